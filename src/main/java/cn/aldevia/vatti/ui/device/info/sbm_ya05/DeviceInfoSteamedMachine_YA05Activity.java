/*
 * Drives the detail and control screen for a steam oven identified by a YA05, YA06 or I23016
 * product key. It reads the device's data points into one DevicePointsYa05Entity, redraws the
 * panels from that entity, and turns taps into data-point commands passed to the inherited
 * sendData. initView binds views, reads the device and product from the intent, builds the shared
 * popups and seeds sample data for a virtual device; initData sets the starting look and the two
 * switches. EventBus handlers on the main thread re-read dataPointList into mEntity and call
 * updateUI or treatError, and the recipe-name requests call updateUI again when a name arrives.
 * mEntity, dataPointList and deviceListBean are the state these methods share.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.ConfigYa05Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.http.service.UserService;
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
import android.text.TextUtils;
import android.view.Gravity;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.event.EventBusEntity;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.entity.smb.DeviceYa05Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import android.text.SpannableStringBuilder;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import com.blankj.utilcode.util.SpanUtils;
import java.util.Collection;

/**
 * Inherits dataPointList, deviceStatus, isOnline, isVirtual, isFirstGetData, isShowErrorDialog,
 * the green warning popups, dialogLoad and mContext from BaseDeviceInfoActivity. It also calls
 * sendData, readyGo, getDeviceData, getDeviceDataType and changeDataPointList from that base
 * class. Every screen change is driven by updateUI reading mEntity, so new device states need a
 * branch there as well as a flag on the entity.
 */
