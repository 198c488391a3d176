/*
 * Drives a dishwasher control screen by turning pushed or fetched device data points into view
 * state and user actions into device commands. initView reads the device record and product from
 * the Intent and builds the views, dialogs and listeners, and onResume sets the title, requests
 * device status and data, and binds the entity to this activity. EventBus subscribers filter
 * events by deviceId, and updateUI then loads dataPointList into DevicePointsDishWashEntity and
 * redraws from its state. Clicks and dialog callbacks call entity methods such as setRunCommand,
 * setOrderTime and setWashMode, or open other screens with one shared bundle layout. Three boolean
 * flags stop dialogs from reopening on every refresh.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd8v7;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.dialog.DishWashCompletedDialog;
import cn.aldevia.vatti.dialog.DishWashFinishDialog;
import cn.aldevia.vatti.dialog.DishWashModeDialog;
import cn.aldevia.vatti.dialog.DishWashResetOrderDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.EventDataPointsEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreReservationWashForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.widget.DishWasherView;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * Fields used but not declared here, such as dataPointList, isVirtual, isOnline, deviceStatus,
 * mContext and mWarningOtherPopUp, are inherited from BaseActivity.
 */
public class DeviceInfoDishWasherV7ForVcooActivity extends BaseActivity<DevicePersenter> {//洗碗机

    TextView mTvRight;
    ImageView mIvDrop;
    DishWasherView mDishWasherView;
    TextView mTvOrder;
    ShapeView mSpvIsOnline;
    TextView mTvWashType;
    TextView mTvWater;
    TextView mTvElectricity;
    TextView mTvTemp;
    ConstraintLayout mClContent;

    /**
     * Each dialog is created once in initView and reused for the life of the activity.
     */
    private WarningOtherDialog mWarningOtherDialog;
    private DishWashModeDialog mWashModeDialog;
    private DishWashFinishDialog mDishWashFinishDialog;
    private DishWashCompletedDialog mDishWashCompletedDialog;
    private DishWashResetOrderDialog mResetOrderDialog;
    /**
     * Request code for the reservation screen, which onActivityResultOK matches to apply the
     * returned time.
     */
    private final int RequestCode_Order = 10;
    /**
     * Becomes true once the completion dialog is shown, so it appears once per finished run; a new
     * start, restart or reservation result sets it back to false.
     */
    private boolean isShowCompleteDialog;
    /**
     * Keeps the warning dialog from reopening on each refresh while an error lasts; updateUI
     * clears it once no error is reported.
     */
    private boolean isShowErrorDialog;
    /**
     * Holds whether the previous updateUI saw state 3, so the door hint appears only on the change
     * into state 3, not on every refresh.
     */
    private boolean isLastStart;
    private CocoaDialog mColseDoorHintDialog;

    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Created in initView, filled in updateUI, released in onDestroy; every command in this screen
     * goes through it.
     */
    private DevicePointsDishWashEntity mDishWashEntity;
    /**
     * Set by onDeviceNameChange and applied to the title and nickname on the next onResume.
     */
    private String changeName;

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_dish_washer_v7_for_vcoo;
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
        findViewById(R.id.mBtnStart).setOnClickListener(this::onViewClicked);

        findViewById(R.id.mTvOrder).setOnClickListener(this::onViewClicked);//预约
        findViewById(R.id.mTvWashType).setOnClickListener(this::onViewClicked);//模式

