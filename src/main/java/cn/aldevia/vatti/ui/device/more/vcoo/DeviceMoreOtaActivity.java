/*
 * Runs the firmware-upgrade screen for one device, for either its WiFi module or its MCU, as the
 * isWiFi intent extra chooses. initView reads the device, the version-check result and the request
 * parameters from intent extras, and then refreshData and getUpdate send requests through
 * DeviceMoreOtaViewModel. The public setters setWifiData, setMcuData, setOtaDetail, setUpdateAgain
 * and updateDeviceData take results and redraw the screen. EventBus pushes reach updateOtaData,
 * which keeps the newest upgradeStatus on the first element of otaCheckUpdateBean.
 * updateProgressBar turns that status into views, an animated progress band, an overall deadline
 * timer and a one-minute polling task, and a network receiver shows failure after ten seconds
 * offline.
 */
package cn.aldevia.vatti.ui.device.more.vcoo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.belreren.base.util.GsonUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeBC1i;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaProgressDetailBean;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.business.device.api.model.DevicePluginPushDTO;
import cn.aldevia.vatti.business.device.api.model.DeviceShadowAttr;
import cn.aldevia.vatti.business.device.api.model.enums.DeviceAttrType;
import cn.aldevia.vatti.databinding.ActivityDeviceMoreFirmwareUpgradeBinding;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.device.info.hood_j659ah.DeviceInfoJ659AHActivity_Green;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.vcoo.NetWorkBroadcastReceiver;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic base class provides mViewDataBinding for the firmware-upgrade layout. The progress
 * bar, version labels, tips and both update buttons are views of that layout.
 */
public class DeviceMoreOtaActivity extends BaseDatabindActivity<ActivityDeviceMoreFirmwareUpgradeBinding> {


    private DeviceMoreOtaViewModel viewModel;
    /**
     * isWiFi comes from the intent and defaults to true; it picks the WiFi or the MCU branch
     * everywhere. isNew decides whether the update-now button is offered when there is nothing to
     * show.
     */
    private boolean isWiFi, isNew;
    /**
     * Only element 0 is ever read. Its upgradeStatus is the value updateProgressBar switches on.
     * updateOtaData and setOtaDetail create a single empty entry when a push or detail reply
     * arrives before any check result.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckUpdateBean;
    private DeviceListBean.ListBean.ItemsBean otaData;
    private boolean isStart;
    private OtaCheckUpdateParams.DevicesBean devicesBean;
    /**
     * Holds the highest numeric upgradeStatus accepted so far. updateOtaData drops a push below
     * it, so after 33 a late 17 is ignored. The update-again button resets it to 0.
     */
    private int progressState;
    /**
     * Set in onDestroy so that a progress step already queued on the bar returns at once instead
     * of touching views.
     */
    private boolean isStop;
    private boolean isMcu;
    /**
     * Overall upgrade deadline: 3 minutes for WiFi, 10 for MCU. Its onFinish shows the failure
     * state, so every success or failure path cancels it.
     */
    private CountDownTimer timer;
    /**
     * isOtaUpdate holds the live powerStat value, tracked only for MCU when the intent passed an
     * otaUpdate value of 0 or more; a value of 1 makes the update buttons open the power-off
     * dialog. isOldOtaUpdate keeps the value from the intent.
     */
    private int isOtaUpdate;
    private int isOldOtaUpdate;
    /**
     * Request body built by getUpdate, or read from an intent extra before that. getOtaDetail,
     * updateNow and updateNowAgain all use its first device entry, so it must hold one.
     */
    private OtaCheckUpdateParams paramsOta;

    // 周期性查询任务
    private Handler periodicHandler = new Handler();
    /**
     * Built in initPeriodicTask and posted on periodicHandler by startPeriodicTask. It stays null
     * until initPeriodicTask has run.
     */
    private Runnable periodicTask;

    // 周期间隔：1分钟
    private static final long PERIODIC_INTERVAL = 60000L;

    /**
     * Guards startPeriodicTask and stopPeriodicTask so that repeated calls never queue the task
     * twice. The task itself checks it before running and before posting again.
     */
    private boolean isPeriodicTaskRunning = false;

    /**
     * Created and registered once in initNetWorkReceiver, and unregistered in onDestroy.
     */
    private NetWorkBroadcastReceiver netWorkReceiver;
    /**
     * Posted on handler 10 seconds after the network drops, and removed again if the network comes
     * back first.
     */
    Runnable runnableFail = new Runnable() {
        @Override
        public void run() {
            updateOtaFail();
        }
    };
    private boolean isClickUpdateNow = false;
    /**
     * Makes the deadline timer start only once per attempt, even though statuses 17 and 33 arrive
     * repeatedly. Update-again clears it so a retry gets a fresh deadline.
     */
    private boolean isStartTime = false;

    /**
     * Tip shown when an upgrade is started from another account. It is replaced only when it is
     * missing or no longer showing.
     */
    private TipsDialog otaUpdateTipDialog;
    /**
     * Power-off confirmation dialog. It is built once on first use and reused afterwards.
     */
    TipsDialog showOtaUpdateDialog;

