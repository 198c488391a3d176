package cn.aldevia.vatti.ui.device.info.sbm_py12;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy12Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SteamingMachineViewPY12;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;

public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {

    LinearLayout llStem;
    LinearLayout llWaterLevel;
    SteamingMachineViewPY12 steamingMachineView;
    TextView tvLock;
    TextView tvPower;
    TextView tvStemLeft;
    IndicatorSeekBar sbGear;
    LinearLayout llLock;
    LinearLayout llPower;
    ImageView ivLock;
    TextView tvErrorHint;
    ShapeView spvIsOnline;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    LinearLayout clWorking;
    LinearLayout llEmpty;
    LinearLayout llEmpty2;
    LinearLayout llRun;
    TextView tvDeviceStatus;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clPreHeatNow;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    TextView tvDeviceStatusHint;
    ConstraintLayout clTvShowNormal;
    ImageView ivRunCook;
    TextView tvRunCook;
    ImageView ivDeviceInfoH5;
    View bg1;
    View bg2;
    View viewTop;
    ConstraintLayout bg;

    CardView cvSmartRecipe;

    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsPy12Entity mEntity;

    //弹窗
    private DelayCookForYA05PopUp delayCookPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private ConfigPy12Popup ConfigPy55Popup;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;

    ConstraintLayout clProbeMode;
    CardView cvDelayCook;
    CardView cvConstantWisdom;
    CardView cvCookModeConfig;
    CardView cvCookAssist;
    CardView cvCollection;
    CardView cvPowerOn;
    ImageView ivPower; // 开关机控制图标

    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook; //电源按钮和启动按钮
    LinearLayout llRunCook; //启动暂停图标和文字
    TextView tvPowerCook;
    ImageView ivPoweCookr;
    ConstraintLayout clWarning;
    ConstraintLayout clPowerOff;
    LinearLayout llPowerOn;
    CardView cvHood;
    LinearLayout llHoodClean;
    LinearLayout llHoodSmartWind;
    LinearLayout llBottom;
    TextView tvTitle;
    NestedScrollView sv;

    TextView tvBack;
    TextView tvRight;

    private int oldError;

    @Override
    public int getLayoutId() {
        return 2131558502;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        tvStemLeft.setActivated(true);
        if (com.blankj.utilcode.util.a_2.p(mContext)) {
            // Virtual devices always count as online. Otherwise the device is online only when
            // status is 1, read from deviceStatus if it is non-null and from deviceListBean if
            // not.
            isOnline = isVirtual ? true : !(deviceStatus == null ? deviceListBean.status != 1 : deviceStatus.status != 1);
            spvIsOnline.b(isOnline ? -8465631 : -2631721);
            //校验数据性并更新UI
            if (dataPointList != null && dataPointList.size() != 0) {
                //数据有效 刷新
                sv.setVisibility(View.VISIBLE);
                // The first read of errCode happens before setData, so it holds the code from the
                // previous refresh. Integer.valueOf throws NumberFormatException on any
                // non-numeric code other than "3".
                int newError = 0;

                // 错误代码未变时只更新数据
                if (!TextUtils.isEmpty(mEntity.errCode) && !mEntity.errCode.equals("3")) {
                    newError = Integer.valueOf(mEntity.errCode);
                    // A nonzero error that matches the last one stores the new data points and
                    // returns without touching the views. The error screen already drawn stays as
                    // it is. A code of 0 or a changed code always falls through to a full redraw.
                    if (newError != 0 && oldError == newError) {
                        mEntity.setData(dataPointList, deviceListBean.productKey);
                        oldError = newError;
                        return;
                    }
                }
                mEntity.setData(dataPointList, deviceListBean.productKey);
                // newError is still 0 when the previous code was "3" or empty, so in those cases
                // oldError is reset to 0. This makes the next nonzero code count as a change.
                if (!TextUtils.isEmpty(mEntity.errCode))//更新错误代码
                    oldError = newError;
                if (isOnline) {//如果在线
                    // For ProductKey_F50 every error list gets the same phone number, and each
                    // list is skipped when it is null.
                    if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey)) {
                        if (mEntity.deviceErrorMessages_L != null)
                            for (DeviceErrorMessage m : mEntity.deviceErrorMessages_L) {
                                //替换电话
                                m.phone = "400–000–0000";
                            }
                        if (mEntity.deviceErrorMessages_R != null)
                            for (DeviceErrorMessage m : mEntity.deviceErrorMessages_R) {
                                //替换电话
                                m.phone = "400–000–0000";
                            }
                        if (mEntity.deviceErrorMessages_ALL != null)
                            for (DeviceErrorMessage m : mEntity.deviceErrorMessages_ALL) {
                                //替换电话
                                m.phone = "400–000–0000";
                            }
                    }
                    //处理报错信息
                    if (isVirtual || isFirstGetData) treatError(false);
                    clWorking.setVisibility(View.VISIBLE);
                    steamingMachineView.setViewData(mEntity, isOnline, tvStemLeft.isActivated());
                    tvErrorHint.setVisibility(View.GONE);
                    llWaterLevel.setVisibility(View.GONE);
                    tvPower.setTextColor(mContext.getResources().getColor(2131099667));
                    int[] pots = steamingMachineView.getmCircleCenterLatlng();
                    float circleRadius = steamingMachineView.getmCircleRadius();
                    llBottomPower.setVisibility(View.VISIBLE);
                    llBottomOrder.setVisibility(View.GONE);
                    ivPower.setVisibility(View.VISIBLE);
                    tvDeviceTopText.setTextSize(16);
                    tvDeviceCenterText.setTextSize(24);
                    llStem.setVisibility(View.INVISIBLE);

                    tvPowerCook.setText("结束");
                    ivPoweCookr.setImageResource(2131755236);
                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // This posted runnable returns cvPowerOn to WRAP_CONTENT. It runs before the
                    // error branch's posted runnable, because posts run in order, so the error
                    // screen's fixed height is applied last.
                    sv.post(new Runnable() {
                        @Override
                        public void run() {
                            int frameHeight = sv.getMeasuredHeight();

                            LinearLayout.LayoutParams parms1 = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                            parms1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            cvPowerOn.setLayoutParams(parms1);
                        }
                    });
                    // 若没有多树状错误信息 则隐藏多树状弹窗界面(橙色)
                    if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) {
                        if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing())
                            mWarningOtherMultiPopUp_orange.dismiss();
                        if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing())
                            mWarningOtherPopUp_orange.dismiss();
                    }
                    // The full error screen wins over every power and cooking state, with one
                    // exception: errCode "3" is never shown here and instead goes on to the normal
                    // layout.
                    if ((mEntity.isAllError || mEntity.canCheck) && !"3".equals(mEntity.errCode)) {//报错界面
                        llStem.setVisibility(View.GONE);
                        dismissAllCardView();

                        cvHood.setVisibility(View.GONE);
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
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                        llRun.setVisibility(View.GONE);
                        // Under errCode "8" the power button offers "开机". Every other error offers
                        // "关机".
                        if ("8".equals(mEntity.errCode)) {
                            tvPower.setText("开机");
                            ivPower.setImageResource(2131755486);
                        } else {
                            tvPower.setText("关机");
                            ivPower.setImageResource(2131755482);
                        }
                        llBottomPowerCook.setVisibility(View.GONE);
                        LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();

                        // The height is set inside post so it runs after layout, when sv has a
                        // measured height. The card fills the scroll area less its top margin on
                        // both sides, e.g. 1200 - 2 × 24 = 1152 px.
                        sv.post(new Runnable() {
                            @Override
                            public void run() {
                                int frameHeight = sv.getMeasuredHeight();

                                LinearLayout.LayoutParams parms1 = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                                parms.height = frameHeight - parms1.topMargin * 2;

                                cvPowerOn.setLayoutParams(parms);
                            }
                        });
                    } else {//正常情况
                        if (mEntity.isPower) {//开机状态
                            llLock.setEnabled(true);
                            ivLock.getDrawable().setAlpha(255);
                            tvLock.setTextColor(mContext.getResources().getColor(2131099667));
                            clPowerOff.setVisibility(View.GONE);
                            llPowerOn.setVisibility(View.VISIBLE);
                            sbGear.setEnabled(true);
                            ivDeviceInfoH5.setImageResource(2131755297);
                            cvHood.setVisibility(View.VISIBLE);
                            llBottomPowerCook.setVisibility(View.GONE);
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
                            bg1.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(2131755297);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                            tvPower.setText("关机");
                            ivPower.setImageResource(2131755564);

                            showHoodView();
                            llHoodClean.setVisibility(View.VISIBLE);
                            llHoodSmartWind.setVisibility(View.VISIBLE);
                            llEmpty2.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                            // Hood cleaning takes over the screen whatever devMode_L says. The
                            // gear bar and the clean entry are hidden while it runs.
                            if (mEntity.isClean_Hood) {//烟机清洗模式
                                llEmpty2.setVisibility(View.VISIBLE);

                                cvCookAssist.setVisibility(View.GONE);
                                bg1.setVisibility(View.GONE);
                                cvDelayCook.setVisibility(View.GONE);
                                cvCollection.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                sbGear.setVisibility(View.GONE);
                                llHoodClean.setVisibility(View.GONE);
                                // devMode_Hood "5" means cleaning is finished, and the power
                                // button then returns to idle.
                                if ("5".equals(mEntity.devMode_Hood)) {//清洗完成
                                    // pots is only usable once steamingMachineView has laid out
                                    // its circle. While either coordinate is 0 or less, the text
                                    // keeps its old position and, in this branch, its old text.
                                    if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        // The center text sits a fifth of the radius above the
                                        // circle center, e.g. 300 - 150/5 = 270 px.
                                        params.topMargin = (int) (pots[1] - circleRadius / 5);
                                        tvDeviceCenterText.setText("烟机清洗完成");

                                    }
                                    tvPower.setText("返回空闲中");
                                    ivPower.setImageResource(2131755237);
                                } else {//未完成
                                    llHoodSmartWind.setVisibility(View.GONE);
                                    llEmpty2.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    // The water warning shows only when the tank is empty and
                                    // clnHood is "1". Otherwise the cleaning progress is shown.
                                    if (mEntity.waterLevel == 0 && "1".equals(mEntity.clnHood)) {//缺水
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));

                                        if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params.topMargin = (int) (pots[1] - circleRadius / 4);
                                            tvDeviceCenterText.setText("清洗暂停");
                                            tvDeviceCenterText.setTextSize(26);
                                            tvDeviceBottomText.setText("剩余约:" + mEntity.remainWashTimeStr);
                                            tvDeviceBottomText.setTextSize(16);
                                        }
                                    } else {
                                        if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                            ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params.topMargin = (int) (pots[1] - circleRadius / 6);
                                            tvDeviceTopText.setText("烟机清洗中");
                                            tvDeviceTopText.setTextSize(22);
                                            tvDeviceCenterText.setText("剩余约:" + mEntity.remainWashTimeStr);
                                            tvDeviceCenterText.setTextSize(16);
                                        }
                                        // errCode "3" reaches this point because it is excluded
                                        // from the error screen, and it disables the lock control
                                        // during hood cleaning.
                                        if ("3".equals(mEntity.errCode)) {
                                            llLock.setEnabled(false);
                                            ivLock.getDrawable().setAlpha(100);
                                            tvLock.setTextColor(mContext.getResources().getColor(2131099668));
                                        } else {
                                            llLock.setEnabled(true);
                                            ivLock.getDrawable().setAlpha(255);
                                            tvLock.setTextColor(mContext.getResources().getColor(2131099667));
                                        }
                                    }
                                    tvPower.setText("结束");
                                    ivPower.setImageResource(2131755236);
                                }
                            } else {//未处于烟机清洗状态
                                llEmpty2.setVisibility(View.GONE);
                                sbGear.setVisibility(View.VISIBLE);
                                // A left-side error replaces the normal layout with the same error
                                // screen and full-height card used for a total error.
                                if (mEntity.isError_L) {//===========故障状态======
                                    dismissAllCardView();

                                    cvHood.setVisibility(View.GONE);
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
                                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                    tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                    tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                                    tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                    llRun.setVisibility(View.GONE);
                                    tvPower.setText("关机");
                                    ivPower.setImageResource(2131755564);

                                    tvPowerCook.setText("结束");
                                    ivPoweCookr.setImageResource(2131755236);
                                    llBottomPowerCook.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();

                                    sv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int frameHeight = sv.getMeasuredHeight();

                                            LinearLayout.LayoutParams parms1 = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                                            parms.height = frameHeight - parms1.topMargin * 2;

                                            cvPowerOn.setLayoutParams(parms);
                                        }
                                    });
                                } else {//正常界面
                                    //隐藏其他弹窗
                                    if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode_L)) {
                                        selectProgramPopUp.dismiss();
                                    }
                                    if (!mEntity.isCookFinish_L) {
                                        if (delayCookPopUp != null && delayCookPopUp.isShowing())
                                            delayCookPopUp.dismiss();
                                    }
                                    // && binds tighter than ||, so this reads as (not cooking and
                                    // not preheating) or not cleaning.
                                    if (!mEntity.isCooking_L && !mEntity.isPreHeat_L || !mEntity.isCleaning_L) {
                                        if (stopCookingPopUp != null)
                                            stopCookingPopUp.isShowing();
                                    }
                                    //水位 有水关闭无水弹窗
                                    if (mEntity.waterLevel > 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing())
                                            noWaterPopUp.dismiss();
                                    }
                                    // The recipe name is cleared in mode "1" so that a later
                                    // recipe mode fetches it again rather than showing the old
                                    // one.
                                    if ("1".equals(mEntity.devMode_L)) {
                                        mEntity.recipeName = "";
                                    }
                                    // devMode_L groups: "0" and "1" are idle, "2", "3" and "5" run
                                    // a program (finished, preheat, running or paused), and "4" is
                                    // cleaning. Any other value leaves the views as set above.
                                    switch (mEntity.devMode_L) {
                                        case "0":
                                        case "1":
                                            bg1.setVisibility(View.GONE);
                                            cvDelayCook.setVisibility(View.GONE);
                                            cvCollection.setVisibility(View.GONE);
                                            cvCookAssist.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                            if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                // The offset comes from the view's minimum height
                                                // rather than its radius. For example, with
                                                // mMinHeight 800 and a 36 px inset, (800 × 0.75 -
                                                // 36) / 2 / 4 = 70.5, and the int cast gives 300 -
                                                // 70.5 → 229.
                                                params.topMargin = (int) (pots[1] - (steamingMachineView.mMinHeight * 0.75f - i_2.c(12.0F)) / 2 / 4);
                                                tvDeviceCenterText.setText("蒸烤箱\n空闲中");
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
                                            // The finished state is checked before preheat and run
                                            // state, so a finished cook never shows the pause or
                                            // continue control.
                                            if (mEntity.isCookFinish_L) {//烹饪完成
                                                llBottomPowerCook.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                                tvPowerCook.setText("返回空闲中");
                                                ivPoweCookr.setImageResource(2131755237);
                                                llBottomPower.setVisibility(View.VISIBLE);
                                                llRun.setVisibility(View.GONE);
                                                dismissAllCardView();
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                // Mode "2" looks up the smart recipe name only while
                                                // it is empty. Mode "5" re-reads the local recipe
                                                // name from productKey and id_l on every refresh.
                                                // The same rule repeats in each branch below.
                                                if (("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                                                        && (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L))) {
                                                    if ("2".equals(mEntity.devMode_L)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode_L)) {
                                                        mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                    }
                                                }
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 3);
                                                    String modeName;
                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        modeName = mEntity.getSubModeNameLeft();
                                                    } else {
                                                        modeName = mEntity.recipeName;
                                                    }
                                                    if ("9".equals(mEntity.cMode_L)) {
                                                        params.topMargin = (int) (pots[1] - circleRadius / 2);
                                                        tvDeviceCenterText.setText(modeName + "完成");
                                                        // subsection_L.time is parsed as whole minutes, and
                                                        // a non-numeric value throws. Only values above 60
                                                        // get hours: 125 gives "2小时5分钟", while exactly 60
                                                        // gives "60分钟".
                                                        int totalMinutes = Integer.valueOf(mEntity.subsection_L.time);
                                                        String duration = totalMinutes > 60
                                                                ? totalMinutes / 60 + "小时" + totalMinutes % 60 + "分钟"
                                                                : totalMinutes % 60 + "分钟";
                                                        new SpanUtils();
                                                        SpannableStringBuilder builder = SpanUtils.p(tvPreheatCenterText)
                                                                .c(modeName + "完成").i(32, true)
                                                                .k(ScreenUtils.INSTANCE.dp2px(mContext, 60.0F))
                                                                .c("共持续:" + duration).i(14, true).f();
                                                        tvDeviceCenterText.setText(builder);
                                                        // This break leaves the whole devMode_L switch, so
                                                        // the generic "烹饪完成" text below is skipped for cMode
                                                        // "9".
                                                        break;
                                                    }
                                                    // cModes "3", "4" and "12" skip the rich "烹饪完成" text
                                                    // and fall through to the plain "…完成" line placed
                                                    // like the idle text.
                                                    if (!"3".equals(mEntity.cMode_L) && !"4".equals(mEntity.cMode_L) && !"12".equals(mEntity.cMode_L)) {
                                                        new SpanUtils();
                                                        SpannableStringBuilder builder = SpanUtils.p(tvDeviceCenterText)
                                                                .i(24, true)
                                                                .c("烹饪完成\n" + modeName).f();
                                                        tvDeviceCenterText.setText(builder);
                                                        tvDeviceStatusHint.setText("高温请当心");
                                                        break;
                                                    }
                                                    params.topMargin = (int) (pots[1] - (steamingMachineView.mMinHeight * 0.75f - i_2.c(12.0F)) / 2 / 4);
                                                    tvDeviceCenterText.setText(modeName + "完成");
                                                }
                                                break;
                                            }
                                            if (mEntity.isPreHeat_L) {//预热
                                                llBottomPowerCook.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.VISIBLE);
                                                dismissAllCardView();
                                                showClTextView(clTvShowPreheat);
                                                setTextColor(clTvShowPreheat, mContext.getResources().getColor(2131100711));
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                // Preheat done takes priority over the preheat pause
                                                // check below. Each preheat sub-state ends with a
                                                // break, so only one sub-state is drawn.
                                                if (mEntity.isPreHeatFinish_L) {//预热完成
                                                    ivRunCook.setImageResource(2131755572);
                                                    tvRunCook.setText("开始烹饪");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                    tvPreheatPercent.setText("");
                                                    if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                        tvPreheatCenterText.setText("预热完成");
                                                    }
                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameLeft());
                                                    } else {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)) {
                                                            if ("2".equals(mEntity.devMode_L)) {
                                                                getSmartRecipeName();
                                                            } else if ("5".equals(mEntity.devMode_L)) {
                                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                            }
                                                        }
                                                        tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                                    }
                                                    // Hint priority is door open, then tank pulled out,
                                                    // then empty tank. An empty tank only warns for
                                                    // cModes "1", "2", "11" and "12". The last branch
                                                    // only resets the color and keeps the text set
                                                    // earlier.
                                                    if (mEntity.isDoorOpen_L) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {//水箱打开
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    break;
                                                }
                                                if (!mEntity.isRunStat_L) {//预热暂停
                                                    ivRunCook.setImageResource(2131755572);
                                                    tvRunCook.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                        ViewGroup.MarginLayoutParams percentParams = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        // The progress line sits half a radius below the
                                                        // circle center. The title sits a quarter radius
                                                        // above it.
                                                        percentParams.topMargin = (int) (pots[1] + circleRadius / 2);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                    }
                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameLeft());
                                                    } else {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)) {
                                                            if ("2".equals(mEntity.devMode_L)) {
                                                                getSmartRecipeName();
                                                            } else if ("5".equals(mEntity.devMode_L)) {
                                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                            }
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                    }
                                                    if (mEntity.isDoorOpen_L) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {//水箱打开
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                    break;
                                                }
                                                //预热中
                                                ivRunCook.setImageResource(2131755463);
                                                tvRunCook.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                    ViewGroup.MarginLayoutParams percentParams = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    percentParams.topMargin = (int) (pots[1] + circleRadius / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                    // The current and target temperatures are read from
                                                    // subsection_L without a null check, so subsection_L
                                                    // must be set while preheating.
                                                    tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_L.rUTemp + "℃");
                                                    tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_L.utemp + "℃");
                                                }
                                                if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameLeft());
                                                    break;
                                                }
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)) {
                                                    if ("2".equals(mEntity.devMode_L)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode_L)) {
                                                        mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                break;
                                            }
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            // Drying, sterilising, keep-warm and cleaning ("3",
                                            // "4", "9", "12") run without a pause button or mode
                                            // config card.
                                            if (!"3".equals(mEntity.cMode_L) && !"4".equals(mEntity.cMode_L) && !"9".equals(mEntity.cMode_L) && !"12".equals(mEntity.cMode_L)) {
                                                llRunCook.setVisibility(View.VISIBLE);
                                                cvCookModeConfig.setVisibility(View.VISIBLE);
                                            } else {//干燥，杀菌，保温：不显示状态暂停
                                                llRunCook.setVisibility(View.GONE);
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            }
                                            dismissAllCardView();
                                            if (mEntity.isRunStat_L) {//运行中
                                                ivRunCook.setImageResource(2131755463);
                                                tvRunCook.setText("暂停");

                                                bg.setVisibility(View.VISIBLE);
                                                bg1.setVisibility(View.VISIBLE);
                                                bg1.setBackgroundResource(2131232345);
                                                bg2.setBackgroundResource(2131232344);
                                                ivDeviceInfoH5.setImageResource(2131755298);
                                                // Only the running state uses the second background
                                                // and initImmersionBar. Every other state restores
                                                // the dark status-bar font and the default back and
                                                // right icons.
                                                initImmersionBar();
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(mEntity.timeRemainStr_L);
                                                    // Program modes "2" and "5" show the recipe name.
                                                    // The others show the sub-mode name, or a fixed
                                                    // label for the special cModes.
                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("");
                                                        if ("3".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);

                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));

                                                            tvDeviceCenterText.setText("烘干中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("4".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));

                                                            tvDeviceCenterText.setText("杀菌中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("12".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100026));

                                                            tvDeviceCenterText.setText("清洁中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("9".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                                            tvDeviceCenterText.setText("保温中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else { //正常工作
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameLeft());

                                                            // 显示提示
                                                            tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                            tvDeviceBottomText.setText("" + mEntity.subsection_L.rUTemp + "℃");

                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)) {
                                                            if ("2".equals(mEntity.devMode_L)) {
                                                                getSmartRecipeName();
                                                            } else if ("5".equals(mEntity.devMode_L)) {
                                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                            }
                                                        }
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);

                                                        tvDeviceBottomText.setText("" + mEntity.subsection_L.rUTemp + "℃");
                                                    }
                                                }

                                                // The config popup is closed while running, since
                                                // parameters can only be changed after pausing.
                                                if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                    ConfigPy55Popup.dismiss();
                                                }

                                            } else {//停止状态
                                                ivDeviceInfoH5.setImageResource(2131755297);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);

                                                tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
                                                ivRunCook.setImageResource(2131755572);
                                                tvRunCook.setText("继续");

                                                dismissAllCardView();

                                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                                // Only devMode "3" changes the visibility of the
                                                // config card and status lines here. For "2" and "5"
                                                // they keep what earlier code set.
                                                if ("3".equals(mEntity.devMode_L)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(mEntity.cMode_L) || "4".equals(mEntity.cMode_L) || "9".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L)) {//干燥，杀菌，保温,清洁：不显示状态暂停，配置按钮，状态按钮
                                                        llRunCook.setVisibility(View.GONE);
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceStatusHint.setVisibility(View.GONE);
                                                    } else {
                                                        llRunCook.setVisibility(View.VISIBLE);
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    }

                                                }
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {

                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(mEntity.timeRemainStr_L);

                                                    // This hint is written first and is replaced below
                                                    // when the door, tank or water level needs a
                                                    // warning.
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    tvDeviceTopText.setText("剩余时间约");

                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("");

                                                        if ("3".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                                            tvDeviceCenterText.setText("烘干暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("4".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                                            tvDeviceCenterText.setText("杀菌暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("12".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                                            tvDeviceCenterText.setText("清洁暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("9".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                                            tvDeviceCenterText.setText("保温暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameLeft());
                                                            tvDeviceBottomText.setText("" + mEntity.subsection_L.rUTemp + "℃");
                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)) {
                                                            if ("2".equals(mEntity.devMode_L)) {
                                                                getSmartRecipeName();
                                                            } else if ("5".equals(mEntity.devMode_L)) {
                                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                            }
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);

                                                        tvDeviceBottomText.setText("" + mEntity.subsection_L.rUTemp + "℃");
                                                    }
                                                }
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else {
                                                    if (mEntity.isWaterTankOpen) {//水箱打开
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "4".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                    } else
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                                }
                                            }
                                            break;
                                        case "4":
                                            llRun.setVisibility(View.GONE);
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                // A finished clean overrides any cMode label. The
                                                // texts are only updated when pots is valid, and
                                                // that includes the hints below.
                                                if (mEntity.isCleanFinish_L) {//清洁完成
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));
                                                    llBottomPower.setVisibility(View.VISIBLE);
                                                    tvDeviceCenterText.setText("清洁完成");
                                                } else if ("3".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));

                                                    tvDeviceCenterText.setText("烘干中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                } else if ("4".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100869));

                                                    tvDeviceCenterText.setText("杀菌中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                } else if ("12".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100026));

                                                    tvDeviceCenterText.setText("清洁中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                } else if ("9".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(2131100711));

                                                    tvDeviceCenterText.setText("保温中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                }
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else if (mEntity.isWaterTankOpen) {//水箱打开
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100821));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(2131755319, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8.0F));
                                                } else
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(2131100711));
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }


                        } else {//关机
                            // Power off clears all texts and the recipe name, so the next power-on
                            // starts from empty fields. It also closes the waste-water dialogs.
                            clPowerOff.setVisibility(View.VISIBLE);
                            llPowerOn.setVisibility(View.GONE);
                            clWarning.setVisibility(View.GONE);
                            llRun.setVisibility(View.GONE);
                            llPower.setVisibility(View.VISIBLE);
                            ivPower.setImageResource(2131755486);
                            tvPower.setText("开机");

                            bg.setVisibility(View.GONE);
                            bg1.setVisibility(View.GONE);
                            llBottom.setVisibility(View.VISIBLE);
                            sv.setVisibility(View.VISIBLE);
                            clProbeMode.setVisibility(View.GONE);
                            cvConstantWisdom.setVisibility(View.GONE);
                            dismissAllCardView();
                            cvSmartRecipe.setVisibility(View.GONE);
                            mEntity.recipeName = "";
                            showClTextView(clTvShowNormal);

                            tvDeviceStatus.setVisibility(View.GONE);
                            tvDeviceStatus.setText("");
                            tvDeviceStatusHint.setText("");
                            tvDeviceCenterText.setText("");
                            tvDeviceTopText.setText("");
                            tvDeviceBottomText.setText("");
                            //中间文本显示关机
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
                            if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                params.topMargin = (int) (pots[1] - circleRadius / 4);
                                tvDeviceCenterText.setText("已关机");
                            }
                            ivDeviceInfoH5.setImageResource(2131755297);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(2131099649));

                            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                wasteWaterFullPopUp.dismiss();
                            }
                            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                                wasteWaterOutPopUp.dismiss();
                            }
                        }
                    }
                }
            } else {//数据无效
                // With no data points the whole scroll view is hidden, and none of the state above
                // is updated.
                sv.setVisibility(View.GONE);
            }
        }
    }

    private void updateTempPowerStat() {

    }

}
