/*
 * Renders and controls one connected cooking appliance from its data points. dataPointList holds
 * the raw points, mEntity.setData turns them into flags and values, and updateUI picks the views
 * for the offline, error, power-off, probe, reservation and per-devMode states. EventBus handlers
 * and onResume refresh the points and call updateUI, so the screen follows device pushes.
 * onViewClicked checks online, error, door and water conditions, then either sends a JSON
 * key/value map through sendDataIsControlable or opens another screen with a bundle. initView has
 * to run before initData and updateUI, because it assigns the views, deviceListBean, mEntity and
 * the dialogs they use.
 */
package cn.aldevia.vatti.ui.device.info.cook_test;

import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import butterknife.BindView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.ArrayList;
import java.util.List;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.entity.smb.DeviceF95Info;
import cn.aldevia.vatti.event.EventBusEntity;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.device.info.sbm_f95.CookbookMode_F95Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeEdit_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.Collection;
import android.text.SpannableStringBuilder;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Several names used here are not declared in this class: dataPointList, isOnline, isVirtual,
 * deviceStatus, isFirstGetData, dialogLoad, mContext, isShowErrorDialog, the two warning popups
 * and sendDataIsControlable. They are inherited from BaseDeviceInfoActivity or its ancestors. This
 * class reads and writes them as state shared between updateUI, the EventBus handlers and the
 * click handlers, so changing how one of them is set affects all three paths.
 */
