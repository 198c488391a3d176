/*
 * Runs the detail screen for a two-cavity steam oven with a gas hob and hood. It turns the
 * device's data points into on-screen state, and turns taps into JSON commands. Data points arrive
 * from EventBus pushes, from fetches started in onResume and from temporary refreshes; the push
 * handler, onResume and refreshResult call updateUI, which re-parses dataPointList into mEntity
 * and rebuilds the views. The activated flags of tvStemLeft, tvStemRight and tvCook pick the view,
 * and updateUI and onViewClicked both read them, so every tab change is followed by updateUI.
 * Commands go through sendDataIsControlable as maps of point codes, and some paths also call
 * tempUpdateUi so the screen shows the expected state before the device reports back. initView
 * creates mEntity, the recipe service and most of the popups that later methods use, so it has to
 * run before any of them.
 */
package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodeQX01;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.bean.recipes.RecipeCookInfoBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step.KitchenRecipeCookStepActivity;
import cn.aldevia.vatti.dialog.vcoo.ConfigQX01Popup;
import cn.aldevia.vatti.dialog.vcoo.DelayCookForQX01PopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.ProgramData;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.menu.KitchenMenuDetailActivity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import androidx.lifecycle.Observer;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import com.jeremyliao.liveeventbus.LiveEventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Intent;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.event.EventBusEntity;
import java.util.Iterator;
import org.greenrobot.eventbus.ThreadMode;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.smb.DeviceQX01Info;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.vmenu.VMenuActivity;
import java.util.Collection;
import android.annotation.SuppressLint;
import cn.belreren.base.util.LogUtil;
import cn.aldevia.vatti.bean.entity.smb.Devicei23019Info;
import com.blankj.utilcode.util.SizeUtils;

