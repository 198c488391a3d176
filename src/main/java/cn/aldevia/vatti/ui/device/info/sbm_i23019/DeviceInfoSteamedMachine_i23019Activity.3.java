package cn.aldevia.vatti.ui.device.info.sbm_i23019;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.ShapeView;
import com.youth.banner.Banner;

import java.util.LinkedHashMap;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Device detail page for the i23019 steam machine. It reuses the Ya05 point entity and the Ya05
 * steaming view for state display. It also sets up the page's dialogs and wires its click
 * handling.
 */
public class DeviceInfoSteamedMachine_i23019Activity extends BaseDeviceInfoActivity {
    View bg1;
    View bg2;
    ConstraintLayout bg;
    View viewTop;
    private SmartRecipesService smartRecipesService;
    /*<--------------顶部-------------->*/
    TextView tvBack; //返回
    TextView tvTitle;
    ShapeView spvIsOnline; //在线状态
    TextView tvRight;
    ConstraintLayout clTop; //顶部布局
    /*<--------------提示-------------->*/
    ImageView imageView2;
    ImageView ivCloseWarning;
    ConstraintLayout clWarning;
    /*<--------------内容-------------->*/
    CircleImageView ivGif; //gif展示
    Banner banner;
    MagicIndicator magicIndicator;
    SteamingMachineViewYA05 steamingMachineView;
    /*<--------------套餐-------------->*/
    ImageView ivCookMode;
    TextView tvCookMode;
    TextView tvCookModeHint;
    ImageView ivArrowRightCookMode;
    CardView cvCookMode;
    /*<--------------食谱-------------->*/
    ImageView ivSmartRecipe;
    TextView tvSmartRecipe;
    TextView tvSmartRecipeHint;
    ImageView ivArrowRightSmartRecipe;
    CardView cvSmartRecipe;
    /*<--------------DIY-------------->*/
    ImageView ivCustomRecipe;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    ImageView ivArrowRightCustomRecipe;
    CardView cvCustomRecipe;
    /*<--------------烹饪助手-------------->*/
    ImageView ivCookHelper;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    ImageView ivArrowRightCookHelper;
    CardView cvCookHelper;
    /*<--------------开关-------------->*/
    ImageView ivLight;
    TextView tvNoColdWater;
    SwitchView svLight;
    ImageView ivWaterTank;
    TextView tvFallWaterShower;
    SwitchView svWaterTank;
    CardView cvSwitch;
    /*<--------------状态-------------->*/
    LinearLayout clWorking;
    TextView tvErrorHint;

    ImageView ivPower;
    TextView tvPower;
    LinearLayout llPower;
    ConstraintLayout llMain;
    TextView tvDeviceTopText;
    TextView tvDeviceCenterText; //大标题
    TextView tvDeviceBottomText;
    ConstraintLayout clTvShowNormal;
    TextView tvDeviceStatus; //小标题
    View view1;
    TextView tvCurPreheatTemp;
    TextView tvTargetPreheatTemp;
    ConstraintLayout clPreHeatNow;
    TextView tvPreheatCenterText;
    TextView tvPreheatPercent;
    ConstraintLayout clTvShowPreheat;
    TextView tvDeviceStatusHint; //工作状态
    /*<--------------配置-------------->*/
    ImageView ivCookModeConfig;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint; //配置
    ImageView ivArrowRightCookModeConfig;
    CardView cvCookModeConfig;
    TextView tvDelayCook;
    TextView tvCollection;
    ImageView ivRun;
    TextView tvRun;
    LinearLayout llRun;
    LinearLayout llBottom;
    LinearLayout llWaterLevel;
    ImageView ivWaterLevel; //缺水提示
    ImageView iv1;
    ConstraintLayout clProbeMode;
    NestedScrollView sv;

