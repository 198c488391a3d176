/*
 * Runs the control screen for one dishwasher. It reads the device and product from the intent,
 * keeps `dataPointList` in step with event-bus pushes and base-class fetches, and redraws every
 * panel from that list in `updateUI`. Taps in `onViewClicked` become small maps of property keys,
 * which are serialised with Gson and sent through `sendData`; some actions also hand a local value
 * to `tempUpdateUi` alongside the command. `mDishWashEntity`, `dataPointList`, `isOnline` and the
 * popups are shared by all handlers, so `updateUI` has to run after the data-point list changes
 * for the screen to match it. In virtual mode a fixed data set and device id "0" stand in for a
 * real device, and a scene-linkage path pages through the family's devices to send a chain of
 * commands to a linked `ProductKey_SteamedMachine_YA05` device.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceErrorMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.SpecialRrpcRespone;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.washdish.VcooPointCodeA7;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.bean.entity.washdish.DeviceV12A7Info;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectCleanA7OrderingPopup;
import cn.aldevia.vatti.dialog.vcoo.SelectCleanProgramPopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.http.service.UserService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7View;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one dishwasher device; online state, data points and dialog helpers come from
 * `BaseDeviceInfoActivity`, and this class turns them into panels and device commands.
 */
public class DeviceInfoDishWasherV12A7ForVcooActivity extends BaseDeviceInfoActivity {
    /**
     * Whole seconds left on the completion countdown, rewritten on every tick as
     * millisUntilFinished / 1000 and shown in the "好的(Ns)" label.
     */
    private int curFinishCountDownTime = 0;
    private UserService userService;
    /**
     * True from the first countdown tick until `onFinish`; `updateUI` reads it so a finished wash
     * does not restart the 120 s countdown on every data refresh.
     */
    private boolean isStartCountDown = false;
    /**
     * Guards the rebuild of the step indicator rows in `updateUI`, so a call made while the rows
     * are being rebuilt skips the rebuild.
     */
    private boolean isRefreshing = false;
    /**
     * Set when the user closes the salt/rinse-aid warning; `treatSaltAndPolishes` then keeps the
     * warning hidden until the list of hints changes.
     */
    private boolean isCloseWarning = false;
    private DeviceListBean.ListBean deviceListBean;
    private CountDownTimer finishCountDown;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private SelectCleanA7OrderingPopup selectCleanOrderingPopup;
    /**
     * Hint texts last shown in the warning banner; compared by their JSON form to detect a change,
     * and kept final so it is only cleared and refilled.
     */
    private final ArrayList<String> allTopHints = new ArrayList<String>();
    private BaseBannerAdapter baseBannerAdapter;
    DishWasherA7View dishWasherView;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ImageView ivCleanProgram;
    TextView tvClean;
    TextView tvCleanProgram;
    ImageView ivArrowRightClean;
    CardView cvCleanProgram;
    ImageView ivOrder;
    TextView tvItem;
    TextView tvRight1;
    ImageView ivArrowRightOrder;
    CardView cvOrder;
    ImageView ivBottomLeft;
    TextView tvBottomLeft;
    LinearLayout clBottomLeft;
    View viewBottomLine;
    ImageView ivBottomRight;
    TextView tvBottomRight;
    LinearLayout clBottomRight;
    CardView cvBottom;
    ConstraintLayout clTop;
    ConstraintLayout clWorking;
    ConstraintLayout llMain;
    View viewTop;
    ConstraintLayout bg;
    LinearLayout llPower;
    ImageView ivCancelOrdering;
    TextView tvCancelOrdering;
    LinearLayout llOrdering;
    TextView tvBottomHint;
    TextView tvDeviceStatus;

    LinearLayout llIv;
    LinearLayout llTv;
    CardView cdWork;
    TextView tvErrorHint;
    View bg1;
    View bg2;
    CircleImageView ivGif;
    TextView tvWaterCost;
    Guideline guideline1;
    TextView tvKwCost;
    CardView cvCost;
    TextView tvCountDown;
    CardView cvFinishCountDown;
    ConstraintLayout clWorkingFinish;
    ShapeView spvIsOnline;
    ConstraintLayout clWarning;
    VerticalViewPager viewpager;
    ImageView imageView2;
    ImageView ivCloseWarning;
    MagicIndicator magicIndicator;
    Banner banner;
    TextView tvFind;
    TextView tvDeviceHint;
    ImageView ivDeviceInfoH5;
    ImageView ivBottomCenter;
    TextView tvBottomCenter;
    LinearLayout clBottomCenter;
    TextView tvScenesTest;
    CardView cvScenesTest;
    /**
     * Parsed view of `dataPointList`; `setData` refreshes it, and almost every handler reads
     * power, state, mode, door and error flags from it.
     */
    private DevicePointsDishWashA7Entity mDishWashEntity;
    private final String TAG = "DeviceInfoDishWasherA7ForVcooActivity";
    /**
     * One-based page number for `getAllDevice`; it goes up by one after each successful page and
     * is reset to 1 by `switchLink` before a new scan.
     */
    private int currentPage = 1;
    private final DeviceService deviceService;
    private SmartRecipesService smartRecipesService;
    private SelectCleanProgramPopup selectCleanProgramPopup;
    /**
     * Routine code of the step currently shown as active; `newView` compares each step's code with
     * it to pick done, current or pending icons, and a finished wash resets it to 0.
     */
    private int mDishModePosition;
    private NormalMsgDialog workingShutDownDialog;
    private NormalMsgDialog workingStopDialog;
    private NormalMsgDialog isDoorOpen;
    /**
     * Devices gathered over all pages by `getAllDevice`; replaced on page 1 and appended to on
     * later pages.
     */
    private ArrayList<DeviceListBean.ListBean> allDevice;
    /**
     * Main wash modes for this product key, read in `initView`; `checkWashMode`, `startProgram`
     * and the reservation branch of `updateUI` search it and fall back to entry 0 when no code
     * matches.
     */
    private ArrayList<DeviceV12A7Info.MainModeInfo> allModeList;
    private String changeName;//改变名字

