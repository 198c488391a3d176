package cn.aldevia.vatti.ui.device.info.sbm_py12;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import com.blankj.utilcode.util.a_2;
import com.blankj.utilcode.util.i_2;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {

    private int hoodGearPosition = 0;

    private DevicePointsPy12Entity mEntity;

    /**
     * 烟机显示
     */
    private void showHoodView() {
        if (!TextUtils.isEmpty(mEntity.wGear)) {
            try {
                // wGear arrives as a decimal string; a non-numeric value is caught below and
                // leaves the seek bar and hoodGearPosition as they were.
                hoodGearPosition = Integer.parseInt(mEntity.wGear);
                // Raw gear 254 is shown on the seek bar at position 4 before conversion to a
                // progress value; all other values are passed through as parsed.
                if (hoodGearPosition == 254) {
                    hoodGearPosition = 4;
                }
                sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ivHoodLight.setActivated(mEntity.isLightSwitch_Hood);  //  照明
        ivWarmFood.setActivated(mEntity.isWarmDish);  // 暖碗
        // While the hood is cleaning, the recipe and cook mode cards and the gear title are
        // hidden, and the hood and power cards pull together with negative margins. The else
        // branch must restore every one of these, since this method runs again on each update.
        if (mEntity.isClean_Hood) {  //  清洁
            llStem.setVisibility(View.GONE);
            ivHoodClean.setActivated(true);
            cvSmartRecipe.setVisibility(View.GONE);
            cvCookMode.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = i_2.c(-10);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = i_2.c(-10);
            tvHoodGearTitle.setVisibility(View.GONE);

        } else {
            // INVISIBLE rather than GONE keeps the space of llStem in the layout when the hood is
            // not cleaning.
            llStem.setVisibility(View.INVISIBLE);
            ivHoodClean.setActivated(false);
            cvSmartRecipe.setVisibility(View.VISIBLE);
            cvCookMode.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = i_2.c(8);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = i_2.c(8);
            tvHoodGearTitle.setVisibility(View.VISIBLE);
        }

        // The child lock dims every control (drawable alpha 100 of 255) and makes its container
        // unclickable; the unlocked branch must undo the same set of views one for one, or a
        // control stays dimmed or dead after unlocking.
        if (mEntity.isLockScreen) { // 童锁
            ivHoodSmartWind.getDrawable().setAlpha(100);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099668));
            llHoodSmartWind.setClickable(false);
            clWarning.setVisibility(View.VISIBLE);
            ivLock.setActivated(true);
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
            ivCookModeConfig.getDrawable().setAlpha(100);
            tvCookModeConfig.setTextColor(mContext.getResources().getColor(2131099668));
            tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(2131099650));
            ivArrowRightCookModeConfig.getDrawable().setAlpha(100);
            cvCookModeConfig.setClickable(false);
            ivCookAssist.getDrawable().setAlpha(100);
            tvCookAssist.setTextColor(mContext.getResources().getColor(2131099668));
            tvCookAssistHint.setTextColor(mContext.getResources().getColor(2131099650));
            ivArrowRightCookAssist.getDrawable().setAlpha(100);
            cvCookAssist.setClickable(false);
            sbGear.setEnabled(false);
            ivHoodLight.getDrawable().setAlpha(100);
            tvHoodLight.setTextColor(mContext.getResources().getColor(2131099668));
            llHoodLight.setClickable(false);
            ivPower.getDrawable().setAlpha(100);
            tvPower.setTextColor(mContext.getResources().getColor(2131099668));
            llPower.setClickable(false);
            ivWarmFood.getDrawable().setAlpha(100);
            tvWarmFood.setTextColor(mContext.getResources().getColor(2131099668));
            llWarmFood.setClickable(false);
            ivHoodClean.getDrawable().setAlpha(100);
            tvHoodClean.setTextColor(mContext.getResources().getColor(2131099668));
            llHoodClean.setClickable(false);
            tvPowerCook.setTextColor(mContext.getResources().getColor(2131099668));
            ivPoweCookr.getDrawable().setAlpha(100);
            // This icon is dimmed twice, through its drawable alpha and through the view alpha, so
            // the unlocked branch resets both.
            ivPoweCookr.setAlpha(0.3f);
            llPowerCook.setClickable(false);
            tvRunCook.setTextColor(mContext.getResources().getColor(2131099668));
            ivRunCook.getDrawable().setAlpha(100);
            llRunCook.setClickable(false);
        } else {
            ivHoodSmartWind.getDrawable().setAlpha(255);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodSmartWind.setClickable(true);
            clWarning.setVisibility(View.GONE);
            ivLock.setActivated(false);
            ivCookMode.getDrawable().setAlpha(255);
            tvCookMode.setTextColor(mContext.getResources().getColor(2131099667));
            tvCookModeHint.setTextColor(mContext.getResources().getColor(2131099651));
            // mutate() gives the arrow its own drawable state before the alpha is restored, so the
            // change does not reach other users of the same drawable.
            ivArrowRightCookMode.setImageDrawable(ivArrowRightCookMode.getDrawable().mutate());
            ivArrowRightCookMode.getDrawable().setAlpha(255);
            cvCookMode.setClickable(true);
            ivSmartRecipe.getDrawable().setAlpha(255);
            tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099667));
            tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099651));
            ivArrowRightSmartRecipe.setImageDrawable(ivArrowRightSmartRecipe.getDrawable().mutate());
            ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
            cvSmartRecipe.setClickable(true);
            ivCookModeConfig.getDrawable().setAlpha(255);
            tvCookModeConfig.setTextColor(mContext.getResources().getColor(2131099667));
            tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(2131099651));
            ivArrowRightCookModeConfig.setImageDrawable(ivArrowRightCookModeConfig.getDrawable().mutate());
            ivArrowRightCookModeConfig.getDrawable().setAlpha(255);
            cvCookModeConfig.setClickable(true);
            ivCookAssist.getDrawable().setAlpha(255);
            tvCookAssist.setTextColor(mContext.getResources().getColor(2131099667));
            tvCookAssistHint.setTextColor(mContext.getResources().getColor(2131099651));
            ivArrowRightCookAssist.setImageDrawable(ivArrowRightCookAssist.getDrawable().mutate());
            ivArrowRightCookAssist.getDrawable().setAlpha(255);
            cvCookAssist.setClickable(true);
            sbGear.setEnabled(true);
            ivHoodLight.getDrawable().setAlpha(255);
            tvHoodLight.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodLight.setClickable(true);
            ivPower.getDrawable().setAlpha(255);
            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            llPower.setClickable(true);
            ivWarmFood.getDrawable().setAlpha(255);
            tvWarmFood.setTextColor(mContext.getResources().getColor(2131099667));
            llWarmFood.setClickable(true);
            ivHoodClean.getDrawable().setAlpha(255);
            tvHoodClean.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodClean.setClickable(true);
            tvPowerCook.setTextColor(mContext.getResources().getColor(2131099667));
            ivPoweCookr.getDrawable().setAlpha(255);
            ivPoweCookr.setAlpha(1.0f);
            llPowerCook.setClickable(true);
            tvRunCook.setTextColor(mContext.getResources().getColor(2131099667));
            ivRunCook.getDrawable().setAlpha(255);
            llRunCook.setClickable(true);
        }
        // Device mode "3" on the hood shows the delayed run label; every other value hides it.
        if ("3".equals(mEntity.devMode_Hood)) { //  烟机 延时运行
            tvDelayHood.setVisibility(View.VISIBLE);
        } else {
            tvDelayHood.setVisibility(View.GONE);
        }
        // Only the exact string "255" selects the first smart wind icon; any other wGear value,
        // including empty or null, selects the second.
        if ("255".equals(mEntity.wGear)) {
            ivHoodSmartWind.setImageResource(2131755533);
        } else {
            ivHoodSmartWind.setImageResource(2131755532);
        }
    }

    /**
     * 故障处理
     */
    private boolean treatError(boolean autoOpen) {
        if (!mEntity.isPower) {
            return false;
        }
        if (mEntity.isError_L || mEntity.isError_R || mEntity.isError_H) {   // 显示故障提示
            // An empty or null list still returns true but shows nothing.
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages_ALL;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    // Exactly one message uses the single popup, whose call button dials the phone
                    // number of that message.
                    mWarningOtherPopUp_orange.tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deviceErrorMessages.get(0).phone)));
                            mWarningOtherPopUp_orange.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Line breaks in the title are joined with ":" in the single popup and with
                    // spaces in the multi popup.
                    mWarningOtherPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mWarningOtherPopUp_orange.dismiss();
                            // Opens this screen only when the top activity is not already an
                            // instance of it, so no duplicate is pushed.
                            if (!(a_2.n() instanceof DeviceInfoSteamedMachine_PY12Activity)) {
                                readyGo(DeviceInfoSteamedMachine_PY12Activity.class);
                            }
                            // For error code 1 on H, opening the details sets canCheck on the
                            // entity and redraws.
                            if (getEntity(DeviceInfoSteamedMachine_PY12Activity.this).errCode_H == 1) {
                                getEntity(DeviceInfoSteamedMachine_PY12Activity.this).canCheck = true;
                                updateUI();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // isShowErrorDialog is set whenever the popup was not showing, even when the
                    // rule below keeps it hidden.
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_orange.setPopupGravity(Gravity.CENTER);
                        // Error code 1 on H appears only when autoOpen is true or the hood is
                        // cleaning; any other code always appears.
                        if (mEntity.errCode_H == 1 && (autoOpen || mEntity.isClean_Hood)) {
                            // When this activity is not in the foreground, the popup is anchored
                            // to the content view of the top activity instead.
                            if (SysUtils.isForeground(this)) {
                                mWarningOtherPopUp_orange.showPopupWindow();
                            } else {
                                mWarningOtherPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                            }
                        } else if (mEntity.errCode_H != 1) {
                            if (SysUtils.isForeground(this)) {
                                mWarningOtherPopUp_orange.showPopupWindow();
                            } else {
                                mWarningOtherPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                            }
                        }
                    }
                } else {
                    // With two or more messages the single popup is closed first, so the two
                    // popups never show together.
                    if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                        mWarningOtherPopUp_orange.dismiss();
                    }
                    // Only the first two titles are listed; more than two adds a note that there
                    // are several faults. A size of exactly two lists both titles with no note.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " ") + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " "));
                    }
                    mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_orange.dismiss();
                            if (!(a_2.n() instanceof DeviceInfoSteamedMachine_PY12Activity)) {
                                readyGo(DeviceInfoSteamedMachine_PY12Activity.class);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    mWarningOtherMultiPopUp_orange.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_orange.showPopupWindow(a_2.n().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // No error is reported: the flag is cleared and both popups are closed if open.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
        }
        return false;
    }


    @Override
    public DevicePersenter createPersenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initData() {
        // A virtual device is drawn at once from its data, before the views below are set up.
        if (isVirtual) {
            updateUI();
        }
        ivPower.setImageResource(2131755486);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        dismissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(2131755061, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(2131755431, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(2131099649));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(2131099667));
        tvStemLeft.setActivated(true);
        sbGear.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams params) {
                // Only drags by the user send a gear change, so programmatic calls to setProgress
                // in showHoodView do not echo back as commands.
                if (params.fromUser) {
                    onGearSeeking(DeviceInfoSteamedMachine_PY12Activity.this, params.thumbPosition);
                }

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The release of the thumb is forwarded on every stop, not only for user drags.
                onGearSeekStop(DeviceInfoSteamedMachine_PY12Activity.this, seekBar);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    TextView tvTitle;
    TextView tvBack;
    TextView tvRight;
    TextView tvHoodSmartWind;
    ImageView ivHoodSmartWind;
    ImageView ivWarmFood;
    ImageView ivCookMode;
    ImageView ivArrowRightCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvHoodGearTitle;
    LinearLayout llStem;
    TextView tvStemLeft;
    LinearLayout llHoodSmartWind;
    ImageView ivHoodLight;
    TextView tvHoodLight;
    LinearLayout llHoodLight;
    ImageView ivHoodClean;
    TextView tvHoodClean;
    LinearLayout llHoodClean;
    LinearLayout llWarmFood;
    ConstraintLayout clWarning;
    TextView tvWarmFood;
    ImageView ivLock;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    ImageView ivCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    IndicatorSeekBar sbGear;
    LinearLayout llRunCook;
    ImageView ivRunCook;
    TextView tvRunCook;
    TextView tvDelayHood;
    CardView cvHood;
    CardView cvPowerOn;
    LinearLayout llPower;
    TextView tvPower;
    ImageView ivPower;
    ConstraintLayout clTvShowNormal;
    CardView cvSmartRecipe;
    CardView cvCookMode;
    CardView cvConstantWisdom;
    CardView cvCookAssist;
    ConstraintLayout bg;
    View bg1;


    LinearLayout llRun;
    TextView tvPowerCook;
    ImageView ivPoweCookr;
    LinearLayout llPowerCook;
    View viewTop;
    View view;
}
