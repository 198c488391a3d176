package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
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

import cn.aldevia.vatti.http.api.DeviceApi2;

import cn.aldevia.vatti.utils.vcoo.ble.VcooBleConfig;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.ble.revice.BleCheckWifiConnectStatusResult;
import cn.aldevia.vatti.bean.ble.revice.BleDeviceInfoResult;
import cn.aldevia.vatti.bean.ble.revice.BleWifiInfoResult;
import cn.aldevia.vatti.bean.ble.send.BleCheckWifiConnectStatus;
import cn.aldevia.vatti.bean.ble.send.BleWifiInfo;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice;
import cn.aldevia.vatti.bean.wifi.BindDeviceInfo;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.y_2;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.reflect.TypeToken;




import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;



import com.dorrodor.annotation.NeedPermission;

import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan;

/**
 * Lists location, Wi-Fi and network permissions for the NeedPermission annotation;
 * requestPermissions separately asks at runtime for the set returned by
 * PermissionGroups.getBleConfigPermissions.
 */
@NeedPermission({
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
})
public class WifiConnectBleConfigActivity extends BaseActivity<DevicePersenter> {
    // Prefix for every log line of this flow; the static getLogTag accessor at the end lets code
    // outside the activity use the same prefix.
    private String logTag = "Ble Config-";
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_connect_status)
    TextView tvConnectStatus;
    @BindView(R.id.tv_fail_hint)
    TextView tvFailHint;
    @BindView(R.id.iv_device_connect_ble)
    ImageView ivDeviceConnectStatus;
    @BindView(R.id.tv_device_connect_ble)
    TextView tvDeviceConnectStatus;
    @BindView(R.id.iv_send_data_to_device)
    ImageView ivSendDataToDevice;
    @BindView(R.id.tv_send_data_to_device)
    TextView tvSendDataToDevice;
    @BindView(R.id.iv_device_connect_to_wifi)
    ImageView ivDeviceConnectToWifi;
    @BindView(R.id.tv_device_connect_to_wifi)
    TextView tvDeviceConnectToWifi;
    @BindView(R.id.tv_config_hint)
    TextView tvConfigHint;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    private WifiManager wifiManager;
    private Animation loadingAnimation;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private AMapLocation currentLocation;
    private DeviceApi2 apiService = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    private DeviceApi2 timeoutApiService = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    // searchTimer bounds the device search at 10 s, receiveTimeoutTimer drops a partial fragment
    // set after 2 s, wifiConfigTimer resends credentials for 10 s, and wifiStatusTimer and
    // deviceInfoTimer poll for 60 s each; every start method cancels the previous instance before
    // creating a new one.
    private CountDownTimer searchTimer, receiveTimeoutTimer, wifiConfigTimer, wifiStatusTimer, deviceInfoTimer;
    // Target network parsed from the wifiInfo extra in initData; its SSID and passWord go into the
    // credential frame, and after a successful bind it is saved as the selected entry of the
    // stored network list.
    private VcooWifiInfo wifiInfo;
    // Device chosen for setup; once isTargetDevice or startBleSearch sets it, the scan listener
    // ignores further results and searchTimer no longer reports failure. It is set to null after a
    // successful bind so onDestroy finds no link left to release.
    private BleDevice bleDevice;
    // Product picked on the previous screen, read from the json extra in initView; initData and
    // every later step read moduleBrandList, productKey or tmallProductId from it, so initView
    // must run before initData.
    private ProductModel productModel;
    // Id assigned by the server in the bind response; it is posted on the plugin event and passed
    // on to the success screen.
    private String deviceId;
    private String wifiSsid = "";
    // bleConnectFinished, wifiSendFinished and addDeviceFinished make updateConnectStatus act on
    // only the first result of each step; wifiConfigReplied, serverConnected and
    // deviceInfoReceived keep the matching timer's onFinish from reporting failure;
    // supportLongPacket selects 194-byte instead of 18-byte fragments.
    private boolean deviceAdded = false, supportLongPacket = false
            , wifiConfigReplied, bleConnected = false, serverConnected, deviceInfoReceived
            , permissionGranted, bleConnectFinished = false, wifiSendFinished = false, addDeviceFinished = false;
    // Fragments of the current multi-packet notification, filled in the notify callback and
    // cleared once the set is complete or when receiveTimeoutTimer expires.
    private LinkedList<byte[]> receivedPackets = new LinkedList<>();
    // Receives live scan results while the device is being searched for; it is detached once a
    // device is subscribed and again in onDestroy.
    private VcooBleScan.VcooBleScanListener scanListener = new VcooBleScan.VcooBleScanListener() {
        @Override
        public void onScanning(BleDevice bleDevice) {
            // Scan results can still arrive after the screen has closed; this check keeps them
            // from touching a finished activity.
            if (!ActivityUtils.isActivityAlive(mContext)) {
                return;
            }
            // Only the first matching device is used: isTargetDevice stores its match in the
            // field, so every later result returns here.
            if (WifiConnectBleConfigActivity.this.bleDevice != null) {
                return;
            }
            //是否为要配网的目标设备
            if (isTargetDevice(bleDevice)) {
                connectBleDevice(bleDevice);
            }
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultDataList) {
        }

        @Override
        public void onScanStarted(boolean success) {
        }
    };
    // Wall-clock bounds of the whole flow, set in initData and on a successful bind; their
    // difference in whole seconds is logged and, in debug builds, shown as a toast.
    private long startTime, endTime;
    // Parsed reply to the device info query; submitBindDevice reads its dn, pk and mac,
    // onViewClicked its pk, and the debug long press shows it as JSON.
    private BleDeviceInfoResult deviceInfoResult;

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_connect_ble_config;
    }

    // Starts the spinner on the first step, reads the target network and then starts the flow;
    // startConfigFlow switches on productModel, so initView must already have set it.
    @Override
    protected void initData() {
        loadingAnimation = AnimationUtils.loadAnimation(WifiConnectBleConfigActivity.this, R.anim.view_rotate_right);
        ImageLoader.load(mContext, R.mipmap.ic_device_loading, ivDeviceConnectStatus);
        ivDeviceConnectStatus.startAnimation(loadingAnimation);
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        wifiInfo = GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        ImageLoader.load(mContext, R.mipmap.ic_send_data_to_device, ivHead);
        startTime = System.currentTimeMillis();
        startConfigFlow();
    }

    // Requests permissions and a location fix, sets the library's reconnect policy and reads the
    // product and the long-packet default from the intent. Only the first step row is visible at
    // first; the rows for steps 2 and 3 appear as updateConnectStatus reports success.
    @Override
    protected void initView() {
        permissionGranted = false;
        requestPermissions();
        initLocation();
        setTitle(R.string.vcoo_add_device_title);
        // Lets the BLE library retry a failed connect three times, 1000 ms apart, before
        // onConnectFail reports step 1 as failed.
        BleManager.getInstance().setReConnectCount(3, 1000L);
        productModel = GsonUtils.fromJson(getIntent().getStringExtra("json"), ProductModel.class);
        // Only a default: isTargetDevice may overwrite it from the advertisement, and
        // subscribeCharacteristic may clear it before the first frame is built.
        supportLongPacket = getIntent().getBooleanExtra("isSupportLong", false);
        tvSendDataToDevice.setVisibility(View.GONE);
        ivSendDataToDevice.setVisibility(View.GONE);
        tvDeviceConnectToWifi.setVisibility(View.GONE);
        ivDeviceConnectToWifi.setVisibility(View.GONE);
        tvConfigHint.setVisibility(View.VISIBLE);

        // In debug and test builds a long press on the header image shows the raw device info
        // reply as JSON, or a toast when that reply has not arrived yet.
        if (APP.isDebug() || APP.isTestEnvironment()) {
            ivHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (deviceInfoResult == null) {
                        ToastUtils.showShort("获取不到设备信息");
                        return false;
                    }
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.tvTitle.setText("内测");
                    dialog.tvContent.setText(GsonUtils.toJson(deviceInfoResult));
                    dialog.showPopupWindow();
                    return false;
                }
            });
        }
    }

    // Stores the one-shot fix as strings in APP; submitBindDevice falls back to these values when
    // the intent carries no lng extra.
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            currentLocation = aMapLocation;
            if (currentLocation != null) {
                APP.setLongitude("" + currentLocation.getLongitude());
                APP.setLatitude("" + currentLocation.getLatitude());
            }
        }
    };
    private CocoaDialog locationSettingDialog;

    // Asks for a single high-accuracy fix with mock locations and caching off; stopping before
    // starting makes a repeated call begin a fresh request. Any exception from the client is only
    // printed, and binding then uses whatever coordinates APP already holds.
    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(locationListener);
            locationOption = new AMapLocationClientOption();
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setMockEnable(false);
            locationOption.setLocationCacheEnable(false);
            locationOption.setOnceLocation(true);
            if (null != locationOption) {
                locationClient.setLocationOption(locationOption);
                locationClient.stopLocation();
                locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Leaves for the guide screen with the original extras, so the guide can start again with the
    // same product and network.
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        readyGo(GuideAddDeviceActivityV2.class, getIntent().getExtras());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Releases BLE and timers: stops the notify subscription and disconnects if a device is still
    // held, cancels the three polling timers and detaches every scan listener. Timer or BLE
    // callbacks that fire afterwards reach updateConnectStatus, whose activity-alive check makes
    // them do nothing.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        switch (productModel.moduleBrandList.get(0)) {
            case "VeeLink":
            case "雅观":
                break;
            case "北鱼协议":
                break;
        }
        if (bleDevice != null) {
            BleManager.getInstance().stopNotify(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb");
            BleManager.getInstance().disconnect(bleDevice);
        }
        if (wifiConfigTimer != null) {
            wifiConfigTimer.cancel();
        }
        if (wifiStatusTimer != null) {
            wifiStatusTimer.cancel();
        }
        if (deviceInfoTimer != null) {
            deviceInfoTimer.cancel();
        }
        if (scanListener != null) {
            VcooBleScan.INSTANCE.removeVcooBleScanListener(scanListener);
        }
        if (VcooBleScan.INSTANCE != null) {
            VcooBleScan.INSTANCE.stopScan();
            VcooBleScan.INSTANCE.removeAllVcooBleScanListener();
        }
    }

    // tv_submit has two roles decided by step 3: after a successful bind it opens the success
    // screen with the device id and product key, otherwise it restarts from the guide screen with
    // goAp set to false.
    @OnClick({R.id.tv_back, R.id.tv_right, R.id.tv_submit})
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                ActivityUtils.g(HomeActivity.class, true);
                break;
            case R.id.tv_submit:
                if (deviceAdded) {
                    bundle.putString("deviceId", deviceId);
                    // For the two brands listed the key comes from the selected product; for every
                    // other brand it comes from the pk field of the device's own info reply.
                    switch (productModel.moduleBrandList.get(0)) {
                        case "北鱼协议":
                        case "博联协议":
                            bundle.putString("pKey", productModel.productKey);
                            break;
                        default:
                            bundle.putString("pKey", deviceInfoResult.pk);
                            break;
                    }
                    readyGo(AddDeviceSuccessActivity.class, bundle);
                } else {
                    bundle.putBoolean("goAp", false);
                    readyGo(GuideAddDeviceActivityV2.class, bundle);
                    finish();
                }
                break;
        }
    }

    // Registers the set-up device with the server and ends the flow with the step 3 result. It
    // cancels every timer first so no late onFinish can mark a step failed, builds a signed
    // request from the device info reply, network and location, and on code 200 records the device
    // with VcooBleScan and drops the BLE link.
    private void submitBindDevice() {
        SortedMap dataMap = new TreeMap();
        int deviceType;
        // More than one module brand, or a single brand other than the two listed, gives
        // deviceType 1; only deviceType 1 fills the request, and for deviceType 0 the empty map is
        // posted as is.
        if (productModel.moduleBrandList.size() > 1) {
            deviceType = 1;
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            switch (productModel.moduleBrandList.get(0)) {
                case "北鱼协议":
                case "博联协议":
                    deviceType = 0;
                    break;
                default:
                    deviceType = 1;
                    break;
            }
        }
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (receiveTimeoutTimer != null) {
            receiveTimeoutTimer.cancel();
        }
        if (wifiStatusTimer != null) {
            wifiStatusTimer.cancel();
        }
        if (deviceInfoTimer != null) {
            deviceInfoTimer.cancel();
        }
        if (wifiConfigTimer != null) {
            wifiConfigTimer.cancel();
        }
        switch (deviceType) {
            case 1:
                // Without a family id or device info the method returns with no request sent and
                // no step 3 result, with all timers already cancelled.
                if (TextUtils.isEmpty(APP.getFamilyId())) {
                    return;
                }
                if (deviceInfoResult == null) {
                    return;
                }
                try {
                    BindDeviceInfo info1 = new BindDeviceInfo();
                    info1.accessKeyId = Const.ACCESS_KEY_ID;
                    info1.accessToken = APP.getAccessToken();
                    info1.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                    info1.configNetWork.ssid = TextUtils.isEmpty(wifiSsid) ? "" : wifiSsid;
                    info1.configNetWork.sisid = wifiInfo.SSID;
                    // Bind begin, bind end and config end are all stamped now; only the config
                    // begin time comes from the configBeginTime extra.
                    info1.configNetWork.bindBeginTime = SysUtils.getTime();
                    info1.configNetWork.bindEndTime = SysUtils.getTime();
                    info1.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                    info1.configNetWork.configEndTime = SysUtils.getTime();
                    info1.configNetWork.connectResult = "0";
                    info1.configNetWork.connectType = "" + getIntent().getIntExtra("connectType", 1);
                    info1.deviceName = deviceInfoResult.dn;
                    info1.familyId = APP.getFamilyId();
                    // Coordinates passed in the intent take precedence; otherwise the values saved
                    // by locationListener are used.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                        info1.lng = APP.getLongitude();
                        info1.lat = APP.getLatitude();
                    } else {
                        info1.lng = getIntent().getStringExtra("lng");
                        info1.lat = getIntent().getStringExtra("lat");
                    }
                    info1.productKey = deviceInfoResult.pk;
                    info1.source = 1;
                    info1.timestamp = SysUtils.getTime();
                    // NFC binds add the pid and sn extras, trimmed; if either extra is absent the
                    // trim throws, the catch below returns, and no request is sent.
                    if (getIntent().getBooleanExtra("isNfcBind", false)) {
                        String sn = getIntent().getStringExtra("sn");
                        info1.productId = getIntent().getStringExtra("pid").trim();
                        info1.sn = sn.trim();
                    }
                    if (!TextUtils.isEmpty(getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey"))) {
                        info1.lookingForTeammateDeviceDiscoverKey = getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey");
                    }
                    // Round-trips the bean through JSON into a TreeMap so its keys iterate in
                    // sorted order when SysUtils.getMD5Sign computes the signature, which is then
                    // added under sign.
                    dataMap = BLJSON.parseObject(BLJSON.toJSONString(info1), new TypeToken<SortedMap<String, Object>>() {
                    }.getType());
                    dataMap.put("sign", SysUtils.getMD5Sign(dataMap, Const.SIGN_KEY));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
        }
        // 日志中不输出 accessToken
        SortedMap logMap = new TreeMap(dataMap);
        logMap.remove("accessToken");
        Log.e(logTag, "bindDeviceParms:" + GsonUtils.toJson(logMap));
        // The loading dialog is shown on subscription; the request runs on the io scheduler and
        // its result is delivered on the main thread.
        timeoutApiService.bindDevice(dataMap).doOnSubscribe(dialogLoad).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<HashMap>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<HashMap> respMsg) {
                        // The response may arrive after the screen has closed; views are left
                        // untouched in that case.
                        if (!ActivityUtils.isActivityAlive(WifiConnectBleConfigActivity.this.mContext)) {
                            return;
                        }
                        tvSubmit.setVisibility(View.VISIBLE);
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                // deviceId must be a String in the response data; any other type
                                // throws ClassCastException, which the catch below reports as a
                                // failed step 3.
                                deviceId = (String) respMsg.data.get("deviceId");
                                VcooBleDevice vcooBleDevice = new VcooBleDevice();
                                vcooBleDevice.bleDevice = bleDevice;
                                vcooBleDevice.productModel = productModel;
                                vcooBleDevice.wifiMac = deviceInfoResult.mac;
                                vcooBleDevice.pKey = productModel.productKey;
                                vcooBleDevice.bindSuccesTime = System.currentTimeMillis();
                                // Hands the bound device, with its Wi-Fi MAC and time of binding,
                                // to the scan singleton.
                                VcooBleScan.INSTANCE.addBindSuccessDevice(vcooBleDevice);
                                WifiConnectBleConfigActivity.this.showShortToast(respMsg.message);
                                // Stops notify and disconnects here, then nulls the field so
                                // onDestroy has nothing left to disconnect.
                                if (bleDevice != null) {
                                    BleManager.getInstance().stopNotify(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb");
                                    BleManager.getInstance().disconnect(bleDevice);
                                    bleDevice = null;
                                }
                                updateConnectStatus(true, 3);
                            } else {
                                updateConnectStatus(false, 3);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            updateConnectStatus(false, 3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(logTag, e.getMessage());
                        updateConnectStatus(false, 3);
                    }
                });
    }

    //连接蓝牙设备，已连接的设备直接订阅
    private void connectBleDevice(BleDevice bleDevice) {
        // Blocks whichever thread calls this for 500 ms before the connection state is checked.
        try {
            new Thread();
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //当前蓝牙设备是否已经连接
        boolean isConnected = false;
        // A device counts as already connected only when its MAC is in the library's connected
        // list and isConnected also reports it connected.
        for (BleDevice bleDevice1 : BleManager.getInstance().getAllConnectedDevice()) {
            if (bleDevice1.getMac().equals(bleDevice.getMac())) {
                isConnected = true;
            }
        }
        if (BleManager.getInstance().isConnected(bleDevice) && isConnected) {
            // A connection without a GATT handle cannot be subscribed, so it is dropped and step 1
            // fails; no reconnect is attempted here.
            if (BleManager.getInstance().getBluetoothGatt(bleDevice) == null) {
                LogUtil.d(logTag + "=============获取不到当前连接的gatt，先断开再连接=================");
                BleManager.getInstance().disconnect(bleDevice);
                updateConnectStatus(false, 1);

            } else {
                LogUtil.d(logTag + "=============当前蓝牙对象已经连接了=================");
                subscribeCharacteristic(bleDevice, BleManager.getInstance().getBluetoothGatt(bleDevice));
            }
        } else {
            // When the previous screen passed a bleDevices list, a connect is issued for every
            // entry of that list instead of the device argument, and each success goes on to
            // subscribeCharacteristic.
            ArrayList<BleDevice> list = getIntent().getParcelableArrayListExtra("bleDevices");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    BleManager.getInstance().connect(list.get(i), new BleGattCallback() {
                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                            // Clearing bleConnected makes the next wifiStatusTimer tick end the
                            // status poll.
                            bleConnected = false;
                            LogUtil.d(logTag + "======== 蓝牙断开连接 ==========");
                        }

                        @Override
                        public void onConnectFail(BleDevice bleDevice, BleException exception) {
                            bleConnected = false;
                            // Step 1 fails here; with several connects in flight only the first
                            // result of step 1 reaches the screen, because bleConnectFinished
                            // blocks the rest.
                            updateConnectStatus(false, 1);
                            LogUtil.d(logTag + "蓝牙连接失败：" + exception.getDescription());
                        }

                        @Override
                        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            subscribeCharacteristic(bleDevice, gatt);
                        }

                        @Override
                        public void onStartConnect() {
                        }
                    });
                }
            } else {
                // Single connect to the given device, handled the same way as each list entry
                // above.
                BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                        bleConnected = false;
                        LogUtil.d(logTag + "======== 蓝牙断开连接 ==========");

                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        bleConnected = false;
                        updateConnectStatus(false, 1);
                        LogUtil.d(logTag + "蓝牙连接失败：" + exception.getDescription());
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        subscribeCharacteristic(bleDevice, gatt);
                    }

                    @Override
                    public void onStartConnect() {
                    }
                });
            }
        }
    }

    //检查服务与特征值，订阅通知后开始发送配网信息
    private void subscribeCharacteristic(BleDevice bleDevice, BluetoothGatt gatt) {
        // Step 1 is marked successful before the services are checked, so a device without the
        // expected service fails at step 2, not step 1.
        bleConnected = true;
        updateConnectStatus(true, 1);
        LogUtil.d(logTag + "======== 成功连接蓝牙MAC:+" + bleDevice.getMac() + " ==========");
        BluetoothGattService service = null;
        BluetoothGattCharacteristic characteristic = null;
        // The last service whose UUID equals VcooBleConfig.SERVICE_UUID is kept; without one the
        // link is dropped and step 2 fails.
        for (BluetoothGattService gattService : gatt.getServices()) {
            if (VcooBleConfig.SERVICE_UUID.equals(gattService.getUuid())) {
                service = gattService;
            }
        }
        if (service == null) {
            BleManager.getInstance().disconnect(bleDevice);
            updateConnectStatus(false, 2);
            return;
        }
        // The write characteristic is only checked for presence; the notify and write calls below
        // name their service and characteristic by fixed UUID strings.
        for (BluetoothGattCharacteristic gattCharacteristic : service.getCharacteristics()) {
            if (VcooBleConfig.CHARACTERISTIC_WRITE_UUID.equals(gattCharacteristic.getUuid())) {
                characteristic = gattCharacteristic;
            }
        }
        if (characteristic == null) {
            BleManager.getInstance().disconnect(bleDevice);
            updateConnectStatus(false, 2);
            return;
        }
        // Raises the library's split-write size to 200 bytes when the device accepts long packets.
        if (supportLongPacket) {
            BleManager.getInstance().setSplitWriteNum(200);
        }
        // Detaching the scan listener stops later scan results from starting another connect.
        if (scanListener != null) {
            VcooBleScan.INSTANCE.removeVcooBleScanListener(scanListener);
        }
        // Priority value 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH, asking for a shorter
        // connection interval during the exchange.
        BleManager.getInstance().requestConnectionPriority(bleDevice, 1);
        BleManager.getInstance().notify(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb", new BleNotifyCallback() {
            @Override
            public void onCharacteristicChanged(byte[] bytes) {
                LogUtil.d(logTag + "收到数据:" + HexUtil.bytesToHexString(bytes));
                // A frame shorter than two bytes has no fragment byte and is dropped.
                if (bytes == null || bytes.length < 2) {
                    return;
                }

                // The high nibble of byte 1 is the number of fragments after the first and the low
                // nibble the fragment index; zero means one complete frame. For example 0x21
                // announces three fragments in all, this one at index 1.
                int packetsNum = ((bytes[1] & 0xf0) >> 4);
                if (packetsNum > 0) {
                    receivedPackets.add(bytes);
                    restartReceiveTimer();
                    // The set is complete once packetsNum + 1 fragments are held, taking the count
                    // from the fragment that arrived last; the list is copied through JSON first
                    // so clearing receivedPackets does not empty it.
                    if (receivedPackets.size() == packetsNum + 1) {
                        LinkedList<byte[]> list = GsonUtils.fromJson(GsonUtils.toJson(receivedPackets), new TypeToken<LinkedList<byte[]>>() {
                        }.getType());
                        receivedPackets.clear();
                        LogUtil.d(logTag + "============收到数据齐了===============");
                        // Fragments can arrive out of order, so they are sorted by the index in
                        // the low nibble of byte 1.
                        Collections.sort(list, new Comparator<byte[]>() {
                            @Override
                            public int compare(byte[] o1, byte[] o2) {
                                return (o1[1] & 0xf) - (o2[1] & 0xf);
                            }
                        });
                        if (list.get(0).length < 4) {
                            return;
                        }
                        // Byte 3 of the first fragment is the JSON length, so the whole frame is
                        // that length plus 6: header byte, fragment byte, command, length and two
                        // CRC bytes. Each fragment's bytes after its own two-byte header are
                        // appended from offset 2, and body bytes 0 and 1 stay zero because
                        // handleBleResponse never reads them. Example: length 30 gives a 36-byte
                        // body, filled with 18 bytes from fragment 0 and 16 from fragment 1.
                        byte[] body = new byte[(list.get(0)[3] & 0xff) + 6];
                        int startPosition = 2;
                        for (int i = 0; i < list.size(); i++) {
                            int partLength = list.get(i).length - 2;
                            // A fragment that would run past the declared length aborts the
                            // rebuild; the collected set has already been cleared, so the next
                            // reply starts fresh.
                            if (partLength < 0 || startPosition + partLength > body.length) {
                                return;
                            }
                            System.arraycopy(list.get(i), 2, body, startPosition, partLength);
                            startPosition += partLength;
                        }
                        handleBleResponse(bleDevice, body);
                    }
                } else {
                    handleBleResponse(bleDevice, bytes);
                }
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                LogUtil.d(logTag + "================ 订阅失败 ==================");
            }

            @Override
            public void onNotifySuccess() {
                LogUtil.d(logTag + "=============== 订阅成功 ====================");
            }
        });
        // When y_2.i() returns true, long packets are turned off before the first credential frame
        // is built.
        if (y_2.i()) {
            supportLongPacket = false;
        }
        // Credential sending starts right after notify is requested, without waiting for
        // onNotifySuccess.
        startWifiConfigTimer(bleDevice);
    }

    //解析蓝牙搜索到的设备
    private boolean isTargetDevice(BleDevice bleDevice) {
        // Decides from the advertisement whether this device is the one to set up; on a match it
        // stores the device in the bleDevice field and may set supportLongPacket as a side effect.
        // The scan record is cut into length-prefixed fields, each entry holding its length byte,
        // its type byte and its data.
        byte[] scanRecord = bleDevice.getScanRecord();
        byte[] manufacturer = null;
        byte[] val;
        ArrayList<byte[]> result = new ArrayList<>();
        for (int i = 0; i < scanRecord.length; ) {
            // 按长度字段拆分广播数据
            int fieldLength = (scanRecord[i] & 0xff) + 1;
            // fieldLength counts the length byte itself; a field that would run past the end of
            // the record stops parsing.
            if (i + fieldLength > scanRecord.length) {
                break;
            }
            val = new byte[fieldLength];
            System.arraycopy(scanRecord, i, val, 0, val.length);
            i += val.length;
            // Since fieldLength is the length byte plus one, a one-byte entry always has a zero
            // length byte, which marks the padding after the last field; so every stored entry has
            // a type byte at index 1.
            if (val.length == 1 && val[0] == 0) {
                break;
            }
            result.add(val);
        }
        for (byte[] data : result) {
            // Type 0xff is manufacturer-specific data; its bytes after the type byte are kept, and
            // a later such field replaces an earlier one.
            if ((data[1] & 0xff) == 0xff) {
                manufacturer = new byte[data.length - 2];
                System.arraycopy(data, 2, manufacturer, 0, manufacturer.length);
            }
        }
        if (manufacturer == null) {
            return false;
        } else {
            // Names containing Hi- need at least 8 manufacturer bytes, always switch to long
            // packets and are accepted without any product check.
            if (bleDevice.getName().contains("Hi-") && manufacturer.length >= 8) {
                byte[] macBytes = new byte[6];
                System.arraycopy(manufacturer, 2, macBytes, 0, 6);
                String mac = HexUtil.bytesToHexString(macBytes).toUpperCase();
                supportLongPacket = true;
                this.bleDevice = bleDevice;
                return true;
            } else if (bleDevice.getName().toUpperCase().contains("VCOO-")) {
                if (manufacturer.length < 11) {
                    return false;
                }
                String wifiPid = "";
                byte byte3 = manufacturer[2];
                int connectNumFlag = (byte3 >> 3 & 0x01) + (byte3 >> 2 & 0x01) + (byte3 >> 1 & 0x01) + (byte3 & 0x01);
                int longPacketFlag = (byte3 >> 7) & 0x01;
                supportLongPacket = longPacketFlag == 1;
                int deviceInfoFlag = manufacturer[10] & 0x01;
                if (connectNumFlag == 1 && deviceInfoFlag == 1) {
                    // The string length byte is signed, so values above 127 are rejected, as are
                    // lengths that run past the manufacturer data.
                    if (manufacturer.length < 12 || manufacturer[11] < 0 || 12 + manufacturer[11] > manufacturer.length) {
                        return false;
                    }
                    byte[] bytes = new byte[manufacturer[11]];
                    System.arraycopy(manufacturer, 12, bytes, 0, bytes.length);
                    wifiPid = new String(bytes);
                    if (!productModel.productKey.equals(wifiPid)) {
                        LogUtil.d(logTag + "选择产品入口是：" + productModel.productKey + "  而匹配的是：" + wifiPid);
                        return false;
                    }
                }
                this.bleDevice = bleDevice;
                return true;
            } else if (bleDevice.getName().toUpperCase().contains("TGVCO")) {
                // For TGVCO names, bytes 4 to 7 hold the product id and bytes 8 to 13 the MAC,
                // each reversed before use; the id text from HexUtil.binaryStr must equal
                // productModel.tmallProductId.
                if (manufacturer.length < 14) {
                    return false;
                }
                byte[] macBytes = new byte[6];
                System.arraycopy(manufacturer, 8, macBytes, 0, macBytes.length);
                ArrayUtils.reverse(macBytes);
                //提取mac
                String mac = HexUtil.bytesToHexString(macBytes).toUpperCase();
                byte[] pidBytes = new byte[4];
                System.arraycopy(manufacturer, 4, pidBytes, 0, pidBytes.length);
                ArrayUtils.reverse(pidBytes);
                //pid
                String pid = HexUtil.binaryStr(pidBytes, 10);
                supportLongPacket = true;
                if (!productModel.tmallProductId.equals(pid)) {
                    LogUtil.d(logTag + "选择产品入口是：" + productModel.tmallProductId + "  而匹配的是：" + pid);
                    return false;
                }
                this.bleDevice = bleDevice;
                return true;
            } else {
                return false;
            }
        }
    }

    //按 14 字节（长包 194 字节）拆分数据内容，每个分包带上包头和校验
    private LinkedList<byte[]> splitFrames(byte[] bytes) {
        // Expects a whole frame: 0xf1, fragment byte, command, length n, n JSON bytes and two CRC
        // bytes. Each fragment repeats the command and the frame's two CRC bytes, and carries the
        // fragment count and index in byte 1.
        LinkedList<byte[]> packetList = new LinkedList<>();
        byte[] bean = new byte[bytes[3] & 0xFF];
        System.arraycopy(bytes, 4, bean, 0, bean.length);
        if (!supportLongPacket) {
            if (bean.length > 14) {
                // Short mode steps j by 14 and clamps the last step to the payload end. For a
                // 30-byte payload j takes 14, 28 and 30, giving chunks of 14, 14 and 2 bytes, each
                // with count 30 / 14 = 2 and indexes 0, 1 and 2.
                for (int j = 14; j <= bean.length; j = ((j + 14) > bean.length ? j + bean.length - j : j + 14)) {
                    int fliesLength;
                    if (bean.length - j > 0) {
                        fliesLength = 14;
                    } else {
                        fliesLength = bean.length % 14;
                    }
                    byte[] b1 = new byte[fliesLength];
                    System.arraycopy(bean, j - fliesLength, b1, 0, fliesLength);
                    int fliesCount = bean.length / 14;
                    int fliesIndex = j / 14 - 1;
                    if ((j % 14) > 0) {
                        fliesIndex += 1;
                    }
                    byte[] packet1 = new byte[6 + b1.length];
                    packet1[0] = (byte) (0xf1 & 0xff);
                    packet1[1] = (byte) ((((byte) fliesCount) << 4) | ((byte) fliesIndex));
                    byte[] b = new byte[2 + b1.length];
                    b[0] = bytes[2];
                    b[1] = (byte) b1.length;
                    System.arraycopy(b1, 0, b, 2, b1.length);
                    System.arraycopy(b, 0, packet1, 2, b.length);
                    // Byte 3 is overwritten with the full payload length in place of the chunk
                    // length written through b.
                    packet1[3] = bytes[3];
                    packet1[2 + b.length] = bytes[bytes.length - 2];
                    packet1[2 + b.length + 1] = bytes[bytes.length - 1];
                    packetList.add(packet1);
                    if (j == bean.length) {
                        break;
                    }
                }
            } else {
                // A payload of 14 bytes or less fits one 20-byte frame and is returned unsplit.
                packetList.add(bytes);
            }
        } else {
            // Long mode steps in 194-byte chunks, emitting one fragment for each step below the
            // payload length.
            if (bean.length > 194) {
                for (int j = 194; j < bean.length; j += 194) {
                    int fliesLength;
                    if (bean.length - j > 0) {
                        fliesLength = 194;
                    } else {
                        fliesLength = bean.length % 194;
                    }
                    byte[] b1 = new byte[fliesLength];
                    System.arraycopy(bean, j - fliesLength, b1, 0, fliesLength);
                    int fliesCount = bean.length / 194;
                    int fliesIndex = j / 194 - 1;
                    byte[] packet1 = new byte[6 + b1.length];
                    packet1[0] = (byte) (0xf1 & 0xff);
                    packet1[1] = (byte) ((((byte) fliesCount) << 4) | ((byte) fliesIndex));
                    byte[] b = new byte[2 + b1.length];
                    b[0] = bytes[2];
                    b[1] = (byte) b1.length;
                    System.arraycopy(b1, 0, b, 2, b1.length);
                    System.arraycopy(b, 0, packet1, 2, b.length);
                    packet1[2 + b.length] = bytes[bytes.length - 2];
                    packet1[2 + b.length + 1] = bytes[bytes.length - 1];
                    packetList.add(packet1);
                }
            } else {
                packetList.add(bytes);
            }
        }
        return packetList;
    }

    //把整包（去掉包头）按 18 字节拆分，长包按 194 字节拆分
    private LinkedList<byte[]> splitShortFrames(byte[] bytes) {
        // The list this returns is what the timers pass to sendBlePackets. Short mode removes the
        // 0xf1 and fragment bytes and cuts the rest (command, length, JSON, CRC) into 18-byte
        // pieces, each behind a new 0xf1 and count/index byte, so no write exceeds 20 bytes.
        LinkedList<byte[]> packetList = new LinkedList<>();
        byte[] bean = new byte[bytes[3] & 0xFF];
        System.arraycopy(bytes, 4, bean, 0, bean.length);
        if (!supportLongPacket) {
            if (bean.length > 14) {
                byte[] b = new byte[bytes.length - 2];
                System.arraycopy(bytes, 2, b, 0, b.length);
                // For a 30-byte JSON, b is 34 bytes: j = 0 takes 18 bytes, j = 18 takes the
                // remaining 34 % 18 = 16, and the loop stops because 18 + 18 >= 34. The count is
                // 34 / 18 = 1, so byte 1 is 0x10 and then 0x11, and the receiver collects two
                // fragments to rebuild the frame.
                for (int j = 0; j <= b.length; j += 18) {
                    int fliesLength = 18;
                    // Only the final piece is shorter; it takes the remainder of b.
                    if ((b.length - j) - fliesLength < 0) {
                        fliesLength = (b.length) % 18;
                    }
                    byte[] b1 = new byte[2 + fliesLength];
                    System.arraycopy(b, j, b1, 2, fliesLength);
                    int fliesCount = b.length / 18;
                    // When b is an exact multiple of 18 the count drops by one, because the high
                    // nibble counts fragments after the first; 36 bytes gives count 1 and two full
                    // pieces.
                    if ((b.length % 18) == 0) {
                        fliesCount = fliesCount - 1;
                    }
                    int fliesIndex = j / 18;
                    if ((j % 18) > 0) {
                        fliesIndex += 1;
                    }
                    b1[0] = (byte) (0xf1 & 0xff);
                    b1[1] = (byte) ((((byte) fliesCount) << 4) | ((byte) fliesIndex));
                    packetList.add(b1);
                    if ((j + 18) >= b.length) {
                        break;
                    }
                }
            } else {
                // A payload of 14 bytes or less fits one 20-byte frame and goes out whole.
                packetList.add(bytes);
            }
        } else {
            // Long mode builds its fragments the same way as the long mode of splitFrames.
            if (bean.length > 194) {
                for (int j = 194; j < bean.length; j += 194) {
                    int fliesLength;
                    if (bean.length - j > 0) {
                        fliesLength = 194;
                    } else {
                        fliesLength = bean.length % 194;
                    }
                    byte[] b1 = new byte[fliesLength];
                    System.arraycopy(bean, j - fliesLength, b1, 0, fliesLength);
                    int fliesCount = bean.length / 194;
                    int fliesIndex = j / 194 - 1;
                    byte[] packet1 = new byte[6 + b1.length];
                    packet1[0] = (byte) (0xf1 & 0xff);
                    packet1[1] = (byte) ((((byte) fliesCount) << 4) | ((byte) fliesIndex));
                    byte[] b = new byte[2 + b1.length];
                    b[0] = bytes[2];
                    b[1] = (byte) b1.length;
                    System.arraycopy(b1, 0, b, 2, b1.length);
                    System.arraycopy(b, 0, packet1, 2, b.length);
                    packet1[2 + b.length] = bytes[bytes.length - 2];
                    packet1[2 + b.length + 1] = bytes[bytes.length - 1];
                    packetList.add(packet1);
                }
            } else {
                packetList.add(bytes);
            }
        }
        return packetList;
    }


    // Draws on the UI thread the outcome of step 1 (BLE link), step 2 (credentials delivered) or
    // step 3 (network joined and device bound). Each step's finished flag is set on its first
    // call, so later results for that step from retries, timers or repeated replies are ignored.
    private void updateConnectStatus(final boolean connectSuccess, final int step) {
        // Timers and BLE callbacks can still call this after the screen has closed; it then does
        // nothing.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        LogUtil.d(logTag + "设备连接情况-步骤" + step + ":" + connectSuccess);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (step) {
                    case 1:
                        if (bleConnectFinished) {
                            return;
                        }
                        bleConnectFinished = true;
                        ivDeviceConnectStatus.clearAnimation();
                        // Success on step 1 shows the row for step 2 with its spinner running.
                        if (connectSuccess) {
                            ImageLoader.load(mContext, R.mipmap.ic_device_loading, ivSendDataToDevice);
                            ivSendDataToDevice.startAnimation(loadingAnimation);
                            ImageLoader.load(mContext, R.mipmap.ic_right, ivDeviceConnectStatus);
                            tvSendDataToDevice.setVisibility(View.VISIBLE);
                            tvSendDataToDevice.setText("向设备传输信息中...");
                            ivSendDataToDevice.setVisibility(View.VISIBLE);
                            tvConnectStatus.setText("设备正在连接网络，此过程可能持续1-2分钟请稍候...");
                        } else {
                            // Any failure turns tv_submit into a retry button, and since
                            // deviceAdded stays false, onViewClicked sends it back to the guide
                            // screen.
                            ImageLoader.load(mContext, R.mipmap.ic_wrong, ivHead);
                            tvDeviceConnectStatus.setText("设备连接失败");
                            ivDeviceConnectStatus.setImageResource(R.mipmap.ic_wrong_single);
                            tvFailHint.setVisibility(View.VISIBLE);
                            tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.WiFi密码输入正确\n2.路由器正常连接外网且网络状况良好\n3.手机正常连接网络\n4.WiFi是2.4GHz网络\n5.手机打开蓝牙\n6.选择设备正确");
                            tvConnectStatus.setText("设备添加失败");
                            tvSubmit.setText("重新添加");
                            tvSubmit.setVisibility(View.VISIBLE);
                            ((ConstraintLayout.LayoutParams) tvSubmit.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10.0F);
                            tvQuit.setVisibility(View.VISIBLE);
                            tvConfigHint.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        if (wifiSendFinished) {
                            return;
                        }
                        wifiSendFinished = true;
                        ivSendDataToDevice.clearAnimation();
                        // Success on step 2 shows the row for step 3 with its spinner running.
                        if (connectSuccess) {
                            ImageLoader.load(mContext, R.mipmap.ic_send_data_to_device, ivHead);
                            tvSendDataToDevice.setText("向设备传输信息成功");
                            ImageLoader.load(mContext, R.mipmap.ic_right, ivSendDataToDevice);
                            ImageLoader.load(mContext, R.mipmap.ic_right, ivDeviceConnectStatus);
                            ImageLoader.load(mContext, R.mipmap.ic_device_loading, ivDeviceConnectToWifi);
                            ivDeviceConnectToWifi.startAnimation(loadingAnimation);
                            tvDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            ivDeviceConnectToWifi.setVisibility(View.VISIBLE);
                        } else {
                            ImageLoader.load(mContext, R.mipmap.ic_send_data_fail, ivHead);
                            tvSendDataToDevice.setText("向设备传输信息失败");
                            ivSendDataToDevice.setImageResource(R.mipmap.ic_wrong_single);
                            tvFailHint.setVisibility(View.VISIBLE);
                            tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.家庭WiFi是2.4GHz网络\n4.手机正常连接WiFi，和设备距离适中");
                            tvConnectStatus.setText("设备添加失败");
                            tvSubmit.setText("重新添加");
                            tvSubmit.setVisibility(View.VISIBLE);
                            ((ConstraintLayout.LayoutParams) tvSubmit.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10.0F);
                            tvQuit.setVisibility(View.VISIBLE);
                            // Failure at step 2, and either outcome at step 3, sets the stopped
                            // flag of VcooLinkV3.
                            VcooLinkV3.getInstance().setStopped(true);
                            tvConfigHint.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        if (addDeviceFinished) {
                            return;
                        }
                        addDeviceFinished = true;
                        ivDeviceConnectToWifi.clearAnimation();
                        tvSubmit.setVisibility(View.VISIBLE);
                        tvConfigHint.setVisibility(View.GONE);
                        VcooLinkV3.getInstance().setStopped(true);
                        if (connectSuccess) {
                            ImageLoader.load(mContext, R.mipmap.ic_device_config_complete, ivHead);
                            tvDeviceConnectToWifi.setText("设备连接网络成功");
                            // deviceAdded makes tv_submit lead to the success screen instead of a
                            // retry.
                            deviceAdded = true;
                            ivHead.setImageResource(R.mipmap.ic_config_success_head);
                            // Notifies listeners of the device list and of the plugin download;
                            // the latter event carries the deviceId from the bind response.
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List", ""));
                            LiveEventBus.get("RN_DOWNLOAD_PLUG")
                                    .post(deviceId);
                            tvConnectStatus.setText("设备添加成功");
                            ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_right);
                            // Updates the saved network list: every entry is unselected, an entry
                            // with the same SSID is removed, and the current network is appended
                            // as selected, so it ends last and appears only once. A null result
                            // from parsing starts an empty list.
                            ArrayList<VcooWifiInfo> wifiInfoList = GsonUtils.fromJson(SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST"), new TypeToken<ArrayList<VcooWifiInfo>>() {
                            }.getType());
                            if (wifiInfoList == null) {
                                wifiInfoList = new ArrayList<>();
                            }
                            for (VcooWifiInfo vcooWifiInfo : wifiInfoList) {
                                vcooWifiInfo.isSelect = false;
                            }
                            for (VcooWifiInfo vcooWifiInfo : wifiInfoList) {
                                if (vcooWifiInfo.SSID.equals(wifiInfo.SSID)) {
                                    // The removal is followed straight away by break, so the
                                    // iteration never continues over the changed list and no
                                    // ConcurrentModificationException is raised.
                                    wifiInfoList.remove(vcooWifiInfo);
                                    break;
                                }
                            }
                            wifiInfo.isSelect = true;
                            wifiInfoList.add(wifiInfo);
                            endTime = System.currentTimeMillis();
                            LogUtil.d(logTag + "============配网消耗的时间为：" + (endTime - startTime) / 1000 + "================");
                            if (APP.isDebug()) {
                                ToastUtils.showShort("配网消耗的时间为:" + (endTime - startTime) / 1000);
                            }
                            SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(wifiInfoList));
                            tvSubmit.setText("下一步");
                        } else {
                            ImageLoader.load(mContext, R.mipmap.ic_wrong, ivHead);
                            tvDeviceConnectToWifi.setText("设备连接网络失败");
                            ivSendDataToDevice.setImageResource(R.mipmap.ic_right);
                            ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_wrong_single);
                            tvFailHint.setVisibility(View.VISIBLE);
                            tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.WiFi密码输入正确\n2.路由器正常连接外网且网络状况良好\n3.手机正常连接网络\n4.WiFi是2.4GHz网络\n5.手机打开蓝牙\n6.选择设备正确");
                            tvConnectStatus.setText("设备添加失败");
                            tvSubmit.setVisibility(View.VISIBLE);
                            ((ConstraintLayout.LayoutParams) tvSubmit.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10.0F);
                            tvQuit.setVisibility(View.VISIBLE);
                            tvSubmit.setText("重新添加");
                        }
                        break;
                }
            }
        });
    }

    // Chooses the setup method from the product's module brands: with more than one brand only a
    // toast is shown and nothing starts, and a single brand other than the two listed below also
    // ends at a toast. Only those two start the BLE search.
    private void startConfigFlow() {
        Bundle bundle = getIntent().getExtras();
        bundle.putString("configBeginTime", SysUtils.getTime());
        bundle.putInt("connectType", 1);
        if (productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            switch (productModel.moduleBrandList.get(0)) {
                case "VeeLink":
                case "雅观":
                    startBleSearch();
                    break;
                default:
                    ToastUtils.showShort("没有找到" + productModel.moduleBrandList.get(0) + "的协议");
                    break;
            }
        }
    }

    // Uses a device handed over in the bleDevice extra directly; otherwise searches for one.
    // Devices already cached by the scanner are checked first, and the first match is connected
    // before the method returns.
    private void startBleSearch() {
        BleDevice bleDevice = getIntent().getParcelableExtra("bleDevice");
        if (bleDevice == null) {
            LogUtil.d(logTag + "================= 没有蓝牙设备携带进来，需要搜索 ============");
            if (searchTimer != null) {
                searchTimer.cancel();
                searchTimer = null;
            }
            // The ticks do nothing; only the finish after 10 s matters, failing step 1 when no
            // device has been picked by then.
            searchTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    if (WifiConnectBleConfigActivity.this.bleDevice == null) {
                        updateConnectStatus(false, 1);
                    }
                }
            };
            searchTimer.start();
            // The listener is attached before the cache is checked; a cache match stores
            // bleDevice, so the listener then ignores live results.
            VcooBleScan.INSTANCE.setVcooBleScanListener(scanListener);
            VcooBleScan.INSTANCE.startScanBleOnce(60);
            if (VcooBleScan.INSTANCE.getDeviceArray().size() > 0) {
                for (VcooBleDevice vcooBleDevice : VcooBleScan.INSTANCE.getDeviceArray()) {
                    if (isTargetDevice(vcooBleDevice.bleDevice)) {
                        connectBleDevice(vcooBleDevice.bleDevice);
                        return;
                    }
                }
            }
        } else {
            this.bleDevice = bleDevice;
            connectBleDevice(this.bleDevice);
        }
    }

    // Sends the credential frame on every tick for 10 s until a 0x10 reply cancels the timer; if
    // no reply came, onFinish fails step 2. The frame is 0xf1, 0, command 16 (0x10), JSON length,
    // the JSON of flg, tmo, ssid and pwd, and a CRC16 over command, length and JSON.
    private void startWifiConfigTimer(BleDevice bleDevice) {
        if (wifiConfigTimer != null) {
            wifiConfigTimer.cancel();
            wifiConfigTimer = null;
        }
        wifiConfigTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                LogUtil.d(logTag + "============== 开始发送 蓝牙配网信息==============");
                BleWifiInfo bleWifiInfo = new BleWifiInfo();
                bleWifiInfo.flg = "1";
                bleWifiInfo.tmo = "60";
                bleWifiInfo.ssid = wifiInfo.SSID;
                bleWifiInfo.pwd = wifiInfo.passWord;
                // The length is stored in one byte, so the JSON must stay within 255 bytes for
                // that byte to match the data the splitters copy.
                byte[] bytes = BLJSON.toJSONString(bleWifiInfo).getBytes();
                byte[] packet = new byte[bytes.length + 6];
                packet[0] = (byte) (0xf1 & 0xff);
                packet[1] = (byte) 0;
                byte[] packetCom = new byte[bytes.length + 2];
                packetCom[0] = 16;
                packetCom[1] = (byte) bytes.length;
                System.arraycopy(bytes, 0, packetCom, 2, bytes.length);
                System.arraycopy(packetCom, 0, packet, 2, packetCom.length);
                byte[] crc = VcooBleConfig.calcCrc16(packetCom);
                // A one-byte CRC goes in as the low byte with a zero high byte, so the frame
                // always ends in two CRC bytes.
                if (crc.length == 1) {
                    packet[packet.length - 2] = 0;
                    packet[packet.length - 1] = crc[0];
                } else {
                    packet[packet.length - 2] = crc[0];
                    packet[packet.length - 1] = crc[1];
                }
                splitFrames(packet);
                LinkedList<byte[]> list = splitShortFrames(packet);
                sendBlePackets(bleDevice, list, 0, 3);
            }

            @Override
            public void onFinish() {
                if (!wifiConfigReplied) {
                    updateConnectStatus(false, 2);
                }
            }
        };
        wifiConfigTimer.start();
    }

    // Polls link status with command 17 (0x11) every second for 60 s after the device accepted the
    // credentials. onFinish fails step 3 unless bit 2 of an earlier reply set serverConnected.
    private void startWifiStatusTimer(BleDevice bleDevice) {
        if (wifiStatusTimer != null) {
            wifiStatusTimer.cancel();
            wifiStatusTimer = null;
        }
        wifiStatusTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                if (!bleConnected) {
                    // A lost BLE link ends the poll at once: calling onFinish reports the result
                    // right away, then cancel stops further ticks.
                    wifiStatusTimer.onFinish();
                    wifiStatusTimer.cancel();
                    return;
                }
                LogUtil.d(logTag + "============== 开始发送 查询 蓝牙配网是否成功==============");
                BleCheckWifiConnectStatus checkWifiConnectStatus = new BleCheckWifiConnectStatus();
                checkWifiConnectStatus.flg = "0";
                checkWifiConnectStatus.tmo = "60";
                byte[] b = HexUtil.hexStringToBytes(HexUtil.bytesToHexString(BLJSON.toJSONString(checkWifiConnectStatus).getBytes()));
                byte[] packet = new byte[b.length + 6];
                packet[0] = (byte) (0xf1 & 0xff);
                packet[1] = (byte) 0;
                byte[] b1 = new byte[b.length + 2];
                b1[0] = (byte) 17;
                b1[1] = (byte) b.length;
                System.arraycopy(b, 0, b1, 2, b.length);
                System.arraycopy(b1, 0, packet, 2, b1.length);
                byte[] crc = VcooBleConfig.calcCrc16(b1);
                // Unlike the credential frame, both CRC bytes are copied directly, so calcCrc16
                // must return two bytes here.
                packet[packet.length - 2] = crc[0];
                packet[packet.length - 1] = crc[1];
                splitFrames(packet);
                LinkedList<byte[]> list = splitShortFrames(packet);
                sendBlePackets(bleDevice, list, 0, 3);
            }

            @Override
            public void onFinish() {
                if (!serverConnected) {
                    updateConnectStatus(false, 3);
                }
            }
        };
        wifiStatusTimer.start();
    }

    // Once the device reports a server connection, asks for device info every second for 60 s by
    // sending a fixed hex frame; the 0x12 reply cancels the timer, and without a reply onFinish
    // fails step 3.
    private void startDeviceInfoTimer(BleDevice bleDevice) {
        if (deviceInfoTimer != null) {
            deviceInfoTimer.cancel();
            deviceInfoTimer = null;
        }
        deviceInfoTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                LogUtil.d(logTag + "============== 开始发送 查询 蓝牙设备信息==============");
                String data = "F1001200100d";
                sendBleString(bleDevice, data, 0, 3);
            }

            @Override
            public void onFinish() {
                if (!deviceInfoReceived) {
                    updateConnectStatus(false, 3);
                }
            }
        };
        deviceInfoTimer.start();
    }

    //分包接收超时后清空已收到的分包
    private void restartReceiveTimer() {
        // Restarted on every fragment, so the 2 s window counts from the latest one; fragments 1.5
        // s apart keep the set, while a 2.5 s gap drops it and the next reply starts afresh.
        if (receiveTimeoutTimer != null) {
            receiveTimeoutTimer.cancel();
            receiveTimeoutTimer = null;
        }
        receiveTimeoutTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //超时
                receivedPackets.clear();
            }
        };
        receiveTimeoutTimer.start();
    }

    // Validates one complete frame and acts on its command byte. It needs at least four bytes and
    // a length byte that does not exceed the data; the CRC16 of everything from the command byte
    // up to the last two bytes must equal those two bytes, or the frame is dropped. The JSON is
    // the length-byte count of bytes from offset 4.
    private void handleBleResponse(BleDevice bleDevice, byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            return;
        }
        int jsonLength = bytes[3] & 0xff;
        if (jsonLength > bytes.length - 4) {
            return;
        }
        byte[] bytes1 = new byte[bytes.length - 4];
        System.arraycopy(bytes, 2, bytes1, 0, bytes1.length);
        byte[] crc = new byte[2];
        System.arraycopy(bytes, bytes.length - 2, crc, 0, 2);
        if (!Arrays.equals(VcooBleConfig.calcCrc16(bytes1), crc)) {
            LogUtil.d(logTag + "================ CRC校验失败 ==================");
            return;
        }
        byte[] jsonBytes = new byte[jsonLength];
        System.arraycopy(bytes, 4, jsonBytes, 0, jsonBytes.length);
        String jsonData = new String(jsonBytes);
        LogUtil.d(logTag + "收到数据jsonData:" + jsonData);
        // 0x10 answers the credential frame, 0x11 the status poll and 0x12 the device info query;
        // any other command is ignored after the CRC check.
        switch (bytes[2]) {
            case 0x10:
                LogUtil.d(logTag + "================ 蓝牙wifi配网回复 ==================");
                wifiConfigReplied = true;
                wifiConfigTimer.cancel();
                BleWifiInfoResult bleWifiInfoResult = GsonUtils.fromJson(jsonData, BleWifiInfoResult.class);
                // A res of "0" means the credentials were accepted: step 2 succeeds and status
                // polling starts; any other value fails step 2.
                if ("0".equals(bleWifiInfoResult.res)) {
                    updateConnectStatus(true, 2);
                    startWifiStatusTimer(bleDevice);
                } else {
                    updateConnectStatus(false, 2);
                }
                break;
            case 0x11:
                LogUtil.d(logTag + "================ 获取配网状态回复 ==================");
                BleCheckWifiConnectStatusResult bleCheckWifiConnectStatusResult = GsonUtils.fromJson(jsonData, BleCheckWifiConnectStatusResult.class);
                // stat is a decimal bit field parsed with Integer.valueOf. Only bit 2 (server
                // reached) and bits 8 or 9 (timeout, failure) change the flow; the other bits are
                // only logged. Example: stat 7 sets bits 0 to 2 and moves on to the device info
                // poll, while stat 256 fails step 3.
                if ("0".equals(bleCheckWifiConnectStatusResult.res) && !TextUtils.isEmpty(bleCheckWifiConnectStatusResult.stat)) {
                    int stat = Integer.valueOf(bleCheckWifiConnectStatusResult.stat);
                    int bit0 = stat & 1;
                    int bit1 = (stat & 2) >> 1;
                    int bit2 = (stat & 4) >> 2;
                    int bit8 = (stat & 256) >> 8;
                    int bit9 = (stat & 512) >> 9;
                    int bit10 = (stat & 1024) >> 10;
                    int bit11 = (stat & 2048) >> 11;
                    LogUtil.d(logTag + "stat:bit0-" + bit0 + "  bit1-" + bit1 + "  bit2-" + bit2 + "  bit8-" + bit8 + "  bit9-" + bit9 + "  bit10-" + bit10 + "  bit11-" + bit11);
                    if (bit0 == 1) {
                        LogUtil.d(logTag + "stat:bit0-" + bit0 + "  正在开始连接路由器");
                    }
                    if (bit1 == 1) {
                        LogUtil.d(logTag + "stat:bit1-" + bit1 + "  已连接上路由器");
                    }
                    if (bit2 == 1) {
                        serverConnected = true;
                        LogUtil.d(logTag + "stat:bit2-" + bit2 + "  已连接上  服务器");
                        if (wifiStatusTimer != null) {
                            wifiStatusTimer.cancel();
                        }
                        // Reaching the server stops status polling, and the device info poll takes
                        // over.
                        startDeviceInfoTimer(bleDevice);
                    }
                    if (bit8 == 1) {
                        LogUtil.d(logTag + "stat:bit8-" + bit8 + "  配网超时");
                        if (wifiStatusTimer != null) {
                            wifiStatusTimer.cancel();
                        }
                        updateConnectStatus(false, 3);
                    }
                    if (bit9 == 1) {
                        LogUtil.d(logTag + "stat:bit9-" + bit9 + "  配网失败");
                    }
                    if (bit8 == 1 && bit9 == 1) {
                        LogUtil.d(logTag + "stat:bit8-" + bit8 + "  配网超时");
                        LogUtil.d(logTag + "stat:bit9-" + bit9 + "  配网失败");
                        if (wifiStatusTimer != null) {
                            wifiStatusTimer.cancel();
                        }
                        updateConnectStatus(false, 3);
                    }
                    if (bit9 == 1) {
                        LogUtil.d(logTag + "stat:bit9-" + bit9 + "  配网失败");
                        if (wifiStatusTimer != null) {
                            wifiStatusTimer.cancel();
                        }
                        updateConnectStatus(false, 3);
                    }
                    if (bit10 == 1) {
                        LogUtil.d(logTag + "stat:bit10-" + bit10 + "  未下发 SSID 或不符合要求");
                    }
                    if (bit11 == 1) {
                        LogUtil.d(logTag + "stat:bit11-" + bit11 + "  未下发 wifi 密码或不符合要求");
                    }
                }
                break;
            case 0x12:
                LogUtil.d(logTag + "================ 获取设备信息回复 ==================");
                // Arrival of the device info stops its poll and triggers the server bind, which
                // relies on deviceInfoResult being set first.
                deviceInfoReceived = true;
                deviceInfoTimer.cancel();
                deviceInfoResult = GsonUtils.fromJson(jsonData, BleDeviceInfoResult.class);
                submitBindDevice();
                break;
        }
    }

    // Writes a frame given as hex text in a single write to the fixed service and characteristic
    // UUIDs; WriteRetryCallback receives the activity, type, process, device and the original
    // text.
    private void sendBleString(BleDevice bleDevice, String data, int type, int process) {
        byte[] bytes = HexUtil.hexStringToBytes(data);
        BleManager.getInstance().write(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb", bytes, false, new WriteRetryCallback(WifiConnectBleConfigActivity.this, type, process, bleDevice, data));
    }

    // Writes only the first fragment here and hands the whole list, device, process and type to
    // QueuedWriteCallback; an empty list sends nothing.
    private void sendBlePackets(BleDevice bleDevice, LinkedList<byte[]> packetList, int type, int process) {
        if (packetList.size() == 0) {
            return;
        }
        BleManager.getInstance().write(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb", packetList.get(0), false, new QueuedWriteCallback(this, packetList, bleDevice, process, type));
    }

    // Asks for the BLE setup permission group; the rationale step simply requests again after 100
    // ms. On grant, a disabled location service brings up the settings dialog; on permanent denial
    // a dialog offers the app settings page, and a plain denial does nothing further.
    private void requestPermissions() {
        PermissionUtils.permission(PermissionGroups.getBleConfigPermissions())
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callback.again(true);
                            }
                        }, 100);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        permissionGranted = true;
                        if (!LocationUtils.isLocationEnabled(mContext)) {
                            showLocationDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(WifiConnectBleConfigActivity.this,
                                    R.string.tips,
                                    R.string.request_must_permission_dialog_msg,
                                    R.string.common_dialog_cancel,
                                    R.string.common_dialog_go_to_settings, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog commonDialog) {
                                            dismissLoadDialog();
                                            commonDialog.dismiss();
                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog commonDialog) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).show();
                        }
                    }
                })
                .request();
    }

    // Builds the location settings dialog once and reuses it; it is shown only after permissions
    // were granted and while it is not already visible, so repeated calls from onResume do not
    // stack dialogs. Cancel calls dismissLoadDialog, and the other button opens the system
    // location settings.
    private void showLocationDialog() {
        if (locationSettingDialog == null) {
            locationSettingDialog = DialogUtil.alert(this,
                    R.string.tips,
                    R.string.request_location_dialog_msg,
                    R.string.common_dialog_cancel,
                    R.string.common_dialog_go_to_settings, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            dismissLoadDialog();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }
        if (!locationSettingDialog.isShowing() && permissionGranted) {
            locationSettingDialog.show();
        }
    }

    // Rechecks the location service each time the screen comes back, for example after the user
    // returns from the location settings.
    @Override
    protected void onResume() {
        super.onResume();
        if (!LocationUtils.isLocationEnabled(mContext)) {
            showLocationDialog();
            return;
        }
        wifiManager.isWifiEnabled();
    }

    // Accessors for the write callbacks and retry timers of this screen.
    static String getLogTag(WifiConnectBleConfigActivity activity) {
        return activity.logTag;
    }

    // Reflects the flag that subscribeCharacteristic sets and every BLE disconnect or connect
    // failure clears.
    static boolean isBleConnected(WifiConnectBleConfigActivity activity) {
        return activity.bleConnected;
    }

    // The last two arguments become the type and process parameters of sendBleString, so the
    // caller chooses both values.
    static void sendBleStringOf(WifiConnectBleConfigActivity activity, BleDevice bleDevice, String data, int retryCount, int maxRetries) {
        activity.sendBleString(bleDevice, data, retryCount, maxRetries);
    }

    // The last two arguments become the type and process parameters of sendBlePackets, which
    // forwards them to QueuedWriteCallback.
    static void sendBlePacketsOf(WifiConnectBleConfigActivity activity, BleDevice bleDevice, LinkedList<byte[]> packets, int retryCount, int maxRetries) {
        activity.sendBlePackets(bleDevice, packets, retryCount, maxRetries);
    }
}