    LinearLayout llBottomPower;
    LinearLayout llOrderStart;
    LinearLayout llOrderCancel;
    LinearLayout llBottomOrder;
    TextView tvWaterLevel; //水量提示
    ConstraintLayout clWaterTank;
    ImageView ivDeviceInfoH5;
    /*<--------------辅助烹饪-------------->*/
    ImageView ivCookAssist;
    TextView tvCookAssist;
    TextView tvCookAssistHint;
    ImageView ivArrowRightCookAssist;
    CardView cvCookAssist;
    /*<--------------预约-------------->*/
    ImageView ivDelayCook;
    TextView tvDelayCookHint;
    ImageView ivArrowRightDelayCook;
    CardView cvDelayCook;
    /*<--------------收藏-------------->*/
    ImageView ivCollection;
    TextView tvCollectionHint;
    ImageView ivArrowRightCollection;
    CardView cvCollection;
    LinearLayout llBottomCookFinish;

    private DevicePointsYa05Entity mEntity;
    private SelectProgramPopupV2 selectProgramPopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog stopCookingPopUp;
    private NormalMsgDialog stopCleaningPopUp;
    private Configi23019Popup Configi23019Popup;
    private NormalMsgDialog remindSteamPopUp;
    private NormalMsgDialog doorOpenPopUp;
    private NormalMsgDialog wasteWaterFullPopUp;
    private NormalMsgDialog wasteWaterOutPopUp;
    private NormalMsgDialog noWaterPopUp;
    private NormalMsgDialog waterTankOutPopUp;


