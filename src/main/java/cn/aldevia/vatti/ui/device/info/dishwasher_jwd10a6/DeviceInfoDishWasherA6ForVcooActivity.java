/*
 * Shows and controls one dishwasher: initView reads the device and product from the intent, builds
 * the dialogs once and wires their callbacks to commands on the shared
 * DevicePointsDishWashA6Entity. Clicks go through onViewClicked, which checks the error, online
 * and warning state before it opens a dialog or the reservation screen. Event handlers either
 * refresh dataPointList or ask for fresh data. updateUI then feeds that data into the entity and
 * redraws every view, including a step progress row built by newView. The flags isLastStart,
 * isShowErrorDialog and isShowCompleteDialog carry over between updateUI calls so each dialog pops
 * up once per change rather than on every refresh.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6;

import org.greenrobot.eventbus.Subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashA6Entity;
import cn.aldevia.vatti.dialog.DishWashCompletedDialog;
import cn.aldevia.vatti.dialog.DishWashFinishDialog;
import cn.aldevia.vatti.dialog.DishWashModeA6Dialog;
import cn.aldevia.vatti.dialog.DishWashResetOrderDialog;
import cn.aldevia.vatti.dialog.WarningOtherDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashModeA6;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreReservationWashForVcooActivity;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.DishWasherA6View;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;

import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * Most device state lives in mDishWashEntity; dataPointList, deviceStatus, isOnline, isVirtual and
 * mContext are inherited, and this class reads and writes them.
 */
