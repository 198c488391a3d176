package cn.aldevia.vatti.ui.device.info.cook_test;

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
 * Device detail screen for one steam-machine model. It wires views, parses the device passed in
 * the launching intent, and prepares the confirmation and warning dialogs. In virtual mode it
 * fills its state from locally generated data points instead of a live device.
 */
public class DeviceInfoSteamedMachineTestActivity extends BaseDeviceInfoActivity {
    View viewTop;

    TextView tvBack;
    TextView tvTitle;
    ShapeView spvIsOnline;
    TextView tvRight;

    ConstraintLayout clTop;
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    CircleImageView ivGif;
    Banner banner;
    MagicIndicator magicIndicator;    //报警信息

    SteamingMachineViewYA05 steamingMachineView;

    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookMode;    //烹饪模式
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSmartRecipe; //智能菜谱
    ImageView ivCustomRecipe;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;
    CardView cvCustomRecipe;    //自定义菜谱
    ImageView ivCookHelper;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    ImageView ivArrowRightCookHelper;
    CardView cvCookHelper;  //烹饪助手
    ImageView ivLight;
    TextView tvNoColdWater;
    SwitchView svLight;
    ImageView ivWaterTank;
    TextView tvFallWaterShower;
    SwitchView svWaterTank;
    CardView cvSwitch;

    LinearLayout clWorking;
    TextView tvErrorHint;


    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;

    ConstraintLayout llMain;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText;
    TextView tvDeviceBottomText;

    ConstraintLayout clTvShowNormal;    //常规状态的文本
    TextView tvDeviceStatus;
    View view1;

    TextView tvCurPreheatTemp;  //当前预热
    TextView tvTargetPreheatTemp;   //目标预热
    ConstraintLayout clPreHeatNow;  // 预热文本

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
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun; //运行状态

    LinearLayout llBottom;

    LinearLayout llWaterLevel;
    ImageView ivWaterLevel;
    ImageView iv1;

    ConstraintLayout clProbeMode;

    NestedScrollView sv;

    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;    //预约时两个按钮
    TextView tvWaterLevel;
    ConstraintLayout clWaterTank;

    ImageView ivDeviceInfoH5;

    ConstraintLayout bg;
    View bg1;
    View bg2;

    ImageView ivCookAssist;
    TextView tvCookAssist;
    CardView cvCookAssist;

    ImageView ivDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvDelayCook;   //延时烹饪


    ImageView ivCollection;
    TextView tvCollectionHint;
    ImageView ivArrowRightCollection;
    CardView cvCollection;    //我的收藏

