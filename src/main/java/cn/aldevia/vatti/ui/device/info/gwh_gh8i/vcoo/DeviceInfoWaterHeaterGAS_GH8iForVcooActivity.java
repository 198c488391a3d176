/*
 * Shows and controls a gas water heater screen. initView binds the views and reads the device
 * record and product from the intent. It also hides or shows the cosy and bathtub buttons by
 * product id, and routes clicks and dial changes to a DevicePointsGH8iEntity that holds the
 * device's points and sends commands. EventBus handlers run on the main thread and act only on
 * events for this device id, either reloading data or calling updateUI. updateUI feeds the shared
 * point list into the entity and redraws buttons, badges, the online dot and the fault dialogs
 * from it.
 */
package cn.aldevia.vatti.ui.device.info.gwh_gh8i.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * desc   : 燃气热水器GH8I
 */
public class DeviceInfoWaterHeaterGAS_GH8iForVcooActivity extends BaseActivity<DevicePersenter> {

    /**
     * Dial view that draws the entity's state and reports temperature changes back through its
     * OnChangeListener.
     */
    WaterHeaterGASView mWaterHeaterView;
    TextView mTvRight;
    TextView mTvInstant;
    TextView mTvOrder;
    TextView mTvWaterfall;
    TextView mTvCosy;
    TextView mTvBathtub;
    ShapeView mSpvOrderPoint;    //待执行定时任务数量
    ShapeView mSpvBathtubPoint;  //沐浴可用升数
    ShapeView mSpvIsOnline;      //在线状态

    /**
     * Parsed data points and command sender for the device, created once in initView and used by
     * every handler here.
     */
    private DevicePointsGH8iEntity mPointsJH6iEntity;

