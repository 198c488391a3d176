/*
 * Drives the control screen for one steam/bake device. The device record and product come from the
 * intent, and a DevicePointsYa05Entity (mEntity) is parsed from the inherited dataPointList.
 * updateUI repaints every view from that entity. Push events (onDataOrStatusChange, refreshResult)
 * and onResume feed new data in, and each ends in setData and updateUI. User taps go through
 * onViewClicked, which puts data-point keys into a map and sends it as JSON through the inherited
 * sendDataIsControlable. initView creates the entity, the device record and the dialogs that the
 * later handlers dereference, so it has to have run before them.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23025;

import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeList_i23019Activity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CookHelper_i23019Activity;
import com.blankj.utilcode.util.ActivityUtils;
import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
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
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import java.util.ArrayList;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.event.EventBusEntity;
import java.util.Set;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeEdit_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.Collection;
import java.util.List;
import android.text.SpannableStringBuilder;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Screen class built on BaseDeviceInfoActivity. From that base it uses dataPointList, isOnline,
 * isVirtual, deviceStatus, isFirstGetData, the error dialogs, mContext, dialogLoad and the send
 * and fetch helpers. The fields below fall into three groups: view handles bound by id in
 * initView, dialogs built once in initView (delayCookPopUp is the exception, made anew per tap),
 * and the device state that all handlers share.
 */
