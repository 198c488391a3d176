package cn.aldevia.vatti.ui.device.info.sbm_f95;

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

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Detail screen for the F95 steamer. It reuses the Ya05 data-point entity and
 * SteamingMachineViewYA05 to read and show device state. Every view is bound in initView, and
 * every dialog is built there once.
 */
public class DeviceInfoSteamedMachine_F95Activity extends BaseDeviceInfoActivity {

    /**
     * Order matters here. Views are bound before anything touches them. deviceListBean is settled,
     * including the virtual case, before Configi23019Popup captures it. mEntity exists before the
     * develop-only click handler can read isControlable.
     */
    @Override
    public void initView() {
        // Each binding must match the view type declared in the layout. A cast to the wrong type
        // throws ClassCastException when initView runs.
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        spvIsOnline = findViewById(R.id.spv_isOnline);
        tvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.img_pause);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        ivGif = findViewById(R.id.iv_gif);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        steamingMachineView = findViewById(R.id.view);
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

        // All of these clickable areas share one handler, onViewClicked, which tells them apart by
        // view id.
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

        // deviceListBean is set only when the intent carries a non-empty JSON extra. Otherwise it
        // stays null unless the virtual branch below replaces it.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        // This debug shortcut is wired only in develop builds. Release builds leave the title
        // without this click handler.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // LinkedHashMap keeps insertion order, so the serialized JSON lists keys in
                    // the order they are put.
                    AbstractMap<String, String> actionMap = new LinkedHashMap<>();
                    actionMap.put("spe_stat", "1");
                    // Vcoo Pro devices return early without sending the action. The click is still
                    // passed to the Sensors tracker, as on the normal path.
                    if (isVcooPro()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // This reads deviceListBean.deviceId and mEntity.isControlable when the click
                    // happens, not when the listener is created. So it sees whatever values those
                    // fields hold at that time.
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(actionMap), "", mEntity.isControlable);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // productEntity is read before the virtual branch because that branch takes productKey
        // from productEntity.productId. In virtual mode this extra must be present.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Creates the SmartRecipesService client once per screen from the default Retrofit client.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // mEntity is always created fresh here. The click handler above and the virtual branch
        // below both rely on it being non-null.
        mEntity = new DevicePointsYa05Entity();
        // Virtual mode shows a simulated device. It is forced online and uses a local bean with
        // deviceId "0" and the product's key, so no real device id is involved.
        if (isVirtual) {
            isOnline = true;
            mEntity.isVirtual = true;
            // dataPointList is taken before setViewData and taken again after setData. The second
            // read picks up the list as it stands once the virtual data has been loaded.
            dataPointList = mEntity.dataPointList;
            // setViewData runs before setData, so the view is attached to the entity before the
            // virtual values are filled in.
            steamingMachineView.setViewData(mEntity, true);
            // In virtual mode this replaces any bean parsed from the intent extra above.
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            mEntity.setData(VcooPointCodeYa05.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }
        // The machine view is given the gif image and the error widgets (indicator, hint text,
        // banner), so it can update them itself.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);

        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // Built after the virtual branch so the popup holds the final deviceListBean. In virtual
        // mode that is the local bean with deviceId "0". If neither the intent extra nor virtual
        // mode supplied a bean, this argument is null.
        Configi23019Popup = new Configi23019Popup(mContext, deviceListBean);

        // Two-button confirm dialog: cancel, or end the current work.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束工作");
        stopCookingPopUp.isShowBottom = true;

        // Same text and buttons as stopCookingPopUp, but a separate instance. The cooking and
        // cleaning flows each get their own dialog object.
        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束工作");
        stopCleaningPopUp.isShowBottom = true;

        // The notice dialogs from here on hide the left button, so each shows a single acknowledge
        // button.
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
        noWaterPopUp.tvContent.setText("水箱缺水，请加水");
        noWaterPopUp.tvRight.setText("好的");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;

        waterTankOutPopUp = new NormalMsgDialog(mContext);
        waterTankOutPopUp.tvTitle.setText("温馨提示");
        waterTankOutPopUp.tvLeft.setVisibility(View.GONE);
        // The message holds a line break, so the dialog shows it on two lines.
        waterTankOutPopUp.tvContent.setText("水箱已打开\n请关闭水箱后再继续烹饪");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }

    private SmartRecipesService smartRecipesService;

    /**
     * Null until initView parses the intent extra or builds the virtual bean.
     */
    private DeviceListBean.ListBean deviceListBean;

    private VcooDeviceTypeList.ProductEntity productEntity;

    /**
     * Holds the device's data points. It is created in initView before any listener can use it.
     */
    private DevicePointsYa05Entity mEntity;

    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * The field has the same name as its type. Java tells them apart by context, so `new
     * Configi23019Popup(...)` still refers to the class.
     */
    private Configi23019Popup Configi23019Popup;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog waterTankOutPopUp;

    ConstraintLayout bg;

    View bg1;
    View bg2;

    Banner banner;

    ConstraintLayout clWarning;
    ConstraintLayout clTop;

    ImageView iv1;
    ImageView imageView2;
    ImageView ivCloseWarning;
    SwitchView svWaterTank;
    CircleImageView ivGif;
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
    CardView cvSwitch;
    LinearLayout clWorking;

    ConstraintLayout clTvShowNormal;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clTvShowPreheat;

    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    TextView tvErrorHint;
    TextView tvDeviceStatusHint;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    TextView tvDelayCook;
    TextView tvCollection;
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun;

    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;
    TextView tvDeviceStatus;
    View view1;
    LinearLayout llBottom;
    LinearLayout llWaterLevel;
    ImageView ivWaterLevel;
    ConstraintLayout clProbeMode;
    NestedScrollView sv;
    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;
    TextView tvWaterLevel;
    ConstraintLayout clWaterTank;
    ImageView ivDeviceInfoH5;
    ImageView ivCookAssist;
    TextView tvCookAssist;
    CardView cvCookAssist;
    ImageView ivDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvDelayCook;
    ImageView ivCollection;
    TextView tvCollectionHint;
    ImageView ivArrowRightCollection;
    CardView cvCollection;
    LinearLayout llBottomCookFinish;
    ImageView ivOpenWater;
    TextView tvConstantWisdom;
    SwitchView svConstantWisdom;
    CardView cvConstantWisdom;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    ImageView ivKeepWarm;
    TextView tvKeepWarm;
    SwitchView svKeepWarm;
    CardView cvKeepWarm;
    ImageView ivClean;
    TextView tvClean;
    SwitchView svClean;
    CardView cvClean;
}
