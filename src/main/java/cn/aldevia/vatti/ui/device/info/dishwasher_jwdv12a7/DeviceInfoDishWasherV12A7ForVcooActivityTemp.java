/*
 * Drives the control screen for one dishwasher. The device comes from intent extras, or virtual
 * data is seeded in virtual mode. Its data points are kept in the shared dataPointList, and
 * updateUI feeds that list to mDishWashEntity.setData and then picks among the off, idle,
 * reserved, working, paused, finished and error layouts from the resulting fields. Device changes
 * arrive through EventBus handlers and the base-class fetches started in onResume; each path ends
 * in updateUI or in a narrower handler such as treatError or checkIsDoorOpen. Taps go through
 * onViewClicked, which builds string key/value commands and passes them to sendData or
 * tempUpdateUi. A button shown only in develop builds fetches the family's device list page by
 * page, then sends an ordered chain of commands to one paired device.
 */
package cn.aldevia.vatti.ui.device.info.dishwasher_jwdv12a7;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;
import cn.aldevia.vatti.ui.device.datapoints.WashMode;
import cn.aldevia.vatti.ui.device.info.dishwasher_jwd10a6.BaseBannerAdapter;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.DishWasherA7ViewTemp;
import cn.aldevia.vatti.widget.viewpager.VerticalPageTransformer;
import cn.aldevia.vatti.widget.viewpager.VerticalViewPager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceInfoDishWasherV12A7ForVcooActivityTemp extends BaseDeviceInfoActivity {
    /**
     * View references, all bound by findViewById in initView; every method that touches them
     * assumes initView has already run.
     */
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    TextView tvBack;
    TextView tvBottomLeft;
    TextView tvBottomRight;
    LinearLayout llPower;
    TextView tvCancelOrdering;
    LinearLayout llOrdering;
    DishWasherA7ViewTemp dishWasherView;
    TextView tvDeviceStatus;
    LinearLayout llIv;
    LinearLayout llTv;
    CircleImageView ivGif;
    TextView tvWaterCost;
    Guideline guideline1;
    TextView tvKwCost;
    TextView tvCountDown;
    MagicIndicator magicIndicator;
    Banner banner;
    TextView tvErrorHint;
    TextView tvFind;
    View viewBottomLine;
    View viewTop;
    TextView tvDeviceHint;
    CardView cdWork;
    ConstraintLayout llMain;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ImageView ivDeviceInfoH5;
    ImageView ivArrowRightClean;
    ImageView ivCleanProgram;
    TextView tvCleanProgram;
    TextView tvClean;
    CardView cvCleanProgram;
    CardView cvOrder;
    ImageView ivOrder;
    TextView tvItem;
    TextView tvRight1;
    ImageView ivArrowRightOrder;
    TextView tvBottomHint;
    ImageView ivBottomLeft;
    ImageView ivBottomRight;
    ImageView ivBottomCenter;
    TextView tvBottomCenter;
    CardView cvBottom;
    ImageView ivCancelOrdering;
    LinearLayout clBottomLeft;
    LinearLayout clBottomRight;
    LinearLayout clBottomCenter;
    ConstraintLayout clTop;
    ConstraintLayout clWorking;
    ConstraintLayout clWorkingFinish;
    ConstraintLayout clWarning;
    VerticalViewPager viewpager;
    ImageView imageView2;
    ImageView ivCloseWarning;
    TextView tvScenesTest;
    CardView cvScenesTest;
    CardView cvFinishCountDown;
    CardView cvCost;

    /**
     * Decoded form of dataPointList. updateUI refreshes it on every pass, and the click handlers
     * read its state, power, mode and error fields to choose which command to send.
     */
    private DevicePointsDishWashA7Entity mDishWashEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * This popup is used only for its selection state: setChooseMode is fed the running modes and
     * mMainChoose is read back, both when starting a program and when opening the reservation
     * picker.
     */
    private SelectCleanProgramPopup selectCleanProgramPopup;
    /**
     * Name from the rename event. onResume applies it to the title and to deviceListBean.nickname,
     * and it is passed on to the "more" screen.
     */
    private String changeName;
    private SelectCleanA7OrderingPopup selectCleanOrderingPopup;
    private NormalMsgDialog workingShutDownDialog;
    private NormalMsgDialog isDoorOpen;
    private NormalMsgDialog workingStopDialog;
    private SmartRecipesService smartRecipesService;
    /**
     * Routine code of the step treated as current in the step strip, not an index into the steps
     * array. newView compares each routine code with it to choose done, current or waiting icons.
     */
    private int mDishModePosition;
    /**
     * Seconds left on the finish countdown, as last shown in the button text.
     */
    private int curFinishCountDownTime = 0;
    /**
     * Set by each countdown tick and cleared by onFinish. updateUI checks it so that a countdown
     * already running is not restarted by every data update.
     */
    private boolean isStartCountDown = false;
    private CountDownTimer finishCountDown;
    /**
     * True only while updateUI is rebuilding the step strip; a pass that finds it true skips the
     * rebuild.
     */
    private boolean isRefreshing = false;
    /**
     * Main wash modes for this product key, loaded once in initView. Lookups take the last entry
     * whose mainCode matches and fall back to the first entry when none matches.
     */
    private ArrayList<DeviceV12A7Info.MainModeInfo> allModeList;
    /**
     * Set when the user closes the salt/rinse-aid banner. It keeps the banner hidden until the
     * hint list changes or both supplies read as enough again.
     */
    private boolean isCloseWarning = false;
    /**
     * Hint texts the banner adapter was last built from; treatSaltAndPolishes compares against
     * this copy to decide whether to rebuild.
     */
    private final ArrayList<String> allTopHints = new ArrayList<>();
    private BaseBannerAdapter baseBannerAdapter;
    private UserService userService;

    private ArrayList<DeviceListBean.ListBean> allDevice;

    /**
     * Next page for getAllDevice to request. switchLink resets it to 1, and each successful page
     * increments it.
     */
    private int currentPage = 1;
    private final String TAG = "DeviceInfoDishWasherA7ForVcooActivity";
    /**
     * Built when the activity is constructed, so getAllDevice can use it without a null check.
     */
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    /**
     * This screen attaches no presenter; device traffic goes through base-class helpers and the
     * services held here.
     */
    @Override
    public DevicePersenter createPersenter() {
        return null;
    }

    /**
     * Sets the powered-off look at start-up: power-on button, no start button, program and
     * reservation cards hidden, dark status bar font and black title. In virtual mode the data
     * points already held are rendered first by updateUI.
     */
    @Override
    public void initData() {

        if (isVirtual) {
            updateUI();
        }

        ivBottomLeft.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_left);
        tvBottomLeft.setText("开机");
        clBottomRight.setVisibility(View.GONE);

        bg.setVisibility(View.GONE);
        cvCleanProgram.setVisibility(View.GONE);
        cvOrder.setVisibility(View.GONE);
        tvDeviceStatus.setVisibility(View.GONE);

        ImmersionBar.with(this)
                .statusBarView(viewTop)
                .statusBarDarkFont(true)
                .init();
        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));
    }

    /**
     * White navigation bar and dark status bar font. updateUI calls this for the powered, idle
     * layout, which also switches the back and more icons to their white versions.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).
                statusBarView(viewTop).
                statusBarDarkFont(true).
                navigationBarColorInt(Color.WHITE).init();
    }

    /**
     * Handles data-point refreshes posted for this device. Only events flagged isTempRefresh
     * change anything here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // The body runs only for events that have the refresh tag and a non-empty deviceId
        // matching this screen's device.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) && !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
            if (event.isTempRefresh) {
                // When the event carries this screen's own list instance, nothing is copied.
                // Otherwise the list is refilled from a shallow clone of the event list, so this
                // screen keeps its own list instance while updateUI runs.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    /**
     * Binds views, registers clicks, and reads the device and product from the intent.
     * deviceListBean must be set by the end of this method, either from the "Key_Vcoo_Device_Info"
     * JSON or by the virtual branch, because the mode list lookup below reads its productKey.
     */
    @Override
    public void initView() {

        dishWasherView = findViewById(R.id.dish_washer_view);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivCleanProgram = (ImageView) findViewById(R.id.iv_clean_program);
        tvClean = (TextView) findViewById(R.id.tv_clean);
        tvCleanProgram = (TextView) findViewById(R.id.tv_clean_program);
        ivArrowRightClean = (ImageView) findViewById(R.id.iv_arrow_right_clean);
        cvCleanProgram = (CardView) findViewById(R.id.cv_clean_program);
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
        tvBottomHint = (TextView) findViewById(R.id.tv_bottom_hint);
        tvDeviceStatus = (TextView) findViewById(R.id.tv_device_status);
        llIv = (LinearLayout) findViewById(R.id.ll_iv);
        llTv = (LinearLayout) findViewById(R.id.ll_tv);
        cdWork = (CardView) findViewById(R.id.cd_work);
        tvErrorHint = (TextView) findViewById(R.id.tv_error_hint);
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        ivGif = (CircleImageView) findViewById(R.id.iv_gif);
        tvWaterCost = (TextView) findViewById(R.id.tv_water_cost);
        guideline1 = (Guideline) findViewById(R.id.guideline1);
        tvKwCost = (TextView) findViewById(R.id.tv_kw_cost);
        cvCost = (CardView) findViewById(R.id.cv_cost);
        tvCountDown = (TextView) findViewById(R.id.tv_countdown);
        cvFinishCountDown = (CardView) findViewById(R.id.cv_finish_countdown);
        clWorkingFinish = (ConstraintLayout) findViewById(R.id.cl_working_finish);
        clWarning = (ConstraintLayout) findViewById(R.id.cl_warning);
        viewpager = (VerticalViewPager) findViewById(R.id.viewpager);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.iv_close_warning);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        banner = findViewById(R.id.banner);
        tvFind = (TextView) findViewById(R.id.tv_find);
        tvDeviceHint = (TextView) findViewById(R.id.tv_device_hint);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        ivBottomCenter = findViewById(R.id.iv_bottom_center);
        tvBottomCenter = findViewById(R.id.tv_bottom_center);
        clBottomCenter = findViewById(R.id.cl_bottom_center);
        tvScenesTest = findViewById(R.id.tv_scenes_test);
        cvScenesTest = findViewById(R.id.cv_scenes_test);

        // Every clickable area goes to onViewClicked, which dispatches on the view id.
        findViewById(R.id.cv_clean_program).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_order).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_ordering).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_countdown).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_scenes_test).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_find).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cl_bottom_center).setOnClickListener(this::onViewClicked);

        // The device arrives as JSON text and the product entity as a Serializable. A missing or
        // empty JSON string leaves deviceListBean null until the virtual branch fills it.
        String product = getIntent().getStringExtra("Key_Vcoo_Device_Info");

        if (!TextUtils.isEmpty(product)) {
            deviceListBean = GsonUtils.fromJson(product, DeviceListBean.ListBean.class);
        }

        userService = new RetrofitManager().getDefaultClient(UserService.class);

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        mDishWashEntity = new DevicePointsDishWashA7Entity();

        // Virtual mode runs with no real device: the entity is seeded with
        // VcooPointCodeA7.setVirtualData, dataPointList points at the entity's own list, and the
        // device id is "0". sendDataForSpecialThis takes a separate branch for the id "0".
        if (isVirtual) {
            isOnline = true;
            mDishWashEntity.setData(VcooPointCodeA7.setVirtualData());
            dataPointList = mDishWashEntity.dataPointList;

            dishWasherView.setDishWashA7Entity(mDishWashEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }
        // Popups and dialogs are created once and reused. Each show call sets its texts and click
        // listener again, replacing the previous listener.
        selectCleanProgramPopup = new SelectCleanProgramPopup(mContext);
        selectCleanOrderingPopup = new SelectCleanA7OrderingPopup(mContext);
        workingShutDownDialog = new NormalMsgDialog(mContext);
        workingStopDialog = new NormalMsgDialog(mContext);
        isDoorOpen = new NormalMsgDialog(mContext);
        // The washer view is given the gif view and the error indicator, hint text and banner so
        // it can drive them itself when setDishWashA7Entity is called.
        dishWasherView.setGif(ivGif);
        dishWasherView.setErrorVp(magicIndicator, tvErrorHint, banner);
        allModeList = DeviceV12A7Info.getMainModeList(deviceListBean.productKey);

        // The scene-link test button, which leads to switchLink, is visible only in develop
        // builds.
        if (APP.isDevelop()) {
            cvScenesTest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the program chosen on the program selection screen, which this screen opened with
     * readyGo and the number 777. Only a result whose resultCode is 777 is handled. The method
     * updates the local entity and the program card, then sends a start command built from the
     * chosen modes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 777) {
            // These are the defaults when the extras are missing: main mode 1 and no add-on (-1).
            // The five diy strings are read only for main mode 12.
            byte mainMode = 1;
            byte additionMode = -1;
            String main = "";
            String rush = "";
            String drift = "";
            String foresee = "";
            String drying = "";
            mainMode = data.getByteExtra("mainMode", mainMode);
            additionMode = data.getByteExtra("additionMode", additionMode);
            if (mainMode == 12) {
                main = data.getStringExtra("main");
                rush = data.getStringExtra("rush");
                drift = data.getStringExtra("drift");
                foresee = data.getStringExtra("foresee");
                drying = data.getStringExtra("drying");
            }

            String mMainChooseStr = data.getStringExtra("mMainChooseStr");
            String mAdditionChooseStr = data.getStringExtra("mAdditionChooseStr");

            // Card text is the main name, plus " + " and the add-on name when one was given; for
            // example "A" and "B" give "A + B", and "A" with an empty add-on gives "A".
            tvCleanProgram.setText(mMainChooseStr + (TextUtils.isEmpty(mAdditionChooseStr) ? "" : " + " + mAdditionChooseStr));

            // The chosen modes are written into the entity before sending, so the washer view
            // shows the selection at once.
            mDishWashEntity.mRunMainMode = mainMode;
            mDishWashEntity.mRunAttachMode = additionMode;
            dishWasherView.setDishWashA7Entity(mDishWashEntity, isOnline);

            Map<String, String> send = new HashMap<>();

            // Bytes are concatenated as decimal text, so main mode 12 is sent as "12".
            send.put("switch_func", mainMode + "");
            // Main mode 12 also sends the three diy fields for main wash, rush and float wash.
            // Pre-wash and hot dry are added only when non-empty, so an empty value leaves that
            // key out of the command.
            if (mainMode == 12) {
                send.put("func_mode", mDishWashEntity.mRunAttachMode + "");
                send.put("diy_mainDish", main);
                send.put("diy_rushWash", rush);
                send.put("diy_floatWash", drift);
                if (!TextUtils.isEmpty(foresee)) {
                    send.put("diy_preWash", foresee);
                }
                if (!TextUtils.isEmpty(drying)) {
                    send.put("diy_hotDry", drying);
                }
            } else if (additionMode != -1) {
                // With an add-on other than -1, func_mode carries it. In virtual mode func_mode is
                // sent even without an add-on.
                send.put("func_mode", mDishWashEntity.mRunAttachMode + "");
            } else if (isVirtual) {
                send.put("func_mode", mDishWashEntity.mRunAttachMode + "");
            }

            // A missing add-on always ends up as func_mode "0". For example, main mode 12 with
            // add-on -1 first puts "-1" and then replaces it with "0"; main mode 3 with add-on 2
            // sends "3" and "2".
            if (additionMode == -1) {
                send.put("func_mode", 0 + "");
            }

            // The whole map is sent as one JSON object, with "startProgram" as the location label.
            sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "startProgram");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_info_dish_washer_v12_a7_for_vcoo_activity_temp_2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reacts to push updates for this device: status changes trigger a fresh data-type fetch, and
     * data-point changes are merged into the list and then checked key by key. Any exception
     * inside is caught and printed, so an event with an unexpected payload is dropped instead of
     * crashing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices, or with an empty deviceId, end here before event.data
                // is cast.
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                // The payload's own deviceId is checked again before the base-class
                // getDeviceDataType refetch runs.
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus deviceStatus = ((AliPushDeviceStatus) event.data);
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    // changeDataPointList from the base class merges the pushed items first, so
                    // the key handlers below read the merged data.
                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) event.data);

                        AliPushDeviceDataPoint point = (AliPushDeviceDataPoint) event.data;
                        if (point == null || point.items == null) {
                            return;
                        }
                        // Only the keys of the pushed items are used. The JSON round trip turns
                        // point.items into a map whose key set says which data points this push
                        // touched.
                        HashMap<String, VcooDeviceDataPoint> map = JSON.parseObject(JSON.toJSONString(point.items), HashMap.class);

                        Set<String> keys = map.keySet();

                        for (String key : keys) {
                            // A pushed err_code shows or clears the error popup.
                            if (key.equals("err_code")) {
                                treatError();
                            }
                            // A pushed running_status rechecks the door, which opens or closes the
                            // door dialog.
                            if (key.equals("running_status")) {
                                checkIsDoorOpen();
                            }
                            // Remaining_Time redraws the screen only when the device is powered
                            // and in state 2, the powered, not-running state. In that case an open
                            // reservation picker is also given the new remaining time for the
                            // running main mode.
                            if (key.equals("Remaining_Time")) {
                                if (mDishWashEntity.isPower && mDishWashEntity.mDeviceState == 0x2) {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true while mDishWashEntity reports the door open, showing the "please close the
     * dishwasher door before starting" dialog once with a single OK button. When the door is
     * closed it dismisses that dialog and returns false. The start button uses the return value to
     * refuse starting with the door open.
     */
    private boolean checkIsDoorOpen() {
        if (mDishWashEntity.isOpenDoor) {
            // The isShowing check stops repeated pushes from re-showing the dialog or re-setting
            // its texts while it is already up.
            if (!isDoorOpen.isShowing()) {
                isDoorOpen.tvTitle.setText("温馨提示");
                isDoorOpen.tvContent.setText("启动前，请先关闭洗碗机门");
                isDoorOpen.tvLeft.setVisibility(View.GONE);
                isDoorOpen.tvRight.setText("好的");
                isDoorOpen.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isDoorOpen.dismiss();
                    }
                });
                isDoorOpen.setPopupGravity(Gravity.CENTER);
                isDoorOpen.showPopupWindow();
            }

            return true;
        } else {
            // Door closed: remove a dialog that is still showing and report that starting may go
            // ahead.
            if (isDoorOpen != null && isDoorOpen.isShowing()) {
                isDoorOpen.dismiss();
            }
            return false;
        }
    }

    /**
     * Cancels the finish countdown so its ticks stop writing to tvCountDown after the screen is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (finishCountDown != null) {
            finishCountDown.cancel();
        }
    }

    /**
     * Stores a new device name from a rename event; onResume applies it to the title when the
     * screen returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    /**
     * Sets the title, then refreshes device data. A device not marked online in its list entry
     * (status other than 1) gets a data-type fetch, an online one is redrawn at once, and when
     * isBlock is false the full data is fetched as well.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Title priority: the device's show name, then the product name, and a rename event's name
        // overrides both.
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }

        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // The new name is also written into deviceListBean, so the JSON passed to later
            // screens carries it.
            deviceListBean.nickname = changeName;
        }

        if (deviceListBean != null) {
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            if (!isBlock) {
                getDeviceData(deviceListBean.deviceId, true);
            }
        }
    }

    /**
     * Handles every tap on the screen. All taps are ignored while offline, including the "more"
     * button. The "more" button works even when the device reports an error. In the error state
     * only the power button still acts; any other tap brings up the error popup.
     */
    public void onViewClicked(View view) {
        // Extras handed to any screen opened from here: the intent's own extras plus the product,
        // the current data points and the device, the last two as JSON.
        Bundle bundle = getIntent().getExtras();
        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));

        Map<String, String> send = new HashMap<>();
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

        // The error-dialog flag is cleared before the error check, so treatError can set it again
        // if it shows the single-error popup.
        isShowErrorDialog = false;

        if (mDishWashEntity.isError) {
            if (view.getId() == R.id.cl_bottom_left) {
                powerSwitch();
            } else {
                treatError();
            }
            return;
        }

        switch (view.getId()) {
            // Opens the program selection screen; its result comes back through onActivityResult.
            case R.id.cv_clean_program: {
                // 选择洗涤程序
                readyGo(SelectCleanProgramActivityV2.class, bundle, 777);
            }
            break;
            case R.id.cv_order: {
                showSelectCleanOrdering();
            }
            break;
            // Power button. While the device is in state 3 (working) or 4 (paused) it first asks
            // for confirmation, warning that shutting down now affects the wash; in any other
            // state it toggles power at once.
            case R.id.cl_bottom_left: {
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    workingShutDownDialog.tvTitle.setText("温馨提示");
                    workingShutDownDialog.tvContent.setText("现在关机会影响洗涤效果！\n是否继续关机");
                    workingShutDownDialog.tvLeft.setText("取消");
                    workingShutDownDialog.tvRight.setText("关机");
                    workingShutDownDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            workingShutDownDialog.dismiss();

                            powerSwitch();
                        }
                    });
                    workingShutDownDialog.setPopupGravity(Gravity.CENTER);
                    workingShutDownDialog.showPopupWindow();
                } else {
                    powerSwitch();
                }
            }
            break;
            // Start/pause button. The door must be closed. In state 3 or 4 it toggles pause and
            // resume; otherwise it starts the selected program.
            case R.id.cl_bottom_right: {
                if (checkIsDoorOpen()) {
                    return;
                }
                if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                    treatWorkingState(false);
                } else {
                    startProgram();
                }
            }
            break;
            // Cancelling a reservation clears order_time and the reservation bit of custom_switch,
            // and puts the device back to state 2 with command 16.
            case R.id.ll_ordering:
                // A fresh map replaces the one created at the top of the method, so each command
                // carries only its own keys.
                send = new HashMap<>();
                send.put("order_time", "0");
                // updateByteBit takes a mask: 16 is bit 4, the bit that setting the reservation
                // turns on and that updateUI reads as the reservation flag (custom_switch >> 4).
                send.put("custom_switch", DataPointUtil.updateByteBit(VcooPointCodeA7.getData(dataPointList, "custom_switch"), false, 16));
                // State 2 is what updateUI treats as powered but not running, so with the
                // reservation bit cleared the idle layout returns on the next update.
                send.put("dev_statu", "2");
                send.put("control_cmd", "16");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "ll_ordering");
                break;
            // Closing the supply banner is remembered in isCloseWarning, so treatSaltAndPolishes
            // keeps it hidden while the same hints stay current.
            case R.id.iv_close_warning:
                isCloseWarning = true;
                clWarning.setVisibility(View.GONE);
                break;
            // Opens a product detail page for whichever supply hint the banner is showing. A hint
            // text containing "盐" (salt) opens detail page 1 and any other hint opens page 2. When
            // the device has no model, a fixed default id is used in place of the model.
            case R.id.tv_find:
                // getCurrentItem indexes the adapter's data list, so this needs
                // treatSaltAndPolishes to have built the adapter. That happens whenever a supply
                // is short, which is when the banner and its button can be seen.
                Object obj = baseBannerAdapter.getDataList().get(viewpager.getCurrentItem());
                bundle.putString("url", TextUtils.isEmpty(deviceListBean.model) ?
                        (obj.toString().contains("盐") ?
                                Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=JWV10-A7&isLocal=1" :
                                Const.URL.BASE_NFC_URL + "/app/product/detail/2?id=JWV10-A7&isLocal=1")
                        :
                        (obj.toString().contains("盐") ?
                                Const.URL.BASE_NFC_URL + "/app/product/detail/1?id=" + deviceListBean.model + "&isLocal=1" :
                                Const.URL.BASE_NFC_URL + "/app/product/detail/2?id=" + deviceListBean.model + "&isLocal=1")
                );
                readyGo(WebViewActivityV2.class, bundle);
                break;
            // Acknowledging the finished wash sends state 2 with command 16. The timer is then
            // cancelled and onFinish is called by hand, because CountDownTimer.cancel does not
            // call onFinish; this resets the button text and isStartCountDown.
            case R.id.tv_countdown:
                send = new HashMap<>();
                send.put("dev_statu", "2");
                send.put("control_cmd", "16");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "treatWorkingState");
                if (finishCountDown != null) {
                    finishCountDown.cancel();
                    finishCountDown.onFinish();
                }
                break;
            case R.id.cv_scenes_test:
                switchLink(102);
                break;
            // Ends the running program after confirmation. It sends command 16 and separately
            // passes dev_statu 2 to tempUpdateUi.
            case R.id.cl_bottom_center: {
                workingStopDialog.tvTitle.setText("温馨提示");
                workingStopDialog.tvContent.setText("现在结束当前程序会影响洗涤效果!\n是否继续结束当前程序");
                workingStopDialog.tvLeft.setText("取消");
                workingStopDialog.tvRight.setText("确定");
                workingStopDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workingStopDialog.dismiss();

                        // This local map shadows the click handler's map, so the command holds
                        // only control_cmd.
                        Map<String, String> send = new HashMap<>();
                        send.put("control_cmd", "16");
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "ll_ordering");

                        Map<String, String> state = new HashMap<>();
                        state.put("dev_statu", "2");
                        tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(state));
                    }
                });
                workingStopDialog.setPopupGravity(Gravity.CENTER);
                workingStopDialog.showPopupWindow();
            }
            break;
            default:
                break;
        }
    }
    /**
     * Opens the reservation picker for the program currently selected. The selection popup is
     * synced to the running modes first; a main choice of -1 means no program is selected, and the
     * user gets a toast asking them to choose one before booking.
     */
    private void showSelectCleanOrdering() {
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        byte mainChoose = selectCleanProgramPopup.mMainChoose;
        if (mainChoose == -1) {
            ToastUtils.INSTANCE.showToast(getContext(), "请选择洗涤程序再进行预约");
            return;
        }

        // The picker gets the main mode and the current remaining time, and the same pair is
        // pushed again by onDataOrStatusChange while it is open.
        selectCleanOrderingPopup.setMainMode(mainChoose, mDishWashEntity.mRemainingTimeReal);
        selectCleanOrderingPopup.setPopupGravity(Gravity.BOTTOM);
        selectCleanOrderingPopup.showPopupWindow();
        // The listener is set after showing and replaces any earlier one. Confirming sends the
        // delay, the reservation bit, dev_statu 3 and command 4 in one command, then closes the
        // picker.
        selectCleanOrderingPopup.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> send = new HashMap<>();
                // Hours are sent as minutes: an orderHour of 3 becomes "180".
                send.put("order_time", selectCleanOrderingPopup.orderHour * 60 + "");
                // Mask 16 sets the same bit that cancelling clears and that updateUI reads to
                // detect a reservation.
                send.put("custom_switch", DataPointUtil.updateByteBit(VcooPointCodeA7.getData(dataPointList, "custom_switch"), true, 16));
                send.put("dev_statu", "3");
                send.put("control_cmd", "4");
                // In virtual mode the command also carries the mode's duration parsed from
                // WashMode and a first step of 1, giving the virtual device something to count
                // down.
                if (isVirtual) {
                    send.put("Remaining_Time", Integer.parseInt(WashMode.findMode(selectCleanProgramPopup.mMainChoose).getTime()) + "");
                    send.put("func_step", "1");
                }
                sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "showSelectCleanOrdering");
                selectCleanOrderingPopup.dismiss();
            }
        });
    }

    /**
     * Builds a new finish countdown of countDownTime seconds with one-second ticks and replaces
     * any previous one. The caller must call start(). For 120 seconds the timer runs 120000 ms and
     * each tick shows the whole seconds left, such as "好的(119s)".
     */
    private void startFinishCountDown(int countDownTime) {
        // Only one timer exists at a time, so a cancelled older timer cannot keep updating the
        // text after the new one starts.
        if (finishCountDown != null) {
            finishCountDown.cancel();
            finishCountDown = null;
        }

        finishCountDown = new CountDownTimer(countDownTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isStartCountDown = true;
                curFinishCountDownTime = (int) (millisUntilFinished / 1000);
                tvCountDown.setText("好的(" + curFinishCountDownTime + "s)");
            }

            // onFinish also runs when the code calls it by hand after cancel, so it is where the
            // flag and the plain "好的" text are reset.
            @Override
            public void onFinish() {
                isStartCountDown = false;
                tvCountDown.setText("好的");
            }
        };
    }

    /**
     * Toggles power from the entity's isPower. A powered device is asked for state 1, which
     * updateUI treats as off. An unpowered device is asked for state 2, the powered idle state,
     * with command 2.
     */
    private void powerSwitch() {
        Map<String, String> send = new HashMap<>();
        if (mDishWashEntity.isPower) {
            // 已经上电
            send.put("dev_statu", "1");
            send.put("control_cmd", "4");
            // When switching a powered device whose running step is 0, the command also carries
            // func_step 1.
            if (mDishWashEntity.mRunningStep == 0) {
                send.put("func_step", "1");
            }
        } else {
            // 没有上电
            send.put("dev_statu", "2");
            send.put("control_cmd", "2");
        }

        sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "powerStat");
    }

    /**
     * Starts the program chosen in the selection popup by sending state 3 (shown as working) with
     * command 4. A device already working or paused only gets a toast saying it is cleaning.
     */
    private void startProgram() {
        if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
            ToastUtils.INSTANCE.showToast(getContext(), "清洗中");
            return;
        }

        // Syncing the popup to the entity's running modes makes mMainChoose reflect the device's
        // current main mode.
        selectCleanProgramPopup.setChooseMode(mDishWashEntity.mRunMainMode, mDishWashEntity.mRunAttachMode);
        Map<String, String> send = new HashMap<>();

        send.put("dev_statu", "3");
        send.put("control_cmd", "4");

        // The loop has no break, so the last mode whose mainCode matches wins; with no match the
        // first mode of the product is used.
        DeviceV12A7Info.MainModeInfo modeInfo = null;
        for (DeviceV12A7Info.MainModeInfo info : allModeList) {
            if (info.mainCode == selectCleanProgramPopup.mMainChoose) {
                modeInfo = info;
            }
        }
        if (modeInfo == null) {
            modeInfo = allModeList.get(0);
        }
        // A virtual device is given a fixed remaining time of 666 so it shows a running countdown.
        if (isVirtual) {
            send.put("Remaining_Time", "666");
        }

        ArrayList<DeviceV12A7Info.Routine> routine = modeInfo.routine;
        HashMap<String, Object> map = new HashMap<>();
        if (routine != null && routine.size() > 0) {
            map.put("func_step", routine.get(0).routineCode + "");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "startProgram");
    }

    /**
     * Adds one step of the progress strip: a 40dp icon to llIv and a 40dp label to llTv, plus a
     * stretching connector after every step except the last. The icon compares the step's routine
     * code with mDishModePosition. A lower code is done, an equal code is current, and a higher
     * code is waiting, which treats routine codes as rising along the steps.
     */
    private void newView(DeviceV12A7Info.Routine[] mModeValues, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageViewParams.height = SysUtils.dp2px(40);
        imageViewParams.width = SysUtils.dp2px(40);
        imageView.setLayoutParams(imageViewParams);

        // Example: with mDishModePosition 2, steps coded 1, 2, 3 show done, current and waiting.
        if (mDishModePosition > mModeValues[position].routineCode) {
            GlideUtils.loadUrl(mContext, R.drawable.icon_green_ok, imageView);
        } else if (mDishModePosition == mModeValues[position].routineCode) {
            // The current step shows an error icon on error, a pause icon when the door is open or
            // the device is paused (state 4), and otherwise a rotating running icon.
            if (mDishWashEntity.isError) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_red_error_run, imageView);
            } else if (mDishWashEntity.isOpenDoor || mDishWashEntity.mDeviceState == 4) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_red_pause, imageView);
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
            }
        } else {
            // A program with a single step shows that step as running even when its code is above
            // the current position.
            if (mModeValues.length == 1) {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_running, imageView);
                imageView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_anim));
            } else {
                GlideUtils.loadUrl(mContext, R.drawable.icon_green_wait, imageView);
            }
        }

        // The 12dp padding on every side shrinks the drawn icon inside its 40dp box.
        imageView.setPadding(SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12), SysUtils.dp2px(12));
        llIv.addView(imageView);

        // Labels keep the same 40dp width as icons so each label sits under its icon.
        TextView textView = new TextView(mContext);
        textView.setText(mModeValues[position].name);
        textView.setTextSize(14);
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textViewParams.height = SysUtils.dp2px(40);
        textViewParams.width = SysUtils.dp2px(40);
        textView.setLayoutParams(textViewParams);
        textView.setGravity(Gravity.CENTER);
        llTv.addView(textView);

        // Only steps before the last get a connector, so n steps add n-1 connectors to each row.
        if (mModeValues.length - 1 > position) {
            View lineView = new View(mContext);
            LinearLayout.LayoutParams cl_unfinished_viewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            cl_unfinished_viewParams.height = SysUtils.dp2px(4);
            cl_unfinished_viewParams.width = SysUtils.dp2px(0);
            // A completed step's connector uses -13dp margins instead of -12dp and the theme
            // colour instead of its transparent variant.
            if (mDishModePosition > mModeValues[position].routineCode) {
                cl_unfinished_viewParams.setMargins(SysUtils.dp2px(-13), 0, SysUtils.dp2px(-13), 0);
            } else {
                cl_unfinished_viewParams.setMargins(SysUtils.dp2px(-12), 0, SysUtils.dp2px(-12), 0);
            }
            lineView.setLayoutParams(cl_unfinished_viewParams);
            if (mDishModePosition > mModeValues[position].routineCode) {
                lineView.setBackgroundColor(getResources().getColor(R.color.colorAppTheme));
            } else {
                lineView.setBackgroundColor(getResources().getColor(R.color.colorAppThemeTrans));
            }
            llIv.addView(lineView);

            // The label row gets a transparent spacer with the same weight, so labels stay aligned
            // with the icons above.
            View lineView_tv = new View(mContext);
            LinearLayout.LayoutParams cl_unfinished_viewParams_tv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            cl_unfinished_viewParams_tv.height = SysUtils.dp2px(4);
            cl_unfinished_viewParams_tv.width = SysUtils.dp2px(0);
            cl_unfinished_viewParams_tv.setMargins(SysUtils.dp2px(-1), 0, SysUtils.dp2px(-1), 0);
            lineView_tv.setLayoutParams(cl_unfinished_viewParams_tv);
            lineView_tv.setBackgroundColor(getResources().getColor(R.color.transparent));
            llTv.addView(lineView_tv);
        }
    }

    /**
     * Develop-only scene test: posts a one-key link request with the given sysType. On success the
     * device list is reloaded from page 1, and getAllDevice then drives the paired device.
     */
    private void switchLink(int idx) {
        // A TreeMap keeps the parameters in key order when they are passed to the signing helper.
        // The sign is added after it is computed, so it is not part of its own input.
        TreeMap<String, Object> params = new TreeMap<>();

        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());

        params.put("sysType", idx);
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));

        // The loading dialog opens on subscribe and is handed to the subscriber; only response
        // code 200 continues the flow.
        userService.postOneKeyLink(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                LogUtil.e("改变场景功能成功");
                                currentPage = 1;
                                getAllDevice();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Shows or clears the error popup from the current data points. It returns false and dismisses
     * both popups when err_code is empty or "0". Otherwise it returns true, even when the entity's
     * error list is empty and nothing is shown. One error uses the single popup; two or more use
     * the multi popup.
     */
    private boolean treatError() {
        // 错误
        String err = VcooPointCodeA7.getData(dataPointList, "err_code");
        // err_code is read from dataPointList directly, while the messages come from
        // mDishWashEntity, so the entity should already be updated from the same list.
        if (TextUtils.isEmpty(err) || "0".equals(err)) {
            isShowErrorDialog = false;
            //没有错误了，关闭弹窗
            if (mWarningOtherPopUp_green != null && mWarningOtherPopUp_green.isShowing()) {
                mWarningOtherPopUp_green.dismiss();
            }
            if (mWarningOtherMultiPopUp_green != null && mWarningOtherMultiPopUp_green.isShowing()) {
                mWarningOtherMultiPopUp_green.dismiss();
            }
            return false;
        }
        // The message titles come from mDishWashEntity.deviceErrorMessages, filled when updateUI
        // last passed the list to setData.
        ArrayList<DeviceErrorMessage> list = mDishWashEntity.deviceErrorMessages;
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                mWarningOtherPopUp_green.tvMessage.setText("洗碗机出现" + list.get(0).title);
                mWarningOtherPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWarningOtherPopUp_green.dismiss();
                        // "View details" dismisses the popup and, if another screen is on top,
                        // reopens this screen with the same extras.
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherV12A7ForVcooActivityTemp)) {
                            readyGo(DeviceInfoDishWasherV12A7ForVcooActivityTemp.class, getIntent().getExtras());
                        }
                    }
                });
                // Only the single-error path sets isShowErrorDialog.
                if (!mWarningOtherPopUp_green.isShowing()) {
                    isShowErrorDialog = true;
                    mWarningOtherPopUp_green.setPopupGravity(Gravity.CENTER);
                    // When this activity is not in the foreground, the popup is anchored to the
                    // content view of whatever activity is on top, so the warning still appears.
                    if (SysUtils.isForeground(this)){
                        mWarningOtherPopUp_green.showPopupWindow();
                    }else {
                        mWarningOtherPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            } else {
                // Three or more errors name the first two and add a "and several faults" ending.
                // Exactly two name both; for example titles A, B, C give "A、B等多个故障。".
                if (list.size() > 2) {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现" + list.get(0).title + "、" + list.get(1).title + "等多个故障。");
                } else {
                    mWarningOtherMultiPopUp_green.tvMessage.setText("洗碗机出现" + list.get(0).title + "、" + list.get(1).title);
                }
                mWarningOtherMultiPopUp_green.tvCancel.setText("查看详情");
                mWarningOtherMultiPopUp_green.tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWarningOtherMultiPopUp_green.dismiss();
                        if (!(ActivityUtils.getTopActivity() instanceof DeviceInfoDishWasherV12A7ForVcooActivityTemp)) {
                            readyGo(DeviceInfoDishWasherV12A7ForVcooActivityTemp.class, getIntent().getExtras());
                        }
                    }
                });
                mWarningOtherMultiPopUp_green.setPopupGravity(Gravity.CENTER);
                if (!mWarningOtherMultiPopUp_green.isShowing()) {
                    if (SysUtils.isForeground(this)){
                        mWarningOtherMultiPopUp_green.showPopupWindow();
                    }else {
                        mWarningOtherMultiPopUp_green.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shows a vertical banner that rotates supply hints when rinse aid or salt is short, and hides
     * it when both are enough. The adapter is rebuilt only when the hint list changes, so repeated
     * updates with the same shortage keep the running banner as it is.
     */
    private void treatSaltAndPolishes() {
        // Both supplies enough: the banner is hidden and the close flag cleared, so a later
        // shortage shows the banner again.
        if (mDishWashEntity.isEnoughSaltState && mDishWashEntity.isEnoughPolishesState) {
            isCloseWarning = false;
            clWarning.setVisibility(View.GONE);
        } else {
            // The rinse-aid hint comes before the salt hint, so with both short the banner starts
            // with rinse aid.
            ArrayList<String> list = new ArrayList<>();
            if (!mDishWashEntity.isEnoughPolishesState) {
                list.add("缺少亮碟剂啦，会影响干燥效果，请及时添加。");
            }
            if (!mDishWashEntity.isEnoughSaltState) {
                list.add("缺少专用盐啦，会影响洗净效果，请及时添加。");
            }

            boolean isUpdate = false;
            // The lists are compared as JSON text, so a change in wording or order counts as an
            // update.
            if (!GsonUtils.toJson(list).equals(GsonUtils.toJson(allTopHints))) {
                allTopHints.clear();
                allTopHints.addAll(list);
                isUpdate = true;
            }

            // The first shortage after start-up, or any change in the hints, stops the old banner
            // and builds a new adapter from the fresh list.
            if (isUpdate || baseBannerAdapter == null) {
                if (baseBannerAdapter != null) {
                    baseBannerAdapter.stopPlay();
                }

                // Each page inflates the item layout and shows the hint at that position.
                baseBannerAdapter = new BaseBannerAdapter(mContext, list, viewpager) {
                    @Override
                    public View getView(Object mPosition, int pos) {
                        View view = View.inflate(DeviceInfoDishWasherV12A7ForVcooActivityTemp.this.mContext, R.layout.layout_device_info_dish_washer_v12_a7_for_vcoo_activity_temp, null);
                        TextView bannerTitle = view.findViewById(R.id.text_tv);
                        bannerTitle.setText((String) getDataList().get(pos));
                        return view;
                    }
                };

                // Scrolling by hand is turned off; pages move only through startPlayV2.
                viewpager.setPageTransformer(false, new VerticalPageTransformer());
                viewpager.setNoScroll(true);
                viewpager.setAdapter(baseBannerAdapter);
                baseBannerAdapter.startPlayV2();
            }

            // A banner the user closed stays hidden while the hints are unchanged. For example,
            // closing a salt-only banner keeps it away until rinse aid also runs short, which
            // changes the list and reopens it.
            if (isCloseWarning) {
                if (!isUpdate) {
                    return;
                } else {
                    isCloseWarning = false;
                }
            }

            if (clWarning.getVisibility() != View.VISIBLE) {
                clWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the working-state command. With on true it asks for state 2 with command 16. With on
     * false it pauses a working device (state 3 to 4, command 8) or resumes a paused one (state 4
     * to 3, command 4), and does nothing in any other state.
     */
    private void treatWorkingState(boolean on) {
        if (on) {
            Map<String, String> send = new HashMap<>();
            send.put("dev_statu", "2");
            send.put("control_cmd", "16");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "treatWorkingState");
        } else {
            if (mDishWashEntity.mDeviceState == 3) {
                //现在是工作中，点击暂停
                Map<String, String> send = new HashMap<>();
                send.put("dev_statu", "4");
                send.put("control_cmd", "8");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "treatWorkingState");
            } else if (mDishWashEntity.mDeviceState == 4) {
                //现在是暂停状态，点击启动
                Map<String, String> send = new HashMap<>();
                send.put("dev_statu", "3");
                send.put("control_cmd", "4");
                sendData(deviceListBean.deviceId, GsonUtils.toJson(send), "treatWorkingState");
            }
        }
    }

    /**
     * Redraws the whole screen from dataPointList. After the base refresh and a liveness check, it
     * works out isOnline, feeds the list to mDishWashEntity, and derives power and reservation.
     * When online, it chooses one layout: error, idle with program cards, working or paused with
     * the step strip, finished with a countdown, reserved, or off. A door-open note can overlay
     * the idle, working and reserved layouts. When offline, nothing below the data step changes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updateUI() {
        super.updateUI();

        // A redraw that arrives after the activity is finishing is dropped before it touches any
        // view.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        // Online comes from the latest pushed status when there is one, otherwise from the device
        // list entry; virtual devices always count as online.
        if (!isVirtual) {
            isOnline = deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1;
        } else {
            isOnline = true;
        }

        // With no data points the method stops after setting isOnline, leaving the current layout
        // in place.
        if (dataPointList == null || dataPointList.size() == 0) {
            return;
        }

        mDishWashEntity.setData(dataPointList);

        // Every state above 1 counts as powered: states 0 and 1 draw the off layout, while 2, 3, 4
        // and 6 draw powered ones.
        mDishWashEntity.isPower = mDishWashEntity.mDeviceState > 1;

        //进行了洗涤程序的预约
        mDishWashEntity.isSwitchReservation = ((mDishWashEntity.custom_switch >> 4) & 1) == 1;

        Log.e(TAG, "主程序：" + mDishWashEntity.mRunMainMode + "附加程序：" + mDishWashEntity.mRunAttachMode + "洗涤时间：" + mDishWashEntity.mRemainingTimeReal);

        // An offline device keeps whatever layout was drawn last, because every redraw step sits
        // inside this branch.
        if (isOnline) {
            // The error popup is raised here only for virtual devices or on the first data load;
            // later errors come through the err_code push handler.
            if (isVirtual || isFirstGetData) {
                treatError();
            }

            treatSaltAndPolishes();

            /***************************Ui数据刷新**************************/
            cdWork.setVisibility(View.GONE);
            clWorking.setVisibility(View.VISIBLE);
            clWorkingFinish.setVisibility(View.GONE);

            // Each online pass starts from a working-card reset: the step card and finish panel
            // are hidden, the working panel is shown, and the hint texts and stop button are
            // cleared.
            dishWasherView.setDishWashA7Entity(mDishWashEntity, isOnline);

            tvErrorHint.setVisibility(View.GONE);
            tvDeviceStatus.setVisibility(View.GONE);
            tvDeviceHint.setText("");

            clBottomCenter.setVisibility(View.GONE);

            if (mDishWashEntity.isPower) {
                //已经上电
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_white);
                if (isFirstGetData) {
                    checkIsDoorOpen();
                }
                // Error layout: program, reservation and start controls are hidden, the error hint
                // is shown, and the power button stays available as "关机" (power off).
                if (mDishWashEntity.isError) {
                    ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                    clBottomRight.setVisibility(View.GONE);
                    cdWork.setVisibility(View.GONE);
                    cvCleanProgram.setVisibility(View.GONE);
                    cvOrder.setVisibility(View.GONE);

                    tvDeviceStatus.setVisibility(View.GONE);
                    tvBottomHint.setVisibility(View.GONE);
                    llOrdering.setVisibility(View.GONE);
                    tvErrorHint.setVisibility(View.VISIBLE);
                    bg.setVisibility(View.GONE);
                    ImmersionBar.with(this).
                            statusBarView(viewTop).
                            statusBarDarkFont(true).init();
                    tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                    tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                    tvBottomLeft.setText("关机");
                    ivBottomLeft.setImageResource(R.mipmap.power_off_big);

                } else {
                    tvErrorHint.setVisibility(View.GONE);
                    // A powered device with no reservation bit gets the idle controls: power off,
                    // start, program card and reservation card, on a light background with white
                    // header icons.
                    if (!mDishWashEntity.isSwitchReservation) {
                        ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                        tvBottomLeft.setText("关机");

                        ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_3);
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
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left_white, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_steamed_machine_f95_tv_right, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));

                        // Writes the running program's name into the program card; the status
                        // lines below reuse that text.
                        checkWashMode();

                        // States 3, 4 and 6 mean a program is active or has finished; any other
                        // powered state resets the finish countdown.
                        if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4
                                || mDishWashEntity.mDeviceState == 6) {
                            // Finished: the finish panel replaces the working panel and the
                            // countdown starts unless one is already running.
                            if (mDishWashEntity.isFinish) {
                                //完成状态
                                mDishModePosition = 0;

                                clWorking.setVisibility(View.GONE);
                                clWorkingFinish.setVisibility(View.VISIBLE);

                                cvCost.setVisibility(View.GONE);

                                if (!isStartCountDown) {
                                    // On updates after the first load the countdown runs a fixed 2
                                    // minutes. On the first load it resumes from the device's own
                                    // finishCountDown, in seconds.
                                    if (!isFirstGetData) {
                                        startFinishCountDown(2 * 60);
                                        finishCountDown.start();
                                    } else {
                                        startFinishCountDown(mDishWashEntity.finishCountDown);
                                        finishCountDown.start();
                                    }
                                }
                            } else {
                                // Still running or paused: any finish countdown is stopped and
                                // reset through onFinish.
                                if (finishCountDown != null) {
                                    finishCountDown.cancel();
                                    finishCountDown.onFinish();
                                }

                                // The "end program" button appears only in this running or paused
                                // layout.
                                clBottomCenter.setVisibility(View.VISIBLE);

                                //工作中状态或者暂停状态
                                cvCleanProgram.setVisibility(View.GONE);
                                cvOrder.setVisibility(View.GONE);

                                ivBottomLeft.setImageResource(R.mipmap.power_off_big);
                                tvBottomLeft.setText("关机");
                                if (mDishWashEntity.mDeviceState == 4) {
                                    ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right_2);
                                    tvBottomRight.setText("继续");
                                }
                                if (mDishWashEntity.mDeviceState == 3) {
                                    ivBottomRight.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_right);
                                    tvBottomRight.setText("暂停");

                                    // Once the device is working, the selection and reservation
                                    // pickers are closed so no stale choice can be sent.
                                    if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                                        selectCleanProgramPopup.dismiss();
                                    }
                                    if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                                        selectCleanOrderingPopup.dismiss();
                                    }
                                }

                                tvDeviceStatus.setVisibility(View.VISIBLE);
                                tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textGreenA6));
                                tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                // The status line reads "working" or "paused" followed by the
                                // program text that checkWashMode just wrote.
                                if (mDishWashEntity.mDeviceState == 3) {
                                    tvDeviceStatus.setText("工作中 丨 " + tvCleanProgram.getText().toString());
                                } else if (mDishWashEntity.mDeviceState == 4) {
                                    tvDeviceStatus.setText("暂停中 丨 " + tvCleanProgram.getText().toString());
                                }

                                //展示运行模式
                                int length = mDishWashEntity.steps.size();
                                // Steps are copied into an array so newView can index them and
                                // read the step count.
                                DeviceV12A7Info.Routine[] mModeValues = new DeviceV12A7Info.Routine[length];

                                mDishWashEntity.steps.toArray(mModeValues);

                                // The strip is rebuilt only when the program has steps and no
                                // rebuild is already in progress.
                                if (length != 0 && !isRefreshing) {
                                    isRefreshing = true;
                                    cdWork.setVisibility(View.VISIBLE);

                                    // Animations are cleared before the views are removed, so the
                                    // rotating icon of the old running step stops.
                                    for (int i = 0; i < llIv.getChildCount(); i++) {
                                        llIv.getChildAt(i).clearAnimation();
                                    }
                                    llIv.removeAllViews();
                                    llTv.removeAllViews();

                                    // The result is mDishWashEntity.mRunningStep when that code is
                                    // one of the steps, otherwise the first step's code. For
                                    // example, codes 1, 2, 3 with running step 2 give 2, and
                                    // running step 5 gives 1.
                                    for (int i = 0; i < length; i++) {
                                        if (mModeValues[i].routineCode == mDishWashEntity.mRunningStep) {
                                            for (int j = 0; j < length; j++) {
                                                if (mModeValues[j].routineCode == mDishWashEntity.mRunningStep) {
                                                    //找到当前步骤的位置
                                                    mDishModePosition = mModeValues[j].routineCode;
                                                    break;
                                                }
                                            }
                                            break;
                                        }
                                        mDishModePosition = mModeValues[0].routineCode;
                                    }

                                    // Steps are added in array order, so the strip reads left to
                                    // right in the entity's step order.
                                    for (int i = 0; i < length; i++) {
                                        //创建步骤
                                        newView(mModeValues, i);
                                    }

                                    isRefreshing = false;
                                }
                            }
                        } else {
                            // In other powered states (such as idle state 2) the countdown flag is
                            // reset and any timer is stopped, so a later finish starts a fresh
                            // countdown.
                            isStartCountDown = false;
                            if (finishCountDown != null) {
                                finishCountDown.cancel();
                                finishCountDown.onFinish();
                            }
                        }
                    } else {
                        // Reservation set: dark header, program name rebuilt from the running
                        // modes, program and reservation cards hidden, and the cancel-reservation
                        // row shown with a note that the start time may lag slightly due to the
                        // network.
                        ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);
                        ImmersionBar.with(this).
                                statusBarView(viewTop).statusBarDarkFont(true).init();
                        tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                        tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

                        //进行了预约
                        DeviceV12A7Info.MainModeInfo modeInfo = null;
                        // Same lookup as checkWashMode: the last match wins and the first mode is
                        // the fallback. Here the add-on name is appended whenever findMode returns
                        // one.
                        for (DeviceV12A7Info.MainModeInfo info : allModeList) {
                            if (info.mainCode == mDishWashEntity.mRunMainMode) {
                                modeInfo = info;
                            }
                        }
                        if (modeInfo == null) {
                            modeInfo = allModeList.get(0);
                        }
                        String name = modeInfo.name;
                        DeviceV12A7Info.AttachMode attachMode = DeviceV12A7Info.AttachMode.findMode(mDishWashEntity.mRunAttachMode, deviceListBean.productKey);
                        if (attachMode != null) {
                            name += " + " + attachMode.name;
                        }

                        tvCleanProgram.setText(name);

                        bg.setVisibility(View.GONE);
                        cvCleanProgram.setVisibility(View.GONE);
                        cvOrder.setVisibility(View.GONE);

                        // llOrdering is the row whose click cancels the reservation.
                        llOrdering.setVisibility(View.VISIBLE);
                        llPower.setVisibility(View.GONE);
                        tvBottomHint.setVisibility(View.VISIBLE);
                        tvBottomHint.setText("预约启动时间可能因网络原因稍有延迟，请谅解");

                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textGreenA6));
                        tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                        tvDeviceStatus.setText("预约中 丨 " + tvCleanProgram.getText().toString());

                        // Pickers still open are closed, since the reservation is now set on the
                        // device.
                        if (selectCleanProgramPopup != null && selectCleanProgramPopup.isShowing()) {
                            selectCleanProgramPopup.dismiss();
                        }
                        if (selectCleanOrderingPopup != null && selectCleanOrderingPopup.isShowing()) {
                            selectCleanOrderingPopup.dismiss();
                        }
                    }

                    // An open door overrides the status line in red. It reads "door open, paused"
                    // in states 3 and 4 and "door open" otherwise.
                    if (mDishWashEntity.isOpenDoor) {
                        tvDeviceStatus.setVisibility(View.VISIBLE);
                        tvDeviceStatus.setTextColor(mContext.getResources().getColor(R.color.textRedA6));
                        tvDeviceStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_device_info_dish_washer_a7_tv_device_status, 0, 0, 0);
                        if (mDishWashEntity.mDeviceState == 3 || mDishWashEntity.mDeviceState == 4) {
                            tvDeviceStatus.setText("门已开 丨 暂停中");
                        } else {
                            tvDeviceStatus.setText("门已开");
                        }
                    }
                }
            } else {
                // Off layout: power-on button only, dark header, every popup and dialog closed,
                // and the countdown flag cleared.
                isStartCountDown = false;
                if (mDishWashEntity.isDryStatus) {
                    byte mDishModePosition = mDishWashEntity.mRunningStep;
                }
                ivDeviceInfoH5.setImageResource(R.mipmap.icon_device_info_h5_black);

                llPower.setVisibility(View.VISIBLE);
                ivBottomLeft.setImageResource(R.mipmap.ic_device_info_dish_washer_a7_iv_bottom_left);
                tvBottomLeft.setText("开机");
                clBottomRight.setVisibility(View.GONE);

                bg.setVisibility(View.GONE);
                cvCleanProgram.setVisibility(View.GONE);
                cvOrder.setVisibility(View.GONE);

                llOrdering.setVisibility(View.GONE);
                tvDeviceStatus.setVisibility(View.GONE);
                tvBottomHint.setVisibility(View.GONE);

                ImmersionBar.with(this).
                        statusBarView(viewTop).
                        statusBarDarkFont(true).init();
                tvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_arrow_left, 0, 0, 0);
                tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.jh6i_more, 0, 0, 0);
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.Black));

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
                // While the device is in its dry status with running step 0 and the fan or drying
                // is running, the off screen explains that it is periodically draining residual
                // water and moisture, and that tapping power on still works.
                if (mDishWashEntity.isDryStatus && mDishWashEntity.mRunningStep == 0) {
                    if (mDishWashEntity.isFAnRunning || mDishWashEntity.isDryStatusRunning) {
                        tvBottomHint.setVisibility(View.VISIBLE);
                        tvBottomHint.setText("如需使用洗碗机请直接点击开机");
                        tvDeviceHint.setText("洗碗机正在定期排除残水、排除湿气、释放活氧抑菌净味。");
                    }
                }
            }
        }
    }

    /**
     * Writes the running program's name to the card and returns its mode info. The main name comes
     * from the last mode whose code matches, or from the first mode. The add-on name is appended
     * only when that mode has add-on modes and findMode returns one, giving for example "Name +
     * Add-on".
     */
    private DeviceV12A7Info.MainModeInfo checkWashMode() {
        String name = null;
        DeviceV12A7Info.MainModeInfo modeInfo = null;
        for (DeviceV12A7Info.MainModeInfo info : allModeList) {
            if (info.mainCode == mDishWashEntity.mRunMainMode) {
                modeInfo = info;
            }
        }

        if (modeInfo == null) {
            modeInfo = allModeList.get(0);
        }
        name = modeInfo.name;
        if (modeInfo.attachMode.size() > 0) {
            DeviceV12A7Info.AttachMode attachMode = DeviceV12A7Info.AttachMode.findMode(mDishWashEntity.mRunAttachMode, deviceListBean.productKey);
            if (attachMode != null) {
                name += " + " + attachMode.name;
            }
        }

        tvCleanProgram.setText(name);

        return modeInfo;
    }

    /**
     * Loads the family's devices 20 per page, calling itself until it has as many as totalRecords.
     * When the list is complete it looks for the device whose product key matches the YA05
     * steamed-machine constant. If that device is online, it sends it an ordered command list
     * through sendDataForSpecialThis; otherwise it shows a toast.
     */
    private void getAllDevice() {
        // Keys are kept sorted for the signing helper, and the sign is added last so it is not
        // part of its own input.
        TreeMap<String, String> params = new TreeMap<>();

        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        params.put("currentPage", currentPage + "");
        params.put("pageSize", 20 + "");

        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
        // Only the first page opens the loading dialog; later pages subscribe with an empty action
        // so the dialog is not reopened mid-load.
        deviceService.postDeviceList((Map) params)
                .doOnSubscribe(currentPage == 1 ? dialogLoad : disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<DeviceListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                    @Override
                    public void onNext(RespMsg<DeviceListBean> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            // Page 1 starts a new list, so a reload begun by switchLink never
                            // keeps devices from an earlier load.
                            if (currentPage == 1) {
                                allDevice = new ArrayList<>();
                                allDevice.addAll(respMsg.data.list);
                            } else {
                                allDevice.addAll(respMsg.data.list);
                            }
                            currentPage++;
                            // Example: with totalRecords 45, three requests run, leaving 20, 40
                            // and then 45 devices, and only the third reaches the device search.
                            if (respMsg.data.totalRecords > allDevice.size()) {
                                getAllDevice();
                            } else {
                                boolean hasSteamedMachine = false;
                                DeviceListBean.ListBean steamedMachine = null;
                                // The loop has no break, so with several matching devices the last
                                // one in the list is used.
                                for (DeviceListBean.ListBean item : allDevice) {
                                    if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_YA05.equals(item.productKey)) {
                                        hasSteamedMachine = true;
                                        steamedMachine = item;
                                    }
                                }

                                if (hasSteamedMachine) {
                                    if (steamedMachine.status == 1) {
                                        DevicePointsYa05Entity deviceEntity = new DevicePointsYa05Entity();
                                        deviceEntity.setData(steamedMachine.propertyStatus);
                                        ArrayList<LinkedHashMap<String, String>> list = new ArrayList<>();

                                        LinkedHashMap<String, String> send = new LinkedHashMap<>();
                                        LinkedHashMap<String, String> send1 = new LinkedHashMap<>();
                                        LinkedHashMap<String, String> send2 = new LinkedHashMap<>();

                                        // The command list is built in order: power on first when
                                        // the device is off, also setting runStat 0 when it reads
                                        // "1". Next, when devMode is 2 to 5, mode 1 and runStat 0.
                                        // Last comes a fixed program command, which is always
                                        // added.
                                        if (deviceEntity.isPower == false) {
                                            // 关机我就开机
                                            send.put("devMode", "1");
                                            send.put("powerStat", "1");
                                            if ("1".equals(deviceEntity.runStat)) {
                                                send.put("runStat", "0");
                                            }
                                            list.add(send);
                                        }

                                        if (deviceEntity.devMode.equals("2") || deviceEntity.devMode.equals("3") || deviceEntity.devMode.equals("4") || deviceEntity.devMode.equals("5")) {
                                            send1.put("devMode", "1");
                                            send1.put("runStat", "0");
                                            list.add(send1);
                                        }

                                        send2.put("cMode1a", "2");
                                        send2.put("cSubMode1a", "5");
                                        send2.put("cUTemp1a", "200");
                                        send2.put("cDTemp1a", "200");
                                        send2.put("cTime1a", "5");
                                        send2.put("devMode", "2");
                                        send2.put("cTNum", "1");
                                        send2.put("id", "125");
                                        send2.put("runStat", "1");
                                        list.add(send2);

                                        // The list is sent one entry at a time, and the next entry
                                        // goes only after the previous one is acknowledged.
                                        sendDataForSpecialThis(steamedMachine.deviceId, steamedMachine.model, list, "产线测试");


                                    } else {
                                        ToastUtils.INSTANCE.showToast(getContext(), "没蒸烤一体机离线了");
                                    }
                                } else {
                                    ToastUtils.INSTANCE.showToast(getContext(), "没有蒸烤一体机可以联动的设备");
                                }

                            }
                        }
                    }
                });
    }
    /**
     * Sends the first command of the list and, on an acknowledged reply, removes it and recurses,
     * so the list is used up in order and an empty list ends the chain. A reply with any code
     * other than 2000 stops the chain, leaving the rest of the list unsent. The list is changed in
     * place, so the caller must not reuse it.
     */
    public void sendDataForSpecialThis(String deviceId, String model, ArrayList<LinkedHashMap<String, String>> list, String location) {
        if(list == null || list.size() == 0){
            return;
        }
        // Only the first entry goes out per request, as a single JSON object.
        String messageContent = GsonUtils.toJson(list.get(0));

        Log.e(TAG, mContext.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        // Debug, develop and developer-phone builds also show the outgoing JSON as a toast.
        if (BaseActivity.isDebugMode(mContext) || APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            ToastUtils.INSTANCE.showToast(getContext(), messageContent);
        }
        // A real device id is needed for the network path; an empty id or the virtual id "0" goes
        // to the else branch.
        if (!TextUtils.isEmpty(deviceId) && !"0".equals(deviceId)) {
            // Parameters are kept sorted for the signing helper. The request carries a 5000
            // timeout value, the device model and a split flag, and the sign goes in last.
            TreeMap<String, String> params = new TreeMap<>();

            params.put("accessToken", APP.getToken());
            params.put("deviceId", !TextUtils.isEmpty(deviceId) ? deviceId : "0");
            params.put("messageContent", messageContent);
            params.put("timeout", "5000");
            params.put("model", model);

            params.put("timestamp", SysUtils.getTime());
            params.put("accessKeyId", Const.ACCESS_KEY_ID);
            params.put("split", "true");
            params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));
            // the access token is left out of the log
            TreeMap<String, String> logParams = new TreeMap<>(params);
            logParams.remove("accessToken");
            Log.e(TAG, mContext.getClass().getSimpleName() + " sendData:" + GsonUtils.toJson(logParams));
            Log.e(TAG, "location:" + location);
            // The service is created on first use and reused for the rest of the chain.
            if (smartRecipesService == null) {
                smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
            }
            // The non-dismissing loading dialog is used so it stays up between chained requests.
            smartRecipesService.postDeviceRrpcForVMenu((Map) params)
                    .doOnSubscribe(noDismissdialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<SpecialRrpcRespone>>(mContext, noDismissdialogLoad) {
                        @Override
                        public void onNext(RespMsg<SpecialRrpcRespone> netObjectRespMsg) {
                            try {
                                super.onNext(netObjectRespMsg);
                                // 2000 is the only code that advances the chain; the exception
                                // guard keeps a failing step from crashing the screen.
                                if (netObjectRespMsg.code == 2000) {
                                    list.remove(0);
                                    sendDataForSpecialThis(deviceId, model, list, "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // For an empty or "0" device id, isBlock is cleared, the first command is dropped
            // without being sent, and the remaining list goes to the base-class
            // sendDataForSpecial.
            isBlock = false;
            list.remove(0);
            sendDataForSpecial(deviceId, model, list, "");
        }
    }
}
