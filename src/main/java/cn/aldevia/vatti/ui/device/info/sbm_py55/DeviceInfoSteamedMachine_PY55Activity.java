/*
 * Drives the detail screen for a combined appliance: a left cavity labelled as an oven, a right
 * cavity labelled as a steamer, and a range hood. It turns device data points into UI and user
 * taps into JSON commands. Data lands in dataPointList (from the base-class fetches and the
 * EventBus handlers onDataOrStatusChange and refreshResult) and is parsed into mEntity, after
 * which updateUI rebuilds the whole layout for the cavity chosen with tvStemLeft or tvStemRight.
 * Taps go through onViewClicked, which builds a key/value map per action and, unless isRCTRL stops
 * it, sends it with sendDataIsControlable. Popups are built once in initView and reused with fresh
 * texts and listeners, while hoodGearPosition, isWorking and mEntity.recipeName carry state
 * between the seek bars, showHoodView, setHoodGear, getSmartRecipeName and resetRCTRL.
 */
package cn.aldevia.vatti.ui.device.info.sbm_py55;

import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_qx01.CookHelper_QX01Activity;
import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.base.utils.LogUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import java.util.ArrayList;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;
import java.util.AbstractMap;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.event.EventBusEntity;
import java.util.Iterator;
import java.util.Set;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.smb.DevicePy55Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.Collection;
import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 蒸烤箱
 */
