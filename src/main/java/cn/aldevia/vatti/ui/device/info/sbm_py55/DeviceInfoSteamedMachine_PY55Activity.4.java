package cn.aldevia.vatti.ui.device.info.sbm_py55;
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
import cn.aldevia.vatti.Const;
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

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Device detail screen for the PY55 steamer family; also serves the F50 and PYD16 product keys,
 * which differ only in the hood-clean label and a hidden warm-food button.
 */
public class DeviceInfoSteamedMachine_PY55Activity extends BaseDeviceInfoActivity {
    private ConfigPy55Popup ConfigPy55Popup;
    Banner banner;
    ConstraintLayout bg;
    View bg1;
    View bg2;
    ConstraintLayout clPowerOff;
    ConstraintLayout clPreHeatNow;
    ConstraintLayout clProbeMode;
    ConstraintLayout clTop;
    ConstraintLayout clTvShowNormal;
    ConstraintLayout clTvShowNormalOff;
    ConstraintLayout clTvShowPreheat;
    ConstraintLayout clWarning;
    ConstraintLayout clWarningOff;
    LinearLayout clWorking;
    CardView cvCollection;
    CardView cvConstantWisdom;
    CardView cvCookHelper;
    CardView cvCookMode;
    CardView cvCookModeConfig;
    CardView cvCustomRecipe;
    CardView cvDelayCook;
    CardView cvHood;
    CardView cvPowerOn;
    CardView cvSmartRecipe;
    private DeviceListBean.ListBean deviceListBean;
    private NormalMsgDialog doorOpenPopUp;
    ImageView imageView2;
    ImageView imageView2Off;
    ImageView iv1;
    ImageView ivArrowRightCollection;
    ImageView ivArrowRightCookHelper;
    ImageView ivArrowRightCookMode;
    ImageView ivArrowRightCookModeConfig;
    ImageView ivArrowRightCustomRecipe;
    ImageView ivArrowRightDelayCook;
    ImageView ivArrowRightSmartRecipe;
    ImageView ivCloseWarning;
    ImageView ivCloseWarningOff;
    ImageView ivCollection;
    ImageView ivCookHelper;
    ImageView ivCookMode;
    ImageView ivCookModeConfig;
    ImageView ivCustomRecipe;
    ImageView ivDelayCook;
    ImageView ivDeviceInfoH5;
    CircleImageView ivGif;
    ImageView ivHoodClean;
    ImageView ivHoodLight;
    ImageView ivHoodSmartWind;
    ImageView ivLock;
    ImageView ivOpenWater;
    ImageView ivPoweCookr;
    ImageView ivPower;
    ImageView ivRun;
    ImageView ivRunCook;
    ImageView ivSmartRecipe;
    ImageView ivWarmFood;
    ImageView ivWaterLevel;
    LinearLayout ll1;
    LinearLayout llBottom;
    LinearLayout llBottomCookFinish;
    LinearLayout llBottomOrder;
    LinearLayout llBottomPower;
    LinearLayout llBottomPowerCook;
    LinearLayout llEmpty;
    LinearLayout llHoodClean;
    LinearLayout llHoodLight;
    LinearLayout llHoodSmartWind;
    LinearLayout llLock;
    ConstraintLayout llMain;
    LinearLayout llOrderCancel;
    LinearLayout llOrderStart;
    LinearLayout llPower;
    LinearLayout llPowerCook;
    LinearLayout llPowerOn;
    LinearLayout llRun;
    LinearLayout llRunCook;
    LinearLayout llStem;
    LinearLayout llWarmFood;
    LinearLayout llWaterLevel;
    private DevicePointsPy55Entity mEntity;
    MagicIndicator magicIndicator;
    private NormalMsgDialog noWaterPopUp;
    private VcooDeviceTypeList.ProductEntity productEntity;
    private NormalMsgDialog remindSteamPopUp;
    IndicatorSeekBar sbGear;
    IndicatorSeekBar sbGear5;
    private SelectProgramPopupV2 selectProgramPopUp;
    private SmartRecipesService smartRecipesService;
    ShapeView spvIsOnline;
    SteamingMachineViewPY55 steamingMachineView;
    SteamingMachineViewPY55 steamingMachineViewOff;
    private NormalMsgDialog stopCookingAndPowerOffPopUp;
    private NormalMsgDialog stopCookingPopUp;
    NestedScrollView sv;
    SwitchView svConstantWisdom;
    TextView tvBack;
    TextView tvCollection;
    TextView tvCollectionHint;
    TextView tvConstantWisdom;
    TextView tvCookHelper;
    TextView tvCookHelperHint;
    TextView tvCookMode;
    TextView tvCookModeConfig;
    TextView tvCookModeConfigHint;
    TextView tvCookModeHint;
    TextView tvCurPreheatTemp;
    TextView tvCustomRecipe;
    TextView tvCustomRecipeHint;
    TextView tvDelayCook;
    TextView tvDelayCookHint;
    TextView tvDelayHood;
    TextView tvDeviceBottomText;
    TextView tvDeviceCenterText;
    TextView tvDeviceCenterTextOff;
    TextView tvDeviceStatus;
    TextView tvDeviceStatusHint;
    TextView tvDeviceTopText;
    TextView tvErrorHint;
    TextView tvHoodClean;
    TextView tvHoodGearTitle;
    TextView tvHoodLight;
    TextView tvHoodSmartWind;
    TextView tvLock;
    TextView tvOrderStr;
    TextView tvPower;
    TextView tvPowerCook;
    View view;