    /**
     * A maximum of 1000 makes each unit 0.1%, which is the scale the bands in updateProgressBar
     * use. The touch listener consumes every event, so the bar only shows progress and the user
     * cannot drag it.
     */
    @Override
    public void initData() {
        mViewDataBinding.pbUpdate.setMax(1000);
        //设置触摸事件
        mViewDataBinding.pbUpdate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //返回true让进度条不可拖动
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * White status and navigation bars with dark status icons, with dark mode switched off for
     * this screen.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_white)
                .statusBarColor(R.color.color_white)
                .init();
    }

    /**
     * Sets up listeners, reads the intent extras, builds the deadline timer and then sends the
     * first requests. The order matters because refreshData and getUpdate both read
     * deviceListBean, which is filled here.
     */
    @Override
    public void initView() {
        useEventBus = true;
        viewModel = new DeviceMoreOtaViewModel(this, null);
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        mViewDataBinding.tvUpdateNow.setOnClickListener(this::onViewClicked);
        mViewDataBinding.tvUpdateAgain.setOnClickListener(this::onViewClicked);

        // 获取是否为WIFI插件
        isWiFi = getIntent().getBooleanExtra("isWiFi", true);
        // When the intent has no otaUpdate, both values are -1; updateNow then sends isWorking 0,
        // and the power-state tracking stays off.
        isOtaUpdate = isOldOtaUpdate = getIntent().getIntExtra("otaUpdate", -1);
        // Deadline timer length. WiFi gets 60000 × 3 = 180000 ms (3 minutes); MCU gets 60000 × 10
        // = 600000 ms (10 minutes).
        long interval = 60000L;
        if (isWiFi) {
            mViewDataBinding.vTopBar.tvTitle.setText(R.string.ota_tit);
            interval = interval * 3;
        } else {
            mViewDataBinding.vTopBar.tvTitle.setText(R.string.ota_tit_mcu);
            interval = interval * 10;
        }
        // 获取是否有新包
        isNew = getIntent().getBooleanExtra("isNewWifi", false);

        String firmwareUpdateOta = getIntent().getStringExtra("Key_Vcoo_Update_Ota");
        String firmwareUpdateOtaParams = getIntent().getStringExtra("Key_Vcoo_Update_Ota_Params");
        String firmwareUpdateOtaDeviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // This paramsOta is what the first refreshData uses if it calls getOtaDetail. getUpdate
        // replaces it right after.
        if (!TextUtils.isEmpty(firmwareUpdateOtaParams)) {
            paramsOta = GsonUtils.fromJson(firmwareUpdateOtaParams, OtaCheckUpdateParams.class);
        }

        if (!TextUtils.isEmpty(firmwareUpdateOtaDeviceInfo)) {
            deviceListBean = GsonUtils.fromJson(firmwareUpdateOtaDeviceInfo, DeviceListBean.ListBean.class);
        }
        // Restores an earlier check result, so setData can show the new version before any request
        // returns.
        if (!TextUtils.isEmpty(firmwareUpdateOta)) {
            otaCheckUpdateBean = GsonUtils.fromJson(firmwareUpdateOta, new TypeToken<List<OtaCheckUpdateBean.DevicesBean>>() {
            }.getType());

        }
        // The one-second tick does nothing; only onFinish matters.
        timer = new CountDownTimer(interval, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                updateOtaFail();
            }
        };

        // The receiver is registered before any request, so a network drop during the first
        // requests already schedules the failure view.
        initNetWorkReceiver();
        // Draws the screen from the status saved on deviceListBean. For statuses 3 and 4 it also
        // asks for progress details.
        refreshData();

        // Builds fresh request parameters from the device's version JSON and starts a version
        // check.
        getUpdate();
        // Creates periodicTask. startPeriodicTask posts it, so it must exist before any status
        // reply reaches updateProgressBar.
        initPeriodicTask();
    }

    /**
     * Both update buttons first need the view model to report the device online. Offline, they ask
     * again for the device data type and show a toast telling the user the device is restarting or
     * offline.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                ActivityUtils.finishActivity(DeviceMoreForVcooActivity.class);
                finish();
                break;
            case R.id.tv_update_now:
                if (viewModel.isOnline()) {
                    // When the MCU power state is 1, the user is asked to power the device off
                    // through showOtaUpdateDialog instead of starting the upgrade.
                    if (isOtaUpdate == 1) {
                        showOtaUpdateDialog();
                    } else {
                        updateNow();
                    }
                } else {
                    // Records that the update-now button was pressed while offline, and requests a
                    // fresh device data type so the online flag can change.
                    isClickUpdateNow = true;
                    viewModel.getDeviceDataType(deviceListBean.getDeviceId(), false);
                    showCustomCenterToast("设备正在重启或离线中，请稍后重试");
                }

                break;
            case R.id.tv_update_again:
                if (viewModel.isOnline()) {
                    if (isOtaUpdate == 1) {
                        showOtaUpdateDialog();
                    } else {
                        // Clearing isStartTime and progressState lets the retry start the deadline
                        // timer again and accept low statuses such as 17, which the earlier
                        // attempt would have blocked.
                        isStartTime = false;
                        progressState = 0;
                        updateNowAgain();
                    }
                } else {
                    isClickUpdateNow = false;
                    viewModel.getDeviceDataType(deviceListBean.getDeviceId(), false);
                    showCustomCenterToast("设备正在重启或离线中，请稍后重试");
                }

                break;
        }
    }

    /**
     * The null check keeps the receiver from being registered twice. It listens for WiFi state,
     * network state and connectivity broadcasts.
     */
    private void initNetWorkReceiver() {
        if (null == netWorkReceiver) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netWorkReceiver = new NetWorkBroadcastReceiver(this);
            netWorkReceiver.setNetConnectedListener(new NetWorkBroadcastReceiver.NetConnectedListener() {
                @Override
                public void netContent(boolean isConnected) {
                    // Once connected again, a failure display still waiting from a recent drop is
                    // cancelled.
                    if (isConnected) {
                        handler.removeCallbacks(runnableFail);
                    } else {
                        // A drop schedules updateOtaFail after 10000 ms. Reconnecting within that
                        // window cancels it.
                        handler.postDelayed(runnableFail, 10000);
                    }
                }
            });
            registerReceiver(netWorkReceiver, filter);
        }
    }

    /**
     * Animates the bar from item.curProgressValue up to item.stopProgressValue one unit per step.
     * The runnable posts itself again on the bar's message queue until it reaches the stop value.
     */
    private void setProgress(OtaCheckUpdateBean.DevicesBean item) {
        // Removes the previous loop first. Without this, a new status would leave two loops both
        // adding to the bar.
        if (null != mViewDataBinding.pbUpdate && null != runnable) {
            mViewDataBinding.pbUpdate.removeCallbacks(runnable);
        }
        runnable = new Runnable() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                //如果执行到这一步时，我们已经关闭加载了，重要！
                if (isStop) return;
                isStart = true;
                // The first run adds one before drawing. For status 17, with cur 0 and stop 249,
                // the bar shows 1 first and then climbs to 249.
                item.curProgressValue = item.curProgressValue + 1;
                mViewDataBinding.pbUpdate.setProgress(item.curProgressValue);
                // Text is progress divided by 10. For example, 250 shows "25.0%" and 999 shows
                // "99.9%".
                mViewDataBinding.pbUpdate.setText((float) mViewDataBinding.pbUpdate.getProgress() / 10 + "%");
                // Reaching the stop value ends the loop. The deadline timer is cancelled only when
                // that value is 1000, so a band such as 0 to 249 simply waits at 24.9% for the
                // next status.
                if ((float) mViewDataBinding.pbUpdate.getProgress() == item.stopProgressValue) {
                    if ((float) mViewDataBinding.pbUpdate.getProgress() == 1000) {
                        isStart = false;
                        timer.cancel();
                    }
                } else {
                    if (item.curProgressValue < item.stopProgressValue) {
                        //两次更新间隔：MCU 500毫秒，其余100毫秒
                        if (isMcu) {
                            mViewDataBinding.pbUpdate.postDelayed(this, 500);
                        } else {
                            mViewDataBinding.pbUpdate.postDelayed(this, 100);
                        }
                    }
                }
            }
        };
        if (null != mViewDataBinding.pbUpdate) {
            mViewDataBinding.pbUpdate.post(runnable);
        }
    }


    /**
     * The current progress loop, kept so the next setProgress call can remove it from the bar.
     */
    private Runnable runnable;
    /**
     * Main-thread handler that runs the delayed network failure.
     */
    Handler handler = new Handler();
    /**
     * Closes this screen together with the device info screen and the more-settings screen.
     */
    Runnable runnableFinish = new Runnable() {
        @Override
        public void run() {
            ActivityUtils.finishActivity(DeviceInfoJ659AHActivity_Green.class);
            ActivityUtils.finishActivity(DeviceMoreForVcooActivity.class);
            finish();
        }
    };

    /**
     * Requests the device's data type and data points each time the screen returns to the front.
     * This keeps the online flag and the power-state data point current.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getDeviceDataType(deviceListBean.getDeviceId(), false);
        viewModel.getDeviceData(deviceListBean.getDeviceId(), false);
    }

    /**
     * While the top-bar back button is hidden, the system back key is ignored too.
     */
    @Override
    public void onBackPressed() {
        if (mViewDataBinding.vTopBar.tvBack.getVisibility() == View.GONE) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Cancels the deadline timer, stops the progress loop and polling, and unregisters the network
     * receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        isStop = true;
        stopPeriodicTask();
        if (null != netWorkReceiver) {
            unregisterReceiver(netWorkReceiver);
        }
    }

    /**
     * Runs on a background thread and handles three tags for this device only. It updates the
     * online flag, the MCU power state and the cached data points, and it does not touch views
     * directly. Any exception, such as a wrong payload type, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    @Override
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_Plugin_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // The device id is compared as a string, so only events for the device shown here
                // are handled.
                if (!TextUtils.isEmpty(eventBusEntity.deviceId) && (eventBusEntity.deviceId.equals(deviceListBean.getDeviceId() + ""))) {
                    if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        AliPushDeviceStatus pushDeviceStatus = (AliPushDeviceStatus) (eventBusEntity.data);
                        if (pushDeviceStatus.deviceId.equals(deviceListBean.getDeviceId())) {
                            boolean isOnline = false;
                            // Only status "1" counts as online; an empty or other status means
                            // offline.
                            if (!TextUtils.isEmpty(pushDeviceStatus.status) && "1".equals(pushDeviceStatus.status)) {
                                isOnline = true;
                            }
                            viewModel.setOnline(isOnline);
                        }
                    } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_Plugin_Change")) {
                        DevicePluginPushDTO pluginPushDTO = (DevicePluginPushDTO) (eventBusEntity.data);

                        if (pluginPushDTO.getDeviceId().equals(deviceListBean.deviceId)) {
                            // Power state is tracked only for MCU upgrades, and only when the
                            // intent passed an otaUpdate of 0 or more.
                            if (isOldOtaUpdate < 0 || isWiFi) return;
                            for (DeviceShadowAttr attr : pluginPushDTO.getItems()) {
                                if (attr.getAttr() == DeviceAttrType.PowerState) {
                                    // If several PowerState attributes come in one push, the last
                                    // one wins.
                                    isOtaUpdate = attr.getAttrValue();
                                }
                            }
                        }
                    } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) (eventBusEntity.data);
                        //更新缓存数据点
                        if (pushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                            // The cache is merged before the early return, so data points stay
                            // current even when power state is not tracked.
                            changeDataPointList(dataPointList, pushDeviceDataPoint);
                            if (isOldOtaUpdate < 0 || isWiFi) return;
                            String pointCodeBC1i = VcooPointCodeBC1i.getData(dataPointList, "powerStat");
                            if (!TextUtils.isEmpty(pointCodeBC1i)) {
                                isOtaUpdate = Integer.parseInt(pointCodeBC1i);
                            }
                        }
                    }


                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles upgrade-progress pushes on the main thread, because updateOtaData goes on to change
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPush(EventBusEntity event) {
        if ("Event_Vcoo_Ota_Upgrading".equals(event.tag)) {
            LogUtils.INSTANCE.d("Event_Vcoo_Ota_Upgrading************" + event.tag);
            LogUtils.INSTANCE.d("Event_Vcoo_Ota_Upgrading*****deviceId2*******" + JSON.toJSONString(event.deviceId));
            AliPushOtaUpdateMessage json = (AliPushOtaUpdateMessage) event.data;
            LogUtils.INSTANCE.d("Event_Vcoo_Ota_Upgrading******json******" + JSON.toJSONString(json));
            LogUtils.INSTANCE.d("Event_Vcoo_Ota_Upgrading******deviceId******" + event.deviceId + " " + deviceListBean.getDeviceId());
            LogUtils.INSTANCE.d("Event_Vcoo_Ota_Upgrading******deviceName******" + json.deviceName + " " + deviceListBean.deviceName);
            // Because && binds tighter than ||, the push matches when either the device id or the
            // device name equals this device's.
            if (!TextUtils.isEmpty(event.deviceId) && (event.deviceId.equals(deviceListBean.getDeviceId() + "")) || !TextUtils.isEmpty(json.deviceName) && (json.deviceName.equals(deviceListBean.deviceName + ""))) {
                LogUtils.INSTANCE.d("Event_Vcoo_Ota_Upgrading*******e*****");
                AliPushOtaUpdateMessage.ItemsBean.UpgradingBean mcu = json.items.upgrading;
                updateOtaData(mcu);
            }
        }
    }

    /**
     * Warns when an upgrade of this device is started from another account, and offers to close
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity event) {
        if ("Event_Vcoo_Ota_Upgrading_Other".equals(event.tag)) {
            AliPushOtaOtherUpdateMessage json = (AliPushOtaOtherUpdateMessage) event.data;
            if (TextUtils.isEmpty(json.deviceId) || !(json.deviceId.equals(deviceListBean.getDeviceId() + ""))) {
                return;
            }
            String userPhone = AppStoreRepository.INSTANCE.getUserPhone();
            // The dialog appears only when the push status is "1" and the phone in the push
            // differs from the signed-in user's phone.
            if (!userPhone.equals(json.items.userPhone) && "1".equals(json.items.status)) {
                if (otaUpdateTipDialog == null || !otaUpdateTipDialog.isShowing()) {
                    otaUpdateTipDialog = DialogUtils.showOtaUpdateTip(this);
                    otaUpdateTipDialog.getBuilder().rightClick(new Function0() {
                        @Override
                        public Unit invoke() {
                            // Posts RN_OTA_CLOSE with true on LiveEventBus before closing this
                            // screen. Returning null satisfies the Kotlin Function0 returning
                            // Unit.
                            LiveEventBus.get("RN_OTA_CLOSE").post(true);
                            finish();
                            return null;
                        }
                    });
                    otaUpdateTipDialog.show();
                }
            }
        }
    }

    /**
     * Fills the version labels from deviceListBean.version, which is parsed again on each call.
     * code "1" shows the current version as both old and new; any other code shows the newest
     * version from the check result.
     */
    private void setData(String code) {
        otaData = GsonUtils.fromJson(deviceListBean.version, DeviceListBean.ListBean.ItemsBean.class);
        // Without a new package, the image area, tips and both buttons are hidden.
        if (isNew) {
            mViewDataBinding.tvUpdateNow.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
            mViewDataBinding.clImage.setVisibility(View.GONE);
            mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
            mViewDataBinding.tvTips.setVisibility(View.GONE);
        }
        // In the "1" case both labels get the same firmware version, or "无" when there is none.
        if ("1".equals(code)) {
            if (isWiFi) {
                if (!TextUtils.isEmpty(otaData.upload.wifi.fwVer)) {
                    mViewDataBinding.tvVersionOld.setText(otaData.upload.wifi.fwVer);
                    mViewDataBinding.tvVersionNew.setText(otaData.upload.wifi.fwVer);
                } else {
                    mViewDataBinding.tvVersionOld.setText("无");
                    mViewDataBinding.tvVersionNew.setText("无");
                }
            } else {
                if (otaData.upload.mcu == null || TextUtils.isEmpty(otaData.upload.mcu.fwVer)) {
                    mViewDataBinding.tvVersionOld.setText("无");
                    mViewDataBinding.tvVersionNew.setText("无");
                } else {
                    // A firmware version made only of zeros is shown as the fixed string
                    // "ND00000000000010" instead.
                    if ("0000000000000000".equals(otaData.upload.mcu.fwVer)) {
                        mViewDataBinding.tvVersionOld.setText("ND00000000000010");
                        mViewDataBinding.tvVersionNew.setText("ND00000000000010");
                    } else {
                        mViewDataBinding.tvVersionOld.setText(otaData.upload.mcu.fwVer);
                        mViewDataBinding.tvVersionNew.setText(otaData.upload.mcu.fwVer);
                    }
                }
            }

            // Hidden here even if isNew showed it above.
            mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
        } else {
            if (isWiFi) {
                if (!TextUtils.isEmpty(otaData.upload.wifi.fwVer)) {
                    mViewDataBinding.tvVersionOld.setText(otaData.upload.wifi.fwVer);
                } else {
                    mViewDataBinding.tvVersionOld.setText("无");
                }
            } else {
                if (otaData.upload.mcu == null || TextUtils.isEmpty(otaData.upload.mcu.fwVer)) {
                    mViewDataBinding.tvVersionOld.setText("无");
                } else {
                    mViewDataBinding.tvVersionOld.setText(otaData.upload.mcu.fwVer);
                }
            }
            // Each link in the chain is null-checked, so a check result without a version leaves
            // the fallback below in charge.
            if (otaCheckUpdateBean != null && otaCheckUpdateBean.get(0) != null && otaCheckUpdateBean.get(0).firmwareInfo != null && otaCheckUpdateBean.get(0).firmwareInfo.firmwareVersion != null) {
                mViewDataBinding.tvVersionNew.setText(otaCheckUpdateBean.get(0).firmwareInfo.firmwareVersion);
                if (otaCheckUpdateBean.get(0).firmwareInfo.firmwareDesc != null) {
                    mViewDataBinding.tvInfo.setText(otaCheckUpdateBean.get(0).firmwareInfo.firmwareDesc);
                    mViewDataBinding.tvInfo.setVisibility(TextUtils.isEmpty(otaCheckUpdateBean.get(0).firmwareInfo.firmwareDesc) ? View.GONE : View.VISIBLE);
                }
                // For MCU firmware the old label is reset to the MCU version, replacing the WiFi
                // or "无" value set above.
                if ("mcu".equals(otaCheckUpdateBean.get(0).firmwareInfo.firmwareType.toLowerCase())) {
                    mViewDataBinding.tvVersionOld.setText(otaData.upload.mcu.fwVer);
                }
            } else {
                // With no check result, the new label shows the WiFi version if it has one, and
                // the MCU version otherwise.
                if (!TextUtils.isEmpty(otaData.upload.wifi.fwVer)) {
                    mViewDataBinding.tvVersionNew.setText(otaData.upload.wifi.fwVer);
                } else {
                    mViewDataBinding.tvVersionNew.setText(otaData.upload.mcu.fwVer);
                }
            }
        }
    }

    /**
     * Saves the first check result as the device's WiFi status and redraws. The list must have at
     * least one item. Only statuses "2" and "4" replace otaCheckUpdateBean; the others leave it
     * unchanged.
     */
    public void setWifiData(List<OtaCheckUpdateBean.DevicesBean> items) {
        deviceListBean.devicesBean = items.get(0);
        if ("2".equals(items.get(0).status) || "4".equals(items.get(0).status)) {
            otaCheckUpdateBean = (ArrayList<OtaCheckUpdateBean.DevicesBean>) items;
        } else if ("3".equals(items.get(0).status)) {

        } else if ("5".equals(items.get(0).status)) {

        }
        refreshData();
    }

    /**
     * Same as setWifiData but for the MCU entry, devicesBeanDianKong.
     */
    public void setMcuData(List<OtaCheckUpdateBean.DevicesBean> items) {
        deviceListBean.devicesBeanDianKong = items.get(0);
        if ("2".equals(items.get(0).status) || "4".equals(items.get(0).status)) {
            otaCheckUpdateBean = (ArrayList<OtaCheckUpdateBean.DevicesBean>) items;
        } else if ("3".equals(items.get(0).status)) {

        } else if ("5".equals(items.get(0).status)) {

        }
        refreshData();
    }


    /**
     * Chooses the WiFi or MCU status entry and acts on its status. "1" and "2" go to setData. "3"
     * asks for details with recordStatus "1" and animation. "4" asks with recordStatus "2",
     * animation and the description shown. Any other status leaves the screen as it is.
     */
    public void refreshData() {
        isMcu = deviceListBean.isMcu;
        // isMcu ends as the opposite of isWiFi. That choice sets the progress step timing and
        // which push field updateOtaData reads.
        isMcu = !isWiFi;
        if (isWiFi) {
            // Without a saved status, both labels show "无" and every action and image view is
            // hidden.
            if (null == deviceListBean.devicesBean) {
                mViewDataBinding.tvVersionOld.setText("无");
                mViewDataBinding.tvVersionNew.setText("无");
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
                mViewDataBinding.clImage.setVisibility(View.GONE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
                mViewDataBinding.tvTips.setVisibility(View.GONE);
            } else if ("1".equals(deviceListBean.devicesBean.status)) {
                setData(deviceListBean.devicesBean.status);
            } else if ("2".equals(deviceListBean.devicesBean.status)) {
                setData(deviceListBean.devicesBean.status);
            } else if ("3".equals(deviceListBean.devicesBean.status)) {
                getOtaDetail("1", true, false);
            } else if ("4".equals(deviceListBean.devicesBean.status)) {
                getOtaDetail("2", true, true);
            }
        } else {
            if (null == deviceListBean.devicesBeanDianKong) {
                mViewDataBinding.tvVersionOld.setText("无");
                mViewDataBinding.tvVersionNew.setText("无");
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
                mViewDataBinding.clImage.setVisibility(View.GONE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
                mViewDataBinding.tvTips.setVisibility(View.GONE);
            } else if ("1".equals(deviceListBean.devicesBeanDianKong.status)) {
                setData(deviceListBean.devicesBeanDianKong.status);
            } else if ("2".equals(deviceListBean.devicesBeanDianKong.status)) {
                setData(deviceListBean.devicesBeanDianKong.status);
            } else if ("3".equals(deviceListBean.devicesBeanDianKong.status)) {
                getOtaDetail("1", true, false);
            } else if ("4".equals(deviceListBean.devicesBeanDianKong.status)) {
                getOtaDetail("2", true, true);
            }
        }

    }

    /**
     * 判断当前升级状态
     */
    public void updateProgressBar(boolean startRun) {
        // Requires otaCheckUpdateBean to hold at least one element. Each in-progress status sets a
        // fixed band on the 0 to 1000 scale: 17 gives 0 to 249, 33 gives 250 to 499, 49 gives 500
        // to 999, and 65 gives 1000. startRun decides whether the band is also animated.
        OtaCheckUpdateBean.DevicesBean devicesBean = otaCheckUpdateBean.get(0);
        switch (devicesBean.upgradeStatus) {
            case "17":
                // Statuses 17 and 33 start the deadline timer once per attempt and start polling
                // if it is not already running.
                if (!isStartTime) {
                    isStartTime = true;
                    timer.start();
                }
                if (!isPeriodicTaskRunning) {
                    startPeriodicTask();
                }
                mViewDataBinding.clImage.setVisibility(View.VISIBLE);
                mViewDataBinding.pbUpdate.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogo.setVisibility(View.GONE);
                mViewDataBinding.ivLogoCenter.setVisibility(View.GONE);
                mViewDataBinding.tvTips.setText(R.string.ota_tip1);
                mViewDataBinding.tvTips.setVisibility(View.VISIBLE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);

                // curProgressValue resets to the band start each time, so the same status arriving
                // again restarts the animation from 0.
                devicesBean.curProgressValue = 0;
                devicesBean.stopProgressValue = 249;
                if (startRun)
                    setProgress(devicesBean);
                break;
            case "33":
                if (!isStartTime) {
                    isStartTime = true;
                    timer.start();
                }
                if (!isPeriodicTaskRunning) {
                    startPeriodicTask();
                }
                mViewDataBinding.clImage.setVisibility(View.VISIBLE);
                mViewDataBinding.pbUpdate.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogo.setVisibility(View.GONE);
                mViewDataBinding.ivLogoCenter.setVisibility(View.GONE);
                mViewDataBinding.tvTips.setText(R.string.ota_tip1);
                mViewDataBinding.tvTips.setVisibility(View.VISIBLE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);

                devicesBean.curProgressValue = 250;
                devicesBean.stopProgressValue = 499;
                if (startRun)
                    setProgress(devicesBean);
                break;
            // Status 49 does not start the deadline timer itself; a timer started at 17 or 33
            // keeps running.
            case "49":
                if (!isPeriodicTaskRunning) {
                    startPeriodicTask();
                }
                mViewDataBinding.clImage.setVisibility(View.VISIBLE);
                mViewDataBinding.pbUpdate.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogo.setVisibility(View.GONE);
                mViewDataBinding.ivLogoCenter.setVisibility(View.GONE);
                mViewDataBinding.tvTips.setText(R.string.ota_tip1);
                mViewDataBinding.tvTips.setVisibility(View.VISIBLE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);

                devicesBean.curProgressValue = 500;
                devicesBean.stopProgressValue = 999;
                if (startRun)
                    setProgress(devicesBean);
                // Also posts an event tagged Event_Vcoo_No_Can_Online_Dialog on EventBus.
                EventBus.getDefault().post(new VcooEventNoCanOnlineDialogEntity("Event_Vcoo_No_Can_Online_Dialog"));
                break;
            // Status 65 shows the success images and tip, and stops the timer and polling. It then
            // requests details and a new version check so the labels show the installed firmware.
            case "65":
                mViewDataBinding.clImage.setVisibility(View.VISIBLE);
                mViewDataBinding.pbUpdate.setVisibility(View.GONE);
                mViewDataBinding.ivLogo.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogoCenter.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogo.setImageResource(R.mipmap.tips_success);
                mViewDataBinding.ivLogoCenter.setImageResource(R.mipmap.icon_success);
                mViewDataBinding.tvTips.setText(R.string.ota_tip2);
                mViewDataBinding.tvTips.setVisibility(View.VISIBLE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.GONE);
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
                devicesBean.curProgressValue = 1000;
                devicesBean.stopProgressValue = 1000;
                timer.cancel();
                if (startRun)
                    setProgress(devicesBean);
                stopPeriodicTask();
                getOtaDetail("2", false, false);
                getUpdate();
                break;
            // These four statuses show the failure images, offer update-again and stop the timer
            // and polling.
            case "32":
            case "48":
            case "64":
            case "66":
                mViewDataBinding.clImage.setVisibility(View.VISIBLE);
                mViewDataBinding.pbUpdate.setVisibility(View.GONE);
                mViewDataBinding.ivLogo.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogoCenter.setVisibility(View.VISIBLE);
                mViewDataBinding.ivLogo.setImageResource(R.mipmap.icon_fail);
                mViewDataBinding.ivLogoCenter.setImageResource(R.mipmap.icon_fail_center);
                mViewDataBinding.tvTips.setText(R.string.ota_tip3);
                mViewDataBinding.tvTips.setVisibility(View.VISIBLE);
                mViewDataBinding.tvUpdateAgain.setVisibility(View.VISIBLE);
                mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
                timer.cancel();
                stopPeriodicTask();
                break;
            // Any other status only sets the update-now button from isNew and stops polling.
            default:
                if (isNew) {
                    mViewDataBinding.tvUpdateNow.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
                }
                stopPeriodicTask();
                break;

        }
    }

    /**
     * Replaces the cached data point list. For MCU upgrades with a tracked power state, it reads
     * powerStat, and an empty value counts as 0.
     */
    public void updateDeviceData(List<VcooDeviceDataPoint> value) {
        dataPointList = (ArrayList<VcooDeviceDataPoint>) value;
        if (isOldOtaUpdate < 0 || isWiFi) return;
        String pointCodeBC1i = VcooPointCodeBC1i.getData(dataPointList, "powerStat");
        isOtaUpdate = TextUtils.isEmpty(pointCodeBC1i) ? 0 : Integer.parseInt(pointCodeBC1i);
    }

    /**
     * Applies an upgrade-progress push. It takes the MCU or WiFi status according to isMcu, and a
     * null push is ignored.
     */
    public void updateOtaData(AliPushOtaUpdateMessage.ItemsBean.UpgradingBean value) {
        if (value == null) return;
        if (null == otaCheckUpdateBean) {
            otaCheckUpdateBean = new ArrayList<>();
            OtaCheckUpdateBean.DevicesBean devicesBean = new OtaCheckUpdateBean.DevicesBean();
            otaCheckUpdateBean.add(devicesBean);
        }
        try {
            if (isMcu) {
                // Statuses only move forward. An equal status is accepted again, so a repeated 17
                // restarts the band, but a value below progressState returns without redrawing.
                if (progressState <= Integer.parseInt(value.mcu.upgradeStatus)) {
                    progressState = Integer.parseInt(value.mcu.upgradeStatus);
                    otaCheckUpdateBean.get(0).upgradeStatus = value.mcu.upgradeStatus;
                } else {
                    return;
                }
            } else {
                if (progressState <= Integer.parseInt(value.wifi.upgradeStatus)) {
                    progressState = Integer.parseInt(value.wifi.upgradeStatus);
                    otaCheckUpdateBean.get(0).upgradeStatus = value.wifi.upgradeStatus;
                } else {
                    return;
                }
            }
        } catch (NumberFormatException e) {
            // A non-numeric status leaves progressState and the stored status unchanged, but the
            // bar is still redrawn below with the old status.
            e.printStackTrace();
        }
        updateProgressBar(true);
    }

    /**
     * Applies a progress-detail reply. startRun decides whether the bar is redrawn at all, and
     * stop decides whether the new firmware description is shown.
     */
    public void setOtaDetail(OtaProgressDetailBean otaProgressDetailBean, boolean startRun, boolean stop) {
        if (null == otaCheckUpdateBean) {
            otaCheckUpdateBean = new ArrayList<>();
            OtaCheckUpdateBean.DevicesBean devicesBean = new OtaCheckUpdateBean.DevicesBean();
            otaCheckUpdateBean.add(devicesBean);
        }
        // A missing reply is shown as failure and stops polling.
        if (null == otaProgressDetailBean) {
            updateOtaFail();
            stopPeriodicTask();
            return;
        }
        mViewDataBinding.tvVersionOld.setText(otaProgressDetailBean.oldFwVer);
        mViewDataBinding.tvVersionNew.setText(otaProgressDetailBean.newFwVer);
        // The detail's status overwrites the stored one without the forward-only check that push
        // updates use.
        otaCheckUpdateBean.get(0).upgradeStatus = otaProgressDetailBean.upgradeStatus;
        if (otaCheckUpdateBean != null && otaCheckUpdateBean.size() > 0) {
            OtaCheckUpdateBean.DevicesBean devicesBean1 = otaCheckUpdateBean.get(0);
            // Only the first 65 through this path takes this exit, because progressState then
            // equals 65. It draws success without animation and skips the description.
            if ("65".equals(devicesBean1.upgradeStatus) && progressState < Integer.parseInt(devicesBean1.upgradeStatus)) {
                progressState = Integer.parseInt(devicesBean1.upgradeStatus);
                stopPeriodicTask();
                updateProgressBar(false);
                return;
            }
        }

        if (startRun) {
            // The band is animated only when the detail status is "1", "3" or "5"; for other
            // statuses it is drawn without animation.
            updateProgressBar("1".equals(otaProgressDetailBean.status) || "3".equals(otaProgressDetailBean.status) || "5".equals(otaProgressDetailBean.status));
        }
        // The description is shown unless the detail status is "4". An empty description hides it.
        if (stop && !"4".equals(otaProgressDetailBean.status)) {
            mViewDataBinding.tvInfo.setText(otaProgressDetailBean.newFwDesc);
            mViewDataBinding.tvInfo.setVisibility(TextUtils.isEmpty(otaProgressDetailBean.newFwDesc) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Changes paramsOta's first device entry in place, setting the MCU firmware type when needed
     * and the record status. Later requests built from that entry therefore carry these values.
     */
    private void getOtaDetail(String status, boolean startRun, boolean stop) {
        OtaCheckUpdateParams.DevicesBean params = paramsOta.devices.get(0);
        if (!isWiFi) {
            params.firmwareType = "mcu";
        }
        params.recordStatus = status;

        viewModel.postOtaProgressDetail(params, startRun, stop);
    }


    /**
     * Builds a fresh paramsOta from the version JSON and posts a version check. If the JSON is
     * empty or fails to parse, paramsOta is left with no device entry.
     */
    public void getUpdate() {
        if (isVirtual) return;
        paramsOta = new OtaCheckUpdateParams();
        paramsOta.devices = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceListBean.version)) {
            try {
                DeviceListBean.ListBean.ItemsBean itemsBean = cn.belreren.base.util.GsonUtils.fromJson(deviceListBean.version, DeviceListBean.ListBean.ItemsBean.class);

                OtaCheckUpdateParams.DevicesBean devicesBeans = new OtaCheckUpdateParams.DevicesBean();
                devicesBeans.deviceId = deviceListBean.getDeviceId();
                devicesBeans.deviceName = deviceListBean.deviceName;
                devicesBeans.productKey = deviceListBean.productKey;

                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgrade = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifi = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                // The serial number comes from the MCU part and the MAC address from the WiFi
                // part; each is filled only when that part is present.
                if (itemsBean.upload.mcu != null) {
                    devicesBeans.sn = itemsBean.upload.mcu.snX;
                    mcuBean.fwVer = itemsBean.upload.mcu.fwVer;
                    mcuBean.hwVer = itemsBean.upload.mcu.hwVer;
                }
                if (itemsBean.upload.wifi != null) {
                    devicesBeans.deviceMac = itemsBean.upload.wifi.mac;
                    wifi.hwVer = itemsBean.upload.wifi.hwVer;
                    wifi.fwVer = itemsBean.upload.wifi.fwVer;
                }
                upgrade.mcu = mcuBean;
                upgrade.wifi = wifi;
                devicesBeans.upgrade = upgrade;

                paramsOta.devices.add(devicesBeans);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (isMcu) {
            // 深拷贝请求参数，仅对副本设置固件类型
            OtaCheckUpdateParams cloneParamsOta = cn.belreren.base.util.GsonUtils.fromJson(cn.belreren.base.util.GsonUtils.toJson(paramsOta), OtaCheckUpdateParams.class);
            cloneParamsOta.firmwareType = "mcu";
            // The second argument is false for the MCU check and true for the WiFi check.
            viewModel.postOtaVersionCheck(cloneParamsOta, false);
        } else {
            viewModel.postOtaVersionCheck(paramsOta, true);
        }
    }


    /**
     * 一键更新
     */
    private void updateNow() {
        // Marks paramsOta's first device as confirmed and sets the firmware type from isWiFi
        // before posting the upgrade request.
        try {
            devicesBean = paramsOta.devices.get(0);
            devicesBean.confirmStatus = "1";
            if (isWiFi) {
                devicesBean.firmwareType = "wifi";
            } else {
                devicesBean.firmwareType = "mcu";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isWorking is 0 when the intent gave no otaUpdate (-1), and 1 otherwise.
        devicesBean.isWorking = isOldOtaUpdate == -1 ? 0 : 1;

        viewModel.postOtaUpdate(devicesBean);
    }

    /**
     * Builds the same confirmed request as updateNow without setting isWorking, and posts it as a
     * retry.
     */
    private void updateNowAgain() {
        try {
            devicesBean = paramsOta.devices.get(0);
            devicesBean.confirmStatus = "1";
            if (isWiFi) {
                devicesBean.firmwareType = "wifi";
            } else {
                devicesBean.firmwareType = "mcu";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewModel.postOtaUpdateAgain(devicesBean);
    }

    /**
     * Copies the retry reply's upgradeStatus into the stored entry, then redraws with animation.
     * updateProgressBar still needs otaCheckUpdateBean to exist.
     */
    public void setUpdateAgain(OtaUpdateBean otaUpdateBean) {
        if (null != otaCheckUpdateBean) {
            otaCheckUpdateBean.get(0).upgradeStatus = otaUpdateBean.upgradeStatus;
        }
        updateProgressBar(true);
    }


    /**
     * Shows the failure images and tip and hides the bar and the update-now button. Called by the
     * deadline timer, the delayed network failure and a missing detail reply.
     */
    private void updateOtaFail() {
        mViewDataBinding.clImage.setVisibility(View.VISIBLE);
        mViewDataBinding.pbUpdate.setVisibility(View.GONE);
        mViewDataBinding.tvTips.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogo.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogoCenter.setVisibility(View.VISIBLE);
        mViewDataBinding.ivLogo.setImageResource(R.mipmap.icon_fail);
        mViewDataBinding.ivLogoCenter.setImageResource(R.mipmap.icon_fail_center);
        mViewDataBinding.tvTips.setText(R.string.ota_tip3);
        mViewDataBinding.tvUpdateNow.setVisibility(View.GONE);
    }

    /**
     * 初始化周期性查询任务
     */
    private void initPeriodicTask() {
        // Each run asks for progress details with recordStatus "2" without animating, and sends a
        // new version check.
        periodicTask = new Runnable() {
            @Override
            public void run() {
                // A run already queued when stopPeriodicTask cleared the flag ends here.
                if (!isPeriodicTaskRunning) {
                    return;
                }

                getOtaDetail("2", false, false);
                getUpdate();
                // 如果任务仍在运行，则再次发送延迟消息
                if (isPeriodicTaskRunning) {
                    periodicHandler.postDelayed(this, PERIODIC_INTERVAL);
                }
            }
        };
    }

    /**
     * 启动周期性查询任务
     */
    private void startPeriodicTask() {
        // The first run is posted without delay, so polling starts with an immediate query and
        // then repeats every 60000 ms.
        if (!isPeriodicTaskRunning) {
            isPeriodicTaskRunning = true;
            periodicHandler.post(periodicTask);
            LogUtils.INSTANCE.d("周期性查询OTA详情任务已启动");
        }
    }

    /**
     * 停止周期性查询任务
     */
    private void stopPeriodicTask() {
        if (isPeriodicTaskRunning) {
            isPeriodicTaskRunning = false;
            // Removing the queued run and clearing the flag together keep a run that is already in
            // progress from posting again.
            periodicHandler.removeCallbacks(periodicTask);
            LogUtils.INSTANCE.d("周期性查询OTA详情任务已停止");
        }
    }

    /**
     * The right button sends powerStat and devStat, both "0", as a JSON map using the cached data
     * points.
     */
    public void showOtaUpdateDialog() {
        if (showOtaUpdateDialog == null) {
            showOtaUpdateDialog = DialogUtils.showOtaUpdateDialog(this);
            showOtaUpdateDialog.getBuilder().rightClick(new Function0() {
                @Override
                public Unit invoke() {
                    // HashMap gives no key order, so the JSON lists the two keys in no fixed
                    // order.
                    Map<String, Object> mapSignal = new HashMap<>();
                    mapSignal.put("powerStat", "0");
                    mapSignal.put("devStat", "0");
                    String jsonOut = GsonUtils.toJson(mapSignal);
                    viewModel.sendData(dataPointList, deviceListBean.deviceId, jsonOut, "powerStat");
                    return null;
                }
            });
        }
        showOtaUpdateDialog.show();
    }
}