public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {
    /**
     * View references are filled by findViewById in initView and stay null until then. initData,
     * updateUI and the click handlers all dereference them, so none of these may run before
     * initView.
     */
    ConstraintLayout bg;
    View bg1;
    LinearLayout llBottom;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    ShapeView spvIsOnline;
    TextView tvTitle;
    TextView tvCollection;
    TextView tvBack;
    TextView tvRight;
    ImageView ivDeviceInfoH5;
    CircleImageView ivGif;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    /**
     * This card is hidden by dissmissAllCardView and shown by showAllCardView together with the
     * cook cards. The reservation, preheat, cooking, helper and cleaning layouts each turn it back
     * on right after hiding the cards.
     */
    CardView cvSwitch;
    SwitchView svLight;
    Banner banner;
    MagicIndicator magicIndicator;
    View view1;
    View bg2;
    /**
     * This is the dial view. updateUI passes it the entity on every online redraw, then reads back
     * its circle centre and radius so that the centre texts can be placed relative to the drawn
     * circle.
     */
    SteamingMachineViewYA05 steamingMachineView;
    /**
     * This is one of the two text groups laid over the dial. showClTextView keeps at most one of
     * clTvShowNormal and clTvShowPreheat visible, and setTextColor recolours the texts of
     * whichever group it is given.
     */
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowPreheat;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    LinearLayout clWorking;
    /**
     * The cook-parameter card is shown only in paused cooking layouts. Tapping it opens
     * configYa05PopUp, whose confirm button sends new time, temperature or gear values for the
     * current step.
     */
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    CardView cvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipeHint;
    TextView tvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    CardView cvCustomRecipe;
    ImageView ivCustomRecipe;
    TextView tvCustomRecipeHint;
    TextView tvCustomRecipe;
    ImageView ivArrowRightCustomRecipe;
    CardView cvCookMode;
    ImageView ivCookMode;
    TextView tvCookModeHint;
    TextView tvCookMode;
    ImageView ivArrowRightCookMode;
    CardView cvCookHelper;
    ImageView ivCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookHelper;
    ImageView ivArrowRightCookHelper;
    CardView cvClean;
    ImageView ivClean;
    TextView tvCleanHint;
    TextView tvClean;
    ImageView ivArrowRightClean;
    CardView cvScenesTest;
    TextView tvScenesTest;
    LinearLayout llCookFinish;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llRun;
    ImageView ivRun;
    TextView tvRun;
    ImageView ivLight;
    ImageView imageView2;
    ImageView iv1;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    /**
     * The water-tank panel is hidden in initData for the YA06 key only. Every other key keeps the
     * visibility given by the layout.
     */
    ConstraintLayout clWaterTank;
    ImageView ivWaterTank;
    TextView tvNoColdWater;
    TextView tvFallWaterShower;
    SwitchView svWaterTank;
    /**
     * The probe panel takes the place of llBottom and sv while a probe is inserted or a probe cook
     * is preheating. The other layouts hide it again and restore the bottom bar and the scroll
     * area.
     */
    ConstraintLayout clProbeMode;
    ImageView ivCloseWarning;
    ConstraintLayout clPreHeatNow;
    NestedScrollView sv;
    TextView tvErrorHint;
    ConstraintLayout clTop;
    ConstraintLayout clWarning;
    ConstraintLayout llMain;
    View viewTop;
    ImageView ivWaterLevel;
    LinearLayout llWaterLevel;
    TextView tvWaterLevel;
    TextView tvDelayCook;
    /**
     * Both Retrofit services are created in initView. smartRecipesService looks up recipe names,
     * and userService makes the one-key link call in switchLink.
     */
    private SmartRecipesService smartRecipesService;
    private UserService userService;
    /**
     * These prompt dialogs are built once in initView and reused. The stop dialogs get a new
     * right-button listener each time onViewClicked opens them. updateUI closes the stop, no-water
     * and tank-out dialogs when their condition has passed.
     */
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog remindSteamPopUp;
    /**
     * The cleaning-program sheet is filled with a fresh option list and a fresh confirm listener
     * on every showSelectProgram call.
     */
    private SelectProgramPopup selectProgramPopUp;
    /**
     * The config popup is built in initView with the deviceListBean that exists at that moment. In
     * virtual mode this is the stub bean, and for a real device it is the bean parsed from the
     * intent.
     */
    private ConfigYa05Popup configYa05PopUp;
    /**
     * A new delay-cook popup is created on each tap of the delay-cook text. This field holds only
     * the newest one, and that is the one updateUI can close.
     */
    private DelayCookForYA05PopUp delayCookPopUp;
    /**
     * Holds the name delivered by the name-change event. onResume prefers it as the title and
     * copies it into deviceListBean.nickname, and onViewClicked passes it to the more-settings
     * screen.
     */
    private String changeName;
    /**
     * 设备具体数据实体
     */
    private DevicePointsYa05Entity mEntity;
    /**
     * This bean is parsed from the intent JSON, or built as a stub for a virtual device. Its
     * deviceId filters incoming pushes and addresses every command, and its productKey selects the
     * per-model behaviour.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * The product comes from the intent as a Serializable extra. It supplies the fallback title in
     * onResume and the productKey of the virtual stub bean.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Shows the cards used in the idle state. cvCookModeConfig and llCookFinish are left unchanged
     * here, so the idle branch of updateUI hides the config card itself straight after calling
     * this.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCustomRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        cvClean.setVisibility(View.VISIBLE);
        cvSwitch.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every entry card, the switch card and the cook-finish bar. Callers that still need the
     * switch card set cvSwitch visible again right after this call.
     */
    private void dissmissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCustomRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvClean.setVisibility(View.GONE);
        cvSwitch.setVisibility(View.GONE);
        llCookFinish.setVisibility(View.GONE);
    }

    /**
     * Looks up the name of smart recipe mEntity.id and stores it in mEntity.recipeName. updateUI
     * calls this for devMode '2' whenever the name is empty. A non-empty name coming back is
     * therefore what stops the next updateUI from asking again.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("recipeId", mEntity.id);
        // Subscription and delivery both happen on the Android main thread, so onNext can touch
        // mEntity and the views directly. CustomDisposableForJava is given mContext and
        // dialogLoad.
        smartRecipesService.getRecipeNameNew(params)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> recipesCustomizeDetailBeanRespMsg) {

                        // The name is taken only when the code is 2000 and the data map is
                        // non-empty. Any other reply leaves recipeName unchanged and triggers no
                        // redraw. The 'name' entry is cast to String.
                        if (recipesCustomizeDetailBeanRespMsg.code == 2000 && null != recipesCustomizeDetailBeanRespMsg.data&&recipesCustomizeDetailBeanRespMsg.data.size()!=0) {
                            mEntity.recipeName = (String) recipesCustomizeDetailBeanRespMsg.data.get("name");
                            // Redraws so that the status line, which was drawn with the empty
                            // name, now shows the fetched name.
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Fetches a custom recipe's details by family id and recipe id, and keeps only its name. It
     * serves devMode '5' in the same way that getSmartRecipeName serves devMode '2', and it is
     * triggered from updateUI and from id pushes.
     */
    private void getCustomRecipeName() {
        Map<String, Object> params = new HashMap<>();
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("recipeId", mEntity.id);
        smartRecipesService.postRecipeCustomizeDetail(params)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> recipesCustomizeDetailBeanRespMsg) {

                        // This endpoint's reply is accepted on code 200 with non-null data. The
                        // name is then copied as given, even when it is null or empty.
                        if (recipesCustomizeDetailBeanRespMsg.code == 200 && null != recipesCustomizeDetailBeanRespMsg.data) {
                            mEntity.recipeName = recipesCustomizeDetailBeanRespMsg.data.name;
                            updateUI();
                        }
                    }
                });
    }

    /**
     * 显示哪个字体
     */
    private void showClTextView(View v) {
        // Hides both dial text groups first and then shows v, so at most one group is visible
        // after the call. Passing a view other than these two groups would leave both groups
        // hidden.
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the two waste-water prompts in step with mEntity. If the current program uses no water
     * or the device is off, both prompts are closed. Otherwise a full tank takes priority over a
     * removed tank, and when neither flag is set both prompts close. A prompt is shown only when
     * it is not already on screen, so repeated calls do not stack it.
     */
    private void checkWasteWater() {
        if (!mEntity.isUseWater() || !mEntity.isPower) {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
            return;
        }
        if (mEntity.isWasteWaterFull) { // 集水满
            if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.showPopupWindow();
            }
        } else if (mEntity.isWasteWaterOut) {
            if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.showPopupWindow();
            }
        } else { // 不满
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
        }
    }

    /**
     * Shows the multi-dish steam reminder only for sub-model '15' while the entity's isRemindSteam
     * flag is set. The text is rebuilt on each call from remindSteamStep, so step 2 produces the
     * prompt that ends in 2. An open dialog only gets its text updated, and nothing closes here
     * when the condition is false.
     */
    private void checkRemindSteam() {
        if ("15".equals(mEntity.curSubsectionData.submodel) && mEntity.isRemindSteam) {
            remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式" + mEntity.remindSteamStep);
            remindSteamPopUp.tvRight.setText("确认");
            if (!remindSteamPopUp.isShowing()) {
                remindSteamPopUp.showPopupWindow();
            }
        }
    }

    /**
     * Sends one command that flips the power state. It sends devMode '1' with powerStat '0' when
     * the device is on or '1' when it is off, and adds runStat '0' if runStat is '1'. Example: on
     * and running gives {devMode:1, powerStat:0, runStat:0}, and off and idle gives {devMode:1,
     * powerStat:1}. The LinkedHashMap keeps the keys in insertion order.
     */
    private void powerSwitch() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("devMode", "1");
        if (mEntity.isPower) {
            params.put("powerStat", "0");
        } else {
            params.put("powerStat", "1");
        }
        if ("1".equals(mEntity.runStat)) {
            params.put("runStat", "0");
        }
        sendData(deviceListBean.deviceId, JSON.toJSONString(params), "powerSwitch-ya05");
    }

    /**
     * Colours the texts of the dial group that is passed in, matching it by view id. Passing
     * clTvShowPreheat colours the percent, centre, target and current-temperature texts. Any other
     * ViewGroup is ignored.
     */
    private void setTextColor(ViewGroup viewById, int color) {
        if (viewById.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);

        } else if (viewById.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

    /**
     * Returns no presenter. Nothing in this class calls one, so the base class receives null.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Sets the starting look: power-on label and icon, background and cards hidden except the
     * smart-recipe card, run button hidden, dark status-bar text, and the normal dial text group.
     * A virtual device is drawn by updateUI before these settings are applied, and a real device
     * gets its first data in onResume. The light and water-tank switch listeners are attached here
     * and read mEntity and deviceListBean when tapped.
     */
    @Override
    public void initData() {

        //虚拟设备 初始化状态数据
        if (isVirtual) {
            updateUI();
        }

        //该型号没有水箱功能
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            // deviceListBean must already be set here, because its productKey is read without a
            // null check. Only the YA06 key hides the tank panel, and I23016 and YA05 keep it.
            clWaterTank.setVisibility(View.GONE);
        }

        // Until data arrives, the power button offers power-on and only the smart-recipe card is
        // visible. updateUI replaces all of this on its first online redraw.
        ivPower.setImageResource(R.mipmap.ic_device_power_on);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        //标题栏顶部透明有图片背景
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        // The back and settings icons are the dark variants, so that they match the dark
        // status-bar font set just above.
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.title_black_back, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.title_black_settings, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.title_dark));
        showClTextView(clTvShowNormal);
        // The normal dial texts start in the share_title colour. The branches of updateUI later
        // recolour them for each state.
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.share_title));

        // Sends lSwitch as the opposite of the last reported state: '0' when the light is on and
        // '1' when it is off. The switch view is not changed here. updateUI sets it from the next
        // report through svLight.setOpened.
        svLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap();
                map.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");

                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "svLight");
            }
        });

        svWaterTank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the raw wtStat value last stored in dataPointList, and an empty result
                // counts as 0. Only the bit passed to updateByteBit is rewritten, set to the
                // opposite of the current tank-door state. All other bits go back to the device as
                // they were read.
                String oldData = VcooPointCodeYa05.getData(dataPointList, "wtStat");
                int wtStat = Integer.valueOf(TextUtils.isEmpty(oldData) ? "0" : oldData);
                Map<String, String> map = new HashMap();
                // 第 2 位为水箱门开关状态
                map.put("wtStat", "" + DataPointUtil.updateByteBit(wtStat, !mEntity.isWaterTankDoorOpen, 2));

                sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "svWaterTank");
            }
        });

    }

    /**
     * Applies dark status-bar text over viewTop and sets the navigation bar colour int as given.
     * updateUI calls this for the running layouts, and the plain ImmersionBar chain for the
     * others.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(-1).init();
    }

    /**
     * Opens the bottom sheet of cleaning programs. Its confirm button sends one command with
     * devMode '6', ClnMode set to the popup's chosen value and runStat '1', then closes the sheet.
     * When nothing is chosen it only closes. The option list is rebuilt on every call with the
     * first option preselected, so an earlier choice is not restored.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("清洁烘干设置");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.common_ff5152));
        // The confirm listener is replaced on every call, so only the latest one sends. It reads
        // selectProgramPopUp.sendData at the moment of the tap, not at the moment the sheet
        // opened.
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                    selectProgramPopUp.dismiss();
                    return;
                }

                Map<String, Object> map = new LinkedHashMap();
                map.put("devMode", "6");
                map.put("ClnMode", selectProgramPopUp.sendData);
                map.put("runStat", "1");
                sendData(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram");

                selectProgramPopUp.dismiss();
            }
        });

        // Options are built in order: sendValue '1', preselected; then '2'; then '3', which is
        // added only for keys other than I23016 and YA06. Example: a YA05 device gets three
        // options and a YA06 device gets two.
        ArrayList<ProgramData> programDataList = new ArrayList<>();
        ProgramData programData = new ProgramData();
        programData.isSelect = true;
        programData.sendValue = "1";
        programData.name = getString(R.string.common_clean_cleaning);
        programData.desc = "";
        programData.icon = R.mipmap.icon_clean_warm_clean;
        programData.selectColor = R.color.common_text_222;
        programDataList.add(programData);

        ProgramData programData_washdry = new ProgramData();
        programData_washdry.isSelect = false;
        programData_washdry.sendValue = "2";
        programData_washdry.name = getString(R.string.common_clean_warm_dry);
        programData_washdry.desc = "";
        programData_washdry.icon = R.mipmap.icon_clean_dry;
        programData_washdry.selectColor = R.color.common_text_222;
        programDataList.add(programData_washdry);

        if (!(Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey))) {
            ProgramData programData_CF = new ProgramData();
            programData_CF.isSelect = false;
            programData_CF.sendValue = "3";
            programData_CF.name = getString(R.string.common_sfc_steamcf);
            programData_CF.desc = "";
            programData_CF.icon = R.mipmap.common_selectprogram_sf;
            programData_CF.selectColor = R.color.common_text_222;
            programDataList.add(programData_CF);
        }
        selectProgramPopUp.setProgramData(programDataList);

        // The guard keeps an open sheet from being shown again. The new option list is still
        // applied to it just above.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Calls the one-key link service with a signed request for the given sysType. On code 200 it
     * sends the device a batch of up to three commands in this order: power on if the device is
     * off, return to idle if devMode is '2' to '5', then a fixed one-step program with runStat
     * '1'. Within this class the only caller passes 101 from the scenes-test card.
     */
    private void switchLink(int type) {

        // The TreeMap keeps the keys sorted, so getMD5Sign always receives them in the same order.
        // 'sign' is added only after it has been computed, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("sysType", type);
        params.put("timestamp", SysUtils.getTime());
        // The signature covers accessToken, accessKeyId, familyId, sysType and timestamp, computed
        // with the app secret. Changing any of these after this point would send a request whose
        // values no longer match the sign.
        String sign = SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET);
        params.put("sign", sign);

        userService.postOneKeyLink(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith((new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {

                        try {
                            // super.onNext runs before the body. The try/catch turns any
                            // exception, such as a null mEntity.devMode in the equals checks
                            // below, into a printed stack trace instead of an error reaching the
                            // subscriber.
                            super.onNext(objectRespMsg);
                            if (objectRespMsg.code == 200) {

                                LogUtil.e("改变场景功能成功");
                                ArrayList dataPointStr = new ArrayList<>();

                                LinkedHashMap<String, Object> cTime = new LinkedHashMap<>();
                                LinkedHashMap<String, Object> cTime1 = new LinkedHashMap<>();
                                LinkedHashMap<String, Object> cTime2 = new LinkedHashMap<>();

                                // A device that is off is powered on first. If runStat is '1', the
                                // same entry also stops the run.
                                if (!mEntity.isPower) {
                                    cTime.put("devMode", "1");
                                    cTime.put("powerStat", "1");

                                    if ("1".equals(mEntity.runStat)) {
                                        cTime.put("runStat", "0");
                                    }
                                    dataPointStr.add(cTime);
                                }

                                // devMode '2' to '5' are returned to '1' with runStat '0' before
                                // the new program is added.
                                if (mEntity.devMode.equals("2")

                                        || mEntity.devMode.equals("3")
                                        || mEntity.devMode.equals("4")
                                        || mEntity.devMode.equals("5")) {
                                    cTime1.put("devMode", "1");
                                    cTime1.put("runStat", "0");
                                    dataPointStr.add(cTime1);
                                }

                                //运行智能食谱

                                cTime2.put("cMode1a", "2");
                                // This entry is always added, whatever the device state. The
                                // 'a'-suffixed keys describe step one, cTNum is set to '1', and
                                // runStat '1' is sent in the same entry.
                                cTime2.put("cSubMode1a", "4");
                                cTime2.put("cUTemp1a", "100");
                                cTime2.put("cDTemp1a", "100");
                                cTime2.put("cTime1a", "15");
                                cTime2.put("devMode", "3");
                                cTime2.put("cTNum", "1");
                                cTime2.put("runStat", "1");
                                dataPointStr.add(cTime2);

                                // The whole list goes to the list overload of sendData. Example: a
                                // device that is on in devMode '1' gets a one-entry list holding
                                // only the program. A device that is off in devMode '3' gets three
                                // entries: power on, idle, program.
                                sendData(deviceListBean.deviceId, dataPointStr, "产线测试");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }));
    }

    /**
     * 处理错误信息
     */
    private boolean treatError() {

        // Shows or clears the device fault popup and reports whether a fault is active. It returns
        // false when the device is off, without touching any popup. It also returns false when
        // there is no fault, after closing both popups and clearing isShowErrorDialog. A powered
        // device with a fault returns true, even when its message list is null or empty, in which
        // case no popup is shown.
        DevicePointsYa05Entity entity = mEntity;
        if (!entity.isPower) {
            return false;
        }
        if (!entity.isError) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }

        List<DeviceErrorMessage> errorList = entity.deviceErrorMessages;

        if (errorList != null && errorList.size() > 0) {
            // Exactly one message uses the single popup, and two or more use the multi popup. The
            // texts and listeners are reset on every call, so a changed fault list updates an open
            // popup in place.
            if (errorList.size() == 1) {
                mWarningOtherPopUp_green.tvMessage.setText("蒸烤箱出现" + errorList.get(0).title + "");
                mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                // The details button closes the popup. It reopens this screen only when another
                // activity is on top; on this screen it just closes.
                mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWarningOtherPopUp_green.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_YA05Activity)) {
                            readyGo(DeviceInfoSteamedMachine_YA05Activity.class);
                        }

                    }
                });
                // An open popup is not shown again, so repeated redraws during the same fault
                // leave it where it is.
                if (!mWarningOtherPopUp_green.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                    // When this screen is in the background, the popup is anchored to the content
                    // view of whichever activity is on top, so the fault appears over other
                    // screens of the app.
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
                return true;
            } else {
                // With three or more faults, the text names the first two and ends with the
                // several-faults phrase; with exactly two, it names both. Example: faults A, B and
                // C produce a text naming A and B, and C is not named.
                if (errorList.size() > 2) {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱机出现" + errorList.get(0).title
                            + "、" + errorList.get(1).title + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + errorList.get(0).title
                            + "、" + errorList.get(1).title);
                }

                mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_green.dismiss();

                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_YA05Activity)) {
                            readyGo(DeviceInfoSteamedMachine_YA05Activity.class);
                        }
                    }
                });
                mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);

                if (!mWarningOtherMultiPopUp_green.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_green.showPopupWindow();
                    } else {
                        mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
                return true;
            }
        }

        // Reached when a powered device reports a fault but supplies no messages. The result still
        // says that a fault is active.
        return true;
    }

    /**
     * Binds every view, routes taps to onViewClicked, reads the device and product from the
     * intent, and creates the services and mEntity. It then seeds a virtual device, links the dial
     * to the error widgets and builds the popups. The order matters: productEntity is read before
     * the virtual block needs its productId, and the popups are built after that block, so
     * ConfigYa05Popup gets the stub bean in virtual mode.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg_1);
        bg2 = findViewById(R.id.bg_2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magicIndicator);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        ivCookMode = findViewById(R.id.iv_cook_mode);
        tvCookMode = findViewById(R.id.tv_cook_mode);
        tvCookModeHint = findViewById(R.id.tv_cook_mode_hint);
        ivArrowRightCookMode = findViewById(R.id.iv_arrow_right_cook_mode);
        cvCookMode = findViewById(R.id.cv_cook_mode);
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
        ivLight = findViewById(R.id.iv_light);
        tvNoColdWater = findViewById(R.id.tv_no_cold_water);
        svLight = findViewById(R.id.sv_light);
        ivWaterTank = findViewById(R.id.iv_water_tank);
        tvFallWaterShower = findViewById(R.id.tv_fall_water_shower);
        svWaterTank = findViewById(R.id.sv_water_tank);
        cvSwitch = findViewById(R.id.cv_switch);
        ivClean = findViewById(R.id.iv_clean);
        tvClean = findViewById(R.id.tv_clean);
        tvCleanHint = findViewById(R.id.tv_clean_hint);
        ivArrowRightClean = findViewById(R.id.iv_arrow_right_clean);
        cvClean = findViewById(R.id.cv_clean);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llMain = findViewById(R.id.ll_main);
        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        view1 = findViewById(R.id.view_1);
        tvCurPreheatTemp = findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = findViewById(R.id.tv_target_preheat_temp);
        clPreHeatNow = findViewById(R.id.cl_pre_heat_now);
        tvPreheatCenterText = findViewById(R.id.tv_preheat_center_text);
        tvPreheatPercent = findViewById(R.id.tv_preheat_percent);
        clTvShowPreheat = findViewById(R.id.cl_tv_show_preheat);
        tvDeviceStatusHint = findViewById(R.id.tv_device_status_hint);
        ivCookModeConfig = findViewById(R.id.iv_cook_mode_config);
        tvCookModeConfig = findViewById(R.id.tv_cook_mode_config);
        tvCookModeConfigHint = findViewById(R.id.tv_cook_mode_config_hint);
        ivArrowRightCookModeConfig = findViewById(R.id.iv_arrow_right_cook_mode_config);
        cvCookModeConfig = findViewById(R.id.cv_cook_mode_config);
        tvDelayCook = findViewById(R.id.tv_delay_cook);
        tvCollection = findViewById(R.id.tv_collection);
        llCookFinish = findViewById(R.id.ll_cook_finish);
        ivRun = findViewById(R.id.iv_run);
        tvRun = findViewById(R.id.tv_run);
        llRun = findViewById(R.id.ll_run);
        llBottom = findViewById(R.id.ll_bottom);
        llWaterLevel = findViewById(R.id.ll_water_level);
        ivWaterLevel = findViewById(R.id.iv_water_level);
        iv1 = findViewById(R.id.iv_1);
        clProbeMode = findViewById(R.id.cl_probe_mode);

        sv = findViewById(R.id.sv);
        llBottomPower = findViewById(R.id.ll_bottom_power);
        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        tvWaterLevel = findViewById(R.id.tv_water_level);
        clWaterTank = findViewById(R.id.cl_water_tank);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        tvScenesTest = findViewById(R.id.tv_scenes_test);
        cvScenesTest = findViewById(R.id.cv_scenes_test);

        // Each of these taps goes through onViewClicked, which first ignores every tap while the
        // device is offline. svLight and svWaterTank get their own listeners in initData instead.
        llPower.setOnClickListener(this::onViewClicked);
        cvCookMode.setOnClickListener(this::onViewClicked);
        cvCustomRecipe.setOnClickListener(this::onViewClicked);
        llRun.setOnClickListener(this::onViewClicked);
        cvCookModeConfig.setOnClickListener(this::onViewClicked);
        cvCookHelper.setOnClickListener(this::onViewClicked);
        cvSmartRecipe.setOnClickListener(this::onViewClicked);
        cvClean.setOnClickListener(this::onViewClicked);

        tvDelayCook.setOnClickListener(this::onViewClicked);
        tvCollection.setOnClickListener(this::onViewClicked);

        llOrderStart.setOnClickListener(this::onViewClicked);
        llOrderCancel.setOnClickListener(this::onViewClicked);

        tvRight.setOnClickListener(this::onViewClicked);

        cvScenesTest.setOnClickListener(this::onViewClicked);


        // The device arrives as Gson JSON under 'Key_Vcoo_Device_Info'. An empty or missing extra
        // leaves deviceListBean null; the virtual block then replaces it, while for a real device
        // only onResume's null checks guard it.
        String deviceListBeanJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanJson)) {
            deviceListBean = GsonUtils.fromJson(deviceListBeanJson, DeviceListBean.ListBean.class);
        }
        userService = new RetrofitManager().getDefaultClient(UserService.class);
        if (APP.isDevelop()) {
            // Developer build: tapping the title sends the "spe_stat" data point
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    DeviceInfoSteamedMachine_YA05Activity activity = DeviceInfoSteamedMachine_YA05Activity.this;
                    activity.sendData(activity.deviceListBean.deviceId, GsonUtils.toJson(map), "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // The scenes-test card is made visible only in developer builds. Tapping it runs
            // switchLink(101).
            cvScenesTest.setVisibility(View.VISIBLE);
        }

        // For a virtual device this extra must be present, because its productId becomes the
        // stub's productKey. onResume also uses its mDeviceName when the bean has no display name.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");


        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

        // One entity instance lasts for the whole screen. Each handler refreshes it in place with
        // setData, and no handler replaces it.
        mEntity = new DevicePointsYa05Entity();
        // A virtual device is always online and filled from VcooPointCodeYa05.setVirtualData.
        // dataPointList is pointed at the entity's own list, so later setData calls re-read that
        // sample data. The stub bean uses deviceId '0'.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeYa05.setVirtualData());
            mEntity.isVirtual = true;
            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }


        // Passes the dial view the GIF image and the error indicator, hint and banner views that
        // it works with.
        steamingMachineView.setGifImg(this.ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);

        selectProgramPopUp = new SelectProgramPopup(mContext);
        configYa05PopUp = new ConfigYa05Popup(mContext, deviceListBean);

        // These confirmation dialogs are used when stopping a cook or a clean. Their right-button
        // listeners are attached in onViewClicked each time the dialog is opened. The cleaning
        // dialog's texts are also rewritten there for drying.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");


        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束清洁");


        // A one-button reminder. checkRemindSteam rewrites its content with the step number before
        // showing it.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();

        // One-button notices. The run and delay-cook taps show the door, water and tank notices,
        // and checkWasteWater also shows the waste-water ones. updateUI closes the no-water and
        // tank-out notices when those states clear, and the waste-water notices in the idle and
        // powered-off layouts.
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();

        wasteWaterFullPopUp = new NormalMsgDialog(mContext);
        wasteWaterFullPopUp.tvTitle.setText("温馨提示");
        wasteWaterFullPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterFullPopUp.tvContent.setText("余水箱已满，须清空");
        wasteWaterFullPopUp.tvRight.setText("好的");
        wasteWaterFullPopUp.setOrange();

        wasteWaterOutPopUp = new NormalMsgDialog(mContext);
        wasteWaterOutPopUp.tvTitle.setText("温馨提示");
        wasteWaterOutPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterOutPopUp.tvContent.setText("余水箱被抽出，已暂停");
        wasteWaterOutPopUp.tvRight.setText("好的");
        wasteWaterOutPopUp.setOrange();

        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();

        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();

    }
    /**
     * Adds nothing to the base onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


/////////////////////////接收数据-----start//////////////////////////////////////////////////////////////////////////////////////////////////////


    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {

        // Handles device pushes on the main thread. A status change for this device requests its
        // data-point types again. A data-point change is passed to changeDataPointList, and then
        // each key in the pushed items decides what to refresh: faults, water, program, run state,
        // recipe id, probe and steam reminder. Any exception, including a bad cast of entity.data,
        // is caught and printed, so one bad push leaves the screen as it was.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status pushes without a device id, or for another device, are ignored before
                    // entity.data is cast.
                    if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    // Data-point pushes are filtered only by the payload's own deviceId. A null
                    // payload would throw here and end in the catch.
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);

                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                        if (data != null && data.items != null) {

                            // The items are round-tripped through fastjson to get a plain map
                            // whose keys can be scanned. HashMap has no fixed key order, so when
                            // one push carries several of these keys, the refreshes below run in
                            // varying order.
                            Map<String, Object> disMap = JSON.parseObject(JSON.toJSONString(data.items), HashMap.class);
                            for (String disKey : disMap.keySet()) {
                                // On errCode, the entity is re-read first so that treatError sees
                                // the new fault list and power state.
                                if (disKey.equals("errCode")) {
                                    mEntity.setData(dataPointList);
                                    treatError();
                                }
                                // On rWater, the no-water prompt is closed once
                                // mEntity.waterLevel, as last read by setData, is non-zero. This
                                // key does not call setData itself.
                                if (disKey.equals("rWater")) {
                                    if (mEntity.waterLevel != 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                            noWaterPopUp.dismiss();
                                        }
                                    }

                                }
                                // A change to cProg or runStat re-reads the entity and redraws the
                                // whole screen.
                                if (disKey.equals("cProg")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (disKey.equals("runStat")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                // On id, a new recipe id has arrived. The name is looked up by
                                // devMode: '2' asks the smart-recipe service, '5' the
                                // custom-recipe service, and '8' takes it from the entity for this
                                // product key. Network lookups redraw when they reply; a devMode
                                // '8' name is shown on the next updateUI.
                                if (disKey.equals("id")) {
                                    mEntity.setData(dataPointList);
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                    }
                                }

                                // devMode '7' or probeStat '1' call finishToActivity with this
                                // class and false. This closes the screens opened above this one
                                // and keeps this one open, so the probe state is shown here.
                                if (disKey.equals("devMode") && "7".equals((String) disMap.get(disKey))) {
                                    ActivityUtils.finishToActivity(DeviceInfoSteamedMachine_YA05Activity.class, false);
                                }
                                if (disKey.equals("probeStat") && "1".equals((String) disMap.get(disKey))) {
                                    ActivityUtils.finishToActivity(DeviceInfoSteamedMachine_YA05Activity.class, false);
                                }
                                // A remindSteam value other than '0' shows the reminder while the
                                // entity still flags it, and otherwise closes an open one. The
                                // value '0' takes neither path.
                                if (disKey.equals("remindSteam") && !"0".equals(disMap.get(disKey).toString())) {
                                    if (mEntity.isRemindSteam) {
                                        checkRemindSteam();
                                    } else {
                                        if (remindSteamPopUp.isShowing()) {
                                            remindSteamPopUp.dismiss();
                                        }
                                    }
                                }


                                // remindSteamTime only refreshes the text of a reminder that is
                                // already on screen. It never opens one.
                                if (disKey.equals("remindSteamTime") && mEntity.isRemindSteam) {
                                    if (remindSteamPopUp.isShowing()) {
                                        checkRemindSteam();
                                    }
                                }


                            }
                        }
                    }
                }
            }


        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Remembers the name from a rename event. The title and deviceListBean.nickname are updated in
     * onResume, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }


    /**
     * Sets the title, then loads device data each time the screen comes to the front. Title
     * priority: changeName, then the bean's display name, then the product's device name. A device
     * whose status is not 1 first requests its data-point types again, while a status-1 device
     * redraws from the cached list. getDeviceData runs in both cases.
     */
    @Override
    public void onResume() {
        super.onResume();
        // productEntity.mDeviceName is the fallback title, so productEntity must be present when
        // the bean is null or has no display name.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) {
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
    }

    /**
     * The single dispatcher for the screen's taps. It packs the current product, data points,
     * device and entity into the intent's extras for any screen it opens. Offline taps stop at
     * once, and the settings icon is handled before the fault gate. The remaining taps are matched
     * by view id, and each one builds its command in parms for sendData. Every exit reports the
     * click to the Sensors tracker.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The four keys are written from the state at the moment of the tap, so the next screen
        // receives the latest data points and entity.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        // Listeners created below capture parms, so a listener sends whatever is in this map when
        // it fires. Further taps on that listener's button add to the same map.
        Map<String, String> parms = new LinkedHashMap<>();

        // While offline nothing happens, and even the settings screen stays closed, but the tap is
        // still tracked.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                // The renamed name goes with the bundle, so the more-settings screen shows the
                // same name as the title here.
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // While the device reports an error only the power button works; any other click handles the error
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            treatError();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Reached only by an online device without a fault. Ids not listed fall through to default
        // and are only tracked.
        switch (view.getId()) {
            case R.id.cv_clean:
                showSelectProgram();
                break;
            case R.id.cv_cook_helper:
                // The helper, cookbook and custom-recipe screens receive the bundle built above
                // with the current state.
                readyGo(CookHelper_YA05Activity.class, bundle);
                break;
            case R.id.cv_cook_mode:
                readyGo(CookbookMode_YA05Activity.class, bundle);
                break;
            case R.id.cv_cook_mode_config:
                // The popup is filled from the entity and the product key before it is shown. The
                // confirm listener is attached afterwards and replaced on each open.
                configYa05PopUp.setData(mEntity, deviceListBean.productKey);
                configYa05PopUp.showPopupWindow();
                configYa05PopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Looks up the limits of the running model and sub-model. showPv tells
                        // which picker layout the popup used, and so which keys are sent: 1 sends
                        // time only; 2 and 3 send temperatures and time; 4 sends the upper
                        // temperature and time; 5 sends a time read from the list text. Example:
                        // timeMin 1 with the time picker at index 29 sends '30'.
                        DeviceYa05Info.ItemInfo cookModelInfo = DeviceYa05Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel);
                        // Picker values are offsets from the minimum of the current cook model
                        if (configYa05PopUp.showPv == 1) {
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.timeMin) + "");
                        } else if (configYa05PopUp.showPv == 2) {
                            // Layout 2 fills both temperature keys from the first picker and the
                            // time from the second. The gear key is added only for sub-models '13'
                            // and '14' while the third picker is visible, as index + 1, so index 0
                            // sends '1'.
                            parms.put(mEntity.curSubsectionData.utempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.dtempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                            if (configYa05PopUp.pv3.getVisibility() == View.VISIBLE
                                    && ("13".equals(mEntity.curSubsectionData.submodel) || "14".equals(mEntity.curSubsectionData.submodel))) {
                                parms.put(mEntity.curSubsectionData.gearStr, (configYa05PopUp.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (configYa05PopUp.showPv == 3) {
                            // Layout 3 uses separate upper and lower pickers, each offset by its
                            // own minimum, and then time. Example: upTempMin 100, downTempMin 80
                            // and indices 50 and 40 send 150 and 120.
                            parms.put(mEntity.curSubsectionData.utempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.dtempStr, (configYa05PopUp.pv2.getValueIndex() + cookModelInfo.downTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv3.getValueIndex() + cookModelInfo.timeMin) + "");
                        } else if (configYa05PopUp.showPv == 4) {
                            parms.put(mEntity.curSubsectionData.utempStr, (configYa05PopUp.pv1.getValueIndex() + cookModelInfo.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (configYa05PopUp.pv2.getValueIndex() + cookModelInfo.timeMin) + "");
                            // Layout 4 adds a gear only for sub-models '2' and '3' while the third
                            // picker is visible, again as index + 1.
                            if (configYa05PopUp.pv3.getVisibility() == View.VISIBLE
                                    && ("2".equals(mEntity.curSubsectionData.submodel) || "3".equals(mEntity.curSubsectionData.submodel))) {
                                parms.put(mEntity.curSubsectionData.gearStr, (configYa05PopUp.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (configYa05PopUp.showPv == 5) {
                            // Layout 5 takes the text of the selected entry and strips the minutes
                            // suffix, so an entry reading 45 followed by that suffix sends '45'.
                            String s = configYa05PopUp.pv1.getData().get(configYa05PopUp.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put(mEntity.curSubsectionData.timeStr, s);
                        }
                        // runStat '1' goes with every layout, so confirming sends the new values
                        // together with the request to run.
                        parms.put("runStat", "1");
                        sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ya05-修改参数");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case R.id.cv_custom_recipe:
                readyGo(CustomRecipeList_YA05Activity.class, bundle);
                break;
            case R.id.cv_scenes_test:
                switchLink(101);
                break;
            case R.id.cv_smart_recipe:
                // The smart-recipe list overwrites the data-point and device keys with BLJSON
                // strings in place of the Gson ones above. It adds the list type, title and
                // from-device flag before opening the recommendation screen.
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case R.id.ll_order_cancel:
                // Cancelling a reservation sends devMode '1', turns the reservation off with time
                // '0', and stops the run.
                parms.put("devMode", "1");
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "0");
                sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ll_order_cancel");
                break;
            case R.id.ll_order_start:
                // Starting a reservation now clears the reservation and sends runStat '2', leaving
                // devMode unchanged.
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "2");
                sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ll_order_start");
                break;
            case R.id.ll_power:
                // The power button acts in this order of priority. A reservation is cancelled
                // outright. A finished cook outside idle goes back to idle. Cooking modes '2',
                // '3', '4', '5', '7' and '8' ask before stopping. Cleaning mode '6' goes to idle
                // once finished, and otherwise asks first. Any other state toggles power through
                // powerSwitch.
                if (mEntity.isReservation) {
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                } else if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)) {
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                } else if ("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode) || "4".equals(mEntity.devMode)
                        || "5".equals(mEntity.devMode)
                        || "7".equals(mEntity.devMode)
                        || "8".equals(mEntity.devMode)

                ) {
                    // The confirm listener is attached after the dialog is shown and replaced on
                    // each open. It sends idle with runStat '0', then closes the dialog.
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                            stopCookingPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if ("6".equals(mEntity.devMode)) {
                    if (mEntity.isCleanFinish) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                    } else {
                        // cleanMode '2' switches the dialog to the drying wording; any other mode
                        // restores the cleaning wording, because the dialog is shared.
                        if ("2".equals(mEntity.cleanMode)) {
                            stopCleaningPopUp.tvContent.setText("烘干中，是否结束烘干？");
                            stopCleaningPopUp.tvRight.setText("结束烘干");
                        } else {
                            stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
                            stopCleaningPopUp.tvRight.setText("结束清洁");
                        }
                        stopCleaningPopUp.showPopupWindow();
                        stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                // Stopping a clean also sends cProg '0' with the idle command.
                                parms.put("cProg", "0");
                                sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"powerSwitch-ya05");
                                stopCleaningPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                } else {
                    powerSwitch();
                }
                break;
            case R.id.ll_run:
                // The run button checks blockers first and shows the notice for the first one that
                // applies: door open; tank pulled out while a water-using program runs on YA06 or
                // I23016; empty tank; waste tank removed; waste tank full. The run state is sent
                // only when none of these applies.
                if (mEntity.isDoorOpen) {
                    if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                        doorOpenPopUp.showPopupWindow();
                    }
                } else if (mEntity.isUseWater() && mEntity.isWaterTankOpen && (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)||Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey))) {
                    if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                        waterTankOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.waterLevel == 0 && mEntity.isUseWater()) {
                    if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                        noWaterPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterOut && mEntity.isUseWater()) {
                    if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterFull && mEntity.isUseWater()) {
                    if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.showPopupWindow();
                    }
                } else {
                    // runStat toggles between '1' and '0' from isRunning, but once preheat has
                    // finished '2' wins. Example: preheat finished while running sends '2', and
                    // the same case while paused also sends '2'.
                    if (mEntity.isRunning) {
                        parms.put("runStat", "0");
                    } else {
                        parms.put("runStat", "1");
                    }
                    if (mEntity.isPreHeatFinish) {
                        parms.put("runStat", "2");
                    }
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ya05-run");
                }
                break;
            case R.id.tv_collection:
                // Collect opens the recipe-edit screen to save the current settings as a custom
                // recipe. If the cook has finished, it also sends the device back to idle.
                bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                bundle.putBoolean("isSaveCustomRecipe", true);
                bundle.putString("recipeName", mEntity.recipeName);
                readyGo(CustomRecipeEdit_YA05Activity.class, bundle);

                if (mEntity.isCookFinish) {
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"tv_collection-ya05");
                }
                break;
            case R.id.tv_delay_cook:
                // A new popup is made for each tap. Its continue-cooking button is the only place
                // in this class that sends cLapse.
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Continuing needs the door closed, and water too when the program uses
                        // water. If a blocker applies, only its notice is shown and nothing is
                        // sent.
                        if (mEntity.isDoorOpen) {
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else if (mEntity.waterLevel == 0 && mEntity.isUseWater()) {
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                        } else {
                            // The extra time is picker index + 1, so index 0 sends 1. The key is
                            // chosen from allCookStep: 2 picks the '2a' key, 3 picks '3a', and
                            // anything else picks '1a'. Sub-model '15' uses the steamTime keys,
                            // and I23016 always uses cTime1a. Example: sub-model '15', three
                            // steps, index 9 sends steamTime3a '10'.
                            parms.put("runStat", "1");
                            parms.put("cLapse", "1");
                            // The extra time goes to the key of the current cook step
                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                if (mEntity.allCookStep == 2) {
                                    parms.put("steamTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("steamTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else {
                                    parms.put("steamTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                }
                            } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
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
                            // YA05 and YA06 also receive cTIndex set to the step count, such as
                            // '3' for a three-step cook.
                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)||Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                parms.put("cTIndex", mEntity.allCookStep + "");
                            }
                            sendData(deviceListBean.deviceId, JSON.toJSONString(parms),"ya05-delay_cook");
                        }
                        // The popup closes in every case, including when a door or water notice
                        // was shown instead of sending.
                        delayCookPopUp.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_steamed_machine_ya_05;
    }

    /**
     * Applies a local data-point refresh. The tag 'Vcoo_Event_Points_Refresh' is accepted for any
     * device; other tags need a device id equal to this one, because && binds tighter than ||.
     * Only events flagged isTempRefresh replace dataPointList and redraw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        if ("Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag) || (!TextUtils.isEmpty(vcooEventDataPointEntity.deviceId)) && vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {
            if (vcooEventDataPointEntity.isTempRefresh) {
                // If the event carries the very list held here, clearing it first would empty it
                // before the clone was taken. The identity check therefore skips the copy in that
                // case.
                if (dataPointList == vcooEventDataPointEntity.data) {
                    dataPointList = vcooEventDataPointEntity.data;
                } else {
                    dataPointList.clear();
                    // Otherwise the list object is kept and its contents are replaced with a clone
                    // of the event's list. Anything holding this dataPointList reference sees the
                    // new points.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) vcooEventDataPointEntity.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * Redraws the whole screen from dataPointList. It works out whether the device is online,
     * colours the online dot, stops when there are no data points, and re-reads mEntity. When
     * online, it picks one layout: powered off, fault, probe inserted, reservation, or a devMode
     * case for idle, recipe cooking, helper, probe or cleaning. Views keep whatever an earlier
     * pass set, so each branch resets the labels, icons and bar colours it relies on.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        // Returns early once the activity is finishing or destroyed, such as when a network reply
        // or push arrives after the user has left.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if (!isVirtual) {
            boolean isOnline;
            // A live deviceStatus takes precedence over the list bean's status, and 1 means
            // online. The result is copied to the field so that onViewClicked's offline gate sees
            // it.
            if (deviceStatus == null) {
                isOnline = deviceListBean.status == 1;
            } else {
                isOnline = deviceStatus.status == 1;
            }
            this.isOnline = isOnline;
        } else {
            isOnline = true;
        }
        // The dot colour depends only on the online flag. It is set before the empty-list return,
        // so the dot updates even without data.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        // Without data points nothing else is drawn. When offline, setData still runs but the
        // layout below is skipped, and the last drawn state stays on screen.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mEntity.setData(dataPointList);

        if (isOnline) {
            // The fault popup and steam reminder are checked here only for a virtual device or the
            // first data load. Later pushes reach them through onDataOrStatusChange.
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }
            //特殊处理I23016品类
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && mEntity.allCookStep == 1) {
                //只有一阶段强制分段烹饪为false
                mEntity.isSecSwitchOpen = false;
            }
            // Applied in every online state: the working area is shown, the dial is redrawn, the
            // error hint and water level are hidden for the branches below to reshow, and the
            // switches are synced.
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            //水位图片切换
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            //灯光开关
            svLight.setOpened(mEntity.isLightSwitch);
            //水箱门开关
            svWaterTank.setOpened(mEntity.isWaterTankDoorOpen);
            // Closes popups whose situation has passed. The cleaning sheet closes once devMode
            // leaves '1', the delay popup when the cook is no longer finished, and each stop
            // dialog when its activity has ended. The water notices close once water returns or
            // the tank is back.
            if (selectProgramPopUp != null && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode)) {
                selectProgramPopUp.dismiss();
            }
            if (!mEntity.isCookFinish && delayCookPopUp != null && delayCookPopUp.isShowing()) {
                delayCookPopUp.dismiss();
            }
            if (!mEntity.isCooking && !mEntity.isPreHeat && stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                stopCookingPopUp.dismiss();
            }
            if (!mEntity.isCleaning && stopCleaningPopUp != null && stopCleaningPopUp.isShowing()) {
                stopCleaningPopUp.dismiss();
            }
            if (mEntity.waterLevel > 0 && noWaterPopUp != null && noWaterPopUp.isShowing()) {
                noWaterPopUp.dismiss();
            }
            if (!mEntity.isWaterTankOpen && waterTankOutPopUp != null && waterTankOutPopUp.isShowing()) {
                waterTankOutPopUp.dismiss();
            }

            // Dial geometry for placing the centre texts. Texts are moved only when both centre
            // coordinates are positive. The centre text's top margin is the centre y minus a
            // quarter of the radius: centre y 400 and radius 160 give 360.
            int[] mCircleCenterLatlng = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();
            // By default the power bar is shown and the reservation bar hidden. Only the
            // reservation layout swaps them.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                //开机
                if (mEntity.isError) {
                    // Fault layout: all cards and dial texts are cleared, and the run button is
                    // hidden. The error hint and the power button remain, with the power-off
                    // label.
                    dissmissAllCardView();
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
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                    llRun.setVisibility(View.GONE);
                    tvPower.setText("关机");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                } else if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {
                    // A probe inserted outside devMode '7' replaces the bottom bar and scroll area
                    // with the probe panel. The power labels keep whatever the previous pass set.
                    clProbeMode.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    sv.setVisibility(View.GONE);
                    bg.setVisibility(View.GONE);
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                } else {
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
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                    // Idle clears the reservation flag and recipe name locally, so the reservation
                    // layout below is skipped for an idle device.
                    if ("1".equals(mEntity.devMode)) {
                        mEntity.isReservation = false;
                        mEntity.recipeName = "";
                    }
                    // Reservation layout: the cards are hidden except the switch card, the
                    // start-now and cancel bar replaces the power bar, and the centre shows the
                    // time until start.
                    if (mEntity.isReservation) {
                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                        tvPower.setText("结束");
                        llRun.setVisibility(View.GONE);
                        dissmissAllCardView();
                        cvSwitch.setVisibility(View.VISIBLE);
                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                        llBottomPower.setVisibility(View.GONE);
                        llBottomOrder.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                            tvDeviceTopText.setText("距离启动时间约");
                            tvDeviceCenterText.setText(mEntity.timeReservationStr);

                        }
                        // The status line after the reservation prefix shows the recipe name for
                        // modes '2', '5' and '8', fetched when empty and always recomputed for
                        // '8'. It shows the helper name for '4', and otherwise segmented cooking
                        // or the sub-mode name. A fetched name appears on the redraw that its
                        // reply triggers.
                        if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                }
                            }
                            tvDeviceStatus.setText("预约中 | " + mEntity.recipeName);
                        } else if ("4".equals(mEntity.devMode)) {
                            tvDeviceStatus.setText("预约中 | " + mEntity.getCookHelperName());
                        } else {
                            if (mEntity.isSecSwitchOpen) {
                                tvDeviceStatus.setText("预约中 | 分段烹饪");
                            } else {
                                tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName());
                            }
                        }
                    } else {
                        // States without a reservation are chosen by devMode. Values that are not
                        // listed draw nothing beyond the shared settings above.
                        switch (mEntity.devMode) {
                            case "1":
                                llCookFinish.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                // The idle text is placed and set only when the dial geometry is
                                // known. Otherwise the centre keeps its previous text.
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    tvDeviceCenterText.setText("空闲中");
                                }
                                // showAllCardView leaves the config card as it was, so it is
                                // hidden here explicitly. The recipe name is cleared so that the
                                // next cook fetches a fresh one.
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
                            // Modes '2', '3', '5' and '8' share three layouts: finished,
                            // preheating, and cooking, which is either running or paused.
                            case "5":
                            case "2":
                            case "8":
                            case "3":
                                // Finished cook: the power button becomes an acknowledge button
                                // with no icon, which onViewClicked turns into a return to idle.
                                // The collect button is hidden for models '3' and '4' and for
                                // sub-model '15'.
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                    llCookFinish.setVisibility(View.VISIBLE);
                                    if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                        tvCollection.setVisibility(View.GONE);
                                    } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                        tvCollection.setVisibility(View.GONE);
                                    } else {
                                        tvCollection.setVisibility(View.VISIBLE);
                                    }
                                    if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                            }
                                        }
                                    }
                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                        SpannableStringBuilder ssb = SpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成").appendLine("")
                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 10))
                                                .appendLine("即将返回空闲状态")
                                                .setFontSize(14, true).create();
                                        tvDeviceCenterText.setText(ssb);
                                    }
                                    // Delay cooking is offered for every key except I23016 running
                                    // sub-model '15'.
                                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                            tvDelayCook.setVisibility(View.VISIBLE);
                                        } else {
                                            tvDelayCook.setVisibility(View.GONE);
                                        }
                                    } else {
                                        tvDelayCook.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Preheat layout: the preheat text group replaces the normal
                                    // one, and the run button stays visible with the switch card.
                                    if (mEntity.isPreHeat) {
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");
                                        llRun.setVisibility(View.VISIBLE);
                                        dissmissAllCardView();
                                        cvSwitch.setVisibility(View.VISIBLE);
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Once preheat has finished, the run button reads start
                                        // cooking, and tapping it sends runStat '2' from
                                        // onViewClicked.
                                        if (mEntity.isPreHeatFinish) {
                                            //预热完成
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("开始烹饪");
                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                            tvPreheatPercent.setText("");
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvPreheatCenterText.setText("预热完成");

                                            }
                                            if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    tvDeviceStatus.setText("预热完成 | 分段烹饪");
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeName());
                                                }
                                            }
                                            // Hint priority after preheat: tank removed, empty
                                            // tank, waste tank removed, waste tank full. Only the
                                            // first match is shown in red. With none, the earlier
                                            // hint is kept and shown in orange.
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        } else {
                                            //未预热完成
                                            if (!mEntity.isRunning) {
                                                //预热暂停
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                // Paused preheat: the run button resumes. Progress
                                                // is drawn below the centre, at the centre y plus
                                                // half the radius, so 400 + 80 gives 480.
                                                tvRun.setText("继续");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("请尽快启动");
                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    layoutParams2.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("暂停中");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                }
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热暂停 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeName());
                                                    }
                                                }
                                                // The paused-preheat hints check the door first,
                                                // ahead of the same water chain used after preheat.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            } else {
                                                //正在预热
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                // Active preheat shows the progress and the current
                                                // and target temperatures. Upper and lower values
                                                // are shown separately when the model controls both.
                                                tvRun.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                    ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                    layoutParams2.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    if (mEntity.isUpDownControl) {
                                                        //上下控
                                                        tvCurPreheatTemp.setText("当前温度\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                                    } else {
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                                    }

                                                }
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热中 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeName());
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Cooking layout, either running or paused. The cards are
                                        // hidden, and the power button ends the cook after a
                                        // confirmation.
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");
                                        dissmissAllCardView();
                                        // The water level is shown only for water-using programs
                                        // on keys other than I23016 and YA06.
                                        if (mEntity.isUseWater() && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                            //用水时显示水位
                                            llWaterLevel.setVisibility(View.VISIBLE);
                                            tvWaterLevel.setTextColor(mContext.getResources().getColor(mEntity.isRunning ? R.color.white : R.color.textGray));
                                            // Levels 0 and 1 share the lowest picture, and levels
                                            // 2 to 5 each have their own. Other values leave the
                                            // previous picture. Each level has a running and a
                                            // paused variant.
                                            switch (mEntity.waterLevel) {
                                                case 0:
                                                case 1:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_2 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level);
                                                    break;
                                                case 2:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_4 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_3);
                                                    break;
                                                case 3:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_6 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_5);
                                                    break;
                                                case 4:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_8 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_7);
                                                    break;
                                                case 5:
                                                    ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_10 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_9);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                        // Running: the background layers are shown, with white
                                        // title and icons, and the status and navigation bars are
                                        // set through initImmersionBar.
                                        if (mEntity.isRunning) {
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("暂停");
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                                            bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                                            initImmersionBar();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                                            cvSwitch.setVisibility(View.VISIBLE);
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {

                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                // Recipe modes show the recipe name. Manual modes
                                                // show segment progress in the form 'segment 2 of 3'
                                                // when segmented, or else the sub-mode name with a
                                                // hint that parameters can be changed after pausing,
                                                // except for sub-model '15'.
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceTopText.setText(mEntity.getSubModeName() + "-剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                                        tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeName());
                                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        }
                                                    }
                                                }
                                                // Bottom line: upper and lower temperatures for dual
                                                // control; nothing for models '3' and '4'; for
                                                // sub-model '15' the steam-cook text in the hint;
                                                // the plain temperature when the model has no
                                                // default gear; otherwise the temperature with a
                                                // gear name.
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                } else if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                    //模式 3、4 不显示温度与挡位
                                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                } else if (DeviceYa05Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel).gearDefault == 0) {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                } else {
                                                    // Gears '1' to '3' are named low, middle and high,
                                                    // and any other non-zero value gives an empty name.
                                                    // I23016 never shows a gear name. An empty or '0'
                                                    // gear shows the temperature only.
                                                    if (!TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gearName;
                                                        if ("1".equals(mEntity.curGear)) {
                                                            gearName = "低档";
                                                        } else if ("2".equals(mEntity.curGear)) {
                                                            gearName = "中档";
                                                        } else if ("3".equals(mEntity.curGear)) {
                                                            gearName = "高档";
                                                        } else {
                                                            gearName = "";
                                                        }
                                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                            //I23016 不显示挡位
                                                            gearName = "";
                                                        }
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearName);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }
                                            }
                                            // While running, the config popup is closed, because
                                            // its card only belongs to the paused layout.
                                            if (configYa05PopUp != null && configYa05PopUp.isShowing()) {
                                                configYa05PopUp.dismiss();
                                            }
                                        } else {
                                            //暂停
                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                            ImmersionBar.with(this)
                                                    .statusBarView(viewTop)
                                                    .statusBarDarkFont(true)
                                                    .init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("继续");
                                            dissmissAllCardView();
                                            cvSwitch.setVisibility(View.VISIBLE);
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if ("3".equals(mEntity.devMode)) {
                                                if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                // This is the default paused hint. The warning chain
                                                // below replaces it when a blocker applies.
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                tvDeviceTopText.setText("剩余时间约");
                                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = mEntity.getDeviceLocalRecipeName(deviceListBean.productKey);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                } else {
                                                    // Segmented cooking hides the config card and writes
                                                    // its own hint with segment progress. When the later
                                                    // warning chain finds no blocker it only recolours
                                                    // the hint, so the segment text stays.
                                                    if (mEntity.isSecSwitchOpen) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        tvDeviceTopText.setText(mEntity.getSubModeName() + "-剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | 分段烹饪");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeName());
                                                    }
                                                }
                                                // Models '3' and '4' show the config card and
                                                // sub-model '15' hides it. The other models only
                                                // fill the bottom temperature line, by the same gear
                                                // rules as the running layout.
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                } else if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (DeviceYa05Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel).gearDefault == 0) {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                } else {
                                                    if (!TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gearName;
                                                        if ("1".equals(mEntity.curGear)) {
                                                            gearName = "低档";
                                                        } else if ("2".equals(mEntity.curGear)) {
                                                            gearName = "中档";
                                                        } else if ("3".equals(mEntity.curGear)) {
                                                            gearName = "高档";
                                                        } else {
                                                            gearName = "";
                                                        }
                                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                            //I23016 不显示挡位
                                                            gearName = "";
                                                        }
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearName);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }
                                                // The warning chain checks the door first. Its red
                                                // texts override every paused hint written above.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            // Cooking helper: the water level and cards are hidden. A finished run
                            // shows the completion text with the acknowledge button; otherwise
                            // elapsed or remaining time is shown along with the run state.
                            case "4":
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                llRun.setVisibility(View.GONE);
                                dissmissAllCardView();
                                llWaterLevel.setVisibility(View.GONE);
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    if (mEntity.isCookFinish) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        llRun.setVisibility(View.GONE);
                                        SpannableStringBuilder ssb = SpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成").appendLine("")
                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 10))
                                                .appendLine("即将返回空闲状态")
                                                .setFontSize(14, true).create();
                                        tvDeviceCenterText.setText(ssb);
                                    } else {
                                        llRun.setVisibility(View.VISIBLE);
                                        cvSwitch.setVisibility(View.VISIBLE);
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        // type_mode '1' shows elapsed time, counted against a
                                        // limit of 480. With timeRemain 420, the count is 480 −
                                        // 420 = 60, then 481 − 420 = 61 on keys other than I23016,
                                        // shown as 1 hour 1 minute; I23016 keeps 60. A timeRemain
                                        // of 480 or more gives 1, and any count above 480 is reset
                                        // to 1.
                                        if ("1".equals(mEntity.type_mode)) {
                                            //显示已持续的时长
                                            tvDeviceTopText.setText("已持续");
                                            int totalTim = 480 - mEntity.timeRemain;
                                            if (totalTim <= 0) {
                                                totalTim = 1;
                                            } else if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                totalTim = 481 - mEntity.timeRemain;
                                            }
                                            if (totalTim > 480) {
                                                totalTim = 1;
                                            }
                                            // Elapsed time is split into hours and the remaining
                                            // minutes. Under an hour only minutes are shown: 61
                                            // gives 1 hour 1 minute and 45 gives 45 minutes.
                                            int hour = totalTim / 60;
                                            String s;
                                            if (hour > 0) {
                                                s = hour + "小时" + totalTim % 60 + "分钟";
                                            } else {
                                                s = totalTim % 60 + "分钟";
                                            }
                                            tvDeviceCenterText.setText(s);
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        }
                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if (mEntity.isRunning) {
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("暂停");
                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getCookHelperName());
                                        } else {
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("继续");
                                            tvDeviceStatus.setText("暂停中 | " + mEntity.getCookHelperName());
                                        }
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    }
                                }
                                break;
                            // Probe cooking: the run button shows and the power button ends the
                            // cook. The finished, preheat and cooking sub-states follow.
                            case "7":
                                llRun.setVisibility(View.VISIBLE);
                                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                // A finished probe cook shows the completion text with the
                                // acknowledge button, and hides the collect button and finish bar.
                                // The break leaves the switch early, skipping the warning chain at
                                // the end of this case.
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                    llCookFinish.setVisibility(View.GONE);
                                    tvCollection.setVisibility(View.GONE);
                                    tvDeviceStatus.setText("食物探针");
                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                        SpannableStringBuilder ssb = SpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成").appendLine("")
                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 10))
                                                .appendLine("即将返回空闲状态")
                                                .setFontSize(14, true).create();
                                        tvDeviceCenterText.setText(ssb);
                                    }
                                    break;
                                } else if (mEntity.isPreHeat || mEntity.isPreHeatFinish) {
                                    //预热时显示探针模式界面
                                    clProbeMode.setVisibility(View.VISIBLE);
                                    llBottom.setVisibility(View.GONE);
                                    sv.setVisibility(View.GONE);
                                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                    ImmersionBar.with(this)
                                            .statusBarView(viewTop)
                                            .statusBarDarkFont(true)
                                            .init();
                                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                } else {
                                    // Probe cook in progress: the running and paused backgrounds
                                    // match the cooking layout. The centre shows the probe
                                    // temperature or the remaining time, depending on probeMode.
                                    llRun.setVisibility(View.VISIBLE);
                                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                    tvPower.setText("结束");
                                    dissmissAllCardView();
                                    if (mEntity.isUseWater() && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && !Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                        //用水时显示水位
                                        llWaterLevel.setVisibility(View.VISIBLE);
                                        tvWaterLevel.setTextColor(mContext.getResources().getColor(mEntity.isRunning ? R.color.white : R.color.textGray));
                                        switch (mEntity.waterLevel) {
                                            case 0:
                                            case 1:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_2 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level);
                                                break;
                                            case 2:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_4 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_3);
                                                break;
                                            case 3:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_6 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_5);
                                                break;
                                            case 4:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_8 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_7);
                                                break;
                                            case 5:
                                                ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_10 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_9);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    if (mEntity.isRunning) {
                                        tvRun.setText("暂停");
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
                                            dissmissAllCardView();
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                SpannableStringBuilder ssb = SpanUtils.with(tvDeviceCenterText)
                                                        .appendLine("烹饪完成")
                                                        .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 20))
                                                        .setFontSize(20, true)
                                                        .appendLine("即将返回空闲状态")
                                                        .create();
                                                tvDeviceCenterText.setText(ssb);
                                            }
                                        } else {
                                            cvSwitch.setVisibility(View.VISIBLE);
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {

                                                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceStatus.setText("烹饪中 | " + "食物探针");
                                                // probeMode 1 and 3 show the core temperature. Mode
                                                // 2 shows the core temperature until it reaches the
                                                // set value, then the remaining time. Example:
                                                // probeCurTemp 60 with probeSetTemp 75 shows 60℃,
                                                // and from 75 the timer takes over.
                                                if (mEntity.probeMode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    tvDeviceStatusHint.setText("肉类-" + mEntity.getModeName());
                                                } else if (mEntity.probeMode == 2) {
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                    } else {
                                                        tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                    }
                                                } else if (mEntity.probeMode == 3) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    tvDeviceStatusHint.setText("智能菜单");
                                                }
                                            }
                                        }
                                    } else {
                                        // Paused probe cook: light bars, and the run button
                                        // resumes. Each probeMode writes a paused hint unless a
                                        // blocker's red text takes its place.
                                        tvRun.setText("继续");
                                        ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                        ImmersionBar.with(this)
                                                .statusBarView(viewTop)
                                                .statusBarDarkFont(true)
                                                .init();
                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                        dissmissAllCardView();
                                        cvSwitch.setVisibility(View.VISIBLE);
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatus.setText("暂停中 | " + "食物探针");
                                            if (mEntity.probeMode == 1) {
                                                tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                tvDeviceTopText.setText("中心温度");
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n肉类-" + mEntity.getModeName());
                                                }
                                            } else if (mEntity.probeMode == 2) {
                                                if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                                    }
                                                } else {
                                                    tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                                    }
                                                }
                                            } else if (mEntity.probeMode == 3) {
                                                tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                tvDeviceTopText.setText("中心温度");
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n智能菜单");
                                                }
                                            }
                                        }
                                    }
                                }
                                // This warning chain is shared by the unfinished probe states.
                                // With no blocker it only recolours the hint, so the mode hints
                                // set above stay on screen.
                                if (mEntity.isDoorOpen) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                } else {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                }
                                break;
                            case "6":
                                showClTextView(clTvShowNormal);
                                // The cleaning text colour is chosen by cleanMode '1', '2' or '3'.
                                // Any other mode keeps the previous colour.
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
                                }
                                llRun.setVisibility(View.GONE);
                                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                cvSwitch.setVisibility(View.VISIBLE);
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    // A finished clean shows the acknowledge button and a
                                    // completion line for modes '1' to '3'. Any other mode keeps
                                    // the previous centre text. The power label changes only while
                                    // the dial geometry is known.
                                    if (mEntity.isCleanFinish) {
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        switch (mEntity.cleanMode) {
                                            case "1":
                                                tvDeviceCenterText.setText("蒸汽清洁完成");
                                                break;
                                            case "2":
                                                tvDeviceCenterText.setText("抑菌烘干完成");
                                                break;
                                            case "3":
                                                tvDeviceCenterText.setText("水路清洁完成");
                                                break;
                                        }
                                    } else {
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        // An unfinished clean shows the clean-mode text, and a
                                        // running or paused label above it.
                                        tvDeviceCenterText.setText(mEntity.getCleanModeStr());
                                        if (mEntity.isRunning) {
                                            tvDeviceTopText.setText("运行中");
                                        } else {
                                            tvDeviceTopText.setText("暂停中");
                                        }
                                    }
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    }
                                }
                                break;
                            default:
                                break;

                        }
                    }
                }
            } else {
                //关机
                llRun.setVisibility(View.GONE);
                // Powered off: the power button offers power-on, every state text and the recipe
                // name are cleared, and only the smart-recipe card is shown. The waste-water
                // prompts close because they apply only while the device is on.
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                dissmissAllCardView();
                cvSmartRecipe.setVisibility(View.VISIBLE);
                mEntity.recipeName = "";
                showClTextView(clTvShowNormal);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatus.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceTopText.setText("");
                tvDeviceBottomText.setText("");
                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                // The powered-off label is centred on the dial only when its geometry is known.
                // Otherwise the centre stays empty after the clear above.
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams1.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                    tvDeviceCenterText.setText("已关机");
                }
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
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
