/*
 * Drives the control page for one dishwasher. It resolves the device from the launch extras and
 * wraps it in a data-points entity. Taps on the power, reservation, mode and more buttons become
 * commands on that entity or open dialogs. Device data arrives through EventBus: onResume asks the
 * presenter for data points, and refreshResult merges them into the entity, raises the door, error
 * and completion dialogs, and repaints through initData. The dialog listeners built in initView
 * reach the entity through static accessors and write run commands, wash modes and order times
 * back to it, while three flags keep repeated refreshes from reopening dialogs that are already
 * up.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashA6Entity;
import cn.aldevia.vatti.dialog.DishWashCompletedDialog;
import cn.aldevia.vatti.dialog.DishWashFinishDialog;
import cn.aldevia.vatti.dialog.DishWashModeA6Dialog;
import cn.aldevia.vatti.dialog.DishWashResetOrderDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreReservationWashForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.DishWasherA6View;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;

public class DeviceInfoDishWasherA6Activity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    ShapeView mSpvIsOnline;
    DishWasherA6View mDishWasherView;
    TextView mTvOrder;
    TextView mTvWashType;
    ImageView mIvDrop;
    TextView mTvWater;
    TextView mTvElectricity;
    TextView mTvTemp;
    ConstraintLayout mClContent;
    TextView tvTipsCaveat;

    /**
     * Read from the Key_DeviceId extra with a default of 0, and matched against event device ids
     * both as an int and as its decimal string.
     */
    private int mXDeviceId;
    private XDevice mXDevice;
    private DevicePointsDishWashA6Entity mDishWashEntity;
    /**
     * Shared by both reservation screens launched from this page; onActivityResultOK acts only on
     * this code.
     */
    private final int RequestCode_Order = 10;
    private CocoaDialog mColseDoorHintDialog;
    private DishWashModeA6Dialog mWashModeDialog;
    private DishWashFinishDialog mDishWashFinishDialog;
    private DishWashCompletedDialog mDishWashCompletedDialog;
    private DishWashResetOrderDialog mResetOrderDialog;
    private WarningOtherDialog mWarningOtherDialog;
    /**
     * Set when the completed dialog is shown and cleared when a run is started or an order time is
     * stored, so one finished run shows the dialog once.
     */
    private boolean isShowCompleteDialog;
    /**
     * Stops the error warning from reopening on every refresh while the entity stays in error; a
     * refresh without an error clears it.
     */
    private boolean isShowErrorDialog;
    /**
     * Holds whether the previous refresh reported device state 3, so the close-door hint fires
     * only on the refresh where state 3 first appears.
     */
    private boolean isLastStart;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_dishwasher_a6;
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mSpvIsOnline = findViewById(R.id.spv_isOnline);
        mDishWasherView = findViewById(R.id.dishWasherView);
        mTvOrder = findViewById(R.id.tv_order);
        mTvWashType = findViewById(R.id.tv_wash_type);
        mIvDrop = findViewById(R.id.iv_drop);
        mTvWater = findViewById(R.id.tv_water);
        mTvElectricity = findViewById(R.id.tv_electricity);
        mTvTemp = findViewById(R.id.tv_temp);
        mClContent = findViewById(R.id.cl_content);
        tvTipsCaveat = findViewById(R.id.tv_tips_caveat);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_wash_type).setOnClickListener(this::onViewClicked);

        // If the manager has no device for this id (for instance the default 0), a new XDevice
        // carrying only the product id is used, so the entity and the title lookup still have a
        // product.
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String productId = getIntent().getStringExtra("Key_ProductId");
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        // Every listener and event handler below reads and writes this one entity, which is built
        // from both the device and the presenter.
        mDishWashEntity = new DevicePointsDishWashA6Entity(mXDevice, mPersenter);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);

        mColseDoorHintDialog = new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                .setTitle(R.string.remind)
                .setMessage("请关好门")
                .addAction(getString(R.string.str_recipe_cook_step_tv), CocoaDialogActionStyle.normal, CocoaDialog::dismiss)
                .build();

        // The door check applies only when switching on. With a reservation active, the finish
        // dialog opens in mode 2 and no command is sent. Otherwise run command 2 is sent when
        // enabled and 3 when disabled.
        mDishWasherView.setChangeListener(enabled -> {
            if (enabled && getDishWashEntity(DeviceInfoDishWasherA6Activity.this).isOpenDoor) {
                showCustomToast("请先关好洗碗机门再启动洗涤程序");
                return;
            }
            if (getDishWashEntity(DeviceInfoDishWasherA6Activity.this).isSwitchReservation) {
                getDishWashFinishDialog(DeviceInfoDishWasherA6Activity.this).setMode(2);
                getDishWashFinishDialog(DeviceInfoDishWasherA6Activity.this).show(DeviceInfoDishWasherA6Activity.this);
            } else {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(enabled ? 2 : 3);
            }
        });
        mWashModeDialog = new DishWashModeA6Dialog();
        // onChange writes the chosen main and attached modes straight to the entity; onReservation
        // and onStart are the two ways out of the dialog that lead to a run.
        mWashModeDialog.setChangeListener(new DishWashModeA6Dialog.onChangeListener() {
            @Override
            public void onChange(int main, int attach) {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setWashMode(main, attach);
            }

            @Override
            public void onReservation() {
                EventBus.getDefault().post(getDishWashEntity(DeviceInfoDishWasherA6Activity.this));
                // The dialog's current main choice, not the entity's running mode, is passed as
                // washMode, and the result comes back under RequestCode_Order.
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", getWashModeDialog(DeviceInfoDishWasherA6Activity.this).mMainChoose, RequestCode_Order);
            }

            @Override
            public void onStart() {
                // The order time is zeroed before run command 2 is sent. The completion flag is
                // reset so the end of this run can show the completed dialog again.
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(2);
                setShowCompleteDialog(DeviceInfoDishWasherA6Activity.this, false);

                // getFragmentManager is null while the dialog is not added, so dismiss is called
                // only when it is attached.
                if (getWashModeDialog(DeviceInfoDishWasherA6Activity.this) != null && getWashModeDialog(DeviceInfoDishWasherA6Activity.this).getFragmentManager() != null) {
                    getWashModeDialog(DeviceInfoDishWasherA6Activity.this).dismiss();
                }
            }
        });

        mWarningOtherDialog = new WarningOtherDialog();

        mDishWashFinishDialog = new DishWashFinishDialog();
        // Option 0 sends command 4. Option 2 clears the order and sends command 2, the same as the
        // mode dialog's start. Option 4 does nothing. Any other value sends command 3 and then
        // reopens the mode chooser with the entity's current modes.
        mDishWashFinishDialog.setListener(option -> {
            if (option == 0) {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(4);
            } else if (option == 2) {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(2);
                isShowCompleteDialog = false;
            } else if (option != 4) {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(3);
                triggerSelectModeDialog(DeviceInfoDishWasherA6Activity.this);
            }
        });

        mDishWashCompletedDialog = new DishWashCompletedDialog();
        // Any confirmation from the completed dialog sends run command 5.
        mDishWashCompletedDialog.setListener(v -> getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(5));

        mResetOrderDialog = new DishWashResetOrderDialog();
        // onCancel zeroes the order time and sends command 3. onReset sets state 2 and turns the
        // reservation switch off on the entity before opening the reservation screen again.
        mResetOrderDialog.setListener(new DishWashResetOrderDialog.OnResetListener() {
            @Override
            public void onCancel() {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setRunCommand(3);
            }

            @Override
            public void onReset() {
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).setDeviceState(2);
                getDishWashEntity(DeviceInfoDishWasherA6Activity.this).switchReservation(false);
                EventBus.getDefault().post(getDishWashEntity(DeviceInfoDishWasherA6Activity.this));
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", getWashModeDialog(DeviceInfoDishWasherA6Activity.this).mMainChoose, RequestCode_Order);
            }
        });
    }

    @Override
    public void initData() {
        // The online dot is green when online and grey otherwise, given as ARGB ints.
        mSpvIsOnline.setSolidColor(mDishWashEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mDishWasherView.setDishWashA6Entity(mDishWashEntity);
        // The mode is looked up from the running main mode. Its icon depends on whether the wash
        // view is enabled, and the power and water figures come from the mode, not from device
        // data.
        WashModeA6 washModeA6 = WashModeA6.findMode(mDishWashEntity.mRunMainMode);
        mTvWashType.setCompoundDrawablesWithIntrinsicBounds(0, washModeA6.getMainIconId(mDishWasherView.isEnabled()), 0, 0);
        mTvWashType.setText(washModeA6.name);
        mTvWashType.setTextColor(mDishWashEntity.isOnline() ? 0x48000000 : 0x64000000);
        // A negative temperature shows as --. Otherwise the value is cast to int, so 55.7 shows as
        // 55℃.
        mTvTemp.setText(mDishWashEntity.mWaterTempCurrent < 0 ? "--" : (int) mDishWashEntity.mWaterTempCurrent + "℃");
        mTvElectricity.setText(washModeA6.getPower());
        mTvWater.setText(washModeA6.getWater());
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mDishWashEntity.isSwitchReservation ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        // The content block is hidden only while a reservation is on and the state is 3.
        mClContent.setVisibility(mDishWashEntity.isSwitchReservation && mDishWashEntity.mDeviceState == 3 ? View.GONE : View.VISIBLE);
        mIvDrop.setVisibility(mDishWasherView.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        // When both supplies are enough, the tip is hidden. Otherwise all three strings are built
        // first, and the branch order picks one: both missing gives the combined warning, else the
        // single missing supply's warning.
        if (mDishWashEntity.isEnoughPolishesState && mDishWashEntity.isEnoughSaltState) {
            tvTipsCaveat.setVisibility(View.GONE);
        } else {
            String errorTips = "";
            String noPolishesTips = !mDishWashEntity.isEnoughPolishesState ? "警告：设备已缺剂，为了不影响使用请先添加！" : "";
            String noSaltTips = !mDishWashEntity.isEnoughSaltState ? "警告：设备已缺盐，为了不影响使用请先添加！" : "";
            String bothTips = (!mDishWashEntity.isEnoughPolishesState && !mDishWashEntity.isEnoughSaltState) ? "警告：设备已缺盐和剂，为了不影响使用请先添加！" : "";
            if (!mDishWashEntity.isEnoughPolishesState && !mDishWashEntity.isEnoughSaltState) {
                errorTips = bothTips;
            } else if (!mDishWashEntity.isEnoughPolishesState) {
                errorTips = noPolishesTips;
            } else if (!mDishWashEntity.isEnoughSaltState) {
                errorTips = noSaltTips;
            }
            tvTipsCaveat.setText(errorTips);
            tvTipsCaveat.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is looked up by product id, which also works for the device created from the
        // extras.
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        // The answer arrives later as an Event_Points_Refresh event, which refreshResult handles.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Override
    public void onActivityResultOK(int requestCode, Intent data) {
        super.onActivityResultOK(requestCode, data);
        // Only reservation results are handled. The mode dialog is closed if it is showing, the
        // returned time is stored (0 when the extra is absent), state 3 is set on the entity, and
        // the completion flag is reset.
        if (requestCode == RequestCode_Order) {
            if (mWashModeDialog != null && mWashModeDialog.getDialog() != null) {
                mWashModeDialog.dismiss();
            }
            mDishWashEntity.setOrderTime(data.getIntExtra("time", 0));
            mDishWashEntity.setDeviceState(3);
            isShowCompleteDialog = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        // Because the flag is cleared first, every tap while the entity reports an error shows the
        // warning dialog and stops handling for all buttons, including more.
        isShowErrorDialog = false;
        if (mDishWashEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // More works only while online: it posts the entity on EventBus and then opens the more
        // screen. Offline taps do nothing.
        if (view.getId() == R.id.tv_right) {
            if (mDishWashEntity.isOnline()) {
                EventBus.getDefault().post(mDishWashEntity);
                readyGo(DeviceMoreActivity.class);
            }
            return;
        }
        // For the remaining buttons, the helper decides whether a warning takes over the tap; a
        // true result ends handling.
        if (DeviceUtils.isEnableWaningDialog(DeviceInfoDishWasherA6Activity.this, mDishWashEntity, view.getId() != R.id.tv_right)) {
            return;
        }
        // Power is handled before isWarningPower, so that helper never blocks it. Running step 0
        // with dry status opens the finish dialog in mode 4, states 3 and 4 open it in mode 0, and
        // otherwise power is toggled directly.
        if (view.getId() == R.id.iv_power) {
            if (mDishWashEntity.mRunningStep == 0 && mDishWashEntity.isDryStatus) {
                mDishWashFinishDialog.setMode(4);
                mDishWashFinishDialog.show(DeviceInfoDishWasherA6Activity.this);
            } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                mDishWashFinishDialog.setMode(0);
                mDishWashFinishDialog.show(DeviceInfoDishWasherA6Activity.this);
            } else {
                mDishWashEntity.switchPower();
            }
            return;
        }
        if (DeviceUtils.isWarningPower(this, mDishWashEntity)) {
            return;
        }
        switch (view.getId()) {
            // The checks run in priority order: dry status beats an active reservation, which
            // beats states 3 and 4 (these only get a toast). Otherwise the reservation screen
            // opens with the running main mode.
            case R.id.tv_order:
                if (mDishWashEntity.mRunningStep == 0 && mDishWashEntity.isDryStatus) {
                    mDishWashFinishDialog.setMode(4);
                    mDishWashFinishDialog.show(DeviceInfoDishWasherA6Activity.this);
                } else if (mDishWashEntity.isSwitchReservation) {
                    mResetOrderDialog.show(DeviceInfoDishWasherA6Activity.this);
                } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    showCustomToast("请在洗涤程序结束后再进行预约");
                } else {
                    EventBus.getDefault().post(mDishWashEntity);
                    readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", mDishWashEntity.mRunMainMode, RequestCode_Order);
                }
                break;
            // An active reservation opens the finish dialog in mode 3, and states 3 and 4 open it
            // in mode 1. The mode chooser opens only when neither applies.
            case R.id.tv_wash_type:
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(3);
                    mDishWashFinishDialog.show(DeviceInfoDishWasherA6Activity.this);
                } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    mDishWashFinishDialog.setMode(1);
                    mDishWashFinishDialog.show(DeviceInfoDishWasherA6Activity.this);
                } else {
                    triggerSelectModeDialog(DeviceInfoDishWasherA6Activity.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * These static accessors let the anonymous listeners in initView reach this instance's fields
     * and methods.
     */
    public static DishWashModeA6Dialog getWashModeDialog(DeviceInfoDishWasherA6Activity activity) {
        return activity.mWashModeDialog;
    }

    public static void setShowCompleteDialog(DeviceInfoDishWasherA6Activity activity, boolean isShowCompleteDialog) {
        activity.isShowCompleteDialog = isShowCompleteDialog;
    }

    public static void triggerSelectModeDialog(DeviceInfoDishWasherA6Activity activity) {
        activity.showSelectModeDialog();
    }

    /**
     * The chooser is preset to the entity's running main and attached modes, so it opens on the
     * current program.
     */
    private void showSelectModeDialog() {
        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        mWashModeDialog.show(DeviceInfoDishWasherA6Activity.this);
    }

    public static DevicePointsDishWashA6Entity getDishWashEntity(DeviceInfoDishWasherA6Activity activity) {
        return activity.mDishWashEntity;
    }

    public static DishWashFinishDialog getDishWashFinishDialog(DeviceInfoDishWasherA6Activity activity) {
        return activity.mDishWashFinishDialog;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity entity) {
        // An event with an empty device id applies to this page. Otherwise the id must equal
        // mXDeviceId as a string. Failed refreshes change nothing.
        if ("Event_Points_Refresh".equals(entity.tag)) {
            if (TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(mXDeviceId + "")) {
                if (entity.isSuccess) {
                    mDishWashEntity.setNewData((List) entity.data);
                    // The mode dialog is resynced only when the event carries fetched data.
                    if (mWashModeDialog != null && entity.isGetData) {
                        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
                    }

                    // With the door open, refreshes reporting states 1, 3 and 3 show the hint only
                    // on the second one, because isLastStart is already true by the third.
                    if (mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState == 3 && !isLastStart) {
                        mColseDoorHintDialog.show();
                    }
                    isLastStart = mDishWashEntity.mDeviceState == 3;

                    // The message is updated on every refresh that reports an error, but the
                    // dialog is shown only once. A refresh without an error resets the flag and
                    // closes the dialog if it is showing.
                    if (mDishWashEntity.isError()) {
                        mWarningOtherDialog.setWarningMessage(mDishWashEntity.mErrorMessage);
                        if (!isShowErrorDialog) {
                            isShowErrorDialog = true;
                            mWarningOtherDialog.show(DeviceInfoDishWasherA6Activity.this);
                        }
                    } else {
                        isShowErrorDialog = false;
                        if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                            mWarningOtherDialog.dismiss();
                        }
                    }

                    // Completion needs state 2, no reservation and zero remaining time. Two such
                    // refreshes in a row show the dialog once; it returns only after a start or a
                    // stored order clears the flag.
                    if (mDishWashEntity.mDeviceState == 2 && !mDishWashEntity.isSwitchReservation && mDishWashEntity.mRemainingTime == 0 && !isShowCompleteDialog) {
                        isShowCompleteDialog = true;
                        mDishWashCompletedDialog.show(DeviceInfoDishWasherA6Activity.this);
                    }
                    // The repaint runs after the dialog checks, using the newly merged data.
                    initData();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        if ("Event_Points_Change".equals(entity.tag)) {
            mDishWashEntity.removeChange((List) entity.data);
            if (!entity.isSuccess) {
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity entity) {
        if (entity.tag.equals("Event_Device_StateChange")) {
            // The event's numeric device id must match this page's device; events for other
            // devices are ignored.
            if (mXDeviceId == entity.data.intValue()) {
                if (entity.mState != XDevice.State.DETACHED) {
                    // The entity takes the device's new connection state and the page is repainted
                    // only when the device is not detached, while the data-point request below is
                    // sent in either case.
                    mDishWashEntity.setXDevice(mXDevice);
                    initData();
                }
                mPersenter.getDeviceDataPoints(mXDevice);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entity's recycler runs once, after the base class teardown.
        mDishWashEntity.recycler();
    }

    @Override
    public DevicePersenter createPersenter() {
        // Provides mPersenter, which initView passes to the entity and which onResume and
        // stateChange use to request data points.
        return new DevicePersenter(this);
    }
}
