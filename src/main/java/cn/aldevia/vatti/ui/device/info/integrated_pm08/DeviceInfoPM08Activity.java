/*
 * Runs the detail screen for a combined steam oven and range hood. Device data points arrive
 * through EventBus events or base-class fetches and are copied into dataPointList. updateUI parses
 * them into a DevicePointsPM08Entity and draws one screen state, chosen from the power, error,
 * reservation, devMode, preheat, cooking and cleaning flags. User actions come from onViewClicked,
 * the seek-bar and light-switch listeners, and popup confirm buttons. Each builds a small
 * key/value map that sendData posts as JSON to the device named by deviceListBean.deviceId.
 * initView must run before initData and updateUI, because it binds every view, creates the entity
 * and popups, and reads the device and product from the intent.
 */
package cn.aldevia.vatti.ui.device.info.integrated_pm08;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.utils.ScreenUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.integrated_pm08.VcooPointCodePm08;
import cn.aldevia.vatti.bean.entity.integrated.DevicePM08Info;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPM08Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForYA05PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.info.sbm_ya05.CustomRecipeList_YA05Activity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPM08;
import cn.aldevia.vatti.widget.SwitchView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All screen state lives in instance fields shared by the event handlers, the click dispatcher and
 * updateUI. Everything runs on the main thread, because every EventBus subscriber here declares
 * ThreadMode.MAIN and the view listeners are called there too.
 */
public  class DeviceInfoPM08Activity extends BaseDeviceInfoActivity {

    /**
     * Set to the wall-clock time in milliseconds on each run or pause tap in onViewClicked. It is
     * public and static, so the value outlives this instance and other classes can read it.
     * Nothing in this class reads it back.
     */
    public static long lastClickTime;

    /**
     * Notice and confirm dialogs are built once in initView with fixed texts. The handler on a
     * dialog's right button is attached each time the dialog is shown, and setOnClickListener
     * replaces any earlier handler, so only the latest one stays active.
     */
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog cantCleanPopUp;
    private NormalMsgDialog cleanHelpPopUp;
    /**
     * A single picker serves every cleaning-program choice. showSelectProgram refills its entries
     * and rebinds its confirm button on each call.
     */
    private SelectProgramPopup selectProgramPopUp;
    /**
     * Built with productEntity in initView. onViewClicked fills it from mEntity before each show
     * and binds its confirm button to send the edited segment values.
     */
    private ConfigPM08Popup configPm08PopUp;
    private SmartRecipesService smartRecipesService;
    /**
     * A new popup is created on every delay-cook tap, so this field holds only the latest one.
     * updateUI dismisses it whenever the entity reports that cooking is not finished.
     */
    private DelayCookForYA05PopUp delayCookPopUp;

    /**
     * Holds the device identity. It comes from the intent JSON, or is a placeholder with id "0" in
     * virtual mode. Every sendData call and every event filter in this class uses its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product description read from the intent. Its productId picks model-specific behaviour: the
     * program list, the PM08 rate-limit check, recipe and sub-mode names, and the hood delay-close
     * rule.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * The latest name from a rename event. It stays null until such an event arrives, and onResume
     * applies it.
     */
    private String changeName;
    /**
     * Parsed form of dataPointList, rebuilt by setData on each updateUI. updateUI also writes
     * recipeName and isReservation back into it. The click handlers read its flags to choose which
     * payload to send.
     */
    private DevicePointsPM08Entity mEntity;

    /**
     * View references. They are assigned in initView and stay null until it runs.
     */
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    View bg1;
    View bg2;
    ConstraintLayout bg;
    View viewTop;
    CircleImageView ivGif;
    SteamingMachineViewPM08 steamingMachineView;
    Banner banner;
    MagicIndicator magicIndicator;
    ImageView ivWaterLevel;
    TextView tvWaterLevel;
    LinearLayout llWaterLevel;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;
    View view1;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clTvShowPreheat;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvCancelHood;
    CardView cvHoodHint;
    SwitchView svLightSteam;
    SwitchView svLightHood;
    CardView cvSwitch;
    TextView tvHoodHint;
    IndicatorSeekBar seekbar;
    CardView cvSeekBar;
    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookMode;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSmartRecipe;
    ImageView ivClean;
    TextView tvClean;
    TextView tvCleanHint;
    ImageView ivArrowRightClean;
    CardView cvClean;
    TextView tvDelayCook;
    LinearLayout llCookFinish;
    LinearLayout clWorking;
    TextView tvErrorHint;
    NestedScrollView sv;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun;
    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;
    LinearLayout llBottom;
    ImageView iv1;
    ConstraintLayout clProbeMode;
    ConstraintLayout llMain;
    ImageView ivLight;
    ImageView ivLight2;
    TextView tvNoColdWater;
    TextView tvFallWaterShower;

    /**
     * Hood gear 0 to 3. It changes when a seek-bar drag is accepted, and also on each updateUI
     * whose windGear parses as an integer.
     */
    private int hoodGearPosition = 0;
    /**
     * Switched between white and black icon variants so it matches the dark or light header that
     * updateUI picks for the current state.
     */
    ImageView ivDeviceInfoH5;


