package cn.aldevia.vatti.business.device.ui.add;

import org.greenrobot.eventbus.EventBus;

import com.dorrodor.annotation.NeedPermission;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.ble.revice.BleCheckWifiConnectStatusResult;
import cn.aldevia.vatti.bean.ble.revice.BleDeviceInfoResult;
import cn.aldevia.vatti.bean.ble.revice.BleWifiInfoResult;
import cn.aldevia.vatti.bean.ble.send.BleCheckWifiConnectStatus;
import cn.aldevia.vatti.bean.ble.send.BleWifiInfo;
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice;
import cn.aldevia.vatti.bean.wifi.BindDeviceInfo;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.business.device.api.model.DeviceDetailDTO;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.store.DeviceStoreRepository;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.business.web.WebViewActivity;
import cn.aldevia.vatti.databinding.ActivityWifiConnectForVcooV2Binding;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.SensorsUtil;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.ThreadPool;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleConfig;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import androidx.appcompat.app.AlertDialog;

@NeedPermission({
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE})
public class WifiConnectBleConfigActivityV2 extends BaseDatabindActivity<ActivityWifiConnectForVcooV2Binding> {

    // WiFi信息
    private VcooWifiInfo vcooWifiInfo;

    //基础设备信息
    private ProductModelDTO productModel;
    // Prefix joined onto most LogUtil messages in this flow, so its log lines can be filtered
    // together.
    private final String TAG = "Ble Config-";
    private WifiManager mWifiManager;
    // Built once per activity instance; bindDevice uses it for postBindDevice.
    private final DeviceService bindDeviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    // Server id of the bound device, assigned only from a code-200 bind response; it is then
    // posted on LiveEventBus, handed to the success screen and looked up by getNiceName.
    private String deviceId;
    // Set as soon as any 0x10 reply arrives, whatever its res value; sendWifiInfoTimer's onFinish
    // reports error 1007 only while this is still false.
    private boolean isSendWifiInfoSuccess;
    // Set on a 0x12 reply; the device-info timer's onFinish checks it before reporting error 1008.
    private boolean isGetBleDeviceInfoSuccess;
    // Set when a 0x11 reply carries stat bit 2; the status-query timer's onFinish checks it before
    // reporting a timeout.
    private boolean isCheckBleWifiStatusSuccess;
    // Parsed 0x12 reply; bindDevice needs it for the device name and product key, the bind
    // response handler reads its MAC, and the developer long-press dialog shows it as JSON.
    private BleDeviceInfoResult bleDeviceInfo;
    // Taken in initData before the chain starts; bleConnectSuccess drops connections that arrive
    // 10 s or more after it, and step 3 success logs the elapsed seconds from it.
    private long startTime;
    private long endTime;
    private final String deviceAP = "";
    // True only after step 3 succeeds; it switches tvSubmit between opening the success screen and
    // retrying.
    private boolean isBindSuccess = false;
    private Animation mAnimation;
    // Chooses between long-packet handling and 18-byte fragments in checkSendByteV2. It starts
    // from the isSupportLong extra, may be rewritten by checkScanBleDeviceIsRight while it matches
    // scan results, and is cleared by the ROM check in bleConnectSuccess.
    private boolean isSupportLong = false;
    // One-shot latches for connectWifiStatus steps 1 to 3; once one is set, later reports for that
    // step are dropped.
    private boolean isReceiveStep1 = false;
    private boolean isReceiveStep2 = false;
    private boolean isReceiveStep3 = false;
    // True from the start of bleConnectSuccess until a disconnect or connect failure; the
    // status-query timer stops itself and write retries give up while it is false.
    private boolean isBleDeviceConnect = false;
    private int successConut = 0;
    private boolean isShowDialog;
    // Cached devices of the current family, filled on a background thread in initView and searched
    // by getNiceName after binding.
    private List<DeviceDetailDTO> devList;
    private AlertDialog dialogLocationGps;
    // Detail text from the latest 0x11 reply, shown by the status-query timeout in place of code
    // 1009 when present.
    private String errMsg = "";
    // The device being configured, from the bleDevice extra or set by checkScanBleDeviceIsRight on
    // a match; a non-null value also tells the scan listener and the scan guard timer that a
    // device was chosen.
    private BleDevice mBleDevice;
    // Guard timer started by vcooConfig when scanning; it fails step 1 with code 1001 if
    // mBleDevice is still null after 10 s, and bindDevice cancels it.
    private CountDownTimer scanBleTimer;
    // Optional bleDevices extra; when it is non-empty, bleConnect connects to every entry instead
    // of the device it was given.
    private ArrayList<BleDevice> bleDevices;

    @Override
    public void initData() {
        // One rotating animation is passed from icon to icon: connectWifiStatus clears it from the
        // finished step's icon and starts it on the next step's icon.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_progress_bar);
        GlideUtils.loadUrl(this.mContext, R.mipmap.ic_arrow_loading, mViewDataBinding.ivDeviceConnectStatus);
        mViewDataBinding.tvDeviceConnectStatus.setText(R.string.msgWifiConnectForVcooV2DeviceConnectStatus);
        mViewDataBinding.ivDeviceConnectStatus.startAnimation(mAnimation);
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // The SSID and password to send arrive as JSON in the wifiInfo extra; sendWifiInfoTimer
        // and the step 3 success branch both read this object.
        vcooWifiInfo = GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        // In-progress header animation; connectWifiStatus swaps it for the failure or success
        // animation.
        GlideUtils.loadGif(mContext, R.mipmap.ic_send_data_to_vcoo_ing, mViewDataBinding.ivHead);
        // startTime has to be taken before startConfigWifiInfo, because bleConnectSuccess measures
        // its 10 s cut-off from it.
        startTime = System.currentTimeMillis();
        // startConfigWifiInfo dereferences productModel, which initView assigns from the json
        // extra, so it must already be set when this runs.
        startConfigWifiInfo();
    }

    @Override
    public void initImmersionBar() {
        // Light status and navigation bars with dark status-bar icons, and automatic dark mode
        // turned off.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackgroundLight)
                .statusBarColor(R.color.colorBackgroundLight)
                .init();
    }

