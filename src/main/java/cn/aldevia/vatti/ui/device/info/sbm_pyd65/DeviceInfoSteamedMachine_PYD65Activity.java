/*
 * Shows and controls a device with two cooking cavities, tracked by the _L and _R data points, and
 * a range hood. Device data arrives as dataPointList, is parsed into mEntity by setData on each
 * refresh, and updateUI then picks a layout from power, fault, hood-cleaning and per-cavity
 * devMode values. Clicks go through onViewClicked, which puts data point keys and string values
 * into a map, turns it into JSON and hands it to sendDataIsControlable together with
 * mEntity.isControlable. Two tabs, tvStemLeft and tvStemRight, hold which cavity is shown and
 * which cavity's keys are sent; both updateUI and the click handlers read their activated state.
 * EventBus subscribers feed pushed status and data point changes back into setData, treatError and
 * updateUI on the main thread.
 */
package cn.aldevia.vatti.ui.device.info.sbm_pyd65;

import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_qx01.CookHelper_QX01Activity;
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
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.text.TextUtils;
import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Color;
import android.view.Gravity;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.dialog.vcoo.WarningOtherPopupOrange;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import java.util.List;
import razerdp.basepopup.BasePopupWindow;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import android.content.Intent;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.event.EventBusEntity;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.ArrayList;
import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import androidx.annotation.NonNull;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * Uses many members that are not declared in this class, so they come from BaseDeviceInfoActivity
 * or a class above it: dataPointList, isOnline, isVirtual, isFirstGetData, deviceStatus,
 * isShowErrorDialog, mContext, the two orange fault popups, and helpers such as
 * sendDataIsControlable, tempUpdateUi, getDeviceData, getDeviceDataType, readyGo and
 * showShortToastV2. Every view below is a plain field filled by initView, so no method that
 * touches views can run before initView has finished.
 */
