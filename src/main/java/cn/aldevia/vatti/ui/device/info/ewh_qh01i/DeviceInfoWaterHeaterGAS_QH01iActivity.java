/*
 * Shows and controls one gas water heater. initView resolves the device from the intent and wraps
 * it in a DevicePointsQH01iEntity built with the presenter. initData paints every control from
 * that entity, and clicks or temperature drags call the entity's setters. Results come back on
 * EventBus: Event_Points_Refresh replaces the entity's data, raises fault and cleaning prompts and
 * repaints; Event_Points_Change drops the sent changes and repaints on failure; a device state
 * event refetches. The entity is posted sticky before the more-settings page opens, which is how
 * the QH01i subpages below get it.
 */
package cn.aldevia.vatti.ui.device.info.ewh_qh01i;

import org.greenrobot.eventbus.EventBus;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGAS_QH01iActivity extends BaseActivity<DevicePersenter> {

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
     * Device id from the intent, 0 when the extra is missing; refreshResult and stateChange
     * compare incoming events against it.
     */
    private int mXDeviceId;
    private XDevice mXDevice;
    /**
     * Holds the device's data point values and mode flags; every handler reads or writes it, and
     * initData paints the whole page from it alone.
     */
    private DevicePointsQH01iEntity mPointsQH01iEntity;
    // 温度设定提示
    private WarningCelsiusDialog mWarningCelsiusDialog;
    // 其他错误提示
    private WarningOtherDialog mWarningOtherDialog;
    /**
     * True once the fault dialog has been opened; cleared when a refresh reports no fault and on
     * every click, so a lasting fault opens the dialog once per clearing.
     */
    private boolean isShowErrorDialog;
    /**
     * Set once the cleaning reminder has been shown and never cleared in this class, so the
     * reminder opens at most once per activity instance.
     */
    private boolean isShowCleaningTipsDialog;
    private CleaningTipsDialog mCleaningTipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_water_heater_gas_qh01i;
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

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
        // All eight clickable views share onViewClicked, which tells them apart by view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_immediate).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_middle).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_memory).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_wash_saving).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);

        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);

        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String pid = getIntent().getStringExtra("Key_ProductId");

        // When the manager has no device for this id, a new XDevice carrying only the product id
        // from the intent is built, so the entity and the title lookup in onResume still get a
        // product id.
        if (null == mXDevice) {
            mXDevice = new XDevice();
            mXDevice.setProductId(pid);
        }
        mPointsQH01iEntity = new DevicePointsQH01iEntity(mXDevice,mPersenter);

        mWarningCelsiusDialog = new WarningCelsiusDialog();
        // Confirming the temperature warning only sets the heater view's flag to true; nothing is
        // sent to the device here.
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                mWaterHeaterView.setCanSetWarningCelsius(true);

            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mWaterHeaterView.setChangeListener(new WaterHeaterElectricityView.OnChangeListener() {
            @Override
            public void onChange(int progress) {
                // 判断是否可以操作设备
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_QH01iActivity.this, mPointsQH01iEntity))
                    return;

                // The byte cast keeps the low 8 bits of progress; after the entity is updated, the
                // view is repainted from the entity rather than from progress.
                mPointsQH01iEntity.setWaterTempHeater((byte) progress);
                mWaterHeaterView.setDevicePointsEntity(mPointsQH01iEntity);
            }

            @Override
            public void onWarning() {
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_QH01iActivity.this);
            }
        });

        mCleaningTipsDialog = new CleaningTipsDialog();
    }


    @Override
    public void initData() {
        // Reads only the entity, so it can run at any time to resync the page, as changeResult,
        // refreshResult and stateChange do; the online dot is green when online and grey
        // otherwise.
        mSpvIsOnline.setSolidColor(mPointsQH01iEntity.isOnline() ? 0xff7ed321 : 0xffd7d7d7);
        // 热水输出设定温度
        mWaterHeaterView.setDevicePointsEntity(mPointsQH01iEntity);

        // Three-way text colour: gold when the mode is on, black at 0x40 alpha (about 25%) when it
        // is off but the heater is powered, and 0x30 alpha (about 19%) when the heater is off.
        mSpvOrder1.setTextColor(mPointsQH01iEntity.isOrderEnable1 ? 0xffd1b26f : (mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000));
        mSpvImmediate.setTextColor(mPointsQH01iEntity.isImmediateHot ? 0xffd1b26f : (mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000));
        mSpvOrder2.setTextColor(mPointsQH01iEntity.isOrderEnable2 ? 0xffd1b26f : (mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000));

        mSpvOrder1.setSolidColor(mPointsQH01iEntity.isOrderEnable1 ? 0x03000000 : 0xffffffff);
        mSpvOrder2.setSolidColor(mPointsQH01iEntity.isOrderEnable2 ? 0x03000000 : 0xffffffff);

        mTvMiddle.setTextColor(mPointsQH01iEntity.isMiddleTemp ? 0xff000000 : 0x40000000);
        mTvMemory.setTextColor(mPointsQH01iEntity.isMemory ? 0xff000000 : 0x40000000);
        mTvWashSaving.setTextColor(mPointsQH01iEntity.isWashSaving ? 0xff000000 : 0x40000000);


        // Icons follow the same three states: the _02 icon when the mode is active, _01 when the
        // heater is powered, _00 when it is off.
        mTvMiddle.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isMiddleTemp ? R.mipmap.icon_device_middle_02 : (mPointsQH01iEntity.isPower() ? R.mipmap.icon_device_middle_01 : R.mipmap.icon_device_middle_00), 0, 0);
        mTvMemory.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isMemory ? R.mipmap.icon_device_memory_02 : (mPointsQH01iEntity.isPower() ? R.mipmap.icon_device_memory_01 : R.mipmap.icon_device_memory_00), 0, 0);
        mTvWashSaving.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isWashSaving ? R.mipmap.icon_device_saving_02 : (mPointsQH01iEntity.isPower() ? R.mipmap.icon_device_saving_01 : R.mipmap.icon_device_saving_00), 0, 0);

    }

    /**
     * 点位下发结果回调，失败时恢复界面状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity eventEntity) {
        //如果事件不是发送状态过来的，不要处理
        if (!"Event_Points_Change".equals(eventEntity.tag)) return;
        // Removes the data points carried by this event from the entity's pending changes; unlike
        // refreshResult, no device id is checked here.
        mPointsQH01iEntity.removeChange((List) eventEntity.data);
        //返回失败，同步最新状态
        if (!eventEntity.isSuccess) {
            initData();
        }
    }

    @Override
    public void onResume() {
        // Every return to the front refetches the data points, whose answer arrives in
        // refreshResult; the title is looked up by product id, which is set even when the manager
        // did not know the device.
        super.onResume();
        //更新头部标签
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        // 获取点位信息
        mPersenter.getDeviceDataPoints(mXDevice);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity eventEntity) {
        //如果事件不是发送状态过来的，不要处理
        if (!"Event_Points_Refresh".equals(eventEntity.tag))
            return;
        // An event with an empty deviceId is accepted, as is one naming this device; for example
        // mXDeviceId 42 matches "42".
        if (!(TextUtils.isEmpty(eventEntity.deviceId) || eventEntity.deviceId.equals(mXDeviceId + "")))
            return;
        //返回失败，不要处理
        if (!eventEntity.isSuccess) {
            return;
        }

        // The new data is applied before the fault and cleaning checks, so both read the fresh
        // values.
        mPointsQH01iEntity.setNewData((List) eventEntity.data);

        // 故障提示
        if (mPointsQH01iEntity.isError()) {
            // The message is updated on every faulted refresh, but the dialog is only opened when
            // isShowErrorDialog is still false.
            mWarningOtherDialog.setWarningMessage(mPointsQH01iEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }

            // A popup showing a different message is closed; then, when this activity is not in
            // the foreground, the popup is opened with the current message on the top activity's
            // content view, so the fault appears over whatever page is on top.
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing() && !mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsQH01iEntity.mErrorMessage)) {
                mWarningOtherPopUp.dismiss();
            }
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mPointsQH01iEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }


        } else {
            // No fault: reset the flag so the next fault opens the dialog again, and close the
            // dialog and popup if they are showing.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }

        //清洗提醒
        if (mPointsQH01iEntity.hasCleaning && !isShowCleaningTipsDialog) {
            isShowCleaningTipsDialog = true;
            mCleaningTipsDialog.show(this);
        }


        initData();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Because the flag is cleared first, a click while faulted always reopens the fault dialog
        // and does nothing else.
        isShowErrorDialog = false;

        if (mPointsQH01iEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            // Every return path records the click with SensorsDataAutoTrackHelper, so each early
            // exit repeats this call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        //离线只能点击右上角按钮
        if (view.getId() == R.id.tv_right && !mPointsQH01iEntity.isOnline()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view.getId() == R.id.tv_right && mPointsQH01iEntity.isOnline()) {
            // Posting sticky lets pages that subscribe sticky to DevicePointsQH01iEntity, like the
            // history and reservation change pages here, receive the same entity object when they
            // register.
            EventBus.getDefault().postSticky(mPointsQH01iEntity);
            readyGo(DeviceMoreActivity.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // 判断是否可以操作设备
        if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_QH01iActivity.this, mPointsQH01iEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }


        //开关机点位处理
        if (view.getId() == R.id.iv_power) {
            // Power is handled before isWarningPower, so the power button is not blocked by that
            // check while the mode buttons below it are.
            mPointsQH01iEntity.switchPower();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // 判断开机参数
        if (DeviceUtils.isWarningPower(DeviceInfoWaterHeaterGAS_QH01iActivity.this, mPointsQH01iEntity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Each case only toggles the entity; this method does not call initData, so the page is
        // repainted only when a change fails, a refresh arrives or the device state changes.
        switch (view.getId()) {
            case R.id.spv_order1: {
                mPointsQH01iEntity.switchOrderEnable1();
                break;
            }
            case R.id.spv_immediate: {
                mPointsQH01iEntity.switchImmediateHot();
                break;
            }
            case R.id.spv_order2: {
                mPointsQH01iEntity.switchOrderEnable2();
                break;
            }
            case R.id.tv_middle: {
                mPointsQH01iEntity.switchMiddleTemp();
                break;
            }
            case R.id.tv_memory: {
                mPointsQH01iEntity.switchMemory();
                break;
            }
            case R.id.tv_wash_saving: {
                mPointsQH01iEntity.switchWashSaving();
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity eventEntity) {
        // Only events carrying this page's device id in data are handled.
        if (eventEntity.tag.equals("Event_Device_StateChange")
                && mXDeviceId == eventEntity.data) {
            // A detached device only triggers a fetch; otherwise the entity takes the device's new
            // connection state and the page is repainted before refreshing.
            if (eventEntity.mState != XDevice.State.DETACHED) {
                mPointsQH01iEntity.setXDevice(mXDevice);
                initData();
            }
            mPersenter.getDeviceDataPoints(mXDevice);
        }
    }
}
