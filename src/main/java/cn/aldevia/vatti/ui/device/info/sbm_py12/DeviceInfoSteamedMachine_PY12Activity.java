/*
 * Drives the detail screen for a combined steam oven and range hood. It draws the latest device
 * data points and turns taps into JSON control commands. initView binds the views, reads the
 * device and product from the launching intent (or builds virtual data) and prepares the shared
 * dialogs. onResume sets the title and asks for fresh data, and EventBus pushes and refreshResult
 * update dataPointList and call updateUI. updateUI parses dataPointList into mEntity and picks one
 * layout: error, hood cleaning, oven idle, finished, preheating, running, paused or powered off.
 * onViewClicked reads mEntity and the selected side tab, often asks for confirmation, and sends a
 * LinkedHashMap of data point values through sendDataIsControlable.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py12;

import org.reactivestreams.Subscription;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_qx01.CookHelper_QX01Activity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy12Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY12;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import java.util.ArrayList;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.event.EventBusEntity;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DevicePy12Info;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.Collection;
import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * Relies on members it does not declare: dataPointList, isOnline, isVirtual, deviceStatus,
 * isFirstGetData, mContext, the orange warning popups, and helpers such as sendDataIsControlable,
 * tempUpdateUi, getDeviceData and getDeviceDataType. The handlers below read and write these
 * alongside the fields declared here.
 */
