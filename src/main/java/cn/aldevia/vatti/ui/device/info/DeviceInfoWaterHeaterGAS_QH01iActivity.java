/*
 * Shows one gas water heater and forwards taps on its controls. All state lives in a single
 * DevicePointsQH01iEntity built in initView around the device looked up by the id in the launch
 * intent. Taps go through onViewClicked, which runs guard checks before calling a switch method on
 * the entity, and the slider changes the target temperature. EventBus subscribers take data-point
 * refreshes, change results and connection-state changes, update the entity and then call
 * initData, which repaints every control from the entity. The two flags keep the error and
 * cleaning dialogs from being shown again on later refreshes.
 */
package cn.aldevia.vatti.ui.device.info;

import android.text.TextUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.CleaningTipsDialog;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.entity.DevicePointsQH01iEntity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterElectricityView;

import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoWaterHeaterGAS_QH01iActivity extends BaseActivity<DevicePersenter> {
    /**
     * Set once the cleaning tip has been shown; nothing in this class clears it, so the tip
     * appears at most once per activity instance.
     */
    private boolean isShowCleaningTipsDialog;
    /**
     * True while the error dialog counts as shown; a refresh without an error clears it.
     */
    private boolean isShowErrorDialog;

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.spv_isOnline)
    ShapeView mSpvIsOnline;
    @BindView(R.id.spv_order1)
    ShapeView mSpvOrder1;
    @BindView(R.id.spv_immediate)
    ShapeView mSpvImmediate;
    @BindView(R.id.spv_order2)
    ShapeView mSpvOrder2;
    @BindView(R.id.tv_middle)
    TextView mTvMiddle;
    @BindView(R.id.tv_memory)
    TextView mTvMemory;
    @BindView(R.id.tv_washSaving)
    TextView mTvWashSaving;
    @BindView(R.id.iv_power)
    ImageView mIvPower;
    @BindView(R.id.water_heater_view)
    WaterHeaterElectricityView mWaterHeaterView;

    /**
     * The id arrives as a double extra and is truncated to an int, with 0 when the extra is
     * absent; refreshResult compares against its decimal string form.
     */
    private int mXDeviceId;
    private DevicePointsQH01iEntity mPointsQH01iEntity;
    private XDevice mXDevice;
    private WarningCelsiusDialog mWarningCelsiusDialog;
    private WarningOtherDialog mWarningOtherDialog;
    private CleaningTipsDialog mCleaningTipsDialog;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info_qh01i;
    }

    @Override
    protected void initView() {
        mXDeviceId = (int) getIntent().getDoubleExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        // When the manager has no device with that id, a new XDevice with a fixed product id is
        // used, so the title lookup and the entity still get a device.
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId("1607d2b7372e1f411607d2b7372ec601");
        }
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPointsQH01iEntity = new DevicePointsQH01iEntity(mXDevice, mPersenter);
        mWarningCelsiusDialog = new WarningCelsiusDialog();
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                // Confirming the dialog lets the heater view accept a target above the warning
                // level.
                mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mWaterHeaterView.setChangeListener(new WaterHeaterElectricityView.OnChangeListener() {
            @Override
            public void onChange(int data) {
                // If the warning check returns true, the slider value is dropped and the entity is
                // left unchanged.
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_QH01iActivity.this, mPointsQH01iEntity))
                    return;

                // The value is narrowed to a byte before it is stored, and the view is given the
                // entity again so it redraws from it.
                mPointsQH01iEntity.setWaterTempHeater((byte) data);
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
    protected void initData() {
        // Repaints every control from the entity alone, so it can run again after any update. An
        // option that is on gets the highlight color, and an option that is off is dimmed by a
        // different amount depending on whether the heater has power.
        mSpvIsOnline.setSolidColor(mPointsQH01iEntity.isOnline() ?
                0xFF7ED321 : 0xFFD7D7D7);
        mWaterHeaterView.setDevicePointsEntity(mPointsQH01iEntity);
        //设置textView颜色
        mSpvOrder1.setTextColor(mPointsQH01iEntity.isOrderEnable1 ?
                0xFFD1B26F : mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000);
        mSpvImmediate.setTextColor(mPointsQH01iEntity.isImmediateHot ?
                0xFFD1B26F : mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000);
        mSpvOrder2.setTextColor(mPointsQH01iEntity.isOrderEnable2 ?
                0xFFD1B26F : mPointsQH01iEntity.isPower() ? 0x40000000 : 0x30000000);
        mSpvOrder1.setSolidColor(mPointsQH01iEntity.isOrderEnable1 ? 0x03000000 : 0xFFFFFFFF);
        mSpvOrder2.setSolidColor(mPointsQH01iEntity.isOrderEnable2 ? 0x03000000 : 0xFFFFFFFF);
        mTvMiddle.setTextColor(mPointsQH01iEntity.isMiddleTemp ? 0xFF000000 : 0x40000000);
        mTvMemory.setTextColor(mPointsQH01iEntity.isMemory ? 0xFF000000 : 0x40000000);
        mTvWashSaving.setTextColor(mPointsQH01iEntity.isWashSaving ? 0xFF000000 : 0x40000000);
        //设置textView图标
        mTvMiddle.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isMiddleTemp ?
                R.mipmap.icon_device_middle_02 : mPointsQH01iEntity.isPower() ?
                R.mipmap.icon_device_middle_01 : R.mipmap.icon_device_middle_00, 0, 0);
        mTvMemory.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isMemory ?
                R.mipmap.icon_device_memory_02 : mPointsQH01iEntity.isPower() ?
                R.mipmap.icon_device_memory_01 : R.mipmap.icon_device_memory_00, 0, 0);
        mTvWashSaving.setCompoundDrawablesWithIntrinsicBounds(0, mPointsQH01iEntity.isWashSaving ?
                R.mipmap.icon_device_saving_02 : mPointsQH01iEntity.isPower() ?
                R.mipmap.icon_device_saving_01 : R.mipmap.icon_device_saving_00, 0, 0);
    }

    @OnClick({R.id.tv_right, R.id.spv_order1, R.id.spv_immediate, R.id.spv_order2, R.id.tv_middle, R.id.tv_memory, R.id.tv_washSaving, R.id.iv_power})
    public void onViewClicked(View view) {
        // The flag is cleared before the check, so each tap while the entity reports an error
        // shows the error dialog and returns before any command is sent.
        isShowErrorDialog = false;
        if (mPointsQH01iEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        if (DeviceUtils.isEnableWaningDialog(this, mPointsQH01iEntity)) return;
        // The power check is skipped for the power button itself, so the heater can still be
        // switched on while the other controls are blocked.
        if (view.getId() != R.id.iv_power && DeviceUtils.isWarningPower(this, mPointsQH01iEntity)) return;
        switch (view.getId()) {
            case R.id.tv_right:
                // A sticky post keeps the entity in EventBus, so the activity started next can
                // still receive it after it subscribes.
                EventBus.getDefault().postSticky(mPointsQH01iEntity);
                readyGo(DeviceMoreActivity.class);
                break;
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
            case R.id.tv_washSaving:
                mPointsQH01iEntity.switchWashSaving();
                break;
            case R.id.iv_power:
                mPointsQH01iEntity.switchPower();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data points are requested again each time the page comes back to the foreground.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change".equals(event.tag))
            return;
        // Changes named in the event are removed from the entity on success and on failure alike;
        // only a failure repaints, so the controls go back to the entity's values.
        mPointsQH01iEntity.removeChange((List) event.data);
        if (!event.isSuccess)
            initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag))
            return;
        // An empty device id matches any device; otherwise it must equal the id as a decimal
        // string, so id 42 matches only "42".
        if (!TextUtils.isEmpty(event.deviceId) && !event.deviceId.equals("" + mXDeviceId))
            return;
        if (event.isSuccess) {
            mPointsQH01iEntity.setNewData((List) event.data);
            if (mPointsQH01iEntity.isError()) {
                // Each error refresh updates the message, but the dialog is opened only on the
                // first error after a refresh without one.
                mWarningOtherDialog.setWarningMessage(mPointsQH01iEntity.mErrorMessage);
                if (!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog.show(this);
                }
            } else {
                isShowErrorDialog = false;
                // A refresh without an error closes the dialog only if it is currently showing.
                if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null &&
                        mWarningOtherDialog.getDialog().isShowing()) {
                    mWarningOtherDialog.dismiss();
                }
            }
            if (mPointsQH01iEntity.hasCleaning) {
                if (!isShowCleaningTipsDialog) {
                    isShowCleaningTipsDialog = true;
                    mCleaningTipsDialog.show(this);
                }
            }
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity event) {
        if (!event.tag.equals("Event_Device_StateChange"))
            return;
        // Events for other devices are ignored.
        if (mXDeviceId != event.data.intValue())
            return;
        // Unless the device was detached, the entity takes the device's new connection state and
        // the page is repainted.
        if (XDevice.State.DETACHED != event.mState) {
            mPointsQH01iEntity.setXDevice(mXDevice);
            initData();
        }
        // Data points are requested again even when the device was detached.
        mPersenter.getDeviceDataPoints(mXDevice);
    }
}