public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {

    /**
     * ButterKnife binds the annotated views below, and initView then assigns many of them again
     * with findViewById. Either way they must be set before initData, the switch listeners or
     * updateUI run, because the rendering code calls methods on these views without null checks.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_error_hint)
    TextView tvErrorHint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * updateUI switches this title between a dark colour and white. It is white while a cooking or
     * probe run is active and the header background is shown, and dark in the other states, so
     * that it stays readable on the background behind it.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.sv)
    NestedScrollView sv;
    /**
     * This is one of the two centre label groups. showClTextView keeps one of it and
     * clTvShowPreheat visible, and setTextColor recolours its three labels together when this
     * group's id is passed.
     */
    @BindView(R.id.cl_tv_show_normal)
    ConstraintLayout clTvShowNormal;
    @BindView(R.id.tv_device_top_text)
    TextView tvDeviceTopText;
    /**
     * This is the main centre label. updateUI places it by rewriting topMargin from the circle
     * geometry that steamingMachineView reports, then fills it with the remaining time, the
     * elapsed time, a probe temperature or a status word, depending on the branch taken.
     */
    @BindView(R.id.tv_device_center_text)
    TextView tvDeviceCenterText;
    @BindView(R.id.iv_device_info_h5)
    ImageView ivDeviceInfoH5;
    @BindView(R.id.tv_device_bottom_text)
    TextView tvDeviceBottomText;
    /**
     * Preheat label group. Only the preheat branch of cooking modes 2, 3, 5 and 8 passes it to
     * showClTextView, and setTextColor recolours its four labels as a set.
     */
    @BindView(R.id.cl_tv_show_preheat)
    ConstraintLayout clTvShowPreheat;
    @BindView(R.id.tv_preheat_percent)
    TextView tvPreheatPercent;
    @BindView(R.id.tv_preheat_center_text)
    TextView tvPreheatCenterText;
    @BindView(R.id.ll_main)
    ConstraintLayout llMain;
    @BindView(R.id.bg)
    ConstraintLayout bg;
    /**
     * initView passes this, together with magicIndicator and tvErrorHint, to
     * steamingMachineView.setErrorVp, so that the view takes charge of these three widgets.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bg1)
    View bg1;
    @BindView(R.id.speaker_view)
    View view1;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.bg_2)
    View bg2;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    /**
     * initView hands this to steamingMachineView.setGifImg, so the machine view rather than this
     * class drives its content.
     */
    @BindView(R.id.iv_gif)
    CircleImageView ivGif;
    /**
     * Status line built as a state text, a separator and a name, for example reservation, preheat,
     * cooking or paused followed by a recipe or mode name. It is hidden while the device is in
     * error or switched off.
     */
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    /**
     * This field has no binding annotation, so initView's findViewById is the only place it is
     * assigned. updateUI writes the red warning texts, the segment counters and the probe-type
     * hints into it and clears its drawable on every online render.
     */
    TextView tvDeviceStatusHint;
    /**
     * updateUI passes mEntity to this view on every online render, and reads back from it the
     * circle centre and radius that place the centre labels. In virtual mode, initView also calls
     * setViewData on it before any real data exists.
     */
    @BindView(R.id.steamingMachineView)
    SteamingMachineViewYA05 steamingMachineView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Target preheat temperature. It is written only in the active-heating branch, with separate
     * upper and lower values when mEntity.isUpDownControl is set and a single upper value
     * otherwise.
     */
    @BindView(R.id.tv_target_preheat_temp)
    TextView tvTargetPreheatTemp;
    @BindView(R.id.tv_cur_preheat_temp)
    TextView tvCurPreheatTemp;
    /**
     * Preheat temperature block. It is visible only while preheating is in progress, and is hidden
     * when preheating has finished or is paused.
     */
    @BindView(R.id.cl_pre_heat_now)
    ConstraintLayout clPreHeatNow;
    /**
     * Cooking-settings card that opens Configi23019Popup. updateUI hides it whenever a door,
     * water-tank or waste-water warning is shown in a paused state, so that parameters cannot be
     * edited while a warning applies.
     */
    @BindView(R.id.cv_cook_mode_config)
    CardView cvCookModeConfig;
    @BindView(R.id.iv_cook_mode_config)
    ImageView ivCookModeConfig;
    @BindView(R.id.tv_cook_mode_config)
    TextView tvCookModeConfig;
    @BindView(R.id.tv_cook_mode_config_hint)
    TextView tvCookModeConfigHint;
    @BindView(R.id.iv_arrow_right_cook_mode_config)
    ImageView ivArrowRightCookModeConfig;
    @BindView(R.id.cv_cook_mode)
    CardView cvCookMode;
    /**
     * Bottom area of the normal layout. It is hidden, together with the scroll content, whenever
     * clProbeMode is shown in its place.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_cook_mode)
    ImageView ivCookMode;
    /**
     * This card stays visible while the device is idle or switched off. Its tap opens the recipe
     * screen with extras serialized by BLJSON rather than Gson.
     */
    @BindView(R.id.cv_smart_recipe)
    CardView cvSmartRecipe;
    @BindView(R.id.iv_smart_recipe)
    ImageView ivSmartRecipe;
    @BindView(R.id.cv_custom_recipe)
    CardView cvCustomRecipe;
    @BindView(R.id.tv_cook_mode)
    TextView tvCookMode;
    @BindView(R.id.tv_cook_mode_hint)
    TextView tvCookModeHint;
    @BindView(R.id.iv_arrow_right_cook_mode)
    ImageView ivArrowRightCookMode;
    @BindView(R.id.tv_custom_recipe)
    TextView tvCustomRecipe;
    @BindView(R.id.tv_custom_recipe_hint)
    TextView tvCustomRecipeHint;
    @BindView(R.id.iv_arrow_right_custom_recipe)
    ImageView ivArrowRightCustomRecipe;
    @BindView(R.id.iv_custom_recipe)
    ImageView ivCustomRecipe;
    @BindView(R.id.cv_cook_helper)
    CardView cvCookHelper;
    @BindView(R.id.iv_cook_helper)
    ImageView ivCookHelper;
    @BindView(R.id.tv_smart_recipe)
    TextView tvSmartRecipe;
    @BindView(R.id.tv_smart_recipe_hint)
    TextView tvSmartRecipeHint;
    @BindView(R.id.tv_cook_helper)
    TextView tvCookHelper;
    @BindView(R.id.tv_cook_helper_hint)
    TextView tvCookHelperHint;
    @BindView(R.id.iv_arrow_right_cook_helper)
    ImageView ivArrowRightCookHelper;
    @BindView(R.id.iv_arrow_right_smart_recipe)
    ImageView ivArrowRightSmartRecipe;
    /**
     * Its tap opens showSelectProgram. showAllCardView hides it for product keys outside its list
     * and shows the keep-warm card for those keys instead.
     */
    @BindView(R.id.cv_cook_assist)
    CardView cvCookAssist;
    @BindView(R.id.iv_cook_assist)
    ImageView ivCookAssist;
    @BindView(R.id.tv_cook_assist)
    TextView tvCookAssist;
    @BindView(R.id.tv_cook_assist_hint)
    TextView tvCookAssistHint;
    @BindView(R.id.iv_arrow_right_cook_assist)
    ImageView ivArrowRightCookAssist;
    @BindView(R.id.cv_switch)
    CardView cvSwitch;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    /**
     * A click sends lSwitch as the opposite of mEntity.isLightSwitch. updateUI sets the shown
     * position from the same flag, so the switch follows what the device reports rather than the
     * tap itself.
     */
    @BindView(R.id.sv_light)
    SwitchView svLight;
    @BindView(R.id.iv_water_tank)
    ImageView ivWaterTank;
    @BindView(R.id.sv_water_tank)
    SwitchView svWaterTank;
    CardView cvConstantWisdom;
    @BindView(R.id.tv_constant_wisdom)
    TextView tvConstantWisdom;
    /**
     * A click sends wtdStat as the opposite of mEntity.isWaterTankDoorOpen. updateUI mirrors that
     * flag back into the switch twice per online render.
     */
    @BindView(R.id.sv_constant_wisdom)
    SwitchView svConstantWisdom;
    @BindView(R.id.cv_delay_cook)
    CardView cvDelayCook;
    @BindView(R.id.iv_delay_cook)
    ImageView ivDelayCook;
    @BindView(R.id.tv_delay_cook)
    TextView tvDelayCook;
    @BindView(R.id.tv_delay_cook_hint)
    TextView tvDelayCookHint;
    @BindView(R.id.iv_arrow_right_delay_cook)
    ImageView ivArrowRightDelayCook;
    @BindView(R.id.cv_collection)
    CardView cvCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_collection_hint)
    TextView tvCollectionHint;
    @BindView(R.id.iv_arrow_right_collection)
    ImageView ivArrowRightCollection;
    @BindView(R.id.cv_keep_warm)
    CardView cvKeepWarm;
    @BindView(R.id.iv_keep_warm)
    ImageView ivKeepWarm;
    @BindView(R.id.tv_keep_warm)
    TextView tvKeepWarm;
    /**
     * Shown as on when devMode is "6" and cleanMode is "4". Its click sends a start of clean mode
     * 4 without checking whether that mode is already running.
     */
    @BindView(R.id.sv_keep_warm)
    SwitchView svKeepWarm;
    @BindView(R.id.cl_top)
    ConstraintLayout clTop;
    ImageView ivPower;
    @BindView(R.id.tv_power)
    TextView tvPower;
    /**
     * Power button. onViewClicked checks, in this order, the error state, a reservation, a
     * finished cook, an active cooking mode and clean mode 6 before it falls back to a plain power
     * toggle.
     */
    @BindView(R.id.ll_power)
    LinearLayout llPower;
    /**
     * Online indicator. updateUI sets its fill from isOnline before any other rendering, including
     * renders that stop early because no data points are present.
     */
    @BindView(R.id.spv_is_online)
    ShapeView spvIsOnline;
    /**
     * Bottom power bar. updateUI shows it at the start of every online render, then swaps in the
     * reservation bar or the cook-finished bar when those states apply.
     */
    @BindView(R.id.ll_bottom_power)
    LinearLayout llBottomPower;
    /**
     * Reservation bar buttons. Cancel sends a return to devMode "1" with aSwitch and aTime
     * cleared. Start clears the same two keys and sends runStat "2" without a devMode.
     */
    @BindView(R.id.ll_order_cancel)
    LinearLayout llOrderCancel;
    @BindView(R.id.ll_order_start)
    LinearLayout llOrderStart;
    /**
     * Cook-finished bar. Its tap sends devMode "1" with runStat and secSwitch set to "0",
     * returning the device to idle.
     */
    @BindView(R.id.ll_bottom_cook_finish)
    LinearLayout llBottomCookFinish;
    @BindView(R.id.ll_bottom_order)
    LinearLayout llBottomOrder;
    @BindView(R.id.tv_fall_water_shower)
    TextView tvFallWaterShower;
    @BindView(R.id.tv_no_cold_water)
    TextView tvNoColdWater;
    @BindView(R.id.cl_warning)
    ConstraintLayout clWarning;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    /**
     * A click sends a start of clean mode 1 in devMode "6". It uses the same request tag as the
     * keep-warm switch.
     */
    @BindView(R.id.sv_clean)
    SwitchView svClean;
    @BindView(R.id.cv_clean)
    CardView cvClean;
    @BindView(R.id.iv_run)
    ImageView ivRun;
    @BindView(R.id.tv_run)
    TextView tvRun;
    /**
     * Run and pause button. Its icon and text are set per state in updateUI, and onViewClicked
     * checks door and water conditions before it toggles runStat.
     */
    @BindView(R.id.ll_run)
    LinearLayout llRun;
    @BindView(R.id.iv_water_level)
    ImageView ivWaterLevel;
    ImageView ivOpenWater;
    @BindView(R.id.cl_water_tank)
    ConstraintLayout clWaterTank;
    @BindView(R.id.tv_water_level)
    TextView tvWaterLevel;
    /**
     * updateUI makes this visible on every online render, before it chooses a state branch.
     */
    @BindView(R.id.ll_working)
    LinearLayout clWorking;
    /**
     * Probe panel. It replaces the scroll content and bottom bar when a probe is inserted outside
     * devMode "7", and when devMode "7" is preheating.
     */
    @BindView(R.id.cl_probe_mode)
    ConstraintLayout clProbeMode;
    @BindView(R.id.iv_close_error)
    ImageView ivCloseWarning;
    @BindView(R.id.ll_water_level)
    LinearLayout llWaterLevel;

    /**
     * Taken from the intent's serialized extra. It supplies the product id in virtual mode and the
     * fallback title in onResume, and is forwarded unchanged to the screens opened from
     * onViewClicked.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Decoded from the JSON intent extra, or built in virtual mode with device id "0". deviceId
     * filters pushed events and addresses every command, productKey selects product-specific
     * behaviour, and status decides whether the device is online until deviceStatus is known.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Decoded view of dataPointList, refreshed by setData. This class also overwrites some of its
     * fields between setData calls, such as recipeName, isReservation, submodel and
     * isSecSwitchOpen, so those values depend on the order in which updateUI runs its steps.
     */
    private DevicePointsYa05Entity mEntity;
    private NormalMsgDialog waterTankOutPopUp;
    /**
     * Auxiliary-program picker. Its sendData field holds the value that the confirm button sends
     * as ClnMode, and showSelectProgram fills in a default value before showing it.
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * This popup is created anew on every delay-cook tap, so it is null until the first tap.
     * updateUI checks for null before it dismisses the popup.
     */
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog remindSteamPopUp;
    /**
     * Retrofit client built in initView and used by the two recipe-name lookups.
     */
    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    /**
     * Set by onDeviceNameChange. onResume applies it to the title and to deviceListBean.nickname,
     * and onViewClicked forwards it to the more-options screen.
     */
    private String changeName;
    /**
     * This field has the same name as its type. In this class, the simple name Configi23019Popup
     * therefore refers to this field, because Java resolves an ambiguous name to the variable
     * first, so every member access on it reaches the instance built in initView.
     */
    private Configi23019Popup Configi23019Popup;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;

    /**
     * Shows the step reminder when the current subsection's submodel is "15" and
     * mEntity.isRemindSteam is set. It reads curSubsectionData, so setData must already have
     * filled mEntity.
     */
    private void checkRemindSteam() {
        if ("15".equals(mEntity.curSubsectionData.submodel) && mEntity.isRemindSteam) {
            // The text is rewritten even when the popup is already showing, so repeated calls
            // update the step number on screen. For example, a remindSteamStep of 2 makes the
            // message end in 2.
            remindSteamPopUp.tvContent.setText("多菜蒸" + "-" + "请放入菜式" + mEntity.remindSteamStep);
            remindSteamPopUp.tvRight.setText("确认");
            if (!remindSteamPopUp.isShowing()) {
                remindSteamPopUp.showPopupWindow();
            }
        }
    }

    /**
     * Waste-water popups apply only while the product uses water and the device is powered. A full
     * tank takes priority over a removed tank. When neither applies, or the product uses no water,
     * or the device is off, both popups are dismissed, so at most one of them is left showing.
     */
    private void checkWasteWater() {
        if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isPower) {
            if (mEntity.isWasteWaterFull) {
                if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.showPopupWindow();
                }
            } else if (mEntity.isWasteWaterOut) {
                if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.showPopupWindow();
                }
            } else {
                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.dismiss();
                }
                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.dismiss();
                }
            }
        } else {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
        }
    }

    /**
     * Hides eleven feature cards in one step. cvConstantWisdom is not among them, so callers that
     * also want it hidden set it to GONE separately.
     */
    private void dissmissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvCookAssist.setVisibility(View.GONE);
        cvSwitch.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
        cvKeepWarm.setVisibility(View.GONE);
        cvClean.setVisibility(View.GONE);
    }

    /**
     * Looks up the custom recipe name for mEntity.id within the current family. The request is
     * posted with both values, and the result is delivered on the main thread through
     * CustomDisposableForJava, which also receives dialogLoad.
     */
    private void getCustomRecipeName() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mEntity.id);
        // The subscribe hook is empty. Both subscribe and observe use the same AndroidSchedulers.mainThread() scheduler.
        smartRecipesService.postRecipeCustomizeDetail(map).doOnSubscribe(c -> {

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> msg) {
                // Only a 200 response with a body is used. It stores the name and renders again.
                // While devMode is "5" and recipeName is empty, updateUI calls this method again
                // on its next pass.
                if (msg.code == 200 && msg.data != null) {
                    mEntity.recipeName = msg.data.name;
                    updateUI();
                }
            }
        });
    }

    /**
     * Looks up a smart recipe's name by mEntity.id. The response body is a map, and the name is
     * read from its "name" entry.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map).doOnSubscribe(disposable -> {

        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<HashMap> msg) {
                // An error code, a missing body or an empty map leaves recipeName unchanged.
                if (msg.code == 200 && msg.data != null && msg.data.size() != 0) {
                    mEntity.recipeName = (String) msg.data.get("name");
                    // The screen is rendered again only when a non-empty name came back, so an
                    // empty answer does not trigger another pass through updateUI.
                    if (!TextUtils.isEmpty(mEntity.recipeName)) {
                        updateUI();
                    }
                }
            }
        });
    }

    /**
     * Power toggle command. devMode is reset to "1" and powerStat is the inverse of
     * mEntity.isPower. For example, isPower true with runStat "1" gives devMode 1, powerStat 0,
     * runStat 0 and secSwitch 0, written in insertion order because a LinkedHashMap is used.
     */
    private void powerSwitch() {
        Map<String, String> mapRequest = new LinkedHashMap<>();
        mapRequest.put("devMode", "1");
        if (mEntity.isPower) {
            mapRequest.put("powerStat", "0");
        } else {
            mapRequest.put("powerStat", "1");
        }
        // When the device reports runStat "1", runStat "0" is added so that the power change also
        // clears the run state in the same request.
        if ("1".equals(mEntity.runStat)) {
            mapRequest.put("runStat", "0");
        }
        mapRequest.put("secSwitch", "0");
        // The string argument is a tag naming the caller, and mEntity.isControlable is passed
        // along so that sendDataIsControlable can decide whether to send.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(mapRequest), "powerSwitch-ya05", mEntity.isControlable);
    }

    /**
     * The ViewGroup is matched by view id against the two centre groups, and the labels of the
     * matching group are recoloured. Any other group is ignored.
     */
    private void setTextColor(ViewGroup targetViewGroup, int textColor) {
        if (targetViewGroup.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(textColor);
            tvDeviceCenterText.setTextColor(textColor);
            tvDeviceBottomText.setTextColor(textColor);
        } else if (targetViewGroup.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(textColor);
            tvPreheatCenterText.setTextColor(textColor);
            tvTargetPreheatTemp.setTextColor(textColor);
            tvCurPreheatTemp.setTextColor(textColor);
        }
    }

    /**
     * Sets the idle card layout. The smart-recipe card is shown, then product keys in the list
     * lose the keep-warm card and all other keys lose the cook-assist card. No other card's
     * visibility is changed, so callers start from dissmissAllCardView.
     */
    private void showAllCardView() {
        //智能菜谱
        cvSmartRecipe.setVisibility(View.VISIBLE);
        // This list includes Cooker_TEST, while the clean-program list in showSelectProgram does
        // not, so for that key the assist picker offers only keep-warm.
        if (Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_Cooker_TEST.equals(deviceListBean.productKey)) {
            cvKeepWarm.setVisibility(View.GONE);
        } else {
            cvCookAssist.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both centre groups, then shows the one passed in, so exactly one group is visible
     * whenever one of the two is passed.
     */
    private void showClTextView(View v) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * No presenter is supplied for this screen. Data is loaded through base-class calls such as
     * getDeviceData and getDeviceDataType.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Sets the first, powered-off look and attaches the switch listeners. It reads deviceListBean,
     * ivPower and cvConstantWisdom, which initView assigns.
     */
    @Override
    public void initData() {
        // In virtual mode, initView has already loaded fake points into dataPointList, so the
        // screen is rendered immediately instead of waiting for device data.
        if (isVirtual) {
            updateUI();
        }
        // The water-tank panel is hidden for the YA06 product key.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            clWaterTank.setVisibility(View.GONE);
        }
        // This placeholder state is shown before the first updateUI. It uses the same icon and
        // card set as the power-off branch of updateUI, so the first real render does not visibly
        // jump.
        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);
        // The status bar uses dark icons over viewTop, matching the dark title colour set just
        // below.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
        // Example: if mEntity.isLightSwitch is false, the JSON {"lSwitch":"1"} is sent. The
        // switch's shown state changes when a later updateUI reads the new flag.
        svLight.setOnClickListener(view -> {
            HashMap<String, String> data = new HashMap<>();
            data.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");
            sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(data), "svLight", mEntity.isControlable);
        });
        // The command only depends on mEntity.isWaterTankDoorOpen. If that flag is false, wtdStat
        // "1" is sent.
        svConstantWisdom.setOnClickListener(view -> {
            String wtdStat = VcooPointCodeYa05.getData(DeviceInfoSteamedMachineTestActivity.this.dataPointList, "wtdStat");
            if (TextUtils.isEmpty(wtdStat)) {
                wtdStat = "0";
            }
            // the parsed state is not used further
            Integer.valueOf(wtdStat).intValue();
            HashMap<String, String> data = new HashMap<>();
            data.put("wtdStat", mEntity.isWaterTankDoorOpen ? "0" : "1");
            sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(data), "svWaterTankD", mEntity.isControlable);
        });
        // Sends devMode "6", ClnMode "4" and runStat "1" on every click. A running keep-warm is
        // stopped from the power button instead.
        svKeepWarm.setOnClickListener(view -> {
            HashMap<String, String> data = new HashMap<>();
            data.put("devMode", "6");
            data.put("ClnMode", "4");
            data.put("runStat", "1");
            sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(data), "svWaterTankD", mEntity.isControlable);
        });
        // Same command shape as keep-warm, but with ClnMode "1".
        svClean.setOnClickListener(view -> {
            HashMap<String, String> data = new HashMap<>();
            data.put("devMode", "6");
            data.put("ClnMode", "1");
            data.put("runStat", "1");
            sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(data), "svWaterTankD", mEntity.isControlable);
        });

    }


    /**
     * Header style used by the running branches: dark status-bar icons, a white navigation bar and
     * the white back and menu icons set by the callers.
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
     * Builds the auxiliary-program list for the product and shows the picker at the bottom. The
     * confirm listener is replaced each time, so it always reads the current sendData.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(R.drawable.vcooya5_select_btn_bg);
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            // An empty sendData means nothing is selected, so the picker closes without sending
            // anything.
            if(TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
            } else {
                // The chosen program value is sent as ClnMode under devMode "6" with runStat "1".
                // For example, choosing the entry with value "2" sends
                // {"devMode":"6","ClnMode":"2","runStat":"1"}.
                Map<String, String> data = new LinkedHashMap<>();
                data.put("devMode", "6");
                data.put("ClnMode", selectProgramPopUp.sendData);
                data.put("runStat", "1");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(data), "showSelectProgram", mEntity.isControlable);
                selectProgramPopUp.dismiss();
            }
        });
        ArrayList<ProgramData> programDatas = new ArrayList<>();

        // F903 lists value "2" first, preselected, then value "1". sendData is set to "2" so that
        // confirming straight away starts that program.
        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            ProgramData programData1 = new ProgramData();
            programData1.isSelect = true;
            programData1.sendValue = "2";
            programData1.name = "烘干";
            programData1.desc = "";
            programData1.icon = R.mipmap.icon_dry_clean_i23019;
            programData1.selectColor = R.color.colorOrange;
            programDatas.add(programData1);
            ProgramData programData2 = new ProgramData();
            programData2.isSelect = false;
            programData2.sendValue = "1";
            programData2.name = "清洁";
            programData2.desc = "";
            programData2.icon = R.mipmap.room_mode_2;
            programData2.selectColor = R.color.colorOrange;
            programDatas.add(programData2);
            selectProgramPopUp.sendData = programData1.sendValue;
        }

        // These keys list value "1" preselected, and sendData becomes "1". F903 and the other keys
        // do not match this condition.
        if (Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)
        ) {
            ProgramData programData1 = new ProgramData();
            programData1.isSelect = true;
            programData1.sendValue = "1";
            programData1.name = "清洁";
            programData1.desc = "";
            programData1.icon = R.mipmap.room_mode_2;
            programData1.selectColor = R.color.colorOrange;
            programDatas.add(programData1);
            selectProgramPopUp.sendData = programData1.sendValue;
        }

        // Value "4" is appended for every product and is never preselected. For a key that matches
        // neither list, the picker shows just this entry, and sendData keeps whatever value it
        // already held.
        ProgramData programData1 = new ProgramData();
        programData1.isSelect = false;
        programData1.sendValue = "4";
        programData1.name = "保温";
        programData1.desc = "";
        programData1.icon = R.mipmap.img_gas_waterheater_eco;
        programData1.selectColor = R.color.colorOrange;
        programDatas.add(programData1);
        selectProgramPopUp.setProgramData(programDatas);
        // Showing the picker only when it is not already visible prevents a second show call on
        // the same popup.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }


    /**
     * Returns true when the powered device reports an error, and false otherwise, managing the two
     * error popups on the way. Power off or no error dismisses both popups. One message uses the
     * orange popup, and two or more use the green one. An error with an empty message list still
     * returns true but shows nothing.
     */
    private boolean treatError() {
        if (!mEntity.isPower) {
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        if (mEntity.isError == true) {
            List<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    // Line breaks inside the title are replaced with spaces so that the
                    // single-line message keeps its layout.
                    mWarningOtherPopUp_orange.tvMessage.setText("集成烹饪中心出现" + deviceErrorMessages.get(0).title.replaceAll("\n", " "));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            // "View details" closes the popup and, when another activity is on
                            // top, calls readyGo for this class so that the device screen is
                            // brought up.
                            mWarningOtherPopUp_orange.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachineTestActivity)) {
                                readyGo(DeviceInfoSteamedMachineTestActivity.class);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        // isShowErrorDialog is set before showing, and the no-error branch clears
                        // it again.
                        isShowErrorDialog = true;
                        // When this activity is not in the foreground, the popup is anchored to
                        // the top activity's content view so that it appears over whichever screen
                        // is open.
                        boolean foreground = SysUtils.isForeground(DeviceInfoSteamedMachineTestActivity.this);
                        if (foreground) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    // With three messages, the first two titles are shown followed by a suffix
                    // noting further faults. With exactly two messages, both titles are shown
                    // without the suffix.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("集成烹饪中心出现" + deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " ") + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("集成烹饪中心出现" + deviceErrorMessages.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages.get(1).title.replaceAll("\n", " "));
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachineTestActivity)) {
                                readyGo(DeviceInfoSteamedMachineTestActivity.class);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {

                        boolean foreground = SysUtils.isForeground(DeviceInfoSteamedMachineTestActivity.this);
                        if (foreground) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // No error: the flag is cleared and any visible error popup is dismissed.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
    }

    /**
     * Looks up the views, wires the click handlers, reads the intent, prepares virtual data and
     * builds the dialogs. deviceListBean has to be final before Configi23019Popup is constructed,
     * because that constructor receives it, and the virtual branch replaces it before that point.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.iv_close_warning);
        clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
        ivGif = (CircleImageView) findViewById(R.id.iv_gif);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        steamingMachineView = (SteamingMachineViewYA05) findViewById(R.id.steamingMachineView);
        ivCookMode = (ImageView) findViewById(R.id.iv_cook_mode);
        tvCookMode = (TextView) findViewById(R.id.tv_cook_mode);
        tvCookModeHint = (TextView) findViewById(R.id.tv_cook_mode_hint);
        ivArrowRightCookMode = (ImageView) findViewById(R.id.iv_arrow_right_cook_mode);
        cvCookMode = (CardView) findViewById(R.id.cv_cook_mode);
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
        ivLight = (ImageView) findViewById(R.id.iv_light);
        tvNoColdWater = (TextView) findViewById(R.id.tv_no_cold_water);
        svLight = (SwitchView) findViewById(R.id.sv_light);
        ivWaterTank = (ImageView) findViewById(R.id.iv_water_tank);
        tvFallWaterShower = (TextView) findViewById(R.id.tv_fall_water_shower);
        cvSwitch = (CardView) findViewById(R.id.cv_switch);
        clWorking = (LinearLayout) findViewById(R.id.cl_working);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        ivPower = (ImageView) findViewById(R.id.iv_power);
        tvPower = (TextView) findViewById(R.id.tv_power);
        llPower = (LinearLayout) findViewById(R.id.ll_power);
        llMain = (ConstraintLayout) findViewById(R.id.llMain);
        tvDeviceTopText = (TextView) findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = (TextView) findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = (TextView) findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = (ConstraintLayout) findViewById(R.id.cl_tv_show_normal);
        tvDeviceStatus = (TextView) findViewById(R.id.tv_device_status);
        view1 = findViewById(R.id.view1);
        tvCurPreheatTemp = (TextView) findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = (TextView) findViewById(R.id.tv_target_preheat_temp);
        clPreHeatNow = (ConstraintLayout) findViewById(R.id.cl_pre_heat_now);
        tvPreheatCenterText = (TextView) findViewById(R.id.tv_preheat_center_text);
        tvPreheatPercent = (TextView) findViewById(R.id.tv_preheat_percent);
        clTvShowPreheat = (ConstraintLayout) findViewById(R.id.cl_tv_show_preheat);
        tvDeviceStatusHint = (TextView) findViewById(R.id.tv_device_status_hint);
        ivCookModeConfig = (ImageView) findViewById(R.id.iv_cook_mode_config);
        tvCookModeConfig = (TextView) findViewById(R.id.tv_cook_mode_config);
        tvCookModeConfigHint = (TextView) findViewById(R.id.tv_cook_mode_config_hint);
        ivArrowRightCookModeConfig = (ImageView) findViewById(R.id.iv_arrow_right_cook_mode_config);
        cvCookModeConfig = (CardView) findViewById(R.id.cv_cook_mode_config);
        tvDelayCook = (TextView) findViewById(R.id.tv_delay_cook);
        tvCollection = (TextView) findViewById(R.id.tv_collection);
        ivRun = (ImageView) findViewById(R.id.iv_run);
        tvRun = (TextView) findViewById(R.id.tv_run);
        llRun = (LinearLayout) findViewById(R.id.ll_run);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        llWaterLevel = (LinearLayout) findViewById(R.id.ll_water_level);
        ivWaterLevel = (ImageView) findViewById(R.id.iv_water_level);
        iv1 = (ImageView) findViewById(R.id.iv1);
        clProbeMode = (ConstraintLayout) findViewById(R.id.cl_probe_mode);
        sv = (NestedScrollView) findViewById(R.id.sv);
        llBottomPower = (LinearLayout) findViewById(R.id.ll_bottom_power);
        llOrderStart = (LinearLayout) findViewById(R.id.ll_order_start);
        llOrderCancel = (LinearLayout) findViewById(R.id.ll_order_cancel);
        llBottomOrder = (LinearLayout) findViewById(R.id.ll_bottom_order);
        tvWaterLevel = (TextView) findViewById(R.id.tv_water_level);
        clWaterTank = (ConstraintLayout) findViewById(R.id.cl_water_tank);
        ivDeviceInfoH5 = (ImageView) findViewById(R.id.iv_device_info_h5);
        ivCookAssist = (ImageView) findViewById(R.id.iv_cook_assist);
        tvCookAssist = (TextView) findViewById(R.id.tv_cook_assist);
        cvCookAssist = (CardView) findViewById(R.id.cv_cook_assist);
        ivDelayCook = (ImageView) findViewById(R.id.iv_delay_cook);
        tvDelayCookHint = (TextView) findViewById(R.id.tv_delay_cook_hint);
        ivArrowRightDelayCook = (ImageView) findViewById(R.id.iv_arrow_right_delay_cook);
        cvDelayCook = (CardView) findViewById(R.id.cv_delay_cook);
        ivCollection = (ImageView) findViewById(R.id.iv_collection);
        tvCollectionHint = (TextView) findViewById(R.id.tv_collection_hint);
        ivArrowRightCollection = (ImageView) findViewById(R.id.iv_arrow_right_collection);
        cvCollection = (CardView) findViewById(R.id.cv_collection);
        llBottomCookFinish = (LinearLayout) findViewById(R.id.ll_bottom_cook_finish);
        ivOpenWater = (ImageView) findViewById(R.id.iv_open_water);
        tvConstantWisdom = (TextView) findViewById(R.id.tv_constant_wisdom);
        svConstantWisdom = (SwitchView) findViewById(R.id.sv_constant_wisdom);
        cvConstantWisdom = (CardView) findViewById(R.id.cv_constant_wisdom);
        svWaterTank = (SwitchView) findViewById(R.id.sv_water_tank);
        tvCookAssistHint = (TextView) findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = (ImageView) findViewById(R.id.iv_arrow_right_cook_assist);
        ivKeepWarm = (ImageView) findViewById(R.id.iv_keep_warm);
        tvKeepWarm = (TextView) findViewById(R.id.tv_keep_warm);
        svKeepWarm = (SwitchView) findViewById(R.id.sv_keep_warm);
        cvKeepWarm = (CardView) findViewById(R.id.cv_keep_warm);
        ivClean = (ImageView) findViewById(R.id.iv_clean);
        tvClean = (TextView) findViewById(R.id.tv_clean);
        svClean = (SwitchView) findViewById(R.id.sv_clean);
        cvClean = (CardView) findViewById(R.id.cv_clean);

        // Both cards start hidden. updateUI decides later whether the settings card appears.
        cvCookModeConfig.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);

        //事件监听函数
        llPower.setOnClickListener(this::onViewClicked);
        cvCookMode.setOnClickListener(this::onViewClicked);
        cvCustomRecipe.setOnClickListener(this::onViewClicked);
        llRun.setOnClickListener(this::onViewClicked);
        cvCookModeConfig.setOnClickListener(this::onViewClicked);
        cvCookHelper.setOnClickListener(this::onViewClicked);
        cvSmartRecipe.setOnClickListener(this::onViewClicked);
        cvCookAssist.setOnClickListener(this::onViewClicked);
        cvDelayCook.setOnClickListener(this::onViewClicked);
        cvCollection.setOnClickListener(this::onViewClicked);
        llOrderStart.setOnClickListener(this::onViewClicked);
        llOrderCancel.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        llBottomCookFinish.setOnClickListener(this::onViewClicked);

        //从json中解析
        String vcooDeviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(vcooDeviceJson)) {
            deviceListBean = GsonUtils.fromJson(vcooDeviceJson, DeviceListBean.ListBean.class);
        }

        // In develop builds, tapping the title sends spe_stat "1" with an empty tag.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "", mEntity.isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // Recipe lookups use the default Retrofit client from RetrofitManager.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        mEntity = new DevicePointsYa05Entity();
        // Virtual mode: the device is treated as online, receives the fake device id "0" and the
        // product id from productEntity, and loads setVirtualData into mEntity. dataPointList is
        // then pointed at mEntity.dataPointList so that both names share one list.
        if (isVirtual) {
            isOnline = true;

            mEntity.isVirtual = true;
            dataPointList = mEntity.dataPointList;

            // The machine view receives the entity before any data is set, so it has an object to
            // draw from on the first layout.
            steamingMachineView.setViewData(mEntity, true);

            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            mEntity.setData(VcooPointCodeYa05.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }

        steamingMachineView.setGifImg(ivGif);
        //报警信息
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);

        // The picker and the settings popup are created once here and reused by every later tap.
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        Configi23019Popup = new Configi23019Popup(mContext, deviceListBean);

        // Confirmation before ending a cooking run. onViewClicked replaces its right-button
        // listener on every power tap.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束工作");
        stopCookingPopUp.isShowBottom = true;

        // Confirmation before ending devMode "6". onViewClicked sets its text and right-button
        // listener on each power tap.
        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束工作");
        stopCleaningPopUp.isShowBottom = true;

        // Single-button reminder, because the left button is hidden. checkRemindSteam rewrites its
        // content with the current step before showing it.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        // Shown when a start or delayed start is tapped while mEntity.isDoorOpen is set.
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        // Waste-water popups are shown by the run-button checks and by checkWasteWater. updateUI
        // dismisses them in idle mode "1" and when the device is off.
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

        // Shown when a start is tapped on a water-using product whose waterLevel is 0. updateUI
        // and the rWater push dismiss it once the level is non-zero.
        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;

        // Shown when a start is tapped on a water-using product while mEntity.isWaterTankOpen is
        // set. updateUI dismisses it once the tank is closed.
        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("水箱已打开\n请关闭水箱后再继续烹饪");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                // No other setup is done here. View work is left to initView and initData.
                super.onCreate(savedInstanceState);

        }

        /**
         * Runs on the main thread for device pushes. Status changes re-request the data type, and
         * data-point changes merge into dataPointList and then react per pushed key.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDataOrStatusChange(EventBusEntity entity) {
                try {
                        if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                                        // Status events for another device, or without a device
                                        // id, are dropped before the cast.
                                        if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                                                return;
                                        }
                                        AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                                        if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                                                // The false argument is passed through to the
                                                // base-class fetch, unlike onResume, which passes
                                                // true.
                                                getDeviceDataType(deviceListBean.deviceId, false);
                                        }
                                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                                        AliPushDeviceDataPoint points = (AliPushDeviceDataPoint) entity.data;
                                        if (points.deviceId.equals(deviceListBean.deviceId)) {
                                                // changeDataPointList merges the pushed points into
                                                // dataPointList. The per-key handling below reads
                                                // that list through mEntity.setData.
                                                changeDataPointList(points);
                                                AliPushDeviceDataPoint mAliPushCustomDeviceProperty = (AliPushDeviceDataPoint) entity.data;
                                                if (null != mAliPushCustomDeviceProperty) {
                                                        if (null != mAliPushCustomDeviceProperty.items) {
                                                                // The pushed items are serialized and parsed back
                                                                // into a HashMap so that their keys can be iterated.
                                                                // Pushed values are then compared as strings.
                                                                String params = JSON.toJSONString(mAliPushCustomDeviceProperty.items);
                                                                HashMap _Map = JSON.parseObject(params, HashMap.class);

                                                                // HashMap key order is unspecified, and several keys
                                                                // here call setData and updateUI, so a single push
                                                                // can render the screen more than once.
                                                                for (Object key : _Map.keySet()) {

                                                                        // treatError reads mEntity as last filled by
                                                                        // setData. Its flags catch up with this push when a
                                                                        // later key below, or the next updateUI, calls
                                                                        // setData.
                                                                        if (key.equals("errCode")) {
                                                                                treatError();
                                                                        }

                                                                        // The no-water popup is closed when mEntity reports
                                                                        // a non-zero water level.
                                                                        if (key.equals("rWater")) {
                                                                                if (mEntity.waterLevel != 0) {
                                                                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                                                                                noWaterPopUp.dismiss();
                                                                                        }
                                                                                }
                                                                        }

                                                                        // Program, run state and temperature changes (cProg,
                                                                        // runStat, rUTemp, rDTemp) each rebuild mEntity from
                                                                        // the merged list and render again.
                                                                        if (key.equals("cProg")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        if (key.equals("runStat")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        if (key.equals("rUTemp")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        if (key.equals("rDTemp")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                updateUI();
                                                                        }

                                                                        // When the recipe id changes, the name is refreshed
                                                                        // for the current devMode: mode "2" fetches a smart
                                                                        // recipe name, mode "5" a custom recipe name, and
                                                                        // mode "8" looks it up locally.
                                                                        if (key.equals("id")) {
                                                                                mEntity.setData(dataPointList, deviceListBean.productKey);
                                                                                if ("2".equals(mEntity.devMode)) {
                                                                                        getSmartRecipeName();
                                                                                } else if ("5".equals(mEntity.devMode)) {
                                                                                        getCustomRecipeName();
                                                                                } else if ("8".equals(mEntity.devMode)) {
                                                                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                                                }
                                                                        }

                                                                        // finishToActivity with false closes the activities
                                                                        // above this one and keeps this one, so a switch to
                                                                        // devMode "7" brings the device screen back to the
                                                                        // top.
                                                                        if (key.equals("devMode") && "7".equals((String) _Map.get(key))) {
                                                                                ActivityUtils.finishToActivity(DeviceInfoSteamedMachineTestActivity.class, false);
                                                                        }

                                                                        // A probe being reported in (probeStat "1") also
                                                                        // closes the screens stacked above this one.
                                                                        if (key.equals("probeStat") && "1".equals((String) _Map.get(key))) {
                                                                                ActivityUtils.finishToActivity(DeviceInfoSteamedMachineTestActivity.class, false);
                                                                        }

                                                                        //定时提醒蒸汽
                                                                        if (key.equals("remindSteam")) {
                                                                                // A pushed value of "0" is ignored. Any other value
                                                                                // shows the reminder if mEntity still reports
                                                                                // isRemindSteam, and dismisses it otherwise.
                                                                                if (!"0".equals(_Map.get(key).toString())) {
                                                                                        if (mEntity.isRemindSteam) {
                                                                                                checkRemindSteam();
                                                                                        } else {
                                                                                                if (remindSteamPopUp.isShowing()) {
                                                                                                        remindSteamPopUp.dismiss();
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                        // A time update refreshes the reminder text only
                                                                        // while the popup is already visible.
                                                                        if (key.equals("remindSteamTime")) {
                                                                                if (mEntity.isRemindSteam && remindSteamPopUp.isShowing()) {
                                                                                        checkRemindSteam();
                                                                                }
                                                                        }

                                                                }
                                                        }
                                                }

                                        }
                                }
                        }
                } catch (Exception e) {
                        // Any exception, such as a failed cast or a null field in the push, is
                        // printed, and the rest of that push is skipped.
                        e.printStackTrace();
                }

        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onDeviceNameChange(EventBusEntity entity) {
                if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
                        changeName = (String) entity.data;

                }
        }

        @Override
        public void onResume() {
                super.onResume();
                if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
                        setTitle(deviceListBean.getShowName());
                } else {
                        setTitle(productEntity.mDeviceName);
                }

                // A pending rename overrides the title and is written into nickname, so the device
                // JSON passed to other screens carries the new name.
                if (!TextUtils.isEmpty(changeName)) {
                        setTitle(changeName);
                        deviceListBean.nickname = changeName;
                }

                if (deviceListBean != null) {
                        // A status other than 1 re-requests the data type. A status of 1 renders
                        // the cached points first. In both cases getDeviceData is then requested.
                        if (deviceListBean.status != 1) {
                                getDeviceDataType(deviceListBean.deviceId, true);
                        } else {
                                updateUI();
                        }
                        getDeviceData(deviceListBean.deviceId, true);
                }
        }


    @SensorsDataInstrumented
    public void onViewClicked(View v) {
        // The bundle starts from this activity's own intent extras, so screens opened from here
        // also receive the original keys.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        LinkedHashMap<String, Object> parms = new LinkedHashMap<>();

        // Offline: the click is tracked for analytics and nothing else happens.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right:
                if (isOnline) {
                    bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                    readyGo(DeviceMoreForVcooActivity.class, bundle);
                }
                break;
            default:
                // In error, the power button can still switch the device, while any other tap
                // shows the error popup again instead of acting.
                if (mEntity.isError) {
                    if (v.getId() == R.id.ll_power) {
                        powerSwitch();
                    } else {
                        treatError();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                switch (v.getId()) {
                    case R.id.ll_power: //总开关
                        // An active reservation is cancelled rather than the power being toggled:
                        // mode 1, with reservation switch, time, run state and secSwitch cleared.
                        if (mEntity.isReservation) {
                            parms.put("devMode", "1");
                            parms.put("aSwitch", "0");
                            parms.put("aTime", "0");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            break;
                        }
                        // A finished cook outside idle mode "1" returns to idle instead of
                        // switching the device off.
                        if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            break;
                        }
                        // Cooking modes 2, 3, 4, 5, 7 and 8 ask for confirmation first. The
                        // listener is replaced on each tap and writes into this tap's parms map.
                        if (mEntity.isPower && ("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode)
                                || "4".equals(mEntity.devMode) || "5".equals(mEntity.devMode)
                                || "7".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            break;
                        }
                        // Clean mode "6" that has finished returns to idle directly. Otherwise a
                        // confirmation is shown, and confirming also sends cProg "0".
                        if ("6".equals(mEntity.devMode)) {
                            if (mEntity.isCleanFinish) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                break;
                            }
                            if ("2".equals(mEntity.cleanMode)) {
                                stopCleaningPopUp.tvContent.setText("烘干中，是否结束烘干？");
                                stopCleaningPopUp.tvRight.setText("结束烘干");
                            } else if ("4".equals(mEntity.cleanMode)) {
                                stopCleaningPopUp.tvContent.setText("保温中，是否结束保温？");
                                stopCleaningPopUp.tvRight.setText("结束保温");
                            } else if ("5".equals(mEntity.cleanMode)) {
                                stopCleaningPopUp.tvContent.setText("除垢中，是否结束除垢？");
                                stopCleaningPopUp.tvRight.setText("结束除垢");
                            } else {
                                stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
                                stopCleaningPopUp.tvRight.setText("结束清洁");
                            }
                            stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
                            stopCleaningPopUp.tvRight.setText("结束工作");
                            stopCleaningPopUp.showPopupWindow();
                            stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View view) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    parms.put("cProg", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    stopCleaningPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            break;
                        }
                        // No special state applies, so the plain power toggle runs.
                        powerSwitch();

                        break;
                    case R.id.cv_cook_assist:
                        showSelectProgram();
                        break;
                    case R.id.cv_delay_cook://延时启动
                        // A fresh popup is built on each tap, and its continue button runs the
                        // same door and water checks as the run button before anything is sent.
                        delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                        delayCookPopUp.showPopupWindow();
                        delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {


                                if (mEntity.isDoorOpen) {
                                    if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                        doorOpenPopUp.showPopupWindow();
                                    }
                                } else if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                                    if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                        noWaterPopUp.showPopupWindow();
                                    }
                                } else {
                                    // showPv 1 reads the label text and strips its unit suffix.
                                    // For example, a label of "45分钟" becomes 45, which is sent
                                    // under the key for the current step.
                                    if (delayCookPopUp.showPv == 1) {
                                        String pv1Data = delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                                        int pv1 = Integer.valueOf(pv1Data);
                                        // The step count selects the key: 2 selects cTime2a, 3
                                        // selects cTime3a, and any other count, including 1,
                                        // selects cTime1a.
                                        if (mEntity.allCookStep == 2) {
                                            parms.put("cTime2a", pv1 + "");
                                        } else if (mEntity.allCookStep == 3) {
                                            parms.put("cTime3a", pv1 + "");
                                        } else {
                                            parms.put("cTime1a", pv1 + "");
                                        }
                                    }else {
                                        // Submodel "15" sends a steam time of index plus one. For
                                        // example, index 4 with allCookStep 3 puts steamTime3a as
                                        // "5".
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            if (mEntity.allCookStep == 2) {
                                                parms.put("steamTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            } else if (mEntity.allCookStep == 3) {
                                                parms.put("steamTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            } else {
                                                parms.put("steamTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            }
                                        }else {
                                            // The I23016 key always uses cTime1a, whatever the
                                            // step count.
                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                parms.put("cTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                            } else {
                                                if (mEntity.allCookStep == 2) {
                                                    parms.put("cTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                                } else if (mEntity.allCookStep == 3) {
                                                    parms.put("cTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                                } else {
                                                    parms.put("cTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                                }
                                            }
                                        }
                                    }


                                    // cTIndex repeats the step count. cLapse "1" and runStat "1"
                                    // complete the delayed-start request.
                                    parms.put("cTIndex", mEntity.allCookStep + "");
                                    parms.put("cLapse", "1");
                                    parms.put("runStat", "1");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                                }
                                // The popup closes on every path, including when a door or water
                                // warning was shown instead of sending.
                                delayCookPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                            }
                        });
                        break;
                    case R.id.cv_cook_helper://烹饪助手
                        // Both navigations pass the bundle built at the top, so the target screens
                        // see the current points and entity.
                        readyGo(CookHelper_i23019Activity.class, bundle);
                        break;
                    case R.id.cv_cook_mode://菜单模式
                        readyGo(CookbookMode_F95Activity.class, bundle);

                        break;
                    case R.id.cv_custom_recipe://自定义食谱
                        readyGo(CustomRecipeList_i23019Activity.class, bundle);
                        break;
                    case R.id.ll_bottom_cook_finish:
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                        break;
                    case R.id.ll_order_cancel:
                        parms.put("devMode", "1");
                        parms.put("aSwitch", "0");
                        parms.put("aTime", "0");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                        break;
                    case R.id.ll_order_start:
                        // Starting a reservation early clears aSwitch and aTime and sends runStat
                        // "2", leaving devMode as it is.
                        parms.put("aSwitch", "0");
                        parms.put("aTime", "0");
                        parms.put("runStat", "2");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                        break;
                    case R.id.ll_run://开始工作
                        // Before run or pause, the checks run in this order: door open, water tank
                        // open, water level 0, waste tank removed, waste tank full. The first
                        // match shows its popup and stops the tap.
                        if (mEntity.isDoorOpen) {
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                            break;
                        }

                        if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWaterTankOpen) {
                            if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                                waterTankOutPopUp.showPopupWindow();
                            }
                            break;
                        }

                        if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                            break;
                        }


                        if (mEntity.isWasteWaterOut && mEntity.isUseWater(deviceListBean.productKey)) {
                            if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                                wasteWaterOutPopUp.showPopupWindow();
                            }
                            break;
                        }

                        if (mEntity.isWasteWaterFull && mEntity.isUseWater(deviceListBean.productKey)) {
                            if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                                wasteWaterFullPopUp.showPopupWindow();
                            }
                            break;
                        }

                        // runStat toggles from the running flag, but a finished preheat overrides
                        // it. For example, isRunning false with isPreHeatFinish true sends "2"
                        // rather than "1".
                        if (mEntity.isRunning) {
                            parms.put("runStat", "0");
                        } else {
                            parms.put("runStat", "1");
                        }
                        if (mEntity.isPreHeatFinish) {
                            parms.put("runStat", "2");
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-run", mEntity.isControlable);
                        break;
                    case R.id.cv_collection://保存自定义食谱
                        // The edit screen receives the entity and recipe name. If the cook has
                        // finished, the device is also returned to idle at the same time.
                        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                        bundle.putBoolean("isSaveCustomRecipe", true);
                        bundle.putString("recipeName", mEntity.recipeName);
                        readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                        if (mEntity.isCookFinish) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                        }
                        break;
                    case R.id.cv_cook_mode_config://烹饪设置
                        // setData fills the popup from the entity before it is shown. The confirm
                        // listener, replaced on every tap, turns the picker indexes back into
                        // device values.
                        Configi23019Popup.setData(mEntity, deviceListBean.productKey);
                        Configi23019Popup.tv3.setText("蒸汽");
                        if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                            Configi23019Popup.showPopupWindow();
                        }
                        Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                Configi23019Popup.dismiss();

                                // The mode info supplies the minimum values that picker indexes
                                // are offset from. Each index below is added to its minimum.
                                DeviceF95Info.ItemInfo cookModelInfo = DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                // showPv 1 example: pv1 index 30 with upTempMin 50 sends 80 as the
                                // upper temperature, and pv2 index 10 with timeMin 1 sends 11 as
                                // the time.
                                if (Configi23019Popup.showPv == 1) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                } else if (Configi23019Popup.showPv == 2) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                    //如果有蒸汽，那么修改蒸汽等级
                                    if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE &&
                                            ("13".equals(mEntity.curSubsectionData.submodel)
                                                    || "14".equals(mEntity.curSubsectionData.submodel))) {
                                        parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                    }
                                } else if (Configi23019Popup.showPv == 3) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.downTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex() + cookModelInfo.timeMin) + "");
                                } else if (Configi23019Popup.showPv == 4) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                    //如果有蒸汽，那么修改蒸汽等级
                                    if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE &&
                                            ("2".equals(mEntity.curSubsectionData.submodel)
                                                    || "3".equals(mEntity.curSubsectionData.submodel))) {
                                        parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                    }
                                } else if (Configi23019Popup.showPv == 5) {
                                    parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                                    parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                                } else if (Configi23019Popup.showPv == 6) {
                                    String time;
                                    if (DeviceF95Info.getCookHelperInfo(mEntity.type_mode, deviceListBean.productKey).isHour) {
                                        time = (Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60) + "";
                                    } else {
                                        time = Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                                    }
                                    parms.put(mEntity.curSubsectionData.timeStr, time);
                                }
                                // runStat "1" and isModify "1" go with every settings change,
                                // whichever picker layout was used.
                                parms.put("runStat", "1");
                                parms.put("isModify", "1");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        break;
                    case R.id.cv_smart_recipe:
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        // These overwrite the values put at the top, this time serialized with
                        // BLJSON instead of GsonUtils.toJson.
                        bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                        bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                        // These extras tell KitchenRecRecipeActivity which list to show, the title
                        // to use and that it was opened from a device.
                        bundle.putInt("DATA_TYPE", 2);
                        bundle.putString("DATA_TITLE", getString(R.string.str_device_info_steamed_machine_test));
                        bundle.putBoolean("DATA_FROM_DEV", true);
                        KitchenRecRecipeActivity.startActivity(DeviceInfoSteamedMachineTestActivity.this, bundle);

                        break;
                    default:
                        break;
                }
        }
        // The tracking call runs for every click that reaches the end of the switch, including the
        // navigations.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity dataPointEntity) {
        if ("Vcoo_Event_Points_Refresh".equals(dataPointEntity.tag) ||
                (!TextUtils.isEmpty(dataPointEntity.deviceId) && dataPointEntity.deviceId.equals(deviceListBean.deviceId))) {
            if (dataPointEntity.isTempRefresh) {/*温度进度刷新*/
                // If the event carries the same list object, there is nothing to copy.
                if (dataPointList == dataPointEntity.data) {
                    dataPointList = dataPointEntity.data;
                } else {
                    // The list object is refilled in place rather than replaced, so anything
                    // holding the same reference, such as mEntity.dataPointList in virtual mode,
                    // sees the new points.
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) dataPointEntity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout is shared under the f95 name, and every bound view id above must exist in it.
        return R.layout.activity_device_info_steamed_machine_f95;
    }

    @Override
    public void updateUI() {
        // The base render runs first, so base-class views are updated even when this method
        // returns early below.
        super.updateUI();
        // Network callbacks and pushes can arrive after the activity is finished, so rendering
        // stops when it is no longer alive.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        // Virtual devices are treated as online. Otherwise the latest pushed status wins, and the
        // device list's status is used until a push arrives, with status 1 meaning online.
        if (isVirtual) {
            isOnline = true;
        } else {
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
        }

        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);

        // With no points there is nothing to decode, so the view keeps its previous state apart
        // from the online dot.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }

        // The entity is rebuilt from the current points on every render, and the corrections below
        // are applied to the fresh values.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // Modes 8 and 2 show submodel 12 as submodel 4 without separate up/down control
        if (("8".equals(mEntity.devMode) || "2".equals(mEntity.devMode)) && "12".equals(mEntity.curSubsectionData.submodel)) {
            mEntity.curSubsectionData.submodel = "4";
            mEntity.isUpDownControl = false;
        }

        if (isOnline) {
            // Error popups are evaluated here only for virtual devices or on the first data load.
            // Later pushes reach treatError through the errCode key instead.
            if (isVirtual || isFirstGetData) {
                treatError();

                // The step reminder is not raised while an error popup is up.
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }

            // On I23016, a single-step program is not shown as segmented cooking.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                if (mEntity.allCookStep == 1) {
                    mEntity.isSecSwitchOpen = false;
                }
            }

            clWorking.setVisibility(View.VISIBLE);

            steamingMachineView.setViewData(mEntity, isOnline);

            // These resets run before the state branches, so each branch only sets what differs
            // from this baseline.
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));

            svLight.setOpened(mEntity.isLightSwitch);

            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);

            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // The program picker belongs to idle mode "1" and closes once the device leaves it.
            if ((selectProgramPopUp != null && selectProgramPopUp.isShowing()) && !"1".equals(mEntity.devMode)) {
                selectProgramPopUp.dismiss();
            }
            // The delay-cook popup stays open only while a cook is finished.
            if (!mEntity.isCookFinish) {
                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                    delayCookPopUp.dismiss();
                }
            }

            // The stop-cooking dialog closes once devMode is no longer one of the cooking modes it
            // was opened for.
            if (stopCookingPopUp != null && stopCookingPopUp.isShowing() && !mEntity.devMode.equals("2") && !mEntity.devMode.equals("3") && !mEntity.devMode.equals("4") && !mEntity.devMode.equals("5") && !mEntity.devMode.equals("7") && !mEntity.devMode.equals("8")) {
                stopCookingPopUp.dismiss();
            }

            if (stopCleaningPopUp != null && stopCleaningPopUp.isShowing() && !mEntity.devMode.equals("6")) {
                stopCleaningPopUp.dismiss();
            }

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

            // The machine view reports 0 or null geometry before layout. The positive checks below
            // skip label placement until real numbers are available.
            int[] circleCenterLatLng = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();

            // Bottom bar baseline: the power bar is shown and the reservation and finish bars are
            // hidden, and the branches below swap them when needed.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);

            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);
            svKeepWarm.setOpened("6".equals(mEntity.devMode) && "4".equals(mEntity.cleanMode));

            // Error view: every card is hidden, the error hint is shown, the labels are cleared
            // and the header is dark.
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
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();

                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);

                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                llRun.setVisibility(View.GONE);

                tvPower.setText("\u5173\u673a");
                ivPower.setImageResource(R.mipmap.power_off_big);
            } else if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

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
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                    ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();

                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);

                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                    llRun.setVisibility(View.GONE);

                    tvPower.setText("\u5173\u673a");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                } else {
                    cvConstantWisdom.setVisibility(View.GONE);

                    // An inserted probe outside devMode "7" shows the probe panel and hides the
                    // normal content.
                    if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {

                        clProbeMode.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                        sv.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);

                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);

                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                    } else {
                        // Baseline for the powered-on view. The run button is hidden and the texts
                        // are cleared, then the reservation or devMode branch fills them in.
                        tvPower.setText("\u5173\u673a");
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
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);

                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                        // Idle mode "1" clears the reservation flag and recipe name before the
                        // check below, so an idle device is never drawn as reserved.
                        if ("1".equals(mEntity.devMode)) {
                            mEntity.isReservation = false;
                            mEntity.recipeName = "";
                        }
                        // Reservation view: the orange labels show the time until start, the
                        // reservation bar replaces the power bar, and the status names the recipe,
                        // helper or mode.
                        if (mEntity.isReservation) {

                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                            tvPower.setText("\u7ed3\u675f");
                            llRun.setVisibility(View.GONE);
                            dissmissAllCardView();
                            showClTextView(clTvShowNormal);
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                            llBottomPower.setVisibility(View.GONE);
                            llBottomOrder.setVisibility(View.VISIBLE);
                            tvDeviceStatus.setVisibility(View.VISIBLE);

                            // Example: a centre y of 600 with a radius of 240 gives topMargin 540,
                            // which puts the label a quarter radius above the centre.
                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                tvDeviceTopText.setText("\u8ddd\u79bb\u542f\u52a8\u65f6\u95f4\u7ea6");
                                tvDeviceCenterText.setText(mEntity.timeReservationStr);
                            }

                            String steamCookStr;
                            // Recipe modes 2, 5 and 8 show recipeName. An empty name triggers a
                            // lookup, and mode 8 re-reads its local name on every render.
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

                                tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + mEntity.recipeName);
                            } else if ("4".equals(mEntity.devMode)) {
                                // Mode "4" names the helper program through its helperType instead
                                // of a recipe.
                                String helperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + helperName);

                            } else {
                                // Segmented programs show a fixed segmented label. Otherwise the
                                // status uses the submode's display name.
                                if (mEntity.isSecSwitchOpen) {
                                    steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                    tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + steamCookStr);
                                } else {
                                    tvDeviceStatus.setText("\u9884\u7ea6\u4e2d | " + mEntity.getSubModeName(deviceListBean.productKey));
                                }
                            }
                        } else {
                            switch (mEntity.devMode) {
                                // Idle: centre status text, the idle card set with the settings
                                // card hidden, and any waste-water popup closed.
                                case "1":

                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);

                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                    if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                        ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                        tvDeviceCenterText.setText("\u7a7a\u95f2\u4e2d");
                                    }

                                    showAllCardView();
                                    cvCookModeConfig.setVisibility(View.GONE);

                                    // The recipe name is cleared so that the next cook fetches its
                                    // own name instead of showing the previous one.
                                    mEntity.recipeName = "";

                                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                        wasteWaterFullPopUp.dismiss();
                                    }

                                    if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                                        wasteWaterOutPopUp.dismiss();
                                    }

                                    break;
                                // Cooking modes 2, 3, 5 and 8 share one branch, ordered as
                                // finished, preheating, then running or paused.
                                case "2":
                                case "3":
                                case "5":
                                case "8":
                                    // Finished cook: the finish bar replaces the power bar, the
                                    // cards are hidden, and the centre shows a completion line
                                    // with the cook's name.
                                    if (mEntity.isCookFinish) {
                                        ivPower.setImageResource(0);
                                        tvPower.setText("\u597d\u7684");
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        llRun.setVisibility(View.GONE);
                                        dissmissAllCardView();
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                        // The collection label is hidden for submodel "15" and
                                        // shown for other submodels, while models "3" and "4" hide
                                        // the whole collection card.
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

                                        // This label uses a third of the radius because it holds
                                        // two lines. For example, centre 600 with radius 240 gives
                                        // 520.
                                        if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                            ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 3);

                                            // Recipe modes name the recipe, and the other modes
                                            // name the submode.
                                            String cookName = !"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)
                                                    ? mEntity.getSubModeName(deviceListBean.productKey) : mEntity.recipeName;
                                            new SpanUtils();
                                            SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                    .appendLine("\u70f9\u996a\u5b8c\u6210\n" + cookName).create();
                                            tvDeviceCenterText.setText(builder);
                                            tvDeviceStatusHint.setText("\u9ad8\u6e29\u8bf7\u5f53\u5fc3");
                                        }
                                    } else if (mEntity.isPreHeat) {

                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("\u7ed3\u675f");

                                        llRun.setVisibility(View.VISIBLE);
                                        dissmissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));

                                        tvDeviceStatus.setVisibility(View.VISIBLE);

                                        // Finished preheat: the run button becomes a start button,
                                        // clPreHeatNow is hidden, and the percentage is cleared.
                                        if (mEntity.isPreHeatFinish) {

                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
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

                                            // Warning priority: tank open, no water, waste tank
                                            // removed, waste tank full. Each warning turns the
                                            // hint red with a warning icon, and without one the
                                            // hint stays orange.
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        } else if (!mEntity.isRunning) {

                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("\u7ee7\u7eed");

                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("\u8bf7\u5c3d\u5feb\u542f\u52a8");

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                ConstraintLayout.LayoutParams progressPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                // The percentage sits half a radius below the
                                                // centre. For example, 600 plus 120 gives 720, and a
                                                // preHeatPrg of 45 shows as 45%.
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

                                            // The same warning order applies here, headed by the
                                            // door check, and any warning also hides the settings
                                            // card.
                                            if (mEntity.isDoorOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        } else {
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("\u6682\u505c");

                                            clPreHeatNow.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setText("\u8bf7\u5728\u9884\u70ed\u5b8c\u6210\u540e\u653e\u5165\u98df\u6750");
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams nowPreheatingLP = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                nowPreheatingLP.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                ConstraintLayout.LayoutParams progressPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                progressPercent.topMargin = (int) (circleCenterLatLng[1] + mCircleRadius / 2);

                                                tvPreheatCenterText.setText("");
                                                tvPreheatPercent.setText("\u9884\u70ed\u8fdb\u5ea6\uff1a" + mEntity.preHeatPrg + "%");

                                                // Upper and lower temperatures are listed separately
                                                // only when the entity reports up/down control.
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

                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("\u7ed3\u675f");
                                        dissmissAllCardView();

                                        // Running: the decorative background is shown, and the
                                        // header switches to white icons and text over it.
                                        if (mEntity.isRunning) {

                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("\u6682\u505c");
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                                            bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);

                                            initImmersionBar();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);

                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                                String steamCookStr = "";
                                                if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                                    // Segmented cooking puts the submode in the top text
                                                    // and a current-step over total-steps counter in the
                                                    // hint, for example step 2 of 3.
                                                    if (mEntity.isSecSwitchOpen) {
                                                        steamCookStr = "\u5206\u6bb5\u70f9\u996a";

                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + steamCookStr);
                                                        tvDeviceStatusHint.setText("\u7b2c" + mEntity.curStep + "\u6bb5/\u5171" + mEntity.allCookStep + "\u6bb5");
                                                    } else {
                                                        tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + mEntity.getSubModeName(deviceListBean.productKey));

                                                        // Submodel "15" gets no edit-while-paused hint. The
                                                        // steam text set further down is used for it
                                                        // instead.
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

                                                // The bottom text shows upper and lower temperatures
                                                // under up/down control. Otherwise models "3" and
                                                // "4" show nothing here.
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("\u4e0a " + mEntity.curUpTemp + "\u2103 | \u4e0b " + mEntity.curDownTemp + "\u2103");
                                                } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                                    if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                        tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                    } else {
                                                        // The gear word is added only when the mode defines
                                                        // a default gear and the device reports a non-zero
                                                        // gear. Values 1, 2 and 3 pick the low, medium and
                                                        // high words.
                                                        int gearDefault = DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault;
                                                        if (gearDefault == 0 || TextUtils.isEmpty(mEntity.curGear) || "0".equals(mEntity.curGear)) {
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "\u2103");
                                                        } else {
                                                            String gear = "1".equals(mEntity.curGear) ? "\u4f4e\u6863" : "2".equals(mEntity.curGear) ? "\u4e2d\u6863" : "3".equals(mEntity.curGear) ? "\u9ad8\u6863" : "";
                                                            // I23016 shows the temperature without a gear word.
                                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                                gear = "";
                                                            }

                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "\u2103 " + gear);
                                                        }
                                                    }
                                                }
                                            }

                                            // Settings can be edited only from a paused state, so
                                            // the popup closes once the device runs.
                                            if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }
                                        } else {

                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("\u7ee7\u7eed");

                                            dissmissAllCardView();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            if ("3".equals(mEntity.devMode)) {
                                                if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                }
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                                tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8");
                                                tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");

                                                String steamCookStr;
                                                if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                                    // Segmented paused programs hide the settings card
                                                    // and run their own warning order, ending in a hint
                                                    // that carries the step counter.
                                                    if (mEntity.isSecSwitchOpen) {
                                                        steamCookStr = "\u5206\u6bb5\u70f9\u996a";
                                                        cvCookModeConfig.setVisibility(View.GONE);

                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                        tvDeviceStatus.setText("\u6682\u505c\u4e2d | " + steamCookStr);

                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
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
                                                    // Submodel "15" hides the settings card while
                                                    // paused.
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

                                                // This warning check runs after the segmented one
                                                // above. When no warning applies it only recolours
                                                // the hint, so the text set earlier remains.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));

                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                    }
                                    break;
                                case "4":
                                    // Cooking helper mode: orange centre labels, cards hidden, and
                                    // a finished state that returns early.
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();

                                    llWaterLevel.setVisibility(View.GONE);

                                    if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                        ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 3);

                                        // A finished helper shows the finish bar and the
                                        // completion line, and break skips the run, status and
                                        // warning code below.
                                        if (mEntity.isCookFinish) {

                                            tvPower.setText("\u597d\u7684");
                                            ivPower.setImageResource(0);
                                            llRun.setVisibility(View.GONE);
                                            llBottomCookFinish.setVisibility(View.VISIBLE);
                                            llBottomPower.setVisibility(View.GONE);

                                            new SpanUtils();
                                            SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                    .appendLine("\u70f9\u996a\u5b8c\u6210\n" + mEntity.getCookHelperName()).create();
                                            tvDeviceCenterText.setText(builder);
                                            // The extra hint line is set only for the JZT_U24F01
                                            // key.
                                            if (Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setText("\u9ad8\u6e29\u8bf7\u5f53\u5fc3");
                                            }
                                            break;
                                        }

                                        llRun.setVisibility(View.VISIBLE);
                                        tvPower.setText("\u7ed3\u675f");
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);

                                        if ("1".equals(mEntity.type_mode)) {
                                            tvDeviceTopText.setText("\u5df2\u6301\u7eed");
                                            // Elapsed minutes of a 480-minute run, derived from the remaining time
                                            int timeRemain = mEntity.timeRemain;
                                            int elapsed = 480 - timeRemain;
                                            int elapsedMinutes;
                                            // Example: timeRemain 400 gives an elapsed value of
                                            // 80, which becomes 81 minutes on most keys and 80 on
                                            // I23016. A timeRemain of 480 or more gives 1 minute.
                                            if (elapsed <= 0) {
                                                elapsedMinutes = 1;
                                            } else if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                elapsedMinutes = 481 - timeRemain;
                                            } else {
                                                elapsedMinutes = elapsed;
                                            }
                                            // Values above 480 fall back to 1. For example,
                                            // timeRemain 0 gives 481 on non-I23016 keys, which is
                                            // reset to 1, while I23016 shows 480.
                                            if (elapsedMinutes > 480) {
                                                elapsedMinutes = 1;
                                            }
                                            // 81 minutes gives hours 1 and remainder 21, so both
                                            // units are shown. Under 60 minutes, only the minute
                                            // count is shown.
                                            int hours = elapsedMinutes / 60;
                                            String elapsedText = hours > 0 ? hours + "\u5c0f\u65f6" + elapsedMinutes % 60 + "\u5206\u949f"
                                                    : elapsedMinutes % 60 + "\u5206\u949f";
                                            tvDeviceCenterText.setText(elapsedText);
                                        } else {
                                            tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        }

                                        // The bottom text shows the subsection's set temperature
                                        // rather than a measured one.
                                        tvDeviceBottomText.setText(mEntity.curSubsectionData.utemp + "\u2103");
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Running and paused differ in the run icon and in the
                                        // status word placed before the helper name.
                                        if (mEntity.isRunning) {

                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("\u6682\u505c");

                                            String modelName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("\u70f9\u996a\u4e2d | " + modelName);

                                            if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }
                                        } else {

                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("\u7ee7\u7eed");

                                            String modelName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("\u6682\u505c\u4e2d | " + modelName);
                                            tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8");
                                        }

                                        // The helper mode uses the same warning order as the
                                        // cooking modes. Without a warning, the hint is orange.
                                        if ((mEntity.isDoorOpen)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    }
                                    break;
                                case "6":

                                    showClTextView(clTvShowNormal);
                                    switch (mEntity.cleanMode) {
                                        case "1":
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.green));
                                            break;
                                        case "2":
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));
                                            break;
                                        case "3":
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                            break;
                                        case "5":
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.purple));
                                            break;
                                        default:
                                            break;
                                    }

                                    llRun.setVisibility(View.GONE);

                                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                    tvPower.setText("\u7ed3\u675f");
                                    dissmissAllCardView();

                                    if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                        ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                        // While cleaning is in progress, the centre shows the
                                        // program word and the top shows running or paused, with a
                                        // matching run icon.
                                        if (!mEntity.isCleanFinish && !mEntity.isCookFinish) {
                                            tvPower.setText("\u7ed3\u675f");
                                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);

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
                                                    tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    tvDeviceTopText.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    text = "\u4fdd\u6e29";
                                                    break;
                                                default:
                                                    break;
                                            }

                                            tvDeviceCenterText.setText(text);

                                            if (mEntity.isRunning) {
                                                tvDeviceTopText.setText("\u8fd0\u884c\u4e2d");
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                tvRun.setText("\u6682\u505c");
                                            } else {
                                                tvDeviceTopText.setText("\u6682\u505c\u4e2d");
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRun.setText("\u7ee7\u7eed");
                                            }
                                        } else {

                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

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
                                                    // Keep-warm uses a third of the radius, as its
                                                    // completion text is built with a line break through
                                                    // SpanUtils.
                                                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 3);

                                                    tvPower.setText("\u597d\u7684");
                                                    ivPower.setImageResource(0);

                                                    llRun.setVisibility(View.GONE);

                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                            .appendLine("\u4fdd\u6e29\u5b8c\u6210").create();
                                                    tvDeviceCenterText.setText(builder);
                                                    break;
                                                case "5":
                                                    tvDeviceCenterText.setText("\u9664\u57a2\u5b8c\u6210");
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }

                                        // The warning order for clean mode matches the other
                                        // modes.
                                        if ((mEntity.isDoorOpen)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    }
                                    break;
                                case "7":

                                    llRun.setVisibility(View.VISIBLE);
                                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                    tvPower.setText("\u7ed3\u675f");
                                    dissmissAllCardView();

                                    // A finished probe cook shows the finish bar and a completion
                                    // line, and break leaves the switch before the shared warning
                                    // check.
                                    if (mEntity.isCookFinish) {
                                        ivPower.setImageResource(0);
                                        tvPower.setText("\u597d\u7684");
                                        tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        llRun.setVisibility(View.GONE);

                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);

                                        dissmissAllCardView();

                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                        cvDelayCook.setVisibility(View.GONE);
                                        cvCollection.setVisibility(View.GONE);
                                        tvCollection.setVisibility(View.GONE);
                                        tvDeviceStatus.setText("\u98df\u7269\u63a2\u9488");

                                        if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                            ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                            new SpanUtils();
                                            SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                    .appendLine("\u70f9\u996a\u5b8c\u6210\n\u5373\u5c06\u8fd4\u56de\u7a7a\u95f2\u72b6\u6001").create();
                                            tvDeviceCenterText.setText(builder);
                                        }
                                        break;
                                    }

                                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {

                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("\u7ed3\u675f");
                                        dissmissAllCardView();

                                        // Running probe cook: the dark background and white
                                        // header, with the centre showing probe data by probeMode.
                                        if (mEntity.isRunning) {
                                            tvRun.setText("\u6682\u505c");
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                                            bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);

                                            initImmersionBar();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);

                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                            if (mEntity.isCookFinish) {
                                                llBottomCookFinish.setVisibility(View.VISIBLE);
                                                llBottomPower.setVisibility(View.GONE);

                                                dissmissAllCardView();

                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                                if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                    ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                    new SpanUtils();
                                                    SpannableStringBuilder builder = SpanUtils.with(tvDeviceCenterText)
                                                            .appendLine("\u70f9\u996a\u5b8c\u6210\n\u5373\u5c06\u8fd4\u56de\u7a7a\u95f2\u72b6\u6001").create();
                                                    tvDeviceCenterText.setText(builder);
                                                }
                                            } else {
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

                                                if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                    ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                                                    tvDeviceStatus.setText("\u70f9\u996a\u4e2d | \u98df\u7269\u63a2\u9488");
                                                    int probeMode = mEntity.probeMode;
                                                    // probeMode 1 and 3 show the probe's current
                                                    // temperature, and the hint names the probe
                                                    // category.
                                                    if (probeMode == 1) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                        tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");
                                                        tvDeviceStatusHint.setText("\u8089\u7c7b-" + mEntity.getModeName());
                                                    } else if (probeMode == 2) {
                                                        // probeMode 2 shows the temperature until it reaches
                                                        // the set value, then the remaining time. For
                                                        // example, 60 against a set value of 75 still shows
                                                        // 60.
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
                                            // Paused probe cook: dark header, continue button, and
                                            // per probeMode the temperature or time plus a warning
                                            // or pause hint.
                                            tvRun.setText("\u7ee7\u7eed");
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);

                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                                            dissmissAllCardView();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);

                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                            if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                                                ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceTopText.setText("\u5269\u4f59\u65f6\u95f4\u7ea6");
                                                tvDeviceStatus.setText("\u6682\u505c\u4e2d | \u98df\u7269\u63a2\u9488");

                                                int probeMode = mEntity.probeMode;
                                                if (probeMode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                    tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        // With no warning, the pause hint gets a second line
                                                        // naming the probe category.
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
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8\n\u6839\u830e\u7c7b-" + mEntity.getModeName());
                                                    }
                                                } else if (probeMode == 3) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "\u2103");
                                                    tvDeviceTopText.setText("\u4e2d\u5fc3\u6e29\u5ea6");

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("\u6682\u505c\u8fc7\u4e45\u4f1a\u5f71\u54cd\u70f9\u996a\u6548\u679c\uff0c\u8bf7\u5c3d\u5feb\u542f\u52a8\n\u667a\u80fd\u83dc\u5355");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Probe preheat in mode "7" shows the probe panel instead
                                        // of the normal content.
                                        clProbeMode.setVisibility(View.VISIBLE);
                                        llBottom.setVisibility(View.GONE);
                                        sv.setVisibility(View.GONE);
                                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                    }

                                    // This check runs after every non-finished probe branch. Its
                                    // last case only sets the colour, so the hint text chosen
                                    // above stays.
                                    if ((mEntity.isDoorOpen)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u5df2\u6253\u5f00\uff0c\u8bf7\u5c3d\u5feb\u5173\u95ed");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u8bf7\u52a0\u6c34");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa \u5df2\u6682\u505c");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");

                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else {
                // Powered off: power-on button, smart-recipe card only, cleared labels, an off
                // word in the centre, and the dark header.
                llRun.setVisibility(View.GONE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                tvPower.setText("\u5f00\u673a");

                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                cvConstantWisdom.setVisibility(View.GONE);

                dissmissAllCardView();
                cvSmartRecipe.setVisibility(View.VISIBLE);
                // The recipe name is cleared so that a later cook does not show a stale name.
                mEntity.recipeName = "";

                showClTextView(clTvShowNormal);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatus.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceTopText.setText("");
                tvDeviceBottomText.setText("");
                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

                if (circleCenterLatLng != null && circleCenterLatLng[0] > 0 && circleCenterLatLng[1] > 0) {
                    ConstraintLayout.LayoutParams centerText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    centerText.topMargin = (int) (circleCenterLatLng[1] - mCircleRadius / 4);

                    tvDeviceCenterText.setText("\u5df2\u5173\u673a");
                }

                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                // Waste-water popups are closed while the device is off.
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