    @Override
    public void initView() {

        // tvBack gets a SingleClickListener a few lines below, which replaces this listener
        // because a View holds one OnClickListener.
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(this);
        mViewDataBinding.tvSubmit.setOnClickListener(this);
        mViewDataBinding.tvQuit.setOnClickListener(this);
        isShowDialog = false;
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.msgWifiConnectForVcooV2TopTitle);
        // The top-bar back only finishes this screen, unlike onBackPressed, which also reopens
        // GuideAddDeviceActivityV2.
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                WifiConnectBleConfigActivityV2.this.finish();
            }
        });
        // FastBLE retries a failed connect up to 3 times, 1000 ms apart, before calling
        // onConnectFail, so error 1003 appears only after those retries.
        BleManager.getInstance().setReConnectCount(3, 1000);
        productModel = getIntent().getParcelableExtra("json");
        // Only a default; checkScanBleDeviceIsRight can overwrite it while matching a scanned
        // device.
        isSupportLong = getIntent().getBooleanExtra("isSupportLong", false);
        // The rows for steps 2 and 3 stay hidden until connectWifiStatus reveals them.
        mViewDataBinding.tvSendDataToDevice.setVisibility(View.GONE);
        mViewDataBinding.ivSendDataToDevice.setVisibility(View.GONE);
        mViewDataBinding.tvDeviceConnectToWifi.setVisibility(View.GONE);
        mViewDataBinding.ivDeviceConnectToWifi.setVisibility(View.GONE);
        mViewDataBinding.tvConfigHint.setVisibility(View.VISIBLE);
        // Developer builds and phones get a long-press on the header image that shows the raw
        // device-info reply, or a toast when no 0x12 reply has arrived yet.
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            mViewDataBinding.ivHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (bleDeviceInfo == null) {
                        showCustomCenterToast(R.string.msgWifiConnectForVcooV2DeviceConnectStatusGetBleInfoFail);
                        return false;
                    }
                    NormalMsgDialog normalMsgDialog = new NormalMsgDialog(WifiConnectBleConfigActivityV2.this.mContext);
                    normalMsgDialog.tvTitle.setText("内测");
                    normalMsgDialog.tvContent.setText(GsonUtils.toJson(bleDeviceInfo));
                    normalMsgDialog.showPopupWindow();
                    return false;
                }
            });
        }
        // devList stays null until this runnable completes; getNiceName reads it after a
        // successful bind.
        ThreadPool.BACKGROUND.execute(new Runnable() {
            @Override
            public void run() {
                devList = DeviceStoreRepository.INSTANCE.findCacheDevice(AppStoreRepository.INSTANCE.getFamilyId());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Besides the default back handling, reopens GuideAddDeviceActivityV2 with this screen's
        // extras.
        super.onBackPressed();
        readyGo(GuideAddDeviceActivityV2.class, getIntent().getExtras());
        finish();
    }

    // Picks the device to configure: a bleDevice extra is connected to directly, otherwise
    // scanning starts and the first scan result that checkScanBleDeviceIsRight accepts is
    // connected.
    private void vcooConfig() {
        mBleDevice = getIntent().getParcelableExtra("bleDevice");

        if (mBleDevice == null) {
            //没有蓝牙设备携带进来，需要搜索
            LogUtil.e(TAG + "================= 没有蓝牙设备携带进来，需要搜索 ============");
            // Any earlier guard timer is cancelled first, so only one can report error 1001.
            if (scanBleTimer != null) {
                scanBleTimer.cancel();
                scanBleTimer = null;
            }
            // Ticks do nothing; onFinish fails step 1 with code 1001 if no device was accepted
            // within 10 s.
            scanBleTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (mBleDevice == null) {
                        connectWifiStatus(false, 1, "，错误码 1001");
                    }
                }
            }.start();
            // The listener is registered before the scan starts, so results from this scan reach
            // onScanning.
            VcooBleScan.INSTANCE.setVcooBleScanListener(vcooBleScanListenner);
            VcooBleScan.INSTANCE.startScanBleOnce(60);
            // Devices VcooBleScan already holds are checked too, so a device seen before this
            // screen opened can be connected without waiting for a new result; the loop stops at
            // the first match.
            if (!VcooBleScan.INSTANCE.getDeviceArray().isEmpty()) {
                for (VcooBleDevice temp : VcooBleScan.INSTANCE.getDeviceArray()) {
                    if (checkScanBleDeviceIsRight(temp.bleDevice)) {
                        bleConnect(temp.bleDevice);
                        break;
                    }
                }
            }

        } else {
            bleConnect(mBleDevice);
        }
    }


    // Gates configuration on the product's module brand list: more than one brand gives a
    // cannot-parse toast, one of the two accepted brand strings starts vcooConfig, and any other
    // brand is named in an error toast. The list needs at least one entry, since get(0) is read in
    // the else branch.
    private void startConfigWifiInfo() {
        Bundle bundle = getIntent().getExtras();
        bundle.putString("configBeginTime", SysUtils.getTime());
        bundle.putInt("connectType", 1);
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.msgCannotParseTheDevice);
        } else {
            switch (productModel.getModuleBrandList().get(0)) {
                case "VeeLink":
                case "雅观":
                    vcooConfig();
                    break;
                default:
                    showCustomCenterToast(String.format(getString(R.string.msgWifiConnectVWXInternetError), productModel.getModuleBrandList().get(0)));
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Releases the notification, connection and scan whenever the screen is destroyed,
        // whichever step the flow had reached.
        super.onDestroy();
        //断开连接
        stopBle();
    }


    // Undoes the flow's setup: stops notifications on the service and characteristic pair used for
    // notify and writes, disconnects, removes this screen's scan listener, stops scanning and
    // clears all scan listeners. With mBleDevice null only the scan side is torn down.
    private void stopBle() {
        if (mBleDevice != null) {
            BleManager.getInstance().stopNotify(mBleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb");
            BleManager.getInstance().disconnect(mBleDevice);
        }
        if (vcooBleScanListenner != null) {
            VcooBleScan.INSTANCE.removeVcooBleScanListener(vcooBleScanListenner);
        }
        VcooBleScan.INSTANCE.stopScan();
        VcooBleScan.INSTANCE.removeAllVcooBleScanListener();
    }

    // Reuses an existing FastBLE connection when the device is both reported connected and present
    // by MAC in the connected-device list; otherwise it opens new connections. Each path that
    // connects ends in bleConnectSuccess, and connect failures report step 1.
    private void bleConnect(BleDevice bleDevice) {
        try {
            // sleep is static, so this pauses the calling thread for 500 ms; the Thread object is
            // never started.
            Thread thread = new Thread();
            thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Matching by MAC string means a different BleDevice instance for the same hardware still
        // counts as connected.
        boolean inContains = false;
        List<BleDevice> connectedDevices = BleManager.getInstance().getAllConnectedDevice();
        for (BleDevice connected : connectedDevices) {
            if (connected.getMac().equals(bleDevice.getMac())) {
                inContains = true;
            }
        }
        if (BleManager.getInstance().isConnected(bleDevice) && inContains) {
            // A connected device without a GATT object can't be used, so it is disconnected and
            // step 1 fails with code 1002.
            if (BleManager.getInstance().getBluetoothGatt(bleDevice) == null) {
                LogUtil.e(TAG + "=============获取不到当前连接的gatt，先断开再连接=================");
                BleManager.getInstance().disconnect(bleDevice);
                connectWifiStatus(false, 1, "，错误码 1002");
                return;
            }
            LogUtil.e(TAG + "=============当前蓝牙对象已经连接了=================");
            // Reuses the open GATT instead of reconnecting.
            bleConnectSuccess(bleDevice, BleManager.getInstance().getBluetoothGatt(bleDevice));
        } else {
            // When the caller passed a bleDevices list, each entry gets a connect call with an
            // identical callback and the bleDevice argument is not used; any entry that connects
            // runs bleConnectSuccess.
            bleDevices = getIntent().getParcelableArrayListExtra("bleDevices");

            if (bleDevices != null && bleDevices.size() > 0) {
                for (int i = 0; i < bleDevices.size(); i++) {
                    BleManager.getInstance().connect(bleDevices.get(i), new BleGattCallback() {
                        @Override
                        public void onStartConnect() {
                        }

                        @Override
                        public void onConnectFail(final BleDevice bleDevice, BleException exception) {
                            // Clearing the flag stops the status-query timer and write retries
                            // before the failure is shown.
                            isBleDeviceConnect = false;
                            connectWifiStatus(false, 1, "，错误码 1003");
                            LogUtil.e(TAG + "蓝牙连接失败：" + exception.getDescription());
                        }

                        @Override
                        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            bleConnectSuccess(bleDevice, gatt);
                        }

                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            // Only the flag changes here and no status is reported, so a drop is
                            // noticed by the next status-query tick or by a timer's onFinish.
                            isBleDeviceConnect = false;
                            LogUtil.e(TAG + "======== 蓝牙断开连接 ==========");

                        }
                    });
                }
            } else {
                BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                    }

                    @Override
                    public void onConnectFail(final BleDevice bleDevice, BleException exception) {
                        isBleDeviceConnect = false;
                        connectWifiStatus(false, 1, "，错误码 1003");
                        LogUtil.e(TAG + "蓝牙连接失败：" + exception.getDescription());
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        bleConnectSuccess(bleDevice, gatt);
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        isBleDeviceConnect = false;
                        LogUtil.e(TAG + "======== 蓝牙断开连接 ==========");

                    }
                });
            }

        }

    }

    // Prepares the connected device for provisioning: checks the time window, reports step 1,
    // verifies the configuration service and write characteristic, sets up the four
    // CountDownTimers and the notify callback that share reciveData, then starts sending Wi-Fi
    // info. The timers are locals, so treatBleReciveData and bindDevice reach them only as
    // arguments.
    private void bleConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt) {
        // A connection completing 10 s or more after startTime is torn down without a report; the
        // scan guard or a connect failure reports step 1 instead. For example, startTime at 0 and
        // a callback at 12000 ms returns here.
        if (System.currentTimeMillis() - startTime >= 10000) {
            stopBle();
            return;
        }
        // The flag must be true before any timer starts, since writes and status ticks return
        // early while it is false.
        isBleDeviceConnect = true;
        connectWifiStatus(true, 1, "");
        LogUtil.e(TAG + "======== 成功连接蓝牙MAC:+" + bleDevice.getMac() + " ==========");
        BluetoothGattService service = null;
        BluetoothGattCharacteristic characteristic = null;
        // There is no break, so if several services match, the last one is kept.
        for (BluetoothGattService temp : gatt.getServices()) {
            if (VcooBleConfig.SERVICE_UUID.equals(temp.getUuid())) {
                service = temp;
            }
        }
        // Without the service the device can't be provisioned, so it is disconnected and step 2
        // fails with code 1004, even though step 1 was already reported as success above.
        if (service == null) {
            BleManager.getInstance().disconnect(bleDevice);
            connectWifiStatus(false, 2, "，错误码 1004");
            return;
        }
        for (BluetoothGattCharacteristic temp : service.getCharacteristics()) {
            if (VcooBleConfig.CHARACTERISTIC_WRITE_UUID.equals(temp.getUuid())) {
                characteristic = temp;
            }
        }
        if (characteristic == null) {
            BleManager.getInstance().disconnect(bleDevice);
            connectWifiStatus(false, 2, "，错误码 1005");
            return;
        }

        // When long packets are supported, setSplitWriteNum is given 200 before any write.
        // checkSendByteV2 splits long-packet frames at 194 payload bytes.
        if (isSupportLong) {
            BleManager.getInstance().setSplitWriteNum(200);
        }
        //移除扫描监听
        if (vcooBleScanListenner != null) {
            // With the listener removed, later scan results can no longer call bleConnect for a
            // second device.
            VcooBleScan.INSTANCE.removeVcooBleScanListener(vcooBleScanListenner);
        }

        // Priority 1 is BluetoothGatt.CONNECTION_PRIORITY_HIGH, which asks for a shorter
        // connection interval for the frames that follow.
        BleManager.getInstance().requestConnectionPriority(bleDevice, 1);

        // Fragments of a multi-part notification collect here; the notify callback appends to and
        // drains it, and reciveDataTimer empties it when a set stays incomplete.
        final LinkedList<byte[]> reciveData = new LinkedList<>();
        // Started by a successful 0x10 reply. Every second it sends a status query with command
        // 0x11 until stat bit 2, 8 or 9 arrives, bindDevice cancels it, or 60 s pass.
        CountDownTimer sendCheckBleWifiStatusTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clearing here means onFinish can show detail only from a reply newer than the
                // latest query.
                errMsg = "";
                // If the link dropped, finish early: onFinish reports the timeout or the latest
                // error, and cancel stops further ticks.
                if (!isBleDeviceConnect) {
                    onFinish();
                    cancel();
                    return;
                }
                LogUtil.e(TAG + "============== 开始发送 查询 蓝牙配网是否成功==============");

                BleCheckWifiConnectStatus bleCheckWifiConnectStatus = new BleCheckWifiConnectStatus();
                bleCheckWifiConnectStatus.flg = "0";
                bleCheckWifiConnectStatus.tmo = "60";
                // Converting to hex and back yields the same bytes as getBytes(), so success is
                // the JSON payload.
                byte[] success = HexUtil.hexStringToBytes(HexUtil.bytesToHexString(BLJSON.toJSONString(bleCheckWifiConnectStatus).getBytes()));
                // Frame length is payload + 6: two header bytes, command and length, the payload,
                // two CRC bytes. A 20-byte payload gives a 26-byte frame with the CRC at indexes
                // 24 and 25.
                byte[] wifiInfo = new byte[4 + 2 + success.length];
                wifiInfo[0] = (byte) 0xF1;
                // Byte 1 is 0x00 in an unsplit frame; checkSendByteV2 writes fragment numbers into
                // that position when it splits.
                wifiInfo[1] = (byte) (isSupportLong ? 0x00 : 0x00);
                byte[] appTrue = new byte[2 + success.length];
                appTrue[0] = 0x11;
                // The length is stored in one byte, so payloads over 255 bytes wrap around.
                appTrue[1] = (byte) (success.length);
                System.arraycopy(success, 0, appTrue, 2, success.length);
                System.arraycopy(appTrue, 0, wifiInfo, 2, appTrue.length);
                // The CRC covers appTrue, that is command, length and payload, not the 0xF1
                // header, matching the range treatBleReciveData checks on replies.
                byte[] crc = VcooBleConfig.calcCrc16(appTrue);
                wifiInfo[wifiInfo.length - 2] = crc[0];
                wifiInfo[wifiInfo.length - 1] = crc[1];
                checkSendByte(wifiInfo);

                // checkSendByteV2 returns either the whole frame or its fragments, and
                // sendBleDataList writes them in order, retrying each up to 3 times.
                LinkedList<byte[]> bytesList = checkSendByteV2(wifiInfo);
                sendBleDataList(bleDevice, bytesList, 0, 3);
            }

            @Override
            public void onFinish() {
                // A status query that never saw bit 2 ends as a step 3 failure, with the latest
                // reply's detail if there is one, otherwise code 1009.
                if (!isCheckBleWifiStatusSuccess) {
                    //查询超时
                    connectWifiStatus(false, 3, TextUtils.isEmpty(errMsg) ? "，错误码 1009" : errMsg);
                }
            }
        };
        // Started last in this method. Every second for 10 s it resends the Wi-Fi frame until a
        // 0x10 reply cancels it; with no reply by the end, step 2 fails with code 1007.
        CountDownTimer sendWifiInfoTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.e("============== 开始发送 蓝牙配网信息==============" + bleDevice.getMac());

                BleWifiInfo bleWifiInfo = new BleWifiInfo();
                bleWifiInfo.flg = "1";
                bleWifiInfo.tmo = "60";
                bleWifiInfo.ssid = vcooWifiInfo.SSID;
                bleWifiInfo.pwd = vcooWifiInfo.passWord;


                // The payload is JSON text in the platform default charset, UTF-8 on Android, so a
                // non-ASCII SSID takes more bytes than characters.
                byte[] wifiInfoSend = BLJSON.toJSONString(bleWifiInfo).getBytes();
                byte[] wifiInfo = new byte[4 + 2 + wifiInfoSend.length];
                wifiInfo[0] = (byte) 0xF1;
                wifiInfo[1] = (byte) (isSupportLong ? 0x00 : 0x00);
                byte[] appTrue = new byte[2 + wifiInfoSend.length];
                // Command 0x10 marks the Wi-Fi info frame, and the device's reply is routed by the
                // same command byte.
                appTrue[0] = 0x10;
                appTrue[1] = (byte) (wifiInfoSend.length);
                System.arraycopy(wifiInfoSend, 0, appTrue, 2, wifiInfoSend.length);
                System.arraycopy(appTrue, 0, wifiInfo, 2, appTrue.length);
                byte[] crc = VcooBleConfig.calcCrc16(appTrue);
                // If calcCrc16 hands back a single byte, it goes in the last slot with a zero
                // before it, keeping the frame at payload + 6 bytes.
                if (crc.length == 1) {
                    wifiInfo[wifiInfo.length - 2] = (byte) 0x0;
                    wifiInfo[wifiInfo.length - 1] = crc[0];
                } else {
                    wifiInfo[wifiInfo.length - 2] = crc[0];
                    wifiInfo[wifiInfo.length - 1] = crc[1];
                }

                checkSendByte(wifiInfo);
                //发送分包数据
                LinkedList<byte[]> bytesList = checkSendByteV2(wifiInfo);
                sendBleDataList(bleDevice, bytesList, 0, 3);
            }

            @Override
            public void onFinish() {
                if (!isSendWifiInfoSuccess) {
                    //发送超时
                    connectWifiStatus(false, 2, "，错误码 1007");
                }
            }
        };
        // Started once stat bit 2 arrives. Every second for up to 60 s it writes a fixed, prebuilt
        // frame until a 0x12 reply cancels it; otherwise step 3 fails with code 1008.
        CountDownTimer sendGetBleDeviceInfoTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtil.e(TAG + "============== 开始发送 查询 蓝牙设备信息==============");
                // Sent as one write through sendBleData, which retries up to 3 times on failure.
                sendBleData(bleDevice, "F1001200100d", 0, 3);
            }

            @Override
            public void onFinish() {
                if (!isGetBleDeviceInfoSuccess) {
                    //获取 蓝牙设备信息 失败
                    connectWifiStatus(false, 3, "，错误码 1008");
                }

            }
        };
        // Limits how long a partial fragment set lives: when it finishes, 2 s after its latest
        // start, onFinish clears reciveData, so a set missing a fragment can't merge with the next
        // reply.
        final CountDownTimer reciveDataTimer = new CountDownTimer(2 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                reciveData.clear();
            }
        };
        BleNotifyCallback notifyCallback = new BleNotifyCallback() {
            @Override
            public void onNotifySuccess() {
                LogUtil.e(TAG + "=============== 订阅成功 ====================");
            }

            @Override
            public void onNotifyFailure(BleException exception) {

                LogUtil.e(TAG + "================ 订阅失败 ==================");
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                LogUtil.e(TAG + "收到数据:" + HexUtil.bytesToHexString(data));
                // Anything shorter than the two header bytes is ignored.
                if (data == null || data.length < 2) {
                    return;
                }
                // The high nibble of byte 1 is the sender's count of further fragments: 0 means a
                // complete frame and n means n + 1 fragments in total. For example, byte 1 = 0x11
                // gives all = 1, so two fragments are awaited.
                int all = (data[1] & 0xf0) >> 4;
                if (all > 0) {
                    reciveData.add(data);
                    // Restarted on each fragment, so the 2 s clear-out window is measured from the
                    // latest arrival.
                    reciveDataTimer.start();
                    // Completion is judged by count alone, using the total carried by the latest
                    // fragment.
                    if (reciveData.size() == all + 1) {
                        //数据齐了
                        String json = GsonUtils.toJson(reciveData);
                        LinkedList<byte[]> bytesList = GsonUtils.fromJson(json, new TypeToken<LinkedList<byte[]>>() {
                        }.getType());
                        reciveData.clear();
                        LogUtil.e("============收到数据齐了===============");
                        //按包序号排序
                        Collections.sort(bytesList, new Comparator<byte[]>() {
                            @Override
                            public int compare(byte[] o1, byte[] o2) {
                                //o1小于o2返回负数
                                return (o1[1] & 0xf) - (o2[1] & 0xf);
                            }
                        });
                        // In the first fragment, index 2 holds the original command and index 3
                        // the payload length, because fragments carry the frame minus its two
                        // header bytes. A negative length byte means more than 127 and is
                        // rejected.
                        byte[] first = bytesList.get(0);
                        if (first.length < 4 || first[3] < 0) {
                            return;
                        }
                        // Rebuilds a full-size frame of 6 + payload length bytes; indexes 0 and 1
                        // stay zero, and treatBleReciveData never reads them. For example, a
                        // 30-byte payload arrives as fragments with 18 and 16 content bytes that
                        // fill indexes 2 to 35 of a 36-byte array.
                        byte[] bytess = new byte[6 + first[3]];
                        int nowLength = 2;
                        for (int i = 0; i < bytesList.size(); i++) {
                            int partLength = bytesList.get(i).length - 2;
                            // Gives up without a report if a fragment is shorter than its header
                            // or the pieces would overflow the rebuilt frame.
                            if (partLength < 0 || nowLength + partLength > bytess.length) {
                                return;
                            }
                            System.arraycopy(bytesList.get(i), 2, bytess, nowLength, bytesList.get(i).length - 2);
                            nowLength += bytesList.get(i).length - 2;
                        }
                        treatBleReciveData(bleDevice, bytess, sendWifiInfoTimer, sendCheckBleWifiStatusTimer, sendGetBleDeviceInfoTimer, reciveDataTimer);
                    }
                } else {
                    // A single unsplit frame goes straight to the handler.
                    treatBleReciveData(bleDevice, data, sendWifiInfoTimer, sendCheckBleWifiStatusTimer, sendGetBleDeviceInfoTimer, reciveDataTimer);
                }
            }
        };
        // Notifications are subscribed before the first write, so the device's reply to the Wi-Fi
        // frame can't arrive unseen.
        BleManager.getInstance().notify(bleDevice, "00001880-0000-1000-8000-00805f9b34fb", "00001881-0000-1000-8000-00805f9b34fb", notifyCallback);
        // isSupportLong is cleared when RomUtils.isHuawei() is true. This happens after the setSplitWriteNum(200) call above
        // but before any frame is split, so splitting then uses 18-byte blocks.
        if (RomUtils.isHuawei()) {
            isSupportLong = false;
        }

        // Of the four timers, only the Wi-Fi one is started directly here; the status-query and
        // device-info timers are started from treatBleReciveData as replies arrive.
        sendWifiInfoTimer.start();

    }


    /**
     * 处理接受的蓝牙结果
     *
     * @param bleDevice
     * @param bytes
     */
    private void treatBleReciveData(BleDevice bleDevice, byte[] bytes, CountDownTimer sendWifiInfoTimer, CountDownTimer sendCheckBleWifiStatusTimer, CountDownTimer sendGetSnInfoTimer, CountDownTimer reciveDataTimer) {
        // A frame needs at least the header, command, length and CRC bytes; bytes 0 and 1 are
        // never read, so rebuilt frames with zeros there pass.
        if (bytes == null || bytes.length < 6) {
            return;
        }
        // The CRC input runs from bytes[2] up to the last two bytes, which is command, length and
        // payload, the same span the sender's appTrue covers.
        byte[] wifiInfoSend = new byte[bytes.length - 4];
        System.arraycopy(bytes, 2, wifiInfoSend, 0, wifiInfoSend.length);
        byte[] crcResult = new byte[2];
        System.arraycopy(bytes, bytes.length - 2, crcResult, 0, crcResult.length);
        byte[] crc = VcooBleConfig.calcCrc16(wifiInfoSend);
        // A CRC mismatch drops the frame silently; any timer still running resends its request on
        // the next tick.
        if (!Arrays.equals(crc, crcResult)) {
            LogUtil.e(TAG + "================ CRC校验失败 ==================");

            return;

        }

        // The length byte must be from 0 to 127 and fit before the CRC. For example, a 26-byte
        // frame allows at most 20.
        if (bytes[3] < 0 || bytes[3] > bytes.length - 6) {
            return;
        }
        byte[] success = new byte[bytes[3]];
        System.arraycopy(bytes, 4, success, 0, success.length);
        // Decoded with the platform default charset.
        String jsonData = new String(success);
        LogUtil.e(TAG + "收到数据jsonData:" + jsonData + "==========mac:" + bleDevice.getMac());
        // 0x10 answers the Wi-Fi frame and 0x11 the status query, both built in bleConnectSuccess,
        // and 0x12 carries device info; other command bytes are ignored.
        if (bytes[2] == (byte) 0x10) {
            //需要对比应答结果
            LogUtil.e(TAG + "================ 蓝牙wifi配网回复 ==================");

            // Any 0x10 reply stops the resend timer and its timeout report; the res field then
            // decides the outcome.
            isSendWifiInfoSuccess = true;
            if (sendWifiInfoTimer != null) {
                sendWifiInfoTimer.cancel();
            }
            BleWifiInfoResult bleWifiInfoResult = GsonUtils.fromJson(jsonData, BleWifiInfoResult.class);
            // res "0" counts as success: step 2 succeeds and status polling begins. Any other res
            // fails step 2 with code 1006.
            if ("0".equals(bleWifiInfoResult.res)) {
                //蓝牙交互信息成功
                connectWifiStatus(true, 2, "");
                //发送查询 蓝牙配网是否成功
                sendCheckBleWifiStatusTimer.start();
            } else {
                connectWifiStatus(false, 2, "，错误码 1006");

            }

        } else if (bytes[2] == (byte) 0x11) {
            LogUtil.e(TAG + "================ 获取配网状态回复 ==================");

            BleCheckWifiConnectStatusResult checkWifiConnectStatusResult = GsonUtils.fromJson(jsonData, BleCheckWifiConnectStatusResult.class);
            // An empty or missing stat is read as 0 here; the TextUtils check below still skips it.
            int state=TextUtils.isEmpty(checkWifiConnectStatusResult.stat) ? 0 : Integer.parseInt(checkWifiConnectStatusResult.stat);
            // errMsg is updated on every 0x11 reply, including ones whose res isn't "0", so the
            // status-query timeout can show the last reported stat, br and wr. stat must be a
            // decimal integer string, because Integer.parseInt throws otherwise.
            errMsg = "，错误码 1011 MSG:" + state + "," + checkWifiConnectStatusResult.br + "," + checkWifiConnectStatusResult.wr;

            if ("0".equals(checkWifiConnectStatusResult.res)) {
                if (!TextUtils.isEmpty(checkWifiConnectStatusResult.stat)) {
                    // Bits 0 to 2 track progress and bits 8 to 11 report problems. For example,
                    // stat 6 sets bits 1 and 2, so the router and the server were both reached and
                    // provisioning counts as done. stat 260 sets bits 2 and 8, so both the success
                    // branch and the failure branch below run.
                    int bit0 = state & 1;
                    int bit1 = (state & 2) >> 1;
                    int bit2 = (state & 4) >> 2;

                    int bit8 = (state & 256) >> 8;
                    int bit9 = (state & 512) >> 9;
                    int bit10 = (state & 1024) >> 10;
                    int bit11 = (state & 2048) >> 11;
                    LogUtil.e(TAG + "stat:bit0-" + bit0 + "  bit1-" + bit1 + "  bit2-" + bit2 + "  bit8-" + bit8 + "  bit9-" + bit9 + "  bit10-" + bit10 + "  bit11-" + bit11);
                    //bit0=1,正在连接
                    if (bit0 == 1) {
                        LogUtil.e(TAG + "stat:bit0-" + bit0 + "  正在开始连接路由器" + bleDevice.getMac());
                    }
                    //bit1=1,连接上路由器
                    if (bit1 == 1) {
                        LogUtil.e(TAG + "stat:bit1-" + bit1 + "  已连接上路由器" + bleDevice.getMac());
                    }
                    //bit2=1,连接上服务器
                    if (bit2 == 1) {
                        //配网成功
                        isCheckBleWifiStatusSuccess = true;
                        LogUtil.e(TAG + "stat:bit2-" + bit2 + "  已连接上服务器" + bleDevice.getMac());
                        // Polling stops and the device-info timer starts, while step 3 stays open
                        // until the bind finishes.
                        if (sendCheckBleWifiStatusTimer != null) {
                            sendCheckBleWifiStatusTimer.cancel();
                        }
                        sendGetSnInfoTimer.start();
                    }
                    //bit8=1,配网超时
                    if (bit8 == 1) {
                        LogUtil.e(TAG + "stat:bit8-" + bit8 + "  配网超时");
                    }
                    //bit9=1,配网失败
                    if (bit9 == 1) {
                        LogUtil.e(TAG + "stat:bit9-" + bit9 + "  配网失败");
                    }
                    //bit10=1,未下发 SSID 或不符合要求
                    if (bit10 == 1) {
                        LogUtil.e(TAG + "stat:bit10-" + bit10 + "  未下发 SSID 或不符合要求" + bleDevice.getMac());
                    }
                    //bit11=1,未下发 wifi 密码或不符合要求
                    if (bit11 == 1) {
                        LogUtil.e(TAG + "stat:bit11-" + bit11 + "  未下发 wifi 密码或不符合要求" + bleDevice.getMac());
                    }


                    // Only bits 8 and 9 end polling with a failure; bits 10 and 11 are just logged
                    // and polling continues.
                    if (bit8 == 1 || bit9 == 1) {
                        if (sendCheckBleWifiStatusTimer != null) {
                            sendCheckBleWifiStatusTimer.cancel();
                        }
                        //连接失败
                        connectWifiStatus(false, 3, "，错误码 1011 MSG:" + state + "," + checkWifiConnectStatusResult.br + "," + checkWifiConnectStatusResult.wr);
                    }
                }
            }


        } else if (bytes[2] == (byte) 0x12) {
            LogUtil.e(TAG + "================ 获取设备信息回复 ==================");

            // Stops the info timer and keeps the parsed info for bindDevice and onClick before
            // binding.
            isGetBleDeviceInfoSuccess = true;
            sendGetSnInfoTimer.cancel();
            bleDeviceInfo = GsonUtils.fromJson(jsonData, BleDeviceInfoResult.class);
            //绑定设备
            bindDevice(bleDevice, sendCheckBleWifiStatusTimer, sendWifiInfoTimer, sendGetSnInfoTimer, reciveDataTimer);
        }
    }


    // Each step can update the UI only once: the first report wins and later ones are ignored.
    // This is how a late timeout can't overwrite a success, or a success overwrite a failure. The
    // ActivityUtils.isActivityAlive check on mContext gates every update.
    private void connectWifiStatus(final boolean isSuccess, final int step, final String errMsg) {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        //步骤1：连接蓝牙
        //步骤2：发送wifi信息给蓝牙设备
        //步骤3：查询配网状态、获取蓝牙设备信息并绑定设备
        LogUtil.e(TAG + "设备连接情况-步骤" + step + ":" + isSuccess);
        // UI changes run on the main thread, so a report can come from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (step) {
                    case 1:
                        //步骤1

                        if (isReceiveStep1) {
                            return;
                        }
                        // The latches are read and written only inside this Runnable on the main
                        // thread, so two reports for one step can't both pass.
                        isReceiveStep1 = true;
                        // Success moves the spinner to the step 2 row; failure shows the retry and
                        // quit buttons in place of the config hint.
                        mViewDataBinding.ivDeviceConnectStatus.clearAnimation();
                        if (isSuccess) {
                            //步骤1️⃣：连接蓝牙 成功
                            //进入步骤2️⃣
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_arrow_loading, mViewDataBinding.ivSendDataToDevice);
                            mViewDataBinding.ivSendDataToDevice.startAnimation(mAnimation);
                            mViewDataBinding.tvDeviceConnectStatus.setText(R.string.msgWifiConnectForVcooV2DeviceConnectStatusOk);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_service_ok, mViewDataBinding.ivDeviceConnectStatus);
                            mViewDataBinding.tvSendDataToDevice.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvSendDataToDevice.setText(R.string.msgWifiConnectForVcooV2SendDataToDevice);

                            mViewDataBinding.ivSendDataToDevice.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvConnectStatus.setText(R.string.msgWifiConnectForVcooV2ConnectStatusOk);

                        } else {
                            //步骤1️⃣：连接蓝牙 失败
                            GlideUtils.loadGif(mContext, R.mipmap.ic_send_data_to_vcoo_no, mViewDataBinding.ivHead);
                            mViewDataBinding.tvDeviceConnectStatus.setText(R.string.msgWifiConnectForVcooV2DeviceConnectStatusFail);
                            mViewDataBinding.ivDeviceConnectStatus.setImageResource(R.mipmap.ic_service_no);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(R.string.msgWifiConnectForVcooV2FailHint);
                            mViewDataBinding.tvFailHintTop.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHintTop.setText(R.string.msgWifiConnectForVcooV2FailHintTop);
                            mViewDataBinding.tvConnectStatus.setText(getErrMsg(errMsg));
                            mViewDataBinding.tvSubmit.setText(R.string.msgRetry);
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            ((ConstraintLayout.LayoutParams) (mViewDataBinding.tvSubmit.getLayoutParams())).bottomMargin = SizeUtils.dp2px(10);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvConfigHint.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        //步骤2

                        if (isReceiveStep2) {
                            return;
                        }
                        isReceiveStep2 = true;
                        mViewDataBinding.ivSendDataToDevice.clearAnimation();
                        if (isSuccess) {
                            //步骤2️⃣：发送wifi信息给蓝牙设备 成功  进入步骤3️⃣
                            GlideUtils.loadGif(mContext, R.mipmap.ic_send_data_to_vcoo_ing, mViewDataBinding.ivHead);
                            mViewDataBinding.tvSendDataToDevice.setText(R.string.msgWifiConnectForVcooV2SendDataToDeviceOk);
                            mViewDataBinding.tvDeviceConnectStatus.setText(R.string.msgWifiConnectForVcooV2DeviceConnectStatusOk);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_service_ok, mViewDataBinding.ivSendDataToDevice);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_service_ok, mViewDataBinding.ivDeviceConnectStatus);
                            GlideUtils.loadUrl(mContext, R.mipmap.ic_arrow_loading, mViewDataBinding.ivDeviceConnectToWifi);
                            mViewDataBinding.ivDeviceConnectToWifi.startAnimation(mAnimation);
                            mViewDataBinding.tvDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            mViewDataBinding.ivDeviceConnectToWifi.setVisibility(View.VISIBLE);
                            // Step 2 success announces that a device is being added; deviceId is
                            // set only by a successful bind in bindDevice, which happens after
                            // step 2.
                            LiveEventBus.get("ADD_DEVICE", Boolean.class).post(true);
                            LiveEventBus.get("ADD_DEVICE_ID", String.class).post(deviceId);
                        } else {
                            //步骤2️⃣：发送wifi信息给蓝牙设备 失败
                            GlideUtils.loadGif(mContext, R.mipmap.ic_send_data_to_vcoo_no, mViewDataBinding.ivHead);
                            mViewDataBinding.tvSendDataToDevice.setText(R.string.msgWifiConnectForVcooV2SendDataToDeviceFail);
                            mViewDataBinding.ivSendDataToDevice.setImageResource(R.mipmap.ic_service_no);
                            mViewDataBinding.tvFailHintTop.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHintTop.setText(R.string.msgWifiConnectForVcooV2SendDataToDeviceFailHintTop);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(R.string.msgWifiConnectForVcooV2SendDataToDeviceFailHint);
                            mViewDataBinding.tvConnectStatus.setText(getErrMsg(errMsg));
                            mViewDataBinding.tvSubmit.setText(R.string.msgRetry);
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            ((ConstraintLayout.LayoutParams) (mViewDataBinding.tvSubmit.getLayoutParams())).bottomMargin = SizeUtils.dp2px(10);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                            // On failure the VcooLinkV3 instance is destroyed, as it also is for
                            // either step 3 outcome.
                            VcooLinkV3.getInstance().destory(true);
                            mViewDataBinding.tvConfigHint.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        //步骤3

                        if (isReceiveStep3) {
                            return;
                        }
                        isReceiveStep3 = true;
                        mViewDataBinding.ivDeviceConnectToWifi.clearAnimation();
                        // Step 3 clears the last spinner and shows tvSubmit for both outcomes,
                        // labelled as done or retry.
                        mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                        mViewDataBinding.tvConfigHint.setVisibility(View.GONE);
                        // Reports the outcome to SensorsUtil as 1 for success or 2 for failure.
                        SensorsUtil.INSTANCE.setConnectSuccess(mViewDataBinding.getRoot(), isSuccess ? 1 : 2);
                        VcooLinkV3.getInstance().destory(true);
                        if (isSuccess) {
                            //步骤3️⃣：绑定成功
                            GlideUtils.loadGif(mContext, R.mipmap.ic_send_data_to_vcoo_ok, mViewDataBinding.ivHead);
                            mViewDataBinding.tvDeviceConnectToWifi.setText(R.string.msgWifiConnectForVcooV2DeviceConnectToWifiOk);
                            isBindSuccess = true;
                            // Asks listeners to refresh the device list and passes the new
                            // deviceId to RN_DOWNLOAD_PLUG subscribers.
                            EventBus.getDefault().post(new EventBusEntity<>("Event_Vcoo_Device_List", ""));
                            LiveEventBus.get("RN_DOWNLOAD_PLUG").post(deviceId);
                            mViewDataBinding.tvConnectStatus.setText(R.string.msgWifiConnectForVcooV2ConnectStatusOkBindOk);
                            mViewDataBinding.ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_service_ok);

                            // Remembered networks are kept as a JSON list in SharedPreferences; a
                            // missing entry becomes an empty list.
                            List<VcooWifiInfo> vcooWifiInfos = GsonUtils.fromJson(SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST"), new TypeToken<ArrayList<VcooWifiInfo>>() {
                            }.getType());
                            if (vcooWifiInfos == null) {
                                vcooWifiInfos = new ArrayList<>();
                            }
                            // Exactly one entry ends up selected: all are cleared, the entry with
                            // the same SSID is removed, and the current network is appended as
                            // selected. For example, [A selected, B] with current B becomes [A, B
                            // selected].
                            for (VcooWifiInfo w : vcooWifiInfos) {
                                w.isSelect = false;
                            }
                            for (VcooWifiInfo w : vcooWifiInfos) {
                                if (w.SSID.equals(vcooWifiInfo.SSID)) {
                                    // The break right after remove ends the for-each over the list
                                    // just modified, which would otherwise throw
                                    // ConcurrentModificationException; only the first match is
                                    // removed.
                                    vcooWifiInfos.remove(w);
                                    break;
                                }
                            }
                            vcooWifiInfo.isSelect = true;
                            vcooWifiInfos.add(vcooWifiInfo);
                            LogUtil.e(TAG + vcooWifiInfos.size());
                            endTime = System.currentTimeMillis();
                            // Whole seconds from initData to now, truncated, so 23750 ms gives 23.
                            long spendTime = (endTime - startTime) / 1000;
                            LogUtil.e(TAG + "============配网消耗的时间为：" + spendTime + "================");
                            // The timing toast appears only in develop builds.
                            if (APP.isDevelop()) {
                                //仅测试版本
                                showCustomCenterToast(String.format(getString(R.string.msgWifiConnectForVcooV2ConnectStatusOkBindOkTest), String.valueOf(spendTime)));
                            }
                            SharedPreferencesUtils.putString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST", GsonUtils.toJson(vcooWifiInfos));
                            mViewDataBinding.tvSubmit.setText(R.string.text_ok);
                        } else {
                            //步骤3️⃣：绑定失败
                            GlideUtils.loadGif(mContext, R.mipmap.ic_send_data_to_vcoo_no, mViewDataBinding.ivHead);
                            mViewDataBinding.tvDeviceConnectToWifi.setText(R.string.msgWifiConnectForVcooV2DeviceConnectToWifiFail);
                            mViewDataBinding.ivSendDataToDevice.setImageResource(R.mipmap.ic_service_ok);
                            mViewDataBinding.ivDeviceConnectToWifi.setImageResource(R.mipmap.ic_service_no);
                            mViewDataBinding.tvFailHintTop.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHintTop.setText(R.string.msgWifiConnectForVcooV2FailHintTop);
                            mViewDataBinding.tvFailHint.setVisibility(View.VISIBLE);
                            mViewDataBinding.tvFailHint.setText(R.string.msgWifiConnectForVcooV2FailHint);
                            mViewDataBinding.tvConnectStatus.setText(getErrMsg(errMsg));
                            mViewDataBinding.tvSubmit.setText(R.string.msgRetry);
                            mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                            ((ConstraintLayout.LayoutParams) (mViewDataBinding.tvSubmit.getLayoutParams())).bottomMargin = SizeUtils.dp2px(10);
                            mViewDataBinding.tvQuit.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

    }

    // Builds the failure line from the localized prefix plus the error suffix, or the prefix plus
    // "!" when there is none. The text from 4 characters after the "，错误码" marker onward is red, so
    // the suffix "，错误码 1009" colours " 1009". Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
    private SpannableString getErrMsg(String errMsg) {
        String prefix = getString(R.string.str_wifi_connect_hint_txt);
        String text;
        if (!TextUtils.isEmpty(errMsg)) {
            text = prefix + errMsg;
        } else {
            text = prefix + "!";
        }
        SpannableString spannable = new SpannableString(text);
        //高亮错误码部分
        int index = text.indexOf("，错误码");
        if (index != -1) {
            index += 4;
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorTextRed)), index, text.length(), 33);
        }
        return spannable;
    }

    // Decides whether a scan result is the product being added and, on a match, stores it in
    // mBleDevice. It reads the manufacturer-specific data from the advertisement and then applies
    // a rule chosen by the device name: "Hi-", "VCOO-" or "TGVCO". It also writes isSupportLong on
    // several paths, including some that return false.
    private boolean checkScanBleDeviceIsRight(BleDevice bleDevice) {
        byte[] scanRecord = bleDevice.getScanRecord();
        ArrayList<byte[]> cols = new ArrayList<>();
        int start = 0;
        // Walks the advertisement structures: each starts with a length byte L that covers the
        // type byte and data, so one structure takes L + 1 bytes. For example, 02 01 06 is one
        // 3-byte structure.
        while (start < scanRecord.length) {
            int len = (int) scanRecord[start] + 1;
            // A length byte of 0x80 or more is negative as a Java byte, so len <= 0 ends parsing,
            // as does a structure that would run past the record.
            if (len <= 0 || len > scanRecord.length - start) {
                break;
            }
            byte[] col = new byte[len];
            System.arraycopy(scanRecord, start, col, 0, col.length);
            // A zero length byte marks the padding after the last structure.
            if (col.length == 1 && col[0] == 0) {
                break;
            }
            cols.add(col);
            start += len;
        }
        byte[] manufactory = null;
        for (byte[] col : cols) {
            // Type 0xFF is the Bluetooth manufacturer-specific data type; its data after the
            // length and type bytes is kept, and if several appear the last one wins.
            if ((col[1] & 0xff) == 0xff) {
                manufactory = new byte[col.length - 2];
                System.arraycopy(col, 2, manufactory, 0, manufactory.length);
            }
        }
        if (manufactory == null) {
            return false;
        }
        // For Hi- names, the part after the first '-' must equal the product key, and a match also
        // turns on long packets. With fewer than 8 data bytes this branch is skipped and the
        // checks below run.
        if (bleDevice.getName().contains("Hi-") && manufactory.length >= 8) {
            byte[] mac = new byte[6];
            System.arraycopy(manufactory, 2, mac, 0, mac.length);
            String macStr = HexUtil.bytesToHexString(mac).toUpperCase();
            String[] names = bleDevice.getName().split("-");
            if (names.length > 1) {
                String name = names[1];
                if (productModel.getProductKey().equals(name)) {
                    isSupportLong = true;
                    mBleDevice = bleDevice;
                    return true;
                } else {
                    LogUtil.e("选择产品入口是：" + productModel.getProductKey() + "  而匹配的是：" + name);
                }
            }

            return false;
        }
        // For VCOO- names in any case, data byte 2 is a flag byte. Bit 7 sets isSupportLong before
        // the product-key test, so a rejected device still leaves its value, and count is how many
        // of bits 0 to 3 are set.
        if (bleDevice.getName().toUpperCase().contains("VCOO-")) {
            if (manufactory.length < 3) {
                return false;
            }
            int support = manufactory[2];
            // For example, flag byte 0x81 has bit 7 set, so long packets are on, and of bits 0 to
            // 3 only bit 0 is set, so count is 1.
            int count = ((support >> 3) & 0x01) + ((support >> 2) & 0x01) + ((support >> 1) & 0x01) + ((support) & 0x01);
            isSupportLong = ((support >> 7) & 0x01) == 1;
            // When exactly one of bits 0 to 3 is set, the data must reach index 11; if bit 0 of
            // byte 10 is also set, byte 11 is a key length and the key bytes follow from index 12.
            // Any other VCOO- device is accepted without a key check.
            if (count == 1 && manufactory.length < 12) {
                return false;
            }
            if (count == 1 && (manufactory[10] & 0x01) == 1) {
                byte length = manufactory[11];
                if (length < 0 || length > manufactory.length - 12) {
                    return false;
                }
                byte[] pKeyByte = new byte[length];
                System.arraycopy(manufactory, 12, pKeyByte, 0, pKeyByte.length);
                String pKey = new String(pKeyByte);
                if (productModel.getProductKey().equals(pKey)) {
                } else {
                    LogUtil.e(TAG + "选择产品入口是：" + productModel.getProductKey() + "  而匹配的是：" + pKey);
                    return false;
                }
            }
            mBleDevice = bleDevice;
            return true;
        }
        if (bleDevice.getName().toUpperCase().contains("TGVCO")) {
            // This branch needs at least 14 bytes. The 4 bytes at offset 4 pass through ArrayUtils.reverse and
            // are then turned into a base-10 string by binaryStr, which is compared with the
            // product's tmall id.
            if (manufactory.length < 14) {
                return false;
            }
            byte[] mac = new byte[6];
            System.arraycopy(manufactory, 8, mac, 0, mac.length);
            ArrayUtils.reverse(mac);
            String macStr = HexUtil.bytesToHexString(mac).toUpperCase();
            byte[] tmallId1 = new byte[4];
            System.arraycopy(manufactory, 4, tmallId1, 0, tmallId1.length);
            ArrayUtils.reverse(tmallId1);
            String tmallId = HexUtil.binaryStr(tmallId1, 10);
            // Set before the id comparison, so a mismatch still leaves isSupportLong true.
            isSupportLong = true;
            if (productModel.getTmallProductId().equals(tmallId)) {
            } else {
                LogUtil.e(TAG + "选择产品入口是：" + productModel.getTmallProductId() + "  而匹配的是：" + tmallId);
                return false;
            }
            mBleDevice = bleDevice;
            return true;
        }
        return false;
    }

    /**
     * 判断是否需要分包
     */

    private LinkedList<byte[]> checkSendByte(byte[] bytes) {
        // Splits by payload rather than by frame: in short mode the payload is cut into 14-byte
        // pieces, each wrapped in its own header and carrying the whole frame's CRC. For example,
        // a 30-byte payload gives pieces covering bytes 0 to 13, 14 to 27 and 28 to 29 with
        // indexes 0, 1 and 2, and a total field of 30 / 14 = 2.
        LinkedList<byte[]> wifiInfoBytesList = new LinkedList<>();
        byte[] wifiInfoSend = new byte[bytes[3] & 0xFF];
        System.arraycopy(bytes, 4, wifiInfoSend, 0, wifiInfoSend.length);
        if (!isSupportLong) {
            int SPLIT_BLOCK_LEN = 6 + 8;
            if (bytes[3] > SPLIT_BLOCK_LEN) {
                int nowSend = SPLIT_BLOCK_LEN;
                while (nowSend <= wifiInfoSend.length) {
                    int nowPindex = 0;
                    nowPindex = (nowSend / SPLIT_BLOCK_LEN - 1) + (nowSend % SPLIT_BLOCK_LEN > 0 ? 1 : 0);//当前包序号

                    int len = SPLIT_BLOCK_LEN;
                    boolean isLast = wifiInfoSend.length - nowSend <= 0;
                    if (!isLast) {
                        len = SPLIT_BLOCK_LEN;

                    } else {
                        len = (byte) (wifiInfoSend.length % SPLIT_BLOCK_LEN);
                    }
                    byte[] partContent = new byte[len];
                    System.arraycopy(wifiInfoSend, nowSend - len, partContent, 0, partContent.length);

                    byte numAll = (byte) (wifiInfoSend.length / SPLIT_BLOCK_LEN);
                    byte numNow = (byte) nowPindex;
                    byte[] partSend = new byte[4 + 2 + partContent.length];
                    partSend[0] = (byte) 0xF1;
                    partSend[1] = (byte) ((numNow & 0x0F) | ((numAll << 4) & 0xF0));
                    byte[] send = new byte[2 + partContent.length];
                    send[0] = bytes[2];
                    send[1] = (byte) partContent.length;
                    System.arraycopy(partContent, 0, send, 2, partContent.length);
                    System.arraycopy(send, 0, partSend, 2, send.length);
                    // Overwrites the piece length written just above with the full payload length
                    // from the original frame.
                    partSend[3] = bytes[3];
                    partSend[partSend.length - 2] = bytes[bytes.length - 2];
                    partSend[partSend.length - 1] = bytes[bytes.length - 1];
                    wifiInfoBytesList.add(partSend);
                    if (isLast) {
                        break;
                    }
                    nowSend += 14;
                    if (nowSend > wifiInfoSend.length) {
                        nowSend = wifiInfoSend.length;
                    }

                }
            } else {
                wifiInfoBytesList.add(bytes);
            }

        } else {
            //长包
            int SPLIT_BLOCK_LEN = 6 + 188;
            if (bytes[3] > SPLIT_BLOCK_LEN) {
                int nowSend = SPLIT_BLOCK_LEN;
                while (nowSend < wifiInfoSend.length) {
                    int nowPindex = 0;
                    nowPindex = nowSend / SPLIT_BLOCK_LEN - 1;//当前包序号

                    int len = SPLIT_BLOCK_LEN;
                    boolean isLast = wifiInfoSend.length - nowSend <= 0;
                    if (!isLast) {
                        len = SPLIT_BLOCK_LEN;

                    } else {
                        len = (byte) (wifiInfoSend.length % SPLIT_BLOCK_LEN);
                    }
                    byte[] partContent = new byte[len];
                    System.arraycopy(wifiInfoSend, nowSend - len, partContent, 0, partContent.length);

                    byte numAll = (byte) (wifiInfoSend.length / SPLIT_BLOCK_LEN);
                    byte numNow = (byte) nowPindex;
                    byte[] partSend = new byte[4 + 2 + partContent.length];
                    partSend[0] = (byte) 0xF1;
                    partSend[1] = (byte) ((numNow & 0x0F) | ((numAll << 4) & 0xF0));
                    byte[] send = new byte[2 + partContent.length];
                    send[0] = bytes[2];
                    send[1] = (byte) partContent.length;
                    System.arraycopy(partContent, 0, send, 2, partContent.length);
                    System.arraycopy(send, 0, partSend, 2, send.length);
                    partSend[partSend.length - 2] = bytes[bytes.length - 2];
                    partSend[partSend.length - 1] = bytes[bytes.length - 1];
                    wifiInfoBytesList.add(partSend);
                    if (isLast) {
                        break;
                    }
                    nowSend += SPLIT_BLOCK_LEN;

                }
            } else {
                wifiInfoBytesList.add(bytes);
            }

        }
        return wifiInfoBytesList;
    }

    /**
     * 判断是否需要分包
     */

    private LinkedList<byte[]> checkSendByteV2(byte[] bytes) {
        // In short mode a payload of 14 bytes or less goes out whole; a longer frame drops its two
        // header bytes and the rest, which is command, length, payload and CRC, is cut into
        // 18-byte chunks, each prefixed with 0xF1 and a fragment byte whose high nibble is total
        // fragments minus 1 and whose low nibble is the index. The notify callback in
        // bleConnectSuccess reverses exactly this layout.
        LinkedList<byte[]> wifiInfoBytesList = new LinkedList<>();
        byte[] wifiInfoSend = new byte[bytes[3] & 0xFF];
        System.arraycopy(bytes, 4, wifiInfoSend, 0, wifiInfoSend.length);
        if (!isSupportLong) {
            int SPLIT_BLOCK_LEN = 18;
            if ((bytes[3] & 0xFF) <= 6 + 8) {
                wifiInfoBytesList.add(bytes);
                return wifiInfoBytesList;
            }
            // sendBytes is the frame minus bytes 0 and 1, so it is payload + 4 bytes long.
            byte[] sendBytes = new byte[bytes.length - 2];
            System.arraycopy(bytes, 2, sendBytes, 0, sendBytes.length);
            int nowSend = 0;
            while (nowSend < sendBytes.length) {
                int len = SPLIT_BLOCK_LEN;
                // For example, a 30-byte payload gives a 34-byte sendBytes and chunks of 18 and
                // 16; numAll = 34 / 18 - 0 = 1, so the fragment bytes are 0x10 and 0x11. With 36
                // bytes there are two full chunks and numAll = 2 - 1 = 1.
                boolean isLast = sendBytes.length - nowSend - SPLIT_BLOCK_LEN < 0;
                if (!isLast) {
                    len = SPLIT_BLOCK_LEN;
                } else {
                    len = sendBytes.length % SPLIT_BLOCK_LEN;
                }
                byte[] partContent = new byte[len + 2];
                System.arraycopy(sendBytes, nowSend, partContent, 2, partContent.length - 2);
                //总包数量
                int numAll = ((sendBytes.length / SPLIT_BLOCK_LEN) - (sendBytes.length % SPLIT_BLOCK_LEN == 0 ? 1 : 0));
                //当前包次序
                int nowPnum = (nowSend / SPLIT_BLOCK_LEN) + (nowSend % SPLIT_BLOCK_LEN > 0 ? 1 : 0);
                //byte1 ，0 - 3 表示当前发的包次序，4 - 7 表示总包数量
                partContent[0] = (byte) 0xF1;
                // A one-byte length caps sendBytes at 259 bytes, so there are at most 15 fragments
                // and both numbers fit in their nibbles without masking.
                partContent[1] = (byte) ((numAll << 4) | (nowPnum));
                wifiInfoBytesList.add(partContent);
                nowSend += SPLIT_BLOCK_LEN;
            }
        } else {
            //长包
            int SPLIT_BLOCK_LEN = 6 + 188;
            if (bytes[3] > SPLIT_BLOCK_LEN) {
                int nowSend = SPLIT_BLOCK_LEN;
                while (nowSend < wifiInfoSend.length) {
                    int nowPindex = 0;
                    nowPindex = nowSend / SPLIT_BLOCK_LEN - 1;//当前包序号

                    int len = SPLIT_BLOCK_LEN;
                    boolean isLast = wifiInfoSend.length - nowSend <= 0;
                    if (!isLast) {
                        len = SPLIT_BLOCK_LEN;

                    } else {
                        len = (byte) (wifiInfoSend.length % SPLIT_BLOCK_LEN);
                    }
                    byte[] partContent = new byte[len];
                    System.arraycopy(wifiInfoSend, nowSend - len, partContent, 0, partContent.length);

                    byte numAll = (byte) (wifiInfoSend.length / SPLIT_BLOCK_LEN);
                    byte numNow = (byte) nowPindex;
                    byte[] partSend = new byte[4 + 2 + partContent.length];
                    partSend[0] = (byte) 0xF1;
                    partSend[1] = (byte) ((numNow & 0x0F) | ((numAll << 4) & 0xF0));
                    byte[] send = new byte[2 + partContent.length];
                    send[0] = bytes[2];
                    send[1] = (byte) partContent.length;
                    System.arraycopy(partContent, 0, send, 2, partContent.length);
                    System.arraycopy(send, 0, partSend, 2, send.length);
                    partSend[partSend.length - 2] = bytes[bytes.length - 2];
                    partSend[partSend.length - 1] = bytes[bytes.length - 1];
                    wifiInfoBytesList.add(partSend);
                    nowSend += SPLIT_BLOCK_LEN;
                }
            } else {
                wifiInfoBytesList.add(bytes);
            }
        }
        return wifiInfoBytesList;
    }


    // Last step: stops every provisioning timer and the scan guard, builds signed bind parameters
    // from the device-info reply, the Wi-Fi name, the location and intent extras, and posts them,
    // letting the response decide step 3. It returns without any step report when the family id is
    // empty, no device info is held, or building the parameters throws.
    private void bindDevice(final BleDevice bleDevice, CountDownTimer sendCheckBleWifiStatusTimer, CountDownTimer sendWifiInfoTimer,
                            CountDownTimer sendGetSnInfoTimer, CountDownTimer reciveDataTimer) {
        int type = 0;
        SortedMap<String, Object> bindDeviceParms = new TreeMap();
        // type follows the brand list: several brands, or a brand other than the first two names
        // in the switch, give 1. Only type 1 fills the request map below.
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.msgCannotParseTheDevice);
            type = 1;
        } else {
            int    temp  = 0;
            String brand = productModel.getModuleBrandList().get(0);
            switch (brand) {
                case "博联协议":
                    temp = 1;
                    break;
                case "北鱼协议":
                    temp = 0;
                    break;
                case "VeeLink":
                    temp = 2;
                    break;
                case "雅观":
                    temp = 3;
                    break;
                default:
                    temp = -1;
                    break;
            }
            switch (temp) {
                case 0:
                case 1:
                    type = 0;
                    break;
                default:
                    type = 1;
                    break;
            }
        }
        // Every timer stops before the request, so no late tick or onFinish can report while the
        // bind is in flight.
        if (sendCheckBleWifiStatusTimer != null) {
            sendCheckBleWifiStatusTimer.cancel();
        }
        if (sendGetSnInfoTimer != null) {
            sendGetSnInfoTimer.cancel();
        }
        if (sendWifiInfoTimer != null) {
            sendWifiInfoTimer.cancel();
        }
        if (scanBleTimer != null) {
            scanBleTimer.cancel();
        }
        if (reciveDataTimer != null) {
            reciveDataTimer.cancel();
        }

        if (type != 0) {
            // Without a family or device info there is nothing to bind, and returning here leaves
            // step 3 unreported.
            if (TextUtils.isEmpty(AppStoreRepository.INSTANCE.getFamilyId())) {
                return;
            }
            if (bleDeviceInfo == null) {
                return;
            }
            try {

                BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
                bindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;
                bindDeviceInfo.accessToken = APP.getToken();
                bindDeviceInfo.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                String homeWifiSSID = "";
                // ssid is sent empty, while sisid carries the configured network name.
                bindDeviceInfo.configNetWork.ssid = homeWifiSSID;
                bindDeviceInfo.configNetWork.sisid = vcooWifiInfo.SSID;
                // bindBeginTime, bindEndTime and configEndTime all take the current time;
                // configBeginTime comes from the intent.
                bindDeviceInfo.configNetWork.bindBeginTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.bindEndTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                bindDeviceInfo.configNetWork.configEndTime = SysUtils.getTime();
                bindDeviceInfo.configNetWork.connectResult = "0";
                bindDeviceInfo.configNetWork.connectType = getIntent().getIntExtra("connectType", 1) + "";

                bindDeviceInfo.deviceName = bleDeviceInfo.dn;
                bindDeviceInfo.familyId = AppStoreRepository.INSTANCE.getFamilyId();
                // A cached location wins; otherwise lng and lat come from intent extras, which may
                // be absent.
                LocationInfo cacheLocation = LocationHelper.INSTANCE.getCacheLocation();
                if (cacheLocation != null) {
                    bindDeviceInfo.lng = cacheLocation.getLongitude() + "";
                    bindDeviceInfo.lat = cacheLocation.getLatitude() + "";
                } else {
                    bindDeviceInfo.lng = getIntent().getStringExtra("lng");
                    bindDeviceInfo.lat = getIntent().getStringExtra("lat");
                }

                bindDeviceInfo.productKey = bleDeviceInfo.pk;
                bindDeviceInfo.source = 1;
                bindDeviceInfo.timestamp = SysUtils.getTime();
                // NFC binds add the product id and serial from the extras, trimmed; a missing one
                // throws, is caught below and ends bindDevice.
                if (getIntent().getBooleanExtra("isNfcBind", false)) {
                    String sn = getIntent().getStringExtra("sn");
                    bindDeviceInfo.productId = getIntent().getStringExtra("pid").trim();
                    bindDeviceInfo.sn = sn.trim();
                }
                if (!TextUtils.isEmpty(getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey"))) {
                    bindDeviceInfo.lookingForTeammateDeviceDiscoverKey = getIntent().getStringExtra("lookingForTeammateDeviceDiscoverKey");
                }

                // Parsed into a SortedMap through JSON, then getMD5Sign computes sign from that
                // map before sign itself is added, so the signature never covers its own entry.
                bindDeviceParms = BLJSON.parseObject(BLJSON.toJSONString(bindDeviceInfo), new TypeToken<SortedMap<String, Object>>() {}.getType());
                bindDeviceParms.put("sign", SysUtils.getMD5Sign(bindDeviceParms, Const.APP_ACCESS_KEY_SECRET));
            } catch (Exception e) {
                // Building the parameters failed: nothing is posted and step 3 gets no report.
                e.printStackTrace();
                return;
            }
        }
        LogUtil.e("postBindDevice");
        // A copy without accessToken is logged, while the request map keeps the token.
        SortedMap<String, Object> logParms = new TreeMap<>(bindDeviceParms);
        logParms.remove("accessToken");
        Log.e(TAG, "bindDeviceParms:" + GsonUtils.toJson(logParms));
        // dialogLoad shows while the request runs; subscription and results both use the main
        // thread, so the callbacks can touch views.
        bindDeviceService.postBindDevice(bindDeviceParms)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Log.e(TAG, throwable.getMessage());
                        // Network or server errors fail step 3 with code 1010.
                        connectWifiStatus(false, 3, "，错误码 1010");
                    }

                    @Override
                    public void onNext(RespMsg<HashMap> hashMapRespMsg) {
                        // The screen may have closed while the request ran.
                        if (!ActivityUtils.isActivityAlive(WifiConnectBleConfigActivityV2.this.mContext)) {
                            return;
                        }
                        mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
                        try {
                            super.onNext(hashMapRespMsg);
                            // Only code 200 counts: the returned deviceId is recorded and the
                            // device is registered with VcooBleScan as bound before step 3 success
                            // is shown.
                            if (hashMapRespMsg.code == 200) {
                                deviceId = (String) hashMapRespMsg.data.get("deviceId");
                                VcooBleDevice vcooBleDevice = new VcooBleDevice();
                                vcooBleDevice.bleDevice = mBleDevice;
                                vcooBleDevice.productModel = productModel;
                                vcooBleDevice.wifiMac = bleDeviceInfo.mac;
                                vcooBleDevice.pKey = productModel.getProductKey();
                                vcooBleDevice.bindSuccesTime = System.currentTimeMillis();
                                VcooBleScan.INSTANCE.addBindSuccessDevice(vcooBleDevice);
                                showCustomCenterToast(hashMapRespMsg.message);
                                successConut++;
                                connectWifiStatus(true, 3, "");
                            } else {
                                connectWifiStatus(false, 3, "，错误码 1010");
                            }
                        } catch (Exception e) {
                            // Any exception while reading the response, such as a null data map,
                            // also ends as code 1010.
                            e.printStackTrace();
                            connectWifiStatus(false, 3, "，错误码 1010");
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkBluetooth(null);
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = getIntent().getExtras();
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvQuit:
                SensorsUtil.INSTANCE.setQuitAdd(mViewDataBinding.tvQuit);
                // Quit closes every activity except the home and web screens, with animation.
                finishOtherActivities(true);
                break;
            case R.id.tvSubmit:
                // After a successful bind, submit opens AddDeviceSuccessActivity with deviceId, a
                // display name and a product key; otherwise it goes back to the guide screen to
                // retry.
                if (isBindSuccess) {
                    SensorsUtil.INSTANCE.setNextStepSuccess(mViewDataBinding.tvSubmit);
                    // Other screens are closed first, without animation; this one is closed too,
                    // since it is neither the home nor the web screen.
                    finishOtherActivities(false);
                    bundle.putString("deviceId", deviceId);
                    bundle.putString("niceName", getNiceName());
                    // Same brand-to-type mapping as bindDevice: type 0 takes the key from
                    // productModel, type 1 from the device-info reply.
                    int type = 0;
                    int    temp  = 0;
                    String brand = productModel.getModuleBrandList().get(0);
                    switch (brand) {
                        case "博联协议":
                            temp = 1;
                            break;
                        case "北鱼协议":
                            temp = 0;
                            break;
                        case "VeeLink":
                            temp = 2;
                            break;
                        case "雅观":
                            temp = 3;
                            break;
                        default:
                            temp = -1;
                            break;
                    }
                    switch (temp) {
                        case 0:
                            type = 0;
                            break;
                        case 1:
                            type = 0;
                            break;
                        default:
                            type = 1;
                            break;
                    }
                    if (type == 0) {
                        bundle.putString("pKey", productModel.getProductKey());
                    } else {
                        // bleDeviceInfo is non-null here, because a type 1 bind can't succeed
                        // without it.
                        bundle.putString("pKey", bleDeviceInfo.pk);
                    }
                    readyGo(AddDeviceSuccessActivity.class, bundle);
                } else {
                    SensorsUtil.INSTANCE.setTryAdd(mViewDataBinding.tvSubmit);
                    bundle.putBoolean("goAp", false);
                    // Retry reopens the guide screen with the original extras plus goAp false,
                    // then closes this one.
                    readyGo(GuideAddDeviceActivityV2.class, bundle);
                    finish();
                }
        }
    }

    // Finishes each tracked activity whose class is neither HomeActivity nor WebViewActivity,
    // including the calling one.
    private void finishOtherActivities(boolean withAnimation) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (!activity.getClass().equals(HomeActivity.class) && !activity.getClass().equals(WebViewActivity.class)) {
                ActivityUtils.finishActivity(activity, withAnimation);
            }
        }
    }

    // Looks up the bound device's display name in the family cache read in initView, returning
    // null when the device isn't in it.
    private String getNiceName() {
        for (DeviceDetailDTO device : devList) {
            if (Objects.equals(device.getDeviceId(), this.deviceId)) {
                return device.getShowName();
            }
        }
        return null;
    }

    // Writes one hex frame; on failure, while still connected, it retries after 1 s with i + 1
    // until i reaches i1, so a call with 0 and 3 makes up to 4 attempts. The false argument tells
    // FastBLE not to split the data.
    private void sendBleData(BleDevice bleDevice, String bluetoothDateStr, int i, int i1) {
        BleManager.getInstance().write(bleDevice,
                "00001880-0000-1000-8000-00805f9b34fb",
                "00001881-0000-1000-8000-00805f9b34fb",
                HexUtil.hexStringToBytes(bluetoothDateStr), false,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtil.e(TAG + "write success, current: " + current + " total: " + total + " justWrite: " + HexUtil.bytesToHexString(justWrite));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtil.e(TAG + exception.toString());
                        if (!isBleDeviceConnect) {
                            return;
                        }
                        if (i < i1) {
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    sendBleData(bleDevice, bluetoothDateStr, i + 1, i1);
                                }
                            }.start();
                        }
                    }
                });
    }


    // Writes the head of the list; each success removes it and sends the next with a fresh retry
    // count, so fragments go strictly in order. A failed fragment is retried every 1 s up to i1
    // times, and if all attempts fail the remaining fragments are not sent.
    private void sendBleDataList(BleDevice bleDevice, LinkedList<byte[]> bluetoothDateStrList, int i, int i1) {
        if (bluetoothDateStrList.size() == 0) {
            return;
        }
        if (!isBleDeviceConnect) {
            return;
        }
        // The callbacks below consume the list in place, and false keeps FastBLE from splitting,
        // so each list item is one characteristic write.
        BleManager.getInstance().write(bleDevice,
                "00001880-0000-1000-8000-00805f9b34fb",
                "00001881-0000-1000-8000-00805f9b34fb",
                bluetoothDateStrList.get(0), false,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        LogUtil.e(TAG + "write success, current: " + current + " total: " + total + " justWrite: " + HexUtil.bytesToHexString(justWrite));
                        if (bluetoothDateStrList.size() > 0) {
                            bluetoothDateStrList.remove(0);
                            if (bluetoothDateStrList.size() > 0) {
                                sendBleDataList(bleDevice, bluetoothDateStrList, 0, i1);
                            }
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        LogUtil.e(TAG + exception.toString());
                        if (!isBleDeviceConnect) {
                            return;
                        }
                        if (i < i1) {
                            new CountDownTimer(1000, 1000) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    sendBleDataList(bleDevice, bluetoothDateStrList, i + 1, i1);
                                }
                            }.start();

                        }
                    }
                });
    }

    // Field initializers run during construction, so this listener exists before vcooConfig
    // registers it, even though it is declared last.
    private final VcooBleScan.VcooBleScanListener vcooBleScanListenner = new VcooBleScan.VcooBleScanListener() {

        @Override
        public void onScanStarted(boolean success) {
        }

        @Override
        public void onScanning(BleDevice bleDevice) {
            // Ignores scan results that arrive after the screen closed or once a device has been
            // chosen.
            if (!ActivityUtils.isActivityAlive(mContext)) {
                return;
            }
            if (mBleDevice != null) {
                // 代表已经发现了一个正确的蓝牙了
                return;
            }
            // checkScanBleDeviceIsRight sets mBleDevice on a match, which also silences the 1001
            // guard and later onScanning calls.
            if (checkScanBleDeviceIsRight(bleDevice)) {
                //去发送蓝牙连接
                bleConnect(bleDevice);
            }

        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
        }

    };
}
