package cn.aldevia.vatti.ui.device.info.sbm_i23019;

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

public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {
    private Configi23019Popup Configi23019Popup;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvCookModeConfig;
    CardView cvDelayCook;
    CardView cvSmartRecipe;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog doorOpenPopUp;
    ImageView ivDeviceInfoH5;
    ImageView ivPower;
    ImageView ivRun;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llPower;
    LinearLayout llRun;
    LinearLayout llWaterLevel;
    private DevicePointsYa05Entity mEntity;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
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
    View viewTop;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    /**
     * 页面UI处理
     */
    @Override
    public void updateUI() {
        super.updateUI();
        // Nothing below runs unless a_2.p(mContext) passes, so neither the online dot nor any part
        // of the page changes on a call that fails this check.
        if (!a_2.p(mContext)) {
            return;
        }
        if (isVirtual) {
            isOnline = true;
        } else {
            // A virtual device always counts as online. A real one uses the live deviceStatus when
            // there is one and falls back to the list entry otherwise. In both cases only status
            // == 1 means online, so 0, 2 or any other value shows the device as offline.
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        }
        // The online dot is recoloured before the empty-data check, so the dot stays correct even
        // when there are no data points yet.
        spvIsOnline.b(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);

        // With a null or empty data point list the method stops here. The entity and every other
        // view keep whatever they showed on the last update.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // The entity must be refilled before anything below reads its flags. Every later branch
        // depends on this call having run for the current data point list and product key.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        if (isOnline) {
            // Fault reminders are raised only for a virtual device or on the first data fetch, so
            // the same fault does not pop up again on every later update.
            if (isVirtual || isFirstGetData) {
                //虚拟设备或第一次获取数据时处理故障提醒
                treatError();
                // The steam reminder is checked only when there is no fault, so a fault and the
                // reminder never show together from this call.
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }

            // For the I23016 product key, a program with only one step is never treated as
            // segmented cooking. Clearing isSecSwitchOpen here changes every later status line
            // from "分段烹饪" to the sub-mode name.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                if (mEntity.allCookStep == 1) {
                    mEntity.isSecSwitchOpen = false;
                }
            }
            //有数据 在线
            clWorking.setVisibility(View.VISIBLE);
            // The view gets the fresh entity first because the circle centre and radius read below
            // come from this view after it has taken the data.
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);

            // These defaults are reset on every update because the same views are reused across
            // states. A branch that does not set a value would otherwise keep the value from the
            // previous state.
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            svLight.setOpened(mEntity.isLightSwitch);
            svWaterTank.setOpened(mEntity.isWaterTankDoorOpen);

            // Each check below closes a dialog whose condition no longer holds in the new data, so
            // a stale prompt does not stay on screen after the device has moved on.
            if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                // The program picker stays open only while devMode is "1". Any other mode closes
                // it.
                if (!"1".equals(mEntity.devMode)) {
                    selectProgramPopUp.dismiss();
                }
            }
            // The delay-cook dialog only makes sense after cooking has finished, so it is closed
            // whenever isCookFinish is false.
            if (!mEntity.isCookFinish) {
                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                    delayCookPopUp.dismiss();
                }
            }

            // The stop-cooking dialog stays only while isCooking and isPreHeat are both true. If
            // either one is false, the dialog is closed.
            if (!(mEntity.isCooking && mEntity.isPreHeat)) {
                if (stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                    stopCookingPopUp.dismiss();
                }
            }
            if (!mEntity.isCleaning) {
                if (stopCleaningPopUp != null && stopCleaningPopUp.isShowing()) {
                    stopCleaningPopUp.dismiss();
                }
            }
            // The no-water dialog closes as soon as the reported water level rises above zero.
            if (mEntity.waterLevel > 0) {
                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                    noWaterPopUp.dismiss();
                }
            }
            if (!mEntity.isWaterTankOpen) {
                if (waterTankOutPopUp != null && waterTankOutPopUp.isShowing()) {
                    waterTankOutPopUp.dismiss();
                }
            }

            // The centre may still be null or zero before the view has been laid out. Every later
            // use checks for null and for both coordinates being above 0, and skips the text
            // placement until they are. Those texts then stay as they were until a later update.
            int[] mCircleCenterLatlng = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();

            // The bottom bar starts in its power-button layout on every update. Only the finished
            // and reservation states switch it to the other bars. The power icon is made visible
            // here because the clean-finished branch hides it.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            if (this.mEntity.isPower) {//开机
                ivDeviceInfoH5.setImageResource(2131755297);
                // A fault outranks every other state. The cards and centre texts are cleared, and
                // no mode-specific content is drawn.
                if (mEntity.isError) {
                    //故障
                    dissmissAllCardView();
                    tvErrorHint.setVisibility(View.VISIBLE); //故障时中间文字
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

                    //模式为"1"时清除预约状态和菜谱名称
                    if ("1".equals(mEntity.devMode)) {
                        mEntity.isReservation = false;
                        mEntity.recipeName = "";
                    }

                    if (mEntity.isReservation) {
                        //预约
                        ivPower.setImageResource(2131755236);
                        tvPower.setText("结束");
                        llRun.setVisibility(View.GONE);
                        dissmissAllCardView();
                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                        llBottomPower.setVisibility(View.GONE);
                        llBottomOrder.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setVisibility(View.VISIBLE);

                        // The top margin places the centre text a quarter radius above the circle
                        // centre. For example, centre y 300 and radius 120 give a margin of 300 -
                        // 30 = 270.
                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                            tvDeviceTopText.setText("距离启动时间约");
                            tvDeviceCenterText.setText(mEntity.timeReservationStr);
                        }
                        // Modes "2", "5" and "8" are labelled with a recipe name. Mode "4" uses
                        // the helper name, and all other modes use segmented cooking or the
                        // sub-mode name.
                        if ("2".equals(mEntity.devMode)
                                || "5".equals(mEntity.devMode)
                                || "8".equals(mEntity.devMode)) {
                            // A name for modes "2" and "5" is fetched only while recipeName is
                            // empty, so it is fetched once and then reused. Mode "8" is looked up
                            // again from the local table on every update. The same rule is
                            // repeated in each state below.
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                }
                            }
                            // In modes "2" and "5", this line may show an empty name while the
                            // name is still being fetched.
                            tvDeviceStatus.setText("预约中 | " + mEntity.recipeName);
                        } else if ("4".equals(mEntity.devMode)) {
                            String helperName = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                            tvDeviceStatus.setText("预约中" + " | " + helperName);
                        } else {
                            if (mEntity.isSecSwitchOpen) {
                                tvDeviceStatus.setText("预约中 | 分段烹饪");
                            } else {
                                tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                            }
                        }
                    } else {
                        // devMode must not be null here, because a switch on a null String throws
                        // NullPointerException. Values not listed fall to default and leave the
                        // views as they were reset above.
                        switch (mEntity.devMode) {
                            case "0":
                            // Modes "0" and "1" are the idle page. The recipe name and the two
                            // waste-water dialogs are cleared so that they do not carry over into
                            // the next program.
                            case "1":

                                cvDelayCook.setVisibility(View.GONE);
                                cvCollection.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    tvDeviceCenterText.setText("空闲中");
                                }
                                // showAllCardView runs before the mode config card is hidden, so
                                // the idle page shows every card except that one.
                                showAllCardView();

                                cvCookModeConfig.setVisibility(View.GONE);
                                mEntity.recipeName = "";
                                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                    wasteWaterFullPopUp.dismiss();
                                }
                                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                                    wasteWaterOutPopUp.dismiss();
                                }
                                break;

                            case "2":
                            case "3":
                            case "5":
                            case "8":
                                // Inside the cooking modes the states are checked in a fixed
                                // order: finished, then preheat, then cooking. The preheat flag is
                                // not read once cooking has finished.
                                if (mEntity.isCookFinish) {
                                    //烹饪完成
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    llBottomCookFinish.setVisibility(View.VISIBLE);
                                    llBottomPower.setVisibility(View.GONE);
                                    tvPower.setTextColor(mContext.getResources().getColor(2131100711));

                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    cvDelayCook.setVisibility(View.VISIBLE);
                                    // The collection card is hidden for sub-segment models "3" and
                                    // "4". Submodel "15" keeps the card but hides its text.
                                    if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                        cvCollection.setVisibility(View.GONE);
                                    } else {
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            tvCollection.setVisibility(View.GONE);
                                        } else {
                                            tvCollection.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                    }

                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        // The finished text uses a larger two-line span, so it
                                        // sits a third of the radius above centre, not a quarter.
                                        // For example, centre y 300 and radius 120 give a margin
                                        // of 260.
                                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 3);

                                        String modeName;
                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            modeName = mEntity.recipeName;
                                        } else {
                                            modeName = mEntity.getSubModeName(deviceListBean.productKey);
                                        }
                                        // The finished text is built in a 24 size and puts the
                                        // mode or recipe name on a second line.
                                        SpannableStringBuilder spannableString = new SpanUtils().p(tvDeviceCenterText).i(24, true).c("烹饪完成\n" + modeName).f();
                                        tvDeviceCenterText.setText(spannableString);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    }
                                } else if (mEntity.isPreHeat) {
                                    //预热阶段
                                    ivPower.setImageResource(2131755236);
                                    tvPower.setText("结束");
                                    llRun.setVisibility(View.VISIBLE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowPreheat);
                                    setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                    tvDeviceStatus.setVisibility(View.VISIBLE);

                                    // Preheat has three sub-states: finished, paused (not running)
                                    // and running. Each one sets its own run button and hint.
                                    if (mEntity.isPreHeatFinish) {
                                        //预热完成
                                        ivRun.setImageResource(2131755572);
                                        tvRun.setText("开始烹饪");
                                        clPreHeatNow.setVisibility(View.GONE);
                                        tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                        tvPreheatPercent.setText("");

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvPreheatCenterText.setText("预热完成");
                                        }
                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                if ("2".equals(mEntity.devMode)) {
                                                    getSmartRecipeName();
                                                } else if ("5".equals(mEntity.devMode)) {
                                                    getCustomRecipeName();
                                                } else if ("8".equals(mEntity.devMode)) {
                                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                }
                                            }
                                            tvDeviceStatus.setText("预热完成" + " | " + mEntity.recipeName);
                                        } else {
                                            if (mEntity.isSecSwitchOpen) {
                                                tvDeviceStatus.setText("预热完成 | 分段烹饪");
                                            } else {
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            }
                                        }
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    } else if (!mEntity.isRunning) {
                                        //暂停中
                                        ivRun.setImageResource(2131755572);
                                        tvRun.setText("继续");
                                        clPreHeatNow.setVisibility(View.GONE);
                                        tvDeviceStatusHint.setText("请尽快启动");

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParamsPreheat = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                            layoutParamsPreheat.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            ConstraintLayout.LayoutParams layoutParamsPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                            // The percentage text sits half a radius below centre.
                                            // For example, centre y 300 and radius 120 give a
                                            // margin of 360.
                                            layoutParamsPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                            tvPreheatCenterText.setText("暂停中");
                                            tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                        }
                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                if ("2".equals(mEntity.devMode)) {
                                                    getSmartRecipeName();
                                                } else if ("5".equals(mEntity.devMode)) {
                                                    getCustomRecipeName();
                                                } else if ("8".equals(mEntity.devMode)) {
                                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                }
                                            }
                                            tvDeviceStatus.setText("预热暂停" + " | " + mEntity.recipeName);
                                        } else {
                                            // The mode config card is offered while preheat is
                                            // paused, but only for non-recipe modes. Every warning
                                            // case below hides the card again.
                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                            if (mEntity.isSecSwitchOpen) {
                                                tvDeviceStatus.setText("预热暂停 | 分段烹饪");
                                            } else {
                                                tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            }

                                        }

                                        // The warning hints are checked in a fixed priority order:
                                        // door open, water tank pulled out, no water, waste tank
                                        // pulled out, waste tank full. Only the first match is
                                        // shown. The tank and water checks apply only when
                                        // isUseWaterByKey() is true.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else {
                                            // When no warning applies, only the colour is reset.
                                            // The text stays as "请尽快启动" from above, but an icon
                                            // drawable set on an earlier update is not cleared
                                            // here.
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    } else {
                                        //运行中
                                        if (doorOpenPopUp != null && doorOpenPopUp.isShowing()) {
                                            doorOpenPopUp.dismiss();
                                        }
                                        ivRun.setImageResource(2131755463);
                                        tvRun.setText("暂停");
                                        // The "preheat now" control is shown while preheat is
                                        // running. It is hidden again below for sub-segment models
                                        // "3" and "4".
                                        clPreHeatNow.setVisibility(View.VISIBLE);
                                        tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParamsBottomPreHeatNow = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                            layoutParamsBottomPreHeatNow.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            ConstraintLayout.LayoutParams layoutParamsBottomPreHeatPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                            layoutParamsBottomPreHeatPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                            tvPreheatCenterText.setText("");
                                            tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");

                                            // Separate upper and lower temperatures are shown only
                                            // when isUpDownControl is true. Otherwise only the
                                            // upper current and target values are used.
                                            if (mEntity.isUpDownControl) {
                                                tvCurPreheatTemp.setText("当前温度\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                                tvTargetPreheatTemp.setText("目标温度\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                            } else {
                                                tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                            }
                                        }

                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                if ("2".equals(mEntity.devMode)) {
                                                    getSmartRecipeName();
                                                } else if ("5".equals(mEntity.devMode)) {
                                                    getCustomRecipeName();
                                                } else if ("8".equals(mEntity.devMode)) {
                                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                }
                                            }
                                            tvDeviceStatus.setText("预热中" + " | " + mEntity.recipeName);
                                        } else {
                                            if (mEntity.isSecSwitchOpen) {
                                                tvDeviceStatus.setText("预热中 | 分段烹饪");
                                            } else {
                                                tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            }

                                        }
                                        // Models "3" and "4" replace the preheat-now control with
                                        // a large current-temperature span. That span sits three
                                        // quarters of a radius above centre: centre y 300 and
                                        // radius 120 give 210.
                                        if ("4".equals(mEntity.curSubsectionData.model)) {
                                            clPreHeatNow.setVisibility(View.GONE);
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParamsBottomPreheat = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParamsBottomPreheat.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4f * 3);
                                                ConstraintLayout.LayoutParams layoutParamsBottomPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                layoutParamsBottomPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                                // The label is sized 14 and the temperature 32, with
                                                // a 60 dp gap between them.
                                                SpanUtils spanUtils = new SpanUtils()
                                                        .p(tvPreheatCenterText)
                                                        .c("当前温度").i(14, true)
                                                        .k(ScreenUtils.INSTANCE.dp2px(mContext, 60f))
                                                        .c(mEntity.curUpTemp + "℃").i(32, true)
                                                        ;
                                                SpannableStringBuilder spannableString = spanUtils.f();
                                                tvPreheatCenterText.setText(spannableString);
                                                tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                            }

                                        }

                                        if ("3".equals(mEntity.curSubsectionData.model)) {
                                            clPreHeatNow.setVisibility(View.GONE);
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParamsBottomPreheat = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParamsBottomPreheat.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4f * 3);
                                                ConstraintLayout.LayoutParams layoutParamsBottomPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                layoutParamsBottomPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                                SpanUtils spanUtils = new SpanUtils()
                                                        .p(tvPreheatCenterText)
                                                        .c("当前温度").i(14, true)
                                                        .k(ScreenUtils.INSTANCE.dp2px(mContext, 60f))
                                                        .c(mEntity.curUpTemp + "℃").i(32, true)
                                                        ;
                                                SpannableStringBuilder spannableString = spanUtils.f();
                                                tvPreheatCenterText.setText(spannableString);
                                                tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                            }

                                        }
                                    }
                                } else {
                                    //烹饪阶段
                                    llRun.setVisibility(View.VISIBLE);
                                    ivPower.setImageResource(2131755236);
                                    tvPower.setText("结束");
                                    dissmissAllCardView();
                                    // While cooking is running, the page switches to the
                                    // highlighted background. The back icon, right icon and title
                                    // colour switch with it. The paused branch switches them back.
                                    if (mEntity.isRunning) {
                                        //烹饪中
                                        if (doorOpenPopUp != null && doorOpenPopUp.isShowing()) {
                                            doorOpenPopUp.dismiss();
                                        }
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
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));

                                        // The steam reminder dialog is closed once cooking is
                                        // actually running.
                                        if (remindSteamPopUp != null && remindSteamPopUp.isShowing()) {
                                            remindSteamPopUp.dismiss();
                                        }
                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                            if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                                tvDeviceTopText.setText("剩余时间约");
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }
                                                tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) { //是否展示 分段烹饪
                                                    // In segmented cooking, the top text carries the
                                                    // sub-mode name and the hint shows the step count.
                                                    // For example, step 2 of 3 reads "第2段/共3段".
                                                    tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                                    tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                                    tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                } else {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    // Submodel "15" does not get the "change parameters
                                                    // after pausing" hint.
                                                    if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                        tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                    }
                                                }
                                            }

                                            if (mEntity.isUpDownControl) {
                                                tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                            } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                                //模式 3、4 不显示温度和档位
                                                if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                } else {
                                                    // A gear label is added only when the cook model
                                                    // info has a non-zero default gear and curGear is
                                                    // set and not "0". The values "1", "2" and "3" map
                                                    // to low, middle and high. Any other value adds an
                                                    // empty label.
                                                    boolean supportGear = (Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0);

                                                    if (supportGear && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gear = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                        // The I23016 product key never shows a gear label,
                                                        // even when a gear is set.
                                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                            gear = "";
                                                        }
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gear);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }
                                            }
                                        }

                                        // The config dialog is closed while cooking runs, because
                                        // parameters are only edited while paused.
                                        if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                            Configi23019Popup.dismiss();
                                        }
                                    } else {
                                        //暂停中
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
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Only mode "3" offers the config card when paused, and
                                        // not for submodel "15". Segmented cooking and the warning
                                        // cases hide it again below.
                                        if ("3".equals(mEntity.devMode) && !"15".equals(mEntity.curSubsectionData.submodel)) {
                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                        }
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                            tvDeviceTopText.setText("剩余时间约");

                                            if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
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
                                                if (mEntity.isSecSwitchOpen) { //是否展示 分段烹饪
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                                    tvDeviceStatus.setText("暂停中 | 分段烹饪");

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        // In paused segmented cooking without any warning,
                                                        // the hint combines the pause reminder and the step
                                                        // count on two lines.
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动" + "\n第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                    }
                                                } else {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }
                                            if (mEntity.isUpDownControl) {
                                                tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                            } else {
                                                //模式 3、4 显示参数设置卡片，其余显示温度及档位
                                                if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                } else {
                                                    if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        boolean supportGear = (Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0);

                                                        if (supportGear && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                            String gear = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                                gear = "";
                                                            }
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gear);
                                                        } else {
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                        }
                                                    }
                                                }
                                            }
                                            // This warning chain runs after the texts above, so
                                            // any warning overwrites the pause reminder and hides
                                            // the config card.
                                            if (mEntity.isDoorOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        }
                                    }
                                }
                                break;
                            // Mode "4" is the cook helper. Its finished state and its running
                            // state both place the centre text a third of the radius above centre.
                            case "4":
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                llRun.setVisibility(View.GONE);
                                dissmissAllCardView();

                                llWaterLevel.setVisibility(View.GONE);
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 3);

                                    if (mEntity.isCookFinish) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        llRun.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        SpanUtils spanUtils = new SpanUtils()
                                                .p(tvDeviceCenterText)
                                                .i(24, true).c("烹饪完成\n" + mEntity.getCookHelperName());
                                        SpannableStringBuilder spannableString = spanUtils.f();
                                        tvDeviceCenterText.setText(spannableString);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    } else {
                                        llRun.setVisibility(View.VISIBLE);
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(2131755236);

                                        // When type_mode is "1", the program runs for up to 480
                                        // minutes, and the page shows elapsed time, not remaining
                                        // time.
                                        if ("1".equals(mEntity.type_mode)) {
                                            //持续烹饪，最长480分钟，显示已持续时间
                                            tvDeviceTopText.setText("已持续");
                                            int durTime = 480;
                                            // Elapsed time is 480 minus the reported remainder.
                                            // Other product keys add 1 minute, while I23016 does
                                            // not. For example, a remainder of 100 gives 381, or
                                            // 380 on I23016.
                                            int mTimeRemain = durTime - mEntity.timeRemain;
                                            // When the remainder is 480 or more, elapsed time is
                                            // clamped to 1 minute.
                                            if (mTimeRemain <= 0) {
                                                mTimeRemain = 1;
                                            } else {
                                                if(!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)){
                                                    mTimeRemain =  durTime + 1 - mEntity.timeRemain;
                                                }
                                            }
                                            // Any value over 480 is also shown as 1 minute. For
                                            // example, a remainder of 0 gives 481 on other product
                                            // keys, which becomes 1. A negative remainder such as
                                            // -5 gives 485 or 486, which also becomes 1.
                                            if(mTimeRemain > durTime){
                                                mTimeRemain = 1;
                                            }
                                            // Elapsed time is split into hours and minutes. For
                                            // example, 381 minutes reads "6小时21分钟", and 45 minutes
                                            // reads "45分钟".
                                            int hour = mTimeRemain / 60;
                                            String time;
                                            if (hour > 0) {
                                                time = hour + "小时" + mTimeRemain % 60 + "分钟";
                                            } else {
                                                time = mTimeRemain % 60 + "分钟";
                                            }
                                            tvDeviceCenterText.setText(time);
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        }

                                        // The helper shows the set temperature of the current
                                        // segment, not the live temperature.
                                        tvDeviceBottomText.setText(mEntity.curSubsectionData.utemp + "℃");

                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if (mEntity.isRunning) {
                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("暂停");
                                            String helperName = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("烹饪中" + " | " + helperName);
                                            if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }
                                        } else {
                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("继续");
                                            String helperName = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("暂停中" + " | " + helperName);
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                        }
                                        // This warning chain runs after the run and pause texts,
                                        // so a warning replaces the pause reminder.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    }
                                }
                                break;
                            // Mode "6" covers cleaning-type programs. cleanMode chooses the text
                            // colour and the label. cleanMode "3" has a colour but no running
                            // label, so its centre text is empty while running.
                            case "6":
                                //清洁类模式
                                showClTextView(clTvShowNormal);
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
                                    default:
                                        break;
                                }
                                llRun.setVisibility(View.GONE);
                                ivPower.setImageResource(2131755236);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    if (!mEntity.isCleanFinish && !mEntity.isCookFinish) {
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(2131755236);
                                        String cleanName;
                                        if ("1".equals(mEntity.cleanMode)) {
                                            cleanName = "清洁";
                                        } else if ("2".equals(mEntity.cleanMode)) {
                                            cleanName = "烘干";
                                        } else if ("5".equals(mEntity.cleanMode)) {
                                            cleanName = "除垢";
                                        } else if ("4".equals(mEntity.cleanMode)) {
                                            tvDeviceCenterText.setTextColor(mContext.getResources().getColor(2131100711));
                                            tvDeviceTopText.setTextColor(mContext.getResources().getColor(2131100711));
                                            cleanName = "保温";
                                        } else {
                                            cleanName = "";
                                        }
                                        tvDeviceCenterText.setText(cleanName);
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
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    } else {
                                        //清洁完成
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
                                            case "3":
                                                tvDeviceCenterText.setText("水路清洁完成");
                                                break;
                                            case "4":
                                                // This reuses the layout params from the guard
                                                // above, moving the text up to a third of the radius
                                                // for the two-line-style span.
                                                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 3);
                                                tvPower.setText("好的");
                                                ivPower.setImageResource(0);
                                                llRun.setVisibility(View.GONE);
                                                SpannableStringBuilder spannableString = new SpanUtils().p(tvDeviceCenterText).i(24, true).c("烹饪完成").f();
                                                tvDeviceCenterText.setText(spannableString);
                                                tvDeviceStatusHint.setText("高温请当心");
                                                break;
                                            case "5":
                                                tvDeviceCenterText.setText("除垢完成");
                                                break;
                                            default:
                                                break;
                                        }
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    }
                                }
                                break;
                            // Mode "7" is probe cooking. It has three states: finished, the
                            // running or paused probe phase (when neither preheat flag is set),
                            // and the probe setup layout during preheat.
                            case "7":
                                //食物探针
                                llRun.setVisibility(View.VISIBLE);
                                ivPower.setImageResource(2131755236);
                                tvPower.setText("结束");
                                dissmissAllCardView();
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

                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);

                                        SpanUtils spanUtils = new SpanUtils()
                                                .p(tvDeviceCenterText)
                                                .i(24, true).c("烹饪完成\n即将返回空闲状态");
                                        SpannableStringBuilder spannableString = spanUtils.f();
                                        tvDeviceCenterText.setText(spannableString);
                                    }
                                } else {
                                    // While either preheat flag is set, the probe setup layout is
                                    // shown instead of the circle texts.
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

                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);

                                                    SpanUtils spanUtils = new SpanUtils()
                                                            .p(tvDeviceCenterText)
                                                            .c("烹饪完成").k(ScreenUtils.INSTANCE.dp2px(mContext, 20f)).i(20, true).c("即将返回空闲状态");
                                                    SpannableStringBuilder spannableString = spanUtils.f();
                                                    tvDeviceCenterText.setText(spannableString);
                                                }
                                            } else {
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));

                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                    tvDeviceStatus.setText("烹饪中 | 食物探针");
                                                    // probeMode 1 always shows the core temperature.
                                                    // Mode 2 shows the core temperature until it reaches
                                                    // the set temperature, then shows the remaining
                                                    // time. Mode 3 shows the core temperature with the
                                                    // smart menu label. Other values leave the defaults
                                                    // set just above.
                                                    int mode = mEntity.probeMode;
                                                    if (mode == 1) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("肉类-" + mEntity.getModeName());
                                                    } else if (mode == 2) {
                                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                            tvDeviceTopText.setText("中心温度");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        } else {
                                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        }
                                                    } else if (mode == 3) {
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
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                // These remaining-time texts are only defaults. Each
                                                // probeMode below replaces them where it applies.
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceTopText.setText("剩余时间约");
                                                tvDeviceStatus.setText("暂停中 | 食物探针");
                                                int mode = mEntity.probeMode;
                                                if (mode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n肉类-" + mEntity.getModeName());
                                                    }
                                                } else if (mode == 2) {
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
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
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                                        }
                                                    }
                                                } else if (mode == 3) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n智能菜单");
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
                                    // This chain runs after every probe sub-branch, so a warning
                                    // overrides their hint texts. Without a warning, only the
                                    // colour is reset.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0f));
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
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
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
                // The waste-water dialogs are closed on power off because their state no longer
                // applies.
                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.dismiss();
                }
                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.dismiss();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        // This is the layout resource that holds every view field used in updateUI.
        return 2131558501;
    }
}
