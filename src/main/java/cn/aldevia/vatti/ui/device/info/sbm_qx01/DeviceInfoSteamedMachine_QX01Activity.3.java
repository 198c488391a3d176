package cn.aldevia.vatti.ui.device.info.sbm_qx01;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_py55.VcooPointCodeQX01;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsQX01Entity;
import cn.aldevia.vatti.dialog.vcoo.ConfigQX01Popup;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectProgramPopupV2;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.widget.CircleImageView;
import cn.aldevia.vatti.widget.SteamingMachineViewQX01;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.LinkedHashMap;
import java.util.Map;

import eventbus.EventBus;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Device detail screen for the QX01 steamed machine. It binds the layout's views, routes every
 * click to onViewClicked, reads the device and product from the intent and prepares the prompt
 * dialogs used while cooking.
 */
public class DeviceInfoSteamedMachine_QX01Activity extends BaseDeviceInfoActivity {
    /**
     * 预热中
     */
    ConstraintLayout clPreHeatNow;
    ConstraintLayout llMenu;
    TextView tvMenu;
    TextView tvMenuCount;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clCook;
    LinearLayout llStem;
    TextView tvStemLeft;
    TextView tvStemRight;
    ConstraintLayout bg;
    View viewTop;
    TextView tvBack;
    TextView tvTitle;
    ImageView ivDeviceInfoH5;
    ShapeView spvIsOnline;
    TextView tvRight;
    ConstraintLayout clTop;
    ConstraintLayout llMain;

    TextView tvErrorHint;
    Banner banner;
    MagicIndicator magicIndicator;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    View bg1;
    View bg2;
    CircleImageView ivGif;

    LinearLayout clWorking;
    View view1;
    LinearLayout llWaterLevel;
    TextView tvWaterLevel;
    ImageView ivWaterLevel;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    SteamingMachineViewQX01 steamingMachineView;
    CardView cvCookMode;
    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookModeConfig;
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    ImageView ivArrowRightCookModeConfig;
    CardView cvSmartRecipe;
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvCookHelper;
    ImageView ivCookHelper;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    ImageView ivArrowRightCookHelper;
    CardView cvDelayCook;
    ImageView ivDelayCook;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvCollection;
    ImageView ivCollection;
    TextView tvCollection;
    TextView tvCollectionHint;
    ImageView ivArrowRightCollection;
    CardView cvSmallVCookHelp;
    ImageView ivSmallVCookHelp;
    TextView tvSmallVCookHelp;
    TextView tvSmallVCookHelpHint;
    ImageView ivArrowRightSmallVCookHelp;
    CardView cvCookAssist;
    ImageView ivCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    ImageView ivPoweCookr;
    TextView tvPowerCook;
    LinearLayout llPowerCook;
    ImageView ivRunCook;
    TextView tvRunCook;
    LinearLayout llRunCook;
    LinearLayout llSteamControl;

    LinearLayout llBottomPowerCook;
    LinearLayout llPowerOn;
    NestedScrollView sv;
    LinearLayout llBottomCookFinish;
    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;
    LinearLayout llBottom;
    ImageView ivCloseFireLeft;
    TextView tvCloseFireHint;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    ImageView ivCloseFireRight;
    TextView tvCookStateLeft;
    TextView tvCookStateRight;
    TextView tvCookTitleLeft;
    TextView tvCookTitleRight;
    TextView tvCook;
    ImageView ivCookLeft;
    ImageView ivCookRight;

    LinearLayout tvDeviceCenterText;
    TextView tvDeviceCenterTopText;
    TextView tvDeviceCenterBottomText;
    TextView tvDeviceTopText;
    TextView tvDeviceBottomText;
    private SelectProgramPopupV2 selectProgramPopUp;//选择菜式的popup
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DevicePointsQX01Entity mEntity;
    private ConfigQX01Popup ConfigPy55Popup;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog closeFirPopup;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog wasteWaterFullPopUp,noWaterPopUp;
    private NormalMsgDialog workPopUp;
    private SmartRecipesService smartRecipesService;