    @Override
    public void initView() {
        bg1 = findViewById(R.id.bg1);
        bg2 = findViewById(R.id.bg2);
        bg = (ConstraintLayout) findViewById(R.id.bg);
        viewTop = findViewById(R.id.viewTop);
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        spvIsOnline = (ShapeView) findViewById(R.id.spvIsOnline);
        tvRight = (TextView) findViewById(R.id.tvRight);
        clTop = (ConstraintLayout) findViewById(R.id.clTop);
        imageView2 = (ImageView) findViewById(R.id.imageView2);
        ivCloseWarning = (ImageView) findViewById(R.id.ivCloseWarning);
        clWarning = (ConstraintLayout) findViewById(R.id.clWarning);
        ivGif = (CircleImageView) findViewById(R.id.ivGif);
        banner = (Banner) findViewById(R.id.banner);
        magicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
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
        svWaterTank = (SwitchView) findViewById(R.id.svWaterTank);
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
        view1 = findViewById(R.id.view1);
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
        tvCookAssistHint = (TextView) findViewById(R.id.tvCookAssistHint);
        ivArrowRightCookAssist = (ImageView) findViewById(R.id.ivArrowRightCookAssist);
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
        // Every clickable card and button on this page sends its click to onViewClicked, which
        // tells them apart by view. A new clickable area needs a line here as well as a case
        // there. Views not listed, such as tvBack or ivCloseWarning, get no handler from this
        // method.
        findViewById(R.id.llPower).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCookMode).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCustomRecipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llRun).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCookModeConfig).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCookHelper).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvSmartRecipe).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCookAssist).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvDelayCook).setOnClickListener(this::onViewClicked);
        findViewById(R.id.cvCollection).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llOrderStart).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llOrderCancel).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);
        findViewById(R.id.llBottomCookFinish).setOnClickListener(this::onViewClicked);

        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // A missing or empty extra leaves deviceListBean null here. Only the virtual-mode branch
        // below fills it in that case. Code that reads deviceListBean before or outside that
        // branch has to allow for null.
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }

        // The title only becomes a trigger in develop builds. Each tap sends the single point
        // spe_stat = "1". The device id and controllable flag are looked up when the tap happens,
        // not when the listener is set, so they follow the latest device state.
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // LinkedHashMap keeps insertion order, so the JSON sent to the device lists
                    // keys in the order they are put. With one key this makes no difference, but
                    // order is kept if more points are added.
                    Map<String, String> map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    sendDataIsControlable(getDeviceListBean(DeviceInfoSteamedMachine_i23019Activity.this).deviceId,
                            GsonUtils.toJson(map), "",
                            getEntity(DeviceInfoSteamedMachine_i23019Activity.this).isControlable);
                }
            });
        }

        // A serializable extra. In demo mode it must be present, because the virtual block reads
        // productId from it.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Each instance of this page creates its own recipe service client.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The entity is created before the virtual check so that demo data has an object to fill.
        // In real mode it starts empty until device data arrives.
        mEntity = new DevicePointsYa05Entity();
        // Virtual (demo) mode has no real device. It forces the page online, fills the entity with
        // generated point data, and replaces any device bean read from the intent with a
        // placeholder whose deviceId is "0". The placeholder's productKey comes from
        // productEntity, so this block must stay after the product extra is read above.
        if (isVirtual) {
            isOnline = true;
            mEntity.setData(VcooPointCodeYa05.setVirtualData());
            mEntity.isVirtual = true;
            // This assigns the entity's own list, not a copy. Changes made through
            // mEntity.dataPointList are therefore seen through dataPointList, and the reverse.
            dataPointList = mEntity.dataPointList;
            // In demo mode the view is given data right away, because no device report will ever
            // arrive to fill it.
            steamingMachineView.setViewData(mEntity, isOnline);
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.deviceId = "0";
            deviceListBean.productKey = productEntity.productId;
        }
        // The steaming view takes over the GIF image and the error pager, hint text and banner.
        // From here on those widgets are driven through the view, so set them after the view
        // itself is found above.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        // The program picker is built once here and reused. It is not rebuilt each time it is
        // shown.
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // This popup receives deviceListBean as it stands at this moment. It must be built after
        // the virtual-mode block so that, in demo mode, it gets the placeholder bean and not the
        // intent one, or null. Moving it earlier would tie it to a different object.
        Configi23019Popup = new Configi23019Popup(mContext, deviceListBean);


        // All confirm and alert dialogs are built once when the page is set up and then reused.
        // Their text and style are fixed here, so the show sites only need to call show.
        stopCookingPopUp = new NormalMsgDialog(mContext);
        stopCookingPopUp.setOrange();
        stopCookingPopUp.tvContent.setText("烹饪中，是否结束烹饪？");
        stopCookingPopUp.tvTitle.setText("温馨提示");
        stopCookingPopUp.tvLeft.setText("取消");
        stopCookingPopUp.tvRight.setText("结束烹饪");
        // isShowBottom is set to true on every dialog built here.
        stopCookingPopUp.isShowBottom = true;

        // Same two-button layout as the stop-cooking dialog. Only the content text and the confirm
        // label differ, and they end cleaning instead of cooking.
        stopCleaningPopUp = new NormalMsgDialog(mContext);
        stopCleaningPopUp.setOrange();
        stopCleaningPopUp.tvContent.setText("清洁中，是否结束清洁？");
        stopCleaningPopUp.tvTitle.setText("温馨提示");
        stopCleaningPopUp.tvLeft.setText("取消");
        stopCleaningPopUp.tvRight.setText("结束清洁");
        stopCleaningPopUp.isShowBottom = true;

        // From here on, the alert dialogs hide the left button. Each one offers a single
        // acknowledge button and no cancel choice.
        remindSteamPopUp = new NormalMsgDialog(mContext);
        remindSteamPopUp.tvTitle.setText("温馨提示");
        remindSteamPopUp.tvLeft.setVisibility(View.GONE);
        remindSteamPopUp.tvContent.setText("多菜蒸-请放入菜式");
        remindSteamPopUp.tvRight.setText("确认");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;

        //不显示取消，只有一个确定
        doorOpenPopUp = new NormalMsgDialog(mContext);
        doorOpenPopUp.tvTitle.setText("温馨提示");
        doorOpenPopUp.tvLeft.setVisibility(View.GONE);
        doorOpenPopUp.tvContent.setText("门未关好，请关门");
        doorOpenPopUp.tvRight.setText("好的");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;

        // This alert and the next one cover the waste-water tank: one for when it is full and one
        // for when it has been pulled out. They are separate from the fresh-water tank alerts
        // further down.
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

        // This alert and the next one cover the fresh-water tank: one for when it is out of water
        // and one for when it has been pulled out.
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
        waterTankOutPopUp.tvContent.setText("检测到水箱被抽出");
        waterTankOutPopUp.tvRight.setText("好的");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
    }

}
