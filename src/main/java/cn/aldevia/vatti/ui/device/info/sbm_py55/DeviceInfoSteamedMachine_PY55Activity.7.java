package cn.aldevia.vatti.ui.device.info.sbm_py55;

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
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import java.util.ArrayList;

/**
 * Detail screen for a steam-oven appliance with a left oven, a right steamer and a range hood. It
 * redraws the whole screen from the latest data points on each update. Each branch sets every view
 * it depends on, because nothing is reset between updates.
 */
public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    private ConfigPy55Popup ConfigPy55Popup;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPowerOff;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clWarning;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvConstantWisdom;
    CardView cvCookModeConfig;
    CardView cvDelayCook;
    CardView cvHood;
    CardView cvPowerOn;
    CardView cvSmartRecipe;
    private DelayCookForYA05PopUp delayCookPopUp;
    private DeviceListBean.ListBean deviceListBean;
    ImageView ivDeviceInfoH5;
    ImageView ivPoweCookr;
    ImageView ivPower;
    ImageView ivRunCook;
    LinearLayout llBottom;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook;
    LinearLayout llEmpty;
    LinearLayout llHoodClean;
    LinearLayout llHoodSmartWind;
    LinearLayout llPower;
    LinearLayout llPowerOn;
    LinearLayout llRun;
    LinearLayout llRunCook;
    LinearLayout llStem;
    LinearLayout llWaterLevel;
    private DevicePointsPy55Entity mEntity;
    private NormalMsgDialog noWaterPopUp;
    IndicatorSeekBar sbGear;
    IndicatorSeekBar sbGear5;
    private SelectProgramPopupV2 selectProgramPopUp;
    ShapeView spvIsOnline;
    SteamingMachineViewPY55 steamingMachineView;
    NestedScrollView sv;
    TextView tvBack;
    TextView tvCurPreheatTemp;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvErrorHint;
    TextView tvPower;
    TextView tvPowerCook;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvRight;
    TextView tvRunCook;
    TextView tvStemLeft;
    TextView tvTargetPreheatTemp;
    TextView tvTitle;
    View viewTop;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Stops before touching any view when this check on mContext fails.
        if (!a_2.p(mContext)) return;
        // A virtual device always counts as online. Otherwise a live deviceStatus wins over the
        // status cached in the list bean, and only status 1 means online.
        isOnline = isVirtual || (deviceStatus == null ? (deviceListBean.status == 1) : (deviceStatus.status == 1));
        // The online dot is recoloured before the empty-data return below, so it stays current
        // even when no data points have arrived.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFd7d7d7);
        // With no data points, mEntity keeps its previous contents and the rest of the screen is
        // left as it was.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // Must run before any read of mEntity below. Every flag and mode string in this method
        // comes from this parse, keyed by the product.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        if (isOnline) {
            // F50 only: the phone field of every entry in the left, right and combined error lists
            // is overwritten on each update. Each list is null-checked on its own, so one missing
            // list does not skip the others.
            if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey)){
                ArrayList<DeviceErrorMessage> deviceErrorMessages_L = mEntity.deviceErrorMessages_L;
                if (deviceErrorMessages_L != null) {
                    for (DeviceErrorMessage deviceErrorMessage : deviceErrorMessages_L) {
                        deviceErrorMessage.phone = "123\u2013456\u20137890";
                    }
                }
                ArrayList<DeviceErrorMessage> deviceErrorMessages_R = mEntity.deviceErrorMessages_R;
                if (deviceErrorMessages_R != null) {
                    for (DeviceErrorMessage deviceErrorMessage : deviceErrorMessages_R) {
                        deviceErrorMessage.phone = "123\u2013456\u20137890";
                    }
                }
                ArrayList<DeviceErrorMessage> deviceErrorMessages_ALL = mEntity.deviceErrorMessages_ALL;
                if (deviceErrorMessages_ALL != null) {
                    for (DeviceErrorMessage deviceErrorMessage : deviceErrorMessages_ALL) {
                        deviceErrorMessage.phone = "123\u2013456\u20137890";
                    }
                }
            }
            // Error handling runs only for a virtual device or on the first data received, not on
            // every refresh.
            if (isVirtual || isFirstGetData) {
                treatError();
            }
            clWorking.setVisibility(View.VISIBLE);
            // The drawing view gets the side chosen by tvStemLeft, so left/right selection and
            // drawing stay in step.
            steamingMachineView.setViewData(mEntity, isOnline, tvStemLeft.isActivated(), deviceListBean.productKey);

            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);

            tvPower.setTextColor(mContext.getResources().getColor(R.color.white));

            // Circle centre and radius are read once per update. Every text position below is
            // placed relative to them. A null array or a non-positive coordinate skips that
            // placement, and the text keeps its previous position.
            int[] mCircleCenterLatlngTemp = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadiusTemp = steamingMachineView.getmCircleRadius();

            llBottomPower.setVisibility(View.VISIBLE);

            llBottomOrder.setVisibility(View.GONE);

            ivPower.setVisibility(View.VISIBLE);
            tvDeviceTopText.setTextSize(16);
            tvDeviceCenterText.setTextSize(24);

            llStem.setVisibility(View.VISIBLE);
            tvPowerCook.setText("结束");
            ivPoweCookr.setImageResource(R.drawable.ic_bottom_run_close);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Posted so it runs after layout. It puts cvPowerOn back to wrap-content, undoing the
            // full-height stretch that the error branches apply. An error branch posts its stretch
            // later in the same update, so the stretch runs last and wins.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    cvPowerOn.setLayoutParams(layoutParams);
                }
            });

            // The orange warning popups close only when the left, right and hood error flags are
            // all clear. Any one error keeps them open.
            if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H){
                if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()){
                    mWarningOtherMultiPopUp_orange.dismiss();
                }
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()){
                    mWarningOtherPopUp_orange.dismiss();
                }
            }
            // All-error while powered on takes priority over every normal powered-on branch,
            // including hood cleaning.
            if (mEntity.isAllError && mEntity.isPower){
                clPowerOff.setVisibility(View.GONE);
                llPowerOn.setVisibility(View.VISIBLE);
                llStem.setVisibility(View.GONE);
                // Hides the cards, the hood card and the centre texts, so only the error hint and
                // the power button remain.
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
                tvDeviceBottomText.setTextSize(20);
                tvDeviceStatusHint.setText("");
                tvDeviceStatus.setVisibility(View.GONE);

                ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                // Dark status-bar icons match the non-running light background. The running
                // branches call initImmersionBar instead.
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                llRun.setVisibility(View.GONE);
                tvPower.setText( "关机");
                ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);

                llBottomPowerCook.setVisibility(View.GONE);
                // On PYD16 the power button follows isOFFError: it offers "open" when that flag is
                // set and "power off" otherwise. Other products always show power off here.
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
                    if (mEntity.isOFFError) {
                        tvPower.setText("开机");
                        ivPower.setImageResource(R.drawable.selector_bottom_power_open);
                    } else {
                        tvPower.setText( "关机");
                        ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);
                    }
                }

                // Captured outside the runnable. The posted code writes the new height into this
                // same params object.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                sv.post(new Runnable() {
                    @Override
                    public void run() {
                        int minH = sv.getMeasuredHeight();
                        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                        // Stretches the card to fill the scroll view minus the top margin counted
                        // twice. Example: measured 1200 px with a top margin of 16 gives 1200 − 32
                        // = 1168 px.
                        layoutParams.height = minH - layoutParams1.topMargin * 2;
                        cvPowerOn.setLayoutParams(layoutParams);
                    }
                });
            }else if (mEntity.isPower){
                clPowerOff.setVisibility(View.GONE);
                llPowerOn.setVisibility(View.VISIBLE);
                ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                cvHood.setVisibility(View.VISIBLE);
                llBottomPowerCook.setVisibility(View.GONE);
                tvPower.setText( "关机");
                ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);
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
                ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                tvPower.setText( "关机");
                ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);
                // llEmpty's weight is a spacer in the bottom bar. F50 gets weight 1. PYD16 and
                // others drop it, and PYD16 also shows the smart-wind button.
                LinearLayout.LayoutParams layoutParamsLlEmpty = (LinearLayout.LayoutParams) llEmpty.getLayoutParams();
                if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey)) {
                    // The weight is changed on the live params object without calling
                    // setLayoutParams. It takes effect at the next layout pass.
                    layoutParamsLlEmpty.weight = 1 ;
                    llEmpty.setVisibility(View.VISIBLE);
                }else if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
                    llHoodSmartWind.setVisibility(View.VISIBLE);
                    layoutParamsLlEmpty.weight = 0;
                    llEmpty.setVisibility(View.GONE);
                }else {
                    layoutParamsLlEmpty.weight = 0;
                    llEmpty.setVisibility(View.GONE);
                }
                // Re-enabled on every powered-on update, so a disabled state from elsewhere does
                // not persist.
                sbGear5.setEnabled(true);
                showHoodView();

                llHoodClean.setVisibility(View.VISIBLE);
                // While the hood is cleaning, the cavity views are replaced by the cleaning status
                // and both gear bars are hidden. isWorking is set to true.
                if (mEntity.isClean_Hood) {
                    isWorking = true;
                    LogUtils.INSTANCE.e("isClean_Hood isWorking********" + isWorking);
                    bg1.setVisibility(View.GONE);

                    cvDelayCook.setVisibility(View.GONE);
                    cvCollection.setVisibility(View.GONE);
                    showClTextView(clTvShowNormal);

                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));

                    sbGear.setVisibility(View.GONE);

                    sbGear5.setVisibility(View.GONE);

                    llHoodClean.setVisibility(View.GONE);
                    // With the clean button hidden, the spacer takes its slot. F50 and PYD16 use
                    // weight 2, others weight 1.
                    if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                        layoutParamsLlEmpty.weight = 2;
                        llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        llEmpty.setVisibility(View.VISIBLE);
                        layoutParamsLlEmpty.weight = 1 ;
                    }

                    // In hood mode "5" the finished text and a return-to-idle button are shown
                    // instead of the end button.
                    if ("5".equals(mEntity.devMode_Hood)){
                        if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // Places the centre text a quarter radius above the circle centre.
                            // Example: centre y 300 and radius 200 give topMargin 300 − 50 = 250.
                            layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                            tvDeviceCenterText.setText("烟机清洗完成");
                        }
                        tvPower.setText( "返回空闲中");
                        ivPower.setImageResource(R.drawable.ic_bottom_return_start);
                    }else if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
                        llHoodSmartWind.setVisibility(View.GONE);
                        layoutParamsLlEmpty.weight = 2;
                        llEmpty.setVisibility(View.VISIBLE);
                        int waterLevel = mEntity.waterLevel;
                        // A paused display needs either no water or the left door open. The water
                        // hint takes priority, and it shows only when the hood clean flag or one
                        // of the listed left/right cook modes is active. Otherwise the door hint
                        // is used.
                        if (waterLevel == 0 || mEntity.isDoorOpen_L){
                            if (waterLevel == 0 && ("1".equals(mEntity.clnHood) || "1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L)
                                    || "1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))){
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                            }else if (mEntity.isDoorOpen_L){
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                tvDeviceStatusHint.setText("门未关好，请关门");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                            }
                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                // Moved up by half the radius, not a quarter, to make room for the
                                // two-line span. Example: centre y 300 and radius 200 give 200.
                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 2);
                                bg1.setVisibility(View.GONE);

                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));

                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));

                                SpanUtils mSpanUtils = new SpanUtils();
                                // The spannable puts a 26-size title, a 60 dp gap and a 14-size
                                // remaining-time line into one text view.
                                SpannableStringBuilder value = mSpanUtils.p(tvDeviceCenterText).c("清洗暂停").i(26, true).k(ScreenUtils.INSTANCE.dp2px(mContext, 60)).c("剩余约：" + mEntity.remainWashTimeStr).i(14, true).f();
                                tvDeviceCenterText.setText(value);
                            }
                        }else {
                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                tvDeviceTopText.setText("烟机清洗中");
                                tvDeviceTopText.setTextSize(20);
                                tvDeviceCenterText.setText("剩余约:" + mEntity.remainWashTimeStr);
                                tvDeviceCenterText.setTextSize(15);
                            }
                        }
                        tvPower.setText("结束");
                        ivPower.setImageResource(R.drawable.ic_bottom_run_close);
                    }else {
                        if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);

                            tvDeviceTopText.setText("烟机清洗中");
                            tvDeviceTopText.setTextSize(20);
                            tvDeviceCenterText.setText("剩余约:" + mEntity.remainWashTimeStr);
                            tvDeviceCenterText.setTextSize(15);
                        }
                        tvPower.setText("结束");
                        ivPower.setImageResource(R.drawable.ic_bottom_run_close);
                    }

                } else {
                    // PYD16 uses the five-step gear bar. Others use the regular one. The unused
                    // bar is hidden: INVISIBLE for PYD16, GONE for the others.
                    if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
                        sbGear5.setVisibility(View.VISIBLE);
                        sbGear.setVisibility(View.INVISIBLE);
                    }else {
                        sbGear5.setVisibility(View.GONE);
                        sbGear.setVisibility(View.VISIBLE);
                    }
                    // The activated state of tvStemLeft selects which cavity is described. Left
                    // reads the _L fields and right reads the _R fields. Only one is shown at a
                    // time.
                    if (tvStemLeft.isActivated()) {//左烤箱

                        // A left-cavity error replaces the whole cavity view, the same way the
                        // all-error branch does.
                        if (mEntity.isError_L){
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

                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                            llRun.setVisibility(View.GONE);
                            tvPower.setText( "关机");
                            ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);

                            tvPowerCook.setText("结束");
                            ivPoweCookr.setImageResource(R.drawable.ic_bottom_run_close);
                            llBottomPowerCook.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                            // Posted after the wrap-content reset at the top of the method, so
                            // this stretch runs last within one update.
                            sv.post(new Runnable() {
                                @Override
                                public void run() {
                                    int minH = sv.getMeasuredHeight();
                                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                                    layoutParams.height = minH - layoutParams1.topMargin * 2;
                                    cvPowerOn.setLayoutParams(layoutParams);
                                }
                            });
                        }else {
                            // The program-selection popup stays open only while the left mode is
                            // "1". Any other mode closes it.
                            if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode_L)) {
                                selectProgramPopUp.dismiss();
                            }

                            // The delay-cook popup is closed whenever cooking has not finished.
                            if (!mEntity.isCookFinish_L) {
                                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                    delayCookPopUp.dismiss();
                                }
                            }

                            // The no-water dialog closes as soon as any positive water level is
                            // reported.
                            if (mEntity.waterLevel > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }

                            // In mode "1" the recipe name is cleared, so a later recipe mode
                            // resolves its name again instead of showing a stale one.
                            if("1".equals(mEntity.devMode_L)){
                                mEntity.recipeName = "";
                            }

                            // Left modes: "0"/"1" idle, "2"/"3"/"5" cooking (finished, preheating
                            // or running/paused), "4" cleaning. Any other value leaves the screen
                            // as the common setup above drew it.
                            switch (mEntity.devMode_L) {
                                case "0":
                                case "1":
                                    bg1.setVisibility(View.GONE);

                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    showClTextView(clTvShowNormal);

                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                    if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                        tvDeviceCenterText.setText("左烤箱\n空闲中");
                                    }
                                    // Idle shows the cards, but the cook-mode config card is
                                    // hidden again right after.
                                    showAllCardView();
                                    cvCookModeConfig.setVisibility(View.GONE);
                                    mEntity.recipeName = "";
                                    // Idle closes any waste-water dialog left from the previous
                                    // run.
                                    if(wasteWaterFullPopUp!=null && wasteWaterFullPopUp.isShowing() ){
                                        wasteWaterFullPopUp.dismiss();
                                    }
                                    if(wasteWaterOutPopUp!=null && wasteWaterOutPopUp.isShowing() ){
                                        wasteWaterOutPopUp.dismiss();
                                    }
                                    break;
                                case "2":
                                case "3":
                                case "5":
                                    // isWorking is only ever set to true here and is never cleared
                                    // in this method.
                                    isWorking = true;
                                    LogUtils.INSTANCE.e("isCookFinish_L isWorking********" + isWorking);
                                    if (mEntity.isCookFinish_L) {
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.GONE);
                                        tvPowerCook.setText("返回空闲中");
                                        ivPoweCookr.setImageResource(R.drawable.ic_bottom_return_start);
                                        llBottomPower.setVisibility(View.VISIBLE);
                                        tvPower.setTextColor(mContext.getResources().getColor(R.color.white));

                                        llRun.setVisibility(View.GONE);
                                        dismissAllCardView();
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                        // Mode "2" fetches the smart recipe name only when it is
                                        // still empty. Mode "5" re-reads the local recipe name by
                                        // id_l on every update. The same rule repeats in every
                                        // cooking sub-state below.
                                        if(("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) && (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L))){
                                            if("2".equals(mEntity.devMode_L)) {
                                                getSmartRecipeName();
                                            }else if("5".equals(mEntity.devMode_L)){
                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                            }
                                        }
                                        if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            // Finished text is placed a third of the radius above
                                            // centre. Example: centre y 300 and radius 150 give
                                            // 250.
                                            layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 3);
                                            // Recipe modes "2"/"5" show the recipe name. Other
                                            // modes show the left sub-mode name.
                                            String workMode = ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) ? mEntity.recipeName:mEntity.getSubModeNameLeft();
                                            // Left cook mode "9" has its own completed display:
                                            // total duration instead of the heat warning.
                                            if("9".equals(mEntity.cMode_L)){
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 2);
                                                tvDeviceCenterText.setText( workMode +"完成");
                                                // Integer.valueOf throws NumberFormatException on a
                                                // null, empty or non-numeric time string.
                                                int timeInt = Integer.valueOf(mEntity.subsection_L.time);
                                                String timeTextR;
                                                // Minutes become hours and minutes. Example: 90
                                                // gives "1小时30分钟", 120 gives "2小时", 45 gives "45分钟".
                                                if (timeInt >= 60) {
                                                    int remainder = timeInt % 60;
                                                    timeTextR = remainder == 0 ?
                                                            ((timeInt / 60) + "小时") :
                                                            ((timeInt / 60) + "小时" + remainder + "分钟");
                                                } else {
                                                    timeTextR = (timeInt % 60 + "分钟");
                                                }
                                                SpanUtils mSpanUtils = new SpanUtils();
                                                SpannableStringBuilder sss = mSpanUtils.p(tvPreheatCenterText).c(workMode +"完成").i(32, true).k(ScreenUtils.INSTANCE.dp2px(mContext,60)).c("共持续:" + timeTextR).i(14, true).f();tvDeviceCenterText.setText(sss);
                                            }else {
                                                SpanUtils mSpanUtils = new SpanUtils();
                                                SpannableStringBuilder value = mSpanUtils.p(tvDeviceCenterText).i(24, true).c("烹饪完成\n" + workMode).f();
                                                tvDeviceCenterText.setText(value);
                                                tvDeviceStatusHint.setText("高温请当心");
                                            }
                                        }
                                    } else if (mEntity.isPreHeat_L) {
                                        llBottomPowerCook.setVisibility(View.VISIBLE);//预热
                                        llRunCook.setVisibility(View.VISIBLE);

                                        dismissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.text_333333));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // The run button becomes "start cooking" once preheat has
                                        // finished.
                                        if (mEntity.isPreHeatFinish_L) {
                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                            tvRunCook.setText("开始烹饪");
                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                            tvPreheatPercent.setText("");
                                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                tvPreheatCenterText.setText("预热完成");
                                            }
                                            if("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)){
                                                if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)){
                                                    if("2".equals(mEntity.devMode_L)) {
                                                        getSmartRecipeName();
                                                    }else if("5".equals(mEntity.devMode_L)){
                                                        mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                            }else {
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameLeft());
                                            }
                                            // Hint priority: door open, then tank pulled out, then
                                            // no water in a steam-using cook mode, else the
                                            // default colour. Only one warning is shown at a time.
                                            // The same chain repeats in each cooking state.
                                            if (mEntity.isDoorOpen_L) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            }else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        } else {
                                            if (!mEntity.isRunStat_L) {
                                                ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                                tvRunCook.setText("继续");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("请尽快启动");
                                                if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                    ViewGroup.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    // Progress text sits half a radius below the centre.
                                                    // Example: centre y 300 and radius 200 give 400.
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlngTemp[1] + mCircleRadiusTemp / 2);
                                                    tvPreheatCenterText.setText("暂停中");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                }

                                                if("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)){
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)){
                                                        if("2".equals(mEntity.devMode_L)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_L)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                }else{
                                                    // In non-recipe modes, a paused preheat shows the
                                                    // config card so parameters can be changed.
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameLeft());
                                                }
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                                }
                                            } else {//预热中
                                                ivRunCook.setImageResource(R.drawable.ic_bottom_run_pause);
                                                tvRunCook.setText("暂停");
                                                // The preheat container, not the centre text, is
                                                // positioned while preheating, because it holds both
                                                // temperature readouts.
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                                if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                    ViewGroup.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlngTemp[1] + mCircleRadiusTemp / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                    tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_L.rUTemp + "℃");
                                                    tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_L.utemp + "℃");
                                                }
                                                if("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)){
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)){
                                                        if("2".equals(mEntity.devMode_L)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_L)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                }else{
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameLeft());
                                                }
                                            }
                                        }
                                    } else {
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.VISIBLE);

                                        dismissAllCardView();
                                        // Running uses green gradient backgrounds and white text.
                                        // Paused falls back to the light scheme with dark
                                        // status-bar icons.
                                        if (mEntity.isRunStat_L) {
                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_pause);
                                            tvRunCook.setText( "暂停");

                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(R.drawable.bg_device_status_gradient_green);
                                            bg2.setBackgroundResource(R.drawable.ell_device_status_gradient_green);
                                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_open);
                                            initImmersionBar();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));
                                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr_L);
                                                if("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)){
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)){
                                                        if("2".equals(mEntity.devMode_L)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_L)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                    tvDeviceBottomText.setText( mEntity.subsection_L.rUTemp + "℃");
                                                }else{
                                                    // Left cook mode "9" while running shows a keep-warm
                                                    // title with the remaining time. It hides the status
                                                    // line and the run button.
                                                    if("9".equals(mEntity.cMode_L)) {
                                                        // Half a radius up leaves room for the two-line
                                                        // span. This overwrites the quarter-radius value set
                                                        // just above.
                                                        layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 2);
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                                        SpanUtils mSpanUtils = new SpanUtils();
                                                        SpannableStringBuilder value = mSpanUtils.p(tvDeviceCenterText).c("保温中").i(26, true).k(ScreenUtils.INSTANCE.dp2px(mContext, 60)).c("剩余约：" + mEntity.timeRemainStr_L).i(14, true).f();
                                                        tvDeviceCenterText.setText(value);
                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceTopText.setText("");
                                                        tvDeviceTopText.setVisibility(View.VISIBLE);
                                                        llRunCook.setVisibility(View.GONE);
                                                    }else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameLeft());
                                                        tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        tvDeviceBottomText.setText( mEntity.subsection_L.rUTemp + "℃");
                                                    }
                                                }
                                            }
                                            // The config popup is closed while the cavity is
                                            // running, because parameters can only be changed
                                            // while paused.
                                            if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                ConfigPy55Popup.dismiss();
                                            }
                                        } else {
                                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                            tvRunCook.setText("继续");

                                            dismissAllCardView();

                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // The config card appears only for left mode "3" while
                                            // paused, and is hidden again for cook mode "9".
                                            if("3".equals(mEntity.devMode_L)){
                                                cvCookModeConfig.setVisibility(View.VISIBLE);
                                                if("9".equals(mEntity.cMode_L)){
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                }
                                            }

                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr_L);
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                tvDeviceTopText.setText("剩余时间约");
                                                if("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)){
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L)){
                                                        if("2".equals(mEntity.devMode_L)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_L)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                    tvDeviceBottomText.setText( mEntity.subsection_L.rUTemp + "℃");
                                                }else{
                                                    // Only PYD16 gets the paused keep-warm display for
                                                    // cook mode "9". Other products use the generic
                                                    // paused texts.
                                                    if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                                        if("9".equals(mEntity.cMode_L)){
                                                            tvDeviceTopText.setText("");
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                                            tvDeviceCenterText.setText("保温暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            tvDeviceBottomText.setTextSize(16);
                                                            llRunCook.setVisibility(View.GONE);
                                                        }else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameLeft());
                                                            tvDeviceBottomText.setText( mEntity.subsection_L.rUTemp + "℃");
                                                        }
                                                    }else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameLeft());
                                                        tvDeviceBottomText.setText( mEntity.subsection_L.rUTemp + "℃");
                                                    }
                                                }
                                            }

                                            if (mEntity.isDoorOpen_L) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        }
                                    }
                                    break;
                                // Left cleaning turns the power button into an end button.
                                // Completion only changes the centre text and colour.
                                case "4"://清洗
                                    isWorking = true;
                                    LogUtils.INSTANCE.e("clean_L isWorking********" + isWorking);
                                    llRun.setVisibility(View.GONE);
                                    ivPower.setImageResource(R.drawable.ic_bottom_run_close);
                                    tvPower.setText("结束");
                                    dismissAllCardView();
                                    if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);

                                        if (mEntity.isCleanFinish_L) {
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            tvDeviceCenterText.setText("清洁完成");
                                        }
                                        if (mEntity.isDoorOpen_L) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        }else if (mEntity.isWaterTankOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                    } else {//右蒸箱
                        // Right-steamer error: same full replacement as the left and all-error
                        // branches.
                        if (mEntity.isError_R){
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

                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                            llRun.setVisibility(View.GONE);
                            tvPower.setText( "关机");
                            ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);

                            tvPowerCook.setText("结束");
                            ivPoweCookr.setImageResource(R.drawable.ic_bottom_run_close);
                            llBottomPowerCook.setVisibility(View.GONE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                            sv.post(new Runnable() {
                                @Override
                                public void run() {
                                    int minH = sv.getMeasuredHeight();
                                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                                    layoutParams.height = minH - layoutParams1.topMargin * 2;
                                    cvPowerOn.setLayoutParams(layoutParams);
                                }
                            });
                        }else {
                            // Right side mirrors the left, driven by the _R fields and id_r. The
                            // differences are the steam-only cook modes "3", "4" and "12".
                            if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode_R)) {
                                selectProgramPopUp.dismiss();
                            }

                            if (!mEntity.isCookFinish_R) {
                                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                    delayCookPopUp.dismiss();
                                }
                            }

                            if (mEntity.waterLevel > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }
                            if("1".equals(mEntity.devMode_R)){
                                mEntity.recipeName = "";
                            }
                            switch (mEntity.devMode_R) {
                                case "0":
                                case "1":
                                    bg1.setVisibility(View.GONE);

                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    showClTextView(clTvShowNormal);

                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                    if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                        tvDeviceCenterText.setText("右蒸箱\n空闲中");
                                    }

                                    showAllCardView();
                                    cvCookModeConfig.setVisibility(View.GONE);
                                    mEntity.recipeName = "";
                                    if(wasteWaterFullPopUp!=null && wasteWaterFullPopUp.isShowing() ){
                                        wasteWaterFullPopUp.dismiss();
                                    }
                                    if(wasteWaterOutPopUp!=null && wasteWaterOutPopUp.isShowing() ){
                                        wasteWaterOutPopUp.dismiss();
                                    }
                                    break;
                                case "2":
                                case "3":
                                case "5":
                                    isWorking = true;
                                    LogUtils.INSTANCE.e("isCookFinish_R isWorking********" + isWorking);
                                    if (mEntity.isCookFinish_R) {
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.GONE);
                                        tvPowerCook.setText("返回空闲中");
                                        ivPoweCookr.setImageResource(R.drawable.ic_bottom_return_start);
                                        llBottomPower.setVisibility(View.VISIBLE);
                                        tvPower.setTextColor(mContext.getResources().getColor(R.color.white));

                                        llRun.setVisibility(View.GONE);
                                        dismissAllCardView();
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                        if (("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) && (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_R))) {
                                            if ("2".equals(mEntity.devMode_R)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode_R)) {
                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_r);
                                            }
                                        }
                                        if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                            String workMode = ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) ? mEntity.recipeName:mEntity.getSubModeNameRight();
                                            // Right cook modes "3", "4" and "12" end with a plain
                                            // "finished" text placed a sixth of the radius up.
                                            // Example: centre y 300 and radius 180 give 270.
                                            if("3".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R)){
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 6);
                                                tvDeviceCenterText.setText( workMode +"完成");
                                            }else {
                                                SpanUtils mSpanUtils = new SpanUtils();
                                                SpannableStringBuilder value = mSpanUtils.p(tvDeviceCenterText).i(24, true).c("烹饪完成\n" + workMode).f();
                                                tvDeviceCenterText.setText(value);
                                                tvDeviceStatusHint.setText("高温请当心");
                                            }
                                        }
                                    } else if (mEntity.isPreHeat_R) {
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.VISIBLE);

                                        dismissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.text_333333));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if (mEntity.isPreHeatFinish_R) {
                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                            tvRunCook.setText("开始烹饪");
                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                            tvPreheatPercent.setText("");
                                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                tvPreheatCenterText.setText("预热完成");
                                            }
                                            if("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)){
                                                if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_R)){
                                                    if("2".equals(mEntity.devMode_R)) {
                                                        getSmartRecipeName();
                                                    }else if("5".equals(mEntity.devMode_R)){
                                                        mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_r);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                            }else {
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameRight());
                                            }
                                            if (mEntity.isDoorOpen_R) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            }else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        } else {
                                            if (!mEntity.isRunStat_R) {
                                                ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                                tvRunCook.setText("继续");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("请尽快启动");
                                                if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                    ViewGroup.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlngTemp[1] + mCircleRadiusTemp / 2);
                                                    tvPreheatCenterText.setText("暂停中");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_R + "%");
                                                }

                                                if("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)){
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_R)){
                                                        if("2".equals(mEntity.devMode_R)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_R)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_r);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                }else {
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameRight());
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                }
                                                if (mEntity.isDoorOpen_R) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                }else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                                }
                                            } else {//预热中
                                                ivRunCook.setImageResource(R.drawable.ic_bottom_run_pause);
                                                tvRunCook.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                                if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                    ViewGroup.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlngTemp[1] + mCircleRadiusTemp / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_R + "%");
                                                    tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_R.rUTemp + "℃");
                                                    tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_R.utemp + "℃");
                                                }
                                                if("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)){
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_R)){
                                                        if("2".equals(mEntity.devMode_R)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_R)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_r);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                }else {
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameRight());
                                                }
                                            }
                                        }
                                    } else {
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.VISIBLE);

                                        dismissAllCardView();
                                        if (mEntity.isRunStat_R) {
                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_pause);
                                            tvRunCook.setText( "暂停");
                                            //蒸箱运行时
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(R.drawable.bg_device_status_gradient_green);
                                            bg2.setBackgroundResource(R.drawable.ell_device_status_gradient_green);
                                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_open);
                                            initImmersionBar();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));
                                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr_R);
                                                if("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)){
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_R)){
                                                        if("2".equals(mEntity.devMode_R)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_R)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_r);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                    tvDeviceBottomText.setText( mEntity.subsection_R.rUTemp + "℃");
                                                }else{
                                                    // Right cook modes "3" and "4" get a dedicated
                                                    // running display with purple text and hide the run
                                                    // button.
                                                    if("3".equals(mEntity.cMode_R)){
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.color_C872FF));
                                                        tvDeviceCenterText.setText("烘干中");
                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                        tvDeviceBottomText.setTextSize(15);
                                                        llRunCook.setVisibility(View.GONE);
                                                    }else if("4".equals(mEntity.cMode_R)){
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.color_C872FF));
                                                        tvDeviceCenterText.setText("杀菌中");
                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                        tvDeviceBottomText.setTextSize(15);
                                                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                        llRunCook.setVisibility(View.GONE);
                                                    }else if("12".equals(mEntity.cMode_R)){
                                                        // Right cook mode "12" changes the running display
                                                        // only on PYD16. Other products keep the texts
                                                        // already set above.
                                                        if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.color_clean_text));
                                                            tvDeviceCenterText.setText("清洁中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setTextSize(15);
                                                        }
                                                    }else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameRight());
                                                        tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        tvDeviceBottomText.setText( mEntity.subsection_R.rUTemp + "℃");
                                                    }
                                                }
                                            }
                                            if (ConfigPy55Popup!=null && ConfigPy55Popup.isShowing()) {
                                                ConfigPy55Popup.dismiss();
                                            }

                                        } else {
                                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                            tvRunCook.setText("继续");

                                            dismissAllCardView();

                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // The config card appears only for right mode "3"
                                            // while paused, and is hidden for cook modes "3", "4"
                                            // and "12".
                                            if("3".equals(mEntity.devMode_R)){
                                                cvCookModeConfig.setVisibility(View.VISIBLE);
                                                if("3".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R)){
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                }
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr_R);
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                tvDeviceTopText.setText("剩余时间约");
                                                if("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)){
                                                    if(TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_R)){
                                                        if("2".equals(mEntity.devMode_R)) {
                                                            getSmartRecipeName();
                                                        }else if("5".equals(mEntity.devMode_R)){
                                                            mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_r);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                    tvDeviceBottomText.setText( mEntity.subsection_R.rUTemp + "℃");
                                                }else{
                                                    // Only PYD16 gets the dedicated paused displays for
                                                    // right cook modes "3", "4" and "12".
                                                    if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                                        if("3".equals(mEntity.cMode_R)){
                                                            tvDeviceTopText.setText("");
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                                            tvDeviceCenterText.setText("烘干暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            tvDeviceBottomText.setTextSize(16);
                                                            llRunCook.setVisibility(View.GONE);
                                                        }else if("4".equals(mEntity.cMode_R)){
                                                            tvDeviceTopText.setText("");
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                                            tvDeviceCenterText.setText("杀菌暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            tvDeviceBottomText.setTextSize(16);
                                                            llRunCook.setVisibility(View.GONE);
                                                        }else if("12".equals(mEntity.cMode_R)){
                                                            tvDeviceTopText.setText("");
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                                            tvDeviceCenterText.setText("清洁暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            tvDeviceBottomText.setTextSize(16);
                                                            llRunCook.setVisibility(View.GONE);
                                                        }else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameRight());
                                                            tvDeviceBottomText.setText( mEntity.subsection_R.rUTemp + "℃");
                                                        }
                                                    }else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameRight());
                                                        tvDeviceBottomText.setText( mEntity.subsection_R.rUTemp + "℃");
                                                    }
                                                }
                                            }
                                            if (mEntity.isDoorOpen_R) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            }else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        }
                                    }
                                    break;
                                // Right cleaning keeps the cook row visible but hides its run
                                // button, so only end or return-to-idle is offered.
                                case "4": //清洗
                                    llRun.setVisibility(View.GONE);
                                    llBottomPowerCook.setVisibility(View.VISIBLE);
                                    llRunCook.setVisibility(View.GONE);
                                    isWorking = true;
                                    LogUtils.INSTANCE.e("clean_R isWorking********" + isWorking);
                                    dismissAllCardView();

                                    if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);

                                        if (mEntity.isCleanFinish_R) {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.GONE);
                                            tvPowerCook.setText("返回空闲中");
                                            ivPoweCookr.setImageResource(R.drawable.ic_bottom_return_start);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            tvDeviceCenterText.setText("清洁完成");
                                            // The completion text depends on the cook mode: "3"
                                            // shows drying done, "4" shows sterilising done,
                                            // anything else shows cleaning done.
                                            if ("3".equals(mEntity.cMode_R)){
                                                tvDeviceCenterText.setText("烘干完成");
                                            }else if ("4".equals(mEntity.cMode_R)){
                                                tvDeviceCenterText.setText("杀菌完成");
                                            }
                                        } else {
                                            if("3".equals(mEntity.cMode_R)){
                                                bg1.setVisibility(View.GONE);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.color_C872FF));
                                                tvDeviceCenterText.setText("烘干中");
                                                tvDeviceStatus.setVisibility(View.GONE);
                                                tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceBottomText.setTextSize(15);
                                                llRunCook.setVisibility(View.GONE);
                                            }else if("4".equals(mEntity.cMode_R)){
                                                bg1.setVisibility(View.GONE);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.color_C872FF));
                                                tvDeviceCenterText.setText("杀菌中");
                                                tvDeviceStatus.setVisibility(View.GONE);
                                                tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceBottomText.setTextSize(15);
                                                llRunCook.setVisibility(View.GONE);
                                            }else if("12".equals(mEntity.cMode_R)){
                                                if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.color_clean_text));
                                                    tvDeviceCenterText.setText("清洁中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setTextSize(15);
                                                }
                                            }
                                        }

                                        if (mEntity.isDoorOpen_R) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        }else if (mEntity.isWaterTankOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(i_2.c(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                    }

                }
            } else {
                // Offline or powered off: shows the power-off layout and an "open" button, and
                // clears the recipe name so the next session resolves it again.
                clPowerOff.setVisibility(View.VISIBLE);
                llPowerOn.setVisibility(View.GONE);
                clWarning.setVisibility(View.GONE);
                llRun.setVisibility(View.GONE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.drawable.selector_bottom_power_open);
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

                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));
                // The "已关机" text is shown only once the circle has been laid out. Before that the
                // centre text stays empty.
                if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 4);
                    tvDeviceCenterText.setText("已关机");
                }

                ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));


                // Waste-water dialogs are closed when the device is off, as they are at idle.
                if(wasteWaterFullPopUp!=null && wasteWaterFullPopUp.isShowing() ){
                    wasteWaterFullPopUp.dismiss();
                }
                if(wasteWaterOutPopUp!=null && wasteWaterOutPopUp.isShowing() ){
                    wasteWaterOutPopUp.dismiss();
                }
            }
        }
    }


    /**
     * Layout inflated by the base activity. Every view field here must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_py55_info;
    }

}
