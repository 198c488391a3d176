/*
 * Shows and controls one cooking appliance from its data points. The device record arrives as
 * intent JSON, and pushed data points land in the inherited dataPointList. updateUI rebuilds a
 * DevicePointsYa05Entity from that list and redraws the dial, status texts, cards, bottom bar and
 * dialogs to match. Data reaches the page from the fetches in onResume, from EventBus events
 * handled by onDataOrStatusChange and refreshResult, or, for a virtual device, from preset values
 * loaded in initView. Every tap goes through onViewClicked, which either opens another screen with
 * a bundle of the current state or builds a small key/value map and passes its JSON to
 * sendDataIsControlable. initView binds the views and creates mEntity and the dialogs that
 * initData, updateUI and the handlers use, so it has to run before them.
 */
package cn.aldevia.vatti.ui.device.info.sbm_i23019;

import cn.aldevia.vatti.ui.device.info.sbm_i23025.CookbookMode_i23025Activity;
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
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import cn.aldevia.vatti.event.EventBusEntity;
import java.util.Set;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.Collection;
import android.text.SpannableStringBuilder;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Many members used below are not declared here and come from BaseDeviceInfoActivity, among them
 * dataPointList, isOnline, isVirtual, deviceStatus, mContext, isFirstGetData, readyGo,
 * getDeviceData, getDeviceDataType, changeDataPointList and sendDataIsControlable. The two error
 * dialogs that treatError fills also come from there.
 */
