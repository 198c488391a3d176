package cn.aldevia.vatti.ui.device.info.sbm_pyd65;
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
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodePy55;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy55Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy55Popup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY55;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DeviceInfoSteamedMachine_PYD65Activity extends BaseDeviceInfoActivity {
    private SmartRecipesService smartRecipesService;
    private DeviceListBean.ListBean deviceListBean;
    private DevicePointsPy55Entity mEntity;
    private VcooDeviceTypeList.ProductEntity productEntity;

    View bg1;
    View bg2;
    ConstraintLayout bg;
    TextView tvBack;
    ImageView ivDeviceInfoH5;
    ShapeView spvIsOnline;
    TextView tvRight;

    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    SteamingMachineViewPY55 steamingMachineView;
    CircleImageView ivGif;
    TextView tvErrorHint;
    Banner banner;
    MagicIndicator magicIndicator;


    ImageView ivWaterLevel;
    LinearLayout llWaterLevel;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;

    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;
    TextView tvCurPreheatTemp;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    ConstraintLayout clTvShowPreheat;


    ImageView ivOpenWater;
    TextView tvConstantWisdom;
    SwitchView svConstantWisdom;
    CardView cvConstantWisdom;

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


    ImageView ivDelayCook;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvDelayCook;

    ImageView ivCollection;
    TextView tvCollection;
    TextView tvCollectionHint;
    ImageView ivArrowRightCollection;
    CardView cvCollection;


    IndicatorSeekBar sbGear;
    LinearLayout llPowerOn;
    LinearLayout clWorking;
    CardView cvPowerOn;

    NestedScrollView sv;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;

    ImageView ivPoweCookr;
    TextView tvPowerCook;
    LinearLayout llPowerCook;

    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llRunCook;


    LinearLayout llSteamControl;
    LinearLayout llBottomPowerCook;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;
    LinearLayout llBottom;

    ImageView iv1;

    ConstraintLayout clProbeMode;

    ConstraintLayout llMain;


    View view;

    ImageView ivHoodLight;
    LinearLayout llHoodLight;

    LinearLayout ll1;
    ImageView ivHoodClean;
    LinearLayout llHoodClean;

    TextView tvHoodLight;
    TextView tvHoodClean;


    ImageView ivHoodSmartWind;
    TextView tvHoodSmartWind;
    LinearLayout llHoodSmartWind;

    ImageView ivHoodStrongWind;
    TextView tvHoodStrongWind;
    LinearLayout llHoodStrongWind;

    LinearLayout llHoodPower;
    ImageView ivHoodPower;
    TextView tvHoodPower;

    LinearLayout llStem;


    ImageView ivLockScreen;
    TextView tvLockScreen;
    SwitchView svLockScreen;
    CardView cvLock;


    TextView tvHoodErrorTitle;
    TextView tvHoodErrorContent;
    CardView cvHood;
    CardView cvHoodError;
    TextView tvDelayHood;


    private ConfigPy55Popup ConfigPy55Popup;
    private SelectProgramPopupV2 selectProgramPopUp;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog remindSteamPopUp;//提示放入菜式
    private NormalMsgDialog doorOpenPopUp;//提示关门
    private NormalMsgDialog noWaterPopUp;//水位低-无水


    private NormalMsgDialog stopCookingAndPowerOffPopUp;


    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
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
        ivGif = findViewById(R.id.iv_gif);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterLevel = findViewById(R.id.iv_waterLevel);
        tvWaterLevel = findViewById(R.id.tv_waterLevel);
        llWaterLevel = findViewById(R.id.ll_waterLevel);
        tvDeviceStatus = findViewById(R.id.tv_device_status);
        tvDeviceStatusHint = findViewById(R.id.tv_device_status_hint);

        tvStemLeft = findViewById(R.id.tv_stem_left);
        tvStemRight = findViewById(R.id.tv_stem_right);

        tvDeviceTopText = findViewById(R.id.tv_device_top_text);
        tvDeviceCenterText = findViewById(R.id.tv_device_center_text);
        tvDeviceBottomText = findViewById(R.id.tv_device_bottom_text);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        view1 = findViewById(R.id.view1);
        tvCurPreheatTemp = findViewById(R.id.tv_cur_preheat_temp);
        tvTargetPreheatTemp = findViewById(R.id.tv_target_preheat_temp);
        clPreHeatNow = findViewById(R.id.cl_preHeatNow);
        tvPreheatCenterText = findViewById(R.id.tv_preheat_center_text);
        tvPreheatPercent = findViewById(R.id.tv_preheat_percent);
        clTvShowPreheat = findViewById(R.id.cl_tv_show_preheat);


        ivOpenWater = findViewById(R.id.iv_open_water);
        tvConstantWisdom = findViewById(R.id.tv_constant_wisdom);
        svConstantWisdom = findViewById(R.id.sv_constant_wisdom);
        cvConstantWisdom = findViewById(R.id.cv_constant_wisdom);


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

        ivSmartRecipe = findViewById(R.id.iv_ifood_recipe);
        tvSmartRecipe = findViewById(R.id.tv_ifood_recipe);
        tvSmartRecipeHint = findViewById(R.id.tv_ifood_recipe_hint);
        ivArrowRightSmartRecipe = findViewById(R.id.iv_arrow_right_ifood_recipe);
        cvSmartRecipe = findViewById(R.id.cv_ifood_recipe);


        ivCustomRecipe = findViewById(R.id.iv_ifood_recipe0);
        tvCustomRecipe = findViewById(R.id.tv_ifood_recipe0);
        tvCustomRecipeHint = findViewById(R.id.tv_ifood_recipe_hint0);
        ivArrowRightCustomRecipe = findViewById(R.id.iv_arrow_right_ifood_recipe0);
        cvCustomRecipe = findViewById(R.id.cv_ifood_recipe0);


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
        cvCollection = findViewById(R.id.cv_collection);


        clWorking = findViewById(R.id.cl_working);

        tvErrorHint = findViewById(R.id.tv_error_hint);
        cvPowerOn = findViewById(R.id.cv_power_on);


        sv = findViewById(R.id.sv);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        llBottomPower = findViewById(R.id.ll_bottom_power);

        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        llBottom = findViewById(R.id.ll_bottom);
        iv1 = findViewById(R.id.iv_1);

        clProbeMode = findViewById(R.id.cl_probe_mode);
        llMain = findViewById(R.id.ll_main);
        llPowerOn = findViewById(R.id.ll_power_on);
        sbGear = findViewById(R.id.sb_gear);
        view = findViewById(R.id.view);

        ivHoodLight = findViewById(R.id.iv_light);
        llHoodLight = findViewById(R.id.ll_hood_light);

        ll1 = findViewById(R.id.ll_1);
        ivHoodClean = findViewById(R.id.iv_clean);
        llHoodClean = findViewById(R.id.ll_hood_clean);

        tvHoodLight = findViewById(R.id.tv_hood_light);
        tvHoodClean = findViewById(R.id.tv_hood_clean);


        ivPoweCookr = findViewById(R.id.iv_power_cook);
        tvPowerCook = findViewById(R.id.tv_power_cook);
        llPowerCook = findViewById(R.id.ll_power_cook);

        ivRunCook = findViewById(R.id.iv_run_cook);
        tvRunCook = findViewById(R.id.tv_run_cook);
        llRunCook = findViewById(R.id.ll_run_cook);


        llBottomPowerCook = findViewById(R.id.ll_bottom_power_cook);

        tvDelayHood = findViewById(R.id.tv_delay_hood);

        cvHood = findViewById(R.id.cv_hood);

        llStem = findViewById(R.id.ll_stem);

        ivHoodSmartWind = findViewById(R.id.iv_smart_wind);
        tvHoodSmartWind = findViewById(R.id.tv_hood_smart_wind);
        llHoodSmartWind = findViewById(R.id.ll_hood_smart_wind);

        ivHoodStrongWind = findViewById(R.id.iv_strong_wind);
        tvHoodStrongWind = findViewById(R.id.tv_hood_strong_wind);
        llHoodStrongWind = findViewById(R.id.ll_hood_strong_wind);

        llBottomCookFinish = findViewById(R.id.ll_bottom_cook_finish);

        ivLockScreen = findViewById(R.id.iv_lock_screen);
        tvLockScreen = findViewById(R.id.tv_lock_screen);
        svLockScreen = findViewById(R.id.sv_lock_screen);
        cvLock = findViewById(R.id.cv_lock);


        llHoodPower = findViewById(R.id.ll_hood_power);
        ivHoodPower = findViewById(R.id.iv_hood_power);
        tvHoodPower = findViewById(R.id.tv_hood_power);

        llSteamControl = findViewById(R.id.ll_steam_control);

        tvHoodErrorTitle = findViewById(R.id.tv_hood_error_title);
        tvHoodErrorContent = findViewById(R.id.tv_hood_error_content);
        cvHoodError = findViewById(R.id.cv_hood_error);

        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_ifood_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_ifood_recipe0).setOnClickListener(this::onViewClicked);

        findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power_cook).setOnClickListener(this::onViewClicked);

        findViewById(R.id.tv_stem_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_stem_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);

        findViewById(R.id.ll_hood_light).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_clean).setOnClickListener(this::onViewClicked);

        findViewById(R.id.ll_hood_smart_wind).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_strong_wind).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_power).setOnClickListener(this::onViewClicked);

        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceListBean = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }

        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, String> lhm = new LinkedHashMap<>();
                    lhm.put("spe_stat", "1");
                    DeviceInfoSteamedMachine_PYD65Activity activity = DeviceInfoSteamedMachine_PYD65Activity.this;
                    activity.sendDataIsControlable(DeviceInfoSteamedMachine_PYD65Activity.getDeviceListBean(activity).deviceId,
                            GsonUtils.toJson(lhm), "",
                            DeviceInfoSteamedMachine_PYD65Activity.getEntity(DeviceInfoSteamedMachine_PYD65Activity.this).isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        mEntity = new DevicePointsPy55Entity();

        if (isVirtual) {
            isOnline = true;
            mEntity.isVirtual = true;
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            steamingMachineView.setViewData(mEntity, isOnline, true,deviceListBean.productKey);
            mEntity.setData(VcooPointCodePy55.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }

        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        selectProgramPopUp = new SelectProgramPopupV2(mContext);

        ConfigPy55Popup = new ConfigPy55Popup(mContext, deviceListBean);

        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("确定");
        stopCookingPopUp.isShowBottom = true;

        stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext);
        stopCookingAndPowerOffPopUp.setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("设备工作中，是否确认关机？");
        stopCookingAndPowerOffPopUp.tvTitle.setText("温馨提示");
        stopCookingAndPowerOffPopUp.tvLeft.setText("取消");
        stopCookingAndPowerOffPopUp.tvRight.setText("确定");
        stopCookingAndPowerOffPopUp.isShowBottom = true;

        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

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
        noWaterPopUp.tvContent.setText("水箱缺水，蒸烤箱停止工作，请加水");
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


        workPopUp = new NormalMsgDialog(mContext);
        workPopUp.tvTitle.setText("温馨提示");
        workPopUp.tvLeft.setVisibility(View.GONE);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;

    }
}
