package cn.aldevia.vatti.ui.device.info.sbm_py12;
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
import cn.aldevia.vatti.bean.entity.smb.DevicePointsPy12Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigPy12Popup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewPY12;
import cn.aldevia.vatti.widget.SwitchView;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Device detail screen for the PY12 steamer. initView binds the views, reads the device from the
 * intent, and builds the popups that the rest of the class reuses.
 */
public class DeviceInfoSteamedMachine_PY12Activity extends BaseDeviceInfoActivity {
    ConstraintLayout bg;
    TextView tvBack;
    ImageView ivDeviceInfoH5;
    ShapeView spvIsOnline;

    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;

    //主界面
    ConstraintLayout clWarning;
    CircleImageView ivGif;
    SteamingMachineViewPY12 steamingMachineView;
    Banner banner;
    MagicIndicator magicIndicator;

    ImageView ivWaterLevel;
    LinearLayout llWaterLevel;

    TextView tvDeviceStatus;//状态字提示
    TextView tvDeviceStatusHint;//状态字提示
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;

    //已点击烹饪,预热模式
    TextView tvCurPreheatTemp;//当前温度
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clTvShowPreheat;

    ImageView ivOpenWater;

    //恒温醒发
    TextView tvConstantWisdom;
    SwitchView svConstantWisdom;
    CardView cvConstantWisdom;
    //cookMode:烹饪模式
    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookMode;
    //cookModeConfig:烹饪模式-设置
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    //smartRecipe:智能菜谱
    ImageView ivSmartRecipe;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSmartRecipe;
    //customRecipe:自定义菜谱
    ImageView ivCustomRecipe;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;
    CardView cvCustomRecipe;
    //cookHelper: 烹饪小助手
    ImageView ivCookHelper;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    ImageView ivArrowRightCookHelper;
    CardView cvCookHelper;
    //delayCook: 延时烹饪
    ImageView ivDelayCook;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvDelayCook;
    //collection: 收藏
    ImageView ivCollection;
    TextView tvCollection;
    TextView tvCollectionHint;
    ImageView ivArrowRightCollection;
    CardView cvCollection;

    //工作中
    LinearLayout clWorking;
    TextView tvErrorHint;

    //加热就绪
    CardView cvPowerOn;

    //关机
    ImageView imageView2Off;
    ImageView ivCloseWarningOff;

    //主界面
    ConstraintLayout clWarningOff;
    SteamingMachineViewPY12 steamingMachineViewOff;
    TextView tvDeviceCenterTextOff;
    ConstraintLayout clTvShowNormalOff;
    ConstraintLayout clPowerOff;

    View bg1;
    ConstraintLayout clProbeMode;

    View bg2;
    ConstraintLayout llMain;
    NestedScrollView sv;
    ImageView iv1;

    ImageView ivPower;
    LinearLayout llPower;
    ImageView ivRun;
    LinearLayout llEmpty;
    LinearLayout llRun;
    LinearLayout llBottomPower;//按钮容器、包含Power和Run两个LinearLayout
    LinearLayout llPowerOn;//加热就绪
    LinearLayout llOrderStart;//预约蒸箱开始遮罩
    LinearLayout llOrderCancel;//取消预约遮罩
    LinearLayout llBottomOrder;//按钮预约容器、包含预约遮罩、取消预约遮罩
    LinearLayout llBottom;//按钮底部都布局
    TextView tvHoodGearTitle;//烟机档位标题
    IndicatorSeekBar sbGear;//烟机档位

    ImageView ivHoodLight;
    LinearLayout llHoodLight;

    ImageView ivWarmFood;
    LinearLayout llWarmFood;

    TextView tvLock;
    ImageView ivLock;
    LinearLayout llLock;

    TextView tvHoodClean;
    ImageView ivHoodClean;
    LinearLayout llHoodClean;

    //烹饪中
    ImageView ivPoweCookr;
    LinearLayout llPowerCook;

    ImageView ivRunCook;
    LinearLayout llRunCook;

    LinearLayout llBottomPowerCook;//按钮容器、包含Power和Run两个LinearLayout

    TextView tvDelayHood;
    CardView cvHood;

    LinearLayout llStem;//蒸箱光圈

    ImageView ivCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    CardView cvCookAssist;

    LinearLayout llBottomCookFinish;
    LinearLayout llEmpty2;

    ImageView ivHoodSmartWind;
    LinearLayout llHoodSmartWind;
    LinearLayout ll1;
    private SelectProgramPopupV2 selectProgramPopUp;
    private ConfigPy12Popup ConfigPy55Popup;

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private SmartRecipesService smartRecipesService;
    private DevicePointsPy12Entity mEntity;

    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog noWaterPopUp;

    /**
     * Binds every view, registers click handlers, resolves the device record, and creates the
     * shared popups. Some statements depend on earlier ones here, so the order matters.
     */
    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        // viewTop, tvTitle, tvRight and other fields not declared in this class are assigned here
        // too. They come from BaseDeviceInfoActivity, so the base class sees these views once
        // initView has run.
        viewTop =  findViewById(R.id.view_top);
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
        steamingMachineView = findViewById(R.id.steaming_machine_view);
        magicIndicator = findViewById(R.id.magic_indicator);
        banner = findViewById(R.id.banner);