    LinearLayout llBottomCookFinish;    //结束工作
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

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private SelectProgramPopupV2 selectProgramPopUp;
    /**
     * The dialogs are created once in initView and reused rather than rebuilt on each event.
     */
    private NormalMsgDialog remindSteamPopUp, wasteWaterFullPopUp, wasteWaterOutPopUp, doorOpenPopUp,
            stopCookingPopUp, stopCleaningPopUp,
            noWaterPopUp, waterTankOutPopUp; //弹窗
    /**
     * This holds the device's data points. It is created in initView and, in virtual mode, filled
     * with generated values.
     */
    private DevicePointsYa05Entity mEntity;
    private SmartRecipesService smartRecipesService;//智能菜谱
    private Configi23019Popup Configi23019Popup;

    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = findViewById(R.id.bg);
        viewTop = (View) findViewById(R.id.viewTop);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        spvIsOnline = (ShapeView) findViewById(R.id.spv_is_online);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTop = (ConstraintLayout) findViewById(R.id.clTop);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.iv_close_warning);
        clWarning = (ConstraintLayout) findViewById(R.id.clWarning);
        ivGif = (CircleImageView) findViewById(R.id.iv_gif);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        steamingMachineView = (SteamingMachineViewYA05) findViewById(R.id.steamingMachineView);
        ivCookMode = (ImageView) findViewById(R.id.ivCookMode);
        tvCookMode = (TextView) findViewById(R.id.tvCookMode);
        tvCookModeHint = (TextView) findViewById(R.id.tvCookModeHint);
        ivArrowRightCookMode = (ImageView) findViewById(R.id.ivArrowRightCookMode);
        cvCookMode = (CardView) findViewById(R.id.cvCookMode);
        ivSmartRecipe = (ImageView) findViewById(R.id.ivSmartRecipe);
        tvSmartRecipe = (TextView) findViewById(R.id.tvSmartRecipe);
        tvSmartRecipeHint = (TextView) findViewById(R.id.tvSmartRecipeHint);
        ivArrowRightSmartRecipe = (ImageView) findViewById(R.id.ivArrowRightSmartRecipe);
        cvSmartRecipe = (CardView) findViewById(R.id.cvSmartRecipe);
        ivCustomRecipe = (ImageView) findViewById(R.id.ivCustomRecipe);
        tvCustomRecipe = (TextView) findViewById(R.id.tvCustomRecipe);
        tvCustomRecipeHint = (TextView) findViewById(R.id.tvCustomRecipeHint);
        ivArrowRightCustomRecipe = (ImageView) findViewById(R.id.ivArrowRightCustomRecipe);
        cvCustomRecipe = (CardView) findViewById(R.id.cvCustomRecipe);
        ivCookHelper = (ImageView) findViewById(R.id.ivCookHelper);
        tvCookHelper = (TextView) findViewById(R.id.tvCookHelper);
        tvCookHelperHint = (TextView) findViewById(R.id.tvCookHelperHint);
        ivArrowRightCookHelper = (ImageView) findViewById(R.id.ivArrowRightCookHelper);
        cvCookHelper = (CardView) findViewById(R.id.cvCookHelper);
        ivLight = (ImageView) findViewById(R.id.ivLight);
        tvNoColdWater = (TextView) findViewById(R.id.tvNoColdWater);
        svLight = (SwitchView) findViewById(R.id.svLight);
        ivWaterTank = (ImageView) findViewById(R.id.ivWaterTank);
        tvFallWaterShower = (TextView) findViewById(R.id.tvFallWaterShower);
        cvSwitch = (CardView) findViewById(R.id.cvSwitch);
        clWorking = (LinearLayout) findViewById(R.id.clWorking);
        tvErrorHint = (TextView) findViewById(R.id.tvErrorHint);
        ivPower = (ImageView) findViewById(R.id.ivPower);
        tvPower = (TextView) findViewById(R.id.tvPower);
        llPower = (LinearLayout) findViewById(R.id.llPower);
        llMain = (ConstraintLayout) findViewById(R.id.llMain);
        tvDeviceTopText = (TextView) findViewById(R.id.tvDeviceTopText);
        tvDeviceCenterText = (TextView) findViewById(R.id.tvDeviceCenterText);
        tvDeviceBottomText = (TextView) findViewById(R.id.tvDeviceBottomText);
        clTvShowNormal = (ConstraintLayout) findViewById(R.id.clTvShowNormal);
        tvDeviceStatus = (TextView) findViewById(R.id.tvDeviceStatus);
        view1 = (View) findViewById(R.id.view1);
        tvCurPreheatTemp = (TextView) findViewById(R.id.tvCurPreheatTemp);
        tvTargetPreheatTemp = (TextView) findViewById(R.id.tvTargetPreheatTemp);
        clPreHeatNow = (ConstraintLayout) findViewById(R.id.clPreHeatNow);
        tvPreheatCenterText = (TextView) findViewById(R.id.tvPreheatCenterText);
        tvPreheatPercent = (TextView) findViewById(R.id.tvPreheatPercent);
        clTvShowPreheat = (ConstraintLayout) findViewById(R.id.clTvShowPreheat);
        tvDeviceStatusHint = (TextView) findViewById(R.id.tvDeviceStatusHint);
        ivCookModeConfig = (ImageView) findViewById(R.id.ivCookModeConfig);
        tvCookModeConfig = (TextView) findViewById(R.id.tvCookModeConfig);
        tvCookModeConfigHint = (TextView) findViewById(R.id.tvCookModeConfigHint);
        ivArrowRightCookModeConfig = (ImageView) findViewById(R.id.ivArrowRightCookModeConfig);
        cvCookModeConfig = (CardView) findViewById(R.id.cvCookModeConfig);
        tvDelayCook = (TextView) findViewById(R.id.tvDelayCook);
        tvCollection = (TextView) findViewById(R.id.tvCollection);
        ivRun = (ImageView) findViewById(R.id.ivRun);
        tvRun = (TextView) findViewById(R.id.tvRun);
        llRun = (LinearLayout) findViewById(R.id.llRun);
        llBottom = (LinearLayout) findViewById(R.id.llBottom);
        llWaterLevel = (LinearLayout) findViewById(R.id.llWaterLevel);
        ivWaterLevel = (ImageView) findViewById(R.id.ivWaterLevel);
        iv1 = (ImageView) findViewById(R.id.iv1);
        clProbeMode = (ConstraintLayout) findViewById(R.id.clProbeMode);
        sv = (NestedScrollView) findViewById(R.id.sv);
        llBottomPower = (LinearLayout) findViewById(R.id.llBottomPower);
        llOrderStart = (LinearLayout) findViewById(R.id.llOrderStart);
        llOrderCancel = (LinearLayout) findViewById(R.id.llOrderCancel);
        llBottomOrder = (LinearLayout) findViewById(R.id.llBottomOrder);
        tvWaterLevel = (TextView) findViewById(R.id.tvWaterLevel);
        clWaterTank = (ConstraintLayout) findViewById(R.id.clWaterTank);
        ivDeviceInfoH5 = (ImageView) findViewById(R.id.ivDeviceInfoH5);
        ivCookAssist = (ImageView) findViewById(R.id.ivCookAssist);
        tvCookAssist = (TextView) findViewById(R.id.tvCookAssist);
        cvCookAssist = (CardView) findViewById(R.id.cvCookAssist);
        ivDelayCook = (ImageView) findViewById(R.id.ivDelayCook);
        tvDelayCookHint = (TextView) findViewById(R.id.tvDelayCookHint);
        ivArrowRightDelayCook = (ImageView) findViewById(R.id.ivArrowRightDelayCook);
        cvDelayCook = (CardView) findViewById(R.id.cvDelayCook);
        ivCollection = (ImageView) findViewById(R.id.ivCollection);
        tvCollectionHint = (TextView) findViewById(R.id.tvCollectionHint);
        ivArrowRightCollection = (ImageView) findViewById(R.id.ivArrowRightCollection);
        cvCollection = (CardView) findViewById(R.id.cvCollection);
        llBottomCookFinish = (LinearLayout) findViewById(R.id.llBottomCookFinish);
        ivOpenWater = (ImageView) findViewById(R.id.ivOpenWater);
        tvConstantWisdom = (TextView) findViewById(R.id.tvConstantWisdom);
        svConstantWisdom = (SwitchView) findViewById(R.id.svConstantWisdom);
        cvConstantWisdom = (CardView) findViewById(R.id.cvConstantWisdom);
        svWaterTank = (SwitchView) findViewById(R.id.svWaterTank);
        tvCookAssistHint = (TextView) findViewById(R.id.tvCookAssistHint);
        ivArrowRightCookAssist = (ImageView) findViewById(R.id.ivArrowRightCookAssist);
        ivKeepWarm = (ImageView) findViewById(R.id.ivKeepWarm);
        tvKeepWarm = (TextView) findViewById(R.id.tvKeepWarm);
        svKeepWarm = (SwitchView) findViewById(R.id.svKeepWarm);
        cvKeepWarm = (CardView) findViewById(R.id.cvKeepWarm);
        ivClean = (ImageView) findViewById(R.id.ivClean);
        tvClean = (TextView) findViewById(R.id.tvClean);
        svClean = (SwitchView) findViewById(R.id.svClean);
        cvClean = (CardView) findViewById(R.id.cvClean);

        // Both cook-mode cards start hidden. Their click listeners are still attached below, so
        // they respond only if other code makes them visible again.
        cvCookModeConfig.setVisibility(View.GONE);
        cvCookMode.setVisibility(View.GONE);

        //事件监听函数
        llPower.setOnClickListener(this::onViewClicked);
        cvCookMode.setOnClickListener(this::onViewClicked);
        cvCustomRecipe.setOnClickListener(this::onViewClicked);
        llRun.setOnClickListener(this::onViewClicked);
        cvCookModeConfig.setOnClickListener(this::onViewClicked);
        cvCookHelper.setOnClickListener(this::onViewClicked);
        cvSmartRecipe.setOnClickListener(this::onViewClicked);
        cvCookAssist.setOnClickListener(this::onViewClicked);
        cvDelayCook.setOnClickListener(this::onViewClicked);
        cvCollection.setOnClickListener(this::onViewClicked);
        llOrderStart.setOnClickListener(this::onViewClicked);
        llOrderCancel.setOnClickListener(this::onViewClicked);
        tvRight.setOnClickListener(this::onViewClicked);
        llBottomCookFinish.setOnClickListener(this::onViewClicked);

        //从json中解析
        String vcooDeviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // When the extra is missing or empty, deviceListBean stays null unless virtual mode
        // replaces it below. Later code that reads deviceListBean.deviceId, such as the
        // develop-only title click, then throws a NullPointerException.
        if (!TextUtils.isEmpty(vcooDeviceJson)) {
            deviceListBean = GsonUtils.fromJson(vcooDeviceJson, DeviceListBean.ListBean.class);
        }

        // The title click handler is attached only in develop builds. It sends the single data
        // point spe_stat=1 to the current device, gated by the entity's isControlable flag.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    // deviceListBean and mEntity are read when the title is clicked, not when the
                    // listener is registered. mEntity is created further down in this method, so
                    // by the time any click arrives it is already set. deviceListBean can still be
                    // null when there was no intent JSON and the screen is not virtual.
                    sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "", mEntity.isControlable);
                    // The analytics click is reported only after the command is sent. If sending
                    // throws, no click is tracked.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // This may be null if the launcher did not pass the extra. Only the virtual branch
        // dereferences it.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // A fresh entity is created on each initView call. Any earlier point state is discarded
        // and must be filled again from device data.
        mEntity = new DevicePointsYa05Entity();
        if (isVirtual) {
            isOnline = true;

            mEntity.isVirtual = true;
            // dataPointList is assigned twice: once from the empty entity so the view has data at
            // once, and again after setData replaces the points with the virtual set. Removing the
            // second assignment would leave the list pointing at the pre-setData points if setData
            // swaps the list instance.
            dataPointList = mEntity.dataPointList;

            // The view is bound to the entity before the virtual data is loaded. It receives the
            // same mEntity object that setData fills in afterwards.
            steamingMachineView.setViewData(mEntity, true);

            // This overwrites any device parsed from the intent JSON. In virtual mode the intent
            // device is never used.
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
            mEntity.setData(VcooPointCodeYa05.setVirtualData(), deviceListBean.productKey);
            dataPointList = mEntity.dataPointList;
        }

        // The GIF view and the alarm widgets are handed to the machine view so it can drive them.
        // They must already be found above, or the view receives null references.
        steamingMachineView.setGifImg(ivGif);
        //报警信息
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);

        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        Configi23019Popup = new Configi23019Popup(mContext, deviceListBean);

        // stopCookingPopUp and stopCleaningPopUp are set up identically, with the same text and
        // buttons. They are kept as separate instances so each can carry its own confirm action.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束工作");
        stopCookingPopUp.isShowBottom = true;

        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("设备已在工作中，是否结束当前工作？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束工作");
        stopCleaningPopUp.isShowBottom = true;

        // The notice dialogs below hide the left button, so the right button is the only way to
        // dismiss them. Each one is built once here and reused for every matching device state.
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
        waterTankOutPopUp.tvContent.setText("水箱已打开\n请关闭水箱后再继续烹饪");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }
}
