/*
 * Drives the live status screen of a cooking appliance. It turns the device's data-point list into
 * a DevicePointsYa05Entity and redraws cards, status texts and bottom buttons from that entity in
 * updateUI. Taps become JSON command maps passed to the inherited sendDataIsControlable. Data
 * comes in through onResume's fetches and through EventBus events (status changes, single
 * data-point pushes, temperature refreshes); each ends in a re-parse and redraw or in a targeted
 * popup check. initView has to run before initData and updateUI, since it binds the views, reads
 * the device record, creates mEntity and builds the reusable popups. Every command first passes
 * isRCTRL, which can hold it back for one product key.
 */
package cn.aldevia.vatti.ui.device.info.sbm_f95;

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
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.utils.DialogUtils;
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
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import java.util.ArrayList;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.AbstractMap;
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
import cn.aldevia.vatti.ui.device.info.sbm_i23019.CustomRecipeEdit_i23019Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import java.util.Collection;
import android.text.SpannableStringBuilder;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;

public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {
    /**
     * View references for the layout, assigned by findViewById in initView; three more image
     * fields are declared further down. They are null until initView has run, so initData,
     * updateUI and the click handlers all depend on that call coming first. updateUI changes their
     * visibility, text and colours on every redraw instead of building new views, so each state
     * branch has to reset whatever an earlier state may have left behind.
     */
    ImageView imageView2;
    TextView tvTitle;
    ConstraintLayout clTop;
    View viewTop;
    View view1;
    ImageView ivDeviceInfoH5;
    Banner banner;
    MagicIndicator magicIndicator;
    CardView cvSmartRecipe;
    CardView cvCookMode;
    CardView cvCookHelper;
    ImageView iv1;
    CircleImageView ivGif;
    ConstraintLayout clTvShowNormal;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    ConstraintLayout clTvShowPreheat;
    SteamingMachineViewYA05 steamingMachineView;
    ImageView ivLight;
    SwitchView svLight;
    TextView tvWaterLevel;
    ImageView ivWaterLevel;
    TextView tvRun;
    ImageView ivRun;
    TextView tvPower;
    ImageView ivPower;
    ImageView ivWaterTank;
    TextView tvRight;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clWaterTank;
    ConstraintLayout bg;
    View bg1;
    SwitchView svWaterTank;
    View bg2;
    TextView tvFallWaterShower;
    TextView tvNoColdWater;
    ImageView ivOpenWater;
    CardView cvConstantWisdom;
    TextView tvConstantWisdom;
    SwitchView svConstantWisdom;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    CardView cvCustomRecipe;
    ImageView ivCustomRecipe;
    ImageView ivArrowRightCustomRecipe;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookMode;
    ImageView ivArrowRightSmartRecipe;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookMode;
    TextView tvCookModeHint;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;
    TextView tvErrorHint;
    CardView cvCookAssist;
    ImageView ivCookAssist;
    ImageView ivArrowRightCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    CardView cvSwitch;
    CardView cvClean;
    ImageView ivClean;
    TextView tvClean;
    SwitchView svClean;
    CardView cvDelayCook;
    ImageView ivDelayCook;
    ImageView ivArrowRightDelayCook;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    CardView cvCollection;
    ImageView ivCollection;
    ImageView ivArrowRightCollection;
    TextView tvCollection;
    TextView tvCollectionHint;
    LinearLayout llPower;
    ConstraintLayout llMain;
    NestedScrollView sv;
    TextView tvBack;
    LinearLayout llBottomPower;
    LinearLayout llBottomOrder;
    LinearLayout llOrderStart;
    LinearLayout llBottom;
    LinearLayout clWorking;
    LinearLayout llBottomCookFinish;
    ShapeView spvIsOnline;
    CardView cvKeepWarm;
    ImageView ivKeepWarm;
    TextView tvKeepWarm;
    ConstraintLayout clPreHeatNow;
    SwitchView svKeepWarm;
    LinearLayout llOrderCancel;
    ConstraintLayout clProbeMode;
    LinearLayout llRun;
    LinearLayout llWaterLevel;

    /**
     * Device record for this screen. initView parses it from the JSON intent extra or, for a
     * virtual device, creates a new one with deviceId "0" and the product entity's productId. Its
     * deviceId addresses every command and filters incoming events. Its productKey picks
     * product-specific cards, programs, water checks and popups. The handlers below dereference it
     * without a null check, so they assume one of those two paths has set it.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product description passed as a serializable intent extra. initView takes productId from it
     * for a virtual device, onResume falls back to its mDeviceName as the title, and onViewClicked
     * forwards it to child screens.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Retrofit client for recipe look-ups, created in initView. getCustomRecipeName and
     * getSmartRecipeName use it to turn mEntity.id into a display name.
     */
    private SmartRecipesService smartRecipesService;
    /**
     * Picker for the auxiliary programs, created once in initView and refilled by
     * showSelectProgram each time it opens. updateUI closes it as soon as the device leaves
     * devMode "1".
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Message popups built once in initView with fixed titles and texts. Handlers only show or
     * dismiss them and check isShowing first, so a popup is not stacked twice. The two stop popups
     * get a new confirm listener on each power tap, and remindSteamPopUp has its text rewritten by
     * checkRemindSteam.
     */
    private NormalMsgDialog doorOpenPopUp, wasteWaterOutPopUp, wasteWaterFullPopUp, noWaterPopUp, waterTankOutPopUp, remindSteamPopUp, stopCleaningPopUp, stopCookingPopUp;
    /**
     * Delay-cook picker. A new instance is created on every tap of the delay card, and updateUI
     * closes the current one once mEntity.isCookFinish goes false.
     */
    private DelayCookForYA05PopUp delayCookPopUp;
    /**
     * Parsed device state that every UI decision reads. setData rebuilds it from dataPointList.
     * Between parses, updateUI and the event handlers also write fields directly (recipeName,
     * isReservation, curSubsectionData.submodel, isUpDownControl, isSecSwitchOpen), and those
     * writes stand until the next parse.
     */
    private DevicePointsYa05Entity mEntity;
    /**
     * Popup for changing the parameters of a paused cook. The field has the same simple name as
     * its class, and Java resolves such an ambiguous name to the variable. Every
     * Configi23019Popup.x written in this class therefore goes to this instance.
     */
    private Configi23019Popup Configi23019Popup;
    /**
     * Nickname received through onDeviceNameChange. The next onResume applies it to the title and
     * to deviceListBean.nickname, and the top-right button passes it to the settings screen.
     */
    private String changeName;

    /**
     * Shows the multi-dish steam reminder. It acts only when the current segment's submodel is
     * "15" and the entity reports isRemindSteam. It does nothing on other submodels and never
     * dismisses anything itself.
     */
    private void checkRemindSteam() {
        if ("15".equals(mEntity.curSubsectionData.submodel)) {
            if (mEntity.isRemindSteam) {
                // The content is rebuilt from remindSteamStep on every call, so a call while the
                // popup is already open refreshes the step number without reopening it.
                remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式" + mEntity.remindSteamStep);
                remindSteamPopUp.tvRight.setText("确认");
                if (!remindSteamPopUp.isShowing()) {
                    remindSteamPopUp.showPopupWindow();
                }
            }
        }
    }

    /**
     * Keeps the two waste-water popups in step with mEntity. If the product does not use water, or
     * the device is off, both popups close and the flags are not read. Otherwise a full waste tank
     * takes priority over a removed one, and if neither flag is set both popups close. The null
     * checks let it run safely before the popups exist.
     */
    private void checkWasteWater() {
        if (!mEntity.isUseWater(deviceListBean.productKey)) {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
            return;
        } else if (!mEntity.isPower) {
            if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                wasteWaterFullPopUp.dismiss();
            }
            if (wasteWaterOutPopUp != null && wasteWaterOutPopUp.isShowing()) {
                wasteWaterOutPopUp.dismiss();
            }
            return;
        }

        // Full is tested before removed, so with both flags set only the full-tank popup shows;
        // the removed-tank popup is left as it was.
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
    }

    /**
     * Hides the eleven function cards that the states of updateUI choose from. Branches call this
     * first and then re-show only the cards their state allows, so a card left visible by an
     * earlier state cannot leak through. cvConstantWisdom is not in this set; callers hide it on
     * their own.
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
     * Fetches the name of a user-defined recipe (devMode "5") for the current family and
     * mEntity.id. The request is asynchronous: updateUI draws with whatever recipeName holds at
     * that moment, and a successful reply stores the name and calls updateUI again. updateUI only
     * asks again while recipeName is empty, so once a non-empty name arrives no further request is
     * made for the same cook.
     */
    private void getCustomRecipeName() {
        Map<String, Object> param = new HashMap<>();
        param.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        param.put("recipeId", mEntity.id);
        // Both the subscription and the delivery run on the Android main thread, so onNext may
        // write mEntity and touch views directly. The empty doOnSubscribe adds no behaviour.
        smartRecipesService.postRecipeCustomizeDetail(param)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> bean) {
                        // Any other response code, or a null body, leaves recipeName unchanged and
                        // triggers no redraw.
                        if (bean.code == 200) {
                            if (bean.data != null) {
                                mEntity.recipeName = bean.data.name;
                                updateUI();
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the name of a smart recipe (devMode "2") from mEntity.id. The reply body is a raw
     * map whose "name" entry becomes recipeName, followed by a redraw. A null or empty map is
     * ignored, the same as a non-200 code.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipeId", mEntity.id);
        smartRecipesService.getRecipeNameNew(map)
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> bean) {
                        if (bean.code == 200) {
                            if (bean.data != null && bean.data.size() != 0) {
                                mEntity.recipeName = (String) bean.data.get("name");
                                updateUI();
                            }
                        }
                    }
                });
    }

    // Returns true when the F903 still lacks remote-control consent and the consent dialog was shown
    private boolean isRCTRL() {
        // Only the ProductKey_F903 product needs this consent. For any other key, or once
        // mEntity.isRCTRL is set, the method returns false and the caller goes ahead and sends.
        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            if (!mEntity.isRCTRL) {
                // The dialog is shown and true is returned at once, so the caller drops the
                // command it was building. Agreeing only sends the consent through
                // sendDataAgreeRCTRL, and the user has to repeat the original action afterwards.
                DialogUtils.showRCTRLDialog(mContext, deviceListBean.deviceId, new DialogUtils.AgreeRCTRLCallBack() {
                    @Override
                    public void agree() {
                        sendDataAgreeRCTRL(deviceListBean.deviceId);
                    }
                }).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Toggles power in one command. Example: a powered device with runStat "1" produces
     * {"devMode":"1","powerStat":"0","runStat":"0","secSwitch":"0"}. A device that is off and not
     * running produces {"devMode":"1","powerStat":"1","secSwitch":"0"}. The LinkedHashMap keeps
     * this key order in the JSON that fastjson writes.
     */
    private void powerSwitch() {
        Map<String, Object> cmd = new LinkedHashMap<>();
        cmd.put("devMode", "1");
        if (mEntity.isPower) {
            cmd.put("powerStat", "0");
        } else {
            cmd.put("powerStat", "1");
        }
        // runStat is added only when the device is currently running, so a plain power-on never
        // carries a run-state change.
        if ("1".equals(mEntity.runStat)) {
            cmd.put("runStat", "0");
        }
        cmd.put("secSwitch", "0");

        // The consent check comes after the map is built but before sending, so a blocked tap
        // sends nothing and leaves isWorking and the local points untouched.
        if (isRCTRL()) {
            return;
        }
        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(cmd), "powerSwitch", mEntity.isControlable);
        // After a command sent while isWorking is set and consent is recorded, the local "rctrl"
        // point is rewritten to "0" and mEntity is re-parsed from dataPointList. isWorking is
        // cleared at the same time, so this rewrite happens once per working period; updateUI sets
        // the flag again in the working states.
        if (isWorking && mEntity.isRCTRL) {
            isWorking = false;
            BaseVcooPointCode.changeDataPoint(dataPointList, "rctrl", "0",
                    "阿里推送修改数据点", System.currentTimeMillis() + "", true);
            mEntity.setData(dataPointList);
        }
    }

    /**
     * Colours the text lines of whichever status group is passed, matched by view id: three lines
     * for the normal group, four for the preheat group. Any other ViewGroup is ignored.
     */
    private void setTextColor(ViewGroup vp, int color) {
        if (vp.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        } else if (vp.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }
    }

    /**
     * Shows the three cards of the idle screen, then chooses between the assist card and the
     * keep-warm card by product key. The listed keys get the assist card, which opens
     * showSelectProgram. Every other key gets the keep-warm switch card instead. Cards outside
     * these five keep whatever visibility they had.
     */
    private void showAllCardView() {
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvCookHelper.setVisibility(View.VISIBLE);
        if (Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey) ||
                Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)||
                Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            cvCookAssist.setVisibility(View.VISIBLE);
            cvKeepWarm.setVisibility(View.GONE);
        } else {
            cvCookAssist.setVisibility(View.GONE);
            cvKeepWarm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes exactly one status text group visible. Both groups are hidden first, so passing either
     * one leaves the other hidden. The preheat branches pass clTvShowPreheat; every other state
     * passes clTvShowNormal.
     */
    private void showClTextView(View showView) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills and opens the auxiliary-program picker. The confirm listener is replaced on every call
     * and reads selectProgramPopUp.sendData when it is tapped, so it sends whatever value the
     * popup holds at that moment, starting from the default seeded below.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(R.drawable.vcooya5_select_btn_bg);
        selectProgramPopUp.tvSure.setOnClickListener(v -> {
            // An empty sendData closes the picker without sending. For product keys outside both
            // lists below, this method does not seed sendData itself.
            if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                selectProgramPopUp.dismiss();
                return;
            }
            // Starts the chosen program as devMode "6" with ClnMode set to the chosen value and
            // runStat "1". Example: the entry with sendValue "2" sends
            // {"devMode":"6","ClnMode":"2","runStat":"1"}. If consent is missing, the picker stays
            // open.
            Map<String, String> paramMap = new LinkedHashMap<>();
            paramMap.put("devMode", "6");
            paramMap.put("ClnMode", selectProgramPopUp.sendData);
            paramMap.put("runStat", "1");
            if (isRCTRL()) {
                return;
            }
            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(paramMap), "showSelectProgram",mEntity.isControlable);
            selectProgramPopUp.dismiss();
        });

        ArrayList<ProgramData> dataSource = new ArrayList<>();

        // Each ProgramData carries the value sent as ClnMode, a label, an icon and a highlight
        // colour; isSelect marks the preselected entry. ProductKey_F903 starts with drying ("2",
        // preselected) and cleaning ("1"), and sendData is seeded with "2" so an immediate confirm
        // matches the highlighted entry.
        if (Const.Vatti.Vcoo.ProductKey_F903.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            programData.isSelect = true;
            programData.sendValue = "2";
            programData.name = "烘干";
            programData.desc = "";
            programData.icon = R.mipmap.icon_dry_clean_i23019;
            programData.selectColor = R.color.colorOrange;
            dataSource.add(programData);

            ProgramData programData2 = new ProgramData();
            programData2.isSelect = false;
            programData2.sendValue = "1";
            programData2.name = "清洁";
            programData2.desc = "";
            programData2.icon = R.mipmap.room_mode_2;
            programData2.selectColor = R.color.colorOrange;
            dataSource.add(programData2);
            selectProgramPopUp.sendData = "2";
        }
        // The other listed keys get cleaning ("1") preselected, with sendData seeded to "1". The
        // two key sets do not overlap, so at most one of these blocks runs.
        if(Const.Vatti.Vcoo.ProductKey_F901.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F901W.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_F902.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QL02.equals(deviceListBean.productKey)
                || Const.Vatti.Vcoo.ProductKey_QD02.equals(deviceListBean.productKey)) {
            ProgramData programData = new ProgramData();
            programData.isSelect = true;
            programData.sendValue = "1";
            programData.name = "清洁";
            programData.desc = "";
            programData.icon = R.mipmap.room_mode_2;
            programData.selectColor = R.color.colorOrange;
            dataSource.add(programData);
            selectProgramPopUp.sendData = "1";
        }
        // Keep-warm ("4") is appended for every product key, unselected. Resulting lists:
        // ProductKey_F903 gives dry, clean, keep-warm; the second group gives clean, keep-warm;
        // any other key gives keep-warm alone.
        ProgramData programData = new ProgramData();
        programData.isSelect = false;
        programData.sendValue = "4";
        programData.name = "保温";
        programData.desc = "";
        programData.icon = R.mipmap.img_gas_waterheater_eco;
        programData.selectColor = R.color.colorOrange;
        dataSource.add(programData);

        // The list is pushed before the check, so an already open picker shows the new entries
        // without being reopened.
        selectProgramPopUp.setProgramData(dataSource);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    // Shows or dismisses the error popups; returns true while the powered device reports an error.
    private boolean treatError() {
        // With the device off, both error popups close and false is returned whatever
        // mEntity.isError says, so callers treat a powered-off device as having no error to show.
        if(!mEntity.isPower){
            if(mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()){
                mWarningOtherPopUp_orange.dismiss();
            }
            if(mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()){
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }

        // With isError set the result is true even when the message list is null or empty; in that
        // case no popup is touched.
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> errorMessageList = mEntity.deviceErrorMessages;
            if (errorMessageList != null && errorMessageList.size() > 0) {
                // A single error uses the orange popup. Newlines inside the title are replaced
                // with spaces so the fixed prefix and the title read as one line.
                if(errorMessageList.size() == 1){
                    mWarningOtherPopUp_orange.tvMessage.setText("集成烹饪中心出现"+
                            errorMessageList.get(0).title.replaceAll("\n"," "));
                    mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                    // The details button closes the popup and, when another activity is on top,
                    // opens this screen again so its error layout becomes visible.
                    mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_orange.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_F95Activity)) {
                                readyGo(DeviceInfoSteamedMachine_F95Activity.class);
                            }
                        }
                    });
                    if (!mWarningOtherPopUp_orange.isShowing()){
                        // isShowErrorDialog is raised just before the orange popup is shown; the
                        // no-error branch below lowers it again.
                        isShowErrorDialog = true;
                        // When this activity is not in the foreground, the popup is anchored to
                        // the content view of the top activity, so the error still appears over
                        // whatever screen the user is on.
                        if (SysUtils.isForeground(DeviceInfoSteamedMachine_F95Activity.this)) {
                            mWarningOtherPopUp_orange.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }

                }else{
                    // Two or more errors use the green popup with the first two titles on separate
                    // lines. Example: errors A, B and C show A and B followed by a note that
                    // several faults exist. Exactly two errors show A and B only, without the
                    // note.
                    if(errorMessageList.size() > 2){
                        // The text goes into the green multi popup, which is configured and shown
                        // below.
                        mWarningOtherMultiPopUp_green.tvMessage.setText("集成烹饪中心出现"+
                                errorMessageList.get(0).title.replaceAll("\n"," ")
                                +"\n"
                                +errorMessageList.get(1).title.replaceAll("\n"," ")
                                +"等多个故障。");
                    }else{
                        mWarningOtherMultiPopUp_green.tvMessage.setText("集成烹饪中心出现"+
                                errorMessageList.get(0).title.replaceAll("\n"," ")
                                +"\n"
                                +errorMessageList.get(1).title.replaceAll("\n"," "));
                    }

                    // The green popup's button behaves like the orange one: close, then bring this
                    // screen back if another activity is on top. Its gravity is set to centre
                    // before it is shown.
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_F95Activity)) {
                                readyGo(DeviceInfoSteamedMachine_F95Activity.class);
                            }
                        }
                    });
                    mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                    if (!mWarningOtherMultiPopUp_green.isShowing()){
                        if (SysUtils.isForeground(DeviceInfoSteamedMachine_F95Activity.this)) {
                            mWarningOtherMultiPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                }

            }
            return true;
        } else {
            // No error: the flag is cleared and both popups close, so a fault that clears on the
            // device removes its dialog on the next check.
            isShowErrorDialog = false;
            if(mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()){
                mWarningOtherPopUp_orange.dismiss();
            }
            if(mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()){
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        // The ProductKey_SteamedMachine_YA06 product has no water-tank row.
        if(Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA06.equals(deviceListBean.productKey)){
            clWaterTank.setVisibility(View.GONE);
        }
        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        cvConstantWisdom.setVisibility(View.GONE);
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        // Dark status-bar icons match the light header used in most states; updateUI switches to
        // initImmersionBar and white header icons only for the running layouts.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));

        // Light switch: sends lSwitch as the inverse of mEntity.isLightSwitch, so a light that is
        // on gives {"lSwitch":"0"}. The switch's look is set from the device's reply by updateUI
        // through svLight.setOpened.
        svLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("lSwitch", mEntity.isLightSwitch ? "0" : "1");
                if (isRCTRL()) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(paramMap), "svLight",
                        mEntity.isControlable);
            }
        });

        // Sends wtdStat as the inverse of mEntity.isWaterTankDoorOpen. The command carries the
        // same label as the keep-warm and clean switches below.
        svConstantWisdom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The water tank value is parsed but not used further.
                String wtdData = VcooPointCodeYa05.getData(dataPointList,"wtdStat");
                int wtd = Integer.valueOf(TextUtils.isEmpty(wtdData)?"0":wtdData);

                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("wtdStat", mEntity.isWaterTankDoorOpen ? "0" : "1");
                if (isRCTRL()) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(paramMap), "svWaterTankD",
                        mEntity.isControlable);
            }
        });
        // Keep-warm switch: sends a start of program "4" in devMode "6" with runStat "1" whatever
        // the switch shows, so there is no off command here. updateUI shows the switch as on only
        // while devMode is "6" with cleanMode "4".
        svKeepWarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("devMode", "6");
                paramMap.put("ClnMode", "4");
                paramMap.put("runStat", "1");
                if (isRCTRL()) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(paramMap), "svWaterTankD",
                        mEntity.isControlable);
            }
        });

        // Clean switch: starts program "1" with the same devMode and runStat, again without an off
        // command.
        svClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("devMode", "6");
                paramMap.put("ClnMode", "1");
                paramMap.put("runStat", "1");
                if (isRCTRL()) {
                    return;
                }
                sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(paramMap), "svWaterTankD",
                        mEntity.isControlable);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .navigationBarColorInt(Color.WHITE)
                .init();
    }

    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_isOnline);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        ivCookMode = findViewById(R.id.iv_cook_mode);
        tvCookMode = findViewById(R.id.tv_cook_mode);
        tvCookModeHint = findViewById(R.id.tv_cook_mode_hint);
        ivArrowRightCookMode = (ImageView) findViewById(R.id.iv_arrow_right_cook_mode);
        cvCookMode = (CardView) findViewById(R.id.cv_cook_mode);
        ivSmartRecipe = (ImageView) findViewById(R.id.iv_smart_recipe);
        tvSmartRecipe = (TextView) findViewById(R.id.tv_smart_recipe);
        tvSmartRecipeHint = findViewById(R.id.tv_smart_recipe_hint);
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
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);
        tvDeviceTopText = (TextView) findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = (TextView) findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = (TextView) findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = (ConstraintLayout) findViewById(R.id.cl_tv_show_normal);
        tvDeviceStatus = (TextView) findViewById(R.id.tv_device_status);
        view1 = findViewById(R.id.view_1);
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
        tvCookAssistHint = findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = (ImageView) findViewById(R.id.iv_arrow_right_cook_assist);
        ivKeepWarm = (ImageView) findViewById(R.id.iv_keep_warm);
        tvKeepWarm = (TextView) findViewById(R.id.tv_keep_warm);
        svKeepWarm = (SwitchView) findViewById(R.id.sv_keep_warm);
        cvKeepWarm = (CardView) findViewById(R.id.cv_keep_warm);
        ivClean = (ImageView) findViewById(R.id.iv_clean);
        tvClean = (TextView) findViewById(R.id.tv_clean);
        svClean = (SwitchView) findViewById(R.id.sv_clean);
        cvClean = (CardView) findViewById(R.id.cv_clean);

        // Cards, bottom buttons and the top-right button all route to onViewClicked, which
        // dispatches on view id; the switches get their own listeners in initData.
        this.findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_smart_recipe).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_custom_recipe).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.ll_run).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_cook_assist).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.cv_collection).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.ll_order_start).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.ll_order_cancel).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        this.findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);

        // The device record arrives as JSON. An empty extra leaves deviceListBean null unless the
        // virtual branch below creates one.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        // In a development build, tapping the title sends {"spe_stat":"1"} after the usual consent
        // check, and the tap is tracked on both paths.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    AbstractMap<String, String> actionMap = new LinkedHashMap<>();
                    actionMap.put("spe_stat", "1");
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(actionMap), "", mEntity.isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // A new entity per screen. On a real device it stays empty until updateUI parses
        // dataPointList.
        mEntity = new DevicePointsYa05Entity();
        // Virtual device: forced online, marked virtual and filled from setVirtualData using the
        // product entity's productId as key. dataPointList is pointed at the entity's own list so
        // updateUI parses the same points. productEntity must be present for this branch.
        if (isVirtual) {
            isOnline = true;
            mEntity.isVirtual = true;
            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity, true);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            mEntity.setData(VcooPointCodeYa05.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }
        // Hands the gif image and the error indicator, hint and banner views to the machine view,
        // which updateUI then feeds through setViewData.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);

        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // Built after the virtual branch so it receives the final deviceListBean.
        Configi23019Popup = new Configi23019Popup(mContext, deviceListBean);

        // The two stop popups share wording. Their confirm listener is attached in onViewClicked
        // when they are shown, because the commands differ: stopping a cleaning program also sends
        // cProg "0".
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束工作");
        stopCookingPopUp.isShowBottom = true;

        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束工作");
        stopCleaningPopUp.isShowBottom = true;

        // Reminder popup with only a confirm button; checkRemindSteam replaces its content with
        // the current step.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        // Single-button notices follow for door, waste water, water level and water tank.
        // onViewClicked shows them to block run and delay-cook commands. updateUI closes the
        // no-water and water-tank notices once those conditions clear, and the waste-water ones
        // when the device is off or idle.
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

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
        waterTankOutPopUp.tvContent.setText("水箱已打开\n请关闭水箱后再继续烹饪");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }
    /**
     * Declared apart from the other view fields but bound the same way in initView.
     */
    ImageView ivCookMode;
    ImageView ivSmartRecipe;
    ImageView ivCookHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {//判断昵称是否为空
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        if (!TextUtils.isEmpty(changeName)) { //判断有无修改昵称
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status changes without a device id, or for another device, are ignored. For
                    // this device the data type is fetched again.
                    if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    } else {
                        AliPushDeviceStatus status = (AliPushDeviceStatus) entity.data;
                        if (status.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // Data-point push for this device. The pushed items are merged into
                    // dataPointList first, then re-serialized with fastjson and parsed into a map
                    // only to walk their keys. Each key reacts on its own, so a push carrying both
                    // runStat and rUTemp re-parses and redraws twice.
                    AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (deviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                        AliPushDeviceDataPoint data = (AliPushDeviceDataPoint) entity.data;
                        if (data != null && data.items != null) {
                            Object items = data.items;
                            String json = JSON.toJSONString(items);
                            //将json字符串转换成Map
                            HashMap objectMap = JSON.parseObject(json, HashMap.class);
                            for (Object key : objectMap.keySet()) {
                                //判断是否出现故障
                                if (key.equals("errCode")) {
                                    treatError();
                                }
                                //判断内胆中缺水提示是否隐藏
                                if (key.equals("rWater")) {
                                    // A water level above zero closes the no-water popup; a level
                                    // of zero leaves it as it is.
                                    if (mEntity.waterLevel != 0 && noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                        noWaterPopUp.dismiss();
                                    }
                                }
                                //获取烹饪进度
                                if (key.equals("cProg")) {
                                    // Progress, run state and both temperatures each trigger a
                                    // full re-parse and redraw.
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                //烹饪状态
                                if (key.equals("runStat")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                //内胆温度
                                if (key.equals("rUTemp")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                if (key.equals("rDTemp")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    updateUI();
                                }
                                // A new recipe id re-parses the entity and refreshes recipeName by
                                // mode. "2" and "5" fetch it from the server, with a redraw on
                                // reply. "8" reads it from the local table in DeviceF95Info
                                // without a redraw here.
                                if (key.equals("id")) {
                                    mEntity.setData(dataPointList, deviceListBean.productKey);
                                    //当前菜谱名称
                                    if ("2".equals(mEntity.devMode)) {
                                        getSmartRecipeName();
                                    } else if ("5".equals(mEntity.devMode)) {
                                        getCustomRecipeName();
                                    } else if ("8".equals(mEntity.devMode)) {
                                        mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                    }
                                }
                                //模式
                                if (key.equals("devMode")) {
                                    // Entering devMode "7", or a probeStat of "1", closes any
                                    // screens stacked above this one; finishToActivity with false
                                    // keeps this activity itself, so the user lands on the live
                                    // status.
                                    if ("7".equals((String) objectMap.get(key))) {
                                        ActivityUtils.finishToActivity(DeviceInfoSteamedMachine_F95Activity.class, false);
                                    }
                                }
                                //探针状态
                                if (key.equals("probeStat")) {
                                    if ("1".equals((String) objectMap.get(key))) {
                                        ActivityUtils.finishToActivity(DeviceInfoSteamedMachine_F95Activity.class, false);
                                    }
                                }
                                //蒸汽提醒
                                if (key.equals("remindSteam")) {
                                    // A remindSteam value other than "0" shows the reminder when
                                    // mEntity.isRemindSteam is set and closes it otherwise. A
                                    // value of "0" changes nothing here.
                                    if (!"0".equals(objectMap.get(key).toString())) {
                                        if (mEntity.isRemindSteam) {
                                            checkRemindSteam();
                                        } else {
                                            if (remindSteamPopUp.isShowing()) {
                                                remindSteamPopUp.dismiss();
                                            }
                                        }
                                    }
                                }
                                //蒸汽提醒时间
                                if (key.equals("remindSteamTime")) {
                                    // A new reminder time only refreshes the popup text while the
                                    // popup is already showing.
                                    if (mEntity.isRemindSteam) {
                                        if (remindSteamPopUp.isShowing()) {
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
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity) {
        if (entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) entity.data;
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
        // Shared command map for this tap; the confirm listeners created below capture it and fill
        // it only when pressed.
        LinkedHashMap<String, String> parms = new LinkedHashMap<>();
        if (!isOnline) {

        } else if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                // The settings screen also gets the pending nickname so it can show the renamed
                // device.
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
        } else {
            // While an error is reported, power still toggles through powerSwitch, and any other
            // tap re-shows the error popup through treatError.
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
            switch (view.getId()) {
                // Confirm button shown after cooking or cleaning finishes: returns the device to
                // idle with devMode "1", runStat "0" and secSwitch "0".
                case R.id.ll_bottom_cook_finish:
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    break;
                case R.id.ll_power:
                    // Power button priority: a pending reservation is cancelled (aSwitch and aTime
                    // cleared together with a return to idle). A finished cook outside idle goes
                    // straight back to idle. An active cooking mode asks for confirmation. Mode
                    // "6" stops directly if finished and asks otherwise. Anything else toggles
                    // power.
                    if (mEntity.isReservation) {
                        parms.put("devMode", "1");
                        parms.put("aSwitch", "0");
                        parms.put("aTime", "0");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                    } else if (mEntity.isPower && ("2".equals(mEntity.devMode)
                            || "3".equals(mEntity.devMode)
                            || "4".equals(mEntity.devMode)
                            || "5".equals(mEntity.devMode)
                            || "7".equals(mEntity.devMode)
                            || "8".equals(mEntity.devMode)
                    )
                    ) {
                        // The popup opens first and its confirm listener is reattached on every
                        // tap. The shared map is filled only when confirm is pressed, and a
                        // consent refusal leaves the popup open.
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                parms.put("devMode", "1");
                                parms.put("runStat", "0");
                                parms.put("secSwitch", "0");
                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                stopCookingPopUp.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else if ("6".equals(mEntity.devMode)) {
                        // A finished cleaning program needs no confirmation and is ended directly.
                        if (mEntity.isCleanFinish) {
                            parms.put("devMode", "1");
                            parms.put("runStat", "0");
                            parms.put("secSwitch", "0");
                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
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
                            stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
                            stopCleaningPopUp.tvRight.setText("结束工作");
                            stopCleaningPopUp.showPopupWindow();
                            // Stopping a running cleaning program also resets progress with cProg
                            // "0" along with the idle command.
                            stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    parms.put("devMode", "1");
                                    parms.put("runStat", "0");
                                    parms.put("secSwitch", "0");
                                    parms.put("cProg", "0");
                                    if (isRCTRL()) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch-ya05", mEntity.isControlable);
                                    stopCleaningPopUp.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    } else {
                        powerSwitch();
                    }
                    break;
                case R.id.cv_cook_helper:
                    // Navigation cards open their screens with the state bundle built above.
                    readyGo(CookHelper_i23019Activity.class, bundle);
                    break;
                case R.id.cv_cook_mode_config:
                    // The popup is loaded from the current entity and product key before it is
                    // shown. Its confirm listener, replaced on each tap, turns the picker
                    // positions back into device values.
                    Configi23019Popup.setData(mEntity,deviceListBean.productKey);
                    Configi23019Popup.tv3.setText("蒸汽");
                    if (Configi23019Popup != null && !Configi23019Popup.isShowing()) {
                        Configi23019Popup.showPopupWindow();
                    }
                    Configi23019Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Configi23019Popup.dismiss();
                            // Each picker position is an offset from the mode's minimum in
                            // DeviceF95Info. Example for layout 1: temperature index 10 with
                            // upTempMin 40 sends "50", and time index 5 with timeMin 1 sends "6".
                            // The keys come from the current segment (utempStr, timeStr and so
                            // on), so the change lands on the segment now cooking.
                            DeviceF95Info.ItemInfo cookModeInfo= DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model,mEntity.curSubsectionData.submodel,deviceListBean.productKey);
                            if(Configi23019Popup.showPv==1){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");
                            }else if(Configi23019Popup.showPv==2){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.dtempStr, (+Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");

                                // Gear pickers store index 0 as gear 1, so index 2 sends "3". A
                                // gear is sent only while pv3 is visible and the submodel is "13"
                                // or "14".
                                if(Configi23019Popup.pv3.getVisibility()==View.VISIBLE&&("13".equals(mEntity.curSubsectionData.submodel)||"14".equals(mEntity.curSubsectionData.submodel))){
                                    parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex()+1) + "");
                                }

                            }else if(Configi23019Popup.showPv==3){
                                // Layout 3 has separate pickers for upper temperature, lower
                                // temperature and time, each offset by its own minimum.
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.dtempStr, (+Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.downTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv3.getValueIndex()+ cookModeInfo.timeMin) + "");
                            }else if(Configi23019Popup.showPv==4){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");
                                // Layout 4 sends a gear only for submodels "2" and "3", using the
                                // same index-plus-one rule.
                                if(Configi23019Popup.pv3.getVisibility()==View.VISIBLE&&("2".equals(mEntity.curSubsectionData.submodel)||"3".equals(mEntity.curSubsectionData.submodel))){
                                    parms.put(mEntity.curSubsectionData.gearStr, (Configi23019Popup.pv3.getValueIndex()+1) + "");
                                }
                            }else if(Configi23019Popup.showPv==5){
                                parms.put(mEntity.curSubsectionData.utempStr, (Configi23019Popup.pv1.getValueIndex()+ cookModeInfo.upTempMin) + "");
                                parms.put(mEntity.curSubsectionData.timeStr, (Configi23019Popup.pv2.getValueIndex()+ cookModeInfo.timeMin) + "");
                            }else if(Configi23019Popup.showPv==6){
                                // Layout 6 reads the picker's label instead of its index. When the
                                // helper mode counts in hours, a label of 2 hours becomes 2 × 60 =
                                // "120" minutes; otherwise the minute suffix is stripped, so a
                                // 45-minute label sends "45".
                                String cookTime=DeviceF95Info.getCookHelperInfo(mEntity.type_mode,deviceListBean.productKey).isHour?(Integer.valueOf(Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("小时", "")) * 60) + "":Configi23019Popup.pv2.getData().get(Configi23019Popup.pv2.getValueIndex()).toString().replaceAll("分钟", "");
                                parms.put(mEntity.curSubsectionData.timeStr,  cookTime);
                            }


                            // runStat "1" and isModify "1" go last, after the parameter keys, so
                            // the device resumes with the changed values.
                            parms.put("runStat", "1");
                            parms.put("isModify", "1");
                            if (isRCTRL()) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数", mEntity.isControlable);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case R.id.cv_cook_assist:
                    showSelectProgram();
                    break;
                case R.id.cv_custom_recipe:
                    readyGo(CustomRecipeList_i23019Activity.class, bundle);
                    break;
                case R.id.cv_cook_mode:
                    readyGo(CookbookMode_F95Activity.class, bundle);
                    break;
                case R.id.cv_delay_cook:
                    // A new delay-cook popup is created per tap. Its continue button either shows
                    // a blocking notice or sends the extra time for the last segment.
                    delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                    delayCookPopUp.showPopupWindow();
                    delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Checks run in order: door open first, then no water on a water-using
                            // product. Either one shows its notice and sends nothing, and the
                            // delay popup still closes.
                            if (mEntity.isDoorOpen) {
                                if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                    doorOpenPopUp.showPopupWindow();
                                }
                            } else if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                                if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                    noWaterPopUp.showPopupWindow();
                                }
                            } else {
                                // Layout 1 parses minutes from the label, so a 10-minute entry
                                // gives 10. It writes them to the time key of the last segment:
                                // allCookStep 2 uses cTime2a, 3 uses cTime3a, anything else
                                // cTime1a.
                                if (delayCookPopUp.showPv == 1) {
                                    int minute = Integer.valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                                    if (mEntity.allCookStep == 2) {
                                        parms.put("cTime2a", minute + "");
                                    } else if (mEntity.allCookStep == 3) {
                                        parms.put("cTime3a", minute + "");
                                    } else {
                                        parms.put("cTime1a", minute + "");
                                    }
                                } else if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                    if (mEntity.allCookStep == 2) {
                                        parms.put("steamTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                    } else if (mEntity.allCookStep == 3) {
                                        parms.put("steamTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                    } else {
                                        parms.put("steamTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                    }
                                } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                    parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                } else if (mEntity.allCookStep == 2) {
                                    parms.put("cTime2a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                } else if (mEntity.allCookStep == 3) {
                                    parms.put("cTime3a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                } else {
                                    parms.put("cTime1a", delayCookPopUp.pv1.getValueIndex() + 1 + "");
                                }
                                // cTIndex names the extended segment, and cLapse and runStat "1"
                                // are sent with it. Example: allCookStep 2 with index 4 on a plain
                                // submodel sends
                                // {"cTime2a":"5","cTIndex":"2","cLapse":"1","runStat":"1"}.
                                parms.put("cTIndex", mEntity.allCookStep + "");
                                parms.put("cLapse", "1");
                                parms.put("runStat", "1");
                                if (isRCTRL()) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-delay_cook", mEntity.isControlable);
                            }
                            // The popup closes after a notice or a send; only the consent return
                            // above leaves it open.
                            delayCookPopUp.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    break;
                case R.id.ll_run:
                    // Run/pause button: the first blocking condition in this order shows its
                    // notice and no command goes out: door open, water tank open, no water, waste
                    // tank removed, waste tank full. The water checks apply only when isUseWater
                    // is true for this product key.
                    if (mEntity.isDoorOpen) {
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.showPopupWindow();
                        }
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWaterTankOpen) {
                        if (waterTankOutPopUp != null && !waterTankOutPopUp.isShowing()) {
                            waterTankOutPopUp.showPopupWindow();
                        }
                    } else if (mEntity.waterLevel == 0 && mEntity.isUseWater(deviceListBean.productKey)) {
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                    } else if (mEntity.isWasteWaterOut && mEntity.isUseWater(deviceListBean.productKey)) {
                        if (wasteWaterOutPopUp != null &&  !wasteWaterOutPopUp.isShowing()) {
                            wasteWaterOutPopUp.showPopupWindow();
                        }
                    } else if (mEntity.isWasteWaterFull && mEntity.isUseWater(deviceListBean.productKey)) {
                        if (wasteWaterFullPopUp != null && !wasteWaterFullPopUp.isShowing()) {
                            wasteWaterFullPopUp.showPopupWindow();
                        }
                    } else {
                        // Running sends "0" and stopped sends "1". A finished preheat overrides
                        // both with "2", so a running device whose preheat is done sends
                        // {"runStat":"2"}.
                        if (mEntity.isRunning) {
                            parms.put("runStat", "0");
                        } else {
                            parms.put("runStat", "1");
                        }
                        if (mEntity.isPreHeatFinish) {
                            parms.put("runStat", "2");
                        }
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-run", mEntity.isControlable);
                    }
                    break;
                case R.id.ll_order_cancel:
                    // Cancels the reservation and returns to idle, the same map the power button
                    // sends while a reservation is pending.
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    parms.put("secSwitch", "0");
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_cancel", mEntity.isControlable);
                    break;
                case R.id.ll_order_start:
                    // Clears the reservation fields and sends runStat "2" without changing
                    // devMode.
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "2");
                    if (isRCTRL()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_order_start", mEntity.isControlable);
                    break;
                case R.id.cv_collection:
                    // Opens the editor to save the cook as a custom recipe, pre-filled with the
                    // entity and the current recipe name.
                    bundle.putString("DevicePointsYa05Entity", GsonUtils.toJson(mEntity));
                    bundle.putBoolean("isSaveCustomRecipe", true);
                    bundle.putString("recipeName", mEntity.recipeName);
                    readyGo(CustomRecipeEdit_i23019Activity.class, bundle);
                    // A finished cook is ended on the device once its recipe is saved
                    if (mEntity.isCookFinish) {
                        parms.put("devMode", "1");
                        parms.put("runStat", "0");
                        parms.put("secSwitch", "0");
                        if (isRCTRL()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "tv_collection-ya05", mEntity.isControlable);
                    }
                    break;
                case R.id.cv_smart_recipe:
                    // The smart-recipe screen gets the points and the device serialized with
                    // BLJSON, replacing the Gson strings put above, plus a list type of 1, a title
                    // and a flag saying it was opened from a device.
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                    bundle.putInt("DATA_TYPE", 1);
                    bundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                    bundle.putBoolean("DATA_FROM_DEV", true);
                    KitchenRecRecipeActivity.startActivity(this, bundle);
                    break;
                default:
                    break;
            }
        }
        // Every path that reaches here is tracked once; early returns above call the tracker
        // themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventBusCarrier) {
        // Only refresh events that carry this screen's device id pass. An empty id is rejected
        // before eventBusCarrier.deviceId.equals is called.
        if ("Vcoo_Event_Points_Refresh".equals(eventBusCarrier.tag) && !TextUtils.isEmpty(eventBusCarrier.deviceId) && eventBusCarrier.deviceId.equals(deviceListBean.deviceId)) {
            // Only temperature refreshes are handled. The inherited list object is kept and
            // refilled rather than replaced, so anything holding a reference to it sees the new
            // points.
            if (eventBusCarrier.isTempRefresh) {
                // When the event carries this very list, clearing it first would also empty the
                // source before the copy, so the identical case is left alone.
                if (dataPointList == eventBusCarrier.data) {
                    dataPointList = eventBusCarrier.data;
                } else {
                    dataPointList.clear();
                    // A clone of the event's list is copied in, so later changes to the event's
                    // list do not reach dataPointList.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) eventBusCarrier.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Network callbacks can arrive after the screen is gone; returning here keeps them from
        // touching dead views.
        if (!ActivityUtils.isActivityAlive(mContext)) { //activity正在被销毁
            return;
        }
        if (isVirtual) { // 虚拟设备定为在线
            isOnline = true;
        } else {
            // A status received live (deviceStatus) wins over the status in the device record, and
            // 1 means online. A virtual device always counts as online.
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        }
        // The online dot gets one of two fixed colour values depending on isOnline.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721); //在线离线

        //Only update the UI after the dataPoint information has been pulled down
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }

        // Re-parse with the product key before every decision below; fields set by hand during the
        // last redraw are only reliable until this call.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        // 本地菜谱、智能模式下子模式12按子模式4处理
        if (("8".equals(mEntity.devMode) || "2".equals(mEntity.devMode)) && "12".equals(mEntity.curSubsectionData.submodel)) {
            mEntity.curSubsectionData.submodel = "4";
            // Clearing isUpDownControl makes the temperature lines show the upper value only for
            // this remapped case.
            mEntity.isUpDownControl = false;
        }

        // Offline, nothing below runs: the layout keeps what was last drawn and only the online
        // dot changes.
        if (isOnline) {
            // handle abnormal problems
            // 处理异常问题
            if (isVirtual || isFirstGetData) {
                // Error and reminder popups are checked here only for a virtual device or the
                // first data load; afterwards errCode and remindSteam pushes drive them. The
                // reminder is skipped while an error is active.
                treatError();

                // handles prompts
                // 处理提示
                if (!mEntity.isError) checkRemindSteam();
            }
            // A one-segment cook on ProductKey_SteamedMachine_I23016 is never shown as segmented.
            if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) && mEntity.allCookStep == 1) {
                mEntity.isSecSwitchOpen = false;
            }
            // Common resets for every online state follow; the state branches then override what
            // they need.
            clWorking.setVisibility(View.VISIBLE);
            steamingMachineView.setViewData(mEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            svLight.setOpened(mEntity.isLightSwitch);
            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // 不是空闲模式时，关闭程序选择弹窗
            if (null != selectProgramPopUp && selectProgramPopUp.isShowing() && !"1".equals(mEntity.devMode)) {
                // The program picker belongs to the idle screen, so it closes once devMode is
                // anything but "1".
                selectProgramPopUp.dismiss();
            }

            // 当isCookFinish消失时，关闭延时烹饪页面
            if (!mEntity.isCookFinish) {
                // The delay popup is offered only after a finished cook, so it closes as soon as
                // the finish flag drops.
                if (delayCookPopUp != null && delayCookPopUp.isShowing()) delayCookPopUp.dismiss();
            }
            // 烹饪结束页面，结束烹饪
            if (null != stopCookingPopUp && stopCookingPopUp.isShowing()) {
                // The stop-cooking confirmation closes once devMode leaves "2", "3", "4", "5", "7"
                // and "8", the same set that opens it on a power tap. The stop-cleaning one closes
                // once devMode is no longer "6".
                if (!mEntity.devMode.equals("2") && !mEntity.devMode.equals("3") && !mEntity.devMode.equals("4") && !mEntity.devMode.equals("5") && !mEntity.devMode.equals("7") && !mEntity.devMode.equals("8")) {
                    stopCookingPopUp.dismiss();
                }
            }

            // 洁净页面
            if (null != stopCleaningPopUp && stopCleaningPopUp.isShowing()) {
                if (!mEntity.devMode.equals("6")) {
                    stopCleaningPopUp.dismiss();
                }
            }

            //水箱有水，取消缺水对话框
            if (mEntity.waterLevel > 0 && noWaterPopUp != null && noWaterPopUp.isShowing()) noWaterPopUp.dismiss();
            //水箱已关，取消水箱提醒对话框
            if (!mEntity.isWaterTankOpen && waterTankOutPopUp != null && waterTankOutPopUp.isShowing()) waterTankOutPopUp.dismiss();

            // Centre and radius of the machine view's circle, used to place the status text. The
            // guards below require both coordinates to be positive before any margin or centre
            // text is set. Example: centre y 500 with radius 240 gives a top margin of 500 − 60 =
            // 440 for one-line text (r / 4) and 500 − 80 = 420 for two-line text (r / 3).
            int[] l = steamingMachineView.getmCircleCenterLatlng(); //中心点
            float r = steamingMachineView.getmCircleRadius();   //半径
            // Bottom bar defaults: power bar on, reservation and finish bars off; the reservation
            // and finish states swap them.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            llBottomCookFinish.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            svConstantWisdom.setOpened(mEntity.isWaterTankDoorOpen);
            // The keep-warm switch reads as on only while devMode is "6" with cleanMode "4".
            svKeepWarm.setOpened("6".equals(mEntity.devMode) && "4".equals(mEntity.cleanMode));
            // Error layout: cards, background and status texts cleared, error hint shown, power
            // button labelled as turn-off. The return keeps the mode switch below from drawing
            // over it.
            if (mEntity.isError) {
                //右上角切换按钮
                dissmissAllCardView();
                cvConstantWisdom.setVisibility(View.GONE);
                //状态文字显示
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
                return;
            }
            // Powered off: only the smart-recipe card stays. The centre shows the power-off text
            // once the circle has been measured, and the waste-water popups close because they do
            // not apply while off.
            if (!mEntity.isPower) {
                //关机
                llRun.setVisibility(View.GONE);
                llPower.setVisibility(View.VISIBLE);
                ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                tvPower.setText("开机");
                bg.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                cvConstantWisdom.setVisibility(View.GONE);
                dissmissAllCardView();
                cvSmartRecipe.setVisibility(View.VISIBLE);
                //清空关机前菜谱名称
                mEntity.recipeName = "";

                showClTextView(clTvShowNormal);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatus.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceTopText.setText("");
                tvDeviceBottomText.setText("");
                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                if (l != null && l[0] > 0 && l[1] > 0) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    // One-line text sits a quarter radius above the circle's centre.
                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                    tvDeviceCenterText.setText("已关机");
                }
                //顶部title
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) wasteWaterFullPopUp.dismiss();
                if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing())
                    wasteWaterOutPopUp.dismiss();
                return;
            }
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
                return;
            }
            // From here the device is powered and error-free; the constant-wisdom card is hidden
            // for every remaining state.
            cvConstantWisdom.setVisibility(View.GONE);
            // An inserted probe outside probe mode shows the probe panel in place of the scroll
            // area and bottom bar, with a light header.
            if (mEntity.isProbeInsert && !"7".equals(mEntity.devMode)) {
                //展示ProbeView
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
                return;
            }

            // Baseline for a powered screen: power button as turn-off, status texts blanked and
            // the light header restored. The reservation and devMode branches fill in from here.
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

            // Idle cannot hold a reservation or a recipe name, so both are cleared on the entity
            // before the reservation test.
            if ("1".equals(mEntity.devMode)) {
                mEntity.isReservation = false;
                mEntity.recipeName = "";
            }

            // Reservation layout: the power button becomes an end button, only the reservation bar
            // shows, the status text is orange, and the centre shows the time left until start.
            if (mEntity.isReservation) {
                isWorking = true;
                //结束
                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                tvPower.setText("结束");

                //开始
                llRun.setVisibility(View.GONE);

                //右上角切换按钮
                dissmissAllCardView();

                showClTextView(clTvShowNormal);
                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                llBottomPower.setVisibility(View.GONE);
                llBottomOrder.setVisibility(View.VISIBLE);

                tvDeviceStatus.setVisibility(View.VISIBLE);

                if (l != null && l[0] > 0 && l[1] > 0) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                    tvDeviceTopText.setText("距离启动时间约");
                    tvDeviceCenterText.setText(mEntity.timeReservationStr);
                }
                // Recipe modes show the recipe name. Mode "8" re-reads it from the local table on
                // every redraw. "2" and "5" request it only while it is empty, and this pass draws
                // whatever is stored, so the name appears when the reply triggers another
                // updateUI.
                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                        if ("2".equals(mEntity.devMode)) {
                            getSmartRecipeName();
                        } else if ("5".equals(mEntity.devMode)) {
                            getCustomRecipeName();
                        } else if ("8".equals(mEntity.devMode)) {
                            mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                        }
                    }
                    tvDeviceStatus.setText("预约中" + " | " + mEntity.recipeName);
                } else if ("4".equals(mEntity.devMode)) {
                    // Helper mode shows the helper's name from DeviceF95Info for
                    // mEntity.helperType.
                    String cookHelperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                    tvDeviceStatus.setText("预约中 | " + cookHelperName);
                } else {
                    // Other modes show a segmented-cook label when secSwitch is on, otherwise the
                    // current submode name.
                    if (mEntity.isSecSwitchOpen) {
                        tvDeviceStatus.setText("预约中 | " + "分段烹饪");
                    } else {
                        tvDeviceStatus.setText("预约中 | " + mEntity.getSubModeName(deviceListBean.productKey));
                    }
                }
                return;
            }
            switch (mEntity.devMode) {
                // Idle: the start cards are shown, the parameter card stays hidden, the recipe
                // name is cleared, and the waste-water popups close.
                case "1":   //空闲
                    cvDelayCook.setVisibility(View.GONE);
                    cvCollection.setVisibility(View.GONE);  //收藏按钮隐藏
                    showClTextView(clTvShowNormal);
                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                    if (l != null && l[0] > 0 && l[1] > 0) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                        tvDeviceCenterText.setText("空闲中");
                    }

                    showAllCardView();
                    cvCookModeConfig.setVisibility(View.GONE);

                    //清空关机前菜谱名称
                    mEntity.recipeName = "";
                    if (null != wasteWaterFullPopUp && wasteWaterFullPopUp.isShowing()) wasteWaterFullPopUp.dismiss();
                    if (null != wasteWaterOutPopUp && wasteWaterOutPopUp.isShowing())
                        wasteWaterOutPopUp.dismiss();
                    break;
                case "2":   // 智能模式
                case "3":
                case "5":   //自定义
                case "8":   //本地菜谱
                    // Cooking with a program or recipe. It has three sub-states: finished,
                    // preheating (done, paused or running) and cooking (running or paused).
                    isWorking = true;
                    // Finished: the power button turns into a plain confirm in orange, the finish
                    // bar replaces the power bar, and delay-cook is offered.
                    if (mEntity.isCookFinish) {
                        //烹饪完成，显示“好的”按钮
                        ivPower.setImageResource(0);
                        tvPower.setText("好的");

                        llBottomCookFinish.setVisibility(View.VISIBLE);
                        llBottomPower.setVisibility(View.GONE);
                        tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));

                        //开始
                        llRun.setVisibility(View.GONE);

                        //右上角切换按钮
                        dissmissAllCardView();

                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                        cvDelayCook.setVisibility(View.VISIBLE);

                        if ("3".equals(mEntity.curSubsectionData.model) || "4".equals(mEntity.curSubsectionData.model)) {
                            cvCollection.setVisibility(View.GONE);
                        } else {
                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                tvCollection.setVisibility(View.GONE);
                            } else {
                                tvCollection.setVisibility(View.VISIBLE);
                            }
                        }
                        if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                            if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                if ("2".equals(mEntity.devMode)) {
                                    getSmartRecipeName();
                                } else if ("5".equals(mEntity.devMode)) {
                                    getCustomRecipeName();
                                } else if ("8".equals(mEntity.devMode)) {
                                    mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                }
                            }
                        }

                        // Two-line text (heading plus name) sits higher, a third of the radius
                        // above centre instead of a quarter.
                        if (l != null && l[0] > 0 && l[1] > 0) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params.topMargin = (int) (l[1] - r / 3);    //状态文字中心点

                            SpannableStringBuilder builder;
                            if ("2".equals(mEntity.devMode)
                                    || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)
                            ) {
                                builder = new SpanUtils()
                                        .with(tvDeviceCenterText)
                                        .append("烹饪完成\n" + mEntity.recipeName).create();
                            } else {
                                builder = new SpanUtils()
                                        .with(tvDeviceCenterText)
                                        .append("烹饪完成\n" + mEntity.getSubModeName(deviceListBean.productKey)).create();
                            }
                            tvDeviceCenterText.setText(builder);
                            tvDeviceStatusHint.setText("高温请当心");
                        }
                    } else {
                        // Preheating uses the preheat text group instead of the normal one, and
                        // the end and run buttons both show.
                        if (mEntity.isPreHeat) {
                            //预热中
                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                            tvPower.setText("结束");
                            llRun.setVisibility(View.VISIBLE);
                            dissmissAllCardView();

                            showClTextView(clTvShowPreheat);
                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));

                            tvDeviceStatus.setVisibility(View.VISIBLE);
                            // 预热结束
                            if (mEntity.isPreHeatFinish) {
                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                tvRun.setText("开始烹饪");

                                clPreHeatNow.setVisibility(View.GONE);

                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                tvPreheatPercent.setText("");
                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvPreheatCenterText.setText("预热完成");
                                }
                                if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                    if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                        if ("2".equals(mEntity.devMode)) {
                                            getSmartRecipeName();
                                        } else if ("5".equals(mEntity.devMode)) {
                                            getCustomRecipeName();
                                        } else if ("8".equals(mEntity.devMode)) {
                                            mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                        }
                                    }
                                    tvDeviceStatus.setText("预热完成" + " | " + mEntity.recipeName);
                                } else {
                                    if (mEntity.isSecSwitchOpen) {
                                        tvDeviceStatus.setText("预热完成" + " | " + "分段烹饪");
                                    } else {
                                        tvDeviceStatus.setText("预热完成" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                    }
                                }
                                // Warning hint priority for a finished preheat: tank open, no
                                // water, waste tank removed, waste tank full. Each turns the hint
                                // red with a warning icon padded 8 dp; with none, the orange
                                // instruction text stays.
                                if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                    tvDeviceStatusHint.setText("余水箱已满，须清空");
                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                } else {
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                }
                            } else {
                                // Preheat paused: the progress percentage sits half a radius below
                                // centre (500 + 120 = 620 for the earlier example), and non-recipe
                                // modes offer the parameter card.
                                if (!mEntity.isRunning) {
                                    //预热暂停
                                    ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                    tvRun.setText("继续");

                                    clPreHeatNow.setVisibility(View.GONE);

                                    tvDeviceStatusHint.setText("请尽快启动");
                                    if (l != null && l[0] > 0 && l[1] > 0) {
                                        ConstraintLayout.LayoutParams paramsNow = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                        paramsNow.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                        ConstraintLayout.LayoutParams paramsP = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                        paramsP.topMargin = (int) (l[1] + r / 2);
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
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("预热暂停" + " | " + mEntity.recipeName);
                                    } else {
                                        // 分段烹饪的处理
                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                        if (mEntity.isSecSwitchOpen) {
                                            tvDeviceStatus.setText("预热暂停" + " | " + "分段烹饪");
                                        } else {
                                            tvDeviceStatus.setText("预热暂停" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                        }
                                    }
                                    // Any warning also hides the parameter card, so settings
                                    // cannot change while a blocking condition holds. The door is
                                    // checked first here.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    }
                                } else {
                                    //预热中
                                    ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                    tvRun.setText("暂停");

                                    // Preheat running: the current-versus-target panel is shown
                                    // and the centre text is blanked.
                                    clPreHeatNow.setVisibility(View.VISIBLE);

                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    if (l != null && l[0] > 0 && l[1] > 0) {
                                        ConstraintLayout.LayoutParams paramsNow = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                        paramsNow.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                        ConstraintLayout.LayoutParams paramsP = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                        paramsP.topMargin = (int) (l[1] + r / 2);
                                        tvPreheatCenterText.setText("");
                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg + "%");
                                        // Separate upper and lower readings are shown when the
                                        // mode drives both heaters; otherwise the upper value
                                        // only.
                                        if (mEntity.isUpDownControl) {
                                            tvCurPreheatTemp.setText("当前温度" + "\n上" + mEntity.curUpTemp + "℃\n下" + mEntity.curDownTemp + "℃");
                                            tvTargetPreheatTemp.setText("目标温度" + "\n上" + mEntity.curSubsectionData.utemp + "℃\n下" + mEntity.curSubsectionData.dtemp + "℃");
                                        } else {
                                            tvCurPreheatTemp.setText("当前温度" + "\n" + mEntity.curUpTemp + "℃");
                                            tvTargetPreheatTemp.setText("目标温度" + "\n" + mEntity.curSubsectionData.utemp + "℃");
                                        }
                                    }
                                    if ("2".equals(mEntity.devMode) || "5".equals(mEntity.devMode) || "8".equals(mEntity.devMode)) {
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("预热中" + " | " + mEntity.recipeName);
                                    } else {
                                        if (mEntity.isSecSwitchOpen) {
                                            tvDeviceStatus.setText("预热中" + " | " + "分段烹饪");
                                        } else {
                                            tvDeviceStatus.setText("预热中" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                        }
                                    }
                                }
                            }
                        } else {
                            //烹饪中
                            llRun.setVisibility(View.VISIBLE);
                            // Cooking proper: run and end buttons shown, all cards hidden first.
                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                            tvPower.setText("结束");
                            dissmissAllCardView();
                            // Running: full-screen background, white header icons and title, with
                            // the navigation bar set through initImmersionBar.
                            if (mEntity.isRunning) {
                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                tvRun.setText("暂停");
                                //背景
                                bg.setVisibility(View.VISIBLE);
                                bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                                bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                                initImmersionBar();
                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                                //状态文字显示
                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));

                                //状态文字
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    // The centre shows the remaining time; top, status and hint
                                    // lines depend on the mode.
                                    tvDeviceCenterText.setText(mEntity.timeRemainStr);

                                    if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                        if (mEntity.isSecSwitchOpen) {
                                            tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                            tvDeviceStatus.setText("烹饪中 | 分段烹饪");
                                            // Segment progress, e.g. segment 2 of 3, replaces the
                                            // hint for segmented cooks.
                                            tvDeviceStatusHint.setText("第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatus.setText("烹饪中" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                            if (!"15".equals(mEntity.curSubsectionData.submodel)) {
                                                tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                            }
                                        }
                                        // 上下控制的处理
                                        if (mEntity.isUpDownControl) {
                                            tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                        } else if (!"3".equals(mEntity.curSubsectionData.model)
                                                && !"4".equals(mEntity.curSubsectionData.model)) {
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                // Multi-dish steam shows its own steam text in the
                                                // hint instead of a temperature line.
                                                tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                            } else {
                                                // 模式有默认档位且设备返回的档位有效时显示档位
                                                if (DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0
                                                        && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                    // Gear values "1" to "3" map to low, middle and high
                                                    // labels; any other value gets no label. Example:
                                                    // 100 ℃ at gear "2" reads as the temperature
                                                    // followed by the middle label.
                                                    String gearNameStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                    // 23016不显示档位
                                                    gearNameStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearNameStr;
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearNameStr);
                                                } else {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                }
                                            }
                                        }
                                    } else {
                                        // Recipe modes use the same name lookup as elsewhere, then
                                        // the same temperature and gear lines as the branch above.
                                        tvDeviceTopText.setText("剩余时间约");

                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("烹饪中" + " | " + mEntity.recipeName);
                                        if (mEntity.isUpDownControl) {
                                            tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                        } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                            if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                                tvDeviceStatusHint.setText(mEntity.getSteamCookStr());
                                            } else {
                                                // 模式有默认档位且设备返回的档位有效时显示档位
                                                if (DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0
                                                        && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                    String gearNameStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                    // 23016不显示档位
                                                    gearNameStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearNameStr;
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearNameStr);
                                                } else {
                                                    tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                                }
                                            }
                                        }
                                    }
                                }
                                // Parameters cannot be changed while running, so an open parameter
                                // popup closes.
                                if (null != Configi23019Popup && Configi23019Popup.isShowing())
                                    Configi23019Popup.dismiss();
                            } else {//暂停模式
                                //背景图
                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                // Paused: light header restored and the run button offers to
                                // continue.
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
                                // Manual mode "3", outside multi-dish steam, offers the parameter
                                // card while paused; the checks below may hide it again.
                                if ("3".equals(mEntity.devMode) && !"15".equals(mEntity.curSubsectionData.submodel)) {
                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                }

                                //状态文字
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                    // Default pause hint, replaced below for segmented cooks or
                                    // when a warning applies.
                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                    tvDeviceTopText.setText("剩余时间约");

                                    if (!"2".equals(mEntity.devMode) && !"5".equals(mEntity.devMode) && !"8".equals(mEntity.devMode)) {
                                        // Segmented cooks cannot change parameters while paused.
                                        // The hint adds the segment count unless a warning takes
                                        // its place.
                                        if (mEntity.isSecSwitchOpen) {
                                            cvCookModeConfig.setVisibility(View.GONE);
                                            tvDeviceTopText.setText(mEntity.getSubModeName(deviceListBean.productKey) + "-剩余时间约");
                                            tvDeviceStatus.setText("暂停中 | 分段烹饪");
                                            if (mEntity.isDoorOpen) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("门未关好，请关门");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                cvCookModeConfig.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n第" + mEntity.curStep + "段/共" + mEntity.allCookStep + "段");
                                            }
                                        } else {
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatus.setText("暂停中" + " | " + mEntity.getSubModeName(deviceListBean.productKey));
                                        }
                                    } else {
                                        tvDeviceTopText.setText("剩余时间约");
                                        if (TextUtils.isEmpty(mEntity.recipeName) || "8".equals(mEntity.devMode)) {
                                            if ("2".equals(mEntity.devMode)) {
                                                getSmartRecipeName();
                                            } else if ("5".equals(mEntity.devMode)) {
                                                getCustomRecipeName();
                                            } else if ("8".equals(mEntity.devMode)) {
                                                mEntity.recipeName = DeviceF95Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId);
                                            }
                                        }
                                        tvDeviceStatus.setText("暂停中" + " | " + mEntity.recipeName);
                                    }
                                    if (mEntity.isUpDownControl) {
                                        tvDeviceBottomText.setText("上 " + mEntity.curUpTemp + "℃ | 下 " + mEntity.curDownTemp + "℃");
                                    } else if (!"3".equals(mEntity.curSubsectionData.model) && !"4".equals(mEntity.curSubsectionData.model)) {
                                        if ("15".equals(mEntity.curSubsectionData.submodel)) {
                                            cvCookModeConfig.setVisibility(View.GONE);
                                        } else {
                                            // 模式有默认档位且设备返回的档位有效时显示档位
                                            if (DeviceF95Info.getCookModelInfo(mEntity.curSubsectionData.model, mEntity.curSubsectionData.submodel, deviceListBean.productKey).gearDefault != 0
                                                    && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)) {
                                                String gearNameStr = "1".equals(mEntity.curGear) ? "低档" : "2".equals(mEntity.curGear) ? "中档" : "3".equals(mEntity.curGear) ? "高档" : "";
                                                // 23016不显示档位
                                                gearNameStr = Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey) ? "" : gearNameStr;
                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃ " + gearNameStr);
                                            } else {
                                                tvDeviceBottomText.setText(mEntity.curUpTemp + "℃");
                                            }
                                        }
                                    } else {
                                        // Models "3" and "4" show no temperature line but do offer
                                        // the parameter card.
                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                    }
                                    // Final warning pass for a paused cook; the door comes first
                                    // and every warning hides the parameter card.
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut){
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        cvCookModeConfig.setVisibility(View.GONE);
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Cooking-helper mode. All content, including the power and run button labels, is
                // set only after the circle has been measured.
                case "4":   //烹饪助手
                    isWorking = true;
                    showClTextView(clTvShowNormal);
                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                    llRun.setVisibility(View.GONE);
                    dissmissAllCardView();
                    llWaterLevel.setVisibility(View.GONE);
                    if (l != null && l[0] > 0 && l[1] > 0) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        params.topMargin = (int) (l[1] - r / 3);    //状态文字中心点
                        // Finished: confirm button and finish bar, delay-cook offered; the heat
                        // warning hint is added only for ProductKey_JZT_U24F01.
                        if (mEntity.isCookFinish) {//烹饪完成
                            tvPower.setText("好的");
                            ivPower.setImageResource(0);
                            llRun.setVisibility(View.GONE);

                            cvDelayCook.setVisibility(View.VISIBLE);

                            llBottomCookFinish.setVisibility(View.VISIBLE);
                            llBottomPower.setVisibility(View.GONE);
                            SpannableStringBuilder builder = new SpanUtils()
                                    .with(tvDeviceCenterText)
                                    .append("烹饪完成\n" + mEntity.getCookHelperName()).create();
                            tvDeviceCenterText.setText(builder);
                            if (Const.Vatti.Vcoo.ProductKey_JZT_U24F01.equals(deviceListBean.productKey)) {
                                tvDeviceStatusHint.setText("高温请当心");
                            }
                        } else {
                            llRun.setVisibility(View.VISIBLE);
                            tvPower.setText("结束");
                            ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);

                            // For helper type "1" the centre shows elapsed time derived from 480 −
                            // timeRemain. Example: timeRemain 300 gives 181 (481 − 300) on most
                            // products and 180 on ProductKey_SteamedMachine_I23016. A timeRemain
                            // of 480 or more shows 1, and any result above 480 is also shown as 1.
                            if ("1".equals(mEntity.type_mode)) {
                                tvDeviceTopText.setText("已持续");
                                int prgTime = 480 - mEntity.timeRemain;     //已持续时间
                                int remainTime;
                                if (prgTime <= 0) { //不大于0时按1分钟显示
                                    remainTime = 1;
                                } else if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23016.equals(deviceListBean.productKey)) {
                                    remainTime = prgTime;
                                } else {
                                    remainTime = 481 - mEntity.timeRemain;
                                }
                                if (remainTime > 480) { // 超过最大值时按1分钟显示
                                    remainTime = 1;
                                }

                                // Whole hours plus the remainder: 181 gives 3 hours and 1 minute,
                                // while anything under 60 shows minutes alone.
                                int h = remainTime / 60;
                                String contined;
                                if (h > 0) {
                                    contined = h + "小时" + remainTime % 60 + "分钟";
                                } else {
                                    contined = remainTime % 60 + "分钟";
                                }
                                tvDeviceCenterText.setText(contined);
                            } else {
                                tvDeviceTopText.setText("剩余时间约");
                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                            }
                            // The bottom line shows the current segment's target temperature, not
                            // a measured one.
                            tvDeviceBottomText.setText(mEntity.curSubsectionData.utemp + "℃");
                            tvDeviceStatus.setVisibility(View.VISIBLE);
                            // Running or paused sets the run button and status wording; a running
                            // helper also closes the parameter popup.
                            if (mEntity.isRunning) {
                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                tvRun.setText("暂停");
                                String cookHelperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                tvDeviceStatus.setText("烹饪中" + " | " + cookHelperName);
                                if (null != Configi23019Popup && Configi23019Popup.isShowing())
                                    Configi23019Popup.dismiss();
                            } else {//暂停
                                ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                tvRun.setText("继续");
                                String cookHelperName = DeviceF95Info.getCookHelperInfo(mEntity.helperType, deviceListBean.productKey).modelName;
                                tvDeviceStatus.setText("暂停中" + " | " + cookHelperName);
                                tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                            }

                            // Warning hint priority for helper mode: door, tank open, no water,
                            // waste tank removed, waste tank full.
                            if (mEntity.isDoorOpen) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                tvDeviceStatusHint.setText("门未关好，请关门");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                tvDeviceStatusHint.setText("水箱缺水，请加水");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                tvDeviceStatusHint.setText("余水箱已满，须清空");
                                tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                            } else {
                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                            }
                        }
                    }
                    break;
                // Cleaning programs. The status colour follows cleanMode: "1" green, "2" white,
                // "3" orange, "5" purple; any other value keeps the previous colour.
                case "6": //洁净模式
                    isWorking = true;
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
                    // Cleaning has no run button; the power button ends the program.
                    llRun.setVisibility(View.GONE);
                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                    tvPower.setText("结束");
                    dissmissAllCardView();
                    if (l != null && l[0] > 0 && l[1] > 0) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                        params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                        // In progress: the centre names the program. Keep-warm ("4") turns both
                        // centre and top lines orange, and the top line reads running or paused.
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
                        } else {
                            //洁净完成
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                            // Finished: confirm button, finish bar, power icon hidden, and the
                            // centre states which program completed.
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
                                case "3":
                                    tvDeviceCenterText.setText("水路清洁完成");
                                    break;
                                case "4": {
                                    // Keep-warm completion uses the higher r / 3 offset.
                                    params.topMargin = (int) (l[1] - r / 3);
                                    tvPower.setText("好的");
                                    ivPower.setImageResource(0);
                                    llRun.setVisibility(View.GONE);
                                    SpannableStringBuilder builder = new SpanUtils()
                                            .with(tvDeviceCenterText)
                                            .append("保温完成").create();
                                    tvDeviceCenterText.setText(builder);
                                    break;
                                }
                                case "5":
                                    tvDeviceCenterText.setText("除垢完成");
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Warnings apply whether the program is running or finished.
                        if (mEntity.isDoorOpen) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                            tvDeviceStatusHint.setText("门未关好，请关门");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                            tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                        } else {
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                        }
                    }
                    break;
                // Probe mode: the run and end buttons show and all cards are hidden first.
                case "7":
                    //食物探针模式
                    isWorking = true;
                    //结束
                    llRun.setVisibility(View.VISIBLE);
                    ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                    tvPower.setText("结束");
                    dissmissAllCardView();
                    // Finished probe cook: finish bar, no delay or collection offered, and the
                    // branch breaks before the warning hints.
                    if (mEntity.isCookFinish) {
                        //烹饪完成，显示“好的”按钮
                        ivPower.setImageResource(0);
                        tvPower.setText("好的");
                        tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));

                        llRun.setVisibility(View.GONE);

                        llBottomCookFinish.setVisibility(View.VISIBLE);
                        llBottomPower.setVisibility(View.GONE);

                        //右上角切换按钮
                        dissmissAllCardView();

                        showClTextView(clTvShowNormal);
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                        cvDelayCook.setVisibility(View.GONE);
                        cvCollection.setVisibility(View.GONE);
                        tvCollection.setVisibility(View.GONE);
                        tvDeviceStatus.setText("食物探针");

                        if (l != null && l[0] > 0 && l[1] > 0) {
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                            params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                            SpannableStringBuilder builder = new SpanUtils()
                                    .with(tvDeviceCenterText)
                                    .append("烹饪完成\n即将返回空闲状态").create();
                            tvDeviceCenterText.setText(builder);
                        }
                        break;
                    }
                    // Neither preheating nor preheat done: normal probe cooking display; otherwise
                    // the probe panel is shown in place of the scroll area.
                    if (!mEntity.isPreHeat && !mEntity.isPreHeatFinish) {
                        //开始
                        llRun.setVisibility(View.VISIBLE);
                        ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                        tvPower.setText("结束");

                        //右上角切换按钮
                        dissmissAllCardView();

                        if (mEntity.isRunning) {//烹饪中
                            tvRun.setText("暂停");
                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);

                            //背景图
                            bg.setVisibility(View.VISIBLE);
                            bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                            bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);

                            initImmersionBar();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                            //状态文字
                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                            if (mEntity.isCookFinish) {
                                llBottomCookFinish.setVisibility(View.VISIBLE);
                                llBottomPower.setVisibility(View.GONE);
                                dissmissAllCardView();

                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));

                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    SpannableStringBuilder builder = new SpanUtils()
                                            .with(tvDeviceCenterText)
                                            .append("烹饪完成\n即将返回空闲状态").create();
                                    tvDeviceCenterText.setText(builder);
                                }
                            } else {
                                //状态文字显示
                                tvDeviceStatus.setVisibility(View.VISIBLE);

                                //状态文字
                                showClTextView(clTvShowNormal);
                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));

                                if (l != null && l[0] > 0 && l[1] > 0) {
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                    params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                    tvDeviceStatus.setText("烹饪中 | 食物探针");
                                    // probeMode 1 and 3 show the probe's core temperature. Mode 2
                                    // shows the core temperature until it reaches the set value,
                                    // then switches to the remaining time. Example: 60 ℃ against a
                                    // set 75 ℃ shows 60 ℃; at 75 ℃ it shows the time.
                                    if (mEntity.probeMode == 1) { // 肉类（温度）
                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                        tvDeviceTopText.setText("中心温度");
                                        tvDeviceStatusHint.setText("肉类" + "-" + mEntity.getModeName());
                                    } else if (mEntity.probeMode == 2) { //根茎类（时间）
                                        if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                            tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                            tvDeviceTopText.setText("中心温度");
                                            tvDeviceStatusHint.setText("根茎类" + "-" + mEntity.getModeName());
                                        } else {
                                            tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                            tvDeviceTopText.setText("剩余时间约");
                                            tvDeviceStatusHint.setText("根茎类" + "-" + mEntity.getModeName());
                                        }
                                    } else if (mEntity.probeMode == 3) { // 智能菜单（温度）
                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                        tvDeviceTopText.setText("中心温度");
                                        tvDeviceStatusHint.setText("智能菜单");
                                    }
                                }
                            }
                        } else {//暂停
                            // Paused probe cook: light header and remaining time by default,
                            // replaced by the probe temperature per probeMode. Each mode runs the
                            // same warning chain and ends in a pause reminder naming its category.
                            tvRun.setText("继续");
                            ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);

                            //标题
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                            ImmersionBar.with(this)
                                    .statusBarView(viewTop)
                                    .statusBarDarkFont(true)
                                    .init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                            dissmissAllCardView();

                            //状态文字显示
                            tvDeviceStatus.setVisibility(View.VISIBLE);

                            //状态文字
                            showClTextView(clTvShowNormal);
                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                            if (l != null && l[0] > 0 && l[1] > 0) {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                                params.topMargin = (int) (l[1] - r / 4);    //状态文字中心点
                                tvDeviceCenterText.setText(mEntity.timeRemainStr);
                                tvDeviceTopText.setText("剩余时间约");
                                tvDeviceStatus.setText("暂停中 | 食物探针");

                                if (mEntity.probeMode == 1) { // 肉类（温度）
                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                    tvDeviceTopText.setText("中心温度");
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n肉类-" + mEntity.getModeName());
                                    }
                                } else if (mEntity.probeMode == 2) { //根茎类（时间）
                                    if (mEntity.probeCurTemp < mEntity.probeSetTemp) {
                                        tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                        tvDeviceTopText.setText("中心温度");
                                        if (mEntity.isDoorOpen) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("门未关好，请关门");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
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
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("水箱缺水，请加水");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                            tvDeviceStatusHint.setText("余水箱已满，须清空");
                                            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                            tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                        } else {
                                            tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n根茎类-" + mEntity.getModeName());
                                        }
                                    }
                                } else if (mEntity.probeMode == 3) { // 智能菜单（温度）
                                    tvDeviceCenterText.setText(mEntity.probeCurTemp + "℃");
                                    tvDeviceTopText.setText("中心温度");
                                    if (mEntity.isDoorOpen) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                        tvDeviceStatusHint.setText("余水箱已满，须清空");
                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                    } else {
                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                        tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动\n智能菜单");
                                    }
                                }
                            }
                        }
                    } else {
                        //预热中，展示ProbeView
                        clProbeMode.setVisibility(View.VISIBLE);
                        // Preheating in probe mode reuses the probe panel and hides the bottom bar
                        // and scroll area.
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
                    // This warning pass runs after every non-finished probe branch and overwrites
                    // any hint set above when a condition holds; with none, only the colour is
                    // reset to orange.
                    if (mEntity.isDoorOpen) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatusHint.setText("门未关好，请关门");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isWaterTankOpen && mEntity.isUseWater(deviceListBean.productKey)) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatusHint.setText("水箱已打开，请尽快关闭");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.waterLevel == 0) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatusHint.setText("水箱缺水，请加水");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterOut) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatusHint.setText("余水箱被抽出 已暂停");
                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                    } else if (mEntity.isUseWater(deviceListBean.productKey) && mEntity.isWasteWaterFull) {
                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatusHint.setText("余水箱已满，须清空");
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


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_steamed_machine_f95;
    }
}