        ivWaterLevel = findViewById(R.id.iv_water_level);
        tvWaterLevel = findViewById(R.id.tv_water_level);
        llWaterLevel = findViewById(R.id.ll_water_level);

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
        clPreHeatNow = findViewById(R.id.cl_preHeat_now);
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

        imageView2Off = findViewById(R.id.imageView2_off);
        ivCloseWarningOff = findViewById(R.id.iv_close_warning_off);
        clWarningOff = findViewById(R.id.cl_warning_off);
        steamingMachineViewOff = findViewById(R.id.steaming_machine_view_off);
        tvDeviceCenterTextOff = findViewById(R.id.tv_device_center_text_off);
        clTvShowNormalOff = findViewById(R.id.cl_tv_show_normal_off);
        clPowerOff = findViewById(R.id.cl_power_off);

        sv = findViewById(R.id.sv);
        ivPower = findViewById(R.id.iv_power);
        tvPower = findViewById(R.id.tv_power);
        llPower = findViewById(R.id.ll_power);
        ivRun = findViewById(R.id.iv_run);
        tvRun = findViewById(R.id.tv_run);
        llEmpty = findViewById(R.id.ll_empty);
        llRun = findViewById(R.id.ll_run);
        llBottomPower = findViewById(R.id.ll_bottom_power);
        llOrderStart = findViewById(R.id.ll_order_start);
        llOrderCancel = findViewById(R.id.ll_order_cancel);
        llBottomOrder = findViewById(R.id.ll_bottom_order);
        llBottom = findViewById(R.id.ll_bottom);
        iv1 = findViewById(R.id.iv1);
        clProbeMode = findViewById(R.id.cl_probe_mode);
        llMain = findViewById(R.id.ll_main);
        llPowerOn = findViewById(R.id.ll_power_on);
        tvHoodGearTitle = findViewById(R.id.tv_hood_gear_title);
        sbGear = findViewById(R.id.sb_gear);
        view = findViewById(R.id.view);
        tvOrderStr = findViewById(R.id.tv_order_str);
        ivHoodLight = findViewById(R.id.iv_hood_light);
        llHoodLight = findViewById(R.id.ll_hood_light);
        ivWarmFood = findViewById(R.id.iv_warm_food);
        llWarmFood = findViewById(R.id.ll_warm_food);
        ivLock = findViewById(R.id.iv_lock);
        llLock = findViewById(R.id.ll_lock);
        ll1 = findViewById(R.id.ll1);
        ivHoodClean = findViewById(R.id.iv_hood_clean);
        llHoodClean = findViewById(R.id.ll_hood_clean);
        tvHoodLight = findViewById(R.id.tv_hood_light);
        tvWarmFood = findViewById(R.id.tv_warm_food);
        tvLock = findViewById(R.id.tv_lock);
        tvHoodClean = findViewById(R.id.tv_hood_clean);
        ivPoweCookr = findViewById(R.id.iv_powe_cook);
        tvPowerCook = findViewById(R.id.tv_power_cook);
        llPowerCook = findViewById(R.id.ll_power_cook);
        ivRunCook = findViewById(R.id.iv_run_cook);
        tvRunCook = findViewById(R.id.tv_run_cook);
        llRunCook = findViewById(R.id.ll_run_cook);
        llBottomPowerCook = findViewById(R.id.ll_bottom_power_cook);
        tvDelayHood = findViewById(R.id.tv_delay_hood);
        cvHood = findViewById(R.id.cv_hood);
        llStem = findViewById(R.id.ll_stem);
        ivCookAssist = findViewById(R.id.iv_cook_assist);
        tvCookAssist = findViewById(R.id.tv_cook_assist);
        tvCookAssistHint = findViewById(R.id.tv_cook_assist_hint);
        ivArrowRightCookAssist = findViewById(R.id.iv_arrow_right_cook_assist);
        cvCookAssist = findViewById(R.id.cv_cook_assist);
        llBottomCookFinish = findViewById(R.id.ll_bottom_cook_finish);
        llEmpty2 = findViewById(R.id.ll_empty2);
        ivHoodSmartWind = findViewById(R.id.iv_hood_smart_wind);
        tvHoodSmartWind = findViewById(R.id.tv_hood_smart_wind);
        llHoodSmartWind = findViewById(R.id.ll_hood_smart_wind);

