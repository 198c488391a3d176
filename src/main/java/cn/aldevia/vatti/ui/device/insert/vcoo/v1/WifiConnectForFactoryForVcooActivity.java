/*
 * Runs device network provisioning for one product: it fills in the Wi-Fi name and password, then
 * sends those credentials to the device. A scan finds the phone's connected network, or the user
 * picks one in a chooser dialog. The submit tap then dispatches on the product's wifiModule.
 * Modules 1 and 2 send a connect command and continue when an EventBus result arrives, module 1
 * going on to hotspot (softAP) configuration. Module 3 calls the BroadLink SDK on an IO thread
 * under a 60-second countdown, and module 4 configures over Bluetooth. State shared across these
 * steps includes currentWifi, connectedWifi, useSelectedWifi and pendingPassword, and initData
 * must run before onResume or any click.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import cn.aldevia.vatti.ui.device.insert.DeviceAddWarningActivity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;


import bluetoothconfig.BluetoothConfigManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.dialog.WifiChooseDialog;
import cn.aldevia.vatti.dialog.WifiLoadingForFactoryDialog;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialogOldStyle;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.insert.yunzhiyi.DeviceAddScanListActivity;
import cn.aldevia.vatti.ui.device.insert.DeviceAddWarningActivity;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.vcoo.VcooLink;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV2;
import cn.aldevia.vatti.utils.wifi.JudgeWifiModule;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiGroup;
import cn.aldevia.vatti.utils.wifi.WifiScanner;
import cn.aldevia.vatti.widget.LoginEditText;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;


import org.greenrobot.eventbus.Subscribe;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;

import com.dorrodor.annotation.NeedPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import cn.aldevia.vatti.base.utils.BleTools;
import com.clj.fastble.BleManager;
import com.berwin.cocoadialog.CocoaDialogAction;
import io.reactivex.schedulers.Schedulers;

/**
 * 功    能：连接wifi
 */
@NeedPermission({"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_WIFI_STATE",
        "android.permission.CHANGE_WIFI_STATE", "android.permission.CHANGE_NETWORK_STATE",
        "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_WIFI_MULTICAST_STATE"})
public class WifiConnectForFactoryForVcooActivity extends BaseActivity<DevicePersenter> {

    // Shows the SSID of the network in currentWifi. The scan callback and the chooser dialog fill
    // it.
    @BindView(R.id.mEditWifiName)
    LoginEditText mEditWifiName;
    // Prefilled with the password saved for the chosen SSID. onResume clears it before each scan,
    // and the scan result writes the saved value back.
    @BindView(R.id.mEditPassword)
    LoginEditText mEditPassword;
    @BindView(R.id.mTvReplaceWifi)
    TextView mTvReplaceWifi;
    @BindView(R.id.mIvEye)
    ImageView mIvEye;
    // Visible only in debug builds; tapping it skips provisioning and opens SearchDeviceActivity
    // directly.
    @BindView(R.id.tvConnect)
    TextView tvConnect;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    // Result code for Wi-Fi settings opened from the replace-Wi-Fi link. On return, permissions
    // are requested again and a rescan may run.
    private static final int REQUEST_CODE_WIFI = 102;
    // Result code for Wi-Fi settings opened so the phone can join the device hotspot. On return,
    // softAP configuration starts if the phone is on a VCOO network.
    private static final int REQUEST_CODE_WIFI_SETTINGS = 101;
    private boolean passwordVisible;
    // The network picked in the chooser or found connected by the scan. Submit needs it to be
    // non-null, and it stays set across later scans.
    private Wifi currentWifi;
    // The last connected network whose SSID does not contain "VCOO" in any case. It keeps the home
    // router after the phone moves to the device hotspot, when the rescan points currentWifi at
    // the hotspot instead.
    private Wifi connectedWifi;
    private WifiScanner wifiScanner;
    private WifiChooseDialog wifiChooseDialog;
    private WifiLoadingForFactoryDialog loadingDialog;
    private CountDownTimer countDownTimer;
    private boolean permissionGranted;
    // Passed to JudgeWifiModule.start2 as its attempt limit.
    private final int maxAttempts = 10;

