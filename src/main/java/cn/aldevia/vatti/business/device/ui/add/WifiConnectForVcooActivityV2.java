/*
 * Walks a device through Wi-Fi provisioning and cloud binding on one screen that shows three
 * steps: reaching the device, handing it the Wi-Fi credentials, and finding and binding it.
 * initView reads the product model from the intent. initData then either reports the first two
 * steps as done when goBind is set, or calls startConfigWifiInfo, which picks a configurator from
 * the product's single module brand string. Every configurator, scan and request reports back
 * through connectWifiStatus, which updates each step at most once; a successful step 2 starts
 * startSearchDevice or bindDevice, discovery callbacks call bindDevice, and the bind response
 * closes step 3. The callbacks share deviceNameOrMac, deviceInfo, the two found-device lists and
 * several timers that onDestroy cancels.
 */
package cn.aldevia.vatti.business.device.ui.add;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.dorrodor.annotation.NeedPermission;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.reactivestreams.Subscription;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.NetWorkUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.BindDeviceInfo;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.web.WebViewActivity;
import cn.aldevia.vatti.databinding.ActivityWifiConnectForVcooV2Binding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SensorsUtil;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;
import cn.aldevia.vatti.utils.wifi.RealtekConfigureHelperV2;
import cn.aldevia.vatti.utils.wifi.VattiDeviceConfiguratorV2;
import cn.aldevia.vatti.utils.wifi.XLinkDeviceConfiguratorV2;
import cn.aldevia.vatti.xlink.XLinkAgent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Declares, through the NeedPermission annotation, the location, Wi-Fi state, network state and
 * multicast permissions that the configuration and discovery below rely on.
 */
