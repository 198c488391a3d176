/*
 * Shows and controls one gas water heater reached through the Vcoo cloud, or a virtual demo
 * device, by keeping a DevicePointsC3BEntity in step with the list of data points. initView reads
 * the device and product from the intent, wires the buttons and the FireplaceView slider, then
 * either asks for the device's status and data or renders at once. EventBus events for status,
 * data-point and name changes, plus refresh events, update the shared dataPointList and call
 * updateUI, which pushes it into the entity and redraws. While the user drags the slider,
 * isTouching and mCacheHandler hold back server values so the chosen temperature is not
 * overwritten straight away.
 */
package cn.aldevia.vatti.ui.device.info.whf_c3b.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.FireplaceView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields below hold views from initView, the two dialogs, the entity that parses and sends data
 * points, and the device and product taken from the intent.
 */
public class DeviceInfoWaterHeaterGAS_C3BForVcooActivity extends BaseActivity<DevicePersenter> {

    ShapeView mSpvIsOnline, mSpvWaterLife, mSpvWaterHeating;
    FireplaceView mFireplaceView;

    TextView tvBack;
    TextView tvTitle;
    TextView mTvOrder;
    TextView mTvCosy;
    TextView mTvRight;
    ImageView mIvPower;
    ShapeView spvOrderPoint;

    private WarningOtherDialog mWarningOtherDialog;
    private CleaningTipsDialog mCleaningTipsDialog;

    private DevicePointsC3BEntity mPointsC3BEntity;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * isShowErrorDialog makes an error dialog show once per error; updateUI clears it only when
     * the entity no longer reports an error.
     */
    private boolean isShowErrorDialog, isShowCleaningTipsDialog;

    /**
     * Set by onDeviceNameChange and, when not empty, used by initView as the title and passed on
     * to the more screen.
     */
    private String changeName;