        // Every listed view goes to the same onViewClicked handler, which tells them apart by view
        // id. A clickable view left out of this list gets no handler.
        findViewById(R.id.ll_power).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_custom_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_mode_config).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_helper).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_smart_recipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_delay_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_bottom_cook_finish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_run_cook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_power_cook).setOnClickListener(this::onViewClicked);

        // The stem tabs, the warning close button and the hood controls share the same dispatcher
        // as the cards above.
        findViewById(R.id.tv_stem_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_stem_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_warm_food).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_lock).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_clean).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cv_cook_assist).setOnClickListener(this::onViewClicked);
        findViewById(R.id.ll_hood_smart_wind).setOnClickListener(this::onViewClicked);

        // The device record arrives as JSON under "Key_Vcoo_Device_Info". If the extra is missing
        // or empty, deviceListBean stays null unless the virtual branch below fills it.
        String devcieInfo=getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(devcieInfo)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(devcieInfo, DeviceListBean.ListBean.class);
        }
        // This title tap is registered only in development builds. It sends a fixed control
        // payload for testing.
        if(APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                      @Override
                      @SensorsDataInstrumented
                      public void onClick(View view) {
                          // LinkedHashMap keeps insertion order, so the JSON keys are written in
                          // the order they are put.
                          HashMap<String, String> data;
                          data = new LinkedHashMap<>();
                          // Sends a payload with the single key "spe_stat" set to "1". The target
                          // is the device held by the base class, and the base control state
                          // decides whether the send is allowed.
                          data.put("spe_stat", "1");
                          sendDataIsControlable(deviceListBeanOf(DeviceInfoSteamedMachine_PY12Activity.this).deviceId, GsonUtils.toJson(data), "", controlStateOf(DeviceInfoSteamedMachine_PY12Activity.this).isControlable, false);
                          // Reports the click to the analytics SDK after the command has been
                          // sent. @SensorsDataInstrumented marks the method as already
                          // instrumented.
                          SensorsDataAutoTrackHelper.trackViewOnClick(view);
                      }
                  }
            );
        }


        // The product entity comes in as a Serializable extra. The virtual branch reads
        // productEntity.productId, so a virtual launch needs this extra present.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // Client used for smart recipe requests from this screen.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);

        // mEntity is always created, even for real devices, because the steaming view and the
        // popups read from it.
        mEntity = new DevicePointsPy12Entity();
        // A virtual device has no connection, so it is marked online and fed canned data points.
        if(isVirtual){
            isOnline = true;
            // The virtual data comes from the Py55 point-code helper even though this screen shows
            // a PY12.
            mEntity.setData(VcooPointCodePy55.setVirtualData() );
            mEntity.isVirtual = true;

            // Shares the entity's list with the base class. Updates to the data points are then
            // visible on both sides.
            dataPointList = mEntity.dataPointList;
            // The last argument marks this first render as the virtual or initial one.
            steamingMachineView.setViewData(mEntity, isOnline,true);

            // Replaces any record parsed from the intent with a stub. Its id is "0" and its
            // product key is copied from productEntity.
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }

        // The GIF and error widgets must be attached before the view receives live data, because
        // setViewData then drives them.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator,tvErrorHint,banner);


        // The config popup captures deviceListBean at construction. It therefore has to be built
        // after the intent parse and the virtual stub above, or it would hold null or a stale
        // record.
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        ConfigPy55Popup = new ConfigPy12Popup(mContext,deviceListBean);

        //结束当前工作
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("确定");
        stopCookingPopUp.isShowBottom = true;

        //关闭设备
        stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext);
        stopCookingAndPowerOffPopUp.setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("设备工作中，是否确认关机？");
        stopCookingAndPowerOffPopUp.tvTitle.setText("温馨提示");
        stopCookingAndPowerOffPopUp.tvLeft.setText("取消");
        stopCookingAndPowerOffPopUp.tvRight.setText("关机");
        stopCookingAndPowerOffPopUp.isShowBottom = true;

        //多菜蒸提醒
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        //门未关好，请关门
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        //余水箱已满，须清空
        wasteWaterFullPopUp = new NormalMsgDialog(mContext);
        wasteWaterFullPopUp.tvTitle.setText("温馨提示");
        wasteWaterFullPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterFullPopUp.tvContent.setText("余水箱已满，须清空");
        wasteWaterFullPopUp.tvRight.setText("好的");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;

        //余水箱被抽出，已暂停
        wasteWaterOutPopUp = new NormalMsgDialog(mContext);
        wasteWaterOutPopUp.tvTitle.setText("温馨提示");
        wasteWaterOutPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterOutPopUp.tvContent.setText("余水箱被抽出，已暂停");
        wasteWaterOutPopUp.tvRight.setText("好的");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;

        //水箱缺水，已暂停工作，请加水
        noWaterPopUp = new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，已暂停工作，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;


        //蒸烤箱工作中无法关闭烟机
        workCloseHoodPopUp = new NormalMsgDialog(mContext);
        workCloseHoodPopUp.tvTitle.setText("温馨提示");
        workCloseHoodPopUp.tvLeft.setVisibility(View.GONE);
        workCloseHoodPopUp.tvContent.setText("蒸烤箱工作中，无法关闭烟机");
        workCloseHoodPopUp.tvRight.setText("好的");
        workCloseHoodPopUp.setOrange();
        workCloseHoodPopUp.isShowBottom = true;

        //检测到水箱被抽出
        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;

        // Generic one-button popup. Its content text is left unset here, so callers must set it
        // before each show.
        workPopUp = new NormalMsgDialog(mContext);
        workPopUp.tvTitle.setText("温馨提示");
        workPopUp.tvLeft.setVisibility(View.GONE);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;

    }

}
