package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.dialog.vcoo.ConfigQX01Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForQX01PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;

// Device screen of the QX01 steamed machine. updateUI decides which panels, texts, icons and
// popups are shown for each power, cooking, preheating and running state of both chambers.
public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {
    CardView cvCollection;
    CardView cvCookMode;
    ImageView ivArrowRightCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightSmartRecipe;
    ImageView ivCookMode;
    CardView cvCookHelper;
    LinearLayout llBottom;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook;
    LinearLayout llBottomOrder;
    ConstraintLayout clCook;
    TextView tvCloseFireHint;
    CardView cvCookAssist;
    LinearLayout llSteamControl;
    LinearLayout llStem;

    private NormalMsgDialog wasteWaterFullPopUp;
    private DevicePointsQX01Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    private ConfigQX01Popup ConfigPy55Popup;
    private DelayCookForQX01PopUp delayCookPopUp;
    private NormalMsgDialog stopCookingPopUp;

    TextView tvBack;
    TextView tvRight;
    ImageView ivDeviceInfoH5;
    TextView tvTitle;
    TextView tvDeviceStatus;

    ShapeView spvIsOnline;
    LinearLayout llBottomCookFinish;
    CircleImageView ivGif;
    CardView cvDelayCook;

    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;

    TextView tvDeviceTopText;
    TextView tvDeviceCenterTopText;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterBottomText;
    SteamingMachineViewQX01 steamingMachineView;
    LinearLayout tvDeviceCenterText;
    TextView tvPower;
    ImageView ivPower;

    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    ConstraintLayout clPreHeatNow;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    LinearLayout llRunCook;
    ImageView ivRunCook;
    TextView tvRunCook;
    View viewTop;
    LinearLayout llPower;
    LinearLayout llPowerCook;
    TextView tvPowerCook;
    ImageView ivPoweCookr;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivSmartRecipe;
    TextView tvDeviceStatusHint;
    TextView tvStemLeft;
    TextView tvStemRight;
    View bg1;
    ConstraintLayout bg;
    View bg2;
    TextView tvCook;
    LinearLayout llWaterLevel;
    CardView cvSmallVCookHelp;

    CardView cvSmartRecipe;
    CardView cvCookModeConfig;
    LinearLayout clWorking;
    private NormalMsgDialog noWaterPopUp;
    TextView tvErrorHint;
    NestedScrollView sv;

    @Override
    public int getLayoutId() {
        return 2131558505;
    }

    //更新UI
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Nothing below runs unless this check on mContext passes, so the online indicator and
        // everything else keep their previous state when it fails.
        if (!com.blankj.utilcode.util.a_2.p(mContext)) {
            return;
        }
        // Online state has three sources, checked in order: a virtual device always counts as
        // online; otherwise the live deviceStatus wins when present; only when it is null does the
        // list entry's status decide. A status of 1 is the only value treated as online.
        isOnline = isVirtual ? true : ((this.deviceStatus == null) ? this.deviceListBean.status == 1
                : this.deviceStatus.status == 1);
        spvIsOnline.b(isOnline ? -8465631 : -2631721);
        // With no data points, only the online indicator is refreshed. The rest of the screen and
        // updateViewTop at the end are skipped, because mEntity would have nothing new to parse.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // mEntity is refilled from the latest points before any branch reads it, so every isX_L /
        // isX_R flag below reflects this update. It is parsed with the product key of the list
        // entry.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        LogUtil.e("updateUI");
        if (isOnline) {
            // The full error list is pushed through treatError only for virtual devices or the
            // first data packet. Later updates rely on treatError being triggered elsewhere.
            if (isVirtual || isFirstGetData) {
                mEntity.setCurErrMessage(mEntity.deviceErrorMessages_ALL);
                treatError();
            }
            // From here to dismissAllCardView the screen is put into a default "powered, idle"
            // layout. Each branch below then only changes what differs, so removing a line here
            // can leave a view in the state a previous update left it.
            clWorking.setVisibility(View.VISIBLE);
            // The drawing view is told which tab is selected (left chamber or cook), so it must be
            // updated before its circle geometry is read on the next lines.
            steamingMachineView.setViewData(mEntity, isOnline, tvStemLeft.isActivated(), tvCook.isActivated());
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            llSteamControl.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            // Circle centre and radius come from the view's last layout. Every text placed
            // relative to the circle below is guarded by both coordinates being above 0, so until
            // the first layout the centre texts are left untouched.
            int[] circleCenterLatlngs = steamingMachineView.getmCircleCenterLatlng();
            float circleRadius = steamingMachineView.getmCircleRadius();
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            llPowerCook.setVisibility(View.VISIBLE);
            clCook.setVisibility(View.GONE);
            tvDeviceTopText.setTextSize(16);
            tvDeviceCenterTopText.setTextSize(24);
            tvDeviceCenterBottomText.setTextSize(24);
            tvDeviceBottomText.setTextSize(20);
            llStem.setVisibility(View.VISIBLE);
            // The bottom bar is hidden whenever the cook tab is selected. The same rule is
            // repeated in each branch so that later visibility changes do not undo it.
            llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
            // The power icon may have been dimmed to alpha 100 by an earlier OFF-error pass; it is
            // restored to full opacity here. The null check is needed because the icon image is
            // set to 0 in the cook-finished states.
            if (ivPower.getDrawable() != null) {
                ivPower.getDrawable().setAlpha(255);
            }
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            llPower.setEnabled(true);
            tvPowerCook.setText("结束");
            ivPoweCookr.setImageResource(2131755236);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // The orange warning popups are closed only when neither chamber reports an error. An
            // error in either chamber keeps them open.
            if (!mEntity.isError_L && !mEntity.isError_R) {
                if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                    mWarningOtherMultiPopUp_orange.dismiss();
                }
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
            }
            LogUtil.e("updateUI2");
            dismissAllCardView();
            // A device-wide error takes precedence over the per-chamber states only while the
            // device is powered. A powered-off device with isAllError falls through to the normal
            // branches below.
            if (mEntity.isAllError && mEntity.isPower) {
                //设备全局异常
                LogUtil.e("updateUI2-1");
                clCook.setVisibility(View.GONE);
                llStem.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                bg1.setVisibility(View.GONE);
                showClTextView(clTvShowNormal);
                llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                tvDeviceTopText.setText("");
                tvDeviceCenterTopText.setText("");
                tvDeviceCenterBottomText.setVisibility(View.GONE);
                tvDeviceBottomText.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceStatus.setVisibility(View.GONE);
                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                // Always true inside this branch, since the branch condition already requires
                // isPower, so the "开机" text is never shown here.
                if (mEntity.isPower) {
                    tvPower.setText("关机");
                    ivPower.setImageResource(2131755564);
                } else {
                    tvPower.setText("开机");
                    ivPower.setImageResource(2131755486);
                }
                llBottomCookFinish.setVisibility(View.GONE);
                llBottomPowerCook.setVisibility(View.GONE);
                // For an OFF error the power button is dimmed and disabled so the user cannot
                // toggle power. getDrawable is not null-checked here; this relies on the icon set
                // just above.
                if (mEntity.isOFFError) {
                    ivPower.getDrawable().setAlpha(100);
                    tvPower.setTextColor(mContext.getResources().getColor(2131099668));
                    llPower.setEnabled(false);
                }
            } else {
                LogUtil.e("updateUI2-2");
                // Powered device with no global error: the screen shows whichever tab is active,
                // checked in the order left chamber, right chamber, then cook.
                if (mEntity.isPower) {
                    LogUtil.e("updateUI2-3");
                    llStem.setVisibility(View.VISIBLE);
                    ivDeviceInfoH5.setImageResource(2131755297);
                    llBottomPowerCook.setVisibility(View.GONE);
                    tvPower.setText("关机");
                    ivPower.setImageResource(2131755564);
                    llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                    sv.setVisibility(View.VISIBLE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    tvDeviceStatus.setText("");
                    tvDeviceStatusHint.setText("");
                    tvDeviceCenterTopText.setText("");
                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                    tvDeviceTopText.setText("");
                    tvDeviceBottomText.setText("");
                    bg.setVisibility(View.GONE);
                    bg1.setVisibility(View.GONE);
                    ivDeviceInfoH5.setImageResource(2131755297);
                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                    tvPower.setText("关机");
                    ivPower.setImageResource(2131755564);
                    llBottomCookFinish.setVisibility(View.GONE);
                    // The left tab's activated state, not the device, picks the chamber; both
                    // chambers can be running at once and only one is shown.
                    if (tvStemLeft.isActivated()) {//判断是左膛还是右膛
                        LogUtil.e("updateUI2-4");
                        //左膛
                        tvCloseFireHint.setVisibility(View.GONE);
                        clTvShowPreheat.setVisibility(View.VISIBLE);
                        llPower.setClickable(true);
                        steamingMachineView.setVisibility(View.VISIBLE);
                        clCook.setVisibility(View.GONE);
                        // A left-chamber error replaces the whole chamber view with the error hint
                        // and clears every status text. The mode switch below is skipped, so no
                        // popup is dismissed for this chamber while it is in error.
                        if (mEntity.isError_L) {
                            tvErrorHint.setVisibility(View.VISIBLE);
                            bg.setVisibility(View.GONE);
                            bg1.setVisibility(View.GONE);
                            showClTextView(clTvShowNormal);
                            llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                            sv.setVisibility(View.VISIBLE);
                            tvDeviceTopText.setText("");
                            tvDeviceCenterTopText.setText("");
                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                            tvDeviceBottomText.setText("");
                            tvDeviceStatusHint.setText("");
                            tvDeviceStatus.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(2131755297);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                            tvPower.setText("关机");
                            ivPower.setImageResource(2131755564);
                            tvPowerCook.setText("结束");
                            ivPoweCookr.setImageResource(2131755236);
                            llBottomPowerCook.setVisibility(View.GONE);
                        } else {
                            // The delay-cook popup belongs to the finished state, so it is closed
                            // as soon as the left chamber is no longer finished.
                            if (!mEntity.isCookFinish_L && delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                delayCookPopUp.dismiss();
                            }
                            // Running but neither cooking nor preheating means no cook is left to
                            // stop, so the stop confirmation is withdrawn.
                            if (!mEntity.isCooking_L && !mEntity.isPreHeat_L && mEntity.isRunStat_L) {
                                if (stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                                    stopCookingPopUp.dismiss();
                                }
                            }
                            // Any positive left water level withdraws the no-water popup; a level
                            // of exactly 0 leaves it as it is.
                            if (mEntity.waterLevel_L > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }
                            // devMode_L is compared as a string. Modes 3 and 5 fall to the default
                            // branch here and leave the left panel in the defaults set above. The
                            // cases below still test for "5" but are never reached with it.
                            switch (mEntity.devMode_L) {
                                case "0"://空闲
                                    cvSmallVCookHelp.setVisibility(View.VISIBLE);
                                    bg1.setVisibility(View.GONE);
                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    // Centre text is only written once the circle has a positive
                                    // centre, because before the first layout the text cannot be
                                    // placed.
                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                        tvDeviceCenterTopText.setText("空闲中");
                                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                                    }
                                    cvSmartRecipe.setVisibility(View.GONE);
                                    cvCookMode.setVisibility(View.VISIBLE);
                                    cvCookModeConfig.setVisibility(View.GONE);

                                    // Leaving a cook clears the cached recipe name, so the next
                                    // smart-recipe cook fetches its own name instead of reusing
                                    // the old one.
                                    mEntity.recipeName = "";
                                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                        wasteWaterFullPopUp.dismiss();
                                    }
                                    ivSmartRecipe.getDrawable().setAlpha(255);
                                    tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099667));
                                    tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099651));
                                    ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
                                    cvSmartRecipe.setClickable(true);
                                    // While the right chamber runs cMode_R 10 or 11, the left
                                    // chamber's cook-mode and smart-recipe entries are dimmed to
                                    // alpha 100 and made unclickable. This is a cross-chamber
                                    // lock.
                                    if ("10".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R)) {
                                        ivCookMode.getDrawable().setAlpha(100);
                                        tvCookMode.setTextColor(mContext.getResources().getColor(2131099668));
                                        tvCookModeHint.setTextColor(mContext.getResources().getColor(2131099650));
                                        ivArrowRightCookMode.getDrawable().setAlpha(100);
                                        cvCookMode.setClickable(false);
                                        ivSmartRecipe.getDrawable().setAlpha(100);
                                        tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099668));
                                        tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099650));
                                        ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                                        cvSmartRecipe.setClickable(false);

                                    }
                                    break;
                                case "1":
                                case "2":
                                case "4":
                                    llSteamControl.setVisibility(View.VISIBLE);
                                    llBottom.setVisibility(View.GONE);
                                    // The finished state turns the power button into an
                                    // acknowledge button ("好的") with no icon. llBottomPower is
                                    // hidden and then shown again, so it ends up visible.
                                    if (mEntity.isCookFinish_L) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                                        llBottomPower.setVisibility(View.VISIBLE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                        //取菜名的逻辑
                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                            //智能配方
                                            getSmartRecipeName();
                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                            //本地智能配方
                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                        }


                                        if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                            String recipeName;
                                            if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                recipeName = mEntity.recipeName;
                                            } else {
                                                recipeName = mEntity.getSubModeNameLeft();
                                            }
                                            // cMode 9 is the keep-warm mode. Its finish screen
                                            // shows the total duration instead of "烹饪完成" and hides
                                            // the delay-cook card.
                                            if ("9".equals(mEntity.cMode_L)) {//保温烹饪完成
                                                tvDeviceCenterTopText.setText(recipeName + "完成");
                                                tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                cvDelayCook.setVisibility(View.GONE);
                                                // subsection_L.time is parsed as an integer number
                                                // of minutes; a non-numeric value throws
                                                // NumberFormatException here.
                                                int time = Integer.valueOf(mEntity.subsection_L.time);
                                                // Minutes are formatted as hours and minutes: 135
                                                // gives "2小时15分钟", 60 gives "1小时", 45 gives "45分钟".
                                                // Exactly 120 falls into the first branch and gives
                                                // "2小时0分钟".
                                                String times = time > 60 ? (time / 60) + "小时" + (time % 60) + "分钟" : (time == 60 ? time / 60 + "小时" : time + "分钟");
                                                tvDeviceCenterTopText.setTextSize(32);
                                                tvDeviceCenterTopText.setText(recipeName + "完成");
                                                tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceCenterBottomText.setTextSize(14);
                                                tvDeviceCenterBottomText.setText("共持续:" + times);
                                            } else {
                                                tvDeviceCenterTopText.setTextSize(24);
                                                tvDeviceCenterTopText.setText("烹饪完成");
                                                tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceCenterBottomText.setTextSize(24);
                                                tvDeviceCenterBottomText.setText(recipeName);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                tvDeviceStatusHint.setText("高温请当心");
                                            }
                                        }
                                    } else {
                                        // Not finished: the chamber is either preheating (pre-heat
                                        // finished, paused or running) or cooking (running or
                                        // paused).
                                        if (mEntity.isPreHeat_L) {
                                            //烹饪预热
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if (mEntity.isPreHeatFinish_L) {
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("开始烹饪");
                                                //预热完成
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                tvPreheatPercent.setText("");
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                // Preheat status uses the recipe name for modes 1, 4
                                                // and 5 and the left sub-mode name otherwise.
                                                if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                        //智能配方
                                                        getSmartRecipeName();
                                                    } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        //本地智能配方
                                                        mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                    }
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameLeft());
                                                }
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            } else {
                                                if (!mEntity.isRunStat_L) {
                                                    //预热暂停
                                                    ivRunCook.setImageResource(2131755572);
                                                    tvRunCook.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                    }
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                    } else {
                                                        // The cook-mode config card is offered only for
                                                        // manual modes during a preheat pause, and it is
                                                        // hidden again below when the door is open or the
                                                        // tank is empty.
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameLeft());
                                                    }
                                                    // The door check comes before the water check, so an
                                                    // open door hides a water shortage message until the
                                                    // door is closed.
                                                    if (mEntity.isDoorOpen_L) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //门未关好
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.waterLevel_L == 0) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    }
                                                } else {
                                                    //烹饪预热中
                                                    ivRunCook.setImageResource(2131755463);
                                                    tvRunCook.setText("暂停");
                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_L.rUTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_L.utemp + "℃");
                                                    }
                                                    // This preheating status lists only modes 1 and 4,
                                                    // so mode 5 shows the sub-mode name here, unlike the
                                                    // other left-chamber states.
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameLeft());
                                                    }
                                                }
                                            }
                                        } else {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            if (mEntity.isRunStat_L) {
                                                ivRunCook.setImageResource(2131755463);
                                                tvRunCook.setText("暂停");
                                                // A running cook switches to the coloured header:
                                                // background layers, light header icon and
                                                // initImmersionBar. Every non-running state resets
                                                // the dark-font bar explicitly, because this one is
                                                // not undone by the defaults above.
                                                bg.setVisibility(View.VISIBLE);
                                                bg1.setVisibility(View.VISIBLE);
                                                bg1.setBackgroundResource(2131232345);
                                                bg2.setBackgroundResource(2131232344);
                                                ivDeviceInfoH5.setImageResource(2131755298);
                                                initImmersionBar();
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));

                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    tvDeviceCenterTopText.setText(mEntity.timeRemainStr_L);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    // Mode 5 keeps the default text colour over the
                                                    // coloured background, overriding the colour set a
                                                    // few lines above.
                                                    if ("5".equals(mEntity.devMode_L)) {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                    }
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                        // The gear text is appended to the temperature only
                                                        // when present, e.g. "100℃ 2档"; otherwise only
                                                        // "100℃" is shown.
                                                        if (TextUtils.isEmpty(mEntity.cGear_l_Str)) {
                                                            tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃");
                                                        } else {
                                                            tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃" + " " + mEntity.cGear_l_Str);
                                                        }
                                                    } else {
                                                        // Keep-warm (cMode 9) while running hides the time
                                                        // label and run button and shows the remaining time
                                                        // under "保温中".
                                                        if ("9".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);//保温的时候
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                            //保温的时间
                                                            tvDeviceCenterTopText.setTextSize(26);
                                                            tvDeviceCenterTopText.setText("保温中");
                                                            tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                            tvDeviceCenterBottomText.setTextSize(14);
                                                            tvDeviceCenterBottomText.setText("剩余约：" + mEntity.timeRemainStr_L);
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceTopText.setText("");
                                                            tvDeviceTopText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameLeft());
                                                            tvDeviceCenterTopText.setText(mEntity.timeRemainStr_L);
                                                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                            if ("2".equals(mEntity.devMode_L)) {
                                                                tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                            }
                                                            if (TextUtils.isEmpty(mEntity.cGear_l_Str)) {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃");
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃" + " " + mEntity.cGear_l_Str);
                                                            }
                                                        }
                                                    }
                                                }
                                                // The config popup is for editing a paused cook, so
                                                // it is closed once the cook runs again.
                                                if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                    ConfigPy55Popup.dismiss();
                                                }
                                            } else {
                                                ivDeviceInfoH5.setImageResource(2131755297);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("继续");
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                // In manual mode 2 the config card is offered while
                                                // paused except for sub-models 3, 4 and 9.
                                                if ("2".equals(mEntity.devMode_L)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(mEntity.subsection_L.submodel) ||
                                                            "4".equals(mEntity.subsection_L.submodel) ||
                                                            "9".equals(mEntity.subsection_L.submodel)
                                                    ) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    tvDeviceCenterTopText.setText(mEntity.timeRemainStr_L);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    // The top text is set here and again in both
                                                    // branches below with the same value; only the
                                                    // status line differs.
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameLeft());
                                                    }

                                                    if (TextUtils.isEmpty(mEntity.cGear_l_Str)) {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃");
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃" + " " + mEntity.cGear_l_Str);
                                                    }
                                                }
                                                if (mEntity.isDoorOpen_L) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //门未关好
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else if (mEntity.waterLevel_L == 0) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (tvStemRight.isActivated()) {
                        LogUtil.e("updateUI2-5");
                        //右膛
                        tvCloseFireHint.setVisibility(View.GONE);
                        clTvShowPreheat.setVisibility(View.VISIBLE);
                        llPower.setClickable(true);
                        steamingMachineView.setVisibility(View.VISIBLE);
                        clCook.setVisibility(View.GONE);
                        if (mEntity.isError_R) {
                            tvErrorHint.setVisibility(View.VISIBLE);
                            bg.setVisibility(View.GONE);
                            bg1.setVisibility(View.GONE);
                            showClTextView(clTvShowNormal);
                            llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                            sv.setVisibility(View.VISIBLE);
                            tvDeviceTopText.setText("");
                            tvDeviceCenterTopText.setText("");
                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                            tvDeviceCenterBottomText.setText("");
                            tvDeviceBottomText.setText("");
                            tvDeviceStatusHint.setText("");
                            tvDeviceStatus.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(2131755297);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                            tvPower.setText("关机");
                            ivPower.setImageResource(2131755564);
                            tvPowerCook.setText("结束");
                            ivPoweCookr.setImageResource(2131755236);
                            llBottomPowerCook.setVisibility(View.GONE);
                        } else {
                            if (!mEntity.isCookFinish_R && delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                delayCookPopUp.dismiss();
                            }
                            if (!mEntity.isCooking_R && !mEntity.isPreHeat_R && mEntity.isRunStat_R) {
                                if (stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                                    stopCookingPopUp.dismiss();
                                }
                            }
                            // This reads the left water level even though the right chamber is
                            // shown, so the no-water popup follows the left tank in both tabs.
                            if (mEntity.waterLevel_L > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }
                            // The right chamber accepts modes 1 to 5, while the left switch above
                            // handles only 1, 2 and 4.
                            switch (mEntity.devMode_R) {
                                case "0"://空闲
                                    bg1.setVisibility(View.GONE);
                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                        tvDeviceCenterTopText.setText("空闲中");
                                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                                    }
                                    cvCookMode.setVisibility(View.VISIBLE);
                                    cvSmartRecipe.setVisibility(View.VISIBLE);
                                    cvSmallVCookHelp.setVisibility(View.VISIBLE);
                                    cvCookHelper.setVisibility(View.VISIBLE);
                                    cvCookAssist.setVisibility(View.VISIBLE);
                                    cvCookModeConfig.setVisibility(View.GONE);

                                    mEntity.recipeName = "";
                                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                        wasteWaterFullPopUp.dismiss();
                                    }
                                    break;
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                    llBottom.setVisibility(View.GONE);
                                    llSteamControl.setVisibility(View.VISIBLE);
                                    if (mEntity.isCookFinish_R) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        //取菜名的逻辑
                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                            //智能配方
                                            getSmartRecipeName();
                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                            //本地智能配方
                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                        }

                                        if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                            String recipeName;
                                            if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                recipeName = mEntity.recipeName;
                                            } else {
                                                recipeName = mEntity.getSubModeNameRight();
                                            }
                                            // cMode_R 201, 202 and 204 use the child-mode names
                                            // from Devicei23019Info when running. When finished
                                            // they show "<name>完成" with no delay-cook card.
                                            if ("201".equals(mEntity.cMode_R) || "202".equals(mEntity.cMode_R) || "204".equals(mEntity.cMode_R)) {
                                                cvDelayCook.setVisibility(View.GONE);
                                                tvDeviceCenterTopText.setText(recipeName + "完成");
                                                tvDeviceCenterBottomText.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceCenterTopText.setTextSize(24);
                                                tvDeviceCenterTopText.setText("烹饪完成");
                                                tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceCenterBottomText.setTextSize(24);
                                                tvDeviceCenterBottomText.setText(recipeName);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                tvDeviceStatusHint.setText("高温请当心");
                                                tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        if (mEntity.isPreHeat_R) {
                                            //烹饪预热
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            clTvShowPreheat.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if (mEntity.isPreHeatFinish_R) {
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("开始烹饪");
                                                //预热完成
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                tvPreheatPercent.setText("");
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                        //智能配方
                                                        getSmartRecipeName();
                                                    } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        //本地智能配方
                                                        mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                    }
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameRight());
                                                }
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            } else {
                                                if (!mEntity.isRunStat_R) {
                                                    //预热暂停
                                                    ivRunCook.setImageResource(2131755572);
                                                    tvRunCook.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_R + "%");
                                                    }
                                                    if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameRight());
                                                        // cMode_R 108 and 109 never offer the config card
                                                        // during a preheat pause.
                                                        if ("108".equals(mEntity.cMode_R) || "109".equals(mEntity.cMode_R)) {
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else {
                                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    if (mEntity.isDoorOpen_R) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //门未关好
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.waterLevel_R == 0) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    }
                                                } else {
                                                    //烹饪预热中
                                                    ivRunCook.setImageResource(2131755463);
                                                    tvRunCook.setText("暂停");
                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_R + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_R.rUTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_R.utemp + "℃");
                                                    }
                                                    if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                        }
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameRight());
                                                    }
                                                }
                                            }
                                        } else {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            // The preheat layout is hidden for non-preheat states
                                            // here; the left chamber does not do this.
                                            clTvShowPreheat.setVisibility(View.GONE);
                                            if (mEntity.isRunStat_R) {
                                                // Modes 202, 201 and 204 show a plain running screen
                                                // with no background, status or run button. They
                                                // differ only in colour and in the bottom line: 204
                                                // shows elapsed time ("已保温") instead of time
                                                // remaining.
                                                if ("202".equals(mEntity.cMode_R)) {
                                                    tvPreheatCenterText.setText("");
                                                    String childModeName = Devicei23019Info.getChildModeName(mEntity.cMode_R, deviceListBean.productKey);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));
                                                    tvDeviceTopText.setText("运行中");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceCenterTopText.setText(childModeName);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceTopText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                    tvDeviceBottomText.setTextSize(16);
                                                } else if ("201".equals(mEntity.cMode_R)) {
                                                    tvPreheatCenterText.setText("");
                                                    String childModeName = Devicei23019Info.getChildModeName(mEntity.cMode_R, deviceListBean.productKey);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100026));
                                                    tvDeviceTopText.setText("运行中");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceCenterTopText.setText(childModeName);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceTopText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                    tvDeviceBottomText.setTextSize(16);
                                                } else if ("204".equals(mEntity.cMode_R)) {
                                                    tvPreheatCenterText.setText("");
                                                    String childModeName = Devicei23019Info.getChildModeName(mEntity.cMode_R, deviceListBean.productKey);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                    tvDeviceTopText.setText("运行中");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceCenterTopText.setText(childModeName);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceTopText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("已保温:" + mEntity.timeRunRemainStr_R);
                                                    tvDeviceBottomText.setTextSize(16);
                                                } else {
                                                    ivRunCook.setImageResource(2131755463);
                                                    tvRunCook.setText("暂停");
                                                    bg.setVisibility(View.VISIBLE);
                                                    bg1.setVisibility("5".equals(mEntity.devMode_R) ? View.GONE : View.VISIBLE);
                                                    bg1.setBackgroundResource(2131232345);
                                                    bg2.setBackgroundResource(2131232344);
                                                    ivDeviceInfoH5.setImageResource(2131755298);
                                                    initImmersionBar();
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    showClTextView(clTvShowNormal);
                                                    // For these cModes a running cook keeps the plain
                                                    // dark-font header, undoing the coloured header set
                                                    // just above. The order matters: this block must
                                                    // follow initImmersionBar.
                                                    if ("108".equals(mEntity.cMode_R) || "102".equals(mEntity.cMode_R)
                                                            || "103".equals(mEntity.cMode_R) || "104".equals(mEntity.cMode_R)
                                                            || "109".equals(mEntity.cMode_R)) {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("");
                                                        ivDeviceInfoH5.setImageResource(2131755297);
                                                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                                        showClTextView(clTvShowNormal);
                                                        bg.setVisibility(View.GONE);
                                                        bg1.setVisibility(View.GONE);
                                                    } else {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    }
                                                    if ("5".equals(mEntity.devMode_R)) {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                    }
                                                    tvDeviceStatus.setVisibility(View.VISIBLE);
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        tvDeviceCenterTopText.setText(mEntity.timeRemainStr_R);
                                                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                        if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                                //智能配方
                                                                getSmartRecipeName();
                                                            } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                                //本地智能配方
                                                                mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                            }
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                            // Mode 5 never shows the gear, even when cGear_r_Str
                                                            // is set.
                                                            if (!TextUtils.isEmpty(mEntity.cGear_r_Str) && !"5".equals(mEntity.devMode_R)) {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃" + " " + mEntity.cGear_r_Str);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃");
                                                            }
                                                        } else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameRight());
                                                            if ("2".equals(mEntity.devMode_R)) {
                                                                tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                            }
                                                            // cMode 24 and 17 show no bottom text at all; the
                                                            // listed 10x modes show only the temperature.
                                                            if ("24".equals(mEntity.cMode_R) || "17".equals(mEntity.cMode_R)) {
                                                                tvDeviceBottomText.setText("");
                                                            } else if (!TextUtils.isEmpty(mEntity.cGear_r_Str)
                                                                    && !"108".equals(mEntity.cMode_R) && !"102".equals(mEntity.cMode_R)
                                                                    && !"103".equals(mEntity.cMode_R) && !"104".equals(mEntity.cMode_R)
                                                                    && !"109".equals(mEntity.cMode_R)) {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃" + " " + mEntity.cGear_r_Str);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃");
                                                            }
                                                        }
                                                    }
                                                    if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                        ConfigPy55Popup.dismiss();
                                                    }
                                                }
                                            } else {
                                                ivDeviceInfoH5.setImageResource(2131755297);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("继续");
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                // The right chamber offers the config card for
                                                // manual mode 3 (the left uses mode 2), with the
                                                // same sub-model exclusions.
                                                if ("3".equals(mEntity.devMode_R)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(mEntity.subsection_R.submodel) ||
                                                            "4".equals(mEntity.subsection_R.submodel) ||
                                                            "9".equals(mEntity.subsection_R.submodel)
                                                    ) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    tvDeviceCenterTopText.setText(mEntity.timeRemainStr_R);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameRight());
                                                        if ("108".equals(mEntity.cMode_R) || "102".equals(mEntity.cMode_R)
                                                                || "103".equals(mEntity.cMode_R) || "104".equals(mEntity.cMode_R)
                                                                || "109".equals(mEntity.cMode_R)) {
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else {
                                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    // Unlike the running branch, only cMode 24 blanks
                                                    // the bottom text when paused; 17 shows its
                                                    // temperature.
                                                    if ("24".equals(mEntity.cMode_R)) {
                                                        tvDeviceBottomText.setText("");
                                                    } else if (!TextUtils.isEmpty(mEntity.cGear_r_Str)
                                                            && !"108".equals(mEntity.cMode_R) && !"102".equals(mEntity.cMode_R)
                                                            && !"103".equals(mEntity.cMode_R) && !"104".equals(mEntity.cMode_R)
                                                            && !"109".equals(mEntity.cMode_R)) {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃" + " " + mEntity.cGear_r_Str);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃");
                                                    }
                                                }
                                                // For the clean, dry and keep-warm programs the
                                                // paused screen is replaced by a two-line
                                                // "<program>\n暂停中" label. The remaining-time texts
                                                // set above are cleared.
                                                if ("201".equals(mEntity.cMode_R) || "202".equals(mEntity.cMode_R)
                                                        || "204".equals(mEntity.cMode_R)) {
                                                    tvDeviceTopText.setText("");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("");
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                    if ("201".equals(mEntity.cMode_R)) {
                                                        tvDeviceCenterTopText.setText("清洁\n暂停中");
                                                    } else if ("202".equals(mEntity.cMode_R)) {
                                                        tvDeviceCenterTopText.setText("烘干\n暂停中");
                                                    } else if ("204".equals(mEntity.cMode_R)) {
                                                        tvDeviceCenterTopText.setText("保温\n暂停中");
                                                    }
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    llRunCook.setVisibility(View.GONE);
                                                }
                                                if (mEntity.isDoorOpen_R) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //门未关好
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else if (mEntity.waterLevel_R == 0) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (tvCook.isActivated()) {
                        LogUtil.e("updateUI3-1");
                        showCookView();
                    }
                } else {
                    // Powered off: the cook warning is shown first, whichever tab is active.
                    showCookWarning();
                    if (tvStemLeft.isActivated() || tvStemRight.isActivated()) {
                        LogUtil.e("updateUI2-4");
                        tvCloseFireHint.setVisibility(View.GONE);
                        llPower.setClickable(true);
                        clCook.setVisibility(View.GONE);
                        ivGif.setImageResource(0);
                        llPower.setVisibility(View.VISIBLE);
                        ivPower.setImageResource(2131755486);
                        tvPower.setText("开机");
                        llBottomCookFinish.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);
                        bg1.setVisibility(View.GONE);
                        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                        sv.setVisibility(View.VISIBLE);
                        dismissAllCardView();

                        // Power-off clears the cached recipe name, so the next smart-recipe cook
                        // looks it up again.
                        mEntity.recipeName = "";
                        llStem.setVisibility(View.VISIBLE);
                        // When powered off, the smart-recipe card stays visible on the right tab
                        // but is hidden on the left tab; cook mode is hidden on both.
                        if (tvStemLeft.isActivated()) {
                            cvSmartRecipe.setVisibility(View.GONE);
                        } else {
                            cvSmartRecipe.setVisibility(View.VISIBLE);
                        }
                        cvCookMode.setVisibility(View.GONE);
                        steamingMachineView.setVisibility(View.VISIBLE);
                        showClTextView(clTvShowNormal);
                        tvDeviceStatus.setVisibility(View.GONE);
                        tvDeviceStatus.setText("");
                        tvDeviceStatusHint.setText("");
                        tvDeviceCenterTopText.setText("");
                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                        tvDeviceTopText.setText("");
                        tvDeviceBottomText.setText("");
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                        if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                            ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                            tvDeviceCenterTopText.setText("已关机");
                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                        }

                        ivDeviceInfoH5.setImageResource(2131755297);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                            wasteWaterFullPopUp.dismiss();
                        }
                    } else {
                        if (tvCook.isActivated()) {
                            LogUtil.e("updateUI3");
                            showCookView();
                            LogUtil.e("updateUI4");
                        }
                    }
                }
            }
        }
        // The top area is refreshed after every branch, but not after the early returns above.
        updateViewTop();
    }
}
