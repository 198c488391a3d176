package cn.aldevia.vatti.ui.device.info.sbm_i23025;

import android.graphics.Color;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;

/**
 * Detail screen for the steamed-machine products. Every data-point update redraws the whole screen
 * from DevicePointsYa05Entity: the online dot, the popups, the power state, the fault state, the
 * probe state and each devMode. Each branch resets the views it uses, because the views keep
 * whatever the previous refresh left in them.
 */
public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {

    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ImageView ivDeviceInfoH5;
    LinearLayout clWorking;
    NestedScrollView sv;
    SwitchView svLight;
    SwitchView svWaterTank;
    TextView tvDeviceStatus;
    TextView tvDeviceCenterText;
    TextView tvDeviceTopText;
    TextView tvDeviceStatusHint;
    View bg1;
    View bg2;
    TextView tvDeviceBottomText;
    ConstraintLayout bg;
    CardView cvCollection;
    TextView tvCollection;
    TextView tvErrorHint;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    CardView cvSmartRecipe;
    LinearLayout llBottom;
    ConstraintLayout clPreHeatNow;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    ConstraintLayout clProbeMode;
    TextView tvRight;
    ShapeView spvIsOnline;
    CardView cvDelayCook;
    LinearLayout llWaterLevel;
    LinearLayout llBottomPower;
    LinearLayout llBottomOrder;
    LinearLayout llBottomCookFinish;

    private SelectProgramPopupV2 selectProgramPopUp;//选择程序
    private NormalMsgDialog doorOpenPopUp; //开关门弹窗
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog waterTankOutPopUp, stopCookingPopUp, stopCleaningPopUp, noWaterPopUp, wasteWaterFullPopUp, wasteWaterOutPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private Configi23019Popup Configi23019Popup;
    private DeviceListBean.ListBean deviceListBean;

    private DevicePointsYa05Entity mEntity;

    View viewTop;
    TextView tvTitle;
    TextView tvBack;
    SteamingMachineViewYA05 steamingMachineView;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    CardView cvCookModeConfig;

    @Override
    public void updateUI() {
        super.updateUI();

        // Returns before touching any view when this check on the context fails, including the
        // online dot.
        if (!a_2.p(mContext)) {
            return;
        }

        // A virtual device always counts as online. Otherwise the live deviceStatus wins, and the
        // list entry's status is used only while deviceStatus is still null. Only status 1 means
        // online.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        // The online dot is painted before the data-point check below, so it updates even when no
        // data points have arrived yet.
        spvIsOnline.setSolidColor(isOnline ? Color.parseColor("#7ED321") : Color.parseColor("#D7D7D7"));

        // Nothing below runs without data points. The entity is never filled from an empty list,
        // so the previous screen stays as it was.
        if (null == dataPointList || dataPointList.size() == 0) {
            return;    //还没有数据点数据
        }

        // The entity is refilled from the full data-point list on every call, and the product key
        // decides how the points are read.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        if (isOnline) {
            // The fault check and the steam reminder run only for a virtual device or on the first
            // data received, not on every refresh. The reminder is skipped while a fault is
            // present.
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }

            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                // On I23016 a program with a single step is never treated as segmented cooking.
                // This makes the status lines show the sub-mode name instead of "分段烹饪". The flag
                // is changed on the entity after setData has filled it.
                if (mEntity.allCookStep == 1) {
                    mEntity.isSecSwitchOpen = false;
                }
            }
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            //更新灯状态
            svLight.setOpened(mEntity.isLightSwitch);
            //是否打开水箱
            svWaterTank.setOpened(mEntity.isWaterTankDoorOpen);

            if (null != selectProgramPopUp && selectProgramPopUp.isShowing()) {
                //工作界面时，选择程序需要关闭
                if (!"1".equals(mEntity.devMode)) {
                    selectProgramPopUp.dismiss();
                }
            }
            if (!mEntity.isCookFinish) {
                //工作界面时，选择下一步操作需要关闭
                if (null != delayCookPopUp && delayCookPopUp.isShowing()) {
                    delayCookPopUp.dismiss();
                }
            }
            // The stop-cooking popup stays up only while the device is both cooking and
            // preheating. If either flag is false, it is dismissed.
            if (!mEntity.isCooking || !mEntity.isPreHeat) {
                //工作界面时，结束弹窗
                if (null != stopCookingPopUp && stopCookingPopUp.isShowing()) {
                    stopCookingPopUp.dismiss();
                }
            }
            if (!mEntity.isCleaning) {
                //工作界面时，结束弹窗
                if (null != stopCleaningPopUp && stopCleaningPopUp.isShowing()) {
                    stopCleaningPopUp.dismiss();
                }
            }
            // Any water level above zero closes the no-water popup, while a level of exactly zero
            // is what the hint chains below treat as out of water.
            if (mEntity.waterLevel > 0) {
                //工作界面时，缺水提示
                if (null != noWaterPopUp && noWaterPopUp.isShowing()) {
                    noWaterPopUp.dismiss();
                }
            }
            if (!mEntity.isWaterTankOpen) {
                //工作界面时，水箱取出需要关闭
                if (null != waterTankOutPopUp && waterTankOutPopUp.isShowing()) {
                    waterTankOutPopUp.dismiss();
                }
            }

            // The circle geometry comes from the drawing view on every refresh. Each text
            // placement below waits until both centre coordinates are positive, so nothing is
            // positioned before the view has been measured.
            int[] circleCenter = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);

            // The powered-on path splits into three layouts in priority order: fault, inserted
            // probe outside mode "7", then the normal mode screens.
            if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(2131755297);

                // A fault hides all cards and clears every status text, and shows only the error
                // hint and the power-off control.
                if (mEntity.isError) {
                    //故障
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
                } else if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {//食物探针模式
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

                    // devMode "1" is idle. Clearing the reservation flag and the recipe name here
                    // guarantees the idle branch is taken and no stale recipe name carries over.
                    if ("1".equals(mEntity.devMode)) {
                        mEntity.isReservation = false;
                        mEntity.recipeName = "";
                    }
                    if (mEntity.isReservation) {
                        //预约中
                        ivPower.setImageResource(2131755236);
                        tvPower.setText("结束");

                        llRun.setVisibility(View.GONE);
                        dissmissAllCardView();
                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                        llBottomPower.setVisibility(View.GONE);
                        llBottomOrder.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                            ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                            tvDeviceTopText.setText("距离启动时间约");
                            tvDeviceCenterText.setText(mEntity.timeReservationStr);
                        }

                        // devMode "2", "5" and "8" show a recipe name instead of a mode name. A
                        // name that is already set is kept, except in mode "8", which is always
                        // re-read from the local recipe table for the current recipeId.
                        if ("2".equals(mEntity.devMode)
                                || "5".equals(mEntity.devMode)
                                || "8".equals(mEntity.devMode)) {
                            //智能菜谱/模式
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                //已经有菜谱名称时，以旧为主
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                }
                            }

                            tvDeviceStatus.setText("预约中 | " + mEntity.recipeName);
                        } else if ("4".equals(mEntity.devMode)) {
                            //助手
                            String cookHelperStr = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                            tvDeviceStatus.setText("预约中 | " + cookHelperStr);
                        } else {
                            // Segmented programs show the fixed label "分段烹饪" instead of the
                            // current sub-mode name.
                            if (mEntity.isSecSwitchOpen) {
                                tvDeviceStatus.setText("预约中 | 分段烹饪");
                            } else {
                                tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                            }
                        }
                    } else {
                        // devMode values handled are "0"/"1" for idle, "2"/"3"/"5"/"8" for work,
                        // "4" for the cooking helper, "6" for cleaning and "7" for the food probe.
                        // Any other value leaves the views as the earlier common setup left them.
                        switch (mEntity.devMode) {
                            case "0":
                            case "1":
                                //空闲
                                cvDelayCook.setVisibility(View.GONE);
                                cvCollection.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                    tvDeviceCenterText.setText("空闲中");
                                }
                                // The idle screen shows all cards first, then hides the
                                // mode-config card again.
                                showAllCardView();
                                cvCookModeConfig.setVisibility(View.GONE);
                                // The recipe name is cleared on idle so the next recipe run looks
                                // its name up again, instead of keeping the old one under the
                                // "keep existing name" rule.
                                mEntity.recipeName = "";
                                // Waste-water popups are closed in idle and when powered off,
                                // because those states no longer need them.
                                if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) {
                                    wasteWaterFullPopUp.dismiss();
                                }
                                if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing()) {
                                    wasteWaterOutPopUp.dismiss();
                                }
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "8": {
                                //工作模式
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    llBottomCookFinish.setVisibility(View.VISIBLE);
                                    llBottomPower.setVisibility(View.GONE);
                                    tvPower.setTextColor(mContext.getResources().getColor(2131100711));

                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    // On FA01 the delay-cook card is hidden while delayed cooking
                                    // is already in progress. Every other product always offers it
                                    // after cooking finishes.
                                    if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
                                        if (mEntity.isDelayedCooking) {
                                            cvDelayCook.setVisibility(View.GONE);
                                        } else {
                                            cvDelayCook.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                    }
                                    // Models "3" and "4" hide the whole collection card. Submodel
                                    // "15" keeps the card visible but hides only its text.
                                    if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                        cvCollection.setVisibility(View.GONE);
                                    } else {
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            tvCollection.setVisibility(View.GONE);
                                        } else {
                                            tvCollection.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // The recipe name is resolved before the finished text is
                                    // built, because the text below reads recipeName directly.
                                    if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            //已经有菜谱名称时，以旧为主
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                    }
                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                        ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 3);
                                        String showStr;
                                        if ("2".equals(mEntity.devMode)
                                                || "5".equals(mEntity.devMode)
                                                || "8".equals(mEntity.devMode)) {
                                            showStr = mEntity.recipeName;
                                        } else {
                                            showStr = mEntity.getSubModeName(deviceListBean.productKey);
                                        }
                                        new SpanUtils();
                                        SpannableStringBuilder spanCook = SpanUtils.p(tvDeviceCenterText)
                                                .i(24, true)
                                                .c("烹饪完成\n" + showStr)
                                                .f();
                                        tvDeviceCenterText.setText(spanCook);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    }
                                } else {
                                    if (mEntity.isPreHeat) {
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("结束");
                                        llRun.setVisibility(View.VISIBLE);
                                        dissmissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Once preheat is finished, the run button turns into
                                        // "开始烹饪" and the progress and current/target panel are
                                        // cleared.
                                        if (mEntity.isPreHeatFinish) {
                                            //确认继续
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("开始烹饪");
                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                            tvPreheatPercent.setText("");
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvPreheatCenterText.setText("预热完成");
                                            }
                                            if ("2".equals(mEntity.devMode)
                                                    || "5".equals(mEntity.devMode)
                                                    || "8".equals(mEntity.devMode)) {
                                                //智能菜谱/模式
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    //已经有菜谱名称时，以旧为主
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    tvDeviceStatus.setText("预热完成 | 分段烹饪");
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        } else {
                                            if (mEntity.isRunning) {
                                                //预热中
                                                if (null != doorOpenPopUp && doorOpenPopUp.isShowing()) {
                                                    doorOpenPopUp.dismiss();
                                                }
                                                ivRun.setImageResource(2131755463);
                                                tvRun.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    // Dual-zone control shows upper and lower
                                                    // temperatures on separate lines. Otherwise only the
                                                    // upper values are used, for both current and
                                                    // target.
                                                    if (mEntity.isUpDownControl) {
                                                        tvCurPreheatTemp.setText("当前温度\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                                    } else {
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                                    }
                                                }
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热中 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                }

                                                Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                // In model "4", when the product table gives an
                                                // upper maximum no higher than the lower minimum,
                                                // the two-column current/target panel is replaced by
                                                // a single large current temperature.
                                                if ("4".equals(mEntity.curSubsectionData.model) && df.upTempMax - df.downTempMin <= 0) {
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4 * 3);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        new SpanUtils();
                                                        SpannableStringBuilder spanCook = SpanUtils.p(tvPreheatCenterText)
                                                                .c("当前温度")
                                                                .i(14, true)
                                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 60.0F))
                                                                .c(mEntity.curUpTemp + "℃")
                                                                .i(32, true)
                                                                .f();
                                                        tvPreheatCenterText.setText(spanCook);
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    }
                                                }
                                                // Model "3" always uses the single large
                                                // current-temperature layout while preheating,
                                                // whatever the table ranges are.
                                                if ("3".equals(mEntity.curSubsectionData.model)) {
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4 * 3);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        new SpanUtils();
                                                        SpannableStringBuilder spanCook = SpanUtils.p(tvPreheatCenterText)
                                                                .c("当前温度")
                                                                .i(14, true)
                                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 60.0F))
                                                                .c(mEntity.curUpTemp + "℃")
                                                                .i(32, true)
                                                                .f();
                                                        tvPreheatCenterText.setText(spanCook);
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    }
                                                }
                                            } else {
                                                //预热暂停
                                                ivRun.setImageResource(2131755572);
                                                tvRun.setText("继续");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("请尽快启动");
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("暂停中");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                }
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                } else {
                                                    // While preheat is paused, the mode-config card is
                                                    // offered only for non-recipe modes other than "8".
                                                    // Any alarm below hides it again.
                                                    if (!mEntity.devMode.equals("8")) {
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    }
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热暂停 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                }
                                                // Alarm hints are checked in a fixed order: door
                                                // open, water tank pulled out, tank empty, waste
                                                // tank pulled out, waste tank full. Only the first
                                                // match is shown, and all of them except the door
                                                // check require a water-using mode. With no alarm
                                                // only the colour is reset, and the hint text set
                                                // above is kept.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    //水箱弹出，暂停烹饪
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    //缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    //余水箱抽出告警
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    //余水箱已满
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                        }
                                    } else {
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("结束");

                                        dissmissAllCardView();
                                        if (mEntity.isRunning) {
                                            //暂停按钮
                                            if (null != doorOpenPopUp && doorOpenPopUp.isShowing()) {
                                                doorOpenPopUp.dismiss();
                                            }
                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("暂停");
                                            // Only the running state uses the coloured header
                                            // background and a light status bar. The other
                                            // branches switch back to dark icons and a dark
                                            // status-bar font.
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(2131232343);
                                            bg2.setBackgroundResource(2131232344);
                                            ivDeviceInfoH5.setImageResource(2131755298);
                                            initImmersionBar();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755062, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755432, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(2131100869));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                            // The steam-reminder popup is closed once cooking
                                            // runs.
                                            if (null != remindSteamPopUp && remindSteamPopUp.isShowing()) {
                                                remindSteamPopUp.dismiss();
                                            }
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                    // Dual-zone products show both temperatures. Models
                                                    // "3" and "4" leave the bottom text as it was set
                                                    // earlier. Submodel "15" shows the steam description
                                                    // in the hint line instead.
                                                    if (mEntity.isUpDownControl) {
                                                        tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                    } else {
                                                        if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                        } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                        } else {
                                                            Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                            // The gear is shown only when the mode defines a
                                                            // default gear and the device reports a non-empty
                                                            // gear other than "0". Gears "1", "2" and "3" map to
                                                            // low, mid and high, any other value maps to blank,
                                                            // and I23016 never shows a gear label.
                                                            if (0 != df.gearDefault && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                                String gearStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                                gearStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearStr;
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearStr);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    // Segmented cooking prefixes the remaining-time
                                                    // label with the current sub-mode name and shows
                                                    // step progress, for example "第2段/共3段".
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey)
                                                                + "-" + "剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                                        tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                    } else {
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                        // Submodel "15" gets no hint that parameters can be
                                                        // changed after pausing.
                                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        }
                                                    }
                                                    if (mEntity.isUpDownControl) {
                                                        tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                    } else {
                                                        if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                        } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                        } else {
                                                            Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                            if (0 != df.gearDefault && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                                String gearStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                                gearStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearStr;
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearStr);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The config popup is closed while cooking is running,
                                            // so parameters are only edited while paused.
                                            if (null != Configi23019Popup && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }

                                        } else {
                                            ivDeviceInfoH5.setImageResource(2131755297);
                                            ImmersionBar.with(this)
                                                    .statusBarView(viewTop)
                                                    .statusBarDarkFont(true)
                                                    .init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                            //继续
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("继续");
                                            dissmissAllCardView();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // When paused in mode "3", parameters can be edited
                                            // except for submodel "15". Later checks may still
                                            // hide the card.
                                            if ("3".equals(mEntity.devMode)
                                                    && !"15".equals(mEntity.curSubsectionData.submodel)) {
                                                cvCookModeConfig.setVisibility(View.VISIBLE);
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                tvDeviceTopText.setText("剩余时间约");
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                } else {
                                                    // Paused segmented cooking never offers the config
                                                    // card. With no alarm it appends the step count to
                                                    // the pause hint.
                                                    if (mEntity.isSecSwitchOpen) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey)
                                                                + "-" + "剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | 分段烹饪");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else {
                                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                                //水箱弹出，暂停烹饪
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                                //缺水
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                                //余水箱抽出告警
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                                //余水箱已满
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else {
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                            }
                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                }

                                                // After the segmented hints, the bottom line and
                                                // config card are decided. Models "3"/"4" outside
                                                // mode "8" offer the config card, and submodel "15"
                                                // hides it.
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                } else if (!mEntity.devMode.equals("8")
                                                        && ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model))) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                    if (0 != df.gearDefault && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gearStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                        gearStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearStr;
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearStr);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }

                                                // This alarm chain runs after the segment-specific
                                                // one. Any alarm overwrites the hint and hides the
                                                // config card again. With no alarm only the colour
                                                // is reset, so the text set earlier stays.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        //水箱弹出，暂停烹饪
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        //余水箱抽出告警
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        //余水箱已满
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            }
                            case "4": {
                                //烹饪助手
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                llRun.setVisibility(View.GONE);
                                dissmissAllCardView();
                                llWaterLevel.setVisibility(View.GONE);
                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 3);
                                    // The helper's finished state replaces the power button with
                                    // the "好的" confirmation bar and offers delay cooking.
                                    if (mEntity.isCookFinish) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        llRun.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        new SpanUtils();
                                        SpannableStringBuilder spanCook = SpanUtils.p(tvDeviceCenterText)
                                                .i(24, true)
                                                .c("烹饪完成\n" + mEntity.getCookHelperName())
                                                .f();
                                        tvDeviceCenterText.setText(spanCook);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    } else {
                                        // The helper name is looked up once here and reused in
                                        // every status line of the helper branch.
                                        String cookHelperStr = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                        if (mEntity.isPreHeat) {
                                            ivPower.setImageResource(2131755236);
                                            tvPower.setText("结束");
                                            llRun.setVisibility(View.VISIBLE);
                                            dissmissAllCardView();
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if (mEntity.isPreHeatFinish) {
                                                //确认继续
                                                ivRun.setImageResource(2131755572);
                                                tvRun.setText("开始烹饪");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvPreheatPercent.setText("");
                                                // Unlike most other branches, these preheat
                                                // placements test only the coordinates of
                                                // circleCenter.
                                                if (circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + cookHelperStr);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            } else {
                                                if (mEntity.isRunning) {
                                                    //预热中
                                                    if (null != doorOpenPopUp && doorOpenPopUp.isShowing()) {
                                                        doorOpenPopUp.dismiss();
                                                    }
                                                    ivRun.setImageResource(2131755463);
                                                    tvRun.setText("暂停");
                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    if (circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + cookHelperStr);
                                                } else {
                                                    //预热暂停
                                                    ivRun.setImageResource(2131755572);
                                                    tvRun.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + cookHelperStr);
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        //水箱弹出，暂停烹饪
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        //余水箱抽出告警
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        //余水箱已满
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    }
                                                }
                                            }
                                        } else {
                                            llRun.setVisibility(View.VISIBLE);
                                            tvPower.setText("结束");
                                            ivPower.setImageResource(2131755236);
                                            // type_mode "1" shows time already elapsed (已持续)
                                            // instead of the remaining time that every other
                                            // helper type shows.
                                            if ("1".equals(mEntity.type_mode)) {
                                                tvDeviceTopText.setText("已持续");
                                                int workTime = mEntity.timeRemain;
                                                // The elapsed time is computed against a 480-minute
                                                // ceiling. For I23016 it is 480 minus timeRemain,
                                                // and for other products 481 minus timeRemain. For
                                                // example, timeRemain 30 gives 450 on I23016 and 451
                                                // elsewhere.
                                                int totalTime = 480 - workTime;
                                                // If the ceiling leaves zero or less, meaning
                                                // timeRemain is 480 or more, the display is pinned
                                                // at 1 minute rather than showing zero or a negative
                                                // count.
                                                if (totalTime <= 0) {
                                                    totalTime = 1;
                                                } else {
                                                    if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                        totalTime = 481 - workTime;
                                                    }
                                                }
                                                // A negative timeRemain would push the count past
                                                // 480, for example -5 gives 485 or 486. That case
                                                // also collapses to 1 minute, so the shown value
                                                // always stays within 1 to 480.
                                                if (totalTime > 480) {
                                                    totalTime = 1;
                                                }
                                                // Whole hours come from integer division and the
                                                // remainder gives the minutes. For example, 451
                                                // becomes "7小时31分钟", while 45 has no hour part and
                                                // shows only "45分钟".
                                                int hour = totalTime / 60;
                                                String time;
                                                if (hour > 0) {
                                                    time = hour + "小时" + totalTime % 60 + "分钟";
                                                } else {
                                                    time = totalTime % 60 + "分钟";
                                                }
                                                tvDeviceCenterText.setText(time);
                                            } else {
                                                tvDeviceTopText.setText("剩余时间约");
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            }
                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");

                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if (mEntity.isRunning) {
                                                ivRun.setImageResource(2131755463);
                                                tvRun.setText("暂停");
                                                tvDeviceStatus.setText("烹饪中 | " + cookHelperStr);
                                                if (null != Configi23019Popup && Configi23019Popup.isShowing()) {
                                                    Configi23019Popup.dismiss();
                                                }
                                            } else {
                                                //继续
                                                ivRun.setImageResource(2131755572);
                                                tvRun.setText("继续");
                                                tvDeviceStatus.setText("暂停中 | " + cookHelperStr);
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                            }
                                        }

                                        // This alarm chain runs for every unfinished helper state,
                                        // so any alarm overrides the hint set by the preheat or
                                        // pause branches.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                        } else {
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                //水箱弹出，暂停烹饪
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                //缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                //余水箱抽出告警
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                //余水箱已满
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            case "6": {
                                //清洁模式
                                showClTextView(clTvShowNormal);
                                // Cleaning mode "4" has no colour case here, so the text keeps its
                                // previous colour until the finished or unfinished branch below
                                // sets one.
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
                                    case "5":
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100779));
                                        break;
                                }
                                llRun.setVisibility(View.GONE);
                                ivPower.setImageResource(2131755236);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                    // Cleaning counts as finished when either the clean-finished
                                    // or the cook-finished flag is set. The power icon is hidden
                                    // completely in this state.
                                    if (mEntity.isCleanFinish || mEntity.isCookFinish) {
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        ivPower.setVisibility(View.GONE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        switch (mEntity.cleanMode) {
                                            case "1":
                                                tvDeviceCenterText.setText("清洁完成");
                                                break;
                                            case "2":
                                                tvDeviceCenterText.setText("烘干完成");
                                                break;
                                            // Clean mode "4" ends with the cook-finished wording
                                            // and a two-line spacing, which uses a third-radius
                                            // offset instead of a quarter.
                                            case "4":
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 3);
                                                tvPower.setText("好的");
                                                ivPower.setImageResource(0);
                                                llRun.setVisibility(View.GONE);
                                                new SpanUtils();
                                                SpannableStringBuilder spanCook = SpanUtils.p(tvDeviceCenterText)
                                                        .i(24, true)
                                                        .c("烹饪完成")
                                                        .f();
                                                tvDeviceCenterText.setText(spanCook);
                                                tvDeviceStatusHint.setText("高温请当心");
                                                break;
                                            case "3":
                                                tvDeviceCenterText.setText("水路清洁完成");
                                                break;
                                            case "5":
                                                tvDeviceCenterText.setText("除垢完成");
                                                break;
                                        }

                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    } else {
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(2131755236);

                                        String cleanStr;
                                        if ("1".equals(mEntity.cleanMode)) {
                                            cleanStr = "清洁";
                                        } else if ("2".equals(mEntity.cleanMode)) {
                                            cleanStr = "烘干";
                                        } else if ("5".equals(mEntity.cleanMode)) {
                                            cleanStr = "除垢";
                                        } else if ("4".equals(mEntity.cleanMode)) {//保温
                                            tvDeviceCenterText.setTextColor(mContext.getResources().getColor(2131100711));
                                            tvDeviceTopText.setTextColor(mContext.getResources().getColor(2131100711));
                                            cleanStr = "保温";
                                        } else {
                                            // Unknown clean modes show an empty centre label.
                                            cleanStr = "";
                                        }
                                        tvDeviceCenterText.setText(cleanStr);
                                        if (mEntity.isRunning) {
                                            tvDeviceTopText.setText("运行中");
                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("暂停");
                                        } else {
                                            tvDeviceTopText.setText("暂停中");
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("继续");
                                        }
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                        } else {
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                //水箱弹出，暂停烹饪
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                //缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                //余水箱抽出告警
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                //余水箱已满
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        }
                                    }
                                }
                                break;

                            }
                            case "7": {//食物探针模式
                                llRun.setVisibility(View.VISIBLE);
                                ivPower.setImageResource(2131755236);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                // When the probe finishes, all cards and the collection option are
                                // hidden, and the text tells the user the device is returning to
                                // idle.
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    tvPower.setTextColor(mContext.getResources().getColor(2131100711));
                                    llRun.setVisibility(View.GONE);
                                    llBottomCookFinish.setVisibility(View.VISIBLE);
                                    llBottomPower.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    tvCollection.setVisibility(View.GONE);
                                    tvDeviceStatus.setText("食物探针");
                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                        ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                        new SpanUtils();
                                        SpannableStringBuilder spanCook = SpanUtils.p(tvDeviceCenterText)
                                                .i(24, true)
                                                .c("烹饪完成\n即将返回空闲状态")
                                                .f();
                                        tvDeviceCenterText.setText(spanCook);
                                    }
                                } else {
                                    // The probe's cooking screen is shown only once preheat has
                                    // neither started nor finished. During preheat the separate
                                    // probe panel is shown instead.
                                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("结束");

                                        dissmissAllCardView();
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
                                                llBottomCookFinish.setVisibility(View.VISIBLE);
                                                llBottomPower.setVisibility(View.GONE);
                                                dissmissAllCardView();
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    new SpanUtils();
                                                    SpannableStringBuilder spanCook = SpanUtils.p(tvDeviceCenterText)
                                                            .c("烹饪完成").k(ScreenUtils.INSTANCE.dp2px(mContext, 20.0F))
                                                            .i(20, true)
                                                            .c("即将返回空闲状态")
                                                            .f();
                                                    tvDeviceCenterText.setText(spanCook);
                                                }
                                            } else {
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    tvDeviceStatus.setText("烹饪中 | 食物探针");
                                                    // probeMode 1 is meat, 2 is root vegetables and 3 is
                                                    // the smart menu. Any other value sets no centre
                                                    // text, top text or hint here.
                                                    if (mEntity.probeMode == 1) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("肉类-" + mEntity.getModeName());
                                                    } else if (mEntity.probeMode == 2) {//根茎类
                                                        // Root vegetables show the probe temperature until
                                                        // it reaches the set temperature, then switch to the
                                                        // remaining time. Reaching exactly the set value
                                                        // already counts as reached.
                                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                            tvDeviceTopText.setText("中心温度");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        } else {
                                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        }
                                                    } else if (mEntity.probeMode == 3) {//智能菜单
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
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                // The remaining time is set first and then
                                                // overwritten for every probe mode except root
                                                // vegetables that have reached their temperature.
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceTopText.setText("剩余时间约");
                                                tvDeviceStatus.setText("暂停中 | 食物探针");
                                                if (mEntity.probeMode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else {
                                                        if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                            //水箱弹出，暂停烹饪
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                            //缺水
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                            //余水箱抽出告警
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                            //余水箱已满
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "肉类-" + mEntity.getModeName());
                                                        }
                                                    }
                                                } else if (mEntity.probeMode == 2) {//根茎类
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else {
                                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                                //水箱弹出，暂停烹饪
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                                //缺水
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                                //余水箱抽出告警
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                                //余水箱已满
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else {
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "根茎类-" + mEntity.getModeName());
                                                            }
                                                        }

                                                    } else {
                                                        tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else {
                                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                                //水箱弹出，暂停烹饪
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                                //缺水
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                                //余水箱抽出告警
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                                //余水箱已满
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                            } else {
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "根茎类-" + mEntity.getModeName());
                                                            }
                                                        }
                                                    }
                                                } else if (mEntity.probeMode == 3) {//智能菜单
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else {
                                                        if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                            //水箱弹出，暂停烹饪
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                            //缺水
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                            //余水箱抽出告警
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                            //余水箱已满
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "智能菜单");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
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
                                    }
                                    // This final alarm chain runs after both the cooking and the
                                    // panel branches of the probe mode. It overrides any hint they
                                    // set. With no alarm only the colour is reset.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                    } else {
                                        if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                            //水箱弹出，暂停烹饪
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                            //缺水
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                            //余水箱抽出告警
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                            //余水箱已满
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }

                }
            } else {
                //关机
                llRun.setVisibility(View.GONE);
                // When powered off, the smart-recipe card is the only card left visible and the
                // stored recipe name is cleared, so the next run looks it up again.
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
                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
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
                // Waste-water popups would be stale once the device is off, so they are dismissed
                // here as well as in idle.
                if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.dismiss();
                }
                if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.dismiss();
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        // Resource id of the layout this screen inflates.
        return 2131558501;
    }
}
