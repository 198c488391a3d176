/*
 * Shows and controls one dishwasher: it paints its online state, wash mode, temperature,
 * reservation and run state, and turns taps into commands on a DevicePointsDishWashEntity.
 * initView resolves the device from the intent extras, builds that entity and wires every dialog's
 * callbacks to entity setters. onResume asks the presenter for data points, and the answers arrive
 * as Event_Points_Refresh bus events in refreshResult. refreshResult loads them into the entity,
 * decides which dialogs to pop, then calls initData to repaint. Commands go out through the
 * entity, and changeResult repaints from the entity when an Event_Points_Change reports failure.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10e5;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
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

public class DeviceInfoDishWasherE5Activity extends BaseActivity<DevicePersenter> {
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
     * Shared by both reservation screen launches and checked in onActivityResultOK, so a returned
     * reservation is applied only when this code comes back.
     */
    private final int RequestCode_Order = 10;
    private int mXDeviceId;
    private XDevice mXDevice;
    private DishWashModeDialog mWashModeDialog;
    private DishWashResetOrderDialog mResetOrderDialog;
    private DevicePointsDishWashEntity mDishWashEntity;
    /**
     * Set once the wash-completed dialog has been shown, so later refreshes don't show it again;
     * cleared by a new reservation result or a finish-dialog restart (check mode 2).
     */
    private boolean isShowCompleteDialog;
    private DishWashFinishDialog mDishWashFinishDialog;
    /**
     * Limits the error dialog to one show per error episode in refreshResult; reset when a refresh
     * reports no error.
     */
    private boolean isShowErrorDialog;
    private WarningOtherDialog mWarningOtherDialog;
    private DishWashCompletedDialog mDishWashCompletedDialog;
    private CocoaDialog mColseDoorHintDialog;
    /**
     * Whether the previous refresh saw device state 3, so the door hint fires only when state 3 is
     * first entered.
     */
    private boolean isLastStart;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        // The entity keeps a record of pending changes; the listed points are removed from it
        // whether or not the send worked.
        if (!"Event_Points_Change".equals(event.tag)) {
            return;
        }
        mDishWashEntity.removeChange((List) event.data);
        // On failure the views are redrawn from the entity, which undoes whatever the tap had
        // already shown.
        if (!event.isSuccess) {
            initData();
        }
    }

    @Override
    public void initData() {
        // The dot uses one color when online and a grey when offline.
        mSpvIsOnline.setSolidColor(mDishWashEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mDishWasherView.setDishWashEntity(mDishWashEntity);
        WashMode mode = WashMode.findMode(mDishWashEntity.mRunMainMode);
        // The mode icon variant follows the enabled state of DishWasherView, as does the drop icon
        // below.
        mTvWashType.setCompoundDrawablesWithIntrinsicBounds(0, mode.getMainIconId(mDishWasherView.isEnabled()), 0, 0);
        mTvWashType.setText(mode.name);
        mTvWashType.setTextColor(mDishWashEntity.isOnline() ? 0x48000000 : 0x64000000);
        // A negative temperature shows "--"; otherwise the value is truncated, e.g. 45.7 shows as
        // "45℃".
        mTvTemp.setText(mDishWashEntity.mWaterTempCurrent < 0 ? "--" : (int) mDishWashEntity.mWaterTempCurrent + "℃");
        // Power and water figures come from the selected WashMode, not from the device readings.
        mTvElectricity.setText(mode.getPower());
        mTvWater.setText(mode.getWater());
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mDishWashEntity.isSwitchReservation ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        // The content block is hidden only when a reservation is on and the device is in state 3;
        // every other combination shows it.
        mClContent.setVisibility(
                mDishWashEntity.isSwitchReservation && (mDishWashEntity.mDeviceState == 3)
                        ? View.GONE : View.VISIBLE);
        mIvDrop.setVisibility(mDishWasherView.isEnabled() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_dish_washer_e5;
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.mTvRight);
        mSpvIsOnline = findViewById(R.id.mSpvIsOnline);
        mDishWasherView = findViewById(R.id.mDishWasherView);
        mTvOrder = findViewById(R.id.mTvOrder);
        mTvWashType = findViewById(R.id.mTvWashType);
        mIvDrop = findViewById(R.id.mIvDrop);
        mTvWater = findViewById(R.id.mTvWater);
        mTvElectricity = findViewById(R.id.mTvElectricity);
        mTvTemp = findViewById(R.id.mTvTemp);
        mClContent = findViewById(R.id.mClContent);
        findViewById(R.id.mTvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.mIvPower).setOnClickListener(this::onViewClicked);
        findViewById(R.id.mTvOrder).setOnClickListener(this::onViewClicked);
        findViewById(R.id.mTvWashType).setOnClickListener(this::onViewClicked);
        // A missing device id defaults to 0; if the manager has no device for it, a new XDevice
        // carrying only the intent's product id is used, so mXDevice is never null afterward.
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String productId = getIntent().getStringExtra("Key_ProductId");
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }
        mDishWashEntity = new DevicePointsDishWashEntity(mXDevice, mPersenter);
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);
        mColseDoorHintDialog = new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                .setTitle(R.string.remind)
                .setMessage("请关好门")
                .addAction(getString(R.string.str_recipe_cook_step_tv), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();
        // Toggle rules: starting with the door open is refused with a toast; with a reservation
        // on, the finish dialog opens in mode 2 instead of sending anything; otherwise run command
        // 2 is sent when checked and 3 when unchecked.
        mDishWasherView.setChangeListener(new DishWasherView.OnChangeListener() {
            @Override
            public void onChange(boolean isChecked) {
                if (isChecked && getDishWashEntity(DeviceInfoDishWasherE5Activity.this).isOpenDoor) {
                    showCustomToast("请先关好洗碗机门再启动洗涤程序");
                    return;
                }
                if (getDishWashEntity(DeviceInfoDishWasherE5Activity.this).isSwitchReservation) {
                    getDishWashFinishDialog(DeviceInfoDishWasherE5Activity.this).setMode(2);
                    getDishWashFinishDialog(DeviceInfoDishWasherE5Activity.this).show(DeviceInfoDishWasherE5Activity.this);
                } else {
                    getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(isChecked ? 2 : 3);
                }
            }
        });
        mWashModeDialog = new DishWashModeDialog();
        mWashModeDialog.setChangeListener(new DishWashModeDialog.onChangeListener() {
            @Override
            public void onChange(int main, int attach) {
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setWashMode(main, attach);
            }

            @Override
            public void onReservation() {
                // The entity is posted on the bus before the reservation screen opens, and that
                // screen's result is handled in onActivityResultOK under RequestCode_Order.
                EventBus.getDefault().post(getDishWashEntity(DeviceInfoDishWasherE5Activity.this));
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", getWashModeDialog(DeviceInfoDishWasherE5Activity.this).mMainChoose, RequestCode_Order);
            }

            @Override
            public void onStart() {
                // Starting now clears any order time before sending run command 2.
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(2);
                // Dismiss is called only when the dialog is attached to a fragment manager.
                if (getWashModeDialog(DeviceInfoDishWasherE5Activity.this) != null && getWashModeDialog(DeviceInfoDishWasherE5Activity.this).getFragmentManager() != null) {
                    getWashModeDialog(DeviceInfoDishWasherE5Activity.this).dismiss();
                }
            }
        });
        mWarningOtherDialog = new WarningOtherDialog();
        mDishWashFinishDialog = new DishWashFinishDialog();
        mDishWashFinishDialog.setListener(new DishWashFinishDialog.OnWashFinishListener() {
            @Override
            public void onCheck(int checkMode) {
                if (checkMode == 0) {
                    getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(3);
                } else if (checkMode == 2) {
                    getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setOrderTime(0);
                    getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(2);
                    // Clearing the flag lets the completed dialog appear again when this new run
                    // finishes.
                    setShowCompleteDialog(DeviceInfoDishWasherE5Activity.this, false);
                } else {
                    getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(3);
                    // After sending command 3 the mode picker reopens so a new program can be
                    // chosen.
                    showWashModeDialog(DeviceInfoDishWasherE5Activity.this);
                }
            }
        });

        mDishWashCompletedDialog = new DishWashCompletedDialog();
        mDishWashCompletedDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the completed dialog sends run command 5.
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(5);
            }
        });

        mResetOrderDialog = new DishWashResetOrderDialog();
        mResetOrderDialog.setListener(new DishWashResetOrderDialog.OnResetListener() {
            @Override
            public void onCancel() {
                // Cancel clears the order time and sends run command 3.
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setOrderTime(0);
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setRunCommand(3);
            }

            @Override
            public void onReset() {
                // Reset sets state 2 and turns the reservation off on the local entity, then
                // reopens the reservation screen with the mode picker's current main choice.
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).setDeviceState((byte) 2);
                getDishWashEntity(DeviceInfoDishWasherE5Activity.this).switchReservation(false);
                EventBus.getDefault().post(getDishWashEntity(DeviceInfoDishWasherE5Activity.this));
                readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", getWashModeDialog(DeviceInfoDishWasherE5Activity.this).mMainChoose, RequestCode_Order);
            }
        });
    }

    private void showSelectModeDialog() {
        // The picker is preset to the entity's current main and attach modes before showing.
        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        mWashModeDialog.show(this);
    }

    @Override
    public void onActivityResultOK(int requestCode, Intent data) {
        super.onActivityResultOK(requestCode, data);
        if (requestCode == RequestCode_Order) {
            // getDialog is non-null only while the picker is shown, so dismiss is skipped
            // otherwise.
            if (mWashModeDialog != null && mWashModeDialog.getDialog() != null) {
                mWashModeDialog.dismiss();
            }
            // The returned "time" extra (0 if absent) becomes the order time, the local state is
            // set to 3 and the completed-dialog flag is cleared.
            mDishWashEntity.setOrderTime(data.getIntExtra("time", 0));
            mDishWashEntity.setDeviceState((byte) 3);
            isShowCompleteDialog = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entity is released after the base teardown.
        mDishWashEntity.recycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is looked up by product id each time the page resumes, then fresh data points
        // are requested; their answer comes back through refreshResult.
        setTitle(VcooDeviceTypeList.getDeviceEntity(mXDevice.getProductId()).mDeviceName);
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(EventDataPointsEntity event) {
        if (!"Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        // An event with no device id is taken as meant for every page; otherwise its id must equal
        // mXDeviceId as a string. Failed refreshes change nothing.
        if ((TextUtils.isEmpty(event.deviceId) || event.deviceId.equals(mXDeviceId + "")) && event.isSuccess) {
            mDishWashEntity.setNewData((List) event.data);
            // The picker's preset follows the device only when the event carries fetched data.
            if (mWashModeDialog != null && event.isGetData) {
                mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
            }

            // Example: refreshes with the door open and states 2, 3, 3 show the hint only on the
            // second, since isLastStart is already true on the third.
            if (mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState == 3 && !isLastStart) {
                mColseDoorHintDialog.show();
            }
            isLastStart = mDishWashEntity.mDeviceState == 3;

            if (mDishWashEntity.isError()) {
                // The message is refreshed on every error refresh, even while the dialog is
                // already up.
                mWarningOtherDialog.setWarningMessage(mDishWashEntity.mErrorMessage);
                if (!isShowErrorDialog) {
                    isShowErrorDialog = true;
                    mWarningOtherDialog.show(this);
                }
            } else {
                isShowErrorDialog = false;
                if (mWarningOtherDialog != null
                        && mWarningOtherDialog.getDialog() != null
                        && mWarningOtherDialog.getDialog().isShowing()) {
                    mWarningOtherDialog.dismiss();
                }
            }
            // The completed dialog needs state 2, no reservation, zero remaining time and the flag
            // still clear.
            if (mDishWashEntity.mDeviceState == 2 && !mDishWashEntity.isSwitchReservation && mDishWashEntity.mRemainingTime == 0 && !isShowCompleteDialog) {
                isShowCompleteDialog = true;
                mDishWashCompletedDialog.show(this);
            }

            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stateChange(EventDeviceStateChangeEntity event) {
        if (!event.tag.equals("Event_Device_StateChange")) {
            return;
        }
        // State changes for any other device are ignored.
        if (mXDeviceId != event.data) {
            return;
        }
        // On every state change other than DETACHED, the entity takes the device's new connection
        // state and the page is repainted. Data points are requested either way.
        if (event.mState != XDevice.State.DETACHED) {
            mDishWashEntity.setXDevice(mXDevice);
            initData();
        }
        mPersenter.getDeviceDataPoints(mXDevice);
    }

    public void onViewClicked(View view) {
        // The flag is cleared first, so while an error lasts every tap shows the error dialog
        // again and does nothing else.
        isShowErrorDialog = false;
        if (mDishWashEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // The third argument is false only for the more button.
        if (DeviceUtils.isEnableWaningDialog(this, mDishWashEntity, view.getId() != R.id.mTvRight)) {
            return;
        }
        // The power button is handled before the isWarningPower check below, so that check never
        // blocks it; in state 3 or 4 it opens the finish dialog in mode 0 instead of toggling
        // power.
        if (view.getId() == R.id.mIvPower) {
            if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                mDishWashFinishDialog.setMode(0);
                mDishWashFinishDialog.show(this);
                return;
            }
            mDishWashEntity.switchPower();
            return;
        }
        if (DeviceUtils.isWarningPower(this, mDishWashEntity)) {
            return;
        }
        switch (view.getId()) {
            case R.id.mTvRight://更多
                EventBus.getDefault().post(mDishWashEntity);
                readyGo(DeviceMoreActivity.class);
                break;
            case R.id.mTvWashType:
                // With a reservation on the finish dialog opens in mode 3; in state 3 or 4 it
                // opens in mode 1; only otherwise does the mode picker open.
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(3);
                    mDishWashFinishDialog.show(this);
                    return;
                }
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    mDishWashFinishDialog.setMode(1);
                    mDishWashFinishDialog.show(this);
                    return;
                }
                showSelectModeDialog();
                break;
            case R.id.mTvOrder:
                // With a reservation on the reset dialog opens; in state 3 or 4 a toast refuses;
                // otherwise the reservation screen opens with the entity's current main mode.
                if (mDishWashEntity.isSwitchReservation) {
                    mResetOrderDialog.show(this);
                } else {
                    if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                        showCustomToast("请在洗涤程序结束后再进行预约");
                        return;
                    }
                    EventBus.getDefault().post(mDishWashEntity);
                    readyGo(DeviceMoreReservationWashForVcooActivity.class, "washMode", mDishWashEntity.mRunMainMode, RequestCode_Order);
                }
                break;
            default:
                break;
        }
    }

    /**
     * These static accessors give the anonymous listeners in initView the activity's current
     * fields and helpers.
     */
    public static DishWashModeDialog getWashModeDialog(DeviceInfoDishWasherE5Activity activity) {
        return activity.mWashModeDialog;
    }

    public static DevicePointsDishWashEntity getDishWashEntity(DeviceInfoDishWasherE5Activity activity) {
        return activity.mDishWashEntity;
    }

    public static DishWashFinishDialog getDishWashFinishDialog(DeviceInfoDishWasherE5Activity activity) {
        return activity.mDishWashFinishDialog;
    }

    public static void setShowCompleteDialog(DeviceInfoDishWasherE5Activity activity, boolean isShow) {
        activity.isShowCompleteDialog = isShow;
    }

    public static void showWashModeDialog(DeviceInfoDishWasherE5Activity activity) {
        activity.showSelectModeDialog();
    }
}
