package cn.aldevia.vatti.ui.device.info.sbm_py55;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.p_2;
import com.warkiz.widget.IndicatorSeekBar;
import java.util.HashMap;

public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {

    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    ImageView ivHoodSmartWind;
    TextView tvHoodSmartWind;
    LinearLayout llHoodSmartWind;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    TextView tvHoodGearTitle;
    ImageView ivHoodLight;
    TextView tvHoodLight;
    LinearLayout llHoodLight;
    ImageView ivWarmFood;
    TextView tvWarmFood;
    LinearLayout llWarmFood;
    ImageView ivHoodClean;
    TextView tvHoodClean;
    LinearLayout llHoodClean;

    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivCookMode;
    TextView tvCookMode;
    ImageView ivArrowRightCookMode;
    TextView tvCookModeHint;
    CardView cvSmartRecipe;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    TextView tvCookModeConfigHint;
    CardView cvCookModeConfig;
    CardView cvCookMode;
    LinearLayout llStem;

    ConstraintLayout clWarning;
    ImageView ivLock;
    IndicatorSeekBar sbGear;
    IndicatorSeekBar sbGear5;
    CardView cvHood;

    ImageView ivPoweCookr;
    TextView tvPowerCook;
    LinearLayout llPowerCook;

    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llRunCook;

    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    CardView cvPowerOn;
    TextView tvDelayHood;

    private DevicePointsPy55Entity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog workCloseHoodPopUp;

    private int hoodGearPosition = 0;
    /**
     * Sends the hood gear chosen on the seek bar (hoodGearPosition) to the device. Requests the
     * rules reject are never sent, and the bar is reset to the device's current wGear.
     */
    private void setHoodGear(IndicatorSeekBar seekBar) {
        // For PYD16 the close check fires when either the bar's progress or the stored position is
        // 0. The other products check only the stored position.
        if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
            // 蒸箱或烤箱工作时不可关闭烟机
            if((seekBar.getProgress() == 0 || hoodGearPosition == 0) &&
                    (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L||
                            mEntity.isPreHeat_R || mEntity.isCooking_R || mEntity.isRunStat_R)
            ){
                // This pushes the device's last reported wGear back into the UI, so the seek bar
                // snaps back to the real gear and does not stay where the user dropped it.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId,p_2.i(hashMap));
                //蒸烤是否同时在工作
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                    // devMode values "2" to "5" on the L side are what the oven message keys on.
                    // When both sides or only L match, the oven message is shown. In every other
                    // case the steamer message is shown.
                    if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                            && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                        workCloseHoodPopUp.showPopupWindow();
                        workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                    } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                        workCloseHoodPopUp.showPopupWindow();
                        workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                    } else {
                        workCloseHoodPopUp.showPopupWindow();
                        workCloseHoodPopUp.tvContent.setText("蒸箱工作中，无法关闭烟机");
                    }
                } else {
                    if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                            && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                        showShortToastV2("烤箱工作中，无法关闭烟机");
                    } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                        showShortToastV2("烤箱工作中，无法关闭烟机");
                    } else {
                        showShortToastV2("蒸箱工作中，无法关闭烟机");
                    }
                }
                return;
            }
            //蒸箱和烤箱同时工作时不可选择弱档风
            if (hoodGearPosition == 1 && (
                    (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L) &&
                            (mEntity.isPreHeat_R || mEntity.isCooking_R || mEntity.isRunStat_R))) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId, p_2.i(hashMap));
                workCloseHoodPopUp.showPopupWindow();
                workCloseHoodPopUp.tvContent.setText("蒸烤箱同时工作中，无法选择弱档风");
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            // 第4档在设备上的档位值为254
            if (hoodGearPosition == 4) hoodGearPosition = 254;
            hashMap.put("wGear", hoodGearPosition + "");
            // devModeH goes with the gear: "1" when the gear is 0 and "2" for any other gear, 254
            // included.
            if (hoodGearPosition == 0) {
                hashMap.put("devModeH", "1");
            } else {
                hashMap.put("devModeH", "2");
            }
            // Under isRCTRL the rejection checks and the UI reset above still run, but the command
            // is not sent.
            if (isRCTRL()) return;
            sendDataIsControlable(deviceListBean.deviceId, p_2.i(hashMap), "setHoodGear", mEntity.isControlable, isShowTip());
        }else{
            // This branch has no weak gear rule. Only closing the hood is blocked while a side is
            // busy.
            if (hoodGearPosition == 0 && (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L ||
                    mEntity.isPreHeat_R || mEntity.isCooking_R || mEntity.isRunStat_R)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId,p_2.i(hashMap));
                //蒸烤是否同时在工作
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                    if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                            && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                        workCloseHoodPopUp.showPopupWindow();
                        workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                    } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                        workCloseHoodPopUp.showPopupWindow();
                        workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                    } else {
                        workCloseHoodPopUp.showPopupWindow();
                        workCloseHoodPopUp.tvContent.setText("蒸箱工作中，无法关闭烟机");
                    }
                } else {
                    if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                            && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                        showShortToastV2("烤箱工作中，无法关闭烟机");
                    } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                        showShortToastV2("烤箱工作中，无法关闭烟机");
                    } else {
                        showShortToastV2("蒸箱工作中，无法关闭烟机");
                    }
                }
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            if (hoodGearPosition == 4) hoodGearPosition = 254;
            hashMap.put("wGear", hoodGearPosition + "");
            if (hoodGearPosition == 0) {
                hashMap.put("devModeH", "1");
            } else {
                hashMap.put("devModeH", "2");
            }
            // As in the PYD16 branch, isRCTRL stops only the send and not the checks before it.
            if (isRCTRL()) return;
            sendDataIsControlable(deviceListBean.deviceId, p_2.i(hashMap), "setHoodGear", mEntity.isControlable, isShowTip());
        }
    }

    /**
     * Only the two known text groups are recolored. A group with any other id is ignored.
     */
    private void setTextColor(ViewGroup viewGroup, int color) {
        if(viewGroup.getId() == clTvShowNormal.getId()){
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        }else if(viewGroup.getId() == clTvShowPreheat.getId()){
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

    private void showAllCardView(){
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both text groups first, so exactly one, the one passed in, stays visible.
     */
    private void showClTextView(View viewGroup){
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        viewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the hood card, lock state and related cards from mEntity. Call it after mEntity is
     * updated.
     */
    private void showHoodView(){
        // 烟机
        if(!TextUtils.isEmpty(mEntity.wGear)){
            try {
                // If wGear does not parse, hoodGearPosition keeps its previous value and the seek
                // bars are not moved.
                hoodGearPosition = Integer.parseInt(mEntity.wGear);
                // The device reports the fourth gear as 254. It is mapped back to 4 here so the
                // seek bar gets a position from 0 to 4.
                if(hoodGearPosition == 254)hoodGearPosition = 4;
                // PYD16 drives the sbGear5 bar, and every other product drives sbGear. Only the
                // matching bar gets the progress.
                if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey))sbGear5.setProgress(getSeekBarProgress(hoodGearPosition));
                else sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This only ever sets isWorking to true. Nothing in this method sets it back to false, so
        // it must be cleared elsewhere before the check is repeated.
        if (hoodGearPosition > 0 || mEntity.isLightSwitch_Hood || mEntity.isWarmDish || mEntity.isClean_Hood || mEntity.isLockScreen) {
            isWorking = true;
        }
        LogUtils.INSTANCE.e("hood isWorking********"+isWorking);
        ivHoodLight.setActivated(mEntity.isLightSwitch_Hood);
        ivWarmFood.setActivated(mEntity.isWarmDish);
        // While the hood is cleaning, the cooking cards and the gear title are hidden, and the
        // hood and power cards are pulled together with -10 margins. The else branch restores 8
        // and the hidden views.
        if(mEntity.isClean_Hood){
            llStem.setVisibility(View.GONE);
            ivHoodClean.setActivated(true);
            cvSmartRecipe.setVisibility(View.GONE);
            cvCookMode.setVisibility(View.GONE);

            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = i_2.c(-10f);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = i_2.c(-10f);

            tvHoodGearTitle.setVisibility(View.GONE);

        }else{
            llStem.setVisibility(View.VISIBLE);
            ivHoodClean.setActivated(false);
            cvSmartRecipe.setVisibility(View.VISIBLE);
            cvCookMode.setVisibility(View.VISIBLE);

            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = i_2.c(8f);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = i_2.c(8f);

            tvHoodGearTitle.setVisibility(View.VISIBLE);

        }
        // 锁机
        if(mEntity.isLockScreen){
            // Locked controls are dimmed to drawable alpha 100 and made unclickable. The unlocked
            // branch must restore every one of them to 255 and clickable, or the controls stay
            // dimmed.
            ivHoodSmartWind.getDrawable().setAlpha(100);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099668));
            llHoodSmartWind.setClickable(false);

            clWarning.setVisibility(View.VISIBLE);
            ivLock.setActivated(true);

            ivPoweCookr.getDrawable().setAlpha(100);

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

            // Both seek bars are disabled, whichever one is showing, so a product switch cannot
            // leave a live bar behind the lock.
            sbGear.setEnabled(false);
            sbGear5.setEnabled(false);

            ivHoodLight.getDrawable().setAlpha(100);
            tvHoodLight.setTextColor(mContext.getResources().getColor(2131099668));
            llHoodLight.setClickable(false);

            ivWarmFood.getDrawable().setAlpha(100);
            tvWarmFood.setTextColor(mContext.getResources().getColor(2131099668));
            llWarmFood.setClickable(false);

            ivHoodClean.getDrawable().setAlpha(100);
            tvHoodClean.setTextColor(mContext.getResources().getColor(2131099668));
            llHoodClean.setClickable(false);

            tvPowerCook.setTextColor(mContext.getResources().getColor(2131099668));
            ivPoweCookr.getDrawable().setAlpha(100);
            // ivPoweCookr is dimmed twice, by its drawable alpha and by the view alpha of 0.3. The
            // unlocked branch resets both, to 255 and 1.
            ivPoweCookr.setAlpha(0.3F);
            llPowerCook.setClickable(false);

            tvRunCook.setTextColor(mContext.getResources().getColor(2131099668));
            ivRunCook.getDrawable().setAlpha(100);
            llRunCook.setClickable(false);

            tvPower.setTextColor(mContext.getResources().getColor(2131099668));
            ivPower.getDrawable().setAlpha(100);
            llPower.setClickable(false);

        }else{
            ivHoodSmartWind.getDrawable().setAlpha(255);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodSmartWind.setClickable(true);

            clWarning.setVisibility(View.GONE);
            ivLock.setActivated(false);

            ivPoweCookr.getDrawable().setAlpha(255);

            ivCookMode.getDrawable().setAlpha(255);
            tvCookMode.setTextColor(mContext.getResources().getColor(2131099667));
            tvCookModeHint.setTextColor(mContext.getResources().getColor(2131099651));
            ivArrowRightCookMode.getDrawable().setAlpha(255);
            cvCookMode.setClickable(true);

            ivSmartRecipe.getDrawable().setAlpha(255);
            tvSmartRecipe.setTextColor(mContext.getResources().getColor(2131099667));
            tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(2131099651));
            ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
            cvSmartRecipe.setClickable(true);

            ivCookModeConfig.getDrawable().setAlpha(255);
            tvCookModeConfig.setTextColor(mContext.getResources().getColor(2131099667));
            tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(2131099651));
            ivArrowRightCookModeConfig.getDrawable().setAlpha(255);
            cvCookModeConfig.setClickable(true);

            sbGear.setEnabled(true);
            sbGear5.setEnabled(true);

            ivHoodLight.getDrawable().setAlpha(255);
            tvHoodLight.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodLight.setClickable(true);

            ivWarmFood.getDrawable().setAlpha(255);
            tvWarmFood.setTextColor(mContext.getResources().getColor(2131099667));
            llWarmFood.setClickable(true);

            ivHoodClean.getDrawable().setAlpha(255);
            tvHoodClean.setTextColor(mContext.getResources().getColor(2131099667));
            llHoodClean.setClickable(true);

            tvPowerCook.setTextColor(mContext.getResources().getColor(2131099667));
            ivPoweCookr.getDrawable().setAlpha(255);
            ivPoweCookr.setAlpha(1F);
            llPowerCook.setClickable(true);

            tvRunCook.setTextColor(mContext.getResources().getColor(2131099667));
            ivRunCook.getDrawable().setAlpha(255);
            llRunCook.setClickable(true);

            tvPower.setTextColor(mContext.getResources().getColor(2131099667));
            ivPower.getDrawable().setAlpha(255);
            llPower.setClickable(true);
        }
        // 烟机延时关闭
        if("3".equals(mEntity.devMode_Hood)){
            tvDelayHood.setVisibility(View.VISIBLE);
        }else {
            tvDelayHood.setVisibility(View.GONE);
        }

        // The wGear value "255" selects the other smart wind icon. The value is compared as a
        // string, so it never goes through the parse above.
        if("255".equals(mEntity.wGear)){
            ivHoodSmartWind.setImageResource(2131755533);
        }else {
            ivHoodSmartWind.setImageResource(2131755532);
        }
    }
}
