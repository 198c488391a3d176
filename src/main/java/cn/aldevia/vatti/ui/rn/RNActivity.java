/*
 * Hosts a downloaded React Native plugin for one device and passes the plugin's requests on to
 * native screens. onCreate reads the plugin and the device from the intent and finishes if either
 * is absent. If the plugin is already unzipped, it starts the JS bundle at once; otherwise it
 * shows a placeholder layout and waits for the download and unzip events that observeReactEvents
 * watches, which either finish the activity or start the bundle. startReactApplication uses the
 * manager cached for the product, or builds one, then passes user and device data as initial props
 * and makes the root view the content. Events from JS on the RN_TYPE channel open firmware
 * upgrade, network setup, recipe, help and WeChat screens, using the OTA parameters and the
 * useWifiOta flag that initGuide derives from the device's status and version JSON.
 */
package cn.aldevia.vatti.ui.rn;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.db.bean.PlugInfoBean;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.cooking.vcoo.RecipeClassifyListActivityV2;
import cn.aldevia.vatti.ui.cooking.vcoo.SmartRecipesDetailActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.GuideAddDeviceActivityV2;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.ui.device.more.vcoo.DeviceMoreOtaActivity;
import cn.aldevia.vatti.ui.device.other.SelectDeviceTypeInstructionsActivity;
import cn.aldevia.vatti.ui.other.vcoo.HelpCenterActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.PopupHelper;
import cn.aldevia.vatti.utils.ThreadPoolUtils;
import cn.aldevia.vatti.utils.WechatHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.react.JSEventBean;
import com.facebook.react.PackageList;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.soloader.SoLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrodor.mvp.BasePersenter;
import com.swmansion.reanimated.ReanimatedPackage;

import events.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import api.DeviceApi2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import http.ServiceFactory;

import rx.RxSchedulers;

import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import org.greenrobot.eventbus.ThreadMode;

import cn.aldevia.vatti.http.ApiObserver;

import bus.LiveDataBus;

/**
 * Implements DefaultHardwareBackBtnHandler so React Native can hand a back press that JS did not
 * consume back to invokeDefaultOnBackPressed.
 */
public class RNActivity extends BaseActivity implements DefaultHardwareBackBtnHandler {

    /**
     * Filled only when this activity builds its own manager; stays null when APP supplies a cached
     * one.
     */
    private List<ReactPackage> mReactPackages;
    /**
     * Created in onCreate and made the content view once startReactApplication runs.
     */
    private ReactRootView rootView;
    /**
     * Comes from APP per productId or is built in startReactApplication; every lifecycle forward
     * below checks it for null first.
     */
    private ReactInstanceManager mReactInstanceManager;
    /**
     * Kept so a second OTA push does not stack a new dialog over one that is still showing.
     */
    private NormalMsgDialog normalMsgDialog;

