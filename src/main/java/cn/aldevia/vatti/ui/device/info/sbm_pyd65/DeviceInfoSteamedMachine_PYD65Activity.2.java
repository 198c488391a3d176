package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.i_2;
import com.warkiz.widget.IndicatorSeekBar;

public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {

    /**
     * Must be set before showHoodView runs, since every branch reads it without a null check.
     */
    private DevicePointsPy55Entity mEntity;

    ConstraintLayout clWarning;
    CardView cvCookMode;
    CardView cvCookModeConfig;
    CardView cvHood;
    CardView cvPowerOn;
    CardView cvSmartRecipe;
    ImageView ivArrowRightCookMode;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivArrowRightSmartRecipe;
    ImageView ivCookMode;
    ImageView ivCookModeConfig;
    LinearLayout llHoodPower;
    ImageView ivHoodPower;
    TextView tvHoodPower;
    IndicatorSeekBar sbGear;
    LinearLayout llHoodLight;
    ImageView ivHoodLight;
    TextView tvHoodLight;
    LinearLayout llHoodSmartWind;
    ImageView ivHoodSmartWind;
    TextView tvHoodSmartWind;
    LinearLayout llHoodStrongWind;
    ImageView ivHoodStrongWind;
    TextView tvHoodStrongWind;
    LinearLayout llHoodClean;
    ImageView ivHoodClean;
    TextView tvHoodClean;
    ImageView ivPoweCookr;
    ImageView ivPower;
    ImageView ivRunCook;
    ImageView ivSmartRecipe;
    LinearLayout llPower;
    LinearLayout llPowerCook;
    LinearLayout llRunCook;
    LinearLayout llStem;
    SwitchView svLockScreen;
    TextView tvCookMode;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookModeHint;
    TextView tvDelayHood;
    TextView tvPower;
    TextView tvPowerCook;
    TextView tvRunCook;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;

    /**
     * Holds the last successfully parsed hood gear and starts at 0. It is overwritten only when
     * wGear parses.
     */
    private int hoodGearPosition = 0;

    // Updates the hood panel's enabled states, icons, colours and gear slider from the device data
    private void showHoodView() {
        // Start from enabled on every call so an earlier disable is not sticky. The three checks
        // below can each disable the button, and any one of them is enough.
        llHoodPower.setAlpha(1);
        llHoodPower.setEnabled(true);
        // Hood power is blocked while either side is working, while either fire is on, or when it
        // is already on under a local link.
        if (mEntity.isWorking_L || mEntity.isWorking_R) {
            llHoodPower.setAlpha(0.4f);
            llHoodPower.setEnabled(false);
        }
        if (mEntity.isLeftFire || mEntity.isRightFire) {
            llHoodPower.setAlpha(0.4f);
            llHoodPower.setEnabled(false);
        }
        if (mEntity.isLocalLink && mEntity.isPowerHood) {
            llHoodPower.setAlpha(0.4f);
            llHoodPower.setEnabled(false);
        }

        // An empty wGear skips this block, so hoodGearPosition and the slider keep their previous
        // values. If parsing fails, the exception is caught and the same values are kept, so one
        // bad reading never resets the slider.
        if (!TextUtils.isEmpty(mEntity.wGear)) {
            try {
                hoodGearPosition = Integer.parseInt(mEntity.wGear);
                sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mEntity.isLightSwitch_Hood) {
            ivHoodLight.setImageResource(2131755530);
        } else {
            ivHoodLight.setImageResource(2131755529);
        }
        //智能导风
        if ("4".equals(mEntity.wGear)) {
            ivHoodSmartWind.setImageResource(2131755533);
        } else {
            ivHoodSmartWind.setImageResource(2131755532);
        }
        //大吸力
        if ("5".equals(mEntity.wGear)) {
            ivHoodStrongWind.setImageResource(2131755535);
        } else {
            ivHoodStrongWind.setImageResource(2131755534);
        }
        //净味状态
        if (mEntity.isClean_Hood && !mEntity.isError_H) {
            llStem.setVisibility(View.GONE);
            ivHoodClean.setImageResource(2131755528);
            cvSmartRecipe.setVisibility(View.GONE);
            cvCookMode.setVisibility(View.GONE);
            // The existing LayoutParams objects are changed in place, and both branches write both
            // margins. That way switching between cleaning and normal never leaves a stale margin
            // behind.
            LinearLayout.LayoutParams testlayoutParam = (LinearLayout.LayoutParams) cvHood.getLayoutParams();
            testlayoutParam.topMargin = i_2.c(-10.0F);
            LinearLayout.LayoutParams zzlayoutParam = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
            zzlayoutParam.bottomMargin = i_2.c(-10.0F);

        } else {
            llStem.setVisibility(View.VISIBLE);
            ivHoodClean.setImageResource(2131755527);
            cvSmartRecipe.setVisibility(View.VISIBLE);
            cvCookMode.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams testlayoutParam = (LinearLayout.LayoutParams) cvHood.getLayoutParams();
            testlayoutParam.topMargin = i_2.c(8.0F);
            LinearLayout.LayoutParams zzlayoutParam = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
            zzlayoutParam.bottomMargin = i_2.c(8.0F);

        }

        // A hood error takes priority over everything else. When it is set, the lock screen and
        // hood power flags are not examined at all, so the power and cooking controls keep
        // whatever state an earlier call left them in.
        if (mEntity.isError_H) {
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
        } else {
            sbGear.setEnabled(true);

            ivHoodLight.getDrawable().setAlpha(255);
            tvHoodLight.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodLight.setClickable(true);

            ivHoodSmartWind.getDrawable().setAlpha(255);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodSmartWind.setClickable(true);

            ivHoodStrongWind.getDrawable().setAlpha(255);
            tvHoodStrongWind.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodStrongWind.setClickable(true);

            ivHoodClean.getDrawable().setAlpha(255);
            tvHoodClean.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodClean.setClickable(true);
            // The lock screen greys out and disables every control on the page, hood and cooking
            // alike, and shows the warning layout. Only the lock switch itself reflects the flag.
            if (mEntity.isLockScreen) {
                clWarning.setVisibility(View.VISIBLE);
                svLockScreen.setOpened(mEntity.isLockScreen);
                ivPower.getDrawable().setAlpha(100);
                tvPower.setTextColor(mContext.getResources().getColor(2131099668));
                llPower.setClickable(false);
                ivHoodPower.getDrawable().setAlpha(100);
                tvHoodPower.setTextColor(mContext.getResources().getColor(2131099668));
                llHoodPower.setClickable(false);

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


                tvPowerCook.setTextColor(mContext.getResources().getColor(2131099668));
                ivPoweCookr.getDrawable().setAlpha(100);
                // The cooking power icon is dimmed twice, through the drawable alpha and the view
                // alpha. The unlocked branch must reset both, which it does with 255 and 1f.
                ivPoweCookr.setAlpha(0.30f);
                llPowerCook.setClickable(false);
                tvRunCook.setTextColor(mContext.getResources().getColor(2131099668));
                ivRunCook.getDrawable().setAlpha(100);
                llRunCook.setClickable(false);

            } else {
                clWarning.setVisibility(View.GONE);
                svLockScreen.setOpened(false);
                ivPower.getDrawable().setAlpha(255);
                tvPower.setTextColor(mContext.getResources().getColor(2131099667));
                llPower.setClickable(true);
                ivHoodPower.getDrawable().setAlpha(255);
                tvHoodPower.setTextColor(mContext.getResources().getColor(2131099667));
                llHoodPower.setClickable(true);

                ivCookMode.getDrawable().setAlpha(255);
                tvCookMode.setTextColor(mContext.getResources().getColor(2131099667));
                tvCookModeHint.setTextColor(mContext.getResources().getColor(2131099651));
                ivArrowRightCookMode.getDrawable().setAlpha(100);
                cvCookMode.setClickable(true);

                ivSmartRecipe.getDrawable().setAlpha(255);

                tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099667));
                tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099651));

                ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                cvSmartRecipe.setClickable(true);

                ivCookModeConfig.getDrawable().setAlpha(255);
                tvCookModeConfig.setTextColor(mContext.getResources().getColor(2131099667));
                tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(2131099651));
                ivArrowRightCookModeConfig.getDrawable().setAlpha(100);
                cvCookModeConfig.setClickable(true);


                // A powered hood enables the slider and all function buttons. While it is
                // cleaning, smart wind and strong wind are greyed out again, so these re-disables
                // must stay after the enables.
                if (mEntity.isPowerHood) {
                    sbGear.setEnabled(true);

                    ivHoodSmartWind.getDrawable().setAlpha(255);
                    tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099667));
                    llHoodSmartWind.setClickable(true);

                    ivHoodStrongWind.getDrawable().setAlpha(255);
                    tvHoodStrongWind.setTextColor(mContext.getResources().getColor(2131099667));
                    llHoodStrongWind.setClickable(true);

                    ivHoodLight.getDrawable().setAlpha(255);
                    tvHoodLight.setTextColor(mContext.getResources().getColor(2131099667));
                    llHoodLight.setClickable(true);

                    ivHoodClean.getDrawable().setAlpha(255);
                    tvHoodClean.setTextColor(mContext.getResources().getColor(2131099667));
                    llHoodClean.setClickable(true);

                    if (mEntity.isClean_Hood) {
                        ivHoodSmartWind.getDrawable().setAlpha(100);
                        tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099668));
                        llHoodSmartWind.setClickable(false);

                        ivHoodStrongWind.getDrawable().setAlpha(100);
                        tvHoodStrongWind.setTextColor(mContext.getResources().getColor(2131099668));
                        llHoodStrongWind.setClickable(false);
                    }
                } else {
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
                }
                tvPowerCook.setTextColor(mContext.getResources().getColor(2131099667));
                ivPoweCookr.getDrawable().setAlpha(255);
                ivPoweCookr.setAlpha(1f);
                llPowerCook.setClickable(true);
                tvRunCook.setTextColor(mContext.getResources().getColor(2131099667));
                ivRunCook.getDrawable().setAlpha(255);
                llRunCook.setClickable(true);
            }
        }


        // The delay label is shown only for the exact mode string "3". It is set on every call,
        // regardless of the error and lock branches above.
        if ("3".equals(mEntity.devMode_Hood)) {
            tvDelayHood.setVisibility(View.VISIBLE);
        } else {
            tvDelayHood.setVisibility(View.GONE);
        }
    }

}