    //故障弹窗
    private boolean isShowErrorDialog;
    /**
     * Device record decoded from the intent JSON, or a new record with device id "0" on a virtual
     * screen; its deviceId filters every incoming event.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Set by onDeviceNameChange and applied to the title and nickname on the next initView or
     * onResume.
     */
    private String changeName;   //修改过的Name
    private BaseDialog tipDialog;
    /**
     * Product from the intent; its productId picks which buttons show and its mDeviceName is the
     * fallback title.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    //恒温限温相关
    private int mCelsius;
    /**
     * Shown when the dial reports a warning; confirming it lets the dial set the warning
     * temperature.
     */
    private WarningCelsiusDialog mWarningCelsiusDialog;
    /**
     * Main-thread handler that delays MyRunnable after a final temperature change.
     */
    private final Handler mCacheHandler = new Handler();
    private final MyRunnable myRunnable = new MyRunnable(this);
    /**
     * Holds the activity only through a weak reference, so a pending delayed post does not keep
     * the screen alive; run just reads that reference.
     */
    public class MyRunnable implements Runnable {

        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = mActivityReference.get();
        }
    }

    /**
     * Built lazily by showSurplusWaterDialog and reused after that.
     */
    CocoaDialog mSurplusWaterDialog; //水不足
    //故障或预警弹窗
    private WarningOtherDialog mWarningOtherDialog;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jh6i_normal_device_info;
    }

    @Override
    public void initData() {

    }

    /**
     * Binds views and click listeners, loads the device and product from the intent, wires the
     * dialogs and dial, then does the same title and data refresh as onResume.
     */
    @Override
    public void initView() {
        mWaterHeaterView = findViewById(R.id.wgv_gas);
        mTvRight = findViewById(R.id.tv_right);
        mTvInstant = findViewById(R.id.tv_instant);
        mTvOrder = findViewById(R.id.tv_order);
        mTvWaterfall = findViewById(R.id.tv_waterfall);
        mTvCosy = findViewById(R.id.tv_cosy);
        mTvBathtub = findViewById(R.id.tv_bathtub);
        mSpvOrderPoint = findViewById(R.id.spv_order_point);
        mSpvBathtubPoint = findViewById(R.id.spv_bathtub_point);
        mSpvIsOnline = findViewById(R.id.spv_is_online);

        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.img_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_instant).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_waterfall).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_bathtub).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order_point).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_bathtub_point).setOnClickListener(this::onViewClicked);

        // When the JSON extra is missing or empty, deviceListBean stays null, unless the virtual
        // branch below creates one, and no data request is made.
        String mJsonObject = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(mJsonObject)) {
            deviceListBean = GsonUtils.fromJson(mJsonObject, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The two listed products hide the bathtub and cosy buttons, the third listed id forces
        // them visible, and any other id keeps the layout's default.
        if (productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001")
                || productEntity.productId.equals("1607d2b8ca871f411607d2b8ca870a01")
        ) {
            //隐藏
            mTvBathtub.setVisibility(View.GONE);
            mTvCosy.setVisibility(View.GONE);
        }
        if (productEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")) {
            mTvCosy.setVisibility(View.VISIBLE);
            mTvBathtub.setVisibility(View.VISIBLE);
        }
        mPointsJH6iEntity = new DevicePointsGH8iEntity();
        // A virtual device gets sample points from the entity, shares that entity's point list,
        // and uses device id "0" so later id checks still have a value.
        if (isVirtual) {
            mPointsJH6iEntity.setVirtualData();
            dataPointList = mPointsJH6iEntity.dataPointList;
            mWaterHeaterView.setDevicePointsEntity(mPointsJH6iEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);
        mWarningCelsiusDialog = new WarningCelsiusDialog();
        // Confirming the warning dialog unlocks warning-temperature setting on the dial.
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mWaterHeaterView.setChangeListener(new WaterHeaterGASView.OnChangeListener() {
            @Override
            public void onChange(int celsius) {
                // Live dial change: a warning dialog or an uncontrollable entity stops it;
                // otherwise the temperature is sent with 0 as the second argument.
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_GH8iForVcooActivity.this, mPointsJH6iEntity, true, productEntity))
                    return;

                if (!mPointsJH6iEntity.isControllable()) return;

                mPointsJH6iEntity.setWaterTempHeater((byte) celsius, 0);
            }

            @Override
            public void onChangeOne(int celsius) {
                // Final dial value: stored in mCelsius and sent with 1000 as the second argument.
                // Unlike onChange it does not check isControllable.
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_GH8iForVcooActivity.this, mPointsJH6iEntity, true, productEntity))
                    return;

                mCelsius = celsius;
                // For a real device, canLoadingCancel is cleared and any pending MyRunnable is
                // removed before a new one-second post, so only the latest change stays queued.
                if (!mPointsJH6iEntity.isVirtual()) {
                    canLoadingCancel = false;
                    mCacheHandler.removeCallbacks(myRunnable);
                    mCacheHandler.postDelayed(myRunnable, 1000);
                }
                mPointsJH6iEntity.setWaterTempHeater((byte) mCelsius, 1000);
            }

            @Override
            public void onWarning() {
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_GH8iForVcooActivity.this);
            }
        });
        // Title order: the device's show name, else the product name; a stored renamed name then
        // overrides both and is copied into the nickname.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        // A record whose status is not 1 requests the data type; a status of 1 redraws at once;
        // both then request the device data.
        if (deviceListBean != null) {
            if (deviceListBean.status != 1)
                getDeviceDataType(deviceListBean.deviceId, true);
            else
                updateUI();
            getDeviceData(deviceListBean.deviceId, true);
        }
        // Binds the entity to this activity and record after loading starts, also when
        // deviceListBean is null.
        mPointsJH6iEntity.setActivity(this, deviceListBean, true);
    }

    /**
     * A status push for this device re-requests the data type with false as the flag, and a
     * data-point push is applied unless it only carries the clock key. Any exception is printed
     * and the event dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {

        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events with no id or another device's id return before the data cast.
                    if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) return;

                    AliPushDeviceStatus info = (AliPushDeviceStatus) entity.data;
                    if (info.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint mInfo = (AliPushDeviceDataPoint) entity.data;
                    if (mInfo.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // Parses the pushed items only to spot a countdown update: {"clock":
                            // …} alone returns, while {"clock": …, "power": …} goes on. A parse
                            // failure is printed and the push is still applied.
                            HashMap<String, String> state = GsonUtils.fromJson(mInfo.items.toString(), HashMap.class);
                            if (state.size() == 1 && state.get("clock") != null) { //倒计时，不需要更新数据
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        changeDataPointList(mInfo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
            if (deviceListBean.status != 1)
                getDeviceDataType(deviceListBean.deviceId, true);
            else
                updateUI();
            getDeviceData(deviceListBean.deviceId, true);
        }
        mPointsJH6iEntity.setActivity(this, deviceListBean, true);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putBoolean("Key_Is_Yun_Zhi_Yi_Device", true);
        isShowErrorDialog = false;
        // While the entity reports a fault, every button only shows the fault dialog.
        if (mPointsJH6iEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.tv_right) {
            // The more screen opens only while the device is online, and it receives the renamed
            // name.
            if (mPointsJH6iEntity.isOnline()) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // tv_right has already returned above, so the flag passed here is true for each view that
        // reaches it.
        if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_GH8iForVcooActivity.this, mPointsJH6iEntity, view.getId() != R.id.tv_right, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //开关机
        if (view.getId() == R.id.img_power) {
            // Power toggles before the isWarningPower check, so it still works when that check
            // would block the other buttons.
            mPointsJH6iEntity.switchPower();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The remaining buttons stop here when isWarningPower returns true.
        if (DeviceUtils.isWarningPower(this, mPointsJH6iEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.img_power: {//开关机
                mPointsJH6iEntity.switchPower();
                break;
            }
            case R.id.tv_instant: {
                mPointsJH6iEntity.switchImmediatelyHotV2();
                break;
            }
            case R.id.tv_order: {//预约
                readyGo(DeviceMoreReservationGH8iForVcooActivity.class, bundle);
                break;
            }
            case R.id.tv_waterfall: {
                mPointsJH6iEntity.switchWaterfallBath();
                break;
            }
            case R.id.tv_cosy: {
                mPointsJH6iEntity.switchComfortableBath();
                break;
            }
            case R.id.tv_bathtub: {
                // Bathtub mode is refused with an alert while instant heating is on; the alert's
                // OK action only closes it.
                if (mPointsJH6iEntity.isImmediatelyHot()) {
                    new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                            .setTitle(R.string.wrong_information)
                            .setMessage(R.string.device_unsupported_operation)
                            .addAction(getString(R.string.ok),CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog newdialog) {

                                }
                            })
                            .build()
                            .show();
                } else {
                    mPointsJH6iEntity.switchBathtub();
                }
                break;
            }
            // Badge taps reach this switch but send no command.
            case R.id.spv_order_point: {//执行中的任务数
                break;
            }
            case R.id.spv_bathtub_point: {//浴缸可以热水量
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId)
                || !entity.deviceId.equals(deviceListBean.deviceId))
            return;

        if (entity.isTempRefresh) {
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone()); //数据参数
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        //水不足
        byte tempWater = mPointsJH6iEntity.mSurplusWater;
        // Online is true for a virtual device, else taken from the pushed status when present,
        // else from the record's status of 1.
        isOnline = isVirtual ? true : (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1); //是否在线
        // Returns before touching views when the activity is no longer alive, or when no points
        // have arrived yet.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext))
            return;

        if (dataPointList.size() == 0) {
            return;
        }
        // tempWater was read before this call refreshes the entity, so the old and new
        // surplus-water values can be compared below.
        mPointsJH6iEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        //故障弹框
        if (mPointsJH6iEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mPointsJH6iEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing() && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsJH6iEntity.mErrorMessage)) {
                mWarningOtherPopUp.dismiss();
            }
            if (!SysUtils.isForeground(this)) { //app在后台
                if (!mWarningOtherPopUp.isShowing()) {
                    mWarningOtherPopUp.tvMessage.setText(mPointsJH6iEntity.mErrorMessage);
                    mWarningOtherPopUp.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        } else {
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing())
                mWarningOtherPopUp.dismiss();
        }

        // The surplus-water alert fires only on the change to zero: a value of 3 followed by 0
        // shows it, while 0 followed by 0 does not.
        if (mPointsJH6iEntity.isBathtub()) {
            byte surplusWater = mPointsJH6iEntity.mSurplusWater;
            if (surplusWater == 0
                    && surplusWater != tempWater) {//水刚不足的时候.
                showSurplusWaterDialog();
            }
        }
        // The dot uses one color value when online and another when offline.
        mSpvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        //刷新页面
        mWaterHeaterView.setDevicePointsEntity(mPointsJH6iEntity);

        // Mode labels are black while powered and use the other color value when off.
        mTvInstant.setTextColor(mPointsJH6iEntity.isPower() ? Color.BLACK : 0x40000000);
        mTvBathtub.setTextColor(mPointsJH6iEntity.isPower() ? Color.BLACK : 0x40000000);
        mTvCosy.setTextColor(mPointsJH6iEntity.isPower() ? Color.BLACK : 0x40000000);
        mTvWaterfall.setTextColor(mPointsJH6iEntity.isPower() ? Color.BLACK : 0x40000000);
        mTvOrder.setTextColor(mPointsJH6iEntity.isPower() ? Color.BLACK : 0x40000000);

        // Each mode icon checks its own active state first, then power, then falls back to the off
        // icon.
        mTvInstant.setCompoundDrawablesWithIntrinsicBounds(0,
                mPointsJH6iEntity.isImmediatelyHot() ? R.mipmap.gas_btn_instant_ok :
                        mPointsJH6iEntity.isPower() ? R.mipmap.gas_btn_instant_normal : R.mipmap.gas_btn_instant_off, 0, 0);

        mTvBathtub.setCompoundDrawablesWithIntrinsicBounds(0,
                mPointsJH6iEntity.isBathtub() ? R.mipmap.gas_icon_bathtub_normal :
                        mPointsJH6iEntity.isPower() ? R.mipmap.gas_btn_bathtub_operation : R.mipmap.gas_btn_bathtub_off, 0, 0);

        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0,
                mPointsJH6iEntity.isComfortableBath() ? R.mipmap.gas_btn_cosy_normal :
                        mPointsJH6iEntity.isPower() ? R.mipmap.gas_btn_cosy_normal_operation : R.mipmap.gas_btn_cosy_off, 0, 0);

        mTvWaterfall.setCompoundDrawablesWithIntrinsicBounds(0,
                mPointsJH6iEntity.isWaterfallBath() ? R.mipmap.gas_btn_shower_normal :
                        mPointsJH6iEntity.isPower() ? R.mipmap.gas_btn_shower_operation : R.mipmap.gas_btn_shower_off, 0, 0);

        // The order icon uses its off image only when neither a reservation nor power is on.
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0,
                !mPointsJH6iEntity.isReservation() && !mPointsJH6iEntity.isPower() ? R.mipmap.gas_btn_order_off :
                        R.mipmap.gas_btn_order_normal_operation, 0, 0);
        // Badges are updated only while powered; when off they keep whatever they last showed.
        if (mPointsJH6iEntity.isPower()) {
            int reservationCount = 0;
            // The badge counts reservations whose isOpen is set; for example, two open out of four
            // shows "2".
            for (DevicePointsGH8iEntity.ReservationEntity entity : mPointsJH6iEntity.mReservationList) {
                if (entity.isOpen) reservationCount++;
            }
            mSpvOrderPoint.setVisibility(View.VISIBLE);
            mSpvOrderPoint.setText(reservationCount + "");

            // Uses the second bathtub slot when it is open, else the first. The badge shows
            // mBathtubWater times 10 in litres, so 15 gives "150L", and it is visible only when
            // the water is above 0 and bathtub mode is on.
            DevicePointsGH8iEntity.BathtubEntity bathtubEntity = mPointsJH6iEntity.mBathtub2.isOpen ? mPointsJH6iEntity.mBathtub2 : mPointsJH6iEntity.mBathtub1;
            mSpvOrderPoint.setSolidColor(mPointsJH6iEntity.isReservation() ? getResources().getColor(R.color.color_0FC060) : getResources().getColor(R.color.fffed770));
            mSpvBathtubPoint.setText(bathtubEntity.mBathtubWater * 10 + "L");
            mSpvBathtubPoint.setVisibility(bathtubEntity.mBathtubWater > 0 && mPointsJH6iEntity.isBathtub() ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Creates the non-cancelable alert once, with an OK action that toggles bathtub mode through
     * the entity, and shows it only if it is not already visible.
     */
    private void showSurplusWaterDialog() {
        if (mSurplusWaterDialog == null) {
            mSurplusWaterDialog = DialogUtil.alert(this
                    , R.string.wrong_information
                    , R.string.jh6i_bathtub_additional_consumables
                    , R.string.ok
                    , new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            mPointsJH6iEntity.switchBathtub();
                        }
                    });
            mSurplusWaterDialog.setCancelable(false);
        }
        if (!mSurplusWaterDialog.isShowing()) {
            mSurplusWaterDialog.show();
        }
    }

}