    // 倒计时相关变量
    private int countDownSeconds = 60;
    // Set only by a BroadLink result that carries a device address; read when the countdown
    // finishes.
    private boolean configSucceeded = false;
    // After the first tick this holds millisUntilFinished in milliseconds, not seconds; the
    // BroadLink success handler compares it.
    private long remainingTime = 60;
    // Stops repeated submit taps from restarting a running timer; onFinish resets it.
    private boolean countDownStarted = false;

    private VcooDeviceTypeList.ProductEntity productEntity;
    // The password typed at submit, saved by either button of the hotspot dialog.
    // startSoftApConfig reads it, including after a trip to system Wi-Fi settings.
    private String pendingPassword;  // 存储待使用的密码
    // True selects currentWifi for softAP, false selects connectedWifi. Every submit resets it to
    // true, and only the manual-hotspot button sets it to false.
    private boolean useSelectedWifi = true;  // 标记是否使用选中的wifi
    // Built once on first use and reused, so repeated onResume calls show one dialog rather than
    // stacking new ones.
    private CocoaDialog locationDialog;
    private CocoaDialog permissionDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_connect_for_factory;
    }

    @Override
    protected void initView() {
    }

    // Needs the launching intent to carry Key_Vcoo_Product_Entity. Its name becomes the title, and
    // its wifiModule picks every later provisioning path and whether a countdown exists.
    @Override
    protected void initData() {
        // Starts false on every entry; only the permission callback's onGranted sets it to true.
        permissionGranted = false;
        requestWifiPermissions();
        startWifiModuleJudge();
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        setTitle(productEntity.name);
        if (APP.isDebug()) {
            tvConnect.setVisibility(View.VISIBLE);
        } else {
            tvConnect.setVisibility(View.GONE);
        }
        loadingDialog = new WifiLoadingForFactoryDialog();
        wifiChooseDialog = new WifiChooseDialog();
        // A picked network becomes currentWifi, and its name and stored password fill the fields.
        // Submit saved that password under the SSID key.
        wifiChooseDialog.setWifiListener(new WifiChooseDialog.OnWifiSelectedListener() {
            @Override
            public void onWifiSelected(Wifi wifi) {
                currentWifi = wifi;
                mEditWifiName.setText(wifi.scanResult.SSID);
                mEditPassword.setText(SPUtils.getInstance().getString(wifi.scanResult.SSID, ""));
            }
        });
        wifiScanner = new WifiScanner(this, new WifiScanner.ScanWifiListener() {
            @Override
            public void onScanWifiTimeout() {
                // Skips all UI work when the bound field is null.
                if (mEditWifiName == null) {
                    return;
                }
                dismissLoadDialog();
                showShortToast(R.string.str_wifi_connect_for_factory_short_toast_3);
            }

            @Override
            public void onScanWifiSuccess(List<Wifi> nearbyWifiList) {
                if (mEditWifiName == null) {
                    return;
                }
                dismissLoadDialog();
                if (nearbyWifiList.size() == 0) {
                    showShortToast(R.string.str_wifi_connect_for_factory_short_toast_2);
                } else {
                    // Every entry reporting itself connected overwrites currentWifi and the
                    // fields. The VCOO check keeps a device hotspot from replacing connectedWifi.
                    for (Wifi wifi : nearbyWifiList) {
                        if (wifi.isConnected()) {
                            currentWifi = wifi;
                            if (!wifi.ssid.toUpperCase().contains("VCOO")) {
                                connectedWifi = wifi;
                            }
                            mEditWifiName.setText(wifi.scanResult.SSID);
                            mEditPassword.setText(SPUtils.getInstance().getString(wifi.scanResult.SSID, ""));
                        }
                    }
                    // The chooser opens only when no scan or earlier pick has set currentWifi.
                    if (currentWifi == null) {
                        wifiChooseDialog.show(WifiConnectForFactoryForVcooActivity.this);
                    }
                }
            }
        });
        // Mode 0 is used for every provisioning path here; initCountDownTimer then makes the
        // dialog non-cancelable.
        loadingDialog.setMode(0);
        initCountDownTimer();
    }

    // Starts the module detector with up to maxAttempts (10) attempts. The listener only logs the
    // detected type and state and ignores grouped results; onDestroy removes it and releases the
    // detector.
    private void startWifiModuleJudge() {
        JudgeWifiModule.getInstance().start2(mContext, maxAttempts);
        JudgeWifiModule.getInstance().setListener(new JudgeWifiModule.ScanListener() {
            @Override
            public void onTypeSelected(int moduleType) {
                Log.e("JudgeWifiModule", "moduleType:" + moduleType);
            }

            @Override
            public void onResultsReady(ArrayList<WifiGroup> arrayList) {
            }

            @Override
            public void onStateChanged(int state) {
                Log.e("JudgeWifiModule", "status:" + state);
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the shared instance is released.
        JudgeWifiModule.getInstance().removeListener();
        JudgeWifiModule.getInstance().release();
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }


    // Two request codes come back here. From the hotspot route, the phone's current SSID is
    // checked for "VCOO" in any case; a match starts softAP configuration, and anything else shows
    // a toast. From the replace-Wi-Fi route, permissions are requested again. The rescan runs only
    // if permissionGranted is already true at this point.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WIFI_SETTINGS) {
            WifiManager wifiInfo = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            String name = wifiInfo.getConnectionInfo().getSSID();
            if (name.toUpperCase().contains("VCOO")) {
                loadingDialog.setMode(0);
                loadingDialog.show(this);
                startSoftApConfig();
            } else {
                ToastUtils.showShort("当前连接的wifi不是设备的热点哦。");
            }
        } else if (requestCode == REQUEST_CODE_WIFI) {
            requestWifiPermissions();
            if (permissionGranted) {
                showLoadDialog();
                wifiScanner.search();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);
    }


    // The cancel button only dismisses the loading dialog. Confirm opens the system location
    // settings, and onResume checks location again on return.
    private void showLocationSettingsDialog() {
        if (locationDialog == null) {
            locationDialog = DialogUtil.alert(this, R.string.prompt
                    , R.string.str_wifi_connect_for_factory_permission_dialog
                    , R.string.cancel
                    , R.string.confirm
                    , new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            dismissLoadDialog();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(locationIntent);
                        }
                    });
        }
        // Never shown before permission has been granted, or while already on screen.
        if (!locationDialog.isShowing() && permissionGranted) {
            locationDialog.show();
        }
    }

    /**
     * softap 配网
     */
    private void startSoftApConfig() {
        VcooLink.getInstance().init(mContext);
        Wifi wifi = useSelectedWifi ? currentWifi : connectedWifi;
        if (wifi == null) {
            loadingDialog.dismiss();
            showShortToast(R.string.str_wifi_connect_for_factory_short_toast);
            return;
        }
        // pendingPassword is set when the user picks a connection method in the hotspot dialog.
        String password = pendingPassword;
        VcooLinkV2.getInstance().connect(mContext, wifi.scanResult, password, true, false, 60);
        VcooLink.getInstance().setListener(new VcooLink.ConfigCallback() {
            @Override
            public void onFailure() {
                // The dialog and toast are UI work, so the callback posts them to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        ToastUtils.showShort("timeout");
                    }
                });
            }

            @Override
            public void onResult(boolean success, CmdReciveProductInfo cmdReciveProductInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        if (success) {
                            ToastUtils.showShort("softAp成功");
                            Intent intent = new Intent(mContext, SearchDeviceActivity.class);
                            intent.putExtra("deviceInfo", GsonUtils.toJson(cmdReciveProductInfo));
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort("softAp失败");
                        }
                    }
                });
            }
        });
    }

    // Shows the loading dialog, then sends the credentials by module. Modules 1 and 2 send a
    // connect command and continue in wifiResult when the Event_Device_WifiConnect event arrives.
    // Module 3 uses the BroadLink SDK, and module 4 uses Bluetooth.
    private void connectWifi(String password) {
        loadingDialog.setMode(0);
        loadingDialog.show(this);

        switch (productEntity.wifiModule) {
            case 1: {
                DeviceCommandSender.connectDevice(currentWifi, password);
            }
            break;
            case 2: {
                DeviceCommandSender.connectDevice(currentWifi, password);
            }
            break;
            case 3: {
                /**
                 * 博联设备
                 */
                BLDeviceConfigParam param = new BLDeviceConfigParam();
                param.setSsid(currentWifi.ssid);
                param.setPassword(password);
                param.setVersion(2);
                Observable.create(new ObservableOnSubscribe<BLDeviceConfigResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<BLDeviceConfigResult> e) throws Exception {
                        BLDeviceConfigResult reseult = BLLet.Controller.deviceConfig(param, 60);
                        e.onNext(reseult);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLDeviceConfigResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BLDeviceConfigResult result) {
                        // Success needs a non-null result with a device address. configSucceeded
                        // lets the countdown's onFinish open DeviceAddScanListActivity.
                        // remainingTime is in milliseconds, so 100 means the timer still has more
                        // than a tenth of a second to run.
                        if (result != null && result.getDevaddr() != null) {
                            configSucceeded = true;
                            if (remainingTime > 100) {
                                tvSubmit.performLongClick();
                            }
                        } else {
                            LogUtils.e(result.getError() + "    " + result.getMsg());
                            // Any result without a device address opens the warning screen with
                            // argument 1.
                            DeviceAddWarningActivity.start(WifiConnectForFactoryForVcooActivity.this, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error also closes the loading dialog before the warning screen
                        // opens.
                        if (loadingDialog != null) loadingDialog.dismiss();
                        DeviceAddWarningActivity.start(WifiConnectForFactoryForVcooActivity.this, 1);
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }
                });
            }
            break;
            case 4: {/**
             * 蓝牙设备
             */
                if (!BleTools.INSTANCE.isBLTOpen(this)) {
                    BleTools.INSTANCE.openBluetooth(this);
                    loadingDialog.dismiss();
                    return;
                }
                // The phone must support BLE and Bluetooth must be on before configuration starts;
                // either failure shows a toast and closes the dialog.
                boolean isSupportBLE = BleManager.getInstance().isSupportBle();
                boolean isOpenedBluetooth = BleTools.INSTANCE.isBLTOpen(this);
                if (!isSupportBLE) {
                    ToastUtils.showShort("当前手机不支持蓝牙设备配网");
                    loadingDialog.dismiss();
                    return;
                }
                if (!isOpenedBluetooth) {
                    ToastUtils.showShort("蓝牙没打开，请先打开蓝牙");
                    loadingDialog.dismiss();
                    return;
                }
                // Starts Bluetooth configuration with the selected SSID, the password and a limit
                // of 30, then registers the result callback.
                BluetoothConfigManager.getInstance().startConfig(mContext, currentWifi.ssid, password, 30);
                BluetoothConfigManager.getInstance().setCallback(new BluetoothConfigManager.BluetoothConfigCallback() {
                    @Override
                    public void onResult(boolean timeout, boolean success, String SSID) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (timeout) {
                            ToastUtils.showShort("蓝牙配网超时，请重试");
                        } else {
                            if (success) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                readyGo(SearchDeviceActivity.class, bundle);
                            } else {
                                ToastUtils.showShort("蓝牙配网失败了，请重试");
                            }
                        }
                    }
                });
            }
            break;
        }
    }

    // Runs on first show and after every return from settings. With location off, it shows the
    // location dialog and skips the scan entirely. Otherwise it clears the password and rescans,
    // but only if permission is already granted.
    @Override
    protected void onResume() {
        super.onResume();
        if (!LocationUtils.isLocationEnabled(mContext)) {
            showLocationSettingsDialog();
            return;
        }
        mEditPassword.setText("");
        if (permissionGranted) {
            showLoadDialog();
            wifiScanner.search();
        }
        WifiManager wifiManager = wifiScanner.getWifiManager();
        boolean isConnected = wifiManager.isWifiEnabled();
    }

    // Requests the Wi-Fi permission group. The rationale dialog is built once: cancel closes the
    // loading dialog and declines the request, and confirm asks again. A grant sets
    // permissionGranted. A denial changes nothing unless some permission is permanently denied;
    // then a dialog offers the app's system settings page.
    private void requestWifiPermissions() {
        PermissionUtils.permission(PermissionGroups.wifiPermissions())
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                        if (permissionDialog == null) {
                            permissionDialog = DialogUtil.alert(WifiConnectForFactoryForVcooActivity.this, R.string.prompt
                                    , R.string.str_wifi_connect_for_factory_permission_dialog
                                    , R.string.cancel
                                    , R.string.confirm
                                    , new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog commonDialog) {
                                            commonDialog.dismiss();
                                            dismissLoadDialog();
                                            callback.again(false);
                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog commonDialog) {
                                            callback.again(true);
                                        }
                                    });
                        }
                        if (!permissionDialog.isShowing()) {
                            permissionDialog.show();
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        permissionGranted = true;
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(WifiConnectForFactoryForVcooActivity.this, R.string.prompt
                                    , R.string.in_go_to_settings
                                    , R.string.cancel
                                    , R.string.confirm
                                    , new CocoaDialogAction.OnClickListener() {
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

    @OnClick({R.id.mIvEye, R.id.mTvReplaceWifi, R.id.tvConnect, R.id.tvSubmit})
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.mIvEye: {
                // Toggles between plain and masked text with a matching eye icon, then moves the
                // cursor to the end of the password.
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    mIvEye.setImageResource(R.mipmap.ic_eye_light);
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setImageResource(R.mipmap.ic_eye_night);
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                mEditPassword.setSelection(mEditPassword.getText().toString().length());
            }
            break;
            case R.id.mTvReplaceWifi: {
                WifiManager wifiManager = wifiScanner.getWifiManager();
                // In WifiManager, 3 means enabled and 2 means enabling; any other state asks to
                // turn Wi-Fi on.
                if (wifiManager.getWifiState() != 3 && wifiManager.getWifiState() != 2) {
                    wifiManager.setWifiEnabled(true);
                }
                // In PermissionChecker, -1 means denied and -2 means denied by app-op. Either
                // value for coarse location sends the user to the permission request instead of
                // settings.
                if (PermissionChecker.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION", 0, 0, getPackageName()) == -2 || PermissionChecker.checkPermission(this, "android.permission.ACCESS_COARSE_LOCATION", 0, 0, getPackageName()) == -1) {
                    requestWifiPermissions();
                    return;
                }
                if (!LocationUtils.isLocationEnabled(mContext)) {
                    showLocationSettingsDialog();
                    return;
                }
                // Returns through onActivityResult with REQUEST_CODE_WIFI, which may trigger a
                // rescan.
                startActivityForResult(new Intent("android.settings.WIFI_SETTINGS"), REQUEST_CODE_WIFI);
            }
            break;
            case R.id.tvConnect: {
                bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                readyGo(SearchDeviceActivity.class, bundle);
            }
            break;
            // Needs currentWifi. The trimmed password is saved under the SSID, so the next visit
            // prefills it. Module 1 offers two routes: joining the hotspot by hand, which stashes
            // the password, switches softAP to connectedWifi and opens Wi-Fi settings, or
            // automatic setup through connectWifi. Every other module calls connectWifi directly.
            case R.id.tvSubmit: {
                if (currentWifi == null) {
                    showShortToast(R.string.str_wifi_connect_for_factory_short_toast);
                    return;
                }
                // 只有 wifiModule 为 3 时才创建倒计时
                if (!countDownStarted && countDownTimer != null) {
                    countDownStarted = true;
                    countDownTimer.start(); // 开始倒计时
                }
                String password = mEditPassword.getText().toString().trim();
                SPUtils.getInstance().put(currentWifi.ssid, password);
                useSelectedWifi = true;
                switch (productEntity.wifiModule) {
                    case 1: {
                        final NormalMsgDialogOldStyle dialog = new NormalMsgDialogOldStyle(mContext);
                        dialog.setTitle("请选择连接设备热点的方法");
                        dialog.setContent("如果您多次使用自动连接设备配网也无法成功，请尝试手动连接设备热点试试，设备热点Vcoo-xxxxx");
                        dialog.setLeftButtonText("手机连接热点");
                        dialog.setRightButtonText("自动配网");
                        dialog.setPopupGravity(Gravity.CENTER);
                        dialog.showPopupWindow();
                        dialog.setMyCLickListener(new NormalMsgDialogOldStyle.MyClickListener() {
                            @Override
                            public void onClickCancel() {
                                ToastUtils.showShort("请连接热点是Vcoo开头的设备");
                                WifiConnectForFactoryForVcooActivity.this.pendingPassword = password;
                                useSelectedWifi = false;
                                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                startActivityForResult(intent, REQUEST_CODE_WIFI_SETTINGS);
                            }

                            @Override
                            public void onClickSure() {
                                WifiConnectForFactoryForVcooActivity.this.pendingPassword = password;
                                connectWifi(password);
                                dialog.dismiss();
                            }
                        });
                    }
                    break;
                    default:
                        connectWifi(password);
                        break;
                }
            }
            break;
        }
    }

    // Handles only events tagged Event_Device_WifiConnect; configuratorResult receives the same
    // event type and filters on its own tag. On success, module 1 moves on to softAP and module 2
    // sends the configuration with the field's current trimmed password. On failure, the error is
    // shown and the dialog closed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wifiResult(EventSimpleEntity eventEntity) {
        if (!"Event_Device_WifiConnect".equals(eventEntity.tag)) {
            return;
        }
        if (eventEntity.isSuccess) {
            switch (productEntity.wifiModule) {
                case 1: {
                    startSoftApConfig();
                }
                break;
                case 2: {
                    DeviceCommandSender.sendConfig(currentWifi, mEditPassword.getText().toString().trim());
                }
                break;
            }
        } else {
            showShortToast(eventEntity.errorMsg);
            loadingDialog.dismiss();
        }
    }


    // Handles only Event_Device_Configurator events. Success opens SearchDeviceActivity with the
    // product id, failure opens the warning screen, and the loading dialog closes in both cases.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity eventEntity) {
        if (!"Event_Device_Configurator".equals(eventEntity.tag)) {
            return;
        }
        if (eventEntity.isSuccess) {
            readyGo(SearchDeviceActivity.class, "Key_ProductId", productEntity.productId, 1);
        } else {
            DeviceAddWarningActivity.start(this, 1);
        }
        loadingDialog.dismiss();
    }

    // 初始化倒计时
    private void initCountDownTimer() {
        loadingDialog.setCancelable(false);
        switch (productEntity.wifiModule) {
            case 3: {
                countDownTimer = new CountDownTimer(countDownSeconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 实时更新剩余时间
                        remainingTime = millisUntilFinished;
                        loadingDialog.setCountdownSeconds("" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        countDownStarted = false;
                        // 倒计时结束
                        if (configSucceeded) {
                            readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                };
            }
            break;
        }
    }
}
