package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Device detail screen for a two-cavity steam/bake unit with a hood. It has a left oven and a
 * right steam oven, and updateUI redraws every view from the latest data points in mEntity.
 */
public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {

    private DevicePointsPy55Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    private SelectProgramPopupV2 selectProgramPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;

    //设置菜谱弹窗
    private ConfigPy55Popup ConfigPy55Popup;

    ShapeView spvIsOnline;
    ConstraintLayout bg;
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    LinearLayout llHoodPower;
    ImageView ivHoodPower;
    TextView tvHoodPower;
    ImageView ivHoodLight;
    TextView tvHoodLight;
    LinearLayout llHoodLight;
    ImageView ivHoodSmartWind;
    TextView tvHoodSmartWind;
    LinearLayout llHoodSmartWind;
    ImageView ivHoodStrongWind;
    TextView tvHoodStrongWind;
    LinearLayout llHoodStrongWind;
    ImageView ivHoodClean;
    TextView tvHoodClean;
    LinearLayout llHoodClean;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ImageView ivDeviceInfoH5;
    ImageView ivLockScreen;
    TextView tvLockScreen;
    SwitchView svLockScreen;
    LinearLayout llStem;
    IndicatorSeekBar sbGear;
    CardView cvHood;
    CardView cvHoodError;
    TextView tvHoodErrorTitle;
    TextView tvHoodErrorContent;
    LinearLayout llPower;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPowerCook;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    CardView cvPowerOn;
    SteamingMachineViewPY55 steamingMachineView;
    View bg1;
    View bg2;
    View view;
    ConstraintLayout clTvShowNormal;

    TextView tvStemLeft;
    CircleImageView ivGif;

    NestedScrollView sv;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook;
    LinearLayout llBottom;

    LinearLayout clWorking;

    LinearLayout llRunCook;
    ImageView ivRunCook;
    TextView tvRunCook;
    TextView tvDeviceStatusHint;
    TextView tvDeviceStatus;

    CardView cvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    TextView tvSmartRecipeHint;

    CardView cvCookMode;
    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;

    CardView cvDelayCook;
    CardView cvCollection;

    ConstraintLayout clPreHeatNow;
    ConstraintLayout clTvShowPreheat;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    LinearLayout llWaterLevel;
    ConstraintLayout clProbeMode;
    CardView cvConstantWisdom;

    LinearLayout llSteamControl;

    TextView tvErrorHint;

    CardView cvCookModeConfig;
    @Override
    @SuppressLint("SetTextI18n")
    public void updateUI() {
        super.updateUI();
        // When a_2.p(mContext) returns false, the update stops before any view or field is
        // touched, so the previous screen stays as it was.
        if (!a_2.p(mContext)) {
            return;
        }
        // A virtual device always counts as online. Otherwise status == 1 means online, read from
        // deviceStatus when it exists and from the list bean when it does not.
        boolean online = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        isOnline = online;
        // The online dot is coloured before the empty-data check below, so it still reflects
        // connectivity when no data points have arrived.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);

        // With a null or empty point list nothing below runs. The entity keeps its previous values
        // and every other view keeps its previous state.
        if (dataPointList == null || dataPointList.size() == 0) return;
        // The entity must be refreshed here, before any mEntity field is read further down. Every
        // branch below depends on values parsed from this call.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        //在线
        if (isOnline) {
            // treatError only runs for virtual devices or the first data batch, not on every
            // refresh.
            if (isVirtual || isFirstGetData) {
                treatError();
            }

            llHoodPower.setVisibility(View.VISIBLE);
            clWorking.setVisibility(View.VISIBLE);

            // setViewData runs before the circle geometry is read below, so the centre and radius
            // match the data being shown.
            steamingMachineView.setViewData(mEntity, isOnline,tvStemLeft.isActivated(), deviceListBean.productKey);

            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            llSteamControl.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));

            //圆心参数
            int[] circleCenter = steamingMachineView.getmCircleCenterLatlng();
            //半径
            float circleRadius = steamingMachineView.getmCircleRadius();

            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            llPowerCook.setVisibility(View.VISIBLE);
            ivLockScreen.getDrawable().setAlpha(255);
            tvLockScreen.setTextColor(mContext.getResources().getColor(2131099667));
            svLockScreen.setEnabled(true);

            tvDeviceTopText.setTextSize(16);
            tvDeviceCenterText.setTextSize(24);

            llStem.setVisibility(View.VISIBLE);

            cvHood.setVisibility(View.VISIBLE);
            cvHoodError.setVisibility(View.GONE);
            ivPower.getDrawable().setAlpha(255);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            llPower.setEnabled(true);
            ivHoodPower.getDrawable().setAlpha(255);
            tvHoodPower.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodPower.setEnabled(true);
            tvPowerCook.setText("结束");
            ivPoweCookr.setImageResource(2131755236);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // This post resets cvPowerOn to wrap-content after layout. The error branches below
            // queue their own posts later on the same view. Posted runnables run in order, so in
            // those branches the full-height setting runs last and wins.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    int scrollHeight = sv.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cvPowerOn.setLayoutParams(layoutParams);
                }
            });

            // The orange warning popups are dismissed only when none of the left, right or hood
            // parts report an error. While any error is present they stay as they are.
            if(!mEntity.isError_L&&!mEntity.isError_R&&!mEntity.isError_H){
                if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                    mWarningOtherMultiPopUp_orange.dismiss();
                }
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
            }

            if (mEntity.isPowerHood) {
                tvHoodPower.setText("烟机关机");
                ivHoodPower.setImageResource(2131755564);
            } else {
                tvHoodPower.setText("烟机开机");
                ivHoodPower.setImageResource(2131755486);
            }
            showHoodView();

            // A combined error takes priority over hood cleaning and every per-cavity state. The
            // cards and centre texts are cleared and only the power controls remain.
            if (mEntity.isAllError) {
                llStem.setVisibility(View.GONE);

                dismissAllCardView();

                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                bg1.setVisibility(View.GONE);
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
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                if (this.mEntity.isPower) {
                    tvPower.setText("蒸烤关机");
                    ivPower.setImageResource(2131755564);
                } else {
                    tvPower.setText("蒸烤开机");
                    ivPower.setImageResource(2131755486);
                }

                llBottomPowerCook.setVisibility(View.GONE);
                // These are the same params object that the runnable below edits. The height is
                // written into it after layout, not here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();


                // Every hood control is dimmed to alpha 100 and made unclickable. The lock-screen
                // switch is disabled too.
                sbGear.setEnabled(false);
                ivHoodLight.getDrawable().setAlpha(100);
                tvHoodLight.setTextColor(mContext.getResources().getColor(2131099668));
                llHoodLight.setClickable(false);
                ivHoodSmartWind.getDrawable().setAlpha(100);
                tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099668));
                llHoodSmartWind.setClickable(false);
                ivHoodStrongWind.getDrawable().setAlpha(100);
                tvHoodStrongWind.setTextColor(mContext.getResources().getColor(2131099668));
                llHoodStrongWind.setClickable(false);
                ivHoodClean.getDrawable().setAlpha(100);
                tvHoodClean.setTextColor(mContext.getResources().getColor(2131099668));
                llHoodClean.setClickable(false);

                ivLockScreen.getDrawable().setAlpha(100);
                tvLockScreen.setTextColor(mContext.getResources().getColor(2131099668));
                svLockScreen.setEnabled(false);

                // After layout, cvPowerOn is stretched to fill the scroll view minus the top
                // margin counted twice. For example, a height of 1200 and a margin of 24 give 1200
                // - 48 = 1152.
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        //用NestedScrollView的高度当做cvPowerOn的高度
                        int scrollHeight = sv.getMeasuredHeight();
                        LinearLayout.LayoutParams currentParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                        layoutParams.height = scrollHeight - currentParams.topMargin * 2;
                        cvPowerOn.setLayoutParams(layoutParams);
                    }
                });

                // An off-state error also disables both power buttons, on top of the controls
                // already disabled above.
                if (mEntity.isOFFError) {
                    ivLockScreen.getDrawable().setAlpha(100);
                    tvLockScreen.setTextColor(mContext.getResources().getColor(2131099668));
                    svLockScreen.setEnabled(false);

                    ivPower.getDrawable().setAlpha(100);
                    tvPower.setTextColor(mContext.getResources().getColor(2131099668));
                    llPower.setEnabled(false);

                    ivHoodPower.getDrawable().setAlpha(100);
                    tvHoodPower.setTextColor(mContext.getResources().getColor(2131099668));
                    llHoodPower.setEnabled(false);
                }
            } else {
                // Hood cleaning takes over the centre display only while the hood itself has no
                // error. A hood error falls through to the branch that shows the error card.
                if (mEntity.isClean_Hood && !mEntity.isError_H) {
                    bg1.setVisibility(View.GONE);
                    cvDelayCook.setVisibility(View.GONE);
                    cvCollection.setVisibility(View.GONE);
                    showClTextView(clTvShowNormal);
                    setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));
                    //锁定
                    sbGear.setEnabled(false);
                    // Hood mode "5" is shown as cleaning finished. The power button then returns
                    // to idle instead of ending the clean.
                    if ("5".equals(mEntity.devMode_Hood)) {
                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // The centre text is placed a quarter radius above the circle centre.
                            // For example, a centre y of 400 and a radius of 200 give 400 - 50 =
                            // 350.
                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceCenterText.setText("烟机清洗完成");
                        }
                        llSteamControl.setVisibility(View.VISIBLE);
                        tvPower.setText("返回空闲中");
                        llHoodPower.setVisibility(View.GONE);
                        ivPower.setImageResource(2131755237);
                    } else {
                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceTopText.setText("烟机清洗中");
                            // The top and centre text sizes set here persist into later refreshes
                            // until the online block resets them to 16 and 24.
                            tvDeviceTopText.setTextSize(20);
                            tvDeviceCenterText.setText("剩余约:" + mEntity.remainWashTimeStr);
                            tvDeviceCenterText.setTextSize(15);
                        }
                        llSteamControl.setVisibility(View.VISIBLE);
                        tvPower.setText("结束");
                        llHoodPower.setVisibility(View.GONE);
                        ivPower.setImageResource(2131755236);
                        // While the hood is cleaning, the separate cook power button is hidden and
                        // only the "结束" button remains.
                        llPowerCook.setVisibility(View.GONE);
                    }
                } else {
                    if (mEntity.isError_H) {
                        cvHood.setVisibility(View.GONE);
                        cvHoodError.setVisibility(View.VISIBLE);
                        // Only the first hood error message is shown, so deviceErrorMessages_H
                        // must hold at least one entry whenever isError_H is set.
                        tvHoodErrorTitle.setText(mEntity.deviceErrorMessages_H.get(0).title.replaceAll("\n", ""));
                        String buildStr = mEntity.deviceErrorMessages_H.get(0).message;
                        SpannableString spannableStringBuilder = new SpannableString(buildStr);
                        ForegroundColorSpan colorUnClickSpan = new ForegroundColorSpan(getContext().getResources().getColor(2131099654));
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(2131099819));
                        // The message is split by `lenght`, counted from the end. With a length of
                        // 20 and lenght 8, characters 0–12 get the plain colour and characters
                        // 12–20 are coloured and clickable. lenght must lie between 0 and the
                        // message length, or setSpan throws.
                        spannableStringBuilder.setSpan(colorUnClickSpan, 0, (buildStr.length() - mEntity.deviceErrorMessages_H.get(0).lenght),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableStringBuilder.setSpan(new ClickableSpan() {
                                                           @SensorsDataInstrumented
                                                           @Override
                                                           public void onClick(@NonNull View view) {
                                                               // ACTION_DIAL only opens the dialer with the number
                                                               // filled in. The user still has to place the call,
                                                               // so no call permission is involved.
                                                               getContext().startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:000–000–0000")));
                                                               SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                           }
                                                       },
                                (buildStr.length() - mEntity.deviceErrorMessages_H.get(0).lenght),buildStr.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableStringBuilder.setSpan(colorSpan, (buildStr.length() - mEntity.deviceErrorMessages_H.get(0).lenght),
                                buildStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvHoodErrorContent.setText(spannableStringBuilder);
                    }
                    // isPower selects between the powered-on layout and the powered-off layout in
                    // the final else branch.
                    if (this.mEntity.isPower) {
                        ivDeviceInfoH5.setImageResource(2131755297);
                        llBottomPowerCook.setVisibility(View.GONE);
                        tvPower.setText("蒸烤关机");
                        ivPower.setImageResource(2131755564);

                        llBottom.setVisibility(View.VISIBLE);
                        sv.setVisibility(View.VISIBLE);
                        clProbeMode.setVisibility(View.GONE);
                        tvDeviceStatus.setVisibility(View.GONE);
                        tvDeviceStatus.setText("");
                        tvDeviceStatusHint.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceTopText.setText("");
                        tvDeviceBottomText.setText("");
                        bg.setVisibility(View.GONE);
                        bg1.setVisibility(View.GONE);
                        ivDeviceInfoH5.setImageResource(2131755297);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                        //底部是蒸烤的关机
                        tvPower.setText("蒸烤关机");
                        ivPower.setImageResource(2131755564);

                        // The cook-mode card is re-enabled only while the screen is not locked.
                        // While locked, it keeps whatever state it had before.
                        if (!this.mEntity.isLockScreen) {
                            ivCookMode.getDrawable().setAlpha(255);//图标
                            tvCookMode.setTextColor(mContext.getResources().getColor(2131099667));//标题
                            tvCookModeHint.setTextColor(mContext.getResources().getColor(2131099651));
                            ivArrowRightCookMode.getDrawable().setAlpha(100);
                            cvCookMode.setClickable(true);
                        }
                        llHoodClean.setVisibility(View.VISIBLE);
                        sbGear.setVisibility(View.VISIBLE);
                        // The activated state of tvStemLeft chooses which cavity's fields drive
                        // the display. Activated means the left fields (_L), otherwise the right
                        // fields (_R).
                        if (tvStemLeft.isActivated()) {
                            //左控出故障
                            if (mEntity.isError_L) {
                                // The left-error layout hides every card and pins cvPowerOn to
                                // full height, the same way the combined-error case does.
                                dismissAllCardView();

                                tvErrorHint.setVisibility(View.VISIBLE);
                                bg.setVisibility(View.GONE);
                                bg1.setVisibility(View.GONE);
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
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                tvPower.setText("蒸烤关机");
                                ivPower.setImageResource(2131755564);
                                tvPowerCook.setText("结束");
                                ivPoweCookr.setImageResource(2131755236);
                                llBottomPowerCook.setVisibility(View.GONE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();

                                sv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        //用NestedScrollView的高度当做cvPowerOn的高度
                                        int scrollHeight = sv.getMeasuredHeight();
                                        LinearLayout.LayoutParams currentParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                                        layoutParams.height = scrollHeight - currentParams.topMargin * 2;
                                        cvPowerOn.setLayoutParams(layoutParams);
                                    }
                                });
                            } else {
                                // The program popup is allowed to stay open only while the left
                                // cavity is in mode "1". Any other mode closes it.
                                if (this.selectProgramPopUp != null && this.selectProgramPopUp.isShowing()) {
                                    if(!"1".equals(mEntity.devMode_L)) {
                                        this.selectProgramPopUp.dismiss();
                                    }
                                }
                                // The delay popup is closed whenever cooking is not finished.
                                if(!mEntity.isCookFinish_L){
                                    if (this.delayCookPopUp != null && this.delayCookPopUp.isShowing()) {
                                        this.delayCookPopUp.dismiss();
                                    }
                                }
                                // The stop confirmation only makes sense while the cavity is
                                // cooking or preheating, so it is closed otherwise.
                                if (!mEntity.isCooking_L&&!mEntity.isPreHeat_L) {
                                    if (this.stopCookingPopUp != null && this.stopCookingPopUp.isShowing()) {
                                        this.stopCookingPopUp.dismiss();
                                    }
                                }
                                // Any positive water level closes the no-water popup. A level of 0
                                // leaves it open.
                                if (this.mEntity.waterLevel > 0) {
                                    if (this.noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                        this.noWaterPopUp.dismiss();
                                    }
                                }

                                // Mode "1" clears the cached recipe name, so the next recipe mode
                                // looks the name up again.
                                if("1".equals(mEntity.devMode_L)){
                                    this.mEntity.recipeName = "";
                                }

                                // This switch on a String throws NullPointerException when
                                // devMode_L is null. Values other than those listed change nothing
                                // inside the switch.
                                switch (this.mEntity.devMode_L) {
                                    case "0":
                                    case "1":

                                        bg1.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.GONE);
                                        cvCollection.setVisibility(View.GONE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));
                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                            tvDeviceCenterText.setText("左烤箱\n空闲中");
                                        }
                                        // All cards are shown first, then the mode-config card is
                                        // hidden again, so in idle it never appears.
                                        showAllCardView();
                                        cvCookModeConfig.setVisibility(View.GONE);
                                        this.mEntity.recipeName = "";
                                        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                            wasteWaterFullPopUp.dismiss();
                                        }
                                        if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                                            wasteWaterOutPopUp.dismiss();
                                        }

                                        //1工区和2工区都是亮的可以选
                                        ivSmartRecipe.getDrawable().setAlpha(255);
                                        tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099667));
                                        tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099651));
                                        ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
                                        cvSmartRecipe.setClickable(true);

                                        // When the right cavity's cMode is "10" or "11", both the
                                        // smart-recipe card and the cook-mode card are greyed out
                                        // and unclickable, even though the left cavity is idle.
                                        if ("10".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R)) {
                                            ivCookMode.getDrawable().setAlpha(100);//图标
                                            tvCookMode.setTextColor(mContext.getResources().getColor(2131099668));//标题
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
                                    case "2":
                                    case "3":
                                    case "5":

                                        // Modes 2, 3 and 5 share one layout, in this order of
                                        // priority: cooking finished, then preheating, then
                                        // cooking or paused.
                                        llSteamControl.setVisibility(View.VISIBLE);
                                        //烹饪完成状态
                                        if (this.mEntity.isCookFinish_L) {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.GONE);
                                            tvPowerCook.setText("返回空闲中");
                                            ivPoweCookr.setImageResource(2131755237);
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));

                                            // This condition reduces to: mode "5" always reloads
                                            // the recipe name, and mode "2" reloads it only when
                                            // the name is empty. The same check is repeated in
                                            // each state below.
                                            if (("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) && (TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                            }

                                            if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                // When finished, the text sits a third of the radius
                                                // above the centre. The keep-warm case moves it up
                                                // further, to half the radius.
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                String modeName;
                                                // Recipe modes 2 and 5 show the recipe name. Other
                                                // modes show the left sub-mode name.
                                                if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                    modeName = this.mEntity.recipeName;
                                                } else {
                                                    modeName = this.mEntity.getSubModeNameLeft();
                                                }
                                                if ("9".equals(mEntity.cMode_L)) {
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 2);
                                                    tvDeviceCenterText.setText(modeName + "完成");
                                                    // subsection_L.time is parsed as a whole number of
                                                    // minutes. A non-numeric value throws
                                                    // NumberFormatException.
                                                    int target_time = Integer.valueOf(mEntity.subsection_L.time);
                                                    // Minutes are formatted as follows: 125 gives
                                                    // "2小时5分钟", 60 gives "1小时", 45 gives "45分钟", and 120
                                                    // gives "2小时0分钟".
                                                    String time = target_time > 60 ?
                                                            (target_time / 60) + "小时" + (target_time % 60) + "分钟" : target_time == 60 ?
                                                            (target_time / 60) + "小时" : (target_time) + "分钟";
                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.p(tvPreheatCenterText)
                                                            .c(modeName + "完成").i(32, true)
                                                            .k(ScreenUtils.INSTANCE.dp2px(mContext, 60))
                                                            .c("共持续:" + time).i(14, true).f();
                                                    tvDeviceCenterText.setText(builder);
                                                } else {
                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.p(tvDeviceCenterText)
                                                            .i(24, true)
                                                            .c("烹饪完成\n" + modeName).f();
                                                    tvDeviceCenterText.setText(builder);
                                                    tvDeviceStatusHint.setText("高温请当心");
                                                }
                                            }
                                        } else if (this.mEntity.isPreHeat_L) {  //预热状态

                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat,mContext.getResources().getColor(2131100711));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            //预热成功状态
                                            if (this.mEntity.isPreHeatFinish_L) {
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("开始烹饪");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvPreheatPercent.setText("");
                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                    if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                        this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                                    }
                                                    tvDeviceStatus.setText("预热完成 | " + this.mEntity.recipeName);
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + this.mEntity.getSubModeNameLeft());
                                                }

                                                //无法烹饪（门没关）
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else {
                                                    // With no warning, only the colour is reset. The
                                                    // icon set by an earlier warning stays until the
                                                    // online block above clears the compound drawables.
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            } else {  //正在预热中
                                                // isRunStat_L false during preheat means preheating
                                                // is paused. The button then offers to continue.
                                                if (!this.mEntity.isRunStat_L) {  //预热暂停状态
                                                    ivRunCook.setImageResource(2131755572);
                                                    tvRunCook.setText("继续");

                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                        ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                        ConstraintLayout.LayoutParams params9 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        // The progress text sits half a radius below the
                                                        // centre. For example, a centre y of 400 and a
                                                        // radius of 200 give 500.
                                                        params9.topMargin = (int) (circleCenter[1] + circleRadius / 2);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + this.mEntity.preHeatPrg_L + "%");
                                                    }
                                                    if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + this.mEntity.recipeName);
                                                    } else {
                                                        // The mode-config card appears during paused preheat
                                                        // only for non-recipe modes.
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        tvDeviceStatus.setText("预热暂停 | " + this.mEntity.getSubModeNameLeft());
                                                    }
                                                    if (mEntity.isDoorOpen_L) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    }
                                                } else { //正在预热中
                                                    ivRunCook.setImageResource(2131755463);
                                                    tvRunCook.setText("暂停");

                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                                    if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                        ConstraintLayout.LayoutParams params10 = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                        // During active preheat the clPreHeatNow group, not
                                                        // the centre text, is placed a quarter radius above
                                                        // the centre.
                                                        params10.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                        ConstraintLayout.LayoutParams params11 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        params11.topMargin = (int) (circleCenter[1] + circleRadius / 2);

                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + this.mEntity.preHeatPrg_L + "%");
                                                        // Current and target temperatures are read from
                                                        // subsection_L, so subsection_L must be present in
                                                        // these modes.
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_L.rUTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_L.utemp + "℃");
                                                    }
                                                    if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                                        }
                                                        tvDeviceStatus.setText("预热中 | " + this.mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + this.mEntity.getSubModeNameLeft());
                                                    }
                                                }
                                            }
                                        } else {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);

                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            // Running cooking uses the light-on-dark header
                                            // (initImmersionBar with background images). Every
                                            // other state switches back to dark status-bar icons.
                                            if (this.mEntity.isRunStat_L) {
                                                ivRunCook.setImageResource(2131755463);
                                                tvRunCook.setText("暂停");

                                                bg.setVisibility(View.VISIBLE);
                                                bg1.setVisibility(View.VISIBLE);
                                                bg1.setBackgroundResource(2131232345);
                                                bg2.setBackgroundResource(2131232344);
                                                ivDeviceInfoH5.setImageResource(2131755298);
                                                initImmersionBar();
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131099667));
                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(this.mEntity.timeRemainStr_L);

                                                    if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                                        }
                                                        tvDeviceStatus.setText("烹饪中 | " + this.mEntity.recipeName);
                                                        tvDeviceBottomText.setText(mEntity.subsection_L.rUTemp + "℃");
                                                    } else if ("9".equals(mEntity.cMode_L)) {//保温
                                                        // Keep-warm (cMode_L "9") replaces the
                                                        // remaining-time layout with a two-line span. It
                                                        // also hides the run button and the status line.
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 2);
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));


                                                        new SpanUtils();
                                                        SpannableStringBuilder builder = SpanUtils.p(tvDeviceCenterText)
                                                                .c("保温中").i(26, true)
                                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 60))
                                                                .c("剩余约：" + this.mEntity.timeRemainStr_L).i(14, true)
                                                                .f();
                                                        tvDeviceCenterText.setText(builder);

                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceTopText.setText("");
                                                        tvDeviceTopText.setVisibility(View.VISIBLE);
                                                        llRunCook.setVisibility(View.GONE);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | " + this.mEntity.getSubModeNameLeft());
                                                        tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        tvDeviceBottomText.setText(mEntity.subsection_L.rUTemp + "℃");
                                                    }
                                                }

                                                // The mode-config popup is closed as soon as cooking
                                                // resumes, because parameters can only be changed
                                                // while paused.
                                                if (this.ConfigPy55Popup != null && this.ConfigPy55Popup.isShowing()) {
                                                    this.ConfigPy55Popup.dismiss();
                                                }
                                            } else { //暂停状态
                                                ivDeviceInfoH5.setImageResource(2131755297);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("继续");
                                                dismissAllCardView();

                                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                                // In paused mode "3" the config card is shown unless
                                                // the sub-model is "3", "4" or "9". Those sub-models
                                                // keep it hidden.
                                                if ("3".equals(this.mEntity.devMode_L)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(this.mEntity.subsection_L.submodel)
                                                            || "4".equals(this.mEntity.subsection_L.submodel)
                                                            || "9".equals(this.mEntity.subsection_L.submodel)) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));
                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(this.mEntity.timeRemainStr_L);
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    // The top text is set before the mode check and
                                                    // again inside each branch, with the same value
                                                    // every time.
                                                    tvDeviceTopText.setText("剩余时间约");

                                                    if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + this.mEntity.recipeName);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + this.mEntity.getSubModeNameLeft());
                                                    }
                                                    tvDeviceBottomText.setText(mEntity.subsection_L.rUTemp + "℃");
                                                }

                                                //门未关上
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                }
                                                //水箱被抽出
                                                else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                }
                                                //缺水
                                                else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                        }
                                        break;
                                    // Cleaning mode repurposes the main power button as "结束" and
                                    // hides the hood power button.
                                    case "4"://清洁
                                        llSteamControl.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("结束");
                                        llHoodPower.setVisibility(View.GONE);

                                        dismissAllCardView();
                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                            // Only a finished clean changes the centre text. While
                                            // the cavity is still cleaning, the centre text keeps
                                            // its previous value.
                                            if (this.mEntity.isCleanFinish_L) {
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));
                                                llBottomPower.setVisibility(View.VISIBLE);

                                                tvDeviceCenterText.setText("清洁完成");
                                            }
                                            //门未关上
                                            if (mEntity.isDoorOpen_L) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            }
                                            //水箱被抽出
                                            else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            }
                                            //缺水
                                            else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        }
                                        break;

                                }
                            }

                        } else {


                            //右控出故障
                            if (mEntity.isError_R) {
                                dismissAllCardView();

                                tvErrorHint.setVisibility(View.VISIBLE);
                                bg.setVisibility(View.GONE);
                                bg1.setVisibility(View.GONE);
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
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                tvPower.setText("蒸烤关机");
                                ivPower.setImageResource(2131755564);
                                tvPowerCook.setText("结束");
                                ivPoweCookr.setImageResource(2131755236);
                                llBottomPowerCook.setVisibility(View.GONE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();

                                sv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        //用NestedScrollView的高度当做cvPowerOn的高度
                                        int scrollHeight = sv.getMeasuredHeight();
                                        LinearLayout.LayoutParams currentParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                                        layoutParams.height = scrollHeight - currentParams.topMargin * 2;
                                        cvPowerOn.setLayoutParams(layoutParams);
                                    }
                                });
                            } else {
                                // The right-cavity popups follow the same dismissal rules as the
                                // left, but read the _R fields.
                                if (this.selectProgramPopUp != null && this.selectProgramPopUp.isShowing()) {
                                    if(!"1".equals(mEntity.devMode_R)) {
                                        this.selectProgramPopUp.dismiss();
                                    }
                                }
                                if(!mEntity.isCookFinish_R){
                                    if (this.delayCookPopUp != null && this.delayCookPopUp.isShowing()) {
                                        this.delayCookPopUp.dismiss();
                                    }
                                }

                                if (!mEntity.isCooking_R&&!mEntity.isPreHeat_R) {
                                    if (this.stopCookingPopUp != null && this.stopCookingPopUp.isShowing()) {
                                        this.stopCookingPopUp.dismiss();
                                    }
                                }


                                // The water level is shared by both cavities, so this check
                                // matches the left-cavity check.
                                if (this.mEntity.waterLevel > 0 ) {
                                    if (this.noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                        this.noWaterPopUp.dismiss();
                                    }
                                }

                                if("1".equals(mEntity.devMode_R)){
                                    this.mEntity.recipeName = "";
                                }


                                // As on the left, a null devMode_R throws here, and unlisted modes
                                // change nothing.
                                switch (this.mEntity.devMode_R) {
                                    case "0":
                                    case "1":

                                        bg1.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.GONE);
                                        cvCollection.setVisibility(View.GONE);

                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));

                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                            tvDeviceCenterText.setText("右蒸烤箱\n空闲中");
                                        }
                                        showAllCardView();
                                        cvCookModeConfig.setVisibility(View.GONE);
                                        this.mEntity.recipeName = "";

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

                                        llSteamControl.setVisibility(View.VISIBLE);
                                        if (this.mEntity.isCookFinish_R) {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.GONE);

                                            tvPowerCook.setText("返回空闲中");
                                            ivPoweCookr.setImageResource(2131755237);
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));

                                            if (("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) && (TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                            }
                                            if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                // The finished text sits a quarter radius above the
                                                // centre. Drying or sterilising (cMode_R "3" or "4")
                                                // moves it down to a sixth of the radius.
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                String modeName;
                                                if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                    modeName = this.mEntity.recipeName;
                                                } else {
                                                    modeName = this.mEntity.getSubModeNameRight();
                                                }
                                                if ("3".equals(mEntity.cMode_R)||"4".equals(mEntity.cMode_R)) {
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 6);
                                                    tvDeviceCenterText.setText(modeName + "完成");
                                                } else {
                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.p(tvDeviceCenterText)
                                                            .i(24, true)
                                                            .c("烹饪完成\n" + modeName).f();
                                                    tvDeviceCenterText.setText(builder);
                                                    tvDeviceStatusHint.setText("高温请当心");
                                                }
                                            }
                                        } else if (this.mEntity.isPreHeat_R) {  //预热状态
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat,mContext.getResources().getColor(2131100711));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            //预热成功状态
                                            if (this.mEntity.isPreHeatFinish_R) {
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("开始烹饪");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvPreheatPercent.setText("");

                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                    if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                        this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                                    }
                                                    tvDeviceStatus.setText("预热完成 | " + this.mEntity.recipeName);
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + this.mEntity.getSubModeNameRight());
                                                }
                                                //无法烹饪（门没关）
                                                if (mEntity.isDoorOpen_R) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            } else {  //正在预热中
                                                if (!this.mEntity.isRunStat_R) {  //预热暂停状态
                                                    ivRunCook.setImageResource(2131755572);
                                                    tvRunCook.setText("继续");

                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");

                                                    if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                        ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                        ConstraintLayout.LayoutParams params9 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        params9.topMargin = (int) (circleCenter[1] + circleRadius / 2);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + this.mEntity.preHeatPrg_R + "%");
                                                    }

                                                    if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + this.mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + this.mEntity.getSubModeNameRight());
                                                        // Only non-recipe modes show the config card while
                                                        // preheat is paused.
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    }


                                                    if (mEntity.isDoorOpen_R) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    }
                                                } else { //正在预热中
                                                    ivRunCook.setImageResource(2131755463);
                                                    tvRunCook.setText("暂停");

                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                                    if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                        ConstraintLayout.LayoutParams params10 = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                        params10.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                        ConstraintLayout.LayoutParams params11 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        params11.topMargin = (int) (circleCenter[1] + circleRadius / 2);

                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + this.mEntity.preHeatPrg_R + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_R.rUTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_R.utemp + "℃");
                                                    }

                                                    if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                                        }
                                                        tvDeviceStatus.setText("预热中 | " + this.mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + this.mEntity.getSubModeNameRight());
                                                    }
                                                }
                                            }
                                        } else {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);

                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();

                                            if (this.mEntity.isRunStat_R) {
                                                ivRunCook.setImageResource(2131755463);
                                                tvRunCook.setText("暂停");

                                                bg.setVisibility(View.VISIBLE);
                                                bg1.setVisibility(View.VISIBLE);
                                                bg1.setBackgroundResource(2131232345);
                                                bg2.setBackgroundResource(2131232344);
                                                ivDeviceInfoH5.setImageResource(2131755298);
                                                initImmersionBar();

                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131099667));
                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(this.mEntity.timeRemainStr_R);

                                                    if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                                        }
                                                        tvDeviceStatus.setText("烹饪中 | " + this.mEntity.recipeName);
                                                        tvDeviceBottomText.setText(mEntity.subsection_R.rUTemp + "℃");
                                                    } else if ("3".equals(mEntity.cMode_R)) {
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100869));
                                                        // These branches sit inside the circleCenter guard,
                                                        // so reading circleCenter[1] here cannot hit a null
                                                        // array.
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                        tvDeviceCenterText.setText("烘干中");

                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                        llRunCook.setVisibility(View.GONE);
                                                    } else if ("4".equals(mEntity.cMode_R)) {

                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100869));
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                        tvDeviceCenterText.setText("杀菌中");

                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                        llRunCook.setVisibility(View.GONE);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | " + this.mEntity.getSubModeNameRight());
                                                        tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        tvDeviceBottomText.setText(mEntity.subsection_R.rUTemp + "℃");

                                                    }

                                                }

                                                if (this.ConfigPy55Popup != null && this.ConfigPy55Popup.isShowing()) {
                                                    this.ConfigPy55Popup.dismiss();
                                                }
                                            } else { //暂停状态
                                                ivDeviceInfoH5.setImageResource(2131755297);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("继续");

                                                dismissAllCardView();
                                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                                if ("3".equals(this.mEntity.devMode_R)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(this.mEntity.subsection_R.submodel)
                                                            || "4".equals(this.mEntity.subsection_R.submodel)
                                                            || "9".equals(this.mEntity.subsection_R.submodel)) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));
                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(this.mEntity.timeRemainStr_R);
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    tvDeviceTopText.setText("剩余时间约");

                                                    if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if ((TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                            this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + this.mEntity.recipeName);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + this.mEntity.getSubModeNameRight());
                                                    }
                                                    tvDeviceBottomText.setText(mEntity.subsection_R.rUTemp + "℃");
                                                }

                                                //门未关上
                                                if (mEntity.isDoorOpen_R) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                }
                                                //水箱被抽出
                                                else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                }
                                                //缺水
                                                else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                        }
                                        break;
                                    case "4"://清洁
                                        // Cleaning on the right keeps the cook power row visible
                                        // and hides the run button. This differs from the
                                        // left-side cleaning layout.
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.GONE);
                                        llSteamControl.setVisibility(View.VISIBLE);
                                        dismissAllCardView();
                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                            // After a finished clean, the drying or sterilising
                                            // result replaces the generic "清洁完成" text when cMode_R
                                            // is "3" or "4".
                                            if (this.mEntity.isCleanFinish_R) {
                                                llBottomPowerCook.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                                tvPowerCook.setText("返回空闲中");
                                                ivPoweCookr.setImageResource(2131755237);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100711));
                                                llBottomPower.setVisibility(View.VISIBLE);

                                                tvDeviceCenterText.setText("清洁完成");
                                                if("3".equals(mEntity.cMode_R)){
                                                    tvDeviceCenterText.setText("烘干完成");
                                                } else if("4".equals(mEntity.cMode_R)){
                                                    tvDeviceCenterText.setText("杀菌完成");
                                                }
                                            } else if("3".equals(mEntity.cMode_R)){
                                                bg1.setVisibility(View.GONE);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100869));
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                tvDeviceCenterText.setText("烘干中");
                                                tvDeviceStatus.setVisibility(View.GONE);
                                                tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                            } else if("4".equals(mEntity.cMode_R)){

                                                bg1.setVisibility(View.GONE);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(2131100869));
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                tvDeviceCenterText.setText("杀菌中");

                                                tvDeviceStatus.setVisibility(View.GONE);
                                                tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                            }
                                            //门未关上
                                            if (mEntity.isDoorOpen_R) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            }
                                            //水箱被抽出
                                            else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            }
                                            //缺水
                                            else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    } else {
                        // Powered-off state: recipe and mode cards stay visible but are greyed
                        // out, and the cached recipe name is cleared.
                        ivGif.setImageResource(0);

                        llPower.setVisibility(View.VISIBLE);
                        ivPower.setImageResource(2131755486);
                        tvPower.setText("蒸烤开机");
                        bg.setVisibility(View.GONE);
                        bg1.setVisibility(View.GONE);
                        llBottom.setVisibility(View.VISIBLE);
                        sv.setVisibility(View.VISIBLE);
                        clProbeMode.setVisibility(View.GONE);
                        cvConstantWisdom.setVisibility(View.GONE);

                        dismissAllCardView();
                        this.mEntity.recipeName = "";


                        cvSmartRecipe.setVisibility(View.VISIBLE);
                        ivSmartRecipe.getDrawable().setAlpha(100);
                        tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099668));//标题
                        tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099650));
                        ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                        cvSmartRecipe.setClickable(false);


                        cvCookMode.setVisibility(View.VISIBLE);
                        ivCookMode.getDrawable().setAlpha(100);//图标
                        tvCookMode.setTextColor(mContext.getResources().getColor(2131099668));//标题
                        tvCookModeHint.setTextColor(mContext.getResources().getColor(2131099650));
                        ivArrowRightCookMode.getDrawable().setAlpha(100);
                        cvCookMode.setClickable(false);

                        showClTextView(clTvShowNormal);
                        tvDeviceStatus.setVisibility(View.GONE);
                        tvDeviceStatus.setText("");
                        tvDeviceStatusHint.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceTopText.setText("");
                        tvDeviceBottomText.setText("");
                        setTextColor(clTvShowNormal,mContext.getResources().getColor(2131099667));
                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceCenterText.setText("蒸烤箱\n已关机");
                        }

                        ivDeviceInfoH5.setImageResource(2131755297);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                        // The waste-water popups are closed on power-off, just as they are on
                        // entering idle.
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
    }


    @Override
    public int getLayoutId() {
        return 2131558504;
    }

}