    @Override
    public void initView() {
        bg1 = findViewById(2131361970);
        bg2 = findViewById(2131361971);
        bg = (ConstraintLayout) findViewById(2131361969);
        viewTop = findViewById(2131364868);
        tvBack = (TextView) findViewById(2131364078);
        tvTitle = (TextView) findViewById(2131364673);
        ivDeviceInfoH5 = (ImageView) findViewById(2131362772);
        spvIsOnline = (ShapeView) findViewById(2131363801);
        tvRight = (TextView) findViewById(2131364523);
        clTop = (ConstraintLayout) findViewById(2131362198);
        imageView2 = (ImageView) findViewById(2131362625);
        ivCloseWarning = (ImageView) findViewById(2131362744);
        clWarning = (ConstraintLayout) findViewById(2131362205);
        ivGif = (CircleImageView) findViewById(2131362806);
        steamingMachineView = (SteamingMachineViewPY55) findViewById(2131363838);
        banner = (Banner) findViewById(2131361958);
        magicIndicator = (MagicIndicator) findViewById(2131363194);
        ivWaterLevel = (ImageView) findViewById(2131362968);
        tvWaterLevel = (TextView) findViewById(2131364737);
        llWaterLevel = (LinearLayout) findViewById(2131363163);
        tvDeviceStatus = (TextView) findViewById(2131364221);
        tvDeviceStatusHint = (TextView) findViewById(2131364222);
        tvStemLeft = (TextView) findViewById(2131364597);
        tvStemRight = (TextView) findViewById(2131364598);
        tvDeviceTopText = (TextView) findViewById(2131364225);
        tvDeviceCenterText = (TextView) findViewById(2131364208);
        tvDeviceBottomText = (TextView) findViewById(2131364206);
        clTvShowNormal = (ConstraintLayout) findViewById(2131362201);
        view1 = findViewById(2131364830);
        tvCurPreheatTemp = (TextView) findViewById(2131364171);
        tvTargetPreheatTemp = (TextView) findViewById(2131364624);
        clPreHeatNow = (ConstraintLayout) findViewById(2131362169);
        tvPreheatCenterText = (TextView) findViewById(2131364489);
        tvPreheatPercent = (TextView) findViewById(2131364490);
        clTvShowPreheat = (ConstraintLayout) findViewById(2131362203);
        ivOpenWater = (ImageView) findViewById(2131362874);
        tvConstantWisdom = (TextView) findViewById(2131364138);
        svConstantWisdom = (SwitchView) findViewById(2131363867);
        cvConstantWisdom = (CardView) findViewById(2131362286);
        ivCookMode = (ImageView) findViewById(2131362755);
        tvCookMode = (TextView) findViewById(2131364151);
        tvCookModeHint = (TextView) findViewById(2131364154);
        ivArrowRightCookMode = (ImageView) findViewById(2131362689);
        cvCookMode = (CardView) findViewById(2131362289);
        ivCookModeConfig = (ImageView) findViewById(2131362756);
        tvCookModeConfig = (TextView) findViewById(2131364152);
        tvCookModeConfigHint = (TextView) findViewById(2131364153);
        ivArrowRightCookModeConfig = (ImageView) findViewById(2131362690);
        cvCookModeConfig = (CardView) findViewById(2131362290);
        ivSmartRecipe = (ImageView) findViewById(2131362932);
        tvSmartRecipe = (TextView) findViewById(2131364572);
        tvSmartRecipeHint = (TextView) findViewById(2131364573);
        ivArrowRightSmartRecipe = (ImageView) findViewById(2131362698);
        cvSmartRecipe = (CardView) findViewById(2131362330);
        ivCustomRecipe = (ImageView) findViewById(2131362761);
        tvCustomRecipe = (TextView) findViewById(2131364177);
        tvCustomRecipeHint = (TextView) findViewById(2131364178);
        ivArrowRightCustomRecipe = (ImageView) findViewById(2131362691);
        cvCustomRecipe = (CardView) findViewById(2131362292);
        ivCookHelper = (ImageView) findViewById(2131362753);
        tvCookHelper = (TextView) findViewById(2131364149);
        tvCookHelperHint = (TextView) findViewById(2131364150);
        ivArrowRightCookHelper = (ImageView) findViewById(2131362688);
        cvCookHelper = (CardView) findViewById(2131362288);
        ivDelayCook = (ImageView) findViewById(2131362765);
        tvDelayCook = (TextView) findViewById(2131364187);
        tvDelayCookHint = (TextView) findViewById(2131364188);
        ivArrowRightDelayCook = (ImageView) findViewById(2131362692);
        cvDelayCook = (CardView) findViewById(2131362295);
        ivCollection = (ImageView) findViewById(2131362747);
        tvCollection = (TextView) findViewById(2131364129);
        tvCollectionHint = (TextView) findViewById(2131364130);
        ivArrowRightCollection = (ImageView) findViewById(2131362686);
        cvCollection = (CardView) findViewById(2131362285);
        clWorking = (LinearLayout) findViewById(2131362209);
        tvErrorHint = (TextView) findViewById(2131364266);
        cvPowerOn = (CardView) findViewById(2131362322);
        imageView2Off = (ImageView) findViewById(2131362626);
        ivCloseWarningOff = (ImageView) findViewById(2131362745);
        clWarningOff = (ConstraintLayout) findViewById(2131362206);
        steamingMachineViewOff = (SteamingMachineViewPY55) findViewById(2131363839);
        tvDeviceCenterTextOff = (TextView) findViewById(2131364209);
        clTvShowNormalOff = (ConstraintLayout) findViewById(2131362202);
        clPowerOff = (ConstraintLayout) findViewById(2131362168);
        sv = (NestedScrollView) findViewById(2131363857);
        ivPower = (ImageView) findViewById(2131362890);
        tvPower = (TextView) findViewById(2131364483);
        llPower = (LinearLayout) findViewById(2131363109);
        ivRun = (ImageView) findViewById(2131362910);
        tvRun = (TextView) findViewById(2131364533);
        llEmpty = (LinearLayout) findViewById(2131363050);
        llRun = (LinearLayout) findViewById(2131363120);
        llBottomPower = (LinearLayout) findViewById(2131363022);
        llOrderStart = (LinearLayout) findViewById(2131363101);
        llOrderCancel = (LinearLayout) findViewById(2131363100);
        llBottomOrder = (LinearLayout) findViewById(2131363021);
        llBottom = (LinearLayout) findViewById(2131363018);
        iv1 = (ImageView) findViewById(2131362657);
        clProbeMode = (ConstraintLayout) findViewById(2131362170);
        llMain = (ConstraintLayout) findViewById(2131363081);
        llPowerOn = (LinearLayout) findViewById(2131363111);
        tvHoodGearTitle = (TextView) findViewById(2131364339);
        sbGear = (IndicatorSeekBar) findViewById(2131363669);
        view = findViewById(2131364829);
        tvOrderStr = (TextView) findViewById(2131364462);
        ivHoodLight = (ImageView) findViewById(2131362816);
        llHoodLight = (LinearLayout) findViewById(2131363062);
        ivWarmFood = (ImageView) findViewById(2131362964);
        llWarmFood = (LinearLayout) findViewById(2131363160);
        ivLock = (ImageView) findViewById(2131362841);
        llLock = (LinearLayout) findViewById(2131363080);
        ll1 = (LinearLayout) findViewById(2131363013);
        ivHoodClean = (ImageView) findViewById(2131362815);
        llHoodClean = (LinearLayout) findViewById(2131363061);
        tvHoodLight = (TextView) findViewById(2131364341);
        tvWarmFood = (TextView) findViewById(2131364723);
        tvLock = (TextView) findViewById(2131364386);
        tvHoodClean = (TextView) findViewById(2131364336);
        ivPoweCookr = (ImageView) findViewById(2131362889);
        tvPowerCook = (TextView) findViewById(2131364484);
        llPowerCook = (LinearLayout) findViewById(2131363110);
        ivRunCook = (ImageView) findViewById(2131362911);
        tvRunCook = (TextView) findViewById(2131364534);
        llRunCook = (LinearLayout) findViewById(2131363121);
        llBottomPowerCook = (LinearLayout) findViewById(2131363023);
        tvDelayHood = (TextView) findViewById(2131364189);
        cvHood = (CardView) findViewById(2131362308);
        llStem = (LinearLayout) findViewById(2131363138);
        llBottomCookFinish = (LinearLayout) findViewById(2131363019);
        sbGear5 = (IndicatorSeekBar) findViewById(2131363670);
        ivHoodSmartWind = (ImageView) findViewById(2131362818);
        tvHoodSmartWind = (TextView) findViewById(2131364343);
        llHoodSmartWind = (LinearLayout) findViewById(2131363064);
        // All these ids share one dispatcher, onViewClicked, which tells the sender apart by id.
        // Some ids are clicked through a field bound above, such as llPower, cvCookMode and
        // tvRight, so a new clickable view needs both a line here and a case there.
        findViewById(2131363109).setOnClickListener(this::onViewClicked);
        findViewById(2131362289).setOnClickListener(this::onViewClicked);
        findViewById(2131362292).setOnClickListener(this::onViewClicked);
        findViewById(2131363120).setOnClickListener(this::onViewClicked);
        findViewById(2131362290).setOnClickListener(this::onViewClicked);
        findViewById(2131362288).setOnClickListener(this::onViewClicked);
        findViewById(2131362330).setOnClickListener(this::onViewClicked);
        findViewById(2131362295).setOnClickListener(this::onViewClicked);
        findViewById(2131364523).setOnClickListener(this::onViewClicked);
        findViewById(2131363019).setOnClickListener(this::onViewClicked);
        findViewById(2131363121).setOnClickListener(this::onViewClicked);
        findViewById(2131363110).setOnClickListener(this::onViewClicked);
        findViewById(2131364597).setOnClickListener(this::onViewClicked);
        findViewById(2131364598).setOnClickListener(this::onViewClicked);
        findViewById(2131362744).setOnClickListener(this::onViewClicked);
        findViewById(2131363062).setOnClickListener(this::onViewClicked);
        findViewById(2131363160).setOnClickListener(this::onViewClicked);
        findViewById(2131363080).setOnClickListener(this::onViewClicked);
        findViewById(2131363061).setOnClickListener(this::onViewClicked);
        findViewById(2131363064).setOnClickListener(this::onViewClicked);
        // The device arrives as a JSON string; when the extra is empty, deviceListBean stays null
        // unless the virtual branch below fills it.
        String stringExtra = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(stringExtra)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(stringExtra, DeviceListBean.ListBean.class);
        }
        // Development builds: tapping the title sends a "spe_stat" data point to the device
        if (APP.isDevelop()) {
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // LinkedHashMap keeps insertion order, so the JSON sent to the device lists
                    // keys in the order they were put.
                    AbstractMap map = new LinkedHashMap<>();
                    map.put("spe_stat", "1");
                    // When isRCTRLOf reports true, the click is still recorded for analytics but
                    // nothing is sent. The tracking call must stay on both paths, since each one
                    // returns separately.
                    if (DeviceInfoSteamedMachine_PY55Activity.isRCTRLOf(DeviceInfoSteamedMachine_PY55Activity.this)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    DeviceInfoSteamedMachine_PY55Activity activity = DeviceInfoSteamedMachine_PY55Activity.this;
                    // The device id, the isControlable flag from the current data points and the
                    // show-tip flag are read at click time, not when the listener is created, so
                    // they reflect the latest state.
                    activity.sendDataIsControlable(DeviceInfoSteamedMachine_PY55Activity.getDeviceListBean(activity).deviceId,
                            GsonUtils.toJson(map), "",
                            DeviceInfoSteamedMachine_PY55Activity.getEntity(DeviceInfoSteamedMachine_PY55Activity.this).isControlable,
                            DeviceInfoSteamedMachine_PY55Activity.isShowTipOf(DeviceInfoSteamedMachine_PY55Activity.this));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Read before the virtual branch, which takes the product key from this entity.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // One service instance is created per screen and reused for all recipe requests.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The local entity and mEntity point to the same object, so setData on entity fills
        // mEntity.
        DevicePointsPy55Entity entity = this.mEntity = new DevicePointsPy55Entity();
        // A virtual device is shown online with demo data points
        if (isVirtual) {
            isOnline = true;
            // The demo values must be loaded before dataPointList is taken from the entity below,
            // or the list would not hold them.
            entity.setData(VcooPointCodePy55.setVirtualData());
            DevicePointsPy55Entity mEntity = this.mEntity;
            mEntity.isVirtual = true;
            // The shared dataPointList field points at the entity's list, so later updates to
            // either are seen by both.
            dataPointList = mEntity.dataPointList;
            DeviceListBean.ListBean bean = new DeviceListBean.ListBean();
            deviceListBean = bean;
            bean.deviceId = "0";
            // For virtual devices the product key comes from the product entity passed in the
            // intent, so the product checks below still pick the right layout.
            String s = bean.productKey = productEntity.productId;
            // The steamer view gets its first render here for virtual devices only; real devices
            // are drawn once data points arrive.
            steamingMachineView.setViewData(this.mEntity, isOnline, true, s);
        }
        // This runs after the virtual branch so that deviceListBean is set for both real and
        // virtual devices.
        if (Const.Vatti.Vcoo.ProductKey_F50.equals(deviceListBean.productKey)) {
            tvHoodClean.setText("\u70df\u673a\u81ea\u52a8\u6d17");
            // These two products have no warm-food button, so it is hidden.
            llWarmFood.setVisibility(8);
            ((LinearLayout.LayoutParams) llEmpty.getLayoutParams()).weight = 1.0F;
            llEmpty.setVisibility(0);
        } else if (Const.Vatti.Vcoo.ProductKey_PYD16.equals(deviceListBean.productKey)) {
            tvHoodClean.setText("\u70df\u673a\u51b2\u6d6a\u6d17");
            llWarmFood.setVisibility(8);
            ((LinearLayout.LayoutParams) llEmpty.getLayoutParams()).weight = 1.0F;
            llEmpty.setVisibility(0);
        } else {
            // Other products keep warm-food, so the spacer is removed to avoid an extra gap.
            llEmpty.setVisibility(8);
        }
        // The steamer view drives the animated image and the error banner and indicator itself, so
        // these views must be passed in before any data points are shown.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setErrorVp(magicIndicator, tvErrorHint, banner);
        selectProgramPopUp = new SelectProgramPopupV2(mContext);
        // Built after deviceListBean is resolved, because the popup keeps the bean it is given
        // here.
        ConfigPy55Popup = new ConfigPy55Popup(mContext, deviceListBean);
        (stopCookingPopUp = new NormalMsgDialog(mContext)).setOrange();
        stopCookingPopUp.tvContent.setText("\u662f\u5426\u7ed3\u675f\u5f53\u524d\u5de5\u4f5c\uff1f");
        stopCookingPopUp.tvRight.setText("\u786e\u5b9a");
        stopCookingPopUp.tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        stopCookingPopUp.tvLeft.setText("\u53d6\u6d88");
        stopCookingPopUp.isShowBottom = true;
        (stopCookingAndPowerOffPopUp = new NormalMsgDialog(mContext)).setOrange();
        stopCookingAndPowerOffPopUp.tvContent.setText("\u8bbe\u5907\u5de5\u4f5c\u4e2d\uff0c\u662f\u5426\u786e\u8ba4\u5173\u673a\uff1f");
        stopCookingAndPowerOffPopUp.tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        stopCookingAndPowerOffPopUp.tvLeft.setText("\u53d6\u6d88");
        stopCookingAndPowerOffPopUp.tvRight.setText("\u786e\u5b9a");
        stopCookingAndPowerOffPopUp.isShowBottom = true;
        (remindSteamPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        // setOrange is called after the texts in this group and before them in the stop dialogs;
        // both orders are used here.
        remindSteamPopUp.tvLeft.setVisibility(8);
        remindSteamPopUp.tvContent.setText("\u591a\u83dc\u84b8-\u8bf7\u653e\u5165\u83dc\u5f0f");
        remindSteamPopUp.tvRight.setText("\u786e\u8ba4");
        remindSteamPopUp.setOrange();
        remindSteamPopUp.isShowBottom = true;
        (doorOpenPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        doorOpenPopUp.tvLeft.setVisibility(8);
        doorOpenPopUp.tvContent.setText("\u95e8\u672a\u5173\u597d\uff0c\u8bf7\u5173\u95e8");
        doorOpenPopUp.tvRight.setText("\u597d\u7684");
        doorOpenPopUp.setOrange();
        doorOpenPopUp.isShowBottom = true;
        (wasteWaterFullPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        wasteWaterFullPopUp.tvLeft.setVisibility(8);
        wasteWaterFullPopUp.tvContent.setText("\u4f59\u6c34\u7bb1\u5df2\u6ee1\uff0c\u987b\u6e05\u7a7a");
        wasteWaterFullPopUp.tvRight.setText("\u597d\u7684");
        wasteWaterFullPopUp.setOrange();
        wasteWaterFullPopUp.isShowBottom = true;
        (wasteWaterOutPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        wasteWaterOutPopUp.tvLeft.setVisibility(8);
        wasteWaterOutPopUp.tvContent.setText("\u4f59\u6c34\u7bb1\u88ab\u62bd\u51fa\uff0c\u5df2\u6682\u505c");
        wasteWaterOutPopUp.tvRight.setText("\u597d\u7684");
        wasteWaterOutPopUp.setOrange();
        wasteWaterOutPopUp.isShowBottom = true;
        (noWaterPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        noWaterPopUp.tvLeft.setVisibility(8);
        noWaterPopUp.tvContent.setText("\u6c34\u7bb1\u7f3a\u6c34\uff0c\u84b8\u7bb1\u505c\u6b62\u5de5\u4f5c\uff0c\u8bf7\u52a0\u6c34");
        noWaterPopUp.tvRight.setText("\u597d\u7684");
        noWaterPopUp.setOrange();
        noWaterPopUp.isShowBottom = true;
        (waterTankOutPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        waterTankOutPopUp.tvLeft.setVisibility(8);
        waterTankOutPopUp.tvContent.setText("\u68c0\u6d4b\u5230\u6c34\u7bb1\u88ab\u62bd\u51fa");
        waterTankOutPopUp.tvRight.setText("\u597d\u7684");
        waterTankOutPopUp.setOrange();
        waterTankOutPopUp.isShowBottom = true;
        (workPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        workPopUp.tvLeft.setVisibility(8);
        workPopUp.setOrange();
        workPopUp.isShowBottom = true;
        (workCloseHoodPopUp = new NormalMsgDialog(mContext)).tvTitle.setText("\u6e29\u99a8\u63d0\u793a");
        workCloseHoodPopUp.tvLeft.setVisibility(8);
        workCloseHoodPopUp.tvContent.setText("\u70e4\u7bb1\u5de5\u4f5c\u4e2d\uff0c\u65e0\u6cd5\u5173\u95ed\u70df\u673a");
        workCloseHoodPopUp.tvRight.setText("\u597d\u7684");
        workCloseHoodPopUp.setOrange();
        workCloseHoodPopUp.isShowBottom = true;
    }
}
