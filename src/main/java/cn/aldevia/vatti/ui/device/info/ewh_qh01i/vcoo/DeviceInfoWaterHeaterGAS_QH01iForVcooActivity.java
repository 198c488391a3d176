/*
 * Shows and controls a gas water heater from its Vcoo data points. initView reads the device JSON
 * and product entity from the intent and builds the points entity, which is filled with demo data
 * in virtual mode. onResume sets the title and requests device type and data. EventBus pushes
 * trigger new requests, and refreshResult copies the returned points into dataPointList. updateUI
 * feeds dataPointList, the online flag and the device bean into mPointsQH01iEntity and repaints
 * every control from it. Clicks pass through error, warning and power gates before toggling one
 * field of that entity.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i.vcoo;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;

import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 阿里报文数据处理界面
 * DeviceInfoWaterHeaterGAS_QH01iForVcooActivity
 */

public class DeviceInfoWaterHeaterGAS_QH01iForVcooActivity extends BaseActivity<DevicePersenter> {

    TextView mTvRight;
    ShapeView mSpvIsOnline;
    ShapeView mSpvOrder1;
    ShapeView mSpvImmediate;
    ShapeView mSpvOrder2;
    TextView mTvMiddle;
    TextView mTvMemory;
    TextView mTvWashSaving;
    ImageView mIvPower;
    WaterHeaterElectricityView mWaterHeaterView;

