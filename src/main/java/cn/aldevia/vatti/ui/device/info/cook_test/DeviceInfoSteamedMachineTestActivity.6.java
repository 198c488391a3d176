package cn.aldevia.vatti.ui.device.info.cook_test;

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
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;

public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {

    @Override
    public int getLayoutId() {
        return 2131558500;
    }

    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvConstantWisdom;
    CardView cvCookModeConfig;
    CardView cvDelayCook;
    CardView cvSmartRecipe;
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
    ShapeView spvIsOnline;
    SteamingMachineViewYA05 steamingMachineView;
    NestedScrollView sv;
    SwitchView svConstantWisdom;
    SwitchView svKeepWarm;
    SwitchView svLight;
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

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsYa05Entity mEntity;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private Configi23019Popup Configi23019Popup;

    @Override
    public void updateUI() {
        super.updateUI();
        if (!com.blankj.utilcode.util.a_2.p(mContext)) {
            return;
        }

        if (isVirtual) {
            isOnline = true;
        } else {
            if (deviceStatus == null) {
                // When no live status has arrived yet, the status from the device list entry
                // decides online state. A status of 1 means online.
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
        }

        spvIsOnline.b(isOnline ? -8465631 : -2631721);

        // Without data points, only the online indicator is updated. The entity is left untouched
        // and every view keeps its previous state.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }

        // setData must run before the mode 8/2 remap below. The remap overwrites the submodel that
        // setData just parsed, and the next call parses it again.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // Modes 8 and 2 show submodel 12 as submodel 4 without separate up/down control
        if (("8".equals(mEntity.devMode) || "2".equals(mEntity.devMode)) && "12".equals(mEntity.curSubsectionData.submodel)) {
            // Every branch below that checks submodel "4", isUpDownControl or getSubModeName sees
            // the remapped value, not the raw device value.
            mEntity.curSubsectionData.submodel = "4";
            mEntity.isUpDownControl = false;
        }

        if (isOnline) {
            // Error handling and the steam reminder run only on the first data set, or on every
            // update for a virtual device, so popups are not raised again on each push.
            if (isVirtual || isFirstGetData) {
                treatError();

                // The steam reminder is skipped while the device reports an error.
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }

            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                // On I23016, a single-step program never counts as segmented. The later segmented
                // texts then fall back to the sub-mode name.
                if (mEntity.allCookStep == 1) {
                    mEntity.isSecSwitchOpen = false;
                }
            }

            clWorking.setVisibility(View.VISIBLE);

            steamingMachineView.setViewData(mEntity, isOnline);

            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));

            svLight.setOpened(mEntity.isLightSwitch);

            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);

            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // Each popup is dismissed once the state it was opened for no longer holds. The
            // program picker stays only in mode "1", and the delay popup only while cooking is
            // finished.
            if ((selectProgramPopUp != null && selectProgramPopUp.isShowing()) && !"1".equals(mEntity.devMode)) {
                selectProgramPopUp.dismiss();
            }
            if (!mEntity.isCookFinish) {
                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                    delayCookPopUp.dismiss();
                }
            }

            // devMode is dereferenced here, so a null devMode throws here, as the switch further
            // down would too. The stop-cooking dialog stays open only in the cooking modes 2, 3,
            // 4, 5, 7 and 8.
            if (stopCookingPopUp != null && stopCookingPopUp.isShowing() && !mEntity.devMode.equals("2") && !mEntity.devMode.equals("3") && !mEntity.devMode.equals("4") && !mEntity.devMode.equals("5") && !mEntity.devMode.equals("7") && !mEntity.devMode.equals("8")) {
                stopCookingPopUp.dismiss();
            }

            // The stop-cleaning dialog stays open only in cleaning mode "6".
            if (stopCleaningPopUp != null && stopCleaningPopUp.isShowing() && !mEntity.devMode.equals("6")) {
                stopCleaningPopUp.dismiss();
            }

            // The no-water dialog closes as soon as any water level above 0 is reported.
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

            // The circle geometry is read once per update. Every text position below is derived
            // from it.
            int[] circleCenterLatLng = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();

            // These defaults are reset on every update. Branches below override them, so a state
            // left over from the previous update does not linger.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);

            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);
            // Keep-warm is shown as on only for cleaning mode "6" with clean mode "4".
            svKeepWarm.setOpened("6".equals(mEntity.devMode) && "4".equals(mEntity.cleanMode));

            if (mEntity.isError) {

                dissmissAllCardView();
                cvConstantWisdom.setVisibility(View.GONE);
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

                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();

                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);

                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                llRun.setVisibility(View.GONE);

                tvPower.setText("\u5173\u673a");
                ivPower.setImageResource(2131755564);
            } else if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(2131755297);

                if (mEntity.isError) {

                    dissmissAllCardView();
                    cvConstantWisdom.setVisibility(View.GONE);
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

                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();

                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);

                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                    llRun.setVisibility(View.GONE);

                    tvPower.setText("\u5173\u673a");
                    ivPower.setImageResource(2131755564);
                } else {
                    cvConstantWisdom.setVisibility(View.GONE);

                    // An inserted probe shows the probe layout in any mode other than probe mode
                    // "7".
                    if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {

                        clProbeMode.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                        sv.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);

                        ivDeviceInfoH5.setImageResource(2131755297);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);

                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                    } else {
                        tvPower.setText("\u5173\u673a");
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

                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);

                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                        // Idle mode "1" clears any reservation flag and recipe name, so the idle
                        // screen is shown instead of the reservation screen.
                        if ("1".equals(mEntity.devMode)) {
                            mEntity.isReservation = false;
                            mEntity.recipeName = "";
                        }
                        if (mEntity.isReservation) {

                            ivPower.setImageResource(2131755236);
                            tvPower.setText("\u7ed3\u675f");
                            llRun.setVisibility(View.GONE);
                            dissmissAllCardView();
                            showClTextView(clTvShowNormal);
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                            llBottomPower.setVisibility(View.GONE);
                            llBottomOrder.setVisibility(View.VISIBLE);
                            tvDeviceStatus.setVisibility(View.VISIBLE);

                            // The geometry is zero or null until the circle view has been
                            // measured. In that case, positioning and centre texts are skipped for
                            // this update.
                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                // The centre text sits a quarter radius above the circle centre.
                                // For example, a centre y of 400 and a radius of 200 give a top
                                // margin of 350.
                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                tvDeviceTopText.setText("\u8ddd\u79bb\u542f\u52a8\u65f6\u95f4\u7ea6");
                                tvDeviceCenterText.setText(mEntity.timeReservationStr);
                            }

                            String steamCookStr;
                            if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode)
                                    || "8".equals(mEntity.devMode)) {
                                // Modes 2 and 5 look up the recipe name only while it is empty.
                                // Mode 8 reads the local name on every update.
                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                    }
                                }

                                tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + mEntity.recipeName);
                            } else if ("4".equals(mEntity.devMode)) {
                                String helperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + helperName);

                            } else {
                                if (mEntity.isSecSwitchOpen) {
                                    steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                    tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + steamCookStr);
                                } else {
                                    tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + mEntity.getSubModeName(deviceListBean.productKey));
                                }
                            }
                        } else {
                            // A switch on a null String throws a NullPointerException. Any devMode
                            // without a case leaves the views as the defaults set above.
                            switch (mEntity.devMode) {
                                case "1":

                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);

                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                    if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                        ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                        tvDeviceCenterText.setText("\u7a7a\u95f2\u4e2d");
                                    }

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
                                    if (mEntity.isCookFinish) {
                                        ivPower.setImageResource(0);
                                        tvPower.setText("\u597d\u7684");
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        tvPower.setTextColor(mContext.getResources().getColor(2131100711));
                                        llRun.setVisibility(View.GONE);
                                        dissmissAllCardView();
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                        if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                tvCollection.setVisibility(View.GONE);
                                            } else {
                                                tvCollection.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            cvCollection.setVisibility(View.GONE);
                                        }

                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))
                                                && (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode))) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }

                                        if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                            ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            // The two-line finished text moves up a third of the
                                            // radius instead of a quarter. With a centre y of 400
                                            // and a radius of 200, the top margin is about 333.
                                            centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 3);

                                            // Recipe modes 2, 5 and 8 show the recipe name; other
                                            // modes show the sub-mode name.
                                            String cookName = !"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)
                                                    ? mEntity.getSubModeName(deviceListBean.productKey) : mEntity.recipeName;
                                            new SpanUtils();
                                            SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                    .c("\u70f9\u996a\u5b8c\u6210\n" + cookName).f();
                                            tvDeviceCenterText.setText(builder);
                                            tvDeviceStatusHint.setText("\u9ad8\u6e29\u8bf7\u5f53\u5fc3");
                                        }
                                    } else if (mEntity.isPreHeat) {

                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("\u7ed3\u675f");

                                        llRun.setVisibility(View.VISIBLE);
                                        dissmissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));

                                        tvDeviceStatus.setVisibility(View.VISIBLE);

                                        // The preheat branches run in order: preheat finished,
                                        // then paused, then preheating.
                                        if (mEntity.isPreHeatFinish) {

                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("\u5f00\u59cb\u70f9\u996a");

                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("\u5373\u5c06\u5f00\u59cb\u70f9\u996a\uff0c\u8bf7\u5c3d\u5feb\u653e\u5165\u98df\u6750");
                                            tvPreheatPercent.setText("");

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                tvPreheatCenterText.setText("\u9884\u70ed\u5b8c\u6210");
                                            }

                                            String steamCookStr;
                                            if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode)
                                                    || "8".equals(mEntity.devMode)) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }

                                                tvDeviceStatus.setText("\u9884\u70ed\u5b8c\u6210 | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                                    tvDeviceStatus.setText("\u9884\u70ed\u5b8c\u6210 | " + steamCookStr);
                                                } else {
                                                    tvDeviceStatus.setText("\u9884\u70ed\u5b8c\u6210 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }

                                            // Only one hint is shown, in priority order: tank
                                            // open, no water, waste tank removed, waste tank full.
                                            // Each check applies only to products that use water.
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        } else if (!mEntity.isRunning) {

                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("\u7ee7\u7eed");

                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("\u8bf7\u5c3d\u5feb\u542f\u52a8");

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                ConstraintLayout.LayoutParams progressPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                // The preheat percentage sits half a radius below
                                                // the centre. A centre y of 400 and a radius of 200
                                                // give 500.
                                                progressPercent.topMargin = (int) (circleCenterLatLng[1] + mCircleRadius / 2);

                                                tvPreheatCenterText.setText("\u6682\u505c\u4e2d");
                                                tvPreheatPercent.setText("\u9884\u70ed\u8fdb\u5ea6\uff1a" + mEntity.preHeatPrg + "%");
                                            }

                                            String steamCookStr;
                                            if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode)
                                                    || "8".equals(mEntity.devMode)) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }

                                                tvDeviceStatus.setText("\u9884\u70ed\u6682\u505c | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                                    tvDeviceStatus.setText("\u9884\u70ed\u6682\u505c | " + steamCookStr);
                                                } else {
                                                    tvDeviceStatus.setText("\u9884\u70ed\u6682\u505c | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }

                                            // In the paused states, an open door outranks every
                                            // water hint, and any warning hides the cook-mode
                                            // config card.
                                            if (mEntity.isDoorOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                        } else {
                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("\u6682\u505c");

                                            clPreHeatNow.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setText("\u8bf7\u5728\u9884\u70ed\u5b8c\u6210\u540e\u653e\u5165\u98df\u6750");
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams nowPreheatingLP = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                nowPreheatingLP.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                ConstraintLayout.LayoutParams progressPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                progressPercent.topMargin = (int) (circleCenterLatLng[1] + mCircleRadius / 2);

                                                tvPreheatCenterText.setText("");
                                                tvPreheatPercent.setText("\u9884\u70ed\u8fdb\u5ea6\uff1a" + mEntity.preHeatPrg + "%");

                                                // Up/down control shows separate upper and lower
                                                // temperatures. Otherwise only the upper value is
                                                // shown.
                                                if (mEntity.isUpDownControl) {
                                                    tvCurPreheatTemp.setText("\u5f53\u524d\u6e29\u5ea6\n\u4e0a" + mEntity.curUpTemp + "\u2103\n\u4e0b" + mEntity.curDownTemp + "\u2103");
                                                    tvTargetPreheatTemp.setText("\u76ee\u6807\u6e29\u5ea6\n\u4e0a" + mEntity.curSubsectionData.utemp + "\u2103\n\u4e0b" + mEntity.curSubsectionData.dtemp + "\u2103");
                                                } else {
                                                    tvCurPreheatTemp.setText("\u5f53\u524d\u6e29\u5ea6\n" + mEntity.curUpTemp + "\u2103");
                                                    tvTargetPreheatTemp.setText("\u76ee\u6807\u6e29\u5ea6\n" + mEntity.curSubsectionData.utemp + "\u2103");
                                                }
                                            }

                                            String steamCookStr;
                                            if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode)
                                                    || "8".equals(mEntity.devMode)) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }

                                                tvDeviceStatus.setText("\u9884\u70ed\u4e2d | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                                    tvDeviceStatus.setText("\u9884\u70ed\u4e2d | " + steamCookStr);
                                                } else {
                                                    tvDeviceStatus.setText("\u9884\u70ed\u4e2d | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }
                                        }
                                    } else {

                                        llRun.setVisibility(View.VISIBLE);

                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("\u7ed3\u675f");
                                        dissmissAllCardView();

                                        if (mEntity.isRunning) {

                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("\u6682\u505c");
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

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                                String steamCookStr = "";
                                                if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        steamCookStr = "\u5206\u6bb5\u70f9\u996a";

                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + steamCookStr);
                                                        tvDeviceStatusHint.setText("\u7b2c" + mEntity.curStep + "\u6bb5/\u5171" + mEntity.allCookStep + "\u6bb5");
                                                    } else {
                                                        tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + mEntity.getSubModeName(deviceListBean.productKey));

                                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText("\u6682\u505c\u540e\u53ef\u4fee\u6539\u70f9\u996a\u53c2\u6570");
                                                        }
                                                    }
                                                } else {
                                                    tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + mEntity.recipeName);
                                                }

                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("\u4e0a " + mEntity.curUpTemp + "\u2103 | \u4e0b " + mEntity.curDownTemp + "\u2103");
                                                } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                                    if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                        tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                    } else {
                                                        int gearDefault = DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault;
                                                        // The gear label is left out when the model has no
                                                        // default gear, or when the current gear is empty or
                                                        // "0".
                                                        if (gearDefault == 0 || TextUtils.isEmpty(mEntity.curGear) || "0".equals(mEntity.curGear)) {
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "\u2103");
                                                        } else {
                                                            // Gears "1" to "3" map to a label. Any other value
                                                            // yields an empty label, and I23016 always shows no
                                                            // label.
                                                            String gear = "1".equals(mEntity.curGear) ? "\u4f4e\u6863" : "2".equals(mEntity.curGear) ? "\u4e2d\u6863" : "3".equals(mEntity.curGear) ? "\u9ad8\u6863" : "";
                                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                                gear = "";
                                                            }

                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "\u2103 " + gear);
                                                        }
                                                    }
                                                }
                                            }

                                            // This popup is closed once cooking resumes.
                                            if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }
                                        } else {

                                            ivDeviceInfoH5.setImageResource(2131755297);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("\u7ee7\u7eed");

                                            dissmissAllCardView();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            if ("3".equals(mEntity.devMode)) {
                                                if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                }
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                                tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8");
                                                tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");

                                                String steamCookStr;
                                                if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                                        cvCookModeConfig.setVisibility(View.GONE);

                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u6682\u505c\u4e2d | " + steamCookStr);

                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                            // A segmented pause with no warning shows the pause
                                                            // advice plus the step counter. For example, step 2
                                                            // of 3.
                                                            tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8\n\u7b2c" + mEntity.curStep + "\u6bb5/\u5171" + mEntity.allCookStep + "\u6bb5");
                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u6682\u505c\u4e2d | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                } else {
                                                    tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }

                                                    tvDeviceStatus.setText("\u6682\u505c\u4e2d | " + mEntity.recipeName);
                                                }

                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("\u4e0a " + mEntity.curUpTemp + "\u2103 | \u4e0b " + mEntity.curDownTemp + "\u2103");
                                                } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                                    // Submodel "15" hides the config card instead of
                                                    // showing a temperature line.
                                                    if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        int gearDefault = DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault;
                                                        if (gearDefault == 0 || TextUtils.isEmpty(mEntity.curGear) || "0".equals(mEntity.curGear)) {
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "\u2103");
                                                        } else {
                                                            String gear = "1".equals(mEntity.curGear) ? "\u4f4e\u6863" : "2".equals(mEntity.curGear) ? "\u4e2d\u6863" : "3".equals(mEntity.curGear) ? "\u9ad8\u6863" : "";
                                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                                gear = "";
                                                            }
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "\u2103 " + gear);
                                                        }
                                                    }
                                                }

                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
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

                                    llWaterLevel.setVisibility(View.GONE);

                                    if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                        ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 3);

                                        // A finished helper cook swaps the power button for the
                                        // confirm bar. The high-temperature hint applies only to
                                        // JZT_U24F01.
                                        if (mEntity.isCookFinish) {

                                            tvPower.setText("\u597d\u7684");
                                            ivPower.setImageResource(0);
                                            llRun.setVisibility(View.GONE);
                                            llBottomCookFinish.setVisibility(View.VISIBLE);
                                            llBottomPower.setVisibility(View.GONE);

                                            new SpanUtils();
                                            SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                    .c("\u70f9\u996a\u5b8c\u6210\n" + mEntity.getCookHelperName()).f();
                                            tvDeviceCenterText.setText(builder);
                                            if (Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setText("\u9ad8\u6e29\u8bf7\u5f53\u5fc3");
                                            }
                                            // This break leaves the whole mode-4 case, so the
                                            // running, paused and hint logic below never runs for
                                            // a finished helper cook.
                                            break;
                                        }

                                        llRun.setVisibility(View.VISIBLE);
                                        tvPower.setText("\u7ed3\u675f");
                                        ivPower.setImageResource(2131755236);

                                        // A type_mode of "1" counts elapsed time up. Other type
                                        // modes count the remaining time down.
                                        if ("1".equals(mEntity.type_mode)) {
                                            tvDeviceTopText.setText("\u5df2\u6301\u7eed");
                                            // Elapsed minutes of a 480-minute run, derived from the remaining time
                                            int timeRemain = mEntity.timeRemain;
                                            // Elapsed minutes of the fixed 480-minute run. With
                                            // timeRemain 100, elapsed is 380. Other products then
                                            // show 381 minutes ("6" hours "21" minutes), while
                                            // I23016 shows 380 ("6" hours "20" minutes). A
                                            // timeRemain of 480 or more gives elapsed of 0 or
                                            // less, and the display is clamped to 1 minute.
                                            int elapsed = 480 - timeRemain;
                                            int elapsedMinutes;
                                            if (elapsed <= 0) {
                                                elapsedMinutes = 1;
                                            } else if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                elapsedMinutes = 481 - timeRemain;
                                            } else {
                                                elapsedMinutes = elapsed;
                                            }
                                            // A timeRemain below 0 pushes the count past 480. For
                                            // example, -5 gives 486 on non-I23016 products. That
                                            // case also falls back to 1 minute, so the display
                                            // never exceeds 8 hours.
                                            if (elapsedMinutes > 480) {
                                                elapsedMinutes = 1;
                                            }
                                            // 130 minutes splits into 2 hours and 10 minutes.
                                            // Below 60 minutes, only the minute part is shown.
                                            int hours = elapsedMinutes / 60;
                                            String elapsedText = hours > 0 ? hours + "\u5c0f\u65f6" + elapsedMinutes % 60 + "\u5206\u949f"
                                                    : elapsedMinutes % 60 + "\u5206\u949f";
                                            tvDeviceCenterText.setText(elapsedText);
                                        } else {
                                            tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        }

                                        tvDeviceBottomText.setText(mEntity.curSubsectionData.utemp + "\u2103");
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if (mEntity.isRunning) {

                                            ivRun.setImageResource(2131755463);
                                            tvRun.setText("\u6682\u505c");

                                            String modelName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + modelName);

                                            if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }
                                        } else {

                                            ivRun.setImageResource(2131755572);
                                            tvRun.setText("\u7ee7\u7eed");

                                            String modelName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("\u6682\u505c\u4e2d | " + modelName);
                                            tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8");
                                        }

                                        if ((mEntity.isDoorOpen)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    }
                                    break;
                                case "6":

                                    showClTextView(clTvShowNormal);
                                    // The text colour follows the clean mode. Unknown clean modes
                                    // keep the colour set earlier.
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
                                    tvPower.setText("\u7ed3\u675f");
                                    dissmissAllCardView();

                                    if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                        ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                        // Either finish flag switches the screen to the finished
                                        // layout.
                                        if (!mEntity.isCleanFinish && !mEntity.isCookFinish) {
                                            tvPower.setText("\u7ed3\u675f");
                                            ivPower.setImageResource(2131755236);

                                            String text = "";
                                            switch (mEntity.cleanMode) {
                                                case "1":
                                                    text = "\u6e05\u6d01";
                                                    break;
                                                case "2":
                                                    text = "\u70d8\u5e72";
                                                    break;
                                                case "5":
                                                    text = "\u9664\u57a2";
                                                    break;
                                                case "4":
                                                    tvDeviceCenterText.setTextColor(mContext.getResources().getColor(2131100711));
                                                    tvDeviceTopText.setTextColor(mContext.getResources().getColor(2131100711));
                                                    text = "\u4fdd\u6e29";
                                                    break;
                                                default:
                                                    break;
                                            }

                                            tvDeviceCenterText.setText(text);

                                            if (mEntity.isRunning) {
                                                tvDeviceTopText.setText("\u8fd0\u884c\u4e2d");
                                                ivRun.setImageResource(2131755463);
                                                tvRun.setText("\u6682\u505c");
                                            } else {
                                                tvDeviceTopText.setText("\u6682\u505c\u4e2d");
                                                ivRun.setImageResource(2131755572);
                                                tvRun.setText("\u7ee7\u7eed");
                                            }
                                        } else {

                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                            tvPower.setText("\u597d\u7684");
                                            ivPower.setImageResource(0);
                                            ivPower.setVisibility(View.GONE);
                                            llBottomCookFinish.setVisibility(View.VISIBLE);
                                            llBottomPower.setVisibility(View.GONE);

                                            switch (mEntity.cleanMode) {
                                                case "1":
                                                    tvDeviceCenterText.setText("\u6e05\u6d01\u5b8c\u6210");
                                                    break;
                                                case "2":
                                                    tvDeviceCenterText.setText("\u70d8\u5e72\u5b8c\u6210");
                                                    break;
                                                case "3":
                                                    tvDeviceCenterText.setText("\u6c34\u8def\u6e05\u6d01\u5b8c\u6210");
                                                    break;
                                                case "4":
                                                    // A finished keep-warm uses the two-line offset of a
                                                    // third of the radius. The geometry was already
                                                    // checked by the enclosing guard.
                                                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 3);

                                                    tvPower.setText("\u597d\u7684");
                                                    ivPower.setImageResource(0);

                                                    llRun.setVisibility(View.GONE);

                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                            .c("\u4fdd\u6e29\u5b8c\u6210").f();
                                                    tvDeviceCenterText.setText(builder);
                                                    break;
                                                case "5":
                                                    tvDeviceCenterText.setText("\u9664\u57a2\u5b8c\u6210");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }

                                        if ((mEntity.isDoorOpen)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                        }
                                    }
                                    break;
                                case "7":

                                    llRun.setVisibility(View.VISIBLE);
                                    ivPower.setImageResource(2131755236);
                                    tvPower.setText("\u7ed3\u675f");
                                    dissmissAllCardView();

                                    if (mEntity.isCookFinish) {
                                        ivPower.setImageResource(0);
                                        tvPower.setText("\u597d\u7684");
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
                                        tvDeviceStatus.setText("\u98df\u7269\u63a2\u9488");

                                        if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                            ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                            new SpanUtils();
                                            SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                    .c("\u70f9\u996a\u5b8c\u6210\n\u5373\u5c06\u8fd4\u56de\u7a7a\u95f2\u72b6\u6001").f();
                                            tvDeviceCenterText.setText(builder);
                                        }
                                        // This break leaves mode 7 before the trailing hint chain,
                                        // so a finished probe cook keeps its status text and no
                                        // warning hint is added.
                                        break;
                                    }

                                    // While mode 7 is preheating or has finished preheating, the
                                    // probe layout replaces the normal page.
                                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {

                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(2131755236);
                                        tvPower.setText("\u7ed3\u675f");
                                        dissmissAllCardView();

                                        if (mEntity.isRunning) {
                                            tvRun.setText("\u6682\u505c");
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

                                                if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                    ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                            .c("\u70f9\u996a\u5b8c\u6210\n\u5373\u5c06\u8fd4\u56de\u7a7a\u95f2\u72b6\u6001").f();
                                                    tvDeviceCenterText.setText(builder);
                                                }
                                            } else {
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));

                                                if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                    ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                    tvDeviceStatus.setText("\u70f9\u996a\u4e2d | \u98df\u7269\u63a2\u9488");
                                                    int probeMode = mEntity.probeMode;
                                                    if (probeMode == 1) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                        tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");
                                                        tvDeviceStatusHint.setText("\u8089\u7c7b-" + mEntity.getModeName());
                                                    } else if (probeMode == 2) {
                                                        // Probe mode 2 shows the core temperature until it
                                                        // reaches the set temperature, then switches to the
                                                        // remaining time.
                                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                            tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");
                                                            tvDeviceStatusHint.setText("\u6839\u830e\u7c7b-" + mEntity.getModeName());
                                                        } else {
                                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                            tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                            tvDeviceStatusHint.setText("\u6839\u830e\u7c7b-" + mEntity.getModeName());
                                                        }
                                                    } else if (probeMode == 3) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                        tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");
                                                        tvDeviceStatusHint.setText("\u667a\u80fd\u83dc\u5355");
                                                    }
                                                }
                                            }
                                        } else {
                                            tvRun.setText("\u7ee7\u7eed");
                                            ivRun.setImageResource(2131755572);

                                            ivDeviceInfoH5.setImageResource(2131755297);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                                            dissmissAllCardView();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                tvDeviceStatus.setText("\u6682\u505c\u4e2d | \u98df\u7269\u63a2\u9488");

                                                // The remaining time set just above is overwritten
                                                // by the core temperature for probe modes 1 and 3,
                                                // and for mode 2 below its target.
                                                int probeMode = mEntity.probeMode;
                                                if (probeMode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                    tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8\n\u8089\u7c7b-" + mEntity.getModeName());
                                                    }
                                                } else if (probeMode == 2) {
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                        tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");
                                                    } else {
                                                        tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                        tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                    }

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8\n\u6839\u830e\u7c7b-" + mEntity.getModeName());
                                                    }
                                                } else if (probeMode == 3) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                    tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                        tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8\n\u667a\u80fd\u83dc\u5355");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        clProbeMode.setVisibility(View.VISIBLE);
                                        llBottom.setVisibility(View.GONE);
                                        sv.setVisibility(View.GONE);
                                        ivDeviceInfoH5.setImageResource(2131755297);
                                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                    }

                                    // This chain runs after every non-finished mode-7 branch and
                                    // overwrites any hint set above whenever a door or water
                                    // condition holds. The last else only resets the colour and
                                    // keeps the earlier text.
                                    if ((mEntity.isDoorOpen)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else {
                // The power-off state shows only the smart recipe card and a power-on button, and
                // clears the cached recipe name so it is looked up again next time.
                llRun.setVisibility(View.GONE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(2131755486);
                tvPower.setText("\u5f00\u673a");

                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                cvConstantWisdom.setVisibility(View.GONE);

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

                if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                    ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                    tvDeviceCenterText.setText("\u5df2\u5173\u673a");
                }

                ivDeviceInfoH5.setImageResource(2131755297);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                // Waste-water dialogs no longer apply once the device is off, so they are closed
                // here.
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
