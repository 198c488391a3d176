/*
 * Takes a device from the user's Wi-Fi credentials to a cloud binding, shown as three steps on
 * screen: reaching the device, sending network data to it, and the device joining the network and
 * being bound. The first entry of the product model's brand list picks the path: an access-point
 * exchange through VcooLinkV3, a pair of configurator runs, a smart-link sender, or an XLinkSDK
 * scan, followed by UDP, cloud or scan discovery. Every path reports back through
 * onConnectStepResult. Its per-step flags let each step resolve only once, and a step-2 success
 * passes control to dispatchConnectByBrand or straight to bindDevice. Many timers share activity
 * fields, and onDestroy cancels them all. The static accessors at the end open the same fields and
 * private steps to other classes in the package.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import com.dorrodor.annotation.NeedPermission;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.task.Task;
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
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.BindDeviceInfo;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;
import cn.aldevia.vatti.utils.wifi.WifiLinkHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.y_2;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.Timer;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;


import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;


import common.WifiInfoHelper;

import cn.aldevia.vatti.http.api.DeviceApi2;


import udp.UdpSocket;

import packet.UdpPacket;

import listener.UdpListener;



import cloud.CloudInitHelper;

import org.greenrobot.eventbus.ThreadMode;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.utils.wifi.VattiDeviceConfiguratorV2;
import cn.aldevia.vatti.utils.wifi.XLinkDeviceConfiguratorV2;

/**
 * The class annotation lists the location, Wi-Fi and network permissions this flow touches. At
 * runtime, requestPermissions (called from initView) separately asks for
 * PermissionGroups.getConfigPermissions().
 */
@NeedPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE", "android.permission.CHANGE_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_WIFI_MULTICAST_STATE"})
public class WifiConnectForVcooActivityV2 extends BaseActivity<DevicePersenter> {

    // Header image, reloaded for each outcome: head_4 while working and after step 2, head_3 after
    // a step-1 or step-3 failure, head_2 after a step-2 failure, and the plain head image on
    // success.
    @BindView(R.id.iv_head)
    ImageView ivHead;

    @BindView(R.id.tv_connect_status)
    TextView tvConnectStatus;

    @BindView(R.id.tv_fail_hint)
    TextView tvFailHint;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private WifiManager wifiManager;

    // Step-1 row. Its icon starts spinning in initData and stops when step 1 resolves; its text
    // changes only on failure.
    @BindView(R.id.tv_device_connect_status)
    TextView tvDeviceConnectStatus;

    @BindView(R.id.iv_device_connect_status)
    ImageView ivDeviceConnectStatus;

    // Step-2 row. initView hides it, and it appears with a spinning icon once step 1 succeeds.
    @BindView(R.id.tv_send_data_to_device)
    TextView tvSendDataToDevice;

    @BindView(R.id.iv_send_data_to_device)
    ImageView ivSendDataToDevice;

    // Step-3 row. initView hides it, and it appears once step 2 succeeds.
    @BindView(R.id.tv_device_connect_to_wifi)
    TextView tvDeviceConnectToWifi;

    @BindView(R.id.iv_device_connect_to_wifi)
    ImageView ivDeviceConnectToWifi;

    // Quit button, made visible only by the failure branches of onConnectStepResult.
    @BindView(R.id.tv_quit)
    TextView tvQuit;

    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;

    @BindView(R.id.tv_back)
    TextView tvBack;

    // Hint line. initView hides it, and it is hidden again whenever step 1 fails, step 2 fails or
    // step 3 resolves either way.
    @BindView(R.id.tv_config_hint)
    TextView tvConfigHint;
    // Target network, parsed from the "wifiInfo" JSON extra in initData. Its SSID, BSSID and
    // passWord feed every configuration path. After a step-3 success it is stored as the selected
    // entry of the saved network list.
    private VcooWifiInfo wifiInfo;
    private AMapLocation lastLocation;

    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    // True when the launching intent marks the device as already on the network. initData then
    // reports steps 1 and 2 as successes, so only binding remains.
    private boolean goBind;
    // One rotation animation shared by all three status icons. Each step clears it from its own
    // icon before showing a result and starts it on the next row's icon.
    private Animation rotateAnimation;
    // Serializable product entity from the intent. It is only used for its productId when
    // productModel has an empty productKey.
    private VcooDeviceTypeList.ProductEntity productEntity;
    // Parsed from the "json" extra in initView. Every brand switch reads element 0 of
    // moduleBrandList without a size check, so the list must be non-empty. Any list with more than
    // one entry stops each flow with a toast.
    private ProductModel productModel;
    private WifiManager.MulticastLock multicastLock;
    // Read from the intent only when goBind is false. It picks the first-attempt branch of
    // startFirstConnect and gates the link callback in startApConnect.
    private boolean isFirst;
    // Set to true only by the permission grant callback; until then showLocationDialog shows
    // nothing.
    private boolean permissionGranted;
    private UdpSocket recvUdp;
    private UdpSocket sendUdp;
    // Cancelled when the cloud search ends and in onDestroy.
    private Timer cloudTimer;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    // Cancelled and set to null when bindDevice takes its default branch, and cancelled at search
    // finish and in onDestroy.
    private Timer udpSearchTimer;
    // A 30-second timer, created only on the first-attempt access-point path. Its onFinish decides
    // step 1 from linkSuccess, and any real step-1 result cancels it.
    private CountDownTimer configTimeoutTimer;
    // Product data reported by the device (DEVNAME, PKEY, TMPID, BSSID, TOKEN), or built from
    // intent extras on the goBind path. UDP discovery, cloud polling, the default bind shape and
    // the submit button all read its fields, so it must be set before they run.
    private CmdReciveProductInfo productInfo;
    // Taken from the data map of a successful bind response and handed to the success page by the
    // submit button.
    private String deviceId;
    // The current XLinkSDK scan task. startXlinkScan and startSyncScan cancel a running task
    // before replacing it, so only one scan is live at a time.
    private XLinkScanDeviceTask scanTask;
    private boolean configDone;
    // Assigned only through setConfigTimer; onDestroy cancels it.
    private CountDownTimer pendingTimer;
    // Cloud polling countdown. Besides expiring on its own, its onFinish is called by hand after
    // any discovery hit, so the shared shutdown of the search runs exactly where the device was
    // found.
    private CountDownTimer searchCountdown;
    // When bindDevice takes its default branch or the cloud finds the device, this is cancelled
    // and then has onFinish called by hand.
    private CountDownTimer bindTimer;
    CountDownTimer waitTimer;
    private boolean wifiReady = true;
    // recvUdpListener parses a discovery packet only while this value is above 8.
    private int udpReceiveCount = 1;
    private String logTag = "WifiConnectForVcooActivity";
    // Length in seconds of both the UDP search and the cloud countdown. 60 gives sixty one-second
    // ticks, so the cloud can be queried up to sixty times.
    private int searchSeconds = 60;
    private int searchTimeout = 60;
    // Watchdog for the configurator paths. Both configurator methods assign it, so it always holds
    // the watchdog started last, and both result listeners cancel it when a result arrives.
    private CountDownTimer countDownTimer;
    // Built on first use in showLocationDialog and kept, so repeated resumes reuse one dialog
    // instead of creating new ones.
    private CocoaDialog locationDialog;
    // Two clients of the same API type: discovery queries go through apiService and the bind
    // request through longApiService.
    private DeviceApi2 apiService = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    private DeviceApi2 longApiService = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    private int stepFlag = 1;
    // Devices found by discovery. Every discovery callback binds only while this is empty, so the
    // first find wins. The search finish handlers treat an empty list as a step-3 failure.
    private ArrayList<CmdReciveFindDevice> foundDevices = new ArrayList<>();
    // Scan results, or one device built from intent extras on the goBind path. bindDevice's first
    // two cases prefer element 0 over deviceMac, and the scan callbacks accept a device only while
    // this is empty.
    private ArrayList<XDevice> xlinkDevices = new ArrayList<>();
    private boolean bindInProgress = false;
    // Hotspot SSID from the "deviceAP" extra. On the repeat path it is compared with the phone's
    // current SSID. It is also sent as the ssid field of the bind request, as an empty string when
    // missing.
    private String deviceApSsid = "";
    // Set on a step-3 success. The submit button then opens the success page instead of restarting
    // the guide.
    private boolean bindSuccess = false;
    // MAC reported by a configurator, stored upper-cased so the scan callbacks can compare it with
    // XDevice.getMacAddress(). Empty means no MAC has arrived yet, and the configurator watchdogs
    // use that to decide whether to fail step 2.
    private String deviceMac = "";
    // Outcome of the access-point link. configTimeoutTimer's onFinish reads it to choose between
    // step-1 success and the AP guide page.
    private boolean linkSuccess = false;
    // Cleared when the device reports a product key other than the model's. A later step-2 success
    // then stops instead of starting discovery.
    private boolean continueFlow = true;
    // Each step flag is set the first time its step resolves, and later reports for that step are
    // dropped. So a timer or SDK callback firing after a real result cannot rewrite the screen.
    private boolean step1Done = false;
    private boolean step2Done = false;
    private boolean step3Done = false;