    /**
     * Gives the base class no presenter. Device traffic on this screen goes through base-class
     * helpers such as sendData, getDeviceData and getDeviceDataType.
     */
    @Override
    public  DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Applies the powered-off look and wires the two light switches and the hood seek bar. In
     * virtual mode it first draws the canned data through updateUI, and the view resets below then
     * run on top of that drawing.
     */
    @Override
    public  void initData() {
        if(isVirtual){
            updateUI();
        }
        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
        tvPower.setText("开机");
        bg.setVisibility(View.GONE);
        // Starts with every action card hidden. updateUI later shows only the cards that the
        // current state allows.
        dissmissAllCardView();
        llRun.setVisibility(View.GONE);
        // Dark status-bar text over viewTop. This is the same light-header setup that updateUI
        // restores whenever it leaves the running-cook theme.
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);//设置左方图片
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);//设置左方图片
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        // The normal three-line overlay is the default centre text. The preheat overlay is hidden
        // until a preheat state selects it.
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));
        // Each tap sends the opposite of the last reported steam-light state: {"lSwitchS":"0"}
        // when isSteamLightSwitch is true and {"lSwitchS":"1"} otherwise. updateUI sets the switch
        // position from each reported value through setOpened.
        svLightSteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("lSwitchS",mEntity.isSteamLightSwitch ? "0" : "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svLight");
            }
        });
        // Same toggle rule as the steam light, but for the hood light: the key is lSwitchH and the
        // current state comes from isHoodLightSwitch.
        svLightHood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                params.put("lSwitchH",mEntity.isHoodLightSwitch ? "0" : "1");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "svLightHood");
            }
        });
        // Drags snap to the four hood gears through getHoodGear. onSeeking only records the chosen
        // gear, and the command goes out once, when the finger lifts.
        seekbar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // When steam cooking is on and the seek bar reaches gear 0, the drag is
                // refused. A user drag shows a toast and snaps the bar back to the current
                // windGear. The early return leaves hoodGearPosition unchanged, so the
                // onStopTrackingTouch that follows resends the previous value instead of 0.
                if(mEntity.isOpenSteam && getHoodGear(seekParams.progress) == 0){
                    // Changes that do not come from the user skip the toast and the snap-back but
                    // still return early. They never change hoodGearPosition while steam cooking
                    // is on.
                    if(seekParams.fromUser) {
                        showShortToast("烹饪中请勿关闭烟机");
                        // If windGear is empty, the bar stays at the refused position. windGear
                        // must parse as an integer, otherwise Integer.valueOf throws
                        // NumberFormatException.
                        if (!TextUtils.isEmpty(mEntity.windGear)) {
                            seekbar.setProgress(getSeekBarProgress(Integer.valueOf(mEntity.windGear)));
                        }
                    }
                    return;
                }
                // Records the hood gear nearest to the seek-bar progress. setHoodGear later sends
                // this gear as "wGear".
                hoodGearPosition = getHoodGear(seekParams.progress);
            }
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Sends the gear onSeeking last accepted, even if it equals the device's current
                // gear, so every release produces one wGear command.
                setHoodGear();
            }
        });
    }

    /**
     * Hides all action cards, the cook-finish row and the hood hint. Callers then re-show the few
     * cards that a state allows.
     */
    private  void dissmissAllCardView(){
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvClean.setVisibility(View.GONE);
        cvSwitch.setVisibility(View.GONE);
        llCookFinish.setVisibility(View.GONE);
        cvHoodHint.setVisibility(View.GONE);
        cvSeekBar.setVisibility(View.GONE);
    }

    /**
     * Builds an ordered payload. It always returns the oven to devMode "1", sets powerStat to the
     * opposite of isPower, and adds runStat "0" only when runStat is currently "1". For example,
     * powered on and running gives {"devMode":"1","powerStat":"0","runStat":"0"}. Powered off with
     * runStat "0" gives {"devMode":"1","powerStat":"1"}.
     */
    private void powerSwitch(){
        LinkedHashMap<String,Object> params = new LinkedHashMap<>();
        params.put("devMode", "1");
        if(mEntity.isPower){
            params.put("powerStat", "0");
        }else{
            params.put("powerStat", "1");
        }
        if("1".equals(mEntity.runStat)){
            params.put("runStat", "0");
        }
        // LinkedHashMap keeps insertion order, and fastjson writes the keys in that order.
        sendData(deviceListBean.deviceId, JSON.toJSONString(params), "powerSwitch-ya05");
    }

    /**
     * Sends hoodGearPosition as a decimal string, for example {"wGear":"2"} after the bar is
     * released at 70.
     */
    private void setHoodGear() {
        HashMap<String, String> params = new HashMap<>();
        params.put("wGear", hoodGearPosition + "");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "setHoodGear");
    }

    /**
     * Recolours the text of one of the two centre overlays, matched by view id. clTvShowNormal
     * owns the top, centre and bottom lines. clTvShowPreheat owns the percent, centre, target and
     * current-temperature lines. Any other group is ignored without error.
     */
    private  void setTextColor(ViewGroup viewGroup,int color){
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
     * Shows the cards used for the idle look. It does not touch cvCookModeConfig, llCookFinish or
     * cvHoodHint, so callers hide the config card themselves right after.
     */
    private  void showAllCardView(){
        cvSmartRecipe.setVisibility(View.VISIBLE);
        cvCookMode.setVisibility(View.VISIBLE);
        cvClean.setVisibility(View.VISIBLE);
        cvSwitch.setVisibility(View.VISIBLE);
        cvSeekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both centre overlays first, then shows the given view, so at most one overlay is
     * visible. Passing any other view leaves both overlays hidden.
     */
    private  void showClTextView(View view){
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up and opens the cleaning-program picker. The confirm handler compares
     * selectProgramPopUp.sendData with the sendValue strings "1" to "4" listed below. "2" goes
     * through door and water checks and a help dialog before anything is sent. Every other value
     * is checked against hood activity and sent at once.
     */
    private  void showSelectProgram(){
        selectProgramPopUp.pleaseSelectModeStr.setText("自动清洗设置");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.orange));
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty sendData means nothing was chosen. The picker closes and nothing is
                // sent.
                if(TextUtils.isEmpty(selectProgramPopUp.sendData)){
                    selectProgramPopUp.dismiss();
                    return;
                }
                // This map is captured by the help dialog's handler below. For selection "2" its
                // keys are filled only when that dialog is confirmed, and sendData is called then.
                LinkedHashMap<String,Object> params = new LinkedHashMap<>();
                if ("2".equals(selectProgramPopUp.sendData)) {
                       // Virtual mode skips the door and water checks. When a check fails, the
                       // matching notice is shown and the picker stays open, so the user can
                       // confirm again once the cause is cleared.
                       if(!isVirtual){
                           if(mEntity.isDoorOpen){
                               if(doorOpenPopUp != null && !doorOpenPopUp.isShowing())doorOpenPopUp.showPopupWindow();
                               return;
                           }
                           if(mEntity.waterLevel == 0){
                               if(noWaterPopUp!= null && !noWaterPopUp.isShowing())noWaterPopUp.showPopupWindow();
                               return;
                           }
                       }
                       // The picker closes before the help dialog opens. Sending waits for the
                       // dialog's right button, which sends runStat "1", devMode "4" and the
                       // clnMode held by the picker at that moment.
                       selectProgramPopUp.dismiss();
                       cleanHelpPopUp.showPopupWindow();
                       cleanHelpPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               params.put("runStat", "1");
                               params.put("devMode", "4");
                               params.put("clnMode", selectProgramPopUp.sendData);
                               sendData(deviceListBean.deviceId, JSON.toJSONString(params), "showSelectProgram");
                               cleanHelpPopUp.dismiss();
                           }
                       });
                } else {
                    // The hood's remaining close-delay in seconds. For example, rCloseMin "2" and
                    // rCloseSec "15" give 135. It stays 0 when either field is empty. When both
                    // are present, each must parse as an integer.
                    int curSeconds = 0;
                    if(!TextUtils.isEmpty(mEntity.rCloseSec) && !TextUtils.isEmpty(mEntity.rCloseMin)){
                        curSeconds = Integer.valueOf(mEntity.rCloseMin) * 60 + Integer.valueOf(mEntity.rCloseSec);
                    }
                    // Only selection "1" is refused while the hood is busy. Busy means devModeH
                    // "2" or "3", a windGear other than "0", or a close-delay still counting. A
                    // null windGear also counts as busy, because "0".equals(null) is false. For
                    // example, windGear "1" with selection "1" shows cantCleanPopUp, sends nothing
                    // and leaves the picker open.
                    if (("2".equals(mEntity.devModeH) || !"0".equals(mEntity.windGear) || curSeconds > 0 || "3".equals(mEntity.devModeH)) && "1".equals(selectProgramPopUp.sendData)) {
                        //烟机工作中，无法执行清洗
                        if(cantCleanPopUp!= null && !cantCleanPopUp.isShowing())cantCleanPopUp.showPopupWindow();
                        return;
                    } else {
                        // Selections "3" and "4" also start the run with runStat "1". Selection
                        // "1" sends only devMode and clnMode. Example: selection "4" sends
                        // {"devMode":"4","clnMode":"4","runStat":"1"}.
                        params.put("devMode", "4");
                        params.put("clnMode", selectProgramPopUp.sendData);
                        if ("3".equals(selectProgramPopUp.sendData) || "4".equals(selectProgramPopUp.sendData)) {
                            params.put("runStat", "1");
                        }
                        sendData(deviceListBean.deviceId, JSON.toJSONString(params), "showSelectProgram");
                    }
                    selectProgramPopUp.dismiss();
                }
            }
        });
        // Entry "1" is always first and preselected. PM08 and PY08 add entry "2". PY09 adds "2",
        // "3" and "4", each with its own icon. Any other product key offers only entry "1".
        ArrayList<ProgramData> programData = new ArrayList<>();
        ProgramData programData1 = new ProgramData();
        programData1.isSelect = true;
        programData1.sendValue = "1";
        programData1.name = "烟机智干洗";
        programData1.desc = "";
        programData1.icon = R.mipmap.icon_hood_program_clean;
        programData1.selectColor = R.color.colorOrange;
        programData.add(programData1);
        if(productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08) || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08)){
            ProgramData programData2 = new ProgramData();
            programData2.isSelect = false;
            programData2.sendValue = "2";
            programData2.name = "蒸箱自清洁";
            programData2.desc = "";
            programData2.icon = R.mipmap.ic_device_info_pm08_icon;
            programData2.selectColor = R.color.colorOrange;
            programData.add(programData2);
        }else if(productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
            ProgramData programData2 = new ProgramData();
            programData2.isSelect = false;
            programData2.sendValue = "2";
            programData2.name = "蒸箱清洗";
            programData2.desc = "";
            programData2.icon = R.mipmap.ic_device_info_pm08_icon;
            programData2.selectColor = R.color.colorOrange;
            programData.add(programData2);
            ProgramData programData3 = new ProgramData();
            programData3.isSelect = false;
            programData3.sendValue = "3";
            programData3.name = "蒸箱烘干";
            programData3.desc = "";
            programData3.icon = R.mipmap.ic_device_info_pm08_icon_2;
            programData3.selectColor = R.color.colorOrange;
            programData.add(programData3);
            ProgramData programData4 = new ProgramData();
            programData4.isSelect = false;
            programData4.sendValue = "4";
            programData4.name = "蒸箱杀菌";
            programData4.desc = "";
            programData4.icon = R.mipmap.ic_device_info_pm08_icon_3;
            programData4.selectColor = R.color.colorOrange;
            programData.add(programData4);
        }
        // The entries are replaced on every call. showPopupWindow is skipped when the picker is
        // already open, so a repeat tap only swaps its data.
        selectProgramPopUp.setProgramData(programData);
        if (!selectProgramPopUp.isShowing()) {
            selectProgramPopUp.showPopupWindow();
        }
    }

    /**
     * Returns whether the entity is in error and shows or clears the error popup to match. With
     * one message, the single-fault popup shows that message's title. With several, the
     * multi-fault popup lists titles. When isError is true but the message list is null or empty,
     * no popup is shown but true is still returned. onViewClicked uses the true result path to
     * block actions during a fault.
     */
    private boolean treatError() {
        if (mEntity.isError) {
            ArrayList<DeviceErrorMessage> deviceErrorMessages = mEntity.deviceErrorMessages;
            if (deviceErrorMessages != null && deviceErrorMessages.size() > 0) {
                if (deviceErrorMessages.size() == 1) {
                    mWarningOtherPopUp_green.tvMessage.setText(deviceErrorMessages.get(0).title);
                    mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                    // The details button closes the popup. It opens this screen only when another
                    // activity is on top, so tapping it here does not launch a second copy.
                    mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoPM08Activity)) {
                                readyGo(DeviceInfoPM08Activity.class);
                            }
                        }
                    });
                    // isShowErrorDialog is set only on this single-message path, just before the
                    // popup is shown.
                    if (!mWarningOtherPopUp_green.isShowing()) {
                        isShowErrorDialog = true;
                        mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                        // When this activity is in the background, the popup is anchored to the
                        // content view of whichever activity is on top, so the fault notice also
                        // appears over other screens.
                        if (SysUtils.isForeground(this)) {
                            mWarningOtherPopUp_green.showPopupWindow();
                        } else {
                            mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        }
                    }
                } else {
                    // For titles A, B and C the text is 蒸烤箱出现A、B等多个故障。 Only the first two titles
                    // are named, whatever the count. With exactly A and B, the text ends after B
                    // with no trailing phrase.
                    if (deviceErrorMessages.size() > 2) {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、"
                                + deviceErrorMessages.get(1).title + "等多个故障。");
                    } else {
                        mWarningOtherMultiPopUp_green.tvMessage.setText("蒸烤箱出现" + deviceErrorMessages.get(0).title + "、"
                                + deviceErrorMessages.get(1).title);
                    }
                    mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                    mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mWarningOtherMultiPopUp_green.dismiss();
                            if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoPM08Activity)) {
                                readyGo(DeviceInfoPM08Activity.class);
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
                }
            }
            return true;
        }
        // Not in error: the flag is cleared and either popup still open is closed, so a fault the
        // device no longer reports loses its notice.
        isShowErrorDialog = false;
        if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
            mWarningOtherPopUp_green.dismiss();
        }
        if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
            mWarningOtherMultiPopUp_green.dismiss();
        }
        return false;
    }


    @Override
    public  int getLayoutId() {
        return R.layout.activity_device_info_pm08;
    }

    /**
     * Used for the running-cook theme: dark status-bar text over viewTop plus a white navigation
     * bar. The other states re-initialise ImmersionBar without setting the navigation colour.
     */
    @Override
    public  void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }

    /**
     * Binds all views and routes the eleven clickable ids to onViewClicked. It then reads the
     * device and product from the intent, creates the entity and every popup, and in virtual mode
     * seeds canned data.
     */
    @Override
    public  void initView() {
        bg1 = findViewById(R.id.bg_1);
        bg2 = findViewById(R.id.bg_2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.viewTop);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.imageView2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        steamingMachineView = findViewById(R.id.steaming_machine_view);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterLevel = findViewById(R.id.iv_water_level);
        tvWaterLevel = findViewById(R.id.tv_water_level);
        llWaterLevel = findViewById(R.id.ll_water_level);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        tvDeviceStatusHint = findViewById(R.id.tv_device_status_hint);
        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        view1 = findViewById(R.id.view1);
        clPreHeatNow = findViewById(R.id.cl_PreHeat_now);
        clTvShowPreheat = findViewById(R.id.cl_tv_show_preheat);
        tvCurPreheatTemp = findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = findViewById(R.id.tv_target_preheat_temp);
        tvPreheatPercent = findViewById(R.id.tv_preheat_percent);
        tvPreheatCenterText = findViewById(R.id.tv_preheat_center_text);
        tvCancelHood = findViewById(R.id.tv_cancel_hood);
        cvHoodHint = findViewById(R.id.cv_hood_hint);
        seekbar = findViewById(R.id.seekbar);
        cvSeekBar = findViewById(R.id.cv_seek_bar);
        ivLight = findViewById(R.id.iv_light);
        tvNoColdWater = findViewById(R.id.tv_no_cold_water);
        svLightSteam = findViewById(R.id.sv_light_steam);
        ivLight2 = findViewById(R.id.iv_light_2);
        tvFallWaterShower = findViewById(R.id.tv_fall_water_shower);
        svLightHood = findViewById(R.id.sv_light_hood);
        cvSwitch = findViewById(R.id.cv_switch);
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
        ivClean = findViewById(R.id.iv_clean);
        tvClean = findViewById(R.id.tv_clean);
        tvCleanHint = findViewById(R.id.tv_clean_hint);
        ivArrowRightClean = findViewById(R.id.iv_arrow_right_clean);
        cvClean = findViewById(R.id.cv_clean);
        tvDelayCook = findViewById(R.id.tv_delay_cook);
        llCookFinish = findViewById(R.id.ll_cook_finish);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        sv = findViewById(R.id.sv);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        ivRun = findViewById(R.id.iv_run);
        tvRun = findViewById(R.id.tv_run);
        llRun = findViewById(R.id.ll_run);
        llBottomPower = findViewById(R.id.ll_bottom_power);
        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        llBottom = findViewById(R.id.ll_bottom);
        iv1 = findViewById(R.id.iv_1);
        clProbeMode = findViewById(R.id.cl_probe_mode);
        llMain = findViewById(R.id.ll_main);
        tvHoodHint = findViewById(R.id.tv_hood_hint);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        // Every button shares onViewClicked, which dispatches on the view id. Tapping any of them
        // therefore runs the same online, rate-limit and error checks first.
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_smart_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_clean).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_delay_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_order_start).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_order_cancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_cancel_hood).setOnClickListener(this::onViewClicked);
        // The device JSON is optional. Without it, deviceListBean stays null unless virtual mode
        // builds a placeholder below. Later code that reads deviceListBean.deviceId relies on one
        // of the two.
        String jsonDeviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(jsonDeviceInfo)) {
            deviceListBean = GsonUtils.fromJson(jsonDeviceInfo, DeviceListBean.ListBean.class);
        }
        productEntity = (VcooDeviceTypeList.ProductEntity) (getIntent().getSerializableExtra("Key_Vcoo_Product_Entity"));
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        mEntity = new DevicePointsPM08Entity();
        // Virtual mode marks the device online and fills the entity from canned points. It shares
        // the entity's dataPointList with the base class and draws the machine view. It then
        // builds a placeholder device with id "0" under the YA05 product key, so sendData and the
        // event filters have an id to compare.
        if(isVirtual){
            isOnline = true;
            mEntity.setData(VcooPointCodePm08.setVirtualData());
            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05;
        }
        // Hands the machine view the animated image and the error pager views, which it drives
        // from the entity passed to setViewData.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        selectProgramPopUp = new SelectProgramPopup(mContext);
        configPm08PopUp = new ConfigPM08Popup(mContext,productEntity);

        // Each NormalMsgDialog gets its texts once here. stopCleaningPopUp's content and button
        // texts are rewritten for each cleaning mode in onViewClicked before it is shown.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");

        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洗？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束清洗");
        //显示多菜蒸
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        //门开了
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        //无水
        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        //运行不清洗
        cantCleanPopUp = new NormalMsgDialog(mContext);
        cantCleanPopUp.tvTitle.setText("温馨提示");
        cantCleanPopUp.tvLeft.setVisibility(View.GONE);
        cantCleanPopUp.tvContent.setText("设备工作中，请先结束当前工作");
        cantCleanPopUp.tvRight.setText("好的");
        cantCleanPopUp.setOrange();
        //清洁帮助
        cleanHelpPopUp = new NormalMsgDialog(mContext);
        cleanHelpPopUp.tvTitle.setText("温馨提示");
        cleanHelpPopUp.tvLeft.setVisibility(View.VISIBLE);
        cleanHelpPopUp.tvContent.setText("启动蒸箱清洗前，请在水箱内加入20-40克食品级的水垢清除剂或柠檬酸，再往水箱加水至水箱要求的最低水位线");
        stopCleaningPopUp.tvLeft.setText("好的");
        cleanHelpPopUp.tvRight.setText("启动");
        cleanHelpPopUp.setOrange();
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        steamingMachineView.setGifImg(ivGif);
    }

    /**
     * Only delegates to the base class. View binding and data loading happen in the initView,
     * initData and onResume hooks.
     */
    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles device pushes on the main thread. A status change for this device starts a fresh
     * getDeviceDataType fetch. A data-point change is merged into dataPointList by
     * changeDataPointList, then scanned key by key for side effects. Any exception, such as a
     * failed cast of unexpected event data, is caught and printed, so one bad event cannot crash
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Status events with an empty or different deviceId stop here. Data-point
                    // events are filtered by the id inside their payload instead.
                    if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) return;
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) event.data;
                    if(aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)){
                        getDeviceDataType(deviceListBean.deviceId,false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                    if(aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)){
                        AliPushDeviceDataPoint aliPushDeviceDataPoint1 = (AliPushDeviceDataPoint) event.data;
                        unUpdate(aliPushDeviceDataPoint1);
                        changeDataPointList((AliPushDeviceDataPoint) event.data);
                        //判断错误，弹框处理
                        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
                            // Round-trips the items through fastjson to get a plain map of key
                            // names, whatever type the items hold.
                            HashMap<String, ?> hashMap = JSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap.class);
                            for (Object key: hashMap.keySet()) {
                                // An errCode key, whatever its value, re-runs treatError, so the
                                // popup follows the entity's error flag.
                                if (key.equals("errCode")) {//出现异常弹框
                                    treatError();
                                }
                                // An rWater key closes the no-water notice only while the entity's
                                // waterLevel is non-zero.
                                if(key.equals("rWater") && mEntity.waterLevel != 0){
                                    if (noWaterPopUp != null && noWaterPopUp.isShowing())noWaterPopUp.dismiss();
                                }
                                // devMode "7" closes every open instance of this activity, without
                                // the exit animation. The String cast throws when the value is not
                                // a string, and the catch below absorbs it.
                                if(key.equals("devMode") && "7".equals((String) hashMap.get(key))){
                                    ActivityUtils.finishActivity(DeviceInfoPM08Activity.class, false);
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
     * Only stores the new name. onResume applies it to the title and to deviceListBean.nickname,
     * so a rename shows when this screen returns to the front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    /**
     * Picks the title in this order: the device's show name, else the product's name, and then any
     * rename overrides both. A device whose status is not 1 gets its data type fetched. An online
     * device is redrawn from the current data. Both cases then request fresh device data.
     */
    @Override
    public  void onResume() {
        super.onResume();
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) setTitle(deviceListBean.getShowName());
        else setTitle(productEntity.mDeviceName);
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // The nickname is also updated, so the device JSON put in onViewClicked's bundle
            // carries the new name.
            deviceListBean.nickname = changeName;
        }
        if (deviceListBean != null) {
            if(deviceListBean.status != 1){
                getDeviceDataType(deviceListBean.deviceId,true);
            }else{
                updateUI();
            }
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    /**
     * Builds a bundle for the next screen on every tap: the intent extras plus JSON copies of the
     * product, data points, device and entity, so target screens see the state at tap time. Taps
     * do nothing while offline. The more button is handled before the rate-limit and error checks,
     * so it still works during a fault.
     */
    public  void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        bundle.putString("DevicePointsPM08Entity", GsonUtils.toJson(mEntity));
        // One ordered map per tap. Popup handlers created below capture it, so tapping a confirm
        // button again reuses the same map, including the keys already put in it.
        LinkedHashMap<String,Object> parms = new LinkedHashMap<>();
        if(!isOnline)return;
        if (view.getId() == R.id.tvRight) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }
        // On PM08 only, a false isAppCtrl blocks every action below with a toast. Other products
        // skip this check.
        if(productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08) && !mEntity.isAppCtrl){
            showShortToast("请勿频繁操作");
            return;
        }

        // During a fault only the power button acts, through powerSwitch. Every other tap re-runs
        // treatError, which re-shows the fault popup if it was closed.
        if(mEntity.isError){ //出现故障后只有关机按钮是可以点击的
            if(view.getId() == R.id.ll_power){
                powerSwitch();
            }else{
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            case R.id.cv_cook_mode://烹饪模式
                readyGo(CookbookMode_PM08Activity.class,bundle);
                break;
            case R.id.ll_run://继续烹饪/暂停烹饪
                lastClickTime = System.currentTimeMillis();
                // The door and water checks apply only to a start, when isRunning is false. A
                // pause is sent even with the door open or the tank empty. The water check also
                // needs isUseWater to be true.
                if(mEntity.isDoorOpen && !mEntity.isRunning){
                    if(doorOpenPopUp != null && !doorOpenPopUp.isShowing())doorOpenPopUp.showPopupWindow();
                }else if(mEntity.waterLevel == 0 && mEntity.isUseWater() && !mEntity.isRunning){
                    if(noWaterPopUp!= null && !noWaterPopUp.isShowing())noWaterPopUp.showPopupWindow();
                }else{
                    if(mEntity.isRunning){//当前运行状态
                        parms.put("runStat", "0");
                    }else{
                        parms.put("runStat", "1");
                    }
                    // A finished preheat always sends a start. Re-putting runStat overwrites the
                    // earlier value, so running with preheat finished sends {"runStat":"1"}.
                    if(mEntity.isPreHeatFinish){
                        parms.put("runStat", "1");
                    }
                    sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"ya05-run");
                }
                break;
            case R.id.cv_clean://开启清洁
                showSelectProgram();
                break;
            case R.id.cv_cook_mode_config://配置菜式
                // The popup is filled from mEntity before it opens, and its confirm handler is
                // rebound on each tap so it captures this tap's map.
                configPm08PopUp.setData(mEntity);
                configPm08PopUp.showPopupWindow();
                configPm08PopUp.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Limits for the current segment's model and submodel. Picker indexes are
                        // offsets from those minimums. Example: with timeMin 1 and pv1 at index 9,
                        // showPv 1 sends the segment's time key with "10".
                        DevicePM08Info.ItemInfo curItemInfo = DevicePM08Info.getCookModelInfo(mEntity.curSubsectionData.model,mEntity.curSubsectionData.submodel,productEntity);
                        if(configPm08PopUp.showPv == 1){//只有时间
                            parms.put(mEntity.curSubsectionData.timeStr, "" + (configPm08PopUp.pv1.getValueIndex() + curItemInfo.timeMin));
                        }else if(configPm08PopUp.showPv == 2){//有温度有时间
                            parms.put(mEntity.curSubsectionData.utempStr, "" + (configPm08PopUp.pv1.getValueIndex() + curItemInfo.upTempMin));
                            parms.put(mEntity.curSubsectionData.dtempStr, "" + (configPm08PopUp.pv1.getValueIndex() + curItemInfo.upTempMin));
                            parms.put(mEntity.curSubsectionData.timeStr, "" + (configPm08PopUp.pv2.getValueIndex() + curItemInfo.timeMin));
                        }else if(configPm08PopUp.showPv == 3){//有上温，下温有时间
                            parms.put(mEntity.curSubsectionData.utempStr, "" + (configPm08PopUp.pv1.getValueIndex() + curItemInfo.upTempMin));
                            parms.put(mEntity.curSubsectionData.dtempStr, "" + (configPm08PopUp.pv2.getValueIndex() + curItemInfo.downTempMin));
                            parms.put(mEntity.curSubsectionData.timeStr, "" + (configPm08PopUp.pv3.getValueIndex() + curItemInfo.timeMin));
                        }
                        // Every edit also sends runStat "1", so confirming the new parameters
                        // restarts the paused program.
                        parms.put("runStat", "1");
                        sendData(deviceListBean.deviceId, JSON.toJSONString(parms), "ya05-修改参数");
                    }
                });

                break;
            case R.id.cv_smart_recipe://智能菜谱
                // These overwrite the Gson copies put at the top with BLJSON output, and add
                // recipeType "1" for RecipePM08Activity.
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                bundle.putString("recipeType", "1");
                readyGo(RecipePM08Activity.class, bundle);
                break;
            case R.id.cv_cook_mode_custom_recipeList://自定义菜式 在pm08上没有使用
                readyGo(CustomRecipeList_YA05Activity.class, bundle);
                break;
            case R.id.ll_power://开关机
                // Cancelling a reservation clears the reservation switch and time, stops the run
                // and returns to devMode "1". powerStat is not changed.
                if(mEntity.isReservation){//预约中
                    parms.put("devMode", "1");
                    parms.put("aSwitch", "0");
                    parms.put("aTime", "0");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"");
                }else if (mEntity.isCookFinish && !"1".equals(mEntity.devMode)){//已开机,已经结束烹饪
                    if("1".equals(mEntity.aSwitch)){
                        parms.put("aSwitch", "0");
                    }
                    parms.put("devMode", "1");
                    parms.put("runStat", "0");
                    sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"");
                }else if(("2".equals(mEntity.devMode) || "3".equals(mEntity.devMode)) && mEntity.isPower){//烹饪中 烹饪模式下点击关机按钮
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parms.put("devMode", "1");
                            parms.put("cMode", "0");
                            parms.put("runStat", "0");
                            sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"");
                            stopCookingPopUp.dismiss();
                        }
                    });
                }else if("4".equals(mEntity.devMode)){//清洁模式
                    // Any finished cleaning flag makes the tap an acknowledgement: clnMode "0" and
                    // devMode "1" are sent without confirmation.
                    if(mEntity.isCleanFinish1 || mEntity.isCleanFinish2 || mEntity.isCleanFinish3 ){//清洁完成
                        parms.put("clnMode", "0");
                        parms.put("devMode", "1");
                        sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"");
                    }else if(mEntity.isPower){//蒸箱清洁点击关机按钮
                        // The dialog text follows clnMode: "2" is washing, "3" drying, "4"
                        // sterilising. Any other value reuses the washing text.
                        if ("2".equals(mEntity.clnMode)){
                            stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洗？");
                            stopCleaningPopUp.tvRight.setText("结束清洗");
                            stopCleaningPopUp.tvLeft.setText("取消");
                        } else if ("3".equals(mEntity.clnMode)){
                            stopCleaningPopUp.tvContent.setText("是否结束蒸箱烘干？");
                            stopCleaningPopUp.tvRight.setText("结束烘干");
                            stopCleaningPopUp.tvLeft.setText("取消");
                        } else if ("4".equals(mEntity.clnMode)){
                            stopCleaningPopUp.tvContent.setText("是否结束蒸箱杀菌？");
                            stopCleaningPopUp.tvRight.setText("结束杀菌");
                            stopCleaningPopUp.tvLeft.setText("取消");
                        } else {
                            stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洗？");
                            stopCleaningPopUp.tvRight.setText("结束清洗");
                            stopCleaningPopUp.tvLeft.setText("取消");
                        }
                        stopCleaningPopUp.showPopupWindow();
                        stopCleaningPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // runStat "0" is added only when ending clnMode "2". Drying and
                                // sterilising are ended through clnMode and devMode alone.
                                if ("2".equals(mEntity.clnMode)){
                                    parms.put("runStat", "0");
                                }
                                parms.put("clnMode", "0");
                                parms.put("devMode", "1");
                                sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"powerSwitch-ya05");
                                stopCleaningPopUp.dismiss();
                            }
                        });
                    } else {
                        // A devMode "4" state with power off falls back to the normal power
                        // toggle.
                        powerSwitch();
                    }

                } else {
                    powerSwitch();
                }
                break;
            case R.id.ll_order_cancel://取消
                parms.put("devMode", "1");
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "0");
                sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"ll_order_cancel");
                break;
            // In cleaning mode this cancels the hood cleaning and its remaining wash time.
            // Otherwise it clears the hood's delayed close, with both the minutes and seconds set
            // to 0.
            case R.id.tv_cancel_hood://取消
                if("4".equals(mEntity.devMode)){
                    parms.put("devMode", "1");
                    parms.put("clnMode", "0");
                    parms.put("rWashTimeH", "0");
                }else{
                    parms.put("devMode", "1");
                    parms.put("dCloseMin", "0");
                    parms.put("dCloseSec", "0");
                }
                sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"ll_order_cancel");
                break;
            case R.id.ll_order_start://启动
                // tempUpdateUi first receives cProg "1" for this device. The send then clears the
                // reservation switch and time and starts the run with runStat "1".
                HashMap<String, String> params = new HashMap<>();
                params.put("cProg", "1");
                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(params));
                parms.put("aSwitch", "0");
                parms.put("aTime", "0");
                parms.put("runStat", "1");
                sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"ll_order_start");
                break;
            case R.id.tv_delay_cook://延时烹饪
                // A new popup is built on each tap. cTime is the picker index plus one, so the
                // first entry sends "1", together with cLapse "1" and runStat "1".
                delayCookPopUp = new DelayCookForYA05PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parms.put("runStat", "1");
                        parms.put("cLapse", "1");
                        parms.put("cTime", ""+(delayCookPopUp.pv1.getValueIndex()+1));
                        sendData(deviceListBean.deviceId,JSON.toJSONString(parms),"ya05-delay_cook");
                        delayCookPopUp.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Acts only on refresh events whose tag and deviceId match this device, and only when
     * isTempRefresh is set. The incoming list then replaces the contents of dataPointList and the
     * screen is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void refreshResult(VcooEventDataPointEntity event) {
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) return;
        if(event.isTempRefresh){
            //避免回调的是同一个对象
            if (dataPointList == event.data) dataPointList = event.data;
            else {
                dataPointList.clear();
                // ArrayList.clone makes a shallow copy, so the data-point objects themselves are
                // shared with the event.
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            }
             updateUI();
        }
    }

    /**
     * Redraws the whole screen from dataPointList. First the online state is settled and the
     * entity rebuilt. Then shared views are reset and exactly one state branch writes the centre
     * text, buttons and cards. A final hood section can then override the hint line and the
     * seek-bar card.
     */
    @Override
    public  void updateUI() {
        super.updateUI();
        // Pushes can arrive after the activity has finished. A dead context stops the redraw
        // before any view is touched.
        if(!ActivityUtils.isActivityAlive(mContext)){
            return;
        }

        // Virtual mode is always online. Otherwise a received deviceStatus decides, and the list
        // entry's status is used only when no deviceStatus has arrived. In both cases, status 1
        // means online.
        isOnline = isVirtual ? true : deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        // The status dot takes one of two fixed ARGB colours depending on the online state. This
        // runs before the empty-data return, so the dot updates even when there is no data.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        // With no data points, the entity is not rebuilt and the rest of the screen keeps its
        // previous content.
        if(dataPointList == null || dataPointList.size() == 0)return;
        mEntity.setData(dataPointList);
        // Offline devices still get their entity refreshed, but no view below is changed.
        if(!isOnline){//离线
            return;
        }
        // Here treatError runs only in virtual mode or on the first data load. Later faults reach
        // it through errCode pushes and taps.
        if(isVirtual || isFirstGetData){
            treatError();
        }

        clWorking.setVisibility(View.VISIBLE);
        steamingMachineView.setViewData(mEntity, isOnline);
        tvErrorHint.setVisibility(View.GONE);
        llWaterLevel.setVisibility(View.GONE);
        tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
        // Copies the device's gear onto the bar: windGear "2" sets hoodGearPosition to 2 and the
        // progress to 70. A non-numeric windGear is caught before anything is assigned, so both
        // keep their previous values.
        if (!TextUtils.isEmpty(mEntity.windGear)) {
            try {
                hoodGearPosition = Integer.valueOf(mEntity.windGear);
                seekbar.setProgress(getSeekBarProgress(hoodGearPosition));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        svLightSteam.setOpened(mEntity.isSteamLightSwitch);
        svLightHood.setOpened(mEntity.isHoodLightSwitch);
        // The cleaning picker closes as soon as devMode is no longer "1", so it cannot stay open
        // over a running program.
        if (selectProgramPopUp != null && selectProgramPopUp.isShowing()) {
            if(!"1".equals(mEntity.devMode)){
                selectProgramPopUp.dismiss();
            }
        }
        if (!mEntity.isCookFinish) {
            if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                delayCookPopUp.dismiss();
            }
        }

        // A non-zero water level closes any open no-water notice.
        if (mEntity.waterLevel > 0) {//有水啦
            if (noWaterPopUp != null && noWaterPopUp.isShowing())noWaterPopUp.dismiss();
        }

        // The circle centre and radius from the machine view set the top margins of the centre
        // texts below. If either coordinate is not positive, each guarded block leaves both the
        // margin and the centre text unchanged.
        int[] location = steamingMachineView.getmCircleCenterLatlng();
        float radius = steamingMachineView.getmCircleRadius();
        // The bottom bar defaults to the power row. Only the reservation state swaps in the start
        // and cancel row.
        llBottomPower.setVisibility(View.VISIBLE);
        llBottomOrder.setVisibility(View.GONE);
        if (mEntity.isPower) {//开机状态
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
            // A powered device in error gets a stripped view: error hint, light header, empty
            // centre text and no bottom bar. The early return skips the hood section too.
            if(mEntity.isError){
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                dissmissAllCardView();
                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                showClTextView(clTvShowNormal);
                llBottom.setVisibility(View.GONE);
                sv.setVisibility(View.VISIBLE);
                clProbeMode.setVisibility(View.GONE);
                llWaterLevel.setVisibility(View.GONE);
                tvDeviceStatus.setVisibility(View.GONE);
                tvDeviceStatusHint.setVisibility(View.GONE);
                tvDeviceTopText.setText("");
                tvDeviceCenterText.setText("");
                tvDeviceBottomText.setText("");
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);//设置左方图片
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);//设置左方图片
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                llRun.setVisibility(View.GONE);
                tvPower.setText("关机");
                ivPower.setImageResource(R.mipmap.power_off_big);
                return;
            }
            // Hood self-clean running (devMode "4" with clnMode "1"): the oven side shows a paused
            // notice and only the switch card. The power button and status text are set by the
            // hood section after the state switch.
            if("1".equals(mEntity.clnMode) && "4".equals(mEntity.devMode)){
                llCookFinish.setVisibility(View.GONE);
                showClTextView(clTvShowNormal);
                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                if (location != null && location[0] > 0 && location[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    // For a centre y of 400 and a radius of 150 this gives a top margin of 350.
                    // The radius/4 placements elsewhere give 362 for the same numbers, because the
                    // int cast drops the .5.
                    layoutParams.topMargin = (int) (location[1] - (radius / 3));
                    tvDeviceCenterText.setText("蒸箱\n暂停使用中");
                }
                dissmissAllCardView();
                cvSwitch.setVisibility(View.VISIBLE);
                cvCookModeConfig.setVisibility(View.GONE);
                mEntity.recipeName = "";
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
            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);//设置左方图片
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);//设置左方图片
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
            // An idle devMode "1" clears any local reservation flag and recipe name, so stale
            // values cannot select the reservation view.
            if ("1".equals(mEntity.devMode)) {//空闲中
                mEntity.isReservation = false;
                 mEntity.recipeName = "";
            }
            // Reservation view: the power button becomes an end button, the switch and seek-bar
            // cards stay, and the centre shows the time left before start.
            if(mEntity.isReservation){//预约中
                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                tvPower.setText("结束烹饪");
                llRun.setVisibility(View.GONE);
                dissmissAllCardView();
                cvSwitch.setVisibility(View.VISIBLE);
                cvSeekBar.setVisibility(View.VISIBLE);
                showClTextView(clTvShowNormal);
                setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));

                llBottomPower.setVisibility(View.GONE);
                llBottomOrder.setVisibility(View.VISIBLE);
                tvDeviceStatus.setVisibility(View.VISIBLE);
                if (location != null && location[0] > 0 && location[1] > 0) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                    layoutParams.topMargin = (int) (location[1] - (radius / 4));
                    tvDeviceTopText.setText("距离启动时间约");
                    tvDeviceCenterText.setText(mEntity.timeReservationStr);
                    LogUtil.e("剩余时间："+mEntity.timeReservationStr);

                }
                // devMode "2" names the local recipe. Other modes name the sub-mode looked up for
                // this product.
                if ("2".equals(mEntity.devMode)) {
                    mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                    tvDeviceStatus.setText("预约中" + " | " + mEntity.recipeName);
                } else {
                    tvDeviceStatus.setText("预约中" + " | " + mEntity.getSubModeName(productEntity.productId));
                }
                // An open door takes priority over an empty tank in the hint line. Since devMode
                // "1" has cleared isReservation above, the water check here can only pass.
                if (mEntity.isDoorOpen) {
                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                    tvDeviceStatusHint.setText("门未关好，请关门");
                } else if (mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)) {
                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                    tvDeviceStatusHint.setText("水箱缺水，请加水");
                }
            } else {
           // A devMode other than "1" to "4" matches no case and keeps the views as reset above.
           switch (mEntity.devMode){
               case "1"://空闲中
                   llCookFinish.setVisibility(View.GONE);
                   showClTextView(clTvShowNormal);
                   setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                   if (location != null && location[0] > 0 && location[1] > 0) {
                       ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                       layoutParams.topMargin = (int) (location[1] - (radius / 3));
                       tvDeviceCenterText.setText("蒸箱\n空闲中");
                       tvDeviceStatusHint.setText("");
                   }
                   showAllCardView();
                   cvCookModeConfig.setVisibility(View.GONE);
                   mEntity.recipeName = "";
                   break;
               case "2":
               case "3":
                   // Finished cooking: the power button turns into an acknowledgement with no icon
                   // and orange text. onViewClicked treats the next tap on it as a return to idle.
                   if(mEntity.isCookFinish){//已经完成烹饪
                       tvPower.setText("好的");
                       ivPower.setImageResource(0);
                       tvPower.setTextColor(mContext.getResources().getColor(R.color.orange));
                       llRun.setVisibility(View.GONE);
                       dissmissAllCardView();
                       showClTextView(clTvShowNormal);
                       setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                       cvSeekBar.setVisibility(View.GONE);
                       llCookFinish.setVisibility(View.GONE);
                       if ("2".equals(mEntity.devMode)) {
                           mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                       }
                       if (location != null && location[0] > 0 && location[1] > 0) {
                           ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                           layoutParams.topMargin = (int) (location[1] - (radius / 4));
                           // Builds the finished notice as spanned text with two font sizes and a
                           // 10 dp line height converted to pixels by ScreenUtils.
                           SpanUtils spanUtils = new SpanUtils();
                           SpannableStringBuilder finishCook = spanUtils.with(tvDeviceCenterText)
                                   .setFontSize(24, true)
                                   .appendLine("烹饪完成")
                                   .appendLine("")
                                   .setLineHeight(ScreenUtils.INSTANCE.dp2px(mContext, 10f))
                                   .appendLine("即将返回空闲状态")
                                   .setFontSize(14, true)
                                   .create();
                           tvDeviceCenterText.setText(finishCook);
                       }
                       break;
                   }
                   // Sets the hint colour and any door or water warning before the preheat and
                   // cooking branches. Those branches may rewrite the hint text afterwards.
                   if(mEntity.isDoorOpen){
                       tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                       tvDeviceStatusHint.setText("门未关好，请关门");
                   }else if(mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)){
                       tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                       tvDeviceStatusHint.setText("水箱缺水，请加水");
                   }else{
                       tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                   }
                   // Preheat has three sub-states, each using the preheat overlay: finished,
                   // paused (not running) and running.
                   if (mEntity.isPreHeat) {
                       ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                       tvPower.setText("结束烹饪");
                       llRun.setVisibility(View.VISIBLE);
                       dissmissAllCardView();
                       cvSwitch.setVisibility(View.VISIBLE);
                       showClTextView(clTvShowPreheat);
                       setTextColor(clTvShowPreheat,mContext.getResources().getColor(R.color.orange));
                       tvDeviceStatus.setVisibility(View.VISIBLE);
                       if (mEntity.isPreHeatFinish) {
                           ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                           tvRun.setText("开始烹饪");
                           clPreHeatNow.setVisibility(View.GONE);
                           tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                           tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                           tvPreheatPercent.setText("");
                           if (location != null && location[0] > 0 && location[1] > 0) {
                               ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                               layoutParams.topMargin = (int) (location[1] - (radius / 4));
                               tvPreheatCenterText.setText("预热完成");
                           }
                           if ("2".equals(mEntity.devMode)) {
                               mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                               tvDeviceStatus.setText("预热完成" + " | " + mEntity.recipeName);
                           } else {
                               tvDeviceStatus.setText("预热完成" + " | " + mEntity.getSubModeName(productEntity.productId));
                           }
                           // For models 1, 6, 7, 8 and 9 the put-in-food hint is written again and
                           // made visible.
                           if("1".equals(mEntity.curSubsectionData.model) || "6".equals(mEntity.curSubsectionData.model)
                                   || "7".equals(mEntity.curSubsectionData.model) || "8".equals(mEntity.curSubsectionData.model)
                                   || "9".equals(mEntity.curSubsectionData.model)){
                               tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                               tvDeviceStatusHint.setVisibility(View.VISIBLE);
                           }
                       } else {
                           if (!mEntity.isRunning) {
                               ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                               tvRun.setText("继续烹饪");
                               clPreHeatNow.setVisibility(View.GONE);
                               tvDeviceStatusHint.setText("请尽快启动");
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                               if(mEntity.isDoorOpen){
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                   tvDeviceStatusHint.setText("门未关好，请关门");
                               }else if(mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)){
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                   tvDeviceStatusHint.setText("水箱缺水，请加水");
                               }
                               if (location != null && location[0] > 0 && location[1] > 0) {
                                   ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams();
                                   layoutParams.topMargin = (int) (location[1] - (radius / 4));
                                   // The same local variable is reused. The percent line sits at y
                                   // plus radius/2, for example 400 + 75 = 475.
                                   layoutParams = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                   layoutParams.topMargin = (int) (location[1] + radius / 2);
                                   tvPreheatCenterText.setText("暂停中");
                                   tvPreheatPercent.setText("");
                               }
                               if ("2".equals(mEntity.devMode)) {
                                   mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                                   tvDeviceStatus.setText("预热暂停" + " | " + mEntity.recipeName);
                               } else {
                                   tvDeviceStatus.setText("预热暂停"+ " | " + mEntity.getSubModeName(productEntity.productId));
                               }
                           } else {
                               // Running preheat shows the current and target temperatures in the
                               // overlay, with a separate upper and lower pair when
                               // isUpDownControl is set.
                               llRun.setVisibility(View.VISIBLE);
                               ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                               tvRun.setText("暂停烹饪");
                               clPreHeatNow.setVisibility(View.VISIBLE);
                               tvDeviceStatusHint.setText("请在预热完成后放入食材");
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                               if(mEntity.isDoorOpen){
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                   tvDeviceStatusHint.setText("门未关好，请关门");
                               }else if(mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)){
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                   tvDeviceStatusHint.setText("水箱缺水，请加水");
                               }
                               if (location != null && location[0] > 0 && location[1] > 0) {
                                   ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams();
                                   layoutParams.topMargin = (int) (location[1] - (radius / 4));
                                   layoutParams = (ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams();
                                   layoutParams.topMargin = (int) (location[1] + radius / 2);
                                   tvPreheatCenterText.setText("");
                                   tvPreheatPercent.setText("");
                                   if(mEntity.isUpDownControl){
                                       tvCurPreheatTemp.setText("当前温度\n上"+mEntity.curUpTemp+"℃\n下"+mEntity.curDownTemp+"℃");
                                       tvTargetPreheatTemp.setText("目标温度\n上"+mEntity.curSubsectionData.utemp+"℃\n下"+mEntity.curSubsectionData.dtemp+"℃");
                                   }else{
                                       tvCurPreheatTemp.setText("当前温度\n" + mEntity.curUpTemp + "℃");
                                       tvTargetPreheatTemp.setText("目标温度\n" + mEntity.curSubsectionData.utemp + "℃");
                                   }
                               }
                               if ("2".equals(mEntity.devMode)) {
                                   mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                                   tvDeviceStatus.setText("预热中" + " | " + mEntity.recipeName);
                               } else {
                                   tvDeviceStatus.setText("预热中" + " | " + mEntity.getSubModeName(productEntity.productId));
                               }

                           }
                       }
                   } else if (mEntity.isCooking) {//烹饪中
                       // The run or pause button is shown only for cMode 1, 6, 7, 8 or 9, or for
                       // any devMode "2" recipe.
                       if("1".equals(mEntity.cMode) || "6".equals(mEntity.cMode) || "7".equals(mEntity.cMode) || "8".equals(mEntity.cMode) ||"9".equals(mEntity.cMode) ||"2".equals(mEntity.devMode)){
                           llRun.setVisibility(View.VISIBLE);
                       }else{
                           llRun.setVisibility(View.GONE);
                       }
                       ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                       tvPower.setText("结束烹饪");
                       dissmissAllCardView();
                       // The water icon follows the level. Levels 5 down to 2 each pick their own
                       // pair of icons, levels 1 and 0 share one pair, and any other level keeps
                       // the previous icon. The running flag chooses which icon of the pair is
                       // used. The row itself stays hidden.
                       if (mEntity.isUseWater()){
                           llWaterLevel.setVisibility(View.GONE);
                           tvWaterLevel.setTextColor(mEntity.isRunning ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.textGray));
                           switch (mEntity.waterLevel) {
                               case 5://水满
                                   ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_10 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_9);
                                   break;
                               case 4:
                                   ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_8 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_7);
                                   break;
                               case 3:
                                   ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_6 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_5);
                                   break;
                               case 2:
                                   ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_4 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_3);
                                   break;
                               case 1:
                               case 0:
                                   ivWaterLevel.setImageResource(mEntity.isRunning ? R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level_2 : R.mipmap.ic_device_info_steamed_machine_ya05_iv_water_level);
                                   break;
                           }
                       }
                       // A running cook switches to the dark background theme, with white header
                       // icons and text and the navigation-coloured ImmersionBar from
                       // initImmersionBar.
                       if (mEntity.isRunning) {//运行中
                           ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                           tvRun.setText("暂停烹饪");
                           bg.setVisibility(View.VISIBLE);
                           bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg1);
                           bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                           ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                           initImmersionBar();
                           tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);//设置左方图片
                           tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);//设置左方图片
                           tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                           cvSwitch.setVisibility(View.VISIBLE);
                           tvDeviceStatus.setVisibility(View.VISIBLE);
                           showClTextView(clTvShowNormal);
                           setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));
                           if (location != null && location[0] > 0 && location[1] > 0) {
                               ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                               layoutParams.topMargin = (int) (location[1] - (radius / 4));
                               //多段蒸的特例 已蒸多长时间
                               if("4".equals(mEntity.curSubsectionData.submodel)){
                                   int time = Integer.valueOf(mEntity.curSubsectionData.time) - mEntity.timeRemainSteam;
                                   time = time == 0 ? 1:time ;
                                   int hour = time / 60;
                                   String timeRemainSteamStr = "";
                                   if(hour > 0){
                                       timeRemainSteamStr = hour + "小时" + time % 60 +"分钟";
                                   }else{
                                       timeRemainSteamStr = time % 60 +"分钟";
                                   }
                                   tvDeviceCenterText.setText(timeRemainSteamStr);
                               }else{
                                   tvDeviceCenterText.setText(mEntity.timeRemainSteamStr);
                               }
                               if ("2".equals(mEntity.devMode)) {
                                   tvDeviceTopText.setText("剩余时间约");
                                   mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                                   tvDeviceStatus.setText("烹饪中" + " | " + mEntity.recipeName);
                                    if(mEntity.isUpDownControl){
                                        tvDeviceBottomText.setText("上-"+mEntity.curUpTemp+"℃|下-"+mEntity.curDownTemp+"℃");
                                    }else{
                                        String gear = "";
                                        // The gear label is added only when the cook model has a
                                        // non-zero gearDefault and curGear is non-empty and not
                                        // "0". curGear "1", "2" and "3" give low, middle and high.
                                        // Any other value leaves the label empty after the degree
                                        // sign.
                                        if(DevicePM08Info.getCookModelInfo(mEntity.curSubsectionData.model,mEntity.curSubsectionData.submodel,productEntity).gearDefault != 0 && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)){
                                            if("1".equals(mEntity.curGear) ){

                                                gear = "低档";
                                            }else if("2".equals(mEntity.curGear)){
                                                gear = "中档";
                                            }else if("3".equals(mEntity.curGear)){
                                                gear = "高档";
                                            }
                                            tvDeviceBottomText.setText((mEntity.curUpTemp+ "℃ "+gear));
                                        }else{
                                            tvDeviceBottomText.setText((mEntity.curUpTemp+ "℃"));
                                        }
                                    }
                               } else {
                                   if("4".equals(mEntity.curSubsectionData.submodel)){
                                       tvDeviceTopText.setText("已持续");
                                   }else{
                                       tvDeviceTopText.setText("剩余时间约");
                                   }
                                   tvDeviceStatus.setText("烹饪中" + " | " + mEntity.getSubModeName(productEntity.productId));
                                   if("1".equals(mEntity.curSubsectionData.model) || "6".equals(mEntity.curSubsectionData.model)
                                           || "7".equals(mEntity.curSubsectionData.model) || "8".equals(mEntity.curSubsectionData.model)
                                           || "9".equals(mEntity.curSubsectionData.model)){
                                       tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                       tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                       tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                   }
                                   if(mEntity.isUpDownControl){
                                       tvDeviceBottomText.setText("上-"+mEntity.curUpTemp+"℃|下-"+mEntity.curDownTemp+"℃");
                                   }else{
                                       String gear = "";
                                       if(DevicePM08Info.getCookModelInfo(mEntity.curSubsectionData.model,mEntity.curSubsectionData.submodel,productEntity).gearDefault != 0 && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)){
                                           if("1".equals(mEntity.curGear) ){

                                               gear = "低档";
                                           }else if("2".equals(mEntity.curGear)){
                                               gear = "中档";
                                           }else if("3".equals(mEntity.curGear)){
                                               gear = "高档";
                                           }
                                           tvDeviceBottomText.setText((mEntity.curUpTemp+ "℃ "+gear));
                                       }else{
                                           tvDeviceBottomText.setText((mEntity.curUpTemp+ "℃"));
                                       }
                                   }
                               }
                           }


                           // Resuming the run closes the parameter editor, since edits are offered
                           // only while paused.
                           if (configPm08PopUp != null && configPm08PopUp.isShowing())configPm08PopUp.dismiss();
                           if(mEntity.isDoorOpen){
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                               tvDeviceStatusHint.setText("门未关好，请关门");
                           }else if(mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)){
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                               tvDeviceStatusHint.setText("水箱缺水，请加水");
                           }else{
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                           }
                       } else {
                           // A paused cook returns to the light header. The parameter card appears
                           // only in devMode "3" for models 1, 6, 7, 8 and 9.
                           ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                           ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                           tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);//设置左方图片
                           tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);//设置左方图片
                           tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                           ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                           tvRun.setText("继续烹饪");
                           dissmissAllCardView();
                           cvSwitch.setVisibility(View.VISIBLE);
                           tvDeviceStatus.setVisibility(View.VISIBLE);
                           if(("1".equals(mEntity.curSubsectionData.model) || "6".equals(mEntity.curSubsectionData.model)
                                   || "7".equals(mEntity.curSubsectionData.model) || "8".equals(mEntity.curSubsectionData.model)
                                   || "9".equals(mEntity.curSubsectionData.model)) && "3".equals(mEntity.devMode)){
                               cvCookModeConfig.setVisibility(View.VISIBLE);
                           }
                           showClTextView(clTvShowNormal);
                           setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));

                           if (location != null && location[0] > 0 && location[1] > 0) {
                               ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                               layoutParams.topMargin = (int) (location[1] - (radius / 4));
                               tvDeviceCenterText.setText(mEntity.timeRemainSteamStr);
                               tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                               tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                               if(mEntity.isDoorOpen){
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                   tvDeviceStatusHint.setText("门未关好，请关门");
                               }else if(mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)){
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                   tvDeviceStatusHint.setText("水箱缺水，请加水");
                               }else{
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                               }
                               tvDeviceTopText.setText("剩余时间约");
                               if ("2".equals(mEntity.devMode)) {
                                   tvDeviceTopText.setText("剩余时间约");
                                   mEntity.recipeName = mEntity.getDeviceLocalRecipeName(productEntity.productId);
                                   tvDeviceStatus.setText("暂停中" + " | " + mEntity.recipeName);
                               } else {
                                   tvDeviceTopText.setText("剩余时间约");
                                   tvDeviceStatus.setText("暂停中" + " | " + mEntity.getSubModeName(productEntity.productId));
                               }
                               if(mEntity.isUpDownControl){
                                       tvDeviceBottomText.setText("上-"+mEntity.curUpTemp+"℃|下-"+mEntity.curDownTemp+"℃");
                               }else{
                                   String gear = "";
                                   if(DevicePM08Info.getCookModelInfo(mEntity.curSubsectionData.model,mEntity.curSubsectionData.submodel,productEntity).gearDefault != 0 && !TextUtils.isEmpty(mEntity.curGear) && !"0".equals(mEntity.curGear)){
                                       if("1".equals(mEntity.curGear) ){

                                           gear = "低档";
                                       }else if("2".equals(mEntity.curGear)){
                                           gear = "中档";
                                       }else if("3".equals(mEntity.curGear)){
                                           gear = "高档";
                                       }
                                       tvDeviceBottomText.setText((mEntity.curUpTemp+ "℃ "+gear));
                                   }else{
                                       tvDeviceBottomText.setText((mEntity.curUpTemp+ "℃"));
                                   }
                               }
                           }
                       }
                       break;
                   } else {
                       llCookFinish.setVisibility(View.GONE);
                       showClTextView(clTvShowNormal);
                       setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                       if (location != null && location[0] > 0 && location[1] > 0) {
                           ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                           layoutParams.topMargin = (int) (location[1] - (radius / 3));
                           tvDeviceCenterText.setText("蒸箱\n空闲中");
                           tvDeviceStatusHint.setText("");
                       }
                       showAllCardView();
                       cvCookModeConfig.setVisibility(View.GONE);
                   }
                   break;
               case "4":
                   // cookingProgress "0" with the run stopped is shown as idle, even though
                   // devMode is "4".
                   if ("0".equals(mEntity.cookingProgress) && !mEntity.isRunning) {
                       llCookFinish.setVisibility(View.GONE);
                       showClTextView(clTvShowNormal);
                       setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                       if (location != null && location[0] > 0 && location[1] > 0) {
                           ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                           layoutParams.topMargin = (int) (location[1] - (radius / 3));
                           tvDeviceCenterText.setText("蒸箱\n空闲中");
                           tvDeviceStatusHint.setText("");
                       }
                       showAllCardView();
                       cvCookModeConfig.setVisibility(View.GONE);
                   } else {
                       if(mEntity.isDoorOpen){
                           tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                           tvDeviceStatusHint.setText("门未关好，请关门");
                       }else if(mEntity.waterLevel == 0 && !"1".equals(mEntity.devMode)){
                           tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                           tvDeviceStatusHint.setText("水箱缺水，请加水");
                       }else{
                           tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                       }
                       showClTextView(clTvShowNormal);
                       setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                       llRun.setVisibility(View.GONE);
                       ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                       if ("2".equals(mEntity.clnMode)){
                           tvPower.setText("结束清洗");
                       } else if ("3".equals(mEntity.clnMode)){
                           tvPower.setText("结束烘干");
                       } else if ("4".equals(mEntity.clnMode)){
                           tvPower.setText("结束杀菌");
                       } else {
                           tvPower.setText("结束清洗");
                       }
                       dissmissAllCardView();
                       cvSwitch.setVisibility(View.VISIBLE);
                       if (location != null && location[0] > 0 && location[1] > 0) {
                           ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                           layoutParams.topMargin = (int) (location[1] - (radius / 4));
                           // The finished flags are checked in the order washing, drying,
                           // sterilising, and the first one set picks the centre text. The power
                           // button becomes an acknowledgement with no icon.
                           if (mEntity.isCleanFinish1 || mEntity.isCleanFinish2 || mEntity.isCleanFinish3) {
                               setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.orange));
                               tvPower.setText("好的");
                               ivPower.setImageResource(0);
                               if (mEntity.isCleanFinish1){
                                   tvDeviceCenterText.setText("蒸箱清洗完成");
                               } else if (mEntity.isCleanFinish2){
                                   tvDeviceCenterText.setText("蒸箱烘干完成");
                               } else if (mEntity.isCleanFinish3){
                                   tvDeviceCenterText.setText("蒸箱杀菌完成");
                               }
                           } else {
                               // cookingProgress "7" adds a hint to empty the tank and refill it
                               // with clean water.
                               if("7".equals(mEntity.cookingProgress)){
                                   tvDeviceStatusHint.setText("请把水箱的水倒掉\n并加入清水至最低水位线");
                                   tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                   tvDeviceStatusHint.setVisibility(View.VISIBLE);
                               }
                               ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                               if ("2".equals(mEntity.clnMode)){
                                   tvPower.setText("结束清洗");
                               } else if ("3".equals(mEntity.clnMode)){
                                   tvPower.setText("结束烘干");
                               } else if ("4".equals(mEntity.clnMode)){
                                   tvPower.setText("结束杀菌");
                               } else {
                                   tvPower.setText("结束清洗");
                               }
                               // Running and paused cleaning both show the run button. clnMode
                               // picks its label and the centre text, and unknown modes fall back
                               // to the washing texts.
                               if (mEntity.isRunning) {
                                   llRun.setVisibility(View.VISIBLE);
                                   ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                   if ("2".equals(mEntity.clnMode)){
                                       tvRun.setText("暂停清洗");
                                       tvDeviceCenterText.setText("蒸箱清洗中\n请稍后");
                                   } else if ("3".equals(mEntity.clnMode)){
                                       tvRun.setText("暂停烘干");
                                       tvDeviceCenterText.setText("蒸箱烘干中\n请稍后");
                                   } else if ("4".equals(mEntity.clnMode)){
                                       tvRun.setText("暂停杀菌");
                                       tvDeviceCenterText.setText("蒸箱杀菌中\n请稍后");
                                   } else {
                                       tvRun.setText("暂停清洗");
                                       tvDeviceCenterText.setText("蒸箱清洗中\n请稍后");
                                   }
                               } else {
                                   llRun.setVisibility(View.VISIBLE);
                                   ivRun.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                   if ("2".equals(mEntity.clnMode)){
                                       tvPower.setText("结束清洗");
                                       tvRun.setText("继续清洗");
                                       tvDeviceCenterText.setText("蒸箱清洗\n暂停中");
                                   } else if ("3".equals(mEntity.clnMode)){
                                       tvPower.setText("结束烘干");
                                       tvRun.setText("继续烘干");
                                       tvDeviceCenterText.setText("蒸箱烘干\n暂停中");
                                   } else if ("4".equals(mEntity.clnMode)){
                                       tvPower.setText("结束杀菌");
                                       tvRun.setText("继续杀菌");
                                       tvDeviceCenterText.setText("蒸箱杀菌\n暂停中");
                                   } else {
                                       tvPower.setText("结束清洗");
                                       tvRun.setText("继续清洗");
                                       tvDeviceCenterText.setText("蒸箱清洗\n暂停中");
                                   }
                               }
                           }
                       }
                   }
                   break;
           }
            }
            }
            //判断是否开启风机模式
            int curSeconds = 0;
            if(!TextUtils.isEmpty(mEntity.rCloseSec) && !TextUtils.isEmpty(mEntity.rCloseMin)){
                curSeconds = Integer.valueOf(mEntity.rCloseMin) * 60 + Integer.valueOf(mEntity.rCloseSec);
            }
            // PM08 and PY08 treat either devModeH "3" or a counting close-delay as delayed close.
            // PY09 checks devModeH "3" only. In both cases the seek-bar card and hood hint are
            // hidden.
            if(("3".equals(mEntity.devModeH) || curSeconds > 0) && (productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PM08) || productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY08) )){//风机模式 PM下面这个逻辑
                cvSeekBar.setVisibility(View.GONE);
                cvHoodHint.setVisibility(View.GONE);
                tvDeviceStatusHint.setText("烟机延时关机中~");
                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                tvDeviceStatusHint.setVisibility(View.VISIBLE);
            }else if("3".equals(mEntity.devModeH) && productEntity.productId.equals(Const.Vatti.Vcoo.ProductKey_PY09)){
                cvSeekBar.setVisibility(View.GONE);
                cvHoodHint.setVisibility(View.GONE);
                tvDeviceStatusHint.setText("烟机延时关机中~");
                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                tvDeviceStatusHint.setVisibility(View.VISIBLE);
            } else if("4".equals(mEntity.devMode) && "1".equals(mEntity.clnMode)){
                cvSeekBar.setVisibility(View.GONE);
                cvHoodHint.setVisibility(View.GONE);
                tvHoodHint.setText("烟机清洗中，剩余时间约" + mEntity.timeRemainHoodStr);
                tvDeviceStatus.setVisibility(View.VISIBLE);
                tvDeviceStatus.setText("烟机清洗中，剩余时间约:" + mEntity.timeRemainHoodStr);
                ivPower.setImageResource(R.mipmap.icon_circle_cancel_red);
                tvPower.setText("结束清洗");
            }else{
                // Otherwise the hood seek bar is available, except after cooking has finished.
                if(mEntity.isCookFinish){//蒸箱烹饪结束
                    cvSeekBar.setVisibility(View.GONE);
                }else {
                    cvSeekBar.setVisibility(View.VISIBLE);
                }
                cvHoodHint.setVisibility(View.GONE);
            }
        } else {//关机状态
            // Powered off: the power button offers power-on, the only card left is smart recipes,
            // and the centre shows the powered-off text when the circle position is known.
            llRun.setVisibility(View.GONE);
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
            setTextColor(clTvShowNormal,mContext.getResources().getColor(R.color.TextDark));
            if (location != null && location[0] > 0 && location[1] > 0) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
                layoutParams.topMargin = (int) (location[1] - (radius / 4));
                tvDeviceCenterText.setText("已关机");
            }
            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);//设置左方图片
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);//设置左方图片
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
        }
    }

    /**
     * Returns the gear whose bar position is nearest to the progress. Ties keep the lower gear,
     * because the comparison is strict. Examples: 55 gives gear 1 (distance 15 to both 40 and 70),
     * 85 gives gear 2, and 20 gives gear 0.
     */
    private int getHoodGear(int progress) {
        int gear = 0;
        for (int i = 1; i <= 3; i++) {
            if (Math.abs(getSeekBarProgress(i) - progress) < Math.abs(getSeekBarProgress(gear) - progress)) gear = i;
        }
        return gear;
    }

    /**
     * Maps gears 1, 2 and 3 to bar positions 40, 70 and 100. Gear 0 and any other value map to 0.
     */
    private int getSeekBarProgress(int hoodGearPosition) {
        int progress;
        switch (hoodGearPosition) {
            case 1:
                progress = 40;
                break;
            case 2:
                progress = 70;
                break;
            case 3:
                progress = 100;
                break;
            case 0:
            default:
                progress = 0;
                break;
        }
        return progress;
    }

    private void unUpdate(AliPushDeviceDataPoint aliPushDeviceDataPoint) {
        if (aliPushDeviceDataPoint != null && aliPushDeviceDataPoint.items != null) {
            String json = JSON.toJSONString(aliPushDeviceDataPoint.items);
            HashMap<String, ?> hashMap = JSON.parseObject(json, HashMap.class);
            for (Object key : hashMap.keySet()) {
                if(key.equals("cProg") && "0".equals(hashMap.get(key).toString()) && !"2".equals(mEntity.devMode)){
                    if("3".equals(mEntity.devMode)){
                    }
                }
            }
        }
    }

}