public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {

    /**
     * Normal centre texts. They sit inside clTvShowNormal, setTextColor recolours all three
     * together, and updateUI places the centre line by changing its top margin relative to the
     * circle that steamingMachineView measures.
     */
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;

    /**
     * Preheat texts inside clTvShowPreheat. showClTextView keeps only one of the two text groups
     * visible; updateUI picks this group only while the selected cavity is preheating, and fills
     * the percent and the two temperatures from that cavity's data.
     */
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
    /**
     * Warning strip. showHoodView makes it visible while mEntity.isLockScreen is set and hides it
     * when the lock is off; the iv_close_warning click also hides it, but only until the next
     * showHoodView pass with the lock still on shows it again.
     */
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
    /**
     * Main power control for the cavities. updateUI rewrites its label and icon for each state,
     * for example a turn-on label while the cavities are off and an end label during cleaning,
     * while the ll_power case in onViewClicked decides what a tap sends.
     */
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    /**
     * Run control for the selected cavity. updateUI labels it pause, continue or start cooking,
     * and the ll_run_cook case turns a tap into a runStat value on the _l or _r key.
     */
    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llRunCook;

    /**
     * Lock switch. Its tap handler, set in initData, sends lockScreen as the opposite of
     * mEntity.isLockScreen, and showHoodView sets its opened state from the same flag on each
     * update, so the shown state follows the reported one.
     */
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
    /**
     * Draws the cavity circle. updateUI hands it mEntity, the online flag, the left tab's
     * activated state and the product key, then reads back the circle centre and radius to place
     * the centre texts; initView also gives it the gif view and the error indicator, hint and
     * banner views.
     */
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

    /**
     * Hood gear slider. While dragging, its thumb position is taken directly as the gear number;
     * when data comes back, getSeekBarProgress turns the reported gear into a progress value of 0,
     * 40, 70 or 100 for display.
     */
    IndicatorSeekBar sbGear;


    /**
     * Steam control container. initData hides it and the baseline at the top of updateUI's online
     * path hides it again on each pass, so it appears only in the working, cleaning and finished
     * branches that set it visible.
     */
    LinearLayout llSteamControl;
    LinearLayout llStem;
    /**
     * Cavity tabs. Only their activated state matters: the tv_stem_left and tv_stem_right cases
     * keep exactly one activated, left by default from initData, and updateUI, run, finish,
     * end-cook, delay-cook and the config dialog all read it to choose between the _L and _R data.
     */
    TextView tvStemLeft;
    TextView tvStemRight;

    /**
     * Field named exactly like its type. Inside this class an expression such as
     * ConfigPy55Popup.tvSure or ConfigPy55Popup.pv1 resolves to this field, because Java prefers a
     * variable over a type when a simple name could mean either; renaming the field means updating
     * every such use.
     */
    private ConfigPy55Popup ConfigPy55Popup;
    /**
     * Built in initView from RetrofitManager's default client for the SmartRecipesService
     * interface.
     */
    private SmartRecipesService smartRecipesService;

    /**
     * Created once in initView; updateUI dismisses it when it is showing and the selected cavity
     * has left devMode 1.
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Replaced by a new instance on each delay-cook click, so this field points at the most recent
     * dialog; updateUI dismisses that one when it is showing and the selected cavity is not
     * cook-finished, and it stays null until the first such click.
     */
    private DelayCookForYA05PopUp delayCookPopUp;

    /**
     * Built in initView as a one-button notice with the left button hidden and the orange style.
     */
    private NormalMsgDialog remindSteamPopUp;

    /**
     * Single-button notices built in initView. noWaterPopUp is shown by the run and delay-cook
     * paths when waterLevel is 0, and both updateUI and the rWater handler dismiss it once
     * waterLevel is above 0; the two waste water dialogs are dismissed whenever the selected
     * cavity is idle or the cavities are off.
     */
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    /**
     * Two-button confirmations. Each use in onViewClicked installs a fresh tvRight listener right
     * after showing, so confirm runs the action from the latest click; the listener sends its map,
     * dismisses the dialog and, in the power-off uses, calls updateTempPowerStat.
     */
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog doorOpenPopUp;

    /**
     * Shared dialog whose message, button texts, left-button visibility and tvRight listener are
     * all set by each caller; initView gives it only the title and style, so a new caller that
     * skips one of these settings inherits whatever the previous caller left behind.
     */
    private NormalMsgDialog workPopUp;

    /**
     * Latest name from the device-name-change event. onResume puts it on the title and into
     * deviceListBean.nickname, and the more-screen click passes it on in the bundle.
     */
    private String changeName;
    /**
     * Product description from the launching intent. onResume uses its mDeviceName as the title
     * when the bean has no show name, and the virtual path uses its productId as the product key.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Device description, parsed from the intent JSON or built for the virtual device. Its
     * deviceId addresses every command and filters every event, and its productKey goes into every
     * setData call and recipe name lookup.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed device state. initView creates it empty, and setData refills it from dataPointList
     * before each redraw; click handlers read only its last parsed values, so they act on the
     * state as it stood at the last refresh.
     */
    private DevicePointsPy55Entity mEntity;

    /**
     * Gear that setHoodGear sends. It starts at 0 and is written by the slider while dragging, by
     * showHoodView when it parses mEntity.wGear, and by the static setter below.
     */
    private int hoodGearPosition = 0;

    /**
     * Static accessors that take the activity as an argument and return its private popups, device
     * bean and parsed entity, so code holding an activity reference can reach them. Each returns
     * the field as it is at call time, which can still be null before initView has run or, for
     * delayCookPopUp, before the first delay-cook click.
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

    /**
     * Sets the gear for the next setHoodGear call and sends nothing; pair it with callSetHoodGear
     * to actually send the gear.
     */
    public static void setHoodGearPosition(DeviceInfoSteamedMachine_PYD65Activity activity, int gearPosition) {
        activity.hoodGearPosition = gearPosition;
    }

    /**
     * Sends the current hoodGearPosition through setHoodGear. The slider's stop-tracking callback
     * in initData goes through here, so a drag sends one command when the finger lifts rather than
     * one per step.
     */
    public static void callSetHoodGear(DeviceInfoSteamedMachine_PYD65Activity activity) {
        activity.setHoodGear();
    }

    /**
     * Lets outside code apply the local off values that updateTempPowerStat hands to tempUpdateUi,
     * without sending a command.
     */
    public static void callUpdateTempPowerStat(DeviceInfoSteamedMachine_PYD65Activity activity) {
        activity.updateTempPowerStat();
    }

    /**
     * Hides all seven option cards. updateUI calls it at the start of busy and fault layouts and
     * then shows only what that state allows; showAllCardView restores just two of them, and the
     * config card is shown separately where a paused state allows it.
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
     * Recolours one of the two centre text groups, chosen by comparing the passed group's id with
     * clTvShowNormal and clTvShowPreheat; a group whose id matches neither is left unchanged
     * without error.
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
     * Shows only the smart recipe and cook mode cards; the idle branches of updateUI call it and
     * then hide the config card themselves, while delay cook, collection and custom recipe stay as
     * dismissAllCardView left them.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
    }

    // 开关机
    private void powerSwitch() {
        // Insertion order is kept, so when the screen is locked the unlock key comes first in the
        // JSON. Powered on, the payload reads lockScreen 0 (only if locked), then devMode_l 1,
        // runStat_l 0, id_l 0, the same three for _r, and finally powerStat 0.
        Map<String, String> maps = new LinkedHashMap<>();
        // Turning off resets both cavities in the same command rather than only switching power,
        // so neither cavity is left with a run state or program id set.
        if (mEntity.isPower) {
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

            // Runs before the command is sent, so the local off values go to tempUpdateUi whatever
            // the device later reports; the immediate shutdown paths in the ll_power case call it
            // after sending instead.
            updateTempPowerStat();
        } else {
            // Turning on sends only powerStat 1, leaving cavity modes and the hood untouched.
            maps.put("powerStat", "1");
        }

        // Every command in this class goes through sendDataIsControlable with the device id, the
        // JSON, a tag string and mEntity.isControlable; only the hood power button passes true
        // instead of the entity flag.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(maps), "powerSwitch", mEntity.isControlable);
    }

    /**
     * Sends the gear in hoodGearPosition, except when it is 0 while either cavity is busy. In that
     * case it puts the last reported wGear back through tempUpdateUi so the shown gear falls back
     * to it, shows a toast, and sends no command.
     */
    private void setHoodGear() {
        // 蒸烤箱工作时不允许关闭烟机
        if (0 == hoodGearPosition) {
            // Preheating, cooking or running on either cavity counts as busy. Example: left
            // cooking, user drags to 0, so the local state gets wGear back at its reported value,
            // say 2, and nothing is sent to the device.
            if (mEntity.isPreHeat_L
                    || mEntity.isCooking_L
                    || mEntity.isRunStat_L
                    || mEntity.isPreHeat_R
                    || mEntity.isCooking_R
                    || mEntity.isRunStat_R) {
                Map<String, String> maps = new HashMap<>();
                maps.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(maps));
                // The toast names the oven when left devMode is 2, 3, 4 or 5 and the steam oven in
                // every other case, which includes the case where only the right cavity is busy.
                if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                    showShortToastV2("烤箱工作中，无法关闭烟机");
                } else {
                    showShortToastV2("蒸烤箱工作中，无法关闭烟机");
                }
                return;
            }
        }
        // A HashMap here, so key order in the JSON is not fixed; nothing in this method relies on
        // order. Example: gear 2 with the hood off gives wGear 2, devModeH 2 and powerStatH 1.
        Map<String, String> maps = new HashMap<>();
        maps.put("wGear", "" + hoodGearPosition);
        // Gear 0 pairs with devModeH 1 and any other gear with devModeH 2, the same two values the
        // light button chooses between when it turns the light off.
        if (hoodGearPosition == 0) {
            maps.put("devModeH", "1");
        } else {
            maps.put("devModeH", "2");
        }
        // A drag also powers the hood on when it is off, so one gesture both starts the hood and
        // sets its gear.
        if (!mEntity.isPowerHood) {
            maps.put("powerStatH", "1");
        }
        // Tagged setHoodGear; it is sent only from the user's slider release or through
        // callSetHoodGear, never from a data refresh.
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(maps), "setHoodGear", mEntity.isControlable);
    }

    /**
     * Hides both centre text groups before showing the given view, so passing either group leaves
     * exactly that one visible.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    // 根据风档设置滚动条进度和滑块图标
    private int getSeekBarProgress(int wGear) {
        // Sets the large thumb first on every call; gears 4 and 5 and the cleaning check further
        // down then swap in the small thumb, so the last rule that applies decides the thumb.
        sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_orange));
        int position = 0;
        // Gears 1 to 3 map to progress 40, 70 and 100; 0 and any unknown value map to 0. Example:
        // wGear 3 gives 100 with the large thumb, wGear 7 gives 0.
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
            // Gears 4 and 5 are the values the smart-wind and strong-wind buttons send; they keep
            // progress 0 but get the small thumb.
            case 4:
            case 5:
                sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_orange));
                break;
            case 0:
            default:
                position = 0;
                break;
        }
        // Hood cleaning forces the small thumb whatever the gear.
        if (mEntity.isClean_Hood) {
            sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_orange));
        }
        return position;
    }

    // Updates the hood panel's enabled states, icons, colours and gear slider from the device data
    private void showHoodView() {
        // Starts enabled at full opacity each pass, then each check below can only disable it; the
        // three checks are independent, so any one of them greys out the hood power control. This
        // uses setEnabled, while the lock branches further down use setClickable on the same view,
        // and a tap needs both.
        llHoodPower.setAlpha(1);
        llHoodPower.setEnabled(true);
        if (mEntity.isWorking_L || mEntity.isWorking_R) {
            llHoodPower.setAlpha(0.4f);
            llHoodPower.setEnabled(false);
        }
        // A set fire flag on either side blocks the hood power control just as a working cavity
        // does.
        if (mEntity.isLeftFire || mEntity.isRightFire) {
            llHoodPower.setAlpha(0.4f);
            llHoodPower.setEnabled(false);
        }
        // Third blocking case: locally linked while the hood is on.
        if (mEntity.isLocalLink && mEntity.isPowerHood) {
            llHoodPower.setAlpha(0.4f);
            llHoodPower.setEnabled(false);
        }

        // hoodGearPosition follows the reported gear on each redraw, so a drag not yet released is
        // overwritten if an update arrives meanwhile. A non-numeric wGear throws inside the try,
        // is printed, and leaves both hoodGearPosition and the slider unchanged; an empty one
        // skips parsing.
        if (!TextUtils.isEmpty(mEntity.wGear)) {
            try {
                hoodGearPosition = Integer.parseInt(mEntity.wGear);
                sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Light, smart-wind and strong-wind icons use their _2 image while on: light from
        // isLightSwitch_Hood, smart wind when wGear is 4, strong wind when wGear is 5.
        if (mEntity.isLightSwitch_Hood) {
            ivHoodLight.setImageResource(R.mipmap.ic_device_info_steamed_machine_pyd65_iv_hood_light_2);
        } else {
            ivHoodLight.setImageResource(R.mipmap.ic_device_info_steamed_machine_pyd65_iv_hood_light);
        }
        //智能导风
        if ("4".equals(mEntity.wGear)) {
            ivHoodSmartWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_hood_smart_wind_2);
        } else {
            ivHoodSmartWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_hood_smart_wind);
        }
        //大吸力
        if ("5".equals(mEntity.wGear)) {
            ivHoodStrongWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_pyd65_iv_hood_strong_wind_2);
        } else {
            ivHoodStrongWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_pyd65_iv_hood_strong_wind);
        }
        //净味状态
        if (mEntity.isClean_Hood && !mEntity.isError_H) {
            // Hood cleaning without a hood error hides the steam area and the smart recipe and
            // cook mode cards and pulls the hood and power cards together with -10dp margins; the
            // else branch shows them again with 8dp margins, so every pass sets one state fully.
            llStem.setVisibility(View.GONE);
            ivHoodClean.setImageResource(R.mipmap.ic_device_info_steamed_machine_pyd65_iv_hood_clean_2);
            cvSmartRecipe.setVisibility(View.GONE);
            cvCookMode.setVisibility(View.GONE);
            LinearLayout.LayoutParams testlayoutParam = (LinearLayout.LayoutParams) cvHood.getLayoutParams();
            testlayoutParam.topMargin = SizeUtils.dp2px(-10.0F);
            LinearLayout.LayoutParams zzlayoutParam = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
            zzlayoutParam.bottomMargin = SizeUtils.dp2px(-10.0F);

        } else {
            llStem.setVisibility(View.VISIBLE);
            ivHoodClean.setImageResource(R.mipmap.ic_device_info_steamed_machine_pyd65_iv_hood_clean);
            cvSmartRecipe.setVisibility(View.VISIBLE);
            cvCookMode.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams testlayoutParam = (LinearLayout.LayoutParams) cvHood.getLayoutParams();
            testlayoutParam.topMargin = SizeUtils.dp2px(8.0F);
            LinearLayout.LayoutParams zzlayoutParam = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
            zzlayoutParam.bottomMargin = SizeUtils.dp2px(8.0F);

        }

        // A hood fault disables the slider and greys out light, smart wind, strong wind and clean
        // (drawable alpha 100, lighter text, not clickable) without touching the lock-dependent
        // controls, which only the no-fault branch updates.
        if (mEntity.isError_H) {
            sbGear.setEnabled(false);

            ivHoodLight.getDrawable().setAlpha(100);
            tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodLight.setClickable(false);

            ivHoodSmartWind.getDrawable().setAlpha(100);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodSmartWind.setClickable(false);

            ivHoodStrongWind.getDrawable().setAlpha(100);
            tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodStrongWind.setClickable(false);

            ivHoodClean.getDrawable().setAlpha(100);
            tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodClean.setClickable(false);
        } else {
            sbGear.setEnabled(true);

            ivHoodLight.getDrawable().setAlpha(255);
            tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodLight.setClickable(true);

            ivHoodSmartWind.getDrawable().setAlpha(255);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodSmartWind.setClickable(true);

            ivHoodStrongWind.getDrawable().setAlpha(255);
            tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodStrongWind.setClickable(true);

            ivHoodClean.getDrawable().setAlpha(255);
            tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodClean.setClickable(true);
            // Locked: cavity power, hood power, cook mode, smart recipe, config card, slider, the
            // four hood items and both bottom cook controls are greyed and made unclickable, and
            // the lock warning strip is shown.
            if (mEntity.isLockScreen) {
                clWarning.setVisibility(View.VISIBLE);
                svLockScreen.setOpened(mEntity.isLockScreen);
                ivPower.getDrawable().setAlpha(100);
                tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llPower.setClickable(false);
                ivHoodPower.getDrawable().setAlpha(100);
                tvHoodPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodPower.setClickable(false);

                ivCookMode.getDrawable().setAlpha(100);
                tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
                ivArrowRightCookMode.getDrawable().setAlpha(100);
                cvCookMode.setClickable(false);
                ivSmartRecipe.getDrawable().setAlpha(100);

                tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black10));

                ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                cvSmartRecipe.setClickable(false);

                ivCookModeConfig.getDrawable().setAlpha(100);
                tvCookModeConfig.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
                ivArrowRightCookModeConfig.getDrawable().setAlpha(100);
                cvCookModeConfig.setClickable(false);

                sbGear.setEnabled(false);

                ivHoodLight.getDrawable().setAlpha(100);
                tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodLight.setClickable(false);

                ivHoodSmartWind.getDrawable().setAlpha(100);
                tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodSmartWind.setClickable(false);

                ivHoodStrongWind.getDrawable().setAlpha(100);
                tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodStrongWind.setClickable(false);

                ivHoodClean.getDrawable().setAlpha(100);
                tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodClean.setClickable(false);


                tvPowerCook.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                ivPoweCookr.getDrawable().setAlpha(100);
                ivPoweCookr.setAlpha(0.30f);
                llPowerCook.setClickable(false);
                tvRunCook.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                ivRunCook.getDrawable().setAlpha(100);
                llRunCook.setClickable(false);

            } else {
                // Unlocked: power controls and cards return to full colour and clickability,
                // though the right arrows stay at alpha 100 in both lock states; the hood items
                // then depend on whether the hood is on.
                clWarning.setVisibility(View.GONE);
                svLockScreen.setOpened(false);
                ivPower.getDrawable().setAlpha(255);
                tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                llPower.setClickable(true);
                ivHoodPower.getDrawable().setAlpha(255);
                tvHoodPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                llHoodPower.setClickable(true);

                ivCookMode.getDrawable().setAlpha(255);
                tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                ivArrowRightCookMode.getDrawable().setAlpha(100);
                cvCookMode.setClickable(true);

                ivSmartRecipe.getDrawable().setAlpha(255);

                tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));

                ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                cvSmartRecipe.setClickable(true);

                ivCookModeConfig.getDrawable().setAlpha(255);
                tvCookModeConfig.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                ivArrowRightCookModeConfig.getDrawable().setAlpha(100);
                cvCookModeConfig.setClickable(true);


                // Hood on: slider and all four hood items become usable, then cleaning greys smart
                // wind and strong wind again. Hood off: slider and all four items are disabled
                // until the hood is powered.
                if (mEntity.isPowerHood) {
                    sbGear.setEnabled(true);

                    ivHoodSmartWind.getDrawable().setAlpha(255);
                    tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                    llHoodSmartWind.setClickable(true);

                    ivHoodStrongWind.getDrawable().setAlpha(255);
                    tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                    llHoodStrongWind.setClickable(true);

                    ivHoodLight.getDrawable().setAlpha(255);
                    tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                    llHoodLight.setClickable(true);

                    ivHoodClean.getDrawable().setAlpha(255);
                    tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                    llHoodClean.setClickable(true);

                    // During cleaning only light and clean stay usable, so the user can end
                    // cleaning or toggle the light but not change the airflow mode.
                    if (mEntity.isClean_Hood) {
                        ivHoodSmartWind.getDrawable().setAlpha(100);
                        tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                        llHoodSmartWind.setClickable(false);

                        ivHoodStrongWind.getDrawable().setAlpha(100);
                        tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                        llHoodStrongWind.setClickable(false);
                    }
                } else {
                    sbGear.setEnabled(false);

                    ivHoodLight.getDrawable().setAlpha(100);
                    tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llHoodLight.setClickable(false);

                    ivHoodSmartWind.getDrawable().setAlpha(100);
                    tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llHoodSmartWind.setClickable(false);

                    ivHoodStrongWind.getDrawable().setAlpha(100);
                    tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llHoodStrongWind.setClickable(false);

                    ivHoodClean.getDrawable().setAlpha(100);
                    tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llHoodClean.setClickable(false);
                }
                tvPowerCook.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                ivPoweCookr.getDrawable().setAlpha(255);
                ivPoweCookr.setAlpha(1f);
                llPowerCook.setClickable(true);
                tvRunCook.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                ivRunCook.getDrawable().setAlpha(255);
                llRunCook.setClickable(true);
            }
        }


        // devMode_Hood 3 shows the delayed hood notice; every other mode hides it.
        if ("3".equals(mEntity.devMode_Hood)) {
            tvDelayHood.setVisibility(View.VISIBLE);
        } else {
            tvDelayHood.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or clears the orange fault popups from mEntity and reports whether a fault is present.
     * It returns false without touching any popup when both cavities and hood are off, false after
     * dismissing both popups when no fault flag is set, and true otherwise, including when flags
     * are set but the message list is empty, in which case nothing is shown.
     */
    private boolean treatError() {
        if (!mEntity.isPower && !mEntity.isPowerHood)
            return false;
        // Set on every call that passes the power check, before the fault flags are looked at, so
        // the single popup is configured whichever path follows.
        mWarningOtherPopUp_orange.isShowBottom = true;
        // No fault on either cavity or the hood: isShowErrorDialog is cleared and whichever fault
        // popup is open is closed.
        if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if(mWarningOtherMultiPopUp_orange!=null&&mWarningOtherMultiPopUp_orange.isShowing()){
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }
        // deviceErrorMessages_ALL holds the messages for all three parts; its size chooses the
        // popup, one message for the single popup and two or more for the multi popup.
        List<DeviceErrorMessage> error = mEntity.deviceErrorMessages_ALL;
        if (error == null || error.size() <= 0) {
            return true;
        }
        if (error.size() == 1) {
            // Line breaks inside the title become spaces so the message reads as one line.
            mWarningOtherPopUp_orange.tvMessage.setText(error.get(0).title.replaceAll("\n", " "));
            mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
            // Rebound on every call and reads mEntity when tapped. If the hood has no fault it
            // clicks the faulty cavity's tab, left when isError_L is set and right otherwise,
            // which runs the tab case in onViewClicked; while isAllError is set that click only
            // reaches treatError again. Then it brings this screen forward if another activity is
            // on top.
            mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWarningOtherPopUp_orange.dismiss();
                    DevicePointsPy55Entity entity = mEntity;
                    if (!entity.isError_H) {
                        if (entity.isError_L) {
                            tvStemLeft.performClick();
                        } else {
                            tvStemRight.performClick();
                        }
                    }
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PYD65Activity)) {
                        readyGo(DeviceInfoSteamedMachine_PYD65Activity.class);
                    }
                }
            });
            // Shown only when not already visible, so repeated updates with the same fault do not
            // stack popups; isShowErrorDialog is raised only in this single-popup path.
            if (!mWarningOtherPopUp_orange.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_orange.setPopupGravity(Gravity.CENTER);
                // When SysUtils.isForeground(this) is false, the popup is anchored to the content
                // view of the activity that ActivityUtils reports on top, so it can appear over
                // another screen.
                if (SysUtils.isForeground(this)) {
                    mWarningOtherPopUp_orange.showPopupWindow();
                } else {
                    mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        } else {
            // Two or more faults: the single popup is closed first so that only one fault popup is
            // visible.
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            // At most two titles are listed. Example: faults A, B and C give A, a line break, B,
            // and the several-faults suffix; exactly two give just A, a line break, B.
            if (error.size() > 2) {
                mWarningOtherMultiPopUp_orange.tvMessage.setText(error.get(0).title.replaceAll("\n", " ") + "\n" + error.get(1).title.replaceAll("\n", " ") + "等多个故障。");
            } else {
                mWarningOtherMultiPopUp_orange.tvMessage.setText(error.get(0).title.replaceAll("\n", " ") + "\n" + error.get(1).title.replaceAll("\n", " "));
            }
            mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
            // This details button only dismisses and brings this screen forward; unlike the single
            // popup's button it does not switch cavity tabs.
            mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWarningOtherMultiPopUp_orange.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PYD65Activity)) {
                        readyGo(DeviceInfoSteamedMachine_PYD65Activity.class);
                    }
                }
            });
            // Gravity is set on every call, but showing happens only when not already visible,
            // with the same foreground rule as the single popup.
            mWarningOtherMultiPopUp_orange.setPopupGravity(Gravity.CENTER);
            if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                if (SysUtils.isForeground(this)) {
                    mWarningOtherMultiPopUp_orange.showPopupWindow();
                } else {
                    mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }

        }
        // Reached for one or more messages, after the matching popup has been shown or left
        // showing.
        return true;
    }

    /**
     * Returns null, so this screen has no DevicePersenter; device traffic goes through the
     * inherited send and fetch helpers.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Sets the powered-off starting look and the lock and slider listeners. For a virtual device
     * it redraws from the demo data first, and the defaults set below run after that redraw, so
     * they replace what it drew until the next updateUI.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        // Default power control shows the turn-on label and icon; updateUI replaces it once data
        // says otherwise.
        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
        tvPower.setText("蒸烤开机");
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        llSteamControl.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        dismissAllCardView();
        cvSmartRecipe.setVisibility(View.GONE);
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
        // Left tab starts activated, so every tab-dependent read targets the left cavity until the
        // user picks the right one.
        tvStemLeft.setActivated(true);
        tvCookMode.setText("烤箱模式");
        // Tapping the lock switch sends lockScreen flipped from mEntity.isLockScreen, as 0 or 1;
        // nothing is sent while isOFFError is set. Its opened state is then set from the reported
        // value by showHoodView on each update.
        svLockScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity.isOFFError) {
                    return;
                }
                Map<String, String> map = new HashMap<>();
                if (mEntity.isLockScreen) {
                    map.put("lockScreen", "0");
                } else {
                    map.put("lockScreen", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "ll_lock", mEntity.isControlable);
            }
        });
        // Dragging only records thumbPosition in hoodGearPosition; the command goes out once, from
        // onStopTrackingTouch. thumbPosition is used as the gear number directly, so the slider's
        // positions must line up with gears 0 upward in order.
        sbGear.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams params) {
                hoodGearPosition = params.thumbPosition;
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                callSetHoodGear(DeviceInfoSteamedMachine_PYD65Activity.this);
            }
        });
    }

    /**
     * Dark status bar text and a white navigation bar; the running-cooking branches of updateUI
     * call it after switching to the coloured background.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    /**
     * Hands tempUpdateUi a set of off values for power, gear, both cavity lights, hood light,
     * warmDish and hood mode, so the local state shows everything off; it sends no command itself,
     * and callers send the real power-off command separately.
     */
    private void updateTempPowerStat() {
        Map<String, String> exMap = new HashMap<>();
        exMap.put("powerStat", "0");
        exMap.put("wGear", "0");
        exMap.put("lSwitchS_l", "0");
        exMap.put("lSwitchS_r", "0");
        exMap.put("lSwitchH", "0");
        exMap.put("warmDish", "0");
        exMap.put("devModeH", "0");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(exMap));
    }


    /**
     * Binds views, wires clickable items to onViewClicked, reads the device and product from the
     * intent, creates mEntity and all dialogs. The virtual branch needs the product extra, since
     * it reads productEntity.productId; the other path needs a non-empty device extra, since the
     * bean is read by most later methods.
     */
    @Override
    public void initView() {
        // Plain findViewById lookups; a missing id in the layout leaves the field null and fails
        // only when first used.
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterLevel = findViewById(R.id.iv_waterLevel);
        tvWaterLevel = findViewById(R.id.tv_waterLevel);
        llWaterLevel = findViewById(R.id.ll_waterLevel);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        tvDeviceStatusHint = findViewById(R.id.tv_device_status_hint);

        tvStemLeft = findViewById(R.id.tv_stem_left);
        tvStemRight = findViewById(R.id.tv_stem_right);

        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        view1 = findViewById(R.id.view1);
        tvCurPreheatTemp = findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = findViewById(R.id.tv_target_preheat_temp);
        clPreHeatNow = findViewById(R.id.cl_preHeatNow);
        tvPreheatCenterText = findViewById(R.id.tv_preheat_center_text);
        tvPreheatPercent = findViewById(R.id.tv_preheat_percent);
        clTvShowPreheat = findViewById(R.id.cl_tv_show_preheat);


        ivOpenWater = findViewById(R.id.iv_open_water);
        tvConstantWisdom = findViewById(R.id.tv_constant_wisdom);
        svConstantWisdom = findViewById(R.id.sv_constant_wisdom);
        cvConstantWisdom = findViewById(R.id.cv_constant_wisdom);


        ivCookMode = findViewById(R.id.iv_cook_mode);
        tvCookMode = findViewById(R.id.tv_cook_mode);
        tvCookModeHint = findViewById(R.id.tv_cook_mode_hint);
        ivArrowRightCookMode = findViewById(R.id.iv_arrow_right_cook_mode);
        cvCookMode = findViewById(R.id.cv_cook_mode);


        ivCookModeConfig = findViewById(R.id.iv_cook_mode_config);
        tvCookModeConfig = findViewById(R.id.tv_cook_mode_config);
        tvCookModeConfigHint = findViewById(R.id.tv_cook_mode_config_hint);
        ivArrowRightCookModeConfig = findViewById(R.id.iv_arrow_right_cook_mode_config);
        cvCookModeConfig = findViewById(R.id.cv_cook_mode_config);

        ivSmartRecipe = findViewById(R.id.iv_ifood_recipe);
        tvSmartRecipe = findViewById(R.id.tv_ifood_recipe);
        tvSmartRecipeHint = findViewById(R.id.tv_ifood_recipe_hint);
        ivArrowRightSmartRecipe = findViewById(R.id.iv_arrow_right_ifood_recipe);
        cvSmartRecipe = findViewById(R.id.cv_ifood_recipe);


        ivCustomRecipe = findViewById(R.id.iv_ifood_recipe0);
        tvCustomRecipe = findViewById(R.id.tv_ifood_recipe0);
        tvCustomRecipeHint = findViewById(R.id.tv_ifood_recipe_hint0);
        ivArrowRightCustomRecipe = findViewById(R.id.iv_arrow_right_ifood_recipe0);
        cvCustomRecipe = findViewById(R.id.cv_ifood_recipe0);


        ivCookHelper = findViewById(R.id.iv_cook_helper);
        tvCookHelper = findViewById(R.id.tv_cook_helper);
        tvCookHelperHint = findViewById(R.id.tv_cook_helper_hint);
        ivArrowRightCookHelper = findViewById(R.id.iv_arrow_right_cook_helper);
        cvCookHelper = findViewById(R.id.cv_cook_helper);


        ivDelayCook = findViewById(R.id.iv_delay_cook);
        tvDelayCook = findViewById(R.id.tv_delay_cook);
        tvDelayCookHint = findViewById(R.id.tv_delay_cook_hint);
        ivArrowRightDelayCook = findViewById(R.id.iv_arrow_right_delay_cook);
        cvDelayCook = findViewById(R.id.cv_delay_cook);


        ivCollection = findViewById(R.id.iv_collection);
        tvCollection = findViewById(R.id.tv_collection);
        tvCollectionHint = findViewById(R.id.tv_collection_hint);
        ivArrowRightCollection = findViewById(R.id.iv_arrow_right_collection);
        cvCollection = findViewById(R.id.cv_collection);


        clWorking = findViewById(R.id.cl_working);

        tvErrorHint = findViewById(R.id.tv_error_hint);
        cvPowerOn = findViewById(R.id.cv_power_on);


        sv = findViewById(R.id.sv);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llBottomPower = findViewById(R.id.ll_bottom_power);

        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        llBottom = findViewById(R.id.ll_bottom);
        iv1 = findViewById(R.id.iv_1);

        clProbeMode = findViewById(R.id.cl_probe_mode);
        llMain = findViewById(R.id.ll_main);
        llPowerOn = findViewById(R.id.ll_power_on);
        sbGear = findViewById(R.id.sb_gear);
        view = findViewById(R.id.view);

        ivHoodLight = findViewById(R.id.iv_light);
        llHoodLight = findViewById(R.id.ll_hood_light);

        ll1 = findViewById(R.id.ll_1);
        ivHoodClean = findViewById(R.id.iv_clean);
        llHoodClean = findViewById(R.id.ll_hood_clean);

        tvHoodLight = findViewById(R.id.tv_hood_light);
        tvHoodClean = findViewById(R.id.tv_hood_clean);


        ivPoweCookr = findViewById(R.id.iv_power_cook);
        tvPowerCook = findViewById(R.id.tv_power_cook);
        llPowerCook = findViewById(R.id.ll_power_cook);

        ivRunCook = findViewById(R.id.iv_run_cook);
        tvRunCook = findViewById(R.id.tv_run_cook);
        llRunCook = findViewById(R.id.ll_run_cook);


        llBottomPowerCook = findViewById(R.id.ll_bottom_power_cook);

        tvDelayHood = findViewById(R.id.tv_delay_hood);

        cvHood = findViewById(R.id.cv_hood);

        llStem = findViewById(R.id.ll_stem);

        ivHoodSmartWind = findViewById(R.id.iv_smart_wind);
        tvHoodSmartWind = findViewById(R.id.tv_hood_smart_wind);
        llHoodSmartWind = findViewById(R.id.ll_hood_smart_wind);

        ivHoodStrongWind = findViewById(R.id.iv_strong_wind);
        tvHoodStrongWind = findViewById(R.id.tv_hood_strong_wind);
        llHoodStrongWind = findViewById(R.id.ll_hood_strong_wind);

        llBottomCookFinish = findViewById(R.id.ll_bottom_cook_finish);

        ivLockScreen = findViewById(R.id.iv_lock_screen);
        tvLockScreen = findViewById(R.id.tv_lock_screen);
        svLockScreen = findViewById(R.id.sv_lock_screen);
        cvLock = findViewById(R.id.cv_lock);


        llHoodPower = findViewById(R.id.ll_hood_power);
        ivHoodPower = findViewById(R.id.iv_hood_power);
        tvHoodPower = findViewById(R.id.tv_hood_power);

        llSteamControl = findViewById(R.id.ll_steam_control);

        tvHoodErrorTitle = findViewById(R.id.tv_hood_error_title);
        tvHoodErrorContent = findViewById(R.id.tv_hood_error_content);
        cvHoodError = findViewById(R.id.cv_hood_error);

        // All these ids route to onViewClicked, which dispatches on view id after shared checks;
        // an id added here also needs a case there, or it falls through to default and is only
        // tracked.
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_ifood_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_ifood_recipe0).setOnClickListener(this::onViewClicked);

        findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power_cook).setOnClickListener(this::onViewClicked);

        findViewById(R.id.tv_stem_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_stem_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);

        findViewById(R.id.ll_hood_light).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_clean).setOnClickListener(this::onViewClicked);

        findViewById(R.id.ll_hood_smart_wind).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_strong_wind).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_power).setOnClickListener(this::onViewClicked);

        // Only a non-empty extra produces a bean; the virtual branch below builds its own.
        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceListBean = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }

        // In a develop build the title sends spe_stat 1 when tapped, with the entity's
        // controllability flag.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, String> lhm = new LinkedHashMap<>();
                    lhm.put("spe_stat", "1");
                    DeviceInfoSteamedMachine_PYD65Activity activity = DeviceInfoSteamedMachine_PYD65Activity.this;
                    activity.sendDataIsControlable(activity.deviceListBean.deviceId,
                            GsonUtils.toJson(lhm), "",
                            mEntity.isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        // Read as a Serializable extra; the virtual branch and the onResume title fallback both
        // depend on it being present.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // Starts empty; every later read of its flags depends on setData having filled it from
        // dataPointList.
        mEntity = new DevicePointsPy55Entity();

        // Virtual device: forced online, device id 0, product key from the product entity. The
        // view gets the still-empty entity with true where updateUI passes the left tab's state,
        // then setData loads the demo points and dataPointList is pointed at the entity's own
        // list.
        if (isVirtual) {
            isOnline = true;
            mEntity.isVirtual = true;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            steamingMachineView.setViewData(mEntity, isOnline, true,deviceListBean.productKey);
            mEntity.setData(VcooPointCodePy55.setVirtualData(), deviceListBean.productKey);
            // From here on dataPointList and mEntity.dataPointList are the same object for the
            // virtual device, so refreshResult's in-place copy also changes the entity's list.
            dataPointList = mEntity.dataPointList;
        }

        // Gives steamingMachineView the gif view and the error indicator, hint and banner views it
        // drives.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        selectProgramPopUp = new SelectProgramPopupV2(mContext);

        // Built with the bean as it stands now, which in the non-virtual case is the one parsed
        // from the intent; its setData call on each open supplies the live entity.
        ConfigPy55Popup = new ConfigPy55Popup(mContext, deviceListBean);

        // Stop confirmation with cancel and confirm; its confirm listener is installed where it is
        // shown, in the power and end-cook cases.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("确定");
        stopCookingPopUp.isShowBottom = true;

        // Power-off confirmation used when a cavity is working; the ll_power case installs its
        // confirm listener each time.
        stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext);
        stopCookingAndPowerOffPopUp.setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("设备工作中，是否确认关机？");
        stopCookingAndPowerOffPopUp.tvTitle.setText("温馨提示");
        stopCookingAndPowerOffPopUp.tvLeft.setText("取消");
        stopCookingAndPowerOffPopUp.tvRight.setText("确定");
        stopCookingAndPowerOffPopUp.isShowBottom = true;

        // The notices from here on hide the left button and keep one acknowledge button; none gets
        // a tvRight listener in this method.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        // Door notice; the run and delay-cook paths rewrite its text to name the left or right
        // cavity before showing.
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;


        // Waste water notices; updateUI dismisses both whenever the selected cavity is idle or the
        // cavities are off.
        wasteWaterFullPopUp = new NormalMsgDialog(mContext);
        wasteWaterFullPopUp.tvTitle.setText("温馨提示");
        wasteWaterFullPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterFullPopUp.tvContent.setText("余水箱已满，须清空");
        wasteWaterFullPopUp.tvRight.setText("好的");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;


        wasteWaterOutPopUp = new NormalMsgDialog(mContext);
        wasteWaterOutPopUp.tvTitle.setText("温馨提示");
        wasteWaterOutPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterOutPopUp.tvContent.setText("余水箱被抽出，已暂停");
        wasteWaterOutPopUp.tvRight.setText("好的");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;


        // No-water notice shown by the run and delay-cook paths when waterLevel is 0 and dismissed
        // once it rises.
        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，蒸烤箱停止工作，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;


        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;


        // Only title and style are set here; the hood-clean and power cases supply message, button
        // texts, left-button visibility and listener at each use.
        workPopUp = new NormalMsgDialog(mContext);
        workPopUp.tvTitle.setText("温馨提示");
        workPopUp.tvLeft.setVisibility(View.GONE);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;

    }

    /**
     * Only delegates to the base class; screen setup lives in initView and initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Main-thread EventBus handler. Status changes for this device trigger getDeviceDataType; data
     * point changes are merged into dataPointList and, depending on which keys changed, re-parsed
     * into mEntity and followed by treatError or updateUI. The whole body is one try, so any
     * exception is printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity dataEvent) {
        try {
            if (dataEvent.tag.equals("Event_Vcoo_Device_Status_Change") || dataEvent.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (dataEvent.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Events without a device id, or for another device, are ignored before the
                    // payload is cast.
                    if (TextUtils.isEmpty(dataEvent.deviceId)) return;
                    if (!dataEvent.deviceId.equals(deviceListBean.deviceId)) return;
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus)dataEvent.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // Fetches with false as second argument, where onResume passes true.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (dataEvent.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // The data point branch has no empty-id check; a payload whose deviceId is
                    // null throws on equals and ends in the catch.
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint)dataEvent.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // Merged into dataPointList first, so each setData below parses a list
                        // that already holds this push.
                        changeDataPointList(aliPushDeviceDataPoint);
                        AliPushDeviceDataPoint originData = (AliPushDeviceDataPoint)dataEvent.data;
                        if (originData != null) {
                            Object object = originData.items;
                            if (object != null){
                                // items has no fixed type here, so it is turned into JSON and back
                                // into a map just to read its keys; the values themselves are not
                                // used.
                                String itemsString = JSON.toJSONString(object);//将对象转换为JSON字符串
                                Map json = JSON.parseObject(itemsString,HashMap.class);    //将JSON字符串转换为Map
                                Set names = json.keySet();
                                // Each key is checked against every rule independently, so a push
                                // with several known keys parses and redraws more than once.
                                // Example: runStat_l and cProg_l together cause two rounds of
                                // setData and updateUI.
                                for(Object key:names) {
                                    // Each of the three error codes re-parses and calls
                                    // treatError, which opens, updates or closes the fault popups.
                                    if (key.equals("errCode_l")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (key.equals("errCode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (key.equals("errCode_H")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    // 有水时关闭缺水弹窗
                                    if (key.equals("rWater")) {
                                        // Reads waterLevel from mEntity as last parsed; this rule
                                        // calls no setData of its own before checking it.
                                        if (mEntity.waterLevel != 0) {
                                            if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                                noWaterPopUp.dismiss();
                                            }
                                        }
                                    }
                                    // 蒸煮进度
                                    if (key.equals("cProg_l") || key.equals("cProg_r")) {
                                        // Progress, run state, mode and controllability changes
                                        // each re-parse and redraw the whole screen; other keys in
                                        // the push cause no redraw here.
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    // 运行状态
                                    if (key.equals("runStat_l") || key.equals("runStat_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    // 运行模式
                                    if (key.equals("devMode_l") || key.equals("devMode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    //设备启禁用
                                    if (key.equals("isControlable")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A cast mismatch or a null bean ends up here, and the screen keeps its previous
            // state.
            e.printStackTrace();
        }
    }

    /**
     * Stores the new name only; onResume later puts it on the title and into
     * deviceListBean.nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity dataEvent){
        if (dataEvent.tag.equals("Event_Vcoo_Device_Name_Change")){
            changeName = (String)dataEvent.data;
        }
    }

    /**
     * Handles a new launch of this already open screen. isLeft 1 or 2 clicks the left or right tab
     * one second later through postDelayed; the extra is then reset to 0 and saved with setIntent,
     * because onResume reads getIntent and would otherwise click the tab a second time.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int isLeft = intent.getIntExtra("isLeft", -1);
        if (isLeft == 1) {
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            // getExtras returns a copy of the extras, so the 0 is written into that copy and put
            // back with putExtras before setIntent.
            Bundle bundle1 = intent.getExtras();
            bundle1.putInt("isLeft", 0);
            intent.putExtras(bundle1);
            setIntent(intent);
        } else if (isLeft == 2) {
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            }, 1000);
            Bundle bundle1 = intent.getExtras();
            bundle1.putInt("isLeft", 0);
            intent.putExtras(bundle1);
            setIntent(intent);
        }
    }

    /**
     * Runs each time the screen returns. The title prefers the bean's show name, then the product
     * name, and a name from a change event overrides both and is written into the bean. An offline
     * bean (status not 1) triggers getDeviceDataType, an online one redraws from current data, and
     * both then call getDeviceData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)){
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }

        // Same isLeft handling as onNewIntent, for the intent that started the screen; resetting
        // the extra to 0 keeps the tab click from repeating on later resumes.
        int isLeft = getIntent().getIntExtra("isLeft", -1);
        if (isLeft == 1) {
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);

        } else if (isLeft == 2) {
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            }, 1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        }

    }

    /**
     * Single click dispatcher for every wired view. It packs the current state into a bundle for
     * any screen it may open, then stops for offline devices, opens the more screen for tv_right,
     * routes everything to fault handling when isAllError is set, and otherwise dispatches on view
     * id. Each exit calls trackViewOnClick once for the view.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Starts from the launching intent's extras, so keys such as isLeft travel on to the
        // opened screen; the next lines add product, data points, device and parsed entity as
        // JSON, and isRight from the right tab.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsPy55Entity", GsonUtils.toJson(mEntity));
        bundle.putBoolean("isRight", tvStemRight.isActivated());
        // One ordered map per click. Dialog listeners created below capture this map, so a confirm
        // sends what that listener adds; LinkedHashMap keeps the JSON keys in the order they are
        // put.
        Map<String, String> parms = new LinkedHashMap<>();

        // Offline: nothing is sent and nothing opens, not even the more screen.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // With isAllError set only the power button acts: it calls treatError when isOFFError is
        // set and powerSwitch otherwise. Any other view, tabs included, just re-shows the fault
        // popup through treatError.
        if (mEntity.isAllError) {
            if (view.getId() == R.id.ll_power) {
                if (mEntity.isOFFError) {
                    treatError();
                } else {
                    powerSwitch();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            treatError();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.cv_ifood_recipe:
                // Replaces three of the shared bundle values with BLJSON output instead of Gson's,
                // and adds DATA_TYPE 1, a title string and DATA_FROM_DEV for the recipe screen.
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.eat_that));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(DeviceInfoSteamedMachine_PYD65Activity.this, bundle);
                break;
            case R.id.cv_cook_helper:
                readyGo(CookHelper_QX01Activity.class, bundle);
                break;
            case R.id.tv_stem_left:
                // Switching tab flips both activated states, relabels the cook mode card and its
                // icon for the oven or the steam oven, then redraws, which makes the rest of the
                // screen follow the new cavity.
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("烤箱模式");
                ivCookMode.setImageResource(R.mipmap.png_stem_smb_oven);
                updateUI();
                break;
            case R.id.tv_stem_right:
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(true);
                tvCookMode.setText("蒸烤箱模式");
                ivCookMode.setImageResource(R.mipmap.png_stem_smb_stem);
                updateUI();
                break;
            case R.id.cv_cook_mode_config:
                // Fills the dialog for the selected cavity, then shows it if hidden. tvSure gets a
                // new listener on every open, so only the latest one exists.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());
                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }

                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        ConfigPy55Popup.dismiss();
                        // Confirm sends isModify, upper and lower temperature, time and runStat 1
                        // for the selected cavity. Both temperatures are info.upTempMin + pv1's
                        // selected index, then made a string; with a numeric upTempMin of 100 and
                        // index 20 that is 120. The time is pv2's selected entry with the minute
                        // word removed.
                        if (tvStemLeft.isActivated()) {
                            DevicePy55Info.ItemInfo info = DevicePy55Info.getCookModelInfo(mEntity.cMode_L, deviceListBean.productKey);
                            parms.put("isModify_l", "1");
                            parms.put("cUTemp_l", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            parms.put("cDTemp_l", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            String str = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");

                            parms.put("cTime_l", str);
                            parms.put("runStat_l", "1");

                            // Tagged as a parameter change; runStat 1 in the same map restarts the
                            // cavity with the new values.
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "修改参数", mEntity.isControlable);
                        } else {

                            DevicePy55Info.ItemInfo info = DevicePy55Info.getCookModelInfo(mEntity.cMode_R, deviceListBean.productKey);

                            parms.put("isModify_r", "1");
                            parms.put("cUTemp_r", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            parms.put("cDTemp_r", info.upTempMin + ConfigPy55Popup.pv1.getValueIndex() + "");
                            String str = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");

                            parms.put("cTime_r", str);
                            parms.put("runStat_r", "1");

                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "修改参数", mEntity.isControlable);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;
            case R.id.cv_ifood_recipe0:
                readyGo(CustomRecipeList_i23019Activity.class, bundle);
                break;
            case R.id.cv_delay_cook:
                // A new dialog each time, stored in the field so updateUI can dismiss it. Its
                // continue button checks doors first, then water, and only then sends runStat 1
                // and cLapse 1 for the selected cavity; the dialog is dismissed on every path.
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Either door open blocks the start, whichever tab is selected; the
                        // message names the left oven when its door is open and the steam oven
                        // otherwise.
                        if (mEntity.isDoorOpen_L || mEntity.isDoorOpen_R) {
                            if (mEntity.isDoorOpen_L) {
                                doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            } else {
                                doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            }
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else {
                            // waterLevel 0 blocks the start with the no-water notice; any other
                            // value lets the command go out.
                            if (mEntity.waterLevel == 0) {
                                if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                    noWaterPopUp.showPopupWindow();
                                }
                            } else {
                                // The run state and cLapse keys both follow the picked cavity.
                                if (tvStemLeft.isActivated()) {
                                    parms.put("runStat_l", "1");
                                    parms.put("cLapse_l", "1");
                                } else {
                                    parms.put("runStat_r", "1");
                                    parms.put("cLapse_r", "1");
                                }
                                sendDataIsControlable(deviceListBean.deviceId,
                                        JSON.toJSONString(parms), "py55-delay_cook", mEntity.isControlable);
                            }
                        }
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                break;

            case R.id.ll_hood_clean:
                // Hood cleaning is allowed only while both cavities are in devMode 0 or 1; any
                // other mode on either side shows the cavity-working notice and sends nothing.
                if ((mEntity.devMode_L.equals("1") || mEntity.devMode_L.equals("0"))
                        && (mEntity.devMode_R.equals("1") || mEntity.devMode_R.equals("0"))) {
                    // Hood in mode 0 or 1, or gear 0: while cleaning, the tap asks to end it and
                    // confirm sends devModeH 1 and clnHood 0; otherwise it starts cleaning at once
                    // with clnHood 1, and the virtual device also gets devModeH 4.
                    if ((mEntity.devMode_Hood.equals("1") || mEntity.devMode_Hood.equals("0")) || mEntity.wGear.equals("0")) {
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            parms.put("clnHood", "1");
                            if (isVirtual) {
                                parms.put("devModeH", "4");
                            }
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                        }
                    } else if (mEntity.devMode_Hood.equals("4")) {
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else if (Integer.valueOf(mEntity.cMode_L) > 0 || Integer.valueOf(mEntity.cMode_R) > 0) {
                            workPopUp.tvLeft.setVisibility(View.GONE);
                            workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                            workPopUp.tvRight.setText("好的");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            parms.put("clnHood", "1");
                            if (isVirtual) {
                                parms.put("devModeH", "4");
                            }
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                        }
                    } else {
                        workPopUp.tvLeft.setVisibility(View.GONE);
                        workPopUp.tvContent.setText("烟机工作中\n请先结束当前工作");
                        workPopUp.tvRight.setText("好的");
                        workPopUp.showPopupWindow();
                        workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                workPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                } else {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            workPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
                break;

            case R.id.iv_close_warning:
                // Hides the lock warning for now; the next showHoodView pass shows it again while
                // the lock is on.
                clWarning.setVisibility(View.GONE);
                break;
            case R.id.cv_cook_mode:
                // CookbookMode_PYD65Activity is in this package, so it needs no import.
                readyGo(CookbookMode_PYD65Activity.class, bundle);
                break;
            case R.id.ll_power:
                // Powered on: a cavity fault powers off at once through powerSwitch. Otherwise the
                // first matching case decides: a finished cook not in mode 1, a working mode 2, 3
                // or 5, a cleaning mode 4, then hood cleaning, and last a plain powerSwitch.
                if (mEntity.isPower) {
                    if (mEntity.isError_L || mEntity.isError_R) {
                        powerSwitch();
                    } else {
                        // A cavity that finished cooking and is not back in mode 1 powers off
                        // without asking. The payload matches powerSwitch's but has no lockScreen
                        // key, and the local off values are applied after sending.
                        if ((mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L))
                                || (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R))) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");

                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");

                            parms.put("powerStat", "0");

                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                            updateTempPowerStat();
                        } else {
                            // Mode 2, 3 or 5 on either cavity asks first. Example: left in mode 3,
                            // right in mode 1, neither finished, shows the power-off confirm,
                            // whose confirm sends the full reset with powerStat 0.
                            if ("2".equals(mEntity.devMode_L) ||
                                    "3".equals(mEntity.devMode_L) ||
                                    "5".equals(mEntity.devMode_L) ||
                                    ("2".equals(mEntity.devMode_R) ||
                                            "3".equals(mEntity.devMode_R) ||
                                            "5".equals(mEntity.devMode_R))) {
                                stopCookingAndPowerOffPopUp.showPopupWindow();
                                stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View view) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        parms.put("powerStat", "0");

                                        sendDataIsControlable(deviceListBean.deviceId,
                                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                        stopCookingAndPowerOffPopUp.dismiss();
                                        updateTempPowerStat();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }
                                });
                            } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {
                                if (mEntity.isCleanFinish_L || mEntity.isCleanFinish_R) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    parms.put("powerStat", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    updateTempPowerStat();
                                } else {
                                    stopCookingPopUp.showPopupWindow();
                                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View view) {
                                            parms.put("devMode_l", "1");
                                            parms.put("runStat_l", "0");
                                            parms.put("id_l", "0");

                                            parms.put("devMode_r", "1");
                                            parms.put("runStat_r", "0");
                                            parms.put("id_r", "0");

                                            parms.put("powerStat", "0");
                                            sendDataIsControlable(deviceListBean.deviceId,
                                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                            stopCookingPopUp.dismiss();
                                            updateTempPowerStat();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            } else if (mEntity.isClean_Hood && !mEntity.isError_H) {
                                if ("5".equals(mEntity.devMode_Hood)) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    updateTempPowerStat();
                                } else {

                                    if (mEntity.isLockScreen) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    workPopUp.tvLeft.setVisibility(View.VISIBLE);
                                    workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                                    workPopUp.tvRight.setText("结束");
                                    workPopUp.showPopupWindow();
                                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(View view) {
                                            parms.put("devModeH", "1");
                                            parms.put("clnHood", "0");
                                            sendDataIsControlable(deviceListBean.deviceId,
                                                    JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                            workPopUp.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            } else {
                                powerSwitch();
                            }
                        }
                    }
                } else {
                    // Cavities off: hood cleaning gets the same stop handling as above; otherwise
                    // the tap sends only powerStat 1.
                    if (mEntity.isClean_Hood && !mEntity.isError_H) {
                        if ("5".equals(mEntity.devMode_Hood)) {
                            parms.put("devModeH", "1");
                            parms.put("clnHood", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                            updateTempPowerStat();
                        } else {
                            if (mEntity.isLockScreen) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");
                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else {
                        parms.put("powerStat", "1");
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    }
                }
                break;

            case R.id.ll_bottom_cook_finish:
                // stops the work of the currently selected oven
                if (tvStemLeft.isActivated()) {
                    parms.put("devMode_l", "1");
                    parms.put("runStat_l", "0");
                    parms.put("id_l", "0");
                } else {
                    parms.put("devMode_r", "1");
                    parms.put("runStat_r", "0");
                    parms.put("id_r", "0");
                }
                // Sends only the selected cavity's three reset keys; power and the other cavity
                // are untouched.
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable);
                break;
            case R.id.ll_power_cook:
                // Hood cleaning takes priority over the selected cavity: the button then ends
                // cleaning at once with devModeH 1 and clnHood 0.
                if (mEntity.isClean_Hood) {
                    parms.put("devModeH", "1");
                    parms.put("clnHood", "0");
                    sendDataIsControlable(deviceListBean.deviceId,
                            JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable);
                } else if (tvStemLeft.isActivated()) {
                    // Left cavity: a finished cook not in mode 1, a finished clean in mode 4, and
                    // any mode outside 2 to 5 reset at once; mode 2, 3 or 5, preheating or not,
                    // and unfinished mode 4 go through the stop confirmation. The reset is
                    // devMode_l 1, runStat_l 0, id_l 0.
                    if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) {
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");

                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    } else if ("2".equals(mEntity.devMode_L) ||
                            "3".equals(mEntity.devMode_L) ||
                            "5".equals(mEntity.devMode_L)) {
                        // Preheating and cooking show the same dialog and send the same reset;
                        // only the branch differs.
                        if (mEntity.isPreHeat_L) {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            //取消工作
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else if ("4".equals(mEntity.devMode_L)) {
                        if (mEntity.isCleanFinish_L) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                        } else {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else {
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");

                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    }
                } else {
                    // Right cavity: the same rules with the _r keys and the right-side flags.
                    if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    } else if ("2".equals(mEntity.devMode_R) ||
                            "3".equals(mEntity.devMode_R) ||
                            "5".equals(mEntity.devMode_R)) {
                        if (mEntity.isPreHeat_R) {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        } else {
                            //取消工作
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else if ("4".equals(mEntity.devMode_R)) {
                        if (mEntity.isCleanFinish_R) {
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            sendDataIsControlable(deviceListBean.deviceId,
                                    JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                        } else {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");

                                    sendDataIsControlable(deviceListBean.deviceId,
                                            JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    } else {
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable);
                    }
                }
                break;
            case R.id.ll_hood_power:
                // Hood power always passes true for controllability instead of
                // mEntity.isControlable. Off sends light 0, power 0, mode 1, gear 0; on sends gear
                // 0, power 1, mode 1, so the hood always starts at gear 0.
                if (mEntity.isPowerHood) {
                    parms.put("lSwitchH", "0");
                    parms.put("powerStatH", "0");
                    parms.put("devModeH", "1");
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "0");
                    parms.put("powerStatH", "1");
                    parms.put("devModeH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "svDeviceHood", true);
                break;
            case R.id.ll_hood_light:
                // Light toggle. Turning off keeps devModeH 2 when the gear is not 0 and drops to 1
                // when it is 0; turning on always sends 2. Example: light on with wGear 0 gives
                // lSwitchH 0 and devModeH 1.
                if (mEntity.isLightSwitch_Hood) {
                    parms.put("lSwitchH", "0");
                    if (!mEntity.wGear.equals("0")) {
                        parms.put("devModeH", "2");
                    } else {
                        parms.put("devModeH", "1");
                    }
                } else {
                    parms.put("lSwitchH", "1");
                    parms.put("devModeH", "2");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "ll_hood_light", mEntity.isControlable);
                break;
            case R.id.ll_hood_smart_wind:
                // Smart wind toggles wGear between 4 and 0, always with dCloseMin 0 and devModeH
                // 2, and powers the hood on first if off. Example: wGear 4 now gives wGear 0,
                // still with devModeH 2.
                parms.put("dCloseMin", "0");
                parms.put("devModeH", "2");
                if ("4".equals(mEntity.wGear)) {
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "4");
                }
                if (!mEntity.isPowerHood) {
                    parms.put("powerStatH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable);
                break;
            case R.id.ll_hood_strong_wind:
                // Strong wind follows the same pattern with gear 5; a tap while wGear is 4
                // switches straight to 5.
                parms.put("dCloseMin", "0");
                parms.put("devModeH", "2");
                if ("5".equals(mEntity.wGear)) {
                    parms.put("wGear", "0");
                } else {
                    parms.put("wGear", "5");
                }
                if (!mEntity.isPowerHood) {
                    parms.put("powerStatH", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId,
                        JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable);
                break;
            case R.id.ll_run_cook:
                // 运行
                if (tvStemLeft.isActivated()) {
                    // Selected cavity only. The open-door check comes first, then water; the door
                    // text is set only when the dialog is not already showing.
                    if (mEntity.isDoorOpen_L) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        // runStat flips between 0 and 1 from isRunStat, and a finished preheat
                        // overrides it with 2; put replaces the earlier value for the same key.
                        // Example: preheat finished while running gives runStat_l 2, not 0.
                        if (mEntity.isRunStat_L) {
                            parms.put("runStat_l", "0");
                        } else {
                            parms.put("runStat_l", "1");
                        }
                        if (mEntity.isPreHeatFinish_L) {
                            parms.put("runStat_l", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "py55-run", mEntity.isControlable);
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        if (mEntity.isRunStat_R) {
                            parms.put("runStat_r", "0");
                        } else {
                            parms.put("runStat_r", "1");
                        }
                        if (mEntity.isPreHeatFinish_R) {
                            parms.put("runStat_r", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId,
                                JSON.toJSONString(parms), "py55-run", mEntity.isControlable);
                    }
                }
                break;
            default:
                break;
        }
        // Reached by every switch case, default included, so each click that gets this far is
        // tracked once here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Handles a data point event only when it carries the refresh tag and this screen's device
        // id; events for other devices or without a device id are ignored.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
            // Only temporary refreshes are handled; other events with the same tag and device are
            // ignored.
            if (entity.isTempRefresh) {
                // When the event carries the very list this screen holds, there is nothing to
                // copy; otherwise a shallow clone's contents replace dataPointList's, so the list
                // object stays the same and only its elements change.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
                }
                updateUI();
            }
        }
    }
    /**
     * Redraws the whole screen from dataPointList. After the online dot it returns early without
     * data; otherwise it re-parses mEntity, resets a baseline, updates the hood panel and picks
     * one branch: all-error, hood cleaning, or by power, where the selected tab and that cavity's
     * devMode choose texts, buttons and cards. Offline devices get no redraw beyond the dot.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void updateUI() {
        // super.updateUI runs before the liveness check, so it runs even when the rest of this
        // method returns early.
        super.updateUI();
        // When ActivityUtils.isActivityAlive(mContext) returns false, the update stops before any view or field is
        // touched, so the previous screen stays as it was.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Virtual devices are always online; otherwise deviceStatus.status is used when present
        // and the bean's status when not, and only 1 counts as online.
        boolean online = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        isOnline = online;
        // Status dot colour, one fixed value for online and another for offline, set before the
        // data check so it updates even without data.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);

        // No data points yet: stop here, leaving every other view as the last redraw left it.
        if (dataPointList == null || dataPointList.size() == 0) return;
        // Re-parsed on every redraw, so mEntity matches dataPointList when the branches below read
        // it.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        //在线
        if (isOnline) {
            // Fault popups are handled here only for virtual devices or the first data load; later
            // faults arrive through the error-code keys in onDataOrStatusChange.
            if (isVirtual || isFirstGetData) {
                treatError();
            }

            // Baseline applied on every online redraw: error hint, water level and steam control
            // hidden, text sizes, lock and power colours reset, bottom cook button labelled end.
            // Each branch below then changes only what differs from this baseline.
            llHoodPower.setVisibility(View.VISIBLE);
            clWorking.setVisibility(View.VISIBLE);

            steamingMachineView.setViewData(mEntity, isOnline,tvStemLeft.isActivated(), deviceListBean.productKey);

            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            llSteamControl.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));

            //圆心参数
            int[] circleCenter = steamingMachineView.getmCircleCenterLatlng();
            //半径
            float circleRadius = steamingMachineView.getmCircleRadius();

            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            llPowerCook.setVisibility(View.VISIBLE);
            ivLockScreen.getDrawable().setAlpha(255);
            tvLockScreen.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            svLockScreen.setEnabled(true);

            tvDeviceTopText.setTextSize(16);
            tvDeviceCenterText.setTextSize(24);

            llStem.setVisibility(View.VISIBLE);

            cvHood.setVisibility(View.VISIBLE);
            cvHoodError.setVisibility(View.GONE);
            ivPower.getDrawable().setAlpha(255);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llPower.setEnabled(true);
            ivHoodPower.getDrawable().setAlpha(255);
            tvHoodPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodPower.setEnabled(true);
            tvPowerCook.setText("结束");
            ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // Posted to run after layout: cvPowerOn goes back to wrap-content height. Fault
            // branches post their own runnable later in the same pass, and posted runnables run in
            // order, so their full-height setting wins.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    int scrollHeight = sv.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cvPowerOn.setLayoutParams(layoutParams);
                }
            });

            // No fault on either cavity or the hood: any fault popup still open is closed.
            if(!mEntity.isError_L&&!mEntity.isError_R&&!mEntity.isError_H){
                if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                    mWarningOtherMultiPopUp_orange.dismiss();
                }
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
            }

            // Hood power label and icon follow isPowerHood: the turn-off label and icon while the
            // hood is on, the turn-on ones while it is off.
            if (mEntity.isPowerHood) {
                tvHoodPower.setText("烟机关机");
                ivHoodPower.setImageResource(R.mipmap.power_off_big);
            } else {
                tvHoodPower.setText("烟机开机");
                ivHoodPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
            }
            // showHoodView runs before the branches, so branches that disable hood controls, such
            // as all-error below, override what it set.
            showHoodView();

            // All-error: cards hidden, centre texts cleared, lock and hood items greyed, cavity
            // tabs hidden, and cvPowerOn stretched to fill the scroll area; cavity and hood power
            // stay usable unless isOFFError is set.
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
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                // The power label still shows turn-off while the cavities are on and turn-on while
                // off, even here.
                if (this.mEntity.isPower) {
                    tvPower.setText("蒸烤关机");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                } else {
                    tvPower.setText("蒸烤开机");
                    ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                }

                llBottomPowerCook.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();


                sbGear.setEnabled(false);
                ivHoodLight.getDrawable().setAlpha(100);
                tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodLight.setClickable(false);
                ivHoodSmartWind.getDrawable().setAlpha(100);
                tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodSmartWind.setClickable(false);
                ivHoodStrongWind.getDrawable().setAlpha(100);
                tvHoodStrongWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodStrongWind.setClickable(false);
                ivHoodClean.getDrawable().setAlpha(100);
                tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                llHoodClean.setClickable(false);

                ivLockScreen.getDrawable().setAlpha(100);
                tvLockScreen.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                svLockScreen.setEnabled(false);

                // Height is the measured scroll height minus twice cvPowerOn's top margin.
                // Example: 1800 px and a 24 px margin give 1752 px.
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

                // isOFFError also greys out and disables lock, cavity power and hood power,
                // leaving no usable power or lock control.
                if (mEntity.isOFFError) {
                    ivLockScreen.getDrawable().setAlpha(100);
                    tvLockScreen.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    svLockScreen.setEnabled(false);

                    ivPower.getDrawable().setAlpha(100);
                    tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llPower.setEnabled(false);

                    ivHoodPower.getDrawable().setAlpha(100);
                    tvHoodPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llHoodPower.setEnabled(false);
                }
            } else {
                // Hood cleaning without a hood fault takes over the screen whatever the cavities
                // do: cards hidden, slider disabled, steam control shown and hood power hidden.
                if (mEntity.isClean_Hood && !mEntity.isError_H) {
                    bg1.setVisibility(View.GONE);
                    cvDelayCook.setVisibility(View.GONE);
                    cvCollection.setVisibility(View.GONE);
                    showClTextView(clTvShowNormal);
                    setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                    //锁定
                    sbGear.setEnabled(false);
                    // devMode_Hood 5 shows cleaning finished and turns the power button into back
                    // to idle; other modes show cleaning in progress with remainWashTimeStr, an
                    // end button, and hide the bottom cook control.
                    if ("5".equals(mEntity.devMode_Hood)) {
                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // Centre text top margin is the circle centre y minus a quarter of the
                            // radius. Example: centre y 300 and radius 200 give 250. The same
                            // formula, with /3, /2 or /6 in some states, places text across
                            // updateUI, and is skipped until the view reports a positive centre.
                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceCenterText.setText("烟机清洗完成");
                        }
                        llSteamControl.setVisibility(View.VISIBLE);
                        tvPower.setText("返回空闲中");
                        llHoodPower.setVisibility(View.GONE);
                        ivPower.setImageResource(R.mipmap.icon_circle_check_orange);
                    } else {
                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceTopText.setText("烟机清洗中");
                            tvDeviceTopText.setTextSize(20);
                            tvDeviceCenterText.setText("剩余约:" + mEntity.remainWashTimeStr);
                            tvDeviceCenterText.setTextSize(15);
                        }
                        llSteamControl.setVisibility(View.VISIBLE);
                        tvPower.setText("结束");
                        llHoodPower.setVisibility(View.GONE);
                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                        llPowerCook.setVisibility(View.GONE);
                    }
                } else {
                    // Hood fault: the hood card is swapped for an error card whose title is the
                    // first hood message and whose body ends in a clickable, theme-coloured tail
                    // that opens the dialer.
                    if (mEntity.isError_H) {
                        cvHood.setVisibility(View.GONE);
                        cvHoodError.setVisibility(View.VISIBLE);
                        tvHoodErrorTitle.setText(mEntity.deviceErrorMessages_H.get(0).title.replaceAll("\n", ""));
                        String buildStr = mEntity.deviceErrorMessages_H.get(0).message;
                        SpannableString spannableStringBuilder = new SpannableString(buildStr);
                        ForegroundColorSpan colorUnClickSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.Black70));
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.colorAppTheme));
                        // The last lenght characters form the clickable tail. Example: a
                        // 30-character message with lenght 12 is Black70 from 0 to 18 and
                        // clickable in the theme colour from 18 to 30.
                        spannableStringBuilder.setSpan(colorUnClickSpan, 0, (buildStr.length() - mEntity.deviceErrorMessages_H.get(0).lenght),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableStringBuilder.setSpan(new ClickableSpan() {
                                                           @SensorsDataInstrumented
                                                           @Override
                                                           public void onClick(@NonNull View view) {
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
                    // Cavities powered on: shared reset of texts, backgrounds and title bar, then
                    // the selected tab decides the rest.
                    if (this.mEntity.isPower) {
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        llBottomPowerCook.setVisibility(View.GONE);
                        tvPower.setText("蒸烤关机");
                        ivPower.setImageResource(R.mipmap.power_off_big);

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
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                        //底部是蒸烤的关机
                        tvPower.setText("蒸烤关机");
                        ivPower.setImageResource(R.mipmap.power_off_big);

                        // Cook mode card is re-enabled here only when unlocked; when locked,
                        // showHoodView has already greyed it.
                        if (!this.mEntity.isLockScreen) {
                            ivCookMode.getDrawable().setAlpha(255);//图标
                            tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDark));//标题
                            tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                            ivArrowRightCookMode.getDrawable().setAlpha(100);
                            cvCookMode.setClickable(true);
                        }
                        llHoodClean.setVisibility(View.VISIBLE);
                        sbGear.setVisibility(View.VISIBLE);
                        // Left tab selected: a left fault shows the fault layout; otherwise stale
                        // dialogs are closed and devMode_L picks the layout.
                        if (tvStemLeft.isActivated()) {
                            //左控出故障
                            if (mEntity.isError_L) {
                                // Left fault layout: like all-error but without greying the hood,
                                // with cvPowerOn stretched by the same posted height rule.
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
                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                                tvPower.setText("蒸烤关机");
                                ivPower.setImageResource(R.mipmap.power_off_big);
                                tvPowerCook.setText("结束");
                                ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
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
                                // Dialogs that no longer match are closed: program selection once
                                // the mode is not 1, delay cook once not finished, stop
                                // confirmation once neither cooking nor preheating, and no-water
                                // once waterLevel is above 0.
                                if (this.selectProgramPopUp != null && this.selectProgramPopUp.isShowing()) {
                                    if(!"1".equals(mEntity.devMode_L)) {
                                        this.selectProgramPopUp.dismiss();
                                    }
                                }
                                if(!mEntity.isCookFinish_L){
                                    if (this.delayCookPopUp != null && this.delayCookPopUp.isShowing()) {
                                        this.delayCookPopUp.dismiss();
                                    }
                                }
                                if (!mEntity.isCooking_L&&!mEntity.isPreHeat_L) {
                                    if (this.stopCookingPopUp != null && this.stopCookingPopUp.isShowing()) {
                                        this.stopCookingPopUp.dismiss();
                                    }
                                }
                                if (this.mEntity.waterLevel > 0) {
                                    if (this.noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                        this.noWaterPopUp.dismiss();
                                    }
                                }

                                // Mode 1 clears the cached recipe name, so the next program looks
                                // its name up again.
                                if("1".equals(mEntity.devMode_L)){
                                    this.mEntity.recipeName = "";
                                }

                                // 0 and 1 are idle, 2, 3 and 5 working, 4 cleaning; any other
                                // value matches no case and leaves the baseline layout.
                                switch (this.mEntity.devMode_L) {
                                    case "0":
                                    case "1":

                                        // Idle: centre shows the left oven as idle, smart recipe
                                        // and cook mode cards return, config card hides, both
                                        // waste water notices close.
                                        bg1.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.GONE);
                                        cvCollection.setVisibility(View.GONE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                            tvDeviceCenterText.setText("左烤箱\n空闲中");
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

                                        //1工区和2工区都是亮的可以选
                                        ivSmartRecipe.getDrawable().setAlpha(255);
                                        tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                                        tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                                        ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
                                        cvSmartRecipe.setClickable(true);

                                        // Right cavity in cMode 10 or 11 disables the cook mode
                                        // and smart recipe cards even though the left cavity is
                                        // idle.
                                        if ("10".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R)) {
                                            ivCookMode.getDrawable().setAlpha(100);//图标
                                            tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));//标题
                                            tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
                                            ivArrowRightCookMode.getDrawable().setAlpha(100);
                                            cvCookMode.setClickable(false);

                                            ivSmartRecipe.getDrawable().setAlpha(100);
                                            tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                                            tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
                                            ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                                            cvSmartRecipe.setClickable(false);
                                        }
                                        break;
                                    case "2":
                                    case "3":
                                    case "5":

                                        // Working: steam control appears, then finished,
                                        // preheating and cooking are told apart in that order.
                                        llSteamControl.setVisibility(View.VISIBLE);
                                        //烹饪完成状态
                                        if (this.mEntity.isCookFinish_L) {
                                            // Finished: the bottom cook button becomes back to
                                            // idle, the run button hides and all cards close.
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.GONE);
                                            tvPowerCook.setText("返回空闲中");
                                            ivPoweCookr.setImageResource(R.mipmap.icon_circle_check_orange);
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));

                                            // The repeated checks reduce to: mode 2 with an empty
                                            // cached name, or mode 5 always. So mode 5 looks its
                                            // name up on every redraw, mode 2 once, both from id_l
                                            // and the product key.
                                            if (("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) && (TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_L)) && ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                                                this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_l);
                                            }

                                            if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                // Finished text sits a third of the radius above
                                                // centre, or half for cMode 9.
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                String modeName;
                                                if ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                    modeName = this.mEntity.recipeName;
                                                } else {
                                                    modeName = this.mEntity.getSubModeNameLeft();
                                                }
                                                if ("9".equals(mEntity.cMode_L)) {
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 2);
                                                    tvDeviceCenterText.setText(modeName + "完成");
                                                    // Duration from subsection_L.time in minutes: above
                                                    // 60 gives hours and minutes, exactly 60 one hour,
                                                    // below minutes only. Examples: 90 gives 1 hour 30
                                                    // minutes, 60 gives 1 hour, 45 gives 45 minutes. The
                                                    // value must parse as an integer.
                                                    int target_time = Integer.valueOf(mEntity.subsection_L.time);
                                                    String time = target_time > 60 ?
                                                            (target_time / 60) + "小时" + (target_time % 60) + "分钟" : target_time == 60 ?
                                                            (target_time / 60) + "小时" : (target_time) + "分钟";
                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvPreheatCenterText)
                                                            .appendLine(modeName + "完成").setFontSize(32, true)
                                                            .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60))
                                                            .appendLine("共持续:" + time).setFontSize(14, true).create();
                                                    tvDeviceCenterText.setText(builder);
                                                } else {
                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                            .setFontSize(24, true)
                                                            .appendLine("烹饪完成\n" + modeName).create();
                                                    tvDeviceCenterText.setText(builder);
                                                    tvDeviceStatusHint.setText("高温请当心");
                                                }
                                            }
                                        } else if (this.mEntity.isPreHeat_L) {  //预热状态

                                            // Preheating: the preheat text group replaces the
                                            // normal one; finished, paused and running preheat are
                                            // handled in that order.
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat,mContext.getResources().getColor(R.color.orange));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            //预热成功状态
                                            if (this.mEntity.isPreHeatFinish_L) {
                                                // Preheat finished: the run button offers start
                                                // cooking, which the ll_run_cook case sends as
                                                // runStat 2.
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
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
                                                    // Hint priority is door open, then tank pulled out,
                                                    // then waterLevel 0, each in red with a warning
                                                    // icon; otherwise the hint stays orange. Every
                                                    // working and cleaning state below uses the same
                                                    // order.
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            } else {  //正在预热中
                                                // Preheat paused: paused text a quarter radius above
                                                // centre and the preheat percent half a radius
                                                // below.
                                                if (!this.mEntity.isRunStat_L) {  //预热暂停状态
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                    tvRunCook.setText("继续");

                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                        ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                        ConstraintLayout.LayoutParams params9 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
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
                                                        // The config card appears only when the mode is
                                                        // neither 2 nor 5.
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        tvDeviceStatus.setText("预热暂停 | " + this.mEntity.getSubModeNameLeft());
                                                    }
                                                    if (mEntity.isDoorOpen_L) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    }
                                                } else { //正在预热中
                                                    // Preheat running: current and target temperatures
                                                    // come from subsection_L rUTemp and utemp.
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                    tvRunCook.setText("暂停");

                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                                    if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                        ConstraintLayout.LayoutParams params10 = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                        params10.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                        ConstraintLayout.LayoutParams params11 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        params11.topMargin = (int) (circleCenter[1] + circleRadius / 2);

                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + this.mEntity.preHeatPrg_L + "%");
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
                                            // Cooking, neither finished nor preheating: running
                                            // and paused differ in background, run label, title
                                            // bar and hints.
                                            llBottomPowerCook.setVisibility(View.VISIBLE);

                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            if (this.mEntity.isRunStat_L) {
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                tvRunCook.setText("暂停");

                                                // Running shows the coloured backgrounds and the
                                                // white H5 icon, and initImmersionBar sets the bar
                                                // colours.
                                                bg.setVisibility(View.VISIBLE);
                                                bg1.setVisibility(View.VISIBLE);
                                                bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_qx01_bg1);
                                                bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                                                initImmersionBar();
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));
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
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 2);
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));


                                                        new SpanUtils();
                                                        SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                                .appendLine("保温中").setFontSize(26, true)
                                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60))
                                                                .appendLine("剩余约：" + this.mEntity.timeRemainStr_L).setFontSize(14, true)
                                                                .create();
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

                                                // The config dialog is closed once cooking runs, so
                                                // parameters are edited only while paused.
                                                if (this.ConfigPy55Popup != null && this.ConfigPy55Popup.isShowing()) {
                                                    this.ConfigPy55Popup.dismiss();
                                                }
                                            } else { //暂停状态
                                                // Paused: dark title bar, continue label, and for
                                                // mode 3 the config card unless submodel is 3, 4 or
                                                // 9.
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRunCook.setText("继续");
                                                dismissAllCardView();

                                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                                if ("3".equals(this.mEntity.devMode_L)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(this.mEntity.subsection_L.submodel)
                                                            || "4".equals(this.mEntity.subsection_L.submodel)
                                                            || "9".equals(this.mEntity.subsection_L.submodel)) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                                                if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                    ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(this.mEntity.timeRemainStr_L);
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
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
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                }
                                                //水箱被抽出
                                                else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                }
                                                //缺水
                                                else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                        break;
                                    case "4"://清洁
                                        // Left cleaning: the power button becomes an end button
                                        // and hood power hides; a finished clean shows clean
                                        // complete and the bottom power row.
                                        llSteamControl.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");
                                        llHoodPower.setVisibility(View.GONE);

                                        dismissAllCardView();
                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                            if (this.mEntity.isCleanFinish_L) {
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                                                llBottomPower.setVisibility(View.VISIBLE);

                                                tvDeviceCenterText.setText("清洁完成");
                                            }
                                            //门未关上
                                            if (mEntity.isDoorOpen_L) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            }
                                            //水箱被抽出
                                            else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            }
                                            //缺水
                                            else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        }
                                        break;

                                }
                            }

                        } else {


                            //右控出故障
                            if (mEntity.isError_R) {
                                // Right fault layout, mirroring the left one.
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
                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                                tvPower.setText("蒸烤关机");
                                ivPower.setImageResource(R.mipmap.power_off_big);
                                tvPowerCook.setText("结束");
                                ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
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
                                // Right side mirrors the left dialog checks with the _R flags.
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


                                if (this.mEntity.waterLevel > 0 ) {
                                    if (this.noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                        this.noWaterPopUp.dismiss();
                                    }
                                }

                                if("1".equals(mEntity.devMode_R)){
                                    this.mEntity.recipeName = "";
                                }


                                // Right cavity: same mode groups as left, but idle has no cMode
                                // check on the other side, finished text uses a quarter radius,
                                // and cMode 3 and 4 get drying and sterilising labels.
                                switch (this.mEntity.devMode_R) {
                                    case "0":
                                    case "1":

                                        bg1.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.GONE);
                                        cvCollection.setVisibility(View.GONE);

                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));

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
                                            ivPoweCookr.setImageResource(R.mipmap.icon_circle_check_orange);
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));

                                            // Same reduced rule as the left side: mode 2 with an
                                            // empty cached name, or mode 5 always, using id_r.
                                            if (("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) && (TextUtils.isEmpty(this.mEntity.recipeName) || "5".equals(mEntity.devMode_R)) && ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                                                this.mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, this.mEntity.id_r);
                                            }
                                            if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                                ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                                String modeName;
                                                if ("2".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                    modeName = this.mEntity.recipeName;
                                                } else {
                                                    modeName = this.mEntity.getSubModeNameRight();
                                                }
                                                // cMode 3 or 4 show the plain mode name plus done at
                                                // a sixth of the radius; other modes get the
                                                // cooking-finished span and the hot-surface hint.
                                                if ("3".equals(mEntity.cMode_R)||"4".equals(mEntity.cMode_R)) {
                                                    params8.topMargin = (int) (circleCenter[1] - circleRadius / 6);
                                                    tvDeviceCenterText.setText(modeName + "完成");
                                                } else {
                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                            .setFontSize(24, true)
                                                            .appendLine("烹饪完成\n" + modeName).create();
                                                    tvDeviceCenterText.setText(builder);
                                                    tvDeviceStatusHint.setText("高温请当心");
                                                }
                                            }
                                        } else if (this.mEntity.isPreHeat_R) {  //预热状态
                                            // Right preheating, handled like the left side with
                                            // preHeatPrg_R and subsection_R.
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat,mContext.getResources().getColor(R.color.orange));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            //预热成功状态
                                            if (this.mEntity.isPreHeatFinish_R) {
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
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
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            } else {  //正在预热中
                                                // Right preheat paused; the config card appears here
                                                // for modes other than 2 and 5.
                                                if (!this.mEntity.isRunStat_R) {  //预热暂停状态
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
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
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    }


                                                    if (mEntity.isDoorOpen_R) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    }
                                                } else { //正在预热中
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                    tvRunCook.setText("暂停");

                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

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

                                            // Right cooking running or paused, as on the left,
                                            // with extra views for cMode 3 and 4.
                                            if (this.mEntity.isRunStat_R) {
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                tvRunCook.setText("暂停");

                                                bg.setVisibility(View.VISIBLE);
                                                bg1.setVisibility(View.VISIBLE);
                                                bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_qx01_bg1);
                                                bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                                                initImmersionBar();

                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));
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
                                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.white));
                                                        params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                        tvDeviceCenterText.setText("烘干中");

                                                        tvDeviceStatus.setVisibility(View.GONE);
                                                        tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                        tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                        llRunCook.setVisibility(View.GONE);
                                                    } else if ("4".equals(mEntity.cMode_R)) {

                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.white));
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
                                                // Right paused: same layout rules as the left paused
                                                // branch, with subsection_R for config visibility
                                                // and temperature.
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色

                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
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
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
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
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                }
                                                //水箱被抽出
                                                else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                }
                                                //缺水
                                                else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                        break;
                                    case "4"://清洁
                                        // Right cleaning shows the bottom cook button and hides
                                        // run; unlike the left case, the main power button keeps
                                        // the turn-off label set above.
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.GONE);
                                        llSteamControl.setVisibility(View.VISIBLE);
                                        dismissAllCardView();
                                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);

                                            // Finished clean: bottom button becomes back to idle,
                                            // and the label is clean, drying or sterilising
                                            // complete by cMode_R.
                                            if (this.mEntity.isCleanFinish_R) {
                                                llBottomPowerCook.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                                tvPowerCook.setText("返回空闲中");
                                                ivPoweCookr.setImageResource(R.mipmap.icon_circle_check_orange);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                                                llBottomPower.setVisibility(View.VISIBLE);

                                                tvDeviceCenterText.setText("清洁完成");
                                                if("3".equals(mEntity.cMode_R)){
                                                    tvDeviceCenterText.setText("烘干完成");
                                                } else if("4".equals(mEntity.cMode_R)){
                                                    tvDeviceCenterText.setText("杀菌完成");
                                                }
                                            } else if("3".equals(mEntity.cMode_R)){
                                                bg1.setVisibility(View.GONE);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.white));
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                tvDeviceCenterText.setText("烘干中");
                                                tvDeviceStatus.setVisibility(View.GONE);
                                                tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                            } else if("4".equals(mEntity.cMode_R)){

                                                bg1.setVisibility(View.GONE);
                                                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.white));
                                                params8.topMargin = (int) (circleCenter[1] - circleRadius / 3);
                                                tvDeviceCenterText.setText("杀菌中");

                                                tvDeviceStatus.setVisibility(View.GONE);
                                                tvDeviceBottomText.setText("剩余约:" + this.mEntity.timeRemainStr_R);
                                                tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                            }
                                            //门未关上
                                            if (mEntity.isDoorOpen_R) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("门未关好，请关门");//门未关好
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            }
                                            //水箱被抽出
                                            else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");//水箱被抽出
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            }
                                            //缺水
                                            else if (mEntity.waterLevel == 0) { //  0 缺水  1 不缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");//水箱缺水，请加水
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    } else {
                        // Cavities off: gif cleared, turn-on label, recipe cache cleared, cook
                        // mode and smart recipe cards shown greyed and unclickable, centre shows
                        // the off text, waste water notices closed.
                        ivGif.setImageResource(0);

                        llPower.setVisibility(View.VISIBLE);
                        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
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
                        tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));//标题
                        tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
                        ivArrowRightSmartRecipe.getDrawable().setAlpha(100);
                        cvSmartRecipe.setClickable(false);


                        cvCookMode.setVisibility(View.VISIBLE);
                        ivCookMode.getDrawable().setAlpha(100);//图标
                        tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));//标题
                        tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
                        ivArrowRightCookMode.getDrawable().setAlpha(100);
                        cvCookMode.setClickable(false);

                        showClTextView(clTvShowNormal);
                        tvDeviceStatus.setVisibility(View.GONE);
                        tvDeviceStatus.setText("");
                        tvDeviceStatusHint.setText("");
                        tvDeviceCenterText.setText("");
                        tvDeviceTopText.setText("");
                        tvDeviceBottomText.setText("");
                        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));
                        if (!(circleCenter == null || circleCenter[0] <= 0 || circleCenter[1] <= 0)) {
                            ConstraintLayout.LayoutParams params8 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params8.topMargin = (int) (circleCenter[1] - circleRadius / 4);
                            tvDeviceCenterText.setText("蒸烤箱\n已关机");
                        }

                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();//修改图标和字体的颜色为黑色
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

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
        return R.layout.activity_device_info_steamed_machine_pyd65;
    }
}