        // When the extra is missing or empty, deviceListBean stays null unless virtual mode
        // replaces it below.
        String jsonDeviceListBen = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(jsonDeviceListBen)) {
            deviceListBean = GsonUtils.fromJson(jsonDeviceListBen, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mDishWashEntity = new DevicePointsDishWashEntity();
        // Virtual mode fills the entity with sample data, shares its list as dataPointList, and
        // uses deviceId "0" so the event filters have an id to compare against.
        if (isVirtual) {
            mDishWashEntity.setVirtualData();
            dataPointList = mDishWashEntity.dataPointList;
            mDishWasherView.setDishWashEntity(mDishWashEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);

        mColseDoorHintDialog = new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                .setTitle(R.string.remind)
                .setMessage("\u8bf7\u5173\u597d\u95e8")
                .addAction(getString(R.string.str_recipe_cook_step_tv), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog alert) {
                        alert.dismiss();
                    }
                })
                .build();

        // Checks run in order: switching on with the door open only shows a toast; otherwise an
        // active reservation opens the finish dialog in mode 2; otherwise checked sends command 2
        // and unchecked sends 3. Example: unchecked with the door open skips the first branch and
        // reaches the reservation check.
        mDishWasherView.setChangeListener(new DishWasherView.OnChangeListener() {
            @Override
            public void onChange(boolean checked) {
                if (checked && mDishWashEntity.isOpenDoor) {
                    showCustomToast("\u8bf7\u5148\u5173\u597d\u6d17\u7897\u673a\u95e8\u518d\u542f\u52a8\u6d17\u6da4\u7a0b\u5e8f");
                } else if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(2);
                    mDishWashFinishDialog.show(DeviceInfoDishWasherV7ForVcooActivity.this);
                } else {
                    mDishWashEntity.setRunCommand(checked ? 2 : 3);
                }
            }
        });

        mWashModeDialog = new DishWashModeDialog();
        // onChange forwards the picked main and deep modes; onStart clears the order time and
        // sends command 2, and dismisses only when the dialog is attached, since
        // getFragmentManager is null when it is not.
        mWashModeDialog.setChangeListener(new DishWashModeDialog.onChangeListener() {
            @Override
            public void onChange(int main, int deep) {
                mDishWashEntity.setWashMode(main, deep);
            }

            @Override
            public void onStart() {
                mDishWashEntity.setOrderTime(0);
                mDishWashEntity.setRunCommand(2);

                if (mWashModeDialog != null && mWashModeDialog.getFragmentManager() != null) {
                    mWashModeDialog.dismiss();
                }
            }

            // Builds the same bundle as onViewClicked, but passes the main mode picked in the
            // dialog (mMainChoose), not the running mode.
            @Override
            public void onReservation() {
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putBoolean("Key_Vcoo_Is_Virtual", isVirtual);
                bundle.putByte("washMode", mWashModeDialog.mMainChoose);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, bundle, RequestCode_Order);
            }
        });

        mWarningOtherDialog = new WarningOtherDialog();

        mDishWashFinishDialog = new DishWashFinishDialog();
        // Type 0 sends command 4; type 2 clears the order time, sends 2 and re-arms the completion
        // dialog; any other type sends 4 and then opens the mode picker.
        mDishWashFinishDialog.setListener(new DishWashFinishDialog.OnWashFinishListener() {
            @Override
            public void onCheck(int type) {
                if (type == 0) {//关闭
                    mDishWashEntity.setRunCommand(4);
                } else if (type == 2) {//是否为关闭预约
                    mDishWashEntity.setOrderTime(0);
                    mDishWashEntity.setRunCommand(2);
                    isShowCompleteDialog = false;
                } else {//更多选项
                    mDishWashEntity.setRunCommand(4);
                    showSelectModeDialog();
                }
            }
        });

        mDishWashCompletedDialog = new DishWashCompletedDialog();
        // Confirming the completion dialog sends command 5.
        mDishWashCompletedDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDishWashEntity.setRunCommand(5);
            }
        });

        mResetOrderDialog = new DishWashResetOrderDialog();
        // onCancel clears the order time and sends 3; onReset sets local state 2 and turns the
        // reservation off before opening the reservation screen with the dialog's chosen mode.
        mResetOrderDialog.setListener(new DishWashResetOrderDialog.OnResetListener() {

            @Override
            public void onCancel() {
                mDishWashEntity.setOrderTime(0);
                mDishWashEntity.setRunCommand(3);
            }

            @Override
            public void onReset() {
                mDishWashEntity.setDeviceState(2);
                mDishWashEntity.switchReservation(false);
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putBoolean("Key_Vcoo_Is_Virtual", isVirtual);
                bundle.putByte("washMode", mWashModeDialog.mMainChoose);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, bundle, RequestCode_Order);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResultOK(int requestCode, Intent data) {
        super.onActivityResultOK(requestCode, data);
        // On a reservation result, closes the mode dialog if it is shown, stores the returned
        // "time" (0 when absent), marks state 3 and re-arms the completion dialog.
        if (requestCode == RequestCode_Order) {
            if (mWashModeDialog != null && mWashModeDialog.getDialog() != null) {
                mWashModeDialog.dismiss();
            }
            mDishWashEntity.setOrderTime(data.getIntExtra("time", 0));
            mDishWashEntity.setDeviceState(3);
            isShowCompleteDialog = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            // A status change for this device triggers a fresh getDeviceDataType request, while a
            // data-point push is merged through changeDataPointList; the outer catch logs any
            // failure such as a failed cast or a null deviceListBean.
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
                        AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) event.data;
                        if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                    if (pushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            // A push whose items hold only "clock" is ignored: {"clock":…} returns
                            // early, while {"clock":…,"other":…} goes on. If parsing fails, the
                            // error is logged and the push is still merged.
                            HashMap hashMap = GsonUtils.fromJson(pushDeviceDataPoint.items.toString(), HashMap.class);
                            if (hashMap.size() == 1 && hashMap.get("clock") != null) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        changeDataPointList(pushDeviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entity is released after the base teardown has run.
        mDishWashEntity.recycler();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            // Only the name is stored here; the title changes on the next onResume.
            changeName = (String) event.data;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The title uses the device's show name when present and otherwise the product's device
        // name; a stored changeName overrides both.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        // A record with status 1 redraws at once from current data, otherwise the device type is
        // requested; the data request runs either way. With no record, nothing is fetched, but
        // setActivity is still called.
        if (deviceListBean != null) {
            if (deviceListBean.status == 1) {
                updateUI();
            } else {
                getDeviceDataType(deviceListBean.deviceId, true);
            }
            getDeviceData(deviceListBean.deviceId, true);
        }

        mDishWashEntity.setActivity(this, deviceListBean, true);

    }

    /**
     * The bundle is filled first because several branches below open other screens with it. Gates
     * run in order: error, more button, DeviceUtils warning, power button, then the power warning
     * before order and mode.
     */
    public void onViewClicked(View view) {
        Bundle bundle = this.getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putBoolean("Key_Vcoo_Is_Virtual", isVirtual);
        // Because this is cleared just before the check, a click while in error always opens the
        // warning dialog.
        isShowErrorDialog = false;
        if (mDishWashEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // The more screen opens only while the entity reports online, and it receives the pending
        // changeName.
        if (view.getId() == R.id.mTvRight) {
            if (mDishWashEntity.isOnline()) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        // The third argument is always true here, since the mTvRight click has already returned.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDishWashEntity, view.getId() != R.id.mTvRight, productEntity)) {
            return;
        }

        if (view.getId() == R.id.mBtnStart) {//开关
            // In states 3 or 4 the power button opens the finish dialog in mode 0 instead of
            // toggling power.
            if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                mDishWashFinishDialog.setMode(0);
                mDishWashFinishDialog.show(this);
            } else {
                mDishWashEntity.switchPower();
            }
            return;
        }
        if (DeviceUtils.isWarningPower(this, mDishWashEntity)) return;

        switch (view.getId()) {
            case R.id.mTvOrder:  //预约
                // In state 1, taps on order and mode are ignored.
                if (mDishWashEntity.mDeviceState == 1) {
                    return;
                }
                // With an existing reservation the reset dialog opens; during states 3 or 4 a
                // toast is shown; otherwise the reservation screen opens with the running main
                // mode.
                if (mDishWashEntity.isSwitchReservation) {
                    mResetOrderDialog.show(this);
                } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    showCustomToast("\u8bf7\u5728\u6d17\u6da4\u7a0b\u5e8f\u7ed3\u675f\u540e\u518d\u8fdb\u884c\u9884\u7ea6");
                } else {
                    bundle.putByte("washMode", mDishWashEntity.mRunMainMode);
                    readyGo(DeviceMoreReservationWashForVcooActivity.class, bundle, RequestCode_Order);
                }
                break;
            case R.id.mTvWashType:
                if (mDishWashEntity.mDeviceState == 1) {
                    return;
                }
                // Same order of checks as the order tap, using finish dialog mode 3 for a
                // reservation and mode 1 while running.
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(3);
                    mDishWashFinishDialog.show(this);
                } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    mDishWashFinishDialog.setMode(1);
                    mDishWashFinishDialog.show(this);
                } else {
                    showSelectModeDialog();
                }
                break;
        }
    }

    private void showSelectModeDialog() {
        // Preselects the running main and attached modes so the picker opens on the current
        // program.
        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        mWashModeDialog.show(this);
    }

    //刷新数据点
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only the refresh tag for this device is handled, and only temporary refreshes change the
        // list.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            return;
        }
        if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))
            return;
        if (event.isTempRefresh) {
            // When the event carries the same list instance, nothing is copied; otherwise the
            // contents are replaced with a shallow clone, so dataPointList keeps its own list
            // object.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeResult(EventDataPointsEntity event) {
        if (!"Event_Points_Change".equals(event.tag)) {
            return;
        }
        // Passes the changed points from the event to removeChange; on failure, initData is
        // called.
        mDishWashEntity.removeChange((List) event.data);
        if (!event.isSuccess) {
            initData();
        }
    }


    @Override
    public void updateUI() {
        super.updateUI();
        // A virtual device counts as online; otherwise the latest pushed deviceStatus decides,
        // with the record's status used when none has been pushed.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        //销毁时不刷新数据点
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        // With no data points there is nothing to parse, so the views keep their previous state.
        if (dataPointList.size() == 0) return;
        mDishWashEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        if (mWashModeDialog != null) {
            mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        }
        // The door hint shows only when the door is open and state 3 is newly entered.
        if (mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState == 3 && !isLastStart) {
            mColseDoorHintDialog.show();
        }
        isLastStart = mDishWashEntity.mDeviceState == 3;

        // On error the message is updated and the dialog shown once; when the app is not in the
        // foreground, the popup is also shown over the top activity's content view, unless it is
        // already showing.
        if (mDishWashEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mDishWashEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            if (!SysUtils.isForeground(this) && !mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.tvMessage.setText(mDishWashEntity.mErrorMessage);
                mWarningOtherPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
            }
        } else {
            // With no error the flag is cleared and any shown dialog or popup is dismissed, so a
            // later error can show them again.
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null && mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
            if (mWarningOtherPopUp != null && mWarningOtherPopUp.isShowing()) {
                mWarningOtherPopUp.dismiss();
            }
        }
        // The completion dialog needs state 2, no reservation, zero remaining time, and not having
        // been shown already.
        if (mDishWashEntity.mDeviceState == 2 && !mDishWashEntity.isSwitchReservation && mDishWashEntity.mRemainingTime == 0 && !isShowCompleteDialog) {
            isShowCompleteDialog = true;
            mDishWashCompletedDialog.show(this);
        }
        mSpvIsOnline.setSolidColor(mDishWashEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mDishWasherView.setDishWashEntity(mDishWashEntity);
        // The running main mode's WashMode supplies the icon, name, power and water text.
        WashMode status = WashMode.findMode(mDishWashEntity.mRunMainMode);
        mTvWashType.setCompoundDrawablesWithIntrinsicBounds(0, status.getMainIconId(mDishWasherView.isEnabled()), 0, 0);
        mTvWashType.setText(status.name);
        mTvWashType.setTextColor(mDishWashEntity.isOnline() ? 0x48000000 : 0x64000000);
        // A negative temperature shows "--"; otherwise the int cast truncates, so 45.7 shows as 45
        // followed by the degree sign.
        mTvTemp.setText(mDishWashEntity.mWaterTempCurrent < 0 ? "--" : (int) mDishWashEntity.mWaterTempCurrent + "\u2103");
        mTvElectricity.setText(status.getPower());
        mTvWater.setText(status.getWater());
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mDishWashEntity.isSwitchReservation ? R.mipmap.icon_device_order_01 : R.mipmap.icon_device_order_00, 0, 0);
        // The content area is hidden while a reservation is set and the state is 3.
        mClContent.setVisibility(mDishWashEntity.isSwitchReservation && mDishWashEntity.mDeviceState == 3 ? View.GONE : View.VISIBLE);
    }
}
