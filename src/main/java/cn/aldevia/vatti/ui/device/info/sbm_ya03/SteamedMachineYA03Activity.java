/*
 * Shows a steam-oven device page. It keeps the reported data points in the inherited
 * dataPointList, rebuilds mDevicePointsYa03Entity from them in updateUI, and redraws the tiles,
 * warning band, popups and SteamingMachineView from that entity. Refreshes come from onResume
 * requests and event-bus pushes; updateUI then runs reset and the warning, sleep, cooking-finished
 * and cleaning-finished checks in that order. User actions go through onViewClicked or the
 * machine-view callback, which call guard methods in turn: a guard either opens a confirmation
 * popup and returns true, ending the action, or returns false so the next guard runs. Commands are
 * LinkedHashMaps of data-point keys such as devMode, runStat and powerStat, serialized to JSON and
 * sent with sendData. initView must have bound the views and popups, and initData must have
 * created the entity, before any refresh or click is handled.
 */
package cn.aldevia.vatti.ui.device.info.sbm_ya03;

import org.greenrobot.eventbus.Subscribe;

import org.reactivestreams.Subscription;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDevicePointCode;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.CustomCookbookYA03Model;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.HelperYa03Model;
import cn.aldevia.vatti.bean.device.vcoo.smb_ya03.VcooPointCodeYa03;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.recipes.RecipesCustomizeListBean;
import cn.aldevia.vatti.bean.recipes.SmartRecipesDetailBean;
import cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.recommend.KitchenRecRecipeActivity;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.SteamedMachineHelperDialog;
import cn.aldevia.vatti.dialog.vcoo.DelayCookPopUp;
import cn.aldevia.vatti.dialog.vcoo.DeviceOrdingPopUp;
import cn.aldevia.vatti.dialog.vcoo.ModifyCookTimePopUp;
import cn.aldevia.vatti.dialog.vcoo.ModifyTempAndTimePopUp;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessage;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.SmartRecipesService;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreForVcooActivity;
import cn.aldevia.vatti.widget.SteamingMachineView;
import cn.aldevia.vatti.widget.steamedmachine.CircleProgress;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;
import com.dorrodor.widget.ShapeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

import razerdp.basepopup.BasePopupWindow;

/**
 * YA03 蒸烤一体机设备页
 */
public class SteamedMachineYA03Activity extends BaseDeviceInfoActivity {
    /**
     * Fixed at TYPE_STANDBY and never reassigned. It is read only where the helper tile chooses
     * between standbyType and showSelectModeDialog.
     */
    private final String type = TYPE_STANDBY;
    /**
     * devMode codes. The same strings are sent under the "devMode" key and compared with
     * mDevicePointsYa03Entity.type, which holds the reported mode. For example, TYPE_STANDBY "1"
     * goes into every exit-to-standby command below.
     */
    public static String TYPE_STANDBY = "1"; // 待机
    public static String TYPE_COOKING_MODE = "3"; // 菜谱
    public static String TYPE_CLOUD_COOKBOOK = "2"; // 智能
    public static String TYPE_HELPER = "4"; // 助手
    public static String TYPE_CUSTOMIZE = "5"; // 自定义
    public static String TYPE_CLEAN = "6"; // 清洁

    /**
     * View references bound with findViewById in initView; every method that touches them depends
     * on initView having run first.
     */
    TextView tvBack;
    TextView tvTitle;
    ShapeView mSpvIsOnline;
    TextView mTvRight;
    ConstraintLayout clTop;
    ImageView ivPower;
    ShapeView spvOrderPoint;
    ShapeView spvBathtubPoint;
    SteamingMachineView steamingMachineView;
    ShapedImageView ivGif;
    ImageView ivLight;
    ImageView ivWash;
    TextView tvWash;
    ImageView ivCooking;
    TextView tvCooking;
    ImageView ivCustom;
    TextView tvCustomize;
    ImageView ivSmart;
    TextView tvSmart;
    ImageView ivHelper;
    TextView tvHelper;
    TextView tvTipsCaveat;
    ImageView ivWaterLevel;
    LinearLayout llTopLeft;
    ImageView ivSteamGearSteam;
    LinearLayout llLight;
    LinearLayout llWash;
    LinearLayout llCooker;
    LinearLayout llCustomize;
    LinearLayout llSmart;
    LinearLayout llHelper;
    CircleProgress pbPreHeat;
    TextView tvPreHeatFinish;
    LinearLayout llWarn;
    TextView tvLight;
    LinearLayout llWaterLevel;
    LinearLayout llSteamGear;