public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {

    /**
     * These view references are filled by findViewById in initView and reused on every updateUI
     * pass, so updateUI, showHoodView and the click handlers must not run before initView.
     */
    MagicIndicator magicIndicator;
    ImageView ivDeviceInfoH5;
    TextView tvDelayHood;
    ConstraintLayout clPowerOff;
    SteamingMachineViewPY12 steamingMachineViewOff;
    TextView tvDeviceCenterTextOff;
    /**
     * The oven graphic; updateUI feeds it mEntity through setViewData and reads back its circle
     * centre and radius to place the centre texts over it.
     */
    SteamingMachineViewPY12 steamingMachineView;
    ShapeView spvIsOnline;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook;
    LinearLayout llBottomOrder;
    LinearLayout llBottomCookFinish;
    LinearLayout llPowerOn;
    ImageView imageView2;
    ImageView imageView2Off;
    LinearLayout ll1;
    LinearLayout llEmpty;
    LinearLayout llRun;
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llPower;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llLock;
    ImageView ivLock;
    TextView tvLock;
    TextView tvDeviceTopText;
    ConstraintLayout bg;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    LinearLayout llBottom;
    ImageView iv1;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivCookMode;
    ImageView ivArrowRightCookMode;
    LinearLayout llPowerCook;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    LinearLayout llRunCook;
    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llStem;
    LinearLayout llEmpty2;
    TextView tvStemLeft;
    TextView tvStemRight;
    ConstraintLayout clProbeMode;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    ConstraintLayout llMain;
    Banner banner;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowNormalOff;
    LinearLayout llHoodClean;
    LinearLayout llHoodSmartWind;
    LinearLayout llHoodLight;
    ImageView ivHoodClean;
    ImageView ivHoodSmartWind;
    ImageView ivHoodLight;
    TextView tvHoodClean;
    TextView tvHoodSmartWind;
    TextView tvHoodLight;
    /**
     * clTvShowPreheat and clTvShowNormal are two alternative centre text groups; showClTextView
     * keeps exactly one of them visible at a time.
     */
    ConstraintLayout clTvShowPreheat;
    CardView cvHood;
    CardView cvPowerOn;
    View viewTop;
    View view;
    View view1;
    CircleImageView ivGif;

    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;

    TextView tvOrderStr;
    View bg2;
    View bg1;
    LinearLayout clWorking;
    TextView tvErrorHint;
    ConstraintLayout clTop;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;

    ConstraintLayout clWarningOff;
    ImageView ivCloseWarningOff;

    /**
     * Action cards whose visibility is reset by dismissAllCardView and showAllCardView and then
     * adjusted case by case in updateUI and showHoodView.
     */
    CardView cvDelayCook;
    CardView cvCustomRecipe;
    CardView cvSmartRecipe;
    CardView cvCookMode;
    CardView cvCookModeConfig;
    CardView cvCookHelper;
    CardView cvCollection;
    CardView cvCookAssist;

    CardView cvConstantWisdom;


    TextView tvDeviceStatus;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;

    NestedScrollView sv;

    /**
     * Parameter-adjust popup for the cook-mode-config card; it is created in initView with
     * deviceListBean, filled from mEntity on each tap, and dismissed by updateUI while the left
     * side is running.
     */
    private ConfigPy12Popup ConfigPy55Popup;

    /**
     * Maps a hood gear level to a seek bar progress in steps of 25, for example level 2 gives 50
     * and level 4 gives 100. Level 255 gives 0 with the disabled thumb, and any other value falls
     * to the default of 0. The thumb image is set to the normal one before the switch, so each
     * call undoes an earlier disabled thumb unless 255 comes in again.
     */
    private int getSeekBarProgress(int level) {
        sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.drawable.yb42_thump));
        switch (level) {
            case 0:
            default:
                return 0;
            case 1:
                return 25;
            case 2:
                return 50;
            case 3:
                return 75;
            case 4:
                return 100;
            // Gear 255 is the value the smart-wind button writes; the bar shows no progress and
            // swaps to the disabled thumb instead of a gear position.
            case 255:
                sbGear.setThumbDrawable(mContext.getResources().getDrawable(R.drawable.yb42_water_disable));
                return 0;
        }
    }

    /**
     * Asks SmartRecipesService for the name of the recipe running on the selected side, stores it
     * in mEntity.recipeName and redraws. updateUI calls this while recipeName is empty in
     * devMode_L "2", so a non-empty reply stops further requests on later redraws.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        // The recipe id follows the side tab: left uses mEntity.id_l, otherwise id_r.
        map.put("recipeId", tvStemLeft.isActivated() ? mEntity.id_l : mEntity.id_r);
        smartRecipesService.getRecipeNameNew(map).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> msg) {
                        // Only code 200 with a non-empty data map changes anything; other replies
                        // leave the previous recipeName and the screen as they are.
                        if (msg.code == 200) {
                            HashMap data = msg.data;
                            if (data != null && data.size() != 0) {
                                // The name comes from the "name" key of the returned map and is
                                // cast to String; updateUI then puts it after the "|" in
                                // tvDeviceStatus.
                                mEntity.recipeName = (String) msg.data.get("name");
                                updateUI();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the power toggle command from mEntity.isPower. When on, it resets the left side to
     * devMode 1 with runStat 0, clears both recipe ids and sends powerStat 0. When off, it sends
     * only powerStat 1. LinkedHashMap keeps insertion order, so the JSON lists keys as added, for
     * example
     * {"lockScreen":"0","devMode_l":"1","runStat_l":"0","id_l":"0","id_r":"0","powerStat":"0"}
     * when the screen was locked.
     */
    private void powerSwitch() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (mEntity.isPower) {
            // A locked screen is unlocked in the same command, so lockScreen "0" goes out first,
            // before the power-off values.
            if (mEntity.isLockScreen) {
                map.put("lockScreen", "0");
            }
            map.put("devMode_l", "1");
            map.put("runStat_l", "0");
            map.put("id_l", "0");
            map.put("id_r", "0");
            map.put("powerStat", "0");
            // Clearing canCheck drops the error-view override in updateUI, which shows the error
            // layout whenever isAllError or canCheck is true.
            updateTempPowerStat();
            mEntity.canCheck = false;
        } else {
            map.put("powerStat", "1");
        }
        // The tag string and mEntity.isControlable go along with the JSON to the inherited sender;
        // the same call shape is used for every command in this screen.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "powerSwitch",
                mEntity.isControlable, false);
    }

    /**
     * Runs when the user releases the hood seek bar and turns the chosen thumb position into a
     * hood gear command. Switching the hood off is refused while either side preheats, cooks or
     * runs. Otherwise position 4 is sent as gear 254, and devModeH is "1" for gear 0 and "2" for
     * any other gear.
     */
    private void setHoodGear(IndicatorSeekBar bar) {
        // Either the bar's progress or the last dragged thumb position being 0 counts as a request
        // to switch the hood off.
        if (bar.getProgress() == 0 || hoodGearPosition == 0) {
            // The hood may not be switched off while a side is heating or cooking:
            // restore the current gear on screen and show the warning
            if (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L || mEntity.isPreHeat_R
                    || mEntity.isCooking_R || mEntity.isRunStat_R) {
                // Pushes the current wGear back through tempUpdateUi so the on-screen bar returns
                // to the device's real gear instead of staying at 0.
                HashMap<String, Object> map = new HashMap<>();
                map.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
                // Whichever of these nested devMode tests matches, the outcome is the same: the
                // warning dialog is shown if it is not already up and the method returns without
                // sending anything.
                if ((!"2".equals(mEntity.devMode_L) && !"3".equals(mEntity.devMode_L)
                        && !"4".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L))
                        || (!"2".equals(mEntity.devMode_R) && !"3".equals(mEntity.devMode_R)
                        && !"4".equals(mEntity.devMode_R) && !"5".equals(mEntity.devMode_R))) {
                    if (!"2".equals(mEntity.devMode_L) && !"3".equals(mEntity.devMode_L)
                            && !"4".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                        if (!workCloseHoodPopUp.isShowing()) {
                            workCloseHoodPopUp.showPopupWindow();
                        }
                        return;
                    }
                    if (!workCloseHoodPopUp.isShowing()) {
                        workCloseHoodPopUp.showPopupWindow();
                    }
                    return;
                }
                if (!workCloseHoodPopUp.isShowing()) {
                    workCloseHoodPopUp.showPopupWindow();
                }
                return;
            }
        }
        // Example: thumb at position 2 sends {"wGear":"2","devModeH":"2"}; thumb at 0 with both
        // sides idle sends {"wGear":"0","devModeH":"1"}.
        HashMap<String, String> map = new HashMap<>();
        // the highest position is sent to the device as gear 254
        if (hoodGearPosition == 4) {
            hoodGearPosition = 254;
        }
        map.put("wGear", "" + hoodGearPosition);
        // devModeH follows the gear: "1" when the hood is stopped, "2" when any gear is running.
        if (hoodGearPosition == 0) {
            map.put("devModeH", "1");
        } else {
            map.put("devModeH", "2");
        }
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "setHoodGear", mEntity.isControlable, false);
    }

    /**
     * Recolours only the text views of the centre group passed in, matched by view id; any other
     * container is ignored without error.
     */
    private void setTextColor(ViewGroup layout, int textColor) {

        // Ids are compared instead of references, so any ViewGroup with the id of clTvShowNormal
        // or clTvShowPreheat selects that group's texts.
        if (layout.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(textColor);
            tvDeviceCenterText.setTextColor(textColor);
            tvDeviceBottomText.setTextColor(textColor);
        } else if (layout.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(textColor);
            tvPreheatCenterText.setTextColor(textColor);
            tvTargetPreheatTemp.setTextColor(textColor);
            tvCurPreheatTemp.setTextColor(textColor);
        }
    }

    /**
     * Hides both centre text groups and then shows the one passed in, so the call order guarantees
     * that group ends visible even when it is one of the two.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Makes only the smart-recipe and cook-mode cards visible; the other cards keep whatever
     * visibility they had.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
    }

    /**
     * Hides eight action cards in one call; cvHood and cvConstantWisdom are not touched here and
     * are managed separately.
     */
    private void dismissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
        cvCookAssist.setVisibility(View.GONE);
    }

    /**
     * Inner views of the action cards, dimmed or restored by showHoodView when the screen lock
     * changes.
     */
    TextView tvCollectionHint;
    TextView tvCollection;
    ImageView ivCollection;
    ImageView ivArrowRightCollection;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivCookAssist;
    ImageView ivArrowRightCookAssist;

    TextView tvDeviceStatusHint;


    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookModeConfig;

    TextView tvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;


    TextView tvCustomRecipe;
    ImageView ivCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;


    TextView tvDelayCook;
    ImageView ivDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;


    ImageView ivCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookHelper;
    ImageView ivArrowRightCookHelper;


    TextView tvConstantWisdom;

    SwitchView svConstantWisdom;

    /**
     * Hood gear slider; its listener is installed in initData and its progress is set from wGear
     * in showHoodView.
     */
    IndicatorSeekBar sbGear;

    TextView tvHoodGearTitle;

    LinearLayout llWarmFood;
    ImageView ivWarmFood;
    TextView tvWarmFood;

    LinearLayout llWaterLevel;
    ImageView ivWaterLevel;
    TextView tvWaterLevel;
    ImageView ivOpenWater;

    /**
     * Last error code handled by updateUI; a repeated non-zero code equal to this value makes
     * updateUI re-parse the data and return without redrawing.
     */
    private int oldError;
    /**
     * Name received from a rename event; onResume applies it to the title and to
     * deviceListBean.nickname, and the more-page launch passes it on.
     */
    private String changeName;
    /**
     * Hood gear position 0 to 4, written by user drags and by showHoodView; setHoodGear briefly
     * turns 4 into 254 before sending.
     */
    private int hoodGearPosition = 0;
    /**
     * Retrofit client for recipe lookups, created once in initView and used by getSmartRecipeName.
     */
    private SmartRecipesService smartRecipesService;
    /**
     * Device identity from the launch intent, or a virtual device with id "0"; its deviceId and
     * productKey go into every command and lookup.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product passed in the launch intent; it gives the fallback title and the productKey of a
     * virtual device.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Parsed view of dataPointList, refreshed by setData on each update; this screen also writes
     * recipeName and canCheck into it between refreshes.
     */
    private DevicePointsPy12Entity mEntity;
    /**
     * Program picker; updateUI closes it if it is open while the left side is in any devMode other
     * than "1".
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Delay-cook popup, created again on each tap of the delay card and closed by updateUI when
     * the left side is not in the cook-finished state.
     */
    private DelayCookForYA05PopUp delayCookPopUp; // 延时对话框
    /**
     * General-purpose dialog shared by the hood-clean and power flows; each use sets its own text,
     * left-button visibility and right-button listener before showing it.
     */
    private NormalMsgDialog workPopUp;
    private NormalMsgDialog remindSteamPopUp; //蒸汽弹窗
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp; // 废水箱已满
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;  // 缺水
    private NormalMsgDialog stopCookingPopUp;  // 停止烹饪
    private NormalMsgDialog stopCookingAndPowerOffPopUp;  // 停止烹饪并关机
    /**
     * Dialog that refuses hood shut-off while the oven works; setHoodGear and the smart-wind
     * button show it.
     */
    private NormalMsgDialog workCloseHoodPopUp;


    /**
     * 烟机显示
     */
    private void showHoodView() {
        // Syncs the hood controls from mEntity. The gear comes from wGear, with 254 shown as
        // position 4. Cleaning mode collapses the oven controls, and the screen lock dims and
        // disables the controls the lock covers. updateUI calls it on each powered-on, non-error
        // redraw.
        if (!TextUtils.isEmpty(mEntity.wGear)) {
            try {
                // Example: wGear "254" parses to 254, becomes position 4 and gives progress 100;
                // wGear "2" gives progress 50.
                hoodGearPosition = Integer.parseInt(mEntity.wGear);
                if (hoodGearPosition == 254) {
                    hoodGearPosition = 4;
                }
                sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Light and warm-dish icons use the activated state, so their drawables change with the
        // device flags on each redraw.
        ivHoodLight.setActivated(mEntity.isLightSwitch_Hood);  //  照明
        ivWarmFood.setActivated(mEntity.isWarmDish);  // 暖碗
        // While the hood cleans, the side tabs and the recipe and cook-mode cards are hidden, and
        // negative 10dp margins pull the hood card and power card together to fill the space.
        if (mEntity.isClean_Hood) {  //  清洁
            llStem.setVisibility(View.GONE);
            ivHoodClean.setActivated(true);
            cvSmartRecipe.setVisibility(View.GONE);
            cvCookMode.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = SizeUtils.dp2px(-10);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = SizeUtils.dp2px(-10);
            tvHoodGearTitle.setVisibility(View.GONE);

        } else {
            // Outside cleaning the side tabs are INVISIBLE rather than GONE, so they still hold
            // their space in the layout.
            llStem.setVisibility(View.INVISIBLE);
            ivHoodClean.setActivated(false);
            cvSmartRecipe.setVisibility(View.VISIBLE);
            cvCookMode.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = SizeUtils.dp2px(8);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = SizeUtils.dp2px(8);
            tvHoodGearTitle.setVisibility(View.VISIBLE);
        }

        // With the screen lock on, the warning banner is shown and each covered control is dimmed
        // to alpha 100 of 255 and made non-clickable; the lock button itself stays active so the
        // lock can be lifted.
        if (mEntity.isLockScreen) { // 童锁
            // Alpha 100 on the drawable is about 39 percent opacity; the unlocked branch restores
            // 255.
            ivHoodSmartWind.getDrawable().setAlpha(100);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodSmartWind.setClickable(false);
            clWarning.setVisibility(View.VISIBLE);
            ivLock.setActivated(true);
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
            ivCookAssist.getDrawable().setAlpha(100);
            tvCookAssist.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            tvCookAssistHint.setTextColor(mContext.getResources().getColor(R.color.Black10));
            ivArrowRightCookAssist.getDrawable().setAlpha(100);
            cvCookAssist.setClickable(false);
            sbGear.setEnabled(false);
            ivHoodLight.getDrawable().setAlpha(100);
            tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodLight.setClickable(false);
            ivPower.getDrawable().setAlpha(100);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llPower.setClickable(false);
            ivWarmFood.getDrawable().setAlpha(100);
            tvWarmFood.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llWarmFood.setClickable(false);
            ivHoodClean.getDrawable().setAlpha(100);
            tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodClean.setClickable(false);
            tvPowerCook.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            ivPoweCookr.getDrawable().setAlpha(100);
            // The end-cooking icon gets both a drawable alpha and a 0.3 view alpha, so it looks
            // fainter than the other dimmed icons; the unlocked branch resets the view alpha to
            // 1.0.
            ivPoweCookr.setAlpha(0.3f);
            llPowerCook.setClickable(false);
            tvRunCook.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            ivRunCook.getDrawable().setAlpha(100);
            llRunCook.setClickable(false);
        } else {
            // Unlocked: banner hidden and every control restored to full opacity, normal text
            // colour and clickable.
            ivHoodSmartWind.getDrawable().setAlpha(255);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodSmartWind.setClickable(true);
            clWarning.setVisibility(View.GONE);
            ivLock.setActivated(false);
            ivCookMode.getDrawable().setAlpha(255);
            tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            // mutate gives the arrow its own drawable state, so changing its alpha does not change
            // other views that load the same image resource.
            ivArrowRightCookMode.setImageDrawable(ivArrowRightCookMode.getDrawable().mutate());
            ivArrowRightCookMode.getDrawable().setAlpha(255);
            cvCookMode.setClickable(true);
            ivSmartRecipe.getDrawable().setAlpha(255);
            tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            ivArrowRightSmartRecipe.setImageDrawable(ivArrowRightSmartRecipe.getDrawable().mutate());
            ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
            cvSmartRecipe.setClickable(true);
            ivCookModeConfig.getDrawable().setAlpha(255);
            tvCookModeConfig.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            ivArrowRightCookModeConfig.setImageDrawable(ivArrowRightCookModeConfig.getDrawable().mutate());
            ivArrowRightCookModeConfig.getDrawable().setAlpha(255);
            cvCookModeConfig.setClickable(true);
            ivCookAssist.getDrawable().setAlpha(255);
            tvCookAssist.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvCookAssistHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            ivArrowRightCookAssist.setImageDrawable(ivArrowRightCookAssist.getDrawable().mutate());
            ivArrowRightCookAssist.getDrawable().setAlpha(255);
            cvCookAssist.setClickable(true);
            sbGear.setEnabled(true);
            ivHoodLight.getDrawable().setAlpha(255);
            tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodLight.setClickable(true);
            ivPower.getDrawable().setAlpha(255);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llPower.setClickable(true);
            ivWarmFood.getDrawable().setAlpha(255);
            tvWarmFood.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llWarmFood.setClickable(true);
            ivHoodClean.getDrawable().setAlpha(255);
            tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodClean.setClickable(true);
            tvPowerCook.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            ivPoweCookr.getDrawable().setAlpha(255);
            ivPoweCookr.setAlpha(1.0f);
            llPowerCook.setClickable(true);
            tvRunCook.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            ivRunCook.getDrawable().setAlpha(255);
            llRunCook.setClickable(true);
        }
        // devMode_Hood "3" is the only hood mode that shows the delayed-run label.
        if ("3".equals(mEntity.devMode_Hood)) { //  烟机 延时运行
            tvDelayHood.setVisibility(View.VISIBLE);
        } else {
            tvDelayHood.setVisibility(View.GONE);
        }
        // wGear "255" is what the smart-wind button writes, so the smart-wind icon switches to its
        // active image while that value is reported.
        if ("255".equals(mEntity.wGear)) {
            ivHoodSmartWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_hood_smart_wind_2);
        } else {
            ivHoodSmartWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_hood_smart_wind);
        }
    }

    /**
     * 故障处理
     */
    private boolean treatError(boolean autoOpen) {
        // Shows or hides the orange fault dialogs from mEntity and returns true when a side or the
        // hood reports an error while the device is on. When powered off it returns false and
        // leaves the dialogs alone. autoOpen lets a hood error with errCode_H 1 open its dialog,
        // which otherwise opens only while the hood cleans.
        if (!mEntity.isPower) {
            return false;
        }
        // Any of the three error flags leads to the fault path, even if the message list is empty;
        // in that case no dialog is shown but true is still returned.
        if (mEntity.isError_L || mEntity.isError_R || mEntity.isError_H) {   // 显示故障提示
            // deviceErrorMessages_ALL holds the messages for both sides and the hood; its size
            // chooses between the single-fault and multi-fault dialogs.
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages_ALL;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                // A single fault uses the dialog with a call button; its listeners are replaced on
                // each call so they always capture the current message list.
                if (deviceErrorMessages.size() == 1) {
                    // Dialling opens the phone app with the message's phone field as a tel: URI;
                    // the call is not placed automatically.
                    mWarningOtherPopUp_orange.tvCall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deviceErrorMessages.get(0).phone)));
                            mWarningOtherPopUp_orange.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Line breaks in the title become ":" here, so a two-line title such as
                    // "E1\nLow water" shows as "E1:Low water".
                    mWarningOtherPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    // The cancel button is relabelled "查看详情" (view details); it closes the dialog
                    // and brings this screen back to the top if another activity covers it.
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mWarningOtherPopUp_orange.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PY12Activity)) {
                                readyGo(DeviceInfoSteamedMachine_PY12Activity.class);
                            }
                            // For hood error code 1 the details button sets canCheck, which makes
                            // the next updateUI draw the full error layout.
                            if (mEntity.errCode_H == 1) {
                                mEntity.canCheck = true;
                                updateUI();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // The flags and the show call are skipped while the dialog is already showing,
                    // so repeated pushes do not stack dialogs.
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_orange.setPopupGravity(Gravity.CENTER);
                        // Hood error code 1 opens only when autoOpen is set or the hood is
                        // cleaning; any other code opens every time.
                        if (mEntity.errCode_H == 1 && (autoOpen || mEntity.isClean_Hood)) {
                            // When this screen is not in front, the dialog is anchored to the
                            // content view of whichever activity is on top, so it appears over
                            // that screen instead.
                            if (SysUtils.isForeground(this)) {
                                mWarningOtherPopUp_orange.showPopupWindow();
                            } else {
                                mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            }
                        } else if (mEntity.errCode_H != 1) {
                            if (SysUtils.isForeground(this)) {
                                mWarningOtherPopUp_orange.showPopupWindow();
                            } else {
                                mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            }
                        }
                    }
                } else {
                    // Two or more faults: the single-fault dialog is closed first so only the
                    // multi-fault dialog can be on screen.
                    if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                        mWarningOtherPopUp_orange.dismiss();
                    }
                    // The first two titles are joined with a line break, with line breaks inside
                    // each title turned into spaces; with three or more faults "等多个故障。" ("and
                    // several more faults") is appended, for example "A\nB等多个故障。".
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " ") + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " "));
                    }
                    // The multi-fault details button only closes the dialog and returns to this
                    // screen; unlike the single-fault one it does not set canCheck.
                    mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_orange.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PY12Activity)) {
                                readyGo(DeviceInfoSteamedMachine_PY12Activity.class);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Same foreground check as for one fault: show on this activity when it is in
                    // front, else on the top activity's content view.
                    mWarningOtherMultiPopUp_orange.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            // true tells the caller a fault is active; onViewClicked uses treatError for its side
            // effect and ignores the value.
            return true;
        } else {
            // No error flag set: both fault dialogs are closed and isShowErrorDialog is cleared.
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
        return null;
    }

    /**
     * Gives the screen its powered-off look before any data arrives and installs the hood seek bar
     * listener. The power button reads "开机" (power on), the dark backgrounds and cards are hidden,
     * and the normal centre texts are shown in dark colour with the left tab selected.
     */
    @Override
    public void initData() {
        // A virtual device already has data from initView, so it is drawn once here before the
        // default look below is applied.
        if (isVirtual) {
            updateUI();
        }
        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        dismissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        // Status bar uses viewTop as its spacer and dark icons, to match the light background of
        // the idle layout.
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
        tvStemLeft.setActivated(true);
        // Dragging only records the thumb position; the command is sent once, when the finger
        // lifts, through setHoodGear.
        sbGear.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams params) {
                // fromUser is false when showHoodView calls setProgress, so redraws from device
                // data do not overwrite the user's pending choice here.
                if (params.fromUser) {
                    hoodGearPosition = params.thumbPosition;
                }

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                setHoodGear(seekBar);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Variant used while a side is running: it also paints the navigation bar white on top of
        // the dark-icon status bar.
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    @Override
    public void initView() {
        // Binds every view, routes taps to onViewClicked, loads the device and product from the
        // intent, creates mEntity and builds the shared dialogs. mEntity and the dialogs must
        // exist before updateUI or any click runs, since both use them without null checks.
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop =  findViewById(R.id.view_top);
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
        steamingMachineView = findViewById(R.id.steaming_machine_view);
        magicIndicator = findViewById(R.id.magic_indicator);
        banner = findViewById(R.id.banner);

        ivWaterLevel = findViewById(R.id.iv_water_level);
        tvWaterLevel = findViewById(R.id.tv_water_level);
        llWaterLevel = findViewById(R.id.ll_water_level);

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
        clPreHeatNow = findViewById(R.id.cl_preHeat_now);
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

        ivSmartRecipe = findViewById(R.id.iv_smart_recipe);
        tvSmartRecipe = findViewById(R.id.tv_smart_recipe);
        tvSmartRecipeHint = findViewById(R.id.tv_smart_recipe_hint);
        ivArrowRightSmartRecipe = findViewById(R.id.iv_arrow_right_smart_recipe);
        cvSmartRecipe = findViewById(R.id.cv_smart_recipe);

        ivCustomRecipe = findViewById(R.id.iv_custom_recipe);
        tvCustomRecipe = findViewById(R.id.tv_custom_recipe);
        tvCustomRecipeHint = findViewById(R.id.tv_custom_recipe_hint);
        ivArrowRightCustomRecipe = findViewById(R.id.iv_arrow_right_custom_recipe);
        cvCustomRecipe = findViewById(R.id.cv_custom_recipe);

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

        imageView2Off = findViewById(R.id.imageView2_off);
        ivCloseWarningOff = findViewById(R.id.iv_close_warning_off);
        clWarningOff = findViewById(R.id.cl_warning_off);
        steamingMachineViewOff = findViewById(R.id.steaming_machine_view_off);
        tvDeviceCenterTextOff = findViewById(R.id.tv_device_center_text_off);
        clTvShowNormalOff = findViewById(R.id.cl_tv_show_normal_off);
        clPowerOff = findViewById(R.id.cl_power_off);

        sv = findViewById(R.id.sv);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        ivRun = findViewById(R.id.iv_run);
        tvRun = findViewById(R.id.tv_run);
        llEmpty = findViewById(R.id.ll_empty);
        llRun = findViewById(R.id.ll_run);
        llBottomPower = findViewById(R.id.ll_bottom_power);
        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        llBottom = findViewById(R.id.ll_bottom);
        iv1 = findViewById(R.id.iv1);
        clProbeMode = findViewById(R.id.cl_probe_mode);
        llMain = findViewById(R.id.ll_main);
        llPowerOn = findViewById(R.id.ll_power_on);
        tvHoodGearTitle = findViewById(R.id.tv_hood_gear_title);
        sbGear = findViewById(R.id.sb_gear);
        view = findViewById(R.id.view);
        tvOrderStr = findViewById(R.id.tv_order_str);
        ivHoodLight = findViewById(R.id.iv_hood_light);
        llHoodLight = findViewById(R.id.ll_hood_light);
        ivWarmFood = findViewById(R.id.iv_warm_food);
        llWarmFood = findViewById(R.id.ll_warm_food);
        ivLock = findViewById(R.id.iv_lock);
        llLock = findViewById(R.id.ll_lock);
        ll1 = findViewById(R.id.ll1);
        ivHoodClean = findViewById(R.id.iv_hood_clean);
        llHoodClean = findViewById(R.id.ll_hood_clean);
        tvHoodLight = findViewById(R.id.tv_hood_light);
        tvWarmFood = findViewById(R.id.tv_warm_food);
        tvLock = findViewById(R.id.tv_lock);
        tvHoodClean = findViewById(R.id.tv_hood_clean);
        ivPoweCookr = findViewById(R.id.iv_powe_cook);
        tvPowerCook = findViewById(R.id.tv_power_cook);
        llPowerCook = findViewById(R.id.ll_power_cook);
        ivRunCook = findViewById(R.id.iv_run_cook);
        tvRunCook = findViewById(R.id.tv_run_cook);
        llRunCook = findViewById(R.id.ll_run_cook);
        llBottomPowerCook = findViewById(R.id.ll_bottom_power_cook);
        tvDelayHood = findViewById(R.id.tv_delay_hood);
        cvHood = findViewById(R.id.cv_hood);
        llStem = findViewById(R.id.ll_stem);
        ivCookAssist = findViewById(R.id.iv_cook_assist);
        tvCookAssist = findViewById(R.id.tv_cook_assist);
        tvCookAssistHint = findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = findViewById(R.id.iv_arrow_right_cook_assist);
        cvCookAssist = findViewById(R.id.cv_cook_assist);
        llBottomCookFinish = findViewById(R.id.ll_bottom_cook_finish);
        llEmpty2 = findViewById(R.id.ll_empty2);
        ivHoodSmartWind = findViewById(R.id.iv_hood_smart_wind);
        tvHoodSmartWind = findViewById(R.id.tv_hood_smart_wind);
        llHoodSmartWind = findViewById(R.id.ll_hood_smart_wind);

        // Every listed view shares onViewClicked, which tells them apart by view id; ids without a
        // case there only record the click.
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_custom_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_smart_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power_cook).setOnClickListener(this::onViewClicked);

        findViewById(R.id.tv_stem_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_stem_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_warm_food).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_lock).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_clean).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_assist).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_smart_wind).setOnClickListener(this::onViewClicked);

        // The device arrives as a JSON string under "Key_Vcoo_Device_Info"; if the extra is empty,
        // deviceListBean stays null until the virtual branch below sets it.
        String devcieInfo=getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(devcieInfo)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(devcieInfo, DeviceListBean.ListBean.class);
        }
        // In development builds, tapping the title sends {"spe_stat":"1"} to the device.
        if(APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                      @Override
                      @SensorsDataInstrumented
                      public void onClick(View view) {
                          HashMap<String, String> data;
                          data = new LinkedHashMap<>();
                          data.put("spe_stat", "1");
                          sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(data), "", mEntity.isControlable, false);
                          SensorsDataAutoTrackHelper.trackViewOnClick(view);
                      }
                  }
            );
        }


        // productEntity must be present for a virtual device, because its productId becomes the
        // virtual device's productKey below.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // One Retrofit client is built here and reused for each recipe-name request.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

        // mEntity is created once and then re-filled by setData; handlers keep reading the same
        // instance.
        mEntity = new DevicePointsPy12Entity();
        // Virtual mode fills mEntity from preset data, forces online, shares the entity's
        // dataPointList with the screen and creates a device with id "0" so that sends and lookups
        // have an id and product key.
        if(isVirtual){
            isOnline = true;
            mEntity.setData(VcooPointCodePy55.setVirtualData() );
            mEntity.isVirtual = true;

            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity, isOnline,true);

            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }

        // The oven view gets the gif image and the error pager widgets so it can show animations
        // and error pages itself.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator,tvErrorHint,banner);


        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // The config popup keeps the deviceListBean that exists now, which is null when the intent
        // carried no device info and the device is not virtual.
        ConfigPy55Popup = new ConfigPy12Popup(mContext,deviceListBean);

        //结束当前工作
        stopCookingPopUp = new NormalMsgDialog(mContext);
        // Confirmation for ending the current work; several click paths replace its text and
        // right-button listener before showing it.
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("确定");
        stopCookingPopUp.isShowBottom = true;

        //关闭设备
        stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext);
        // Confirmation for powering off while something is working; its right button ("关机", power
        // off) gets its listener at the time it is shown.
        stopCookingAndPowerOffPopUp.setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("设备工作中，是否确认关机？");
        stopCookingAndPowerOffPopUp.tvTitle.setText("温馨提示");
        stopCookingAndPowerOffPopUp.tvLeft.setText("取消");
        stopCookingAndPowerOffPopUp.tvRight.setText("关机");
        stopCookingAndPowerOffPopUp.isShowBottom = true;

        //多菜蒸提醒
        remindSteamPopUp = new NormalMsgDialog(mContext);
        // The one-button prompts below hide the left button and keep only the right button, which
        // dismisses the prompt.
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        //门未关好，请关门
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        //余水箱已满，须清空
        wasteWaterFullPopUp = new NormalMsgDialog(mContext);
        wasteWaterFullPopUp.tvTitle.setText("温馨提示");
        wasteWaterFullPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterFullPopUp.tvContent.setText("余水箱已满，须清空");
        wasteWaterFullPopUp.tvRight.setText("好的");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;

        //余水箱被抽出，已暂停
        wasteWaterOutPopUp = new NormalMsgDialog(mContext);
        wasteWaterOutPopUp.tvTitle.setText("温馨提示");
        wasteWaterOutPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterOutPopUp.tvContent.setText("余水箱被抽出，已暂停");
        wasteWaterOutPopUp.tvRight.setText("好的");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;

        //水箱缺水，已暂停工作，请加水
        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，已暂停工作，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;


        //蒸烤箱工作中无法关闭烟机
        workCloseHoodPopUp = new NormalMsgDialog(mContext);
        // Shown when the hood is asked to stop while the oven works; its text says the hood cannot
        // be switched off during oven work.
        workCloseHoodPopUp.tvTitle.setText("温馨提示");
        workCloseHoodPopUp.tvLeft.setVisibility(View.GONE);
        workCloseHoodPopUp.tvContent.setText("蒸烤箱工作中，无法关闭烟机");
        workCloseHoodPopUp.tvRight.setText("好的");
        workCloseHoodPopUp.setOrange();
        workCloseHoodPopUp.isShowBottom = true;

        //检测到水箱被抽出
        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;

        // workPopUp gets no content here; every use sets its own text and buttons first.
        workPopUp = new NormalMsgDialog(mContext);
        workPopUp.tvTitle.setText("温馨提示");
        workPopUp.tvLeft.setVisibility(View.GONE);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {

        // Reacts to device pushes on the main thread. A status change for this device triggers a
        // new data fetch. A data point change is merged with changeDataPointList, then each pushed
        // key decides what follows: error keys re-parse and update the fault dialogs, rWater may
        // close the no-water prompt, and program, run, mode, control and power keys re-parse and
        // redraw. One push with several such keys redraws once per matching key.
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                //设备状态改变

                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {

                    // The event's deviceId and the payload's deviceId must both match this device
                    // before a fetch is started.
                    if (!TextUtils.isEmpty(event.deviceId)) {
                        if (event.deviceId.equals(deviceListBean.deviceId)) {
                            if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                                //刷新设备
                                getDeviceDataType(deviceListBean.deviceId, false);
                            }
                        }
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    //如果和当前设备色标识相同则刷新
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // changeDataPointList applies the pushed values to dataPointList first, so
                        // the setData calls below parse the updated list.
                        changeDataPointList(((AliPushDeviceDataPoint) event.data));

                        AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) event.data;
                        if (deviceDataPoint != null) {
                            if (deviceDataPoint.items != null) {
                                // The items object is serialised and parsed back into a HashMap
                                // only to get its key set, whatever type items has.
                                Set<?>  keySet = JSON.parseObject(JSON.toJSONString(deviceDataPoint.items), HashMap.class).keySet();
                                for (Object o : keySet) {
                                    if (o.equals("errCode_l")) {
                                        // Key names are matched exactly and are case-sensitive:
                                        // "errCode_l", "errCode_r" and "errCode_H".
                                        mEntity.setData(dataPointList);
                                        treatError(false);
                                    }
                                    if (o.equals("errCode_r")) {
                                        mEntity.setData(dataPointList);
                                        treatError(false);
                                    }
                                    if (o.equals("errCode_H")) {
                                        mEntity.setData(dataPointList);
                                        treatError(false);
                                    }
                                    // The water check reads waterLevel from the last parse,
                                    // because this branch does not call setData first.
                                    if (o.equals("rWater")) {
                                        if (mEntity.waterLevel != 0) {
                                            if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                                noWaterPopUp.dismiss();
                                            }
                                        }
                                    }

                                    if (o.equals("cProg_l") || o.equals("cProg_r")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                    if (o.equals("runStat_l") || o.equals("runStat_r")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                    if (o.equals("devMode_l") || o.equals("devMode_r")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                    if (o.equals("isControlable") || o.equals("powerStat")) {
                                        mEntity.setData(dataPointList);
                                        updateUI();
                                    }
                                }
                            }
                        }
                    }
                }
            }


        } catch (Exception e) {
            // Any failure in the handler, such as a cast error or a null deviceListBean, is
            // printed and the event is dropped.
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        // The name is only stored here; the title changes on the next onResume.
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;

        }
    }

    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // An "isLeft" extra of 1 selects the left tab and 2 the right, each by a delayed click one
        // second later; -1 means the extra is absent.
        int direction = intent.getIntExtra("isLeft", -1);
        if (direction == 1) {
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            }, 1000);
            Bundle bundle = intent.getExtras();
            // The extra is reset to 0 and the intent stored with setIntent, so the same check in
            // onResume, which runs after onNewIntent, does not click the tab a second time.
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        } else if (direction == 2) {
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            }, 1000);
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        }
    }

    @Override
    public void onResume() {
        // Sets the title, refreshes device state and replays any pending tab selection from the
        // intent each time the screen comes to the front.
        super.onResume();

        // The device's show name wins over the product name; a stored rename in changeName then
        // overrides both and is written into nickname.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }

        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            deviceListBean.nickname = changeName;
        }

        // Status 1 is what updateUI counts as online: an online device is drawn from the data
        // already held, any other status fetches the data type first; both cases then request
        // device data.
        if (deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }

            getDeviceData(deviceListBean.deviceId, true);
        }


        // Same one-shot tab selection as onNewIntent, for the intent that started or last updated
        // the screen; resetting to 0 keeps later resumes from repeating it.
        int direction = getIntent().getIntExtra("isLeft", -1);
        if (direction == 1) {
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
        } else if (direction == 2) {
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

    @SensorsDataInstrumented
    public void onViewClicked(View view) {

        // Handles every routed tap. A bundle for the next screen is built from the current extras
        // plus fresh JSON of the product, data points, device and entity. Offline taps are
        // ignored, and the more button always opens the more page. While a general error other
        // than code 3 is active, only power stays usable. Otherwise the view id picks a command, a
        // dialog or a screen to open.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsPy55Entity", GsonUtils.toJson(mEntity));
        bundle.putBoolean("isRight", tvStemRight.isActivated());
        // One ordered map per tap; dialog listeners below capture it and fill it only when the
        // user confirms.
        LinkedHashMap<String, Object> parms = new LinkedHashMap<>();

        // Each early return records the click with SensorsDataAutoTrackHelper first, matching the
        // call at the end of the method.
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

        // In the general error state the power button still toggles power unless isOFFError is
        // set; every other tap just re-shows the fault dialog.
        if (mEntity.isAllError && !"3".equals(mEntity.errCode)) {
            if (view.getId() == R.id.ll_power) {
                if (mEntity.isOFFError) {
                    treatError(false);
                } else {
                    powerSwitch();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                treatError(false);//报错情况 除开关以外其余点击都交给报错处理
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;

        }


        switch (view.getId()) {
            // Cook assist and cook mode open the same mode screen; the "isHelp" flag tells it
            // which of the two was tapped.
            case R.id.cv_cook_assist:
                bundle.putBoolean("isHelp", true);
                readyGo(CookbookMode_PY12Activity.class, bundle);
                break;
            case R.id.cv_cook_helper:
                //烹饪助手
                readyGo(CookHelper_QX01Activity.class, bundle);
                break;
            case R.id.cv_cook_mode:
                bundle.putBoolean("isHelp", false);
                readyGo(CookbookMode_PY12Activity.class, bundle);
                break;
            case R.id.cv_cook_mode_config://参数调整

                // The popup is filled from mEntity for the selected side before showing, and its
                // confirm listener is replaced on each tap so it uses this tap's map.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());

                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }
                // On confirm, the selected temperature and time are sent with isModify "1" and
                // runStat "1" for the selected side, so the new parameters are sent together with
                // a run command.
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {

                        ConfigPy55Popup.dismiss();
                        if (tvStemLeft.isActivated()) {
                            // Left-side limits come from DevicePy12Info for the left cook mode,
                            // and the right side uses DevicePy55Info; both use the device's
                            // productKey.
                            DevicePy12Info.ItemInfo itemInfo = DevicePy12Info.getCookModelInfo(mEntity.cMode_L, deviceListBean.productKey);
                            parms.put("isModify_l", "1");
                            // The value sent is the first picker's selected index combined with
                            // the mode's upTempMin; the same value goes to both the upper and
                            // lower temperature keys.
                            parms.put("cUTemp_l", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            parms.put("cDTemp_l", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            // The time is the selected picker entry with "分钟" (minutes) removed,
                            // so an entry like "45分钟" is sent as "45".
                            String string = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString();
                            string = string.replaceAll("分钟", "");
                            parms.put("cTime_l", string);
                            parms.put("runStat_l", "1");

                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数", mEntity.isControlable, false);
                        } else {
                            DevicePy55Info.ItemInfo itemInfo = DevicePy55Info.getCookModelInfo(mEntity.cMode_R, deviceListBean.productKey);
                            parms.put("isModify_r", "1");
                            parms.put("cUTemp_r", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            parms.put("cDTemp_r", ConfigPy55Popup.pv1.getValueIndex() + itemInfo.upTempMin + "");
                            String string = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString();
                            string = string.replaceAll("分钟", "");
                            parms.put("cTime_r", string);
                            parms.put("runStat_r", "1");

                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数", mEntity.isControlable, false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.cv_custom_recipe://私房菜谱
                readyGo(CustomRecipeList_i23019Activity.class, bundle);
                break;
            case R.id.cv_delay_cook://预约烹饪
                // A fresh popup is made on each tap. Its continue button refuses while either door
                // is open or the water level is 0; otherwise it sends runStat_l "1" together with
                // cLapse "1" for the selected side.
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        if (!mEntity.isDoorOpen_L && !mEntity.isDoorOpen_R) {
                            if (mEntity.waterLevel == 0) {
                                if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                    noWaterPopUp.showPopupWindow();
                                }
                            } else {
                                parms.put("runStat_l", "1");
                                if (tvStemLeft.isActivated()) {
                                    parms.put("cLapse_l", "1");
                                } else {
                                    parms.put("cLapse_r", "1");
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-delay_cook", mEntity.isControlable, false);
                            }
                        } else {
                            // Both door branches set the same text, so the prompt does not say
                            // which side is open.
                            if (mEntity.isDoorOpen_L) {
                                doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            } else {
                                doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            }
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        }
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.cv_smart_recipe://食谱
                // The recipe screen gets device info and data points re-encoded with BLJSON,
                // replacing the Gson copies stored at the top of the method, plus a fixed list
                // type 1 and a flag marking that it was opened from a device.
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case R.id.iv_close_warning:
                clWarning.setVisibility(View.GONE);
                break;
            // Ends only the selected side: devMode "1", runStat "0" and recipe id "0" for that
            // side.
            case R.id.ll_bottom_cook_finish://结束当前一侧的工作
                if (tvStemLeft.isActivated()) {
                    parms.put("devMode_l", "1");
                    parms.put("runStat_l", "0");
                    parms.put("id_l", "0");
                } else {
                    parms.put("devMode_r", "1");
                    parms.put("runStat_r", "0");
                    parms.put("id_r", "0");
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, false);
                break;
            case R.id.ll_hood_clean://烟机清洗
                // Hood error code 1 takes priority: treatError(true) opens its dialog even though
                // code 1 normally stays closed outside cleaning.
                if (1 == mEntity.errCode_H) {
                    treatError(true);
                } else if ((mEntity.devMode_L.equals("1") || mEntity.devMode_L.equals("0")) && (mEntity.devMode_R.equals("1") || mEntity.devMode_R.equals("0"))) {
                    // The hood counts as running when its devMode is neither "0" nor "1" and the
                    // gear is not "0".
                    if (!mEntity.devMode_Hood.equals("1") && !mEntity.devMode_Hood.equals("0") && !mEntity.wGear.equals("0")) {//烟机开启的时候
                        // Hood devMode "4": a clean in progress can be ended, a non-zero cook mode
                        // on either side blocks a new clean, and otherwise cleaning starts with
                        // clnHood "1".
                        if (mEntity.devMode_Hood.equals("4")) {
                            if (mEntity.isClean_Hood) {
                                workPopUp.tvLeft.setVisibility(View.VISIBLE);
                                workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                                workPopUp.tvRight.setText("结束");
                                workPopUp.showPopupWindow();

                                workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devModeH", "1");//关烟机运行模式
                                        parms.put("clnHood", "0");//关清洗
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                                        workPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else if (Integer.valueOf(mEntity.cMode_L) > 0 || Integer.valueOf(mEntity.cMode_R) > 0) {
                                // Integer.valueOf in the test above needs numeric cMode strings;
                                // this branch only tells the user to finish the oven work first.
                                workPopUp.tvLeft.setVisibility(View.GONE);
                                workPopUp.tvContent.setText("蒸烤箱工作中\n" +
                                        "请先结束当前工作");
                                workPopUp.tvRight.setText("好的");
                                workPopUp.showPopupWindow();

                                workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        workPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {

                                // Starting a clean sends only clnHood "1" and leaves the hood mode
                                // to the device.
                                parms.put("clnHood", "1");//开启清洗
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                            }


                        } else {
                            workPopUp.tvLeft.setVisibility(View.GONE);
                            workPopUp.tvContent.setText("烟机工作中\n" +
                                    "请先结束当前工作");
                            workPopUp.tvRight.setText("好的");
                            workPopUp.showPopupWindow();

                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                        }


                    } else {
                        // Hood idle: a clean in progress asks whether to end it, otherwise a clean
                        // starts at once.
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();

                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    parms.put("devModeH", "1");//关烟机运行模式
                                    parms.put("clnHood", "0");//关清洗
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                        } else {
                            parms.put("clnHood", "1");//开启清洗
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                        }
                    }
                } else {
                    // Either side in a devMode other than "0" or "1" blocks cleaning with an "oven
                    // working, end current work first" prompt.
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("蒸烤箱工作中\n" +
                            "请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();

                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            workPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }

                    });
                }
                break;
            case R.id.ll_hood_light://烟机照明
                // Turning the light off keeps devModeH "2" while a gear is running and drops to
                // "1" only when wGear is "0"; turning it on always sends devModeH "2".
                if (mEntity.isLightSwitch_Hood) {
                    parms.put("lSwitchH", "0");
                    if (!mEntity.wGear.equals("0")) {
                        parms.put("devModeH", "2");//运行模式
                    } else {
                        parms.put("devModeH", "1");//运行模式
                    }
                } else {
                    parms.put("lSwitchH", "1");
                    parms.put("devModeH", "2");//运行模式
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_light", mEntity.isControlable, false);
                break;
            case R.id.ll_hood_smart_wind://烟机运行
                // Smart wind on (wGear "255") is switched off by sending gear 0. If the left side
                // is in devMode 2 to 5, the first tap only shows the warning and returns; a tap
                // while that warning is already showing sends the off command. A busy right side
                // alone does not block it.
                if ("255".equals(mEntity.wGear)) {
                    if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))//
                            && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                        if (!workCloseHoodPopUp.isShowing()) {
                            workCloseHoodPopUp.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // Every smart-wind command also sends dCloseMin "0" and devModeH "2".
                        parms.put("dCloseMin", "0");
                        parms.put("devModeH", "2");//运行模式
                        parms.put("wGear", "0");
                    } else if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))) {
                        if (!workCloseHoodPopUp.isShowing()) {
                            workCloseHoodPopUp.showPopupWindow();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        parms.put("dCloseMin", "0");
                        parms.put("devModeH", "2");//运行模式
                        parms.put("wGear", "0");
                    } else {
                        parms.put("dCloseMin", "0");
                        parms.put("devModeH", "2");//运行模式
                        parms.put("wGear", "0");
                    }
                } else {
                    // Smart wind off: sends gear 255, for example
                    // {"dCloseMin":"0","devModeH":"2","wGear":"255"}.
                    parms.put("dCloseMin", "0");
                    parms.put("devModeH", "2");//运行模式
                    parms.put("wGear", "255");
                }

                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, false);
                break;
            case R.id.ll_lock://童锁
                // The lock toggles from the current mEntity value; the screen changes only when
                // the device reports the new lockScreen state.
                if (mEntity.isLockScreen) {
                    parms.put("lockScreen", "0");
                } else {
                    parms.put("lockScreen", "1");
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_lock", mEntity.isControlable, false);
                break;
            case R.id.ll_power://开关机

                // Powered off: sends powerStat "1" directly. Powered on: the branches below choose
                // between an immediate power-off, a confirmation, or ending a hood clean.
                if (!mEntity.isPower) {

                    parms.put("powerStat", "1");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                } else {
                    // This tree runs when no side or hood error is set, or when the hood is
                    // cleaning; otherwise powerSwitch handles it.
                    if ((!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) || mEntity.isClean_Hood) {

                        // A side whose cook has finished and is not back in devMode "1" lets the
                        // device power off without asking, resetting both sides in the same
                        // command.
                        if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            parms.put("powerStat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            updateTempPowerStat();
                        } else if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            parms.put("powerStat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            updateTempPowerStat();
                        } else if (!mEntity.isClean_Hood && ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)
                                || "2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)
                                || "1".equals(mEntity.warmDish) || "2".equals(mEntity.devMode_Hood))
                        ) {

                                // Work in progress (a side in devMode 2, 3 or 5, warm dish on, or
                                // hood devMode "2") needs confirmation; the listener sends the
                                // full reset and power-off only when "关机" is tapped.
                                stopCookingAndPowerOffPopUp.showPopupWindow();

                                stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        parms.put("powerStat", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingAndPowerOffPopUp.dismiss();
                                        updateTempPowerStat();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });

                        } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {

                            // devMode "4" asks for confirmation until a side reports its clean
                            // finished; after that it powers off at once.
                            if (!mEntity.isCleanFinish_L && !mEntity.isCleanFinish_R) {
                                stopCookingPopUp.showPopupWindow();

                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        parms.put("powerStat", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        updateTempPowerStat();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                parms.put("powerStat", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                updateTempPowerStat();
                            }

                        }
                        else if (mEntity.isClean_Hood) {

                            // Hood devMode "5" while cleaning ends the clean (devModeH "1",
                            // clnHood "0") instead of powering the device off.
                            if ("5".equals(mEntity.devMode_Hood)){
                                parms.put("devModeH", "1");//关烟机运行模式
                                parms.put("clnHood", "0");//关清洗
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                updateTempPowerStat();
                            }else {
                                // With the screen lock on, a tap during an unfinished clean does
                                // nothing apart from recording the click.
                                if (mEntity.isLockScreen) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                //烟机清洗中，询问是否结束清洗
                                workPopUp.tvLeft.setVisibility(View.VISIBLE);
                                workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                                workPopUp.tvRight.setText("结束");
                                workPopUp.showPopupWindow();

                                workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devModeH", "1");//关烟机运行模式
                                        parms.put("clnHood", "0");//关清洗
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                                        workPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }

                        }  else {
                            // No special state applies, so the plain toggle in powerSwitch is
                            // used.
                            powerSwitch();
                        }

                    } else {
                        powerSwitch();
                    }

                }
                break;
            case R.id.ll_power_cook:
                // The left tab is selected before the side check below, so the left-side branch is
                // the one taken.
                tvStemLeft.setActivated(true);
                // An active hood clean is ended first, and the tap does nothing more.
                if (mEntity.isClean_Hood) {
                    parms.put("devModeH", "1");//关烟机运行模式
                    parms.put("clnHood", "0");//关清洗
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, false);
                    break;
                }
                if (tvStemLeft.isActivated()) {
                    // The confirmation paths apply while the side has not finished cooking or is
                    // in devMode "1"; a finished side is reset straight away.
                    if (!mEntity.isCookFinish_L || "1".equals(mEntity.devMode_L)) {
                        // For devMode 2, 3 or 5 a dialog always comes first. Its text stays on the
                        // shared stopCookingPopUp for later uses that do not set their own.
                        if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                            if (mEntity.isPreHeat_L) {
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                stopCookingPopUp.tvRight.setText("结束");
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                stopCookingPopUp.showPopupWindow();

                                // Cook modes 3, 4, 9 and 12 get the generic "end current work"
                                // text; other modes ask about ending cooking, with an "结束烹饪" (end
                                // cooking) button.
                                if ("3".equals(mEntity.cMode_L) || "4".equals(mEntity.cMode_L)||
                                        "9".equals(mEntity.cMode_L)||
                                        "12".equals(mEntity.cMode_L)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                                    stopCookingPopUp.tvRight.setText("结束烹饪");
                                }

                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });

                            }
                        } else if ("4".equals(mEntity.devMode_L)) {
                            // Left devMode "4" confirms until its clean is finished; afterwards
                            // the reset is sent without asking.
                            if (!mEntity.isCleanFinish_L) {

                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            }

                        } else {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                        }

                    } else {
                        // Finished cooking: the side returns to idle at once, matching the "返回空闲中"
                        // (back to idle) label updateUI shows for that state.
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                    }

                } else {
                    //右边
                    if (!mEntity.isCookFinish_R || "1".equals(mEntity.devMode_R)) {
                        // Right-side version of the same checks, using the right-side flags and
                        // keys.
                        if ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                            if (mEntity.isPreHeat_R) {
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                    }

                                });
                            } else {
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });

                            }
                        } else if ("4".equals(mEntity.devMode_R)) {
                            if (!mEntity.isCleanFinish_R) {

                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @SensorsDataInstrumented
                                    @Override
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }

                                });
                            } else {
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                            }

                        } else {
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                        }

                    } else {
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, false);
                    }
                }
                break;
            case R.id.ll_run_cook://运行状态切换
                // Pause and resume for the selected side, refused while its door is open or, for
                // cook modes 1, 2, 11 and 12 on the left, while the water level is 0.
                if (tvStemLeft.isActivated()) {
                    if (mEntity.isDoorOpen_L) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L)
                            || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L)
                            || "12".equals(mEntity.cMode_L))) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        if (mEntity.isRunStat_L) {
                            parms.put("runStat_l", "0");
                        } else {
                            parms.put("runStat_l", "1");
                        }
                        // After a finished preheat the command becomes runStat "2" whatever the
                        // run flag says; updateUI labels that button "开始烹饪" (start cooking).
                        if (mEntity.isPreHeatFinish_L) {
                            parms.put("runStat_l", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, false);
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0) {
                        // The right side checks only the water level, whatever its cook mode.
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
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, false);
                    }
                }
                break;
            case R.id.ll_warm_food://暖菜

                // Warm dish toggles from the current flag; the toast waits for the send result
                // from a one-shot listener.
                if (mEntity.isWarmDish) {
                    parms.put("warmDish", "0");
                } else {
                    parms.put("warmDish", "1");
                }
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isSendDataSuccess(boolean isSuccess) {
                        // The toast text comes from mEntity.isWarmDish at the moment the callback
                        // runs and is shown whatever isSuccess says; the listener then removes
                        // itself.
                        showCustomToastText(mEntity.isWarmDish ? "已开启暖菜" : "已关闭暖菜");
                        removeOnHttpListener();
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean isSuccess) {

                    }

                    @Override
                    public void isGetDeviceStatusSuccess(boolean isSuccess) {

                    }
                });
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_warm_food", mEntity.isControlable, false);


                break;
            case R.id.tv_stem_left:
                // Selects the left tab, relabels the cook-mode card "烤箱模式" (oven mode) and
                // redraws.
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("烤箱模式");
                ivCookMode.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_cook_mode);

                updateUI();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity pointEntity) {
        // Handles the global refresh tag, or an event for this device; Java's && binds tighter
        // than ||, so the device check applies only to events without that tag.
        if ("Vcoo_Event_Points_Refresh".equals(pointEntity.tag) || !TextUtils.isEmpty(pointEntity.deviceId) && pointEntity.deviceId.equals(deviceListBean.deviceId)) {
            if (pointEntity.isTempRefresh) {
                // The same list instance is kept as is, because clearing it would also empty the
                // source before addAll could copy it.
                if (dataPointList == pointEntity.data) {
                    dataPointList = pointEntity.data;
                } else {
                    // Clearing and copying keeps the existing dataPointList object, so holders of
                    // that reference see the new values; the clone stops later changes to the
                    // event's list from reaching it.
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) pointEntity.data.clone());
                }
                updateUI();
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_steamed_machine_py12;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        // Redraws the whole screen from dataPointList. It computes online state, re-parses
        // mEntity, opens the fault dialogs only for virtual data or the first data load, and then
        // picks a layout. The first layout choice is error state; otherwise it is hood cleaning,
        // left-side error, left devMode, or powered off. Nothing is drawn when the activity is no
        // longer alive or when there are no data points.
        super.updateUI();
        // The left tab is selected on every redraw, so the left side's data drives the layout
        // below.
        tvStemLeft.setActivated(true);
        if (ActivityUtils.isActivityAlive(mContext)) {
            // Virtual devices are always online; otherwise a status of 1 means online, taken from
            // deviceStatus when present and from deviceListBean otherwise.
            isOnline = isVirtual ? true : !(deviceStatus == null ? deviceListBean.status != 1 : deviceStatus.status != 1);
            // The online dot uses one of two fixed ARGB colours.
            spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
            //校验数据性并更新UI
            if (dataPointList != null && dataPointList.size() != 0) {
                //数据有效 刷新
                sv.setVisibility(View.VISIBLE);
                // newError stays 0 when errCode is empty or "3", so those cases reset oldError and
                // are always redrawn.
                int newError = 0;

                // 错误代码未变时只更新数据
                if (!TextUtils.isEmpty(mEntity.errCode) && !mEntity.errCode.equals("3")) {
                    // errCode must be numeric here, or Integer.valueOf throws. Example: a push
                    // with errCode "5" when oldError is already 5 re-parses mEntity and returns,
                    // leaving the views and dialogs from the last redraw.
                    newError = Integer.valueOf(mEntity.errCode);
                    if (newError != 0 && oldError == newError) {
                        mEntity.setData(dataPointList, deviceListBean.productKey);
                        oldError = newError;
                        return;
                    }
                }
                // This parse passes the productKey as well, which onDataOrStatusChange's setData
                // calls do not.
                mEntity.setData(dataPointList, deviceListBean.productKey);
                if (!TextUtils.isEmpty(mEntity.errCode))//更新错误代码
                    oldError = newError;
                if (isOnline) {//如果在线
                    // For the F50 product key, each error message's phone is overwritten with a
                    // fixed number before treatError uses it for the call button.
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
                    // The next steps reset the powered-on basics (working area, hint, water row,
                    // power text) before the branches below adjust them.
                    clWorking.setVisibility(View.VISIBLE);
                    steamingMachineView.setViewData(mEntity, isOnline, tvStemLeft.isActivated());
                    tvErrorHint.setVisibility(View.GONE);
                    llWaterLevel.setVisibility(View.GONE);
                    tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                    // Circle centre and radius from the oven view; they set the centre texts' top
                    // margins, and a centre of 0 means not yet measured, so text placement is
                    // skipped.
                    int[] pots = steamingMachineView.getmCircleCenterLatlng();
                    float circleRadius = steamingMachineView.getmCircleRadius();
                    llBottomPower.setVisibility(View.VISIBLE);
                    llBottomOrder.setVisibility(View.GONE);
                    ivPower.setVisibility(View.VISIBLE);
                    tvDeviceTopText.setTextSize(16);
                    tvDeviceCenterText.setTextSize(24);
                    llStem.setVisibility(View.INVISIBLE);

                    tvPowerCook.setText("结束");
                    ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Posted so it runs after layout; it returns the power card to wrap-content
                    // height, which undoes the full-height size the error layout sets.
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
                        // With no error flags, any fault dialog still open from an earlier redraw
                        // is closed.
                        if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing())
                            mWarningOtherMultiPopUp_orange.dismiss();
                        if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing())
                            mWarningOtherPopUp_orange.dismiss();
                    }
                    // Error layout, used for a general error or after the details button set
                    // canCheck; error code "3" never takes this path.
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
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                        llRun.setVisibility(View.GONE);
                        // Error code "8" shows the power-on label and icon, and every other code
                        // shows power off.
                        if ("8".equals(mEntity.errCode)) {
                            tvPower.setText("开机");
                            ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                        } else {
                            tvPower.setText("关机");
                            ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power);
                        }
                        llBottomPowerCook.setVisibility(View.GONE);
                        LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();

                        // After layout, the power card is stretched to the scroll view height
                        // minus twice its top margin, for example 1200 − 2×24 = 1152 pixels.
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
                        // Powered on without a general error: lock enabled, hood card and gear
                        // slider shown, dark-on-light chrome, then showHoodView and the state
                        // branches below.
                        if (mEntity.isPower) {//开机状态
                            llLock.setEnabled(true);
                            ivLock.getDrawable().setAlpha(255);
                            tvLock.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                            clPowerOff.setVisibility(View.GONE);
                            llPowerOn.setVisibility(View.VISIBLE);
                            sbGear.setEnabled(true);
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                            cvHood.setVisibility(View.VISIBLE);
                            llBottomPowerCook.setVisibility(View.GONE);
                            tvPower.setText("关机");
                            ivPower.setImageResource(R.mipmap.power_off_big);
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
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                            tvPower.setText("关机");
                            ivPower.setImageResource(R.mipmap.power_off_big);

                            // showHoodView runs before the cleaning and devMode branches, so their
                            // visibility changes override what it set.
                            showHoodView();
                            llHoodClean.setVisibility(View.VISIBLE);
                            llHoodSmartWind.setVisibility(View.VISIBLE);
                            llEmpty2.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.GONE);
                            // Hood cleaning hides the gear slider and clean button and shows
                            // cleaning progress in the centre text.
                            if (mEntity.isClean_Hood) {//烟机清洗模式
                                llEmpty2.setVisibility(View.VISIBLE);

                                cvCookAssist.setVisibility(View.GONE);
                                bg1.setVisibility(View.GONE);
                                cvDelayCook.setVisibility(View.GONE);
                                cvCollection.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                sbGear.setVisibility(View.GONE);
                                llHoodClean.setVisibility(View.GONE);
                                // Hood devMode "5" means the clean finished; the power button
                                // becomes "返回空闲中" (back to idle), which onViewClicked turns into
                                // ending the clean.
                                if ("5".equals(mEntity.devMode_Hood)) {//清洗完成
                                    if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        // Example: centre y 400 and radius 200 give a top margin
                                        // of 400 − 200/5 = 360 pixels.
                                        params.topMargin = (int) (pots[1] - circleRadius / 5);
                                        tvDeviceCenterText.setText("烟机清洗完成");

                                    }
                                    tvPower.setText("返回空闲中");
                                    ivPower.setImageResource(R.mipmap.icon_circle_check_orange);
                                } else {//未完成
                                    llHoodSmartWind.setVisibility(View.GONE);
                                    llEmpty2.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                    // No water while clnHood is "1" shows a red warning, "清洗暂停"
                                    // (cleaning paused), and the remaining time.
                                    if (mEntity.waterLevel == 0 && "1".equals(mEntity.clnHood)) {//缺水
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));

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
                                        // During a clean with error code "3", the lock button is
                                        // disabled and dimmed.
                                        if ("3".equals(mEntity.errCode)) {
                                            llLock.setEnabled(false);
                                            ivLock.getDrawable().setAlpha(100);
                                            tvLock.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                                        } else {
                                            llLock.setEnabled(true);
                                            ivLock.getDrawable().setAlpha(255);
                                            tvLock.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                                        }
                                    }
                                    tvPower.setText("结束");
                                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                }
                            } else {//未处于烟机清洗状态
                                llEmpty2.setVisibility(View.GONE);
                                sbGear.setVisibility(View.VISIBLE);
                                // A left-side error shows the error look with the power card
                                // stretched to full height, like the general error layout.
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
                                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                    llRun.setVisibility(View.GONE);
                                    tvPower.setText("关机");
                                    ivPower.setImageResource(R.mipmap.power_off_big);

                                    tvPowerCook.setText("结束");
                                    ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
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
                                        // Stale dialogs are closed when the state they belong to
                                        // has passed: the program picker outside devMode "1",
                                        // delay cook outside cook-finished, no water once water is
                                        // back.
                                        selectProgramPopUp.dismiss();
                                    }
                                    if (!mEntity.isCookFinish_L) {
                                        if (delayCookPopUp != null && delayCookPopUp.isShowing())
                                            delayCookPopUp.dismiss();
                                    }
                                    if (!mEntity.isCooking_L && !mEntity.isPreHeat_L || !mEntity.isCleaning_L) {
                                        if (stopCookingPopUp != null)
                                            stopCookingPopUp.isShowing();
                                    }
                                    //水位 有水关闭无水弹窗
                                    if (mEntity.waterLevel > 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing())
                                            noWaterPopUp.dismiss();
                                    }
                                    // An idle left side forgets the recipe name so the next cook
                                    // fetches a fresh one.
                                    if ("1".equals(mEntity.devMode_L)) {
                                        mEntity.recipeName = "";
                                    }
                                    // devMode_L chooses the layout: "0" and "1" idle, "2", "3" and
                                    // "5" finished, preheating, running or paused, "4" a separate
                                    // set of modes; other values change nothing further.
                                    switch (mEntity.devMode_L) {
                                        case "0":
                                        case "1":
                                            bg1.setVisibility(View.GONE);
                                            cvDelayCook.setVisibility(View.GONE);
                                            cvCollection.setVisibility(View.GONE);
                                            cvCookAssist.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                            if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                // Example: mMinHeight 800 and 36 pixels for 12dp
                                                // give (600 − 36)/2/4 = 70.5, so with centre y 400
                                                // the margin is 329 after the int cast.
                                                params.topMargin = (int) (pots[1] - (steamingMachineView.mMinHeight * 0.75f - SizeUtils.dp2px(12.0F)) / 2 / 4);
                                                tvDeviceCenterText.setText("蒸烤箱\n空闲中");
                                            }

                                            // Idle shows the recipe and cook-mode cards, hides
                                            // parameter adjust and closes the waste-water prompts.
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
                                            // Cook finished: "返回空闲中" (back to idle) power button,
                                            // cards hidden, and the name of what finished in the
                                            // centre.
                                            if (mEntity.isCookFinish_L) {//烹饪完成
                                                llBottomPowerCook.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.GONE);
                                                tvPowerCook.setText("返回空闲中");
                                                ivPoweCookr.setImageResource(R.mipmap.icon_circle_check_orange);
                                                llBottomPower.setVisibility(View.VISIBLE);
                                                llRun.setVisibility(View.GONE);
                                                dismissAllCardView();
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                // devMode "2" fetches the recipe name from the
                                                // server only while it is empty; devMode "5" looks
                                                // up a local name on every redraw.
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
                                                    // Cook mode 9 shows the total duration; each break
                                                    // in this block leaves the devMode_L switch.
                                                    if ("9".equals(mEntity.cMode_L)) {
                                                        params.topMargin = (int) (pots[1] - circleRadius / 2);
                                                        tvDeviceCenterText.setText(modeName + "完成");
                                                        // Example: 135 minutes shows "2小时15分钟" (2 h 15 min),
                                                        // while 60 shows "60分钟" because only values above 60
                                                        // are split.
                                                        int totalMinutes = Integer.valueOf(mEntity.subsection_L.time);
                                                        String duration = totalMinutes > 60
                                                                ? totalMinutes / 60 + "小时" + totalMinutes % 60 + "分钟"
                                                                : totalMinutes + "分钟";
                                                        new SpanUtils();
                                                        // The span is built from tvPreheatCenterText but set
                                                        // on tvDeviceCenterText, with a 32sp title line and
                                                        // a 14sp duration line.
                                                        SpannableStringBuilder builder = SpanUtils.with(tvPreheatCenterText)
                                                                .appendLine(modeName + "完成").setFontSize(32, true)
                                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60.0F))
                                                                .appendLine("共持续:" + duration).setFontSize(14, true).create();
                                                        tvDeviceCenterText.setText(builder);
                                                        break;
                                                    }
                                                    // Modes other than 3, 4 and 12 show "烹饪完成" (cooking
                                                    // finished) with the name and the hint "高温请当心" (hot,
                                                    // take care).
                                                    if (!"3".equals(mEntity.cMode_L) && !"4".equals(mEntity.cMode_L) && !"12".equals(mEntity.cMode_L)) {
                                                        new SpanUtils();
                                                        SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                                .setFontSize(24, true)
                                                                .appendLine("烹饪完成\n" + modeName).create();
                                                        tvDeviceCenterText.setText(builder);
                                                        tvDeviceStatusHint.setText("高温请当心");
                                                        break;
                                                    }
                                                    // Modes 3, 4 and 12 reach here and show just the
                                                    // name followed by "完成" (finished).
                                                    params.topMargin = (int) (pots[1] - (steamingMachineView.mMinHeight * 0.75f - SizeUtils.dp2px(12.0F)) / 2 / 4);
                                                    tvDeviceCenterText.setText(modeName + "完成");
                                                }
                                                break;
                                            }
                                            // Preheat layout: the preheat text group, end and run
                                            // buttons, and a status line "phase | mode or recipe
                                            // name".
                                            if (mEntity.isPreHeat_L) {//预热
                                                llBottomPowerCook.setVisibility(View.VISIBLE);
                                                llRunCook.setVisibility(View.VISIBLE);
                                                dismissAllCardView();
                                                showClTextView(clTvShowPreheat);
                                                setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                // Preheat finished: the run button offers start
                                                // cooking, and the status hint asks the user to put
                                                // food in.
                                                if (mEntity.isPreHeatFinish_L) {//预热完成
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                    tvRunCook.setText("开始烹饪");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                    tvPreheatPercent.setText("");
                                                    if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                        tvPreheatCenterText.setText("预热完成");
                                                    }
                                                    // Manual modes show the sub-mode name; recipe modes
                                                    // "2" and "5" show the recipe name, fetched or
                                                    // looked up as above.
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
                                                    // Hint priority: door open, then water tank removed,
                                                    // then no water for steam modes 1, 2, 11 and 12;
                                                    // otherwise the normal orange hint.
                                                    if (mEntity.isDoorOpen_L) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {//水箱打开
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    break;
                                                }
                                                // Preheat paused: "暂停中" (paused) in the centre,
                                                // progress under the circle, and parameter adjust
                                                // offered for manual modes.
                                                if (!mEntity.isRunStat_L) {//预热暂停
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                    tvRunCook.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                        params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                        ViewGroup.MarginLayoutParams percentParams = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                        // The percentage is placed half a radius below the
                                                        // circle centre, for example 400 + 200/2 = 500
                                                        // pixels.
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
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.isWaterTankOpen) {//水箱打开
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    break;
                                                }
                                                //预热中
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                // Still preheating: pause button, live progress,
                                                // current and target temperature from the left
                                                // subsection.
                                                tvRunCook.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                    ViewGroup.MarginLayoutParams percentParams = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    percentParams.topMargin = (int) (pots[1] + circleRadius / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                    // rUTemp is shown as the current temperature and
                                                    // utemp as the target.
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
                                            // Cooking (running or paused) from here on; modes 3,
                                            // 4, 9 and 12 get no pause button and no parameter
                                            // adjust.
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            if (!"3".equals(mEntity.cMode_L) && !"4".equals(mEntity.cMode_L) && !"9".equals(mEntity.cMode_L) && !"12".equals(mEntity.cMode_L)) {
                                                llRunCook.setVisibility(View.VISIBLE);
                                                cvCookModeConfig.setVisibility(View.VISIBLE);
                                            } else {//干燥，杀菌，保温：不显示状态暂停
                                                llRunCook.setVisibility(View.GONE);
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            }
                                            dismissAllCardView();
                                            // Running uses the dark backgrounds, the white info
                                            // icon and initImmersionBar.
                                            if (mEntity.isRunStat_L) {//运行中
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
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(mEntity.timeRemainStr_L);
                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("");
                                                        // Cook modes 3, 4, 12 and 9 replace the countdown
                                                        // with their own label and put the remaining time in
                                                        // the bottom text.
                                                        if ("3".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);

                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));

                                                            tvDeviceCenterText.setText("烘干中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("4".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));

                                                            tvDeviceCenterText.setText("杀菌中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("12".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.green));

                                                            tvDeviceCenterText.setText("清洁中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("9".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                                            tvDeviceCenterText.setText("保温中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else { //正常工作
                                                            // Normal manual cooking: remaining time in the
                                                            // centre, current temperature below, and a hint that
                                                            // parameters can be changed after pausing.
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

                                                // The parameter popup is closed while running, so
                                                // changes can be made only while paused.
                                                if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                    ConfigPy55Popup.dismiss();
                                                }

                                            } else {//停止状态
                                                // Paused: light chrome again and a "继续" (continue)
                                                // run button.
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);

                                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRunCook.setText("继续");

                                                dismissAllCardView();

                                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                                // Only devMode "3" decides here whether the run
                                                // button, config card and status lines are shown,
                                                // hiding them for cook modes 3, 4, 9 and 12.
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
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                // Paused texts mirror the running ones with "暂停中"
                                                // (paused) labels and a hint that a long pause hurts
                                                // the result.
                                                if (pots != null && pots[0] > 0 && pots[1] > 0) {

                                                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                    tvDeviceCenterText.setText(mEntity.timeRemainStr_L);

                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    tvDeviceTopText.setText("剩余时间约");

                                                    if (!"2".equals(mEntity.devMode_L) && !"5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("");

                                                        if ("3".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                                            tvDeviceCenterText.setText("烘干暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("4".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                                            tvDeviceCenterText.setText("杀菌暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("12".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                                            tvDeviceCenterText.setText("清洁暂停中");
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                            tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else if ("9".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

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
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else {
                                                    // In the paused state the no-water warning also
                                                    // covers cook mode 4, which the preheat and devMode
                                                    // "4" hints leave out.
                                                    if (mEntity.isWaterTankOpen) {//水箱打开
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "4".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                            break;
                                        // devMode "4": a finished clean shows "清洁完成" (clean
                                        // finished); modes 3, 4, 12 and 9 show their running
                                        // labels with remaining time.
                                        case "4":
                                            llRun.setVisibility(View.GONE);
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            dismissAllCardView();
                                            if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                params.topMargin = (int) (pots[1] - circleRadius / 4);
                                                // Only a finished clean re-shows the power row here.
                                                if (mEntity.isCleanFinish_L) {//清洁完成
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                    llBottomPower.setVisibility(View.VISIBLE);
                                                    tvDeviceCenterText.setText("清洁完成");
                                                } else if ("3".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));

                                                    tvDeviceCenterText.setText("烘干中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                } else if ("4".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));

                                                    tvDeviceCenterText.setText("杀菌中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                } else if ("12".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.green));

                                                    tvDeviceCenterText.setText("清洁中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                } else if ("9".equals(mEntity.cMode_L)) {
                                                    bg1.setVisibility(View.GONE);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                                    tvDeviceCenterText.setText("保温中");
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_L);
                                                    tvDeviceBottomText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                }
                                                // Same hint priority as preheat: door, then water
                                                // tank, then no water for steam modes.
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else if (mEntity.isWaterTankOpen) {//水箱打开
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {//缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                } else
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }


                        } else {//关机
                            // Powered off: the off layout replaces the on layout, every card and
                            // banner is hidden, texts are cleared and the power button offers "开机"
                            // (power on).
                            clPowerOff.setVisibility(View.VISIBLE);
                            llPowerOn.setVisibility(View.GONE);
                            clWarning.setVisibility(View.GONE);
                            llRun.setVisibility(View.GONE);
                            llPower.setVisibility(View.VISIBLE);
                            ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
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
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                            // "已关机" (powered off) is placed a quarter radius above the circle
                            // centre once the oven view has been measured.
                            if (pots != null && pots[0] > 0 && pots[1] > 0) {
                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                params.topMargin = (int) (pots[1] - circleRadius / 4);
                                tvDeviceCenterText.setText("已关机");
                            }
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                            // Waste-water prompts are closed on power off, as on return to idle.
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
                // No data points yet: the whole scroll view is hidden until data arrives.
                sv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Has an empty body, so the calls after power-off commands add no effect beyond the send
     * itself.
     */
    private void updateTempPowerStat() {

    }
}
