/*
 * Shows and controls a gas water heater: the device is resolved from the intent's id and wrapped
 * in a DevicePointsZH8iEntity, which sends commands through the DevicePersenter, and updateUI
 * repaints every view from that entity. Button taps and temperature-dial moves pass through error,
 * prohibition and power-warning checks before calling the entity's switch or set methods. EventBus
 * subscribers carry the device's replies back: a points refresh feeds setNewData, opens or
 * dismisses warnings and repaints; a failed change repaints; a temperature reply closes the
 * loading dialog. onResume requests fresh data points, so a refresh event follows each return to
 * the screen.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh8i;

import org.greenrobot.eventbus.EventBus;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.entity.DevicePointsZH8iEntity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WarningCelsiusDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.WaterHeaterGASView;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.dorrodor.widget.ShapeView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceInfoWaterHeaterGAS_ZH8iActivity extends BaseActivity<DevicePersenter> {

    WaterHeaterGASView mWaterHeaterView;
    ShapeView mSpvOrderPoint;
    ShapeView mSpvBathtubPoint;
    ShapeView mSpvIsOnline;

    /**
     * 设备 id
     */
    private int mXDeviceId;

    private XDevice mXDevice;
    /**
     * 属性实体
     */
    private DevicePointsZH8iEntity mPointsZH8iEntity;

    /**
     * Set once the error dialog has been shown so repeated refreshes carrying an error don't
     * reopen it; cleared when a refresh reports no error.
     */
    private boolean isShowErrorDialog;

    /**
     * 余温提醒 dialog
     */
    CocoaDialog mSurplusWaterDialog;
    private WarningCelsiusDialog mWarningCelsiusDialog; // 燃气机型 温度报警提示
    private WarningOtherDialog mWarningOtherDialog; // 报警 提示
    private int mCelsius; // 暂时记录下温度
    private final Handler mCacheHandler = new Handler(); // 缓存 的 handler

    /**
     * Posted with a one-second delay while the dial moves; each new move removes and reposts it,
     * so the loading dialog appears only once the user has paused for a second.
     */
    private final MyRunnable myRunnable = new MyRunnable(this);

    /**
     * Built on first need and then reused; its single action calls switchBathtub on the entity. It
     * is not cancelable, and the isShowing check keeps a second show from stacking while it is up.
     */
    private void showSurplusWaterDialog() {
        if (mSurplusWaterDialog == null) {
            mSurplusWaterDialog = DialogUtil.alert(this, R.string.remind, R.string.str_device_info_water_heater_gas_zh8i_surplus_water_dialog, R.string.str_recipe_cook_step_tv, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog handle) {
                    mPointsZH8iEntity.switchBathtub();
                }
            });
            mSurplusWaterDialog.setCancelable(false);
        }
        if (!mSurplusWaterDialog.isShowing()) {
            mSurplusWaterDialog.show();
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void initData() {
        // Only repaints from the entity; stateChange also calls it after a connection change.
        updateUI();
    }

    @Override
    public void initView() {
        mWaterHeaterView = (WaterHeaterGASView) findViewById(R.id.waterHeaterView);
        mTvRight = (TextView) findViewById(R.id.tvRight);
        mTvInstant = (TextView) findViewById(R.id.tv_instant);
        mTvOrder = (TextView) findViewById(R.id.tv_order);
        mTvBathtub = (TextView) findViewById(R.id.tv_bathtub);
        mTvWaterfall = (TextView) findViewById(R.id.tv_waterfall);
        mTvCosy = (TextView) findViewById(R.id.tv_cosy);
        mSpvOrderPoint = (ShapeView) findViewById(R.id.spv_order_point);
        mSpvBathtubPoint = (ShapeView) findViewById(R.id.spv_bathtub_point);
        mSpvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_instant).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_bathtub).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_waterfall).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cosy).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_order_point).setOnClickListener(this::onViewClicked);
        findViewById(R.id.spv_bathtub_point).setOnClickListener(this::onViewClicked);
        // A missing extra gives id 0. If the manager has no device for the id, a bare XDevice
        // carrying only the intent's product id is used, so the entity and the title lookup still
        // have a product id.
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String productId = getIntent().getStringExtra("Key_ProductId");
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        // For these two product ids the bathtub and comfort-bath buttons are hidden.
        if (mXDevice.getProductId().equals("1607d2b87dac1f411607d2b87dac9001") || mXDevice.getProductId().equals("1607d2b8ca871f411607d2b8ca870a01")) {
            mTvBathtub.setVisibility(View.GONE);
            mTvCosy.setVisibility(View.GONE);
        }
        // Built only after mXDevice is settled, since it holds that device and the presenter;
        // every later command and repaint goes through it.
        mPointsZH8iEntity = new DevicePointsZH8iEntity(mXDevice, mPersenter);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);

        mWarningCelsiusDialog = new WarningCelsiusDialog();
        mWarningCelsiusDialog.setListener(new WarningCelsiusDialog.onCheckListener() {
            @Override
            public void onCheck() {
                // Confirming the temperature warning dialog sets the dial's flag so it can go on
                // to the warning temperature.
                mWaterHeaterView.setCanSetWarningCelsius(true);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mWaterHeaterView.setChangeListener(new WaterHeaterGASView.OnChangeListener() {
            @Override
            public void onChange(int celsius) {
                // Every dial callback first asks the prohibition helper; when it reports a block
                // the move is dropped and no command is sent.
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_ZH8iActivity.this, mPointsZH8iEntity)) {
                    return;
                }
                // Final value: any pending delayed loader is cancelled, real devices get the
                // loading dialog at once, and the temperature is sent with a 0 delay argument;
                // changeTemperatureResult closes the dialog.
                canLoadingCancel = false;
                mCacheHandler.removeCallbacks(myRunnable);
                if (!mPointsZH8iEntity.isVirtual()) {
                    showLoadDialog();
                }
                mPointsZH8iEntity.setWaterTempHeater((byte) celsius, 0L);
            }

            @Override
            public void onChangeOne(int celsius) {
                if (DeviceUtils.isEnableWaningDialog(DeviceInfoWaterHeaterGAS_ZH8iActivity.this, mPointsZH8iEntity)) {
                    return;
                }
                // Intermediate value: for a real device, moves at 0 s and 0.5 s leave one runnable
                // posted at 0.5 s, so the loader shows at 1.5 s. Each move also sends the value
                // with a 1000 ms argument.
                mCelsius = celsius;
                if (!mPointsZH8iEntity.isVirtual()) {
                    canLoadingCancel = false;
                    mCacheHandler.removeCallbacks(myRunnable); // 移除
                    mCacheHandler.postDelayed(myRunnable, 1000);
                }
                mPointsZH8iEntity.setWaterTempHeater((byte) mCelsius, 1000L);

            }

            @Override
            public void onWarning() {
                // Opens the temperature warning dialog, whose confirm callback above sets the
                // dial's flag.
                mWarningCelsiusDialog.show(DeviceInfoWaterHeaterGAS_ZH8iActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title comes from the device type table keyed by product id. Data points are requested on
        // every resume so the screen catches up with changes made while it was paused.
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_water_heater_gas_zh8i;
    }

    TextView mTvRight;
    TextView mTvInstant;
    TextView mTvOrder;
    TextView mTvBathtub;
    TextView mTvWaterfall;
    TextView mTvCosy;

    public void onViewClicked(View view) {
        // Checks run in order: error, the more button, prohibition, power, then the power warning.
        // Power can therefore still be toggled when the power warning would block the mode
        // buttons.
        isShowErrorDialog = false; // 每次点击都要回到原始状态
        if (mPointsZH8iEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // The more screen opens only while online, with the entity posted on the EventBus just
        // before navigating.
        if (view.getId() == R.id.tvRight) {
            if (isOnline) {
                EventBus.getDefault().post(mPointsZH8iEntity);
                readyGo(DeviceMoreActivity.class);
            }
            return;
        }
        boolean isProhibit = DeviceUtils.isEnableWaningDialog(this, mPointsZH8iEntity, view.getId() != R.id.tvRight);
        if (isProhibit) {
            return;
        }
        if (view.getId() == R.id.btn_power) { // 开关机
            mPointsZH8iEntity.switchPower();
            return;
        }
        // Guards only the mode buttons below; power was already handled above.
        boolean isWarningPower = DeviceUtils.isWarningPower(this, mPointsZH8iEntity);
        if (isWarningPower) { // 警告提示
            return;
        }
        switch (view.getId()) {
            case R.id.btn_power:
            case R.id.tvRight:
                mPointsZH8iEntity.switchPower();
                break;
            case R.id.tv_instant:
                mPointsZH8iEntity.switchImmediatelyHot();
                break;
            // Opens the reservation screen after posting the entity on the EventBus; returns
            // because no command is sent.
            case R.id.tv_order:
                EventBus.getDefault().post(mPointsZH8iEntity);
                readyGo(DeviceMoreReservationZH8iActivity.class);
                return;
            case R.id.tv_bathtub:
                // Bathtub mode can't start while instant heat is on: an alert with a no-op action
                // is shown instead of sending the command.
                if (mPointsZH8iEntity.isImmediatelyHot()) { // 当前处于即热模式时提示
                    new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                            .setTitle(R.string.remind)
                            .setMessage(R.string.str_device_info_water_heater_gas_zh8i)
                            .addAction(getString(R.string.str_recipe_cook_step_tv), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog handle) {
                                }
                            })
                            .build()
                            .show();
                    return;
                }
                mPointsZH8iEntity.switchBathtub();
                break;
            case R.id.tv_waterfall:
                mPointsZH8iEntity.switchWaterfallBath();
                break;
            case R.id.tv_cosy:
                mPointsZH8iEntity.switchComfortableBath();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateUI() {
        // Each mode label is opaque black when its mode is active and black with 0x40 alpha
        // otherwise. The icons pick _02 when the mode is active, _01 when powered, and _00 when
        // off.
        mSpvIsOnline.setSolidColor(mPointsZH8iEntity.isOnline() ? 0xff7ed321 : 0xffd7d7d7);
        mWaterHeaterView.setDevicePointsEntity(mPointsZH8iEntity);
        mTvInstant.setTextColor(mPointsZH8iEntity.isImmediatelyHot() ? 0xff000000 : 0x40000000);
        mTvCosy.setTextColor(mPointsZH8iEntity.isComfortableBath() ? 0xff000000 : 0x40000000);
        mTvWaterfall.setTextColor(mPointsZH8iEntity.isWaterfallBath() ? 0xff000000 : 0x40000000);
        mTvOrder.setTextColor(mPointsZH8iEntity.isReservation() ? 0xff000000 : 0x40000000);
        mTvInstant.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isImmediatelyHot()
                ? R.mipmap.icon_device_instant_02 : mPointsZH8iEntity.isPower() ? R.mipmap.icon_device_instant_01 : R.mipmap.icon_device_instant_00, 0, 0);
        mTvCosy.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isComfortableBath() ? R.mipmap.icon_device_comfort_02
                : mPointsZH8iEntity.isPower() ? R.mipmap.icon_device_comfort_01 : R.mipmap.icon_device_comfort_00, 0, 0);
        mTvWaterfall.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isWaterfallBath() ? R.mipmap.icon_device_waterfall_02
                : mPointsZH8iEntity.isPower() ? R.mipmap.icon_device_waterfall_01 : R.mipmap.icon_device_waterfall_00, 0, 0);
        // The order icon has only two states, lit when a reservation is active or power is on.
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mPointsZH8iEntity.isReservation() || mPointsZH8iEntity.isPower()
                ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        // While power is off the two badges below are left as last painted.
        if (!mPointsZH8iEntity.isPower()) {
            return;
        }
        // Counts reservations whose isOpen is true; a list of three with two open shows "2".
        int reservationCount = 0;
        for (DevicePointsZH8iEntity.ReservationEntity reservationEntity : mPointsZH8iEntity.mReservationList) {
            if (reservationEntity.isOpen) {
                ++reservationCount;
            }
        }
        mSpvOrderPoint.setVisibility(View.VISIBLE);
        mSpvOrderPoint.setText(reservationCount + "");
        // The second bathtub slot is used when open, otherwise the first. The water value is
        // multiplied by ten for the label, so 15 shows "150L", and the badge shows only when that
        // value is above 0 and bathtub mode is on.
        DevicePointsZH8iEntity.BathtubEntity bathtubEntity = mPointsZH8iEntity.mBathtub2.isOpen ? mPointsZH8iEntity.mBathtub2 : mPointsZH8iEntity.mBathtub1;
        mSpvOrderPoint.setSolidColor(mPointsZH8iEntity.isReservation() ? getResources().getColor(R.color.colorAccent) : getResources().getColor(R.color.Hint));
        mSpvBathtubPoint.setText(bathtubEntity.mBathtubWater * 10 + "L");
        mSpvBathtubPoint.setVisibility(bathtubEntity.mBathtubWater > 0 && mPointsZH8iEntity.isBathtub() ? View.VISIBLE : View.GONE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity result) {
        // The three EventDataPointsEntity subscribers all receive every such event and each keeps
        // only its own tag.
        if (!"Event_Points_Refresh".equals(result.tag)) {
            return;
        }
        // An empty deviceId is taken as meant for this screen; otherwise it must equal the id as a
        // string.
        if (TextUtils.isEmpty(result.deviceId) || result.deviceId.equals(mXDeviceId + "")) {
            if (result.isSuccess) {
                // The old surplus-water value is kept before setNewData replaces it, so a drop to
                // zero can be detected below.
                byte surplusWater = mPointsZH8iEntity.mSurplusWater;
                mPointsZH8iEntity.setNewData((List) result.data);
                if (mPointsZH8iEntity.isError()) {
                    mWarningOtherDialog.setWarningMessage(mPointsZH8iEntity.mErrorMessage);
                    if (!isShowErrorDialog) { // 第一次 显示
                        isShowErrorDialog = true;
                        mWarningOtherDialog.show(this);
                    }
                    // A popup showing a different message is dismissed; when the app isn't in the
                    // foreground the popup is refilled and shown over the top activity's content
                    // view.
                    if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                        if (!mWarningOtherPopUp.tvMessage.getText().toString().equals(mPointsZH8iEntity.mErrorMessage)) { // 需要新开
                            mWarningOtherPopUp.dismiss();
                        }
                    }
                    if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) { // show popup
                        mWarningOtherPopUp.tvMessage.setText(mPointsZH8iEntity.mErrorMessage);
                        mWarningOtherPopUp.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                } else {
                    isShowErrorDialog = false;
                    if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                        mWarningOtherDialog.dismiss();
                    }
                    if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                        mWarningOtherPopUp.dismiss();
                    }
                }
                if (mPointsZH8iEntity.isBathtub()) {
                    // Only an edge into zero opens the surplus-water dialog in bathtub mode: 3
                    // then 0 opens it, 0 then 0 does not.
                    if (mPointsZH8iEntity.mSurplusWater == 0 && mPointsZH8iEntity.mSurplusWater != surplusWater) {
                        showSurplusWaterDialog();
                    }
                }
                updateUI();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity result) {
        if (!"Event_Points_Change".equals(result.tag)) {
            return;
        }
        // A failed change repaints from the entity's current values; a success waits for the next
        // refresh.
        if (!result.isSuccess) {
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTemperatureResult(EventDataPointsEntity result) {
        if (!"Event_Points_Change_Temperature".equals(result.tag)) {
            return;
        }
        // Any temperature reply, success or failure, closes the loading dialog.
        dismissLoadDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity result) {
        if (result.tag.equals("Event_Device_StateChange")) {
            // On any state other than DETACHED the points entity takes the device's new connection
            // state and the views are repainted; a refresh is requested in every case.
            if (mXDeviceId == result.data) {
                if (result.mState != XDevice.State.DETACHED) {
                    mPointsZH8iEntity.setXDevice(mXDevice);
                    initData();
                }
                // Requested whether or not the device is DETACHED.
                mPersenter.getDeviceDataPoints(mXDevice);
            }
        }
    }

    /**
     * Holds the activity weakly and, when it is still reachable, calls the enclosing activity's
     * showLoadDialog.
     */
    public class MyRunnable implements Runnable {

        WeakReference<Activity> mActivityReference;

        public MyRunnable(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            Activity activity = mActivityReference.get();
            if (activity != null) {
                showLoadDialog();
            }
        }
    }

}