    /**
     * Replaced by the bean from a successful unzip event, so the unzip path used to start the
     * bundle is the one that event reports.
     */
    private PlugInfoBean plugInfo;
    /**
     * Passed to JS as a string; defaults to 0 when the extra is absent.
     */
    private int powerStat;
    private String recipeName;
    private String startRecipeId;
    private final int overlayRequestCode = 101;
    private DeviceListBean.ListBean deviceBean;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Guards startReactApplication against a second start and decides whether onCreate sets the
     * placeholder layout.
     */
    private boolean reactStarted = false;
    private boolean unzipReady = false;
    private DeviceApi2 deviceApi = new ServiceFactory().create(DeviceApi2.class);
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;
    /**
     * Stays true unless initGuide's non-Wi-Fi branch finds an OTA status of 0 or 1 and no stored
     * "ota" key for the current firmware.
     */
    private boolean useWifiOta = true;
    /**
     * Built by initGuide only for a mapped OTA status of 0 or 1; otherwise it stays null when
     * serialized in openFirmwareUpgrade.
     */
    private OtaCheckUpdateParams otaParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // plugInfoBean and Key_Vcoo_Device_Info are required; the recipe strings stay null when
        // absent.
        if (getIntent() != null) {
            plugInfo = (PlugInfoBean) getIntent().getSerializableExtra("plugInfoBean");
            powerStat = getIntent().getIntExtra("powerStat", 0);
            recipeName = getIntent().getStringExtra("recipeName");
            startRecipeId = getIntent().getStringExtra("startRecipeId");
            String device = getIntent().getStringExtra("Key_Vcoo_Device_Info");
            // The product entity and the guide setup are read only when the device JSON is
            // present; without it deviceBean stays null and the check below finishes the activity.
            if (!TextUtils.isEmpty(device)) {
                deviceBean = GsonUtils.fromJson(device, DeviceListBean.ListBean.class);
                productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
                // Runs before super.onCreate and before any content view is set; each view lookup
                // inside is null-checked, and its OTA work needs only deviceBean.
                initGuide();
            }
        }
        // finish() does not return, so onCreate returns here once the base class is created,
        // before a null plugInfo or deviceBean is dereferenced.
        if (plugInfo == null || deviceBean == null) {
            LogUtil.e("create finish***********");
            finish();
            super.onCreate(savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
        // Loads React Native's native libraries before any root view or manager is created.
        SoLoader.init(this, false);
        rootView = new ReactRootView(this);
        // May be null, in which case startReactApplication builds a manager. A returned manager is
        // shared per productId and is left alive by releaseReactView while APP.cacheReactInstance
        // is true.
        mReactInstanceManager = APP.getReactInstanceManager(deviceBean.productId);

        // The dialog is dismissed only in startReactApplication, so it stays up until the bundle
        // starts or the activity finishes.
        showLoadDialog();
        // Starts at once only when the plugin reports unzipped and has a non-empty unzip path;
        // otherwise the start waits for the RN_FILE_UNZIP_STATE event.
        if (plugInfo.checkUnZipState()) {
            if (!TextUtils.isEmpty(plugInfo.getUnZipPath())) {
                startReactApplication();
            }
        }
        // The placeholder is set only while waiting; after a start, rootView is already the
        // content and setting this layout would replace it.
        if (!reactStarted) {
            setContentView(R.layout.ac_rn_base);
        }
        // Registered even after a start; a later unzip event then reaches the reactStarted guard
        // and does nothing.
        observeReactEvents();
//获取权限
        if (APP.isDebug() && !Settings.canDrawOverlays(this)) {
            Intent serviceIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
            startActivityForResult(serviceIntent, overlayRequestCode);
        }

    }

    /**
     * Fetches the product models for a product key and, when at least one comes back, opens the
     * add-device guide for the first model.
     */
    private void queryProductModels(String productKey) {
        // A TreeMap keeps its keys sorted, so the map passed to getMD5Sign iterates as
        // accessKeyId, accessToken, productKey, timestamp.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("productKey", productKey);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        // The sign is added after it is computed, so it covers only the four request parameters.
        map.put("sign", sign);
        deviceApi.getProductModels(map).m(RxSchedulers.defaultScheduler()).e(RxSchedulers.defaultScheduler())
                .k(new ApiObserver<RespMsg<List<ProductModel>>>(mContext) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> params) {
                        super.onNext(params);
                        // Null or empty data opens nothing.
                        if (params.data != null && params.data.size() > 0) {
                            Bundle extras = getIntent().getExtras();
                            extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            extras.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPoints));
                            extras.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceBean));
                            Bundle bundle = getIntent().getExtras();
                            // Only the first model is passed on, serialized by Gson under "json".
                            bundle.putString("json", GsonUtils.toJson(params.data.get(0)));
                            openActivity(GuideAddDeviceActivityV2.class, bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the guide and instructions entries when showGuide is 1. It then maps the device's OTA
     * status and, for status 0 or 1, builds otaParams from the version JSON. For a device known
     * through devicesBeanDianKong, it may clear useWifiOta.
     */
    private void initGuide() {
        if (deviceBean == null) {
            return;
        }
        if (findViewById(R.id.view_guide) != null) {
            // Any showGuide other than 1 hides the guide entry.
            if (deviceBean.showGuide == 1) {
                findViewById(R.id.view_guide).setVisibility(View.VISIBLE);
                findViewById(R.id.view_guide).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle extras = getIntent().getExtras();
                        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPoints));
                        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceBean));
                        // For productId "p1" this gives WEB_BASE_URL + "/app/product?id=p1&token="
                        // followed by the current access token.
                        extras.putString("url", Const.ApiUrls.WEB_BASE_URL + "/app/product?id=" + deviceBean.productId + "&token=" + APP.getAccessToken());
                        openActivity(WebViewActivityV2.class, extras);
                    }
                });
            } else {
                findViewById(R.id.view_guide).setVisibility(View.GONE);
            }
        }

        // Skipped for the excluded product key; when showGuide is not 1, the entry keeps the
        // visibility the layout gives it.
        if (findViewById(R.id.view_instructions) != null && !Const.Vatti.ProductKeys.INSTRUCTIONS_EXCLUDED.equals(deviceBean.productKey)) {
            if (deviceBean.showGuide == 1) {
                ((ImageView) findViewById(R.id.view_instructions)).setImageResource(R.drawable.ic_instructions);
                findViewById(R.id.view_instructions).setVisibility(View.VISIBLE);
                findViewById(R.id.view_instructions).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle extras = getIntent().getExtras();
                        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPoints));
                        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceBean));
                        extras.putString("url", Const.ApiUrls.WEB_BASE_URL + "/app/product?id=" + deviceBean.productId + "&token=" + APP.getAccessToken());
                        openActivity(WebViewActivityV2.class, extras);
                    }
                });
            }
        }


        // Neither OTA bean present: no status mapping, otaParams stays null and useWifiOta stays
        // true.
        if (deviceBean.devicesBean == null && deviceBean.devicesBeanDianKong == null) {

        } else {
            // The Wi-Fi branch needs devicesBean with firmwareInfo; a devicesBean without
            // firmwareInfo falls through to the devicesBeanDianKong branch.
            boolean wifi = false;
            if (deviceBean.devicesBean != null && deviceBean.devicesBean.firmwareInfo != null) {
                wifi = true;
            }
            int status = -1;
            if (wifi) {
                if (deviceBean.devicesBean != null) {
                    // Mapping: "1" gives 4, "2" gives 0, "3" gives 2, "4" gives 1 and "5" gives 3;
                    // any other status leaves -1.
                    switch (deviceBean.devicesBean.status) {
                        case "1":
                            status = 4;
                            break;
                        case "2":
                            status = 0;
                            break;
                        case "3":
                            status = 2;
                            break;
                        case "4":
                            status = 1;
                            break;
                        case "5":
                            status = 3;
                            break;
                    }

                    // Only status "2" or "4" (mapped 0 or 1) builds OTA parameters.
                    if (status == 0 || status == 1) {
                        OtaCheckUpdateParams.DevicesBean deviceParams = new OtaCheckUpdateParams.DevicesBean();
                        // otaParams is replaced even when version is empty, and then holds no
                        // devices.
                        otaParams = new OtaCheckUpdateParams();
                        if (!TextUtils.isEmpty(deviceBean.version)) {
                            try {
                                // A version JSON without an upload object throws inside the try;
                                // the catch leaves deviceParams.upgrade null and nothing is added
                                // to otaParams.devices.
                                DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(deviceBean.version, DeviceListBean.ListBean.ItemsBean.class);
                                deviceParams.deviceId = deviceBean.deviceId;
                                deviceParams.deviceName = deviceBean.deviceName;
                                deviceParams.productKey = deviceBean.productKey;
                                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                                // The MCU part supplies the serial and the MCU versions, and the
                                // Wi-Fi part supplies the MAC and the Wi-Fi versions; an absent
                                // part leaves its fields null.
                                DeviceListBean.ListBean.ItemsBean.UploadBean.Mcu uploadBeanMcu = itemsBean.upload.mcu;
                                if (uploadBeanMcu != null) {
                                    deviceParams.sn = uploadBeanMcu.snX;
                                    mcuBean.fwVer = uploadBeanMcu.fwVer;
                                    mcuBean.hwVer = uploadBeanMcu.hwVer;
                                }
                                DeviceListBean.ListBean.ItemsBean.UploadBean.WifiBean uploadBeanWifi = itemsBean.upload.wifi;
                                if (uploadBeanWifi != null) {
                                    deviceParams.deviceMac = uploadBeanWifi.mac;
                                    wifiBean.hwVer = uploadBeanWifi.hwVer;
                                    wifiBean.fwVer = uploadBeanWifi.fwVer;
                                }
                                upgradeBean.mcu = mcuBean;
                                upgradeBean.wifi = wifiBean;
                                deviceParams.upgrade = upgradeBean;

                                // Reached only when the whole parse and copy completes.
                                otaParams.devices.add(deviceParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // isMcu decides whether the MCU or the Wi-Fi firmware version forms the
                        // stored key.
                        if (deviceParams.upgrade != null && deviceBean.isMcu) {//主控升级
                            // This call's result is ignored, so the Wi-Fi branch never returns
                            // early and never changes useWifiOta. An empty version leaves
                            // deviceParams.upgrade null, and then no lookup is made.
                            SharedPreferencesUtils.contains("ota", deviceParams.upgrade.mcu.fwVer + deviceParams.deviceId);
                        } else if (deviceParams.upgrade != null) {//wifi升级
                            SharedPreferencesUtils.contains("ota", deviceParams.upgrade.wifi.fwVer + deviceParams.deviceId);
                        }
                    }
                }
            } else {
                if (deviceBean.devicesBeanDianKong != null) {
                    // String.valueOf lets a numeric status match the same string cases, with the
                    // same mapping as above.
                    switch (String.valueOf(deviceBean.devicesBeanDianKong.status)) {
                        case "1":
                            status = 4;
                            break;
                        case "2":
                            status = 0;
                            break;
                        case "3":
                            status = 2;
                            break;
                        case "4":
                            status = 1;
                            break;
                        case "5":
                            status = 3;
                            break;
                    }
                    if (status == 0 || status == 1) {
                        OtaCheckUpdateParams.DevicesBean deviceParams = new OtaCheckUpdateParams.DevicesBean();
                        otaParams = new OtaCheckUpdateParams();
                        if (!TextUtils.isEmpty(deviceBean.version)) {
                            try {
                                DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(deviceBean.version, DeviceListBean.ListBean.ItemsBean.class);
                                deviceParams.deviceId = deviceBean.deviceId;
                                deviceParams.deviceName = deviceBean.deviceName;
                                deviceParams.productKey = deviceBean.productKey;
                                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                                DeviceListBean.ListBean.ItemsBean.UploadBean.Mcu uploadBeanMcu = itemsBean.upload.mcu;
                                if (uploadBeanMcu != null) {
                                    deviceParams.sn = uploadBeanMcu.snX;
                                    mcuBean.fwVer = uploadBeanMcu.fwVer;
                                    mcuBean.hwVer = uploadBeanMcu.hwVer;
                                }
                                DeviceListBean.ListBean.ItemsBean.UploadBean.WifiBean uploadBeanWifi = itemsBean.upload.wifi;
                                if (uploadBeanWifi != null) {
                                    deviceParams.deviceMac = uploadBeanWifi.mac;
                                    wifiBean.hwVer = uploadBeanWifi.hwVer;
                                    wifiBean.fwVer = uploadBeanWifi.fwVer;
                                }
                                upgradeBean.mcu = mcuBean;
                                upgradeBean.wifi = wifiBean;
                                deviceParams.upgrade = upgradeBean;
                                otaParams.devices.add(deviceParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (deviceParams.upgrade != null && deviceBean.isMcu) {//主控升级
                            // The key is the firmware version followed by the device id; fwVer
                            // "1.2" and deviceId "34" give "1.234". A stored key returns early and
                            // keeps useWifiOta true.
                            if (SharedPreferencesUtils.contains("ota", deviceParams.upgrade.mcu.fwVer + deviceParams.deviceId)) {
                                return;
                            }
                        } else if (deviceParams.upgrade != null) {//wifi升级
                            if (SharedPreferencesUtils.contains("ota", deviceParams.upgrade.wifi.fwVer + deviceParams.deviceId)) {
                                return;
                            }
                        }
                        // Also reached when upgrade is null (empty or unparsable version), so
                        // openFirmwareUpgrade with an empty type then sends isWiFi false.
                        useWifiOta = false;
                    }
                }
            }
        }
    }

    /**
     * Tears down the React host only when instances are not cached; a cached manager and root view
     * are left intact for the next use.
     */
    private void releaseReactView() {
        if (!APP.cacheReactInstance) {
            if (mReactInstanceManager != null) {
                mReactInstanceManager.onHostDestroy(RNActivity.this);
            }
            if (rootView != null) {
                rootView.unmountReactApplication();
            }
        }
    }

    /**
     * An empty productKey opens device type selection with the current device data. Otherwise the
     * server is asked for models, and the guide opens only if any come back.
     */
    private void openNetworkConfig(JSEventBean JSEventBean) {
        String ProductKey = JSEventBean.getMap().getString("productKey");
        if (TextUtils.isEmpty(ProductKey)) {
            Bundle extras = getIntent().getExtras();
            extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            extras.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPoints));
            extras.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceBean));
            openActivity(SelectDeviceTypeActivityV2.class, extras);
        } else {
            queryProductModels(ProductKey);
        }
    }

    /**
     * A type of "wifi" sends devicesBean; any other non-empty type, or an empty one, sends
     * devicesBeanDianKong. For example, type "mcu" sends the control-board bean with isWiFi false.
     */
    private void openFirmwareUpgrade(String type) {

        Bundle extras = getIntent().getExtras();
        extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPoints));
        extras.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceBean));
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("wifi")) {
                // A null bean leaves Key_Vcoo_Update_Ota out of the extras; otaDevices is a fresh
                // one-item list on each call.
                if (deviceBean.devicesBean != null) {
                    otaDevices = new ArrayList<>();
                    otaDevices.add(deviceBean.devicesBean);
                    extras.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaDevices));
                }
            } else {
                if (deviceBean.devicesBeanDianKong != null) {
                    otaDevices = new ArrayList<>();
                    otaDevices.add(deviceBean.devicesBeanDianKong);
                    extras.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaDevices));
                }
            }
        } else {
            if (deviceBean.devicesBeanDianKong != null) {
                otaDevices = new ArrayList<>();
                otaDevices.add(deviceBean.devicesBeanDianKong);
                extras.putString("Key_Vcoo_Update_Ota", GsonUtils.toJson(otaDevices));
            }
        }
        // Uses the otaParams that initGuide left, which is null when no status of 0 or 1 was
        // found.
        extras.putString("Key_Vcoo_Update_Ota_Params", GsonUtils.toJson(otaParams));
        extras.putBoolean("isNewWifi", true);
        // An empty type falls back to useWifiOta; "wifi" gives true and any other type gives
        // false.
        extras.putBoolean("isWiFi", TextUtils.isEmpty(type) ? useWifiOta : (type.equals("wifi") ? true : false));
        openActivity(DeviceMoreOtaActivity.class, extras);

    }

    /**
     * Acts only for type "1" with a non-empty id and WeChat installed; every other case does
     * nothing.
     */
    private void openMiniProgram(JSEventBean JSEventBean) {
        String type = null;
        try {
            // The type may arrive as a string or a number; a numeric 1 fails getString and is read
            // as "1" by the fallback.
            type = JSEventBean.getMap().getString("type");
        } catch (Exception e) {
            try {
                type = "" + JSEventBean.getMap().getInt("type");
            } catch (Exception e2) {
            }
        }
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                String weChatId = JSEventBean.getMap().getString("id");
                String path = JSEventBean.getMap().getString("path");
                if (!TextUtils.isEmpty(weChatId)) {
                    if (WechatHelper.INSTANCE.checkWechatInstalled(this)) {
                        WechatHelper.INSTANCE.launchMiniProgram(weChatId, path);
                    }
                }
            }
        }
    }

    /**
     * With no recipeId, opens the recipe list filtered by type; with a recipeId, opens that
     * recipe's detail screen.
     */
    private void openCloudRecipe(JSEventBean JSEventBean) {
        String recipeId = JSEventBean.getMap().getString("recipeId");
        if (TextUtils.isEmpty(recipeId)) {
            String type = null;
            try {
                type = JSEventBean.getMap().getString("type");
            } catch (Exception e) {
                try {
                    type = "" + JSEventBean.getMap().getInt("type");
                } catch (Exception e2) {
                }
            }
            // type stays null when neither read works and is passed on as null.
            Bundle extras = getIntent().getExtras();
            extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            extras.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPoints));
            extras.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceBean));
            extras.putString("recipeType", type);
            openActivity(RecipeClassifyListActivityV2.class, extras);
        } else {
            Bundle extras = getIntent().getExtras();
            extras.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            extras.putString("Key_Vcoo_Device_Data_Point", BLJSON.toJSONString(dataPoints));
            extras.putString("Key_Vcoo_Device_Info", BLJSON.toJSONString(deviceBean));
            extras.putString("recipeId", recipeId);
            openActivity(SmartRecipesDetailActivity.class, extras);

        }
    }

    @Override
    protected BasePersenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The content view is set directly in onCreate and startReactApplication.
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The overlay check's result is not used here.
        if (requestCode == overlayRequestCode) {
            Settings.canDrawOverlays(this);
        }
        // Every result is forwarded to React Native once a manager exists, including the overlay
        // permission result, so native modules waiting on it receive it.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // React Native handles back first; a press JS leaves alone comes back through
        // invokeDefaultOnBackPressed.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onBackPressed();
        } else {
            // Without a manager the host is released before the default back handling runs.
            releaseReactView();
            super.onBackPressed();
        }
    }

    /**
     * Subscribes to three LiveDataBus channels with this activity as lifecycle owner: RN_TYPE for
     * JS requests, and the plugin download and unzip results.
     */
    private void observeReactEvents() {
        LiveDataBus
                .get("RN_TYPE", JSEventBean.class)
                .observe(this, new Observer<JSEventBean>() {
                    @Override
                    public void onChanged(JSEventBean JSEventBean) {
                        // Events without content are dropped; unknown contents match no branch and
                        // are ignored.
                        if (JSEventBean == null || TextUtils.isEmpty(JSEventBean.getContent())) {
                            return;
                        }
                        // Type "1" on dismiss also posts the scenes status change before the
                        // activity finishes.
                        if ("dissmiss".equals(JSEventBean.getContent())) {
                            String type2 = null;
                            try {
                                type2 = JSEventBean.getMap().getString("type");
                            } catch (Exception e) {
                                try {
                                    type2 = "" + JSEventBean.getMap().getInt("type");
                                } catch (Exception e2) {
                                }
                            }
                            if (!TextUtils.isEmpty(type2)) {
                                if (type2.equals("1")) {
                                    EventDispatcher.getDefault().post(new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change", "", ""));
                                }
                            }
                            LogUtil.e("RN_TYPE_DISSMISS finish***********");
                            finish();
                        } else if ("toFirmwareUpgrade".equals(JSEventBean.getContent())) {
                            String type = null;
                            try {
                                type = JSEventBean.getMap().getString("type");
                            } catch (Exception e) {
                                try {
                                    type = "" + JSEventBean.getMap().getInt("type");
                                } catch (Exception e2) {
                                }
                            }
                            openFirmwareUpgrade(type);
                        } else if ("toProductManualList".equals(JSEventBean.getContent())) {
                            // A non-empty url opens it in the web view titled with the guide
                            // string; otherwise the instructions list opens.
                            String urlX = JSEventBean.getMap().getString("url");
                            if (!TextUtils.isEmpty(urlX)) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("url", urlX);
                                mBundle.putString("title", getString(R.string.tv_guide));
                                openActivity(WebViewActivityV2.class, mBundle);
                            } else {
                                openActivity(SelectDeviceTypeInstructionsActivity.class);
                            }
                        } else if ("toDeviceNetworkConfig".equals(JSEventBean.getContent())) {
                            openNetworkConfig(JSEventBean);
                        } else if ("toCloudRecipe".equals(JSEventBean.getContent())) {
                            openCloudRecipe(JSEventBean);
                        } else if ("startCooking".equals(JSEventBean.getContent())) {
                            ActivityUtils.b(RecipeClassifyListActivityV2.class);
                            ActivityUtils.b(SmartRecipesDetailActivity.class);
                        } else if ("toHelpCenter".equals(JSEventBean.getContent())) {
                            openActivity(HelpCenterActivity.class);
                        } else if ("toUpdateDevice".equals(JSEventBean.getContent())) {
                            // Posts the same scenes status change as a type-1 dismiss, but the
                            // activity stays open.
                            EventDispatcher.getDefault().post(new EventBusEntity<>("Event_Vcoo_Scenes_Status_Change", "", ""));
                        } else if ("toMiniProgram".equals(JSEventBean.getContent())) {
                            openMiniProgram(JSEventBean);
                        }
                    }
                });


        LiveDataBus
                .get("RN_DOWNLOAD_STATE", PlugInfoBean.class)
                .observe(this, new Observer<PlugInfoBean>() {
                    @Override
                    public void onChanged(PlugInfoBean plugInfoBean) {

                        LogUtil.e("DownloadUtils RN_DOWNLOAD_STATE ...");

                        // isSame filters out events for other plugins. Download state 0 shows a
                        // failure toast and finishes; other states are ignored.
                        if (plugInfoBean != null && plugInfo.isSame(plugInfoBean)) {
                            LogUtil.d("DownloadUtils RN_DOWNLOAD_STATE====" + plugInfoBean.getDownloadState());
                            if (plugInfoBean.getDownloadState() == 0) {
                                ToastUtils.showShort(R.string.request_download_file_failed);
                                LogUtil.e("DOWNLOAD_STATE_UN_DOWN finish***********");
                                finish();
                            }
                        }
                    }
                });


        LiveDataBus
                .get("RN_FILE_UNZIP_STATE", PlugInfoBean.class)
                .observe(this, new Observer<PlugInfoBean>() {
                    @Override
                    public void onChanged(PlugInfoBean plugInfoBean) {
                        LogUtil.e("DownloadUtils RN_FILE_UNZIP_STATE ...");

                        if (plugInfoBean != null && plugInfo.isSame(plugInfoBean)) {
                            LogUtil.d("DownloadUtils RN_FILE_UNZIP_STATE====" + plugInfoBean.getUnZipState());
                            // Unzip state 0 shows a failure toast and finishes; any other state
                            // hands off to start the bundle.
                            if (plugInfoBean.getUnZipState() == 0) {
                                ToastUtils.showShort(R.string.request_un_zip_file_failed);
                                LogUtil.e("RN_FILE_UNZIP_STATE finish***********");
                                finish();
                            } else {
                                ThreadPoolUtils.executor.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The fields are set on a pool thread, then the start is
                                        // posted back to the UI thread, where views may be
                                        // touched.
                                        unzipReady = true;
                                        plugInfo = plugInfoBean;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // An empty unzip path leaves the placeholder
                                                // showing.
                                                if (!TextUtils.isEmpty(plugInfo.getUnZipPath())) {
                                                    startReactApplication();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            // Keeps the React host paused in step with this activity.
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            // Passes this activity as the back button handler along with the resume.
            mReactInstanceManager.onHostResume(this, this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity eventBusEntity) {
        if ("Event_Vcoo_Ota_Upgrading_Other".equals(eventBusEntity.tag)) {
            AliPushOtaOtherUpdateMessage msg = (AliPushOtaOtherUpdateMessage) eventBusEntity.data;
            if (!TextUtils.isEmpty(msg.deviceId) && msg.deviceId.equals("" + deviceBean.deviceId)) {
                //自己不用弹出
                if (APP.getPhone().equals(msg.items.userPhone)) {
                    return;
                }
                // devicesBean, when present, takes the new status. A device known only through
                // devicesBeanDianKong is judged by the pushed status alone.
                if (deviceBean.devicesBean != null) {
                    deviceBean.devicesBean.status = msg.items.status;
                }
                // Only status "1" shows the dialog; any other status just updates the stored
                // status.
                if (!("1".equals(msg.items.status))) {
                    return;
                }
                // A new dialog is created only when none is showing; its confirm button finishes
                // the activity.
                if (normalMsgDialog == null || !normalMsgDialog.isShowing()) {
                    normalMsgDialog = PopupHelper.createNormalMsgDialog(mContext);
                    normalMsgDialog.confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    normalMsgDialog.showPopupWindow();
                }
            }

        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class's onDestroy, and only tears down when instances are not
        // cached.
        releaseReactView();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .d0(true)
                .E();
    }

    /**
     * Starts the plugin bundle once. It builds a manager when none was cached, fills initial
     * props, and swaps rootView in as the content view.
     */
    public void startReactApplication() {
        if (reactStarted) {
            // A second call, for example from a late unzip event, does nothing.
            return;
        }
        if (mReactInstanceManager == null) {
            mReactPackages = new PackageList(getApplication()).getPackages();
            // The override reads the field when called, so Reanimated gets the manager assigned
            // just below.
            mReactPackages.add(new ReanimatedPackage() {
                @Override
                public ReactInstanceManager getReactInstanceManager(ReactApplicationContext context) {
                    return RNActivity.this.mReactInstanceManager;
                }
            });
            // Loads <unzipPath>/index.jsbundle from disk and starts in the RESUMED state, since
            // the activity is already in the foreground. Developer support follows the debug flag.
            mReactInstanceManager = ReactInstanceManager.builder()
                    .setApplication(getApplication())
                    .setCurrentActivity(RNActivity.this)
                    .setDefaultHardwareBackBtnHandler(RNActivity.this)
                    .setJSBundleFile(plugInfo.getUnZipPath() + File.separator + "index.jsbundle")
                    .setJSMainModulePath("index")
                    .addPackages(mReactPackages)
                    .setUseDeveloperSupport(APP.isDebug())
                    .setInitialLifecycleState(LifecycleState.RESUMED)
                    .build();

            mReactInstanceManager.addReactInstanceEventListener(new ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext reactContext) {

                }
            });
        }

        Bundle appData = new Bundle();
        appData.putString("accessToken", APP.getAccessToken());
        // APP.environment 3 gives "UAT"; any other value gives "SIT02".
        appData.putString("environment", APP.environment == 3 ? "UAT" : "SIT02");
        appData.putString("deviceId", deviceBean.deviceId);
        appData.putString("phone", APP.getPhone());
        appData.putString("userId", APP.getUserId());
        appData.putString("pluginVersion", plugInfo.getPluginVersion());
        appData.putString("productKey", deviceBean.productKey);
        appData.putString("deviceName", deviceBean.deviceName);
        // Sent as a string; powerStat 1 becomes "1".
        appData.putString("powerStat", "" + powerStat);
        // The recipe props are added only when present, so JS sees them absent rather than empty.
        if (!TextUtils.isEmpty(startRecipeId)) {
            appData.putString("startRecipeId", startRecipeId);
        }
        if (!TextUtils.isEmpty(recipeName)) {
            appData.putString("recipeName", recipeName);
        }
        Bundle bundle = new Bundle();
        bundle.putBundle("appData", appData);
        // A view can have only one parent; detaching it first keeps setContentView below from
        // failing when rootView is still attached elsewhere.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // The component name registered by the bundle is the plugin's product id, and the props
        // sit under "appData".
        rootView.startReactApplication(mReactInstanceManager, plugInfo.getProductId(), bundle);
        dismissLoadDialog();
        // Set before the root view becomes content, so later calls return early.
        reactStarted = true;
        setContentView(rootView);
    }


    @Override
    public void invokeDefaultOnBackPressed() {
        // Calls the base class's handler directly, bypassing this class's onBackPressed, which
        // would hand the press back to React Native again.
        super.onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key opens React Native's developer menu whenever a manager exists; a manager
        // built here has developer support only in debug builds.
        if (keyCode == KeyEvent.KEYCODE_MENU && mReactInstanceManager != null) {
            mReactInstanceManager.showDevOptionsDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