public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {


    /**
     * Title-bar views. updateUI switches their drawables and title color between a dark-on-light
     * set and a white set, and uses the white set only while the running-cook background is shown.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    View view1;

    /**
     * Container for the running-cook background. updateUI hides it at the start of every powered,
     * non-error repaint and in the error, probe-panel and powered-off branches. It shows it again
     * only while a cook in devMode 2, 3, 5 or 8, or a probe cook, is running.
     */
    ConstraintLayout bg;

    /**
     * Two layers inside bg. The running branches of updateUI give them their background drawables
     * each time bg becomes visible.
     */
    View bg2;
    View bg1;
    /**
     * Custom dial view. updateUI passes it mEntity and the online flag, then reads its circle
     * center and radius to place the dial texts vertically. initView hands it the gif view and the
     * error indicator, hint and banner.
     */
    SteamingMachineViewYA05 steamingMachineView;
    ImageView ivRun;
    ConstraintLayout clWarning;
    ConstraintLayout llMain;

    /**
     * Top label, large center value and bottom line of the normal dial overlay. Passing
     * clTvShowNormal to setTextColor recolors all three at once.
     */
    TextView tvDeviceTopText;

    TextView tvDeviceCenterText;

    TextView tvDeviceBottomText;

    /**
     * Texts of the preheat overlay. Passing clTvShowPreheat to setTextColor recolors these four
     * together.
     */
    TextView tvPreheatCenterText;

    TextView tvPreheatPercent;
    TextView tvCurPreheatTemp;

    TextView tvTargetPreheatTemp;

    /**
     * Normal text group over the dial. showClTextView keeps exactly one of this group and
     * clTvShowPreheat visible.
     */
    ConstraintLayout clTvShowNormal;

    ConstraintLayout clTvShowPreheat;
    ImageView ivCloseWarning;

    /**
     * Online indicator dot. updateUI fills it green (#7ED321) when online and grey (#D7D7D7)
     * otherwise, before it checks for any data points.
     */
    ShapeView spvIsOnline;
    /**
     * Status line under the dial, mostly in the form state | name, for example 烹饪中 | plus a recipe
     * or mode name. tvDeviceStatusHint below carries instructions in orange, or red warnings with
     * a warning icon.
     */
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    /**
     * Error hint shown by treatError and by the error branch of updateUI. Every online repaint
     * first hides it in its common resets.
     */
    TextView tvErrorHint;
    Banner banner;
    MagicIndicator magicIndicator;
    TextView tvCookMode;

    ImageView ivCookMode;

    /**
     * One of the nine action cards. dissmissAllCardView hides all of them, and each state in
     * updateUI re-shows only the cards it offers.
     */
    CardView cvCookMode;

    TextView tvCookModeHint;

    ImageView ivArrowRightCookMode;

    View viewTop;

    NestedScrollView sv;

    /**
     * Reservation bar with start-now and cancel buttons. When a reservation is pending, updateUI
     * shows llBottomOrder in place of llBottomPower.
     */
    LinearLayout llOrderCancel;

    LinearLayout llOrderStart;

    LinearLayout llBottomOrder;
    TextView tvCookAssist;

    ImageView ivCookAssist;
    CardView cvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    ImageView imageView2;
    TextView tvFallWaterShower;

    /**
     * Light and water tank switches. updateUI copies isLightSwitch and isWaterTankDoorOpen into
     * them on every online repaint. Their click listeners in initData send the inverse of the
     * entity's current value.
     */
    SwitchView svLight;
    ImageView ivLight;
    SwitchView svWaterTank;
    ImageView ivCollection;
    CardView cvCollection;
    ImageView ivArrowRightCollection;

    CircleImageView ivGif;
    /**
     * Panel with the current and target temperatures. It is visible only while a preheat is
     * running, and the dial position check decides where it sits.
     */
    ConstraintLayout clPreHeatNow;
    TextView tvCollection;
    TextView tvCollectionHint;
    ImageView iv1;

    /**
     * Working area. It is made visible on every online repaint that has data points.
     */
    LinearLayout clWorking;
    /**
     * Water tank row. initData hides it only for the ProductKey_SteamedMachine_YA06 product key.
     */
    ConstraintLayout clWaterTank;
    ImageView ivWaterTank;

    /**
     * Retrofit client created in initView from the default RetrofitManager client. Both
     * recipe-name lookups use it.
     */
    private SmartRecipesService smartRecipesService;

    TextView tvCustomRecipe;
    ImageView ivCustomRecipe;
    CardView cvCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;
    /**
     * Full-screen probe panel. Wherever updateUI shows it, it also hides llBottom and sv, and
     * every other powered branch hides the panel again.
     */
    ConstraintLayout clProbeMode;

    TextView tvDelayCook;
    ImageView ivDelayCook;
    CardView cvDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    /**
     * Smart recipe card. It is the only card left visible when the device is off, and initData
     * shows it for the first frame.
     */
    CardView cvSmartRecipe;

    TextView tvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSwitch;

    LinearLayout llWaterLevel;
    /**
     * Run and pause row. ivRun and tvRun switch between a pause icon with 暂停 and a play icon with
     * 继续 (continue) or 开始烹饪 (start cooking). Taps are handled by the ll_run case of onViewClicked.
     */
    LinearLayout llRun;

    TextView tvPower;
    ImageView ivPower;
    /**
     * Power button. Its label tvPower and icon ivPower change per state to 开机, 关机, 结束 or 好的, and
     * each label has its own meaning in onViewClicked.
     */
    LinearLayout llPower;
    TextView tvWaterLevel;
    ImageView ivWaterLevel;
    TextView tvRun;
    ConstraintLayout clTop;
    TextView tvCookHelper;
    TextView tvCookModeConfig;
    ImageView ivCookHelper;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookModeConfig;

    CardView cvCookHelper;
    TextView tvCookModeConfigHint;
    CardView cvCookModeConfig;
    TextView tvCookHelperHint;

    /**
     * Three bottom bars that replace one another. updateUI shows llBottomPower by default and
     * swaps it for the reservation bar or for llBottomCookFinish in the finished states.
     */
    LinearLayout llBottomPower;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;


    TextView tvNoColdWater;
    /**
     * Header icon. It switches to its white variant on the running background and back to black
     * everywhere else.
     */
    ImageView ivDeviceInfoH5;

    /**
     * Assist-program chooser. showSelectProgram fills it and opens it, and updateUI closes it as
     * soon as devMode is anything but 1.
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Confirm dialogs for ending a cook or a cleaning run. onViewClicked attaches their confirm
     * listener on each power tap. updateUI dismisses them when the device is no longer cooking, or
     * is preheating, or is no longer cleaning.
     */
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    /**
     * Single-button warning dialogs. initView builds them once; onViewClicked and checkWasteWater
     * show them, and updateUI or the event handler dismiss them when the flag behind them clears.
     */
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog doorOpenPopUp;
    /**
     * Parameter editor for the current cook. This field has the same name as its type, and Java
     * resolves a name that could be either as the variable. So every Configi23019Popup.x in this
     * class goes through this instance field.
     */
    private Configi23019Popup Configi23019Popup;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog remindSteamPopUp;
    /**
     * Delay-cook picker. It stays null until the first delay-cook tap creates it, so
     * getDelayCookPopUp can return null and updateUI checks for null before dismissing it.
     */
    private DelayCookForYA05PopUp delayCookPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    /**
     * Product description taken from the intent as a Serializable. It gives onResume its fallback
     * title, and on a virtual device it gives the stub record its product key.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Parsed device state read by every handler. updateUI rebuilds it from dataPointList on each
     * repaint, and several event branches do the same. recipeName is the one field this class also
     * writes directly.
     */
    private DevicePointsYa05Entity mEntity;
    /**
     * Device record parsed from the intent JSON. On a virtual device it is a stub with device id
     * 0. Its deviceId addresses every command and filters incoming events, and its productKey
     * selects the per-product rules.
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Latest nickname from a name-change event. onResume gives it precedence for the title and
     * writes it into deviceListBean.nickname.
     */
    private String changeName;

    /**
     * Static read access to the parameter editor of the given activity. It returns the field as it
     * stands, which is null before initView has run.
     */
    public static Configi23019Popup getConfigi23019Popup(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.Configi23019Popup;
    }

    /**
     * Static read access to the delay-cook picker. It returns null until the first delay-cook tap
     * has built one.
     */
    public static DelayCookForYA05PopUp getDelayCookPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.delayCookPopUp;
    }

    /**
     * Static read access to the device record. On a virtual device this is the stub whose device
     * id is 0.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.deviceListBean;
    }

    /**
     * Static read access to the door-open warning dialog. It is built in initView.
     */
    public static NormalMsgDialog getDoorOpenPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.doorOpenPopUp;
    }

    /**
     * Static read access to the parsed entity. This is the same object that updateUI refills on
     * every repaint, not a copy.
     */
    public static DevicePointsYa05Entity getEntity(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.mEntity;
    }

    /**
     * Static read access to the no-water dialog. It is built once in initView.
     */
    public static NormalMsgDialog getNoWaterPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.noWaterPopUp;
    }

    /**
     * Static read access to the assist-program chooser.
     */
    public static SelectProgramPopupV2 getSelectProgramPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.selectProgramPopUp;
    }

    /**
     * Static read access to the stop-cleaning confirm dialog. Its text depends on the last
     * cleanMode that onViewClicked wrote into it.
     */
    public static NormalMsgDialog getStopCleaningPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.stopCleaningPopUp;
    }

    /**
     * Static read access to the stop-cooking confirm dialog.
     */
    public static NormalMsgDialog getStopCookingPopUp(DeviceInfoSteamedMachine_i23025Activity activity) {
        return activity.stopCookingPopUp;
    }

    // Multi-dish steaming (submodel 15) asks the user to put in the next dish
    private void checkRemindSteam() {
        // Opens the reminder only when the submodel is 15 and the remind flag is set together. The
        // content is rebuilt on each call with remindSteamStep appended, so calling again while it
        // is open only refreshes the step number. curSubsectionData is read without a null check.
        // This method never closes the dialog: the event handler and the running-cook branch of
        // updateUI do that.
        if ("15".equals(mEntity.curSubsectionData.submodel) && mEntity.isRemindSteam) {
            remindSteamPopUp.tvContent.setText("\u591a\u83dc\u84b8-\u8bf7\u653e\u5165\u83dc\u5f0f"
                    + mEntity.remindSteamStep);
            remindSteamPopUp.tvRight.setText("\u786e\u8ba4");
            // Skips showPopupWindow when the dialog is already open, so repeated data events do
            // not open it twice.
            if (!remindSteamPopUp.isShowing()) {
                remindSteamPopUp.showPopupWindow();
            }
        }
    }

    /**
     * Shows at most one waste-water warning, and only while the device is powered and the current
     * mode uses water. "Full" wins over "pulled out": with both flags true, only the full dialog
     * opens, and the method returns before the dismiss block, so an open pulled-out dialog stays
     * up. In every other case both dialogs are closed.
     */
    private void checkWasteWater() {
        if (mEntity.isUseWater() && mEntity.isPower) {
            if (mEntity.isWasteWaterFull) {
                if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.showPopupWindow();
                }
                return;
            }
            if (mEntity.isWasteWaterOut) {
                if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.showPopupWindow();
                }
                return;
            }
        }
        // Reached when the device is off, the mode uses no water, or neither waste flag is set.
        // Both dialogs close in each of these cases.
        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
            wasteWaterFullPopUp.dismiss();
        }
        if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
            wasteWaterOutPopUp.dismiss();
        }
    }

    /**
     * Hides all nine cards, cvSwitch included. showAllCardView re-shows only four, so the switch,
     * delay, collection, custom recipe and parameter cards appear only where a branch makes them
     * visible directly.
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
    }

    /**
     * Fetches the custom recipe name used in devMode 5, keyed by family id and mEntity.id. On a
     * reply with code 200 and data, it stores the name and repaints. Any other reply leaves
     * recipeName as it was, and error handling belongs to CustomDisposableForJava. The request is
     * asynchronous, so the updateUI that started it has already drawn the old, possibly empty,
     * name.
     */
    private void getCustomRecipeName() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mEntity.id);
        // The doOnSubscribe hook does nothing. Subscribing and observing on the main thread keeps
        // onNext on the UI thread, where updateUI changes views.
        smartRecipesService.postRecipeCustomizeDetail(map).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> msg) {
                        // Once a non-empty name is stored, the isEmpty checks in updateUI stop
                        // asking again for modes 2 and 5. The cycle of lookup, repaint and lookup
                        // therefore ends after one reply.
                        if (msg.code == 200 && msg.data != null) {
                            mEntity.recipeName = msg.data.name;
                            DeviceInfoSteamedMachine_i23025Activity.this.updateUI();
                        }
                    }
                });
    }

    /**
     * Smart-recipe counterpart for devMode 2. It is keyed by recipe id alone, and the reply data
     * is a map from which only the name entry is read.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription disposable) throws Exception {
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<HashMap> msg) {
                // An empty map counts as a failed lookup. A map with no name entry stores null,
                // and TextUtils.isEmpty treats null as empty, so the next repaint asks again.
                if (msg.code == 200 && msg.data != null && msg.data.size() != 0) {
                    mEntity.recipeName = (String) msg.data.get("name");
                    DeviceInfoSteamedMachine_i23025Activity.this.updateUI();
                }
            }
        });
    }

    /**
     * Toggles power with one command, always carrying devMode 1 and secSwitch 0. Example: powered
     * and running (runStat 1) gives devMode 1, powerStat 0, runStat 0, secSwitch 0, in that
     * LinkedHashMap insertion order. Powered off gives devMode 1, powerStat 1, secSwitch 0 with no
     * runStat key, because runStat is only reset when it is 1.
     */
    private void powerSwitch() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("devMode", "1");
        if (mEntity.isPower) {
            map.put("powerStat", "0");
        } else {
            map.put("powerStat", "1");
        }
        if ("1".equals(mEntity.runStat)) {
            map.put("runStat", "0");
        }
        map.put("secSwitch", "0");
        // The inherited sender gets the device id, the JSON text, a tag string and
        // mEntity.isControlable. The stop commands in onViewClicked use the same powerSwitch-ya05
        // tag.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "powerSwitch-ya05",
                mEntity.isControlable);
    }

    /**
     * Matches on view id, so only the two dial overlay groups are affected. Any other group leaves
     * every color unchanged.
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
     * Supplies no presenter object to the base class. The device calls in this screen go through
     * the inherited helpers.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Dark status bar icons over viewTop plus a white navigation bar. updateUI calls this for the
     * running-background states. Its other ImmersionBar calls leave the navigation bar color
     * untouched.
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
     * Sets up the first frame and the two switches. A virtual device is drawn from its canned data
     * first. Then the tank row is hidden on the YA06 key, the power button reads 开机 (power on),
     * the background and run row are hidden, and only the smart recipe card stays. The dark
     * title-bar look and the orange-free dial colors are applied last.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        // Only the ProductKey_SteamedMachine_YA06 key drops the water tank row. Every other
        // product keeps it as laid out.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            clWaterTank.setVisibility(View.GONE);
        }
        // Initial power button label and icon. updateUI replaces both as soon as data arrives, in
        // whatever state it finds.
        ivPower.setImageResource(R.drawable.vcooya5_button_start);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        // Dark title-bar styling for the first frame. updateUI sets its own drawables and title
        // color again on every repaint.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_black, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vcooya5_help_btn, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color._545454));

        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color._666666));
        // Sends lSwitch as 1 when the light is off and 0 when it is on. Nothing changes locally on
        // the tap: svLight only moves when a later updateUI reads the new isLightSwitch.
        svLight.setOnClickListener(v -> {
            HashMap<String, String> hashMap1 = new HashMap<>();
            hashMap1.put("lSwitch", this.mEntity.isLightSwitch ? "0" : "1");
            sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap1), "svLight", this.mEntity.isControlable);
        });
        svWaterTank.setOnClickListener(v -> {
            int wtStat;
            // wtStat is read raw from the data point list rather than from mEntity, so the bits
            // other than the one rewritten keep their values. A missing or empty value starts from
            // 0. A non-numeric value makes Integer.valueOf throw NumberFormatException, and the
            // listener then sends nothing.
            String wtStatStr = VcooPointCodeYa05.getData(dataPointList, "wtStat");
            wtStat = Integer.valueOf(TextUtils.isEmpty(wtStatStr) ? "0" : wtStatStr);
            HashMap<String, String> hashMap1 = new HashMap<>();
            // bit 2 of wtStat carries the water tank door state
            hashMap1.put("wtStat", "" + DataPointUtil.updateByteBit(wtStat, !this.mEntity.isWaterTankDoorOpen, 2));
            sendDataIsControlable(this.deviceListBean.deviceId, GsonUtils.toJson(hashMap1), "svWaterTank", this.mEntity.isControlable);
        });
    }

    /**
     * Re-shows the four cards offered while idle. The idle branch of updateUI is its only caller,
     * and it hides cvCookModeConfig again right after.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        cvCookAssist.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both overlay groups, then shows the view passed in. Passing either group leaves
     * exactly that one visible, and any other view would end with both groups hidden.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);

    }

    /**
     * Fills and opens the assist sheet with three fixed programs: dry (send value 2, marked
     * selected), clean (1) and keep warm (4). Confirming sends devMode 6, ClnMode set to the
     * sheet's sendData, and runStat 1, in that order, then closes the sheet. An empty sendData
     * only closes it.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(R.drawable.vcooya5_select_btn_bg);
        // A new listener is set on every opening and replaces the old one. It reads sendData at
        // click time, not at opening time.
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(this.selectProgramPopUp.sendData)) {
                this.selectProgramPopUp.dismiss();
            } else {
                Map<String, String> map = new LinkedHashMap<>();
                map.put("devMode", "6");
                map.put("ClnMode", this.selectProgramPopUp.sendData);
                map.put("runStat", "1");
                sendDataIsControlable(this.deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram", this.mEntity.isControlable);
                this.selectProgramPopUp.dismiss();
            }
        });
        // The list is rebuilt on each opening, so dry is handed over as the selected entry again
        // every time.
        ArrayList<ProgramData> list = new ArrayList<>();
        ProgramData dryProgram = new ProgramData();
        dryProgram.isSelect = true;
        dryProgram.sendValue = "2";
        dryProgram.name = "烘干";
        dryProgram.desc = "";
        dryProgram.icon = R.drawable.vcooya5_reddry_icon;
        dryProgram.selectColor = R.color.white;
        list.add(dryProgram);
        ProgramData cleanProgram = new ProgramData();
        cleanProgram.isSelect = false;
        cleanProgram.sendValue = "1";
        cleanProgram.name = "清洁";
        cleanProgram.desc = "";
        cleanProgram.icon = R.drawable.vcooya5_bluecleaning_icon;
        cleanProgram.selectColor = R.color.white;
        list.add(cleanProgram);
        ProgramData keepWarmProgram = new ProgramData();
        keepWarmProgram.isSelect = false;
        keepWarmProgram.sendValue = "4";
        keepWarmProgram.name = "保温";
        keepWarmProgram.desc = "";
        keepWarmProgram.icon = R.drawable.vcooya5_keeping_warm_icon;
        keepWarmProgram.selectColor = R.color.white;
        list.add(keepWarmProgram);
        selectProgramPopUp.setProgramData(list);
        // Opens the sheet only when it is not already showing. The texts and list above are
        // refreshed either way.
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Shows or clears the error dialogs and returns whether the device is in error. When the
     * device is off it returns false at once and leaves the dialogs alone. With isError set it
     * returns true, even if the message list is null or empty, in which case no dialog opens.
     * Without isError it clears isShowErrorDialog and closes both dialogs. The two inherited
     * dialogs are dereferenced without a null check in the error path.
     */
    private boolean treatError() {
        if (!mEntity.isPower) {
            return false;
        }
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> errorMessages = mEntity.deviceErrorMessages;
            if ((errorMessages != null) && (errorMessages.size() > 0)) {
                tvErrorHint.setVisibility(View.VISIBLE);
                // One message uses the single dialog; two or more use the multi dialog. Only the
                // single path sets isShowErrorDialog.
                if (errorMessages.size() == 1) {
                    // Line breaks in a title become colons, so a two-line title "A" and "B" reads
                    // "A:B" after the fixed prefix.
                    mWarningOtherPopUp_orange.tvMessage.setText("蒸烤箱出现" + errorMessages.get(0).title.replaceAll("\n", ":"));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    // The details button closes the dialog. It opens this activity only when some
                    // other activity is on top, which brings the user back here from other
                    // screens.
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(v -> {
                        mWarningOtherPopUp_orange.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_i23025Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23025Activity.class);
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        isShowErrorDialog = true;
                        // Outside the foreground, the dialog is anchored to the content view of
                        // whatever activity is on top, so it appears over that screen instead.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    // With three errors A, B and C, the text names A and B and then adds the
                    // several-faults suffix; C is never named. With exactly two, both are named
                    // and no suffix is added.
                    if (errorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText("蒸烤箱出现" +
                                errorMessages.get(0).title.replaceAll("\n", ":") + "、" +
                                errorMessages.get(1).title.replaceAll("\n", ":") +
                                "等多个故障。");

                    } else {
                        mWarningOtherMultiPopUp_orange.tvMessage.setText("蒸烤箱出现" +
                                errorMessages.get(0).title.replaceAll("\n", ":") + "、" +
                                errorMessages.get(1).title.replaceAll("\n", ":"));
                    }
                    mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(v -> {
                        mWarningOtherMultiPopUp_orange.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_i23025Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23025Activity.class);
                        }
                    });
                    if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        } else {
            // Leaving the error state resets the flag first, then closes whichever dialog is open.
            isShowErrorDialog = false;
            if ((mWarningOtherPopUp_orange != null) && (mWarningOtherPopUp_orange.isShowing())) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if ((mWarningOtherMultiPopUp_orange != null) && (mWarningOtherMultiPopUp_orange.isShowing())) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }
    }//水箱被抽出

    /**
     * Binds every view, registers click routing, reads the device and product from the intent, and
     * creates the entity, the recipe service and the reusable dialogs. Order matters here.
     * productEntity has to be read before the virtual branch uses its product id. deviceListBean,
     * including the virtual stub, has to be in place before the parameter editor is built with it.
     */
    @Override
    public void initView() {


        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        clTop = findViewById(R.id.cl_top);
        clWarning = findViewById(R.id.cl_warning);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tv_right);
        tvPower = findViewById(R.id.tv_power);

        cvCollection = findViewById(R.id.cv_collection);
        cvSmartRecipe = findViewById(R.id.cv_smart_recipe);
        magicIndicator = findViewById(R.id.magic_indicator);
        steamingMachineView = findViewById(R.id.steaming_machine_view);
        ivGif = findViewById(R.id.iv_gif);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        banner = findViewById(R.id.banner);
        ivCloseWarning = findViewById(R.id.iv_close_warning);

        ivCookMode = findViewById(R.id.iv_cook_mode);
        tvCookMode = findViewById(R.id.tv_cook_mode);
        tvCookModeHint = findViewById(R.id.tv_cook_mode_hint);
        ivArrowRightCookMode = findViewById(R.id.iv_arrow_right_cook_mode);
        cvCookMode = findViewById(R.id.cv_cook_mode);
        imageView2 = findViewById(R.id.imageView2);
        bg = findViewById(R.id.bg);
        ivSmartRecipe = findViewById(R.id.iv_smart_recipe);
        tvSmartRecipe = findViewById(R.id.tv_smart_recipe);
        tvSmartRecipeHint = findViewById(R.id.tv_smart_recipe_hint);
        ivArrowRightSmartRecipe = findViewById(R.id.iv_arrow_right_smart_recipe);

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
        clWorking = findViewById(R.id.cl_working);
        ivLight = findViewById(R.id.iv_light);
        tvNoColdWater = findViewById(R.id.tv_no_cold_water);
        svLight = findViewById(R.id.sv_light);
        ivWaterTank = findViewById(R.id.iv_water_tank);
        tvFallWaterShower = findViewById(R.id.tv_fall_water_shower);
        svWaterTank = findViewById(R.id.sv_water_tank);
        cvSwitch = findViewById(R.id.cv_switch);

        ivPower = findViewById(R.id.iv_power);

        llMain = findViewById(R.id.ll_main);


        llPower = findViewById(R.id.ll_power);

        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        view1 = findViewById(R.id.view1);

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
        ivRun = findViewById(R.id.iv_run);
        tvRun = findViewById(R.id.tv_run);
        llRun = findViewById(R.id.ll_run);
        llBottom = findViewById(R.id.ll_bottom);
        llWaterLevel = findViewById(R.id.ll_water_level);
        ivWaterLevel = findViewById(R.id.iv_water_level);
        iv1 = findViewById(R.id.iv_1);
        clProbeMode = findViewById(R.id.cl_probe_mode);
        tvWaterLevel = findViewById(R.id.tv_water_level);
        sv = findViewById(R.id.sv);
        clWaterTank = findViewById(R.id.cl_water_tank);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        llBottomPower = findViewById(R.id.ll_bottom_power);
        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);

        ivCookAssist = findViewById(R.id.iv_cook_assist);
        tvCookAssist = findViewById(R.id.tv_cook_assist);
        tvCookAssistHint = findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = findViewById(R.id.iv_arrow_right_cook_assist);
        cvCookAssist = findViewById(R.id.cv_cook_assist);
        ivDelayCook = findViewById(R.id.iv_delay_cook);
        tvDelayCookHint = findViewById(R.id.tv_delay_cook_hint);
        ivArrowRightDelayCook = findViewById(R.id.iv_arrow_right_delay_cook);
        cvDelayCook = findViewById(R.id.cv_delay_cook);
        ivCollection = findViewById(R.id.iv_collection);
        tvCollectionHint = findViewById(R.id.tv_collection_hint);
        ivArrowRightCollection = findViewById(R.id.iv_arrow_right_collection);
        llBottomCookFinish = findViewById(R.id.ll_bottom_cook_finish);

        // All fourteen clickable ids go to onViewClicked, which branches on the view id. The card
        // listeners set here are the only ones for these ids.
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_custom_recipe).setOnClickListener(this::onViewClicked);
      findViewById(R.id.ll_run).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_smart_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_assist).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_collection).setOnClickListener(this::onViewClicked);

        findViewById(R.id.ll_order_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_order_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);
        // The device record arrives as a JSON string extra. When it is empty, deviceListBean stays
        // null unless the virtual branch below builds a stub.
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        // APP.isDevelop gates this title-tap shortcut, so release paths never register it.
        if (APP.isDevelop()) {
            // Development builds: tapping the title sends the "spe_stat" point to the device
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, Object> map = new LinkedHashMap<>();

                    map.put("spe_stat", "1");


                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "", mEntity.isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The product entity is read before the virtual branch, which copies its productId into
        // the stub record.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // One service instance serves both the smart and the custom recipe-name lookups.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The new entity holds no device data until setData runs, here for a virtual device,
        // otherwise in updateUI.
        mEntity = new DevicePointsYa05Entity();
        // Virtual device: it is forced online, the entity is filled from canned points, and those
        // points become dataPointList. A stub record with device id 0 takes the product id as its
        // key, so commands and lookups have a device and product to address.
        if(isVirtual){
            isOnline =true;
            mEntity.setData(VcooPointCodeYa05.setVirtualData());
            mEntity.isVirtual =isVirtual;
            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity,isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId ="0";
            deviceListBean.productKey = productEntity.productId;
        }
        // The dial view receives the gif image and the error indicator, hint and banner, which it
        // uses when setViewData runs.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator,tvErrorHint,banner);
        // The assist sheet is built empty. showSelectProgram adds its title, list and confirm
        // listener on each opening.
        selectProgramPopUp =new SelectProgramPopupV2(mContext);
        // The parameter editor receives deviceListBean at construction, so on a virtual device it
        // holds the stub record.
        Configi23019Popup = new Configi23019Popup(mContext,deviceListBean);
        // Confirm dialog for ending a cook. Its right button has no listener until a power tap in
        // onViewClicked attaches one.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");
        stopCookingPopUp.isShowBottom = true;

        // These texts are the cleaning defaults. Before showing the dialog, onViewClicked rewrites
        // the content and button for drying, keep warm and descaling.
        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束清洁");
        stopCleaningPopUp.isShowBottom = true;

        // Single-button reminder with the left button hidden. checkRemindSteam replaces this
        // content with one that ends in the step number.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        // Shown by the run and delay-cook taps when the door is open. A running preheat or cook in
        // updateUI dismisses it.
        doorOpenPopUp =  new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        // Shown by the run tap and by checkWasteWater when the waste tank is full. It closes when
        // the device goes idle or off.
        wasteWaterFullPopUp =  new NormalMsgDialog(mContext);
        wasteWaterFullPopUp.tvTitle.setText("温馨提示");
        wasteWaterFullPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterFullPopUp.tvContent.setText("余水箱已满，须清空");
        wasteWaterFullPopUp.tvRight.setText("好的");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;

        // Shown when the waste tank has been pulled out. Like the full warning, it closes in the
        // idle and powered-off branches of updateUI.
        wasteWaterOutPopUp =  new NormalMsgDialog(mContext);
        wasteWaterOutPopUp.tvTitle.setText("温馨提示");
        wasteWaterOutPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterOutPopUp.tvContent.setText("余水箱被抽出，已暂停");
        wasteWaterOutPopUp.tvRight.setText("好的");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;

        // Shown when a water-using mode has water level 0. It is dismissed once the level is above
        // 0, either by updateUI or by an rWater event.
        noWaterPopUp =  new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;

        // Shown by the run tap when the tank is out in a water-using mode. updateUI dismisses it
        // once isWaterTankOpen clears.
        waterTankOutPopUp =  new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }

    /**
     * Delegates to the base activity. The view and data setup runs in initView and initData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    //设备状态发生改变、设备在线状态变换
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventEntity) {
        // Handles push events for this device. A status change only starts a fresh fetch through
        // getDeviceDataType. A data-point change merges the changed points through
        // changeDataPointList and then reacts to each changed key. Any exception, such as a failed
        // cast or a null value, is printed and ends handling of the whole event, so later keys in
        // it are skipped.
        try {
            if (eventEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (eventEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Drops events with no id or for another device. deviceListBean must be
                    // non-null at this point.
                    if (TextUtils.isEmpty(eventEntity.deviceId) || !eventEntity.deviceId.equals(deviceListBean.deviceId)) {
                        //不是本设备
                        return;
                    }
                    AliPushDeviceStatus pushDeviceStatus = (AliPushDeviceStatus) eventEntity.data;
                    if (pushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        //1、状态发生改变，刷新数据点
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) eventEntity.data;
                    //2、数据点发生改变，刷新数据点，这个数据点是变化的数据点
                    if (pushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(pushDeviceDataPoint);

                        AliPushDeviceDataPoint entity = (AliPushDeviceDataPoint) eventEntity.data;
                        if (null != entity && null != entity.items) {
                            // The changed items go through a JSON round trip into a HashMap so
                            // their keys can be read. HashMap key order is not fixed, so the
                            // branches below run in no set order for one event.
                            HashMap dataPoint = JSON.parseObject(JSON.toJSONString(entity.items), HashMap.class);
                            Set<String> strings = dataPoint.keySet();
                            for (String key : strings) {
                                //故障
                                if (key.equals("errCode")) {
                                    // treatError reads mEntity as it stands. This branch does not
                                    // refresh the entity first, so the new error code shows only
                                    // if another key's setData ran earlier in this event or once
                                    // updateUI runs.
                                    treatError();
                                }

                                //没水
                                if (key.equals("rWater")) {
                                    // Closes the no-water dialog when the entity reports a
                                    // non-zero level. Like the errCode branch, it reads the entity
                                    // as last parsed.
                                    if (mEntity.waterLevel != 0) {

                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                            noWaterPopUp.dismiss();
                                        }
                                    }
                                }

                                //程序 cProg
                                if (key.equals("cProg")) {
                                    // cProg, devMode and runStat each re-parse the whole list and
                                    // repaint, so an event carrying all three repaints three
                                    // times.
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }

                                //模式 devMode
                                if (key.equals("devMode")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();

                                }

                                //运行状态 runStat
                                if (key.equals("runStat")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }

                                //id 配方id
                                if (key.equals("id")) {
                                    // Recipe id change: re-parse, then refresh the name by mode.
                                    // Mode 2 asks the smart service and mode 5 the custom service,
                                    // both with mEntity.id. Mode 8 reads a local table with
                                    // productKey and recipeId. Other modes keep the old name.
                                    // There is no repaint here; the network replies repaint on
                                    // their own.
                                    mEntity.setData(dataPointList);
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    }else if ("8".equals(mEntity.devMode)){
                                        mEntity.recipeName= Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey,mEntity.recipeId);
                                    }

                                }

                                //devMode 为 7 时关闭本页面
                                if (key.equals("devMode") && "7".equals((String) dataPoint.get(key))) {
                                    // finishToActivity with false closes the activities stacked
                                    // above this one and keeps this one. Switching to devMode 7
                                    // therefore brings the user back to this screen.
                                    ActivityUtils.finishToActivity(DeviceInfoSteamedMachine_i23025Activity.class, false);
                                }

                                //probeStat 为 1 时关闭本页面
                                if (key.equals("probeStat") && "1".equals((String) dataPoint.get(key))) {
                                    // probeStat 1 triggers the same unwinding back to this screen.
                                    ActivityUtils.finishToActivity(DeviceInfoSteamedMachine_i23025Activity.class, false);
                                }

                                //强提醒
                                if (key.equals("remindSteam") && !"0".equals(dataPoint.get(key).toString())) {
                                    // Only a non-zero remindSteam value reaches here; a null value
                                    // would throw in toString and land in the catch. The decision
                                    // uses mEntity.isRemindSteam as last parsed, not the raw value
                                    // of this event.
                                    if (mEntity.isRemindSteam) {
                                        checkRemindSteam();
                                    }else {
                                        if (remindSteamPopUp.isShowing()) {
                                            remindSteamPopUp.dismiss();
                                        }
                                    }

                                }

                                //强提醒倒计时
                                if (key.equals("remindSteamTime") && mEntity.isRemindSteam) {
                                    // The countdown only refreshes a reminder that is already
                                    // open. It never opens one.
                                    if (remindSteamPopUp.isShowing()) {
                                        checkRemindSteam();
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


    //名称发生改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity eventEntity) {
        // Stores the new name only. The title changes on the next onResume.
        if (eventEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) eventEntity.data;
        }
    }

    @Override
    public void onResume() {
        // The title source follows a last-one-wins order: the product name when the device has no
        // show name, then the device show name, then a pending changeName, which is also written
        // into the record. Next, a device whose status is not 1 gets getDeviceDataType(id, true)
        // and an online one is repainted from the current list. getDeviceData(id, true) runs in
        // both cases.
        super.onResume();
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
                //直接更新UI
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }
    
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Every target gets the same bundle: the intent extras plus the product entity, data
        // points, device record and entity as JSON. Intent.getExtras returns a copy, so these
        // additions never change the intent itself.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        // parms is fresh for each tap. The dialog listeners created below capture it, so a confirm
        // click sends what this tap put in plus its own keys.
        LinkedHashMap<String, String> parms = new LinkedHashMap<>();

        // An offline device ignores every tap apart from the click tracking at the end.
        if (isOnline) {
            if (view.getId() == R.id.tv_right) {
                if (isOnline) {
                    bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                    readyGo(DeviceMoreForVcooActivity.class, bundle);
                }
            } else {
                // In error, only the power button acts, as a plain power toggle. Any other tap
                // re-shows the error dialog through treatError.
                if (mEntity.isError) {
                    if (view.getId() == R.id.ll_power) {
                        powerSwitch();
                    } else {
                        treatError();
                    }
                } else {
                    switch (view.getId()) {
                        case R.id.ll_power:
                            // Power button decision order: a pending reservation is cancelled.
                            // Otherwise, if neither the cook nor the preheat has finished, or
                            // devMode is 1, the running job is stopped or the power toggled. After
                            // that come the cleaning-mode checks and finally a plain stop. Because
                            // && binds tighter than ||, devMode 1 takes the second branch even
                            // when finish flags are set.
                            if (mEntity.isReservation) {
                                // 取消预约
                                parms.put("devMode", "1");
                                parms.put("aSwitch", "0");
                                parms.put("aTime", "0");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            } else if (!mEntity.isCookFinish && !mEntity.isPreHeatFinish || "1".equals(mEntity.devMode)) {
                                // Powered and in mode 2, 3, 4, 5, 7 or 8. A preheat is stopped at
                                // once; anything else asks in the stop-cooking dialog first.
                                if (mEntity.isPower && ("2".equals(mEntity.devMode)
                                        || "3".equals(mEntity.devMode)
                                        || "4".equals(mEntity.devMode)
                                        || "5".equals(mEntity.devMode)
                                        || "7".equals(mEntity.devMode)
                                        || "8".equals(mEntity.devMode))) {
                                    if (mEntity.isPreHeat) {
                                        parms.put("devMode", "1");
                                        parms.put("runStat", "0");
                                        parms.put("secSwitch", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    } else {
                                        stopCookingPopUp.showPopupWindow();
                                        // The confirm listener is replaced on every tap. It adds
                                        // the stop keys to this tap's parms and sends them.
                                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @SensorsDataInstrumented
                                            @Override
                                            public void onClick(View view) {
                                                parms.put("devMode", "1");
                                                parms.put("runStat", "0");
                                                parms.put("secSwitch", "0");
                                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                                stopCookingPopUp.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            }
                                        });
                                    }
                                } else if ("6".equals(mEntity.devMode)) {
                                    // Cleaning mode with no finish flags set. A finished clean
                                    // stops at once. Otherwise the confirm text follows cleanMode:
                                    // 2 drying, 4 keep warm, 5 descaling, anything else cleaning.
                                    if (mEntity.isCleanFinish) {
                                        parms.put("devMode", "1");
                                        parms.put("runStat", "0");
                                        parms.put("secSwitch", "0");
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    } else {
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
                                        stopCleaningPopUp.showPopupWindow();
                                        stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @SensorsDataInstrumented
                                            @Override
                                            public void onClick(View view) {
                                                parms.put("devMode", "1");
                                                parms.put("runStat", "0");
                                                parms.put("secSwitch", "0");
                                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                                stopCleaningPopUp.dismiss();
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            }
                                        });
                                    }
                                } else {
                                    // Every remaining case, including devMode 1 or power off,
                                    // toggles power with powerSwitch.
                                    powerSwitch();
                                }
                            } else if ("6".equals(mEntity.devMode)) {
                                // Reached only after a cook or preheat has finished and devMode is
                                // not 1. In cleaning mode the same confirm flow runs as above.
                                if (mEntity.isCleanFinish) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                } else {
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
                                    stopCleaningPopUp.showPopupWindow();
                                    stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                        @SensorsDataInstrumented
                                        @Override
                                        public void onClick(View view) {
                                            parms.put("devMode", "1");
                                            parms.put("runStat", "0");
                                            parms.put("secSwitch", "0");
                                            // Only this confirm path also resets cProg to 0 along
                                            // with the stop keys.
                                            parms.put("cProg", "0");
                                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                            stopCleaningPopUp.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    });
                                }
                            } else {
                                // A finished cook or preheat in any other mode stops without
                                // asking.
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            }
                            break;
                        // The finished bar's button sends the same three stop keys as the power
                        // button, with no confirmation.
                        case R.id.ll_bottom_cook_finish:
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                            break;
                        // Builds a fresh picker on every tap with 120 labels from 01分钟 to 120分钟.
                        // String.format("%02d") pads only below 10, so the labels run 09分钟, 10分钟
                        // and on to 120分钟.
                        case R.id.cv_delay_cook:
                            delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                            delayCookPopUp.showPopupWindow();
                            // For the i23027, i23028 and FA01 keys the wheel starts at index 4
                            // (05分钟). For the rest it starts at index 0 (01分钟).
                            if (Const.Vatti.Vcoo.ProductKey_i23027.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_i23028.equals(deviceListBean.productKey)
                                    || Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)
                            ) {
                                List<String> data = new ArrayList<>();
                                for (int i = 1; i <= 120; i++) {
                                    data.add(String.format("%02d", i) + "分钟");
                                }
                                delayCookPopUp.pv1.setData(data, 4);
                                delayCookPopUp.pv1.setLoop(false);
                            } else {
                                List<String> data = new ArrayList<>();
                                for (int i = 1; i <= 120; i++) {
                                    data.add(String.format("%02d", i) + "分钟");
                                }
                                delayCookPopUp.pv1.setData(data, 0);
                                delayCookPopUp.pv1.setLoop(false);
                            }
                            delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    // The door and water checks run before anything is sent. A
                                    // blocked start still closes the picker at the end of this
                                    // listener.
                                    if (mEntity.isDoorOpen) {
                                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                            doorOpenPopUp.showPopupWindow();
                                        }
                                    } else if (mEntity.waterLevel == 0 && mEntity.isUseWater()) {
                                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                            noWaterPopUp.showPopupWindow();
                                        }
                                    } else {
                                        parms.put("runStat", "1");
                                        parms.put("cLapse", "1");
                                        // A one-wheel picker (showPv 1) parses minutes from the
                                        // label: 05分钟 becomes "05", then 5. The other paths use
                                        // index + 1, which gives the same number because the list
                                        // starts at 1 (index 4 gives 5).
                                        if (delayCookPopUp.showPv == 1) {
                                            int time = Integer
                                                    .valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                                            // The time key follows allCookStep: 2 selects cTime2a,
                                            // 3 selects cTime3a, anything else cTime1a.
                                            if (mEntity.allCookStep == 2) {
                                                parms.put("cTime2a", time + "");
                                            } else if (mEntity.allCookStep == 3) {
                                                parms.put("cTime3a", time + "");
                                            } else {
                                                parms.put("cTime1a", time + "");
                                            }

                                        } else {
                                            // Submodel 15 writes steamTime keys using the same
                                            // step rule.
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                if (mEntity.allCookStep == 2) {
                                                    parms.put("steamTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                } else if (mEntity.allCookStep == 3) {
                                                    parms.put("steamTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                } else {
                                                    parms.put("steamTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                }
                                            } else {
                                                // The ProductKey_SteamedMachine_I23016 key always
                                                // writes cTime1a, whatever the step count.
                                                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                    parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                } else {
                                                    if (mEntity.allCookStep == 2) {
                                                        parms.put("cTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                    } else if (mEntity.allCookStep == 3) {
                                                        parms.put("cTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                    } else {
                                                        parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                                    }
                                                }
                                            }
                                        }
                                        // The YA05 and YA06 keys also receive the step count as
                                        // cTIndex. For example, two steps add cTIndex 2.
                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey)
                                                || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                            parms.put("cTIndex", mEntity.allCookStep + "");
                                        }
                                        // Submodel 19 puts the same value into both cTime1a and
                                        // cTime2a, overwriting whatever the branches above put in
                                        // those keys.
                                        if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                            parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                            parms.put("cTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                        }
                                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                                    }
                                    // The picker closes whether or not a command was sent.
                                    delayCookPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });

                            break;
                        case R.id.ll_run:
                            // Run checks go in priority order: door open, tank out, no water,
                            // waste tank out, waste tank full. The last four count only in
                            // water-using modes. The first match opens its dialog and nothing is
                            // sent.
                            if (mEntity.isDoorOpen) {
                                if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                    doorOpenPopUp.showPopupWindow();
                                }
                            } else if (mEntity.isUseWater() && mEntity.isWaterTankOpen) {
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
                                // runStat toggles between 0 and 1. Example: after a finished
                                // preheat while paused, 1 is written and then replaced by 2.
                                if (mEntity.isRunning) {
                                    parms.put("runStat", "0");
                                } else {
                                    parms.put("runStat", "1");
                                }
                                if (mEntity.isPreHeatFinish) {
                                    parms.put("runStat", "2");
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-run", mEntity.isControlable);
                            }
                            break;
                        // Starts a reservation now. It clears aSwitch and aTime and sends runStat
                        // 2, leaving devMode as it is.
                        case R.id.ll_order_start:
                            parms.put("aSwitch", "0");
                            parms.put("aTime", "0");
                            parms.put("runStat", "2");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                            break;
                        // Cancels a reservation. It uses the same clearing keys, plus a return to
                        // devMode 1 with runStat 0 and secSwitch 0.
                        case R.id.ll_order_cancel:
                            parms.put("devMode", "1");
                            parms.put("aSwitch", "0");
                            parms.put("aTime", "0");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                            break;
                        case R.id.cv_smart_recipe:
                            // This bundle is serialized with BLJSON, while the shared bundle above
                            // uses GsonUtils. Both write the same keys, and these values
                            // replace the earlier ones.
                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                            bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                            // The recipe page receives DATA_TYPE 1, DATA_FROM_DEV true and a title
                            // from string resources, together with the shared extras.
                            bundle.putInt("DATA_TYPE", 1);
                            bundle.putBoolean("DATA_FROM_DEV", true);
                            bundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                            KitchenRecRecipeActivity.startActivity(this, bundle);
                            break;
                        case R.id.cv_collection:
                            // Opens the custom recipe editor in save mode with the current entity
                            // and recipe name.
                            bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                            bundle.putBoolean("isSaveCustomRecipe", true);
                            bundle.putString("recipeName", mEntity.recipeName);
                            readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                            // A finished cook is also stopped right away, sending devMode 1, so
                            // the device leaves the finished state while the editor is open.
                            if (mEntity.isCookFinish){
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                            }
                            break;
                        case R.id.cv_cook_mode_config:
                            // Fills the editor from mEntity and the product key before showing it,
                            // then attaches a fresh confirm listener.
                            Configi23019Popup.setData(mEntity, deviceListBean.productKey);

                            if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                                Configi23019Popup.showPopupWindow();
                            }
                            Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    Configi23019Popup.dismiss();
                                    // Minimums from the cook-mode table turn wheel indexes into
                                    // values: value = index + min. Example: with upTempMin 35 and
                                    // index 65, 100 is sent.
                                    Devicei23019Info.ItemInfo cookDetailInfo =
                                            Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                    // showPv selects the layout. 1: temperature (when its wheel is
                                    // visible) and time. 2: one temperature sent as both up and
                                    // down, time, and gear for submodels 13 and 14. 3: separate up
                                    // and down temperatures and time. 4: temperature, time, and
                                    // gear for submodels 2 and 3. 5: minutes read from the label.
                                    // 6: hours or minutes from the second wheel.
                                    if (Configi23019Popup.showPv == 1) {
                                        // 温度选择可见时才下发温度
                                        if (Configi23019Popup.llPv1.getVisibility() == View.VISIBLE) {
                                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        }
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.timeMin) + "");
                                    } else if (Configi23019Popup.showPv == 2) {
                                        parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.timeMin) + "");
                                        if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE) {
                                            if ("13".equals(mEntity.curSubsectionData.submodel) || "14".equals(mEntity.curSubsectionData.submodel)
                                            ) {
                                                // Gear values are index + 1, so the first wheel
                                                // entry is gear 1.
                                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                            }
                                        }
                                    } else if (Configi23019Popup.showPv == 3) {
                                        parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.downTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex() + cookDetailInfo.timeMin) + "");
                                    } else if (Configi23019Popup.showPv == 4) {
                                        parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + cookDetailInfo.upTempMin) + "");
                                        parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + cookDetailInfo.timeMin) + "");
                                        if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE) {
                                            if ("2".equals(mEntity.curSubsectionData.submodel)
                                                    || "3".equals(mEntity.curSubsectionData.submodel)) {
                                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                                            }
                                        }
                                    } else if (Configi23019Popup.showPv == 5) {
                                        // Label parsing: 30分钟 becomes "30". Submodel 19 mirrors it
                                        // into cTime1a and cTime2a.
                                        String time = Configi23019Popup.pv1.getData().get(Configi23019Popup.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                                        parms.put(mEntity.curSubsectionData.timeStr, time);
                                        if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                            parms.put("cTime1a", time);
                                            parms.put("cTime2a", time);
                                        }

                                    } else if (Configi23019Popup.showPv == 6) {
                                        // 以小时显示时换算成分钟
                                        String time = Devicei23019Info.getCookHelperInfo(mEntity.type_mode,deviceListBean.productKey).isHour ?
                                                "" + Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60
                                                : Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                                        // Example: when the helper table marks isHour, 2小时 becomes
                                        // 120. Otherwise 45分钟 becomes 45.
                                        parms.put(mEntity.curSubsectionData.timeStr, time);
                                    }
                                    // Every layout ends with runStat 1 and isModify 1, so
                                    // confirming new parameters also resumes the cook.
                                    parms.put("runStat", "1");
                                    parms.put("isModify", "1");
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            break;
                        // Each of these pages receives the shared bundle built at the top of this
                        // method.
                        case R.id.cv_cook_helper:
                            readyGo(CookHelper_i23019Activity.class, bundle);
                            break;
                        case R.id.cv_cook_mode:
                            readyGo(CookbookMode_i23025Activity.class, bundle);
                            break;
                        case R.id.cv_custom_recipe:
                            readyGo(CustomRecipeList_i23019Activity.class, bundle);
                            break;
                        // Opens the assist sheet. Its confirm sends cleaning-mode commands on its
                        // own.
                        case R.id.cv_cook_assist:
                            showSelectProgram();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Click tracking runs for every tap, including offline and error taps.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Acts on a global refresh tag or on an event for this device, and only when the event is
        // a temporary refresh.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId))) {
            // The list object is kept. Another list is cleared and refilled from a clone of the
            // event data, so holders of dataPointList see the new content; the same object is left
            // as it is. A repaint follows either way.
            if (entity.isTempRefresh) {
                if (dataPointList == entity.data){
                    dataPointList = entity.data;
                }else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) entity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        // The base update runs first. The repaint then stops early in two places: when the
        // activity is no longer alive, and after the online dot when no data points exist yet.
        super.updateUI();

        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        // Online rule: a virtual device is always online. Otherwise a pushed deviceStatus wins
        // when present, else the status in the record, and in both 1 means online.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        spvIsOnline.setSolidColor(isOnline ? Color.parseColor("#7ED321") : Color.parseColor("#D7D7D7"));

        if (null == dataPointList || dataPointList.size() == 0) {
            return;    //还没有数据点数据
        }

        // Every repaint rebuilds the entity from the full list, together with the product key.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // When offline, nothing past the online dot changes, and the rest of the screen keeps its
        // last look.
        if (isOnline) {
            // Error and reminder dialogs are checked here only for virtual devices or on the first
            // data fetch. Later changes reach them through the data-point event handler.
            if (isVirtual || isFirstGetData) {
                treatError();
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }

            // On the I23016 key a one-step cook never counts as segmented, which keeps the
            // segmented-cooking labels off.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                if (mEntity.allCookStep == 1) {
                    mEntity.isSecSwitchOpen = false;
                }
            }
            // Common resets before the per-state branches: the working area is shown and the dial
            // is fed. The error hint and water row are hidden, the power text is dark and the hint
            // icon is cleared.
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            //更新灯状态
            svLight.setOpened(mEntity.isLightSwitch);
            //是否打开水箱
            svWaterTank.setOpened(mEntity.isWaterTankDoorOpen);

            // State-bound dialogs close once their state ends. The program sheet closes as soon as
            // devMode is anything but 1.
            if (null != selectProgramPopUp && selectProgramPopUp.isShowing()) {
                //工作界面时，选择程序需要关闭
                if (!"1".equals(mEntity.devMode)) {
                    selectProgramPopUp.dismiss();
                }
            }
            // The delay picker stays open only while the cook is finished.
            if (!mEntity.isCookFinish) {
                //工作界面时，选择下一步操作需要关闭
                if (null != delayCookPopUp && delayCookPopUp.isShowing()) {
                    delayCookPopUp.dismiss();
                }
            }
            // The stop-cooking popup stays up only while the device is cooking and not
            // preheating. Otherwise, it is dismissed.
            if (!mEntity.isCooking || mEntity.isPreHeat) {
                //工作界面时，结束弹窗
                if (null != stopCookingPopUp && stopCookingPopUp.isShowing()) {
                    stopCookingPopUp.dismiss();
                }
            }
            // The stop-cleaning dialog closes once cleaning stops.
            if (!mEntity.isCleaning) {
                //工作界面时，结束弹窗
                if (null != stopCleaningPopUp && stopCleaningPopUp.isShowing()) {
                    stopCleaningPopUp.dismiss();
                }
            }
            // The no-water dialog closes once any water level is reported.
            if (mEntity.waterLevel > 0) {
                //工作界面时，缺水提示
                if (null != noWaterPopUp && noWaterPopUp.isShowing()) {
                    noWaterPopUp.dismiss();
                }
            }
            // The tank-out dialog closes once the tank is back.
            if (!mEntity.isWaterTankOpen) {
                //工作界面时，水箱取出需要关闭
                if (null != waterTankOutPopUp && waterTankOutPopUp.isShowing()) {
                    waterTankOutPopUp.dismiss();
                }
            }

            // Dial geometry for vertical placement. Example: center y 300 and radius 200 give a
            // center-text top margin of 300 − 200/4 = 250. The finished layouts use radius/3: 300
            // − 66.67, cast to int, is 233. Texts set inside each positive-center check are
            // updated only when both coordinates are above 0.
            int[] circleCenter = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();
            // The power bar is the default. Later branches swap in the reservation bar or the
            // finished bar.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);

            // Powered states are checked in order: error first, then a probe inserted outside
            // devMode 7, then the normal modes.
            if (mEntity.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                // Error look: all cards hidden, dial texts cleared, dark title bar, run row
                // hidden, and the power button showing 关机 (power off).
                if (mEntity.isError) {
                    //故障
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
                } else if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {//食物探针模式
                    // A probe inserted outside mode 7 shows only the probe panel, and the bottom
                    // bar and scroll area are hidden.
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
                    // A normal powered state starts from a cleared dial and the dark title bar.
                    // The reservation branch or the mode switch then fills it in.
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

                    // Idle mode drops a stale reservation flag and recipe name before the
                    // reservation check reads them.
                    if ("1".equals(mEntity.devMode)) {
                        mEntity.isReservation = false;
                        mEntity.recipeName = "";
                    }
                    // Pending reservation: end button, countdown in the dial, the reservation bar,
                    // and a status naming the recipe, helper, segmented cook or mode.
                    if (mEntity.isReservation) {
                        //预约中
                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                        tvPower.setText("结束");

                        llRun.setVisibility(View.GONE);
                        dissmissAllCardView();
                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                        llBottomPower.setVisibility(View.GONE);
                        llBottomOrder.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        // Layout margins change only with a positive center. The countdown text is
                        // also set only then.
                        if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                            ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                            tvDeviceTopText.setText("距离启动时间约");
                            tvDeviceCenterText.setText(mEntity.timeReservationStr);
                        }

                        // Recipe modes 2, 5 and 8 look up the name only when it is missing. Mode 8
                        // is the exception and always reads the local table. The status shows the
                        // name held now, and a network lookup may replace it on a later repaint.
                        if ("2".equals(mEntity.devMode)
                                || "5".equals(mEntity.devMode)
                                || "8".equals(mEntity.devMode)) {
                            //智能菜谱/模式
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                //已经有菜谱名称时，以旧为主
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                }
                            }

                            tvDeviceStatus.setText("预约中 | " + mEntity.recipeName);
                        } else if ("4".equals(mEntity.devMode)) {
                            //助手
                            String cookHelperStr = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                            tvDeviceStatus.setText("预约中 | " + cookHelperStr);
                        } else {
                            if (mEntity.isSecSwitchOpen) {
                                tvDeviceStatus.setText("预约中 | 分段烹饪");
                            } else {
                                tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                            }
                        }
                    } else {
                        // devMode picks the layout: 0 and 1 idle, 2/3/5/8 cooking, 4 helper, 6
                        // cleaning, 7 probe. Any other value keeps only the common resets. A null
                        // devMode would throw NullPointerException in this String switch.
                        switch (mEntity.devMode) {
                            case "0":
                            case "1":
                                //空闲
                                cvDelayCook.setVisibility(View.GONE);
                                cvCollection.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                    tvDeviceCenterText.setText("空闲中");
                                }
                                // Idle offers the four main cards. The parameter card and recipe
                                // name are cleared, and both waste-water dialogs close.
                                showAllCardView();
                                cvCookModeConfig.setVisibility(View.GONE);
                                mEntity.recipeName = "";
                                if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) {
                                    wasteWaterFullPopUp.dismiss();
                                }
                                if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing()) {
                                    wasteWaterOutPopUp.dismiss();
                                }
                                break;
                            case "2":
                            case "3":
                            case "5":
                            case "8": {
                                //工作模式
                                if (mEntity.isCookFinish) {
                                    // Finished cook: the finished bar replaces the power bar, and
                                    // the power label reads 好的 (OK) in orange with no icon.
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    llBottomCookFinish.setVisibility(View.VISIBLE);
                                    llBottomPower.setVisibility(View.GONE);
                                    tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));

                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                    // The FA01 key hides the delay card while isDelayedCooking is
                                    // set. Every other product offers it after a finished cook.
                                    if (Const.Vatti.Vcoo.ProductKey_FA01.equals(deviceListBean.productKey)) {
                                        if (mEntity.isDelayedCooking) {
                                            cvDelayCook.setVisibility(View.GONE);
                                        } else {
                                            cvDelayCook.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                    }
                                    // Model 3 or 4 hides the collection card. Otherwise only the
                                    // collection text is toggled, and it is hidden for submodel
                                    // 15.
                                    if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                        cvCollection.setVisibility(View.GONE);
                                    } else {
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            tvCollection.setVisibility(View.GONE);
                                        } else {
                                            tvCollection.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    // The name lookup runs before the dial text is built, but a
                                    // network reply only arrives after this repaint.
                                    if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            //已经有菜谱名称时，以旧为主
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                    }
                                    // Finished text sits higher (radius/3). It shows the recipe
                                    // name for modes 2, 5 and 8 and the submode name for mode 3.
                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                        ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 3);
                                        String showStr;
                                        if ("2".equals(mEntity.devMode)
                                                || "5".equals(mEntity.devMode)
                                                || "8".equals(mEntity.devMode)) {
                                            showStr = mEntity.recipeName;
                                        } else {
                                            showStr = mEntity.getSubModeName(deviceListBean.productKey);
                                        }
                                        new SpanUtils();
                                        // A 24sp span with two lines: 烹饪完成 (cook done), then the
                                        // name.
                                        SpannableStringBuilder spanCook = SpanUtils.with(tvDeviceCenterText)
                                                .setFontSize(24, true)
                                                .appendLine("烹饪完成\n" + showStr)
                                                .create();
                                        tvDeviceCenterText.setText(spanCook);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    }
                                } else {
                                    // Preheat stage: end button, run row and the preheat overlay.
                                    // The sub-branches cover finished, running and paused
                                    // preheats.
                                    if (mEntity.isPreHeat) {
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");
                                        llRun.setVisibility(View.VISIBLE);
                                        dissmissAllCardView();
                                        showClTextView(clTvShowPreheat);
                                        setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Preheat done: the run button reads 开始烹饪, which the
                                        // ll_run tap sends as runStat 2.
                                        if (mEntity.isPreHeatFinish) {
                                            //确认继续
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("开始烹饪");
                                            clPreHeatNow.setVisibility(View.GONE);
                                            tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                            tvPreheatPercent.setText("");
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvPreheatCenterText.setText("预热完成");
                                            }
                                            if ("2".equals(mEntity.devMode)
                                                    || "5".equals(mEntity.devMode)
                                                    || "8".equals(mEntity.devMode)) {
                                                //智能菜谱/模式
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    //已经有菜谱名称时，以旧为主
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                            } else {
                                                if (mEntity.isSecSwitchOpen) {
                                                    tvDeviceStatus.setText("预热完成 | 分段烹饪");
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        } else {
                                            // Preheat running: the door dialog closes, progress is
                                            // shown as a percentage, and the target panel sits a
                                            // quarter radius above the center.
                                            if (mEntity.isRunning) {
                                                //预热中
                                                if (null != doorOpenPopUp && doorOpenPopUp.isShowing()) {
                                                    doorOpenPopUp.dismiss();
                                                }
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                tvRun.setText("暂停");
                                                clPreHeatNow.setVisibility(View.VISIBLE);
                                                tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    // With separate up and down control, both current
                                                    // and target show two temperatures. Otherwise each
                                                    // shows one.
                                                    if (mEntity.isUpDownControl) {
                                                        tvCurPreheatTemp.setText("当前温度\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                                    } else {
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                                    }
                                                }
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                } else {
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热中 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                }

                                                // Model 4 with upTempMax − downTempMin ≤ 0 (for
                                                // example both 100) hides the target panel and shows
                                                // the current temperature large instead: a 14sp
                                                // label over a 32sp value.
                                                Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                // Model 3 below gets the same large-temperature
                                                // layout without the range test.
                                                if ("4".equals(mEntity.curSubsectionData.model) && df.upTempMax - df.downTempMin <= 0) {
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4 * 3);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        new SpanUtils();
                                                        SpannableStringBuilder spanCook = SpanUtils.with(tvPreheatCenterText)
                                                                .appendLine("当前温度")
                                                                .setFontSize(14, true)
                                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60.0F))
                                                                .appendLine(mEntity.curUpTemp + "℃")
                                                                .setFontSize(32, true)
                                                                .create();
                                                        tvPreheatCenterText.setText(spanCook);
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    }
                                                }
                                                if ("3".equals(mEntity.curSubsectionData.model)) {
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4 * 3);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        new SpanUtils();
                                                        SpannableStringBuilder spanCook = SpanUtils.with(tvPreheatCenterText)
                                                                .appendLine("当前温度")
                                                                .setFontSize(14, true)
                                                                .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60.0F))
                                                                .appendLine(mEntity.curUpTemp + "℃")
                                                                .setFontSize(32, true)
                                                                .create();
                                                        tvPreheatCenterText.setText(spanCook);
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    }
                                                }
                                            } else {
                                                //预热暂停
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                // Paused preheat: the run button reads 继续 and the
                                                // dial shows 暂停中 (paused) with the progress.
                                                tvRun.setText("继续");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("请尽快启动");
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                    tvPreheatCenterText.setText("暂停中");
                                                    tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                }
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                } else {
                                                    // Outside mode 8, a paused preheat of a mode-named
                                                    // cook offers the parameter card, unless a warning
                                                    // below hides it again.
                                                    if (!mEntity.devMode.equals("8")) {
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    }
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceStatus.setText("预热暂停 | 分段烹饪");
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                }
                                                // Warning priority: door, tank out, no water, waste
                                                // tank out, waste tank full. Water checks count only
                                                // in water-using modes. Each warning paints the hint
                                                // red with an icon and hides the parameter card.
                                                // With none, the hint is plain orange.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                    //水箱弹出，暂停烹饪
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                    //缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                    //余水箱抽出告警
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                    //余水箱已满
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                    } else {
                                        // Cooking after preheat: end button and run row. Running
                                        // uses the dark background and white title bar; paused
                                        // returns to the dark-on-light look.
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");

                                        dissmissAllCardView();
                                        // Running branch. The door dialog and the remind dialog
                                        // close because the device is cooking.
                                        if (mEntity.isRunning) {
                                            //暂停按钮
                                            if (null != doorOpenPopUp && doorOpenPopUp.isShowing()) {
                                                doorOpenPopUp.dismiss();
                                            }
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("暂停");
                                            bg.setVisibility(View.VISIBLE);
                                            bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                                            bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                                            // initImmersionBar also sets the white navigation bar,
                                            // unlike the other ImmersionBar calls in this method.
                                            initImmersionBar();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                            if (null != remindSteamPopUp && remindSteamPopUp.isShowing()) {
                                                remindSteamPopUp.dismiss();
                                            }
                                            // The center text is the remaining time. The top text
                                            // and status depend on whether this is a recipe, a
                                            // segmented cook or a single mode.
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                // Recipe modes 2, 5 and 8 name the recipe in the
                                                // status and, when the mode has no separate up and
                                                // down control, show a temperature line or the
                                                // multi-dish steam text.
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                    if (mEntity.isUpDownControl) {
                                                        tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                    } else {
                                                        if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                        } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                        } else {
                                                            Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                            // The gear label shows only when the mode table has
                                                            // a non-zero default gear and curGear is set and not
                                                            // 0. 1 maps to 低档 (low), 2 to 中档 (mid), 3 to 高档
                                                            // (high), other values to nothing, and the I23016
                                                            // key never shows it. Example: curGear 2 at 100℃
                                                            // gives 100℃ 中档.
                                                            if (0 != df.gearDefault && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                                String gearStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                                gearStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearStr;
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearStr);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    // A segmented cook prefixes the top text with the
                                                    // mode name and shows the step, for example 第2段/共3段
                                                    // (step 2 of 3).
                                                    if (mEntity.isSecSwitchOpen) {
                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey)
                                                                + "-" + "剩余时间约");
                                                        tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                                        tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                    } else {
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                        if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                        }
                                                    }
                                                    if (mEntity.isUpDownControl) {
                                                        tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                    } else {
                                                        if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                        } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                            tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                        } else {
                                                            Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                            if (0 != df.gearDefault && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                                String gearStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                                gearStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearStr;
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearStr);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A running cook closes the parameter editor, because
                                            // parameters are changed only while paused.
                                            if (null != Configi23019Popup && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }

                                        } else {
                                            // Paused cook: dark title bar, 继续 button, a reminder
                                            // to restart soon, and optional parameter editing.
                                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                            ImmersionBar.with(this)
                                                    .statusBarView(viewTop)
                                                    .statusBarDarkFont(true)
                                                    .init();
                                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                            //继续
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("继续");
                                            dissmissAllCardView();
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // Mode 3 outside submodel 15 offers the parameter card
                                            // while paused. Warnings below can hide it again.
                                            if ("3".equals(mEntity.devMode)
                                                    && !"15".equals(mEntity.curSubsectionData.submodel)) {
                                                cvCookModeConfig.setVisibility(View.VISIBLE);
                                            }
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                // This default hint is replaced by the segmented or
                                                // warning texts further down when they apply.
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                tvDeviceTopText.setText("剩余时间约");
                                                if ("2".equals(mEntity.devMode)
                                                        || "5".equals(mEntity.devMode)
                                                        || "8".equals(mEntity.devMode)) {
                                                    //智能菜谱/模式
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                        //已经有菜谱名称时，以旧为主
                                                        if ("2".equals(mEntity.devMode)) {
                                                            getSmartRecipeName();
                                                        } else if ("5".equals(mEntity.devMode)) {
                                                            getCustomRecipeName();
                                                        } else if ("8".equals(mEntity.devMode)) {
                                                            mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                        }
                                                    }
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                } else {
                                                    // A paused segmented cook never offers the parameter
                                                    // card. Its hint adds the step line when there is no
                                                    // warning.
                                                    if (mEntity.isSecSwitchOpen) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey)
                                                                + "-" + "剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | 分段烹饪");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else {
                                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                                //水箱弹出，暂停烹饪
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                                //缺水
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                                //余水箱抽出告警
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                                //余水箱已满
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else {
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                                // With no warning, the segmented pause appends the
                                                                // step line, for example 第1段/共2段, under the
                                                                // reminder.
                                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                            }
                                                        }
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    }
                                                }

                                                // Bottom row and parameter card by mode. Up/down
                                                // control shows both temperatures. Outside mode 8,
                                                // model 3 or 4 re-shows the card. Submodel 15 hides
                                                // it. Everything else shows the temperature with an
                                                // optional gear.
                                                if (mEntity.isUpDownControl) {
                                                    tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                                } else if (!mEntity.devMode.equals("8")
                                                        && ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model))) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    Devicei23019Info.ItemInfo df = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);
                                                    if (0 != df.gearDefault && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gearStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                        gearStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearStr;
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearStr);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }

                                                // The warning chain runs last, so any warning hides
                                                // the parameter card that the lines above showed.
                                                if (mEntity.isDoorOpen) {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                } else {
                                                    if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        //水箱弹出，暂停烹饪
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        //余水箱抽出告警
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        //余水箱已满
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                break;
                            }
                            // Cooking helper: like cooking, but named from the helper table by
                            // helperType. Every text change sits inside the dial position check.
                            case "4": {
                                //烹饪助手
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                llRun.setVisibility(View.GONE);
                                dissmissAllCardView();
                                llWaterLevel.setVisibility(View.GONE);
                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 3);
                                    // A finished helper shows the delay card, the finished bar and
                                    // a 24sp done text with the helper name.
                                    if (mEntity.isCookFinish) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        llRun.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        new SpanUtils();
                                        SpannableStringBuilder spanCook = SpanUtils.with(tvDeviceCenterText)
                                                .setFontSize(24, true)
                                                .appendLine("烹饪完成\n" + mEntity.getCookHelperName())
                                                .create();
                                        tvDeviceCenterText.setText(spanCook);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    } else {
                                        // The helper name comes from the table by helperType and
                                        // the product key, and is used in every status line below.
                                        String cookHelperStr = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                        if (mEntity.isPreHeat) {
                                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                            tvPower.setText("结束");
                                            llRun.setVisibility(View.VISIBLE);
                                            dissmissAllCardView();
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if (mEntity.isPreHeatFinish) {
                                                //确认继续
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRun.setText("开始烹饪");
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvPreheatPercent.setText("");
                                                // circleCenter is known to be non-null here because
                                                // the enclosing check already passed.
                                                if (circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                tvDeviceStatus.setText("预热完成 | " + cookHelperStr);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            } else {
                                                if (mEntity.isRunning) {
                                                    //预热中
                                                    if (null != doorOpenPopUp && doorOpenPopUp.isShowing()) {
                                                        doorOpenPopUp.dismiss();
                                                    }
                                                    ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                    tvRun.setText("暂停");
                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    if (circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                                    }
                                                    tvDeviceStatus.setText("预热中 | " + cookHelperStr);
                                                } else {
                                                    //预热暂停
                                                    ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                    tvRun.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenter[1] + mCircleRadius / 2);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                                    }
                                                    tvDeviceStatus.setText("预热暂停 | " + cookHelperStr);
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                        //水箱弹出，暂停烹饪
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                        //余水箱抽出告警
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                        //余水箱已满
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    }
                                                }
                                            }
                                        } else {
                                            llRun.setVisibility(View.VISIBLE);
                                            tvPower.setText("结束");
                                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                            // type_mode 1 counts elapsed time under 已持续 (lasted);
                                            // other helpers count down the remaining time.
                                            if ("1".equals(mEntity.type_mode)) {
                                                tvDeviceTopText.setText("已持续");
                                                int workTime = mEntity.timeRemain;
                                                // Elapsed time is derived from the remaining time
                                                // against a 480-minute span: 480 − timeRemain, with
                                                // 0 or less becoming 1. Otherwise non-I23016 keys
                                                // use 481 − timeRemain, and anything above 480
                                                // becomes 1. Examples: timeRemain 355 gives 126
                                                // (I23016: 125); timeRemain 480 gives 1.
                                                int totalTime = 480 - workTime;
                                                if (totalTime <= 0) {
                                                    totalTime = 1;
                                                } else {
                                                    if (!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                        totalTime = 481 - workTime;
                                                    }
                                                }
                                                if (totalTime > 480) {
                                                    totalTime = 1;
                                                }
                                                // Splits into hours and leftover minutes: 126 gives
                                                // 2小时6分钟, and below an hour only minutes show, so 45
                                                // gives 45分钟.
                                                int hour = totalTime / 60;
                                                String time;
                                                if (hour > 0) {
                                                    time = hour + "小时" + totalTime % 60 + "分钟";
                                                } else {
                                                    time = totalTime % 60 + "分钟";
                                                }
                                                tvDeviceCenterText.setText(time);
                                            } else {
                                                tvDeviceTopText.setText("剩余时间约");
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            }
                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");

                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // Running shows 暂停 and closes the parameter editor;
                                            // paused shows 继续 with the restart reminder.
                                            if (mEntity.isRunning) {
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                tvRun.setText("暂停");
                                                tvDeviceStatus.setText("烹饪中 | " + cookHelperStr);
                                                if (null != Configi23019Popup && Configi23019Popup.isShowing()) {
                                                    Configi23019Popup.dismiss();
                                                }
                                            } else {
                                                //继续
                                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRun.setText("继续");
                                                tvDeviceStatus.setText("暂停中 | " + cookHelperStr);
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                            }
                                        }

                                        // The helper warning chain runs after the running and
                                        // paused texts and replaces the hint whenever a warning
                                        // applies.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                        } else {
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                //水箱弹出，暂停烹饪
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                //缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                //余水箱抽出告警
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                //余水箱已满
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            // Cleaning: the text color follows cleanMode (1 green, 2 white, 3
                            // orange, 5 purple; others keep the previous color). There is no run
                            // row, the end button shows, and all cards are hidden.
                            case "6": {
                                //清洁模式
                                showClTextView(clTvShowNormal);
                                // A cleanMode outside 1, 2, 3 and 5 matches no case, so the dial
                                // keeps whatever color it had.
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
                                }
                                llRun.setVisibility(View.GONE);
                                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                    // A finished clean, or a cook-finish flag, shows the finished
                                    // bar and a done text for the clean mode in orange.
                                    if (mEntity.isCleanFinish || mEntity.isCookFinish) {
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        ivPower.setVisibility(View.GONE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        switch (mEntity.cleanMode) {
                                            case "1":
                                                tvDeviceCenterText.setText("清洁完成");
                                                break;
                                            case "2":
                                                tvDeviceCenterText.setText("烘干完成");
                                                break;
                                            // Keep warm (cleanMode 4) finishes with 烹饪完成 placed
                                            // higher at radius/3, plus the heat caution hint.
                                            case "4":
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 3);
                                                tvPower.setText("好的");
                                                ivPower.setImageResource(0);
                                                llRun.setVisibility(View.GONE);
                                                new SpanUtils();
                                                SpannableStringBuilder spanCook = SpanUtils.with(tvDeviceCenterText)
                                                        .setFontSize(24, true)
                                                        .appendLine("烹饪完成")
                                                        .create();
                                                tvDeviceCenterText.setText(spanCook);
                                                tvDeviceStatusHint.setText("高温请当心");
                                                break;
                                            case "3":
                                                tvDeviceCenterText.setText("水路清洁完成");
                                                break;
                                            case "5":
                                                tvDeviceCenterText.setText("除垢完成");
                                                break;
                                        }

                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    } else {
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);

                                        // The center text names the running program. Keep warm
                                        // also turns the center and top texts orange, and an
                                        // unknown mode leaves it empty.
                                        String cleanStr;
                                        if ("1".equals(mEntity.cleanMode)) {
                                            cleanStr = "清洁";
                                        } else if ("2".equals(mEntity.cleanMode)) {
                                            cleanStr = "烘干";
                                        } else if ("5".equals(mEntity.cleanMode)) {
                                            cleanStr = "除垢";
                                        } else if ("4".equals(mEntity.cleanMode)) {//保温
                                            tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            tvDeviceTopText.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            cleanStr = "保温";
                                        } else {
                                            cleanStr = "";
                                        }
                                        tvDeviceCenterText.setText(cleanStr);
                                        // The top text reads 运行中 (running) or 暂停中 (paused),
                                        // matching the run icon.
                                        if (mEntity.isRunning) {
                                            tvDeviceTopText.setText("运行中");
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("暂停");
                                        } else {
                                            tvDeviceTopText.setText("暂停中");
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("继续");
                                        }
                                        // Cleaning uses the same warning priority as cooking, but
                                        // there is no parameter card to hide here.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                        } else {
                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                //水箱弹出，暂停烹饪
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                //缺水
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                //余水箱抽出告警
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                //余水箱已满
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        }
                                    }
                                }
                                break;

                            }
                            // Probe mode: end button and run row to start with. The branches then
                            // cover finished, running, paused and preheating probe cooks.
                            case "7": {//食物探针模式
                                llRun.setVisibility(View.VISIBLE);
                                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                // A finished probe cook shows the finished bar and a two-line done
                                // text saying it will return to idle.
                                if (mEntity.isCookFinish) {
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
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
                                    tvDeviceStatus.setText("食物探针");
                                    if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                        ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                        new SpanUtils();
                                        SpannableStringBuilder spanCook = SpanUtils.with(tvDeviceCenterText)
                                                .setFontSize(24, true)
                                                .appendLine("烹饪完成\n即将返回空闲状态")
                                                .create();
                                        tvDeviceCenterText.setText(spanCook);
                                    }
                                } else {
                                    // Outside preheat the run and pause layouts apply. During
                                    // preheat the probe panel shows instead.
                                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");

                                        dissmissAllCardView();
                                        // A running probe cook uses the dark background, white
                                        // title bar and dark dial text.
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
                                                llBottomCookFinish.setVisibility(View.VISIBLE);
                                                llBottomPower.setVisibility(View.GONE);
                                                dissmissAllCardView();
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    new SpanUtils();
                                                    SpannableStringBuilder spanCook = SpanUtils.with(tvDeviceCenterText)
                                                            .appendLine("烹饪完成").setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 20.0F))
                                                            .setFontSize(20, true)
                                                            .appendLine("即将返回空闲状态")
                                                            .create();
                                                    tvDeviceCenterText.setText(spanCook);
                                                }
                                            } else {
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                    tvDeviceStatus.setText("烹饪中 | 食物探针");
                                                    // probeMode 1 shows the core temperature. Mode 2
                                                    // shows it until it reaches probeSetTemp, then the
                                                    // remaining time. Mode 3 shows it with a smart-menu
                                                    // hint. Example: mode 2 with core 60 and set 75
                                                    // shows 60℃; at 75 it shows the remaining time.
                                                    if (mEntity.probeMode == 1) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("肉类-" + mEntity.getModeName());
                                                    } else if (mEntity.probeMode == 2) {//根茎类
                                                        // Strict less-than, so a core temperature equal to
                                                        // the set temperature already switches to the
                                                        // countdown.
                                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                            tvDeviceTopText.setText("中心温度");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        } else {
                                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        }
                                                    } else if (mEntity.probeMode == 3) {//智能菜单
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("智能菜单");
                                                    }
                                                }
                                            }
                                        } else {
                                            // Paused probe cook: dark-on-light look and 继续 button.
                                            // The remaining time is the default center text.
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
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowNormal);
                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                            if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                                                ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceTopText.setText("剩余时间约");
                                                tvDeviceStatus.setText("暂停中 | 食物探针");
                                                // Modes 1 and 3, and mode 2 below its set
                                                // temperature, replace the default with the core
                                                // temperature. Each ends its hint with the probe
                                                // category when there is no warning.
                                                if (mEntity.probeMode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else {
                                                        if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                            //水箱弹出，暂停烹饪
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                            //缺水
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                            //余水箱抽出告警
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                            //余水箱已满
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "肉类-" + mEntity.getModeName());
                                                        }
                                                    }
                                                } else if (mEntity.probeMode == 2) {//根茎类
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else {
                                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                                //水箱弹出，暂停烹饪
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                                //缺水
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                                //余水箱抽出告警
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                                //余水箱已满
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else {
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "根茎类-" + mEntity.getModeName());
                                                            }
                                                        }

                                                    } else {
                                                        tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else {
                                                            if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                                //水箱弹出，暂停烹饪
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                                //缺水
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                                //余水箱抽出告警
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                                //余水箱已满
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                            } else {
                                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "根茎类-" + mEntity.getModeName());
                                                            }
                                                        }
                                                    }
                                                } else if (mEntity.probeMode == 3) {//智能菜单
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                    } else {
                                                        if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                                            //水箱弹出，暂停烹饪
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                                            //缺水
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                                            //余水箱抽出告警
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                                            //余水箱已满
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n" + "智能菜单");
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // A preheating probe cook shows the full probe panel and
                                        // hides the bottom bar and scroll area.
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
                                    }
                                    // Runs after every probe branch that is not finished. It can
                                    // overwrite the hint set above with a warning; with none, it
                                    // only sets the orange color and keeps the text.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                    } else {
                                        if (mEntity.isWaterTankOpen && mEntity.isUseWater()) {
                                            //水箱弹出，暂停烹饪
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                        } else if (mEntity.isUseWater() && mEntity.waterLevel == 0) {
                                            //缺水
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterOut) {
                                            //余水箱抽出告警
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                        } else if (mEntity.isUseWater() && mEntity.isWasteWaterFull) {
                                            //余水箱已满
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0F));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }

                }
            } else {
                //关机
                llRun.setVisibility(View.GONE);
                // Powered off: the power button returns to 开机, only the smart recipe card remains,
                // and the recipe name is cleared. The dial is reset to dark text, and both
                // waste-water dialogs close.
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
                // 已关机 (powered off) shows only with a positive center, a quarter radius above it.
                if (null != circleCenter && circleCenter[0] > 0 && circleCenter[1] > 0) {
                    ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenter[1] - mCircleRadius / 4);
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
                if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) {
                    wasteWaterFullPopUp.dismiss();
                }
                if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing()) {
                    wasteWaterOutPopUp.dismiss();
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        // Layout whose ids initView binds. All the views above must exist in it.
        return R.layout.activity_device_info_steamed_machine_i23019;
    }
}
