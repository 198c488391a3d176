/*
 * Runs the last stage of adding a device. It reads the Wi-Fi credentials and the chosen product
 * from the launching intent, then sends the credentials to the device through one of four
 * provisioning paths, picked by the product's wifiModule. After that it finds the device on the
 * network and binds it to the current family through the HTTP API. Progress is shown as three
 * steps, all reported through updateConnectStep: a step-2 success starts the search, and a found
 * device starts the bind that ends step 3. Shared fields such as productInfo, macAddress,
 * foundDevices and scannedDevices carry results from provisioning into search and binding. When
 * goBind is set, provisioning and search are skipped and the bind uses identifiers passed in the
 * intent.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.Manifest;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import c2.CloudInitHelper;

import com.dorrodor.annotation.NeedPermission;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.AddDeviceSuccessActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;
import cn.aldevia.vatti.utils.wifi.JudgeWifiModule;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import d4.UdpSocket;
import e4.UdpPacket;
import cn.aldevia.vatti.http.api.DeviceApi2;
import f4.UdpListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import jh.Subscription;



import io.reactivex.functions.Consumer;

import o.WifiInfoHelper;

import ue.IoSchedulers;
import w1.BluetoothConfigManager;
import wa.RNPluginManager;

import org.greenrobot.eventbus.ThreadMode;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import cn.aldevia.vatti.base.utils.BleTools;
import com.clj.fastble.BleManager;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.utils.wifi.VattiDeviceConfiguratorV2;
import cn.aldevia.vatti.utils.wifi.XLinkDeviceConfiguratorV2;

/**
 * 连接wifi
 */
@NeedPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE})
public class WifiConnectForVcooActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;

    // Step-2 row (sending Wi-Fi data to the device). initView hides it, and it appears only when
    // step 1 succeeds.
    @BindView(R.id.iv_sendDataToDevice)
    ImageView ivSendDataToDevice;
    @BindView(R.id.tv_sendDataToDevice)
    TextView tvSendDataToDevice;

    // Step-1 row. Its image starts spinning in initData, and it is the only step row visible at
    // first.
    @BindView(R.id.iv_deviceConnectStatus)
    ImageView ivDeviceConnectStatus;
    @BindView(R.id.tv_deviceConnectStatus)
    TextView tvDeviceConnectStatus;

    // Step-3 row (device online and bound). It is hidden until step 2 succeeds.
    @BindView(R.id.iv_deviceConnectToWifi)
    ImageView ivDeviceConnectToWifi;
    @BindView(R.id.tv_deviceConnectToWifi)
    TextView tvDeviceConnectToWifi;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_title_right)
    TextView tvRight;
    // Failure checklist, shown only after a failed step. Step-2 failures use a different list of
    // checks from steps 1 and 3.
    @BindView(R.id.tv_fail_hint)
    TextView tvFailHint;

    @BindView(R.id.tv_quit)
    TextView tvQuit;
    // Bottom button. After success its label is 下一步 and it opens the success page. After a failure
    // its label is 重新添加 and it goes back to the guide, as decided in onViewClicked by
    // configSucceeded.
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    // Header image, switched to the success picture when step 3 succeeds.
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.constrainLayout4)
    ConstraintLayout constraintLayout4;
    @BindView(R.id.tv_ConnectStatus)
    TextView tvConnectStatus;
    private boolean enabled = true;
    /**
     * 搜索超时
     */
    private CountDownTimer searchTimer;
    private Timer udpTimer;
    private CountDownTimer scanTimer;
    // udpReceiveListener ignores device replies while this counter is 8 or less. It starts at 1.
    private int udpSentCount = 1;
    private String logTag = "WifiConnectForVcooActivity";
    /**
     * 搜索超时时间,秒
     */
    private int searchTimeoutSeconds = 40;
    private int cloudTimeoutSeconds = 40;
    // Shared by the smart and Broadlink paths. Each of them replaces it with its own timer when it
    // starts.
    private CountDownTimer configTimer;
    // Created on first use in showLocationSettingsDialog and reused afterwards, so repeated
    // onResume calls never stack dialogs.
    private CocoaDialog locationDialog;
    // Parsed from the "wifiInfo" JSON extra. It supplies SSID and passWord to every provisioning
    // path and BSSID/SSID for the saved-network list after success.
    private VcooWifiInfo wifiInfo;
    private WifiManager wifiManager;
    // SSID the phone must be connected to for the vcoo-link path, compared in
    // configureByWifiModule.
    private String deviceAp;
    // Retrofit client for the bind and cloud-search calls, created once per activity.
    private DeviceApi2 deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    // When true, steps 1 and 2 are marked done at start, and step 2 binds directly from the "pKey"
    // and "deviceName" extras instead of searching.
    private boolean goBind;
    private CountDownTimer reconnectTimer;
    private Animation rotateAnimation;
    private UdpSocket sendUdp;
    private UdpSocket receiveUdp;
    // Identity the device reported during vcoo-link provisioning, or one built from extras on the
    // goBind path. Search reads its TMPID, DEVNAME, BSSID and TOKEN; binding and the success page
    // read PKEY and DEVNAME.
    private CmdReciveProductInfo productInfo;
    // Product picked on the previous screen. wifiModule selects the provisioning path, and
    // isVcooDevice selects between UDP/cloud search with productInfo and XLink scan with
    // scannedDevices.
    private VcooDeviceTypeList.ProductEntity productEntity;
    private Timer cloudTimer;
    // Reset in initView and set by the permission callback. showLocationSettingsDialog shows
    // nothing while it is false.
    private boolean permissionGranted;
    // Set when the Broadlink scan listener sees the configured device online. The listener is then
    // removed.
    private boolean deviceFound;
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private AMapLocation location;
    // Returned by a successful bind. It is passed to the plugin download and to the success page.
    private String deviceId;
    private int bindSource = 1;
    // 发现的设备
    private ArrayList<CmdReciveFindDevice> foundDevices = new ArrayList<>();
    // Holds at most one device: the first XLink scan match, or the one built from extras on the
    // goBind path. Binding and the success page read index 0.
    private ArrayList<XDevice> scannedDevices = new ArrayList<>();
    private XLinkScanDeviceTask scanTask;
    private boolean bindStarted = false;
    //配网是否成功
    private boolean configSucceeded = false;
    // MAC reported by provisioning. It stays empty until a path reports one. The smart path
    // uppercases it, the Broadlink path strips colons and uppercases, and Bluetooth stores it as
    // received. The XLink scan compares against its uppercase form.
    private String macAddress = "";

    // EventBus subscriber on the main thread that reacts only to the "Event_Device_Configurator"
    // tag. It feeds the result into step 2, so a success here starts the search or bind just like
    // the direct provisioning callbacks.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity entity) {
        if (!"Event_Device_Configurator".equals(entity.tag)) {
            return;
        }
        if (entity.isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
            updateConnectStep(true, 2);
        } else {
            updateConnectStep(false, 2);
        }
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_connect_for_vcoo;
    }

    @Override
    protected void initData() {
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_clock);
        ImageLoader.display(mContext, R.drawable.cloudconnecting002, ivDeviceConnectStatus);
        ivDeviceConnectStatus.startAnimation(rotateAnimation);
        wifiManager = (WifiManager) mContext.getSystemService(WIFI_SERVICE);
        // The TypeToken tells Gson to build a VcooWifiInfo from the extra's JSON text.
        wifiInfo = GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        deviceAp = getIntent().getStringExtra("deviceAP");
        goBind = getIntent().getBooleanExtra("goBind", false);
        // On the goBind path both provisioning steps are reported successful immediately. The
        // step-2 handler then builds the bind input from the extras and binds without a search.
        if (goBind) {
            updateConnectStep(true, 1);
            updateConnectStep(true, 2);
        } else {
            configureByWifiModule();
        }
    }

    @Override
    protected void initView() {
        // Cleared before requesting permissions so the location dialog stays hidden until the
        // grant callback sets it again.
        permissionGranted = false;

        // Permission request and a one-shot location fix start first. The rest only reads the
        // intent and hides the step-2 and step-3 rows until their steps begin.
        requestPermissions();
        initLocation();

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        setTitle(R.string.title_connect_ttf);
        tvSendDataToDevice.setVisibility(View.GONE);
        ivSendDataToDevice.setVisibility(View.GONE);
        tvDeviceConnectToWifi.setVisibility(View.GONE);
        ivDeviceConnectToWifi.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        readyGo(GuideAddDeviceActivity.class, getIntent().getExtras());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BluetoothConfigManager.getInstance().stopConfig();
        JudgeWifiModule.getInstance().removeListener();
        JudgeWifiModule.getInstance().release();
        VcooLinkV3.getInstance().reset(true);
        if (configTimer != null) {
            configTimer.cancel();
        }
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
        }
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        if (udpTimer != null) {
            udpTimer.cancel();
        }
        if (cloudTimer != null) {
            cloudTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!LocationUtils.isLocationEnabled(mContext)) {
            showLocationSettingsDialog();
        } else {
            boolean isOpen = wifiManager.isWifiEnabled();
        }
    }

    private void setLocation(AMapLocation location) {
        this.location = location;
    }

    private AMapLocation getLocation() {
        return location;
    }

    // Handles the one-shot fix requested in initLocation. It stores it and saves longitude and
    // latitude as strings through APP. The bind request takes lng/lat from intent extras, not from
    // this fix.
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            setLocation(location);
            if (getLocation() != null) {
                APP.saveLongitude(getLocation().getLongitude() + "");
                APP.saveLatitude(getLocation().getLatitude() + "");
            }
        }
    };

    // Adds a found device only if its CLOUDC is "SUC" and its TEMPID is not already listed. Once
    // the list is non-empty, the UDP and cloud handlers stop matching, and the timeout handlers no
    // longer report step 3 as failed.
    private void onDeviceFound(CmdReciveFindDevice device) {
        // 做个过滤,相同的设备只加入一份配置列表
        if (!device.CLOUDC.equals("SUC")) {
            return;
        }
        for (CmdReciveFindDevice device1 : foundDevices) {
            if (device1.TEMPID.equals(device.TEMPID)) {
                return;
            }
        }
        foundDevices.add(device);
    }

    // ===================================================  Smart configurator =====================================================

    private void startSmartConfig() {
        // Provisioning path for wifiModule 2. It hands SSID and password to the
        // VattiDeviceConfiguratorV2 singleton and waits for its result callback, with a local
        // timer as a backstop.
        VattiDeviceConfiguratorV2 configurator = VattiDeviceConfiguratorV2.getInstance(mContext);
        // The SDK gets a 60-second limit, and the CountDownTimer below runs for the same 60
        // seconds. Whichever ends first decides step 2.
        configurator.setConfigureTimeout(60, TimeUnit.SECONDS);
        configurator.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean success, String mac) {
                if (configTimer != null) {
                    configTimer.cancel();
                }
                if (success) {
                    updateConnectStep(true, 2);
                    macAddress = mac.toUpperCase();

                } else {
                    updateConnectStep(false, 2);
                }
            }
        });

        configurator.configure(wifiInfo, wifiInfo.passWord);

        // 60_000 ms with ticks every 1_000 ms, but only onFinish does anything.
        configTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Runs only while the configurator is still active. It cancels it and reports
                // failure only when no MAC arrived, because a stored MAC means success was already
                // reported.
                if (configurator != null && !configurator.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    configurator.cancel();

                    if (TextUtils.isEmpty(macAddress)) {
                        updateConnectStep(false, 2);
                    }
                }
            }
        };
        configTimer.start();
    }

    //===================================================  绑定到家庭   ====================================================

    private void bindDeviceToAccount() {
        // A TreeMap keeps the parameters sorted by key, so SysUtils.getMD5Sign sees them in a
        // fixed order. "sign" is added only after signing, so it is not part of its own input.
        TreeMap treeMap = new TreeMap();

        // Vcoo products are bound with productInfo's key and device name. Other products use the
        // first scanned XLink device.
        if (productEntity.isVcooDevice) {
            // Without a family id or a DEVNAME the method returns silently, with no step update
            // and the step-3 spinner still running.
            if (TextUtils.isEmpty(APP.getFamilyId())) {
                return;
            }
            if (productInfo.DEVNAME == null) {// 如果DEVNAME为null,无法注册
                return;
            }
            // Cancelling a timer and then calling its onFinish runs the finish handler at once
            // instead of waiting for the timeout. For searchTimer, that closes the UDP sockets and
            // stops cloud polling. cloudTimer is only cancelled and dropped.
            bindStarted = true;
            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer.onFinish();
            }
            if (searchTimer != null) {
                searchTimer.cancel();
                searchTimer.onFinish();
            }
            if (cloudTimer != null) {
                cloudTimer.cancel();
                cloudTimer = null;
            }
            try {
                treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                treeMap.put("productKey", productInfo.PKEY);
                treeMap.put("deviceName", productInfo.DEVNAME);
                treeMap.put("timestamp", SysUtils.getTime());
                treeMap.put("familyId", APP.getFamilyId());
                treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
                treeMap.put("source", 1);
                // Coordinates come from the intent extras. A missing extra puts a null value into
                // the signed map.
                treeMap.put("lng", getIntent().getStringExtra("lng"));
                treeMap.put("lat", getIntent().getStringExtra("lat"));
                String sign = SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY);
                treeMap.put("sign", sign);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                // Index 0 is the single device added by the XLink scan or by the goBind branch of
                // updateConnectStep. The MAC serves as the deviceName.
                treeMap.put("productKey", scannedDevices.get(0).getProductId());
                treeMap.put("deviceName", scannedDevices.get(0).getMacAddress());
                treeMap.put("timestamp", SysUtils.getTime());
                treeMap.put("familyId", APP.getFamilyId());
                treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
                treeMap.put("source", 1);
                treeMap.put("lng", getIntent().getStringExtra("lng"));
                treeMap.put("lat", getIntent().getStringExtra("lat"));
                String sign = SysUtils.getMD5Sign(treeMap, Const.SIGN_KEY);
                treeMap.put("sign", sign);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // 日志中不输出登录凭证
        TreeMap logParams = new TreeMap(treeMap);
        logParams.remove("accessToken");
        Log.e(logTag, "bindDeviceParms:" + GsonUtils.toJson(logParams));
        // doOnSubscribe(lifecycle) ties the request to the activity's lifecycle. Both subscription
        // and delivery are on the main thread, so the handlers can touch views directly.
        deviceApi.bindDevice(treeMap)
                .doOnSubscribe(lifecycle)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<HashMap>>(mContext, lifecycle) {
                    @Override
                    public void onNext(RespMsg<HashMap> respMsg) {
                        // A response that arrives after the screen has closed is dropped before
                        // any view is touched.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        tvSubmit.setVisibility(View.VISIBLE);
                        try {
                            super.onNext(respMsg);
                            // Only code 200 counts as bound. deviceId is cast from the response
                            // map, so a missing or non-String value lands in the catch below and
                            // is reported as a step-3 failure.
                            if (respMsg.code == 200) {
                                deviceId = (String) respMsg.data.get("deviceId");
                                showShortToast(respMsg.message);
                                updateConnectStep(true, 3);
                            } else {
                                updateConnectStep(false, 3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            updateConnectStep(false, 3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(logTag, e.getMessage());
                        updateConnectStep(false, 3);
                    }
                });
    }

    //===================================================  绑定到家庭 end  ====================================================

    private void updateConnectStep(boolean success, int step) {
        // Single place where step results reach the views. Steps 1 and 2 move the spinner to the
        // next row or show a failure checklist. A step-2 success also starts the search or bind,
        // and step 3 shows the final outcome. The switch goes through runOnUiThread so SDK, socket
        // and timer threads can call it. Step numbers other than 1–3 change nothing, and calls
        // after the activity is gone are ignored.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        String r = "设备连接情况-步骤" + step + ":" + success;
        Log.e(logTag, r);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (step) {
                    case 1:
                        // The cloudconnecting002 image with the rotate animation marks a step in
                        // progress. cloudconnecting001 replaces it when done, and residue marks a
                        // failure.
                        ivDeviceConnectStatus.clearAnimation();
                        if (success) {
                            ImageLoader.display(mContext, R.drawable.cloudconnecting002, ivSendDataToDevice);
                            ivSendDataToDevice.startAnimation(rotateAnimation);
                            ImageLoader.display(mContext, R.drawable.cloudconnecting001, ivDeviceConnectStatus);
                            tvSendDataToDevice.setVisibility(View.VISIBLE);
                            tvSendDataToDevice.setText("向设备传输信息中...");
                            ivSendDataToDevice.setVisibility(View.VISIBLE);
                            tvConnectStatus.setText("设备正在连接网络，此过程可能持续1-2分钟请稍候...");

                        } else {
                            tvDeviceConnectStatus.setText("设备连接失败");
                            ivDeviceConnectStatus.setImageResource(R.drawable.residue);
                            tvFailHint.setVisibility(View.VISIBLE);
                            tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.WiFi密码输入正确\n2.路由器正常连接外网且网络状况良好\n3.手机正常连接网络\n4.WiFi是2.4GHz网络\n5.选择设备正确");
                            tvConnectStatus.setText("设备添加失败");
                            tvSubmit.setText("重新添加");
                            tvSubmit.setVisibility(View.VISIBLE);
                            tvQuit.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        // Step 2 ends the step-2 spinner and, on success, starts the step-3
                        // spinner before any search or bind begins.
                        ivSendDataToDevice.clearAnimation();
                        if (success) {
                            tvSendDataToDevice.setText("向设备传输信息成功");
                            ImageLoader.display(mContext, R.drawable.cloudconnecting001, ivSendDataToDevice);
                            ImageLoader.display(mContext, R.drawable.cloudconnecting001, ivDeviceConnectStatus);

                            ImageLoader.display(mContext, R.drawable.cloudconnecting002, ivDeviceConnectToWifi);
                            ivDeviceConnectToWifi.startAnimation(rotateAnimation);
                            tvDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            ivDeviceConnectToWifi.setVisibility(View.VISIBLE);

                            // goBind binds immediately from intent data. Otherwise the device is
                            // searched for first, and the search handlers call
                            // bindDeviceToAccount.
                            if (goBind) {
                                // Non-vcoo products need one XDevice in scannedDevices, because
                                // the bind's non-vcoo branch reads index 0. Product id and MAC
                                // come from the "pKey" and "deviceName" extras.
                                if (!productEntity.isVcooDevice) {
                                    scannedDevices.clear();
                                    XLinkCoreDevice xDevice = new XDevice();
                                    xDevice.setProductId(getIntent().getStringExtra("pKey"));
                                    xDevice.setMacAddress(getIntent().getStringExtra("deviceName"));
                                    scannedDevices.add((XDevice) xDevice);
                                } else if (productInfo == null) {
                                    productInfo = new CmdReciveProductInfo();
                                    productInfo.PKEY = getIntent().getStringExtra("pKey");
                                    productInfo.DEVNAME = getIntent().getStringExtra("deviceName");
                                }
                                bindDeviceToAccount();
                            } else { // 配网后搜索设备
                                startDeviceSearch();
                            }
                        } else {
                            tvSendDataToDevice.setText("向设备传输信息失败");
                            ivSendDataToDevice.setImageResource(R.drawable.residue);
                            tvFailHint.setVisibility(View.VISIBLE);
                            tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.家庭WiFi是2.4GHz网络\n4.手机正常连接WiFi，和设备距离适中");
                            tvConnectStatus.setText("设备添加失败");
                            tvSubmit.setText("重新添加");
                            tvSubmit.setVisibility(View.VISIBLE);
                            tvQuit.setVisibility(View.VISIBLE);
                            // After a step-2 failure, VcooLinkV3 is reset so a later retry starts
                            // from a clean state.
                            VcooLinkV3.getInstance().reset(true);
                        }
                        break;
                    case 3:
                        // Every step-3 outcome ends the flow. The spinner stops, the button
                        // appears and VcooLinkV3 is reset, whether or not binding worked.
                        ivDeviceConnectToWifi.clearAnimation();
                        tvSubmit.setVisibility(View.VISIBLE);
                        VcooLinkV3.getInstance().reset(true);
                        if (success) {
                            tvDeviceConnectToWifi.setText("设备连接网络成功");
                            // From here on, tv_submit opens the success page instead of going back
                            // to the guide.
                            configSucceeded = true;
                            ivHead.setImageResource(R.drawable.tips_ttf_success);
                            // Posts a refresh event for the device list and asks the plugin
                            // manager to download for the new deviceId.
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List", ""));
                            RNPluginManager.get("RN_DOWNLOAD_PLUG").download(deviceId);
                            tvConnectStatus.setText("设备添加成功");
                            ivDeviceConnectToWifi.setImageResource(R.drawable.cloudconnecting001);
                            // Saved list of networks that devices were connected to. If nothing is
                            // stored, Gson yields null and an empty list is used.
                            List<VcooWifiInfo> wifiList = GsonUtils.fromJson(SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST"), new TypeToken<ArrayList<VcooWifiInfo>>() {
                            }.getType());
                            if (wifiList == null) {
                                wifiList = new ArrayList<>();
                            }
                            // Clears every selection flag so that only the network just used ends
                            // up selected.
                            for (VcooWifiInfo info : wifiList) {
                                info.isSelect = false;
                            }
                            // Removes the stored entry that matches both BSSID and SSID. The break
                            // right after remove stops the loop before the iterator sees the
                            // changed list, which would otherwise throw
                            // ConcurrentModificationException. For example, with [A, B] where B
                            // matches, the result is [A] plus the current network appended as
                            // selected.
                            for (VcooWifiInfo info : wifiList) {
                                if (info.BSSID.equals(wifiInfo.BSSID) && info.SSID.equals(wifiInfo.SSID)) {
                                    wifiList.remove(info);
                                    break;
                                }
                            }
                            wifiInfo.isSelect = true;
                            wifiList.add(wifiInfo);
                            // The list is passed through SysUtils.removeDuplicateList before being
                            // stored back as JSON.
                            SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(SysUtils.removeDuplicateList(wifiList)));
                            tvSubmit.setText("下一步");
                        } else {
                            tvDeviceConnectToWifi.setText("设备连接网络失败");
                            ivSendDataToDevice.setImageResource(R.drawable.cloudconnecting001);
                            ivDeviceConnectToWifi.setImageResource(R.drawable.residue);
                            tvFailHint.setVisibility(View.VISIBLE);
                            tvSubmit.setText("重新添加");
                            tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.WiFi密码输入正确\n2.路由器正常连接外网且网络状况良好\n3.手机正常连接网络\n4.WiFi是2.4GHz网络\n5.选择设备正确");
                            tvConnectStatus.setText("设备添加失败");
                            tvSubmit.setVisibility(View.VISIBLE);
                            tvQuit.setVisibility(View.VISIBLE);
                        }

                        break;
                }
            }
        });

    }

    // Sets the logging listener on each non-null socket and then closes it. Any exception is only
    // printed, so callers can use this during teardown without handling errors.
    private void closeUdpSockets() {
        try {
            if (receiveUdp != null) {
                receiveUdp.setListener(udpReceiveListener);
                receiveUdp.close();
            }
            if (sendUdp != null) {
                sendUdp.setListener(udpSendListener);
                sendUdp.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logging-only callbacks for the sending UDP socket.
    private UdpListener udpSendListener = new UdpListener() {
        @Override
        public void onStart(UdpSocket socket) {
            Log.e(logTag, "mSend17603Udp已启动");
        }

        @Override
        public void onStop(UdpSocket socket) {
            Log.e(logTag, "mSend17603Udp已停止");
        }

        @Override
        public void onSend(UdpSocket socket, UdpPacket packet) {
            Log.e(logTag, "mSend17603Udp发送了" + packet.getData());
        }

        @Override
        public void onReceive(UdpSocket socket, UdpPacket packet) {
            Log.e(logTag, "mSend17603Udp接收了" + packet.getData());
        }

        @Override
        public void onError(UdpSocket socket, String msg, Exception err) {
            Log.e(logTag, "onError：" + socket + msg + err);
        }
    };

    // Listener for the receiving UDP socket. Only onReceive acts: it looks for a reply from the
    // device being configured.
    private UdpListener udpReceiveListener = new UdpListener() {
        @Override
        public void onStart(UdpSocket socket) {
            Log.e(logTag, "mRecive17603Udp已启动");
        }

        @Override
        public void onStop(UdpSocket socket) {
            Log.e(logTag, "mRecive17603Udp已停止");
        }

        @Override
        public void onSend(UdpSocket socket, UdpPacket packet) {
        }

        @Override
        public void onReceive(UdpSocket socket, UdpPacket packet) {
            // Everything before the first "{" is dropped: "xx{...}" becomes "{...}". A reply
            // without "{" makes indexOf return -1, and substring throws into the outer catch.
            try {
                String mReviceData = packet.getData();
                Log.e("test", "Udp_ReviceMeg:" + mReviceData);

                String message = mReviceData.substring(mReviceData.indexOf("{"), mReviceData.length());
                // Only messages containing "DEVB" are parsed as device-discovery replies.
                if (message.contains("DEVB")) {
                    try {
                        // Replies are ignored until udpSentCount is greater than 8.
                        if (udpSentCount <= 8) {
                            return;
                        }
                        CmdReciveFindDevice device = GsonUtils.fromJson(message, CmdReciveFindDevice.class);
                        // 收到当前设备的回应且尚未发现设备时,再去绑定
                        if (productInfo.TMPID.equals(device.TEMPID) && foundDevices.size() == 0) {
                            Log.e(logTag, "=============================  udp发现了设备   ==================================");
                            onDeviceFound(device);
                            // Cancel followed by onFinish ends the cloud polling and closes the
                            // sockets at once, before the bind starts.
                            searchTimer.cancel();
                            searchTimer.onFinish();
                            //配网成功去绑定
                            bindDeviceToAccount();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UdpSocket socket, String msg, Exception err) {
            Log.e(logTag, "onError：" + socket + msg + err);
        }

    };

    // ===================================================  Broadlink configurator =====================================================

    private void startBroadlinkConfig(String pass, int seconds) {
        // Provisioning path for wifiModule 3. BLLet.Controller.deviceConfig runs as a blocking
        // call on the IO scheduler, and its result is handled on the main thread. After a result
        // with a device address, it waits up to 30 seconds for the device to appear online, then
        // reports step 2 as successful.
        final BLDeviceConfigParam deviceConfigParam = new BLDeviceConfigParam();
        deviceConfigParam.setSsid(wifiInfo.SSID);
        deviceConfigParam.setPassword(pass);
        deviceConfigParam.setVersion(2);

        Observable
                .create(new ObservableOnSubscribe<BLDeviceConfigResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<BLDeviceConfigResult> emitter) throws Exception {
                        // Blocks for up to the given seconds (60 from configureByWifiModule), then
                        // emits the single result.
                        BLDeviceConfigResult deviceConfigResult = BLLet.Controller.deviceConfig(deviceConfigParam, seconds);
                        emitter.onNext(deviceConfigResult);
                    }
                })
                .subscribeOn(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLDeviceConfigResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLDeviceConfigResult result) {
                        // A result counts as provisioned only if it carries a device address.
                        // Otherwise step 2 fails.
                        if (result != null && result.getDevaddr() != null) {
                            deviceFound = false;
                            // 30000 ms wait for the device to show up in the scan. onFinish
                            // reports step-2 success either way: on timeout, or earlier when the
                            // scan listener calls it.
                            configTimer = new CountDownTimer(30000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    BLLet.Controller.setOnDeviceScanListener(null);

                                    Log.e(logTag, result.getError() + "    " + result.getMsg());

                                    Bundle info = new Bundle();

                                    info.putSerializable("Key_Vcoo_Product_Entity", productEntity);

                                    updateConnectStep(true, 2);
                                    // Colons are stripped and the MAC is uppercased, e.g.
                                    // "b4:43:0d:11:22:33" becomes "B4430D112233", matching what
                                    // the XLink scan compares against.
                                    macAddress = result.getMac().replace(":", "").toUpperCase();
                                }
                            };
                            configTimer.start();

                            // The match ignores colons and case, so "B4:43:0D:11:22:33" and
                            // "b4430d112233" are the same device.
                            BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {
                                @Override
                                public void onDeviceUpdate(BLDNADevice deviceInfo, boolean deviceOnline) {
                                    if (deviceOnline
                                            && deviceInfo.getMacAddress().replaceAll(":", "").equalsIgnoreCase(result.getMac().replaceAll(":", ""))) {
                                        deviceFound = true;

                                        if (configTimer != null) {
                                            // onFinish runs first to report success now. Cancel
                                            // and null then stop the timer from calling it again
                                            // when the 30 seconds run out.
                                            configTimer.onFinish();
                                            configTimer.cancel();
                                            configTimer = null;
                                        }
                                        // 发现设备了就把该监听取消注销掉
                                        BLLet.Controller.setOnDeviceScanListener(null);
                                    }
                                }
                            });
                        } else {
                            Log.e(logTag, result.getError() + "    " + result.getMsg());
                            updateConnectStep(false, 2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        updateConnectStep(false, 2);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // ===================================================  Broadlink configurator end =====================================================

    // ===================================================  Bluetooth configurator =====================================================
    private void startBluetoothConfig(String password) {
        // Provisioning path for wifiModule 4. If Bluetooth is off, it asks to switch it on and
        // immediately reports step 2 as failed, so no Bluetooth config runs in this pass.
        if (!BleTools.INSTANCE.isBLTOpen(this)) {
            BleTools.INSTANCE.openBluetooth(this);
            // 蓝牙打开后由"重新添加"再次配网
            updateConnectStep(false, 2);
        } else {
            // 设备是否支持
            boolean isSupport = BleManager.getInstance().isSupportBle();
            // 蓝牙是否打开
            boolean enabled = BleTools.INSTANCE.isBLTOpen(this);
            // These two checks only show a toast and leave step 2 in progress. No result is
            // reported.
            if (!isSupport) {
                ToastUtils.showShort("当前手机不支持蓝牙设备配网");
            } else if (!enabled) {
                ToastUtils.showShort("蓝牙没打开，请先打开蓝牙");
            } else {
                // Starts with the SSID, password and 30. The callback is attached right after the
                // start call.
                BluetoothConfigManager.getInstance().startConfig(mContext, wifiInfo.SSID, password, 30);
                BluetoothConfigManager.getInstance().setCallback(new BluetoothConfigManager.BluetoothConfigCallback() {
                    @Override
                    public void onConfigResult(boolean isTimeout, boolean success, String mac) {
                        if (isTimeout) {
                            ToastUtils.showShort("蓝牙配网超时，请重试");
                            updateConnectStep(false, 2);
                        } else if (success) {
                            Bundle info = new Bundle();
                            info.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            // The MAC is kept as received. XLink scan matching uppercases it at
                            // comparison time.
                            macAddress = mac;
                            updateConnectStep(true, 2);
                        } else {
                            ToastUtils.showShort("蓝牙配网失败了，请重试");
                            updateConnectStep(false, 2);
                        }
                        // Bluetooth config is stopped after any result, so the callback reports at
                        // most once per start.
                        BluetoothConfigManager.getInstance().stopConfig();

                    }
                });
            }
        }
    }

    // ===================================================  Bluetooth configurator end =====================================================

    private void initLocation() {
        // Requests a single high-accuracy fix with mock and cached positions turned off. Stopping
        // before starting restarts any request already running. Failures are only printed and
        // leave location unset.
        try {
            //初始化定位
            locationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setMockEnable(false);
            locationOption.setLocationCacheEnable(false);
            locationOption.setOnceLocation(true);
            if (locationOption != null) {
                locationClient.setLocationOption(locationOption);
                locationClient.stopLocation();
                locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ===================================================  Permission =====================================================

    private void requestPermissions() {
        // Requests the location permission group through PermissionUtils. The outcome only affects
        // whether the location-service dialog may appear.
        PermissionUtils.permission(PermissionGroups.locationPermissions()).
                rationale(new PermissionUtils.OnRationaleListener() {

                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        Handler handler = new Handler();

                        // When a rationale is due, the request is simply repeated after 100 ms
                        // without any explanation UI.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shouldRequest.again(true);
                            }
                        }, 100);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The flag is set before the location check, so showLocationSettingsDialog
                        // can now show the dialog if location services are off.
                        setPermissionGranted(true);

                        if (!LocationUtils.isLocationEnabled(mContext)) {
                            showLocationSettingsDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Only a permanent denial shows the dialog offering the app settings page.
                        // An ordinary denial does nothing.
                        if (!permissionsDeniedForever.isEmpty()) {
                            CocoaDialog commonDialog = DialogUtil.alert(WifiConnectForVcooActivity.this,
                                    R.style.common_dialog,
                                    R.string.permission_request_tv,
                                    R.string.dialog_ok_cancel_alert,
                                    R.string.dialog_btn_cancel, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            // Cancel dismisses the loading dialog and this dialog.
                                            // The flow continues without the permission.
                                            dismissLoadDialog();
                                            dialog.dismiss();

                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            PermissionUtils.launchAppDetailsSettings();//打开应用设置界面
                                        }
                                    });

                            commonDialog.show();
                        }
                    }
                })
                .request();
    }

    private void setPermissionGranted(final boolean granted) {
        this.permissionGranted = granted;
    }

    // Built once and then reused. It shows only when not already visible and after the permission
    // was granted. The confirm button opens the system location settings in a new task; cancel
    // only dismisses the loading dialog.
    private void showLocationSettingsDialog() {
        if (locationDialog == null) {
            locationDialog = DialogUtil.alert(this,
                    R.style.common_dialog,
                    R.string.open_location_function,
                    R.string.dialog_ok_cancel_alert,
                    R.string.dialog_btn_cancel,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            dismissLoadDialog();
                        }
                    },
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }
        if (!locationDialog.isShowing() && permissionGranted) {
            locationDialog.show();
        }
    }

    // ===================================================  Permission end =====================================================
    private void configureByWifiModule() {
        // wifiModule values: 1 vcoo-link, 2 smart, 3 Broadlink with 60 seconds, 4 Bluetooth. Any
        // other value starts nothing, and the step-1 spinner keeps turning.
        int wifiModule = productEntity.wifiModule;

        switch (wifiModule) {
            case 1:  // vcoo-link
                // Exact comparison with WifiManager's current SSID, which Android reports in
                // double quotes for UTF-8 names, so deviceAp must be in that same form. Any
                // mismatch fails step 1 and no provisioning starts.
                if (wifiManager.getConnectionInfo().getSSID().equals(deviceAp)) {
                    updateConnectStep(true, 1);
                    startVcooLinkConfig();
                } else {
                    updateConnectStep(false, 1);
                }
                break;
            case 2:  // smart
                updateConnectStep(true, 1);
                startSmartConfig();
                break;
            case 3:  // broadlink
                updateConnectStep(true, 1);
                startBroadlinkConfig(wifiInfo.passWord, 60);
                break;
            case 4:  // bluetooth
                updateConnectStep(true, 1);
                startBluetoothConfig(wifiInfo.passWord);
                break;
        }
    }


    // ===================================================  Search device =====================================================

    private void startDeviceSearch() {
        // Vcoo products are searched for over UDP and the cloud together. Other products use an
        // XLink LAN scan matched by MAC.
        if (productEntity.isVcooDevice) {
            startVcooSearch();
        } else {
            startXLinkScan();
        }
    }

    // ===================================================  VcooLink and UDP search =====================================================

    private void startVcooSearch() {
        // Both searches run at the same time. The first to match binds, and their
        // foundDevices.size() == 0 checks stop the other from binding again.
        startUdpSearch();
        startCloudSearch();
    }

    // UDP搜索设备
    private void startUdpSearch() {
        // The listener is attached after the search starts.
        VcooLinkV3.getInstance().startSearch(mContext, wifiInfo, this.searchTimeoutSeconds);
        VcooLinkV3.getInstance().setSearchListener(new VcooLinkV3.VcooSearchListener() {
            @Override
            public void onTimeout() {
                // The UDP timeout reports failure only if no device was found by either UDP or the
                // cloud.
                if (foundDevices.size() == 0) {
                    updateConnectStep(false, 3);
                }
            }

            @Override
            public void onDeviceFound(CmdReciveFindDevice device) {
                // 收到当前设备的回应且尚未发现设备时,再去绑定
                if (productInfo.TMPID.equals(device.TEMPID) && foundDevices.size() == 0) {
                    Log.e(logTag, "=============================  udp发现了设备   ==================================");
                    WifiConnectForVcooActivity.this.onDeviceFound(device);
                    // Null check because the cloud timer is created only after this search starts.
                    if (searchTimer != null) {
                        searchTimer.cancel();
                        searchTimer.onFinish();
                    }
                    //配网成功去绑定
                    bindDeviceToAccount();
                }
            }
        });
    }

    private void startCloudSearch() {
        // 40 × 1000 = 40000 ms with one-second ticks. Each tick sends one cloud search request,
        // and onFinish handles the timeout.
        searchTimer = new CountDownTimer(this.searchTimeoutSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SearchDeviceFromCloud.MD5Parms parms = new SearchDeviceFromCloud.MD5Parms();
                // A tick is skipped while the phone reports no current BSSID.
                if (TextUtils.isEmpty(WifiInfoHelper.getCurrentWifiInfo(mContext).getBSSID())) {
                    return;
                }
                // The discover key is built from productInfo's BSSID without colons plus its
                // TOKEN. They are serialised to JSON, passed through EncryptUtils.d, lowercased
                // and cut to the first 14 characters.
                parms.BSSID = productInfo.BSSID.replaceAll(":", "");
                parms.Token = productInfo.TOKEN;
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", APP.getAccessToken());
                map.put("deviceDiscoverKey", EncryptUtils.d(GsonUtils.toJson(parms)).toLowerCase().substring(0, 14));
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);

                // The deviceName sent matches the name that the bind uses for the same product
                // type.
                if (productEntity.isVcooDevice) {
                    map.put("deviceName", productInfo.DEVNAME);
                } else {
                    map.put("deviceName", scannedDevices.get(0).getMacAddress());
                }

                String sign = SysUtils.getMD5Sign(map, Const.SIGN_KEY);
                map.put("sign", sign);

                Log.e(logTag, "=============================  云端请求发现设备   ==================================");
                // 日志中不输出登录凭证
                TreeMap<String, Object> logParams = new TreeMap<>(map);
                logParams.remove("accessToken");
                Log.e(logTag, GsonUtils.toJson(logParams));


                // A new request is sent on every tick, so replies can overlap. Errors are ignored,
                // and the next tick simply tries again.
                deviceApi.searchDevice(map)
                        .doOnSubscribe(new Consumer<Subscription>() {
                            @Override
                            public void accept(@NonNull Subscription subscription) throws Exception {
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiObserver<RespMsg<SearchDeviceFromCloud>>(mContext, lifecycle) {
                            @Override
                            public void onNext(RespMsg<SearchDeviceFromCloud> respMsg) {
                                try {
                                    super.onNext(respMsg);
                                    if (respMsg.code == 200) {
                                        if (respMsg.data != null) {
                                            // The record is marked CLOUDC "SUC" so onDeviceFound
                                            // accepts it, and the cloud deviceName serves as its
                                            // TEMPID.
                                            final CmdReciveFindDevice device = new CmdReciveFindDevice();
                                            device.CLOUDC = "SUC";
                                            device.PKEY = respMsg.data.productKey;
                                            device.TEMPID = respMsg.data.deviceName;
                                            // 收到当前设备的回应且尚未发现设备时,再去绑定
                                            if (productInfo.DEVNAME.equals(respMsg.data.deviceName) && foundDevices.size() == 0) {
                                                // scanTimer's finish logic runs at once, before
                                                // binding.
                                                if (scanTimer != null) {
                                                    scanTimer.cancel();
                                                    scanTimer.onFinish();
                                                }
                                                Log.e(logTag, "=============================  云端 ====发现了设备   ==================================");
                                                onDeviceFound(device);
                                                bindDeviceToAccount();
                                            }
                                        } else {
                                            Log.e(logTag, "=============================  没有发现了设备   ==================================");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }

            @Override
            public void onFinish() {
                if (udpTimer != null) {
                    udpTimer.cancel();
                }
                if (cloudTimer != null) {
                    cloudTimer.cancel();
                }
                closeUdpSockets();
                if (foundDevices.size() == 0) {
                    ToastUtils.showShort("没有搜索到设备");
                    updateConnectStep(false, 3);
                }
            }
        };
        searchTimer.start();
    }

    // ===================================================  VcooLink and UDP search end =====================================================


    // ===================================================  XLink scan =====================================================

    private void startXLinkScan() {
        // CloudInitHelper is set up with the cloud enabled and debug off before the XLink scan
        // task starts.
        CloudInitHelper.init(new CloudInitHelper.CloudConfigBuilder(this)
                        .setCloudEnabled(true)
                        .setDebugMode(false)
                        .setServer("http://203.0.113.10", 80)
                        .setMqttServer("broker.example", 1883),
                this);

        // A scan still running from an earlier attempt is cancelled first, so only one scan
        // reports into scannedDevices.
        if (scanTask != null && !scanTask.isCanceled()) {
            scanTask.cancel();
        }

        // 31_000 ms watchdog, one second longer than the task's 30_000 ms timeout. It cancels the
        // task only if the task is still running and nothing matched.
        CountDownTimer countDownTimer = new CountDownTimer(31_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (scanTask != null && !scanTask.isCanceled()) {
                    if (scannedDevices.size() == 0) {
                        scanTask.cancel();
                    }
                }
            }
        };

        countDownTimer.start();
        // The scan is filtered by the product's productId. Completion and errors report step-3
        // failure only when no device matched.
        scanTask = XLinkScanDeviceTask.newBuilder()
                .setProductIds(productEntity.productId)
                .setTimeout(30_000)
                .setScanDeviceListener(new XLinkScanDeviceListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(Void task) {
                        if (scannedDevices.size() == 0) {
                            updateConnectStep(false, 3);
                        }
                    }

                    @Override
                    public void onError(XLinkCoreException e) {
                        Log.e("ScanDeviceTask-error", e.getErrorDescStr());
                        if (scannedDevices.size() == 0) {
                            updateConnectStep(false, 3);
                        }
                    }

                    @Override
                    public void onScanResult(XDevice device) {
                        if (device.getMacAddress().equals(macAddress.toUpperCase())
                                && scannedDevices.size() == 0) {
                            countDownTimer.cancel();

                            scannedDevices.add(device);
                            bindDeviceToAccount();
                        }
                    }
                }).build();
        XLinkSDK.startTask(scanTask);
    }

    // ===================================================  XLink scan end =====================================================

    @OnClick({R.id.tv_back, R.id.tv_quit, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The launching intent's extras are reused as the bundle for whichever screen opens next.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();

                break;
            case R.id.tv_quit:
                ActivityUtils.g(HomeActivity.class, true);
                break;
            case R.id.tv_submit:
                // After success, the success page receives deviceId and a pKey taken from
                // productInfo (module 1) or the scanned device (modules 2 and 3). Module 4 sends
                // no pKey.
                if (configSucceeded) {
                    bundle.putString("deviceId", deviceId);
                    //产品类型
                    int wifiModule = productEntity.wifiModule;
                    switch (wifiModule) {
                        case 1:
                            bundle.putString("pKey", productInfo.PKEY);
                            break;
                        case 2:
                        case 3:
                            bundle.putString("pKey", scannedDevices.get(0).getProductId());
                            break;
                    }
                    readyGo(AddDeviceSuccessActivity.class, bundle);
                } else {
                    // After failure, "goAp" is set to false and the flow returns to the guide,
                    // closing this screen.
                    bundle.putBoolean("goAp", false);
                    readyGo(GuideAddDeviceActivity.class, bundle);
                    finish();
                }
                break;


            default:
                break;

        }

    }

    // Provisioning path for wifiModule 1, used while the phone is on the device's hotspot. Every
    // callback is posted to the UI thread before touching views. Success stores productInfo for
    // the later search and bind.
    private void startVcooLinkConfig() {
        VcooLinkV3.getInstance().prepare(this.context);
        String deviceSsid;
        // The device hotspot name is "VCOO-" plus productShortName, e.g. "X1" gives "VCOO-X1".
        deviceSsid = "VCOO-" + productEntity.productShortName;
        VcooLinkV3.getInstance().setConfigListener(new VcooLinkV3.VcooConfigListener() {
            @Override
            public void onNetworkStatus(boolean connected) {
            }

            @Override
            public void onTimeout() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("配网超时");
                        updateConnectStep(false, 2);
                    }
                });
            }

            @Override
            public void onDeviceMac(String mac) {

            }

            // No hotspot for this product was found, so step 2 fails with a toast.
            @Override
            public void onNoProductFound() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("没有找到对应的产品热点");
                        updateConnectStep(false, 2);
                    }
                });
            }

            @Override
            public void onProductInfo(boolean success, CmdReciveProductInfo info, boolean needTimezone, boolean changePassword) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            updateConnectStep(true, 2);
                            productInfo = info;
                        } else {
                            updateConnectStep(false, 2);
                            if (info != null && !productEntity.productId.equals(info.PKEY)) {
                                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                                dialog.titleView.setText("选错产品啦你");
                                dialog.contentView.setText("设备发送的pKey是：" + info.PKEY + "\n配网入口的pKey是：" + productEntity.productId);
                                dialog.showPopupWindow();
                            }
                        }
                    }
                });
            }
        });
        // Starts provisioning with the SSID, password, hotspot name and product id. Results come
        // back through the listener set above.
        VcooLinkV3.getInstance().startConfig(this.context, wifiInfo, wifiInfo.passWord, deviceSsid, productEntity.productId, true, false, 60);
    }
}
