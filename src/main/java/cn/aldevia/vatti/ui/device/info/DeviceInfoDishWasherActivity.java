/*
 * Shows one dishwasher's state and turns taps on its controls into commands on a
 * DevicePointsDishWashEntity. initView resolves the device from the intent id and builds the
 * entity. It also wires the wash view and the dialogs to entity calls such as setRunCommand,
 * setWashMode and setOrderTime. initData then repaints the widgets from the entity's fields. The
 * EventBus subscribers feed fresh data into the entity, decide which dialog to show and call
 * initData, while onResume and device state changes ask the presenter for data points again.
 * Reservations are made in a separate activity that reads the entity from a sticky event; the
 * chosen time comes back to onActivityResultOK.
 */
package cn.aldevia.vatti.ui.device.info;

import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.dialog.DishWashCompletedDialog;
import cn.aldevia.vatti.dialog.DishWashFinishDialog;
import cn.aldevia.vatti.dialog.DishWashModeDialog;
import cn.aldevia.vatti.dialog.DishWashResetOrderDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.EventDeviceStateChangeEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.DeviceMoreActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreReservationWashForVcooActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.DishWasherView;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.blankj.utilcode.util.ToastUtils;
import cn.aldevia.vatti.ui.BaseActivity;
import com.dorrodor.widget.ShapeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoDishWasherActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.iv_drop)
    ImageView mIvDrop;
    @BindView(R.id.tv_water)
    TextView mTvWater;
    @BindView(R.id.tv_electricity)
    TextView mTvElectricity;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.tv_washType)
    TextView mTvWashType;
    @BindView(R.id.dishWasherView)
    DishWasherView mDishWasherView;
    @BindView(R.id.cl_content)
    ConstraintLayout mClContent;
    @BindView(R.id.tv_order)
    TextView mTvOrder;

    /**
     * Wash mode picker; its mMainChoose is the mode carried by a reservation started from the
     * picker or from the reset dialog.
     */
    private DishWashModeDialog mWashModeDialog;
    /**
     * Compared with event device ids, as a string in refreshResult and as a number in stateChange.
     */
    private int mXDeviceId;
    private XDevice mXDevice;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Set when the completion dialog appears, and cleared after a new start or a returned
     * reservation, so the dialog shows once per finished wash.
     */
    private boolean isShowCompleteDialog;
    private WarningOtherDialog mWarningOtherDialog;
    /**
     * Keeps a refresh from reopening the error dialog while an error persists; refreshResult
     * clears it once the entity reports no error.
     */
    private boolean isShowErrorDialog;
    private DishWashFinishDialog mDishWashFinishDialog;
    private DishWashCompletedDialog mDishWashCompletedDialog;
    private DishWashResetOrderDialog mResetOrderDialog;
    private DevicePointsDishWashEntity mDishWashEntity;
    @BindView(R.id.spv_isOnline)
    ShapeView mSpvIsOnline;
    private CocoaDialog mColseDoorHintDialog;
    /**
     * Whether the last applied refresh had device state 3, so the door hint fires only on a change
     * into that state.
     */
    private boolean isLastStart;

    /**
     * Shared by every reservation launch so onActivityResultOK can recognise those results.
     */
    private int RequestCode_Order = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_info_dishwasher;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        // A missing extra gives 0; 12345.0 becomes 12345.
        mXDeviceId = (int) getIntent().getDoubleExtra("Key_DeviceId", 0);// the id is passed as a double
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        // When the manager knows no such device, a new XDevice carrying only a fixed product id is
        // used, so the title lookup and the entity still have a product id.
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId("1607d2b688d41f411607d2b688d47a01");
        }
        mDishWashEntity = new DevicePointsDishWashEntity(mXDevice, mPersenter);
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tab_black, 0);
        // A single-button alert whose only action dismisses it; it is built once and reused for
        // each door hint.
        mColseDoorHintDialog = new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                .setTitle(R.string.remind)
                .setMessage("\u8bf7\u5173\u597d\u95e8")
                .addAction(getString(R.string.ok), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        mDishWasherView.setChangeListener(new DishWasherView.OnChangeListener() {
            @Override
            public void onChange(boolean isRunning) {
                // While a reservation is active no run command is sent; the finish dialog opens in
                // mode 2 instead.
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(2);
                    mDishWashFinishDialog.show(DeviceInfoDishWasherActivity.this);
                } else {
                    // Sends command 2 when the view reports running, and 3 otherwise.
                    mDishWashEntity.setRunCommand(isRunning ? 2 : 3);
                }
            }
        });
        mWashModeDialog = new DishWashModeDialog();
        mWashModeDialog.setChangeListener(new DishWashModeDialog.onChangeListener() {
            @Override
            public void onChange(int mainIndex, int attachIndex) {
                mDishWashEntity.setWashMode(mainIndex, attachIndex);
            }

            @Override
            public void onStart() {
                // Starting now clears any reservation time before command 2, the same sequence the
                // finish dialog uses.
                mDishWashEntity.setOrderTime(0);
                mDishWashEntity.setRunCommand(2);
                // dismiss needs an attached dialog fragment, so it is skipped when there is no
                // fragment manager.
                if (mWashModeDialog != null && mWashModeDialog.getFragmentManager() != null) {
                    mWashModeDialog.dismiss();
                }
            }

            @Override
            public void onReservation() {
                // The picker's chosen main mode is passed, not the running one.
                EventBus.getDefault().postSticky(mDishWashEntity);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", mWashModeDialog.mMainChoose, RequestCode_Order);
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mDishWashFinishDialog = new DishWashFinishDialog();
        mDishWashFinishDialog.setListener(new DishWashFinishDialog.OnWashFinishListener() {
            @Override
            public void onCheck(int state) {
                // State 0 only sends command 4. State 2 clears the reservation time, sends command
                // 2 and lets the completion dialog show again. Any other state sends command 4 and
                // then opens the mode picker.
                if (state == 0) {
                    mDishWashEntity.setRunCommand(4);
                } else if (state != 2) {
                    mDishWashEntity.setRunCommand(4);
                    showSelectModeDialog();
                } else {
                    mDishWashEntity.setOrderTime(0);
                    mDishWashEntity.setRunCommand(2);
                    isShowCompleteDialog = false;
                }
            }
        });
        mDishWashCompletedDialog = new DishWashCompletedDialog();
        mDishWashCompletedDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the completion dialog sends command 5.
                mDishWashEntity.setRunCommand(5);
            }
        });
        mResetOrderDialog = new DishWashResetOrderDialog();
        mResetOrderDialog.setListener(new DishWashResetOrderDialog.OnResetListener() {
            @Override
            public void onCancel() {
                // Cancelling clears the reservation time and sends command 4; resetting opens the
                // reservation screen with the picker's main mode.
                mDishWashEntity.setOrderTime(0);
                mDishWashEntity.setRunCommand(4);
            }

            @Override
            public void onReset() {
                EventBus.getDefault().postSticky(mDishWashEntity);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", mWashModeDialog.mMainChoose, RequestCode_Order);
            }
        });
    }

    @Override
    protected void initData() {
        // The online indicator gets one fixed color when online and another when offline.
        mSpvIsOnline.setSolidColor(mDishWashEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mDishWasherView.setDishWashEntity(mDishWashEntity);
        WashMode wash = WashMode.findMode(mDishWashEntity.mRunMainMode);
        // The icon variant depends on the wash view's enabled state, read after the entity is
        // handed to the view.
        mTvWashType.setCompoundDrawablesWithIntrinsicBounds(0, wash.getMainIconId(mDishWasherView.isEnabled()), 0, 0);
        mTvWashType.setText(wash.name);
        mTvWashType.setTextColor(mDishWashEntity.isOnline() ? 0x48000000 : 0x64000000);
        // A negative temperature shows as --; otherwise the value is truncated, so 45.7 shows as
        // 45 with the degree sign.
        mTvTemp.setText(mDishWashEntity.mWaterTempCurrent < 0 ? "--" : (int) mDishWashEntity.mWaterTempCurrent + "\u2103");
        // Power and water figures come from the WashMode entry for the running mode, not from
        // device readings.
        mTvElectricity.setText(wash.getPower());
        mTvWater.setText(wash.getWater());
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mDishWashEntity.isSwitchReservation ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        mClContent.setVisibility(mDishWashEntity.isSwitchReservation && mDishWashEntity.mDeviceState == 3 ? View.GONE : View.VISIBLE);
        mIvDrop.setVisibility(mDishWasherView.isEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.tv_right, R.id.iv_power, R.id.tv_washType, R.id.tv_order})
    public void onViewClicked(View view) {
        // The flag is reset on every tap, so each tap during an error shows the warning dialog
        // again.
        isShowErrorDialog = false;
        // An error blocks every button, power included.
        if (mDishWashEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // Returns early when DeviceUtils reports a warning; the last argument is false only for
        // the more button.
        if (DeviceUtils.isEnableWaningDialog(this, mDishWashEntity, view.getId() != R.id.tv_right)) {
            return;
        }
        if (view.getId() == R.id.iv_power) {// power works even when powered off
            if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {// running or paused: ask to finish first
                mDishWashFinishDialog.setMode(0);
                mDishWashFinishDialog.show(this);
                return;
            } else {
                mDishWashEntity.switchPower();
                return;
            }
        }
        // Every button other than power must pass this power check before the switch below runs.
        if (DeviceUtils.isWarningPower(this, mDishWashEntity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right:
                EventBus.getDefault().postSticky(mDishWashEntity);
                readyGo(DeviceMoreActivity.class);
                break;
            case R.id.tv_washType:
                // While the device is in state 3 or 4 the finish dialog opens in mode 1; otherwise
                // the picker opens with the current modes preselected.
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    mDishWashFinishDialog.setMode(1);
                    mDishWashFinishDialog.show(this);
                } else {
                    showSelectModeDialog();

                }
                break;
            case R.id.tv_order:
                // An active reservation opens the reset dialog. A device in state 3 or 4 gets a
                // long toast. Otherwise the reservation screen opens with the running main mode.
                if (mDishWashEntity.isSwitchReservation) {
                    mResetOrderDialog.show(this);
                    return;
                }
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    View view1 = View.inflate(this, R.layout.dialog_wash_tips, null); ToastUtils.make().setDurationIsLong(true).show(view1);
                    TextView text = view1.findViewById(R.id.tv_message);
                    text.setText("\u8bf7\u5728\u6d17\u6da4\u7a0b\u5e8f\u7ed3\u675f\u540e\u518d\u8fdb\u884c\u9884\u7ea6");
                    return;
                }
                EventBus.getDefault().postSticky(mDishWashEntity);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", mDishWashEntity.mRunMainMode, RequestCode_Order);
                break;
        }
    }

    private void showSelectModeDialog() {
        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        mWashModeDialog.show(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests data points each time the page returns to the foreground, including after the
        // reservation or more screen closes.
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDishWashEntity.recycler();
    }

    @Override
    public void onActivityResultOK(int requestCode, Intent data) {
        super.onActivityResultOK(requestCode, data);
        if (requestCode == RequestCode_Order) {
            // The picker may still be open when the reservation came from inside it, so it is
            // closed first.
            if (mWashModeDialog != null && mWashModeDialog.getDialog() != null && mWashModeDialog.getDialog().isShowing()) {
                mWashModeDialog.dismiss();
            }
            // A result without a time extra gives 0.
            mDishWashEntity.setOrderTime(data.getIntExtra("time", 0));
            // State 3 is set locally without waiting for a refresh. The completion flag is cleared
            // so a later finish shows the dialog again.
            mDishWashEntity.setDeviceState(3);
            isShowCompleteDialog = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity entity) {
        if ("Event_Points_Change".equals(entity.tag)) {
            // Whatever the outcome, the sent points are removed from the entity's pending changes
            // before any repaint.
            mDishWashEntity.removeChange((List<XLinkDataPoint>) entity.data);
            if (!entity.isSuccess) {
                initData();// change failed, restore the page
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity entity) {
        // An event with an empty device id applies to this page; otherwise its id must equal
        // mXDeviceId as a string.
        if ("Event_Points_Refresh".equals(entity.tag) && (TextUtils.isEmpty(entity.deviceId) || entity.deviceId.equals(mXDeviceId + ""))) {
            if (entity.isSuccess) {
                mDishWashEntity.setNewData((List<XLinkDataPoint>) entity.data);
                if (mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState == 3 && !isLastStart) {// door open when starting
                    mColseDoorHintDialog.show();
                }
                // Recorded after the check so the hint fires only on the refresh where state first
                // becomes 3; states 2, 3, 3 with the door open show it once.
                isLastStart = mDishWashEntity.mDeviceState == 3;
                if (mDishWashEntity.isError()) {
                    // The message is updated on every error refresh, even while the dialog is
                    // already up.
                    mWarningOtherDialog.setWarningMessage(mDishWashEntity.mErrorMessage);
                    if (!isShowErrorDialog) {
                        isShowErrorDialog = true;
                        mWarningOtherDialog.show(this);
                    }
                } else {
                    // Once the error is gone, the flag is cleared and an open warning dialog is
                    // closed, so the next error shows it again.
                    isShowErrorDialog = false;
                    if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                        mWarningOtherDialog.dismiss();
                    }
                }
                if (mDishWashEntity.mDeviceState == 2 && !mDishWashEntity.isSwitchReservation && mDishWashEntity.mRemainingTime == 0 && !isShowCompleteDialog) {// washing finished
                    // Stays set until a new start or a returned reservation clears it, so repeated
                    // finished refreshes show the dialog once.
                    isShowCompleteDialog = true;
                    mDishWashCompletedDialog.show(this);
                }
                // Repaints last, so the page reflects the data just applied.
                initData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity entity) {
        if (entity.tag.equals("Event_Device_StateChange")) {
            if (mXDeviceId == entity.data) {
                // When the device is not detached, the entity takes the device's new connection
                // state and the page is repainted; data points are requested in every case.
                if (entity.mState != XDevice.State.DETACHED) {
                    mDishWashEntity.setXDevice(mXDevice);
                    initData();
                }
                mPersenter.getDeviceDataPoints(mXDevice);
            }
        }
    }

}