public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    /**
     * The view fields below are assigned by findViewById in initView and stay null until it runs.
     * updateUI, showHoodView, treatError and every click handler read them without null checks, so
     * they must only run after initView.
     */
    TextView tvTitle;

    TextView tvBack;

    ShapeView spvIsOnline;

    TextView tvRight;

    /**
     * Receives mEntity, the online flag, the selected side and the product key through
     * setViewData. It also reports the circle centre and radius (getmCircleCenterLatlng,
     * getmCircleRadius) that updateUI uses to place the centre texts. initView also hands it ivGif
     * and the error indicator, hint and banner.
     */
    SteamingMachineViewPY55 steamingMachineView;

    TextView tvDelayHood;

    TextView tvCurPreheatTemp;

    TextView tvTargetPreheatTemp;

    /**
     * Four-stop hood bar whose progress values are 0, 40, 70 and 100. It is used for every product
     * except PYD16. On PYD16 updateUI makes it INVISIBLE rather than GONE, so it keeps its space
     * in the row.
     */
    IndicatorSeekBar sbGear;

    ConstraintLayout clPreHeatNow;

    ConstraintLayout clWarning;

    TextView tvErrorHint;

    LinearLayout ll1;

    View view1;

    View bg1;

    View bg2;

    MagicIndicator magicIndicator;

    NestedScrollView sv;

    LinearLayout llBottomPower;

    LinearLayout llPower;

    ImageView ivPower;

    TextView tvPower;

    TextView tvStemLeft;

    TextView tvStemRight;

    TextView tvRun;

    View view;

    LinearLayout llRun;

    ImageView ivRun;

    LinearLayout llBottomCookFinish;

    LinearLayout llBottomOrder;

    LinearLayout llBottomPowerCook;

    TextView tvDeviceCenterText;

    TextView tvDeviceTopText;

    TextView tvDeviceBottomText;

    LinearLayout llOrderCancel;

    LinearLayout llOrderStart;

    LinearLayout llPowerCook;

    LinearLayout llEmpty;

    /**
     * One of the two alternative centre-text groups. showClTextView makes exactly one of
     * clTvShowNormal and clTvShowPreheat visible, and setTextColor recolours the texts inside
     * whichever group it is given.
     */
    ConstraintLayout clTvShowNormal;

    TextView tvPreheatCenterText;

    /**
     * Preheat centre group: percent, centre label and the current and target temperature texts. It
     * is shown only while the selected cavity reports isPreHeat.
     */
    ConstraintLayout clTvShowPreheat;

    LinearLayout clWorking;

    /**
     * Preheat progress line. updateUI positions it half a radius below the circle centre and fills
     * it from preHeatPrg_L or preHeatPrg_R.
     */
    TextView tvPreheatPercent;

    ConstraintLayout clProbeMode;

    SteamingMachineViewPY55 steamingMachineViewOff;

    TextView tvDeviceCenterTextOff;

    ConstraintLayout clTvShowNormalOff;

    ConstraintLayout clWarningOff;

    TextView tvOrderStr;

    ConstraintLayout clPowerOff;

    LinearLayout llLock;

    ImageView ivLock;

    TextView tvLock;

    ConstraintLayout llMain;

    CardView cvCookModeConfig;

    CardView cvCollection;

    ImageView imageView2Off;

    ImageView imageView2;

    CircleImageView ivGif;

    TextView tvCookModeConfigHint;

    ImageView ivArrowRightCookModeConfig;

    ImageView ivSmartRecipe;

    TextView tvSmartRecipeHint;

    ImageView ivArrowRightSmartRecipe;

    TextView tvSmartRecipe;

    ImageView ivCustomRecipe;

    TextView tvCustomRecipeHint;

    ImageView ivArrowRightCustomRecipe;

    TextView tvCustomRecipe;

    ConstraintLayout clTop;

    LinearLayout llHoodLight;

    ImageView ivHoodLight;

    TextView tvHoodLight;

    LinearLayout llHoodSmartWind;

    ImageView ivHoodSmartWind;

    TextView tvHoodSmartWind;

    LinearLayout llHoodClean;

    ImageView ivHoodClean;

    TextView tvHoodClean;

    TextView tvHoodGearTitle;

    /**
     * Five-stop hood bar with progress 0, 25, 50, 75 and 100. It is shown only for PYD16.
     * getSeekBarProgress also swaps its thumb image whenever it maps a PYD16 gear.
     */
    IndicatorSeekBar sbGear5;

    LinearLayout llBottom;

    CardView cvCookMode;

    ImageView ivCookMode;

    TextView tvCookModeHint;

    ImageView ivArrowRightCookMode;

    TextView tvCookMode;

    CardView cvCookHelper;

    ImageView ivCookHelper;

    TextView tvCookHelperHint;

    ImageView ivArrowRightCookHelper;

    TextView tvCookHelper;

    CardView cvDelayCook;

    ImageView ivDelayCook;

    TextView tvDelayCookHint;

    ImageView ivArrowRightDelayCook;

    TextView tvDelayCook;

    SwitchView svConstantWisdom;

    TextView tvConstantWisdom;

    LinearLayout llWaterLevel;

    ImageView ivWaterLevel;

    TextView tvWaterLevel;

    LinearLayout llWarmFood;

    ImageView ivWarmFood;

    TextView tvWarmFood;

    ImageView ivOpenWater;

    LinearLayout llRunCook;

    ImageView ivRunCook;

    TextView tvRunCook;

    ImageView iv1;

    TextView tvDeviceStatus;

    TextView tvDeviceStatusHint;

    LinearLayout llStem;

    ImageView ivPoweCookr;

    CardView cvHood;

    View viewTop;

    ConstraintLayout bg;

    CardView cvPowerOn;

    CardView cvConstantWisdom;

    Banner banner;

    CardView cvCustomRecipe;

    CardView cvSmartRecipe;

    ImageView ivArrowRightCollection;

    ImageView ivCloseWarning;

    ImageView ivCloseWarningOff;

    ImageView ivCollection;

    ImageView ivCookModeConfig;

    ImageView ivDeviceInfoH5;

    LinearLayout llPowerOn;

    TextView tvCollection;

    TextView tvCollectionHint;

    TextView tvCookModeConfig;

    TextView tvPowerCook;

    /**
     * The field has the same name as its type. Java resolves a simple name that could be either a
     * variable or a type as the variable, so every ConfigPy55Popup.tvSure, .pv1, .pv2 and .setData
     * in this class uses this instance, not static members.
     */
    private ConfigPy55Popup ConfigPy55Popup;
    /**
     * Latest nickname taken from an Event_Vcoo_Device_Name_Change event. onResume shows it as the
     * title and copies it into deviceListBean.nickname, and the More page receives it through the
     * Key_Vcoo_Device_Change_Name extra.
     */
    private String changeName;
    /**
     * Rebuilt on every delay-cook tap, so it stays null until the first one. updateUI closes it
     * whenever the selected cavity is not in its cook-finished state.
     */
    private DelayCookForYA05PopUp delayCookPopUp;
    /**
     * Device record parsed from the Key_Vcoo_Device_Info extra. For a virtual device it is built
     * in initView with deviceId "0". Almost every method reads deviceId or productKey from it
     * without a null check.
     */
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog doorOpenPopUp;
    /**
     * Parsed state of the device, refreshed by setData before each UI pass. It also holds
     * recipeName, which this activity writes itself and which is shared by both cavities, so
     * switching sides or going idle clears it.
     */
    private DevicePointsPy55Entity mEntity;
    /**
     * Shown before a start when waterLevel is 0. It is closed by updateUI when the level is above
     * 0, or by a rWater push in onDataOrStatusChange.
     */
    private NormalMsgDialog noWaterPopUp;
    /**
     * Product description from the Key_Vcoo_Product_Entity extra. A virtual device takes its
     * productKey from productId, and onResume uses mDeviceName as the title when the device has no
     * show name.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    private NormalMsgDialog remindSteamPopUp;
    /**
     * Created in initView. updateUI dismisses it as soon as the selected cavity's devMode is
     * anything other than "1".
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Retrofit interface built in initView from RetrofitManager's default client.
     * getSmartRecipeName uses it to turn a recipe id into a display name.
     */
    private SmartRecipesService smartRecipesService;
    /**
     * Two-button confirm used by the power button while a cavity, warm dish or hood is working.
     * Its right button text and listener are replaced on each use.
     */
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    /**
     * Two-button confirm shared by the end-work and power flows. Each caller rewrites tvContent,
     * tvRight and the right-button listener around showPopupWindow.
     */
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    /**
     * One-button notice raised when a hood change is refused because a cavity is busy. Callers
     * overwrite tvContent with the oven or steamer wording each time.
     */
    private NormalMsgDialog workCloseHoodPopUp;
    /**
     * Notice for hood-cleaning conflicts. Each caller sets tvLeft visibility (one or two buttons),
     * the texts and the right-button listener.
     */
    private NormalMsgDialog workPopUp;

    /**
     * Hood gear in bar units 0 to 4. showHoodView stores the device value 254 as 4. setHoodGear
     * rewrites 4 back to 254 just before sending, and the field keeps 254 until the next
     * showHoodView parses wGear again.
     */
    private int hoodGearPosition = 0;
    /**
     * Remote-control consent dialog. isRCTRL creates it on first need and reshows the same
     * instance afterwards.
     */
    TipsDialog rctrlDialog = null;

    /**
     * Hides all seven feature cards at once. Callers then re-show only the cards their state
     * allows, for example showAllCardView for an idle cavity or cvCookModeConfig for a paused
     * manual mode.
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
     * Maps a hood gear to seek-bar progress. PYD16 has five stops (0/25/50/75/100), so gear 3
     * gives 75. Other products have four stops (0/40/70/100), so gear 2 gives 70. Any gear outside
     * a table returns 0, which puts the thumb at the left end. For PYD16 every call first resets
     * sbGear5's thumb to the normal icon, so the thumb image always follows the last gear passed
     * in.
     */
    private int getSeekBarProgress(int gear) {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            sbGear5.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_orange));
            switch (gear) {
                case 0:
                    return 0;
                case 1:
                    return 25;
                case 2:
                    return 50;
                case 3:
                    return 75;
                case 4:
                    return 100;
                default:
                    // Gear 255 gets no stop of its own: progress stays 0 and only the thumb
                    // switches to the small icon, which tells this state apart from gear 0.
                    if (gear == 255) {
                        //档位值255时换成另一种滑块图标
                        sbGear5.setThumbDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hood_gear_circle_small_orange));
                    }
                    return 0;
            }
        } else {
            switch (gear) {
                case 0:
                    return 0;
                case 1:
                    return 40;
                case 2:
                    return 70;
                case 3:
                    return 100;
                default:
                    return 0;
            }
        }
    }

    /**
     * Looks up the name of the recipe running in the selected cavity and stores it in
     * mEntity.recipeName. updateUI calls this for devMode "2" while recipeName is empty. A
     * successful reply fills the name and calls updateUI again, which then finds the name set and
     * stops asking. A reply with another code, null data or an empty map changes nothing, so the
     * next updateUI asks again.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> maps = new HashMap<String, Object>();
        //取当前选中一侧的菜谱id
        String id = tvStemLeft.isActivated() ? mEntity.id_l : mEntity.id_r;
        maps.put("recipeId", id);
        // Subscription and callbacks both run on the Android main thread. The doOnSubscribe hook
        // is empty, and dialogLoad is handed to CustomDisposableForJava together with the context.
        smartRecipesService.getRecipeNameNew(maps)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> response) {

                        // Only a 200 code with a non-empty data map is accepted. The name is read
                        // from data["name"] and cast to String, then updateUI reruns so the status
                        // texts that include the recipe name pick it up.
                        if (response.code == 200 && response.data != null && response.data.size() != 0) {
                            mEntity.recipeName = (String) response.data.get("name");
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Gate that every send path calls just before sendDataIsControlable. For a PYD16 device whose
     * entity reports isRCTRL false, it shows the consent dialog (building it once) and returns
     * true, and the caller must return without sending. Agreeing in the dialog calls
     * sendDataAgreeRCTRL for this device. Any other product, or a PYD16 with isRCTRL true, returns
     * false and the command goes ahead.
     */
    private boolean isRCTRL() {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey) && !mEntity.isRCTRL) {
            if (rctrlDialog == null) {
                rctrlDialog = DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                    @Override
                    public void agree() {
                        sendDataAgreeRCTRL(deviceListBean.deviceId);
                    }
                });
            }
            if (rctrlDialog != null && !rctrlDialog.isShowing()) {
                rctrlDialog.show();
            }
            return true;
        }
        return false;
    }

    /**
     * Value passed as the last argument of every sendDataIsControlable call in this class: false
     * for PYD16, true for every other product key.
     */
    private boolean isShowTip() {
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            return false;
        } else {
            return true;
        }
    }

    //开关机
    private void powerSwitch() {
        // LinkedHashMap keeps insertion order, so the JSON built from it lists keys in the order
        // they are put below.
        Map<String, String> willSend = new LinkedHashMap<>();
        boolean isPowerOpen = mEntity.isPower;
        // Turning off: unlock the screen first if it is locked, return both cavities to devMode 1
        // with runStat 0 and recipe id 0, then send powerStat 0. For example, with the lock on
        // this becomes lockScreen 0, the six cavity keys, then powerStat 0. Turning on sends
        // powerStat 1 alone.
        if (isPowerOpen) {
            if (mEntity.isLockScreen) {
                willSend.put("lockScreen", "0");
            }
            willSend.put("devMode_l", "1");
            willSend.put("runStat_l", "0");
            willSend.put("id_l", "0");
            willSend.put("devMode_r", "1");
            willSend.put("runStat_r", "0");
            willSend.put("id_r", "0");
            willSend.put("powerStat", "0");

            // The temporary off display is applied here, before the isRCTRL gate below, so it is
            // shown whichever way that gate decides.
            updateTempPowerStat();
        } else {
            willSend.put("powerStat", "1");
        }
        // If remote control is not granted, the consent dialog is now up and nothing is sent.
        if (isRCTRL()) return;

        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(willSend), "powerSwitch", mEntity.isControlable, isShowTip());

        LogUtils.INSTANCE.e("resetRCTRL isPower********" + isPowerOpen);
        // After a power-off send, resetRCTRL clears the local rctrl point, but only when isWorking
        // and mEntity.isRCTRL are both set.
        if (isPowerOpen) {
            resetRCTRL();
        }
    }
    /**
     * Sends the hood gear picked on a seek bar after applying the device rules. On PYD16 the hood
     * may not be switched off while either cavity preheats, cooks or runs, and weak gear 1 may not
     * be picked while both cavities do. A refused move pushes the reported wGear back through
     * tempUpdateUi and workCloseHoodPopUp explains why. Otherwise it sends wGear (4 sent as 254)
     * plus devModeH. Other products only apply the switch-off rule and report refusals as toasts.
     */
    private void setHoodGear(IndicatorSeekBar seekBar) {
        // The PYD16 switch-off test checks both the released bar's progress and hoodGearPosition.
        // A drag to the left end therefore counts even when onSeeking did not update the position.
        if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
            // 蒸箱或烤箱工作时不可关闭烟机
            if((seekBar.getProgress() == 0 || hoodGearPosition == 0) &&
                    (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L||
                            mEntity.isPreHeat_R || mEntity.isCooking_R || mEntity.isRunStat_R)
            ){
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("wGear", mEntity.wGear);
                // The last reported wGear is fed back through tempUpdateUi so the bar returns to
                // the device's gear instead of staying on the refused one.
                tempUpdateUi(deviceListBean.deviceId,GsonUtils.toJson(hashMap));
                //蒸烤是否同时在工作
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                    // The message depends on which cavity is in devMode 2 to 5. If the left cavity
                    // is, alone or together with the right, the oven text is used. In every other
                    // case the steamer text is shown.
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
                // Weak-gear rule: position 1 is refused only when the left and right cavities are
                // active at the same time. One busy cavity still allows it.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(hashMap));
                workCloseHoodPopUp.showPopupWindow();
                workCloseHoodPopUp.tvContent.setText("蒸烤箱同时工作中，无法选择弱档风");
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            // 第4档在设备上的档位值为254
            if (hoodGearPosition == 4) hoodGearPosition = 254;
            // The fourth stop is sent as device gear 254. The field itself now holds 254 until
            // showHoodView maps it back.
            hashMap.put("wGear", hoodGearPosition + "");
            // devModeH goes with the gear: 1 when the fan is switched off (gear 0), 2 for any
            // running gear. For example, stop 3 sends wGear "3" with devModeH "2".
            if (hoodGearPosition == 0) {
                hashMap.put("devModeH", "1");
            } else {
                hashMap.put("devModeH", "2");
            }
            if (isRCTRL()) return;
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "setHoodGear", mEntity.isControlable, isShowTip());
        }else{
            // Non-PYD16 products: only the switch-off rule applies, and only hoodGearPosition is
            // tested. There is no weak-gear restriction on this path.
            if (hoodGearPosition == 0 && (mEntity.isPreHeat_L || mEntity.isCooking_L || mEntity.isRunStat_L ||
                    mEntity.isPreHeat_R || mEntity.isCooking_R || mEntity.isRunStat_R)) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("wGear", mEntity.wGear);
                tempUpdateUi(deviceListBean.deviceId,GsonUtils.toJson(hashMap));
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
            // Same 4-to-254 rewrite as the PYD16 path before the payload is built.
            if (hoodGearPosition == 4) hoodGearPosition = 254;
            hashMap.put("wGear", hoodGearPosition + "");
            if (hoodGearPosition == 0) {
                hashMap.put("devModeH", "1");
            } else {
                hashMap.put("devModeH", "2");
            }
            if (isRCTRL()) return;
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "setHoodGear", mEntity.isControlable, isShowTip());
        }
    }

    /**
     * Recolours the texts of one centre group, chosen by comparing view ids. clTvShowNormal covers
     * the top, centre and bottom texts; clTvShowPreheat covers the percent, centre and both
     * temperature texts. Any other ViewGroup is ignored.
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

    /**
     * Re-shows only the smart recipe and cook mode cards. The idle branches of updateUI call it
     * after dismissAllCardView has hidden everything.
     */
    private void showAllCardView(){
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the given group the only visible centre-text group. Both known groups are hidden
     * first, so passing either of them leaves exactly that one on screen.
     */
    private void showClTextView(View viewGroup){
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        viewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the hood part of the state: gear bar position, the light, warm-dish and clean
     * buttons, lock dimming across most controls, the delayed-off label and the smart-wind icon.
     * It also raises isWorking when the hood shows any activity or the screen is locked, which
     * later lets resetRCTRL clear the rctrl flag on power-off. updateUI calls it only in the
     * normal powered-on branch.
     */
    private void showHoodView(){
        // 烟机
        if(!TextUtils.isEmpty(mEntity.wGear)){
            // wGear is parsed as an int, and 254 is shown as stop 4. For example, "254" gives
            // position 4 and, on PYD16, sbGear5 progress 100. Non-numeric text is caught and
            // printed, leaving hoodGearPosition and the bar unchanged.
            try {
                hoodGearPosition = Integer.parseInt(mEntity.wGear);
                if(hoodGearPosition == 254)hoodGearPosition = 4;
                if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey))sbGear5.setProgress(getSeekBarProgress(hoodGearPosition));
                else sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // isWorking is only ever raised here, never lowered. resetRCTRL is what sets it back to
        // false after a power-off.
        if (hoodGearPosition > 0 || mEntity.isLightSwitch_Hood || mEntity.isWarmDish || mEntity.isClean_Hood || mEntity.isLockScreen) {
            isWorking = true;
        }
        LogUtils.INSTANCE.e("hood isWorking********"+isWorking);
        ivHoodLight.setActivated(mEntity.isLightSwitch_Hood);
        ivWarmFood.setActivated(mEntity.isWarmDish);
        // While the hood is cleaning, the cavity selector, recipe and mode cards and the gear
        // title are hidden. The hood and power cards get -10 dp margins to close the gap; the
        // other branch restores 8 dp.
        if(mEntity.isClean_Hood){
            llStem.setVisibility(View.GONE);
            ivHoodClean.setActivated(true);
            cvSmartRecipe.setVisibility(View.GONE);
            cvCookMode.setVisibility(View.GONE);

            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = SizeUtils.dp2px(-10f);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = SizeUtils.dp2px(-10f);

            tvHoodGearTitle.setVisibility(View.GONE);

        }else{
            llStem.setVisibility(View.VISIBLE);
            ivHoodClean.setActivated(false);
            cvSmartRecipe.setVisibility(View.VISIBLE);
            cvCookMode.setVisibility(View.VISIBLE);

            ((LinearLayout.LayoutParams) cvHood.getLayoutParams()).topMargin = SizeUtils.dp2px(8f);
            ((LinearLayout.LayoutParams) cvPowerOn.getLayoutParams()).bottomMargin = SizeUtils.dp2px(8f);

            tvHoodGearTitle.setVisibility(View.VISIBLE);

        }
        // 锁机
        if(mEntity.isLockScreen){
            // Screen locked: smart wind, the cook cards, both seek bars, light, warm dish, clean,
            // end, start/pause and power are dimmed to alpha 100 of 255 and made unclickable or
            // disabled, and the warning banner is shown. The lock button itself is not touched, so
            // it can still unlock.
            ivHoodSmartWind.getDrawable().setAlpha(100);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodSmartWind.setClickable(false);

            clWarning.setVisibility(View.VISIBLE);
            ivLock.setActivated(true);

            ivPoweCookr.getDrawable().setAlpha(100);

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
            sbGear5.setEnabled(false);

            ivHoodLight.getDrawable().setAlpha(100);
            tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodLight.setClickable(false);

            ivWarmFood.getDrawable().setAlpha(100);
            tvWarmFood.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llWarmFood.setClickable(false);

            ivHoodClean.getDrawable().setAlpha(100);
            tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            llHoodClean.setClickable(false);

            tvPowerCook.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            ivPoweCookr.getDrawable().setAlpha(100);
            ivPoweCookr.setAlpha(0.3F);
            llPowerCook.setClickable(false);

            tvRunCook.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            ivRunCook.getDrawable().setAlpha(100);
            llRunCook.setClickable(false);

            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
            ivPower.getDrawable().setAlpha(100);
            llPower.setClickable(false);

        }else{
            // Unlocked: the same controls get full alpha 255, dark text, clickability and enabled
            // seek bars back, and the warning banner is hidden.
            ivHoodSmartWind.getDrawable().setAlpha(255);
            tvHoodSmartWind.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodSmartWind.setClickable(true);

            clWarning.setVisibility(View.GONE);
            ivLock.setActivated(false);

            ivPoweCookr.getDrawable().setAlpha(255);

            ivCookMode.getDrawable().setAlpha(255);
            tvCookMode.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvCookModeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            ivArrowRightCookMode.getDrawable().setAlpha(255);
            cvCookMode.setClickable(true);

            ivSmartRecipe.getDrawable().setAlpha(255);
            tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
            cvSmartRecipe.setClickable(true);

            ivCookModeConfig.getDrawable().setAlpha(255);
            tvCookModeConfig.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvCookModeConfigHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
            ivArrowRightCookModeConfig.getDrawable().setAlpha(255);
            cvCookModeConfig.setClickable(true);

            sbGear.setEnabled(true);
            sbGear5.setEnabled(true);

            ivHoodLight.getDrawable().setAlpha(255);
            tvHoodLight.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodLight.setClickable(true);

            ivWarmFood.getDrawable().setAlpha(255);
            tvWarmFood.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llWarmFood.setClickable(true);

            ivHoodClean.getDrawable().setAlpha(255);
            tvHoodClean.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llHoodClean.setClickable(true);

            tvPowerCook.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            ivPoweCookr.getDrawable().setAlpha(255);
            ivPoweCookr.setAlpha(1F);
            llPowerCook.setClickable(true);

            tvRunCook.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            ivRunCook.getDrawable().setAlpha(255);
            llRunCook.setClickable(true);

            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            ivPower.getDrawable().setAlpha(255);
            llPower.setClickable(true);
        }
        // 烟机延时关闭
        if("3".equals(mEntity.devMode_Hood)){
            // devMode_Hood "3" is the only value that shows the hood's delayed-off label.
            tvDelayHood.setVisibility(View.VISIBLE);
        }else {
            tvDelayHood.setVisibility(View.GONE);
        }

        // wGear "255" selects the second smart-wind icon. Every other value, including empty,
        // shows the first icon.
        if("255".equals(mEntity.wGear)){
            ivHoodSmartWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_hood_smart_wind_2);
        }else {
            ivHoodSmartWind.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_hood_smart_wind);
        }
    }

    // Shows the fault popup while powered on; returns true when the device reports an error.
    private boolean treatError() {
        // A powered-off device never shows the fault popup, whatever the error flags say.
        if (!mEntity.isPower) {
            return false;
        }
        // No error on either cavity or the hood: re-enable and brighten the lock button, clear
        // isShowErrorDialog and close whichever fault popup is up.
        if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H) {
            llLock.setEnabled(true);
            ivLock.getDrawable().setAlpha(255);
            tvLock.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }

        // An error is present, so the lock button is disabled and dimmed. The method returns true
        // from here on, even when the message list is empty and no popup is shown.
        llLock.setEnabled(false);
        ivLock.getDrawable().setAlpha(100);
        tvLock.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));

        ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages_ALL;
        if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
            // Exactly one message: the single-error popup offers a call to that message's phone
            // number plus a details button.
            if (deviceErrorMessages.size() == 1) {
                mWarningOtherPopUp_orange.tvCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        mContext.startActivity(new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + deviceErrorMessages.get(0).phone)));
                        mWarningOtherPopUp_orange.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Newlines in the title become ":" in the single popup. The multi popup below
                // replaces them with spaces instead.
                mWarningOtherPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Details selects the faulty side (left if isError_L is set, otherwise
                        // right) by simulating a tap on its tab. It then brings this screen
                        // forward if another activity is on top.
                        mWarningOtherPopUp_orange.dismiss();
                        if (mEntity.isError_L) {
                            tvStemLeft.performClick();
                        } else {
                            tvStemRight.performClick();
                        }
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PY55Activity)) {
                            readyGo(DeviceInfoSteamedMachine_PY55Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Anchored to this activity when it is in the foreground, otherwise to the content
                // view of whatever activity is on top, so faults still surface while the user is
                // on another page.
                if (!mWarningOtherPopUp_orange.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_orange.setPopupGravity(Gravity.CENTER);
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_orange.showPopupWindow();
                    } else {
                        mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity()
                                .findViewById(android.R.id.content));
                    }
                }
            } else {
                // Two or more messages: the single popup is closed and the multi popup shows the
                // first two titles, one per line. Further messages are not listed, and its details
                // button does not switch side.
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
                if (deviceErrorMessages.size() >= 2) {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", " ")
                            + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " "));
                } else {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages.get(0).title.replaceAll("\n", ":"));
                }
                mWarningOtherMultiPopUp_orange.isShowBottom = true;
                mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_orange.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_PY55Activity)) {
                            readyGo(DeviceInfoSteamedMachine_PY55Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                mWarningOtherMultiPopUp_orange.setPopupGravity(Gravity.CENTER);
                if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_orange.showPopupWindow();
                    } else {
                        mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity()
                                .findViewById(android.R.id.content));
                    }
                }
            }
        }
        return true;
    }

    // Shows every function as switched off until the device reports its real state.
    private void updateTempPowerStat() {
        // PYD16 devices are skipped. For others, the temporary map zeroes powerStat, wGear, the
        // three lSwitch keys, warmDish and devModeH through tempUpdateUi.
        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("powerStat", "0");
        map.put("wGear", "0");
        map.put("lSwitchS_l", "0");
        map.put("lSwitchS_r", "0");
        map.put("lSwitchH", "0");
        map.put("warmDish", "0");
        map.put("devModeH", "0");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map));
    }

    /**
     * Returns null, so this screen works without a presenter of its own.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Sets an initial, powered-off-looking layout (power button reads open, cards hidden, left tab
     * selected, dark status bar) and hooks both gear bars to setHoodGear. updateUI later replaces
     * most of this from real data.
     */
    @Override
    public void initData() {

        // A virtual device is drawn at once. updateUI returns early if dataPointList is still
        // empty.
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

        //透明状态栏
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);

        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);

        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

        // The left cavity is the default selection, matching the oven mode label set just after.
        tvStemLeft.setActivated(true);

        tvCookMode.setText("烤箱模式");

        // onSeeking follows the thumb only once remote control is granted. Releasing the thumb
        // always calls setHoodGear, which repeats the isRCTRL check before sending.
        sbGear.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (mEntity.isRCTRL) {
                    hoodGearPosition = seekParams.thumbPosition;
                } else {
                    // Each bar resets itself here, so dragging sbGear without isRCTRL snaps sbGear
                    // back to the current gear.
                    sbGear.setProgress(getSeekBarProgress(hoodGearPosition));
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // setHoodGear reads hoodGearPosition, which onSeeking updated only if
                // mEntity.isRCTRL was true during the drag; otherwise it still holds the last
                // reported gear.
                setHoodGear(seekBar);
            }
        });

        sbGear5.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Same rule as the four-stop bar: without isRCTRL the thumb snaps back to the
                // current gear on every move.
                if (mEntity.isRCTRL) {
                    hoodGearPosition = seekParams.thumbPosition;
                } else {
                    sbGear5.setProgress(getSeekBarProgress(hoodGearPosition));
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

    /**
     * Status bar with dark icons and a white navigation bar. updateUI calls this when a cavity is
     * running; other states re-init ImmersionBar without setting the navigation colour.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    /**
     * Binds every view and routes the clickable ones to onViewClicked. It reads the device and
     * product extras, creates mEntity (with demo data for a virtual device), adapts the hood-clean
     * label and spacer for F50 and PYD16, and builds the reused popups with their fixed texts.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = (ConstraintLayout) findViewById(R.id.bg);
        viewTop = findViewById(R.id.viewTop);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivDeviceInfoH5 = (ImageView) findViewById(R.id.iv_device_info_h5);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_isOnline);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.iv_close_warning);
        clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
        ivGif = (CircleImageView) findViewById(R.id.iv_gif);
        steamingMachineView = (SteamingMachineViewPY55) findViewById(R.id.steamingMachineView);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        ivWaterLevel = (ImageView) findViewById(R.id.iv_water_level);
        tvWaterLevel = (TextView) findViewById(R.id.tv_water_level);
        llWaterLevel = (LinearLayout) findViewById(R.id.ll_water_level);
        tvDeviceStatus = (TextView) findViewById(R.id.tv_device_status);
        tvDeviceStatusHint = (TextView) findViewById(R.id.tv_device_status_hint);
        tvStemLeft = (TextView) findViewById(R.id.tv_stem_left);
        tvStemRight = (TextView) findViewById(R.id.tv_stem_right);
        tvDeviceTopText = (TextView) findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = (TextView) findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = (TextView) findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = (ConstraintLayout) findViewById(R.id.cl_tv_show_normal);
        view1 = findViewById(R.id.view1);
        tvCurPreheatTemp = (TextView) findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = (TextView) findViewById(R.id.tv_target_preheat_temp);
        clPreHeatNow = (ConstraintLayout) findViewById(R.id.cl_pre_heat_now);
        tvPreheatCenterText = (TextView) findViewById(R.id.tv_preheat_center_text);
        tvPreheatPercent = (TextView) findViewById(R.id.tv_preheat_percent);
        clTvShowPreheat = (ConstraintLayout) findViewById(R.id.cl_tv_show_preheat);
        ivOpenWater = (ImageView) findViewById(R.id.iv_open_water);
        tvConstantWisdom = (TextView) findViewById(R.id.tv_constant_wisdom);
        svConstantWisdom = (SwitchView) findViewById(R.id.sv_constant_wisdom);
        cvConstantWisdom = (CardView) findViewById(R.id.cv_constant_wisdom);
        ivCookMode = (ImageView) findViewById(R.id.iv_cook_mode);
        tvCookMode = (TextView) findViewById(R.id.tv_cook_mode);
        tvCookModeHint = (TextView) findViewById(R.id.tv_cook_mode_hint);
        ivArrowRightCookMode = (ImageView) findViewById(R.id.iv_arrow_right_cook_mode);
        cvCookMode = (CardView) findViewById(R.id.cv_cook_mode);
        ivCookModeConfig = (ImageView) findViewById(R.id.iv_cook_mode_config);
        tvCookModeConfig = (TextView) findViewById(R.id.tv_cook_mode_config);
        tvCookModeConfigHint = (TextView) findViewById(R.id.tv_cook_mode_config_hint);
        ivArrowRightCookModeConfig = (ImageView) findViewById(R.id.iv_arrow_right_cook_mode_config);
        cvCookModeConfig = (CardView) findViewById(R.id.cv_cook_mode_config);
        ivSmartRecipe = (ImageView) findViewById(R.id.iv_smart_recipe);
        tvSmartRecipe = (TextView) findViewById(R.id.tv_smart_recipe);
        tvSmartRecipeHint = (TextView) findViewById(R.id.tv_smart_recipe_hint);
        ivArrowRightSmartRecipe = (ImageView) findViewById(R.id.iv_arrow_right_smart_recipe);
        cvSmartRecipe = (CardView) findViewById(R.id.cv_smart_recipe);
        ivCustomRecipe = (ImageView) findViewById(R.id.iv_custom_recipe);
        tvCustomRecipe = (TextView) findViewById(R.id.tv_custom_recipe);
        tvCustomRecipeHint = (TextView) findViewById(R.id.tv_custom_recipe_hint);
        ivArrowRightCustomRecipe = (ImageView) findViewById(R.id.iv_arrow_right_custom_recipe);
        cvCustomRecipe = (CardView) findViewById(R.id.cv_custom_recipe);
        ivCookHelper = (ImageView) findViewById(R.id.iv_cook_helper);
        tvCookHelper = (TextView) findViewById(R.id.tv_cook_helper);
        tvCookHelperHint = (TextView) findViewById(R.id.tv_cook_helper_hint);
        ivArrowRightCookHelper = (ImageView) findViewById(R.id.iv_arrow_right_cook_helper);
        cvCookHelper = (CardView) findViewById(R.id.cv_cook_helper);
        ivDelayCook = (ImageView) findViewById(R.id.iv_delay_cook);
        tvDelayCook = (TextView) findViewById(R.id.tv_delay_cook);
        tvDelayCookHint = (TextView) findViewById(R.id.tv_delay_cook_hint);
        ivArrowRightDelayCook = (ImageView) findViewById(R.id.iv_arrow_right_delay_cook);
        cvDelayCook = (CardView) findViewById(R.id.cv_delay_cook);
        ivCollection = (ImageView) findViewById(R.id.iv_collection);
        tvCollection = (TextView) findViewById(R.id.tv_collection);
        tvCollectionHint = (TextView) findViewById(R.id.tv_collection_hint);
        ivArrowRightCollection = (ImageView) findViewById(R.id.iv_arrow_right_collection);
        cvCollection = (CardView) findViewById(R.id.cv_collection);
        clWorking = (LinearLayout) findViewById(R.id.cl_working);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        cvPowerOn = (CardView) findViewById(R.id.cv_power_on);
        imageView2Off = (ImageView) findViewById(R.id.imageView2_off);
        ivCloseWarningOff = (ImageView) findViewById(R.id.iv_close_warning_off);
        clWarningOff = (ConstraintLayout) findViewById(R.id.cl_warning_off);
        steamingMachineViewOff = (SteamingMachineViewPY55) findViewById(R.id.steamingMachineView_off);
        tvDeviceCenterTextOff = (TextView) findViewById(R.id.tv_device_center_text_off);
        clTvShowNormalOff = (ConstraintLayout) findViewById(R.id.cl_tv_show_normal_off);
        clPowerOff = (ConstraintLayout) findViewById(R.id.cl_power_off);
        sv = (NestedScrollView) findViewById(R.id.sv);
        ivPower = (ImageView) findViewById(R.id.iv_power);
        tvPower = (TextView) findViewById(R.id.tv_power);
        llPower = (LinearLayout) findViewById(R.id.ll_power);
        ivRun = (ImageView) findViewById(R.id.iv_run);
        tvRun = (TextView) findViewById(R.id.tv_run);
        llEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        llRun = (LinearLayout) findViewById(R.id.ll_run);
        llBottomPower = (LinearLayout) findViewById(R.id.ll_bottom_power);
        llOrderStart = (LinearLayout) findViewById(R.id.ll_order_start);
        llOrderCancel = (LinearLayout) findViewById(R.id.ll_order_cancel);
        llBottomOrder = (LinearLayout) findViewById(R.id.ll_bottom_order);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        iv1 = (ImageView) findViewById(R.id.iv1);
        clProbeMode = (ConstraintLayout) findViewById(R.id.cl_probe_mode);
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);
        llPowerOn = (LinearLayout) findViewById(R.id.ll_power_on);
        tvHoodGearTitle = (TextView) findViewById(R.id.tv_hood_gear_title);
        sbGear = (IndicatorSeekBar) findViewById(R.id.sb_gear);
        view = findViewById(R.id.view);
        tvOrderStr = (TextView) findViewById(R.id.tv_order_str);
        ivHoodLight = (ImageView) findViewById(R.id.iv_hood_light);
        llHoodLight = (LinearLayout) findViewById(R.id.ll_hood_light);
        ivWarmFood = (ImageView) findViewById(R.id.iv_warm_food);
        llWarmFood = (LinearLayout) findViewById(R.id.ll_warm_food);
        ivLock = (ImageView) findViewById(R.id.iv_lock);
        llLock = (LinearLayout) findViewById(R.id.ll_lock);
        ll1 = (LinearLayout) findViewById(R.id.ll1);
        ivHoodClean = (ImageView) findViewById(R.id.iv_hood_clean);
        llHoodClean = (LinearLayout) findViewById(R.id.ll_hood_clean);
        tvHoodLight = (TextView) findViewById(R.id.tv_hood_light);
        tvWarmFood = (TextView) findViewById(R.id.tv_warm_food);
        tvLock = (TextView) findViewById(R.id.tv_lock);
        tvHoodClean = (TextView) findViewById(R.id.tv_hood_clean);
        ivPoweCookr = (ImageView) findViewById(R.id.iv_powe_cookr);
        tvPowerCook = (TextView) findViewById(R.id.tv_power_cook);
        llPowerCook = (LinearLayout) findViewById(R.id.ll_power_cook);
        ivRunCook = (ImageView) findViewById(R.id.iv_run_cook);
        tvRunCook = (TextView) findViewById(R.id.tv_run_cook);
        llRunCook = (LinearLayout) findViewById(R.id.ll_run_cook);
        llBottomPowerCook = (LinearLayout) findViewById(R.id.ll_bottom_power_cook);
        tvDelayHood = (TextView) findViewById(R.id.tv_delay_hood);
        cvHood = (CardView) findViewById(R.id.cv_hood);
        llStem = (LinearLayout) findViewById(R.id.ll_stem);
        llBottomCookFinish = (LinearLayout) findViewById(R.id.ll_bottom_cook_finish);
        sbGear5 = (IndicatorSeekBar) findViewById(R.id.sb_gear_5);
        ivHoodSmartWind = (ImageView) findViewById(R.id.iv_hood_smart_wind);
        tvHoodSmartWind = (TextView) findViewById(R.id.tv_hood_smart_wind);
        llHoodSmartWind = (LinearLayout) findViewById(R.id.ll_hood_smart_wind);
        // Every listed view shares onViewClicked, which dispatches on the view id.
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
        findViewById(R.id.ll_hood_light).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_warm_food).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_lock).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_clean).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_smart_wind).setOnClickListener(this::onViewClicked);
        // Without this extra deviceListBean stays null. Only the virtual branch below creates one,
        // and later code reads deviceListBean without null checks, so a real device needs the
        // extra.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        // Development builds: tapping the title sends a "spe_stat" data point to the device
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    AbstractMap map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    // Even this development-only command goes through the remote-control gate.
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    DeviceInfoSteamedMachine_PY55Activity activity = DeviceInfoSteamedMachine_PY55Activity.this;
                    activity.sendDataIsControlable(activity.deviceListBean.deviceId,
                            GsonUtils.toJson(map), "",
                            mEntity.isControlable,
                            isShowTip());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // A new entity is made on each initView. The chained assignment also keeps a local alias
        // used by the virtual branch.
        DevicePointsPy55Entity entity = this.mEntity = new DevicePointsPy55Entity();
        // A virtual device is shown online with demo data points
        if (isVirtual) {
            isOnline = true;
            entity.setData(VcooPointCodePy55.setVirtualData());
            DevicePointsPy55Entity mEntity = this.mEntity;
            mEntity.isVirtual = true;
            dataPointList = mEntity.dataPointList;
            DeviceListBean.ListBean bean = new DeviceListBean.ListBean();
            deviceListBean = bean;
            // The virtual device gets deviceId "0" and the product id as its productKey, so the
            // product checks below and the push filters work without a server record.
            bean.deviceId = "0";
            String s = bean.productKey = productEntity.productId;
            steamingMachineView.setViewData(this.mEntity, isOnline, true, s);
        }
        // F50 and PYD16 set their own hood-clean label, hide the warm-dish button and show the
        // empty filler at weight 1 so the remaining hood buttons keep their spacing. Other
        // products hide the filler. The literal 8 is View.GONE and 0 is View.VISIBLE.
        if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey)) {
            tvHoodClean.setText("\u70df\u673a\u81ea\u52a8\u6d17");
            llWarmFood.setVisibility(8);
            ((LinearLayout.LayoutParams) llEmpty.getLayoutParams()).weight = 1.0F;
            llEmpty.setVisibility(0);
        } else if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            tvHoodClean.setText("\u70df\u673a\u51b2\u6d6a\u6d17");
            llWarmFood.setVisibility(8);
            ((LinearLayout.LayoutParams) llEmpty.getLayoutParams()).weight = 1.0F;
            llEmpty.setVisibility(0);
        } else {
            llEmpty.setVisibility(8);
        }
        // steamingMachineView receives the GIF view and the error indicator, hint and banner, and
        // drives them itself.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // The cooking-parameter popup is built with this device record; onViewClicked reloads it
        // with the current entity and side before each showing.
        ConfigPy55Popup = new ConfigPy55Popup(mContext, deviceListBean);
        (stopCookingPopUp = new NormalMsgDialog(mContext)).setOrange();
        // Each NormalMsgDialog below is set up once here with the orange style and a bottom bar.
        // Most hide tvLeft to leave a single button, while the two stop dialogs keep both buttons.
        // Callers later overwrite text and listeners as needed.
        stopCookingPopUp.tvContent.setText("\u662f\u5426\u7ed3\u675f\u5f53\u524d\u5de5\u4f5c\uff1f");
        stopCookingPopUp.tvRight.setText("\u786e\u5b9a");
        stopCookingPopUp.tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        stopCookingPopUp.tvLeft.setText("\u53d6\u6d88");
        stopCookingPopUp.isShowBottom = true;
        (stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext)).setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("\u8bbe\u5907\u5de5\u4f5c\u4e2d\uff0c\u662f\u5426\u786e\u8ba4\u5173\u673a\uff1f");
        stopCookingAndPowerOffPopUp.tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        stopCookingAndPowerOffPopUp.tvLeft.setText("\u53d6\u6d88");
        stopCookingAndPowerOffPopUp.tvRight.setText("\u786e\u5b9a");
        stopCookingAndPowerOffPopUp.isShowBottom = true;
        (remindSteamPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        remindSteamPopUp.tvLeft.setVisibility(8);
        remindSteamPopUp.tvContent.setText("\u591a\u83dc\u84b8-\u8bf7\u653e\u5165\u83dc\u5f0f");
        remindSteamPopUp.tvRight.setText("\u786e\u8ba4");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;
        (doorOpenPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        doorOpenPopUp.tvLeft.setVisibility(8);
        doorOpenPopUp.tvContent.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");
        doorOpenPopUp.tvRight.setText("\u597d\u7684");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;
        (wasteWaterFullPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        wasteWaterFullPopUp.tvLeft.setVisibility(8);
        wasteWaterFullPopUp.tvContent.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");
        wasteWaterFullPopUp.tvRight.setText("\u597d\u7684");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;
        (wasteWaterOutPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        wasteWaterOutPopUp.tvLeft.setVisibility(8);
        wasteWaterOutPopUp.tvContent.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa\uff0c\u5df2\u6682\u505c");
        wasteWaterOutPopUp.tvRight.setText("\u597d\u7684");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;
        (noWaterPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        noWaterPopUp.tvLeft.setVisibility(8);
        noWaterPopUp.tvContent.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u84b8\u7bb1\u505c\u6b62\u5de5\u4f5c\uff0c\u8bf7\u52a0\u6c34");
        noWaterPopUp.tvRight.setText("\u597d\u7684");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;
        (waterTankOutPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        waterTankOutPopUp.tvLeft.setVisibility(8);
        waterTankOutPopUp.tvContent.setText("\u68c0\u6d4b\u5230\u6c34\u7bb1\u88ab\u62bd\u51fa");
        waterTankOutPopUp.tvRight.setText("\u597d\u7684");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
        (workPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        // workPopUp gets no content here; every caller supplies its own text, button set and
        // right-button action.
        workPopUp.tvLeft.setVisibility(8);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;
        (workCloseHoodPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        // The content set here is only a default; both hood paths overwrite it with the oven or
        // steamer wording each time they show this popup.
        workCloseHoodPopUp.tvLeft.setVisibility(8);
        workCloseHoodPopUp.tvContent.setText("\u70e4\u7bb1\u5de5\u4f5c\u4e2d\uff0c\u65e0\u6cd5\u5173\u95ed\u70df\u673a");
        workCloseHoodPopUp.tvRight.setText("\u597d\u7684");
        workCloseHoodPopUp.setOrange();
        workCloseHoodPopUp.isShowBottom = true;
    }


    /**
     * Defers entirely to the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives push events on the main thread. A status change for this device triggers a fresh
     * data-type fetch. A data-point change is merged into dataPointList, then each key in the
     * pushed items decides whether to re-parse mEntity and redraw or to refresh the fault popup.
     * onDeviceNameChange receives the same event type and filters on its own tag. Any exception,
     * such as a failed cast of eventBusEntity.data, is caught and only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            //状态改变更新
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Events with no device id, or for another device, are ignored.
                    if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId))
                        return;
                    AliPushDeviceStatus status = (AliPushDeviceStatus) eventBusEntity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // changeDataPointList merges the pushed items into dataPointList before
                        // the keys are examined, so every setData call below sees the new values.
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) eventBusEntity.data;
                        if (data != null) {
                            Object items = data.items;
                            if (items != null) {
                                // items is turned into JSON and parsed back as a HashMap only to
                                // read its key set. Keys are visited in HashMap order, not push
                                // order.
                                String s = JSON.toJSONString(items);
                                Map map = JSON.parseObject(s, HashMap.class);
                                Set set = map.keySet();
                                Iterator iterator = set.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    // An error-code key for the left, right or hood re-parses and
                                    // runs treatError. This is how fault popups follow live
                                    // pushes, since updateUI runs treatError only on the first
                                    // load.
                                    if (item.equals("errCode_l")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (item.equals("errCode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    if (item.equals("errCode_H")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        treatError();
                                    }
                                    // The no-water popup closes when a rWater key arrives and
                                    // mEntity reports a non-zero level.
                                    if (item.equals("rWater") && mEntity.waterLevel != 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing())
                                            noWaterPopUp.dismiss();
                                    }
                                    // Program, run-state, mode, controllability and power keys
                                    // each re-parse and redraw, so a push carrying several of them
                                    // redraws once per matching key.
                                    if (item.equals("cProg_l") || item.equals("cProg_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    if (item.equals("runStat_l") || item.equals("runStat_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    if (item.equals("devMode_l") || item.equals("devMode_r")) {
                                        mEntity.setData(dataPointList, deviceListBean.productKey);
                                        updateUI();
                                    }
                                    if (item.equals("isControlable") || item.equals("powerStat")) {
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
            e.printStackTrace();
        }
    }

    /**
     * Stores the new nickname from a rename event. onResume applies it and onViewClicked forwards
     * it to the More page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventBusEntity) {
        if (eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventBusEntity.data;
        }
    }


    /**
     * Handles a relaunch that asks to open a side. isLeft 1 taps the left tab and 2 the right tab,
     * 1000 ms later through the tab's own post. The extra is then rewritten to 0 on the stored
     * intent, so the onResume that follows reads 0 and does not post a second tap.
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
            // Reset the flag so the side is not opened again
            Bundle bundle = intent.getExtras();
            // getExtras returns a copy, so the edited bundle has to be put back with putExtras and
            // stored with setIntent for the reset to stick.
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
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft", 0);
            intent.putExtras(bundle);
            setIntent(intent);
        }
    }

    /**
     * Refreshes title and data every time the screen returns. A device whose status is not 1 gets
     * a data-type refetch, while one with status 1 is redrawn at once; both then request the data
     * points. A pending isLeft request is handled the same way as in onNewIntent and reset to 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            // Falls back to the product name when there is no show name, so productEntity must be
            // present in that case.
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // The rename is also written into deviceListBean, so bundles built later carry the new
            // nickname.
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
     * Single click handler for the screen. It first copies the device state into a bundle for any
     * page the tap may open. It ignores every tap while offline, lets the More button through, and
     * while mEntity.isAllError routes every tap except power to the fault popup. Remaining taps
     * build a payload in parms and send it, often after a confirm popup. Each early return calls
     * trackViewOnClick first, matching the call at the end.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {

        // getExtras copies the launch extras. The product, data points, device record and entity
        // JSON added here go to whichever page the tap opens, and isRight tells that page which
        // cavity is selected.
        Bundle mBundle = getIntent().getExtras();
        mBundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        mBundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        mBundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        mBundle.putString("DevicePointsPy55Entity", GsonUtils.toJson(mEntity));
        mBundle.putBoolean("isRight", tvStemRight.isActivated());
        // parms is new for each tap and captured by the popup listeners below. Pressing a confirm
        // button twice sends the same keys again, because put overwrites.
        LinkedHashMap parms = new LinkedHashMap<>();

        // Offline devices ignore every tap, including the More button.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                mBundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, mBundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // With isAllError set, only the power button does anything beyond the fault popup:
        // isOFFError shows the popup instead of switching, and otherwise powerSwitch runs.
        if (mEntity.isAllError) {
            if (view.getId() == R.id.ll_power) {
                if (mEntity.isOFFError) {
                    treatError();
                } else {
                    powerSwitch();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else {
                treatError();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }

        switch (view.getId()) {
            case R.id.cv_cook_mode_config: // 烹饪设置
                // The popup is loaded with the current entity, product and side each time, and its
                // confirm listener is rebound on every open.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());
                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ConfigPy55Popup.dismiss();
                        // 温度
                        if (tvStemLeft.isActivated()) {
                            // Temperature is the picker index plus the mode's upTempMin; for
                            // example, index 20 with upTempMin 30 sends 50 for both cUTemp and
                            // cDTemp. Time is the picked label with "分钟" removed, so "25分钟" sends
                            // "25". isModify and runStat 1 are sent with them for the selected
                            // side.
                            DevicePy55Info.ItemInfo modelInfo = DevicePy55Info.getCookModelInfo(mEntity.cMode_L, deviceListBean.productKey);

                            // 判断是左腔还是右腔
                            parms.put("isModify_l", "1");
                            parms.put("cUTemp_l", ((ConfigPy55Popup.pv1.getValueIndex() + modelInfo.upTempMin) + ""));
                            parms.put("cDTemp_l", (ConfigPy55Popup.pv1.getValueIndex() + modelInfo.upTempMin) + ""); // 下部加热同上部，温差默认 0
                            // 时间设置
                            String time1 = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put("cTime_l", time1);
                            parms.put("runStat_l", "1");

                        } else {
                            DevicePy55Info.ItemInfo modelInfo = DevicePy55Info.getCookModelInfo(mEntity.cMode_R, deviceListBean.productKey);
                            parms.put("isModify_r", "1");
                            parms.put("cUTemp_r", ((ConfigPy55Popup.pv1.getValueIndex() + modelInfo.upTempMin) + ""));
                            parms.put("cDTemp_r", (ConfigPy55Popup.pv1.getValueIndex() + modelInfo.upTempMin) + ""); // 下部加热同上部，温差默认 0
                            // 时间设置
                            String time2 = ConfigPy55Popup.pv2.getData().get(ConfigPy55Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put("cTime_r", time2);
                            parms.put("runStat_r", "1");
                        }

                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数", mEntity.isControlable, isShowTip());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.cv_custom_recipe:
                // 自定义菜谱
                readyGo(CustomRecipeList_i23019Activity.class, mBundle);
                break;
            // The cook mode, custom recipe and cook helper cards open their pages with the bundle
            // built at the top of this method.
            case R.id.cv_cook_mode:
                // 食谱
                readyGo(CookbookMode_PY55Activity.class, mBundle);
                break;
            case R.id.cv_cook_helper: // 烹饪助手
                readyGo(CookHelper_QX01Activity.class, mBundle);
                break;
            case R.id.cv_delay_cook: // 延时烹饪
                // A new delay popup is built on each tap. Its continue button checks the doors,
                // then the water, and only then starts the selected side.
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // When both doors are open the oven message wins, because the left door is
                        // tested first.
                        if (mEntity.isDoorOpen_L || mEntity.isDoorOpen_R) {
                            if (mEntity.isDoorOpen_L) {
                                doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            } else {
                                doorOpenPopUp.tvContent.setText("蒸箱门未关好，请关门");
                            }
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else if (mEntity.waterLevel == 0) {
                            // An empty water tank blocks the delayed start whatever mode is
                            // selected; the run button's water check below is narrower.
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                        } else {
                            // The runStat and cLapse keys both follow the selected cavity.
                            if (tvStemLeft.isActivated()) {
                                parms.put("runStat_l", "1");
                                parms.put("cLapse_l", "1");   // 左腔
                            } else {
                                parms.put("runStat_r", "1");
                                parms.put("cLapse_r", "1");   // 右腔
                            }

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-delay_cook", mEntity.isControlable, isShowTip());
                        }
                        // The popup closes after a warning or a send. When isRCTRL stops the send,
                        // the handler returns before this line and the popup stays open.
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.ll_bottom_cook_finish: // 结束当前腔体工作
                // Returns only the selected cavity to idle: devMode 1, runStat 0, recipe id 0.
                if (tvStemLeft.isActivated()) {
                    parms.put("devMode_l", "1");
                    parms.put("runStat_l", "0");
                    parms.put("id_l", "0");
                } else {
                    parms.put("devMode_r", "1");
                    parms.put("runStat_r", "0");
                    parms.put("id_r", "0");
                }
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, isShowTip());
                break;
            case R.id.ll_hood_clean://清洗烟机
                // && binds tighter than ||, so this means left mode not 0/1, or right mode not
                // 0/1: either working cavity blocks hood cleaning. For example, devMode_L "2" with
                // devMode_R "1" shows the busy notice.
                if (!mEntity.devMode_L.equals("1") && !mEntity.devMode_L.equals("0") || !mEntity.devMode_R.equals("1") && !mEntity.devMode_R.equals("0")) {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("蒸箱或烤箱工作中\n请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            workPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (!mEntity.devMode_Hood.equals("1") && !mEntity.devMode_Hood.equals("0") && !mEntity.wGear.equals("0")) {
                    // Hood busy (mode not 0/1 and fan gear not "0"). In hood mode "4", an active
                    // clean can be ended, or a clean started when both cMode values parse to 0 or
                    // less. Any other hood mode only shows the hood-busy notice.
                    if (mEntity.devMode_Hood.equals("4")) {
                        if (mEntity.isClean_Hood) {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");

                                    if (isRCTRL()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        } else if (Integer.valueOf(mEntity.cMode_L).intValue() <= 0 && Integer.valueOf(mEntity.cMode_R).intValue() <= 0) {
                            // A clean starts only when neither cavity reports a positive cMode;
                            // the command is clnHood 1 alone.
                            parms.put("clnHood", "1");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                        } else {
                            workPopUp.tvLeft.setVisibility(View.GONE);
                            workPopUp.tvContent.setText("蒸箱或烤箱工作中\n请先结束当前工作");
                            workPopUp.tvRight.setText("好的");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else {
                        workPopUp.tvLeft.setVisibility(View.GONE);
                        workPopUp.tvContent.setText("烟机工作中\n请先结束当前工作");
                        workPopUp.tvRight.setText("好的");
                        workPopUp.showPopupWindow();
                        workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                workPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                } else if (mEntity.isClean_Hood) {
                    // Hood idle but the clean flag still set: the user is offered ending the clean
                    // with devModeH 1 and clnHood 0.
                    workPopUp.tvLeft.setVisibility(View.VISIBLE);
                    workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                    workPopUp.tvRight.setText("结束");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            parms.put("devModeH", "1");
                            parms.put("clnHood", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                            workPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Nothing busy: hood cleaning starts with clnHood 1 and no other keys.
                    parms.put("clnHood", "1");

                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                }
                break;
            case R.id.ll_hood_light://烟机灯光
                // Switching the light off keeps devModeH 2 while the fan gear is not "0" and drops
                // it to 1 otherwise. Switching it on always sends 2.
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
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_light", mEntity.isControlable, isShowTip());
                break;
            case R.id.ll_hood_smart_wind://烟机开关
                // wGear "255" counts as on, so a tap sends gear 0; any other gear sends 255. On
                // PYD16, switching off is refused while either cavity is in devMode 2 to 5, with
                // the same left-first wording as setHoodGear. Both directions send dCloseMin 0 and
                // devModeH 2.
                if ("255".equals(mEntity.wGear)) {
                    if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                        if (("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L))
                                && ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R))) {
                            workCloseHoodPopUp.showPopupWindow();
                            workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                            workCloseHoodPopUp.showPopupWindow();
                            workCloseHoodPopUp.tvContent.setText("烤箱工作中，无法关闭烟机");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else if ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                            workCloseHoodPopUp.showPopupWindow();
                            workCloseHoodPopUp.tvContent.setText("蒸箱工作中，无法关闭烟机");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    parms.put("dCloseMin", "0");
                    parms.put("devModeH", "2");
                    parms.put("wGear", "0");
                } else {
                    parms.put("dCloseMin", "0");
                    parms.put("devModeH", "2");
                    parms.put("wGear", "255");
                }
                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-py55", mEntity.isControlable, isShowTip());
                break;
            case R.id.ll_lock://锁屏
                // Flips lockScreen between 1 and 0 from the current flag.
                if (mEntity.isLockScreen) {
                    parms.put("lockScreen", "0");
                } else {
                    parms.put("lockScreen", "1");
                }

                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_lock", mEntity.isControlable, isShowTip());
                break;
            case R.id.ll_power://电源开关
                // Power tap while on, checked in order. A cavity error uses powerSwitch. A
                // finished cavity powers off at once. Active cooking, warm dish or a running hood
                // asks first, except PYD16 in hood mode 3, which powers off directly. Cavity
                // cleaning powers off at once if finished and asks otherwise. Hood cleaning ends
                // the clean instead. Anything else uses powerSwitch.
                if (mEntity.isPower) {
                    if (mEntity.isError_L || mEntity.isError_R) {
                        powerSwitch();
                    } else if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L) || mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                        // The condition reads: left finished and not idle, or right finished and
                        // not idle. Both cavities go idle and power goes off, followed by the
                        // temporary off display and resetRCTRL.
                        parms.put("devMode_l", "1");
                        parms.put("runStat_l", "0");
                        parms.put("id_l", "0");
                        parms.put("devMode_r", "1");
                        parms.put("runStat_r", "0");
                        parms.put("id_r", "0");
                        parms.put("powerStat", "0");

                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        updateTempPowerStat();
                        resetRCTRL();
                    } else if (!mEntity.isClean_Hood && ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L) || "2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R) || "1".equals(mEntity.warmDish) || "2".equals(mEntity.devMode_Hood) || "3".equals(mEntity.devMode_Hood))) {
                        // Only devModes 2, 3 and 5 count as active in this branch; mode 4 is
                        // handled by the next branch.
                        if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                            if ("3".equals(mEntity.devMode_Hood)) {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                parms.put("powerStat", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                stopCookingAndPowerOffPopUp.dismiss();
                                updateTempPowerStat();
                                resetRCTRL();
                            } else {
                                // PYD16 relabels the confirm button; the listener bound below
                                // serves both product variants.
                                stopCookingAndPowerOffPopUp.tvRight.setText("关机");
                                stopCookingAndPowerOffPopUp.showPopupWindow();
                            }
                        } else {
                            stopCookingAndPowerOffPopUp.showPopupWindow();
                        }

                        // Bound after the popup is shown. It runs only on a later confirm tap and
                        // repeats the full power-off sequence.
                        stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");
                                parms.put("powerStat", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                stopCookingAndPowerOffPopUp.dismiss();
                                updateTempPowerStat();
                                resetRCTRL();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {
                        // Either side reporting a finished clean is enough to power off without
                        // asking.
                        if (mEntity.isCleanFinish_L || mEntity.isCleanFinish_R) { // 蒸箱或者烤箱清洗完成
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");
                            parms.put("powerStat", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                            updateTempPowerStat();
                            resetRCTRL();
                        } else {
                            // 蒸箱或者烤箱 都在清洗中
                            if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                stopCookingPopUp.tvRight.setText("结束");
                            } else {
                                stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                stopCookingPopUp.tvRight.setText("确定");
                            }
                            stopCookingPopUp.tvRight.setText("确定");
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devMode_l", "1");
                                    parms.put("runStat_l", "0");
                                    parms.put("id_l", "0");
                                    parms.put("devMode_r", "1");
                                    parms.put("runStat_r", "0");
                                    parms.put("id_r", "0");
                                    parms.put("powerStat", "0");

                                    if (isRCTRL()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                    stopCookingPopUp.dismiss();
                                    updateTempPowerStat();
                                    resetRCTRL();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else if ((mEntity.isClean_Hood)) {
                        // devMode_Hood "5" ends the clean directly without powerStat, so the
                        // device stays on. A locked screen does nothing. Otherwise the user
                        // confirms ending the clean.
                        if ("5".equals(mEntity.devMode_Hood)) {
                            parms.put("devModeH", "1");
                            parms.put("clnHood", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());

                            updateTempPowerStat();
                        } else if (mEntity.isLockScreen) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        } else {
                            workPopUp.tvLeft.setVisibility(View.VISIBLE);
                            workPopUp.tvContent.setText("烟机清洗中，是否结束清洗？");
                            workPopUp.tvRight.setText("结束");
                            workPopUp.showPopupWindow();
                            workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devModeH", "1");
                                    parms.put("clnHood", "0");

                                    if (isRCTRL()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                                    workPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else {
                        powerSwitch();
                    }
                } else {
                    //电源已关闭
                    parms.put("powerStat", "1");

                    // The device is off, so the only command is powerStat 1.
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                }
                break;
            case R.id.ll_power_cook:// 结束工作
                // End-work tap. A hood clean is ended first. Otherwise the selected cavity returns
                // to idle: at once if it finished or is in no working mode, after confirmation
                // while it preheats, cooks or cleans. PYD16 uses its own confirm texts, chosen for
                // the left side by cMode 9 and for the right side by cMode 3, 4 or 12.
                if (mEntity.isClean_Hood) { // 烟机清洗中
                    parms.put("devModeH", "1");
                    parms.put("clnHood", "0");

                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean", mEntity.isControlable, isShowTip());
                } else {
                    if (tvStemLeft.isActivated()) {
                        if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) { // 左腔烤箱烹饪完成/有结束工作
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {// 左腔工作中
                            if (mEntity.isPreHeat_L) {
                                stopCookingPopUp.showPopupWindow();
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        if (isRCTRL()) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                stopCookingPopUp.showPopupWindow();
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    if ("9".equals(mEntity.cMode_L)) {
                                        stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                        stopCookingPopUp.tvRight.setText("结束");
                                    } else {
                                        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                                        stopCookingPopUp.tvRight.setText("结束烹饪");
                                    }
                                }
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        if (isRCTRL()) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else if ("4".equals(mEntity.devMode_L)) {// 左腔清洁
                            if (mEntity.isCleanFinish_L) {// 左腔清洁是否完成
                                parms.put("devMode_l", "1");
                                parms.put("runStat_l", "0");
                                parms.put("id_l", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_l", "1");
                                        parms.put("runStat_l", "0");
                                        parms.put("id_l", "0");

                                        if (isRCTRL()) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else {
                            parms.put("devMode_l", "1");
                            parms.put("runStat_l", "0");
                            parms.put("id_l", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        }
                    } else {
                        if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) { // 右腔蒸箱烹饪完成/有结束工作
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        } else if ("2".equals(mEntity.devMode_R) || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {// 右腔工作中
                            if (mEntity.isPreHeat_R) {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        if (isRCTRL()) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    if ("3".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R)) {
                                        stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                        stopCookingPopUp.tvRight.setText("结束");
                                    } else {
                                        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                                        stopCookingPopUp.tvRight.setText("结束烹饪");
                                    }
                                }
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        if (isRCTRL()) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else if ("4".equals(mEntity.devMode_R)) {// 右腔清洁
                            if (mEntity.isCleanFinish_R) {// 右腔清洁是否完成
                                parms.put("devMode_r", "1");
                                parms.put("runStat_r", "0");
                                parms.put("id_r", "0");

                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                            } else {
                                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("结束");
                                } else {
                                    stopCookingPopUp.tvContent.setText("是否结束当前工作？");
                                    stopCookingPopUp.tvRight.setText("确定");
                                }
                                stopCookingPopUp.tvRight.setText("确定");
                                stopCookingPopUp.showPopupWindow();
                                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(View v) {
                                        parms.put("devMode_r", "1");
                                        parms.put("runStat_r", "0");
                                        parms.put("id_r", "0");

                                        if (isRCTRL()) {
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                            return;
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                                        stopCookingPopUp.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            }
                        } else {
                            parms.put("devMode_r", "1");
                            parms.put("runStat_r", "0");
                            parms.put("id_r", "0");

                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch", mEntity.isControlable, isShowTip());
                        }
                    }
                }
                break;
            case R.id.ll_warm_food: // 暖菜
                // Flips warmDish. The one-shot listener, registered before the isRCTRL gate, shows
                // a toast when the send reports back, using isWarmDish as it stands at that
                // moment, then removes itself.
                if (mEntity.isWarmDish) {
                    parms.put("warmDish", "0");
                } else {
                    parms.put("warmDish", "1");
                }
                setOnHttpListenerListener(new OnHttpListener() {
                    @Override
                    public void isGetDeviceStatusSuccess(boolean flag) {
                    }

                    @Override
                    public void isGetDeviceDataSuccess(boolean flag) {
                    }

                    @Override
                    public void isSendDataSuccess(boolean flag) {
                        showCustomToastText(mEntity.isWarmDish ? "已开启暖菜" : "已关闭暖菜");
                        removeOnHttpListener();
                    }
                });

                if (isRCTRL()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_warm_food", mEntity.isControlable, isShowTip());
                break;
            case R.id.iv_close_warning:
                // Closing the banner hides it only until showHoodView next sets its visibility
                // from the lock state.
                clWarning.setVisibility(View.GONE);
                break;
            case R.id.ll_run_cook: // 开始/暂停烹饪
                if (tvStemLeft.isActivated()) {
                    // Start or pause for the selected side. The door is checked first, then the
                    // water for cMode 1, 2, 11 or 12, then runStat is toggled between 1 and 0.
                    if (mEntity.isDoorOpen_L) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("烤箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else {
                        if (mEntity.isRunStat_L) {
                            parms.put("runStat_l", "0");
                        } else {
                            parms.put("runStat_l", "1");
                        }
                        // After a finished preheat the value is 2 instead, whatever the run state;
                        // this matches the start-cooking button updateUI shows in that state.
                        if (mEntity.isPreHeatFinish_L) {
                            parms.put("runStat_l", "2");
                        }
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, isShowTip());
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("蒸箱门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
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
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "py55-run", mEntity.isControlable, isShowTip());
                    }
                }
                break;
            case R.id.cv_smart_recipe:
                // The smart recipe page gets the same product, point and device keys, but
                // serialized with BLJSON, plus DATA_TYPE 1, a title string and DATA_FROM_DEV true.
                mBundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                mBundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                mBundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                mBundle.putInt("DATA_TYPE", 1);
                mBundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                mBundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, mBundle);
                break;
            case R.id.tv_stem_right:
                // Switching tabs changes the activated tab, the mode card label and icon, and
                // redraws. Every later command reads tvStemLeft.isActivated() to choose between _l
                // and _r keys.
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(true);
                tvCookMode.setText("蒸箱模式");
                ivCookMode.setImageResource(R.mipmap.ic_device_info_steamed_machine_py55_iv_cook_mode);
                updateUI();
                break;
            case R.id.tv_stem_left:
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("烤箱模式");
                ivCookMode.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_cook_mode);
                updateUI();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Handles local point refreshes for this device. Only events flagged isTempRefresh change
     * dataPointList, after which the screen is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only refresh events that carry this device's id pass this check.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)
                || TextUtils.isEmpty(event.deviceId)
                || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }

        // If the event carries the very list already in use, clearing it first would empty the
        // source before copying, so the identity check skips the copy. Otherwise the current list
        // object is refilled from a clone of the event's list, so anything holding that list sees
        // the new points.
        if (event.isTempRefresh) {
            // 事件可能携带的就是当前列表
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) event.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Clears the local rctrl point after power-off, only when isWorking was raised and the entity
     * currently reports isRCTRL. It lowers isWorking, writes rctrl "0" into dataPointList with the
     * current time in milliseconds, and re-parses mEntity from the changed list.
     */
    public void resetRCTRL() {
        LogUtils.INSTANCE.e("resetRCTRL isWorking********"+isWorking + " mEntity.isRCTRL="+mEntity.isRCTRL);
        if (!isWorking || !mEntity.isRCTRL) {
            return;
        }
        isWorking = false;
        BaseVcooPointCode.changeDataPoint(dataPointList, "rctrl", "0", "阿里推送修改数据点", System.currentTimeMillis() + "", true);
        mEntity.setData(dataPointList);
    }

    /**
     * Rebuilds the screen from dataPointList. After the online dot it parses mEntity and splits
     * into three cases: powered on with isAllError, powered on normally (hood section, then hood
     * cleaning or the selected cavity's error, idle, working or cleaning layout), and powered off.
     * Branches set only the views they care about, so the resets at the top of the online part
     * restore shared defaults each pass.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // A network reply or push can arrive while the activity is finishing; nothing is drawn
        // then.
        if (!ActivityUtils.isActivityAlive(mContext)) return;
        // Virtual devices are always online. Otherwise the fetched deviceStatus decides, falling
        // back to the list record, and status 1 means online.
        isOnline = isVirtual || (deviceStatus == null ? (deviceListBean.status == 1) : (deviceStatus.status == 1));
        // Opaque green when online, opaque light grey when offline.
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFd7d7d7);
        // With no data points only the online dot is updated.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList, deviceListBean.productKey);
        if (isOnline) {
            // F50 only: every left, right and combined error message gets the same fixed phone
            // number before treatError reads it for the dial button.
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
            // treatError runs here only on the first data load and for virtual devices. Later
            // faults come from the error-code pushes in onDataOrStatusChange.
            if (isVirtual || isFirstGetData) {
                treatError();
            }
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline, tvStemLeft.isActivated(), deviceListBean.productKey);

            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);

            tvPower.setTextColor(mContext.getResources().getColor(R.color.white));

            // Circle centre and radius drawn by steamingMachineView, used to place the centre
            // texts. Every use below requires a non-null array with both coordinates above 0, so
            // nothing is moved before the view has real geometry.
            int[] mCircleCenterLatlngTemp = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadiusTemp = steamingMachineView.getmCircleRadius();

            llBottomPower.setVisibility(View.VISIBLE);

            llBottomOrder.setVisibility(View.GONE);

            ivPower.setVisibility(View.VISIBLE);
            // Sizes, end-button text and hint icon are reset every pass, because some states
            // enlarge or shrink these texts or add a warning icon that must not linger.
            tvDeviceTopText.setTextSize(16);
            tvDeviceCenterText.setTextSize(24);

            llStem.setVisibility(View.VISIBLE);
            tvPowerCook.setText("结束");
            ivPoweCookr.setImageResource(R.drawable.ic_bottom_run_close);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // After layout, the power card goes back to wrap-content height, which undoes the
            // full-height sizing the error branches post.
            sv.post(new Runnable() {
                @Override
                public void run() {
                    sv.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cvPowerOn.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    cvPowerOn.setLayoutParams(layoutParams);
                }
            });

            // No error anywhere: close both fault popups, matching treatError's no-error path.
            if (!mEntity.isError_L && !mEntity.isError_R && !mEntity.isError_H){
                if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()){
                    mWarningOtherMultiPopUp_orange.dismiss();
                }
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()){
                    mWarningOtherPopUp_orange.dismiss();
                }
            }
            // Powered on with every part in error: only the power card with the error hint
            // remains, status texts are cleared, and the bottom button reads as power off. On
            // PYD16 with isOFFError it reads as power on instead.
            if (mEntity.isAllError && mEntity.isPower){
                clPowerOff.setVisibility(View.GONE);
                llPowerOn.setVisibility(View.VISIBLE);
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
                tvDeviceBottomText.setTextSize(20);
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

                llBottomPowerCook.setVisibility(View.GONE);
                if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
                    if (mEntity.isOFFError) {
                        tvPower.setText("开机");
                        ivPower.setImageResource(R.drawable.selector_bottom_power_open);
                    } else {
                        tvPower.setText( "关机");
                        ivPower.setImageResource(R.drawable.selector_bottom_power_steam_machine);
                    }
                }

                // Once the scroll view is measured, the card is stretched to its height minus two
                // top margins. For example, 1200 px minus 2 × 24 px gives 1152 px, so the error
                // card fills the visible area.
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
                // llEmpty is a weighted spacer in the hood button row. F50 gives it weight 1 to
                // fill the space of its hidden warm-dish button. PYD16 shows the smart-wind button
                // and removes the spacer, and other products remove it too.
                LinearLayout.LayoutParams layoutParamsLlEmpty = (LinearLayout.LayoutParams) llEmpty.getLayoutParams();
                if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey)) {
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
                sbGear5.setEnabled(true);
                showHoodView();

                llHoodClean.setVisibility(View.VISIBLE);
                // Hood cleaning takes over the centre. The gear bars and clean button are hidden,
                // the spacer widens (weight 2 on F50 and PYD16, 1 elsewhere), and the centre shows
                // the clean state instead of either cavity.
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
                    if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
                        layoutParamsLlEmpty.weight = 2;
                        llEmpty.setVisibility(View.VISIBLE);
                    }else {
                        llEmpty.setVisibility(View.VISIBLE);
                        layoutParamsLlEmpty.weight = 1 ;
                    }

                    // devMode_Hood "5" shows the clean as finished and makes the power button a
                    // return-to-idle action; the power handler turns that tap into clnHood 0.
                    if ("5".equals(mEntity.devMode_Hood)){
                        if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // For example, a centre y of 400 and a radius of 200 put the text top
                            // at 400 − 50 = 350 px.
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
                        // PYD16 shows a paused clean when the water is empty or the left door is
                        // open. The hint names the cause, with water checked before the door.
                        if (waterLevel == 0 || mEntity.isDoorOpen_L){
                            // The no-water hint applies when clnHood is "1" or either cavity uses
                            // cMode 1, 2, 11 or 12.
                            if (waterLevel == 0 && ("1".equals(mEntity.clnHood) || "1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L)
                                    || "1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))){
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            }else if (mEntity.isDoorOpen_L){
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                tvDeviceStatusHint.setText("门未关好，请关门");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            }
                            if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                // Radius / 2 places the two-line paused block higher than the
                                // single-line states, which use radius / 4.
                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 2);
                                bg1.setVisibility(View.GONE);

                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));

                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));

                                SpanUtils mSpanUtils = new SpanUtils();
                                // Two lines in one span: a 26 sp heading and a 14 sp
                                // remaining-time line, with a 60 dp line height.
                                SpannableStringBuilder value = mSpanUtils.with(tvDeviceCenterText).appendLine("清洗暂停").setFontSize(26, true).setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60)).appendLine("剩余约：" + mEntity.remainWashTimeStr).setFontSize(14, true).create();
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
                        // While cleaning, the power button reads as end, and the power handler
                        // ends the clean rather than switching off.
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
                    // PYD16 shows the five-stop bar and keeps the four-stop one INVISIBLE, so the
                    // row keeps its height. Other products show the four-stop bar and remove the
                    // other.
                    if(Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)){
                        sbGear5.setVisibility(View.VISIBLE);
                        sbGear.setVisibility(View.INVISIBLE);
                    }else {
                        sbGear5.setVisibility(View.GONE);
                        sbGear.setVisibility(View.VISIBLE);
                    }
                    if (tvStemLeft.isActivated()) {//左烤箱

                        // Left cavity in error: the same full-height error card as the all-error
                        // case, with both bottom action rows hidden and the end button reset.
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
                            // A program picker left open is closed once the cavity leaves devMode
                            // 1.
                            if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode_L)) {
                                selectProgramPopUp.dismiss();
                            }

                            if (!mEntity.isCookFinish_L) {
                                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                    delayCookPopUp.dismiss();
                                }
                            }

                            if (mEntity.waterLevel > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }

                            // devMode 1 is idle, so the shared recipeName is cleared and the next
                            // recipe is looked up afresh.
                            if("1".equals(mEntity.devMode_L)){
                                mEntity.recipeName = "";
                            }

                            // devMode_L picks the layout. "0" and "1" are idle. "2", "3" and "5"
                            // are active: modes 2 and 5 show recipeName and mode 3 the sub-mode
                            // name. "4" is cleaning. Any other value leaves the centre as it was.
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
                                    // Idle shows the smart recipe and cook mode cards, hides the
                                    // parameter card, and closes any waste-water popups left from
                                    // a run.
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
                                    // A working cavity raises isWorking, so a later power-off can
                                    // reset the rctrl flag.
                                    isWorking = true;
                                    LogUtils.INSTANCE.e("isCookFinish_L isWorking********" + isWorking);
                                    // Checked in order: finished, then preheating, then cooking or
                                    // paused.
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
                                        // devMode 2 asks the server for the name, and only while
                                        // recipeName is empty. devMode 5 reads it locally from
                                        // id_l on every pass.
                                        if(("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) && (TextUtils.isEmpty(mEntity.recipeName) || "5".equals(mEntity.devMode_L))){
                                            if("2".equals(mEntity.devMode_L)) {
                                                getSmartRecipeName();
                                            }else if("5".equals(mEntity.devMode_L)){
                                                mEntity.recipeName = DevicePy55Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.id_l);
                                            }
                                        }
                                        if (mCircleCenterLatlngTemp != null && mCircleCenterLatlngTemp[0] > 0 && mCircleCenterLatlngTemp[1] > 0) {
                                            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 3);
                                            String workMode = ("2".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) ? mEntity.recipeName:mEntity.getSubModeNameLeft();
                                            if("9".equals(mEntity.cMode_L)){
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 2);
                                                tvDeviceCenterText.setText( workMode +"完成");
                                                // subsection_L.time is in minutes and shown as hours
                                                // and minutes. For example, 90 gives "1小时30分钟", 120
                                                // gives "2小时" and 45 gives "45分钟".
                                                int timeInt = Integer.valueOf(mEntity.subsection_L.time);
                                                String timeTextR;
                                                if (timeInt >= 60) {
                                                    int remainder = timeInt % 60;
                                                    timeTextR = remainder == 0 ?
                                                            ((timeInt / 60) + "小时") :
                                                            ((timeInt / 60) + "小时" + remainder + "分钟");
                                                } else {
                                                    timeTextR = (timeInt % 60 + "分钟");
                                                }
                                                SpanUtils mSpanUtils = new SpanUtils();
                                                // The span uses a 32 sp heading, a 60 dp line height
                                                // and a 14 sp duration line, and replaces the plain
                                                // text set just before.
                                                SpannableStringBuilder sss = mSpanUtils.with(tvPreheatCenterText).appendLine(workMode +"完成").setFontSize(32, true).setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext,60)).appendLine("共持续:" + timeTextR).setFontSize(14, true).create();tvDeviceCenterText.setText(sss);
                                            }else {
                                                // Any other mode shows a finished heading with the
                                                // mode or recipe name and a heat warning in the
                                                // hint.
                                                SpanUtils mSpanUtils = new SpanUtils();
                                                SpannableStringBuilder value = mSpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成\n" + workMode).create();
                                                tvDeviceCenterText.setText(value);
                                                tvDeviceStatusHint.setText("高温请当心");
                                            }
                                        }
                                    } else if (mEntity.isPreHeat_L) {
                                        // Preheating shows the preheat group and both bottom
                                        // buttons; the feature cards stay hidden.
                                        llBottomPowerCook.setVisibility(View.VISIBLE);//预热
                                        llRunCook.setVisibility(View.VISIBLE);

                                        dismissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.text_333333));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Preheat finished: the run button becomes start cooking,
                                        // and onViewClicked sends runStat 2 for it.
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
                                            // Hint priority: open door, then water tank pulled
                                            // out, then no water for cMode 1, 2, 11 or 12, else
                                            // the normal colour with the text already set.
                                            if (mEntity.isDoorOpen_L) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            }else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        } else {
                                            // Preheat paused: the percent sits half a radius below
                                            // the centre. Manual modes (not 2 or 5) get the
                                            // parameter card, so values can be changed while
                                            // paused.
                                            if (!mEntity.isRunStat_L) {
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
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameLeft());
                                                }
                                                if (mEntity.isDoorOpen_L) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                                }
                                            } else {//预热中
                                                // Preheating: current and target upper temperatures
                                                // from subsection_L are shown beside the progress
                                                // percentage.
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
                                        // Neither finished nor preheating: the cavity is cooking
                                        // (isRunStat_L) or paused.
                                        llBottomPowerCook.setVisibility(View.VISIBLE);
                                        llRunCook.setVisibility(View.VISIBLE);

                                        dismissAllCardView();
                                        if (mEntity.isRunStat_L) {
                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_pause);
                                            tvRunCook.setText( "暂停");

                                            // Running uses the green gradient header and white
                                            // centre text, with initImmersionBar for the white
                                            // navigation bar.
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
                                                    // cMode 9 while running shows a keep-warm block with
                                                    // the remaining time, and hides the run button and
                                                    // status line.
                                                    if("9".equals(mEntity.cMode_L)) {
                                                        layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 2);
                                                        bg1.setVisibility(View.GONE);
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                                        SpanUtils mSpanUtils = new SpanUtils();
                                                        SpannableStringBuilder value = mSpanUtils.with(tvDeviceCenterText).appendLine("保温中").setFontSize(26, true).setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60)).appendLine("剩余约：" + mEntity.timeRemainStr_L).setFontSize(14, true).create();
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
                                            // The parameter popup is closed as soon as running is
                                            // reported; the card that opens it is offered only in
                                            // paused states.
                                            if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                ConfigPy55Popup.dismiss();
                                            }
                                        } else {
                                            // Paused: dark header, the run button reads continue,
                                            // and devMode 3 offers the parameter card except in
                                            // cMode 9.
                                            ivDeviceInfoH5.setImageResource(R.drawable.selector_device_info_h5_close);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_black_back, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_normal_black, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));

                                            ivRunCook.setImageResource(R.drawable.ic_bottom_run_start);
                                            tvRunCook.setText("继续");

                                            dismissAllCardView();

                                            tvDeviceStatus.setVisibility(View.VISIBLE);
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
                                                    // On PYD16, cMode 9 shows a paused keep-warm block
                                                    // without a run button. Other modes and products
                                                    // show remaining time and temperature.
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
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        }
                                    }
                                    break;
                                // Left cleaning: the power button becomes end, the cards are
                                // hidden, and a finished clean shows its text with the bottom
                                // power row.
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
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        }else if (mEntity.isWaterTankOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_L) || "2".equals(mEntity.cMode_L) || "11".equals(mEntity.cMode_L) || "12".equals(mEntity.cMode_L))) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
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
                        // Right cavity in error: same full-height error card as the left branch.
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
                            // The right side follows the left structure, keyed on devMode_R and
                            // the _R/_r fields. Where the left uses cMode 9, the right gives cMode
                            // 3, 4 and 12 their own drying, sterilising and cleaning texts.
                            if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode_R)) {
                                selectProgramPopUp.dismiss();
                            }

                            if (!mEntity.isCookFinish_R) {
                                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                    delayCookPopUp.dismiss();
                                }
                            }

                            // The no-water popup closes once the tank reports a level above 0.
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
                                    // Right finished: the end button becomes return-to-idle and
                                    // the recipe name is resolved with id_r by the same rule as
                                    // the left.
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
                                            // Drying, sterilising and cleaning finish with a
                                            // single line placed radius / 6 above the centre;
                                            // other modes use the cooking-finished span and heat
                                            // hint.
                                            if("3".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R)){
                                                layoutParams.topMargin = (int) (mCircleCenterLatlngTemp[1] - mCircleRadiusTemp / 6);
                                                tvDeviceCenterText.setText( workMode +"完成");
                                            }else {
                                                SpanUtils mSpanUtils = new SpanUtils();
                                                SpannableStringBuilder value = mSpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成\n" + workMode).create();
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
                                        // Right preheat finished: same start-cooking button and
                                        // hint priority as the left, using isDoorOpen_R and
                                        // cMode_R.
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
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            }else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        } else {
                                            // Right preheat paused: the parameter card appears for
                                            // manual modes, and the percent comes from
                                            // preHeatPrg_R.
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
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                }else if (mEntity.isWaterTankOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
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
                                        // Running right cavity: green header as on the left. cMode
                                        // 3 and 4 show drying or sterilising text in purple
                                        // without a run button, and cMode 12 gets a cleaning text
                                        // only on PYD16.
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
                                                        // cMode 12 gets the cleaning layout only on PYD16;
                                                        // elsewhere the centre keeps the remaining time set
                                                        // above.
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
                                            // Paused in devMode 3 offers the parameter card,
                                            // except for cMode 3, 4 and 12.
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
                                                    // On PYD16, cMode 3, 4 and 12 replace the paused
                                                    // layout with one paused label plus remaining time,
                                                    // and hide the run button.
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
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            }else if (mEntity.isWaterTankOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "4".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.text_333333));
                                            }
                                        }
                                    }
                                    break;
                                // Right cleaning keeps the end-work row but hides start/pause, and
                                // raises isWorking.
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

                                        // Finished: the end button becomes return-to-idle. The
                                        // text reads as drying finished for cMode 3, sterilising
                                        // finished for 4, and cleaning finished otherwise.
                                        if (mEntity.isCleanFinish_R) {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.GONE);
                                            tvPowerCook.setText("返回空闲中");
                                            ivPoweCookr.setImageResource(R.drawable.ic_bottom_return_start);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.text_333333));
                                            llBottomPower.setVisibility(View.VISIBLE);
                                            tvDeviceCenterText.setText("清洁完成");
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

                                        // Same hint priority as the other states: door, then tank
                                        // pulled out, then no water for cMode 1, 2, 11 or 12.
                                        if (mEntity.isDoorOpen_R) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        }else if (mEntity.isWaterTankOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.waterLevel == 0 && ("1".equals(mEntity.cMode_R) || "2".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R) || "12".equals(mEntity.cMode_R))) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.color_E74449));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_power_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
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
                // Powered off: the off layout and power-on button, all cards hidden, recipeName
                // cleared, and the centre text says the device is off once the circle geometry is
                // known.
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


                // Waste-water popups are closed whenever the device is off.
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
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_py55_info;
    }
}