    /**
     * Set by onDeviceNameChange. onResume applies it to the title and the bean's nickname, and the
     * more button passes it on.
     */
    private String changeName;
    /**
     * Stops updateUI from reopening the error dialog on every refresh while a fault lasts; it is
     * cleared when the fault goes away.
     */
    private boolean isShowErrorDialog;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;//设备的数据
    /**
     * Only ever set to true, so the cleaning tips dialog opens at most once per activity instance.
     */
    private boolean isShowCleaningTipsDialog;
    private CleaningTipsDialog mCleaningTipsDialog;
    private WarningCelsiusDialog mWarningCelsiusDialog;
    private WarningOtherDialog mWarningOtherDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas_qh01i;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    /**
     * Created in initView and used unchecked everywhere after, so initView must run before any
     * click, push or resume handler.
     */
    private DevicePointsQH01iEntity mPointsQH01iEntity;


    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSpvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
        mSpvOrder1 = (ShapeView) findViewById(R.id.spv_order1);
        mSpvImmediate = (ShapeView) findViewById(R.id.spv_immediate);
        mSpvOrder2 = (ShapeView) findViewById(R.id.spv_order2);
        mTvMiddle = (TextView) findViewById(R.id.tv_middle);
        mTvMemory = (TextView) findViewById(R.id.tv_memory);
        mTvWashSaving = (TextView) findViewById(R.id.tv_wash_saving);
        mIvPower = (ImageView) findViewById(R.id.iv_power);
        mWaterHeaterView = (WaterHeaterElectricityView) findViewById(R.id.water_heater_view);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_immediate).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_middle).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_memory).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_wash_saving).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);

        String deviceinfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // An empty extra leaves deviceListBean null unless virtual mode creates one below.
        if (!TextUtils.isEmpty(deviceinfo)) {
            deviceListBean = GsonUtils.fromJson(deviceinfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mPointsQH01iEntity = new DevicePointsQH01iEntity();
        // Virtual mode uses demo data points and a bean with deviceId "0", so later id comparisons
        // and requests still have a device id.
        if (isVirtual) {
            mPointsQH01iEntity.setVirtualData();
            dataPointList = mPointsQH01iEntity.dataPointList;
            mWaterHeaterView.setDevicePointsEntity(mPointsQH01iEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }

        mWarningCelsiusDialog = new WarningCelsiusDialog();
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                // Confirming the warning dialog lets the view accept a warning temperature.
                mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mWaterHeaterView.setChangeListener(new WaterHeaterElectricityView.OnChangeListener() {
            @Override
            public void onChange(int celsius) {
                // A dialog-raising warning check cancels the change; otherwise the new target is
                // stored and the view is redrawn from the entity so it shows the stored value.
                if (DeviceUtils.isEnableWaningDialogV2(DeviceInfoWaterHeaterGAS_QH01iForVcooActivity.this, mPointsQH01iEntity, true, productEntity))
                    return;

                mPointsQH01iEntity.setWaterTempHeater((byte) celsius);
                mWaterHeaterView.setDevicePointsEntity(mPointsQH01iEntity);
            }

            @Override
            public void onWarning() {
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_QH01iForVcooActivity.this);
            }
        });

        //清洗提示
        mCleaningTipsDialog = new CleaningTipsDialog();
    }

    @Override
    public void initData() {
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Current product, points and device info are added to the intent's extras so the more
        // screen opened below receives them.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putBoolean("Key_Is_Yun_Zhi_Yi_Device", true);
        isShowErrorDialog = false;

        // A device fault blocks every control, including the more button.
        if (mPointsQH01iEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        //如果错误弹出窗被关闭了，让用户还可以重新进入

        if (view.getId() == R.id.tv_right) {
            if (mPointsQH01iEntity.isOnline()) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);

                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (DeviceUtils.isEnableWaningDialogV2(this, mPointsQH01iEntity, true, productEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Power is handled before isWarningPower is consulted, so that check never blocks the
        // power button itself.
        if (view.getId() == R.id.iv_power) {
            mPointsQH01iEntity.switchPower();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (DeviceUtils.isWarningPower(this, mPointsQH01iEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Each remaining button toggles one entity field; the controls are repainted only when
        // updateUI next runs.
        switch (view.getId()) {
            case R.id.spv_order1:
                mPointsQH01iEntity.switchOrderEnable1();
                break;
            case R.id.spv_immediate:
                mPointsQH01iEntity.switchImmediateHot();
                break;
            case R.id.spv_order2:
                mPointsQH01iEntity.switchOrderEnable2();
                break;
            case R.id.tv_middle:
                mPointsQH01iEntity.switchMiddleTemp();
                break;
            case R.id.tv_memory:
                mPointsQH01iEntity.switchMemory();
                break;
            case R.id.tv_wash_saving:
                mPointsQH01iEntity.switchWashSaving();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 监听阿里数据点推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // Any exception from casting data or comparing ids is printed and the event dropped. A
            // status change re-fetches the device type only when both the event id and the payload
            // id match this device.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
                        if (((AliPushDeviceStatus) (entity.data)).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) (entity.data)).deviceId.equals(deviceListBean.deviceId)) {

                        //如果推送了时间clock的数据点，不去请求全部数据
                        try {
                            // The items are re-serialised and parsed into a map just to count
                            // keys: {"clock":…} alone has size 1 and is skipped, while
                            // {"clock":…,"power":…} triggers a full data request. A parse failure
                            // falls through to that request.
                            HashMap hashMap = GsonUtils.fromJson(((AliPushDeviceDataPoint) (entity.data)).items.toString(), HashMap.class);
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getDeviceData(deviceListBean.deviceId, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 监听阿里改名事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        // Every EventBusEntity reaches both subscribers; this one only stores the name, which
        // takes effect on the next onResume.
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;

        }
    }

    /**
     * 监听阿里设备数据点回复
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Events with another tag, or carrying the id of a different device, are ignored.
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || (!TextUtils.isEmpty(entity.deviceId) && !entity.deviceId.equals(deviceListBean.deviceId)))
            return;

        // Only temporary-refresh replies change the data.
        if (entity.isTempRefresh) {
            // When the event carries the very list already held, clearing it would also empty the
            // source, so the copy is skipped.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<VcooDeviceDataPoint>) entity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Prefers the bean's display name, falls back to the product name, and lets a pending
        // rename override both.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName()))
            setTitle(deviceListBean.getShowName());
        else setTitle(productEntity.mDeviceName);

        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // Written into the bean so the new name also travels to the more screen.
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            // A device whose status is not 1 has its device type fetched first. An online device
            // repaints at once from the points it already holds. Both cases then request fresh
            // data.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
        mPointsQH01iEntity.setActivity(this, deviceListBean, true);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Virtual devices count as online. Otherwise a known deviceStatus decides and the bean's
        // status is the fallback, with 1 meaning online: deviceStatus null and bean status 0 gives
        // offline.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);

        // Skips the repaint when the activity is gone or no data points have arrived yet.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        if (dataPointList.size() == 0) return;

        mPointsQH01iEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);

        // On a fault, the dialog shows the current message once. A popup still showing an older
        // message is dismissed. When the app is not in the foreground, the popup is shown over the
        // top activity's content view.
        if (mPointsQH01iEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mPointsQH01iEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                if (!mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsQH01iEntity.mErrorMessage)) {
                    mWarningOtherPopUp.dismiss();
                }
            }
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsQH01iEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // Once the fault clears, the flag resets so a later fault opens the dialog again, and
            // any open dialog or popup is closed.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }

        if (mPointsQH01iEntity.hasCleaning && !isShowCleaningTipsDialog) {
            isShowCleaningTipsDialog = true;
            mCleaningTipsDialog.show(this);
        }

        mSpvIsOnline.setSolidColor(mPointsQH01iEntity.isOnline() ? 0xff7ed321 : 0xffd7d7d7);// ff7ed321:正常可用绿色 ffd7d7d7：灰色

        mWaterHeaterView.setDevicePointsEntity(mPointsQH01iEntity);

        // Text colour has three states: enabled uses 0xffd1b26f; disabled while powered uses black
        // at alpha 0x40 (about 25%); unpowered uses alpha 0x30 (48 of 255, about 19%).
        mSpvOrder1.setTextColor(mPointsQH01iEntity.isOrderEnable1 ? 0xffd1b26f : mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000);
        mSpvImmediate.setTextColor(mPointsQH01iEntity.isImmediateHot ? 0xffd1b26f : mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000);
        mSpvOrder2.setTextColor(mPointsQH01iEntity.isOrderEnable2 ? 0xffd1b26f : mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000);

        // An enabled slot gets a nearly transparent fill (alpha 0x03) and a disabled one solid
        // white.
        mSpvOrder1.setSolidColor(mPointsQH01iEntity.isOrderEnable1 ? 0x03000000 : 0xffffffff);
        mSpvOrder2.setSolidColor(mPointsQH01iEntity.isOrderEnable2 ? 0x03000000 : 0xffffffff);

        // Feature labels are opaque black when on and black at alpha 0x40 when off.
        mTvMiddle.setTextColor(mPointsQH01iEntity.isMiddleTemp ? 0xff000000 : 0x40000000);
        mTvMemory.setTextColor(mPointsQH01iEntity.isMemory ? 0xff000000 : 0x40000000);
        mTvWashSaving.setTextColor(mPointsQH01iEntity.isWashSaving ? 0xff000000 : 0x40000000);
        // Each icon has three states: _02 when the feature is on, _01 when it is off while
        // powered, and _00 when the device is unpowered.
        mTvMiddle.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isMiddleTemp ? R.mipmap.icon_device_middle_02 : mPointsQH01iEntity.isPower() ? R.mipmap.icon_device_middle_01 : R.mipmap.icon_device_middle_00, 0, 0);
        mTvMemory.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isMemory ? R.mipmap.icon_device_memory_02 : mPointsQH01iEntity.isPower() ? R.mipmap.icon_device_memory_01 : R.mipmap.icon_device_memory_00, 0, 0);
        mTvWashSaving.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isWashSaving ? R.mipmap.icon_device_saving_02 : mPointsQH01iEntity.isPower() ? R.mipmap.icon_device_saving_01 : R.mipmap.icon_device_saving_00, 0, 0);
    }

}
