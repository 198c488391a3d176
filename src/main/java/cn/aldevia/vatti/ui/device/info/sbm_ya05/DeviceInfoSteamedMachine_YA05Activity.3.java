package cn.aldevia.vatti.ui.device.info.sbm_ya05;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya05.VcooPointCodeYa05;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigYa05Popup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopup;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.http.service.UserService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewYA05;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Device-detail screen for the YA05 steamer. It binds the layout, reads the device and product
 * from the intent, builds the dialogs it shows, and can run against virtual point data.
 */
public class DeviceInfoSteamedMachine_YA05Activity extends BaseDeviceInfoActivity {

    View bg1;
    View bg2;
    ConstraintLayout bg;
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;

    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    NestedScrollView sv;

    CircleImageView ivGif;
    Banner banner;
    MagicIndicator magicIndicator;
    SteamingMachineViewYA05 steamingMachineView;
    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookMode;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSmartRecipe;
    ImageView ivCustomRecipe;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;
    CardView cvCustomRecipe;
    ImageView ivCookHelper;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    ImageView ivArrowRightCookHelper;
    CardView cvCookHelper;
    ImageView ivLight;
    TextView tvNoColdWater;
    SwitchView svLight;
    ImageView ivWaterTank;
    TextView tvFallWaterShower;
    SwitchView svWaterTank;
    CardView cvSwitch;
    ImageView ivClean;
    TextView tvClean;
    TextView tvCleanHint;
    ImageView ivArrowRightClean;
    CardView cvClean;
    LinearLayout clWorking;
    TextView tvErrorHint;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;

    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceStatus;
    View view1;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    ConstraintLayout clTvShowPreheat;
    TextView tvDeviceStatusHint;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    TextView tvDelayCook;
    TextView tvCollection;
    LinearLayout llCookFinish;
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun;
    LinearLayout llBottom;
    LinearLayout llWaterLevel;
    ImageView ivWaterLevel;
    ImageView iv1;
    ConstraintLayout clProbeMode;


    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;
    TextView tvWaterLevel;
    ConstraintLayout clWaterTank;
    ImageView ivDeviceInfoH5;
    TextView tvScenesTest;
    CardView cvScenesTest;
    private DeviceListBean.ListBean deviceListBean;
    private SelectProgramPopup selectProgramPopUp;
    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog waterTankOutPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    private ConfigYa05Popup configYa05PopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private UserService userService;

    private DevicePointsYa05Entity mEntity;

    /**
     * Binds every view, wires click handlers, reads intent extras, creates the network service
     * clients, sets up virtual mode when requested, and prepares all popups once for reuse. The
     * order of these steps matters where noted below.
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

        // Every clickable control routes to the single onViewClicked handler, which tells them
        // apart by the view passed in.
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


        // The device bean arrives as JSON in the intent. It is parsed only when the extra is
        // non-empty; otherwise deviceListBean stays unset here and is filled only by the
        // virtual-mode branch below.
        String deviceListBeanJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanJson)) {
            deviceListBean = GsonUtils.fromJson(deviceListBeanJson, DeviceListBean.ListBean.class);
        }
        // Service clients are created once per initView through the default Retrofit client and
        // kept in fields for later requests.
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
                    // LinkedHashMap keeps insertion order, so the JSON payload lists keys in the
                    // order they were put. Here that is a single key and value.
                    activity.sendData(DeviceInfoSteamedMachine_YA05Activity.getDeviceListBean(activity).deviceId, GsonUtils.toJson(map), "");
                    // Reports the click to the analytics helper after the data point has been
                    // sent.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // The scenes-test card gets its click listener above for every build, but it is made
            // visible only in developer builds.
            cvScenesTest.setVisibility(View.VISIBLE);
        }

        // May be null when the extra is absent. Only the virtual-mode branch below reads it here.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");


        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

        // A fresh point entity is created on every initView. It is filled here only in virtual
        // mode; otherwise it stays empty at this point.
        mEntity = new DevicePointsYa05Entity();
        // In virtual mode the screen is driven by built-in point data instead of a real device.
        // The screen is forced online, and the view is filled right away from the virtual data.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeYa05.setVirtualData());
            mEntity.isVirtual = true;
            // dataPointList is taken from the entity after setData, so it reflects the virtual
            // points loaded one line earlier.
            dataPointList = mEntity.dataPointList;
            steamingMachineView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            // The virtual device uses the fixed id "0". Anything sent with deviceListBean.deviceId
            // in this mode carries that id.
            deviceListBean.deviceId = "0";
            // Relies on productEntity having been read from the intent above. Reading that extra
            // later, or running without it in virtual mode, would leave productEntity null when
            // this line dereferences it.
            deviceListBean.productKey = productEntity.productId;
        }


        // The custom steamer view is handed the GIF image and the error pager widgets, namely the
        // indicator, hint text and banner, so it can drive them itself.
        steamingMachineView.setGifImg(this.ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);

        selectProgramPopUp = new SelectProgramPopup(mContext);
        // Built after the virtual-mode block so that in virtual mode the popup receives the
        // placeholder bean from that block rather than the intent's bean, or null when the intent
        // gave none. Moving this above that block would change which bean the popup holds.
        configYa05PopUp = new ConfigYa05Popup(mContext, deviceListBean);

        // The stop-cooking and stop-cleaning dialogs keep both buttons: a cancel on the left and a
        // confirming action on the right.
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


        // This and the following notice dialogs hide the left button, so each offers only a single
        // acknowledging button on the right.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();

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

}
