package cn.aldevia.vatti.ui.device.info.sbm_i23025;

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
import cn.aldevia.vatti.dialog.vcoo.Configi23019Popup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.service.SmartRecipesService;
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
 * Device detail screen for the i23025 steam machine. It binds the layout, reads the device passed
 * in the intent and builds the prompt dialogs the screen can show.
 */
public class DeviceInfoSteamedMachine_i23025Activity extends BaseDeviceInfoActivity {

    Banner banner;

    ImageView ivCloseWarning;
    ConstraintLayout clWarning;

    CircleImageView ivGif;

    ShapeView spvIsOnline;
    TextView  tvErrorHint;

    TextView tvBack;
    TextView tvTitle;
    View viewTop;


    ConstraintLayout clTop;
    MagicIndicator magicIndicator;
    SteamingMachineViewYA05 steamingMachineView;

    ConstraintLayout llMain;

    SwitchView svLight;
    SwitchView svWaterTank;
    TextView tvWaterLevel;
    TextView tvNoColdWater;
    ImageView ivWaterTank;
    TextView tvFallWaterShower;
    CardView cvSwitch;

    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;

    TextView tvRight;

    LinearLayout llBottom;
    ConstraintLayout clProbeMode;
    TextView tvCollection;
    ImageView iv1;
    ConstraintLayout clWaterTank;

    NestedScrollView sv;
    LinearLayout llBottomPower;
    LinearLayout llBottomOrder;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomCookFinish;
    ImageView ivDeviceInfoH5;


    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;

    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceTopText;


    /**
     * The field has the same name as its type, so inside this class a bare Configi23019Popup
     * refers to this field, not the class.
     */
    private Configi23019Popup Configi23019Popup;
    private DevicePointsYa05Entity mEntity;



    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private SelectProgramPopupV2 selectProgramPopUp;


    ImageView ivCookMode;
    TextView tvCookMode;

    TextView tvSmartRecipe;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookMode;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ImageView imageView2;

    ImageView ivSmartRecipe;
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
    ImageView ivArrowRightCookHelper;
    CardView cvCookHelper;
    LinearLayout clWorking;
    TextView tvCookHelperHint;
    ImageView ivLight;
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceStatus;
    View view1;
    ConstraintLayout clTvShowPreheat;

    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvDeviceStatusHint;

    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvDelayCook;
    TextView tvCollectionHint;

    ImageView ivCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    CardView cvCookAssist;

    ImageView ivDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvDelayCook;

    ImageView ivCollection;
    ImageView ivArrowRightCollection;
    CardView cvCollection;

    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun;
    LinearLayout llWaterLevel;
    ImageView ivWaterLevel;

    private SmartRecipesService smartRecipesService;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;//余水箱满
    private NormalMsgDialog wasteWaterOutPopUp;//余水箱抽出
    private NormalMsgDialog noWaterPopUp;//缺水
    private NormalMsgDialog waterTankOutPopUp;//水箱被抽出

    /**
     * Every later use of these fields depends on this running first, because it binds them all,
     * including the dialogs and the steaming machine view.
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
        // The device JSON extra is optional. If it is missing or empty, deviceListBean stays null
        // unless the virtual branch below fills it in.
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        // This hook exists only in development builds; release builds never register it.
        if (APP.isDevelop()) {
            // Development builds: tapping the title sends the "spe_stat" point to the device
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // LinkedHashMap keeps keys in insertion order, so the JSON sent to the device
                    // lists points in the order they are put.
                    Map<String, Object> map = new LinkedHashMap<>();

                    map.put("spe_stat", "1");


                    // The device and the controllable flag come from the helper lookups with this
                    // activity, not from the deviceListBean and mEntity fields of this screen.
                    sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_i23025Activity.this).deviceId, GsonUtils.toJson(map), "", getEntity(DeviceInfoSteamedMachine_i23025Activity.this).isControlable);
                    // The Sensors Data click is reported after the command is sent, and it is
                    // reported whether or not the send succeeds.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // This must be read before the virtual branch, which copies productEntity.productId. In
        // virtual mode a missing extra would fail there.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // A fresh, empty entity is created on every initView. Only the virtual branch fills it
        // with data here.
        mEntity = new DevicePointsYa05Entity();
        // In virtual (demo) mode the screen runs without a real device. It is forced online, shows
        // canned point data, and gets a placeholder device with id "0".
        if(isVirtual){
            isOnline =true;
            mEntity.setData(VcooPointCodeYa05.setVirtualData());
            mEntity.isVirtual =isVirtual;
            // dataPointList refers to the entity's own list, so later changes to mEntity's points
            // show through it.
            dataPointList = mEntity.dataPointList;
            // The view is given the data before the GIF and error views are attached below.
            steamingMachineView.setViewData(mEntity,isOnline);
            // This replaces any device that was parsed from the intent JSON, so virtual mode
            // always uses the placeholder device.
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId ="0";
            deviceListBean.productKey = productEntity.productId;
        }
        // These hand the steaming machine view its GIF image and error-indicator widgets, so the
        // views must already be bound above.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator,tvErrorHint,banner);
        selectProgramPopUp =new SelectProgramPopupV2(mContext);
        // The popup captures deviceListBean at construction. It must come after the virtual
        // branch, or it would hold the parsed or null value instead of the placeholder device. It
        // is null when there is no JSON and the screen is not virtual.
        Configi23019Popup = new Configi23019Popup(mContext,deviceListBean);
        // The confirm dialog shown before ending cooking. The right button ends cooking and the
        // left one cancels.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");
        // isShowBottom is set on every dialog here, so each one is configured to show its bottom
        // area.
        stopCookingPopUp.isShowBottom = true;

        // Same two-button layout as the cooking dialog, used to confirm ending a cleaning run.
        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束清洁");
        stopCleaningPopUp.isShowBottom = true;

        // From here on the dialogs are single-button notices. Hiding the left button leaves only
        // the acknowledge action on the right.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        doorOpenPopUp =  new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        // Notices for the waste-water tank being full or pulled out, the water tank being empty,
        // and the water tank being removed. Each one is built once here and reused whenever it is
        // shown.
        wasteWaterFullPopUp =  new NormalMsgDialog(mContext);
        wasteWaterFullPopUp.tvTitle.setText("温馨提示");
        wasteWaterFullPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterFullPopUp.tvContent.setText("余水箱已满，须清空");
        wasteWaterFullPopUp.tvRight.setText("好的");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;

        wasteWaterOutPopUp =  new NormalMsgDialog(mContext);
        wasteWaterOutPopUp.tvTitle.setText("温馨提示");
        wasteWaterOutPopUp.tvLeft.setVisibility(View.GONE);
        wasteWaterOutPopUp.tvContent.setText("余水箱被抽出，已暂停");
        wasteWaterOutPopUp.tvRight.setText("好的");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;

        noWaterPopUp =  new NormalMsgDialog(mContext);
        noWaterPopUp.tvTitle.setText("温馨提示");
        noWaterPopUp.tvLeft.setVisibility(View.GONE);
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;

        waterTankOutPopUp =  new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }

}