    /**
     * Click handler for all six buttons; the guards run in a fixed order so that an active error
     * blocks every button, including the right-hand one.
     */
    public void onViewClicked(View view) {
        // The intent's own extras are reused and extended with the product, data points, device
        // info and virtual flag for whichever screen is opened next.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putBoolean("Key_Vcoo_Is_Virtual", isVirtual);
        bundle.putBoolean("Key_Is_Yun_Zhi_Yi_Device", true);
        isShowErrorDialog = false;
        if (mPointsC3BEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // The right-hand button opens the more screen only when online and skips the later warning
        // checks.
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        boolean isEnableWaningDialogV2 = DeviceUtils.isEnableWaningDialogV2(this, mPointsC3BEntity, false, productEntity);
        if (isEnableWaningDialogV2) {
            return;
        }
        if (mPointsC3BEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // Power is toggled before the isWarningPower check, so power can still be switched when
        // that check would stop the other buttons.
        if (view.getId() == R.id.iv_power) {
            mPointsC3BEntity.switchPower();
            return;
        }
        if (DeviceUtils.isWarningPower(this, mPointsC3BEntity)) {
            return;
        }
        // A button press ends any slider touch, so the next updateUI takes device values instead
        // of the locally kept bath mode.
        isTouching = false;
        switch (view.getId()) {
            case R.id.tv_order:
                // Reservations are only allowed when isWinterType is true; otherwise a toast is
                // shown and nothing opens.
                if (!mPointsC3BEntity.isWinterType) {
                    ToastUtils.INSTANCE.showToast(getContext(), "\u590f\u5b63\u6a21\u5f0f\u4e0d\u80fd\u8bbe\u7f6e\u5b9a\u65f6\u4f9b\u6696\u4efb\u52a1");
                    return;
                }
                readyGo(DeviceMoreReservationC3BForVcooActivity.class, bundle);
                break;
            case R.id.spv_water_life:
                // The two mode buttons act as selectors, not toggles: water life switches only out
                // of winter type, water heating only into it, so tapping the mode already set does
                // nothing.
                if (mPointsC3BEntity.isWinterType) {
                    mPointsC3BEntity.switchWinterModel();
                }
                break;
            case R.id.spv_water_heating:
                if (!mPointsC3BEntity.isWinterType) {
                    mPointsC3BEntity.switchWinterModel();
                }
                break;
            case R.id.tv_cosy:
                mPointsC3BEntity.switchComfortableBath();
                break;
        }
    }

    @Override
    public void initView() {

        mTvRight = findViewById(R.id.tv_right);
        mSpvIsOnline = findViewById(R.id.spv_is_online);
        mSpvWaterLife = findViewById(R.id.spv_water_life);
        mSpvWaterHeating = findViewById(R.id.spv_water_heating);

        mTvOrder = findViewById(R.id.tv_order);
        mTvCosy = findViewById(R.id.tv_cosy);

        mIvPower = findViewById(R.id.iv_power);
        mFireplaceView = findViewById(R.id.fireplaceView);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvOrderPoint = findViewById(R.id.spv_order_point);

        mTvRight.setOnClickListener(this::onViewClicked);
        mSpvWaterLife.setOnClickListener(this::onViewClicked);
        mSpvWaterHeating.setOnClickListener(this::onViewClicked);
        mTvOrder.setOnClickListener(this::onViewClicked);
        mTvCosy.setOnClickListener(this::onViewClicked);
        mIvPower.setOnClickListener(this::onViewClicked);

        // Device info comes as JSON; with no string, deviceListBean stays null unless the virtual
        // branch below creates one.
        String deviceListBeanStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanStr)) {
            deviceListBean = GsonUtils.fromJson(deviceListBeanStr, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mPointsC3BEntity = new DevicePointsC3BEntity();
        // Virtual mode fills the entity with demo data and shares its list as dataPointList, with
        // a placeholder device id of "0" so the event filters have an id to compare.
        if (isVirtual) {
            mPointsC3BEntity.setVirtualData();
            dataPointList = mPointsC3BEntity.dataPointList;
            mFireplaceView.setDevicePointsEntity(mPointsC3BEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        mWarningOtherDialog = new WarningOtherDialog();
        mFireplaceView.setChangeListener(new FireplaceView.OnChangeListener() {

            @Override
            public void onWarning() {
            }

            @Override
            public void onChange(int progress) {
                boolean isEnableWaningDialogV2 = DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_C3BForVcooActivity.this, mPointsC3BEntity, true, productEntity);
                if (isEnableWaningDialogV2) {
                    return;
                }
                canLoadingCancel = false;
                if (mFireplaceView.isBathModel) {
                    mPointsC3BEntity.setTempLife(progress, 0);
                } else {
                    mPointsC3BEntity.setTempHeat(progress, 0);
                }
                isTouching = true;
                // The bath mode is saved so updateUI can put it back while isTouching is true.
                isBathModel = mPointsC3BEntity.isBathModel;
            }

            @Override
            public void onChangeOne(int progress) {

                boolean isEnableWaningDialogV2 = DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_C3BForVcooActivity.this, mPointsC3BEntity, true, productEntity);
                if (isEnableWaningDialogV2) {
                    return;
                }

                mCelsius = progress;
                Log.e("\u6e29\u5ea6", "" + mCelsius);
                if (!mPointsC3BEntity.isVirtual()) {
                    canLoadingCancel = false;
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                    isTouching = true;
                    isBathModel = mPointsC3BEntity.isBathModel;
                }
                if (mFireplaceView.isBathModel) {
                    mPointsC3BEntity.setTempLife(mCelsius, 1000);
                } else {
                    mPointsC3BEntity.setTempHeat(mCelsius, 1000);
                }
            }

            @Override
            public void onSwitchModel(boolean isBathModel) {
                mPointsC3BEntity.updateBathMode(isBathModel);
                mFireplaceView.setDevicePointsEntity(mPointsC3BEntity);
            }
        });
        mCleaningTipsDialog = new CleaningTipsDialog();

        // Title priority, lowest first: product name, then the device's show name, then
        // changeName.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // Status 1 counts as online (see updateUI); otherwise the data type is fetched first,
            // while an online device is drawn at once. getDeviceData runs in both cases.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }


        // Runs last, after deviceListBean has its final value for this screen.
        mPointsC3BEntity.setActivity(this, deviceListBean, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        if (isVirtual) {
            isOnline = true;
        } else {
            // Online comes from the latest pushed deviceStatus when there is one, else from the
            // list entry's status, with 1 meaning online.
            isOnline = (deviceStatus != null ? (deviceStatus.status == 1) : deviceListBean.status == 1);
        }

        if (!ActivityUtils.isActivityAlive(mContext)) return;
        // With no data points nothing is drawn, so the views keep their layout defaults until data
        // arrives.
        if (dataPointList.size() == 0) return;
        mPointsC3BEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        // treatBathMode is skipped while isTempRefrush is set; status and data-point events clear
        // that flag.
        if (!isTempRefrush) {
            mPointsC3BEntity.treatBathMode();
        }
        // The dot takes the first colour when online and the second when offline.
        mSpvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // During a touch the kept bath mode is put back and message 1 is set again for 3000 ms.
        // When it fires, handleMessage calls updateUI while isTouching is still true, which
        // schedules it once more, then clears the flag. The next firing, 3 s later, reaches
        // initData, so device values show about 6 s after the last touch.
        if (isTouching) {
            mPointsC3BEntity.isBathModel = isBathModel;
            mFireplaceView.setDevicePointsEntity(mPointsC3BEntity);
            mCacheHandler.removeMessages(1);
            mCacheHandler.sendEmptyMessageDelayed(1, 3000);
        } else {
            initData();
        }

        // With power off both labels use 0x30000000, black at alpha 48 of 255. With power on, the
        // button matching isWinterType gets 0xFFD1B26F text on a 0x03000000 fill and the other
        // gets black text on white.
        mSpvWaterLife.setTextColor(!mPointsC3BEntity.isPower() ? 0x30000000 : (mPointsC3BEntity.isWinterType ? 0xFF000000 : 0xFFD1B26F));
        mSpvWaterHeating.setTextColor(!mPointsC3BEntity.isPower() ? 0x30000000 : (mPointsC3BEntity.isWinterType ? 0xFFD1B26F : 0xFF000000));
        mSpvWaterLife.setSolidColor(mPointsC3BEntity.isWinterType ? Color.WHITE : 0x03000000);
        mSpvWaterHeating.setSolidColor(!mPointsC3BEntity.isWinterType ? Color.WHITE : 0x03000000);

        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsC3BEntity.isReservation ? R.drawable.rzkp_icon_ts_2 : R.drawable.rzkp_icon_ts, 0, 0);

        Log.e("isComfortableBath:", mPointsC3BEntity.isComfortableBath + "");
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0,
                mPointsC3BEntity.isComfortableBath ? R.drawable.rzkp_icon_bath_2 : (mPointsC3BEntity.isPower() ? R.drawable.rzkp_icon_bath : R.drawable.rzkp_icon_bath_3), 0, 0);
        if (mPointsC3BEntity.isWinterType) {
            mTvOrder.setVisibility(View.VISIBLE);
            // Badge count is the number of open heat reservations plus one for all-day heating;
            // for example, two open entries with isHeatAllDay gives 3.
            int count = 0;
            for (int i = 0; i < mPointsC3BEntity.mReservationHeatList.size(); i++) {
                if (mPointsC3BEntity.mReservationHeatList.get(i).isOpen) {
                    count++;
                }
            }
            if (mPointsC3BEntity.isHeatAllDay) {
                count++;
            }
            spvOrderPoint.setVisibility(View.VISIBLE);
            spvOrderPoint.setSolidColor(mPointsC3BEntity.isReservation ? getResources().getColor(R.color.orange_A) : getResources().getColor(R.color.orange_8));
            spvOrderPoint.setText(count + "");
        } else {
            spvOrderPoint.setVisibility(View.GONE);
            mTvOrder.setVisibility(View.GONE);
        }

        if (mPointsC3BEntity.isError()) {
            // The message is set on every refresh, so a dialog that is already showing tracks a
            // changed error text.
            mWarningOtherDialog.setWarningMessage(mPointsC3BEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            // A popup showing an older error text is dismissed so the check below can show it
            // again with the new text.
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing() && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsC3BEntity.mErrorMessage)) {
                mWarningOtherPopUp.dismiss();
            }
            // When the app is in the background the error goes to a popup on the content view of
            // the top activity instead.
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsC3BEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // Clearing the flag lets the next error open the dialog again.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }
    }

    @Override
    public void initData() {
        // Redraws the slider from the entity; updateUI calls it when no touch is in progress.
        mFireplaceView.setDevicePointsEntity(mPointsC3BEntity);
    }

    /**
     * 设备上下线
     * 设备状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // EventBus hands every EventBusEntity to both this method and onDeviceNameChange, so each
        // one filters on its tag.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                isTempRefrush = false;
                // Events for any other device are ignored.
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (deviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            String json = deviceDataPoint.items.toString();
                            HashMap hashMap = GsonUtils.fromJson(json, HashMap.class);
                            // A data-point push whose items hold only a "clock" key is dropped. If
                            // parsing fails, the exception is printed and the push is still
                            // applied.
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops message 1 and any queued myRunnable so neither runs after the activity is
        // destroyed.
        mCacheHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_water_heater_gas_c3b;
    }

    /**
     * Read in updateUI to skip treatBathMode; status and data-point events reset it to false.
     */
    private boolean isTempRefrush = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only refresh events for this device's id are handled, and only those with isTempRefresh
        // set update the screen.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (event.isTempRefresh) {
            // When event.data is a different list, a clone is copied into the existing list so
            // other holders of dataPointList see the new values. When it is the same list, it is
            // left as is, because clearing it first would erase the source before addAll.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * 修改设备名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    /**
     * Built with the no-argument Handler, so it runs on the thread that created the activity. Only
     * message 1 is sent to it, and every message runs updateUI, then ends the touch.
     */
    private final Handler mCacheHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateUI();
            isTouching = false;
        }
    };

    private final MyRunnable myRunnable = new MyRunnable(DeviceInfoWaterHeaterGAS_C3BForVcooActivity.this);
    /**
     * Keeps the activity through a WeakReference, so the runnable queued for a second in
     * onChangeOne does not hold it strongly.
     */
    public class MyRunnable implements Runnable {
        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            Activity activity = mActivityReference.get();
        }
    }
    /**
     * Last value from onChangeOne, sent with a delay of 1000.
     */
    private int mCelsius;
    /**
     * isTouching is set by slider changes and cleared by button presses or mCacheHandler;
     * isBathModel is the bath mode saved during a touch.
     */
    private boolean isTouching, isBathModel;

}