public class DeviceInfoDishWasherA6ForVcooActivity extends BaseActivity<DevicePersenter> {
    TextView mTvRight;
    ImageView ivPower;
    LinearLayout llTv;
    LinearLayout llIv;
    TextView tvTitle;
    TextView tvBack;
    TextView tvTipsCaveat;
    ConstraintLayout mClContent;
    ShapeView mSpvIsOnline;
    DishWasherA6View mDishWasherView;
    TextView mTvOrder;
    TextView mTvWashType;
    ImageView mIvDrop;
    TextView mTvWater;
    TextView mTvElectricity;
    TextView mTvTemp;
    private CocoaDialog mColseDoorHintDialog;
    private DishWashModeA6Dialog mWashModeDialog;
    private WarningOtherDialog mWarningOtherDialog;
    private DishWashFinishDialog mDishWashFinishDialog;
    private DishWashResetOrderDialog mResetOrderDialog;
    private DishWashCompletedDialog mDishWashCompletedDialog;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Set when the warning dialog is shown so that repeated updateUI calls with the same error do
     * not show it again; cleared once the entity reports no error.
     */
    private boolean isShowErrorDialog;
    /**
     * Whether the device state was 3 on the previous updateUI, so the close-door hint appears only
     * on the update where the state becomes 3 with the door open.
     */
    private boolean isLastStart;
    /**
     * Keeps the completion dialog to one showing; set back to false whenever a new order time is
     * sent, so a later finished cycle can show it again.
     */
    private boolean isShowCompleteDialog;
    /**
     * Filled by onDeviceNameChange and applied as title and nickname in onResume.
     */
    private String changeName;
    private DevicePointsDishWashA6Entity mDishWashEntity;
    /**
     * Passed to readyGo for the reservation screen and matched in onActivityResultOK.
     */
    private final int RequestCode_Order = 10;
    /**
     * Only the starting labels; updateUI replaces the array with the routine names of the current
     * main mode before newView reads it by index.
     */
    private String[] mDishModeTypes = new String[]{"预洗", "主洗", "漂洗", "干燥"};
    /**
     * Index of the routine whose code equals mRunningStep, or -1 when none matches; newView
     * recomputes it each time it runs.
     */
    private int mDishModePosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_dishwasher_a6;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initView() {
        mTvRight = findViewById(R.id.tv_right);
        mSpvIsOnline = findViewById(R.id.spv_is_online);
        mDishWasherView = findViewById(R.id.dish_washer_view);
        mTvOrder = findViewById(R.id.tv_order);
        mTvWashType = findViewById(R.id.tv_wash_type);
        mIvDrop = findViewById(R.id.iv_drop);
        mTvWater = findViewById(R.id.tv_water);
        mTvElectricity = findViewById(R.id.tv_electricity);
        mTvTemp = findViewById(R.id.tv_temp);
        mClContent = findViewById(R.id.cl_content);
        tvTipsCaveat = findViewById(R.id.tv_tips_caveat);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        llIv = findViewById(R.id.ll_iv);
        llTv = findViewById(R.id.ll_tv);
        ivPower = findViewById(R.id.iv_power);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_wash_type).setOnClickListener(this::onViewClicked);
        // The device bean arrives as JSON; when the extra is empty, deviceListBean stays null
        // unless the virtual branch below creates one.
        String deviceListBeanStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanStr))
            deviceListBean = GsonUtils.fromJson(deviceListBeanStr, DeviceListBean.ListBean.class);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mDishWashEntity = new DevicePointsDishWashA6Entity();
        // In virtual mode the entity fills itself through setVirtualData, and a bean with device
        // id "0" is created so that later reads of deviceListBean.deviceId have a value.
        if (isVirtual) {
            mDishWashEntity.setVirtualData();
            mDishWasherView.setDishWashA6Entity(mDishWashEntity);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
        }
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);
        // Built once here and shown only from updateUI.
        mColseDoorHintDialog = new CocoaDialog.Builder(this, CocoaDialogStyle.alert)
                .setTitle(R.string.remind)
                .setMessage("请关好门")
                .addAction(getString(R.string.str_recipe_cook_step_tv), CocoaDialogActionStyle.normal, new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();


        // Starting with the door open is refused with a toast, but turning off is not. While a
        // reservation is on, finish dialog mode 2 appears instead of a command. Otherwise run
        // command 2 is sent for on and 3 for off.
        mDishWasherView.setChangeListener(new DishWasherA6View.OnChangeListener() {
            @Override
            public void onChange(boolean isEnabled) {
                if (isEnabled && mDishWashEntity.isOpenDoor) {
                    showCustomToast("请先关好洗碗机门再启动洗涤程序");
                    return;
                }
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(2);
                    mDishWashFinishDialog.show(DeviceInfoDishWasherA6ForVcooActivity.this);
                } else {
                    mDishWashEntity.setRunCommand(isEnabled ? 2 : 3);
                }
            }
        });

        // onChange passes the chosen main and attach mode straight to the entity, so the choice is
        // sent before the user presses start.
        mWashModeDialog = new DishWashModeA6Dialog();
        mWashModeDialog.setChangeListener(new DishWashModeA6Dialog.onChangeListener() {
            @Override
            public void onChange(int main, int attach) {
                mDishWashEntity.setWashMode(main, attach);
            }

            @Override
            public void onStart() {
                // Dismissed only while the dialog still has a fragment manager, which skips a
                // dialog that is no longer attached.
                mDishWashEntity.setOrderTimeV2(0, 2, 3);
                if (mWashModeDialog != null && mWashModeDialog.getFragmentManager() != null) {
                    mWashModeDialog.dismiss();
                }
            }

            // The result of this screen comes back through onActivityResultOK under
            // RequestCode_Order. The main mode comes from the dialog's current choice, not from
            // the entity.
            @Override
            public void onReservation() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putInt("washMode", mWashModeDialog.mMainChoose);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, bundle, RequestCode_Order);
            }
        });

        mWarningOtherDialog = new WarningOtherDialog();
        mDishWashFinishDialog = new DishWashFinishDialog();
        // Event mapping: 0 sends run command 4; 2 sends order time (0, 2, 3) and re-arms the
        // completion dialog; 4 does nothing; any other value sends run command 3 and then reopens
        // mode selection.
        mDishWashFinishDialog.setListener(new DishWashFinishDialog.OnWashFinishListener() {
            @Override
            public void onCheck(int event) {
                if (event == 0) {
                    mDishWashEntity.setRunCommand(4);
                } else if (event == 2) {
                    mDishWashEntity.setOrderTimeV2(0, 2, 3);
                    isShowCompleteDialog = false;
                } else if (event != 4) {
                    mDishWashEntity.setRunCommand(3);
                    showSelectModeDialog();
                }
            }
        });
        mDishWashCompletedDialog = new DishWashCompletedDialog();
        // Run command 5 is the only thing the completion dialog sends.
        mDishWashCompletedDialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDishWashEntity.setRunCommand(5);
            }
        });

        mResetOrderDialog = new DishWashResetOrderDialog();
        // On reset, uiUdateTemp(2), run command 4 and turning the reservation off happen in that
        // order before the reservation screen reopens with the same bundle that onReservation
        // builds. onCancel sends (0, 3, 2), the last two arguments swapped compared with onStart.
        mResetOrderDialog.setListener(new DishWashResetOrderDialog.OnResetListener() {
            @Override
            public void onReset() {
                mDishWashEntity.uiUdateTemp(2);
                mDishWashEntity.setRunCommand(4);
                mDishWashEntity.switchReservation(false);

                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putInt("washMode", mWashModeDialog.mMainChoose);
                readyGo(DeviceMoreReservationWashForVcooActivity.class, bundle, RequestCode_Order);
            }

            @Override
            public void onCancel() {
                mDishWashEntity.setOrderTimeV2(0, 3, 2);
            }
        });
    }

    /**
     * The checks run in this order: an entity error shows the warning dialog and blocks every
     * button; the more button is handled next; then the shared warning check; then power; then the
     * power-warning check; and only then wash type and order.
     */
    public void onViewClicked(View view) {
        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        isShowErrorDialog = false;
        if (mDishWashEntity.isError()) {
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return;
        }
        // The more button opens the settings screen, with the changed name, only while the device
        // is online; offline it does nothing. It returns in both cases, so the warning checks
        // below never apply to it.
        if (view.getId() == R.id.tv_right) {
            if (mDishWashEntity.isOnline()) {
                extras.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, extras);
            }
            return;
        }
        // The DeviceUtils check is evaluated first, so it runs on every click that reaches this
        // line. It stops the click only when mRunningStep is not 0; at step 0 the click goes on
        // even if the check returned true.
        if (DeviceUtils.isEnableWaningDialogV2(this, mDishWashEntity, view.getId() != R.id.tv_right,
                productEntity) && mDishWashEntity.mRunningStep != 0) return;
        //电源
        if (view.getId() == R.id.iv_power) {
            // Step 0 leads to shutDown. State 3 or 4 shows finish dialog mode 0, whose event 0
            // sends run command 4. Any other case toggles power.
            if (mDishWashEntity.mRunningStep == 0) {
                mDishWashEntity.shutDown();
            } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                mDishWashFinishDialog.setMode(0);
                mDishWashFinishDialog.show(this);
            } else {
                mDishWashEntity.switchPower();
            }
            return;
        }
        // Same pattern as above: the power warning blocks the remaining buttons only when the
        // running step is not 0.
        if (DeviceUtils.isWarningPower(this, mDishWashEntity) &&
                mDishWashEntity.mRunningStep != 0) return;

        switch (view.getId()) {
            case R.id.tv_right:
                readyGo(DeviceMoreForVcooActivity.class, extras);
                break;
            case R.id.tv_wash_type:
                // Wash type: with a reservation on, finish dialog mode 3 appears; in state 3 or 4,
                // mode 1 appears; otherwise the mode selection dialog opens.
                if (mDishWashEntity.isSwitchReservation) {
                    mDishWashFinishDialog.setMode(3);
                    mDishWashFinishDialog.show(this);
                } else {
                    if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                        mDishWashFinishDialog.setMode(1);
                        mDishWashFinishDialog.show(this);
                    } else {
                        showSelectModeDialog();
                    }
                }
                break;
            case R.id.tv_order:
                // Order: with a reservation on, the reset dialog appears; in state 3 or 4, only a
                // toast appears; otherwise the reservation screen opens with the entity's main
                // mode.
                if (mDishWashEntity.isSwitchReservation) {
                    mResetOrderDialog.show(this);
                } else if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    showCustomToast("请在洗涤程序结束后再进行预约");
                } else {
                    extras.putInt("washMode", mDishWashEntity.mRunMainMode);
                    readyGo(DeviceMoreReservationWashForVcooActivity.class, extras, RequestCode_Order);
                }
                break;
        }
    }

    /**
     * Preselects the entity's current main and attach modes so the dialog opens on what the device
     * is running.
     */
    private void showSelectModeDialog() {
        mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        mWashModeDialog.show(this);
    }

    @Override
    public void onActivityResultOK(int requestCode, Intent data) {
        super.onActivityResultOK(requestCode, data);
        // The mode dialog is closed if it is still showing, the chosen time is sent with -1 and 3,
        // and the completion dialog is re-armed. For example, a result with time 120 sends
        // setOrderTimeV2(120, -1, 3); a missing extra sends 0.
        if (requestCode == RequestCode_Order) {
            if (mWashModeDialog != null && mWashModeDialog.getDialog() != null) {
                mWashModeDialog.dismiss();
            }
            mDishWashEntity.setOrderTimeV2(data.getIntExtra("time", 0), -1, 3);
            isShowCompleteDialog = false;
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Virtual mode always counts as online. Otherwise the pushed deviceStatus wins when
        // present, and the bean's status is used only before any status arrives; status 1 means
        // online in both cases.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        // The entity must parse the data points before the lines below read its fields.
        mDishWashEntity.setVcooDatas(dataPointList, isOnline, deviceListBean);
        if (mWashModeDialog != null)
            mWashModeDialog.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        // For example, updates in states 2, 3, 3 with the door open show the hint once, on the
        // second update, because isLastStart is already true on the third.
        if (mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState == 3 && !isLastStart) {
            mColseDoorHintDialog.show();
        }

        isLastStart = mDishWashEntity.mDeviceState == 3;
        // The warning message is refreshed on every erroring update, even when the dialog is
        // already open. When the error clears, the dialog is dismissed only if it is actually
        // showing.
        if (mDishWashEntity.isError()) {
            mWarningOtherDialog.setWarningMessage(mDishWashEntity.mErrorMessage);
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
        } else {
            isShowErrorDialog = false;
            if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null &&
                    mWarningOtherDialog.getDialog().isShowing()) {
                mWarningOtherDialog.dismiss();
            }
        }

        // Completion means state 2, no reservation and 0 remaining time. The flag stops the dialog
        // from reappearing while these values stay the same.
        if (mDishWashEntity.mDeviceState == 2 && !mDishWashEntity.isSwitchReservation
                && mDishWashEntity.mRemainingTime == 0 && !isShowCompleteDialog) {
            isShowCompleteDialog = true;
            mDishWashCompletedDialog.show(this);
        }

        // Green when online, grey when offline.
        mSpvIsOnline.setSolidColor(mDishWashEntity.isOnline() ? 0xFF7ED321 : 0xFFD7D7D7);
        mDishWasherView.setDishWashA6Entity(mDishWashEntity);


        // Electricity and water figures come from the mode's own values, not from device readings.
        WashModeA6 wash = WashModeA6.findMode(mDishWashEntity.mRunMainMode);
        mTvWashType.setCompoundDrawablesWithIntrinsicBounds(0, wash.getMainIconId(mDishWasherView.isEnabled()), 0, 0);
        mTvWashType.setText(wash.name);
        mTvWashType.setTextColor(mDishWashEntity.isOnline() ? 0x48000000 : 0x64000000);
        // A negative temperature shows "--"; otherwise the value is truncated, so 45.7 shows as
        // "45℃".
        mTvTemp.setText(mDishWashEntity.mWaterTempCurrent < 0 ? "--" : (int) mDishWashEntity.mWaterTempCurrent + "℃");
        mTvElectricity.setText(wash.getPower());
        mTvWater.setText(wash.getWater());
        mTvOrder.setCompoundDrawablesWithIntrinsicBounds(0, mDishWashEntity.isSwitchReservation ? R.mipmap.icon_device_order_01
                : R.mipmap.icon_device_order_00, 0, 0);
        // The content area is hidden only while a reservation is on and the state is 3.
        mClContent.setVisibility(mDishWashEntity.isSwitchReservation && mDishWashEntity.mDeviceState == 3 ? View.GONE : View.VISIBLE);
        mIvDrop.setVisibility(mDishWasherView.isEnabled() ? View.VISIBLE : View.INVISIBLE);

        String tips;
        // The first assignment handles missing polish alone. The second replaces it when salt is
        // missing, choosing the salt-only text or the combined text. For example, polish missing
        // and salt present keeps the first message unchanged.
        if (!mDishWashEntity.isEnoughPolishesState || !mDishWashEntity.isEnoughSaltState) {
            //缺剂或者缺盐
            tips = mDishWashEntity.isEnoughPolishesState ? "" : "警告：设备已缺剂，为了不影响使用请先添加！";
            tips = mDishWashEntity.isEnoughSaltState ? tips : mDishWashEntity.isEnoughPolishesState ?
                    "警告：设备已缺盐，为了不影响使用请先添加！" : "警告：设备已缺盐和剂，为了不影响使用请先添加！";
            tvTipsCaveat.setText(tips);
            tvTipsCaveat.setVisibility(View.VISIBLE);
        } else {
            tvTipsCaveat.setVisibility(View.GONE);
        }

        // Both rows are cleared and rebuilt from scratch on every update. newView is called once
        // per routine index in order, so the rows end up holding one icon and one label per
        // routine.
        llIv.removeAllViews();
        llTv.removeAllViews();
        WashModeA6 mode = WashModeA6.findMode(mDishWashEntity.mRunMainMode);
        mDishModeTypes = new String[mode.routines.length];
        for (int i = 0; i < mode.routines.length; i++) {
            mDishModeTypes[i] = mode.routines[i].name;
            if (mode.routines[i].code == mDishWashEntity.mRunningStep) {
                mDishModePosition = i;
                newView(mode, i);
            } else {
                newView(mode, i);
            }
        }
    }

    /**
     * For each routine, newView appends an icon to llIv and a label to llTv, and between routines
     * a connector and a matching spacer. For example, with four routines and the step matching
     * index 2: indexes 0 and 1 get done icons and theme-colored connectors, index 2 gets the
     * rotating icon and a faded connector, and index 3 gets the waiting icon and no connector.
     */
    private void newView(WashModeA6 mode, int i) {
        // The current position is found from the running step, so earlier routines get the
        // completed icon, the current one the animated icon, and later ones the pending icon.
        mDishModePosition = -1;
        for (int k = 0; k < mode.routines.length; k++) {
            if (mode.routines[k].code == mDishWashEntity.mRunningStep) mDishModePosition = k;
        }
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The fixed 40dp size overrides the MATCH_PARENT and WRAP_CONTENT passed to the
        // constructor; the 12dp padding set below leaves 16dp for the image itself.
        lp.height = SysUtils.dp2px(40);
        lp.width = SysUtils.dp2px(40);
        imageView.setLayoutParams(lp);
        if (mDishModePosition > i) {
            GlideUtils.loadUrl(mContext, R.drawable.icon_green_ok, imageView);
        } else if (mDishModePosition == i) {
            GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
            imageView.startAnimation(hyperspaceJumpAnimation);
        } else {
            GlideUtils.loadUrl(mContext, R.drawable.icon_green_wait, imageView);
        }
        imageView.setPadding(SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12));
        llIv.addView(imageView);
        TextView textView = new TextView(mContext);
        textView.setText(mDishModeTypes[i]);
        textView.setTextSize(14f);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.height = SysUtils.dp2px(40);
        lp2.width = SysUtils.dp2px(40);
        textView.setLayoutParams(lp2);
        textView.setGravity(Gravity.CENTER);
        llTv.addView(textView);
        // Connectors are added only after routines other than the last. They have zero width and
        // weight 1, so they share the space left by the icons. The negative margins pull them into
        // the icons' padding, by 13dp for finished segments and 12dp for others.
        if ((mode.routines.length - 1) > i) {
            View view2 = new View(mContext);
            LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp3.height = SysUtils.dp2px(4);
            lp3.width = SysUtils.dp2px(0);
            if (mDishModePosition > i) {
                lp3.setMargins(SysUtils.dp2px(-13), 0, SysUtils.dp2px(-13), 0);
            } else {
                lp3.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12), 0);
            }
            view2.setLayoutParams(lp3);
            if (mDishModePosition > i) {
                view2.setBackgroundColor(getResources().getColor(R.color.colorAppTheme));
            } else {
                view2.setBackgroundColor(getResources().getColor(R.color.colorAppThemeTrans));
            }
            llIv.addView(view2);
            // The transparent spacer has the same weight as the connector, so each label stays
            // lined up under its icon.
            View view = new View(mContext);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp1.height = SysUtils.dp2px(4);
            lp1.width = SysUtils.dp2px(0);
            lp1.setMargins(SysUtils.dp2px(-1), 0, SysUtils.dp2px(-1), 0);
            view.setLayoutParams(lp1);
            view.setBackgroundColor(Color.TRANSPARENT);
            llTv.addView(view);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The title comes from the bean's show name, or else the product's device name. A name
        // received by event then overrides both and is written into the bean's nickname.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }

        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        // A bean that is not online triggers a data type request; an online one redraws at once
        // from existing data. A data request is sent in both cases.
        if (deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
        mDishWashEntity.setActivity(this, deviceListBean, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The entity is released after the base class finishes its own teardown.
        mDishWashEntity.recycler();
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventDataPointEntity) {
        // Refresh-tagged events are accepted for any device.
        if (!"Vcoo_Event_Points_Refresh".equals(eventDataPointEntity.tag)) {
            // Events not tagged as a refresh are skipped when the device id is empty or belongs
            // to another device.
            if (TextUtils.isEmpty(eventDataPointEntity.deviceId) || !eventDataPointEntity.deviceId.equals(deviceListBean.deviceId))
                return;
        }
        // Only temp-refresh events change anything. When the event carries a different list, its
        // contents are copied into dataPointList in place, so the list object shared with the rest
        // of the class stays the same.
        if (eventDataPointEntity.isTempRefresh) {
            if (dataPointList == eventDataPointEntity.data) {
                dataPointList = eventDataPointEntity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) eventDataPointEntity.data.clone());
            }
            updateUI();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        // Only the name is stored here; onResume applies it.
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }

    /**
     * A status change sends a new data type request. A data point change sends a new data request
     * unless the pushed items parse to a map whose only key is "clock". A parse failure is printed
     * and the request still goes out. The outer catch prints any other failure, such as a cast
     * error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                if (TextUtils.isEmpty(eventBusEntity.deviceId)
                        || !eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                    return;

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) eventBusEntity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint transform = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (transform.deviceId.equals(deviceListBean.deviceId)) {
                        try {
                            HashMap deviceDataPoints = GsonUtils.fromJson(
                                    transform.items.toString(), HashMap.class);
                            if (deviceDataPoints.size() == 1 && deviceDataPoints.get("clock") != null) {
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
}
