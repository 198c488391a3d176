package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.p_2;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Device screen for the PYD65 steamed machine, which has left and right cavities (the "_l"/"_r"
 * and "_L"/"_R" points) plus a hood (the "H" points). Commands are sent as JSON maps of point name
 * to string value through sendDataIsControlable.
 */
public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {

    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;

    ImageView ivOpenWater;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    ConstraintLayout clTvShowPreheat;

    ConstraintLayout bg;
    ShapeView spvIsOnline;
    ImageView ivDeviceInfoH5;
    CircleImageView ivGif;
    ConstraintLayout clProbeMode;
    TextView tvDelayHood;
    LinearLayout clWorking;
    ConstraintLayout clTop;
    ConstraintLayout clPreHeatNow;
    LinearLayout llBottom;
    View viewTop;
    LinearLayout llBottomPowerCook;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomOrder;
    LinearLayout llOrderCancel;
    LinearLayout llOrderStart;
    ConstraintLayout llMain;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    View view1;
    NestedScrollView sv;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    ImageView ivArrowRightCustomRecipe;
    TextView tvCustomRecipeHint;
    CardView cvCustomRecipe;
    TextView tvCustomRecipe;
    ImageView ivCustomRecipe;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;
    TextView tvErrorHint;
    CardView cvHood;
    CardView cvHoodError;
    TextView tvHoodErrorTitle;
    TextView tvHoodErrorContent;
    TextView tvRight;
    View view;
    ImageView ivHoodClean;
    TextView tvHoodClean;
    LinearLayout llHoodClean;
    ImageView ivHoodSmartWind;
    TextView tvHoodSmartWind;
    LinearLayout llHoodSmartWind;
    ImageView ivHoodStrongWind;
    TextView tvHoodStrongWind;
    LinearLayout llHoodStrongWind;
    ImageView ivHoodLight;
    TextView tvHoodLight;
    LinearLayout llHoodLight;
    ImageView ivHoodPower;
    TextView tvHoodPower;
    LinearLayout llHoodPower;
    CardView cvPowerOn;
    LinearLayout llPowerOn;
    LinearLayout llWaterLevel;
    TextView tvWaterLevel;
    LinearLayout ll1;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llRunCook;

    SwitchView svLockScreen;
    CardView cvConstantWisdom;
    SwitchView svConstantWisdom;

    Banner banner; // 广告条
    CardView cvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    TextView tvSmartRecipeHint;
    CardView cvLock;
    TextView tvLockScreen;
    ImageView ivLockScreen;
    CardView cvCookMode;
    TextView tvCookMode;
    ImageView ivCookMode;
    ImageView ivArrowRightCookMode;
    TextView tvCookModeHint;
    TextView tvConstantWisdom;
    CardView cvCookHelper;
    TextView tvCookHelper;
    ImageView ivCookHelper;
    ImageView ivArrowRightCookHelper;
    TextView tvCookHelperHint;
    CardView cvDelayCook;
    TextView tvDelayCook;
    ImageView ivArrowRightDelayCook;
    TextView tvDelayCookHint;
    ImageView ivDelayCook;
    // 收藏
    CardView cvCollection;
    TextView tvCollection;
    ImageView ivArrowRightCollection;
    TextView tvCollectionHint;
    ImageView ivCollection;
    CardView cvCookModeConfig;
    TextView tvCookModeConfigHint;
    LinearLayout llPowerCook;
    SteamingMachineViewPY55 steamingMachineView;
    TextView tvCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivCookModeConfig;

    LinearLayout llBottomPower;
    TextView tvBack;

    MagicIndicator magicIndicator;
    TextView tvTitle;

    ImageView imageView2;
    ImageView iv1;
    View bg1;
    View bg2;

    ImageView ivWaterLevel;

    IndicatorSeekBar sbGear;


    LinearLayout llSteamControl;
    LinearLayout llStem;
    TextView tvStemLeft;
    TextView tvStemRight;

    private ConfigPy55Popup ConfigPy55Popup;
    private SmartRecipesService smartRecipesService;

    private SelectProgramPopupV2 selectProgramPopUp;
    private DelayCookForYA05PopUp delayCookPopUp;

    private NormalMsgDialog remindSteamPopUp;

    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog doorOpenPopUp;

    private NormalMsgDialog workPopUp;

    private String changeName;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsPy55Entity mEntity;

    private int hoodGearPosition = 0;

    /**
     * Static accessors let code outside this class read and change private state; they return the
     * live fields, so a popup that has not been created yet comes back as null.
     */
    public static ConfigPy55Popup getConfigPy55Popup(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.ConfigPy55Popup;
    }

    public static DelayCookForYA05PopUp getDelayCookPopUp(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.delayCookPopUp;
    }

    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.deviceListBean;
    }

    public static NormalMsgDialog getDoorOpenPopUp(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.doorOpenPopUp;
    }

    public static DevicePointsPy55Entity getEntity(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.mEntity;
    }

    public static NormalMsgDialog getNoWaterPopUp(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.noWaterPopUp;
    }

    public static NormalMsgDialog getStopCookingAndPowerOffPopUp(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.stopCookingAndPowerOffPopUp;
    }

    public static NormalMsgDialog getStopCookingPopUp(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.stopCookingPopUp;
    }

    public static NormalMsgDialog getWorkPopUp(DeviceInfoSteamedMachine_PYD65Activity activity) {
        return activity.workPopUp;
    }

    public static void setHoodGearPosition(DeviceInfoSteamedMachine_PYD65Activity activity, int gearPosition) {
        activity.hoodGearPosition = gearPosition;
    }

    /**
     * Calls setHoodGear after setHoodGearPosition, so the new position must be stored first.
     */
    public static void callSetHoodGear(DeviceInfoSteamedMachine_PYD65Activity activity) {
        activity.setHoodGear();
    }

    public static void callUpdateTempPowerStat(DeviceInfoSteamedMachine_PYD65Activity activity) {
        activity.updateTempPowerStat();
    }

    /**
     * Hides every card that showAllCardView may show, plus the config, custom recipe, helper,
     * delay and collection cards.
     */
    private void dismissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
    }

    /**
     * Only the two text panels are recognised by id; any other group leaves all text colours
     * unchanged.
     */
    private void setTextColor(ViewGroup group, int color) {
        if (group.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        } else if (group.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

    /**
     * Shows only the smart recipe and cook mode cards; the other cards keep whatever visibility
     * they already had.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
    }

    // 开关机
    private void powerSwitch() {
        // A LinearLayout-backed map keeps insertion order, so in the JSON the unlock comes before
        // the mode and run points, and powerStat comes last.
        Map<String, String> maps = new LinkedHashMap<>();
        // Powering off also stops both cavities: each side goes to devMode 1, runStat 0 and id 0
        // in the same command as powerStat 0.
        if (mEntity.isPower) {
            // The lock is released only when it is on, so an unlocked device gets no lockScreen
            // point.
            if (mEntity.isLockScreen) {
                maps.put("lockScreen", "0");
            }

            maps.put("devMode_l", "1");
            maps.put("runStat_l", "0");
            maps.put("id_l", "0");

            maps.put("devMode_r", "1");
            maps.put("runStat_r", "0");
            maps.put("id_r", "0");
            maps.put("powerStat", "0");

            // Updates the local power state straight away instead of waiting for the device to
            // report back.
            updateTempPowerStat();
        } else {
            // Powering on sends only powerStat; the cavity and lock points are left as they are.
            maps.put("powerStat", "1");
        }

        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(maps), "powerSwitch", mEntity.isControlable);
    }

    private void setHoodGear() {
        // 蒸烤箱工作时不允许关闭烟机
        if (0 == hoodGearPosition) {
            // A position of 0 means switching the hood off. It is refused while either cavity is
            // preheating, cooking or running.
            if (mEntity.isPreHeat_L
                    || mEntity.isCooking_L
                    || mEntity.isRunStat_L
                    || mEntity.isPreHeat_R
                    || mEntity.isCooking_R
                    || mEntity.isRunStat_R) {
                // Puts the current wGear back into the UI so the control returns to its old
                // position after a refused switch-off.
                Map<String, String> maps = new HashMap<>();
                maps.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId, p_2.i(maps));
                // devMode_L values 2 to 5 choose the oven-only message; any other mode gets the
                // steamer-oven message.
                if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                    showShortToastV2("烤箱工作中，无法关闭烟机");
                } else {
                    showShortToastV2("蒸烤箱工作中，无法关闭烟机");
                }
                // Nothing is sent to the device when the switch-off is refused.
                return;
            }
        }
        Map<String, String> maps = new HashMap<>();
        // For example, position 2 sends wGear "2" and devModeH "2", while position 0 sends wGear
        // "0" and devModeH "1".
        maps.put("wGear", "" + hoodGearPosition);
        if (hoodGearPosition == 0) {
            maps.put("devModeH", "1");
        } else {
            maps.put("devModeH", "2");
        }
        // If the hood is off, the same command also turns it on, so choosing a gear never needs a
        // separate power command.
        if (!mEntity.isPowerHood) {
            maps.put("powerStatH", "1");
        }
        sendDataIsControlable(deviceListBean.deviceId, p_2.i(maps), "setHoodGear", mEntity.isControlable);
    }

    /**
     * The two text panels are mutually exclusive: both are hidden and then only the given view is
     * shown.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    // 根据风档设置滚动条进度和滑块图标
    private int getSeekBarProgress(int wGear) {
        // The default thumb is set first so that it replaces any thumb left from an earlier gear
        // 4, gear 5 or cleaning state.
        sbGear.setThumbDrawable(mContext.getResources().getDrawable(2131755373));
        int position = 0;
        // Gears 1 to 3 map to 40, 70 and 100. Gears 4 and 5 keep progress 0 and only change the
        // thumb, and any unknown gear also gives 0.
        switch (wGear) {
            case 1:
                position = 40;
                break;
            case 2:
                position = 70;
                break;
            case 3:
                position = 100;
                break;
            case 4:
            case 5:
                sbGear.setThumbDrawable(mContext.getResources().getDrawable(2131755377));
                break;
            case 0:
            default:
                position = 0;
                break;
        }
        // While the hood is cleaning, the alternate thumb is shown whatever the gear; the returned
        // progress is not changed.
        if (mEntity.isClean_Hood) {
            sbGear.setThumbDrawable(mContext.getResources().getDrawable(2131755377));
        }
        return position;
    }

}