    // Keeps a discovered device only if its CLOUDC equals "SUC" and no kept device has the same
    // TEMPID. For example, two reports with TEMPID "t1" leave one entry, and a report with any
    // other CLOUDC leaves none. The cloud path sets CLOUDC to "SUC" itself, so its synthetic
    // device always passes.
    private void addFoundDevice(CmdReciveFindDevice device) {
        if (!device.CLOUDC.equals("SUC")) {
            return;
        }
        for (CmdReciveFindDevice item : this.foundDevices) {
            if (item.TEMPID.equals(device.TEMPID)) {
                return;
            }
        }
        this.foundDevices.add(device);
    }

    // Builds the signed bind request, sends it, and resolves step 3 from the response. The brand
    // string selects one of two parameter shapes. The first two cases take device name and product
    // key from the scan result or the configurator MAC. The default case uses the product info
    // reported by the device and first stops every running search. An exception while building
    // returns without a request, so step 3 is not reported from here in that case.
    private void bindDevice() {
        SortedMap<String, Object> bindDeviceParms = new TreeMap<>();
        // 65535 marks "no match": a mixed list or an unknown string keeps it, which sends the
        // second switch into its default branch.
        char c = 65535;
        // With several module brands the toast appears, but execution still continues into the
        // default bind shape.
        if (this.productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            String str = this.productModel.moduleBrandList.get(0);
            switch (str) {
                case "北鱼协议":
                    c = 0;
                    break;
                case "博联协议":
                    c = 1;
                    break;
                case "VeeLink":
                    c = 2;
                    break;
                case "雅观":
                    c = 3;
                    break;
            }
        }
        // Example: a one-entry list holding the second case's string sets c to 1 and uses the
        // first parameter shape. Any string not listed, or a mixed list, uses the default shape.
        switch (c) {
            case 0:
            case 1:
                try {
                    BindDeviceInfo bindParams = new BindDeviceInfo();
                    bindParams.accessKeyId = Const.ACCESS_KEY_ID;
                    bindParams.accessToken = APP.getAccessToken();
                    bindParams.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                    // configNetWork describes the attempt: the device hotspot SSID (or empty), the
                    // home SSID and timestamps. Bind begin and end are both taken now, and
                    // configBeginTime is read from the launching intent.
                    bindParams.configNetWork.ssid = TextUtils.isEmpty(this.deviceApSsid) ? "" : this.deviceApSsid;
                    bindParams.configNetWork.sisid = this.wifiInfo.SSID;
                    bindParams.configNetWork.bindBeginTime = SysUtils.getTime();
                    bindParams.configNetWork.bindEndTime = SysUtils.getTime();
                    bindParams.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                    bindParams.configNetWork.configEndTime = SysUtils.getTime();
                    bindParams.configNetWork.connectResult = "0";
                    // connectType falls back to 1 when the extra is missing, and is sent as a
                    // string.
                    bindParams.configNetWork.connectType = "" + getIntent().getIntExtra("connectType", 1);
                    bindParams.familyId = APP.getFamilyId();
                    // Coordinates come from the intent when it carries "lng". Otherwise they come
                    // from the values locationListener last stored in APP.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                        bindParams.lng = APP.getLongitude();
                        bindParams.lat = APP.getLatitude();
                    } else {
                        bindParams.lng = getIntent().getStringExtra("lng");
                        bindParams.lat = getIntent().getStringExtra("lat");
                    }
                    // Prefers the scanned device's MAC and product id. Without a scan result it
                    // falls back to the configurator MAC and the model's product key.
                    if (this.xlinkDevices.size() > 0) {
                        bindParams.deviceName = this.xlinkDevices.get(0).getMacAddress();
                        bindParams.productKey = this.xlinkDevices.get(0).getProductId();
                    } else {
                        bindParams.deviceName = this.deviceMac;
                        bindParams.productKey = this.productModel.productKey;
                    }
                    bindParams.source = 1;
                    bindParams.timestamp = SysUtils.getTime();
                    // The bean goes through a JSON round trip into a key-sorted map, so the sign
                    // covers every field in key order. The sign entry is added afterwards and is
                    // not part of its own input.
                    Type signType = new TypeToken<SortedMap<String, Object>>() {
                    }.getType();
                    bindDeviceParms = (SortedMap) BLJSON.parseObject(BLJSON.toJSONString(bindParams), signType);
                    bindDeviceParms.put("sign", SysUtils.getMD5Sign(bindDeviceParms, Const.ACCESS_KEY_SECRET));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            default:
                // mixed modules and all other brands bind with the product info reported by the device
                if (!TextUtils.isEmpty(APP.getFamilyId())) {
                    if (this.productInfo.DEVNAME == null) {
                        return;
                    }
                    // Stops every discovery source before binding. Cancelling alone would skip
                    // their finish logic, so bindTimer and searchCountdown also get onFinish
                    // called by hand. searchCountdown's onFinish cancels the Timers and closes the
                    // UDP sockets. Discovery callers add the device to foundDevices before calling
                    // here, so that onFinish does not report a step-3 failure.
                    this.bindInProgress = true;
                    CountDownTimer countDownTimer = this.bindTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        this.bindTimer.onFinish();
                    }
                    CountDownTimer countDownTimer2 = this.searchCountdown;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        this.searchCountdown.onFinish();
                    }
                    Timer timer = this.udpSearchTimer;
                    if (timer != null) {
                        timer.cancel();
                        // Setting the field to null makes a second bind attempt skip this block.
                        this.udpSearchTimer = null;
                    }
                    try {
                        BindDeviceInfo bindParams2 = new BindDeviceInfo();
                        bindParams2.accessKeyId = Const.ACCESS_KEY_ID;
                        bindParams2.accessToken = APP.getAccessToken();
                        bindParams2.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                        bindParams2.configNetWork.ssid = TextUtils.isEmpty(this.deviceApSsid) ? "" : this.deviceApSsid;
                        bindParams2.configNetWork.sisid = this.wifiInfo.SSID;
                        bindParams2.configNetWork.bindBeginTime = SysUtils.getTime();
                        bindParams2.configNetWork.bindEndTime = SysUtils.getTime();
                        bindParams2.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                        bindParams2.configNetWork.configEndTime = SysUtils.getTime();
                        bindParams2.configNetWork.connectResult = "0";
                        bindParams2.configNetWork.connectType = "" + getIntent().getIntExtra("connectType", 1);
                        bindParams2.deviceName = this.productInfo.DEVNAME;
                        bindParams2.familyId = APP.getFamilyId();
                        if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                            bindParams2.lng = APP.getLongitude();
                            bindParams2.lat = APP.getLatitude();
                        } else {
                            bindParams2.lng = getIntent().getStringExtra("lng");
                            bindParams2.lat = getIntent().getStringExtra("lat");
                        }
                        bindParams2.productKey = this.productInfo.PKEY;
                        bindParams2.source = 1;
                        bindParams2.timestamp = SysUtils.getTime();
                        // Binds started over NFC add the product id and serial number from the
                        // intent, trimmed. Both "pid" and "sn" must be present on that path.
                        if (getIntent().getBooleanExtra("isNfcBind", false)) {
                            String sn = getIntent().getStringExtra("sn");
                            bindParams2.productId = getIntent().getStringExtra("pid").trim();
                            bindParams2.sn = sn.trim();
                        }
                        // The discovery key is copied only when non-empty, so an absent key stays
                        // out of the signed map.
                        if (!TextUtils.isEmpty(getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey"))) {
                            bindParams2.lookingForTeammateDeviceDiscoverKey = getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey");
                        }
                        Type signType2 = new TypeToken<SortedMap<String, Object>>() {
                        }.getType();
                        bindDeviceParms = (SortedMap) BLJSON.parseObject(BLJSON.toJSONString(bindParams2), signType2);
                        bindDeviceParms.put("sign", SysUtils.getMD5Sign(bindDeviceParms, Const.ACCESS_KEY_SECRET));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
                break;
        }
        // the access token is kept out of the log
        TreeMap<String, Object> logParms = new TreeMap<>(bindDeviceParms);
        logParms.remove("accessToken");
        Log.e(this.logTag, "bindDeviceParms:" + GsonUtils.toJson(logParms));
        // Subscription and delivery both use the main thread, so the observer updates views
        // directly. The ApiObserver base methods run first through the super calls.
        this.longApiService.bindDevice(bindDeviceParms).d(this.mTransformer).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<HashMap>>(this.mContext, this.mTransformer) {
            @Override
            public void onNext(RespMsg<HashMap> t) {
                // If the activity is already gone the response is dropped and step 3 stays open.
                if (!ActivityUtils.isActivityAlive(WifiConnectForVcooActivityV2.this.mContext)) {
                    return;
                }
                // Submit is shown for every response, so the user can continue or retry whatever
                // the result.
                WifiConnectForVcooActivityV2.this.tvSubmit.setVisibility(0);
                try {
                    super.onNext(t);
                    // Only code 200 counts as success: deviceId is read from the data map, the
                    // server message is toasted, and step 3 succeeds. Any other code, or an
                    // exception while reading the data, fails step 3.
                    if (t.code == 200) {
                        WifiConnectForVcooActivityV2.this.deviceId = (String) t.data.get("deviceId");
                        WifiConnectForVcooActivityV2.this.showShortToast(t.message);
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 3);
                    } else {
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                }
            }

            @Override
            public void onError(Throwable e3) {
                // Transport or parse errors fail step 3 as well; the message is logged only when
                // non-empty.
                super.onError(e3);
                if (!TextUtils.isEmpty(e3.getMessage())) {
                    Log.e(WifiConnectForVcooActivityV2.this.logTag, e3.getMessage());
                }
                WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
            }
        });
    }

    // Shuts down both UDP sockets in the same order for each: detach this screen's listener, stop
    // receiving, stop sending, close. One try block covers both, so an exception on the receiving
    // socket skips the sending one.
    private void closeUdpSockets() {
        try {
            if (this.recvUdp != null) {
                this.recvUdp.removeListener(this.recvUdpListener);
                this.recvUdp.stopReceive();
                this.recvUdp.stopSend();
                this.recvUdp.close();
            }
            if (this.sendUdp != null) {
                this.sendUdp.removeListener(this.sendUdpListener);
                this.sendUdp.stopReceive();
                this.sendUdp.stopSend();
                this.sendUdp.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Starts discovery once step 2 has succeeded. This switch numbers the strings its own way. The
    // first and fourth run UDP plus cloud discovery. The second binds at once unless
    // SmartConfigConnectActivityV2.skipRedirect asks for a scan first. The third scans through
    // XLinkSDK, and anything else toasts. A mixed list toasts and stops here.
    private void dispatchConnectByBrand() {
        if (this.productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
            return;
        }
        String str = this.productModel.moduleBrandList.get(0);
        char c = 65535;
        switch (str) {
            case "雅观":
                c = 0;
                break;
            case "博联协议":
                c = 1;
                break;
            case "北鱼协议":
                c = 2;
                break;
            case "VeeLink":
                c = 3;
                break;
        }
        // Example: a list holding only the third string gives c = 2 here and starts
        // startXlinkScan, yet the same string gives c = 0 in bindDevice. The numbers mean nothing
        // outside their own method.
        switch (c) {
            case 0:
            case 3:
                startSearch();
                return;
            case 1:
                if (SmartConfigConnectActivityV2.skipRedirect) {
                    startXlinkScan();
                    return;
                } else {
                    bindDevice();
                    return;
                }
            case 2:
                startXlinkScan();
                return;
            default:
                ToastUtils.showShort("没有找到" + this.productModel.moduleBrandList.get(0) + "的协议");
                return;
        }
    }

    // Requests one high-accuracy fix with mock locations and the location cache turned off; the
    // result arrives in locationListener. stopLocation before startLocation ends any request
    // already running. Failures are only printed, and binding then uses whatever APP already
    // holds.
    private void initLocation() {
        try {
            this.locationClient = new AMapLocationClient(getApplicationContext());
            this.locationClient.setLocationListener(this.locationListener);
            this.locationOption = new AMapLocationClientOption();
            this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            this.locationOption.setMockEnable(false);
            this.locationOption.setLocationCacheEnable(false);
            this.locationOption.setOnceLocation(true);
            if (this.locationOption != null) {
                this.locationClient.setLocationOption(this.locationOption);
                this.locationClient.stopLocation();
                this.locationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Central handler for the three progress steps; every flow reports here. It returns at once if
    // the activity is gone, then runs the UI work, where step1Done, step2Done and step3Done allow
    // each step to resolve once. A step-1 success opens step 2. A step-2 success either binds
    // (goBind) or starts discovery. Step 3 ends the flow either way.
    private void onConnectStepResult(final boolean isSuccess, final int step) {
        if (!ActivityUtils.isActivityAlive(this.mContext)) {
            return;
        }
        Log.e(this.logTag, "设备连接情况-步骤" + step + ":" + isSuccess);
        // runOnUiThread runs the block immediately when already on the main thread and posts it
        // otherwise, so reports from SDK or timer threads still update views on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int i = step;
                if (i == 1) {
                    if (WifiConnectForVcooActivityV2.this.step1Done) {
                        return;
                    }
                    WifiConnectForVcooActivityV2.this.step1Done = true;
                    WifiConnectForVcooActivityV2.this.ivDeviceConnectStatus.clearAnimation();
                    if (isSuccess) {
                        // A real step-1 result cancels the 30-second access-point timer, so its
                        // onFinish cannot open the AP guide afterwards.
                        if (WifiConnectForVcooActivityV2.this.configTimeoutTimer != null) {
                            WifiConnectForVcooActivityV2.this.configTimeoutTimer.cancel();
                        }
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_send_data_to_device, WifiConnectForVcooActivityV2.this.ivSendDataToDevice);
                        WifiConnectForVcooActivityV2.this.ivSendDataToDevice.startAnimation(WifiConnectForVcooActivityV2.this.rotateAnimation);
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_device_connect_status, WifiConnectForVcooActivityV2.this.ivDeviceConnectStatus);
                        WifiConnectForVcooActivityV2.this.tvSendDataToDevice.setVisibility(0);
                        WifiConnectForVcooActivityV2.this.tvSendDataToDevice.setText("向设备传输信息中...");
                        WifiConnectForVcooActivityV2.this.ivSendDataToDevice.setVisibility(0);
                        WifiConnectForVcooActivityV2.this.tvConnectStatus.setText("设备正在连接网络，此过程可能持续1-2分钟请稍候...");
                        return;
                    }
                    // A step-1 failure shows the network checklist and the retry button. Steps 2
                    // and 3 stay hidden.
                    ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_head_3, WifiConnectForVcooActivityV2.this.ivHead);
                    WifiConnectForVcooActivityV2.this.tvDeviceConnectStatus.setText("设备连接失败");
                    WifiConnectForVcooActivityV2.this.ivDeviceConnectStatus.setImageResource(R.mipmap.ic_wifi_connect_iv_device_connect_status_2);
                    WifiConnectForVcooActivityV2.this.tvFailHint.setVisibility(0);
                    WifiConnectForVcooActivityV2.this.tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.WiFi密码输入正确\n2.路由器正常连接外网且网络状况良好\n3.手机正常连接网络\n4.WiFi是2.4GHz网络\n5.手机打开蓝牙\n6.选择设备正确");
                    WifiConnectForVcooActivityV2.this.tvConnectStatus.setText("设备添加失败");
                    WifiConnectForVcooActivityV2.this.tvSubmit.setText("重新添加");
                    WifiConnectForVcooActivityV2.this.tvSubmit.setVisibility(0);
                    ((ConstraintLayout.LayoutParams) WifiConnectForVcooActivityV2.this.tvSubmit.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10.0f);
                    WifiConnectForVcooActivityV2.this.tvQuit.setVisibility(0);
                    WifiConnectForVcooActivityV2.this.tvConfigHint.setVisibility(8);
                } else if (i == 2) {
                    // Step-2 results are one-shot too, so the configurator watchdog firing after
                    // the configurator already reported changes nothing.
                    if (WifiConnectForVcooActivityV2.this.step2Done) {
                        return;
                    }
                    WifiConnectForVcooActivityV2.this.step2Done = true;
                    WifiConnectForVcooActivityV2.this.ivSendDataToDevice.clearAnimation();
                    if (isSuccess) {
                        WifiConnectForVcooActivityV2.this.tvSendDataToDevice.setText("向设备传输信息成功");
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_head_4, WifiConnectForVcooActivityV2.this.ivHead);
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_device_connect_status, WifiConnectForVcooActivityV2.this.ivSendDataToDevice);
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_device_connect_status, WifiConnectForVcooActivityV2.this.ivDeviceConnectStatus);
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_send_data_to_device, WifiConnectForVcooActivityV2.this.ivDeviceConnectToWifi);
                        WifiConnectForVcooActivityV2.this.ivDeviceConnectToWifi.startAnimation(WifiConnectForVcooActivityV2.this.rotateAnimation);
                        WifiConnectForVcooActivityV2.this.tvDeviceConnectToWifi.setVisibility(0);
                        WifiConnectForVcooActivityV2.this.ivDeviceConnectToWifi.setVisibility(0);
                        // On the goBind path the device identity comes from the "deviceName" and
                        // "pKey" extras. The first and fourth strings of this switch fill
                        // productInfo for the default bind shape. The second and third put a
                        // single XDevice into xlinkDevices for the first bind shape.
                        if (WifiConnectForVcooActivityV2.this.goBind) {
                            if (WifiConnectForVcooActivityV2.this.productModel.moduleBrandList.size() > 1) {
                                ToastUtils.showShort("当前是混合模块的配置");
                            } else {
                                String str2 = WifiConnectForVcooActivityV2.this.productModel.moduleBrandList.get(0);
                                char c2 = 65535;
                                switch (str2) {
                                    case "雅观":
                                        c2 = 0;
                                        break;
                                    case "博联协议":
                                        c2 = 1;
                                        break;
                                    case "北鱼协议":
                                        c2 = 2;
                                        break;
                                    case "VeeLink":
                                        c2 = 3;
                                        break;
                                }
                                if (c2 == 0 || c2 == 3) {
                                    WifiConnectForVcooActivityV2.this.productInfo = new CmdReciveProductInfo();
                                    WifiConnectForVcooActivityV2.this.productInfo.DEVNAME = WifiConnectForVcooActivityV2.this.getIntent().getStringExtra("deviceName");
                                    WifiConnectForVcooActivityV2.this.productInfo.PKEY = WifiConnectForVcooActivityV2.this.getIntent().getStringExtra("pKey");
                                } else if (c2 == 1 || c2 == 2) {
                                    WifiConnectForVcooActivityV2.this.xlinkDevices.clear();
                                    XDevice xDevice = new XDevice();
                                    xDevice.setProductId(WifiConnectForVcooActivityV2.this.getIntent().getStringExtra("pKey"));
                                    xDevice.setMacAddress(WifiConnectForVcooActivityV2.this.getIntent().getStringExtra("deviceName"));
                                    WifiConnectForVcooActivityV2.this.xlinkDevices.add(xDevice);
                                } else {
                                    ToastUtils.showShort("没有找到" + WifiConnectForVcooActivityV2.this.productModel.moduleBrandList.get(0) + "的协议");
                                }
                            }
                            // bindDevice runs even after the mixed-list or unknown-brand toast;
                            // bindDevice then decides on its own whether anything is sent.
                            WifiConnectForVcooActivityV2.this.bindDevice();
                            return;
                        } else if (WifiConnectForVcooActivityV2.this.continueFlow) {
                            WifiConnectForVcooActivityV2.this.dispatchConnectByBrand();
                            return;
                        } else {
                            return;
                        }
                    }
                    // A step-2 failure also stops all VcooLinkV3 work and shows the device-side
                    // checklist.
                    ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_head_2, WifiConnectForVcooActivityV2.this.ivHead);
                    WifiConnectForVcooActivityV2.this.tvSendDataToDevice.setText("向设备传输信息失败");
                    WifiConnectForVcooActivityV2.this.ivSendDataToDevice.setImageResource(R.mipmap.ic_wifi_connect_iv_device_connect_status_2);
                    WifiConnectForVcooActivityV2.this.tvFailHint.setVisibility(0);
                    WifiConnectForVcooActivityV2.this.tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.家庭WiFi是2.4GHz网络\n4.手机正常连接WiFi，和设备距离适中");
                    WifiConnectForVcooActivityV2.this.tvConnectStatus.setText("设备添加失败");
                    WifiConnectForVcooActivityV2.this.tvSubmit.setText("重新添加");
                    WifiConnectForVcooActivityV2.this.tvSubmit.setVisibility(0);
                    ((ConstraintLayout.LayoutParams) WifiConnectForVcooActivityV2.this.tvSubmit.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10.0f);
                    WifiConnectForVcooActivityV2.this.tvQuit.setVisibility(0);
                    VcooLinkV3.getInstance().stopAll(true);
                    WifiConnectForVcooActivityV2.this.tvConfigHint.setVisibility(8);
                } else if (i == 3) {
                    // Both step-3 outcomes stop VcooLinkV3, hide the hint and show the submit
                    // button, whose label and target then depend on bindSuccess.
                    if (WifiConnectForVcooActivityV2.this.step3Done) {
                        return;
                    }
                    WifiConnectForVcooActivityV2.this.step3Done = true;
                    WifiConnectForVcooActivityV2.this.ivDeviceConnectToWifi.clearAnimation();
                    WifiConnectForVcooActivityV2.this.tvSubmit.setVisibility(0);
                    WifiConnectForVcooActivityV2.this.tvConfigHint.setVisibility(8);
                    VcooLinkV3.getInstance().stopAll(true);
                    if (isSuccess) {
                        WifiConnectForVcooActivityV2.this.tvDeviceConnectToWifi.setText("设备连接网络成功");
                        WifiConnectForVcooActivityV2.this.bindSuccess = true;
                        ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_head, WifiConnectForVcooActivityV2.this.ivHead);
                        // Success posts "Event_Vcoo_Device_List" on the default EventBus for any
                        // subscriber of that tag, then records the network as the selected saved
                        // entry.
                        EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List", ""));
                        WifiConnectForVcooActivityV2.this.tvConnectStatus.setText("设备添加成功");
                        WifiConnectForVcooActivityV2.this.ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_wifi_connect_iv_device_connect_status);
                        // Saved networks are stored as a JSON list; a null parse result starts an
                        // empty list.
                        ArrayList<VcooWifiInfo> vcooWifiInfoArrayList = (ArrayList) GsonUtils.fromJson(SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST"), new TypeToken<ArrayList<VcooWifiInfo>>() {
                        }.getType());
                        if (vcooWifiInfoArrayList == null) {
                            vcooWifiInfoArrayList = new ArrayList<>();
                        }
                        for (VcooWifiInfo vcooWifiInfo : vcooWifiInfoArrayList) {
                            vcooWifiInfo.isSelect = false;
                        }
                        // Leaving the loop with break right after remove matters: advancing the
                        // for-each iterator after the list changed would throw
                        // ConcurrentModificationException.
                        for (VcooWifiInfo vcooWifiInfo2 : vcooWifiInfoArrayList) {
                            if (vcooWifiInfo2.SSID.equals(WifiConnectForVcooActivityV2.this.wifiInfo.SSID)) {
                                vcooWifiInfoArrayList.remove(vcooWifiInfo2);
                                break;
                            }
                        }
                        // The current network is appended as the only selected entry. Example:
                        // saved [A selected, B] with current SSID B becomes [A, B selected].
                        WifiConnectForVcooActivityV2.this.wifiInfo.isSelect = true;
                        vcooWifiInfoArrayList.add(WifiConnectForVcooActivityV2.this.wifiInfo);
                        SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(SysUtils.removeDuplicateList(vcooWifiInfoArrayList)));
                        WifiConnectForVcooActivityV2.this.tvSubmit.setText("下一步");
                        return;
                    }
                    // A step-3 failure shows step 2 as passed, step 3 as failed, and the network
                    // checklist with the retry button.
                    ImageLoader.load(WifiConnectForVcooActivityV2.this.mContext, R.mipmap.ic_wifi_connect_iv_head_3, WifiConnectForVcooActivityV2.this.ivHead);
                    WifiConnectForVcooActivityV2.this.tvDeviceConnectToWifi.setText("设备连接网络失败");
                    WifiConnectForVcooActivityV2.this.ivSendDataToDevice.setImageResource(R.mipmap.ic_wifi_connect_iv_device_connect_status);
                    WifiConnectForVcooActivityV2.this.ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_wifi_connect_iv_device_connect_status_2);
                    WifiConnectForVcooActivityV2.this.tvFailHint.setVisibility(0);
                    WifiConnectForVcooActivityV2.this.tvSubmit.setText("重新添加");
                    WifiConnectForVcooActivityV2.this.tvFailHint.setText("添加设备失败，请检查并确认以下项\n1.WiFi密码输入正确\n2.路由器正常连接外网且网络状况良好\n3.手机正常连接网络\n4.WiFi是2.4GHz网络\n5.手机打开蓝牙\n6.选择设备正确");
                    WifiConnectForVcooActivityV2.this.tvConnectStatus.setText("设备添加失败");
                    WifiConnectForVcooActivityV2.this.tvSubmit.setVisibility(0);
                    ((ConstraintLayout.LayoutParams) WifiConnectForVcooActivityV2.this.tvSubmit.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10.0f);
                    WifiConnectForVcooActivityV2.this.tvQuit.setVisibility(0);
                }
            }
        });
    }

    // Reopens the access-point guide with the same extras plus isFirst set to false, so coming
    // back to this screen takes the repeat branch of startFirstConnect. It needs the launching
    // intent to carry extras.
    private void openGuideApPage() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        bundle.putBoolean("isFirst", false);
        readyGo(GuideAPConnectActivityV2.class, bundle);
        finish();
    }

    // Runs the smart-link sender with the current SSID, BSSID, the given password and timeout on a
    // new background thread. Exceptions are only printed, and this method reports no step result
    // itself.
    private void sendConfigInThread(final String password, final int timeoutSeconds) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AirkissWifiSmartLinker.getInstance().setAppNetConfig(WifiConnectForVcooActivityV2.this.mContext, WifiConnectForVcooActivityV2.this.wifiInfo.SSID, WifiConnectForVcooActivityV2.this.wifiInfo.BSSID, password, timeoutSeconds, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // Shows the prompt that leads to location settings: cancel only dismisses the loading dialog,
    // confirm opens the system location settings. The dialog is shown only while hidden and after
    // permissions are granted. A resume before the grant therefore shows nothing, and onGranted
    // checks again.
    private void showLocationDialog() {
        if (this.locationDialog == null) {
            this.locationDialog = DialogUtil.alert(this, R.string.prompt, R.string.str_wifi_connect_for_factory_permission_dialog, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog commonDialog) {
                    WifiConnectForVcooActivityV2.this.dismissLoadDialog();
                }
            }, new CocoaDialogAction.OnClickListener() {
                @Override
                public void onClick(CocoaDialog commonDialog) {
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    intent.addFlags(268435456);
                    WifiConnectForVcooActivityV2.this.startActivity(intent);
                }
            });
        }
        if (!this.locationDialog.isShowing() && this.permissionGranted) {
            this.locationDialog.show();
        }
    }

    // Starts the access-point exchange through VcooLinkV3, using the model's hotspot name prefix
    // and product key. Its callbacks resolve steps 1 and 2 and may start discovery; every callback
    // except onLinkResult switches to the main thread first.
    private void startApConnect() {
        Log.e(this.logTag, "VLink模组连接的设备AP热点开头:" + this.productModel.wifiIncludeContent);
        VcooLinkV3.getInstance().init(this.mContext);
        VcooLinkV3.getInstance().setConfigListener(new VcooLinkV3.VcooConfigListener() {
            @Override
            public void onLinkResult(boolean isSuccess) {
                // Only the first-attempt path creates configTimeoutTimer, so this guard keeps the
                // repeat path from touching a timer that does not exist.
                if (WifiConnectForVcooActivityV2.this.isFirst) {
                    WifiConnectForVcooActivityV2.this.linkSuccess = isSuccess;
                    if (WifiConnectForVcooActivityV2.this.linkSuccess) {
                        // Calling cancel and then onFinish by hand resolves step 1 immediately
                        // instead of after 30 seconds. The cancelled timer cannot fire a second
                        // time.
                        WifiConnectForVcooActivityV2.this.configTimeoutTimer.cancel();
                        WifiConnectForVcooActivityV2.this.configTimeoutTimer.onFinish();
                    } else {
                        // A failed link on the first attempt leaves this screen for the AP guide.
                        WifiConnectForVcooActivityV2.this.openGuideApPage();
                    }
                }
            }

            @Override
            public void onNoHotspot() {
                WifiConnectForVcooActivityV2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("没有找到对应的产品热点");
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
                    }
                });
            }

            @Override
            public void onProductInfo(final boolean findProductInfo, final CmdReciveProductInfo info, final boolean quickConnect, final boolean findSuitableHotspot) {
                WifiConnectForVcooActivityV2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reported match succeeds step 2 and keeps the info. Without a match
                        // there are three cases: a different product key, an unstable hotspot, or
                        // a quick connect that goes straight to discovery.
                        if (findProductInfo) {
                            WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 2);
                            WifiConnectForVcooActivityV2.this.productInfo = info;
                        } else {
                            // Example: model key "K1" and reported PKEY "K2" keep the info and
                            // clear continueFlow. Step 2 then shows success and step 3 fails, so
                            // no discovery starts.
                            if (info != null && !TextUtils.isEmpty(info.PKEY) && !WifiConnectForVcooActivityV2.this.productModel.productKey.equals(info.PKEY)) {
                                WifiConnectForVcooActivityV2.this.productInfo = info;
                                WifiConnectForVcooActivityV2.this.continueFlow = false;
                                WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 2);
                                WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                            } else {
                                WifiConnectForVcooActivityV2.this.productInfo = info;
                                // Step 2 fails unless quickConnect is set and no suitable hotspot
                                // was found. In that case step 2 succeeds and discovery is
                                // dispatched directly.
                                if (!quickConnect || findSuitableHotspot) {
                                    ToastUtils.showShort("连接热点不稳定");
                                    WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
                                } else {
                                    ToastUtils.showShort("直接搜索");
                                    WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 2);
                                    WifiConnectForVcooActivityV2.this.dispatchConnectByBrand();
                                }
                            }
                            // In debug or test builds, a product key mismatch also opens a dialog
                            // showing both keys.
                            if ((APP.isDebugMode() || APP.isTestMode()) && info != null && !WifiConnectForVcooActivityV2.this.productModel.productKey.equals(info.PKEY)) {
                                NormalMsgDialog dialog = new NormalMsgDialog(WifiConnectForVcooActivityV2.this.mContext);
                                dialog.tvContent.setText("选错产品啦你 入口：" + WifiConnectForVcooActivityV2.this.productModel.productKey + " 被配网产品:" + info.PKEY);
                                dialog.showPopupWindow();
                            }
                        }
                    }
                });
            }

            @Override
            public void onStatus(String status) {
                WifiConnectForVcooActivityV2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onTimeout() {
                // The exchange timing out fails step 2 with a toast.
                WifiConnectForVcooActivityV2.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("配网超时");
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
                    }
                });
            }
        });
        VcooLinkV3.getInstance().startConfig(this.mContext, this.wifiInfo, this.wifiInfo.passWord, this.productModel.wifiIncludeContent, this.productModel.productKey, true, false, 25);
    }

    // Polls the cloud once per second for searchSeconds seconds, asking whether the device named
    // in productInfo has come online; the first match binds. A tick does nothing while the phone
    // reports no BSSID or productInfo is null.
    private void startCloudSearch() {
        this.searchCountdown = new CountDownTimer(this.searchSeconds * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                SearchDeviceFromCloud.MD5Parms needParms = new SearchDeviceFromCloud.MD5Parms();
                if (TextUtils.isEmpty(WifiInfoHelper.getConnectionInfo(WifiConnectForVcooActivityV2.this.mContext).getBSSID()) || WifiConnectForVcooActivityV2.this.productInfo == null) {
                    return;
                }
                // The discovery key comes from the device's BSSID without colons plus its token.
                // The JSON of that pair is MD5-hashed, lower-cased and cut to the first 14 hex
                // characters. Example: BSSID "AA:BB:CC:DD:EE:FF" enters as "AABBCCDDEEFF", and the
                // 32-character digest keeps its first 14 characters.
                needParms.BSSID = WifiConnectForVcooActivityV2.this.productInfo.BSSID.replaceAll(":", "");
                needParms.Token = WifiConnectForVcooActivityV2.this.productInfo.TOKEN;
                TreeMap<String, Object> stringObjectTreeMap = new TreeMap<>();
                stringObjectTreeMap.put("accessToken", APP.getAccessToken());
                stringObjectTreeMap.put("deviceDiscoverKey", EncryptUtils.encryptMD5ToString(GsonUtils.toJson(needParms)).toLowerCase().substring(0, 14));
                stringObjectTreeMap.put("timestamp", SysUtils.getTime());
                stringObjectTreeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
                // Without a DEVNAME the name comes from xlinkDevices, which must then hold at
                // least one device.
                if (WifiConnectForVcooActivityV2.this.productInfo == null || TextUtils.isEmpty(WifiConnectForVcooActivityV2.this.productInfo.DEVNAME)) {
                    stringObjectTreeMap.put("deviceName", WifiConnectForVcooActivityV2.this.xlinkDevices.get(0).getMacAddress());
                } else {
                    stringObjectTreeMap.put("deviceName", WifiConnectForVcooActivityV2.this.productInfo.DEVNAME);
                }
                // The sign is computed last, over the other five sorted entries.
                stringObjectTreeMap.put("sign", SysUtils.getMD5Sign(stringObjectTreeMap, Const.ACCESS_KEY_SECRET));
                Log.e(WifiConnectForVcooActivityV2.this.logTag, "=============================  云端请求发现设备   ==================================");
                // the access token is kept out of the log
                TreeMap<String, Object> logMap = new TreeMap<>(stringObjectTreeMap);
                logMap.remove("accessToken");
                Log.e(WifiConnectForVcooActivityV2.this.logTag, GsonUtils.toJson(logMap));
                WifiConnectForVcooActivityV2.this.apiService.searchDeviceFromCloud(stringObjectTreeMap).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<SearchDeviceFromCloud>>(WifiConnectForVcooActivityV2.this.mContext, WifiConnectForVcooActivityV2.this.mTransformer) {
                    @Override
                    public void onNext(RespMsg<SearchDeviceFromCloud> t) {
                        try {
                            super.onNext(t);
                            if (t.code != 200) {
                                return;
                            }
                            if (t.data == null) {
                                Log.e(WifiConnectForVcooActivityV2.this.logTag, "=============================  没有发现了设备   ==================================");
                                return;
                            }
                            CmdReciveFindDevice device = new CmdReciveFindDevice();
                            device.CLOUDC = "SUC";
                            device.PKEY = t.data.productKey;
                            device.TEMPID = t.data.deviceName;
                            // Only the first cloud hit binds: the returned name must equal DEVNAME
                            // and nothing may have been found yet. CLOUDC is preset to "SUC" so
                            // addFoundDevice keeps the device, which also stops the UDP side from
                            // binding a second time.
                            if (WifiConnectForVcooActivityV2.this.productInfo.DEVNAME.equals(t.data.deviceName) && WifiConnectForVcooActivityV2.this.foundDevices.size() == 0) {
                                if (WifiConnectForVcooActivityV2.this.bindTimer != null) {
                                    WifiConnectForVcooActivityV2.this.bindTimer.cancel();
                                    WifiConnectForVcooActivityV2.this.bindTimer.onFinish();
                                }
                                Log.e(WifiConnectForVcooActivityV2.this.logTag, "=============================  云端 ====发现了设备   ==================================");
                                WifiConnectForVcooActivityV2.this.addFoundDevice(device);
                                WifiConnectForVcooActivityV2.this.bindDevice();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFinish() {
                // Shared end of the search, reached when the countdown expires or by a manual
                // call. It stops both Timers, closes the UDP sockets, and fails step 3 only when
                // nothing was found.
                if (WifiConnectForVcooActivityV2.this.cloudTimer != null) {
                    WifiConnectForVcooActivityV2.this.cloudTimer.cancel();
                }
                if (WifiConnectForVcooActivityV2.this.udpSearchTimer != null) {
                    WifiConnectForVcooActivityV2.this.udpSearchTimer.cancel();
                }
                WifiConnectForVcooActivityV2.this.closeUdpSockets();
                if (WifiConnectForVcooActivityV2.this.foundDevices.size() == 0) {
                    ToastUtils.showShort("没有搜索到设备");
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                }
            }
        };
        this.searchCountdown.start();
    }

    // First step after initData: chooses how to send the credentials from the first brand string
    // and from isFirst. Both branches use the same mapping. They differ only in how the
    // access-point path begins: a 30-second link timer on the first attempt, or a check that the
    // phone already sits on the device hotspot on a repeat. A mixed list toasts and stops before
    // either.
    private void startFirstConnect() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // configBeginTime and connectType are written into the Bundle taken from getExtras.
        bundle.putString("configBeginTime", SysUtils.getTime());
        bundle.putInt("connectType", 1);
        if (this.productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
            return;
        }
        if (this.isFirst) {
            String str = this.productModel.moduleBrandList.get(0);
            char c = 65535;
            switch (str) {
                case "雅观":
                    c = 0;
                    break;
                case "博联协议":
                    c = 1;
                    break;
                case "北鱼协议":
                    c = 2;
                    break;
                case "VeeLink":
                    c = 3;
                    break;
            }
            // c = 0 and c = 3 fall through to the access-point path below. c = 1 sends by smart
            // link for 60 seconds. c = 2 marks step 1 done and starts the configurators.
            if (c != 0) {
                if (c == 1) {
                    sendConfigInThread(this.wifiInfo.passWord, 60);
                    return;
                }
                if (c == 2) {
                    onConnectStepResult(true, 1);
                    // When y_2.k() returns true both configurator methods run, fallback first;
                    // otherwise only the direct one runs.
                    if (y_2.k()) {
                        startWifiConfigFallback();
                        startWifiConfigDirect();
                        return;
                    } else {
                        startWifiConfigDirect();
                        return;
                    }
                }
                if (c != 3) {
                    ToastUtils.showShort("没有找到" + this.productModel.moduleBrandList.get(0) + "的协议");
                    return;
                }
            }
            // The link gets 30 seconds. onLinkResult may end the timer early. At expiry step 1
            // succeeds if linkSuccess was set; otherwise the AP guide opens.
            this.configTimeoutTimer = new CountDownTimer(30000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (WifiConnectForVcooActivityV2.this.linkSuccess) {
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 1);
                    } else {
                        WifiConnectForVcooActivityV2.this.openGuideApPage();
                    }
                }
            };
            this.configTimeoutTimer.start();
            startApConnect();
            return;
        }
        String str2 = this.productModel.moduleBrandList.get(0);
        char c2 = 65535;
        switch (str2) {
            case "雅观":
                c2 = 0;
                break;
            case "博联协议":
                c2 = 1;
                break;
            case "北鱼协议":
                c2 = 2;
                break;
            case "VeeLink":
                c2 = 3;
                break;
        }
        if (c2 != 0) {
            if (c2 == 1) {
                sendConfigInThread(this.wifiInfo.passWord, 60);
                return;
            }
            if (c2 == 2) {
                onConnectStepResult(true, 1);
                if (y_2.k()) {
                    startWifiConfigFallback();
                    startWifiConfigDirect();
                    return;
                } else {
                    startWifiConfigDirect();
                    return;
                }
            }
            if (c2 != 3) {
                ToastUtils.showShort("没有找到" + this.productModel.moduleBrandList.get(0) + "的协议");
                return;
            }
        }
        // On a repeat attempt the phone must already be connected to the device's hotspot: a
        // matching SSID passes step 1 and starts the exchange, and anything else fails step 1.
        if (this.wifiManager.getConnectionInfo().getSSID().equals(this.deviceApSsid)) {
            onConnectStepResult(true, 1);
            startApConnect();
        } else {
            onConnectStepResult(false, 1);
        }
    }

    // UDP and cloud discovery run side by side. Both check foundDevices before binding, so
    // whichever finds the device first binds.
    private void startSearch() {
        startUdpSearch();
        startCloudSearch();
    }

    // Same scan as startXlinkScan, but with a caller-chosen timeout in seconds and no watchdog.
    // Completion and error only log, so this scan never fails step 3 itself; a match against the
    // upper-cased deviceMac binds.
    private void startSyncScan(int timeoutSeconds) {
        // The cloud client is initialised with fixed debug settings before every scan.
        CloudInitHelper.init(new CloudInitHelper.CloudConfigBuilder(this).setDebug(true).setSslEnabled(false).setCloudServer("http://203.0.113.10", 80).setMqttServer("mqtt.example", 1883), this);
        Task task = this.scanTask;
        if (task != null && !task.isCanceled()) {
            this.scanTask.cancel();
        }
        Log.e(this.logTag, "开始同步云智易搜索id为：" + this.productModel.productKey);
        // Scans for the model's product key, or for productEntity.productId when that key is
        // empty.
        this.scanTask = XLinkScanDeviceTask.newBuilder().setProductIds(TextUtils.isEmpty(this.productModel.productKey) ? this.productEntity.productId : this.productModel.productKey).setTimeout(timeoutSeconds * 1000).setScanDeviceListener(new XLinkScanDeviceListener() {
            @Override
            public void onComplete(Void args) {
            }

            @Override
            public void onError(XLinkCoreException e) {
                Log.e(WifiConnectForVcooActivityV2.this.logTag, "同步搜索方法：" + e.getErrorDescStr());
            }

            @Override
            public void onScanResult(XDevice xDevice) {
                Log.e(WifiConnectForVcooActivityV2.this.logTag, "云智易搜索到设备了Together" + xDevice.getMacAddress());
                if (xDevice.getMacAddress().equals(WifiConnectForVcooActivityV2.this.deviceMac.toUpperCase()) && WifiConnectForVcooActivityV2.this.xlinkDevices.size() == 0) {
                    WifiConnectForVcooActivityV2.this.xlinkDevices.add(xDevice);
                    WifiConnectForVcooActivityV2.this.bindDevice();
                }
            }

            @Override
            public void onStart() {
            }
        }).build();
        // The task starts one second later on a Handler tied to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XLinkSDK.startTask(WifiConnectForVcooActivityV2.this.scanTask);
            }
        }, 1000L);
    }

    // Starts the VcooLinkV3 UDP search for searchSeconds seconds, then registers the listener that
    // binds on the first matching device or fails step 3 when the search ends empty.
    private void startUdpSearch() {
        VcooLinkV3.getInstance().startSearch(this.mContext, this.wifiInfo, this.searchSeconds);
        VcooLinkV3.getInstance().setSearchListener(new VcooLinkV3.VcooSearchListener() {
            @Override
            public void onSearchFinish() {
                if (WifiConnectForVcooActivityV2.this.foundDevices.size() == 0) {
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                }
            }

            @Override
            public void onDeviceFound(CmdReciveFindDevice device) {
                // A device is accepted when its TEMPID equals productInfo's TMPID and nothing has
                // been found. Cloud polling is then ended through searchCountdown's onFinish
                // before binding, so productInfo and searchCountdown must both be set.
                if (WifiConnectForVcooActivityV2.this.productInfo.TMPID.equals(device.TEMPID) && WifiConnectForVcooActivityV2.this.foundDevices.size() == 0) {
                    Log.e(WifiConnectForVcooActivityV2.this.logTag, "=============================  udp发现了设备   ==================================");
                    WifiConnectForVcooActivityV2.this.addFoundDevice(device);
                    WifiConnectForVcooActivityV2.this.searchCountdown.cancel();
                    WifiConnectForVcooActivityV2.this.searchCountdown.onFinish();
                    WifiConnectForVcooActivityV2.this.bindDevice();
                }
            }
        });
    }

    // Scans for the product through XLinkSDK and binds the device whose MAC equals deviceMac.
    // Completion or error with nothing found fails step 3, and a 62-second watchdog cancels a scan
    // that ran too long.
    private void startXlinkScan() {
        CloudInitHelper.init(new CloudInitHelper.CloudConfigBuilder(this).setDebug(true).setSslEnabled(false).setCloudServer("http://203.0.113.10", 80).setMqttServer("mqtt.example", 1883), this);
        Task task = this.scanTask;
        if (task != null && !task.isCanceled()) {
            this.scanTask.cancel();
        }
        // The watchdog runs a bit longer than the scan: the task starts after a 1-second delay and
        // times out 60 seconds later, at about 61 seconds. So at 62 seconds this cancels only a
        // task still running with nothing found.
        final CountDownTimer scanTimeoutTimer = new CountDownTimer(62000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (WifiConnectForVcooActivityV2.this.scanTask != null && !WifiConnectForVcooActivityV2.this.scanTask.isCanceled() && WifiConnectForVcooActivityV2.this.xlinkDevices.size() == 0) {
                    WifiConnectForVcooActivityV2.this.scanTask.cancel();
                }
            }
        };
        scanTimeoutTimer.start();
        Log.e(this.logTag, "开始正常云智易搜索id为：" + this.productModel.productKey);
        this.scanTask = XLinkScanDeviceTask.newBuilder().setProductIds(TextUtils.isEmpty(this.productModel.productKey) ? this.productEntity.productId : this.productModel.productKey).setTimeout(60000).setScanDeviceListener(new XLinkScanDeviceListener() {
            @Override
            public void onComplete(Void args) {
                if (WifiConnectForVcooActivityV2.this.xlinkDevices.size() == 0) {
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                }
            }

            @Override
            public void onError(XLinkCoreException e) {
                Log.e(WifiConnectForVcooActivityV2.this.logTag, "正常搜索方法：" + e.getErrorDescStr());
                if (WifiConnectForVcooActivityV2.this.xlinkDevices.size() == 0) {
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 3);
                }
            }

            @Override
            public void onScanResult(XDevice xDevice) {
                Log.e(WifiConnectForVcooActivityV2.this.logTag, "云智易搜索到设备了" + xDevice.getMacAddress());
                if (xDevice.getMacAddress().equals(WifiConnectForVcooActivityV2.this.deviceMac.toUpperCase()) && WifiConnectForVcooActivityV2.this.xlinkDevices.size() == 0) {
                    scanTimeoutTimer.cancel();
                    WifiConnectForVcooActivityV2.this.xlinkDevices.add(xDevice);
                    WifiConnectForVcooActivityV2.this.bindDevice();
                }
            }

            @Override
            public void onStart() {
            }
        }).build();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                XLinkSDK.startTask(WifiConnectForVcooActivityV2.this.scanTask);
            }
        }, 1000L);
    }

    // Runs the configurator with a 60-second timeout and its own 60-second watchdog. A result
    // cancels the watchdog and configTimeoutTimer and resolves step 2; a success also stores the
    // upper-cased MAC for the scan match.
    private void startWifiConfigDirect() {
        final VattiDeviceConfiguratorV2 configurator = VattiDeviceConfiguratorV2.getInstance(this.mContext);
        configurator.setConfigureTimeout(60, TimeUnit.SECONDS);
        configurator.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean isSuccess, String mac) {
                if (WifiConnectForVcooActivityV2.this.countDownTimer != null) {
                    WifiConnectForVcooActivityV2.this.countDownTimer.cancel();
                }
                if (WifiConnectForVcooActivityV2.this.configTimeoutTimer != null) {
                    WifiConnectForVcooActivityV2.this.configTimeoutTimer.cancel();
                }
                if (isSuccess) {
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 2);
                    WifiConnectForVcooActivityV2.this.deviceMac = mac.toUpperCase();
                    return;
                }
                WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
            }
        });
        configurator.configure(this.wifiInfo, this.wifiInfo.passWord);
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                VattiDeviceConfiguratorV2 wifiConfigurator = configurator;
                // At expiry a configurator that is still running is cancelled, and step 2 fails
                // only when no MAC arrived, so an earlier success is never overturned.
                if (wifiConfigurator != null && !wifiConfigurator.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    configurator.cancel();
                    if (TextUtils.isEmpty(WifiConnectForVcooActivityV2.this.deviceMac)) {
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
                    }
                }
            }
        };
        this.countDownTimer.start();
    }

    // Same sequence as startWifiConfigDirect, except that its result listener cancels only the
    // watchdog. Both get the configurator through getInstance with the same context.
    private void startWifiConfigFallback() {
        final VattiDeviceConfiguratorV2 configurator = VattiDeviceConfiguratorV2.getInstance(this.mContext);
        configurator.setConfigureTimeout(60, TimeUnit.SECONDS);
        configurator.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean isSuccess, String mac) {
                if (WifiConnectForVcooActivityV2.this.countDownTimer != null) {
                    WifiConnectForVcooActivityV2.this.countDownTimer.cancel();
                }
                if (isSuccess) {
                    WifiConnectForVcooActivityV2.this.onConnectStepResult(true, 2);
                    WifiConnectForVcooActivityV2.this.deviceMac = mac.toUpperCase();
                    return;
                }
                WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
            }
        });
        configurator.configure(this.wifiInfo, this.wifiInfo.passWord);
        this.countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                VattiDeviceConfiguratorV2 wifiConfigurator = configurator;
                if (wifiConfigurator != null && !wifiConfigurator.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    configurator.cancel();
                    if (TextUtils.isEmpty(WifiConnectForVcooActivityV2.this.deviceMac)) {
                        WifiConnectForVcooActivityV2.this.onConnectStepResult(false, 2);
                    }
                }
            }
        };
        this.countDownTimer.start();
    }

    // EventBus subscriber delivered on the main thread. Only the "Event_Device_Configurator" tag
    // is handled, and its isSuccess resolves step 2 like any other step-2 report.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity eventSimpleEntity) {
        if (!"Event_Device_Configurator".equals(eventSimpleEntity.tag)) {
            return;
        }
        if (eventSimpleEntity.isSuccess) {
            onConnectStepResult(true, 2);
        } else {
            onConnectStepResult(false, 2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_connect_for_vcoo_v2;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    // Starts the visible flow: it spins the step-1 icon, reads wifiInfo, deviceAP and goBind, then
    // either starts the first connect or reports steps 1 and 2 as done so the step-2 handler
    // binds. It reaches productModel, so initView must already have run.
    @Override
    protected void initData() {
        this.rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_wifi_connect_rotate_animation);
        ImageLoader.load(this.mContext, R.mipmap.ic_wifi_connect_iv_send_data_to_device, this.ivDeviceConnectStatus);
        this.ivDeviceConnectStatus.startAnimation(this.rotateAnimation);
        // "wifi" is the system service name for the WifiManager.
        this.wifiManager = (WifiManager) this.mContext.getSystemService("wifi");
        this.wifiInfo = (VcooWifiInfo) GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        this.deviceApSsid = getIntent().getStringExtra("deviceAP");
        this.goBind = getIntent().getBooleanExtra("goBind", false);
        ImageLoader.load(this.mContext, R.mipmap.ic_wifi_connect_iv_head_4, this.ivHead);
        if (!this.goBind) {
            this.isFirst = getIntent().getBooleanExtra("isFirst", false);
            startFirstConnect();
            return;
        }
        // Reporting step 1 before step 2 matters: each step's handler loads the next row's icons,
        // and step 2's success branch is what calls bindDevice.
        onConnectStepResult(true, 1);
        onConnectStepResult(true, 2);
    }

    @Override
    protected void initView() {
        // Reset before asking, so the location dialog waits for the grant callback.
        this.permissionGranted = false;
        requestPermissions();
        initLocation();
        // Entity and model must be set here, before initData, because every brand switch reads
        // productModel.
        this.productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        this.productModel = GsonUtils.fromJson(getIntent().getStringExtra("json"), ProductModel.class);
        setTitle(R.string.str_wifi_connect_title);
        this.tvSendDataToDevice.setVisibility(8);
        this.ivSendDataToDevice.setVisibility(8);
        this.tvDeviceConnectToWifi.setVisibility(8);
        this.ivDeviceConnectToWifi.setVisibility(8);
        this.tvConfigHint.setVisibility(8);
        // Debug and test builds add a long press on the header that dumps productInfo as JSON.
        // Returning false leaves the event unconsumed.
        if (APP.isDebugMode() || APP.isTestMode()) {
            this.ivHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (WifiConnectForVcooActivityV2.this.productInfo == null) {
                        ToastUtils.showShort("获取不到设备信息");
                        return false;
                    }
                    NormalMsgDialog dialog = new NormalMsgDialog(WifiConnectForVcooActivityV2.this.mContext);
                    dialog.tvTitle.setText("内测");
                    dialog.tvContent.setText(GsonUtils.toJson(WifiConnectForVcooActivityV2.this.productInfo));
                    dialog.showPopupWindow();
                    return false;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling this opens the add-device guide with the same extras and
        // finishes this screen.
        super.onBackPressed();
        readyGo(GuideAddDeviceActivityV2.class, getIntent().getExtras());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires the @OnClick handler after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the helper that matches the brand, using this method's own mapping: the first and
        // third strings here stop VcooLinkV3, the second stops WifiLinkHelper, and any other
        // string stops neither. Then every timer field is cancelled. It needs productModel with a
        // non-empty list.
        super.onDestroy();
        String str = this.productModel.moduleBrandList.get(0);
        char c = 65535;
        switch (str) {
            case "雅观":
                c = 0;
                break;
            case "北鱼协议":
                c = 1;
                break;
            case "VeeLink":
                c = 2;
                break;
        }
        if (c == 0 || c == 2) {
            VcooLinkV3.getInstance().stopAll(true);
        } else if (c == 1) {
            WifiLinkHelper.getInstance().stop();
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.pendingTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        CountDownTimer countDownTimer3 = this.searchCountdown;
        if (countDownTimer3 != null) {
            countDownTimer3.cancel();
        }
        CountDownTimer countDownTimer4 = this.bindTimer;
        if (countDownTimer4 != null) {
            countDownTimer4.cancel();
        }
        Timer timer = this.cloudTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.udpSearchTimer;
        if (timer2 != null) {
            timer2.cancel();
        }
        CountDownTimer countDownTimer5 = this.configTimeoutTimer;
        if (countDownTimer5 != null) {
            countDownTimer5.cancel();
        }
        WifiManager.MulticastLock multicastLock = this.multicastLock;
        if (multicastLock != null) {
            // The multicast lock is released only if one was stored through setMulticastLock.
            multicastLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check repeats on every resume, so returning from the settings screen with location
        // still off brings the prompt back.
        if (!LocationUtils.isLocationEnabled(this.mContext)) {
            showLocationDialog();
        } else {
            this.wifiManager.isWifiEnabled();
        }
    }

    // Handles the back icon, the left title button and submit; the submit result depends on
    // bindSuccess from step 3.
    @OnClick
    public void onViewClicked(View view) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int id = view.getId();
        if (id != R.id.iv_back) {
            if (id != R.id.tv_left) {
                if (id == R.id.tv_submit) {
                    // After a successful bind, pKey comes from the model for the first two strings
                    // of this switch and from productInfo otherwise, which must then be set.
                    // Example: a success with the fourth string here sends productInfo.PKEY.
                    if (this.bindSuccess) {
                        bundle.putString("deviceId", this.deviceId);
                        String str = this.productModel.moduleBrandList.get(0);
                        char c = 65535;
                        switch (str) {
                            case "北鱼协议":
                                c = 0;
                                break;
                            case "博联协议":
                                c = 1;
                                break;
                            case "VeeLink":
                                c = 2;
                                break;
                            case "雅观":
                                c = 3;
                                break;
                        }
                        if (c == 0 || c == 1) {
                            bundle.putString("pKey", this.productModel.productKey);
                        } else {
                            bundle.putString("pKey", this.productInfo.PKEY);
                        }
                        readyGo(AddDeviceSuccessActivity.class, bundle);
                    } else {
                        // Without a successful bind, submit restarts the guide with goAp false and
                        // finishes this screen.
                        bundle.putBoolean("goAp", false);
                        readyGo(GuideAddDeviceActivityV2.class, bundle);
                        finish();
                    }
                }
            } else {
                // The left title button passes HomeActivity and true to ActivityUtils.g.
                ActivityUtils.g(HomeActivity.class, true);
            }
        } else {
            onBackPressed();
        }
    }

    // Asks for the configuration permissions through PermissionUtils. The rationale path asks
    // again automatically. A grant sets permissionGranted and may show the location prompt. A
    // denial offers the app's settings page.
    private void requestPermissions() {
        PermissionUtils.permission(PermissionGroups.getConfigPermissions()).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest request) {
                // The request is repeated 100 ms later without showing any explanation to the
                // user.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        request.again(true);
                    }
                }, 100L);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> grantedList) {
                WifiConnectForVcooActivityV2.this.permissionGranted = true;
                if (!LocationUtils.isLocationEnabled(WifiConnectForVcooActivityV2.this.mContext)) {
                    WifiConnectForVcooActivityV2.this.showLocationDialog();
                }
            }

            @Override
            public void onDenied(List<String> deniedList, List<String> isAlwaysDeniedList) {
                // The settings dialog appears only when at least one permission was denied. Cancel
                // dismisses both the loading dialog and this dialog.
                if (!deniedList.isEmpty()) {
                    DialogUtil.alert(WifiConnectForVcooActivityV2.this, R.string.prompt, R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            WifiConnectForVcooActivityV2.this.dismissLoadDialog();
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
        }).request();
    }

    // Stores each fix and copies its coordinates into APP as strings. bindDevice reads those when
    // the intent has no "lng" extra.
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            WifiConnectForVcooActivityV2.this.lastLocation = amapLocation;
            if (WifiConnectForVcooActivityV2.this.lastLocation != null) {
                APP.setLongitude("" + WifiConnectForVcooActivityV2.this.lastLocation.getLongitude());
                APP.setLatitude("" + WifiConnectForVcooActivityV2.this.lastLocation.getLatitude());
            }
        }
    };
    // Listener for the sending socket; it only logs.
    private UdpListener sendUdpListener = new UdpListener() {
        @Override
        public void onError(UdpSocket udpSocket, String tag, Exception e) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "onError：" + udpSocket + tag + e);
        }

        @Override
        public void onReceived(UdpSocket udpSocket, UdpPacket packet) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "mSend17603Udp接收了" + packet.getContent());
        }

        @Override
        public void onSent(UdpSocket udpSocket, UdpPacket packet) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "mSend17603Udp发送了" + packet.getContent());
        }

        @Override
        public void onStarted(UdpSocket udpSocket) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "mSend17603Udp已启动");
        }

        @Override
        public void onStopped(UdpSocket udpSocket) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "mSend17603Udp已停止");
        }
    };
    // Listener for the receiving socket. It parses discovery packets and binds on the first one
    // matching productInfo's TMPID, ending cloud polling first as the UDP search listener does.
    private UdpListener recvUdpListener = new UdpListener() {
        @Override
        public void onError(UdpSocket udpSocket, String tag, Exception e) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "onError：" + udpSocket + tag + e);
        }

        @Override
        public void onReceived(UdpSocket udpSocket, UdpPacket packet) {
            try {
                String msg = packet.getContent();
                Log.e("test", "Udp_ReviceMeg:" + msg);
                // The JSON starts at the first '{', so "head{...}" becomes "{...}". A packet
                // without a brace makes indexOf return -1, substring throws, and the outer catch
                // swallows it.
                String json = msg.substring(msg.indexOf("{"), msg.length());
                if (json.contains("DEVB")) {
                    try {
                        // Only packets containing "DEVB" reach this point, and they are parsed
                        // only while udpReceiveCount is above 8.
                        if (WifiConnectForVcooActivityV2.this.udpReceiveCount > 8) {
                            CmdReciveFindDevice cmdReciveFindDevice = GsonUtils.fromJson(json, CmdReciveFindDevice.class);
                            // Same acceptance rule as the UDP search listener. productInfo must be
                            // set, and a parse failure is caught by the inner try.
                            if (WifiConnectForVcooActivityV2.this.productInfo.TMPID.equals(cmdReciveFindDevice.TEMPID) && WifiConnectForVcooActivityV2.this.foundDevices.size() == 0) {
                                Log.e(WifiConnectForVcooActivityV2.this.logTag, "=============================  udp发现了设备   ==================================");
                                WifiConnectForVcooActivityV2.this.addFoundDevice(cmdReciveFindDevice);
                                WifiConnectForVcooActivityV2.this.searchCountdown.cancel();
                                WifiConnectForVcooActivityV2.this.searchCountdown.onFinish();
                                WifiConnectForVcooActivityV2.this.bindDevice();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        @Override
        public void onSent(UdpSocket udpSocket, UdpPacket packet) {
        }

        @Override
        public void onStarted(UdpSocket udpSocket) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "mRecive17603Udp已启动");
        }

        @Override
        public void onStopped(UdpSocket udpSocket) {
            Log.e(WifiConnectForVcooActivityV2.this.logTag, "mRecive17603Udp已停止");
        }
    };
    boolean pendingFlag = false;
    int retryCount = 1;

    // Accessors for the AP connection tasks, observers and timers of this screen.
    static CountDownTimer getConfigTimeoutTimer(WifiConnectForVcooActivityV2 activity) {
        // Returns the 30-second access-point timer, which exists only after a first-attempt start.
        return activity.configTimeoutTimer;
    }

    static CountDownTimer getConfigTimer(WifiConnectForVcooActivityV2 activity) {
        // pendingTimer is reached only through these two accessors and is cancelled in onDestroy.
        return activity.pendingTimer;
    }

    static void setConfigTimer(WifiConnectForVcooActivityV2 activity, CountDownTimer timer) {
        activity.pendingTimer = timer;
    }

    static String getDeviceMac(WifiConnectForVcooActivityV2 activity) {
        return activity.deviceMac;
    }

    static void setDeviceMac(WifiConnectForVcooActivityV2 activity, String mac) {
        // Values stored here should be upper-case: the scan callbacks compare scanned MACs against
        // deviceMac.toUpperCase(), and the watchdogs treat an empty value as "no MAC yet".
        activity.deviceMac = mac;
    }

    static String getLogTag(WifiConnectForVcooActivityV2 activity) {
        return activity.logTag;
    }

    static WifiManager.MulticastLock getMulticastLock(WifiConnectForVcooActivityV2 activity) {
        return activity.multicastLock;
    }

    static void setMulticastLock(WifiConnectForVcooActivityV2 activity, WifiManager.MulticastLock lock) {
        // A lock stored here is released in onDestroy.
        activity.multicastLock = lock;
    }

    static ProductModel getProductModel(WifiConnectForVcooActivityV2 activity) {
        return activity.productModel;
    }

    static VcooWifiInfo getWifiInfo(WifiConnectForVcooActivityV2 activity) {
        return activity.wifiInfo;
    }

    static WifiManager getWifiManager(WifiConnectForVcooActivityV2 activity) {
        return activity.wifiManager;
    }

    static ArrayList<XDevice> getXlinkDevices(WifiConnectForVcooActivityV2 activity) {
        return activity.xlinkDevices;
    }

    static void goToGuideApPage(WifiConnectForVcooActivityV2 activity) {
        // Opens the AP guide with isFirst cleared and finishes this screen.
        activity.openGuideApPage();
    }

    static boolean isFirstLaunch(WifiConnectForVcooActivityV2 activity) {
        return activity.isFirst;
    }

    static boolean isLinkSuccess(WifiConnectForVcooActivityV2 activity) {
        return activity.linkSuccess;
    }

    static void setLinkSuccess(WifiConnectForVcooActivityV2 activity, boolean success) {
        // configTimeoutTimer's onFinish reads this value to decide step 1.
        activity.linkSuccess = success;
    }

    static void setConfigDone(WifiConnectForVcooActivityV2 activity, boolean done) {
        activity.configDone = done;
    }

    static void notifyStepResult(WifiConnectForVcooActivityV2 activity, boolean isSuccess, int step) {
        // Goes through the same one-shot step flags as every internal report, so a repeated step
        // is ignored.
        activity.onConnectStepResult(isSuccess, step);
    }

    static void sendConfigAsync(WifiConnectForVcooActivityV2 activity, String password, int timeoutSeconds) {
        // Starts the smart-link sender on a background thread; it reports no step result itself.
        activity.sendConfigInThread(password, timeoutSeconds);
    }

    static void startSyncScanTask(WifiConnectForVcooActivityV2 activity, int timeoutSeconds) {
        // Starts a scan with the given timeout in seconds, cancelling any scan still running.
        activity.startSyncScan(timeoutSeconds);
    }
}
