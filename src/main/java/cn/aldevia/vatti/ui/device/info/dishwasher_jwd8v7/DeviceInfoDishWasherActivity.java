/*
 * Shows and controls one dishwasher on a single screen, keeping a DevicePointsDishWashEntity in
 * step with the device through EventBus events. onResume and device state changes ask the
 * presenter for data points, refreshResult loads the answer into the entity, raises door, error
 * and completion prompts, then repaints through initData. Clicks and dialog callbacks change the
 * device by calling entity setters such as setRunCommand, setOrderTime and setDeviceState, and
 * changeResult repaints only when such a change fails. initData reads the entity and views that
 * initView assigns, so initView must run first. The entity is handed to other screens as a sticky
 * event before they open.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd8v7;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.dialog.DishWashCompletedDialog;
import cn.aldevia.vatti.dialog.DishWashFinishDialog;
import cn.aldevia.vatti.dialog.DishWashModeDialog;
import cn.aldevia.vatti.dialog.DishWashResetOrderDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.ui.device.more.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreReservationWashForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.DishWasherView;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DeviceInfoDishWasherActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    ShapeView mSpvIsOnline;
    DishWasherView mDishWasherView;
    TextView mTvOrder;
    TextView mTvWashType;
    ImageView mIvDrop;
    TextView mTvWater;
    TextView mTvElectricity;
    TextView mTvTemp;
    ConstraintLayout mClContent;

    /**
     * Request code for the reservation screen; onActivityResultOK reads the chosen time only for
     * results carrying this code.
     */
    private final int RequestCode_Order = 10;

    /**
     * Taken from the "Key_DeviceId" extra, defaulting to 0; refresh and state-change events are
     * matched against it.
     */
    private int mXDeviceId;
    private XDevice mXDevice;
    /**
     * Built in initView and shared by every handler, dialog callback and screen that receives it
     * as a sticky event; onDestroy releases it through recycler().
     */
    private DevicePointsDishWashEntity mDishWashEntity;

    private DishWashModeDialog mWashModeDialog;
    private WarningOtherDialog mWarningOtherDialog;
    private DishWashFinishDialog mDishWashFinishDialog;
    private DishWashCompletedDialog mDishWashCompletedDialog;
    private CocoaDialog mColseDoorHintDialog;
    private DishWashResetOrderDialog mResetOrderDialog;

    /**
     * Set when the error dialog is shown and cleared once a refresh reports no error, so an error
     * that persists across refreshes opens the dialog only once.
     */
    private boolean isShowErrorDialog;
    /**
     * Keeps the completion dialog to one showing per finished cycle; it is cleared again when a
     * reservation result arrives or a wash is restarted from the finish dialog.
     */
    private boolean isShowCompleteDialog;
    /**
     * Whether the previous refresh reported device state 3, so the close-door prompt fires only on
     * the refresh where the state first becomes 3.
     */
    private boolean isLastStart;

    /**
     * Runs on the main thread for results of entity writes; events with any tag other than
     * "Event_Points_Change" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change".equals(event.tag))
            return;
        // Drops the reported points from the entity's pending changes whether the write succeeded
        // or not.
        mDishWashEntity.removeChange((List) event.data);
        // On failure the views are repainted from the entity, so they match what the device last
        // reported.
        if (!event.isSuccess) {
            initData();
        }
    }

    /**
     * Repaints every view from the entity alone, so it can be called after any refresh, state
     * change or failed write without side effects on the device.
     */
    @Override
    public void initData() {
        // Two fixed ARGB colours mark online versus offline.
        mSpvIsOnline.setSolidColor(mDishWashEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mDishWasherView.setDishWashEntity(mDishWashEntity);
        WashMode mode = WashMode.findMode(mDishWashEntity.mRunMainMode);
        // The mode icon depends on whether the washer view is enabled, so the view must already
        // hold the entity, which the line above ensures.
        mTvWashType.setCompoundDrawablesWithIntrinsicBounds(0, mode.getMainIconId(mDishWasherView.isEnabled()), 0, 0);
        mTvWashType.setText(mode.name);
        mTvWashType.setTextColor(mDishWashEntity.isOnline() ? 0x48000000 : 0x64000000);
        // A negative temperature shows "--"; otherwise the value is truncated, e.g. 42.7 becomes
        // "42℃".
        mTvTemp.setText(mDishWashEntity.mWaterTempCurrent < 0 ? "--" : ((int) mDishWashEntity.mWaterTempCurrent) + "℃");
        mTvElectricity.setText(mode.getPower());
        mTvWater.setText(mode.getWater());
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mDishWashEntity.isSwitchReservation ? R.mipmap.icon_remove_reservation : R.mipmap.icon_reservation, 0, 0);
        // The content area is hidden only while a reservation is set and the device state is 3;
        // every other combination shows it.
        mClContent.setVisibility(mDishWashEntity.isSwitchReservation &&
                mDishWashEntity.mDeviceState == 3 ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the drop icon's space in the layout when the washer
        // view is disabled.
        mIvDrop.setVisibility(mDishWasherView.isEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Binds views, resolves the device and creates the entity and every dialog with its callbacks;
     * callbacks go through the static accessors to reach the activity's fields.
     */
    @Override
    public void initView() {
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mSpvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
        mDishWasherView = (DishWasherView) findViewById(R.id.dishWasherView);
        mTvOrder = (TextView) findViewById(R.id.iv_order);
        mTvWashType = (TextView) findViewById(R.id.tv_washType);
        mIvDrop = (ImageView) findViewById(R.id.iv_drop);
        mTvWater = (TextView) findViewById(R.id.tv_water);
        mTvElectricity = (TextView) findViewById(R.id.tv_electricity);
        mTvTemp = (TextView) findViewById(R.id.tv_temp);
        mClContent = (ConstraintLayout) findViewById(R.id.cl_content);

        // The four click listeners share onViewClicked, which tells them apart by view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_washType).setOnClickListener(this::onViewClicked);

        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String productId = getIntent().getStringExtra("Key_ProductId");
        // When the manager has no device with this id, a bare XDevice carrying only the product id
        // is used, so the title lookup and entity still have a product id to work with.
        if (null == mXDevice) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        mDishWashEntity = new DevicePointsDishWashEntity(mXDevice, mPersenter);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.more_icon_green, 0);

        // Prompt shown by refreshResult when the door is reported open as state 3 begins.
        mColseDoorHintDialog = new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                .setTitle(R.string.common_hint).setMessage("请关好门")
                .addAction(getString(R.string.common_know), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();

        // Toggling the washer view: turning it on is refused while the door is open; with a
        // reservation set the finish dialog opens in mode 2 instead of sending a command;
        // otherwise run command 2 is sent for on and 3 for off.
        mDishWasherView.setChangeListener(new DishWasherView.OnChangeListener() {
            @Override
            public void onChange(boolean isCheck) {
                if (isCheck && getDishWashEntity(DeviceInfoDishWasherActivity.this).isOpenDoor) {
                    showCustomToast("请先关好洗碗机门再启动洗涤程序");
                    return;
                }
                if (getDishWashEntity(DeviceInfoDishWasherActivity.this).isSwitchReservation) {
                    getDishWashFinishDialog(DeviceInfoDishWasherActivity.this).setMode(2);
                    getDishWashFinishDialog(DeviceInfoDishWasherActivity.this).show(DeviceInfoDishWasherActivity.this);
                } else {
                    getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(isCheck ? 2 : 3);
                }
            }
        });

        mWashModeDialog = new DishWashModeDialog();
        mWashModeDialog.setChangeListener(new DishWashModeDialog.onChangeListener() {
            @Override
            public void onChange(int mainMode, int attachMode) {
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setWashMode(mainMode, attachMode);
            }

            // The entity goes out as a sticky event before the reservation screen starts, and the
            // mode currently chosen in the dialog is passed as "washMode".
            @Override
            public void onReservation() {
                // Hand the entity over to the reservation screen
                EventBus.getDefault().postSticky(getDishWashEntity(DeviceInfoDishWasherActivity.this));
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", getWashModeDialog(DeviceInfoDishWasherActivity.this).mMainChoose, RequestCode_Order);
            }

            // Clears any order time before sending run command 2, then closes the mode dialog only
            // when it is attached to a fragment manager, so dismissing an unattached dialog is
            // avoided.
            @Override
            public void onStart() {
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(2);
                if (getWashModeDialog(DeviceInfoDishWasherActivity.this) != null && getWashModeDialog(DeviceInfoDishWasherActivity.this).getFragmentManager() != null) {
                    getWashModeDialog(DeviceInfoDishWasherActivity.this).dismiss();
                }
            }
        });

        mWarningOtherDialog = new WarningOtherDialog();

        mDishWashFinishDialog = new DishWashFinishDialog();
        // selectType 0 sends run command 4; 2 clears the order time, sends run command 2 and
        // re-arms the completion dialog; any other value sends run command 3 and reopens the mode
        // dialog.
        mDishWashFinishDialog.setListener(new DishWashFinishDialog.OnWashFinishListener() {
            @Override
            public void onCheck(int selectType) {
                if (selectType == 0) {
                    getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(4);
                } else if (selectType == 2) {
                    getDishWashEntity(DeviceInfoDishWasherActivity.this).setOrderTime(0);
                    getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(2);
                    setShowCompleteDialog(DeviceInfoDishWasherActivity.this, false);
                } else {
                    getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(3);
                    triggerSelectModeDialog(DeviceInfoDishWasherActivity.this);
                }
            }
        });

        mDishWashCompletedDialog = new DishWashCompletedDialog();
        // Confirming the completion dialog sends run command 5.
        mDishWashCompletedDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(5);
            }
        });

        mResetOrderDialog = new DishWashResetOrderDialog();
        // Cancelling clears the order time and sends run command 3; resetting sets device state 2
        // and turns the reservation off in the entity, then opens the reservation screen as
        // onReservation does.
        mResetOrderDialog.setListener(new DishWashResetOrderDialog.OnResetListener() {
            @Override
            public void onCancel() {
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setRunCommand(3);
            }

            @Override
            public void onReset() {
                getDishWashEntity(DeviceInfoDishWasherActivity.this).setDeviceState(2);
                getDishWashEntity(DeviceInfoDishWasherActivity.this).switchReservation(false);
                EventBus.getDefault().postSticky(getDishWashEntity(DeviceInfoDishWasherActivity.this));
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", getWashModeDialog(DeviceInfoDishWasherActivity.this).mMainChoose, RequestCode_Order);
            }
        });
    }

    /**
     * On a reservation result the mode dialog is closed if it is showing, the returned "time"
     * extra (0 when absent) becomes the order time, and the device state is set to 3.
     */
    @Override
    public void onActivityResultOK(int requestCode, Intent data) {
        super.onActivityResultOK(requestCode, data);
        if (requestCode == RequestCode_Order) {
            if (mWashModeDialog != null && mWashModeDialog.getDialog() != null) {
                mWashModeDialog.dismiss();
            }
            mDishWashEntity.setOrderTime(data.getIntExtra("time", 0));
            mDishWashEntity.setDeviceState(3);
            // A new reservation starts a new cycle, so its completion may show the dialog again.
            isShowCompleteDialog = false;
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDishWashEntity.recycler();
    }

    /**
     * Each return to the screen refreshes the title from the product id and asks for fresh data
     * points, which come back through refreshResult.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    /**
     * Handles "Event_Points_Refresh" on the main thread; only successful events whose device id is
     * empty or equals this device's id are applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag))
            return;
        if ((TextUtils.isEmpty(event.deviceId) || event.deviceId.equals("" + mXDeviceId)) && event.isSuccess) {
            mDishWashEntity.setNewData((List) event.data);

            // The mode dialog's selection is synced only when the event reports data was fetched.
            if (mWashModeDialog != null && event.isGetData)
                mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);

            // Example: refreshes reporting states 2, 3, 3 with the door open show the prompt on
            // the second refresh only, because isLastStart is false before it and true after.
            if (mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState == 3 && !isLastStart) {
                mColseDoorHintDialog.show();
            }
            isLastStart = mDishWashEntity.mDeviceState == 3;

            // When an error is reported the dialog text is always updated, but the dialog opens
            // only on the first such refresh; if the app is in the background, a popup is also
            // shown over the top activity's content view.
            if (mDishWashEntity.isError()) {
                mWarningOtherDialog.setWarningMessage(mDishWashEntity.mErrorMessage);
                if (!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog.show(this);
                }
                if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                    mWarningOtherPopUp.tvMessage.setText(mDishWashEntity.mErrorMessage);
                    mWarningOtherPopUp.showPopupWindow(com.blankj.utilcode.util.ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            } else {
                // With no error, the flag is cleared and any error dialog or popup still showing
                // is dismissed, so the next error shows again.
                isShowErrorDialog = false;
                if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing())
                    mWarningOtherDialog.dismiss();
                if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                    mWarningOtherPopUp.dismiss();
                }
            }

            // The completion dialog needs state 2, no reservation and zero remaining time, and
            // opens at most once until isShowCompleteDialog is cleared.
            if (mDishWashEntity.mDeviceState == 2 &&
                    !mDishWashEntity.isSwitchReservation && mDishWashEntity.mRemainingTime == 0 && !isShowCompleteDialog) {
                isShowCompleteDialog = true;
                mDishWashCompletedDialog.show(this);
            }

            // Repaint comes last so views reflect every entity change made above.
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity event) {
        // Only "Event_Device_StateChange" events whose data equals this device's id are handled.
        if (event.tag.equals("Event_Device_StateChange")) {
            if (mXDeviceId == event.data) {
                // For any state except DETACHED the entity takes the device's new connection state
                // and the views are repainted. Data points are re-requested in every case for this
                // device.
                if (event.mState != XDevice.State.DETACHED) {
                    mDishWashEntity.setXDevice(mXDevice);
                    initData();
                }
                mPersenter.getDeviceDataPoints(mXDevice);
            }
        }
    }

    /**
     * A reported error blocks every button: the error dialog is shown and nothing else runs.
     */
    public void onViewClicked(View view) {
        isShowErrorDialog = false;
        if (mDishWashEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }

        // The more button opens DeviceMoreActivity only when the device is online, with the entity
        // posted as a sticky event first; offline, the click does nothing.
        if (view.getId() == R.id.tv_right && !mDishWashEntity.isOnline()) {

        } else if (view.getId() == R.id.tv_right && mDishWashEntity.isOnline()) {
            EventBus.getDefault().postSticky(mDishWashEntity);
            readyGo(DeviceMoreActivity.class);
        } else if (DeviceUtils.isEnableWaningDialog(this, mDishWashEntity,
                view.getId() != R.id.tv_right)) {

        } else if (view.getId() == R.id.iv_power) {
            // The power button opens the finish dialog in mode 0 for device states 3 and 4; in any
            // other state it toggles power.
            if (mDishWashEntity.mDeviceState == 3 ||
                    mDishWashEntity.mDeviceState == 4) {
                mDishWashFinishDialog.setMode(0);
                mDishWashFinishDialog.show(this);
            } else {
                mDishWashEntity.switchPower();
            }
        } else if (DeviceUtils.isWarningPower(this, mDishWashEntity)) {

        } else switch (view.getId()) {
            // With a reservation set, the reset dialog opens; in states 3 and 4 a toast refuses a
            // new reservation; otherwise the reservation screen opens with the current main mode.
            case R.id.iv_order:
                if (mDishWashEntity.isSwitchReservation) {
                    mResetOrderDialog.show(this);
                } else {
                    if (mDishWashEntity.mDeviceState == 3 ||
                            mDishWashEntity.mDeviceState == 4) {
                        showCustomToast("请在洗涤程序结束后再进行预约");
                    } else {
                        EventBus.getDefault().postSticky(mDishWashEntity);
                        readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", mDishWashEntity.mRunMainMode, RequestCode_Order);
                    }
                }
                break;
            // With a reservation set the finish dialog opens in mode 3, in states 3 and 4 it opens
            // in mode 1, and otherwise the mode picker opens.
            case R.id.tv_washType:
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(3);
                    mDishWashFinishDialog.show(this);
                } else {
                    if (mDishWashEntity.mDeviceState == 3 ||
                            mDishWashEntity.mDeviceState == 4) {
                        mDishWashFinishDialog.setMode(1);
                        mDishWashFinishDialog.show(this);
                    } else {
                        showSelectModeDialog();
                    }
                }
                break;
        }
    }

    /**
     * Preselects the entity's current main and attach modes before showing the picker.
     */
    private void showSelectModeDialog() {
        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        mWashModeDialog.show(DeviceInfoDishWasherActivity.this);
    }

    public static void triggerSelectModeDialog(DeviceInfoDishWasherActivity activity) {
        activity.showSelectModeDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_device_info_dishwasher;
    }

    /**
     * Static accessors let the anonymous listeners created in initView read and change the
     * activity's fields through the activity reference.
     */
    public static DishWashModeDialog getWashModeDialog(DeviceInfoDishWasherActivity activity) {
        return activity.mWashModeDialog;
    }

    public static DishWashFinishDialog getDishWashFinishDialog(DeviceInfoDishWasherActivity activity) {
        return activity.mDishWashFinishDialog;
    }

    public static DevicePointsDishWashEntity getDishWashEntity(DeviceInfoDishWasherActivity activity) {
        return activity.mDishWashEntity;
    }

    public static void setShowCompleteDialog(DeviceInfoDishWasherActivity activity, boolean showCompleteDialog) {
        activity.isShowCompleteDialog = showCompleteDialog;
    }
}