    /**
     * `deviceService` is final, so its Retrofit client is built here at construction rather than
     * in `initView`.
     */
    public DeviceInfoDishWasherV12A7ForVcooActivity() {
        deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_dish_wash_v12a7_for_vcoo;
    }

    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(viewTop).
                statusBarDarkFont(true).
                navigationBarColorInt(Color.WHITE).init();
    }

    /**
     * Binds every view, routes all clickable cards through `onViewClicked`, then reads the device
     * and product from the intent. `deviceListBean` must be set, from the intent or by the virtual
     * branch, before the mode list is read at the end, because that read uses its productKey.
     */
    @Override
    public void initView() {
        dishWasherView = (DishWasherA7View) findViewById(R.id.dishWasherView);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.shape_view);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivCleanProgram = (ImageView) findViewById(R.id.iv_clean_program);
        tvClean = (TextView) findViewById(R.id.tv_clean);
        tvCleanProgram = (TextView) findViewById(R.id.tv_clean_program);
        ivArrowRightClean = (ImageView) findViewById(R.id.iv_arrow_right_clean);
        cvCleanProgram = (CardView) findViewById(R.id.cv_cleanProgram);
        ivOrder = (ImageView) findViewById(R.id.iv_order);
        tvItem = (TextView) findViewById(R.id.tv_item);
        tvRight1 = (TextView) findViewById(R.id.tv_right1);
        ivArrowRightOrder = (ImageView) findViewById(R.id.iv_arrow_right_order);
        cvOrder = (CardView) findViewById(R.id.cv_order);
        ivBottomLeft = (ImageView) findViewById(R.id.iv_bottom_left);
        tvBottomLeft = (TextView) findViewById(R.id.tv_bottom_left);
        clBottomLeft = (LinearLayout) findViewById(R.id.cl_bottom_left);
        viewBottomLine = findViewById(R.id.view_bottom_line);
        ivBottomRight = (ImageView) findViewById(R.id.iv_bottom_right);
        tvBottomRight = (TextView) findViewById(R.id.tv_bottom_right);
        clBottomRight = (LinearLayout) findViewById(R.id.cl_bottom_right);
        cvBottom = (CardView) findViewById(R.id.cv_bottom);
        clTop = (ConstraintLayout) findViewById(R.id.cl_top);
        clWorking = (ConstraintLayout) findViewById(R.id.cl_working);
        llMain = (ConstraintLayout) findViewById(R.id.ll_main);
        viewTop = findViewById(R.id.view_top);
        bg = (ConstraintLayout) findViewById(R.id.bg);
        llPower = (LinearLayout) findViewById(R.id.ll_power);
        ivCancelOrdering = (ImageView) findViewById(R.id.iv_cancel_ordering);
        tvCancelOrdering = (TextView) findViewById(R.id.tv_cancel_ordering);
        llOrdering = (LinearLayout) findViewById(R.id.ll_ordering);
        tvBottomHint = (TextView) findViewById(R.id.tv_bottom);
        tvDeviceStatus = (TextView) findViewById(R.id.tv_device_status);
        llIv = (LinearLayout) findViewById(R.id.ll_iv);
        llTv = (LinearLayout) findViewById(R.id.ll_tv);
        cdWork = (CardView) findViewById(R.id.cv_work);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        ivGif = (CircleImageView) findViewById(R.id.iv_gif);
        tvWaterCost = (TextView) findViewById(R.id.tv_water_cost);
        guideline1 = (Guideline) findViewById(R.id.guideline1);
        tvKwCost = (TextView) findViewById(R.id.tv_kw_cost);
        cvCost = (CardView) findViewById(R.id.cv_cost);
        tvCountDown = (TextView) findViewById(R.id.tv_count_down);
        cvFinishCountDown = (CardView) findViewById(R.id.cv_finish_count_down);
        clWorkingFinish = (ConstraintLayout) findViewById(R.id.cl_working_finish);
        clWarning = (ConstraintLayout) findViewById(R.id.clWarning);
        viewpager = (VerticalViewPager) findViewById(R.id.view_pager);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.ivCloseWarning);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        banner = (Banner) findViewById(R.id.banner);
        tvFind = (TextView) findViewById(R.id.tvFind);
        tvDeviceHint = (TextView) findViewById(R.id.tvDeviceHint);
        ivDeviceInfoH5 = (ImageView) findViewById(R.id.ivDeviceInfoH5);
        ivBottomCenter = (ImageView) findViewById(R.id.iv_bottom_center);
        tvBottomCenter = (TextView) findViewById(R.id.tv_bottom_center);
        clBottomCenter = (LinearLayout) findViewById(R.id.cl_bottom_center);
        tvScenesTest = (TextView) findViewById(R.id.tv_scenes_test);
        cvScenesTest = (CardView) findViewById(R.id.cv_scenes_test);
        // Every one of these views shares `onViewClicked`, which dispatches on the view id, so a
        // new clickable view needs both a line here and a case there.
        findViewById(R.id.cv_cleanProgram).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_ordering).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_count_down).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ivCloseWarning).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_scenes_test).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvFind).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_center).setOnClickListener(this::onViewClicked);
        // The device arrives as a JSON string; with no extra, `deviceListBean` stays null unless
        // the virtual branch below creates one.
        String data = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(data)) {
            deviceListBean = GsonUtils.fromJson(data, DeviceListBean.ListBean.class);
        }
        userService = new RetrofitManager().getDefaultClient(UserService.class);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mDishWashEntity = new DevicePointsDishWashA7Entity();
        if (isVirtual) {
            isOnline = true;
            mDishWashEntity.setData(VcooPointCodeA7.setVirtualData());
            // `dataPointList` is pointed at the entity's own list, so `updateUI` later parses the
            // same virtual points back into `mDishWashEntity`.
            dataPointList = mDishWashEntity.dataPointList;
            dishWasherView.setDishWashA7Entity(mDishWashEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }
        selectCleanProgramPopup = new SelectCleanProgramPopup(mContext);
        selectCleanOrderingPopup = new SelectCleanA7OrderingPopup(mContext);
        workingShutDownDialog = new NormalMsgDialog(mContext);
        workingStopDialog = new NormalMsgDialog(mContext);
        isDoorOpen = new NormalMsgDialog(mContext);
        // `dishWasherView` gets the gif image and the error pager views so it can drive them
        // itself when `setDishWashA7Entity` is called.
        dishWasherView.setGif(ivGif);
        dishWasherView.setErrorVp(magicIndicator, tvErrorHint, banner);
        // The mode list is keyed by product key, so two product keys served by this screen can
        // list different programs.
        allModeList = DeviceV12A7Info.getMainModeList(deviceListBean.productKey);
    }

    /**
     * Puts the screen into its powered-off look until data arrives: a "开机" (power on) button only,
     * with the program, reservation and status views hidden and dark title-bar icons on a light
     * background. A virtual device is drawn at once from its fixed data first.
     */
    @Override
    public void initData() {
        if (isVirtual) {
            updateUI();
        }
        ivBottomLeft.setImageResource(R.drawable.light_device_off_power_selector_for_vcoo);
        tvBottomLeft.setText("开机");
        clBottomRight.setVisibility(View.GONE);
        bg.setVisibility(View.GONE);
        cvCleanProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        tvDeviceStatus.setVisibility(View.GONE);
        // Dark status-bar font is set here and again in the off, error and reservation branches of
        // `updateUI`; `initImmersionBar` is used instead when the header switches to white icons.
        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_back_image_for_vcoo, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_more_image_vcoo, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));
    }

    /**
     * Handles the program picker's result. It mirrors the chosen main and add-on modes locally,
     * updates the label, and sends a "startProgram" command whose keys depend on the mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 777 is handled; it is the same number passed as the request code when
        // `SelectCleanProgramActivityV2` is opened, and other results leave the screen as it is.
        if (resultCode == 777) {
            // Missing extras default to main mode 1 and add-on mode -1; -1 is the value later
            // treated as "no add-on".
            byte mainMode = data.getByteExtra("mainMode", (byte) 1);
            byte additionMode = data.getByteExtra("additionMode", (byte) -1);
            String main;
            String rush;
            String drift;
            String foresee;
            String drying;
            // 主程序 12 为自定义程序，需带上各阶段参数
            if (mainMode == 12) {
                main = data.getStringExtra("main");
                rush = data.getStringExtra("rush");
                drift = data.getStringExtra("drift");
                foresee = data.getStringExtra("foresee");
                drying = data.getStringExtra("drying");
            } else {
                main = "";
                rush = "";
                drift = "";
                foresee = "";
                drying = "";
            }
            String mainChooseStr = data.getStringExtra("mMainChooseStr");
            String additionChooseStr = data.getStringExtra("mAdditionChooseStr");
            // The label joins the two choice strings with " + " only when an add-on string exists,
            // e.g. "A + B", or just "A" when the add-on extra is empty or missing.
            tvCleanProgram.setText(mainChooseStr + (!TextUtils.isEmpty(additionChooseStr) ? " + " + additionChooseStr : ""));
            // The chosen modes are written into the entity and the washer view redrawn right away,
            // before the device confirms them.
            mDishWashEntity.mRunMainMode = mainMode;
            mDishWashEntity.mRunAttachMode = additionMode;
            dishWasherView.setDishWashA7Entity(mDishWashEntity, isOnline);
            HashMap<String, String> params = new HashMap<>();
            params.put("switch_func", mainMode + "");
            // Example: mainMode 12 and add-on 3 gives switch_func "12", func_mode "3", the three
            // required diy stage values, and diy_preWash or diy_hotDry only when those strings are
            // non-empty.
            if (mainMode == 12) {
                params.put("func_mode", mDishWashEntity.mRunAttachMode + "");
                params.put("diy_mainDish", main);
                params.put("diy_rushWash", rush);
                params.put("diy_floatWash", drift);
                if (!TextUtils.isEmpty(foresee)) {
                    params.put("diy_preWash", foresee);
                }
                if (!TextUtils.isEmpty(drying)) {
                    params.put("diy_hotDry", drying);
                }
            } else if (additionMode != -1) {
                params.put("func_mode", mDishWashEntity.mRunAttachMode + "");
            } else if (isVirtual) {
                params.put("func_mode", mDishWashEntity.mRunAttachMode + "");
            }
            // Runs last, so an add-on of -1 always ends as func_mode "0". Example: mainMode 5,
            // add-on -1 gives {switch_func: "5", func_mode: "0"}, including in virtual mode where
            // "-1" was written first.
            if (additionMode == -1) {
                params.put("func_mode", "0");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(params), "startProgram");
        }
    }

    /**
     * Single click handler for every bound view. Offline taps do nothing but tracking; the "more"
     * button works whenever the device is online; while the device reports an error, only the
     * power button acts and any other tap re-shows the error popup. All other taps dispatch on the
     * view id below.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The extras are re-filled on each tap with the current product, data points and device as
        // JSON, so the next screen opened gets the state as it is now.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
        HashMap<String, String> data = new HashMap<>();
        // Every early return still calls `trackViewOnClick` first, matching the call at the end
        // for the normal path.
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        } else if (view.getId() == R.id.tv_right) {
            if (isOnline) {
                bundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, bundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Clears the base-class flag before acting, so `treatError` may raise the error popup
        // again on this tap.
        isShowErrorDialog = false;

        // In an error state the power button still works, so the user can switch the washer off;
        // any other tap shows the error popup again instead of acting.
        if (mDishWashEntity.isError) {
            if (view.getId() == R.id.cl_bottom_left) {
                powerSwitch();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            treatError();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            // 场景联动测试
            case R.id.cv_scenes_test:
                // 102 is passed as the sysType of the one-key-link request; on success
                // `switchLink` starts the device scan that drives the linked device.
                switchLink(102);
                break;
            case R.id.cv_cleanProgram:
                readyGo(SelectCleanProgramActivityV2.class, bundle, 777);
                break;
            case R.id.tvFind:
                // Reads the hint on the banner page now showing. A hint containing "盐" (salt)
                // opens detail page 1, any other hint opens detail page 2, so the salt and
                // rinse-aid hints lead to different pages.
                Object o = baseBannerAdapter.getDataList().get(viewpager.getCurrentItem());
                String model;
                // With no model on the device bean, the fixed id JWV10-A7 is put into the URL
                // instead of the device's own model.
                if (TextUtils.isEmpty(deviceListBean.model)) {
                    model = o.toString().contains("盐") ? Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=JWV10-A7&isLocal=1" : Const.URL.BASE_NFC_URL + "/app/product/detail/2?id=JWV10-A7&isLocal=1";
                } else {
                    model = o.toString().contains("盐") ? Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=" + deviceListBean.model + "&isLocal=1" : Const.URL.BASE_NFC_URL + "/app/product/detail/2?id=" + deviceListBean.model + "&isLocal=1";
                }
                bundle.putString("url", model);
                readyGo(WebViewActivityV2.class, bundle);
                break;
            case R.id.cv_order:
                showSelectCleanOrdering();
                break;
            case R.id.cl_bottom_right:
                // An open door blocks the start button: the door dialog is shown and nothing is
                // sent.
                if (checkIsDoorOpen()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // In state 3 (shown as working) or 4 (shown as paused) the right button toggles
                // pause and resume through `treatWorkingState`; in any other state it starts a
                // program.
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    treatWorkingState(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                startProgram();
                break;
            case R.id.cl_bottom_left:
                // While working or paused, power-off first asks for confirmation, and the dialog's
                // confirm button calls `powerSwitch`; in other states power toggles at once.
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    workingShutDownDialog.tvTitle.setText("温馨提示");
                    workingShutDownDialog.tvContent.setText("现在关机会影响洗涤效果！\n是否继续关机");
                    workingShutDownDialog.tvLeft.setText("取消");
                    workingShutDownDialog.tvRight.setText("关机");
                    // The listener is set again on every tap, replacing the previous one, so only
                    // one `powerSwitch` runs per confirmation.
                    workingShutDownDialog.tvRight.setOnClickListener(v -> {
                        workingShutDownDialog.dismiss();
                        powerSwitch();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    workingShutDownDialog.setPopupGravity(Gravity.CENTER);
                    workingShutDownDialog.showPopupWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                powerSwitch();
                break;
            case R.id.cl_bottom_center:
                // The centre button ends the running program after confirmation: it sends
                // control_cmd 16 and also hands a dev_statu of 2 to `tempUpdateUi` alongside the
                // command.
                workingStopDialog.tvTitle.setText("温馨提示");
                workingStopDialog.tvContent.setText("现在结束当前程序会影响洗涤效果!\n是否继续结束当前程序");
                workingStopDialog.tvLeft.setText("取消");
                workingStopDialog.tvRight.setText("确定");
                workingStopDialog.tvRight.setOnClickListener(v -> {
                    workingStopDialog.dismiss();
                    HashMap<String, String> data2 = new HashMap<>();
                    data2.put("control_cmd", "16");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(data2), "ll_ordering");
                    HashMap<String, String> temp = new HashMap<>();
                    temp.put("dev_statu", "2");
                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(temp));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                workingStopDialog.setPopupGravity(Gravity.CENTER);
                workingStopDialog.showPopupWindow();
                break;
            case R.id.ll_ordering:
                // Cancelling a reservation sends order_time 0 and aSwitch 0 together with the same
                // dev_statu 2 and control_cmd 16 pair used to stop a program.
                data.put("order_time", "0");
                data.put("aSwitch", "0");
                data.put("dev_statu", "2");
                data.put("control_cmd", "16");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "ll_ordering");
                break;
            case R.id.tv_count_down:
                // Tapping the finish countdown label sends the stop pair, then cancels the timer
                // and calls `onFinish` itself so the label drops its seconds and
                // `isStartCountDown` turns false.
                data.put("dev_statu", "2");
                data.put("control_cmd", "16");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "treatWorkingState");
                if (finishCountDown != null) {
                    finishCountDown.cancel();
                    finishCountDown.onFinish();
                }
                break;
            case R.id.ivCloseWarning:
                // Remembering that the user closed the warning keeps `treatSaltAndPolishes` from
                // showing the same hints again.
                isCloseWarning = true;
                clWarning.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设备数据有变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity bd) {
        try {
            if (bd.tag.equals("Event_Vcoo_Device_Status_Change")
                    || bd.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events without a device id, or for another device, are ignored before the
                // payload is cast.
                if (TextUtils.isEmpty(bd.deviceId) || !bd.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (bd.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus status = (AliPushDeviceStatus) bd.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (bd.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) bd.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // `changeDataPointList` merges the pushed items first, so the checks below
                        // read the updated list and entity.
                        changeDataPointList((AliPushDeviceDataPoint) bd.data);
                        AliPushDeviceDataPoint eds = (AliPushDeviceDataPoint) bd.data;
                        if (eds != null) {
                            if (eds.items != null) {
                                // The items are round-tripped through fastjson into a map only to
                                // get the names of the keys that changed in this push.
                                HashMap<String, Object> data = JSON.parseObject(JSON.toJSONString(eds.items), HashMap.class);
                                Set<String> strings = data.keySet();
                                for (String string : strings) {
                                    if (string.equals("err_code")) {
                                        treatError();
                                    }
                                    if (string.equals("running_status")) {
                                        checkIsDoorOpen();
                                    }
                                    if (string.equals("Remaining_Time")) {
                                        // Remaining time is acted on only while powered and in
                                        // state 2; if the reservation popup is open, it is
                                        // refreshed with the current main mode and remaining time.
                                        if (mDishWashEntity.isPower && mDishWashEntity.mDeviceState == 2) {
                                            updateUI();
                                            if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                                                selectCleanOrderingPopup.refreshMainMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRemainingTimeReal);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast of `bd.data`, is printed and the event dropped,
            // so the handler returns normally.
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 改变设备名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity bd) {
        if (bd.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) bd.data;
        }
    }

    /**
     * 普通数据的刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity bd) {
        // Only refresh events for this page's device are handled. Any other tag, an empty id, or
        // another device's id returns here.
        if (!"Vcoo_Event_Points_Refresh".equals(bd.tag) || TextUtils.isEmpty(bd.deviceId)
                || !bd.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        // Only temporary refreshes are applied here. When the event carries a different list, its
        // shallow clone replaces the contents of `dataPointList` in place, so the list object
        // itself stays the same, and then the screen is redrawn.
        if (bd.isTempRefresh) {
            if (dataPointList == bd.data) {
                dataPointList = bd.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) bd.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Title priority: the bean's display name, else the product's device name, and a name
        // received through `onDeviceNameChange` overrides both and is copied into the bean's
        // nickname.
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
            // When the bean's status is not 1, the data type is fetched again through the base
            // class; otherwise the screen is drawn from the data already held.
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            // `getDeviceData` is called only while the base-class flag `isBlock` is false.
            if (!isBlock) {
                getDeviceData(deviceListBean.deviceId, true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (finishCountDown != null) {
            finishCountDown.cancel();
        }
    }

    /**
     * 获取所有的设备
     */
    private void getAllDevice() {
        // A TreeMap keeps the keys in sorted order, and the whole map is passed to `getMD5Sign`
        // before the "sign" entry is added.
        Map<String, String> paramMap = new TreeMap<>();
        paramMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        paramMap.put("currentPage", currentPage + "");
        paramMap.put("pageSize", 20 + "");
        paramMap.put("timestamp", SysUtils.getTime());
        paramMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramMap.put("sign", SysUtils.getMD5Sign(paramMap, Const.APP_ACCESS_KEY_SECRET));
        deviceService.postDeviceList((Map) paramMap)
                .doOnSubscribe(currentPage == 1 ? dialogLoad : new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                    }

                    @Override
                    public void onNext(RespMsg<DeviceListBean> value) {
                        super.onNext(value);
                        // Example: totalRecords 45 gives pages 1, 2 and 3 holding 20, 40 and 45
                        // devices; after page 3, 45 is not greater than 45, so the search runs.
                        // Only code 200 continues the scan.
                        if (value.code == 200) {
                            if (currentPage == 1) {
                                allDevice = new ArrayList<>();
                                allDevice.addAll(value.data.list);
                            } else {
                                allDevice.addAll(value.data.list);
                            }
                            currentPage++;
                            if (value.data.totalRecords > allDevice.size()) {
                                getAllDevice();
                            } else {
                                boolean flag = false;
                                DeviceListBean.ListBean steamedMachine = null;
                                // Every device is checked and the last one with a matching product
                                // key is kept.
                                for (DeviceListBean.ListBean listBean : allDevice) {
                                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(listBean.productKey)) {
                                        flag = true;
                                        steamedMachine = listBean;
                                    }
                                }
                                if (flag) {
                                    if (steamedMachine.status == 1) {
                                        DevicePointsYa05Entity info = new DevicePointsYa05Entity();
                                        info.setData(steamedMachine.propertyStatus);
                                        ArrayList<LinkedHashMap<String, String>> allData = new ArrayList<>();
                                        Map<String, String> data1 = new LinkedHashMap<>();
                                        Map<String, String> data2 = new LinkedHashMap<>();
                                        Map<String, String> data3 = new LinkedHashMap<>();
                                        // If the linked device is off, the first command sets
                                        // devMode 1 and powerStat 1, and adds runStat 0 when
                                        // runStat is "1".
                                        if (!info.isPower) {
                                            data1.put("devMode", "1");
                                            data1.put("powerStat", "1");
                                            if ("1".equals(info.runStat)) {
                                                data1.put("runStat", "0");
                                            }
                                            allData.add((LinkedHashMap<String, String>) data1);
                                        }
                                        // When devMode is one of "2" to "5", a second command
                                        // returns it to devMode 1 with runStat 0.
                                        if (info.devMode.equals("2") || info.devMode.equals("3") || info.devMode.equals("4") || info.devMode.equals("5")) {
                                            data2.put("devMode", "1");
                                            data2.put("runStat", "0");
                                            allData.add((LinkedHashMap<String, String>) data2);
                                        }
                                        // The last command is always added, with fixed cooking
                                        // values and runStat 1. Because the maps are
                                        // LinkedHashMaps, each command's keys keep this insertion
                                        // order in the JSON.
                                        data3.put("cMode1a", "2");
                                        data3.put("cSubMode1a", "5");
                                        data3.put("cUTemp1a", "200");
                                        data3.put("cDTemp1a", "200");
                                        data3.put("cTime1a", "5");
                                        data3.put("devMode", "2");
                                        data3.put("cTNum", "1");
                                        data3.put("id", "125");
                                        data3.put("runStat", "1");
                                        allData.add((LinkedHashMap<String, String>) data3);
                                        // The list is sent one entry at a time and is emptied as
                                        // each entry succeeds.
                                        sendDataForSpecialThis(steamedMachine.deviceId, steamedMachine.model, allData, "产线测试");
                                    } else {
                                        ToastUtils.INSTANCE.showToast(DeviceInfoDishWasherV12A7ForVcooActivity.this.getContext(), "没蒸烤一体机离线了");
                                    }
                                } else {
                                    ToastUtils.INSTANCE.showToast(DeviceInfoDishWasherV12A7ForVcooActivity.this.getContext(), "没有蒸烤一体机可以联动的设备");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 预约洗涤程序
     */
    private void showSelectCleanOrdering() {
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        // A main choice of -1 means no program is chosen, so the popup is not opened and only a
        // toast is shown.
        if (selectCleanProgramPopup.mMainChoose == -1) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择洗涤程序再进行预约");
            return;
        }
        selectCleanOrderingPopup.setMainMode(selectCleanProgramPopup.mMainChoose,mDishWashEntity.mRemainingTimeReal);
        selectCleanOrderingPopup.setPopupGravity(Gravity.BOTTOM);
        selectCleanOrderingPopup.showPopupWindow();
        // The confirm listener is replaced each time the popup opens, so it always reads the
        // latest hour from the popup.
        selectCleanOrderingPopup.tvSure.setOnClickListener(v -> {
            HashMap<String, String> data = new HashMap<>();
            // Packs bit 31, zero in bits 16 to 23, the hour in bits 8 to 15 and zero in the low
            // byte into one int. Example: hour 3 gives 0x80000300, which as a signed int prints
            // "-2147482880".
            data.put("order_time", ((0x1 << 31) | (0 << 16) | (selectCleanOrderingPopup.orderHour << 8) | 0) + "");
            data.put("aSwitch", "1");
            data.put("dev_statu", "3");
            // In virtual mode the remaining time comes from the chosen mode's time in `WashMode`,
            // and func_step 1 is added.
            if (isVirtual) {
                data.put("Remaining_Time", Integer.parseInt(WashMode.findMode(selectCleanProgramPopup.mMainChoose).getTime()) + "");
                data.put("func_step", "1");

            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "showSelectCleanOrdering");
            selectCleanOrderingPopup.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 开关机
     */
    private void powerSwitch() {
        HashMap<String, String> data = new HashMap<>();
        if (mDishWashEntity.isPower) {
            data.put("dev_statu", "1");
            data.put("powerStat", "0");
            if (mDishWashEntity.mRunningStep == 0) {
                data.put("func_step", "1");
            }
            sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "powerStat");
        } else {
            data.put("dev_statu", "2");
            data.put("powerStat", "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "powerStat");
        }
    }

    /**
     * 找出当前洗涤模式并显示其名称
     */
    private DeviceV12A7Info.MainModeInfo checkWashMode() {
        DeviceV12A7Info.MainModeInfo findMainInfo = null;
        // The loop does not break, so if two entries share a code the last one wins.
        for (DeviceV12A7Info.MainModeInfo mainModeInfo : allModeList) {
            if (mainModeInfo.mainCode == mDishWashEntity.mRunMainMode) {
                findMainInfo = mainModeInfo;
            }
        }
        if (findMainInfo == null) {
            findMainInfo = allModeList.get(0);
        }
        String currentMode = findMainInfo.name;
        // An add-on name is appended only when the main mode lists add-ons and `findMode` returns
        // one for the running add-on code; otherwise the label is the main name alone.
        if (findMainInfo.attachMode.size() > 0) {
            DeviceV12A7Info.AttachMode attachMode = DeviceV12A7Info.AttachMode.findMode(mDishWashEntity.mRunAttachMode, deviceListBean.productKey);
            if (attachMode != null) {
                currentMode = currentMode + " + " + attachMode.name;
            }
        }
        tvCleanProgram.setText(currentMode);
        return findMainInfo;
    }

    /**
     * 开始洗碗程序
     */
    private void startProgram() {
        if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
            ToastUtils.INSTANCE.showToast(DeviceInfoDishWasherV12A7ForVcooActivity.this.getContext(), "清洗中");
            return;
        }
        // Syncing the popup first makes `mMainChoose` reflect the entity's running main mode
        // before it is used to find the main mode's routine.
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        HashMap<String, String> data = new HashMap<>();
        data.put("dev_statu", "3");
        data.put("control_cmd", "4");
        DeviceV12A7Info.MainModeInfo findMainInfo = null;
        for (DeviceV12A7Info.MainModeInfo mainModeInfo : allModeList) {
            if (mainModeInfo.mainCode == selectCleanProgramPopup.mMainChoose) {
                findMainInfo = mainModeInfo;
            }
        }
        if (findMainInfo == null) {
            findMainInfo = allModeList.get(0);
        }
        // In virtual mode a fixed Remaining_Time of 666 is sent so the simulated wash has a
        // countdown.
        if (isVirtual) {
            data.put("Remaining_Time", 666 + "");
        }
        ArrayList<DeviceV12A7Info.Routine> routine = findMainInfo.routine;
        HashMap<String, String> data1 = new HashMap<>();
        if (routine != null && routine.size() > 0) {
            data1.put("func_step", routine.get(0).routineCode + "");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "startProgram");
    }

    /**
     * Replaces any earlier completion timer with a new one of `time` seconds and one-second ticks;
     * it does not start the timer, so callers call `start()`.
     */
    private void startFinishCountDown(int time) {
        if (finishCountDown != null) {
            finishCountDown.cancel();
            finishCountDown = null;
        }
        // `time` is widened to long before multiplying by 1000. Example: 120 gives 120000 ms, and
        // the first tick shows about "好的(120s)" counting down to "好的(1s)", then `onFinish` shows
        // "好的".
        finishCountDown = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isStartCountDown = true;
                curFinishCountDownTime = (int) (millisUntilFinished / 1000);
                tvCountDown.setText("好的(" + curFinishCountDownTime + "s)");
            }

            @Override
            public void onFinish() {
                isStartCountDown = false;
                tvCountDown.setText("好的");
            }
        };
    }

    /**
     * 洗碗机添加布局
     */
    private void newView(DeviceV12A7Info.Routine[] steps, int index) {
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageViewParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewParams1.height = SysUtils.dp2px(40);
        imageViewParams1.width = SysUtils.dp2px(40);
        imageView.setLayoutParams(imageViewParams1);
        // Icon choice compares routine codes. A code below `mDishModePosition` counts as done; an
        // equal code is the current step, drawn as error, pulsing, or paused when the door is open
        // or the state is 4; a higher code is pending.
        if (mDishModePosition > steps[index].routineCode) {
            GlideUtils.loadUrl(mContext, R.drawable.dishwasher_select_for_vcoo, imageView);
        } else if (mDishModePosition == steps[index].routineCode) {
            if (mDishWashEntity.isError) {
                GlideUtils.loadUrl(mContext, R.mipmap.light_dishwash_a7_mode_selected_error_for_vcoo, imageView);
            } else {
                if (!mDishWashEntity.isOpenDoor && mDishWashEntity.mDeviceState != 4) {
                    GlideUtils.loadUrl(mContext, R.drawable.dishwasher_select_current_for_vcoo, imageView);
                    Animation rotate = AnimationUtils.loadAnimation(this, R.anim.alpha_dishwasher_a7_status_anim);
                    imageView.startAnimation(rotate);
                } else {
                    GlideUtils.loadUrl(mContext, R.mipmap.light_dishwash_a7_mode_selected_pause_for_vcoo, imageView);
                }
            }
        } else {
            // A single-step program has nothing before it, so its one step pulses as current even
            // when its code is above `mDishModePosition`.
            if (steps.length == 1) {
                GlideUtils.loadUrl(mContext, R.drawable.dishwasher_select_current_for_vcoo, imageView);
                Animation rotate = AnimationUtils.loadAnimation(this, R.anim.alpha_dishwasher_a7_status_anim);
                imageView.startAnimation(rotate);
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.dishwasher_not_select_for_vcoo, imageView);
            }
        }
        // The 12 dp padding inside each icon is the space the connector lines reach into through
        // their negative margins.
        imageView.setPadding(SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12));
        llIv.addView(imageView);
        TextView textView = new TextView(mContext);
        textView.setText(steps[index].name);
        textView.setTextSize(14);
        LinearLayout.LayoutParams textViewParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textViewParams1.height = SysUtils.dp2px(40);
        textViewParams1.width = SysUtils.dp2px(40);
        textView.setLayoutParams(textViewParams1);
        textView.setGravity(Gravity.CENTER);
        llTv.addView(textView);
        if (steps.length - 1 > index) {
            View viewLine = new View(mContext);
            LinearLayout.LayoutParams vieLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            vieLineParams.height = SysUtils.dp2px(4);
            vieLineParams.width = SysUtils.dp2px(0);
            // Lines after finished steps get 13 dp negative margins instead of 12 and the done
            // colour, so they extend 1 dp further on each side; pending lines use the second
            // colour.
            if (mDishModePosition > steps[index].routineCode) {
                vieLineParams.setMargins(SysUtils.dp2px(-12 - 1), 0, SysUtils.dp2px(-12 - 1), 0);
            } else {
                vieLineParams.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12), 0);
            }
            viewLine.setLayoutParams(vieLineParams);
            if (mDishModePosition > steps[index].routineCode) {
                viewLine.setBackgroundColor(getResources().getColor(R.color.dishwash_step_ser_for_vcoo));
            } else {
                viewLine.setBackgroundColor(getResources().getColor(R.color.dishwash_step_ser2_for_vcoo));
            }
            llIv.addView(viewLine);
            View viewLine1 = new View(mContext);
            LinearLayout.LayoutParams vieLineParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            vieLineParams1.height = SysUtils.dp2px(4);
            vieLineParams1.width = SysUtils.dp2px(0);
            // The spacer's -1 dp margins and weight of 1 give the label row the same spacing as
            // the icon row's connector lines.
            vieLineParams1.setMargins(SysUtils.dp2px(-1), 0, SysUtils.dp2px(-1), 0);
            viewLine1.setLayoutParams(vieLineParams1);
            viewLine1.setBackgroundColor(Color.TRANSPARENT);
            llTv.addView(viewLine1);
        }
    }

    /**
     * Reads `err_code` from `dataPointList`. Empty or "0" means no error: both error popups are
     * closed and false is returned. Otherwise it returns true, and shows a popup built from the
     * entity's error messages when there are any.
     */
    private boolean treatError() {
        String errCode = VcooPointCodeA7.getData(dataPointList, "err_code");
        if (TextUtils.isEmpty(errCode) || "0".equals(errCode)) {
            //没有错误
            isShowErrorDialog = false;
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        ArrayList<DeviceErrorMessage> messages = mDishWashEntity.deviceErrorMessages;
        // An error code with no parsed messages still returns true, but shows no popup.
        if (messages == null || messages.size() <= 0) {
            return true;
        }
        DeviceErrorMessage errorMessage;
        // One message fills the single popup with "洗碗机出现" (dishwasher has) plus its title; two
        // messages are joined with "、"; more than two list the first two and add "等多个故障" (and
        // other faults).
        if (messages.size() == 1) {
            errorMessage = messages.get(0);
            mWarningOtherPopUp_green.tvMessage.setText("洗碗机出现" + errorMessage.title);
            mWarningOtherPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mWarningOtherPopUp_green.dismiss();
                    // "查看详情" (view details) returns to this screen only when it is not already on
                    // top, so the popup can bring the user back from other screens.
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherV12A7ForVcooActivity)) {
                        readyGo(DeviceInfoDishWasherV12A7ForVcooActivity.class);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (!mWarningOtherPopUp_green.isShowing()) {
                isShowErrorDialog = true;
                mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                // When this screen is not in the foreground, the popup is anchored to the content
                // view of whichever activity is on top.
                if (SysUtils.isForeground(this)) {
                    mWarningOtherPopUp_green.showPopupWindow();
                } else {
                    mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            }
        } else {
            if (messages.size() > 2) {
                mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现" + messages.get(0).title + "、" + messages.get(1).title + "等多个故障。");
            } else {
                mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现" + messages.get(0).title + "、" + messages.get(1).title);
            }
            mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
            mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mWarningOtherMultiPopUp_green.dismiss();
                    if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherV12A7ForVcooActivity)) {
                        readyGo(DeviceInfoDishWasherV12A7ForVcooActivity.class);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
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
        return true;
    }

    /**
     * 处理盐和亮碟剂
     */
    private void treatSaltAndPolishes() {
        // 判断盐和亮碟剂
        if (mDishWashEntity.isEnoughSaltState && mDishWashEntity.isEnoughPolishesState) {
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        } else {
            ArrayList<String> allHints = new ArrayList<>();
            if (!mDishWashEntity.isEnoughPolishesState) {
                allHints.add("缺少亮碟剂啦，会影响干燥效果，请及时添加。");
            }
            if (!mDishWashEntity.isEnoughSaltState) {
                allHints.add("缺少专用盐啦，会影响洗净效果，请及时添加。");
            }
            boolean isChange = false;
            // Lists are compared by their Gson JSON. Example: going from [rinse aid] to [rinse
            // aid, salt] counts as a change and restarts the banner, while an identical list keeps
            // the running one.
            if (!GsonUtils.toJson(allHints).equals(GsonUtils.toJson(allTopHints))) {
                allTopHints.clear();
                allTopHints.addAll(allHints);
                isChange = true;
            }
            if (isChange || baseBannerAdapter == null) {
                // The old adapter's playback is stopped before it is replaced, so only one adapter
                // keeps paging the view pager.
                if (baseBannerAdapter != null) {
                    baseBannerAdapter.stopPlay();
                }
                baseBannerAdapter = new BaseBannerAdapter(mContext, allHints, viewpager) {
                    @Override
                    public View getView(Object customObj, int position) {
                        View view = View.inflate(DeviceInfoDishWasherV12A7ForVcooActivity.this.mContext, R.layout.item_device_info_smilose_f32_top_7, null);
                        TextView tvTitle = view.findViewById(R.id.tv_warning);
                        tvTitle.setText((String) getDataList().get(position));
                        return view;
                    }
                };
                // The pager gets a vertical transformer and user scrolling is turned off; pages
                // change only through the adapter's `startPlayV2`.
                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                viewpager.setNoScroll(true);
                viewpager.setAdapter(baseBannerAdapter);
                baseBannerAdapter.startPlayV2();
            }
            // 用户关闭过提示时，只有提示内容变化才重新显示
            if (isCloseWarning) {
                if (!isChange) {
                    return;
                }
                isCloseWarning = false;
            }
            // Reached when the user has not closed the banner, or has closed it but the hints have
            // since changed, in which case the close flag is cleared.
            if (clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 检查门是否打开
     */
    private boolean checkIsDoorOpen() {
        if (mDishWashEntity.isOpenDoor) {
            if (!isDoorOpen.isShowing()) {
                isDoorOpen.tvTitle.setText("温馨提示");
                isDoorOpen.tvContent.setText("启动前，请先关闭洗碗机门");
                isDoorOpen.tvLeft.setVisibility(View.GONE);
                isDoorOpen.tvRight.setText("好的");
                isDoorOpen.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        isDoorOpen.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                isDoorOpen.setPopupGravity(Gravity.CENTER);
                isDoorOpen.showPopupWindow();
            }
            return true;
        }
        if (isDoorOpen != null && isDoorOpen.isShowing()) {
            isDoorOpen.dismiss();
        }
        return false;
    }

    /**
     * 运行中暂停、继续或者停止都需要传达的指令，共用一处逻辑了
     *
     * @param isStop true停止，false暂停或继续
     */
    private void treatWorkingState(boolean isStop) {
        if (isStop) {
            HashMap<String, String> data = new HashMap<>();
            data.put("dev_statu", "2");
            data.put("control_cmd", "16");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "treatWorkingState");
        } else {
            if (mDishWashEntity.mDeviceState == 3) {
                HashMap<String, String> data = new HashMap<>();
                data.put("dev_statu", "4");
                data.put("control_cmd", "8");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "treatWorkingState");
            } else if (mDishWashEntity.mDeviceState == 4) {
                HashMap<String, String> data = new HashMap<>();
                data.put("dev_statu", "3");
                data.put("control_cmd", "4");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(data), "treatWorkingState");
            }
        }
    }

    /**
     * 切换联动
     */
    private void switchLink(int type) {
        // The map holds mixed values, since sysType stays an int, and the TreeMap keeps the keys
        // sorted before `getMD5Sign` adds the signature.
        TreeMap<String, Object> paramMap = new TreeMap<>();
        paramMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        paramMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramMap.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        paramMap.put("sysType", type);
        paramMap.put("timestamp", SysUtils.getTime());
        paramMap.put("sign", SysUtils.getMD5Sign(paramMap, Const.APP_ACCESS_KEY_SECRET));
        userService.postOneKeyLink(paramMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> l) {
                        try {
                            super.onNext(l);
                            if (l.code == 200) {
                                LogUtil.e("改变场景功能成功");
                                // `getAllDevice` treats page 1 as a fresh scan, so the page
                                // counter is reset before the call.
                                currentPage = 1;
                                getAllDevice();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 依次下发多条指令，上一条成功后再发下一条
     *
     * @param deviceId 设备Id
     * @param allData  多个 body
     */
    public void sendDataForSpecialThis(String deviceId, String model, ArrayList<LinkedHashMap<String, String>> allData, String location) {
        // The list is consumed: each successful entry is removed before the recursive call, so the
        // caller's list ends up shorter, and an empty or null list ends the chain.
        if (allData == null || allData.size() == 0) {
            return;
        }
        String messageContent = GsonUtils.toJson(allData.get(0));
        Log.e("DeviceInfoDishWasherA7ForVcooActivity", mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        // In debug, develop or developer-phone builds, each command's JSON is also shown as a
        // toast.
        if (BaseActivity.isDebugMode(mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(getContext(), messageContent);
        }
        // With no device id or id "0" the first entry is dropped, `isBlock` is cleared, and the
        // rest of the list goes to the base class's `sendDataForSpecial` instead of the network
        // call below.
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            isBlock = false;
            allData.remove(0);
            sendDataForSpecial(deviceId, model, allData, "");
            return;
        }
        TreeMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("accessToken", APP.getToken());
        paramMap.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
        paramMap.put("messageContent", messageContent);
        // A 5000 timeout, the device model and split "true" go with each command; all of them are
        // covered by the signature computed next.
        paramMap.put("timeout", "5000");
        paramMap.put("model", model);
        paramMap.put("timestamp", SysUtils.getTime());
        paramMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        paramMap.put("split", "true");
        paramMap.put("sign", SysUtils.getMD5Sign(paramMap, Const.APP_ACCESS_KEY_SECRET));
        // 日志中不输出登录令牌
        TreeMap<String, String> logParamMap = new TreeMap<>(paramMap);
        logParamMap.remove("accessToken");
        Log.e("DeviceInfoDishWasherA7ForVcooActivity", mContext.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logParamMap));
        Log.e("DeviceInfoDishWasherA7ForVcooActivity", "location:" + location);
        // The recipe-service client is created lazily on first use and then reused for the rest of
        // the chain.
        if (smartRecipesService == null) {
            smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        }
        smartRecipesService.postDeviceRrpcForVMenu((Map) paramMap)
                .doOnSubscribe(noDismissdialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SpecialRrpcRespone>>(mContext, noDismissdialogLoad) {
                    @Override
                    public void onNext(RespMsg<SpecialRrpcRespone> value) {
                        try {
                            super.onNext(value);
                            // Only response code 2000 moves on to the next command; any other code
                            // or an exception leaves the remaining entries unsent and stops the
                            // chain.
                            if (value.code == 2000) {
                                allData.remove(0);
                                sendDataForSpecialThis(deviceId, model, allData, "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Redraws the whole screen from `dataPointList`. It first sets `isOnline`, then parses the
     * list into `mDishWashEntity`, and branches on online, power, error, reservation, working or
     * finished, and door state. Each branch sets its own visibility and header colours, so a
     * change to one state has to be checked against the others.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();
        // Events can arrive after the activity is gone, so the redraw stops when it is no longer
        // alive.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Online is true in virtual mode; otherwise it uses the base-class `deviceStatus` when
        // that is present, and the bean's own status when it is null.
        isOnline = isVirtual || (deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1);
        // With no data points there is nothing to parse, so the screen keeps whatever it last
        // showed.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }
        mDishWashEntity.setData(dataPointList);
        Log.e("DeviceInfoDishWasherA7ForVcooActivity", "主程序：" + mDishWashEntity.mRunMainMode + "附加程序：" + mDishWashEntity.mRunAttachMode + "洗涤时间：" + mDishWashEntity.mRemainingTimeReal);
        if (isOnline) {
            // Error popups are checked from here only on the first data load or in virtual mode;
            // later errors come through the `err_code` push in `onDataOrStatusChange`.
            if (isVirtual || isFirstGetData) {
                treatError();
            }
            treatSaltAndPolishes();
            // These resets hide the work card, finish panel, error hint, status line and stop
            // button before a branch shows the ones it needs.
            cdWork.setVisibility(View.GONE);
            clWorking.setVisibility(View.VISIBLE);
            clWorkingFinish.setVisibility(View.GONE);
            dishWasherView.setDishWashA7Entity(mDishWashEntity, isOnline);
            tvErrorHint.setVisibility(View.GONE);
            tvDeviceStatus.setVisibility(View.GONE);
            tvDeviceHint.setText("");
            clBottomCenter.setVisibility(View.GONE);

            // 电源开机状态
            if (mDishWashEntity.isPower) {
                ivDeviceInfoH5.setImageResource(R.mipmap.device_information_blue_for_vcoo);
                // The door dialog is raised from here only on the first data load; later door
                // changes come through the `running_status` push.
                if (isFirstGetData) {
                    checkIsDoorOpen();
                }
                if (mDishWashEntity.isError) {
                    // 故障
                    ivDeviceInfoH5.setImageResource(R.mipmap.device_information_white_for_vcoo);
                    clBottomRight.setVisibility(View.GONE);
                    cdWork.setVisibility(View.GONE);
                    cvCleanProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);
                    tvDeviceStatus.setVisibility(View.GONE);
                    tvBottomHint.setVisibility(View.GONE);
                    llOrdering.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    ImmersionBar.with(this)
                            .statusBarView(viewTop)
                            .statusBarDarkFont(true)
                            .init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_back_image_for_vcoo, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_more_image_vcoo, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));
                    tvBottomLeft.setText("关机");
                    ivBottomLeft.setImageResource(R.drawable.light_device_on_power_selector_for_vcoo);
                } else {
                    tvErrorHint.setVisibility(View.GONE);
                    // Not reserved: the start button, program and reservation cards show, and the
                    // header turns to white icons through `initImmersionBar`.
                    if (!mDishWashEntity.isSwitchReservation) {
                        // 非预约状态
                        ivBottomLeft.setImageResource(R.drawable.light_device_on_power_selector_for_vcoo);
                        tvBottomLeft.setText("关机");
                        ivBottomRight.setImageResource(R.drawable.light_device_start_selector_for_vcoo);
                        tvBottomRight.setText("启动");
                        clBottomRight.setVisibility(View.VISIBLE);
                        bg.setVisibility(View.VISIBLE);
                        cvCleanProgram.setVisibility(View.VISIBLE);
                        cvOrder.setVisibility(View.VISIBLE);
                        llOrdering.setVisibility(View.GONE);
                        llPower.setVisibility(View.VISIBLE);
                        tvBottomHint.setVisibility(View.GONE);
                        tvDeviceStatus.setVisibility(View.GONE);
                        initImmersionBar();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_image_for_vcoo, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.more_image_vcoo, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
                        // `checkWashMode` refreshes `tvCleanProgram` here, and the status lines
                        // below read that text back.
                        checkWashMode();
                        // States 3, 4 and 6 form the running branch; every other state stops the
                        // completion countdown and resets its flag.
                        if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4 || mDishWashEntity.mDeviceState == 6) {
                            // A finished wash shows the finish panel and starts the countdown
                            // once. On the first data load it uses the device's own
                            // `finishCountDown` value; on later updates it starts a fresh 120 s.
                            if (mDishWashEntity.isFinish) {
                                mDishModePosition = 0;
                                clWorking.setVisibility(View.GONE);
                                clWorkingFinish.setVisibility(View.VISIBLE);
                                cvCost.setVisibility(View.GONE);
                                if (!isStartCountDown) {
                                    if (!isFirstGetData) {
                                        startFinishCountDown(120);
                                        finishCountDown.start();
                                    } else {
                                        startFinishCountDown(mDishWashEntity.finishCountDown);
                                        finishCountDown.start();
                                    }
                                }
                            } else {
                                // While not finished, any leftover completion countdown is
                                // cancelled and `onFinish` called so its label and flag reset.
                                if (finishCountDown != null) {
                                    finishCountDown.cancel();
                                    finishCountDown.onFinish();
                                }
                                clBottomCenter.setVisibility(View.VISIBLE);
                                cvCleanProgram.setVisibility(View.GONE);
                                cvOrder.setVisibility(View.GONE);
                                ivBottomLeft.setImageResource(R.drawable.light_device_on_power_selector_for_vcoo);
                                tvBottomLeft.setText("关机");
                                // State 4 offers "继续" (continue) and state 3 "暂停" (pause); while
                                // working, the program and reservation popups are closed because
                                // their choices no longer apply.
                                if (mDishWashEntity.mDeviceState == 4) {
                                    ivBottomRight.setImageResource(R.drawable.light_device_continue_selector_for_vcoo);
                                    tvBottomRight.setText("继续");
                                }
                                if (mDishWashEntity.mDeviceState == 3) {
                                    ivBottomRight.setImageResource(R.drawable.light_device_pause_selector_for_vcoo);
                                    tvBottomRight.setText("暂停");
                                    if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                                        selectCleanProgramPopup.dismiss();
                                    }
                                    if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                                        selectCleanOrderingPopup.dismiss();
                                    }
                                }
                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.color2163bb));
                                tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                if (mDishWashEntity.mDeviceState == 3) {
                                    // The status line joins "工作中" (working) or "暂停中" (paused) with
                                    // the label `checkWashMode` just set.
                                    tvDeviceStatus.setText("工作中 丨 " + tvCleanProgram.getText().toString());
                                } else if (mDishWashEntity.mDeviceState == 4) {
                                    tvDeviceStatus.setText("暂停中 丨 " + tvCleanProgram.getText().toString());
                                }
                                // The entity's steps are copied into an array that `newView`
                                // indexes.
                                int allStepsSize = mDishWashEntity.steps.size();
                                DeviceV12A7Info.Routine[] steps = new DeviceV12A7Info.Routine[allStepsSize];
                                mDishWashEntity.steps.toArray(steps);
                                if (allStepsSize != 0 && !isRefreshing) {
                                    isRefreshing = true;
                                    cdWork.setVisibility(View.VISIBLE);
                                    // Animations are cleared on the old icons before the rows are
                                    // emptied, so no old pulse keeps running.
                                    for (int i = 0; i < llIv.getChildCount(); i++) {
                                        llIv.getChildAt(i).clearAnimation();
                                    }
                                    llIv.removeAllViews();
                                    llTv.removeAllViews();
                                    boolean isFind = false;
                                    // Checks whether the running step is one of this program's
                                    // routines; if it is, that routine's code becomes the active
                                    // position, else the first routine's code is used.
                                    for (int i = 0; i < allStepsSize; i++) {
                                        if (steps[i].routineCode == mDishWashEntity.mRunningStep) {
                                            isFind = true;
                                        }
                                    }
                                    if (isFind) {
                                        for (int i = 0; i < allStepsSize; i++) {
                                            if (steps[i].routineCode == mDishWashEntity.mRunningStep) {
                                                mDishModePosition = steps[i].routineCode;
                                            }
                                        }
                                    } else {
                                        mDishModePosition = steps[0].routineCode;
                                    }
                                    // Rebuilding draws every step from scratch on each redraw, so
                                    // the rows always match the current step list.
                                    for (int i = 0; i < allStepsSize; i++) {
                                        newView(steps, i);
                                    }
                                    isRefreshing = false;
                                }
                            }
                        } else {
                            isStartCountDown = false;
                            if (finishCountDown != null) {
                                finishCountDown.cancel();
                                finishCountDown.onFinish();
                            }
                        }
                    } else {
                        // Reservation branch: a dark header, the "预约中" (reserved) status with the
                        // program name, the cancel-reservation row, and a note about possible
                        // start delay. The program and reservation popups are closed.
                        ivDeviceInfoH5.setImageResource(R.mipmap.device_information_white_for_vcoo);
                        // 预约
                        ImmersionBar.with(this)
                                .statusBarView(viewTop)
                                .statusBarDarkFont(true)
                                .init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_back_image_for_vcoo, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_more_image_vcoo, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));
                        // Same main-mode search as `checkWashMode`, including the fallback to
                        // entry 0, but the add-on name is looked up whether or not the main mode
                        // lists add-ons.
                        DeviceV12A7Info.MainModeInfo findMainInfo = null;
                        for (DeviceV12A7Info.MainModeInfo mainModeInfo : allModeList) {
                            if (mainModeInfo.mainCode == mDishWashEntity.mRunMainMode) {
                                findMainInfo = mainModeInfo;
                            }
                        }
                        if (findMainInfo == null) {
                            findMainInfo = allModeList.get(0);
                        }
                        String currentMode = findMainInfo.name;
                        DeviceV12A7Info.AttachMode attachMode = DeviceV12A7Info.AttachMode.findMode(mDishWashEntity.mRunAttachMode, deviceListBean.productKey);
                        if (attachMode != null) {
                            currentMode = currentMode + " + " + attachMode.name;
                        }
                        tvCleanProgram.setText(currentMode);
                        bg.setVisibility(View.GONE);
                        cvCleanProgram.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);
                        llOrdering.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.GONE);
                        tvBottomHint.setVisibility(View.VISIBLE);
                        tvBottomHint.setText("预约启动时间可能因网络原因稍有延迟，请谅解");
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.color2163bb));
                        tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        tvDeviceStatus.setText("预约中 丨 " + tvCleanProgram.getText().toString());
                        if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                            selectCleanProgramPopup.dismiss();
                        }
                        if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                            selectCleanOrderingPopup.dismiss();
                        }
                    }
                    // 判断洗涤仓门状态
                    if (mDishWashEntity.isOpenDoor) {
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.colorfa2Z));
                        tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.door_open_warning_for_vcoo, 0, 0, 0);
                        if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                            tvDeviceStatus.setText("门已开 丨 暂停中");
                        } else {
                            tvDeviceStatus.setText("门已开");
                        }
                    }
                }
            } else {
                // 电源关机
                isStartCountDown = false;
                if (mDishWashEntity.isDryStatus) {
                    byte mRunningStep = mDishWashEntity.mRunningStep;
                }
                ivDeviceInfoH5.setImageResource(R.mipmap.device_information_white_for_vcoo);
                llPower.setVisibility(View.VISIBLE);
                ivBottomLeft.setImageResource(R.drawable.light_device_off_power_selector_for_vcoo);
                tvBottomLeft.setText("开机");
                clBottomRight.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
                cvCleanProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);
                llOrdering.setVisibility(View.GONE);
                tvDeviceStatus.setVisibility(View.GONE);
                tvBottomHint.setVisibility(View.GONE);
                ImmersionBar.with(this)
                        .statusBarView(viewTop)
                        .statusBarDarkFont(true)
                        .init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_back_image_for_vcoo, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.black_more_image_vcoo, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.black33));
                if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                    selectCleanOrderingPopup.dismiss();
                }
                if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                    selectCleanProgramPopup.dismiss();
                }
                if (workingShutDownDialog != null && workingShutDownDialog.isShowing()) {
                    workingShutDownDialog.dismiss();
                }
                if (workingStopDialog != null && workingStopDialog.isShowing()) {
                    workingStopDialog.dismiss();
                }
                tvDeviceHint.setText("");
                // While off, the drying flags and a running step of 0 with the fan or drying still
                // active show two hints: that the washer can be switched on directly, and that it
                // is periodically draining water, removing moisture and releasing oxygen.
                if (mDishWashEntity.isDryStatus && mDishWashEntity.mRunningStep == 0 && (mDishWashEntity.isFAnRunning || mDishWashEntity.isDryStatusRunning)) {
                    tvBottomHint.setVisibility(View.VISIBLE);
                    tvBottomHint.setText("如需使用洗碗机请直接点击开机");
                    tvDeviceHint.setText("洗碗机正在定期排除残水、排除湿气、释放活氧抑菌净味。");
                }
            }
        }
    }
}