    /**
     * All view lookups come first, because the listeners, the virtual-mode setup and the dialogs
     * below all use these fields.
     */
    @Override
    public void initView() {
        bg = findViewById(R.id.background);
        viewTop = findViewById(R.id.view_top);
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        ivDeviceInfoH5 = findViewById(R.id.iv_device_info_h5);
        spvIsOnline = findViewById(R.id.spv_is_online);
        tvRight = findViewById(R.id.tvRight);
        clTop = findViewById(R.id.cl_top);
        imageView2 = findViewById(R.id.image_view2);
        ivCloseWarning = findViewById(R.id.iv_close_warning);
        clWarning = findViewById(R.id.cl_warning);
        bg1 = findViewById(R.id.background_one);
        bg2 = findViewById(R.id.background_two);
        ivGif = findViewById(R.id.iv_gif);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        banner = findViewById(R.id.banner);
        magicIndicator = findViewById(R.id.magic_indicator);
        ivWaterLevel = findViewById(R.id.ivWaterLevel);
        tvWaterLevel = findViewById(R.id.tvWaterLevel);
        llWaterLevel = findViewById(R.id.llWaterLevel);
        tvDeviceStatus = findViewById(R.id.tvDeviceStatus);
        tvDeviceStatusHint = findViewById(R.id.tvDeviceStatusHint);
        tvStemLeft = findViewById(R.id.tv_stem_left);
        tvStemRight = findViewById(R.id.tv_stem_right);
        llStem = findViewById(R.id.ll_up_left);
        tvDeviceCenterText = findViewById(R.id.llTvDeviceCenterText);
        tvDeviceCenterTopText = findViewById(R.id.tvDeviceCenterTopText);
        tvDeviceCenterBottomText = findViewById(R.id.tvDeviceCenterBottomText);
        tvDeviceTopText = findViewById(R.id.tvDeviceTopText);
        tvDeviceBottomText = findViewById(R.id.tvDeviceBottomText);
        clTvShowNormal = findViewById(R.id.cl_tv_show_normal);
        view1 = findViewById(R.id.viewOne);
        tvCurPreheatTemp = findViewById(R.id.tv_curPreheatTemp);
        tvTargetPreheatTemp = findViewById(R.id.tv_targetPreheatTemp);
        clPreHeatNow = findViewById(R.id.cl_pre_heat_now);
        tvPreheatCenterText = findViewById(R.id.tv_preheat_centerText);
        tvPreheatPercent = findViewById(R.id.tv_preheat_Percent);
        clTvShowPreheat = findViewById(R.id.cl_tv_show_preheat);
        ivCookMode = findViewById(R.id.ivCookMode);
        tvCookMode = findViewById(R.id.tvCookMode);
        tvCookModeHint = findViewById(R.id.tvCookModeHint);
        ivArrowRightCookMode = findViewById(R.id.ivArrowRightCookMode);
        cvCookMode = findViewById(R.id.cvCookMode);
        ivCookModeConfig = findViewById(R.id.ivCookModeConfig);
        tvCookModeConfig = findViewById(R.id.tvCookModeConfig);
        tvCookModeConfigHint = findViewById(R.id.tvCookModeConfigHint);
        ivArrowRightCookModeConfig = findViewById(R.id.ivArrowRightCookModeConfig);
        cvCookModeConfig = findViewById(R.id.cvCookModeConfig);
        ivSmartRecipe = findViewById(R.id.ivSmartRecipe);
        tvSmartRecipe = findViewById(R.id.tvSmartRecipe);
        tvSmartRecipeHint = findViewById(R.id.tvSmartRecipeHint);
        ivArrowRightSmartRecipe = findViewById(R.id.ivArrowRightSmartRecipe);
        cvSmartRecipe = findViewById(R.id.cvSmartRecipe);
        ivCookHelper = findViewById(R.id.ivCookHelper);
        tvCookHelper = findViewById(R.id.tvCookHelper);
        tvCookHelperHint = findViewById(R.id.tvCookHelperHint);
        ivArrowRightCookHelper = findViewById(R.id.ivArrowRightCookHelper);
        cvCookHelper = findViewById(R.id.cvCookHelper);
        ivDelayCook = findViewById(R.id.ivDelayCook);
        tvDelayCook = findViewById(R.id.tvDelayCook);
        tvDelayCookHint = findViewById(R.id.tvDelayCookHint);
        ivArrowRightDelayCook = findViewById(R.id.ivArrowRightDelayCook);
        cvDelayCook = findViewById(R.id.cvDelayCook);
        ivCollection = findViewById(R.id.ivCollection);
        tvCollection = findViewById(R.id.tvCollection);
        tvCollectionHint = findViewById(R.id.tvCollectionHint);
        ivArrowRightCollection = findViewById(R.id.ivArrowRightCollection);
        cvCollection = findViewById(R.id.cvCollection);
        ivPoweCookr = findViewById(R.id.ivPowerCook);
        tvPowerCook = findViewById(R.id.tvPowerCook);
        llPowerCook = findViewById(R.id.llPowerCook);
        ivRunCook = findViewById(R.id.ivRunCook);
        tvRunCook = findViewById(R.id.tvRunCook);
        llRunCook = findViewById(R.id.llRunCook);
        llSteamControl = findViewById(R.id.llSteamControl);
        llBottomPowerCook = findViewById(R.id.llBottomPowerCook);
        clWorking = findViewById(R.id.cl_working);
        tvErrorHint = findViewById(R.id.tv_error_hint);
        llPowerOn = findViewById(R.id.llPowerOn);
        sv = findViewById(R.id.scrollView);
        llBottomCookFinish = findViewById(R.id.llBottomCookFinish);
        ivPower = findViewById(R.id.ivPower);
        tvPower = findViewById(R.id.tvPower);
        llPower = findViewById(R.id.llPower);
        llBottomPower = findViewById(R.id.llBottomPower);
        llOrderStart = findViewById(R.id.llOrderStart);
        llOrderCancel = findViewById(R.id.llOrderCancel);
        llBottomOrder = findViewById(R.id.llBottomOrder);
        llBottom = findViewById(R.id.ll_bottom);
        llMain = findViewById(R.id.ll_main);
        ivSmallVCookHelp = findViewById(R.id.ivSmallVCookHelp);
        tvSmallVCookHelp = findViewById(R.id.tvSmallVCookHelp);
        tvSmallVCookHelpHint = findViewById(R.id.tvSmallVCookHelpHint);
        ivArrowRightSmallVCookHelp = findViewById(R.id.ivArrowRightSmallVCookHelp);
        cvSmallVCookHelp = findViewById(R.id.cvSmallVCookHelp);
        ivCookAssist = findViewById(R.id.ivCookAssist);
        tvCookAssist = findViewById(R.id.tvCookAssist);
        tvCookAssistHint = findViewById(R.id.tvCookAssistHint);
        ivArrowRightCookAssist = findViewById(R.id.ivArrowRightCookAssist);
        cvCookAssist = findViewById(R.id.cvCookAssist);
        tvCook = findViewById(R.id.tvCook);
        clCook = findViewById(R.id.cl_cook);
        ivCookLeft = findViewById(R.id.imCook2Left);
        tvCookTitleLeft = findViewById(R.id.tvCookTitleLeft);
        tvCookStateLeft = findViewById(R.id.tvCookStateLeft);
        ivCookRight = findViewById(R.id.imCook2Right);
        tvCookTitleRight = findViewById(R.id.tvCookTitleRight);
        tvCookStateRight = findViewById(R.id.tvCookStateRight);
        ivCloseFireLeft = findViewById(R.id.imCloseFireLeft);
        ivCloseFireRight = findViewById(R.id.imCloseFireRight);
        tvCloseFireHint = findViewById(R.id.tvCloseFireHint);
        llMenu = findViewById(R.id.llMenu);
        tvMenu = findViewById(R.id.tv_menu);
        tvMenuCount = findViewById(R.id.tv_menu_count);
        //点击事件
        findViewById(R.id.llPower).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCookMode).setOnClickListener(this::onViewClicked);//模式
        findViewById(R.id.cvCookModeConfig).setOnClickListener(this::onViewClicked);//模式配置
        findViewById(R.id.cvCookHelper).setOnClickListener(this::onViewClicked);//烹饪助手
        findViewById(R.id.cvSmartRecipe).setOnClickListener(this::onViewClicked);//智能菜谱
        findViewById(R.id.cvDelayCook).setOnClickListener(this::onViewClicked);//延时烹饪
        findViewById(R.id.cvCookAssist).setOnClickListener(this::onViewClicked);//炊事助手
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llBottomCookFinish).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llRunCook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llPowerCook).setOnClickListener(this::onViewClicked);//电源
        // The two stem tabs are also clicked by the VMENU_SHOW_ERR observer, so their handlers run
        // on user taps and on bus events alike.
        findViewById(R.id.tv_stem_left).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_stem_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_close_warning).setOnClickListener(this::onViewClicked);//关闭异常
        findViewById(R.id.tvCook).setOnClickListener(this::onViewClicked);//开始蒸烤
        findViewById(R.id.cvSmallVCookHelp).setOnClickListener(this::onViewClicked);
        //获取数据
        String toJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(toJson)) {
            deviceListBean = GsonUtils.fromJson(toJson, DeviceListBean.ListBean.class);
        }

        // This title click is wired only in develop builds. It sends a single spe_stat=1 report
        // through sendDataIsControlable.
        if (APP.isDevelop()){
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // LinkedHashMap keeps the insertion order, so the keys appear in the JSON in
                    // the order they were put.
                    Map<String,String> reportMap=new LinkedHashMap<>();
                    reportMap.put("spe_stat","1");
                    // deviceListBean and mEntity are read when the title is tapped, not now. By
                    // then mEntity has been assigned further down in this method.
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(reportMap),"",mEntity.isControlable);
                }
            });

        }

        // The virtual branch reads productEntity.productId, so showcase mode depends on this extra
        // being present.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        smartRecipesService=new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // A fresh entity is created on every initView. The virtual branch fills it, and for real
        // devices it starts empty.
        mEntity = new DevicePointsQX01Entity();
        // Showcase mode has no real device, so the screen is forced online and both the entity and
        // the device bean are synthesized locally.
        if (isVirtual) {
            isOnline = true;//展示模式
            mEntity.isVirtual = true;//展示模式
            // The view gets the entity before setData fills it. It keeps the same instance, so
            // later data changes reach it.
            steamingMachineView.setViewData(mEntity, true,true,false);
            // This replaces any bean parsed from the intent. Device id "0" and the product's id
            // become the identity used by everything built below.
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            mEntity.setData(VcooPointCodeQX01.setVirtualData(), deviceListBean.productKey);
            // dataPointList is pointed at the entity's list, so both refer to the same virtual
            // points.
            dataPointList = mEntity.dataPointList;
        }
        // The steaming view drives the gif and the error carousel itself, so both must be handed
        // over before any data update arrives.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);//错误引导轮播
        selectProgramPopUp = new SelectProgramPopupV2(mContext);//选择菜式的popup

        // QX01 启动配置弹窗
        ConfigPy55Popup = new ConfigQX01Popup(mContext, deviceListBean);

        // Every dialog here is built once and reused. Each call to setOrange and isShowBottom is
        // repeated per dialog, and a new dialog needs the same setup.
        stopCookingPopUp = new NormalMsgDialog(mContext);//结束烹饪
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");
        stopCookingPopUp.isShowBottom = true;

        stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext);
        stopCookingAndPowerOffPopUp.setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("设备工作中，是否确认关机？");
        stopCookingAndPowerOffPopUp.tvTitle.setText("温馨提示");
        stopCookingAndPowerOffPopUp.tvLeft.setText("取消");
        stopCookingAndPowerOffPopUp.tvRight.setText("确定");
        stopCookingAndPowerOffPopUp.isShowBottom = true;

        // Notice-only dialogs hide the left button, leaving one acknowledge button.
        closeFirPopup = new NormalMsgDialog(mContext);
        closeFirPopup.tvTitle.setText("温馨提示");
        closeFirPopup.tvLeft.setVisibility(View.GONE);
        // The line break is part of the text and sets where the message wraps in the dialog.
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

        // No content text is set here, so whoever shows this dialog must set tvContent first.
        workPopUp = new NormalMsgDialog(mContext);
        workPopUp.tvTitle.setText("温馨提示");
        workPopUp.tvLeft.setVisibility(View.GONE);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;

        // The menu is initialised before the bus observers are registered, so their callbacks find
        // it ready.
        initVMenu();
        //报警
        EventBus.get("VMENU_SHOW_ERR", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    tvStemLeft.performClick();
                } else {
                    tvStemRight.performClick();
                }
            }
        });
        // Any value on this channel closes the screen. The Boolean itself is ignored.
        EventBus.get("VMENU_SHOW_DEV_OFFLINE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //设备离线了,则关闭页面
                finish();
            }
        });

    }



}