public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {
    /**
     * View references bound by findViewById in initView. They stay null until then, so every
     * method that touches them depends on initView having run first.
     */
    ShapeView spvIsOnline;
    TextView tvTitle;
    TextView tvRight;
    TextView tvMenu;
    ConstraintLayout llMenu;
    ImageView ivDeviceInfoH5;
    TextView tvMenuCount;

    /**
     * Left-cavity tab. Its activated flag is part of the page's selection state: updateUI,
     * onViewClicked, checkStatus, getSmartRecipeName and several popup listeners read it to choose
     * the _l data points and commands.
     */
    TextView tvStemLeft;

    /**
     * Right-cavity tab. initData activates it, so the right cavity is selected when the screen
     * opens. Code that checks only tvStemLeft treats the hob tab as the right side as well.
     */
    TextView tvStemRight;
    LinearLayout llPowerOn;

    NestedScrollView sv;
    TextView tvBack;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    LinearLayout llStem;
    TextView tvSmartRecipe;
    ImageView ivSmartRecipe;
    CardView cvSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    TextView tvSmartRecipeHint;
    TextView tvCookMode;
    ImageView ivCookMode;
    CardView cvCookMode;
    ImageView ivArrowRightCookMode;
    TextView tvCookModeHint;
    TextView tvCookHelper;
    ImageView ivCookHelper;
    CardView cvCookHelper;
    ImageView ivArrowRightCookHelper;
    TextView tvCookHelperHint;
    Banner banner;
    MagicIndicator magicIndicator;
    /**
     * Custom dial. updateUI reads its circle centre and radius to place the overlay texts.
     * initView hands it ivGif and the error guide views so it can drive them.
     */
    SteamingMachineViewQX01 steamingMachineView;
    /**
     * One of the two text overlays drawn over the dial. showClTextView hides both overlays and
     * then shows the one passed in. setTextColor recolours the texts of whichever of the two it
     * receives, matched by view id.
     */
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterTopText;
    TextView tvDeviceCenterBottomText;
    TextView tvDeviceBottomText;
    LinearLayout tvDeviceCenterText;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatPercent;
    TextView tvPreheatCenterText;
    TextView tvTargetPreheatTemp;
    TextView tvCurPreheatTemp;
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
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
    CardView cvSmallVCookHelp;
    ImageView ivSmallVCookHelp;
    ImageView ivArrowRightSmallVCookHelp;
    TextView tvSmallVCookHelp;
    TextView tvSmallVCookHelpHint;
    CardView cvCookAssist;
    ImageView ivCookAssist;
    ImageView ivArrowRightCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    /**
     * Bar shown when a cavity has finished cooking. Tapping it sends cState 0 for the active side
     * and hides the bar at once, before the device confirms.
     */
    LinearLayout llBottomCookFinish;
    ConstraintLayout bg;
    ConstraintLayout clCook;
    CircleImageView ivGif;
    LinearLayout llRunCook;
    ImageView ivRunCook;

    TextView tvRunCook;
    LinearLayout llPowerCook;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    ImageView ivCookRight;
    ImageView ivCookLeft;
    LinearLayout llBottom;
    LinearLayout llBottomPower;
    View bg2;
    View bg1;
    TextView tvCookStateLeft;
    TextView tvCookTitleLeft;
    ConstraintLayout clTop;
    ConstraintLayout llMain;
    /**
     * Hob tab. Activating it deactivates both cavity tabs, makes updateUI render the burner view
     * through showCookView, and hides llBottom on every path that checks tvCook.
     */
    TextView tvCook;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llSteamControl;
    TextView tvCookStateRight;
    TextView tvCookTitleRight;
    LinearLayout clWorking;
    LinearLayout llBottomOrder;
    LinearLayout llOrderCancel;
    LinearLayout llOrderStart;
    ImageView imageView2;

    /**
     * Per-burner "off" icons. showCookView shows them in place of the flame animation whenever
     * that burner's flame point is empty or "0".
     */
    ImageView ivCloseFireLeft;

    ImageView ivCloseFireRight;


    View view1;

    View viewTop;
    TextView tvCloseFireHint;
    ImageView ivWaterLevel;

    TextView tvWaterLevel;
    LinearLayout llWaterLevel;

    LinearLayout llBottomPowerCook;
    ConstraintLayout clWarning;
    ImageView ivCloseWarning;
    TextView tvErrorHint;
    /**
     * Set only when the user confirms the one-tap flame-off dialog. showCookWarning shows the
     * success toast for a burner moving to state 7 only while this flag is set, and then clears
     * it, so a state 7 reached from the knob shows no toast.
     */
    private boolean isClickCloseFire;


    private int hoodGearPosition = 0;
    /**
     * Device record parsed from the Key_Vcoo_Device_Info extra, or built with deviceId "0" in
     * virtual mode. Its deviceId addresses the commands sent from this screen and filters pushed
     * events, and its productKey goes to every mEntity.setData call.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Product descriptor taken from the Key_Vcoo_Product_Entity extra. In virtual mode it supplies
     * the product key; in onResume its mDeviceName is the fallback title.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Name from the latest rename event. onResume applies it to the title and to
     * deviceListBean.nickname, and it is passed on to the more-settings screen.
     */
    private String changeName;

    /**
     * Notice dialogs that initView creates and labels once. Later code only shows, dismisses or
     * rewrites their text and button listeners, so a listener set by one flow stays in place until
     * another flow replaces it.
     */
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog closeFirPopup;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog workPopUp;
    /**
     * Auxiliary-program picker, created once. showSelectProgram refills its list and replaces its
     * confirm listener on each call.
     */
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * Latest result of getRecipeCookTime. A cooking state of 1 makes the menu entry open the
     * cooking-steps screen instead of the menu detail; null means no answer yet and leads to the
     * menu detail.
     */
    private RecipeCookInfoBean cookInfoBean;
    private SmartRecipesService smartRecipesService;
    private DelayCookForQX01PopUp delayCookPopUp;
    /**
     * Parameter popup for the selected cavity. onViewClicked refills it from mEntity on each tap
     * of the parameter card. checkStatus closes it when the cavity's cached values no longer match
     * the pushed points, and updateUI closes it whenever the cavity is running.
     */
    private ConfigQX01Popup ConfigPy55Popup;
    //旧的左炉状态
    private String oldsStateL = "";
    /**
     * Burner states seen at the previous showCookWarning call. Both start empty, so a first
     * reported 4, 6 or 7 counts as a change. A popup or toast fires only on a transition into one
     * of those states, not on each refresh that keeps the same state.
     */
    private String oldsStateR = "";
    /**
     * Parsed view of dataPointList with derived flags (isPower, isError_L, devMode_R and so on).
     * setData refreshes it in updateUI and in the push handler, and almost every method reads it.
     * It is created in initView, so nothing may read it earlier.
     */
    private DevicePointsQX01Entity mEntity;

    /**
     * Closes the parameter popup once the selected cavity's cached mode, run mode or state values
     * in mEntity differ from the matching entries in dataPointList. The push handler calls it
     * before mEntity.setData, which is what makes a difference visible; after setData both sides
     * would come from the same points. It does nothing while the popup is hidden or while the hob
     * tab is active.
     */
    private void checkStatus() {
        if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
            // Only the active cavity's keys are compared. With tvCook active neither branch runs,
            // so a popup left open stays until updateUI closes it.
            if (tvStemLeft.isActivated()) {
                // equals is called on the cached entity field, so these cached fields must be
                // non-null strings for the check to run. Any single mismatch dismisses the popup;
                // later mismatches call dismiss again on a popup that is already closed.
                if (!mEntity.cMode_L.equals(VcooPointCodeQX01.getData(dataPointList, "cMode_l"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.devMode_L.equals(VcooPointCodeQX01.getData(dataPointList, "devMode_l"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.cProg_l.equals(VcooPointCodeQX01.getData(dataPointList, "devStat_l"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.sState_l.equals(VcooPointCodeQX01.getData(dataPointList, "sState_l"))) {
                    ConfigPy55Popup.dismiss();
                }
            } else if (tvStemRight.isActivated()) {
                if (!mEntity.cMode_R.equals(VcooPointCodeQX01.getData(dataPointList, "cMode_r"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.devMode_R.equals(VcooPointCodeQX01.getData(dataPointList, "devMode_r"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.cProg_r.equals(VcooPointCodeQX01.getData(dataPointList, "devStat_r"))) {
                    ConfigPy55Popup.dismiss();
                }
                if (!mEntity.sState_r.equals(VcooPointCodeQX01.getData(dataPointList, "sState_r"))) {
                    ConfigPy55Popup.dismiss();
                }
            }
        }

    }

    /**
     * Hides all eight function cards. updateUI calls it before rendering each state, so every
     * branch starts from no cards and turns on only the ones it needs.
     */
    private void dismissAllCardView() {
        cvCookModeConfig.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        cvCookHelper.setVisibility(View.GONE);
        cvDelayCook.setVisibility(View.GONE);
        cvCollection.setVisibility(View.GONE);
        cvSmallVCookHelp.setVisibility(View.GONE);
        cvCookAssist.setVisibility(View.GONE);
    }

    /**
     * Asks the recipe service for the display name of the active cavity's device recipe, stores it
     * in mEntity.recipeName and re-renders. updateUI calls this only while recipeName is empty and
     * the run mode is 1. Once a name is stored, the next updateUI takes the stored name and does
     * not ask again. A tab switch clears recipeName, which forces a new lookup for the other
     * cavity.
     */
    private void getSmartRecipeName() {
        HashMap<String, Object> map = new HashMap<>();
        // recipeId_r is used whenever the left tab is not active, including while the hob tab is
        // active.
        map.put("recipeId", tvStemLeft.isActivated() ? mEntity.recipeId_l : mEntity.recipeId_r);
        smartRecipesService.getRecipeNameNew(map)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> respMsg1) {
                        // A non-200 code, null data or an empty map ends quietly. recipeName stays
                        // empty, so the next updateUI in run mode 1 asks again.
                        if (respMsg1.code != 200 || respMsg1.data == null || respMsg1.data.size() == 0) {
                            return;
                        }
                        // The cast expects the name entry to be a string; the entry is read from
                        // the data map's "name" key.
                        mEntity.recipeName = (String) respMsg1.data.get("name");
                        // An empty name skips updateUI, because rendering would find recipeName
                        // still empty in run mode 1 and start another request at once.
                        if (!TextUtils.isEmpty(mEntity.recipeName)) {
                            updateUI();
                        }

                    }

                });
    }


    /**
     * Sets up the menu entry. It starts hidden, updateCookingRecipeCount keeps its texts in step
     * with cookInfoBean, and the click handler decides which screen to open when it is tapped.
     */
    private void initVMenu() {
        llMenu.setVisibility(View.GONE);
        llMenu.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A cooking state of 1 opens the step-by-step cooking screen; any other state, or
                // no answer yet (null cookInfoBean), opens the menu detail through
                // gotoMenuDetailActivity.
                if (cookInfoBean != null && cookInfoBean.getCookingState() == 1) {
                    // The launching intent must carry extras, because getExtras returns null when
                    // it has none and the puts below would fail. The product, data points and
                    // device record are added so the next screen starts from the same device
                    // state.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    KitchenRecipeCookStepActivity.startActivity(DeviceInfoSteamedMachine_QX01Activity.this, bundle);
                } else {
                    gotoMenuDetailActivity();
                }

            }
        });
    }

    /**
     * Toggles overall power based on the cached isPower flag: on sends powerStat "0", off sends
     * "1". When switching off, updateTempPowerStat first writes the off-state points locally, so
     * the screen shows off before the command result arrives. Switching on has no local update, so
     * the screen waits for the device.
     */
    private void powerSwitch() {
        Map<String, String> map;
        map = new LinkedHashMap<>();
        if (mEntity.isPower) {
            map.put("powerStat", "0");
            updateTempPowerStat();
        } else {
            map.put("powerStat", "1");
        }
        String sendData = JSON.toJSONString(map);
        // isControlable is passed through unchanged; sendDataIsControlable decides whether the
        // command goes out.
        sendDataIsControlable(deviceListBean.deviceId, sendData, "powerSwitch", mEntity.isControlable);
    }

    /**
     * Recolours the four texts of the overlay passed in, matched by view id. Any other ViewGroup
     * is ignored without error.
     */
    private void setTextColor(ViewGroup v, @ColorInt int color) {
        if (v.getId() == clTvShowNormal.getId()) {
            tvDeviceTopText.setTextColor(color);
            tvDeviceCenterTopText.setTextColor(color);
            tvDeviceCenterBottomText.setTextColor(color);
            tvDeviceBottomText.setTextColor(color);
        } else if (v.getId() == clTvShowPreheat.getId()) {
            tvPreheatPercent.setTextColor(color);
            tvPreheatCenterText.setTextColor(color);
            tvTargetPreheatTemp.setTextColor(color);
            tvCurPreheatTemp.setTextColor(color);
        }

    }

    /**
     * Hides both overlays and then shows v. Passing one of the overlays leaves it as the only one
     * visible; passing any other view leaves both overlays hidden.
     */
    private void showClTextView(View v) {
        clTvShowNormal.setVisibility(View.GONE);
        clTvShowPreheat.setVisibility(View.GONE);
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the hob tab. It clears the cavity texts, hides the banner, dial and cards, and shows
     * each burner's flame state next to the one-tap flame-off button. It is called only from
     * updateUI while tvCook is activated.
     */
    private void showCookView() {

        //隐藏设备状态
        tvDeviceStatus.setText("");
        tvDeviceStatusHint.setText("");
        tvDeviceCenterTopText.setText("");
        tvDeviceCenterBottomText.setVisibility(View.GONE);
        tvDeviceTopText.setText("");
        tvDeviceBottomText.setText("");
        //隐藏banner
        banner.setVisibility(View.GONE);
        magicIndicator.setVisibility(View.GONE);
        //显示 烹饪的View
        clCook.setVisibility(View.VISIBLE);
        ivGif.setImageResource(0);
        llPower.setVisibility(View.VISIBLE);
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        // Both callers reach this only with tvCook activated, so in practice llBottom is always
        // hidden here.
        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
        steamingMachineView.setVisibility(View.INVISIBLE);
        sv.setVisibility(View.VISIBLE);
        dismissAllCardView();
        llStem.setVisibility(View.VISIBLE);
        cvSmartRecipe.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);
        // ivPower gets an image here, which is what makes the getDrawable calls further down safe
        // to dereference.
        ivPower.setImageResource(R.mipmap.icon_power_small);
        tvPower.setText("一键关火");
        tvCloseFireHint.setVisibility(View.VISIBLE);

        // A burner state of 4, 6 or 7 on either side keeps the knob-reset hint visible.
        // showCookWarning pairs these states with the accidental flame-out notice (4), the
        // four-hour cut-off notice (6) and the flame-off toast (7); all other states hide the
        // hint.
        if ("4".equals(mEntity.sState_l) ||
                "4".equals(mEntity.sState_r) ||
                "6".equals(mEntity.sState_l) ||
                "6".equals(mEntity.sState_r) ||
                "7".equals(mEntity.sState_l) ||
                "7".equals(mEntity.sState_r)) {
            tvCloseFireHint.setVisibility(View.VISIBLE);
        } else {
            tvCloseFireHint.setVisibility(View.GONE);
        }
        // An empty or "0" flame point counts as off. A device that has not yet reported sFlame_l
        // therefore shows the left burner as off with the static icon instead of the animation.
        if (TextUtils.isEmpty(mEntity.sFlame_l) || "0".equals(mEntity.sFlame_l)) {
            tvCookStateLeft.setText("已关火");
            ivCookLeft.setVisibility(View.GONE);
            ivCloseFireLeft.setVisibility(View.VISIBLE);
        } else {
            tvCookStateLeft.setText("已开火");
            ivCookLeft.setVisibility(View.VISIBLE);
            ivCloseFireLeft.setVisibility(View.GONE);
            GlideUtils.loadCircleGif(mContext, R.mipmap.left_hood_working, ivCookLeft);
        }
        // The right burner follows the same rule as the left: an empty or "0" sFlame_r shows the
        // off icon and text, any other value shows the circular animation.
        if (TextUtils.isEmpty(mEntity.sFlame_r) || "0".equals(mEntity.sFlame_r)) {
            ivCookRight.setVisibility(View.GONE);
            ivCloseFireRight.setVisibility(View.VISIBLE);
            tvCookStateRight.setText("已关火");
        } else {
            tvCookStateRight.setText("已开火");
            ivCookRight.setVisibility(View.VISIBLE);
            ivCloseFireRight.setVisibility(View.GONE);

            GlideUtils.loadCircleGif(mContext, R.mipmap.left_hood_working, ivCookRight);
        }

        // The flame-off button is disabled only when both flame points are exactly "0". An empty
        // point counts as lit here, so before any flame data arrives the button stays clickable
        // even though both burners read as off above.
        if ("0".equals(mEntity.sFlame_l) && "0".equals(mEntity.sFlame_r)) {
            llPower.setClickable(false);
            // Alpha 100 of 255 dims the icon; the text switches to the translucent colour. Both go
            // back to full (255 and opaque) when either burner is lit.
            ivPower.getDrawable().setAlpha(100);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.color_4Dffffff));
        } else {
            llPower.setClickable(true);
            ivPower.getDrawable().setAlpha(255);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }
        //隐藏
        clTvShowPreheat.setVisibility(View.GONE);
    }

    /**
     * 燃气灶-异常告警
     */
    private void showCookWarning() {
        // Reacts only to changes in burner state. A popup or toast appears when sState_l or
        // sState_r changes into 4, 6 or 7 since the last call, and the closing assignments record
        // the states for the next comparison. Example: previous left state "0", new "4",
        // closeFirPopup hidden: the flame-out notice shows. A later refresh still at "4" shows
        // nothing.
        Log.e("Qx01", "oldsStateL=" + oldsStateL + " mEntity.sState_l=" + mEntity.sState_l + " oldsStateR=" + oldsStateR + " mEntity.sState_r=" + mEntity.sState_r);
        // 燃气灶-异常告警
        if (((!oldsStateL.equals(mEntity.sState_l) && "4".equals(mEntity.sState_l)) || (!oldsStateR.equals(mEntity.sState_r) && "4".equals(mEntity.sState_r))) && !closeFirPopup.isShowing()) {
            // The burner notice replaces any fault popup: isShowErrorDialog is cleared and both
            // orange warning popups are closed before closeFirPopup shows.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            closeFirPopup.showPopupWindow();
            // The text is set after showing and overwrites the default four-hour text that
            // initView gave the popup. The six-hour branch below sets its own text in the same
            // way.
            closeFirPopup.tvContent.setText("灶具在使用过程中意外熄火，为了不影响您的烹饪，请将旋钮复位重新开火");
        }
        // 燃气灶-关火提醒
        else if (((!oldsStateL.equals(mEntity.sState_l) && "6".equals(mEntity.sState_l)) || (!oldsStateR.equals(mEntity.sState_r) && "6".equals(mEntity.sState_r))) && !closeFirPopup.isShowing()) {
            // State 6 uses the same popup with the four-hour cut-off text, and takes priority over
            // any 7 in the same update.
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            closeFirPopup.showPopupWindow();
            closeFirPopup.tvContent.setText("灶具已开火约4小时，为了保护您的安全，已断气熄火");
        }
        // 燃气灶-已关火
        else if (isClickCloseFire && ((!oldsStateL.equals(mEntity.sState_l) && "7".equals(mEntity.sState_l)) || (!oldsStateR.equals(mEntity.sState_r) && "7".equals(mEntity.sState_r))) && !closeFirPopup.isShowing()) {
            isClickCloseFire = false;
            showShortToast("关火成功，下次使用前请先将旋钮复位");
        }
        // Recorded on every call, whether or not a popup or toast fired, so each transition is
        // reported at most once.
        oldsStateL = mEntity.sState_l;
        oldsStateR = mEntity.sState_r;

    }

    /**
     * Opens the auxiliary-function picker for the right cavity with three fixed programs (drying
     * 202, cleaning 201, keep-warm 204). Confirming sends a right-cavity start command built from
     * fixed settings, closes the picker, and applies the same points locally through tempUpdateUi.
     */
    private void showSelectProgram() {
        selectProgramPopUp.pleaseSelectModeStr.setText("辅助功能");
        selectProgramPopUp.setPopupGravity(Gravity.BOTTOM);
        selectProgramPopUp.tvSure.setBackgroundResource(com.vatti.ui.R.drawable.circle_gray_bg);
        // The confirm listener is replaced on each call. Each click is reported to the analytics
        // helper before returning, on both the empty and the send path.
        selectProgramPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // With nothing chosen (empty sendData) the picker just closes and nothing is sent
                // or applied locally.
                if (TextUtils.isEmpty(selectProgramPopUp.sendData)) {
                    selectProgramPopUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Map<String, String> playMap = new LinkedHashMap<>();
                // Each program has fixed right-cavity settings: 202 sends gear 0, upper and lower
                // 125, time 15; 201 sends gear 3, 125/125, time 30; 204 sends gear 0, 60/60, time
                // 480. Any other value sends only the three common keys added below.
                if ("202".equals(selectProgramPopUp.sendData)) {
                    playMap.put("cGear_r", "0");
                    playMap.put("cTempUp_r", "125");
                    playMap.put("cTempDown_r", "125");
                    playMap.put("cTime_r", "15");
                } else if ("201".equals(selectProgramPopUp.sendData)) {
                    playMap.put("cGear_r", "3");
                    playMap.put("cTempUp_r", "125");
                    playMap.put("cTempDown_r", "125");
                    playMap.put("cTime_r", "30");
                } else if ("204".equals(selectProgramPopUp.sendData)) {
                    playMap.put("cGear_r", "0");
                    playMap.put("cTempUp_r", "60");
                    playMap.put("cTempDown_r", "60");
                    playMap.put("cTime_r", "480");
                }
                // cState_r 16 is the same value the parameter popup sends and the run toggle sends
                // to resume. devMode_r "3" and cMode_r (the chosen program) go with every program.
                playMap.put("cState_r", "16");
                playMap.put("cMode_r", selectProgramPopUp.sendData);
                playMap.put("devMode_r", "3");
                // LinkedHashMap keeps insertion order, so the JSON keys go out in the order they
                // were put.
                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(playMap), "showSelectProgram", mEntity.isControlable);
                selectProgramPopUp.dismiss();
                //关闭时更新一次UI
                tempUpdateUi(deviceListBean.deviceId, JSON.toJSONString(playMap));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The program list is rebuilt on every call, with drying marked selected and the other two
        // unselected, all using the same selected-text colour.
        ArrayList<ProgramData> datas = new ArrayList<>();
        ProgramData programData = new ProgramData();
        programData.isSelect = true;
        programData.sendValue = "202";
        programData.name = "烘干";
        programData.desc = "";
        programData.icon = com.vatti.ui.R.mipmap.button41;
        programData.selectColor = com.vatti.ui.R.color.text_121212;
        datas.add(programData);

        ProgramData programData2 = new ProgramData();
        programData2.isSelect = false;
        programData2.sendValue = "201";
        programData2.name = "清洁";
        programData2.desc = "";
        programData2.icon = com.vatti.ui.R.mipmap.auxiliary_clean;
        programData2.selectColor = com.vatti.ui.R.color.text_121212;
        datas.add(programData2);

        ProgramData programData3 = new ProgramData();
        programData3.isSelect = false;
        programData3.sendValue = "204";
        programData3.name = "保温";
        programData3.desc = "";
        programData3.icon = com.vatti.ui.R.mipmap.button37;
        programData3.selectColor = com.vatti.ui.R.color.text_121212;
        datas.add(programData3);
        selectProgramPopUp.setProgramData(datas);
        // Shown only if hidden, so a second tap while it is open does not show it again.
        if (!selectProgramPopUp.isShowing())
            selectProgramPopUp.showPopupWindow();
    }

    /**
     * Shows or clears the orange fault popup from mEntity.deviceErrorMessages_ALL and returns true
     * when faults are present. It returns false without doing anything when the activity is gone,
     * when another activity class is on top, or when both the appliance and the hood are off.
     * showCookWarning runs first, so a visible burner notice suppresses the fault popups. One
     * message uses the single popup, whose button jumps to the faulted cavity; two or more use the
     * multi-line popup.
     */
    private boolean treatError() {
        if (!ActivityUtils.isActivityAlive(mContext)) return false;
        // Compares the top activity's class, so another instance of this same screen on top also
        // passes this check.
        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_QX01Activity))
            return false;
        if (!mEntity.isPower && !mEntity.isPowerHood) return false;

        // Set on every call, before any other check on the popup, so the single fault popup always
        // shows its bottom section.
        mWarningOtherPopUp_orange.isShowBottom = true;
        showCookWarning();

        // A visible burner notice, or no cavity fault, clears isShowErrorDialog and closes both
        // fault popups. A fault that clears on the device therefore also clears on screen the next
        // time this runs.
        if (closeFirPopup.isShowing() || (!mEntity.isError_L && !mEntity.isError_R)) {
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                mWarningOtherPopUp_orange.dismiss();
            }
            if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                mWarningOtherMultiPopUp_orange.dismiss();
            }
            return false;
        }

        // A fault flag with a null or empty message list falls past this block and returns true
        // without showing a popup.
        List<DeviceErrorMessage> deviceErrorMessages_ALL = mEntity.deviceErrorMessages_ALL;
        if (deviceErrorMessages_ALL != null && deviceErrorMessages_ALL.size() > 0) {
            if (deviceErrorMessages_ALL.size() == 1) {
                // Line breaks in the title become spaces so the message fits on one line.
                mWarningOtherPopUp_orange.tvMessage.setText(deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " "));
                mWarningOtherPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherPopUp_orange.dismiss();
                        // Jumps to the left tab when the left cavity is faulted and to the right
                        // tab otherwise; performClick goes through onViewClicked. If isAllError is
                        // set, onViewClicked sends that click back into treatError instead of
                        // switching tabs.
                        if (mEntity.isError_L) {
                            tvStemLeft.performClick();
                        } else {
                            tvStemRight.performClick();
                        }
                        // If the popup was shown over another screen, readyGo brings this screen
                        // back up after the tab switch.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_QX01Activity)) {
                            readyGo(DeviceInfoSteamedMachine_QX01Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                if (!mWarningOtherPopUp_orange.isShowing()) {
                    // isShowErrorDialog is set only on the single-popup path; the multi-popup path
                    // leaves it as it was.
                    isShowErrorDialog = true;
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherPopUp_orange.showPopupWindow();
                    } else {
                        // 不在前台时挂到栈顶页面的内容视图上显示
                        mWarningOtherPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            } else {
                // Going from one fault to several closes the single popup first, so only one fault
                // popup is on screen.
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
                // More than two faults: the first two titles plus the suffix 等多个故障。 (and several
                // faults). Exactly two: both titles, one per line. Example: messages A, B, C give
                // "A\nB等多个故障。"; messages A, B give "A\nB". Any messages after the second are not
                // shown.
                if (deviceErrorMessages_ALL.size() > 2) {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages_ALL.get(1).title.replaceAll("\n", " ") + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_orange.tvMessage.setText(deviceErrorMessages_ALL.get(0).title.replaceAll("\n", " ") + "\n" + deviceErrorMessages_ALL.get(1).title.replaceAll("\n", " "));
                }
                mWarningOtherMultiPopUp_orange.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_orange.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        mWarningOtherMultiPopUp_orange.dismiss();
                        // Unlike the single popup, this button does not switch tabs; it only
                        // brings this screen back if it is not on top.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoSteamedMachine_QX01Activity)) {
                            readyGo(DeviceInfoSteamedMachine_QX01Activity.class);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                if (!mWarningOtherMultiPopUp_orange.isShowing()) {
                    if (SysUtils.isForeground(this)) {
                        mWarningOtherMultiPopUp_orange.showPopupWindow();
                    } else {
                        // 不在前台时挂到栈顶页面的内容视图上显示
                        mWarningOtherMultiPopUp_orange.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            }
        }
        // True means faults were present, even if the popup was already visible or the message
        // list was empty.
        return true;
    }

    /**
     * 更新临时状态
     */
    private void updateTempPowerStat() {
        // Sets powerStat, wGear, lSwitchS_l, lSwitchS_r, lSwitchH, warmDish and devModeH to "0" in
        // the local point list only, through tempUpdateUi; nothing is sent to the device. Callers
        // pair it with a power-off command so the off state shows immediately. A device that does
        // not turn off will show its real state again on the next report.
        Map<String, String> playMap = new HashMap<>();
        playMap.put("powerStat", "0");
        playMap.put("wGear", "0");
        playMap.put("lSwitchS_l", "0");
        playMap.put("lSwitchS_r", "0");
        playMap.put("lSwitchH", "0");
        playMap.put("warmDish", "0");
        playMap.put("devModeH", "0");
        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(playMap));
    }

    //中间文字的上边距取动图上边距减去文字自身一半高度
    private void updateViewTop() {
        // Called at the end of every updateUI. Example: ivGif topMargin 300 px and a measured text
        // block height of 80 px give a topMargin of 260 px. Before the first layout pass the
        // measured height is 0, so the margin equals the gif's margin. The margin is written
        // directly into the existing params, so it shows once the view is next laid out.
        ConstraintLayout.LayoutParams lp_tvDeviceCenterText = (ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams();
        if (lp_tvDeviceCenterText != null) {
            ConstraintLayout.LayoutParams lp_ivGif = (ConstraintLayout.LayoutParams) ivGif.getLayoutParams();
            if (lp_ivGif != null) {
                lp_tvDeviceCenterText.topMargin = lp_ivGif.topMargin - tvDeviceCenterText.getMeasuredHeight() / 2;
            }
        }
    }

    @Override
    public DevicePersenter createPersenter() {
        // No presenter is created. Device I/O here goes through the base methods
        // sendDataIsControlable, sendData, getDeviceData and getDeviceDataType.
        return null;
    }

    /**
     * Fetches the family's recipe count and cooking state for the menu entry, then updates its
     * texts through updateCookingRecipeCount. onResume calls it, and so does the push handler for
     * each devStat, devMode or powerStat key. One push with several such keys therefore starts
     * several requests, and the last answer wins.
     */
    public void getRecipeCookTime() {
        Map<String, Object> map = new TreeMap<>();
        // The family id comes from the app-wide store. TreeMap sorts the request keys, though
        // there is only one here.
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        smartRecipesService.getRecipeCookTime(map).doOnSubscribe(noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<RecipeCookInfoBean>>(this, noDismissdialogLoad) {
            @Override
            public void onError(Throwable e1) {
                super.onError(e1);
            }

            @Override
            public void onNext(RespMsg<RecipeCookInfoBean> recipeCookInfoBeanRespMsg) {
                try {
                    super.onNext(recipeCookInfoBeanRespMsg);
                    // Only code 200 stores the result. Other codes keep the previous cookInfoBean
                    // and show the server's message as a toast.
                    if (recipeCookInfoBeanRespMsg.code == 200) {
                        cookInfoBean = recipeCookInfoBeanRespMsg.data;
                        DeviceInfoSteamedMachine_QX01Activity.this.updateCookingRecipeCount();
                    } else {
                        ToastUtils.INSTANCE.showToast(DeviceInfoSteamedMachine_QX01Activity.this.getContext(), recipeCookInfoBeanRespMsg.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the menu detail screen with the intent extras plus the product, the serialized data
     * points and the device record, flagged IS_COOK true. Like the cooking-steps path, it requires
     * the launching intent to carry extras.
     */
    public void gotoMenuDetailActivity() {
        Bundle mbundle = getIntent().getExtras();
        mbundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        mbundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        mbundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        mbundle.putBoolean("IS_COOK", true);
        KitchenMenuDetailActivity.startActivity(getContext(), mbundle);
    }

    @Override
    public void initData() {
        // In virtual mode the first render happens here, before the default chrome below is
        // applied. The defaults then overwrite the power button, cards and bars until the next
        // updateUI.
        if (isVirtual) {
            updateUI();
        }

        // Defaults for the powered-off look: "开机" (power on) with the switch icon, every card
        // hidden except smart recipe, the steam bar and finished bar hidden.
        ivPower.setImageResource(com.vatti.ui.R.mipmap.switch_on);
        tvPower.setText("开机");

        llBottomCookFinish.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
        bg1.setVisibility(View.GONE);
        dismissAllCardView();
        llSteamControl.setVisibility(View.GONE);
        cvSmartRecipe.setVisibility(View.VISIBLE);

        // The status bar uses dark text and is tied to viewTop; updateUI sets it again each time
        // the background changes.
        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();

        tvBack.setCompoundDrawablesWithIntrinsicBounds(com.vatti.ui.R.mipmap.device_back_white, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(com.vatti.ui.R.mipmap.switch_set2, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(com.vatti.ui.R.color.white));
        // Starts with the normal overlay in semi-transparent white; updateUI sets the colours for
        // each state.
        showClTextView(clTvShowNormal);
        setTextColor(clTvShowNormal, mContext.getResources().getColor(com.vatti.ui.R.color.white_80));

        // Makes the right cavity the default selection. The ternary on the next line is therefore
        // always true at this point, so the mode card reads 蒸烤箱模式.
        tvStemRight.setActivated(true);
        tvCookMode.setText(tvStemRight.isActivated() ? "蒸烤箱模式" : "蒸箱模式");
    }

    @Override
    public void initImmersionBar() {
        // Status-bar setup used when updateUI switches a cavity to the running layout with bg and
        // bg1 shown: automatic dark mode off, dark status-bar text, white navigation bar.
        ImmersionBar.with(this).statusBarView(viewTop).autoDarkModeEnable(false).statusBarDarkFont(true).navigationBarColorInt(Color.WHITE).init();
    }


    @Override
    public void initView() {
        // Binds every view field. The ids must exist in activity_device_info_steamed_machine_qx01,
        // otherwise the field stays null and fails on first use.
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
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        ivGif = findViewById(R.id.iv_gif);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterLevel = findViewById(R.id.iv_water_level);
        tvWaterLevel = findViewById(R.id.tv_water_level);
        llWaterLevel = findViewById(R.id.ll_water_level);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        tvDeviceStatusHint = findViewById(R.id.tv_device_status_hint);
        tvStemLeft = findViewById(R.id.tv_stem_left);
        tvStemRight = findViewById(R.id.tv_stem_right);
        llStem = findViewById(R.id.ll_stem);
        tvDeviceCenterText = findViewById(R.id.llTvDeviceCenterText);
        tvDeviceCenterTopText = findViewById(R.id.tvDeviceCenterTopText);
        tvDeviceCenterBottomText = findViewById(R.id.tvDeviceCenterBottomText);
        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        view1 = findViewById(R.id.view1);
        tvCurPreheatTemp = findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = findViewById(R.id.tv_target_preheat_temp);
        clPreHeatNow = findViewById(R.id.cl_pre_heat_now);
        tvPreheatCenterText = findViewById(R.id.tv_preheat_center_text);
        tvPreheatPercent = findViewById(R.id.tv_preheat_percent);
        clTvShowPreheat = findViewById(R.id.cl_tv_show_preheat);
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
        cvCollection = findViewById(R.id.cvCollection);
        ivPoweCookr = findViewById(R.id.iv_powe_cookr);
        tvPowerCook = findViewById(R.id.tv_power_cook);
        llPowerCook = findViewById(R.id.ll_power_cook);
        ivRunCook = findViewById(R.id.iv_run_cook);
        tvRunCook = findViewById(R.id.tv_run_cook);
        llRunCook = findViewById(R.id.ll_run_cook);
        llSteamControl = findViewById(R.id.ll_steam_control);
        llBottomPowerCook = findViewById(R.id.ll_bottom_power_cook);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        llPowerOn = findViewById(R.id.ll_power_on);
        sv = findViewById(R.id.sv);
        llBottomCookFinish = findViewById(R.id.ll_bottom_cook_finish);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llBottomPower = findViewById(R.id.ll_bottom_power);
        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        llBottom = findViewById(R.id.ll_bottom);
        llMain = findViewById(R.id.ll_main);
        ivSmallVCookHelp = findViewById(R.id.iv_small_v_cook_help);
        tvSmallVCookHelp = findViewById(R.id.tv_small_v_cook_help);
        tvSmallVCookHelpHint = findViewById(R.id.tv_small_v_cook_help_hint);
        ivArrowRightSmallVCookHelp = findViewById(R.id.iv_arrow_right_small_v_cook_help);
        cvSmallVCookHelp = findViewById(R.id.cv_small_v_cook_help);
        ivCookAssist = findViewById(R.id.iv_cook_assist);
        tvCookAssist = findViewById(R.id.tv_cook_assist);
        tvCookAssistHint = findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = findViewById(R.id.iv_arrow_right_cook_assist);
        cvCookAssist = findViewById(R.id.cv_cook_assist);
        tvCook = findViewById(R.id.tv_cook);
        clCook = findViewById(R.id.cl_cook);
        ivCookLeft = findViewById(R.id.iv_cook_left);
        tvCookTitleLeft = findViewById(R.id.tv_cook_title_left);
        tvCookStateLeft = findViewById(R.id.tv_cook_state_left);
        ivCookRight = findViewById(R.id.iv_cook_right);
        tvCookTitleRight = findViewById(R.id.tv_cook_title_right);
        tvCookStateRight = findViewById(R.id.tv_cook_state_right);
        ivCloseFireLeft = findViewById(R.id.iv_close_fire_left);
        ivCloseFireRight = findViewById(R.id.iv_close_fire_right);
        tvCloseFireHint = findViewById(R.id.tv_close_fire_hint);
        llMenu = findViewById(R.id.ll_menu);
        tvMenu = findViewById(R.id.tv_menu);
        tvMenuCount = findViewById(R.id.tv_menu_count);
        //点击事件
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);//模式
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);//模式配置
        findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);//烹饪助手
        findViewById(R.id.cv_smart_recipe).setOnClickListener(this::onViewClicked);//智能菜谱
        findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);//延时烹饪
        findViewById(R.id.cv_cook_assist).setOnClickListener(this::onViewClicked);//炊事助手
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power_cook).setOnClickListener(this::onViewClicked);//电源
        findViewById(R.id.tv_stem_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_stem_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);//关闭异常
        findViewById(R.id.tv_cook).setOnClickListener(this::onViewClicked);//开始蒸烤
        findViewById(R.id.cv_small_v_cook_help).setOnClickListener(this::onViewClicked);
        //获取数据
        String toJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(toJson)) {
            deviceListBean = GsonUtils.fromJson(toJson, DeviceListBean.ListBean.class);
        }

        // Only in develop builds: tapping the title sends spe_stat "1" to the device through the
        // normal command path.
        if (APP.isDevelop()){
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String,String> reportMap=new LinkedHashMap<>();
                    reportMap.put("spe_stat","1");
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(reportMap),"",mEntity.isControlable);
                }
            });

        }

        // productEntity must be present in virtual mode, where its productId becomes the device's
        // product key.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The recipe service is built once here; getSmartRecipeName and getRecipeCookTime both use
        // it, so neither may run before initView.
        smartRecipesService=new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        mEntity = new DevicePointsQX01Entity();
        // Virtual mode forces isOnline, marks the entity virtual, builds a device record with id
        // "0", and loads VcooPointCodeQX01.setVirtualData() into mEntity. dataPointList is then
        // set to the entity's own list, so the page and the entity share one list object and
        // updateUI can render without a connection.
        if (isVirtual) {
            isOnline = true;//展示模式
            mEntity.isVirtual = true;//展示模式
            steamingMachineView.setViewData(mEntity, true,true,false);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            mEntity.setData(VcooPointCodeQX01.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }
        // The dial receives ivGif and the error guide views (indicator, hint, banner), which it
        // then drives itself.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);//错误引导轮播
        // Created once; showSelectProgram only refills and re-shows it.
        selectProgramPopUp = new SelectProgramPopupV2(mContext);//选择菜式的popup

        // QX01 启动配置弹窗
        ConfigPy55Popup = new ConfigQX01Popup(mContext, deviceListBean);

        // Stop-cooking prompt. ll_power_cook rewrites its text and both button listeners before
        // each show, so these labels are only the starting defaults. The ll_power flow reuses it
        // with whatever text was last set.
        stopCookingPopUp = new NormalMsgDialog(mContext);//结束烹饪
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");
        stopCookingPopUp.isShowBottom = true;

        // Shown when powering off while a cavity is in run mode 2, 3 or 5; its confirm button
        // sends powerStat "0" and applies the off state locally.
        stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext);
        stopCookingAndPowerOffPopUp.setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("设备工作中，是否确认关机？");
        stopCookingAndPowerOffPopUp.tvTitle.setText("温馨提示");
        stopCookingAndPowerOffPopUp.tvLeft.setText("取消");
        stopCookingAndPowerOffPopUp.tvRight.setText("确定");
        stopCookingAndPowerOffPopUp.isShowBottom = true;

        // Burner notice. showCookWarning replaces its text before showing, and while it is visible
        // treatError keeps the fault popups closed.
        closeFirPopup = new NormalMsgDialog(mContext);
        closeFirPopup.tvTitle.setText("温馨提示");
        closeFirPopup.tvLeft.setVisibility(View.GONE);
        closeFirPopup.tvContent.setText("灶具已开火约4小时，为了保护\n您的安全，已断气熄火");
        closeFirPopup.tvRight.setText("知道了");
        closeFirPopup.setOrange();
        closeFirPopup.isShowBottom = true;

        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        // Door notice. Callers write which door (left or right) into the text before showing it.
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

        //缺水或水箱安装未到位
        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("缺水或水箱安装未到位，请检查");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;
        //水箱被抽出
        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;

        // General notice whose text is set each time it is used; the hood-clean branch uses it to
        // ask the user to stop both cavities first.
        workPopUp = new NormalMsgDialog(mContext);
        workPopUp.tvTitle.setText("温馨提示");
        workPopUp.tvLeft.setVisibility(View.GONE);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;

        // Must come after llMenu is bound above, since it hides llMenu and sets its click
        // listener.
        initVMenu();
        //报警
        LiveEventBus.get("VMENU_SHOW_ERR", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    tvStemLeft.performClick();
                } else {
                    tvStemRight.performClick();
                }
            }
        });
        // Any value, true or false, closes this screen.
        LiveEventBus.get("VMENU_SHOW_DEV_OFFLINE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //设备离线了,则关闭页面
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * 监听设备名称变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity entity){
        // Only stores the new name; the title changes at the next onResume. entity.tag must be
        // non-null.
        if(entity.tag.equals("Event_Vcoo_Device_Name_Change")){
            changeName = (String) entity.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if(entity.tag.equals("Event_Vcoo_Device_Status_Change")||entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")){
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // The event id is compared with deviceId + "", the string form of the id. An
                    // empty or different id ends the handling.
                    if(TextUtils.isEmpty(entity.deviceId)||!entity.deviceId.equals(deviceListBean.deviceId+"")) {
                        return;
                    }
                    // The payload must be an AliPushDeviceStatus for this tag; any other type
                    // throws and is swallowed by the catch below.
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    //判断是哪个deviceId
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId,false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    AliPushDeviceDataPoint aliPushDeviceStatus = (AliPushDeviceDataPoint) entity.data;
                    // Events for other devices are dropped before any state changes.
                    if (!aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        return;
                    }
                    // dataPointList is merged before the keys are examined. checkStatus therefore
                    // compares the new points with the values still cached in mEntity from the
                    // previous setData.
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    // A payload with no items ends here, after the merge, so its points are stored
                    // but nothing re-renders.
                    if(aliPushDeviceDataPoint == null || aliPushDeviceDataPoint.items == null){
                        return;
                    }
                    // Round-trips items through fastjson to get a plain map. Only its keys are
                    // used; values are read back from the merged dataPointList.
                    HashMap hashMap = JSON.parseObject(JSON.toJSONString(aliPushDeviceDataPoint.items), HashMap.class);
                    Iterator<String> iterator = hashMap.keySet().iterator();

                    // isError collects any fault key and hasMode any key that needs a re-render.
                    // Both are checked once after the loop, so one push leads to at most one
                    // treatError and one updateUI however many keys it carries.
                    boolean isError = false;
                    boolean hasMode = false;
                    ArrayList<DeviceErrorMessage> errorMessageList = new ArrayList<>();

                    // HashMap iteration order is not fixed, so which key refreshes mEntity first
                    // varies from push to push. Branches that read mEntity without calling setData
                    // first (waterStat_l) may see old or new values depending on that order.
                    while (iterator.hasNext()){
                        String key = iterator.next();
                        // Mode keys only close a stale parameter popup; on their own they do not
                        // set hasMode and so do not re-render.
                        if(key.equals("cMode_l")||key.equals("cMode_r")){
                            checkStatus(); //判断任务提示条是否显示
                        }
                        if(key.equals("cErrCode_l")){ //左腔故障码


                            // Refreshes mEntity from the merged points, then reads the raw code
                            // from dataPointList. parseErrorCode's first flag is true for the left
                            // cavity and false for the right.
                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            String errCode = VcooPointCodeQX01.getData(dataPointList,"cErrCode_l");
                            // An empty or "0" code adds nothing and leaves isError unchanged. A
                            // push that only clears a fault code therefore runs neither treatError
                            // nor updateUI.
                            if(!TextUtils.isEmpty(errCode)&&!errCode.equals("0")){
                                ArrayList<DeviceErrorMessage> errs = mEntity.parseErrorCode(errCode,true,false);
                                if(errs!=null&&errs.size()>0){
                                    errorMessageList.addAll(errs);
                                }

                                isError = true;
                            }
                        }
                        if(key.equals("cErrCode_r")){ //右腔故障码

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            String errCode = VcooPointCodeQX01.getData(dataPointList,"cErrCode_r");
                            if(!TextUtils.isEmpty(errCode)&&!errCode.equals("0")){
                                // Right-cavity codes go through the same parser with the cavity
                                // flag false; their messages are added after any left-cavity
                                // messages already collected in this push.
                                ArrayList<DeviceErrorMessage> errs = mEntity.parseErrorCode(errCode,false,false);
                                if(errs!=null&&errs.size()>0){
                                    errorMessageList.addAll(errs);
                                }

                                isError = true;
                            }
                        }
                        // Steam-generator fault keys mark an error without adding messages, so a
                        // push carrying only these keys sends an empty message list to
                        // setCurErrMessage.
                        if(key.equals("sErrCode_l")){ //左腔蒸汽发生器故障码

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            isError = true;
                        }
                        if(key.equals("sErrCode_r")){ //右腔蒸汽发生器故障码

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            isError = true;
                        }
                        // Closes the no-water notice once waterLevel_L is non-zero. This key does
                        // not refresh mEntity itself, so the value comes from whatever refresh
                        // happened last, possibly earlier in this same loop.
                        if(key.equals("waterStat_l")){ //有没有水
                            if(mEntity.waterLevel_L!=0){
                                if(noWaterPopUp!=null&&noWaterPopUp.isShowing()){
                                    noWaterPopUp.dismiss();
                                }
                            }
                        }

                        // Run-state keys close a stale parameter popup, refresh the entity,
                        // refetch the recipe count and ask for a re-render.
                        if (key.equals("devStat_l")||key.equals("devStat_r")){ //菜谱运行状态
                            checkStatus(); //判断任务提示条是否显示

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            getRecipeCookTime();

                            hasMode = true;
                        }
                        // Run-mode keys follow the same steps as run-state keys; a push that
                        // changes both starts two recipe-count requests.
                        if (key.equals("devMode_l")||key.equals("devMode_r")){ //菜谱运行模式
                            checkStatus(); //判断任务提示条是否显示

                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            getRecipeCookTime();

                            hasMode = true;
                        }
                        // Steam-state keys run showCookWarning right after the refresh, so burner
                        // notices appear even when nothing else in the push asks for a re-render.
                        if(key.equals("sState_l")||key.equals("sState_r")){ //蒸汽发生器状态
                            checkStatus(); //判断任务提示条是否显示
                            mEntity.setData(dataPointList, deviceListBean.productKey);

                            //添加水时间提示
                            showCookWarning();
                        }
                        // A power change refreshes the entity, refetches the recipe count and
                        // re-renders.
                        if(key.equals("powerStat")){
                            mEntity.setData(dataPointList, deviceListBean.productKey);
                            getRecipeCookTime();
                            hasMode = true;
                        }
                    }
                    // The messages collected from both cavities go to the entity, and then
                    // treatError decides which popup, if any, to show.
                    if(isError){ //错误消息处理
                        mEntity.setCurErrMessage(errorMessageList);
                        treatError();
                    }

                    // One render after all keys are handled, using the entity as refreshed inside
                    // the loop.
                    if(hasMode||isError){
                        updateUI();
                    }
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isLeft 1 selects the left tab and 2 the right; any other value (the default -1, or 0
        // after a reset) does nothing.
        int left = intent.getIntExtra("isLeft",-1);
        if(left == 1){
            // The click is posted one second later. Because onResume follows and reads the same
            // extra, isLeft is reset to 0 and the intent stored, so onResume does not post a
            // second click.
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            },1000);
            // getExtras is non-null here because isLeft was just read from it.
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }else if(left==2){
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            },1000);
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Title priority: a pending rename wins, then the device's show name, then the product's
        // device name.
        if(deviceListBean!=null &&!TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            // productEntity must be non-null whenever deviceListBean is null or has no show name.
            setTitle(productEntity.mDeviceName);
        }
        if(!TextUtils.isEmpty(changeName)){
            setTitle(changeName);
            // This line needs deviceListBean non-null whenever a rename is pending.
            deviceListBean.nickname = changeName;
        }
        if(deviceListBean!=null) {
            // Status 1 is the online value that updateUI also checks. Any other status first runs
            // a fresh type fetch; an online device renders at once from the points it has. Either
            // way, fresh data is requested next.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId,true);
            } else {
                updateUI();
            }
            getDeviceData(this.deviceListBean.deviceId,true);
        }

        // Same isLeft handling as onNewIntent, for a screen opened with the extra. Resetting it to
        // 0 stops later resumes from switching tabs again. getExtras is non-null whenever isLeft
        // was found.
        int left = getIntent().getIntExtra("isLeft",-1);
        if(left == 1){
            tvStemLeft.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemLeft.performClick();
                }
            },1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }else if(left==2){
            tvStemRight.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvStemRight.performClick();
                }
            },1000);
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            bundle.putInt("isLeft",0);
            intent.putExtras(bundle);
            this.setIntent(intent);
        }
        // The menu entry's count and state are refreshed on every resume.
        getRecipeCookTime();
    }

    @SuppressWarnings("EnhancedSwitchMigration")
    public void onViewClicked(View view) {
        // Needs intent extras, like the other navigation paths. The bundle is built on every tap,
        // including taps that return early.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        // The whole entity goes along as JSON so the next screen starts from the same state.
        bundle.putString("DevicePointsPy55Entity", GsonUtils.toJson(mEntity));
        // isRight tells the next screen which cavity is selected. It is false while the left tab
        // or the hob tab is active.
        bundle.putBoolean("isRight", tvStemRight.isActivated());
        // A new map for each tap. Popup listeners created below capture it, so keys put before a
        // confirmation are the ones sent when it is confirmed.
        Map<String, Object> parms = new LinkedHashMap<String, Object>();
        // Offline, every tap is ignored, including the more-settings button, and the bundle built
        // above is dropped.
        if (!isOnline) {
            return;
        }

        if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            return;
        }

        // 故障状态下统一处理
        if (mEntity.isAllError) {
            if (view.getId() == R.id.ll_power) {
                if (mEntity.isOFFError) {
                    treatError();
                } else {
                    powerSwitch();
                    updateTempPowerStat();
                }
            } else {
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            // Selecting a cavity tab clears recipeName and deactivates the others, so the next
            // render looks up the new cavity's recipe name instead of showing the old one.
            case R.id.tv_stem_left://左腔门
                tvStemLeft.setActivated(true);
                tvStemRight.setActivated(false);
                tvCookMode.setText("蒸箱模式");
                tvCook.setActivated(false);
                mEntity.recipeName = "";
                updateUI();
                break;
            // The right tab mirrors the left; its mode label reads 蒸烤箱模式 instead of 蒸箱模式.
            case R.id.tv_stem_right://右腔门
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(true);
                tvCook.setActivated(false);
                mEntity.recipeName = "";
                tvCookMode.setText("蒸烤箱模式");
                updateUI();
                break;
            case R.id.cv_cook_assist:

                // The auxiliary programs all target the right cavity, whichever tab is active.
                showSelectProgram();
                break;
            case R.id.cv_cook_helper://烹饪助手
                readyGo(CookHelper_QX01Activity.class, bundle);
                break;
            case R.id.cv_cook_mode://菜谱模式
                // Left and right cavities open different mode screens; the hob tab falls through
                // to the right-cavity screen.
                if (tvStemLeft.isActivated()) {
                    readyGo(CookbookMode_QX01_L_Activity.class, bundle);
                    break;
                }
                readyGo(CookbookMode_QX01_R_Activity.class, bundle);
                break;
            case R.id.cv_cook_mode_config: {//修改参数
                // The popup is refilled from the current entity and side on every tap, and its
                // confirm listener is replaced. The listener reads the active tab when it is
                // clicked, not when the popup opened.
                ConfigPy55Popup.setData(mEntity, deviceListBean.productKey, tvStemLeft.isActivated());
                if (ConfigPy55Popup != null && !ConfigPy55Popup.isShowing()) {
                    ConfigPy55Popup.showPopupWindow();
                }
                ConfigPy55Popup.tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ConfigPy55Popup.dismiss();
                        if (tvStemLeft.isActivated()) {
                            // Target values are picker indexes offset by the mode's minimums:
                            // temperature = pv1 index + upTempMin, gear = pv3 index + gearMin.
                            // Example: upTempMin 50 with pv1 index 50 sends "100". The lower
                            // temperature reuses pv1 and upTempMin, so upper and lower are always
                            // sent equal.
                            DeviceQX01Info.ItemInfo cookModelInfo = DeviceQX01Info.getCookModelInfo(
                                    mEntity.cMode_L,
                                    deviceListBean.productKey,
                                    mEntity.isNewVersion());
                            parms.put("cState_l", "16");
                            parms.put("cTempUp_l", "" + (ConfigPy55Popup.pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            parms.put("cTempDown_l", "" + (ConfigPy55Popup.pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            parms.put("cGear_l", "" + (ConfigPy55Popup.pv3
                                    .getValueIndex() + cookModelInfo.gearMin));
                            // Time is the picker's label with the word 分钟 (minutes) removed; for
                            // example "30分钟" is sent as "30".
                            String time = ConfigPy55Popup.pv2.getData()
                                    .get(ConfigPy55Popup.pv2.getValueIndex())
                                    .toString().replaceAll("分钟", "");
                            parms.put("cTime_l", time);
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数"
                                    , mEntity.isControlable);
                        } else {
                            // The right-cavity branch builds the same command with _r keys, using
                            // the right cavity's mode to look up the minimums.
                            DeviceQX01Info.ItemInfo cookModelInfo = DeviceQX01Info.getCookModelInfo(
                                    mEntity.cMode_R,
                                    deviceListBean.productKey,
                                    mEntity.isNewVersion());
                            parms.put("cState_r", "16");
                            parms.put("cTempUp_r", "" + (ConfigPy55Popup.pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            parms.put("cTempDown_r", "" + (ConfigPy55Popup.pv1
                                    .getValueIndex() + cookModelInfo.upTempMin));
                            String time = ConfigPy55Popup.pv2.getData()
                                    .get(ConfigPy55Popup.pv2.getValueIndex())
                                    .toString().replaceAll("分钟", "");
                            parms.put("cGear_r", "" + (ConfigPy55Popup.pv3
                                    .getValueIndex() + cookModelInfo.gearMin));
                            parms.put("cTime_r", time);
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "修改参数"
                                    , mEntity.isControlable);
                        }
                    }
                });
                break;
            }
            case R.id.tv_cook:

                // Activating the hob tab deactivates both cavity tabs, so the render goes down the
                // showCookView path.
                tvStemLeft.setActivated(false);
                tvStemRight.setActivated(false);
                tvCook.setActivated(true);
                updateUI();
                break;
            // Power button, by tab and state. On the hob tab it asks before turning both burners
            // off. With the appliance on it powers off at once when faulted or finished, asks
            // first while run mode 2, 3 or 5 is active, handles run mode 4 by isCleanFinish, and
            // otherwise toggles. With the appliance off it sends powerStat "1".
            case R.id.ll_power://开关机
                if (tvCook.isActivated()) {
                    // A new dialog is built on every tap rather than reused.
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                    normalMsgDialog.setOrange();
                    normalMsgDialog.tvContent.setText("一键关火会同时关闭两个炉头，是否确定关火");
                    normalMsgDialog.tvTitle.setText("温馨提示");
                    normalMsgDialog.tvLeft.setText("取消");
                    normalMsgDialog.tvRight.setText("关火");
                    normalMsgDialog.isShowBottom = true;
                    normalMsgDialog.showPopupWindow();
                    normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Lets the next burner transition to state 7 show the success toast.
                            isClickCloseFire = true;
                            normalMsgDialog.dismiss();
                            // Both burners are turned off in one command.
                            parms.put("sOff_l", "1");
                            parms.put("sOff_r", "1");
                            sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            // Locally zeroes the power points and both flame points, so the hob
                            // view shows both burners off before the device reports.
                            updateTempPowerStat();
                            // This local map shadows the captured parms and only feeds
                            // tempUpdateUi.
                            Map<String, Object> parms = new LinkedHashMap<>();
                            parms.put("sFlame_l", "0");
                            parms.put("sFlame_r", "0");
                            tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(parms));
                        }
                    });
                } else if (mEntity.isPower) {  //开机状态
                    // Any cavity fault powers off without asking.
                    if (mEntity.isError_L || mEntity.isError_R) {
                        powerSwitch();
                        updateTempPowerStat();
                    } else if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)
                            || mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                        parms.put("powerStat", "0");
                        sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        updateTempPowerStat();
                    } else if ("2".equals(mEntity.devMode_L) || "3".equals(mEntity.devMode_L)
                            || "5".equals(mEntity.devMode_L) || "2".equals(mEntity.devMode_R)
                            || "3".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                        // Run modes 2, 3 or 5 on either cavity ask for confirmation before
                        // powering off.
                        stopCookingAndPowerOffPopUp.showPopupWindow();
                        stopCookingAndPowerOffPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                parms.put("powerStat", "0");
                                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                        , mEntity.isControlable);
                                stopCookingAndPowerOffPopUp.dismiss();
                                updateTempPowerStat();
                            }
                        });
                    } else if ("4".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_R)) {
                        // Run mode 4 on either cavity: powers off at once when isCleanFinish_L or
                        // isCleanFinish_R is set, otherwise asks first through the stop prompt.
                        if (mEntity.isCleanFinish_L || mEntity.isCleanFinish_R) {
                            parms.put("powerStat", "0");
                            sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            updateTempPowerStat();
                        } else {
                            // The stop prompt is shown with whatever text ll_power_cook last gave
                            // it; only its confirm listener is replaced here.
                            stopCookingPopUp.showPopupWindow();
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    parms.put("powerStat", "0");
                                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                                            , mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                    updateTempPowerStat();
                                }
                            });
                        }
                    } else {
                        // Every other on-state (for example both cavities idle with no fault) goes
                        // through powerSwitch, which also zeroes the local points.
                        powerSwitch();
                    }
                } else {
                    // Appliance off: powers on directly with no local update, so the screen
                    // changes once the device reports.
                    parms.put("powerStat", "1");
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch"
                            , mEntity.isControlable);

                }
                break;
            case R.id.ll_power_cook: {//结束当前工作
                // progress takes the active cavity's program code as a number. An empty or
                // non-numeric value leaves it 0, which keeps the generic stop wording.
                int progress = 0;
                // While isClean_Hood is set, this button ends the hood job on any tab and sends
                // nothing for the cavities.
                if (mEntity.isClean_Hood) {
                    parms.put("devModeH", "1");
                    parms.put("clnHood", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "ll_hood_clean"
                            , mEntity.isControlable);
                    break;
                }
                // Left tab. The right-cavity code after this block also serves the hob tab.
                if (tvStemLeft.isActivated()) {
                    // A finished left cavity outside run mode 1 stops at once with cState_l "0"
                    // and no prompt.
                    if (mEntity.isCookFinish_L && !"1".equals(mEntity.devMode_L)) {
                        parms.put("cState_l", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        break;
                    }
                    // Defaults to the generic stop wording. Run modes 1, 2 or 4 with progress
                    // above 3 switch to the cooking wording. Example: devMode_L "2" with cProg_l
                    // "5" gives 烹饪中，是否结束烹饪？; cProg_l "2" keeps 设备工作中，是否结束当前工作？.
                    stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                    stopCookingPopUp.tvRight.setText("结束");
                    try {
                        if (!TextUtils.isEmpty(mEntity.cProg_l)) {
                            progress = Integer.parseInt(mEntity.cProg_l);
                        }
                    } catch (Exception ignored) {
                    }
                    if (("1".equals(mEntity.devMode_L) || "2".equals(mEntity.devMode_L)
                            || "4".equals(mEntity.devMode_L)) && progress > 3) {
                        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                        stopCookingPopUp.tvRight.setText("结束烹饪");
                    }
                    // Left side: run modes other than 2, 3 and 5 are handled here. Mode 4 asks
                    // first unless isCleanFinish_L is set; any other mode, including 0 and 1,
                    // stops at once.
                    if (!"2".equals(mEntity.devMode_L) && !"3".equals(mEntity.devMode_L)
                            && !"5".equals(mEntity.devMode_L)) {
                        if ("4".equals(mEntity.devMode_L)) {
                            if (mEntity.isCleanFinish_L) {
                                parms.put("cState_l", "0");
                                sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                        , mEntity.isControlable);
                                break;
                            }
                            stopCookingPopUp.showPopupWindow();
                            // Both buttons are rebound on each show because stopCookingPopUp is
                            // shared with the power flow, which sets its own confirm listener.
                            stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    stopCookingPopUp.dismiss();
                                }
                            });
                            stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    parms.put("cState_l", "0");
                                    DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                                    activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                            , mEntity.isControlable);
                                    stopCookingPopUp.dismiss();
                                }
                            });
                            break;
                        }
                        parms.put("cState_l", "0");
                        sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        break;
                    }
                    // Preheat and running both confirm before sending cState_l "0"; the two paths
                    // set up the same buttons.
                    if (mEntity.isPreHeat_L) {
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stopCookingPopUp.dismiss();
                            }
                        });
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                parms.put("cState_l", "0");
                                DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                                activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                        , mEntity.isControlable);
                                stopCookingPopUp.dismiss();
                            }
                        });
                        break;
                    }
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopCookingPopUp.dismiss();
                        }
                    });
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parms.put("cState_l", "0");
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            stopCookingPopUp.dismiss();
                        }
                    });
                    break;
                }
                // Right side (also the hob tab): a finished cavity outside run mode 1 stops at
                // once.
                if (mEntity.isCookFinish_R && !"1".equals(mEntity.devMode_R)) {
                    parms.put("cState_r", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                            , mEntity.isControlable);
                    break;
                }
                // Same wording rule as the left side, using cProg_r and devMode_R.
                stopCookingPopUp.tvContent.setText("设备工作中，是否结束当前工作？");
                stopCookingPopUp.tvRight.setText("结束");
                try {
                    if (!TextUtils.isEmpty(mEntity.cProg_r)) {
                        progress = Integer.parseInt(mEntity.cProg_r);
                    }
                } catch (Exception ignored) {
                }
                if (("1".equals(mEntity.devMode_R) || "2".equals(mEntity.devMode_R)
                        || "4".equals(mEntity.devMode_R)) && progress > 3) {
                    stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
                    stopCookingPopUp.tvRight.setText("结束烹饪");
                }
                // Unlike the left check, run mode 1 is also excluded here, so a right cavity in
                // run mode 1 gets the prompt instead of stopping at once.
                if (!"1".equals(mEntity.devMode_R) && !"2".equals(mEntity.devMode_R)
                        && !"3".equals(mEntity.devMode_R) && !"5".equals(mEntity.devMode_R)) {
                    if ("4".equals(mEntity.devMode_R)) {
                        if (mEntity.isCleanFinish_R) {
                            parms.put("cState_r", "0");
                            sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            break;
                        }
                        stopCookingPopUp.showPopupWindow();
                        stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stopCookingPopUp.dismiss();
                            }
                        });
                        stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                parms.put("cState_r", "0");
                                DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                                activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                        , mEntity.isControlable);
                                stopCookingPopUp.dismiss();
                            }
                        });
                        break;
                    }
                    parms.put("cState_r", "0");
                    sendDataIsControlable(deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                            , mEntity.isControlable);
                    break;
                }
                // Right-cavity preheat confirms before sending cState_r "0", the same as the
                // running case below.
                if (mEntity.isPreHeat_R) {
                    stopCookingPopUp.showPopupWindow();
                    stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopCookingPopUp.dismiss();
                        }
                    });
                    stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            parms.put("cState_r", "0");
                            DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                            activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                    , mEntity.isControlable);
                            stopCookingPopUp.dismiss();
                        }
                    });
                    break;
                }
                stopCookingPopUp.showPopupWindow();
                stopCookingPopUp.tvLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopCookingPopUp.dismiss();
                    }
                });
                stopCookingPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parms.put("cState_r", "0");
                        DeviceInfoSteamedMachine_QX01Activity activity = DeviceInfoSteamedMachine_QX01Activity.this;
                        activity.sendDataIsControlable(activity.deviceListBean.deviceId, JSON.toJSONString(parms), "powerSwitch"
                                , mEntity.isControlable);
                        stopCookingPopUp.dismiss();
                    }
                });
                break;
            }
            case R.id.ll_run_cook://左腔右腔运行停止
                // Start/pause toggle for the active cavity. An open door or an empty water reading
                // blocks it with a notice and sends nothing.
                if (tvStemLeft.isActivated()) {
                    // The door notice names the side, and the hint under the dial shows the same
                    // text until the next updateUI rewrites it.
                    if (mEntity.isDoorOpen_L) {//门未关好
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("左腔门未关好，请关门");
                            tvDeviceStatusHint.setText("门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                        return;
                    }
                    // A water level of 0 counts as no water; any positive level passes.
                    if (mEntity.waterLevel_L == 0) {//缺水
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                        return;
                    }
                } else {
                    if (mEntity.isDoorOpen_R) {//门未关好
                        if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                            doorOpenPopUp.tvContent.setText("右腔门未关好，请关门");
                            tvDeviceStatusHint.setText("门未关好，请关门");
                            doorOpenPopUp.showPopupWindow();
                        }
                        return;
                    }
                    if (mEntity.waterLevel_R == 0) {//缺水
                        if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                            noWaterPopUp.showPopupWindow();
                        }
                        return;
                    }
                }
                if (tvStemLeft.isActivated()) {
                    // Sends 16 when the cavity state is 17 or its program is 2, 3, 5 or 17, and 17
                    // otherwise. Example: cState_l "16" with cProg_l "4" sends "17"; cState_l "17"
                    // sends "16".
                    if ("17".equals(mEntity.cState_l) || "2".equals(mEntity.cProg_l) || "3".equals(mEntity.cProg_l)
                            || "5".equals(mEntity.cProg_l) || "17".equals(mEntity.cProg_l)) {
                        parms.put("cState_l", "16");
                    } else {
                        parms.put("cState_l", "17");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "py55-run"
                            , mEntity.isControlable);
                } else {
                    // The right side and the hob tab use the same rule with cState_r and cProg_r.
                    if ("17".equals(mEntity.cState_r) || "2".equals(mEntity.cProg_r) || "3".equals(mEntity.cProg_r)
                            || "5".equals(mEntity.cProg_r) || "17".equals(mEntity.cProg_r)) {
                        parms.put("cState_r", "16");
                    } else {
                        parms.put("cState_r", "17");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "py55-run"
                            , mEntity.isControlable);
                }

                break;
            case R.id.cv_delay_cook://左腔右腔延时烹饪
                // A new delay popup on every tap. Its button checks the doors and water first,
                // then sends the delay for the active cavity.
                delayCookPopUp = new DelayCookForQX01PopUp(mContext);
                delayCookPopUp.showPopupWindow();
                delayCookPopUp.tvContinueCook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Either open door blocks; when both are open, the notice names the left
                        // door.
                        if (mEntity.isDoorOpen_L || mEntity.isDoorOpen_R) {//门未关好
                            if (mEntity.isDoorOpen_L) {
                                doorOpenPopUp.tvContent.setText("左腔门未关好，请关门");
                            } else {
                                doorOpenPopUp.tvContent.setText("右腔门未关好，请关门");
                            }
                            if (doorOpenPopUp != null && !doorOpenPopUp.isShowing()) {
                                doorOpenPopUp.showPopupWindow();
                            }
                        } else if (mEntity.waterLevel_L == 0 && (tvStemLeft.isActivated())) {//缺水
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }

                        } else if (mEntity.waterLevel_R == 0 && (tvStemRight.isActivated())) {//缺水
                            if (noWaterPopUp != null && !noWaterPopUp.isShowing()) {
                                noWaterPopUp.showPopupWindow();
                            }
                        } else {
                            // The picker label minus 分钟 gives total minutes, which are split into
                            // hours and minutes. Example: "90分钟" gives 90, sent as cDAHour "1" and
                            // cDAMin "30"; "45分钟" gives hour "0", minute "45".
                            int cookTime = Integer.valueOf(delayCookPopUp.pv1.getData().get(delayCookPopUp.pv1.getValueIndex()).toString().replaceAll("分钟", ""));
                            int cookHour = cookTime / 60;
                            cookTime = cookTime % 60;
                            if (tvStemLeft.isActivated()) {
                                parms.put("cDAType_l", "1");
                                parms.put("cDAHour_l", cookHour + "");
                                parms.put("cDAMin_l", cookTime + "");
                            } else {
                                parms.put("cDAType_r", "1");
                                parms.put("cDAHour_r", cookHour + "");
                                parms.put("cDAMin_r", cookTime + "");
                            }
                            sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "py55-delay_cook"
                                    , mEntity.isControlable);
                        }
                        // The popup closes in every case, including when a notice blocked the
                        // send.
                        delayCookPopUp.dismiss();

                    }
                });
                break;
            case R.id.ll_hood_light://油烟机灯
                // Turning the light off keeps devModeH "2" while the fan gear is non-zero and sets
                // "1" when it is "0"; turning it on always sets "2".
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
                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "ll_hood_light"
                        , mEntity.isControlable);
                break;
            case R.id.ll_hood_smart_wind://排气 4档
                // Toggles fan gear 4: a tap while already at 4 sends 0. dCloseMin "0" and devModeH
                // "2" go with every tap, and a hood that is off is powered on in the same command.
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
                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch-py55"
                        , mEntity.isControlable);
                break;
            case R.id.ll_hood_strong_wind://排气 5档
                // Same toggle for gear 5: a tap while at 5 sends 0, otherwise 5.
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
                sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch-py55"
                        , mEntity.isControlable);
                break;
            case R.id.ll_hood_clean: {//油烟机清洗
                // Refuses while either cavity's run mode is anything other than "0" or "1", and
                // shows the work notice instead.
                if (!mEntity.devMode_L.equals("1") && !mEntity.devMode_L.equals("0")
                        || !mEntity.devMode_R.equals("1") && !mEntity.devMode_R.equals("0")) {
                    workPopUp.tvLeft.setVisibility(View.GONE);
                    workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                    workPopUp.tvRight.setText("好的");
                    workPopUp.showPopupWindow();
                    workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            workPopUp.dismiss();
                        }
                    });
                    break;
                }
                // Starts hood cleaning when the hood run mode is "0" or "1" or the fan gear is
                // "0". In hood mode "4" it starts only if neither cMode is positive. Virtual mode
                // also adds devModeH "4" to the command.
                if (mEntity.devMode_Hood.equals("1") || mEntity.devMode_Hood.equals("0") || mEntity.wGear.equals("0")) {
                    parms.put("clnHood", "1");
                    if (isVirtual) {
                        parms.put("devModeH", "4");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "ll_hood_clean"
                            , mEntity.isControlable);

                } else if (mEntity.devMode_Hood.equals("4")) {
                    // Integer.valueOf needs numeric cMode values here; a non-numeric value throws
                    // out of the click handler.
                    if (Integer.valueOf(mEntity.cMode_L) > 0 || Integer.valueOf(mEntity.cMode_R) > 0) {
                        workPopUp.tvLeft.setVisibility(View.GONE);
                        workPopUp.tvContent.setText("左蒸烤箱或右蒸烤箱工作中\n请先结束当前工作");
                        workPopUp.tvRight.setText("好的");
                        workPopUp.showPopupWindow();
                        workPopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                workPopUp.dismiss();
                            }
                        });
                        break;
                    }
                    parms.put("clnHood", "1");
                    if (isVirtual) {
                        parms.put("devModeH", "4");
                    }
                    sendDataIsControlable(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "ll_hood_clean"
                            , mEntity.isControlable);

                }
                break;
            }
            case R.id.cv_small_v_cook_help://左腔或者右腔菜单页面
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                // Opens the V-menu screen with the bundle built at the top of this method.
                VMenuActivity.startActivity(this, bundle);
                break;
            case R.id.cv_smart_recipe://菜谱
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                // DATA_TYPE 1 and the string resource title go to the recommendation screen
                // together with the device data, serialized here with BLJSON.
                bundle.putInt("DATA_TYPE", 1);
                bundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                bundle.putBoolean("DATA_FROM_DEV", true); //表明数据来自于设备
                KitchenRecRecipeActivity.startActivity(this, bundle);
                break;
            case R.id.iv_close_warning:
                // Only hides the warning strip; nothing is sent.
                clWarning.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_cook_finish:
                // Hides the finished bar at once and sends cState "0" for the active side (right
                // on the hob tab) through sendData rather than the isControlable variant.
                llBottomCookFinish.setVisibility(View.GONE);
                //结束当前工作
                if (tvStemLeft.isActivated()) {
                    parms.put("cState_l", "0");
                } else {
                    parms.put("cState_r", "0");
                }

                sendData(deviceListBean.deviceId, com.alibaba.fastjson.JSON.toJSONString(parms), "powerSwitch-py55");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // A Vcoo_Event_Points_Refresh event is accepted without checking its device id.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) ||
                (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId + ""))) {
            if (event.isTempRefresh) {
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    public void updateCookingRecipeCount() {
        // Sets the count badge and the menu label; the label format switches when the cooking
        // state is 1. A null bean hides the entry.
        if (cookInfoBean != null) {
            tvMenuCount.setText(String.valueOf(cookInfoBean.getRecipeCount()));
            if (cookInfoBean != null && cookInfoBean.getCookingState() == 1) {
                tvMenu.setText(String.format(getString(R.string.str_device_info_steamed_machine_qx01), cookInfoBean.getRecipeCount()));
            } else {
                tvMenu.setText(String.format(getString(R.string.str_device_info_steamed_machine_qx01_2), cookInfoBean.getRecipeCount()));
            }
        } else {
            llMenu.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_steamed_machine_qx01;
    }

    //更新UI
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        // Rebuilds the whole screen from dataPointList. Order: base update, liveness check, online
        // flag and dot colour, then stop if there are no points. Otherwise mEntity is refreshed
        // and the layout is chosen in turn: whole-device fault with power on; power on with the
        // left, right or hob tab; or power off. Each branch first resets shared views so later
        // code only switches on what it needs. Offline, only the dot changes before updateViewTop.
        super.updateUI();
        // A destroyed activity returns before touching views; async callbacks such as
        // getSmartRecipeName can arrive after the screen is gone.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Virtual mode is always online. Otherwise the latest pushed deviceStatus wins over the
        // list record, and status 1 means online.
        isOnline = isVirtual ? true : ((this.deviceStatus == null) ? this.deviceListBean.status == 1
                : this.deviceStatus.status == 1);
        // Solid colour of the status dot: the first constant when online, the second when offline.
        spvIsOnline.setSolidColor(isOnline ? -8465631 : -2631721);
        // With no points yet the current views stay as they are, and nothing below runs, including
        // updateViewTop.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        // setData recomputes every derived flag and string from the points; the branches below
        // read only these.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        LogUtil.e("updateUI");
        if (isOnline) {
            // Faults are re-evaluated on render only in virtual mode or while the base flag
            // isFirstGetData is set; otherwise the push handler runs treatError.
            if (isVirtual || isFirstGetData) {
                mEntity.setCurErrMessage(mEntity.deviceErrorMessages_ALL);
                treatError();
            }
            clWorking.setVisibility(View.VISIBLE);
            // The dial receives the active side and the hob flag; the centre and radius read next
            // place the overlay texts.
            steamingMachineView.setViewData(mEntity, isOnline, tvStemLeft.isActivated(), tvCook.isActivated());
            tvErrorHint.setVisibility(View.GONE);
            llWaterLevel.setVisibility(View.GONE);
            llSteamControl.setVisibility(View.GONE);
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            // The centre is null or zero before the dial has been measured. Every placement below
            // checks that both coordinates are above 0 and otherwise leaves the centre texts as
            // they were.
            int[] circleCenterLatlngs = steamingMachineView.getmCircleCenterLatlng();
            float circleRadius = steamingMachineView.getmCircleRadius();
            // Defaults for the powered-on layout; the branches below override whatever differs in
            // their state.
            llBottomPower.setVisibility(View.VISIBLE);
            llBottomOrder.setVisibility(View.GONE);
            ivPower.setVisibility(View.VISIBLE);
            llPowerCook.setVisibility(View.VISIBLE);
            clCook.setVisibility(View.GONE);
            tvDeviceTopText.setTextSize(16);
            tvDeviceCenterTopText.setTextSize(24);
            tvDeviceCenterBottomText.setTextSize(24);
            tvDeviceBottomText.setTextSize(20);
            llStem.setVisibility(View.VISIBLE);
            llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
            if (ivPower.getDrawable() != null) {
                ivPower.getDrawable().setAlpha(255);
            }
            tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDark));
            llPower.setEnabled(true);
            tvPowerCook.setText("结束");
            ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
            tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // With no cavity fault both fault popups close, so they follow the data even without a
            // treatError call.
            if (!mEntity.isError_L && !mEntity.isError_R) {
                if (mWarningOtherMultiPopUp_orange != null && mWarningOtherMultiPopUp_orange.isShowing()) {
                    mWarningOtherMultiPopUp_orange.dismiss();
                }
                if (mWarningOtherPopUp_orange != null && mWarningOtherPopUp_orange.isShowing()) {
                    mWarningOtherPopUp_orange.dismiss();
                }
            }
            LogUtil.e("updateUI2");
            // All cards are hidden first; each branch then shows its own set.
            dismissAllCardView();
            // Whole-device fault with power on: tabs and cooking views are hidden, the error hint
            // and the power button remain, and the finished and end bars are hidden. isOFFError
            // also dims and disables the power button.
            if (mEntity.isAllError && mEntity.isPower) {
                //设备全局异常
                LogUtil.e("updateUI2-1");
                clCook.setVisibility(View.GONE);
                llStem.setVisibility(View.GONE);
                tvErrorHint.setVisibility(View.VISIBLE);
                bg.setVisibility(View.GONE);
                bg1.setVisibility(View.GONE);
                showClTextView(clTvShowNormal);
                llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                sv.setVisibility(View.VISIBLE);
                tvDeviceTopText.setText("");
                tvDeviceCenterTopText.setText("");
                tvDeviceCenterBottomText.setVisibility(View.GONE);
                tvDeviceBottomText.setText("");
                tvDeviceStatusHint.setText("");
                tvDeviceStatus.setVisibility(View.GONE);
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                if (mEntity.isPower) {
                    tvPower.setText("关机");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                } else {
                    tvPower.setText("开机");
                    ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                }
                llBottomCookFinish.setVisibility(View.GONE);
                llBottomPowerCook.setVisibility(View.GONE);
                if (mEntity.isOFFError) {
                    ivPower.getDrawable().setAlpha(100);
                    tvPower.setTextColor(mContext.getResources().getColor(R.color.TextDarkAlpha));
                    llPower.setEnabled(false);
                }
            } else {
                LogUtil.e("updateUI2-2");
                // Powered on with no whole-device fault: shared dark chrome and power-off labels
                // first, then the active tab decides the rest.
                if (mEntity.isPower) {
                    LogUtil.e("updateUI2-3");
                    llStem.setVisibility(View.VISIBLE);
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    llBottomPowerCook.setVisibility(View.GONE);
                    tvPower.setText("关机");
                    ivPower.setImageResource(R.mipmap.power_off_big);
                    llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                    sv.setVisibility(View.VISIBLE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    tvDeviceStatus.setText("");
                    tvDeviceStatusHint.setText("");
                    tvDeviceCenterTopText.setText("");
                    tvDeviceCenterBottomText.setVisibility(View.GONE);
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
                    llBottomCookFinish.setVisibility(View.GONE);
                    if (tvStemLeft.isActivated()) {//判断是左膛还是右膛
                        LogUtil.e("updateUI2-4");
                        //左膛
                        tvCloseFireHint.setVisibility(View.GONE);
                        // Left tab: the dial and the preheat overlay become visible and the burner
                        // view is hidden; later branches choose which overlay stays.
                        clTvShowPreheat.setVisibility(View.VISIBLE);
                        llPower.setClickable(true);
                        steamingMachineView.setVisibility(View.VISIBLE);
                        clCook.setVisibility(View.GONE);
                        // A left-cavity fault replaces the cooking layout with the error hint,
                        // empty centre texts and no end button.
                        if (mEntity.isError_L) {
                            tvErrorHint.setVisibility(View.VISIBLE);
                            bg.setVisibility(View.GONE);
                            bg1.setVisibility(View.GONE);
                            showClTextView(clTvShowNormal);
                            llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                            sv.setVisibility(View.VISIBLE);
                            tvDeviceTopText.setText("");
                            tvDeviceCenterTopText.setText("");
                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                            tvDeviceBottomText.setText("");
                            tvDeviceStatusHint.setText("");
                            tvDeviceStatus.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                            tvPower.setText("关机");
                            ivPower.setImageResource(R.mipmap.power_off_big);
                            tvPowerCook.setText("结束");
                            ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
                            llBottomPowerCook.setVisibility(View.GONE);
                        } else {
                            // Housekeeping: the delay popup closes unless cooking has finished,
                            // the stop prompt closes once the cavity runs outside cooking and
                            // preheat, and the no-water notice closes once water is present.
                            if (!mEntity.isCookFinish_L && delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                delayCookPopUp.dismiss();
                            }
                            if (!mEntity.isCooking_L && !mEntity.isPreHeat_L && mEntity.isRunStat_L) {
                                if (stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                                    stopCookingPopUp.dismiss();
                                }
                            }
                            if (mEntity.waterLevel_L > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }
                            // Left layout by run mode: "0" idle; "1", "2" and "4" active. Other
                            // values, including "3" and "5", fall to default and keep only the
                            // resets above.
                            switch (mEntity.devMode_L) {
                                case "0"://空闲
                                    // An idle left cavity shows the V-menu and mode cards with
                                    // "空闲中" in the centre; recipeName is cleared for the next job.
                                    cvSmallVCookHelp.setVisibility(View.VISIBLE);
                                    bg1.setVisibility(View.GONE);
                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                        tvDeviceCenterTopText.setText("空闲中");
                                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                                    }
                                    cvSmartRecipe.setVisibility(View.GONE);
                                    cvCookMode.setVisibility(View.VISIBLE);
                                    cvCookModeConfig.setVisibility(View.GONE);

                                    mEntity.recipeName = "";
                                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                        wasteWaterFullPopUp.dismiss();
                                    }
                                    // Alpha is restored to 255 on every idle render because the
                                    // dimming below sets alpha on the shared drawables, and that
                                    // value stays until it is reset.
                                    ivSmartRecipe.getDrawable().setAlpha(255);
                                    tvSmartRecipe.setTextColor(mContext.getResources().getColor(R.color.TextDark));
                                    tvSmartRecipeHint.setTextColor(mContext.getResources().getColor(R.color.Black30));
                                    ivArrowRightSmartRecipe.getDrawable().setAlpha(255);
                                    cvSmartRecipe.setClickable(true);
                                    // While the right cavity runs cMode "10" or "11", the left
                                    // cavity's mode and recipe entries are dimmed to alpha 100 and
                                    // made unclickable.
                                    if ("10".equals(mEntity.cMode_R) || "11".equals(mEntity.cMode_R)) {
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

                                    }
                                    break;
                                case "1":
                                case "2":
                                case "4":
                                    // Active left cavity: the steam control bar shows and the
                                    // bottom bar hides; the finished, preheat and running cases
                                    // each take their own branch below.
                                    llSteamControl.setVisibility(View.VISIBLE);
                                    llBottom.setVisibility(View.GONE);
                                    // Finished: the power label becomes 好的 (OK) with no icon, and
                                    // the finished bar and the delay card show. llBottomPower is
                                    // hidden and then shown again, so it ends visible.
                                    if (mEntity.isCookFinish_L) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                                        llBottomPower.setVisibility(View.VISIBLE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                        //取菜名的逻辑
                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                            //智能配方
                                            getSmartRecipeName();
                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                            //本地智能配方
                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                        }


                                        if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                            String recipeName;
                                            // Recipe run modes 1, 4 and 5 show the recipe name,
                                            // fetched from the server in mode 1 or taken from the
                                            // product's local table in modes 4 and 5; other modes
                                            // show the sub-mode name.
                                            if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                recipeName = mEntity.recipeName;
                                            } else {
                                                recipeName = mEntity.getSubModeNameLeft();
                                            }
                                            // cMode "9" shows "<name>完成" in 32 sp with the total
                                            // duration below. Example: time 135 gives 2小时15分钟, 120
                                            // gives 2小时0分钟, 60 gives 1小时, 45 gives 45分钟.
                                            // subsection_L.time must be numeric, or
                                            // Integer.valueOf throws.
                                            if ("9".equals(mEntity.cMode_L)) {//保温烹饪完成
                                                tvDeviceCenterTopText.setText(recipeName + "完成");
                                                tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                cvDelayCook.setVisibility(View.GONE);
                                                int time = Integer.valueOf(mEntity.subsection_L.time);
                                                String times = time > 60 ? (time / 60) + "小时" + (time % 60) + "分钟" : (time == 60 ? time / 60 + "小时" : time + "分钟");
                                                tvDeviceCenterTopText.setTextSize(32);
                                                tvDeviceCenterTopText.setText(recipeName + "完成");
                                                tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceCenterBottomText.setTextSize(14);
                                                tvDeviceCenterBottomText.setText("共持续:" + times);
                                            } else {
                                                // Every other finished mode shows 烹饪完成 above the
                                                // name and a high-temperature caution in orange.
                                                tvDeviceCenterTopText.setTextSize(24);
                                                tvDeviceCenterTopText.setText("烹饪完成");
                                                tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceCenterBottomText.setTextSize(24);
                                                tvDeviceCenterBottomText.setText(recipeName);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                tvDeviceStatusHint.setText("高温请当心");
                                            }
                                        }
                                    } else {
                                        // Preheat uses the preheat overlay, the end and run
                                        // buttons, and the status line; finished, paused and
                                        // running preheat each set their own texts.
                                        if (mEntity.isPreHeat_L) {
                                            //烹饪预热
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            // Preheat finished: the run button reads 开始烹饪 and asks
                                            // for the food to go in. The centre text sits at the
                                            // circle's centre minus a sixth of the radius.
                                            // Example: centre y 400 and radius 240 give a top
                                            // margin of 360.
                                            if (mEntity.isPreHeatFinish_L) {
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRunCook.setText("开始烹饪");
                                                //预热完成
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                tvPreheatPercent.setText("");
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                // Recipe run modes label the status line with the
                                                // recipe name; other modes use the left sub-mode
                                                // name.
                                                if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                        //智能配方
                                                        getSmartRecipeName();
                                                    } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        //本地智能配方
                                                        mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                    }
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameLeft());
                                                }
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            } else {
                                                // Preheat paused: the run button reads 继续
                                                // (continue), and the progress text sits half a
                                                // radius below the centre. Example: centre y 400 and
                                                // radius 240 give 520.
                                                if (!mEntity.isRunStat_L) {
                                                    //预热暂停
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                    tvRunCook.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                    }
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                    } else {
                                                        // Non-recipe modes show the parameter card while
                                                        // paused, unless the door or water check below hides
                                                        // it again.
                                                        cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameLeft());
                                                    }
                                                    // An open door takes priority over no water. Either
                                                    // one turns the hint red with a warning icon and
                                                    // hides the parameter card; otherwise the hint stays
                                                    // orange.
                                                    if (mEntity.isDoorOpen_L) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //门未关好
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.waterLevel_L == 0) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    }
                                                } else {
                                                    //烹饪预热中
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                    tvRunCook.setText("暂停");
                                                    // Preheat running: clPreHeatNow shows the current
                                                    // and target temperatures from subsection_L, and the
                                                    // centre text is left empty.
                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_L + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_L.rUTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_L.utemp + "℃");
                                                    }
                                                    // Here only run modes 1 and 4 take the recipe name;
                                                    // every other mode shows the sub-mode name.
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameLeft());
                                                    }
                                                }
                                            }
                                        } else {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            // Running: the coloured backgrounds appear, the info
                                            // icon turns white, and initImmersionBar resets the
                                            // status bar for that background.
                                            if (mEntity.isRunStat_L) {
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

                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    // The centre shows the remaining time; run mode 5
                                                    // switches the overlay text to orange.
                                                    tvDeviceCenterTopText.setText(mEntity.timeRemainStr_L);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    if ("5".equals(mEntity.devMode_L)) {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                    }
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                        if (TextUtils.isEmpty(mEntity.cGear_l_Str)) {
                                                            // Bottom line: the upper temperature, with the gear
                                                            // text appended when there is any. Example:
                                                            // cTempUp_l "100" with an empty cGear_l_Str gives
                                                            // "100℃".
                                                            tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃");
                                                        } else {
                                                            tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃" + " " + mEntity.cGear_l_Str);
                                                        }
                                                    } else {
                                                        // cMode "9" hides bg1 and shows 保温中 with the
                                                        // remaining time in small text; the status line and
                                                        // the run button are hidden.
                                                        if ("9".equals(mEntity.cMode_L)) {
                                                            bg1.setVisibility(View.GONE);//保温的时候
                                                            setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                            //保温的时间
                                                            tvDeviceCenterTopText.setTextSize(26);
                                                            tvDeviceCenterTopText.setText("保温中");
                                                            tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                            tvDeviceCenterBottomText.setTextSize(14);
                                                            tvDeviceCenterBottomText.setText("剩余约：" + mEntity.timeRemainStr_L);
                                                            tvDeviceStatus.setVisibility(View.GONE);
                                                            tvDeviceTopText.setText("");
                                                            tvDeviceTopText.setVisibility(View.VISIBLE);
                                                            llRunCook.setVisibility(View.GONE);
                                                        } else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameLeft());
                                                            tvDeviceCenterTopText.setText(mEntity.timeRemainStr_L);
                                                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                            // Run mode 2 adds a hint that parameters can be
                                                            // changed after pausing.
                                                            if ("2".equals(mEntity.devMode_L)) {
                                                                tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                            }
                                                            if (TextUtils.isEmpty(mEntity.cGear_l_Str)) {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃");
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃" + " " + mEntity.cGear_l_Str);
                                                            }
                                                        }
                                                    }
                                                }
                                                // Any open parameter popup closes while the cavity
                                                // is running.
                                                if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                    ConfigPy55Popup.dismiss();
                                                }
                                            } else {
                                                // Paused: dark chrome, the run button reads 继续, and
                                                // the status line shows.
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRunCook.setText("继续");
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                // Left run mode 2 offers the parameter card while
                                                // paused, except for sub-modes 3, 4 and 9.
                                                if ("2".equals(mEntity.devMode_L)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(mEntity.subsection_L.submodel) ||
                                                            "4".equals(mEntity.subsection_L.submodel) ||
                                                            "9".equals(mEntity.subsection_L.submodel)
                                                    ) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    tvDeviceCenterTopText.setText(mEntity.timeRemainStr_L);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    // The pause hint here can be replaced by the door or
                                                    // water warning below.
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if ("1".equals(mEntity.devMode_L) || "4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_L)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_L) || "5".equals(mEntity.devMode_L)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_l, mEntity.cMode_L);
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameLeft());
                                                    }

                                                    if (TextUtils.isEmpty(mEntity.cGear_l_Str)) {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃");
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_l + "℃" + " " + mEntity.cGear_l_Str);
                                                    }
                                                }
                                                // Same priority as in preheat: door first, then
                                                // water, each hiding the parameter card.
                                                if (mEntity.isDoorOpen_L) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //门未关好
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else if (mEntity.waterLevel_L == 0) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (tvStemRight.isActivated()) {
                        // The right tab mirrors the left with the right-side fields. Differences:
                        // idle shows more cards; run modes 3 and 5 are also active; programs 201,
                        // 202 and 204 have their own layouts; and the codes 102, 103, 104, 108 and
                        // 109 drop the gear text and the running background.
                        LogUtil.e("updateUI2-5");
                        //右膛
                        tvCloseFireHint.setVisibility(View.GONE);
                        clTvShowPreheat.setVisibility(View.VISIBLE);
                        llPower.setClickable(true);
                        steamingMachineView.setVisibility(View.VISIBLE);
                        clCook.setVisibility(View.GONE);
                        // A right-cavity fault clears the centre texts, including the bottom
                        // centre text, and hides the end button.
                        if (mEntity.isError_R) {
                            tvErrorHint.setVisibility(View.VISIBLE);
                            bg.setVisibility(View.GONE);
                            bg1.setVisibility(View.GONE);
                            showClTextView(clTvShowNormal);
                            llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                            sv.setVisibility(View.VISIBLE);
                            tvDeviceTopText.setText("");
                            tvDeviceCenterTopText.setText("");
                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                            tvDeviceCenterBottomText.setText("");
                            tvDeviceBottomText.setText("");
                            tvDeviceStatusHint.setText("");
                            tvDeviceStatus.setVisibility(View.GONE);
                            ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                            ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                            tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                            tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                            tvPower.setText("关机");
                            ivPower.setImageResource(R.mipmap.power_off_big);
                            tvPowerCook.setText("结束");
                            ivPoweCookr.setImageResource(R.mipmap.icon_circle_cancel_red);
                            llBottomPowerCook.setVisibility(View.GONE);
                        } else {
                            if (!mEntity.isCookFinish_R && delayCookPopUp != null && delayCookPopUp.isShowing()) {
                                delayCookPopUp.dismiss();
                            }
                            if (!mEntity.isCooking_R && !mEntity.isPreHeat_R && mEntity.isRunStat_R) {
                                if (stopCookingPopUp != null && stopCookingPopUp.isShowing()) {
                                    stopCookingPopUp.dismiss();
                                }
                            }
                            if (mEntity.waterLevel_L > 0) {
                                if (noWaterPopUp != null && noWaterPopUp.isShowing()) {
                                    noWaterPopUp.dismiss();
                                }
                            }
                            switch (mEntity.devMode_R) {
                                case "0"://空闲
                                    bg1.setVisibility(View.GONE);
                                    cvDelayCook.setVisibility(View.GONE);
                                    cvCollection.setVisibility(View.GONE);
                                    showClTextView(clTvShowNormal);
                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                        tvDeviceCenterTopText.setText("空闲中");
                                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                                    }
                                    // An idle right cavity shows the mode, smart recipe, V-menu,
                                    // helper and assist cards; the parameter card stays hidden.
                                    cvCookMode.setVisibility(View.VISIBLE);
                                    cvSmartRecipe.setVisibility(View.VISIBLE);
                                    cvSmallVCookHelp.setVisibility(View.VISIBLE);
                                    cvCookHelper.setVisibility(View.VISIBLE);
                                    cvCookAssist.setVisibility(View.VISIBLE);
                                    cvCookModeConfig.setVisibility(View.GONE);

                                    mEntity.recipeName = "";
                                    if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                                        wasteWaterFullPopUp.dismiss();
                                    }
                                    break;
                                case "1":
                                case "2":
                                case "3":
                                case "4":
                                case "5":
                                    llBottom.setVisibility(View.GONE);
                                    llSteamControl.setVisibility(View.VISIBLE);
                                    if (mEntity.isCookFinish_R) {
                                        tvPower.setText("好的");
                                        ivPower.setImageResource(0);
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        llBottomCookFinish.setVisibility(View.VISIBLE);
                                        llBottomPower.setVisibility(View.GONE);
                                        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                                        showClTextView(clTvShowNormal);
                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                        cvDelayCook.setVisibility(View.VISIBLE);
                                        //取菜名的逻辑
                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                            //智能配方
                                            getSmartRecipeName();
                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                            //本地智能配方
                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                        }

                                        if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                            String recipeName;
                                            if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                recipeName = mEntity.recipeName;
                                            } else {
                                                recipeName = mEntity.getSubModeNameRight();
                                            }
                                            // Finished auxiliary programs show "<name>完成" and hide
                                            // the delay card; other finished modes show 烹饪完成 above
                                            // the name.
                                            if ("201".equals(mEntity.cMode_R) || "202".equals(mEntity.cMode_R) || "204".equals(mEntity.cMode_R)) {
                                                cvDelayCook.setVisibility(View.GONE);
                                                tvDeviceCenterTopText.setText(recipeName + "完成");
                                                tvDeviceCenterBottomText.setVisibility(View.GONE);
                                            } else {
                                                tvDeviceCenterTopText.setTextSize(24);
                                                tvDeviceCenterTopText.setText("烹饪完成");
                                                tvDeviceCenterBottomText.setVisibility(View.VISIBLE);
                                                tvDeviceCenterBottomText.setTextSize(24);
                                                tvDeviceCenterBottomText.setText(recipeName);
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                tvDeviceStatusHint.setText("高温请当心");
                                                tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    } else {
                                        // Right-cavity preheat follows the same three cases as the
                                        // left.
                                        if (mEntity.isPreHeat_R) {
                                            //烹饪预热
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            clTvShowPreheat.setVisibility(View.VISIBLE);
                                            showClTextView(clTvShowPreheat);
                                            setTextColor(clTvShowPreheat, mContext.getResources().getColor(R.color.orange));
                                            tvDeviceStatus.setVisibility(View.VISIBLE);
                                            if (mEntity.isPreHeatFinish_R) {
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRunCook.setText("开始烹饪");
                                                //预热完成
                                                clPreHeatNow.setVisibility(View.GONE);
                                                tvDeviceStatusHint.setText("即将开始烹饪，请尽快放入食材");
                                                tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                tvPreheatPercent.setText("");
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                    tvPreheatCenterText.setText("预热完成");
                                                }
                                                if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                    if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                        //智能配方
                                                        getSmartRecipeName();
                                                    } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        //本地智能配方
                                                        mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                    }
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.recipeName);
                                                } else {
                                                    tvDeviceStatus.setText("预热完成 | " + mEntity.getSubModeNameRight());
                                                }
                                                tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                            } else {
                                                if (!mEntity.isRunStat_R) {
                                                    //预热暂停
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                    tvRunCook.setText("继续");
                                                    clPreHeatNow.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("请尽快启动");
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) tvPreheatCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("暂停中");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_R + "%");
                                                    }
                                                    if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                        }
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热暂停 | " + mEntity.getSubModeNameRight());
                                                        // In non-recipe modes, cMode "108" and "109" hide
                                                        // the parameter card during paused preheat; other
                                                        // codes show it.
                                                        if ("108".equals(mEntity.cMode_R) || "109".equals(mEntity.cMode_R)) {
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else {
                                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    if (mEntity.isDoorOpen_R) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //门未关好
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("门未关好，请关门");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else if (mEntity.waterLevel_R == 0) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                        //缺水
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                        tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                        tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                        tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                    } else {
                                                        tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    }
                                                } else {
                                                    //烹饪预热中
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                    tvRunCook.setText("暂停");
                                                    clPreHeatNow.setVisibility(View.VISIBLE);
                                                    tvDeviceStatusHint.setText("请在预热完成后放入食材");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        ((ConstraintLayout.LayoutParams) clPreHeatNow.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                                                        ((ConstraintLayout.LayoutParams) tvPreheatPercent.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] + circleRadius / 2f);
                                                        tvPreheatCenterText.setText("");
                                                        tvPreheatPercent.setText("预热进度：" + mEntity.preHeatPrg_R + "%");
                                                        tvCurPreheatTemp.setText("当前温度\n" + mEntity.subsection_R.rUTemp + "℃");
                                                        tvTargetPreheatTemp.setText("目标温度\n" + mEntity.subsection_R.utemp + "℃");
                                                    }
                                                    if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                        }
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceStatus.setText("预热中 | " + mEntity.getSubModeNameRight());
                                                    }
                                                }
                                            }
                                        } else {
                                            llBottomPowerCook.setVisibility(View.VISIBLE);
                                            llRunCook.setVisibility(View.VISIBLE);
                                            // Outside preheat the preheat overlay is hidden, so
                                            // only the normal overlay remains.
                                            clTvShowPreheat.setVisibility(View.GONE);
                                            if (mEntity.isRunStat_R) {
                                                // Running programs 202, 201 and 204 show the program
                                                // name from Devicei23019Info in white, green or
                                                // orange respectively, 运行中 above it, and no run
                                                // button. Drying and cleaning show the remaining
                                                // time below; keep-warm shows 已保温 with
                                                // timeRunRemainStr_R.
                                                if ("202".equals(mEntity.cMode_R)) {
                                                    tvPreheatCenterText.setText("");
                                                    String childModeName = Devicei23019Info.getChildModeName(mEntity.cMode_R, deviceListBean.productKey);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.white));
                                                    tvDeviceTopText.setText("运行中");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceCenterTopText.setText(childModeName);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceTopText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                    tvDeviceBottomText.setTextSize(16);
                                                } else if ("201".equals(mEntity.cMode_R)) {
                                                    tvPreheatCenterText.setText("");
                                                    String childModeName = Devicei23019Info.getChildModeName(mEntity.cMode_R, deviceListBean.productKey);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.green));
                                                    tvDeviceTopText.setText("运行中");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceCenterTopText.setText(childModeName);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceTopText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("剩余约:" + mEntity.timeRemainStr_R);
                                                    tvDeviceBottomText.setTextSize(16);
                                                } else if ("204".equals(mEntity.cMode_R)) {
                                                    tvPreheatCenterText.setText("");
                                                    String childModeName = Devicei23019Info.getChildModeName(mEntity.cMode_R, deviceListBean.productKey);
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                    tvDeviceTopText.setText("运行中");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceCenterTopText.setText(childModeName);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    tvDeviceTopText.setVisibility(View.VISIBLE);
                                                    llRunCook.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("已保温:" + mEntity.timeRunRemainStr_R);
                                                    tvDeviceBottomText.setTextSize(16);
                                                } else {
                                                    ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run);
                                                    tvRunCook.setText("暂停");
                                                    bg.setVisibility(View.VISIBLE);
                                                    // Run mode 5 keeps bg but hides bg1.
                                                    bg1.setVisibility("5".equals(mEntity.devMode_R) ? View.GONE : View.VISIBLE);
                                                    bg1.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_qx01_bg1);
                                                    bg2.setBackgroundResource(R.drawable.ic_device_info_steamed_machine_f95_bg2);
                                                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                                                    initImmersionBar();
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    showClTextView(clTvShowNormal);
                                                    // These cMode codes use the light layout: orange
                                                    // text, dark chrome, both backgrounds hidden and an
                                                    // empty status hint.
                                                    if ("108".equals(mEntity.cMode_R) || "102".equals(mEntity.cMode_R)
                                                            || "103".equals(mEntity.cMode_R) || "104".equals(mEntity.cMode_R)
                                                            || "109".equals(mEntity.cMode_R)) {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                        tvDeviceStatusHint.setText("");
                                                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                                        showClTextView(clTvShowNormal);
                                                        bg.setVisibility(View.GONE);
                                                        bg1.setVisibility(View.GONE);
                                                    } else {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                                                        tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    }
                                                    if ("5".equals(mEntity.devMode_R)) {
                                                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                    }
                                                    tvDeviceStatus.setVisibility(View.VISIBLE);
                                                    if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                        tvDeviceCenterTopText.setText(mEntity.timeRemainStr_R);
                                                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                        if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                                //智能配方
                                                                getSmartRecipeName();
                                                            } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                                //本地智能配方
                                                                mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                            }
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.recipeName);
                                                            // Run mode 5 never shows gear text, even when
                                                            // cGear_r_Str has a value.
                                                            if (!TextUtils.isEmpty(mEntity.cGear_r_Str) && !"5".equals(mEntity.devMode_R)) {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃" + " " + mEntity.cGear_r_Str);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃");
                                                            }
                                                        } else {
                                                            tvDeviceTopText.setText("剩余时间约");
                                                            tvDeviceStatus.setText("烹饪中 | " + mEntity.getSubModeNameRight());
                                                            if ("2".equals(mEntity.devMode_R)) {
                                                                tvDeviceStatusHint.setText("暂停后可修改烹饪参数");
                                                            }
                                                            // cMode "24" and "17" show no bottom line; the five
                                                            // light-layout codes show only the temperature.
                                                            if ("24".equals(mEntity.cMode_R) || "17".equals(mEntity.cMode_R)) {
                                                                tvDeviceBottomText.setText("");
                                                            } else if (!TextUtils.isEmpty(mEntity.cGear_r_Str)
                                                                    && !"108".equals(mEntity.cMode_R) && !"102".equals(mEntity.cMode_R)
                                                                    && !"103".equals(mEntity.cMode_R) && !"104".equals(mEntity.cMode_R)
                                                                    && !"109".equals(mEntity.cMode_R)) {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃" + " " + mEntity.cGear_r_Str);
                                                            } else {
                                                                tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃");
                                                            }
                                                        }
                                                    }
                                                    if (ConfigPy55Popup != null && ConfigPy55Popup.isShowing()) {
                                                        ConfigPy55Popup.dismiss();
                                                    }
                                                }
                                            } else {
                                                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                                                ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                                                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                                                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                                                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                                                ivRunCook.setImageResource(R.mipmap.ic_device_info_steamed_machine_i23025_iv_run_2);
                                                tvRunCook.setText("继续");
                                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                                // The right side offers the parameter card while
                                                // paused in run mode 3, except for sub-modes 3, 4
                                                // and 9; the left side uses run mode 2.
                                                if ("3".equals(mEntity.devMode_R)) {
                                                    cvCookModeConfig.setVisibility(View.VISIBLE);
                                                    if ("3".equals(mEntity.subsection_R.submodel) ||
                                                            "4".equals(mEntity.subsection_R.submodel) ||
                                                            "9".equals(mEntity.subsection_R.submodel)
                                                    ) {
                                                        cvCookModeConfig.setVisibility(View.GONE);
                                                    }
                                                }
                                                showClTextView(clTvShowNormal);
                                                setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                                                    tvDeviceCenterTopText.setText(mEntity.timeRemainStr_R);
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatusHint.setText("暂停过久会影响烹饪效果，请尽快启动");
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                    tvDeviceStatusHint.setVisibility(View.VISIBLE);
                                                    tvDeviceTopText.setText("剩余时间约");
                                                    if ("1".equals(mEntity.devMode_R) || "4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        if (TextUtils.isEmpty(mEntity.recipeName) && "1".equals(mEntity.devMode_R)) {
                                                            //智能配方
                                                            getSmartRecipeName();
                                                        } else if ("4".equals(mEntity.devMode_R) || "5".equals(mEntity.devMode_R)) {
                                                            //本地智能配方
                                                            mEntity.recipeName = DeviceQX01Info.getDeviceLocalRecipeName(deviceListBean.productKey, mEntity.recipeId_r, mEntity.cMode_R);
                                                        }
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.recipeName);
                                                    } else {
                                                        tvDeviceTopText.setText("剩余时间约");
                                                        tvDeviceStatus.setText("暂停中 | " + mEntity.getSubModeNameRight());
                                                        // In run modes other than 1, 4 and 5, the five
                                                        // listed codes hide the parameter card and every
                                                        // other code shows it, replacing the run-mode-3
                                                        // decision above.
                                                        if ("108".equals(mEntity.cMode_R) || "102".equals(mEntity.cMode_R)
                                                                || "103".equals(mEntity.cMode_R) || "104".equals(mEntity.cMode_R)
                                                                || "109".equals(mEntity.cMode_R)) {
                                                            cvCookModeConfig.setVisibility(View.GONE);
                                                        } else {
                                                            cvCookModeConfig.setVisibility(View.VISIBLE);
                                                        }
                                                    }

                                                    // Paused: cMode "24" has no bottom line, the five
                                                    // listed codes show only the temperature, and all
                                                    // others append the gear text when present.
                                                    if ("24".equals(mEntity.cMode_R)) {
                                                        tvDeviceBottomText.setText("");
                                                    } else if (!TextUtils.isEmpty(mEntity.cGear_r_Str)
                                                            && !"108".equals(mEntity.cMode_R) && !"102".equals(mEntity.cMode_R)
                                                            && !"103".equals(mEntity.cMode_R) && !"104".equals(mEntity.cMode_R)
                                                            && !"109".equals(mEntity.cMode_R)) {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃" + " " + mEntity.cGear_r_Str);
                                                    } else {
                                                        tvDeviceBottomText.setText(mEntity.cTempUp_r + "℃");
                                                    }
                                                }
                                                // Paused auxiliary programs replace the layout above
                                                // with a two-line "<program>\n暂停中" and hide the
                                                // status line and the run button.
                                                if ("201".equals(mEntity.cMode_R) || "202".equals(mEntity.cMode_R)
                                                        || "204".equals(mEntity.cMode_R)) {
                                                    tvDeviceTopText.setText("");
                                                    bg1.setVisibility(View.GONE);
                                                    tvDeviceBottomText.setText("");
                                                    setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.orange));
                                                    if ("201".equals(mEntity.cMode_R)) {
                                                        tvDeviceCenterTopText.setText("清洁\n暂停中");
                                                    } else if ("202".equals(mEntity.cMode_R)) {
                                                        tvDeviceCenterTopText.setText("烘干\n暂停中");
                                                    } else if ("204".equals(mEntity.cMode_R)) {
                                                        tvDeviceCenterTopText.setText("保温\n暂停中");
                                                    }
                                                    tvDeviceCenterBottomText.setVisibility(View.GONE);
                                                    tvDeviceStatus.setVisibility(View.GONE);
                                                    llRunCook.setVisibility(View.GONE);
                                                }
                                                // Door then water, as elsewhere, each hiding the
                                                // parameter card and turning the hint red.
                                                if (mEntity.isDoorOpen_R) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //门未关好
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("门未关好，请关门");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else if (mEntity.waterLevel_R == 0) {
                                                    cvCookModeConfig.setVisibility(View.GONE);
                                                    //缺水
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                                                    tvDeviceStatusHint.setText("缺水或水箱安装未到位，请检查");
                                                    tvDeviceStatusHint.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_device_warning, 0, 0, 0);
                                                    tvDeviceStatusHint.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                                                } else {
                                                    tvDeviceStatusHint.setTextColor(mContext.getResources().getColor(R.color.orange));
                                                }
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else if (tvCook.isActivated()) {
                        // The hob tab hands the whole layout to showCookView.
                        LogUtil.e("updateUI3-1");
                        showCookView();
                    }
                } else {
                    // showCookWarning also runs while the appliance is off, so burner transitions
                    // are still tracked and reported.
                    showCookWarning();
                    // Powered-off layout for a cavity tab: 已关机 (off) in the dial centre, the power
                    // button reads 开机, and only the right tab shows the smart-recipe card.
                    if (tvStemLeft.isActivated() || tvStemRight.isActivated()) {
                        LogUtil.e("updateUI2-4");
                        tvCloseFireHint.setVisibility(View.GONE);
                        llPower.setClickable(true);
                        clCook.setVisibility(View.GONE);
                        ivGif.setImageResource(0);
                        llPower.setVisibility(View.VISIBLE);
                        ivPower.setImageResource(R.mipmap.ic_device_info_steamed_machine_py12_iv_power_2);
                        tvPower.setText("开机");
                        llBottomCookFinish.setVisibility(View.GONE);
                        bg.setVisibility(View.GONE);
                        bg1.setVisibility(View.GONE);
                        llBottom.setVisibility(tvCook.isActivated() ? View.GONE : View.VISIBLE);
                        sv.setVisibility(View.VISIBLE);
                        dismissAllCardView();

                        mEntity.recipeName = "";
                        llStem.setVisibility(View.VISIBLE);
                        if (tvStemLeft.isActivated()) {
                            cvSmartRecipe.setVisibility(View.GONE);
                        } else {
                            cvSmartRecipe.setVisibility(View.VISIBLE);
                        }
                        cvCookMode.setVisibility(View.GONE);
                        steamingMachineView.setVisibility(View.VISIBLE);
                        showClTextView(clTvShowNormal);
                        tvDeviceStatus.setVisibility(View.GONE);
                        tvDeviceStatus.setText("");
                        tvDeviceStatusHint.setText("");
                        tvDeviceCenterTopText.setText("");
                        tvDeviceCenterBottomText.setVisibility(View.GONE);
                        tvDeviceTopText.setText("");
                        tvDeviceBottomText.setText("");
                        setTextColor(clTvShowNormal, mContext.getResources().getColor(R.color.TextDark));
                        if (circleCenterLatlngs != null && circleCenterLatlngs[0] > 0 && circleCenterLatlngs[1] > 0) {
                            ((ConstraintLayout.LayoutParams) tvDeviceCenterText.getLayoutParams()).topMargin = (int) (circleCenterLatlngs[1] - circleRadius / 6f);
                            // Shown only once the dial has been measured; the centre text block is
                            // first placed a sixth of the radius above the circle centre.
                            tvDeviceCenterTopText.setText("已关机");
                            tvDeviceCenterBottomText.setVisibility(View.GONE);
                        }

                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this).statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
                        // Any open waste-water notice closes once the appliance is off.
                        if (wasteWaterFullPopUp != null && wasteWaterFullPopUp.isShowing()) {
                            wasteWaterFullPopUp.dismiss();
                        }
                    } else {
                        // The hob tab while powered off still renders the burner view.
                        if (tvCook.isActivated()) {
                            LogUtil.e("updateUI3");
                            showCookView();
                            LogUtil.e("updateUI4");
                        }
                    }
                }
            }
        }
        // Runs after every render that got past the empty-points check, including offline renders.
        // It uses the text block height measured in the last layout pass.
        updateViewTop();
    }
}
