package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.dialog.vcoo.ConfigYa05Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.SpanUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Steamed-machine device info screen: refresh of data points and the UI update
// that decides which status, buttons, cards and popups to show.
public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    LinearLayout clWorking;
    private ConfigYa05Popup configYa05PopUp;
    CardView cvCookModeConfig;
    CardView cvSmartRecipe;
    CardView cvSwitch;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DeviceListBean.ListBean deviceListBean;
    ImageView ivDeviceInfoH5;
    ImageView ivPower;
    ImageView ivRun;
    ImageView ivWaterLevel;
    LinearLayout llBottom;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llCookFinish;
    LinearLayout llPower;
    LinearLayout llRun;
    LinearLayout llWaterLevel;
    private DevicePointsYa05Entity mEntity;
    private NormalMsgDialog noWaterPopUp;
    private SelectProgramPopup selectProgramPopUp;
    ShapeView spvIsOnline;
    SteamingMachineViewYA05 steamingMachineView;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog stopCookingPopUp;
    NestedScrollView sv;
    SwitchView svLight;
    SwitchView svWaterTank;
    TextView tvBack;
    TextView tvCollection;
    TextView tvCurPreheatTemp;
    TextView tvDelayCook;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvErrorHint;
    TextView tvPower;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvRight;
    TextView tvRun;
    TextView tvTargetPreheatTemp;
    TextView tvTitle;
    TextView tvWaterLevel;
    View viewTop;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    @Override
    public int getLayoutId() {
        return 2131558506;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        // A refresh tag is accepted for any device. Any other event is accepted only when its
        // deviceId is non-empty and matches this screen's device. The || binds last, so the tag
        // check alone is enough.
        if ("Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag) || (!TextUtils.isEmpty(vcooEventDataPointEntity.deviceId)) && vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {
            // Only temporary refreshes replace the data points and redraw. Other matching events
            // are ignored here.
            if (vcooEventDataPointEntity.isTempRefresh) {
                // When the event carries this same list, clearing it first would also empty the
                // source before the copy, so the same-reference case keeps the list as it is.
                if (dataPointList == vcooEventDataPointEntity.data) {
                    dataPointList = vcooEventDataPointEntity.data;
                } else {
                    dataPointList.clear();
                    // The event list is cloned before its elements are added, so later changes to
                    // the event's list object do not alter this activity's list.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) vcooEventDataPointEntity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Skip the redraw when the context check fails, so views are not touched.
        if (!com.blankj.utilcode.util.a_2.p(mContext)) {
            return;
        }
        // A virtual device is always treated as online. A real device takes its status from the
        // live deviceStatus when present, otherwise from the list entry. A status of 1 means
        // online.
        if (!isVirtual) {
            boolean isOnline;
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
            this.isOnline = isOnline;
        } else {
            isOnline = true;
        }
        // The online dot colour is set before the empty-data return, so it updates even when no
        // data points have arrived yet.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        // With no data points there is nothing to parse, so the layout stays as it was last drawn.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList);

        if (isOnline) {
            // Error handling and the steam reminder run only for a virtual device or on the first
            // data of a real one, not on every refresh. The reminder is skipped while an error is
            // active.
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }
            //特殊处理I23016品类
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && mEntity.allCookStep == 1) {
                //只有一阶段强制分段烹饪为false
                mEntity.isSecSwitchOpen = false;
            }
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            //水位图片切换
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            //灯光开关
            svLight.setOpened(mEntity.isLightSwitch);
            //水箱门开关
            svWaterTank.setOpened(mEntity.isWaterTankDoorOpen);
            // Each popup is closed once the state that opened it has ended, so a stale dialog does
            // not stay on screen after the device changes on its own.
            if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode)) {
                selectProgramPopUp.dismiss();
            }
            if (!mEntity.isCookFinish && delayCookPopUp != null && delayCookPopUp.isShowing()) {
                delayCookPopUp.dismiss();
            }
            if (!mEntity.isCooking && !mEntity.isPreHeat && stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                stopCookingPopUp.dismiss();
            }
            if (!mEntity.isCleaning && stopCleaningPopUp != null && stopCleaningPopUp.isShowing()) {
                stopCleaningPopUp.dismiss();
            }
            if (mEntity.waterLevel > 0 && noWaterPopUp != null && noWaterPopUp.isShowing()) {
                noWaterPopUp.dismiss();
            }
            if (!mEntity.isWaterTankOpen && waterTankOutPopUp != null && waterTankOutPopUp.isShowing()) {
                waterTankOutPopUp.dismiss();
            }

            // The circle centre and radius come from the steaming view after setViewData. A centre
            // of 0 or less on either axis, or a null array, means there is no usable position yet,
            // so the text offsets below are skipped.
            int[] mCircleCenterLatlng = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            // Only the power-on path builds a status layout. The other branch shows the
            // powered-off screen and closes the waste-water popups.
            if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(2131755297);
                //开机
                if (mEntity.isError) {
                    dissmissAllCardView();
                    tvErrorHint.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    showClTextView(clTvShowNormal);
                    llBottom.setVisibility(View.VISIBLE);
                    sv.setVisibility(View.VISIBLE);
                    clProbeMode.setVisibility(View.GONE);
                    tvDeviceTopText.setText("");
                    tvDeviceCenterText.setText("");
                    tvDeviceBottomText.setText("");
                    tvDeviceStatusHint.setText("");
                    tvDeviceStatus.setVisibility(View.GONE);
                    ivDeviceInfoH5.setImageResource(2131755297);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                    llRun.setVisibility(View.GONE);
                    tvPower.setText("关机");
                    ivPower.setImageResource(2131755564);
                } else if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {
                    clProbeMode.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    sv.setVisibility(View.GONE);
                    bg.setVisibility(View.GONE);
                    ivDeviceInfoH5.setImageResource(2131755297);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                } else {
                    tvPower.setText("关机");
                    ivPower.setImageResource(2131755564);
                    llBottom.setVisibility(View.VISIBLE);
                    sv.setVisibility(View.VISIBLE);
                    clProbeMode.setVisibility(View.GONE);
                    llRun.setVisibility(View.GONE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    tvDeviceStatus.setText("");
                    tvDeviceStatusHint.setText("");
                    tvDeviceCenterText.setText("");
                    tvDeviceTopText.setText("");
                    tvDeviceBottomText.setText("");
                    bg.setVisibility(View.GONE);
                    ivDeviceInfoH5.setImageResource(2131755297);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                    // In mode 1 any reservation flag and recipe name are discarded, so the
                    // reservation layout is never shown for this mode.
                    if ("1".equals(mEntity.devMode)) {
                        mEntity.isReservation = false;
                        mEntity.recipeName = "";
                    }
                    // While a reservation is pending, the bottom bar shows the order controls
                    // instead of the power controls.
                    if (mEntity.isReservation) {
                        ivPower.setImageResource(2131755236);
                        tvPower.setText("结束");
                        llRun.setVisibility(View.GONE);
                        dissmissAllCardView();
                        cvSwitch.setVisibility(View.VISIBLE);
                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                        llBottomPower.setVisibility(View.GONE);
                        llBottomOrder.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // The centre text is placed a quarter radius above the circle centre.
                            // For example, a centre y of 300 and a radius of 200 give a topMargin
                            // of 250.
                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                            tvDeviceTopText.setText("距离启动时间约");
                            tvDeviceCenterText.setText(mEntity.timeReservationStr);

                        }
                        // For modes 2, 5 and 8 the status shows a recipe name. Modes 2 and 5 look
                        // it up only while the name is empty. Mode 8 always reloads the locally
                        // stored name.
                        if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                }
                            }
                            tvDeviceStatus.setText("预约中 | " + mEntity.recipeName);
                        } else if ("4".equals(mEntity.devMode)) {
                            tvDeviceStatus.setText("预约中 | " + mEntity.getCookHelperName());
                        } else {
                            if (mEntity.isSecSwitchOpen) {
                                tvDeviceStatus.setText("预约中 | 分段烹饪");
                            } else {
                                tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName());
                            }
                        }
                    } else {
                        // An unknown devMode hits the default case and leaves the previous layout
                        // untouched.
                        switch (mEntity.devMode) {
                            case "1":
                                llCookFinish.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    tvDeviceCenterText.setText("空闲中");
                                }
                                showAllCardView();
                                cvCookModeConfig.setVisibility(View.GONE);
                                // Clearing the name here makes the next cook in modes 2 or 5 fetch
                                // its recipe name again.
                                mEntity.recipeName = "";
                                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                    wasteWaterFullPopUp.dismiss();
                                }
                                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                                    wasteWaterOutPopUp.dismiss();
                                }
                                break;
                            case "5":
                            case "2":
                            case "8":
                            case "3":
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    tvPower.setTextColor(mContext.getResources().getColor(2131100711));
                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    llCookFinish.setVisibility(View.VISIBLE);
                                    // Collect is hidden for model 3 or 4 and for submodel 15.
                                    if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                        tvCollection.setVisibility(View.GONE);
                                    } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                        tvCollection.setVisibility(View.GONE);
                                    } else {
                                        tvCollection.setVisibility(View.VISIBLE);
                                    }
                                    if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                            }
                                        }
                                    }
                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                        SpannableStringBuilder ssb = new SpanUtils().p(tvDeviceCenterText).i(24, true).c("烹饪完成").c("")
                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 10))
                                                .c("即将返回空闲状态")
                                                .i(14, true).f();
                                        tvDeviceCenterText.setText(ssb);
                                    }
                                    // On I23016 the delay-cook option is hidden for submodel 15.
                                    // Every other product always shows it.
                                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                            tvDelayCook.setVisibility(View.VISIBLE);
                                        } else {
                                            tvDelayCook.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvDelayCook.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Preheat has three sub-states, checked in this order:
                                    // finished, paused (not running) and running.
                                    if (mEntity.isPreHeat) {
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("结束");
                                        llRun.setVisibility(View.VISIBLE);
                                        dissmissAllCardView();
                                        cvSwitch.setVisibility(View.VISIBLE);
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if (mEntity.isPreHeatFinish) {
                                            //预热完成
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("开始烹饪");
                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                            tvPreheatPercent.setText("");
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvPreheatCenterText.setText("预热完成");

                                            }
                                            if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    tvDeviceStatus.setText("预热完成 | 分段烹饪");
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeName());
                                                }
                                            }
                                            // This preheat-finished hint list has no door check,
                                            // unlike the paused and cooking lists.
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        } else {
                                            //未预热完成
                                            if (!mEntity.isRunning) {
                                                //预热暂停
                                                ivRun.setImageResource(2131755572);
                                                tvRun.setText("继续");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("请尽快启动");
                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    // The percentage text sits half a radius below the
                                                    // centre. With a centre y of 300 and a radius of 200
                                                    // this gives 400.
                                                    layoutParams2.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("暂停中");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                }
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热暂停 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeName());
                                                    }
                                                }
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            } else {
                                                //正在预热
                                                ivRun.setImageResource(2131755463);
                                                tvRun.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    layoutParams2.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    if (mEntity.isUpDownControl) {
                                                        //上下控
                                                        tvCurPreheatTemp.setText("当前温度\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                                    } else {
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                                    }

                                                }
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热中 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeName());
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("结束");
                                        dissmissAllCardView();
                                        // The water-level indicator is shown only for programs
                                        // that use water, and never on I23016 or YA06.
                                        if (mEntity.isUseWater() && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                            //用水时显示水位
                                            llWaterLevel.setVisibility(View.VISIBLE);
                                            tvWaterLevel.setTextColor(mContext.getResources().getColor(mEntity.isRunning ? 2131100869 : 2131100818));
                                            // Levels 0 and 1 share one image. Any value outside 0
                                            // to 5 keeps the image that was set before.
                                            switch (mEntity.waterLevel) {
                                                case 0:
                                                case 1:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755638 : 2131755637);
                                                    break;
                                                case 2:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755640 : 2131755639);
                                                    break;
                                                case 3:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755642 : 2131755641);
                                                    break;
                                                case 4:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755644 : 2131755643);
                                                    break;
                                                case 5:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755646 : 2131755645);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        // The running state uses the coloured background and light
                                        // icons. Every other state goes back to the dark
                                        // status-bar font and dark icons.
                                        if (mEntity.isRunning) {
                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("暂停");
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(2131232343);
                                            bg2.setBackgroundResource(2131232344);
                                            ivDeviceInfoH5.setImageResource(2131755298);
                                            initImmersionBar();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755062, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755432, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(2131100869));
                                            cvSwitch.setVisibility(View.VISIBLE);
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {

                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceTopText.setText(mEntity.getSubModeName() + "-剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                                        tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeName());
                                                        // Submodel 15 keeps the earlier hint text here, and
                                                        // its steam text is set further down instead.
                                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        }
                                                    }
                                                }
                                                // The up/down temperature pair takes precedence.
                                                // Models 3 and 4 leave the bottom text unchanged. A
                                                // model with gearDefault 0 shows the temperature
                                                // only.
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                } else if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                    //模式 3、4 不显示温度与挡位
                                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                } else if (DeviceYa05Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel).gearDefault == 0) {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                } else {
                                                    // A gear of 1, 2 or 3 maps to low, medium or high.
                                                    // An empty value or "0" shows the temperature alone,
                                                    // and any other value gives an empty gear name.
                                                    if (!TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gearName;
                                                        if ("1".equals(mEntity.curGear)) {
                                                            gearName = "低档";
                                                        } else if ("2".equals(mEntity.curGear)) {
                                                            gearName = "中档";
                                                        } else if ("3".equals(mEntity.curGear)) {
                                                            gearName = "高档";
                                                        } else {
                                                            gearName = "";
                                                        }
                                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                            //I23016 不显示挡位
                                                            gearName = "";
                                                        }
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearName);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }
                                            }
                                            // Parameters may be edited only while paused, so the
                                            // config popup is closed once cooking runs again.
                                            if (configYa05PopUp != null && configYa05PopUp.isShowing()) {
                                                configYa05PopUp.dismiss();
                                            }
                                        } else {
                                            //暂停
                                            ivDeviceInfoH5.setImageResource(2131755297);
                                            ImmersionBar.with(this)
                                                    .statusBarView(viewTop)
                                                    .statusBarDarkFont(true)
                                                    .init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("继续");
                                            dissmissAllCardView();
                                            cvSwitch.setVisibility(View.VISIBLE);
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // In mode 3 the parameter card shows while paused,
                                            // except for submodel 15. The branches below may hide
                                            // it again or force it to show.
                                            if ("3".equals(mEntity.devMode)) {
                                                if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                tvDeviceTopText.setText("剩余时间约");
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        tvDeviceTopText.setText(mEntity.getSubModeName() + "-剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | 分段烹饪");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                            // When there is no fault, segmented cooking adds the
                                                            // step count to the pause hint, for example
                                                            // "第2段/共3段".
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeName());
                                                    }
                                                }
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                } else if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (DeviceYa05Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel).gearDefault == 0) {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                } else {
                                                    if (!TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gearName;
                                                        if ("1".equals(mEntity.curGear)) {
                                                            gearName = "低档";
                                                        } else if ("2".equals(mEntity.curGear)) {
                                                            gearName = "中档";
                                                        } else if ("3".equals(mEntity.curGear)) {
                                                            gearName = "高档";
                                                        } else {
                                                            gearName = "";
                                                        }
                                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                            //I23016 不显示挡位
                                                            gearName = "";
                                                        }
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearName);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }
                                                // Priority order: door open, then water tank pulled
                                                // out, then an empty tank, then the waste tank
                                                // pulled out, then a full waste tank. Only the first
                                                // matching problem is shown. The water checks count
                                                // only when the current program uses water.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            case "4":
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                llRun.setVisibility(View.GONE);
                                dissmissAllCardView();
                                // Mode 4 never shows the water indicator. Its hints are drawn only
                                // once the circle position is known.
                                llWaterLevel.setVisibility(View.GONE);
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    if (mEntity.isCookFinish) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        llRun.setVisibility(View.GONE);
                                        SpannableStringBuilder ssb = new SpanUtils().p(tvDeviceCenterText).i(24, true).c("烹饪完成").c("")
                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 10))
                                                .c("即将返回空闲状态")
                                                .i(14, true).f();
                                        tvDeviceCenterText.setText(ssb);
                                    } else {
                                        llRun.setVisibility(View.VISIBLE);
                                        cvSwitch.setVisibility(View.VISIBLE);
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(2131755236);
                                        // When type_mode is "1" the elapsed time is shown. Any
                                        // other value shows the remaining time.
                                        if ("1".equals(mEntity.type_mode)) {
                                            //显示已持续的时长
                                            tvDeviceTopText.setText("已持续");
                                            // In constant-duration mode the elapsed time is 480
                                            // minus the remaining minutes. Devices other than
                                            // I23016 add one more minute. For example, 400
                                            // remaining gives 80 minutes on I23016 and 81 on other
                                            // devices. A result of zero or less is shown as 1
                                            // minute.
                                            int totalTim = 480 - mEntity.timeRemain;
                                            if (totalTim <= 0) {
                                                totalTim = 1;
                                            } else if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                totalTim = 481 - mEntity.timeRemain;
                                            }
                                            // 480 is the upper bound. On a non-I23016 device, 0
                                            // remaining gives 481, which this check resets to 1.
                                            if (totalTim > 480) {
                                                totalTim = 1;
                                            }
                                            // A result of 81 is shown as "1小时21分钟", and 45 is
                                            // shown as "45分钟".
                                            int hour = totalTim / 60;
                                            String s;
                                            if (hour > 0) {
                                                s = hour + "小时" + totalTim % 60 + "分钟";
                                            } else {
                                                s = totalTim % 60 + "分钟";
                                            }
                                            tvDeviceCenterText.setText(s);
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        }
                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if (mEntity.isRunning) {
                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("暂停");
                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getCookHelperName());
                                        } else {
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("继续");
                                            tvDeviceStatus.setText("暂停中 | " + mEntity.getCookHelperName());
                                        }
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    }
                                }
                                break;
                            case "7":
                                llRun.setVisibility(View.VISIBLE);
                                ivPower.setImageResource(2131755236);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    tvPower.setTextColor(mContext.getResources().getColor(2131100711));
                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    llCookFinish.setVisibility(View.GONE);
                                    tvCollection.setVisibility(View.GONE);
                                    tvDeviceStatus.setText("食物探针");
                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                        SpannableStringBuilder ssb = new SpanUtils().p(tvDeviceCenterText).i(24, true).c("烹饪完成").c("")
                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 10))
                                                .c("即将返回空闲状态")
                                                .i(14, true).f();
                                        tvDeviceCenterText.setText(ssb);
                                    }
                                    // A finished probe cook leaves the switch here, so the shared
                                    // door and water hint block after the if-chain is skipped and
                                    // the hint keeps whatever text it already had.
                                    break;
                                } else if (mEntity.isPreHeat || mEntity.isPreHeatFinish) {
                                    //预热时显示探针模式界面
                                    clProbeMode.setVisibility(View.VISIBLE);
                                    llBottom.setVisibility(View.GONE);
                                    sv.setVisibility(View.GONE);
                                    ivDeviceInfoH5.setImageResource(2131755297);
                                    ImmersionBar.with(this)
                                            .statusBarView(viewTop)
                                            .statusBarDarkFont(true)
                                            .init();
                                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                } else {
                                    llRun.setVisibility(View.VISIBLE);
                                    ivPower.setImageResource(2131755236);
                                    tvPower.setText("结束");
                                    dissmissAllCardView();
                                    if (mEntity.isUseWater() && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                        //用水时显示水位
                                        llWaterLevel.setVisibility(View.VISIBLE);
                                        tvWaterLevel.setTextColor(mContext.getResources().getColor(mEntity.isRunning ? 2131100869 : 2131100818));
                                        switch (mEntity.waterLevel) {
                                            case 0:
                                            case 1:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755638 : 2131755637);
                                                break;
                                            case 2:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755640 : 2131755639);
                                                break;
                                            case 3:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755642 : 2131755641);
                                                break;
                                            case 4:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755644 : 2131755643);
                                                break;
                                            case 5:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? 2131755646 : 2131755645);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    if (mEntity.isRunning) {
                                        tvRun.setText("暂停");
                                        ivRun.setImageResource(2131755463);
                                        bg.setVisibility(View.VISIBLE);
                                        bg1.setBackgroundResource(2131232343);
                                        bg2.setBackgroundResource(2131232344);
                                        ivDeviceInfoH5.setImageResource(2131755298);
                                        initImmersionBar();
                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755062, 0, 0, 0);
                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755432, 0, 0, 0);
                                        tvTitle.setTextColor(mContext.getResources().getColor(2131100869));
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        if (mEntity.isCookFinish) {
                                            dissmissAllCardView();
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                SpannableStringBuilder ssb = new SpanUtils().p(tvDeviceCenterText)
                                                        .c("烹饪完成")
                                                        .k(ScreenUtils.INSTANCE.dp2px(mContext, 20))
                                                        .i(20, true)
                                                        .c("即将返回空闲状态")
                                                        .f();
                                                tvDeviceCenterText.setText(ssb);
                                            }
                                        } else {
                                            cvSwitch.setVisibility(View.VISIBLE);
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {

                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceStatus.setText("烹饪中 | " + "食物探针");
                                                // Probe mode 1 and mode 3 show the core temperature.
                                                // Mode 2 shows the core temperature until it reaches
                                                // the set value, then switches to the remaining
                                                // time. Any other probeMode leaves the texts
                                                // unchanged.
                                                if (mEntity.probeMode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    tvDeviceStatusHint.setText("肉类-" + mEntity.getModeName());
                                                } else if (mEntity.probeMode == 2) {
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                    } else {
                                                        tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                    }
                                                } else if (mEntity.probeMode == 3) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    tvDeviceStatusHint.setText("智能菜单");
                                                }
                                            }
                                        }
                                    } else {
                                        tvRun.setText("继续");
                                        ivRun.setImageResource(2131755572);
                                        ivDeviceInfoH5.setImageResource(2131755297);
                                        ImmersionBar.with(this)
                                                .statusBarView(viewTop)
                                                .statusBarDarkFont(true)
                                                .init();
                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                        dissmissAllCardView();
                                        cvSwitch.setVisibility(View.VISIBLE);
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatus.setText("暂停中 | " + "食物探针");
                                            if (mEntity.probeMode == 1) {
                                                tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                tvDeviceTopText.setText("中心温度");
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n肉类-" + mEntity.getModeName());
                                                }
                                            } else if (mEntity.probeMode == 2) {
                                                if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                                    }
                                                } else {
                                                    tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                                    }
                                                }
                                            } else if (mEntity.probeMode == 3) {
                                                tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                tvDeviceTopText.setText("中心温度");
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n智能菜单");
                                                }
                                            }
                                        }
                                    }
                                }
                                // This runs after every non-finished probe branch and sets the
                                // hint last. A door or water problem therefore replaces the pause
                                // hints set above. When there is no problem, only the colour is
                                // reset and the earlier text stays.
                                if (mEntity.isDoorOpen) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                } else {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                }
                                break;
                            case "6":
                                showClTextView(clTvShowNormal);
                                // Any cleanMode other than 1, 2 or 3 keeps the previous text
                                // colour. The same applies to the finish text below.
                                switch (mEntity.cleanMode) {
                                    case "1":
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100026));
                                        break;
                                    case "2":
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));
                                        break;
                                    case "3":
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                        break;
                                }
                                llRun.setVisibility(View.GONE);
                                ivPower.setImageResource(2131755236);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                cvSwitch.setVisibility(View.VISIBLE);
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    if (mEntity.isCleanFinish) {
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        switch (mEntity.cleanMode) {
                                            case "1":
                                                tvDeviceCenterText.setText("蒸汽清洁完成");
                                                break;
                                            case "2":
                                                tvDeviceCenterText.setText("抑菌烘干完成");
                                                break;
                                            case "3":
                                                tvDeviceCenterText.setText("水路清洁完成");
                                                break;
                                        }
                                    } else {
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(2131755236);
                                        tvDeviceCenterText.setText(mEntity.getCleanModeStr());
                                        if (mEntity.isRunning) {
                                            tvDeviceTopText.setText("运行中");
                                        } else {
                                            tvDeviceTopText.setText("暂停中");
                                        }
                                    }
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    }
                                }
                                break;
                            default:
                                break;

                        }
                    }
                }
            } else {
                //关机
                llRun.setVisibility(View.GONE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(2131755486);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                dissmissAllCardView();
                cvSmartRecipe.setVisibility(View.VISIBLE);
                mEntity.recipeName = "";
                showClTextView(clTvShowNormal);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatus.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceTopText.setText("");
                tvDeviceBottomText.setText("");
                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                    tvDeviceCenterText.setText("已关机");
                }
                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                // The waste-water popups are closed when the device is off and in idle mode 1. No
                // other branch closes them.
                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.dismiss();
                }
                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.dismiss();
                }
            }
        }
    }

}