public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {


    /**
     * Device record, parsed from the Key_Vcoo_Device_Info extra in initView, or built there with
     * deviceId "0" and the product's id for a virtual device. Every command and every event filter
     * reads its deviceId, and onResume writes a changed nickname into it, so it has to be set
     * before events arrive or taps are handled.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product description taken from the Key_Vcoo_Product_Entity extra. It supplies the fallback
     * title in onResume and the productKey of a virtual device, and onViewClicked puts it back
     * into the bundle it passes to other screens.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Parsed device state. updateUI refills it from dataPointList together with the product key on
     * each pass, and the data-point handler refills it without the key for some keys. recipeName
     * and isReservation are also written by this class, and updateUI clears both when devMode is
     * "1".
     */
    private DevicePointsYa05Entity mEntity;
    /**
     * Parameter-edit popup. The field has the same name as its type, so inside this class every
     * Configi23019Popup.x refers to this instance, not to a static member. It is built once in
     * initView with the device record known at that moment.
     */
    private Configi23019Popup Configi23019Popup;
    /**
     * Delay-cook popup, created anew on each delay-cook tap and null until the first one. updateUI
     * therefore checks it for null before closing it when cooking is not finished.
     */
    private DelayCookForYA05PopUp delayCookPopUp;
    /**
     * Program picker for the assist card. It is created once, showSelectProgram refills its title,
     * entries and confirm listener on each call, and updateUI closes it once devMode is no longer
     * "1".
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Single-button reminder created in initView. checkRemindSteam rewrites its text with the
     * current step, and the running branch of updateUI or a remindSteam event with isRemindSteam
     * false closes it.
     */
    private NormalMsgDialog remindSteamPopUp;
    /**
     * Confirmation dialogs for ending a cook and ending a cleaning run. Their right-button
     * listener is installed anew on each power tap, so a confirm sends the map built by that tap.
     */
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    /**
     * Single-button notices for the water state. Besides the checks made on tap, updateUI closes
     * the water-level notice once the level rises above zero and the tank notice once the tank is
     * back. The idle and power-off branches close the two waste-water notices.
     */
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    /**
     * Name received through the Event_Vcoo_Device_Name_Change event. It takes effect only in
     * onResume, where it wins over both other title sources and is copied into the device record's
     * nickname.
     */
    private String changeName;
    /**
     * Retrofit client for the two recipe-name lookups. initView creates it before any name fetch
     * can run.
     */
    private SmartRecipesService smartRecipesService;
    /**
     * Single-button notice shown when a run or a delay-cook start is tried with the door open. The
     * running branches of updateUI close it.
     */
    private NormalMsgDialog doorOpenPopUp;

    /**
     * Views bound one by one in initView. Until then they are null, so initData, updateUI and the
     * click handlers must not run earlier.
     */
    Banner banner;
    /**
     * Background container. Only the running cook branch and the running probe branch of updateUI
     * make it visible, along with the bg1 and bg2 drawables. initData and the other powered and
     * powered-off branches hide it.
     */
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTop;
    /**
     * The two text groups over the dial. showClTextView keeps exactly one of them visible, and
     * setTextColor decides which text views to color by comparing a container's id with these two.
     */
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clWarning;
    ConstraintLayout clWaterTank;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvCookAssist;
    CardView cvCookHelper;
    CardView cvCookMode;
    CardView cvCookModeConfig;
    CardView cvCustomRecipe;
    CardView cvDelayCook;
    CardView cvSmartRecipe;
    CardView cvSwitch;
    ImageView imageView2;
    ImageView iv1;
    ImageView ivArrowRightCollection;
    ImageView ivArrowRightCookAssist;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookMode;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivArrowRightCustomRecipe;
    ImageView ivArrowRightDelayCook;
    ImageView ivArrowRightSmartRecipe;
    ImageView ivCloseWarning;
    ImageView ivCollection;
    ImageView ivCookAssist;
    ImageView ivCookHelper;
    ImageView ivCookMode;
    ImageView ivCookModeConfig;
    ImageView ivCustomRecipe;
    ImageView ivDelayCook;
    ImageView ivDeviceInfoH5;
    CircleImageView ivGif;
    ImageView ivLight;
    ImageView ivPower;
    ImageView ivRun;
    ImageView ivSmartRecipe;
    ImageView ivWaterLevel;
    ImageView ivWaterTank;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    ConstraintLayout llMain;
    LinearLayout llOrderCancel;
    LinearLayout llOrderStart;
    LinearLayout llPower;
    LinearLayout llRun;
    LinearLayout llWaterLevel;
    MagicIndicator magicIndicator;
    /**
     * Online marker. updateUI sets its fill color from isOnline on each pass, even when no data
     * points have arrived yet.
     */
    ShapeView spvIsOnline;
    /**
     * Dial view. updateUI feeds it the entity while online and reads back its circle center and
     * radius to place the center texts over it.
     */
    SteamingMachineViewYA05 steamingMachineView;
    NestedScrollView sv;
    SwitchView svLight;
    SwitchView svWaterTank;
    TextView tvBack;
    TextView tvCollection;
    TextView tvCollectionHint;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookMode;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookModeHint;
    TextView tvCurPreheatTemp;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvErrorHint;
    TextView tvFallWaterShower;
    TextView tvNoColdWater;
    TextView tvPower;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvRight;
    TextView tvRun;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    TextView tvTargetPreheatTemp;
    TextView tvTitle;
    TextView tvWaterLevel;
    View view1;
    View viewTop;


    /**
     * 检查多步蒸的状态  进行相关操作
     */
    private void checkRemindSteam() {
        // Shows the step reminder only while the current segment's submodel is "15" and the entity
        // reports isRemindSteam. It expects curSubsectionData to be filled and never closes the
        // dialog itself.
        if ("15".equals(mEntity.curSubsectionData.submodel)) {//多步蒸-设置多步蒸的弹窗
            if (mEntity.isRemindSteam) {
                // The text is rebuilt on each call, so a remindSteamStep of 2 gives "多菜蒸-请放入菜式2".
                // The button text is reset to 确认 every time as well.
                remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式" + mEntity.remindSteamStep);
                remindSteamPopUp.tvRight.setText("确认");
                // A dialog already on screen only gets the new text and is not opened a second
                // time.
                if (!remindSteamPopUp.isShowing()) {
                    remindSteamPopUp.showPopupWindow();
                }
            }
        }
    }

    /**
     * Keeps at most one waste-water notice open while water is in use (isUseWaterByKey) and power
     * is on. A full box wins over a removed box, and when neither flag is set both notices close.
     */
    private void checkWasteWater() {
        if (mEntity.isUseWaterByKey()) {
            if (mEntity.isPower) {
                // Returning here skips the closing code at the end, so a removed-box notice that
                // is already open stays open next to the full-box one.
                if (mEntity.isWasteWaterFull) {//接水盒已满，只弹当前弹窗
                    if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.showPopupWindow();
                    }
                    return;
                } else if (mEntity.isWasteWaterOut) {//请放入接水盒或清空废水
                    if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.showPopupWindow();
                    }
                    return;
                } else {
                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.dismiss();
                    }
                    if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.dismiss();
                    }
                    return;
                }
            }
        }

        // Reached when water is not in use or power is off: both notices close.
        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
            wasteWaterFullPopUp.dismiss();
        }
        if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
            wasteWaterOutPopUp.dismiss();
        }
    }

    /**
     * Hides all nine cards. updateUI calls it first in most states and then reveals only the cards
     * that state offers, so a card shown on an earlier pass cannot linger.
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
     * Looks up a custom recipe's name by family id and mEntity.id, stores it in mEntity.recipeName
     * and redraws. The reply comes later, so the status line first shows whatever recipeName
     * holds. The redraw after a successful reply does not fetch again, because updateUI's devMode
     * "5" branches fetch only while recipeName is empty.
     */
    private void getCustomRecipeName() {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mEntity.id);
        // Subscription and result both stay on the main thread, so onNext may change the entity
        // and call updateUI directly.
        smartRecipesService.postRecipeCustomizeDetail(map)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> msg) {
                        // Any other code, or a reply without data, leaves recipeName unchanged and
                        // causes no redraw.
                        if (msg.code == 200 && msg.data != null) {
                            mEntity.recipeName = msg.data.name;
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Same flow as getCustomRecipeName for devMode "2" recipes. The request carries only the
     * recipe id, and the reply is a plain map whose "name" entry becomes recipeName.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> msg) {
                        // An empty map counts as no answer, so recipeName keeps its old value and
                        // no redraw happens.
                        if (msg.code == 200 && msg.data != null && msg.data.size() != 0) {
                            mEntity.recipeName = (String) msg.data.get("name");
                            updateUI();
                        }
                    }
                });
    }

    /**
     * Flips power based on the entity's current isPower. A device that is on and running (runStat
     * "1") gets devMode "1", powerStat "0", runStat "0" and secSwitch "0". A device that is off
     * gets devMode "1", powerStat "1" and secSwitch "0", with no runStat entry unless runStat is
     * "1".
     */
    private void powerSwitch() {
        Map<String, String> keyValuePairs = new LinkedHashMap<>();
        keyValuePairs.put("devMode", "1");
        if (mEntity.isPower) {
            keyValuePairs.put("powerStat", "0");
        } else {
            keyValuePairs.put("powerStat", "1");
        }
        // runStat is sent only when it reads "1", so a device that is not running gets no runStat
        // change.
        if ("1".equals(mEntity.runStat)) {
            keyValuePairs.put("runStat", "0");
        }
        keyValuePairs.put("secSwitch", "0");
        // The operation tag and mEntity.isControlable are passed through to the inherited sender
        // together with the target device id.
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(keyValuePairs), "powerSwitch-ya05", mEntity.isControlable);
    }

    /**
     * 设置正常状态或预热状态下的字体颜色
     */
    private void setTextColor(ViewGroup parent, int textColor) {
        // Colors are chosen by container id. A ViewGroup that is neither text group changes
        // nothing, and only the text views of the matching group are touched.
        if (parent.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(textColor);
            tvDeviceCenterText.setTextColor(textColor);
            tvDeviceBottomText.setTextColor(textColor);
        } else if (parent.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(textColor);
            tvPreheatCenterText.setTextColor(textColor);
            tvTargetPreheatTemp.setTextColor(textColor);
            tvCurPreheatTemp.setTextColor(textColor);
        }
    }
    /**
     * Reveals only the smart-recipe, cook-mode, cook-helper and assist cards. The others keep
     * their current visibility, which is why the idle branch sets the delay, collection and config
     * cards itself.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        cvCookAssist.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both text groups and then shows the given view, so after the call only that group is
     * visible. Passing any other view leaves both groups hidden.
     */
    private void showClTextView(View view) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up the bottom program picker titled 辅助功能 with three fixed entries and a confirm button
     * that starts the chosen program. The sendValue codes "2", "1" and "4", paired with 烘干, 清洁 and
     * 保温, are the same codes and labels that updateUI's cleanMode switch uses for devMode "6".
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(R.drawable.vcooya5_select_btn_bg);
        // The listener is installed anew on each call. Confirm sends devMode "6", ClnMode set to
        // the picker's sendData and runStat "1", then closes the picker.
        selectProgramPopUp.tvSure.setOnClickListener(view -> {
            // An empty sendData only closes the picker, and no command goes out.
            if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
                return;
            }
            Map<String, String> map = new LinkedHashMap<>();
            map.put("devMode", "6");
            map.put("ClnMode", selectProgramPopUp.sendData);
            map.put("runStat", "1");
            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(map), "showSelectProgram", mEntity.isControlable);
            selectProgramPopUp.dismiss();
        });
        // Each ProgramData holds a label, the code sent as ClnMode, an icon and a selection color.
        // isSelect is true only on the first entry.
        ArrayList<ProgramData> list = new ArrayList<>();
        ProgramData data = new ProgramData();
        data.isSelect = true;
        data.sendValue = "2";
        data.name = "烘干";
        data.desc = "";
        data.icon = R.mipmap.icon_dry_clean_i23019;
        data.selectColor = R.color.colorOrange;
        list.add(data);
        ProgramData data1 = new ProgramData();
        data1.isSelect = false;
        data1.sendValue = "1";
        data1.name = "清洁";
        data1.desc = "";
        data1.icon = R.mipmap.room_mode_2;
        data1.selectColor = R.color.colorOrange;
        list.add(data1);
        ProgramData data2 = new ProgramData();
        data2.isSelect = false;
        data2.sendValue = "4";
        data2.name = "保温";
        data2.desc = "";
        data2.icon = R.mipmap.img_gas_waterheater_eco;
        data2.selectColor = R.color.colorOrange;
        list.add(data2);
        // The list is rebuilt on every call and handed to the picker before it is shown. A picker
        // already on screen is not opened again.
        selectProgramPopUp.setProgramData(list);
        if (!selectProgramPopUp.isShowing())
            selectProgramPopUp.showPopupWindow();
    }

    /**
     * Shows or clears the error dialogs and reports whether the device is in error. Power off
     * returns false at once and leaves any open error dialog alone. An error returns true even
     * when the message list is null or empty. Otherwise both dialogs close, isShowErrorDialog is
     * reset and false is returned.
     */
    private boolean treatError() {
        if (!mEntity.isPower)
            return false;
        if (mEntity.isError) {
            List<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            // One message uses the orange dialog with that title. Two or more use the green one,
            // which names the first two titles and adds 等多个故障。 only from three up, so titles A, B
            // and C give 蒸烤箱出现A、B等多个故障。
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_orange.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title);
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    // The detail button closes the dialog and, when another screen is on top,
                    // brings this screen back through readyGo.
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(view -> {
                        mWarningOtherPopUp_orange.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_i23019Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23019Activity.class);
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()) {
                        isShowErrorDialog = true;
                        // When this screen is not in the foreground, the dialog is shown with the
                        // content view of the top activity as its parent, so the error still
                        // appears over the screen the user is on.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    // Exactly two messages give 蒸烤箱出现A、B without the trailing phrase.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、" + deviceErrorMessages.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(view -> {
                        mWarningOtherMultiPopUp_green.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_i23019Activity)) {
                            readyGo(DeviceInfoSteamedMachine_i23019Activity.class);
                        }
                    });
                    // Unlike the single-message path, this path does not set isShowErrorDialog.
                    if (!mWarningOtherMultiPopUp_green.isShowing()) {
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }
            }
            return true;
        }
        // Reached only while powered and not in error: the flag is cleared and any open error
        // dialog closes.
        isShowErrorDialog = false;
        if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
            mWarningOtherPopUp_orange.dismiss();
        }
        if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
            mWarningOtherMultiPopUp_green.dismiss();
        }
        return false;
    }

    /**
     * This screen creates no presenter, so the base class receives null.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Sets the powered-off look: power icon with 开机, no background, no run button, only the
     * smart-recipe card, and the normal text group in dark text with a dark-on-light title bar. It
     * also installs the light and water-tank switch listeners, which send commands built from the
     * entity and the raw data points.
     */
    @Override
    public void initData() {
        // A virtual device already has data from initView, so it is drawn straight away. The
        // defaults set below then apply until the next redraw.
        if (isVirtual) {
            updateUI();
        }
        // For the YA06 product key the water-tank switch row is hidden. No other code in this
        // class shows it again.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
            clWaterTank.setVisibility(View.GONE);
        }

        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
        // Sends lSwitch "0" when the entity says the light is on and "1" when it is off. updateUI
        // later sets the switch from mEntity.isLightSwitch.
        svLight.setOnClickListener(view -> {
            Map<String, String> map = new HashMap<>();
            map.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svLight", mEntity.isControlable);
        });
        svWaterTank.setOnClickListener(view -> {
            // Starts from the raw wtStat value in dataPointList, so the value handed to
            // DataPointUtil.updateByteBit carries the bits the device last reported. The flag
            // passed is the inverse of the entity's current isWaterTankDoorOpen.
            String wtStat = VcooPointCodeYa05.getData(dataPointList, "wtStat");
            // A missing or empty wtStat is read as 0 before the bit is changed.
            int wtStatOne = Integer.valueOf(TextUtils.isEmpty(wtStat) ? "0" : wtStat);
            Map<String, String> map = new HashMap<>();
            // bit 2 of wtStat holds the water tank door state
            map.put("wtStat", "" + DataPointUtil.updateByteBit(wtStatOne, !mEntity.isWaterTankDoorOpen, 2));
            sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "svWaterTank", mEntity.isControlable);

        });
    }


    /**
     * Status bar with dark icons plus a white navigation bar. The running branches of updateUI
     * call this, while the other branches set up the bar without the navigation color.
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
     * Binds every view, sends taps to onViewClicked, reads the device record and product from the
     * intent, and creates the entity, the recipe client and all dialogs. The rest of the class
     * assumes these objects exist.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = (ConstraintLayout) findViewById(R.id.bg);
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
        steamingMachineView = (SteamingMachineViewYA05) findViewById(R.id.steaming_machine_view);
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
        svWaterTank = (SwitchView) findViewById(R.id.sv_water_tank);
        cvSwitch = (CardView) findViewById(R.id.cv_switch);
        clWorking = (LinearLayout) findViewById(R.id.cl_working);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        ivPower = (ImageView) findViewById(R.id.iv_power);
        tvPower = (TextView) findViewById(R.id.tv_power);
        llPower = (LinearLayout) findViewById(R.id.ll_power);
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);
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
        iv1 = (ImageView) findViewById(R.id.iv_1);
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
        tvCookAssistHint = (TextView) findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = (ImageView) findViewById(R.id.iv_arrow_right_cook_assist);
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
        // All fourteen clickable ids share onViewClicked, which tells them apart by view id.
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

        // The extra holds the device record as JSON. When it is empty, deviceListBean stays null
        // unless the virtual branch below builds one.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }

        // Development builds only: tapping the title sends spe_stat "1" to the device.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    sendDataIsControlable(deviceListBean.deviceId,
                            GsonUtils.toJson(map), "",
                            mEntity.isControlable);
                }
            });
        }

        // The product extra is needed for a virtual device, whose productKey is copied from it
        // below, and for the title fallback in onResume.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        mEntity = new DevicePointsYa05Entity();
        // A virtual device is always online and starts from preset data. The entity is filled from
        // VcooPointCodeYa05.setVirtualData, and a device record with deviceId "0" is created for
        // the commands.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeYa05.setVirtualData());
            mEntity.isVirtual = true;
            // The entity's list becomes the shared dataPointList, so later refills in updateUI
            // read the same preset points.
            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }
        // Hands the gif image, the error indicator, the error hint and the banner to the dial view
        // before any data is drawn.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // Built after the virtual branch, so for a virtual device the popup receives the record
        // created just above.
        Configi23019Popup = new Configi23019Popup(mContext, deviceListBean);


        // The dialogs are built once with fixed texts. The right-button listeners that send
        // commands are attached later, at tap time, in onViewClicked.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");
        stopCookingPopUp.isShowBottom = true;

        // The texts set here are defaults; a power tap during devMode "6" rewrites them for the
        // current cleanMode before showing the dialog.
        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束清洁");
        stopCleaningPopUp.isShowBottom = true;

        // Default text without a step number; checkRemindSteam replaces it with the numbered
        // version.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        //不显示取消，只有一个确定
        doorOpenPopUp = new NormalMsgDialog(mContext);
        // The door notice hides its left button and keeps a single 好的 button, and no listener is
        // set for it here.
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        // The four water notices below are built the same way: left button hidden, single 好的
        // button, and no listener set here.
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

        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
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
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Stores the new name for onResume. The title changes only when the screen resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity busEntity) {
        if (busEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) busEntity.data;
        }
    }


    /**
     * Handles two pushed events. A status change calls getDeviceDataType when both the event and
     * its payload carry this device's id. A data-point change for this device is merged into
     * dataPointList, its items are turned into a key map, and each key runs its own action. An
     * exception anywhere inside is caught and printed, and the rest of that event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity busEntity) {
        try {
            if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")
                    || busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Both ids must match. An empty event id fails before the payload is cast.
                    if (!TextUtils.isEmpty(busEntity.deviceId) && busEntity.deviceId.equals(deviceListBean.deviceId)
                            && ((AliPushDeviceStatus) busEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) busEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // Merged before the key loop, so each setData call below reads the updated
                        // list.
                        changeDataPointList((AliPushDeviceDataPoint) busEntity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) busEntity.data;
                        String json = "";
                        if (data != null && data.items != null) {
                            json = JSON.toJSONString(data.items);
                            // Sending the items through JSON and back gives a plain map whose keys
                            // name the data points that changed. mEntity is refilled only under
                            // the cProg, devMode, runStat and id keys, and HashMap order is
                            // unspecified, so the checks for other keys may read the entity as it
                            // was before this event.
                            HashMap<String, String> map = JSON.parseObject(json, HashMap.class);
                            Set<String> keys = map.keySet();
                            for (String key : keys) {
                                // An errCode change re-runs the error-dialog logic against the
                                // current entity.
                                if (key.equals("errCode")) {
                                    treatError();
                                }
                                // rWater only closes the empty-tank notice; it never opens one.
                                if (key.equals("rWater")) {
                                    // 水位不为0时关闭缺水提示框
                                    if (mEntity.waterLevel != 0) {
                                        if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                            noWaterPopUp.dismiss();
                                        }
                                    }
                                }
                                // cProg, devMode and runStat each refill the entity and redraw, so
                                // an event that carries several of them redraws once per key.
                                if (key.equals("cProg")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (key.equals("devMode")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                if (key.equals("runStat")) {
                                    mEntity.setData(dataPointList);
                                    updateUI();
                                }
                                // A new recipe id refreshes the recipe name. devMode "2" and "5"
                                // fetch it from the server, and each reply redraws. devMode "8"
                                // looks it up locally and does not redraw here.
                                if (key.equals("id")) {
                                    mEntity.setData(dataPointList);
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName(); // 智能菜名
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName(); // 自定义菜名
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                    }
                                }
                                // devMode "7" closes every open instance of this screen without
                                // the transition animation, after the redraw done for the same key
                                // above.
                                if (key.equals("devMode")) {
                                    if ("7".equals((String) map.get(key))) {
                                        ActivityUtils.finishActivity(DeviceInfoSteamedMachine_i23019Activity.class, false);
                                    }
                                }
                                // probeStat "1" closes the screen the same way.
                                if (key.equals("probeStat")) {
                                    if ("1".equals((String) map.get(key))) {
                                        ActivityUtils.finishActivity(DeviceInfoSteamedMachine_i23019Activity.class, false);
                                    }
                                }
                                // A non-zero remindSteam shows the reminder when the entity's
                                // isRemindSteam is set and closes it otherwise. A "0" value
                                // changes nothing here.
                                if (key.equals("remindSteam")) {
                                    if (!"0".equals(map.get(key).toString())) {
                                        if (mEntity.isRemindSteam) {
                                            checkRemindSteam();
                                        } else {
                                            if (remindSteamPopUp.isShowing()) {
                                                remindSteamPopUp.dismiss();
                                            }
                                        }
                                    }
                                }
                                // Refreshes a reminder that is already on screen, for example a
                                // new step number, and never opens one.
                                if (key.equals("remindSteamTime")) {
                                    // 如果弹框还在，刷新显示时间
                                    if (mEntity.isRemindSteam && remindSteamPopUp.isShowing()) {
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

    /**
     * Sets the title, preferring a pending changeName, then the record's show name, then the
     * product name. It then asks for data: a record whose status is not 1 calls getDeviceDataType
     * with true, one with status 1 redraws at once, and both then call getDeviceData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        // A changed name is also written into the record, so later bundles and titles carry it.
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
     * Central tap handler. It first writes the current product, data points, device record and
     * entity as JSON into the intent's extras bundle for any screen it opens. Offline ignores
     * every tap, and the more button is handled before the error check. During an error only power
     * works, and the other taps re-run treatError. The switch then either opens a screen or sends
     * a command map.
     */
    public void onViewClicked(View view) {
        Bundle bundle = this.getIntent().getExtras();
        //productEntity
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        //dataPointList
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        //deviceListBean
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        // A new map is made on each tap. Listeners installed further down capture it, so a later
        // confirm sends the entries of the tap that installed that listener.
        Map<String, String> parms = new LinkedHashMap<>();
        if (!isOnline) {
            return;
        }
        // The more screen gets the pending name so it can show the name the user last set.
        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        // In error, power goes straight to powerSwitch and skips the reservation and finish cases
        // of the power case below.
        if (mEntity.isError) {
            if (view.getId() == R.id.ll_power) {
                powerSwitch();
                return;
            }
            treatError();
            return;
        }
        switch (view.getId()) {
            case R.id.cv_custom_recipe:
                readyGo(CustomRecipeList_i23019Activity.class, bundle);
                break;
            // Opens the edit screen with the entity and recipe name. When cooking has finished it
            // also sends devMode "1", runStat "0" and secSwitch "0" at once.
            case R.id.cv_collection:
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
            // Replaces three bundle entries with BLJSON text and adds DATA_TYPE 1, a title from
            // resources and DATA_FROM_DEV true before starting the recipe screen.
            case R.id.cv_smart_recipe:
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.bk_vmenu_myCollection_address));
                bundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case R.id.cv_cook_mode:
                readyGo(CookbookMode_i23025Activity.class, bundle);
                break;
            case R.id.cv_cook_assist:
                showSelectProgram();
                break;
            // Loads the popup with the entity and product, shows it if hidden, and installs a new
            // confirm listener. On confirm, each picker index is turned back into a value by
            // adding the minimum from the current model's info. The values go under the key names
            // held by curSubsectionData, so the same code edits whichever segment is current.
            case R.id.cv_cook_mode_config:
                Configi23019Popup.setData(mEntity, deviceListBean.productKey);
                if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                    Configi23019Popup.showPopupWindow();
                }
                // Installed on every tap, replacing the listener from the previous tap.
                Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Configi23019Popup.dismiss();
                        // Looked up at confirm time from the current segment's model and submodel.
                        Devicei23019Info.ItemInfo info = Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey);


                        // showPv tells which picker layout is open. Layout 1 sends the time, and
                        // the upper temperature only for the i23021 product key. If timeMin were
                        // 1, an index of 20 would send "21".
                        if (Configi23019Popup.showPv == 1) {
                            if (Const.Vatti.Vcoo.ProductKey_i23021.equals(deviceListBean.productKey)) {
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            }
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + info.timeMin) + "");
                        } else if (Configi23019Popup.showPv == 2) {
                            // Layout 2 sends the pv1 value as both upper and lower temperature. It
                            // adds a gear for submodels "13" and "14" when the third picker is
                            // visible, as index plus 1, so index 0 becomes gear "1".
                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + info.timeMin) + "");
                            if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE && ("13".equals(mEntity.curSubsectionData.submodel) || "14".equals(mEntity.curSubsectionData.submodel))) {
                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (Configi23019Popup.showPv == 3) {
                            // Layout 3 has separate pickers for upper temperature, lower
                            // temperature and time, each offset by its own minimum.
                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.dtempStr, (Configi23019Popup.pv2.getValueIndex() + info.downTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex() + info.timeMin) + "");
                        } else if (Configi23019Popup.showPv == 4) {
                            // Layout 4 works like layout 1 but always sends the upper temperature,
                            // and adds a gear as index plus 1 for submodels "2" and "3" when the
                            // third picker is visible.
                            parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex() + info.upTempMin) + "");
                            parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex() + info.timeMin) + "");
                            if (Configi23019Popup.pv3.getVisibility() == View.VISIBLE && ("2".equals(mEntity.curSubsectionData.submodel) || "3".equals(mEntity.curSubsectionData.submodel))) {
                                parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex() + 1) + "");
                            }
                        } else if (Configi23019Popup.showPv == 5) {
                            // Layout 5 sends the picked label with 分钟 removed, so 30分钟 sends "30".
                            // Submodel "19" also copies it to cTime1a and cTime2a.
                            String data = Configi23019Popup.pv1.getData().get(Configi23019Popup.pv1.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put(mEntity.curSubsectionData.timeStr, data);
                            if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                parms.put("cTime1a", data);
                                parms.put("cTime2a", data);
                            }
                        } else if (Configi23019Popup.showPv == 6) {
                            // Layout 6 turns an hour label into minutes when the helper info has
                            // isHour, so 2小时 sends "120". Otherwise the minute label is sent as in
                            // layout 5.
                            String data = Devicei23019Info.getCookHelperInfo(mEntity.type_mode, deviceListBean.productKey).isHour ? Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60 + "" : Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                            parms.put(mEntity.curSubsectionData.timeStr, data);
                        }
                        // runStat "1" and isModify "1" are added whichever layout was open.
                        parms.put("runStat", "1");
                        parms.put("isModify", "1");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                    }
                });
                break;
            // A new popup is made on each tap. Continue checks the door first, then an empty tank
            // while water is in use, and shows the matching notice instead of sending. Otherwise
            // it sends runStat "1", cLapse "1" and a time under a key chosen by step.
            case R.id.cv_delay_cook:
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mEntity.isDoorOpen) {
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else if (mEntity.waterLevel == 0 && mEntity.isUseWaterByKey()) {
                            // The empty-tank notice is shown only when water is in use; with water
                            // not in use a zero level still lets the command go out.
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                        } else {
                            parms.put("runStat", "1");
                            parms.put("cLapse", "1");
                            // Key choice by allCookStep: 2 writes cTime2a, 3 writes cTime3a, and
                            // any other value writes cTime1a. Layout 1 sends the label's minutes,
                            // so 10分钟 with two steps sends cTime2a "10".
                            if (delayCookPopUp.showPv == 1) {
                                int data = Integer.valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                                if (mEntity.allCookStep == 2) {
                                    parms.put("cTime2a", data + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("cTime3a", data + "");
                                } else {
                                    parms.put("cTime1a", data + "");
                                }
                            } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                // Submodel "15" uses the steamTime keys with index plus 1, so
                                // index 0 with three steps sends steamTime3a "1".
                                if (mEntity.allCookStep == 2) {
                                    parms.put("steamTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("steamTime3a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                } else {
                                    parms.put("steamTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                }
                            } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                // The I23016 product key writes cTime1a whatever the step count.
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
                            // The YA05 and YA06 product keys also receive the step count as
                            // cTIndex.
                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(deviceListBean.productKey) || Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)) {
                                parms.put("cTIndex", "" + mEntity.allCookStep);
                            }
                            // For submodel "19" this runs last: it overwrites cTime1a and sets
                            // cTime2a with index plus 1, replacing whatever was put above.
                            if ("19".equals(mEntity.curSubsectionData.submodel)) {
                                parms.put("cTime1a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                                parms.put("cTime2a", (delayCookPopUp.pv1.getValueIndex() + 1) + "");
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                        }
                        // The popup closes in all three cases, including when a notice was shown
                        // instead of sending.
                        delayCookPopUp.dismiss();
                    }
                });
                break;
            case R.id.cv_cook_helper:
                readyGo(CookHelper_i23019Activity.class, bundle);
                break;
            // The finish bar's button returns the device to idle with devMode "1", runStat "0" and
            // secSwitch "0".
            case R.id.ll_bottom_cook_finish:
                parms.put("devMode", "1");
                parms.put("runStat", "0");
                parms.put("secSwitch", "0");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                break;
            // Starts a reserved program now: it clears the reservation switch and time and sends
            // runStat "2".
            case R.id.ll_order_start:
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "2");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                break;
            // Cancels the reservation and returns to idle in one command.
            case R.id.ll_order_cancel:
                parms.put("devMode", "1");
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "0");
                parms.put("secSwitch", "0");
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                break;
            // The order of the tests decides what power does. A reservation is cancelled, and a
            // finished cook or preheat outside devMode "1" returns to idle. A powered cooking mode
            // "2", "3", "4", "5", "7" or "8" stops at once while preheating and asks first
            // otherwise. devMode "6" stops at once when cleaning has finished and asks first
            // otherwise. Anything else toggles power. For example, devMode "3" while cooking opens
            // the stop-cooking dialog.
            case R.id.ll_power:
                if (mEntity.isReservation) {
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                } else if ((mEntity.isCookFinish || mEntity.isPreHeatFinish) && !"1".equals(mEntity.devMode)) {
                    // Reached only without a reservation, so a finished run that is still reserved
                    // is cancelled above instead.
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                } else if (mEntity.isPower && ("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode) || "4".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "7".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                    // During preheat the cook stops without asking.
                    if (mEntity.isPreHeat) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else {
                        // The dialog is shown before its listener is replaced. The listener sends
                        // the same idle command as the preheat case.
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                stopCookingPopUp.dismiss();
                            }
                        });
                    }
                } else if ("6".equals(mEntity.devMode)) {
                    // A finished cleaning run returns to idle without asking.
                    if (mEntity.isCleanFinish) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else {
                        // The dialog texts are rewritten for each cleanMode on every tap: "2", "4"
                        // and "5" get their own texts, and any other value falls back to the
                        // cleaning text.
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
                            @Override
                            public void onClick(View view) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                // Ending a cleaning run also sends cProg "0", which the cooking
                                // stop does not.
                                parms.put("cProg", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                stopCleaningPopUp.dismiss();
                            }
                        });
                    }
                } else {
                    // Covers a device that is off and a powered device in devMode "0" or "1" with
                    // nothing finished.
                    powerSwitch();
                }
                break;
            case R.id.ll_run:
                // Blocking conditions are checked in a fixed order: door, removed tank, empty
                // tank, removed waste box, full waste box. The first match shows its notice and
                // nothing is sent. The tank and waste tests apply only while water is in use.
                if (mEntity.isDoorOpen) {
                    if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                        doorOpenPopUp.showPopupWindow();
                    }
                } else if (mEntity.isUseWaterByKey() && mEntity.isWaterTankOpen) {
                    if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                        waterTankOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.waterLevel == 0 && mEntity.isUseWaterByKey()) {
                    if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                        noWaterPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterOut && mEntity.isUseWaterByKey()) {
                    if (wasteWaterOutPopUp != null && !wasteWaterOutPopUp.isShowing()) {
                        wasteWaterOutPopUp.showPopupWindow();
                    }
                } else if (mEntity.isWasteWaterFull && mEntity.isUseWaterByKey()) {
                    if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                        wasteWaterFullPopUp.showPopupWindow();
                    }
                } else {
                    // runStat is toggled from isRunning: "0" when running and "1" when paused. A
                    // finished preheat overrides both with "2", so a cook waiting after preheat
                    // sends "2" whether running or not.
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
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity result) {
        // This accepts only refresh events that carry this device's id. The last test needs
        // deviceListBean to be set.
        if ("Vcoo_Event_Points_Refresh".equals(result.tag) && !TextUtils.isEmpty(result.deviceId) && result.deviceId.equals(deviceListBean.deviceId)) {
            // Only refresh events flagged isTempRefresh change anything.
            if (result.isTempRefresh) {
                // The list is refilled in place so that every holder of dataPointList sees the new
                // points. When the event carries the very same list object, clearing it would also
                // empty the source before addAll, so it is kept as it is and only the redraw
                // follows.
                if (dataPointList == result.data) {
                    dataPointList = result.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) result.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * 页面UI处理
     */
    @Override
    public void updateUI() {
        // Calls the base redraw first and then rebuilds the page on each call. The order is:
        // online state and marker, entity refill, dialog clean-up, then a branch tree of power
        // off, error, inserted probe, reservation and the devMode switch. Offline skips everything
        // after the entity refill and leaves the page as last drawn. Each branch sets most of the
        // views it needs itself, because an earlier call may have left another state on screen.
        super.updateUI();
        // Nothing below runs unless ActivityUtils.isActivityAlive(mContext) passes, so neither the online dot nor any part
        // of the page changes on a call that fails this check.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if (isVirtual) {
            isOnline = true;
        } else {
            // A deviceStatus object, when present, wins over the record's own status. Status 1
            // means online, and a virtual device is always online.
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        }
        spvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);

        // Without data points the marker is still updated, but the entity and the rest of the page
        // are left untouched.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // This refill passes the product key; the event handler's refills do not.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        if (isOnline) {
            // Error and reminder dialogs are raised here only for a virtual device or while
            // isFirstGetData is set. Later errors and reminders come through the errCode and
            // remindSteam events.
            if (isVirtual || isFirstGetData) {
                //虚拟设备或第一次获取数据时处理故障提醒
                treatError();
                // The step reminder is checked only when there is no error, so an error dialog is
                // not covered by it.
                if (!mEntity.isError) {
                    checkRemindSteam();
                }
            }

            // On the I23016 product key a single-step cook clears isSecSwitchOpen, so the 分段烹饪
            // labels below are not used for it.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                if (mEntity.allCookStep == 1) {
                    mEntity.isSecSwitchOpen = false;
                }
            }
            //有数据 在线
            clWorking.setVisibility(View.VISIBLE);
            // The dial gets new data only while online.
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);

            // Per-pass resets: the power label color and the hint's warning icon go back to their
            // defaults, so a warning icon drawn on an earlier pass disappears unless a branch
            // below sets it again.
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // Both switches follow the entity on every online pass.
            svLight.setOpened(mEntity.isLightSwitch);
            svWaterTank.setOpened(mEntity.isWaterTankDoorOpen);

            // Dialogs that no longer fit are closed as the device moves on. The program picker
            // closes once devMode leaves "1", delay cook closes once cooking is no longer
            // finished, and the stop dialogs close when cooking or cleaning stops. The water-level
            // notice closes when the level rises above zero, and the tank notice when the tank is
            // back.
            if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
                if (!"1".equals(mEntity.devMode)) {
                    selectProgramPopUp.dismiss();
                }
            }
            if (!mEntity.isCookFinish) {
                if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                    delayCookPopUp.dismiss();
                }
            }

            // The stop-cooking dialog stays only while isCooking is true. Once cooking stops, the
            // dialog is closed.
            if (!mEntity.isCooking) {
                if (stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                    stopCookingPopUp.dismiss();
                }
            }
            if (!mEntity.isCleaning) {
                if (stopCleaningPopUp != null && stopCleaningPopUp.isShowing()) {
                    stopCleaningPopUp.dismiss();
                }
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

            // Dial geometry for placing text. Each placement below checks for a null center and
            // for both coordinates above zero, so before the dial is laid out those texts keep
            // their previous position and content.
            int[] mCircleCenterLatlng = steamingMachineView.getmCircleCenterLatlng();
            float mCircleRadius = steamingMachineView.getmCircleRadius();

            // Bottom-bar defaults for this pass: the power bar and power icon show, and the
            // reservation and finish bars hide. The reservation and finished branches swap them.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            // Powered-on states are split into error, inserted probe, and normal with reservation
            // or devMode.
            if (this.mEntity.isPower) {//开机
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                // Error look: no cards, the error hint in the middle, all status texts blank, the
                // dark-on-light title bar, the run button hidden, and power shown as 关机.
                if (mEntity.isError) {
                    //故障
                    dissmissAllCardView();
                    tvErrorHint.setVisibility(View.VISIBLE); //故障时中间文字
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
                    // An inserted probe outside devMode "7" swaps the scroll area and bottom bar
                    // for the probe layout. No status text is written in this case.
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
                    // Normal powered-on look. Texts and status are cleared and the dark-on-light
                    // title bar is restored before the reservation check and the devMode switch
                    // fill them in again.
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

                    //模式为"1"时清除预约状态和菜谱名称
                    if ("1".equals(mEntity.devMode)) {
                        mEntity.isReservation = false;
                        mEntity.recipeName = "";
                    }

                    // Reservation: power becomes a red 结束 that cancels it in onViewClicked, the
                    // order bar replaces the power bar, and the center shows the time left until
                    // the start.
                    if (mEntity.isReservation) {
                        //预约
                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                        tvPower.setText("结束");
                        llRun.setVisibility(View.GONE);
                        dissmissAllCardView();
                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                        llBottomPower.setVisibility(View.GONE);
                        llBottomOrder.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setVisibility(View.VISIBLE);

                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            // The center text sits a quarter radius above the dial center. A
                            // center y of 400 and a radius of 200 give a top margin of 400 - 50 =
                            // 350.
                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                            tvDeviceTopText.setText("距离启动时间约");
                            tvDeviceCenterText.setText(mEntity.timeReservationStr);
                        }
                        // Recipe modes show the recipe name. It is fetched only while empty,
                        // except for devMode "8", which is looked up locally on every pass. A
                        // server fetch finishes later and redraws, so this pass can show an empty
                        // name after the separator.
                        if ("2".equals(mEntity.devMode)
                                || "5".equals(mEntity.devMode)
                                || "8".equals(mEntity.devMode)) {
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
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
                            // The helper mode shows the helper's name, looked up from helperType.
                            String helperName = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                            tvDeviceStatus.setText("预约中" + " | " + helperName);
                        } else {
                            // Other modes show 分段烹饪 for segmented cooking, or else the sub-mode
                            // name.
                            if (mEntity.isSecSwitchOpen) {
                                tvDeviceStatus.setText("预约中 | 分段烹饪");
                            } else {
                                tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                            }
                        }
                    } else {
                        switch (mEntity.devMode) {
                            // Idle: normal group in orange, 空闲中 in the center, the four main
                            // cards, and no delay, collection or config card. The recipe name is
                            // cleared and both waste-water notices close.
                            case "0":
                            case "1":

                                cvDelayCook.setVisibility(View.GONE);
                                cvCollection.setVisibility(View.GONE);
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    tvDeviceCenterText.setText("空闲中");
                                }
                                showAllCardView();

                                cvCookModeConfig.setVisibility(View.GONE);
                                // Clearing the name makes the next recipe cook fetch its name
                                // again.
                                mEntity.recipeName = "";
                                if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                    wasteWaterFullPopUp.dismiss();
                                }
                                if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                                    wasteWaterOutPopUp.dismiss();
                                }
                                break;

                            // Recipe and mode cooking share this branch, which is split into
                            // finished, preheating and cooking.
                            case "2":
                            case "3":
                            case "5":
                            case "8":
                                // Finished: the finish bar replaces the power bar, the power label
                                // reads 好的 in orange without an icon, and the delay card shows.
                                if (mEntity.isCookFinish) {
                                    //烹饪完成
                                    ivPower.setImageResource(0);
                                    tvPower.setText("好的");
                                    llBottomCookFinish.setVisibility(View.VISIBLE);
                                    llBottomPower.setVisibility(View.GONE);
                                    tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));

                                    llRun.setVisibility(View.GONE);
                                    dissmissAllCardView();
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                    cvDelayCook.setVisibility(View.VISIBLE);
                                    // The collection card shows except for models "3" and "4", and
                                    // for submodel "15" its label is hidden.
                                    if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                        cvCollection.setVisibility(View.GONE);
                                    } else {
                                        cvCollection.setVisibility(View.VISIBLE);
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            tvCollection.setVisibility(View.GONE);
                                        } else {
                                            tvCollection.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                    }

                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        // The two-line finish text is raised by a third of the
                                        // radius instead of a quarter. A center y of 400 and a
                                        // radius of 240 give 320 instead of 340.
                                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 3);

                                        String modeName;
                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            modeName = mEntity.recipeName;
                                        } else {
                                            modeName = mEntity.getSubModeName(deviceListBean.productKey);
                                        }
                                        // The whole text, 烹饪完成 and the mode or recipe name on the
                                        // next line, is set at 24 sp.
                                        SpannableStringBuilder spannableString = SpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成\n" + modeName).create();
                                        tvDeviceCenterText.setText(spannableString);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    }
                                } else if (mEntity.isPreHeat) {
                                    //预热阶段
                                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                    tvPower.setText("结束");
                                    llRun.setVisibility(View.VISIBLE);
                                    dissmissAllCardView();
                                    // Preheat uses the second text group, and the run button stays
                                    // visible to pause, resume or start cooking.
                                    showClTextView(clTvShowPreheat);
                                    setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                    tvDeviceStatus.setVisibility(View.VISIBLE);

                                    // Preheat done: run becomes 开始烹饪, which the run tap sends as
                                    // runStat "2". The center reads 预热完成 and the progress text is
                                    // cleared.
                                    if (mEntity.isPreHeatFinish) {
                                        //预热完成
                                        ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                        tvRun.setText("开始烹饪");
                                        clPreHeatNow.setVisibility(View.GONE);
                                        tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                        tvPreheatPercent.setText("");

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvPreheatCenterText.setText("预热完成");
                                        }
                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                if ("2".equals(mEntity.devMode)) {
                                                    getSmartRecipeName();
                                                } else if ("5".equals(mEntity.devMode)) {
                                                    getCustomRecipeName();
                                                } else if ("8".equals(mEntity.devMode)) {
                                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                }
                                            }
                                            tvDeviceStatus.setText("预热完成" + " | " + mEntity.recipeName);
                                        } else {
                                            if (mEntity.isSecSwitchOpen) {
                                                tvDeviceStatus.setText("预热完成 | 分段烹饪");
                                            } else {
                                                tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            }
                                        }
                                        // The hint stays orange here because no warning chain runs
                                        // for a finished preheat.
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    } else if (!mEntity.isRunning) {
                                        //暂停中
                                        ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                        // Paused preheat: run becomes 继续 and the progress block
                                        // hides.
                                        tvRun.setText("继续");
                                        clPreHeatNow.setVisibility(View.GONE);
                                        tvDeviceStatusHint.setText("请尽快启动");

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParamsPreheat = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                            layoutParamsPreheat.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            ConstraintLayout.LayoutParams layoutParamsPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                            // The center text goes a quarter radius above center
                                            // and the percent half a radius below, so a center y
                                            // of 400 and a radius of 200 give 350 and 500.
                                            layoutParamsPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                            tvPreheatCenterText.setText("暂停中");
                                            tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                        }
                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                if ("2".equals(mEntity.devMode)) {
                                                    getSmartRecipeName();
                                                } else if ("5".equals(mEntity.devMode)) {
                                                    getCustomRecipeName();
                                                } else if ("8".equals(mEntity.devMode)) {
                                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                }
                                            }
                                            tvDeviceStatus.setText("预热暂停" + " | " + mEntity.recipeName);
                                        } else {
                                            // The parameter card is offered for mode cooking while
                                            // preheat is paused, and any warning below hides it
                                            // again.
                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                            if (mEntity.isSecSwitchOpen) {
                                                tvDeviceStatus.setText("预热暂停 | 分段烹饪");
                                            } else {
                                                tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            }

                                        }

                                        // Warning chain in a fixed order: door, removed tank,
                                        // empty tank, removed waste box, full waste box. The first
                                        // match turns the hint red with a warning icon and hides
                                        // the config card. With no match the hint turns orange.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    } else {
                                        //运行中
                                        if (doorOpenPopUp != null && doorOpenPopUp.isShowing()) {
                                            doorOpenPopUp.dismiss();
                                        }
                                        // Preheat running: the door notice closes, run shows 暂停,
                                        // and the progress block with current and target
                                        // temperature shows.
                                        ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                        tvRun.setText("暂停");
                                        clPreHeatNow.setVisibility(View.VISIBLE);
                                        tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParamsBottomPreHeatNow = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                            layoutParamsBottomPreHeatNow.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            ConstraintLayout.LayoutParams layoutParamsBottomPreHeatPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                            layoutParamsBottomPreHeatPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                            tvPreheatCenterText.setText("");
                                            tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");

                                            // With separate upper and lower control both
                                            // temperatures are listed, otherwise only the upper
                                            // one. Current values come from the entity, targets
                                            // from the current segment.
                                            if (mEntity.isUpDownControl) {
                                                tvCurPreheatTemp.setText("当前温度\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                                tvTargetPreheatTemp.setText("目标温度\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                            } else {
                                                tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                                tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                            }
                                        }

                                        if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                if ("2".equals(mEntity.devMode)) {
                                                    getSmartRecipeName();
                                                } else if ("5".equals(mEntity.devMode)) {
                                                    getCustomRecipeName();
                                                } else if ("8".equals(mEntity.devMode)) {
                                                    mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                }
                                            }
                                            tvDeviceStatus.setText("预热中" + " | " + mEntity.recipeName);
                                        } else {
                                            if (mEntity.isSecSwitchOpen) {
                                                tvDeviceStatus.setText("预热中 | 分段烹饪");
                                            } else {
                                                tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            }

                                        }
                                        // Model "4" replaces the progress block with the current
                                        // temperature in large type. It sits three quarters of a
                                        // radius above center, so a center y of 400 and a radius
                                        // of 200 give 250, with the percent at 500.
                                        if ("4".equals(mEntity.curSubsectionData.model)) {
                                            clPreHeatNow.setVisibility(View.GONE);
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParamsBottomPreheat = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParamsBottomPreheat.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4f * 3);
                                                ConstraintLayout.LayoutParams layoutParamsBottomPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                layoutParamsBottomPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                                // A 14 sp caption on a 60 dp line, followed by the
                                                // temperature at 32 sp.
                                                SpanUtils spanUtils = new SpanUtils()
                                                        .with(tvPreheatCenterText)
                                                        .appendLine("当前温度").setFontSize(14, true)
                                                        .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60f))
                                                        .appendLine(mEntity.curUpTemp + "℃").setFontSize(32, true)
                                                        ;
                                                SpannableStringBuilder spannableString = spanUtils.create();
                                                tvPreheatCenterText.setText(spannableString);
                                                tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                            }

                                        }

                                        // Model "3" gets the same large-temperature layout as
                                        // model "4".
                                        if ("3".equals(mEntity.curSubsectionData.model)) {
                                            clPreHeatNow.setVisibility(View.GONE);
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParamsBottomPreheat = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                                layoutParamsBottomPreheat.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4f * 3);
                                                ConstraintLayout.LayoutParams layoutParamsBottomPercent = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                                layoutParamsBottomPercent.topMargin = (int) (mCircleCenterLatlng[1] + mCircleRadius / 2);

                                                SpanUtils spanUtils = new SpanUtils()
                                                        .with(tvPreheatCenterText)
                                                        .appendLine("当前温度").setFontSize(14, true)
                                                        .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 60f))
                                                        .appendLine(mEntity.curUpTemp + "℃").setFontSize(32, true)
                                                        ;
                                                SpannableStringBuilder spannableString = spanUtils.create();
                                                tvPreheatCenterText.setText(spannableString);
                                                tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                            }

                                        }
                                    }
                                } else {
                                    //烹饪阶段
                                    llRun.setVisibility(View.VISIBLE);
                                    // Cooking stage, neither finished nor preheating: run and a
                                    // red 结束 show, and all cards are hidden first.
                                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                    tvPower.setText("结束");
                                    dissmissAllCardView();
                                    // A running cook shows the background layers and switches the
                                    // title bar to white icons and text through initImmersionBar.
                                    if (mEntity.isRunning) {
                                        //烹饪中
                                        if (doorOpenPopUp != null && doorOpenPopUp.isShowing()) {
                                            doorOpenPopUp.dismiss();
                                        }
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
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

                                        // A running cook closes the step reminder.
                                        if (remindSteamPopUp != null && remindSteamPopUp.isShowing()) {
                                            remindSteamPopUp.dismiss();
                                        }
                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                            if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                                tvDeviceTopText.setText("剩余时间约");
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                                    if ("2".equals(mEntity.devMode)) {
                                                        getSmartRecipeName();
                                                    } else if ("5".equals(mEntity.devMode)) {
                                                        getCustomRecipeName();
                                                    } else if ("8".equals(mEntity.devMode)) {
                                                        mEntity.recipeName = Devicei23019Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                                    }
                                                }
                                                tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                            } else {
                                                // Segmented cooking names the sub-mode in the top
                                                // line and shows the step, so step 2 of 3 reads
                                                // 第2段/共3段.
                                                if (mEntity.isSecSwitchOpen) { //是否展示 分段烹饪
                                                    tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                                    tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                                    tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                } else {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                    // The hint is left unset here for submodel "15";
                                                    // below it gets getSteamCookStr when there is no
                                                    // separate upper and lower control and the model is
                                                    // not "3" or "4".
                                                    if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                        tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                    }
                                                }
                                            }

                                            // The bottom line shows both temperatures with
                                            // separate control. Models "3" and "4" show none,
                                            // submodel "15" uses the hint instead, and the others
                                            // show the current upper temperature with a gear word
                                            // when the model supports gears.
                                            if (mEntity.isUpDownControl) {
                                                tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                            } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                                //模式 3、4 不显示温度和档位
                                                if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                    tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                                } else {
                                                    // A model supports gears when its gearDefault is
                                                    // non-zero. Gears "1", "2" and "3" become 低档, 中档 and
                                                    // 高档, and any other value gives no word.
                                                    boolean supportGear = (Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0);

                                                    if (supportGear && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                        String gear = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                        // The I23016 product key never shows the gear word,
                                                        // so 100℃ with gear "2" reads "100℃ 中档" on other
                                                        // products and "100℃ " on it.
                                                        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                            gear = "";
                                                        }
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gear);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                    }
                                                }
                                            }
                                        }

                                        // A running cook closes the parameter popup.
                                        if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                            Configi23019Popup.dismiss();
                                        }
                                    } else {
                                        //暂停中
                                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                        // Paused cook: the dark-on-light title bar comes back and
                                        // run becomes 继续. devMode "3" outside submodel "15" offers
                                        // the parameter card, which later tests may hide again.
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
                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        if ("3".equals(mEntity.devMode) && !"15".equals(mEntity.curSubsectionData.submodel)) {
                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                        }
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                        if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                            layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            // This hint is the default for a pause. The segmented
                                            // branch and the warning chain below may replace it.
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                            tvDeviceTopText.setText("剩余时间约");

                                            if (("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode))) {
                                                if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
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
                                                // A segmented pause hides the parameter card and
                                                // runs the warning chain first. Its fallback shows
                                                // the pause hint plus the step line, for example
                                                // 第1段/共2段.
                                                if (mEntity.isSecSwitchOpen) { //是否展示 分段烹饪
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                                    tvDeviceStatus.setText("暂停中 | 分段烹饪");

                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动" + "\n第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                                    }
                                                } else {
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                                                }
                                            }
                                            // Without separate control, models "3" and "4" show
                                            // the parameter card instead of a temperature, and
                                            // submodel "15" hides the card.
                                            if (mEntity.isUpDownControl) {
                                                tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                            } else {
                                                //模式 3、4 显示参数设置卡片，其余显示温度及档位
                                                if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                } else {
                                                    if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    } else {
                                                        boolean supportGear = (Devicei23019Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0);

                                                        if (supportGear && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                            String gear = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                                                gear = "";
                                                            }
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gear);
                                                        } else {
                                                            tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                        }
                                                    }
                                                }
                                            }
                                            // This chain runs for every paused cook and overrides
                                            // the hints set above. A match also hides the
                                            // parameter card.
                                            if (mEntity.isDoorOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));

                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            }
                                        }
                                    }
                                }
                                break;
                            // Helper mode: normal group in orange, no cards and no water level.
                            // All text, the power label included, is set only once the dial
                            // geometry is known.
                            case "4":
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                llRun.setVisibility(View.GONE);
                                dissmissAllCardView();

                                llWaterLevel.setVisibility(View.GONE);
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 3);

                                    // Finished helper cook: finish bar, delay card, and 烹饪完成 with
                                    // the helper's name.
                                    if (mEntity.isCookFinish) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        llRun.setVisibility(View.GONE);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        SpanUtils spanUtils = new SpanUtils()
                                                .with(tvDeviceCenterText)
                                                .setFontSize(24, true).appendLine("烹饪完成\n" + mEntity.getCookHelperName());
                                        SpannableStringBuilder spannableString = spanUtils.create();
                                        tvDeviceCenterText.setText(spannableString);
                                        tvDeviceStatusHint.setText("高温请当心");
                                    } else {
                                        llRun.setVisibility(View.VISIBLE);
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);

                                        // type_mode "1" counts up from a 480-minute limit. With
                                        // timeRemain 400 the elapsed time is 481 - 400 = 81, shown
                                        // as 1小时21分钟, while the I23016 product key uses 480 - 400
                                        // = 80. A result of zero or less, or above 480, shows 1分钟.
                                        // So timeRemain 0 gives 1分钟, except on I23016, where it
                                        // gives 8小时0分钟.
                                        if ("1".equals(mEntity.type_mode)) {
                                            //持续烹饪，最长480分钟，显示已持续时间
                                            tvDeviceTopText.setText("已持续");
                                            int durTime = 480;
                                            int mTimeRemain = durTime - mEntity.timeRemain;
                                            if (mTimeRemain <= 0) {
                                                mTimeRemain = 1;
                                            } else {
                                                if(!Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)){
                                                    mTimeRemain =  durTime + 1 - mEntity.timeRemain;
                                                }
                                            }
                                            if(mTimeRemain > durTime){
                                                mTimeRemain = 1;
                                            }
                                            int hour = mTimeRemain / 60;
                                            String time;
                                            if (hour > 0) {
                                                time = hour + "小时" + mTimeRemain % 60 + "分钟";
                                            } else {
                                                time = mTimeRemain % 60 + "分钟";
                                            }
                                            tvDeviceCenterText.setText(time);
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                        }

                                        // The bottom line shows the set upper temperature, not the
                                        // measured one.
                                        tvDeviceBottomText.setText(mEntity.curSubsectionData.utemp + "℃");

                                        tvDeviceStatus.setVisibility(View.VISIBLE);
                                        // Running and paused differ in the run button and the 烹饪中
                                        // or 暂停中 prefix. A running helper cook also closes the
                                        // parameter popup.
                                        if (mEntity.isRunning) {
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("暂停");
                                            String helperName = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("烹饪中" + " | " + helperName);
                                            if (Configi23019Popup != null && Configi23019Popup.isShowing()) {
                                                Configi23019Popup.dismiss();
                                            }
                                        } else {
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("继续");
                                            String helperName = Devicei23019Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                            tvDeviceStatus.setText("暂停中" + " | " + helperName);
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                        }
                                        // Same warning chain as the cooking branches, but it does
                                        // not touch any card.
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    }
                                }
                                break;
                            // Cleaning-type programs. Text color follows cleanMode: "1" green, "2"
                            // white, "3" orange, "5" purple, and any other value keeps the current
                            // color. Run is hidden and power shows a red 结束.
                            case "6":
                                //清洁类模式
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
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                    // Not finished: the center names the program, and 保温 ("4")
                                    // also turns the center and top texts orange. cleanMode "3" or
                                    // any unlisted value leaves the center empty. The top line
                                    // says 运行中 or 暂停中.
                                    if (!mEntity.isCleanFinish && !mEntity.isCookFinish) {
                                        tvPower.setText("结束");
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        String cleanName;
                                        if ("1".equals(mEntity.cleanMode)) {
                                            cleanName = "清洁";
                                        } else if ("2".equals(mEntity.cleanMode)) {
                                            cleanName = "烘干";
                                        } else if ("5".equals(mEntity.cleanMode)) {
                                            cleanName = "除垢";
                                        } else if ("4".equals(mEntity.cleanMode)) {
                                            tvDeviceCenterText.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            tvDeviceTopText.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            cleanName = "保温";
                                        } else {
                                            cleanName = "";
                                        }
                                        tvDeviceCenterText.setText(cleanName);
                                        if (mEntity.isRunning) {
                                            tvDeviceTopText.setText("运行中");
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                            tvRun.setText("暂停");
                                        } else {
                                            tvDeviceTopText.setText("暂停中");
                                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                            tvRun.setText("继续");
                                        }
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        }
                                    } else {
                                        //清洁完成
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                        // Finished: the power icon is cleared and hidden and the
                                        // finish bar shows. The per-pass reset near the top shows
                                        // the icon again on the next pass.
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        ivPower.setVisibility(View.GONE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        // Each cleanMode gets its own completion text, and an
                                        // unlisted value keeps the center text as it was.
                                        switch (mEntity.cleanMode) {
                                            case "1":
                                                tvDeviceCenterText.setText("清洁完成");
                                                break;
                                            case "2":
                                                tvDeviceCenterText.setText("烘干完成");
                                                break;
                                            case "3":
                                                tvDeviceCenterText.setText("水路清洁完成");
                                                break;
                                            case "4":
                                                // cleanMode "4" finishes like a cook: the text is
                                                // raised by a third of the radius and shows 烹饪完成
                                                // with 高温请当心.
                                                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 3);
                                                tvPower.setText("好的");
                                                ivPower.setImageResource(0);
                                                llRun.setVisibility(View.GONE);
                                                SpannableStringBuilder spannableString = SpanUtils.with(tvDeviceCenterText).setFontSize(24, true).appendLine("烹饪完成").create();
                                                tvDeviceCenterText.setText(spannableString);
                                                tvDeviceStatusHint.setText("高温请当心");
                                                break;
                                            case "5":
                                                tvDeviceCenterText.setText("除垢完成");
                                                break;
                                            default:
                                                break;
                                        }
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    }
                                }
                                break;
                            // Probe cooking is split into finished, past preheat, and preheating
                            // or preheat done.
                            case "7":
                                //食物探针
                                llRun.setVisibility(View.VISIBLE);
                                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                tvPower.setText("结束");
                                dissmissAllCardView();
                                // Finished probe cook: finish bar, no delay or collection card,
                                // and 烹饪完成 with the note that the device returns to idle.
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

                                    if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                        layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);

                                        SpanUtils spanUtils = new SpanUtils()
                                                .with(tvDeviceCenterText)
                                                .setFontSize(24, true).appendLine("烹饪完成\n即将返回空闲状态");
                                        SpannableStringBuilder spannableString = spanUtils.create();
                                        tvDeviceCenterText.setText(spannableString);
                                    }
                                } else {
                                    // Past preheat: a running cook shows the background layers and
                                    // white title bar, a paused one the dark-on-light bar with the
                                    // pause hint.
                                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {
                                        llRun.setVisibility(View.VISIBLE);
                                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                                        tvPower.setText("结束");
                                        dissmissAllCardView();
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

                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);

                                                    SpanUtils spanUtils = new SpanUtils()
                                                            .with(tvDeviceCenterText)
                                                            .appendLine("烹饪完成").setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 20f)).setFontSize(20, true).appendLine("即将返回空闲状态");
                                                    SpannableStringBuilder spannableString = spanUtils.create();
                                                    tvDeviceCenterText.setText(spannableString);
                                                }
                                            } else {
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

                                                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                    tvDeviceStatus.setText("烹饪中 | 食物探针");
                                                    // probeMode 1 and 3 show the core temperature. Mode
                                                    // 2 shows it until it reaches the set value and then
                                                    // the remaining time, so 60 against a set 75 shows
                                                    // 60℃. Any other mode leaves the center text
                                                    // unchanged.
                                                    int mode = mEntity.probeMode;
                                                    if (mode == 1) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("肉类-" + mEntity.getModeName());
                                                    } else if (mode == 2) {
                                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                            tvDeviceTopText.setText("中心温度");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        } else {
                                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatusHint.setText("根茎类-" + mEntity.getModeName());
                                                        }
                                                    } else if (mode == 3) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        tvDeviceStatusHint.setText("智能菜单");
                                                    }
                                                }
                                            }
                                        } else {
                                            // Paused probe: the dark-on-light title bar, 暂停中 |
                                            // 食物探针, and the remaining time unless the probe mode
                                            // puts the core temperature there. Each mode runs the
                                            // warning chain with its own fallback hint.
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
                                            if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                                layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
                                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                                tvDeviceTopText.setText("剩余时间约");
                                                tvDeviceStatus.setText("暂停中 | 食物探针");
                                                // Mode 2 switches from core temperature to remaining
                                                // time once probeCurTemp is no longer below
                                                // probeSetTemp.
                                                int mode = mEntity.probeMode;
                                                if (mode == 1) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n肉类-" + mEntity.getModeName());
                                                    }
                                                } else if (mode == 2) {
                                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                        tvDeviceTopText.setText("中心温度");
                                                        if (mEntity.isDoorOpen) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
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
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                        } else {
                                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                                        }
                                                    }
                                                } else if (mode == 3) {
                                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                                    tvDeviceTopText.setText("中心温度");
                                                    if (mEntity.isDoorOpen) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n智能菜单");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Preheating or preheat done: the probe layout replaces
                                        // the scroll area and bottom bar.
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
                                    // Runs after every unfinished probe branch and overrides the
                                    // hint chosen above when a condition holds. With no condition
                                    // it only turns the hint orange.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWaterByKey()) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱被抽出，烹饪已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                    } else if (mEntity.isUseWaterByKey() && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
                                    } else if (mEntity.isUseWaterByKey() && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8.0f));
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
                // Power off: the 开机 button, no background or probe layout, and only the
                // smart-recipe card. All texts are cleared, 已关机 shows in the center once the dial
                // is laid out, the dark-on-light title bar is restored, and both waste-water
                // notices close.
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                dissmissAllCardView();
                cvSmartRecipe.setVisibility(View.VISIBLE);
                // Clearing the name makes the next recipe cook after power-on fetch its name
                // again.
                mEntity.recipeName = "";
                showClTextView(clTvShowNormal);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatus.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceTopText.setText("");
                tvDeviceBottomText.setText("");
                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                // Without dial geometry the center stays empty instead of showing 已关机.
                if (mCircleCenterLatlng != null && mCircleCenterLatlng[0] > 0 && mCircleCenterLatlng[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams.topMargin = (int) (mCircleCenterLatlng[1] - mCircleRadius / 4);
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_steamed_machine_i23019;
    }
}