@NeedPermission({"android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE",
        "android.permission.CHANGE_NETWORK_STATE",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.CHANGE_WIFI_MULTICAST_STATE"})
public class WifiConnectForVcooActivityV2 extends BaseDatabindActivity<ActivityWifiConnectForVcooV2Binding> {

    private final String TAG = "WifiConnectForVcooActivity";

    // Seconds of cloud polling; setVcooCloudSearch multiplies it by 1000 for a 60,000 ms timer
    // that ticks every 1,000 ms, so roughly 60 discovery requests go out before failure is
    // reported.
    private final int mCloudTimeOut = 60;                             //连接云端超时时间
    private Animation mAnimation;
    // Carries the periodic cloud discovery requests, while bindDeviceService below carries the
    // bind request; both come from the same default client factory.
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    private final DeviceService bindDeviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    // Devices found by UDP or cloud discovery for the 雅观 and VeeLink brands; callbacks treat a
    // non-empty list as already found, so only the first hit calls bindDevice.
    private final ArrayList<CmdReciveFindDevice> allVcooDevice = new ArrayList<>();
    // Holds XLink scan hits, or one device built from intent extras in the goBind path; bindDevice
    // takes deviceName and productKey from its first element when it is not empty, and the scan
    // callbacks only bind while it is empty.
    private final ArrayList<XDevice> allYunZhiYiDevice = new ArrayList<>();
    // Device hotspot name from the intent; it is compared with the phone's current SSID before a
    // repeat 雅观/VeeLink configuration and sent as configNetWork.ssid, or as empty text when null.
    private String deviceAP = "";
    // Product info the device reported during soft-AP configuration, or info filled from the
    // deviceName and pKey extras when goBind is set; bindDevice, the UDP match and the cloud poll
    // all read it.
    private CmdReciveProductInfo deviceInfo;
    private boolean goBind;
    private WifiManager mWifiManager;
    private VcooWifiInfo vcooWifiInfo; //wifi
    private ProductModelDTO productModel;
    // Shared 60-second watchdog of both beiYu configuration methods; each call assigns a new timer
    // here, so after the Xiaomi path runs both, only the second timer can still be cancelled
    // through this field.
    private CountDownTimer countDownTimer;
    // 30-second wait for the first-time 雅观/VeeLink hotspot connection; vcooConfig cancels it and
    // runs its onFinish early once the device AP connection is reported.
    private CountDownTimer firstConfigCountDown;
    // Set only when step 3 succeeds; it makes tv_submit open the success screen instead of going
    // back to the add-device guide.
    private boolean isBindSuccess = false;
    // Upper-cased MAC returned by a configurator; the XLink scan callbacks bind only a device
    // whose MAC equals it, and bindDevice sends it as deviceName when there is no scan hit.
    private String deviceNameOrMac = "";
    private boolean isFirstConfigSuccess = false;
    private WifiManager.MulticastLock multicastLock;
    private boolean isFirstConfig;
    // Cleared when the device reports a different product key, so the step 2 success that follows
    // does not start a search that could bind the wrong product.
    private boolean isCanSearchDevice = true;         //是否可以继续搜索
    //判断步骤的收到指令了
    private boolean isReceiveStep1 = false;
    // These step flags make connectWifiStatus act only on the first report for each step; later
    // reports are dropped even when their result differs, so a timeout firing after a success
    // cannot overwrite it.
    private boolean isReceiveStep2 = false;
    private boolean isReceiveStep3 = false;

    // Cloud discovery timer from setVcooCloudSearch; bindDevice and the UDP match cancel it and
    // then call its onFinish directly to run its cleanup.
    private CountDownTimer mCloudTimer;
    private Timer testTimer;

    /** 当前设备 */
    private String deviceId;

    // Cached devices of the current family, loaded on a background thread in initView; getNiceName
    // looks up the bound device's display name here.
    private List<DeviceDetailDTO> devList;

    // Set from each gubei configuration result and read by the gubei timeout timer to decide
    // whether the timeout still counts as a failure.
    boolean isGubeiApConnectSucess = false;
    // Remaining gubei retries; starting at 1 allows one extra configure attempt after a first
    // failure before step 2 fails with 2003.
    int gubeiApRetryNum = 1;


    // Only one XLink scan is kept; both scan setup methods cancel a running task before replacing
    // it.
    private XLinkScanDeviceTask mScanTask;

    // Adds a discovered device unless its CLOUDC is not "SUC" or a device with the same TEMPID is
    // already listed, so repeated UDP replies or cloud polls for one device leave a single entry.
    private void addDeviceList(CmdReciveFindDevice dev) {
        if (!dev.CLOUDC.equals("SUC")) return;  //去除channel异常被列入列表
        for (CmdReciveFindDevice isContant : allVcooDevice) {
            if (isContant.TEMPID.equals(dev.TEMPID))
                return;
        }
        allVcooDevice.add(dev);
    }

    // Runs the configurator's configure mode with a 60-second limit set both on the configurator
    // and on an own timer; success records the MAC and completes step 2, while failure reports
    // 2003.
    private void beiYuAPConfig() {
        VattiDeviceConfiguratorV2 beiYuConfig = VattiDeviceConfiguratorV2.getInstance(mContext);
        beiYuConfig.setConfigureTimeout(60, TimeUnit.SECONDS);
        beiYuConfig.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean success, String deviceId) {
                // Stopping both timers here keeps the watchdog and the first-config timer from
                // acting again after a result has arrived.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (firstConfigCountDown != null) {
                    firstConfigCountDown.cancel();
                }
                if (success) {
                    connectWifiStatus(true, 2, "");
                    // Upper-casing matters because the XLink scans compare this value with scanned
                    // MAC addresses using equals.
                    deviceNameOrMac = deviceId.toUpperCase();
                } else {
                    connectWifiStatus(false, 2, "，错误码 2003");
                }
            }
        });
        beiYuConfig.configure(vcooWifiInfo, vcooWifiInfo.passWord);
        // Watchdog: after 60,000 ms, a configurator that is still running is cancelled, and step 2
        // fails with 2002 only when no MAC was recorded, so a success followed by the timer does
        // not become a failure.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (beiYuConfig != null && !beiYuConfig.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    beiYuConfig.cancel();
                    if (TextUtils.isEmpty(deviceNameOrMac)) {
                        connectWifiStatus(false, 2, "，错误码 2002");
                    }
                }
            }
        }.start();
    }

    // Same flow as beiYuAPConfig but uses smartConfigure and leaves firstConfigCountDown running;
    // on Xiaomi ROMs it runs just before beiYuAPConfig, which then sets its own listener and
    // timer.
    private void beiYuSmartConfig() {
        VattiDeviceConfiguratorV2 beiYuConfig = VattiDeviceConfiguratorV2.getInstance(mContext);
        beiYuConfig.setConfigureTimeout(60, TimeUnit.SECONDS);
        beiYuConfig.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean success, String deviceId) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (success) {
                    connectWifiStatus(true, 2, "");
                    deviceNameOrMac = deviceId.toUpperCase();
                } else {
                    connectWifiStatus(false, 2, "，错误码 2003");
                }
            }
        });
        beiYuConfig.smartConfigure(vcooWifiInfo, vcooWifiInfo.passWord);
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (beiYuConfig != null && !beiYuConfig.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    beiYuConfig.cancel();
                    if (TextUtils.isEmpty(deviceNameOrMac)) {
                        connectWifiStatus(false, 2, "，错误码 2002");
                    }
                }
            }
        }.start();
    }

    // Builds the bind request, turns it into a key-sorted map, signs it with an MD5 signature over
    // the sorted entries and the app secret, and posts it; the response decides step 3. The module
    // brand picks the source of the device: 北鱼协议 (0) and 博联协议 (1) use the XLink device or
    // deviceNameOrMac with the product model's key, and every other value, including -1, uses
    // deviceInfo.
    private void bindDevice() {
        SortedMap<String, Object> map = new TreeMap<String, Object>();

        int brand = -1;
        // With several module brands, only a toast is shown and brand stays -1, so the deviceInfo
        // branch below is taken.
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_5);
        } else {
            switch (productModel.getModuleBrandList().get(0)) {
                case "博联协议":
                    brand = 1;
                    break;
                case "北鱼协议":
                    brand = 0;
                    break;
                case "VeeLink":
                    brand = 2;
                    break;
                case "雅观":
                    brand = 3;
                    break;
            }
        }

        if (brand == 0 || brand == 1) {
            try {
                BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
                bindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;
                bindDeviceInfo.accessToken = APP.getToken();
                bindDeviceInfo.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                bindDeviceInfo.configNetWork.ssid = TextUtils.isEmpty(deviceAP) ? "" : deviceAP;
                bindDeviceInfo.configNetWork.sisid = vcooWifiInfo.SSID;
                bindDeviceInfo.configNetWork.bindBeginTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.bindEndTime = SysUtils.getTime();
                // The start time comes from the intent extras, while the end, bind begin and bind
                // end times are all stamped now.
                bindDeviceInfo.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                bindDeviceInfo.configNetWork.configEndTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.connectResult = "0";
                bindDeviceInfo.configNetWork.connectType = getIntent().getIntExtra("connectType", 1) + "";
                bindDeviceInfo.familyId = AppStoreRepository.INSTANCE.getFamilyId();

                // Coordinates from the intent take priority; otherwise the last cached location
                // from LocationHelper is used, and with no cache lng and lat stay unset.
                if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                    LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();
                    if (locationInfo != null) {
                        bindDeviceInfo.lng = locationInfo.getLongitude() + "";
                        bindDeviceInfo.lat = locationInfo.getLatitude() + "";
                    }
                } else {
                    bindDeviceInfo.lng = getIntent().getStringExtra("lng");
                    bindDeviceInfo.lat = getIntent().getStringExtra("lat");
                }

                // A scan hit takes priority over the recorded MAC; in the goBind path this list
                // holds a device built from the pKey and deviceName extras.
                if (allYunZhiYiDevice.size() > 0) {
                    bindDeviceInfo.deviceName = allYunZhiYiDevice.get(0).getMacAddress();
                    bindDeviceInfo.productKey = allYunZhiYiDevice.get(0).getProductId();
                } else {
                    bindDeviceInfo.deviceName = deviceNameOrMac;
                    bindDeviceInfo.productKey = productModel.getProductKey();
                }
                bindDeviceInfo.source = 1;
                bindDeviceInfo.timestamp = SysUtils.getTime();
                String jsonString = BLJSON.toJSONString(bindDeviceInfo);
                // Serialising to JSON and back gives a SortedMap of the same fields, so getMD5Sign
                // sees the keys in a fixed alphabetical order; sign is added afterwards and so is
                // not part of what it signs.
                map = (SortedMap<String, Object>) BLJSON.parseObject(jsonString, new TypeToken<SortedMap<String, Object>>() {
                }.getType());
                String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
                map.put("sign", sign);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building the request returns without posting and without
                // reporting step 3.
                return;
            }
        } else {
            // Without a family id or a device name, nothing is sent and no step is reported.
            if (TextUtils.isEmpty(AppStoreRepository.INSTANCE.getFamilyId()))
                return;

            if (deviceInfo.DEVNAME == null) return;

            // Cancelling stops further cloud polls. Calling onFinish then runs its cleanup, which
            // cancels testTimer and reports a 2002 failure only if allVcooDevice is still empty;
            // the discovery callbacks add the found device before calling here.
            if (mCloudTimer != null) {
                mCloudTimer.cancel();
                mCloudTimer.onFinish();
            }
            if (testTimer != null) {
                testTimer.cancel();
                testTimer = null;
            }
            try {
                BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
                bindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;
                bindDeviceInfo.accessToken = APP.getToken();
                bindDeviceInfo.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                bindDeviceInfo.configNetWork.ssid = TextUtils.isEmpty(deviceAP) ? "" : deviceAP;
                bindDeviceInfo.configNetWork.sisid = vcooWifiInfo.SSID;
                bindDeviceInfo.configNetWork.bindBeginTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.bindEndTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                bindDeviceInfo.configNetWork.configEndTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.connectResult = "0";
                bindDeviceInfo.configNetWork.connectType = getIntent().getIntExtra("connectType", 1) + "";
                bindDeviceInfo.deviceName = deviceInfo.DEVNAME;
                bindDeviceInfo.familyId = AppStoreRepository.INSTANCE.getFamilyId();

                if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                    LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();
                    if (locationInfo != null) {
                        bindDeviceInfo.lng = locationInfo.getLongitude() + "";
                        bindDeviceInfo.lat = locationInfo.getLatitude() + "";
                    }
                } else {
                    bindDeviceInfo.lng = getIntent().getStringExtra("lng");
                    bindDeviceInfo.lat = getIntent().getStringExtra("lat");
                }

                bindDeviceInfo.productKey = deviceInfo.PKEY;
                bindDeviceInfo.source = 1;
                bindDeviceInfo.timestamp = SysUtils.getTime();

                // NFC binding adds the trimmed pid and sn extras to the request.
                if (getIntent().getBooleanExtra("isNfcBind", false)) {
                    String sn = getIntent().getStringExtra("sn");
                    bindDeviceInfo.productId = getIntent().getStringExtra("pid").trim();
                    bindDeviceInfo.sn = sn.trim();
                }

                // The teammate discover key is sent only when that extra is non-empty.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey"))) {
                    bindDeviceInfo.lookingForTeammateDeviceDiscoverKey = getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey");
                }

                String jsonString = BLJSON.toJSONString(bindDeviceInfo);
                map = (SortedMap<String, Object>) BLJSON.parseObject(jsonString, new TypeToken<SortedMap<String, Object>>() {
                }.getType());

                String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
                map.put("sign", sign);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        //日志中不输出accessToken
        SortedMap<String, Object> logMap = new TreeMap<>(map);
        logMap.remove("accessToken");
        Log.e(TAG, "bindDeviceParms:" + GsonUtils.toJson(logMap));

        // The request is subscribed and observed on the main thread, with dialogLoad as the
        // loading dialog; an error, a non-200 code or an exception while reading the data all fail
        // step 3 with 2009.
        bindDeviceService.postBindDevice(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            Log.e(TAG, e.getMessage());
                        }

                        connectWifiStatus(false,3, "，错误码 2009");
                    }

                    @Override
                    public void onNext(RespMsg<HashMap> respMsg) {
                        // A response that arrives after the activity is gone is dropped without
                        // touching any views.
                        if (!ActivityUtils.isActivityAlive(mContext))
                            return;
                        mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // The deviceId from the response is passed on to the success
                                // screen and used by getNiceName.
                                deviceId = (String) respMsg.data.get("deviceId");
                                showCustomCenterToast(respMsg.message);
                                connectWifiStatus(true, 3, "");
                            } else {
                                connectWifiStatus(false, 3, "，错误码 2009");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            connectWifiStatus(false, 3, "，错误码 2009");
                        }
                    }
                });
    }

    // Central step reporter: step 1 is reaching the device, step 2 sending the Wi-Fi data, and
    // step 3 the device being found and bound. It returns at once for a dead activity and
    // otherwise applies the step on the UI thread; errorMsg is a suffix such as "，错误码 2003" that
    // getErrMsg shows in red. Example: a gubeiAPConfig success calls it with step 1 and then step
    // 2, which ticks both rows and starts search or binding.
    private void connectWifiStatus(boolean isSuccess, int step, String errorMsg) {
        if (!ActivityUtils.isActivityAlive(mContext))
            return;

        Log.e(TAG, "设备连接情况-步骤" + step + ":" + isSuccess);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (step) {
                    //第一步：连接设备
                    case 1:
                        // The flag is set before the success check, so any later step 1 report is
                        // ignored whatever its result.
                        if (isReceiveStep1) return;
                        isReceiveStep1 = true;
                        mViewDataBinding.ivDeviceConnectStatus.clearAnimation();
                        if (isSuccess) {
                            // A step 1 success stops the first-config timer, so its onFinish can
                            // no longer send the user to the AP guide.
                            if (firstConfigCountDown != null)
                                firstConfigCountDown.cancel();

                            // The spinning refresh icon moves from the first row to the second
                            // row.
                            GlideUtils.loadUrl(mContext, R.drawable.icon_green_refresh, mViewDataBinding.ivSendDataToDevice);
                            mViewDataBinding.ivSendDataToDevice.startAnimation(mAnimation);
                            mViewDataBinding.tvDeviceConnectStatus.setText(R.string.str_wifi_connect_tv_device_connect_status);
                            GlideUtils.loadUrl(mContext, R.drawable.icon_green_check, mViewDataBinding.ivDeviceConnectStatus);
                            mViewDataBinding.tvSendDataToDevice.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvSendDataToDevice.setText(R.string.str_wifi_connect_tv_send_data_to_device_2);
                            mViewDataBinding.ivSendDataToDevice.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvConnectStatus.setText(R.string.str_wifi_connect_tv_connect_status);
                        } else {
                            // A failure ends the flow at step 1: the retry and quit buttons appear
                            // and the config hint is hidden.
                            GlideUtils.loadGif(mContext, R.mipmap.gif_wifi_connect_fail1, mViewDataBinding.ivHead);
                            mViewDataBinding.tvDeviceConnectStatus.setText(R.string.str_wifi_connect_tv_device_connect_status_2);
                            mViewDataBinding.ivDeviceConnectStatus.setImageResource(R.drawable.icon_red_fail);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(R.string.str_wifi_connect_tv_fail_hint);
                            mViewDataBinding.tvFailHintTop.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHintTop.setText(R.string.str_wifi_connect_tv_fail_hint_top_2);
                            mViewDataBinding.tvConnectStatus.setText(getErrMsg(errorMsg));
                            mViewDataBinding.tvSubmit.setText(R.string.str_wifi_connect_tv_submit);
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)mViewDataBinding.tvSubmit.getLayoutParams();
                            lp.bottomMargin = SizeUtils.dp2px(10);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvConfigHint.setVisibility(View.GONE);
                        }
                        break;
                    //第二步：发送数据给设备
                    case 2:
                        if (isReceiveStep2) return;
                        isReceiveStep2 = true;
                        mViewDataBinding.ivSendDataToDevice.clearAnimation();
                        if (isSuccess) {
                            mViewDataBinding.tvSendDataToDevice.setText(R.string.str_wifi_connect_tv_send_data_to_device_3);
                            mViewDataBinding.tvDeviceConnectStatus.setText(R.string.str_wifi_connect_tv_device_connect_status);
                            GlideUtils.loadGif(mContext, R.mipmap.gif_wifi_connecting1, mViewDataBinding.ivHead);

                            GlideUtils.loadUrl(mContext, R.drawable.icon_green_check, mViewDataBinding.ivSendDataToDevice);
                            GlideUtils.loadUrl(mContext, R.drawable.icon_green_check, mViewDataBinding.ivDeviceConnectStatus);
                            GlideUtils.loadUrl(mContext, R.drawable.icon_green_refresh, mViewDataBinding.ivDeviceConnectToWifi);
                            mViewDataBinding.ivDeviceConnectToWifi.startAnimation(mAnimation);

                            mViewDataBinding.tvDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            mViewDataBinding.ivDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            // With goBind the device is already configured, so the bind inputs
                            // come from the pKey and deviceName extras. This switch numbers the
                            // brands differently from bindDevice: 雅观 (0) and VeeLink (3) fill
                            // deviceInfo, while 博联协议 (1) and 北鱼协议 (2) put one XDevice into
                            // allYunZhiYiDevice, which matches the branch bindDevice takes for
                            // those brands.
                            if (goBind) {
                                if (productModel.getModuleBrandList().size() > 1) {
                                    showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_5);
                                } else {
                                    String brand = productModel.getModuleBrandList().get(0);
                                    int brandNum = 3;
                                    switch (brand) {
                                        case "雅观":
                                            brandNum = 0;
                                            break;
                                        case "博联协议":
                                            brandNum = 1;
                                            break;
                                        case "北鱼协议":
                                            brandNum = 2;
                                            break;
                                        case "VeeLink":
                                            break;
                                        default:
                                            brandNum = -1;
                                            break;
                                    }
                                    switch (brandNum) {
                                        case 0:
                                        case 3:
                                            deviceInfo = new CmdReciveProductInfo();
                                            deviceInfo.DEVNAME = getIntent().getStringExtra("deviceName");
                                            deviceInfo.PKEY = getIntent().getStringExtra("pKey");
                                            break;
                                        case 1:
                                        case 2:
                                            allYunZhiYiDevice.clear();
                                            // A fresh XDevice carries only a product id and a MAC,
                                            // which is all bindDevice reads from it.
                                            XLinkCoreDevice xLinkCoreDevice=new XDevice();
                                            xLinkCoreDevice.setProductId(getIntent().getStringExtra("pKey"));
                                            xLinkCoreDevice.setMacAddress(getIntent().getStringExtra("deviceName"));
                                            allYunZhiYiDevice.add((XDevice) xLinkCoreDevice);
                                            break;
                                        default:
                                            showCustomCenterToast(String.format(getString(R.string.str_wifi_connect_2), productModel.getModuleBrandList().get(0)));
                                            break;
                                    }
                                }
                                bindDevice();
                            } else {
                                // Without goBind, a successful step 2 starts discovery unless a
                                // product key mismatch has disabled it.
                                if (isCanSearchDevice) {
                                    startSearchDevice();
                                }
                            }
                        } else {
                            GlideUtils.loadGif(mContext, R.mipmap.gif_wifi_connect_fail1, mViewDataBinding.ivHead);
                            mViewDataBinding.tvSendDataToDevice.setText(R.string.str_wifi_connect_tv_send_data_to_device);
                            mViewDataBinding.ivSendDataToDevice.setImageResource(R.drawable.icon_red_fail);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(R.string.str_wifi_connect_tv_fail_hint_top_2);
                            mViewDataBinding.tvFailHintTop.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHintTop.setText(R.string.str_wifi_connect_tv_fail_hint_top_3);
                            mViewDataBinding.tvConnectStatus.setText(getErrMsg(errorMsg));
                            mViewDataBinding.tvSubmit.setText(R.string.str_wifi_connect_tv_submit);
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)mViewDataBinding.tvSubmit.getLayoutParams();
                            lp.bottomMargin = SizeUtils.dp2px(10);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                            // A step 2 failure also releases VcooLinkV3.
                            VcooLinkV3.getInstance().destory(true);
                            mViewDataBinding.tvConfigHint.setVisibility(View.GONE);
                        }
                        break;
                    //第三步：等待结果
                    case 3:
                        if (isReceiveStep3) return;
                        isReceiveStep3 = true;
                        mViewDataBinding.ivDeviceConnectToWifi.clearAnimation();
                        mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                        mViewDataBinding.tvConfigHint.setVisibility(View.GONE);
                        // Step 3 always releases VcooLinkV3, which ends any UDP search still
                        // running.
                        VcooLinkV3.getInstance().destory(true);
                        // Sensors receives 1 for success and 2 for failure.
                        SensorsUtil.INSTANCE.setConnectSuccess(mViewDataBinding.getRoot(),isSuccess?1:2);
                        if (isSuccess) {
                            mViewDataBinding.tvDeviceConnectToWifi.setText(R.string.str_wifi_connect_tv_device_connect_to_wifi_2);
                            isBindSuccess = true;
                            GlideUtils.loadGif(mContext, R.mipmap.ic_wifi_connect_iv_head, mViewDataBinding.ivHead);
                            // Other screens learn through LiveEventBus that a device was added and
                            // what its deviceId is, and the device list is refreshed through
                            // EventBus.
                            LiveEventBus.get("ADD_DEVICE", Boolean.class).post(true);
                            LiveEventBus.get("ADD_DEVICE_ID", String.class).post(deviceId);
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List", ""));

                            mViewDataBinding.tvConnectStatus.setText(R.string.str_wifi_connect_tv_connect_status_2);

                            //把配网成功的wifi信息保存到本地
                            mViewDataBinding.ivDeviceConnectToWifi.setImageResource(R.drawable.icon_green_check);
                            // The saved Wi-Fi list is read as JSON; every entry is unselected, the
                            // first entry with this SSID is removed, and the current network is
                            // appended as the selected one before the de-duplicated list is
                            // written back. Example: stored [A, B] with current network B gives
                            // [A, B] with only B selected.
                            String wifiList = SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST");
                            ArrayList<VcooWifiInfo> allWifiList = GsonUtils.fromJson(wifiList, new TypeToken<ArrayList<VcooWifiInfo>>() {
                            }.getType());
                            if (allWifiList == null) {
                                allWifiList = new ArrayList<>();
                            }
                            // The loop variable hides the field, so only the stored entries are
                            // unselected here; the field itself is marked selected after the
                            // removal loop.
                            for (VcooWifiInfo vcooWifiInfo : allWifiList) {
                                vcooWifiInfo.isSelect = false;
                            }
                            for (VcooWifiInfo item : allWifiList) {
                                if (item.SSID.equals(vcooWifiInfo.SSID)) {
                                    // Breaking right after remove avoids continuing the for-each
                                    // over a list that has just been modified.
                                    allWifiList.remove(item);
                                    break;
                                }
                            }
                            vcooWifiInfo.isSelect = true;
                            allWifiList.add(vcooWifiInfo);
                            SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(SysUtils.removeDuplicateList(allWifiList)));
                            mViewDataBinding.tvSubmit.setText(R.string.msgRetry);
                        } else {
                            GlideUtils.loadGif(mContext, R.mipmap.gif_wifi_connect_fail1, mViewDataBinding.ivHead);
                            mViewDataBinding.tvDeviceConnectToWifi.setText(R.string.str_wifi_connect_tv_device_connect_to_wifi);
                            mViewDataBinding.ivSendDataToDevice.setImageResource(R.drawable.icon_green_check);
                            mViewDataBinding.ivDeviceConnectToWifi.setImageResource(R.drawable.icon_red_fail);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(R.string.str_wifi_connect_tv_fail_hint);
                            mViewDataBinding.tvFailHintTop.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHintTop.setText(R.string.str_wifi_connect_tv_fail_hint_top);
                            mViewDataBinding.tvConnectStatus.setText(getErrMsg(errorMsg));
                            mViewDataBinding.tvSubmit.setText(R.string.str_wifi_connect_tv_submit);
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)mViewDataBinding.tvSubmit.getLayoutParams();
                            lp.bottomMargin = SizeUtils.dp2px(10);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);

                        }
                        break;
                }

            }
        });

    }

    // Finishes every activity in the app's list except HomeActivity and WebViewActivity, this one
    // included, leaving only those two kinds open.
    private void finishOtherActivities(boolean isAnim) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (!activity.getClass().equals(HomeActivity.class)
                    && !activity.getClass().equals(WebViewActivity.class)) {
                ActivityUtils.finishActivity(activity, isAnim);
            }
        }
    }

    // The extras are passed on with isFirst false before this screen closes; isFirst false selects
    // the non-first branch of startConfigWifiInfo whenever it is read again.
    private void gotoGuideAPConnectActivityV2() {
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isFirst", false);
        readyGo(GuideAPConnectActivityV2.class, bundle);
        finish();
    }

    // Appends the error suffix, or "!" when it is empty, to the hint text and colours everything
    // after the three characters of "错误码" red. Example: the suffix "，错误码 2003" turns " 2003" red;
    // with no suffix, no span is added.
    private SpannableString getErrMsg(String errorMsg) {

        String hintTxt = getString(R.string.str_wifi_connect_hint_txt);
        String finalHintTxt;
        if (TextUtils.isEmpty(errorMsg)) {
            finalHintTxt = hintTxt + "!";
        } else {
            finalHintTxt = hintTxt + errorMsg;
        }

        SpannableString spannableString = new SpannableString(finalHintTxt);
        int indexOfErrCode = finalHintTxt.indexOf("错误码");
        if (indexOfErrCode != -1) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextRed)),
                    indexOfErrCode + 3,
                    finalHintTxt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return spannableString;
    }

    // Linear search of the cached devices for deviceId; returns the show name, or null when the
    // new device is not in the cache.
    private String getNiceName() {
        for (DeviceDetailDTO deviceDetailDTO : devList) {
            if (Objects.equals(deviceDetailDTO.getDeviceId(), deviceId)) {
                return deviceDetailDTO.getShowName();
            }
        }
        return null;
    }

    /** 博联协议模组的AP配网 */
    CountDownTimer gubeiApConfigTimer;
    // Configures a 博联协议 module in AP mode: the configurator is set up and started on a new thread,
    // while the result handling, the watchdog and a parallel XLink scan run on the UI thread.
    // Success records the MAC and completes steps 1 and 2; failure retries while gubeiApRetryNum
    // is positive and then fails step 2 with 2003.
    private void gubeiAPConfig(String password, int seconds) {
        //在子线程中下发配网信息，结果回到主线程处理
        new Thread(new Runnable() {
            @Override
            public void run() {
                VattiDeviceConfiguratorV2 gubeiConfig = VattiDeviceConfiguratorV2.getInstance(mContext);
                gubeiConfig.setConfigureTimeout(seconds, TimeUnit.SECONDS);
                gubeiConfig.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
                    @Override
                    public void onConfigureResult(boolean success, String mac) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (gubeiApConfigTimer != null) {
                                    gubeiApConfigTimer.cancel();
                                }
                                isGubeiApConnectSucess = success;
                                if (success) {
                                    deviceNameOrMac = mac.toUpperCase();
                                    connectWifiStatus(true, 1, "");
                                    connectWifiStatus(true, 2, "");
                                } else if (gubeiApRetryNum > 0) {
                                    gubeiApRetryNum--;
                                    // A retry repeats the whole method with the same password and
                                    // seconds, so a new timer replaces gubeiApConfigTimer and
                                    // setYunZhiYiSearchTogether cancels the scan and starts it
                                    // again.
                                    gubeiAPConfig(password, seconds);
                                } else {
                                    connectWifiStatus(false, 2, "，错误码 2003");
                                }
                            }
                        });
                    }
                });
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The watchdog runs 5 seconds longer than the configurator's own limit, so
                        // 60 seconds gives 65,000 ms and the configurator's result normally
                        // arrives first; if it finishes without a success, it cancels the
                        // configurator and fails step 2.
                        gubeiApConfigTimer = new CountDownTimer((seconds + 5) * 1000L, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                if (!isGubeiApConnectSucess) {
                                    gubeiConfig.cancel();
                                    connectWifiStatus(false, 2, "，错误码 2003");
                                }
                            }
                        }.start();
                        //配网的同时搜索设备
                        setYunZhiYiSearchTogether(seconds);
                    }
                });
                // configure runs on the worker thread, after the UI-thread work has been posted.
                gubeiConfig.configure(vcooWifiInfo, password);
            }
        }).start();
    }


    /**
     * xlink搜索方法，与配网同步
     * @param timeOut 搜索超时时间（秒）
     */
    private void setYunZhiYiSearchTogether(int timeOut) {
        // 云智易搜索方法
        XLinkAgent.init(new XLinkAgent.Config(this)
                .setDebug(true)
                .setEnableSSL(false)
                .setApiServer("http://203.0.113.10", 80)
                .setCloudServer("mqtt.example", 1883), this);
        // Scan for the 博联协议 flow, run while configuration is still going, after the XLink agent
        // has been set up with the app's API and cloud servers and SSL turned off; any earlier
        // scan is cancelled first. It only binds and never reports failure, so the configuration
        // watchdog decides failure.
        if (mScanTask != null && !mScanTask.isCanceled()) {
            mScanTask.cancel();
        }
        Log.e(TAG, "开始同步云智易搜索id为：" + productModel.getProductKey());
        // The product id comes from the product model, or from productEntity when the model's key
        // is empty; timeOut is given in seconds and converted to milliseconds.
        mScanTask = XLinkScanDeviceTask.newBuilder()
                .setProductIds(TextUtils.isEmpty(productModel.getProductKey()) ? productEntity.productId : productModel.getProductKey())
                .setTimeout(timeOut * 1000)
                .setScanDeviceListener(new XLinkScanDeviceListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(Void result) {
                    }

                    @Override
                    public void onError(XLinkCoreException e) {
                        Log.e(TAG, "同步搜索方法：" + e.getErrorDescStr());
                    }

                    @Override
                    public void onScanResult(XDevice xLinkCoreDevice) {
                        Log.e(TAG, "云智易搜索到设备了Together" + xLinkCoreDevice.getMacAddress());
                        // The scanned MAC must equal the upper-cased configured MAC, and the
                        // empty-list guard lets only the first match bind.
                        if (xLinkCoreDevice.getMacAddress().equals(deviceNameOrMac.toUpperCase())
                                && allYunZhiYiDevice.size() == 0) {
                            allYunZhiYiDevice.add(xLinkCoreDevice);
                            bindDevice();
                        }
                    }
                })
                .build();
        // The Handler belongs to the UI thread because this method runs inside runOnUiThread from
        // gubeiAPConfig; the task starts 1,000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XLinkSDK.startTask(mScanTask);
            }
        }, 1000);
    }

    /**
     * xlink搜索设备，获取mac地址后绑定
     */
    private void setYunZhiYiSearch() {
        // 云智易搜索方法
        XLinkAgent.init(new XLinkAgent.Config(this)
                .setDebug(true)
                .setEnableSSL(false)
                .setApiServer("http://203.0.113.10", 80)
                .setCloudServer("mqtt.example", 1883), this);
        // Scan after configuration for 北鱼协议, and for 博联协议 when
        // SmartConfigConnectActivityV2.isGubeiSearchDevice is set. Unlike the parallel scan, it
        // reports failure: completion with nothing found fails step 3 with 2002, and a scan error
        // fails it with 2003.
        if (mScanTask != null && !mScanTask.isCanceled()) {
            mScanTask.cancel();
        }
        // A local timer rather than the field, so onDestroy does not cancel it; 62,000 ms is 2
        // seconds past the scan's own 60,000 ms limit, and on finish it cancels the task if
        // nothing was found.
        CountDownTimer countDownTimer = new CountDownTimer(62 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (mScanTask != null && !mScanTask.isCanceled() && allYunZhiYiDevice.size() == 0) {
                    mScanTask.cancel();
                }
            }
        };
        countDownTimer.start();
        Log.e(TAG, "开始正常云智易搜索id为：" + productModel.getProductKey());
        mScanTask = XLinkScanDeviceTask.newBuilder()
                .setProductIds(TextUtils.isEmpty(productModel.getProductKey()) ? productEntity.productId : productModel.getProductKey())
                .setTimeout(60 * 1000)
                .setScanDeviceListener(new XLinkScanDeviceListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(Void result) {
                        if (allYunZhiYiDevice.size() == 0) {
                            connectWifiStatus(false, 3, "，错误码 2002");
                        }
                    }

                    @Override
                    public void onError(XLinkCoreException e) {
                        Log.e(TAG, "正常搜索方法：" + e.getErrorDescStr());
                        if (allYunZhiYiDevice.size() == 0) {
                            connectWifiStatus(false, 3, "，错误码 2003");
                        }
                    }

                    @Override
                    public void onScanResult(XDevice xLinkCoreDevice) {
                        Log.e(TAG, "云智易搜索到设备了" + xLinkCoreDevice.getMacAddress());
                        // A match cancels the safety timer, records the device and binds; the size
                        // check keeps a second hit from binding again.
                        if (xLinkCoreDevice.getMacAddress().equals(deviceNameOrMac.toUpperCase())) {
                            if (allYunZhiYiDevice.size() == 0) {
                                countDownTimer.cancel();
                                allYunZhiYiDevice.add(xLinkCoreDevice);
                                bindDevice();
                            }
                        }
                    }
                })
                .build();
        // The task starts 1,000 ms after setup, on the thread that called this method.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XLinkSDK.startTask(mScanTask);
            }
        }, 1000);
    }



    /**
     * 开始搜索设备
     */
    private void startSearchDevice() {
        // Chooses discovery by the single module brand: 北鱼协议 scans through XLink, 雅观 and VeeLink
        // run UDP and cloud discovery together, 博联协议 scans or binds straight away depending on the
        // static flag, and any other brand, or several brands, only shows a toast.
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_5);
        } else {
            String brand = productModel.getModuleBrandList().get(0);
            switch (brand) {
                case "北鱼协议":
                    setYunZhiYiSearch();
                    break;
                case "雅观":
                case "VeeLink":
                    setVcooSearch();
                    break;
                case "博联协议":
                    if(SmartConfigConnectActivityV2.isGubeiSearchDevice)
                        setYunZhiYiSearch();
                    else
                        bindDevice();
                    break;
                default:
                    showCustomCenterToast(String.format(getString(R.string.str_wifi_connect_2), productModel.getModuleBrandList().get(0)));
                    break;
            }
        }
    }

    // Polls the cloud about once a second for mCloudTimeOut seconds. Each tick is skipped while
    // the phone has no BSSID; otherwise it sends a signed request whose deviceDiscoverKey is
    // derived from the device's BSSID and TOKEN. A hit with the expected DEVNAME is recorded and
    // bound.
    private void setVcooCloudSearch() {
        //添加云端查询器  每隔1s查询一次
        mCloudTimer = new CountDownTimer(mCloudTimeOut * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SearchDeviceFromCloud.MD5Parms rawParms = new SearchDeviceFromCloud.MD5Parms();
                if (TextUtils.isEmpty(NetWorkUtils.getCurConnectWifiInfo(mContext).getBSSID()))
                    return;

                // Colons are stripped from the BSSID, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF
                // before it is put into the hashed JSON.
                rawParms.BSSID = deviceInfo.BSSID.replaceAll(":", "");
                rawParms.Token = deviceInfo.TOKEN;

                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", APP.getToken());
                // The MD5 hex string of the JSON is 32 characters long; after lower-casing it,
                // substring(0, 14) keeps the first 14 characters as the discover key.
                map.put("deviceDiscoverKey", EncryptUtils.encryptMD5ToString(GsonUtils.toJson(rawParms)).toLowerCase().substring(0, 14));
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                // deviceName falls back to the first XLink device's MAC when DEVNAME is empty.
                if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.DEVNAME)) {
                    map.put("deviceName", allYunZhiYiDevice.get(0).getMacAddress());
                } else {
                    map.put("deviceName", deviceInfo.DEVNAME);
                }
                String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
                // sign is added after the signature is computed, so it is not part of what it
                // signs.
                map.put("sign", sign);
                Log.e(TAG, "=============================  云端请求发现设备   ==================================");
                //日志中不输出accessToken
                TreeMap<String, Object> logMap = new TreeMap<>(map);
                logMap.remove("accessToken");
                Log.e(TAG, GsonUtils.toJson(logMap));
                deviceService.postDeviceCloudSearch(map)
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(Subscription disposable) throws Exception {
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CustomDisposableForDatabinding<RespMsg<SearchDeviceFromCloud>>(mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<SearchDeviceFromCloud> searchDeviceFromCloudRespMsg) {
                                try {
                                    super.onNext(searchDeviceFromCloudRespMsg);
                                    if (searchDeviceFromCloudRespMsg.code == 200) {
                                        if (searchDeviceFromCloudRespMsg.data != null) {
                                            CmdReciveFindDevice cmdReciveFindDevice = new CmdReciveFindDevice();
                                            // The cloud hit is given CLOUDC "SUC" so that
                                            // addDeviceList accepts it, and its TEMPID holds the
                                            // cloud device name; binding happens only when that
                                            // name equals deviceInfo.DEVNAME and nothing has been
                                            // found yet.
                                            cmdReciveFindDevice.CLOUDC = "SUC";
                                            cmdReciveFindDevice.PKEY = searchDeviceFromCloudRespMsg.data.productKey;
                                            cmdReciveFindDevice.TEMPID = searchDeviceFromCloudRespMsg.data.deviceName;
                                            if (deviceInfo.DEVNAME.equals(searchDeviceFromCloudRespMsg.data.deviceName) && allVcooDevice.size() == 0) {
                                                Log.e(TAG, "=============================  云端 ====发现了设备   ==================================");
                                                addDeviceList(cmdReciveFindDevice);
                                                bindDevice();
                                            }
                                        } else {
                                            Log.e(TAG, "=============================  没有发现了设备   ==================================");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void onFinish() {
                // When time runs out with nothing found, a toast is shown and step 3 fails with
                // 2002; bindDevice also calls this after cancelling, and by then the list is
                // normally filled.
                if (testTimer != null) {
                    testTimer.cancel();
                }

                if (allVcooDevice.size() == 0) {
                    showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_2);
                    connectWifiStatus(false, 3, "，错误码 2002");
                }
            }
        }.start();
    }

    // UDP and cloud discovery run at the same time; the first to find the device binds, and the
    // empty-list checks in both keep the other from binding again.
    private void setVcooSearch() {
        setVcooUDPSearchV2();
        setVcooCloudSearch();
    }

    private void setVcooUDPSearchV2() {
        // The UDP search is given the Wi-Fi info and a limit of 60.
        VcooLinkV3.getInstance().initSearch(mContext,vcooWifiInfo,60);//搜索
        VcooLinkV3.getInstance().setVcooLinkSearchListener(new VcooLinkV3.VcooLinkSearchListenner() {
            @Override
            public void searchDevice(CmdReciveFindDevice cmdReciveFindDevice) {
                // A UDP reply matches when its TEMPID equals the TMPID the device reported during
                // configuration.
                if (deviceInfo.TMPID.equals(cmdReciveFindDevice.TEMPID) && allVcooDevice.size() == 0) {
                    Log.e(TAG, "=============================  udp发现了设备   ==================================");
                    addDeviceList(cmdReciveFindDevice);
                    // Cloud polling is stopped, and its onFinish is run directly before binding.
                    mCloudTimer.cancel();
                    mCloudTimer.onFinish();
                    bindDevice();
                }
            }

            @Override
            public void timeOut() {
                // A UDP timeout fails step 3 with 2002 only if neither route has found anything.
                if (allVcooDevice.size() == 0) {
                    connectWifiStatus(false, 3, "，错误码 2002");
                }
            }

        });
    }

    // Starts configuration for the product's single module brand. First-time 雅观/VeeLink waits up
    // to 30 seconds for the device hotspot, after which step 1 succeeds or the user is sent to the
    // AP guide; later attempts need the phone to be on deviceAP already, or step 1 fails with
    // 2001. 北鱼协议 marks step 1 done at once and runs smart and AP configuration on Xiaomi ROMs and
    // AP only elsewhere, while 博联协议 runs gubeiAPConfig for 60 seconds in both cases.
    private void startConfigWifiInfo() {
        Bundle bundle = getIntent().getExtras();
        bundle.putString("configBeginTime", SysUtils.getTime());
        bundle.putInt("connectType", 1);
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_5);
        } else {
            if (isFirstConfig) {
                String brand = productModel.getModuleBrandList().get(0);
                switch (brand) {
                    case "博联协议":
                        gubeiAPConfig(vcooWifiInfo.passWord, 60);
                        break;
                    case "雅观":
                    case "VeeLink":
                        // The timer starts before vcooConfig, so deviceApConnectStatus can cancel
                        // it and call onFinish as soon as the hotspot connection is known.
                        firstConfigCountDown = new CountDownTimer(30 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (isFirstConfigSuccess) {
                                    connectWifiStatus(true, 1, "");
                                } else {
                                    gotoGuideAPConnectActivityV2();
                                }

                            }
                        }.start();
                        vcooConfig();
                        break;
                    case "北鱼协议":
                        connectWifiStatus(true, 1, "");
                        if (RomUtils.isXiaomi()) {
                            beiYuSmartConfig();
                            beiYuAPConfig();
                        } else {
                            beiYuAPConfig();
                        }
                        break;
                    default:
                        showCustomCenterToast(String.format(getString(R.string.str_wifi_connect_2), productModel.getModuleBrandList().get(0)));
                        break;
                }
            } else {
                String brand = productModel.getModuleBrandList().get(0);
                switch (brand) {
                    case "博联协议":
                        gubeiAPConfig(vcooWifiInfo.passWord, 60);
                        break;
                    case "雅观":
                    case "VeeLink":
                        // The phone's current SSID string must equal deviceAP exactly for
                        // configuration to start.
                        if (mWifiManager.getConnectionInfo().getSSID().equals(deviceAP)) {
                            connectWifiStatus(true, 1, "");
                            vcooConfig();
                        } else {
                            connectWifiStatus(false, 1, "，错误码 2001");
                        }
                        break;
                    case "北鱼协议":
                        connectWifiStatus(true, 1, "");
                        if (RomUtils.isXiaomi()) {
                            beiYuSmartConfig();
                            beiYuAPConfig();
                        } else {
                            beiYuAPConfig();
                        }
                        break;
                    default:
                        showCustomCenterToast(String.format(getString(R.string.str_wifi_connect_2), productModel.getModuleBrandList().get(0)));
                        break;
                }
            }
        }
    }

    // Receives a configurator result tagged "Event_Device_Configurator" on the main thread and
    // reports step 2 with the event's error text as the suffix; initView sets useEventBus for
    // this.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity entity) {
        if ("Event_Device_Configurator".equals(entity.tag)) {
            if (entity.isSuccess) {
                connectWifiStatus(true, 2, "");
            } else {
                connectWifiStatus(false, 2, entity.errorMsg);
            }
        }
    }

    // Runs the VcooLinkV3 soft-AP flow for 雅观/VeeLink: it connects to a device hotspot matched by
    // the product model's WifiIncludeContent, and the listener turns each outcome into a step
    // report. The remaining vcooApLink arguments are the Wi-Fi info and password, the product key,
    // two flags and 25.
    private void vcooConfig() {
        Log.e(TAG, "VLink模组连接的设备AP热点开头:" + productModel.getWifiIncludeContent());
        VcooLinkV3.getInstance().init(mContext);
        VcooLinkV3.getInstance().setVcooLinkListener(new VcooLinkV3.VcooLinkListenner() {
            @Override
            public void tempData(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void deviceApConnectStatus(boolean isConnectDevice) {
                // Matters only for first-time configuration: a connection cancels the 30-second
                // timer and runs its onFinish at once, which reports step 1, while no connection
                // goes straight to the AP guide.
                if (isFirstConfig) {
                    isFirstConfigSuccess = isConnectDevice;
                    if (isFirstConfigSuccess) {
                        firstConfigCountDown.cancel();
                        firstConfigCountDown.onFinish();
                    } else {
                        gotoGuideAPConnectActivityV2();
                    }
                }
            }

            @Override
            public void softAp(boolean connectSuccess, CmdReciveProductInfo cmdReciveProductInfo, boolean isSendTokenSuccess, boolean isSendWifiSuccess) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On success, the device's product info is stored, and UDP matching, cloud
                        // polling and bindDevice read it.
                        if (connectSuccess) {
                            connectWifiStatus(true, 2, "");
                            deviceInfo = cmdReciveProductInfo;
                        } else {
                            // A reported product key that differs from the product model ends the
                            // flow: step 2 shows success, search is disabled, and step 3 fails
                            // with 2007.
                            if (cmdReciveProductInfo != null && !TextUtils.isEmpty(cmdReciveProductInfo.PKEY)
                            && !productModel.getProductKey().equals(cmdReciveProductInfo.PKEY)) {
                                deviceInfo = cmdReciveProductInfo;
                                isCanSearchDevice = false;
                                connectWifiStatus(true, 2, "");
                                connectWifiStatus(false, 3, "，错误码 2007");
                            } else {
                                deviceInfo = cmdReciveProductInfo;
                                // If the token was delivered but the Wi-Fi data was not, step 2 is
                                // still marked done and discovery is started; otherwise step 2
                                // fails with 2008.
                                if (isSendTokenSuccess && !isSendWifiSuccess) {
                                    showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_4);
                                    connectWifiStatus(true, 2, "");
                                    startSearchDevice();
                                } else {
                                    showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_3);
                                    connectWifiStatus(false, 2, "，错误码 2008");
                                }
                            }
                            // In develop builds or on developer phones, a dialog shows both
                            // product keys when they differ.
                            if ((APP.isDevelop() || APP.isVcooDeveloperPhone()) && cmdReciveProductInfo != null
                                    && !productModel.getProductKey().equals(cmdReciveProductInfo.PKEY)) {
                                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                                normalMsgDialog.tvContent.setText(String.format(getString(R.string.str_wifi_connect), productModel.getProductKey(), cmdReciveProductInfo.PKEY));
                                normalMsgDialog.showPopupWindow();
                            }
                        }

                    }
                });
            }

            @Override
            public void timeOut() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The VcooLinkV3 timeout fails step 2 with 2004.
                        showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_7);
                        connectWifiStatus(false, 2, "，错误码 2004");
                    }
                });
            }

            @Override
            public void notFindAp() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When no matching hotspot is found, step 2 fails with 2006.
                        showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast);
                        connectWifiStatus(false, 2, "，错误码 2006");
                    }
                });
            }

        });
        VcooLinkV3.getInstance().vcooApLink(mContext, vcooWifiInfo, vcooWifiInfo.passWord, productModel.getWifiIncludeContent()
                , productModel.getProductKey(), true, false,25);
    }


    // Sets up step 1's spinning icon, then reads the Wi-Fi info JSON, deviceAP and goBind from the
    // intent. goBind reports steps 1 and 2 as done, which sends connectWifiStatus straight into
    // binding; otherwise isFirst selects the branch in startConfigWifiInfo. productModel, read in
    // initView, must already be set when this runs.
    @Override
    public void initData() {
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        GlideUtils.loadUrl(mContext, R.drawable.icon_green_refresh, mViewDataBinding.ivDeviceConnectStatus);
        mViewDataBinding.tvDeviceConnectStatus.setText(R.string.str_wifi_connect_tv_device_connect_status);
        mViewDataBinding.ivDeviceConnectStatus.startAnimation(mAnimation);

        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        vcooWifiInfo = GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        deviceAP = getIntent().getStringExtra("deviceAP");
        goBind = getIntent().getBooleanExtra("goBind", false);

        GlideUtils.loadGif(mContext, R.mipmap.gif_wifi_connecting1, mViewDataBinding.ivHead);

        if (goBind) {
            connectWifiStatus(true, 1, "");
            connectWifiStatus(true, 2, "");
        } else {
            isFirstConfig = getIntent().getBooleanExtra("isFirst", false);
            startConfigWifiInfo();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(WifiConnectForVcooActivityV2.this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackground)
                .statusBarColor(R.color.colorBackground)
                .init();
    }

    @Override
    public void initView() {
        // Enables the event bus, so configuratorResult receives configurator events.
        useEventBus = true;

        //返回取消
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(this);
        mViewDataBinding.tvSubmit.setOnClickListener(this);
        mViewDataBinding.tvQuit.setOnClickListener(this);

        // Location updates are requested so that bindDevice has a cached location when the intent
        // carries no coordinates.
        LocationHelper.INSTANCE.requestUpdates();

        // productEntity supplies the scan product id when the product model's key is empty, and
        // productModel drives every brand switch in this class.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        productModel = getIntent().getParcelableExtra("json");

        //vTopBar布局
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.str_wifi_connect_tv_title);
        // Replaces the listener set above, so the top-bar back button only finishes, without the
        // guide navigation that onBackPressed adds.
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        mViewDataBinding.tvSendDataToDevice.setVisibility(View.GONE);
        mViewDataBinding.ivSendDataToDevice.setVisibility(View.GONE);
        mViewDataBinding.tvDeviceConnectToWifi.setVisibility(View.GONE);
        mViewDataBinding.ivDeviceConnectToWifi.setVisibility(View.GONE);
        mViewDataBinding.tvConfigHint.setVisibility(View.GONE);

        // On developer builds, a long press on the header shows deviceInfo as JSON, or a toast
        // while no device info has been received.
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            mViewDataBinding.ivHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (deviceInfo == null) {
                        showCustomCenterToast(R.string.str_wifi_connect_custom_center_toast_6);
                        return false;
                    }
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.tvTitle.setText("内测");
                    normalMsgDialog.tvContent.setText(GsonUtils.toJson(deviceInfo));
                    normalMsgDialog.showPopupWindow();
                    return false;
                }
            });
        }

        // The family's cached devices load on a background pool, and getNiceName reads them later.
        ThreadPool.BACKGROUND.execute(() -> {
            devList = DeviceStoreRepository.INSTANCE.findCacheDevice(AppStoreRepository.INSTANCE.getFamilyId());
        });


    }

    @Override
    public void onClick(View v) {
        Bundle bundle = getIntent().getExtras();
        switch (v.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // After a bind, every other activity is closed, and deviceId, niceName and pKey go
                // to the success screen; 北鱼协议 (0) and 博联协议 (1) take pKey from the product model,
                // and every other brand takes it from deviceInfo.PKEY.
                if (isBindSuccess) {
                    SensorsUtil.INSTANCE.setNextStepSuccess(mViewDataBinding.tvSubmit);
                    finishOtherActivities(false);
                    bundle.putString("deviceId", deviceId);
                    bundle.putString("niceName", getNiceName());
                    int brandNum = -1;
                    switch (productModel.getModuleBrandList().get(0)) {
                        case "博联协议":
                            brandNum = 1;
                            break;
                        case "雅观":
                            brandNum = 3;
                            break;
                        case "北鱼协议":
                            brandNum = 0;
                            break;
                        case "VeeLink":
                            brandNum = 2;
                            break;
                    }
                    switch (brandNum) {
                        case 0:
                        case 1:
                            bundle.putString("pKey",  productModel.getProductKey());
                            break;
                        default:
                            bundle.putString("pKey", deviceInfo.PKEY);
                            break;
                    }
                    readyGo(AddDeviceSuccessActivity.class, bundle);
                } else {
                    // Without a bind, the add-device guide opens with goAp false and this screen
                    // closes.
                    SensorsUtil.INSTANCE.setTryAdd(mViewDataBinding.tvSubmit);
                    bundle.putBoolean("goAp", false);
                    readyGo(GuideAddDeviceActivityV2.class, bundle);
                    finish();
                }

                break;
            case R.id.tv_quit:
                // Quit finishes everything except the home and web screens, with animation.
                SensorsUtil.INSTANCE.setQuitAdd(mViewDataBinding.tvQuit);
                finishOtherActivities(true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // checkBluetooth(null) runs on every resume.
        checkBluetooth(null);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the add-device guide opens with the same extras.
        super.onBackPressed();
        readyGo(GuideAddDeviceActivityV2.class, getIntent().getExtras());
        finish();
    }

    @Override
    public void onDestroy() {
        // Releases brand-specific resources, VcooLinkV3 for 雅观/VeeLink and
        // RealtekConfigureHelperV2 for 北鱼协议, then cancels the field timers so their onFinish no
        // longer runs.
        super.onDestroy();
        //任务结束后要调用此接口清除资源
        switch (productModel.getModuleBrandList().get(0)) {
            case "雅观":
            case "VeeLink":
                VcooLinkV3.getInstance().destory(true);
                break;
            case "北鱼协议":
                RealtekConfigureHelperV2.getInstance().cancel();
                break;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mCloudTimer != null) {
            mCloudTimer.cancel();
        }
        if (testTimer != null) {
            testTimer.cancel();
        }
        if (firstConfigCountDown != null) {
            firstConfigCountDown.cancel();
        }
        if (multicastLock != null) {
            multicastLock.release();
        }
    }

}