    /**
     * Parsed view of the current data points. It is created empty in initData and refilled by
     * setData(dataPointList) at the start of each updateUI, so guards and popups read the state as
     * of the last refresh, not a live query.
     */
    private DevicePointsYa03Entity mDevicePointsYa03Entity; // 设备数据点
    /**
     * Together with the inherited isFirstGetData, decides at the end of updateUI whether the
     * entity is pushed into steamingMachineView. The sleep popup's dismiss listener, and updateUI
     * when the device leaves sleep, set it to true.
     */
    private boolean canSetViewData = true;
    private SmartRecipesService smartRecipesService;
    /**
     * Message popups are kept as fields so later refreshes can test isShowing and dismiss them.
     * Several guards replace shutDownPopUp and normalMessagePopUp with fresh instances, so reset
     * and checkWarning see the popup that is currently on screen.
     */
    private PopUpHoodMessage doorPopUp;
    private PopUpHoodMessage cleanFinishAndShutDownPopUp;
    private PopUpHoodMessage isSleepPopUp;
    private PopUpHoodMessage haveWaterPopUp;
    private PopUpHoodMessage haveWaterTankPopUp;
    private PopUpHoodMessage isCookingPopUp;
    /**
     * Helper-mode picker from showSelectModeDialog. On a real device it is closed by the send
     * listener set in initData, not by its own start button.
     */
    private SteamedMachineHelperDialog mSteamedMachineHelperDialog;
    /**
     * Cleaning-mode bottom dialog, built once by showWashDialog and reused. Like the helper
     * dialog, it is dismissed from the send listener in initData.
     */
    private BaseDialog dialogSteamClear;
    /**
     * Cooking-finished popup, created lazily by checkIsFinishCook and reused on every refresh.
     * Sleep, delayed cooking, reset and the custom-recipe fetch all dismiss it.
     */
    private DeviceOrdingPopUp deviceOrdingPopUp;
    private DelayCookPopUp delayCookPopUp;
    private ModifyTempAndTimePopUp modifyTempAndTimePopUp;
    /**
     * SDK device record looked up from the Key_DeviceId extra. When the lookup finds nothing,
     * initView substitutes a bare XDevice carrying only the product id.
     */
    private XDevice mXDevice;
    private int mXDeviceId;
    private PopUpHoodMessage isPreHeatPopUp;
    private ModifyCookTimePopUp modifyHelperPopUp;
    /**
     * Raw device-info JSON from the Key_Vcoo_Device_Info extra. When it is empty, initView builds
     * deviceListBean from productEntity instead.
     */
    private String json;
    /**
     * Latest name from the rename event. onResume applies it to the title and the bean, and the
     * more-page navigation passes it along.
     */
    private String changeName;
    private PopUpHoodMessage popUpHoodMessage;
    /**
     * Recipe handed in through the recipesJson extra. initData forwards it to the
     * intelligent-cooking screen, and onNewIntent shows its name.
     */
    private SmartRecipesDetailBean smartRecipesDetailBean;
    public DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Target id for commands sent from popups and dialogs. It is set in initView from the device
     * JSON and cleared in onDestroy; being static, it is shared by every instance of this
     * activity.
     */
    public static String deviceId;
    /**
     * Popup used by the power-button guards for cleaning, reservation and cooking exits.
     * checkWarning and checkHaveWater stay quiet while it is showing, so the warning band does not
     * compete with an open exit prompt.
     */
    private PopUpHoodMessage normalMessagePopUp;
    private PopUpHoodMessage shutDownPopUp;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_steame_mechine_ya03;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(EventBusEntity event) {
        // Receives every EventBusEntity, as onDataOrStatusChange does, and acts only on the rename
        // tag. The new name reaches the title only at the next onResume.
        if (event.tag.equals("Event_Vcoo_Device_Name_Change")) {
            changeName = (String) event.data;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceNameChange(VcooEventNoCanOnlineDialogEntity event) {
        if (event.tag.equals("Event_Vcoo_No_Can_Online_Dialog")) {
            // Clears the inherited canShowOnlineDialog flag when the matching tag arrives; any
            // other tag is ignored.
            canShowOnlineDialog = false;
        }
    }

    @Override
    public void onResume() {
        // Refreshes the title and device state each time the page returns to the front, so changes
        // made on other screens show up here.
        super.onResume();
        // 修改设备名称
        if (deviceListBean != null && !TextUtils.isEmpty(deviceListBean.getShowName())) {
            setTitle(deviceListBean.getShowName());
        } else {
            setTitle(productEntity.mDeviceName);
        }
        //修改名称
        if (!TextUtils.isEmpty(changeName)) {
            setTitle(changeName);
            // Keeps the bean in step with the title, because deviceListBean is serialized into
            // every bundle passed to other screens.
            deviceListBean.nickname = changeName;
        }
        // A bean whose status is not 1 triggers a status request first. A bean with status 1
        // redraws at once from the data already held. Data points are requested in both cases.
        if (deviceListBean != null) {
            // 获取设备状态
            if (deviceListBean.status != 1) {
                getDeviceDataType(deviceListBean.deviceId, true);
            } else {
                updateUI();
            }
            // 获取工作状态
            getDeviceData(deviceListBean.deviceId, true);
        }
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        mSpvIsOnline = findViewById(R.id.spv_is_online);
        mTvRight = findViewById(R.id.tv_right);
        clTop = findViewById(R.id.cl_top);
        ivPower = findViewById(R.id.iv_power);
        // Every click target funnels into onViewClicked, which branches on the view id.
        ivPower.setOnClickListener(this::onViewClicked);
        spvOrderPoint = findViewById(R.id.spv_order_point);
        spvBathtubPoint = findViewById(R.id.spv_bathtub_point);
        steamingMachineView = findViewById(R.id.steamingMachineView);
        ivGif = findViewById(R.id.iv_gif);
        ivLight = findViewById(R.id.iv_light);
        ivWash = findViewById(R.id.iv_wash);
        tvWash = findViewById(R.id.tv_wash);
        ivCooking = findViewById(R.id.iv_cooking);
        tvCooking = findViewById(R.id.tv_cooking);
        ivCustom = findViewById(R.id.iv_custom);
        tvCustomize = findViewById(R.id.tv_customize);
        ivSmart = findViewById(R.id.iv_smart);
        tvSmart = findViewById(R.id.tv_smart);
        ivHelper = findViewById(R.id.iv_helper);
        tvHelper = findViewById(R.id.tv_helper);
        tvTipsCaveat = findViewById(R.id.tv_tips_caveat);
        ivWaterLevel = findViewById(R.id.iv_water_level);
        llTopLeft = findViewById(R.id.ll_top_left);
        ivSteamGearSteam = findViewById(R.id.iv_steam_gear_steam);
        llLight = findViewById(R.id.ll_light);
        llLight.setOnClickListener(this::onViewClicked);
        llWash = findViewById(R.id.ll_wash);
        llWash.setOnClickListener(this::onViewClicked);
        llCooker = findViewById(R.id.ll_cooker);
        llCooker.setOnClickListener(this::onViewClicked);
        llCustomize = findViewById(R.id.ll_customize);
        llCustomize.setOnClickListener(this::onViewClicked);
        llSmart = findViewById(R.id.ll_smart);
        llSmart.setOnClickListener(this::onViewClicked);
        llHelper = findViewById(R.id.ll_helper);
        llHelper.setOnClickListener(this::onViewClicked);
        pbPreHeat = findViewById(R.id.pb_pre_heat);
        tvPreHeatFinish = findViewById(R.id.tv_pre_heat_finish);
        llWarn = findViewById(R.id.ll_warn);
        tvLight = findViewById(R.id.tv_light);
        llWaterLevel = findViewById(R.id.ll_water_level);
        llSteamGear = findViewById(R.id.ll_steam_gear);


        mTvRight.setOnClickListener(this::onViewClicked);
        ivGif.setOnClickListener(this::onViewClicked);

        // initPopUpWin creates the message popups; the block below assigns the same fields again
        // and also creates shutDownPopUp.
        initPopUpWin();
        // A virtual device gets canned data points and an online status here, before initData's
        // updateUI reads them.
        if (isVirtual) {
            postVirtualData();
        }
        // From here on each popup field is non-null. checkHaveWater and checkWaterTank rely on
        // this when they call isShowing on haveWaterTankPopUp, doorPopUp and normalMessagePopUp
        // without a null check.
        doorPopUp = new PopUpHoodMessage(mContext);
        cleanFinishAndShutDownPopUp = new PopUpHoodMessage(mContext);
        shutDownPopUp = new PopUpHoodMessage(mContext);
        isSleepPopUp = new PopUpHoodMessage(mContext);
        haveWaterPopUp = new PopUpHoodMessage(mContext);
        haveWaterTankPopUp = new PopUpHoodMessage(mContext);
        isCookingPopUp = new PopUpHoodMessage(mContext);
        isPreHeatPopUp = new PopUpHoodMessage(mContext);
        normalMessagePopUp = new PopUpHoodMessage(mContext);
        // Retrofit client for the recipe detail and name lookups used by goCustomEdit,
        // goIntelligent and the name fetches in updateUI.
        smartRecipesService = new RetrofitManager().getDefaultClient(SmartRecipesService.class);
        // The machine view drives the gif, the preheat progress ring and its finish text, so those
        // views are updated through it rather than here.
        steamingMachineView.setGifImg(ivGif);
        steamingMachineView.setProgressBar(pbPreHeat);
        steamingMachineView.setPreHeatTxt(tvPreHeatFinish);

        json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // With device JSON, the bean and the static deviceId come from it. Without it, a
        // placeholder bean carries the product's name and id, and deviceId is not assigned here.
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
            deviceId = deviceListBean.deviceId;
        } else {
            deviceListBean = new DeviceListBean.ListBean();
            deviceListBean.nickname = productEntity.name;
            deviceListBean.productKey = productEntity.productId;
        }
        // Key_DeviceId defaults to 0 when absent. If the SDK manager has no device for the id, a
        // new XDevice holding just the product id keeps mXDevice non-null.
        mXDeviceId = getIntent().getIntExtra("Key_DeviceId", 0);
        mXDevice = XLinkDeviceManager.getInstance().getDeviceFromDeviceId(mXDeviceId);
        String productId = getIntent().getStringExtra("Key_ProductId");
        if (mXDevice == null) {
            mXDevice = new XDevice();
            mXDevice.setProductId(productId);
        }

        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jh6i_more, 0);

        // 阻止用户行为
        steamingMachineView.setChangeListener(view -> {
            if (checkWarning(true)) return;
            if (mDevicePointsYa03Entity.isReservation) {
                showOrderingPopUp();
            } else {
                if (mDevicePointsYa03Entity.isPreHeat && "1".equals(mDevicePointsYa03Entity.runStat)) {
                    checkIsPreHeatPause();
                } else {
                    if (checkIsFinishCook()) return;
                    checkIsCookingPause();
                }
            }
        });
        // A long press sets the inherited isLog flag; returning false leaves the long press
        // unconsumed.
        ivPower.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isLog = true;
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The entity must exist before any updateUI call or guard runs, since all of them
        // dereference it.
        mDevicePointsYa03Entity = new DevicePointsYa03Entity();
        // Any send result, success or failure, closes the helper and wash dialogs. On a real
        // device both dialogs rely on this instead of closing themselves.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                if (mSteamedMachineHelperDialog != null) {
                    mSteamedMachineHelperDialog.dismiss();
                }
                if (dialogSteamClear != null) {
                    dialogSteamClear.dismiss();
                }
            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isGetSuccess) {
            }

            @Override
            public void isGetDeviceDataSuccess(boolean isGetSuccess) {
            }
        });
        // A virtual device draws its canned points from initView at once.
        if (isVirtual) {
            updateUI();
        }
        // A recipe passed in without isSuccess is forwarded to the intelligent-cooking screen,
        // together with the product, data points and device info. With isSuccess true, the page
        // stays here.
        smartRecipesDetailBean = GsonUtils.fromJson(getIntent().getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        if (smartRecipesDetailBean != null && !getIntent().getBooleanExtra("isSuccess", false)) {
            Bundle bundle = getIntent().getExtras();
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
            bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
            bundle.putString("recipesJson", BLJSON.toJSONString(smartRecipesDetailBean));
            readyGo(IntelligentCookingYA03Activity.class, bundle);
        }
    }

    /**********************工作状态逻辑处理********************/
    private void setLeftTopSteamGear() {
        // 设置蒸汽档位
        if (mDevicePointsYa03Entity.curSubsectionData.isCookHelper || "1".equals(mDevicePointsYa03Entity.type)) {
            // Helper-driven segments and standby hide the steam-gear badge outright. The branches
            // below show it only for steam model "1", or for model "2" with submodel "13" or "14",
            // and only with no reservation and cookingProgress "0", "2", "3" or "4".
            llSteamGear.setVisibility(View.GONE);
        } else if ("1".equals(mDevicePointsYa03Entity.curSubsectionData.model) && !mDevicePointsYa03Entity.isReservation && (
                "0".equals(mDevicePointsYa03Entity.cookingProgress) ||
                        "2".equals(mDevicePointsYa03Entity.cookingProgress) ||
                        "3".equals(mDevicePointsYa03Entity.cookingProgress) ||
                        "4".equals(mDevicePointsYa03Entity.cookingProgress))) {
            // Cleaning (type "6") keeps the badge hidden even when the segment fields match.
            if ("6".equals(mDevicePointsYa03Entity.type)) {
                llSteamGear.setVisibility(View.GONE);
            } else {
                llSteamGear.setVisibility(View.VISIBLE);
            }
            // Gears "1", "2" and "3" pick the matching icon. Any other value, "0" or empty
            // included, falls to default and shows the first-gear icon.
            switch (mDevicePointsYa03Entity.curSubsectionData.gear) {
                case "1":
                default:
                    ivSteamGearSteam.setImageResource(R.drawable.icon_steam_gear_steam1);
                    break;
                case "2":
                    ivSteamGearSteam.setImageResource(R.drawable.icon_steam_gear_steam2);
                    break;
                case "3":
                    ivSteamGearSteam.setImageResource(R.drawable.icon_steam_gear_steam3);
                    break;
            }
        } else if ("2".equals(mDevicePointsYa03Entity.curSubsectionData.model) && !mDevicePointsYa03Entity.isReservation && (
                "0".equals(mDevicePointsYa03Entity.cookingProgress) ||
                        "2".equals(mDevicePointsYa03Entity.cookingProgress) ||
                        "3".equals(mDevicePointsYa03Entity.cookingProgress) ||
                        "4".equals(mDevicePointsYa03Entity.cookingProgress))) {
            // Under model "2", only submodels "13" and "14" carry a steam gear. Example: model
            // "2", submodel "13", progress "3", type "3" and gear "2" give a visible badge with
            // the second-gear icon.
            if ("13".equals(mDevicePointsYa03Entity.curSubsectionData.submodel) ||
                    "14".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)) {
                if ("6".equals(mDevicePointsYa03Entity.type)) {
                    llSteamGear.setVisibility(View.GONE);
                } else {
                    llSteamGear.setVisibility(View.VISIBLE);
                }
                switch (mDevicePointsYa03Entity.curSubsectionData.gear) {
                    case "1":
                    default:
                        ivSteamGearSteam.setImageResource(R.drawable.icon_steam_gear_steam1);
                        break;
                    case "2":
                        ivSteamGearSteam.setImageResource(R.drawable.icon_steam_gear_steam2);
                        break;
                    case "3":
                        ivSteamGearSteam.setImageResource(R.drawable.icon_steam_gear_steam3);
                        break;
                }
            } else {
                llSteamGear.setVisibility(View.GONE);
            }
        } else {
            llSteamGear.setVisibility(View.GONE);
        }
        // Sleep (runStat "2") is applied last and hides the badge whatever the branches above
        // decided.
        if ("2".equals(mDevicePointsYa03Entity.runStat)) {
            llSteamGear.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the cooking tile's icon and label from the current segment's submodel. updateUI calls
     * it only for recipe-mode cooking (type "3"), after resetting the tile to its generic icon and
     * label. A missing segment leaves the tile as it is; a null submodel gets the baking icon and
     * a fixed label.
     */
    private void setCurCookingModeData(ImageView mImage) {
        if (mDevicePointsYa03Entity.curSubsectionData == null) {
            return;
        }
        if (mDevicePointsYa03Entity.curSubsectionData.submodel == null) {
            mImage.setImageResource(R.drawable.icon_device_ya03_baking1);
            tvCooking.setText("煎炸");
            return;
        }
        switch (mDevicePointsYa03Entity.curSubsectionData.submodel) {
            case "1":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_1);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking));
                break;
            case "2":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_2);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_10));
                break;
            case "3":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_3);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_11));
                break;
            case "4":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_4);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_12));
                break;
            case "5":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_5);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_13));
                break;
            case "6":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_6);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_14));
                break;
            case "7":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_7);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_15));
                break;
            case "8":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_8);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_16));
                break;
            case "9":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_9);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_17));
                break;
            case "10":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_10);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_2));
                break;
            case "11":
                mImage.setImageResource(R.drawable.icon_device_ya03_child_model_11);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_3));
                break;
            case "12":
                // Cases 12 to 14 write ivCooking directly and use mipmap icons. The only caller
                // passes ivCooking as mImage, so the effect is the same.
                ivCooking.setImageResource(R.mipmap.icon_device_ya03_child_model_12);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_4));
                break;
            case "13":
                ivCooking.setImageResource(R.mipmap.icon_device_ya03_child_model_13);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_5));
                break;
            case "14":
                ivCooking.setImageResource(R.mipmap.icon_device_ya03_child_model_14);
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_6));
                break;
            // Submodels 15 and 16 change only the label, so the icon stays the generic one
            // updateUI set before this call.
            case "15":
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_7));
                break;
            case "16":
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_8));
                break;
            case "17":
                // For the I23011 product, submodel 17 uses its own icon and label and returns
                // early. Other products change only the label.
                if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(deviceListBean.productKey)) {
                    ivCooking.setImageResource(R.drawable.icon_device_ya03_child_model_17);
                    tvCooking.setText("空气炸");
                    return;
                }
                tvCooking.setText(getString(R.string.str_steamed_machine_ya03_tv_cooking_9));
                break;
            default:
                // Unknown submodels fall back to the generic icon and label.
                mImage.setImageResource(R.drawable.icon_device_ya03_baking1);
                tvCooking.setText("烹饪模式");
                break;
        }
    }

    private boolean checkIsPreHeatShutDown() {
        //点击关机弹窗，如果正在预热要先停止预热
        if (mDevicePointsYa03Entity.isPreHeat && !mDevicePointsYa03Entity.type.equals("1")) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            shutDownPopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(shutDownPopUp, commandMap, null
                    , "您已启动烹饪程序，\n确认要退出当前烹饪程序？", "确定", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * 烹饪中时提示退出烹饪
     *
     * @return
     */
    private boolean checkCookingStop() {
        // Used by the wash, customize, helper and smart tiles. While running (runStat "1") in
        // smart, recipe, helper or custom mode, the user must confirm leaving to standby before
        // the tile acts. Cleaning and standby return false so the next guard runs.
        if ("1".equals(mDevicePointsYa03Entity.runStat)) {
            switch (mDevicePointsYa03Entity.type) {
                case "3": // 菜谱烹饪
                case "4": // 助手烹饪
                case "5": // 自定义烹饪
                case "2": // 智能
                    LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                    commandMap.put("devMode", TYPE_STANDBY);
                    commandMap.put("runStat", "0");
                    allPopUpHint(isCookingPopUp, commandMap, null,
                            "您已启动烹饪程序，\n确定要退出当前烹饪？", "确定", View.VISIBLE, "取消", View.VISIBLE);
                    return true;
                case "6": // 清洁
                case "1": // 待机
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * 烹饪模式入口：烹饪中时提示退出烹饪（菜谱烹饪除外）
     *
     * @return
     */
    private boolean checkCookingStopInCookMode() {
        // Cooking-mode tile variant. Recipe mode (type "3") is left out so that checkCookingPause,
        // next in onViewClicked, can offer to edit the running recipe's temperature and time
        // instead of exiting.
        if ("1".equals(mDevicePointsYa03Entity.runStat)) {
            switch (mDevicePointsYa03Entity.type) {
                case "4": // 助手烹饪
                case "5": // 自定义烹饪
                case "2": // 智能
                    LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                    commandMap.put("devMode", TYPE_STANDBY);
                    commandMap.put("runStat", "0");
                    allPopUpHint(isCookingPopUp, commandMap, null
                            , "您已启动烹饪程序，\n确定要退出当前烹饪？", "确定", View.VISIBLE, "取消", View.VISIBLE);
                    return true;
                case "6": // 清洁
                case "1": // 待机
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * 菜谱烹饪时暂停并修改温度和时长
     *
     * @return
     */
    private boolean checkCookingPause() {
        // Handles only recipe mode with runStat "0" or "1". Past this check it returns true even
        // if no matching mode is found, which ends the cooking-tile chain.
        if (!("1".equals(mDevicePointsYa03Entity.runStat) || "0".equals(mDevicePointsYa03Entity.runStat)) || !TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type)) {
            return false;
        }
        // The segment's model selects the cookbook tab as its integer value minus one, so model
        // "1" gives tab 0 and model "2" gives tab 1.
        String mCurSubsectionGear = mDevicePointsYa03Entity.curSubsectionData.model;//蒸烤模式
        CustomCookbookYA03Model customCookbook = new CustomCookbookYA03Model(false);
        // I23011 with uiVersion 2 or higher gets an extra fry tab, and its submodel "17" is looked
        // up in tab 3.
        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(deviceListBean.productKey) && mDevicePointsYa03Entity.uiVersion >= 2) {
            customCookbook.cookbookTitle.add("炸");
        }
        String model = Integer.valueOf(mCurSubsectionGear).intValue() - 1 + "";

        if (Const.Vatti.Vcoo.ProductKey_SteamedMachine_I23011.equals(deviceListBean.productKey)
                && mDevicePointsYa03Entity.uiVersion >= 2 && "17".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)) {
            model = "3";
        }
        // Finds the editable mode whose name matches the name SteamingMachineView gives the
        // current submodel. If several modes match, the last one wins.
        ArrayList<CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode> modes = customCookbook.cookbookYA03Bean.selectEditBean.selectCookbookMode(Integer.parseInt(model));
        CustomCookbookYA03Model.CookbookYA03Bean.CookbookModeYa03Bean.CookbookMode currentMode = null;
        //蒸烤模式
        for (int i = 0; i < modes.size(); i++) {
            if (modes.get(i).modeName.equals(SteamingMachineView.getChildModeName(mDevicePointsYa03Entity.curSubsectionData.submodel))) {
                currentMode = modes.get(i);
            }
        }
        if (currentMode != null) {
            // Seeds the editor with the current upper and lower temperatures and the remaining
            // time.
            modifyTempAndTimePopUp = new ModifyTempAndTimePopUp(mContext, currentMode, mDevicePointsYa03Entity.curSubsectionData.rUTemp, mDevicePointsYa03Entity.curSubsectionData.rDTemp, mDevicePointsYa03Entity.timeRemainder);
            modifyTempAndTimePopUp.showPopupWindow();
            modifyTempAndTimePopUp.setPopupGravity(Gravity.BOTTOM);
            final LinkedHashMap<String, String> parms = new LinkedHashMap<>();
            // The run state is captured before anything is sent, so the dismiss listener knows
            // whether to resume. A running cook is paused first, because the confirm handler
            // accepts new values only while the entity reports a pause.
            final String oldRunStat = mDevicePointsYa03Entity.runStat;
            if ("1".equals(oldRunStat)) {
                LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                commandMap.put("runStat", "0");
                sendData(deviceId, BLJSON.toJSONString(commandMap), "runStat");
            }
            // If the refreshed entity still reports running, confirm re-sends the pause and keeps
            // the popup open. Once paused, confirm fills parms with the new time, both
            // temperatures and runStat 1, then closes the popup.
            modifyTempAndTimePopUp.setMyCLickListener((upTem, downTem, time) -> {
                if ("1".equals(mDevicePointsYa03Entity.runStat)) {
                    parms.put("runStat", "0");
                    sendData(deviceId, BLJSON.toJSONString(parms), "runStat");
                } else {
                    parms.put("cTime", time + "");
                    parms.put("runStat", "1");
                    parms.put("cUTemp", upTem + "");
                    parms.put("cDTemp", downTem + "");
                    modifyTempAndTimePopUp.dismiss();
                }
            });
            // Every close, confirmed or not, sends parms, and a cook that had been running gets
            // runStat 1 added. Example: a running cook closed without confirming sends only
            // runStat 1, so it simply resumes.
            modifyTempAndTimePopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if ("1".equals(oldRunStat)) {
                        parms.put("runStat", "1");
                    }
                    sendData(deviceId, BLJSON.toJSONString(parms), "modifyTempAndTime");
                }
            });
        }
        return true;
    }

    /**
     * 烹饪中提示暂停，否则继续烹饪
     *
     * @return
     */
    public boolean checkIsCookingPause() {
        // When running, shows a confirm-pause popup (a one-off instance, since null is passed) and
        // returns true. In any other state it sends runStat 1 straight away and returns false. The
        // machine-view callback ignores the return value.
        if ("1".equals(mDevicePointsYa03Entity.runStat)) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("runStat", "0");
            allPopUpHint(null, commandMap, null,
                    "烹饪正在进行中，您确认执行暂停操作？", "确认", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
        commandMap.put("runStat", "1");
        sendData(deviceId, BLJSON.toJSONString(commandMap), "steamingMachineViewOnChange");
        return false;
    }

    /**
     * 预热中暂停
     *
     * @return
     */
    private boolean checkIsRuningPause() {
        if (mDevicePointsYa03Entity.isPreHeat) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("runStat", "0");
            allPopUpHint(isPreHeatPopUp, commandMap, null,
                    "预热正在进行中，您确认需要暂停吗？", "确定", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 预热暂停时关机保护
     *
     * @return
     */
    private boolean checkIsPreHeatPauseShutDown() {
        //点击关机弹窗，如果正在预热暂停要先停止预热
        if (mDevicePointsYa03Entity.isPreHeat && "0".equals(mDevicePointsYa03Entity.runStat) &&
                !mDevicePointsYa03Entity.type.equals("1")) {
            // Power-button guard for a paused preheat (isPreHeat with runStat "0") outside
            // standby. It uses a fresh shutDownPopUp and the same exit-to-standby map as
            // checkIsPreHeatShutDown.
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            shutDownPopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(shutDownPopUp, commandMap, null
                    , "您已启动烹饪程序，\n确认要退出当前烹饪程序？", "确定", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * 预热中暂停
     *
     * @return
     */
    private boolean checkIsPreHeatPause() {
        // Called from the machine view during a running preheat. A one-off popup offers 暂停, which
        // sends runStat 0.
        if (mDevicePointsYa03Entity.isPreHeat) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("runStat", "0");
            allPopUpHint(null, commandMap, null,
                    "预热正在进行中，您确认需要暂停吗？", "暂停", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 预热中暂停
     */
    private boolean checkPreHeat() {
        if (mDevicePointsYa03Entity.isPreHeat) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("runStat", "0");
            allPopUpHint(isPreHeatPopUp, commandMap, null,
                    "预热正在进行中，您确认需要暂停吗？", "确定", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 报警泡泡是否需要显示，报警泡泡显示后再显示其他泡泡
     *
     * @param isShowToast
     * @return
     */
    private boolean checkWarning(boolean isShowToast) {
        // Standby or sleep hide the warning band and report no warning.
        if ("1".equals(mDevicePointsYa03Entity.type) || "2".equals(mDevicePointsYa03Entity.runStat)) {
            llWarn.setVisibility(View.GONE);
            return false;
        }
        // While the clean-finished popup or the general exit popup is open, the band is left as it
        // is and no warning is reported, so that popup keeps priority.
        if (cleanFinishAndShutDownPopUp != null && cleanFinishAndShutDownPopUp.isShowing()) {
            return false;
        }
        if (normalMessagePopUp != null && normalMessagePopUp.isShowing()) {
            return false;
        }
        // Checks run in the order door, water tank, then water level; the first true result wins
        // and sets the band text. isShowToast only controls the toast; the band is updated either
        // way.
        if (checkIsDoorOpen(isShowToast)) {
            return true;
        } else if (checkWaterTank(isShowToast)) {
            return true;
        } else {
            return checkHaveWater(isShowToast);
        }
    }

    /**
     * 故障报警弹窗
     *
     * @return
     */
    private boolean checkError() {
        // Builds a new centred error popup each time. Its message shows the raw errCode after "E",
        // followed by the text VcooPointCodeYa03.getErrorStr returns for that code. It is reached
        // only from a gif tap while isError is set.
        if (mDevicePointsYa03Entity.isError) {
            popUpHoodMessage = new PopUpHoodMessage(mContext);
            popUpHoodMessage.showPopupWindow();
            popUpHoodMessage.setPopupGravity(Gravity.CENTER);
            popUpHoodMessage.setIvLogo(R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            popUpHoodMessage.tvCheck.setText("拨打售后电话");
            popUpHoodMessage.tvCancel.setText("取消");
            String errorCode = mDevicePointsYa03Entity.errCode;
            String errorMessage = VcooPointCodeYa03.getErrorStr(errorCode);
            popUpHoodMessage.tvMessage.setText("故障报警！\n E" + mDevicePointsYa03Entity.errCode + ":" + errorMessage);
            popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Dialing requires a SIM that reports ready; without one, only a toast
                    // appears. The popup closes either way.
                    if (PhoneUtils.isSimCardReady()) {
                        PhoneUtils.dial("400–555–0100");
                    } else {
                        ToastUtils.INSTANCE.showToast(getContext(), "没有检测到SIM卡");
                    }
                    popUpHoodMessage.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    popUpHoodMessage.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 水箱缺水时提示
     *
     * @return
     */
    private boolean checkHaveWater(boolean isShowToast) {
        // The water level matters in steam model "1", in cleaning mode "1", in helper segments
        // whose type_mode is neither "0" nor "1", and in model "2" with submodel "13" or "14". In
        // every other case this method only dismisses haveWaterPopUp.
        if (("1".equals(mDevicePointsYa03Entity.curSubsectionData.model) || "1".equals(mDevicePointsYa03Entity.cleanMode)) ||
                (mDevicePointsYa03Entity.curSubsectionData.isCookHelper && !"0".equals(mDevicePointsYa03Entity.type_mode)
                        && !"1".equals(mDevicePointsYa03Entity.type_mode)) ||
                "2".equals(mDevicePointsYa03Entity.curSubsectionData.model) &&
                        ("13".equals(mDevicePointsYa03Entity.curSubsectionData.submodel) ||
                                "14".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)) ||
                "2".equals(mDevicePointsYa03Entity.curSubsectionData.model) &&
                        ("13".equals(mDevicePointsYa03Entity.curSubsectionData.submodel) ||
                                "14".equals(mDevicePointsYa03Entity.curSubsectionData.submodel))) {
            // Missing water is reported only while neither the tank popup nor the general popup is
            // showing. The toast wording depends on whether cleaning or cooking is running.
            if (!mDevicePointsYa03Entity.haveWater && !haveWaterTankPopUp.isShowing() && !normalMessagePopUp.isShowing()) {
                if (isShowToast) {
                    if ("1".equals(mDevicePointsYa03Entity.cleanMode)) {
                        ToastUtils.INSTANCE.showToast(getContext(), "水箱水位过低，为确保清洁进程，请及时加水");
                    } else {
                        ToastUtils.INSTANCE.showToast(getContext(), "水箱水位过低，为确保烹饪进程，请及时加水");
                    }
                }
                llWarn.setVisibility(View.VISIBLE);
                tvTipsCaveat.setText("水箱已缺水，设备已暂停工作，请立即加水！");
                return true;
            } else {
                // Otherwise the band is cleared only when the door is shut and water and tank are
                // both present.
                if (!mDevicePointsYa03Entity.isDoorOpen && mDevicePointsYa03Entity.haveWater && mDevicePointsYa03Entity.haveWaterTank) {
                    llWarn.setVisibility(View.GONE);
                    if (haveWaterPopUp != null && haveWaterPopUp.isShowing()) {
                        haveWaterPopUp.dismiss();
                    }
                }
            }
        } else {
            if (haveWaterPopUp != null && haveWaterPopUp.isShowing()) {
                haveWaterPopUp.dismiss();
            }
        }
        return false;
    }

    /**
     * 助手烹饪时修改烹饪时长
     *
     * @return
     */
    private boolean checkIsCookHelperModify() {
        // Helper tile while a helper cook is active. It pauses a running cook, then opens a time
        // editor seeded with the helper mode and the remaining time split by 60 into quotient and
        // remainder; for example, timeRemainder "135" gives 2 and 15.
        if (TYPE_HELPER.equals(mDevicePointsYa03Entity.type)) {
            final String oldRunStat = mDevicePointsYa03Entity.runStat;
            if ("1".equals(oldRunStat)) {
                LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                commandMap.put("runStat", "0");
                sendData(deviceListBean.deviceId, BLJSON.toJSONString(commandMap), "checkIsCookHelperModify");
            }
            final LinkedHashMap<String, String> params = new LinkedHashMap<>();
            modifyHelperPopUp = new ModifyCookTimePopUp(mContext, Integer.valueOf(mDevicePointsYa03Entity.type_mode), Integer.valueOf(mDevicePointsYa03Entity.timeRemainder) / 60, Integer.valueOf(mDevicePointsYa03Entity.timeRemainder) % 60);
            modifyHelperPopUp.setChangeListener(new ModifyCookTimePopUp.onChangeListener() {
                @Override
                public void onStart(int modePosition, int time) {
                    // A zero pick means "keep the remaining time". If that is also zero or cannot
                    // be parsed, a toast asks for a time and the popup stays open. This path skips
                    // the limits below.
                    if (time == 0) {
                        try {
                            time = Integer.parseInt(mDevicePointsYa03Entity.timeRemainder);
                        } catch (Exception e) {
                            // 剩余时长无法解析时按0处理
                        }
                        if (time == 0) {
                            showShortToast("请设置烹饪时长");
                            return;
                        }
                    } else {
                        // Mode 4 accepts up to 480, mode 1 is forced to 480, and every other mode
                        // accepts up to 120. For example, mode 2 with 150 is refused with a toast
                        // and nothing is recorded.
                        if (modePosition == 4) {
                            if (time > 480) {
                                showShortToast("烹饪时长小于8小时");
                                return;
                            }
                        } else if (modePosition == 1) {
                            time = 480;
                        } else {
                            if (time > 120) {
                                showShortToast("烹饪时长小于2小时");
                                return;
                            }
                        }
                    }
                    // Values are recorded only once the entity reports the pause (runStat "0").
                    // Until then, a toast says the device has not paused yet and the popup stays.
                    if ("0".equals(mDevicePointsYa03Entity.runStat)) {
                        params.put("cTime", time + "");
                        params.put("runStat", "1");
                        modifyHelperPopUp.dismiss();
                    } else {
                        ToastUtils.INSTANCE.showToast(getContext(), "设备还没暂停");
                    }
                }

                @Override
                public void onChange(int time) {

                }
            });
            // Every close sends params: the new time with runStat 1 when confirmed, plus runStat 1
            // if the cook had been running. A plain close therefore resumes a running cook
            // unchanged.
            modifyHelperPopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if ("1".equals(oldRunStat)) {
                        params.put("runStat", "1");
                    }
                    sendData(deviceListBean.deviceId, BLJSON.toJSONString(params), "checkIsCookHelperModify");
                }
            });
            modifyHelperPopUp.setPopupGravity(Gravity.BOTTOM);
            modifyHelperPopUp.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * 只有箱门未关闭时才提示
     *
     * @return
     */
    private boolean checkIsDoorOpen(boolean isShowToast) {
        // The door warning applies in every mode except standby. It sets the band text and, when
        // asked, also shows a toast.
        if ((TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type) ||
                TYPE_HELPER.equals(mDevicePointsYa03Entity.type) || TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type) ||
                TYPE_CLEAN.equals(mDevicePointsYa03Entity.type)) && mDevicePointsYa03Entity.isDoorOpen) {
            if (isShowToast) {
                ToastUtils.INSTANCE.showToast(getContext(), "请关好门");
            }
            tvTipsCaveat.setText("箱门开启，设备已暂停工作，请关门！");
            llWarn.setVisibility(View.VISIBLE);
            return true;
        } else {
            // With the door shut, or in standby, doorPopUp is closed. The band is cleared only if
            // water and tank are also fine.
            if (doorPopUp != null && doorPopUp.isShowing()) {
                doorPopUp.dismiss();
            }
            if (!mDevicePointsYa03Entity.isDoorOpen && mDevicePointsYa03Entity.haveWater && mDevicePointsYa03Entity.haveWaterTank) {
                llWarn.setVisibility(View.GONE);
            }
            return false;
        }
    }

    /**
     * 只有水箱未关闭时才提示
     *
     * @return
     */
    private boolean checkWaterTank(boolean isShowToast) {
        // The tank check uses the same mode scope as checkHaveWater, minus the helper clause. It
        // is skipped while doorPopUp or the general popup is showing.
        if (("1".equals(mDevicePointsYa03Entity.curSubsectionData.model) || "1".equals(mDevicePointsYa03Entity.cleanMode)) ||
                "2".equals(mDevicePointsYa03Entity.curSubsectionData.model)
                        && ("13".equals(mDevicePointsYa03Entity.curSubsectionData.submodel) ||
                        "14".equals(mDevicePointsYa03Entity.curSubsectionData.submodel)) ||
                "2".equals(mDevicePointsYa03Entity.curSubsectionData.model) &&
                        ("13".equals(mDevicePointsYa03Entity.curSubsectionData.submodel) ||
                                "14".equals(mDevicePointsYa03Entity.curSubsectionData.submodel))) {
            if (!mDevicePointsYa03Entity.haveWaterTank && !doorPopUp.isShowing() && !normalMessagePopUp.isShowing()) {
                if (isShowToast) {
                    if ("1".equals(mDevicePointsYa03Entity.cleanMode)) {
                        ToastUtils.INSTANCE.showToast(getContext(), "水箱已打开，为确保清洁进程，请及时关闭");
                    } else {
                        ToastUtils.INSTANCE.showToast(getContext(), "水箱已打开，为确保烹饪进程，请及时关闭");
                    }
                }
                llWarn.setVisibility(View.VISIBLE);
                tvTipsCaveat.setText("水箱已打开，设备已暂停工作，请立即关闭！");
                return true;
            } else {
                if (!mDevicePointsYa03Entity.isDoorOpen && mDevicePointsYa03Entity.haveWater && mDevicePointsYa03Entity.haveWaterTank) {
                    llWarn.setVisibility(View.GONE);
                    if (haveWaterTankPopUp != null && haveWaterTankPopUp.isShowing()) {
                        haveWaterTankPopUp.dismiss();
                    }
                }
            }
        } else {
            if (haveWaterTankPopUp != null && haveWaterTankPopUp.isShowing()) {
                haveWaterTankPopUp.dismiss();
            }
        }
        return false;
    }

    /**
     * 清洁中点击关机保护
     *
     * @return
     */
    public boolean isCleaningShuDown() {
        // Power-button guard: a cleaning run, active or paused, must be confirmed before returning
        // to standby.
        if (TYPE_CLEAN.equals(mDevicePointsYa03Entity.type) && ("1".equals(mDevicePointsYa03Entity.runStat) || "0".equals(mDevicePointsYa03Entity.runStat))) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            normalMessagePopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(normalMessagePopUp, commandMap, null
                    , "清洁功能执行中，是否退出？", "确认", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * 预约等待中点击关机保护
     *
     * @return
     */
    public boolean isOrderingShuDown() {
        // Unlike the other power-button guards, this map also carries powerStat 0. Confirming
        // therefore clears the reservation (aSwitch and aTime set to 0) and also turns the device
        // off.
        if (mDevicePointsYa03Entity.isReservation) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("powerStat", "0");
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("aSwitch", "0");
            commandMap.put("aTime", "0");
            commandMap.put("runStat", "0");
            normalMessagePopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(normalMessagePopUp, commandMap, null
                    , "预约等待中，是否关机", "确定", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * 预热完成后关机保护
     *
     * @return
     */
    public boolean isPreHeatFinishShuDown() {
        // cookingProgress "2" outside standby means preheat is done and cooking is about to start;
        // confirming returns to standby.
        if ("2".equals(mDevicePointsYa03Entity.cookingProgress) && !mDevicePointsYa03Entity.type.equals("1")) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            normalMessagePopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(normalMessagePopUp, commandMap, null
                    , "即将开始烹饪，是否退出至待机状态？", "退出", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * 蒸烤一体机烹饪暂停关机保护
     *
     * @return
     */
    public boolean isCookingPauseShuDown() {
        // A paused cook in smart, recipe, helper or custom mode asks before exiting. Cleaning is
        // handled by isCleaningShuDown instead.
        if ((TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type) ||
                TYPE_HELPER.equals(mDevicePointsYa03Entity.type) || TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type)) &&
                "0".equals(mDevicePointsYa03Entity.runStat)) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            normalMessagePopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(normalMessagePopUp, commandMap, null
                    , "您已启动烹饪程序，\n确认要退出当前烹饪程序？", "确定", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * 烹饪暂停时提示退出烹饪
     *
     * @return
     */
    public boolean isCookingPause() {
        // Tile-side twin of isCookingPauseShuDown with the same condition and command. It uses a
        // one-off popup without a logo, so checkWarning does not treat it as the general popup.
        if (TYPE_STANDBY.equals(mDevicePointsYa03Entity.type)) {
            return false;
        }
        // 烹饪暂停
        if ((TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type) ||
                TYPE_HELPER.equals(mDevicePointsYa03Entity.type) || TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type)) &&
                "0".equals(mDevicePointsYa03Entity.runStat)) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            allPopUpHint(null, commandMap, null
                    , "您已启动烹饪程序，\n确认要退出当前烹饪程序？", "是的", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * Power-button guard for a running cook in any cooking mode. It runs last among the guards, so
     * a running preheat is caught earlier by checkIsPreHeatShutDown.
     */
    public boolean isCookingShuDown() {
        // 烹饪中
        if ((TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type) ||
                TYPE_HELPER.equals(mDevicePointsYa03Entity.type) || TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type)) &&
                "1".equals(mDevicePointsYa03Entity.runStat)) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            normalMessagePopUp = new PopUpHoodMessage(mContext);
            allPopUpHint(normalMessagePopUp, commandMap, null
                    , "烹饪中，是否结束烹饪？", "确定", View.VISIBLE, "取消", View.VISIBLE, R.mipmap.ic_steamed_machine_ya03_pop_up_hood_message);
            return true;
        }
        return false;
    }

    /**
     * Cooking-tile twin of isCookingShuDown, using a one-off popup.
     */
    public boolean isCookingStop() {
        // 烹饪中
        if ((TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type) ||
                TYPE_HELPER.equals(mDevicePointsYa03Entity.type) || TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type)) &&
                "1".equals(mDevicePointsYa03Entity.runStat)) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("runStat", "0");
            allPopUpHint(null, commandMap, null
                    , "烹饪中，是否结束烹饪？", "确定", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 查看是否完成
     *
     * @return true显示完成界面，false不显示完成界面，隐藏完成界面
     */
    private boolean checkIsFinishCook() {
        // While delayed cooking runs, the finish popup is closed and no finish is reported.
        if (mDevicePointsYa03Entity.isDelayedCooking) {
            //延时烹饪中，关闭完成弹窗
            if (deviceOrdingPopUp != null && deviceOrdingPopUp.isShowing()) {
                deviceOrdingPopUp.dismiss();
            }
            return false;
        }
        // An open delay-time picker means the user is mid-choice, so the finish popup is not
        // reopened over it.
        if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
            return false;
        }
        // Sleep closes the finish popup; checkIsSleep shows its own message instead.
        if ("2".equals(mDevicePointsYa03Entity.runStat)) {
            if (deviceOrdingPopUp != null && deviceOrdingPopUp.isShowing()) {
                deviceOrdingPopUp.dismiss();
            }
            return false;
        }
        // cookingProgress "4" in a cooking mode means the cook is done. The popup is built once
        // and reused; its texts and listeners are set again on each refresh, so they act on the
        // latest entity.
        if ("4".equals(mDevicePointsYa03Entity.cookingProgress) && (TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type) ||
                TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_HELPER.equals(mDevicePointsYa03Entity.type) ||
                TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type))) {
            if (deviceOrdingPopUp == null) {
                deviceOrdingPopUp = new DeviceOrdingPopUp(mContext);
                deviceOrdingPopUp.setOutSideTouchable(false);
                deviceOrdingPopUp.setIvLogo(R.mipmap.ic_steamed_machine_ya03_device_ording_pop_up);
            }
            if (!deviceOrdingPopUp.isShowing()) {
                deviceOrdingPopUp.showPopupWindow();
            }
            // Gravity and texts are reapplied each time, so the message starts from the longer
            // wording before the type checks below adjust it.
            deviceOrdingPopUp.setPopupGravity(Gravity.CENTER);
            deviceOrdingPopUp.tvMessage.setText("烹饪已完成啦，您可以取出食物，\n或者进行以下操作");
            deviceOrdingPopUp.tv1.setText("好的");
            deviceOrdingPopUp.tv1.setTextColor(mContext.getResources().getColor(R.color.White));
            deviceOrdingPopUp.tv1.setBackground(mContext.getDrawable(R.drawable.ic_steamed_machine_ya03_tv1));
            // 好的 and the close icon send the same exit-to-standby map.
            deviceOrdingPopUp.tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                    commandMap.put("devMode", TYPE_STANDBY);
                    commandMap.put("runStat", "0");
                    sendData(deviceListBean.deviceId, BLJSON.toJSONString(commandMap), "checkIsFinishCook");
                    deviceOrdingPopUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            deviceOrdingPopUp.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    params.put("devMode", TYPE_STANDBY);
                    params.put("runStat", "0");
                    sendData(deviceListBean.deviceId, BLJSON.toJSONString(params), "checkIsFinishCook");
                    deviceOrdingPopUp.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            deviceOrdingPopUp.tv2.setText("延时烹饪");
            deviceOrdingPopUp.tv2.setTextColor(mContext.getResources().getColor(R.color.Black));
            // 延时烹饪 switches to a time picker. Its confirm turns delayed cooking on with the chosen
            // time and resumes; for example, a pick of 5 sends cLapse 1, cTime 5 and runStat 1.
            deviceOrdingPopUp.tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    deviceOrdingPopUp.dismiss();
                    // A new DelayCookPopUp is made per tap, and its confirm sends to the static
                    // deviceId.
                    delayCookPopUp = new DelayCookPopUp(mContext);
                    delayCookPopUp.setPopupGravity(Gravity.BOTTOM);
                    delayCookPopUp.setMyCLickListener(new DelayCookPopUp.MyClickListener() {
                        @Override
                        public void onClick(int time) {
                            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                            commandMap.put("cLapse", "1"); // 开启延时烹饪
                            commandMap.put("cTime", time + ""); // 延时烹饪时间
                            commandMap.put("runStat", "1");
                            sendData(deviceId, BLJSON.toJSONString(commandMap), "checkIsFinishCook");
                            delayCookPopUp.dismiss();
                        }
                    });
                    delayCookPopUp.showPopupWindow();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            deviceOrdingPopUp.tv3.setText("收藏到自定义");
            deviceOrdingPopUp.tv3.setTextColor(mContext.getResources().getColor(R.color.Black));
            // Helper segments cannot be saved as a custom recipe, so the save action is hidden for
            // them.
            if (mDevicePointsYa03Entity.curSubsectionData.isCookHelper) {
                deviceOrdingPopUp.tv3.setVisibility(View.GONE);
            }
            // Smart and helper cooks offer only 好的, with the shorter message.
            if (TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type)
                    || TYPE_HELPER.equals(mDevicePointsYa03Entity.type)
                    || TYPE_CLEAN.equals(mDevicePointsYa03Entity.type)) {
                deviceOrdingPopUp.tv1.setVisibility(View.VISIBLE);
                deviceOrdingPopUp.tv1.setTextColor(mContext.getResources().getColor(R.color.white));
                deviceOrdingPopUp.tv2.setVisibility(View.GONE);
                deviceOrdingPopUp.tv3.setVisibility(View.GONE);
                deviceOrdingPopUp.tvMessage.setText("烹饪已完成啦，您可以取出食物");
            }
            // Recipe and custom cooks show all three actions and the longer message.
            if (TYPE_COOKING_MODE.equals(mDevicePointsYa03Entity.type) || TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type)) {
                deviceOrdingPopUp.tv1.setVisibility(View.VISIBLE);
                deviceOrdingPopUp.tv2.setVisibility(View.VISIBLE);
                deviceOrdingPopUp.tv3.setVisibility(View.VISIBLE);
                deviceOrdingPopUp.tvMessage.setText("烹饪已完成啦，您可以取出食物，\n或者进行以下操作");
            }
            // Save action. Smart and custom cooks fetch their recipe first through goCustomEdit,
            // which is asynchronous; other types open the editor straight from the entity. In
            // every case the device is then sent back to standby and the popup closed, before any
            // network reply arrives.
            deviceOrdingPopUp.tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    Bundle bundle;
                    switch (mDevicePointsYa03Entity.type) {
                        case "2":
                        case "5":
                            goCustomEdit(true);
                            break;
                        default:
                            bundle = getIntent().getExtras();
                            bundle.putString("DevicePointsYa03Entity", BLJSON.toJSONString(mDevicePointsYa03Entity));
                            bundle.putBoolean("isCookFinishCreate", true);
                            readyGo(CustomizeEditCookbookYA03Activity.class, bundle);
                            deviceOrdingPopUp.dismiss();
                            break;
                    }
                    LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                    commandMap.put("devMode", TYPE_STANDBY);
                    commandMap.put("runStat", "0");
                    deviceOrdingPopUp.dismiss();
                    sendData(deviceListBean.deviceId, BLJSON.toJSONString(commandMap), "checkIsFinishCook");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 查看是否完成清洗
     *
     * @return true显示完成界面，false不显示完成界面，隐藏完成界面
     */
    private boolean checkIsCleanFinish() {
        // Progress "6" means cleaning has finished. The popup offers only 好的, and both it and the
        // close icon send the exit-to-standby map. allPopUpHint returns early while the popup is
        // already showing, so repeated refreshes do not stack it.
        if ("6".equals(mDevicePointsYa03Entity.cookingProgress)) {
            final LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("devMode", TYPE_STANDBY);
            params.put("runStat", "0");
            cleanFinishAndShutDownPopUp.ivLogo.setImageResource(R.mipmap.ic_steamed_machine_ya03_device_ording_pop_up);
            cleanFinishAndShutDownPopUp.ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    sendData(deviceId, BLJSON.toJSONString(params), "checkIsCleanFinish");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            allPopUpHint(cleanFinishAndShutDownPopUp, params, null, "清洁已完成啦", "好的", View.VISIBLE, "取消", View.GONE);
            return true;
        }
        // Any other progress closes a clean-finished popup left over from an earlier refresh.
        if (cleanFinishAndShutDownPopUp != null && cleanFinishAndShutDownPopUp.isShowing()) {
            cleanFinishAndShutDownPopUp.dismiss();
        }
        return false;
    }

    // 休眠弹窗是否已显示
    private boolean isSleepPopUpShow = false;

    /**
     * Shows the sleep notice once per sleep: isSleepPopUpShow stays true until updateUI sees
     * runStat leave "2". No command is attached, so 好的 only closes it.
     */
    private boolean checkIsSleep() {
        if ("2".equals(mDevicePointsYa03Entity.runStat) && !isSleepPopUpShow) {
            if (deviceOrdingPopUp != null && deviceOrdingPopUp.isShowing()) {
                deviceOrdingPopUp.dismiss();
            }
            allPopUpHint(isSleepPopUp, null, null,
                    "暂停时间过久，设备已休眠", "好的", View.VISIBLE, "取消", View.GONE);
            // Closing the notice re-enables view updates and immediately redraws the machine view
            // from the current entity.
            isSleepPopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    canSetViewData = true;
                    steamingMachineView.setViewData(mDevicePointsYa03Entity, isOnline, dataPointList, isVirtual);
                }
            });
            isSleepPopUpShow = true;
            return true;
        }
        return false;
    }

    /**
     * 初始化弹窗
     */
    private void initPopUpWin() {
        // Creates one reusable instance per message popup; initView assigns these fields again
        // right after calling this.
        doorPopUp = new PopUpHoodMessage(mContext);
        cleanFinishAndShutDownPopUp = new PopUpHoodMessage(mContext);
        isSleepPopUp = new PopUpHoodMessage(mContext);
        haveWaterPopUp = new PopUpHoodMessage(mContext);
        haveWaterTankPopUp = new PopUpHoodMessage(mContext);
        isCookingPopUp = new PopUpHoodMessage(mContext);
        isPreHeatPopUp = new PopUpHoodMessage(mContext);
        normalMessagePopUp = new PopUpHoodMessage(mContext);
    }

    /**
     * Fetches the custom recipe for the current family and the entity's id, then opens the
     * custom-recipe editor with the entity, the finish flag and the fetched bean. A non-200 reply
     * shows a toast, with an extra note when the id is empty. The finish popup is closed on any
     * reply.
     */
    private void goCustomEdit(final boolean isFinishCook) {
        Map<String, Object> map = new HashMap<>();
        map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        map.put("recipeId", mDevicePointsYa03Entity.id);
        smartRecipesService.postRecipeCustomizeDetail(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> pageListBeanRespMsg) {
                        if (deviceOrdingPopUp != null && deviceOrdingPopUp.isShowing()) {
                            deviceOrdingPopUp.dismiss();
                        }
                        if (pageListBeanRespMsg.code == 200) {
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("DevicePointsYa03Entity", BLJSON.toJSONString(mDevicePointsYa03Entity));
                            bundle.putBoolean("isCookFinishCreate", isFinishCook);
                            bundle.putSerializable("Key_Custom_Cookbook_YA03_Bean", pageListBeanRespMsg.data);
                            readyGo(CustomizeEditCookbookYA03Activity.class, bundle);
                        } else {
                            String error = "";
                            if (TextUtils.isEmpty(mDevicePointsYa03Entity.id)) {
                                error = "自定义菜谱id为空";
                            }
                            ToastUtils.INSTANCE.showToast(getContext(), "获取不到自定义菜谱消息" + error);
                        }
                    }
                });
    }

    /**
     * 查询智能菜谱详情后跳转智能烹饪界面
     */
    private void goIntelligent() {
        // Looks up the smart recipe by the entity's id. On code 200 with data, it opens the
        // intelligent-cooking screen with the product, data points, device info and recipe;
        // otherwise it shows a toast.
        smartRecipesService.getRecipeDetail(mDevicePointsYa03Entity.id).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<SmartRecipesDetailBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<SmartRecipesDetailBean> smartRecipesDetailBeanRespMsg) {
                        super.onNext(smartRecipesDetailBeanRespMsg);
                        if (smartRecipesDetailBeanRespMsg.code == 200 && smartRecipesDetailBeanRespMsg.data != null) {
                            Bundle bundle = getIntent().getExtras();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                            bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                            bundle.putString("recipesJson", BLJSON.toJSONString(smartRecipesDetailBeanRespMsg.data));
                            readyGo(IntelligentCookingYA03Activity.class, bundle);
                        } else {
                            ToastUtils.INSTANCE.showToast(getContext(), "获取不到菜谱信息");
                        }
                    }
                });
    }

    /**
     * Virtual mode: data points come from VcooPointCodeYa03.setVirtualData and the status is
     * forced to 1, which updateUI reads as online.
     */
    private void postVirtualData() {
        dataPointList = VcooPointCodeYa03.setVirtualData();
        deviceStatus = new VcooDevicePointCode();
        deviceStatus.status = 1;
    }

    /**
     * Closes every state popup once the device is in standby, powered off or asleep, and hides the
     * steam badge. updateUI calls this before its checks, so those checks reopen the popups that
     * still apply. shutDownPopUp is closed only on power-off.
     */
    private void reset() {
        // 每次重置，如果不再工作状态，将这些弹窗消失
        if (TYPE_STANDBY.equals(mDevicePointsYa03Entity.type) || !mDevicePointsYa03Entity.isPower || "2".equals(mDevicePointsYa03Entity.runStat)) {
            if (normalMessagePopUp != null && normalMessagePopUp.isShowing()) {
                normalMessagePopUp.dismiss();
            }
            if (popUpHoodMessage != null && popUpHoodMessage.isShowing()) {
                popUpHoodMessage.dismiss();
            }
            llSteamGear.setVisibility(View.GONE);

            if (doorPopUp != null && doorPopUp.isShowing()) {
                doorPopUp.dismiss();
            }

            if (cleanFinishAndShutDownPopUp != null && cleanFinishAndShutDownPopUp.isShowing()) {
                cleanFinishAndShutDownPopUp.dismiss();
            }

            if (isSleepPopUp != null && isSleepPopUp.isShowing()) {
                isSleepPopUp.dismiss();
            }

            if (haveWaterPopUp != null && haveWaterPopUp.isShowing()) {
                haveWaterPopUp.dismiss();
            }

            if (haveWaterTankPopUp != null && haveWaterTankPopUp.isShowing()) {
                haveWaterTankPopUp.dismiss();
            }

            if (isCookingPopUp != null && isCookingPopUp.isShowing()) {
                isCookingPopUp.dismiss();
            }

            if (isPreHeatPopUp != null && isPreHeatPopUp.isShowing()) {
                isPreHeatPopUp.dismiss();
            }

            if (deviceOrdingPopUp != null && deviceOrdingPopUp.isShowing()) {
                deviceOrdingPopUp.dismiss();
            }

            if (delayCookPopUp != null && delayCookPopUp.isShowing()) {
                delayCookPopUp.dismiss();
            }

            if (modifyTempAndTimePopUp != null && modifyTempAndTimePopUp.isShowing()) {
                modifyTempAndTimePopUp.dismiss();
            }
            if (modifyHelperPopUp != null && modifyHelperPopUp.isShowing()) {
                modifyHelperPopUp.dismiss();
            }
        }
        if (!mDevicePointsYa03Entity.isPower) {
            if (shutDownPopUp != null && shutDownPopUp.isShowing()) {
                shutDownPopUp.dismiss();
            }
        }
    }

    /**
     * Adds powerStat 1 when the device is off, so a start command also powers it on in the same
     * send.
     */
    private void checkIsPower(LinkedHashMap<String, String> commandMap) {
        if (!mDevicePointsYa03Entity.isPower) {
            commandMap.put("powerStat", "1");
        }
    }

    /**
     * 开关
     */
    private void powerSwitch() {
        LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
        // When the device is asleep, only powerStat 1 is sent to wake it, leaving mode and run
        // state alone.
        if ("2".equals(mDevicePointsYa03Entity.runStat)) {
            commandMap.put("powerStat", "1");
            sendData(deviceListBean.deviceId, BLJSON.toJSONString(commandMap), "powerSwitch-ya03");
            return;
        } else {
            commandMap.put("devMode", TYPE_STANDBY);
        }
        // Otherwise the mode goes to standby, power toggles and a running cook is stopped. For
        // example, a device that is on and running gets devMode 1, powerStat 0 and runStat 0; a
        // device that is off gets devMode 1 and powerStat 1.
        if (mDevicePointsYa03Entity.isPower) {
            commandMap.put("powerStat", "0");
        } else {
            commandMap.put("powerStat", "1");
        }
        if ("1".equals(mDevicePointsYa03Entity.runStat)) {
            commandMap.put("runStat", "0");
        }
        sendData(deviceListBean.deviceId, BLJSON.toJSONString(commandMap), "powerSwitch-ya03");
    }

    /**
     * 选择清洗模式
     */
    private int selectModePosition;

    /**
     * 标准模式 1：深度模式
     */
    private void showWashDialog() {
        // Each opening resets the chosen index to 0.
        selectModePosition = 0;
        if (dialogSteamClear == null) {
            dialogSteamClear = new BaseDialog(mContext, R.layout.dialog_wash);
        }
        dialogSteamClear.show();
        dialogSteamClear.setDialogWH(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialogSteamClear.setGravity(Gravity.BOTTOM);
        PickerView mPvDialogSteam = dialogSteamClear.findViewById(R.id.pv_dialog_steam);
        // Index 0 holds mode_list_2 and index 1 holds mode_list. onPick stores the picked index,
        // which the start button uses to look up the label.
        List<String> mModeList = new ArrayList<>();
        mModeList.add(getString(R.string.str_steamed_machine_ya03_mode_list_2));
        mModeList.add(getString(R.string.str_steamed_machine_ya03_mode_list));
        mPvDialogSteam.setLoop(false);
        mPvDialogSteam.setData(mModeList);
        mPvDialogSteam.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int value) {
                selectModePosition = value;
            }
        });
        // The start listener is rebound on every opening so it captures this opening's list. It
        // sends power-on if needed, devMode 6, the clean mode that getDevModeIndex derives from
        // the label, and runStat 1. On a real device the dialog is closed by the send listener in
        // initData; a virtual device closes it here.
        dialogSteamClear.findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                checkIsPower(commandMap);
                commandMap.put("devMode", TYPE_CLEAN);
                commandMap.put("ClnMode", SteamingMachineView.getDevModeIndex(mModeList.get(selectModePosition)));
                if ("1".equals(mModeList.get(selectModePosition))) {
                    commandMap.put("cTime", "25");
                } else if ("2".equals(mModeList.get(selectModePosition))) {
                    commandMap.put("cTime", "10");
                }
                commandMap.put("runStat", "1");
                sendData(deviceListBean.deviceId, BLJSON.toJSONString(commandMap), "showWashDialog");
                if (isVirtual)
                    dialogSteamClear.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 切换灯光
     */
    private void switchLight() {
        // Toggles the light from the raw lSwitch point: "1" becomes "0", and anything else, or a
        // missing value, becomes "1". A powered-off device is switched on in the same command.
        final LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if (!mDevicePointsYa03Entity.isPower) {
            params.put("powerStat", "1");
        }
        String mLSwitch = VcooPointCodeYa03.getData(dataPointList, "lSwitch");
        if (TextUtils.isEmpty(mLSwitch)) {
            params.put("lSwitch", "1");
        } else {
            if (mLSwitch.equals("1")) {
                params.put("lSwitch", "0");
            } else {
                params.put("lSwitch", "1");
            }
        }
        sendData(deviceListBean.deviceId, BLJSON.toJSONString(params), "switchLight-ya03");
    }

    /**
     * Sends only devMode 1, leaving power and run state untouched.
     */
    private void standbyType() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("devMode", TYPE_STANDBY);
        sendData(deviceListBean.deviceId, BLJSON.toJSONString(params), "standbyType");
    }

    /**
     * 预约等待中弹窗
     */
    private void showOrderingPopUp() {
        // A new popup is made each time, and nothing about it is kept in fields. tv1 clears the
        // reservation and returns to standby; tv2 does the same and then reopens the setup screen
        // for the reserved program; tv3 only closes.
        final DeviceOrdingPopUp popUp = new DeviceOrdingPopUp(mContext);
        popUp.showPopupWindow();
        popUp.setPopupGravity(Gravity.CENTER);
        popUp.tvMessage.setText("预约等待中，是否取消预约？");
        popUp.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("devMode", TYPE_STANDBY);
                params.put("aSwitch", "0");
                params.put("aTime", "0");
                params.put("runStat", "0");
                sendData(deviceId, BLJSON.toJSONString(params), "showOrderingPopUp");
                popUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUp.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
                commandMap.put("aSwitch", "0"); // 预约开关
                commandMap.put("aTime", "0"); // 预约时间
                commandMap.put("devMode", TYPE_STANDBY);
                commandMap.put("runStat", "0");
                sendData(deviceId, BLJSON.toJSONString(commandMap), "showOrderingPopUp");
                // Custom refetches and opens the custom editor, and smart refetches and opens
                // intelligent cooking. Anything else opens the cookbook-mode screen with the
                // entity.
                if (TYPE_CUSTOMIZE.equals(mDevicePointsYa03Entity.type)) {
                    popUp.dismiss();
                    goCustomEdit(false);
                } else if (TYPE_CLOUD_COOKBOOK.equals(mDevicePointsYa03Entity.type)) {
                    popUp.dismiss();
                    goIntelligent();
                } else {
                    Bundle bundle = getIntent().getExtras();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                    bundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                    bundle.putString("where", "cookbook");
                    bundle.putString("DevicePointsYa03Entity", BLJSON.toJSONString(mDevicePointsYa03Entity));
                    readyGo(CookbookModeYA03Activity.class, bundle);
                    popUp.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUp.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                popUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**********************工作状态逻辑处理********************/

    /**
     * 有故障码时弹出故障弹窗
     */
    private boolean treatError() {
        // Reads errCode from the raw data points rather than the entity. A non-empty code other
        // than "0" updates the dialog text and shows the dialog only if it is not already flagged
        // as shown. It then returns true, which blocks every click in onViewClicked, including
        // power and more.
        String errCode = VcooPointCodeYa03.getData(dataPointList, "errCode");
        if (!TextUtils.isEmpty(errCode) && !"0".equals(errCode)) {
            mWarningOtherDialog.setWarningMessage(VcooPointCodeYa03.getErrorStr(errCode));
            if (!isShowErrorDialog) {
                isShowErrorDialog = true;
                mWarningOtherDialog.show(this);
            }
            return true;
        }
        // With no error, the flag is cleared so the next error shows the dialog again, and an open
        // dialog is dismissed.
        isShowErrorDialog = false;
        if (mWarningOtherDialog != null && mWarningOtherDialog.getDialog() != null
                && mWarningOtherDialog.getDialog().isShowing()) {
            mWarningOtherDialog.dismiss();
        }
        return false;
    }

    /**
     * Single click dispatcher. It checks the error dialog first, then the more page, then the
     * power button's guard chain. All other tiles need the device online, awake and free of
     * warnings before their own guards run. Each early return calls the click-tracking helper,
     * mirroring the call at the end.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        if (treatError()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // One bundle, built from the launch extras with product, data points and device info
        // added, serves every navigation below.
        Bundle mBundle = getIntent().getExtras();
        mBundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        mBundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
        mBundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
        if (view.getId() == R.id.tv_right) {
            // The more page opens only while online; offline taps on it are ignored.
            if (isOnline) {
                mBundle.putString("Key_Vcoo_Device_Change_Name", changeName);
                readyGo(DeviceMoreForVcooActivity.class, mBundle);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.iv_power) {
            if (!isOnline) {
                // Offline power taps show an alert with a button that does nothing, instead of
                // sending a command.
                DialogUtil.alert(mContext, R.string.remind, R.string.str_steamed_machine_ya03_alert, false, R.string.str_recipe_cook_step_tv,
                        new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog handle) {
                            }
                        }).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            normalMessagePopUp.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            // 预热中，关机
            if (checkIsPreHeatShutDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 预热暂停关机
            if (checkIsPreHeatPauseShutDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 预热结束，关机
            if (isPreHeatFinishShuDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 预约等待中，关机
            if (isOrderingShuDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 烹饪暂停，关机
            if (isCookingPauseShuDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 清洁功能执行中，关机
            if (isCleaningShuDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 烹饪中，关机
            if (isCookingShuDown()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Reached only when no guard above applied. Guards run from most specific to most
            // general; for example, a paused custom cook with no preheat or reservation is stopped
            // by isCookingPauseShuDown and never gets here.
            powerSwitch();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // 阻止用户行为
        if (!isOnline) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Offline taps on the tiles are dropped just above. A sleeping device (runStat "2") drops
        // them here, and an active warning drops them below after showing a toast with its reason.
        if ("2".equals(mDevicePointsYa03Entity.runStat)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (checkWarning(true)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The gif opens the error popup when isError is set and otherwise does nothing.
        if (isOnline && view.getId() == R.id.iv_gif) {
            if (mDevicePointsYa03Entity.isError) {
                checkError();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            // The light has no power or mode guards, because switchLight powers the device on
            // itself.
            case R.id.ll_light: // 灯
                switchLight();
                break;
            case R.id.ll_wash: // 清洁
                // Wash tile: needs power, then refuses while cleaning, cooking, reserved or
                // paused, each refusal offering an exit popup.
                if (!mDevicePointsYa03Entity.isPower) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在清洁
                if (checkIscleaning()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在烹饪
                if (checkCookingStop()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 预约等待
                if (checkIsOrdering()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 烹饪暂停中
                if (isCookingPause()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showWashDialog();
                break;
            // Order matters here: checkCookingStopInCookMode leaves recipe mode to
            // checkCookingPause, which opens the temperature and time editor for a running or
            // paused recipe.
            case R.id.ll_cooker: // 烹饪模式
                if (!mDevicePointsYa03Entity.isPower) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 预约等待
                if (checkIsOrdering()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在清洗
                if (checkIscleaning()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 其他烹饪进行中
                if (checkCookingStopInCookMode()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 菜谱烹饪中修改温度和时长
                if (checkCookingPause()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 烹饪中
                if (isCookingStop()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 烹饪暂停中
                if (isCookingPause()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //是否烹饪完成
                if (checkIsFinishCook()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // With no guard applied, opens the cookbook-mode screen with the entity and
                // showNormal set.
                mBundle.putString("where", "cookbook");
                mBundle.putBoolean("showNormal", true);
                mBundle.putString("DevicePointsYa03Entity", BLJSON.toJSONString(mDevicePointsYa03Entity));
                readyGo(CookbookModeYA03Activity.class, mBundle);
                break;
            // Customize tile: the same guards as the wash tile in a different order, then the
            // custom cookbook list with the entity.
            case R.id.ll_customize:// 自定义
                if (!mDevicePointsYa03Entity.isPower) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 预约等待
                if (checkIsOrdering()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在清洗
                if (checkIscleaning()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在烹饪
                if (checkCookingStop()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 烹饪暂停中
                if (isCookingPause()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mBundle.putString("DevicePointsYa03Entity", BLJSON.toJSONString(mDevicePointsYa03Entity));
                readyGo(CustomizeCookbookYA03Activity.class, mBundle);
                break;
            case R.id.ll_helper:// 助手
                if (!mDevicePointsYa03Entity.isPower) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //判断正在预约状态
                if (checkIsOrdering()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (checkIscleaning()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // checkIsCookHelperModify runs before checkCookingStop, so an active helper cook
                // opens the time editor instead of the exit prompt.
                if (checkIsCookHelperModify()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在烹饪
                if (checkCookingStop()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 烹饪暂停中
                if (isCookingPause()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //是否烹饪完成
                if (checkIsFinishCook()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TYPE_HELPER.equals(type)) {
                    // 当前为助手模式时退回待机
                    standbyType();
                } else {
                    showSelectModeDialog();
                }
                break;
            // Smart tile: after its guards, it opens the recommendation list with DATA_FROM_DEV
            // set and a title taken from a string resource.
            case R.id.ll_smart: // 智能
                if (!mDevicePointsYa03Entity.isPower) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // 正在预约
                if (checkIsOrdering()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // 正在烹饪
                if (checkCookingStop()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                //正在清洗
                if (checkIscleaning()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                if (isCookingPause()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                mBundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                mBundle.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPointList));
                mBundle.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceListBean));
                mBundle.putInt("DATA_TYPE", 1);
                mBundle.putString("DATA_TITLE", getString(R.string.str_ktichen_rec_view_model_rec_type_bean_list_3));
                mBundle.putBoolean("DATA_FROM_DEV", true);
                KitchenRecRecipeActivity.startActivity(this, mBundle);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 清洗中，暂停操作
     *
     * @return
     */
    public boolean checkIscleaning() {
        // A running cleaning blocks the other tiles; confirming returns to standby with ClnMode 0.
        if ("1".equals(mDevicePointsYa03Entity.runStat) && TYPE_CLEAN.equals(mDevicePointsYa03Entity.type)) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("ClnMode", "0");
            commandMap.put("runStat", "0");
            allPopUpHint(null, commandMap, null
                    , "您已启动清洁程序，\n确认要退出当前清洁程序？", "确定", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 预约等待中点击其他功能
     *
     * @return
     */
    public boolean checkIsOrdering() {
        // A reservation blocks the other tiles; confirming sends devMode 1, aSwitch 0 and runStat
        // 0. Unlike showOrderingPopUp and isOrderingShuDown, this does not reset aTime.
        if (mDevicePointsYa03Entity.isReservation) {
            LinkedHashMap<String, String> commandMap = new LinkedHashMap<>();
            commandMap.put("devMode", TYPE_STANDBY);
            commandMap.put("aSwitch", "0"); // 预约关
            commandMap.put("runStat", "0");
            allPopUpHint(null, commandMap, null,
                    "您已启动预约程序，\n确认要退出当前预约？", "确定", View.VISIBLE, "取消", View.VISIBLE);
            return true;
        }
        return false;
    }

    /**
     * 展示提示弹窗，确认或取消时下发对应指令
     */
    public void allPopUpHint(PopUpHoodMessage
                                     popUpHoodMessage, final LinkedHashMap<String, String> checkParams, final LinkedHashMap<String, String> cancelParmas,
                             String message, String popupCheckText, int checkVisibile, String popupCancelText, int cancelVisibile) {
        // A null popup gets a one-off instance that no field references, so reset and checkWarning
        // cannot see it.
        if (popUpHoodMessage == null)
            popUpHoodMessage = new PopUpHoodMessage(mContext);
        // Skips when the activity is finishing, the popup is already up, or the app is not in the
        // foreground. This keeps repeated refreshes from stacking an open popup or rebinding its
        // buttons.
        if (isFinishing() || popUpHoodMessage.isShowing() || !SysUtils.isForeground(SteamedMachineYA03Activity.this))
            return;
        popUpHoodMessage.tvCheck.setText(popupCheckText);
        popUpHoodMessage.tvCheck.setVisibility(checkVisibile);
        popUpHoodMessage.tvCancel.setText(popupCancelText);
        popUpHoodMessage.tvCancel.setVisibility(cancelVisibile);
        popUpHoodMessage.tvMessage.setText(message);
        final PopUpHoodMessage finalPopUp = popUpHoodMessage;
        // Each button sends its map to the static deviceId when one is given, then closes the
        // popup; a null map makes the button a plain close. Example: checkIscleaning passes
        // devMode 1, ClnMode 0 and runStat 0 as the confirm map.
        popUpHoodMessage.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (cancelParmas != null) {
                    sendData(deviceId, BLJSON.toJSONString(cancelParmas), "allPopUpHint");
                }
                finalPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        popUpHoodMessage.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (checkParams != null) {
                    sendData(deviceId, BLJSON.toJSONString(checkParams), "allPopUpHint");
                }
                finalPopUp.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.showPopupWindow();
    }

    /**
     * 展示带图标的提示弹窗
     */
    public void allPopUpHint(PopUpHoodMessage popUpHoodMessage, LinkedHashMap<String, String> checkParams, LinkedHashMap<String, String> cancelParmas,
                             String message, String popupCheckText, int checkVisibile, String popupCancelText, int cancelVisibile, int logoRes) {
        // Sets the logo on the given popup, or on a new one, then delegates. The logo is set even
        // if the delegate then returns early.
        PopUpHoodMessage popUp;
        if (popUpHoodMessage == null) {
            popUp = new PopUpHoodMessage(mContext);
        } else {
            popUp = popUpHoodMessage;
        }
        popUp.ivLogo.setImageResource(logoRes);
        allPopUpHint(popUp, checkParams, cancelParmas, message, popupCheckText, checkVisibile, popupCancelText, cancelVisibile);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // Push handler. Both tags require a non-empty event device id and a payload id equal to
        // this page's device. A status change re-requests the device status, and a data-point
        // change is merged by changeDataPointList. Any exception, such as a failed cast of
        // event.data, is caught and printed.
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
                    if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList(((AliPushDeviceDataPoint) event.data));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据点刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTempResult(VcooEventDataPointEntity eventData) {
        // Events with another tag, an empty device id, or another device's id are dropped. A
        // virtual device has no id and its own sends come back as "0", so it skips the id check.
        if (!"Vcoo_Event_Points_Refresh".equals(eventData.tag)
                || !isVirtual && (TextUtils.isEmpty(eventData.deviceId)
                || !eventData.deviceId.equals(deviceListBean.deviceId)))
            return;
        // Only refreshes flagged isTempRefresh replace the whole data-point list and redraw.
        if (eventData.isTempRefresh) {
            dataPointList = eventData.data;
            Log.e("updateUI", "refreshTempResult");
            updateUI();
        }
    }

    /**
     * Helper-mode start. onStart refuses a time of 0, caps mode 4 at 480 and other modes at 120,
     * and forces mode 1 to 480. modePosition is 1-based and indexes
     * HelperYa03Model.MODES[modePosition - 1] for both temperatures.
     */
    private void showSelectModeDialog() {
        mSteamedMachineHelperDialog = new SteamedMachineHelperDialog();
        mSteamedMachineHelperDialog.setChooseMode(1);
        mSteamedMachineHelperDialog.setChangeListener(new SteamedMachineHelperDialog.onChangeListener() {
            @Override
            public void onStart(int modePosition, int time) {
                if (time == 0) {
                    showShortToast("设置时间不能为0");
                    return;
                }
                if (modePosition == 4) {
                    if (time > 480) {
                        showShortToast("烹饪时长小于8小时");
                        return;
                    }
                } else if (modePosition == 1) {
                    time = 480;
                } else {
                    if (time > 120) {
                        showShortToast("烹饪时长小于2小时");
                        return;
                    }
                }
                // Example: mode 3 with time 90 on a powered device sends cTNum 1, cTIndex 1,
                // devMode 4, typeMode 3, both temperatures from MODES[2], cTime 90 and runStat 1.
                // Mode 1 omits cTNum and cTIndex.
                final LinkedHashMap<String, String> params = new LinkedHashMap<>();
                checkIsPower(params);
                if (modePosition != 1) { // 模式1不下发段数
                    params.put("cTNum", "1");
                    params.put("cTIndex", "1");
                }
                params.put("devMode", TYPE_HELPER);
                params.put("typeMode", modePosition + "");
                params.put("cUTemp", HelperYa03Model.MODES[modePosition - 1].temp);
                params.put("cDTemp", HelperYa03Model.MODES[modePosition - 1].temp);
                params.put("cTime", time + "");
                params.put("runStat", "1");
                sendData(deviceListBean.deviceId, BLJSON.toJSONString(params), "请设置烹饪时长");
                // A virtual device closes the dialog here; a real one waits for the send listener
                // in initData.
                if (isVirtual)
                    mSteamedMachineHelperDialog.dismiss();
            }

            @Override
            public void onChange(int modePosition) {

            }
        });
        mSteamedMachineHelperDialog.show(this);
    }

    @Override
    public void updateUI() {
        // Redraws from dataPointList and is the end point of every refresh path. It returns at
        // once if the activity is no longer alive.
        super.updateUI();
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Online means: always for a virtual device; otherwise the fetched deviceStatus when
        // present, else the bean's status, with 1 meaning online.
        isOnline = isVirtual || ((deviceStatus == null ? deviceListBean.status == 1 : deviceStatus.status == 1));
        // The entity is rebuilt from the list first, because everything below reads it.
        mDevicePointsYa03Entity.setData(dataPointList);
        // Status dot: the first colour when online, the second when offline.
        mSpvIsOnline.setSolidColor(isOnline ? 0xFF7ED321 : 0xFFD7D7D7);
        // Base tile icons and text colours follow the power state; the online branch below may
        // override them.
        ivLight.setImageResource(mDevicePointsYa03Entity.isPower ? R.drawable.icon_device_ya03_light1 : R.drawable.icon_device_ya03_light0);
        ivCooking.setImageResource(mDevicePointsYa03Entity.isPower ? R.drawable.icon_device_ya03_baking1 : R.drawable.icon_device_ya03_baking0);
        ivCustom.setImageResource(mDevicePointsYa03Entity.isPower ? R.drawable.icon_device_ya03_custom1 : R.drawable.icon_device_ya03_custom0);
        ivHelper.setImageResource(mDevicePointsYa03Entity.isPower ? R.drawable.icon_device_ya03_helper1 : R.drawable.icon_device_ya03_helper0);
        ivSmart.setImageResource(mDevicePointsYa03Entity.isPower ? R.drawable.icon_device_ya03_smart1 : R.drawable.icon_device_ya03_smart0);
        ivWash.setImageResource(mDevicePointsYa03Entity.isPower ? R.drawable.icon_device_ya03_wash1 : R.drawable.icon_device_ya03_wash0);

        tvCooking.setTextColor(mDevicePointsYa03Entity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvCustomize.setTextColor(mDevicePointsYa03Entity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvHelper.setTextColor(mDevicePointsYa03Entity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvSmart.setTextColor(mDevicePointsYa03Entity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvWash.setTextColor(mDevicePointsYa03Entity.isPower ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        tvLight.setTextColor(isOnline ? getContext().getResources().getColor(R.color.Black) : getContext().getResources().getColor(R.color.Hint));
        if (isOnline) {
            // Leaving sleep re-arms the sleep notice and re-enables view updates.
            if (isSleepPopUpShow && !"2".equals(mDevicePointsYa03Entity.runStat)) {
                isSleepPopUpShow = false;
                canSetViewData = true;
            }
            // reset clears popups that no longer apply before the checks below reopen those that
            // do. Warning, sleep, cooking-finished and cleaning-finished then run in that fixed
            // order. checkWarning(false) updates the band without a toast on passive refreshes.
            reset();
            tvLight.setTextColor(getContext().getResources().getColor(R.color.Black));
            checkWarning(false);
            checkIsSleep();
            checkIsFinishCook();
            checkIsCleanFinish();
            if (dataPointList != null) {
                // 控制灯光
                if (mDevicePointsYa03Entity.isLightSwitch) {
                    ivLight.setImageResource(R.drawable.icon_device_ya03_light2);
                } else {
                    ivLight.setImageResource(R.drawable.icon_device_ya03_light1);
                }
                // While powered, the tiles start from their generic look and the current mode then
                // highlights its own tile.
                if (mDevicePointsYa03Entity.isPower) {
                    ivCooking.setImageResource(R.drawable.icon_device_ya03_baking1);
                    tvCooking.setText("烹饪模式");
                    ivWash.setImageResource(R.drawable.icon_device_ya03_wash1);
                    tvWash.setText("清洁");
                    setLeftTopSteamGear();
                    if (!TextUtils.isEmpty(mDevicePointsYa03Entity.type)) {
                        switch (mDevicePointsYa03Entity.type) {
                            case "1": //待机
                                ivCooking.setImageResource(R.drawable.icon_device_ya03_baking1);
                                tvCooking.setText("烹饪模式");
                                ivWash.setImageResource(R.drawable.icon_device_ya03_wash1);
                                tvWash.setText("清洁");
                                steamingMachineView.setSmartCookName("");
                                break;
                            case "2": // 智能
                                ivSmart.setImageResource(R.drawable.icon_device_ya03_smart2);
                                // Smart and custom modes fetch the program name only while the
                                // machine view has none.
                                getSmartCookName();
                                break;
                            case "3": // 菜谱烹饪（手动）
                                setCurCookingModeData(ivCooking);
                                steamingMachineView.setSmartCookName("");
                                break;
                            case "4": // 助手
                                ivHelper.setImageResource(R.drawable.icon_device_ya03_helper2);
                                steamingMachineView.setSmartCookName("");
                                break;
                            case "5": // 自定义
                                ivCustom.setImageResource(R.drawable.icon_device_ya03_custom2);
                                getCustomBookName();
                                break;
                            case "6": {// 清洁
                                steamingMachineView.setSmartCookName("");
                                if ("1".equals(mDevicePointsYa03Entity.cleanMode)) {
                                    tvWash.setText(getString(R.string.str_steamed_machine_ya03_mode_list_2));
                                    ivWash.setImageResource(R.drawable.icon_device_hoods_wash2);
                                } else if ("2".equals(mDevicePointsYa03Entity.cleanMode)) {
                                    tvWash.setText(getString(R.string.str_steamed_machine_ya03_mode_list));
                                    ivWash.setImageResource(R.drawable.icon_device_hoods_wash2);
                                } else {
                                    tvWash.setText(getString(R.string.str_steamed_machine_ya03_tv_wash));
                                    ivWash.setImageResource(R.drawable.icon_device_hoods_wash1);
                                }
                            }
                            break;
                            default:
                                break;
                        }
                    }
                    // Sleep dims every tile and label, overriding the mode highlight above.
                    switch (mDevicePointsYa03Entity.runStat) {
                        case "2":// 休眠
                            ivLight.setImageResource(R.drawable.icon_device_ya03_light0);
                            ivCooking.setImageResource(R.drawable.icon_device_ya03_baking0);
                            ivCustom.setImageResource(R.drawable.icon_device_ya03_custom0);
                            ivHelper.setImageResource(R.drawable.icon_device_ya03_helper0);
                            ivSmart.setImageResource(R.drawable.icon_device_ya03_smart0);
                            ivWash.setImageResource(R.drawable.icon_device_ya03_wash0);
                            ivLight.setImageResource(R.drawable.icon_device_ya03_light0);
                            steamingMachineView.setSmartCookName("");
                            tvCooking.setTextColor(getContext().getResources().getColor(R.color.Hint));
                            tvCustomize.setTextColor(getContext().getResources().getColor(R.color.Hint));
                            tvHelper.setTextColor(getContext().getResources().getColor(R.color.Hint));
                            tvSmart.setTextColor(getContext().getResources().getColor(R.color.Hint));
                            tvWash.setTextColor(getContext().getResources().getColor(R.color.Hint));
                            tvLight.setTextColor(getContext().getResources().getColor(R.color.Hint));
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // Offline: all tiles are dimmed and reset to their generic labels, and reset and the
            // checks are skipped.
            ivLight.setImageResource(R.drawable.icon_device_ya03_light0);
            ivCooking.setImageResource(R.drawable.icon_device_ya03_baking0);
            ivCustom.setImageResource(R.drawable.icon_device_ya03_custom0);
            ivHelper.setImageResource(R.drawable.icon_device_ya03_helper0);
            ivSmart.setImageResource(R.drawable.icon_device_ya03_smart0);
            ivWash.setImageResource(R.drawable.icon_device_ya03_wash0);
            tvCooking.setTextColor(getContext().getResources().getColor(R.color.Hint));
            tvCustomize.setTextColor(getContext().getResources().getColor(R.color.Hint));
            tvHelper.setTextColor(getContext().getResources().getColor(R.color.Hint));
            tvSmart.setTextColor(getContext().getResources().getColor(R.color.Hint));
            tvWash.setTextColor(getContext().getResources().getColor(R.color.Hint));
            tvLight.setTextColor(getContext().getResources().getColor(R.color.Hint));

            tvCooking.setText("烹饪模式");
            tvWash.setText("清洁");
            steamingMachineView.setSmartCookName("");
        }
        // The machine view is fed only while updates are enabled or on the first data arrival.
        if (canSetViewData || isFirstGetData) {
            steamingMachineView.setViewData(mDevicePointsYa03Entity, isOnline, dataPointList, isVirtual);
        }
    }

    private void getCustomBookName() {
        // Requests the custom recipe's name only while the machine view shows none, so repeated
        // refreshes stop requesting once a name is set. Unlike goCustomEdit, no loading hook runs
        // on subscribe.
        if (TextUtils.isEmpty(steamingMachineView.getSmartCookName())) {
            Map<String, Object> map = new HashMap<>();
            map.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
            map.put("recipeId", mDevicePointsYa03Entity.id);
            smartRecipesService.postRecipeCustomizeDetail(map)
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription disposable) throws Exception {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<RecipesCustomizeListBean.PageListBean>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<RecipesCustomizeListBean.PageListBean> pageListBeanRespMsg) {
                            if (pageListBeanRespMsg.code == 200 && pageListBeanRespMsg.data != null) {
                                steamingMachineView.setSmartCookName(pageListBeanRespMsg.data.name);
                            }
                        }
                    });
        }
    }

    private void getSmartCookName() {
        // Same pattern for smart recipes: getRecipeNameNew returns a map whose "name" entry
        // becomes the machine view's program name when the reply is 200 and non-empty.
        if (TextUtils.isEmpty(steamingMachineView.getSmartCookName())) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("recipeId", mDevicePointsYa03Entity.id);
            smartRecipesService.getRecipeNameNew(map)
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription disposable) throws Exception {
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<HashMap>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<HashMap> baseEntityRespMsg) {
                            if (baseEntityRespMsg.code == 200 && baseEntityRespMsg.data != null && baseEntityRespMsg.data.size() != 0) {
                                steamingMachineView.setSmartCookName((String) baseEntityRespMsg.data.get("name"));
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static id when this page is destroyed.
        deviceId = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A re-launch can carry a result. With isSuccess, the recipe's name is shown; with
        // isCustomCook, the name from the customBean JSON is shown. Either way, the name fetches
        // in updateUI then find a name and skip their requests.
        smartRecipesDetailBean = GsonUtils.fromJson(intent.getStringExtra("recipesJson"), SmartRecipesDetailBean.class);
        if (intent.getBooleanExtra("isSuccess", false)) {
            if (smartRecipesDetailBean != null) {
                steamingMachineView.setSmartCookName(smartRecipesDetailBean.name);
            }
        }
        if (intent.getBooleanExtra("isCustomCook", false)) {
            String customBean = intent.getStringExtra("customBean");
            RecipesCustomizeListBean.PageListBean recipesCustomizeListBean = GsonUtils.fromJson(customBean, RecipesCustomizeListBean.PageListBean.class);
            steamingMachineView.setSmartCookName(recipesCustomizeListBean.name);
        }

    }
}
