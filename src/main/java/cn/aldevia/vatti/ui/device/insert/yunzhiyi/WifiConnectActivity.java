/*
 * Collects a Wi-Fi network and password from the user and uses them to put the product passed in
 * the intent onto that network. initData asks for location permission, reads the product and sets
 * up a scanner whose result fills the form with the connected network and its saved password;
 * onResume runs that scan again once permission is granted and location is on. Pressing next saves
 * the password under the SSID, then either runs a BLLet smart-config call on an io thread or hands
 * the credentials to DeviceCommandSender, whose outcome comes back as EventBus events. After a
 * successful BLLet call, a 30-second timer and a device scan listener race: a MAC match ends the
 * wait early, and either way the scan list opens.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import cn.aldevia.vatti.ui.device.insert.DeviceAddWarningActivity;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrodor.annotation.NeedPermission;

import cn.com.broadlink.base.BLConfigParam;
import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLAPConfigResult;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.WifiChooseDialog;
import cn.aldevia.vatti.dialog.WifiLoadingDialog;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiScanner;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;


import org.greenrobot.eventbus.ThreadMode;

import scheduling.SchedulerHelper;
import wificonfig.WifiConfigHelper;
import cn.belreren.base.util.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

/**
 * 配置模式 WiFi 输入
 */
@NeedPermission({
        // Location plus Wi-Fi and network-state permissions, which the scan, Wi-Fi toggle and
        // configuration calls below rely on; location is also requested at runtime by
        // requestLocationPermission.
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
})
public class WifiConnectActivity extends BaseActivity<DevicePersenter> {

    // Only ever written here, never read: the SSID sent to the device comes from the wifi field,
    // not from this text.
    @BindView(R.id.edit_wifi_name)
    EditText mEditWifiName;
    @BindView(R.id.tv_replace_wifi)
    TextView mTvReplaceWifi;
    // Its trimmed text is the password that is saved and sent; onResume clears it and the scan
    // callback refills it.
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;
    @BindView(R.id.tv_connect)
    TextView tvConnect;

    // Read from the "Key_Bean" extra; isGuBeiProduct picks the configuration path and productId is
    // forwarded to the scan list.
    private VcooDeviceTypeList.ProductEntity productEntity;
    private WifiChooseDialog wifiChooseDialog;
    private WifiLoadingDialog loadingDialog;
    // Also supplies the WifiManager used to toggle Wi-Fi and to read the current SSID.
    private WifiScanner wifiScanner;
    // False means the password is masked; each eye click flips it.
    private boolean passwordVisible;

    // Built once on the first rationale and reused, so repeated rationales show the same dialog.
    private CocoaDialog permissionDialog;
    // Only onGranted sets this to true; it gates the scans and the location-settings prompt.
    private boolean permissionGranted;
    // Network picked in the choose dialog or found connected by the scan; null until then, and
    // next refuses to go on while it is null.
    private Wifi wifi;

    private CocoaDialog locationDialog;
    private final int defaultCount = 10;
    // Cleared when a wait for the device starts and set when its MAC is seen online.
    private boolean deviceFound = false;
    // Active 30-second wait for the configured device; set to null once a MAC match has ended it
    // early.
    private CountDownTimer countDownTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_wifi_connect;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    // Views are bound in onCreate through ButterKnife, so nothing is needed here.
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The flag starts false and only the grant callback turns it on, so later scans wait for
        // the grant.
        permissionGranted = false;
        requestLocationPermission();
        // If the extra is missing, productEntity is null and the setTitle call throws.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Bean");
        setTitle(productEntity.name);
        // The direct-connect button skips configuration entirely and opens the device scan list.
        if(APP.isDirectConnectEnabled()){
            tvConnect.setVisibility(View.VISIBLE);
        }else{
            tvConnect.setVisibility(View.GONE);
        }

        loadingDialog = new WifiLoadingDialog();
        wifiChooseDialog = new WifiChooseDialog();
        // Choosing a network prefills the password saved under its SSID, or an empty string if
        // none was saved.
        wifiChooseDialog.setWifiListener(new WifiChooseDialog.OnWifiSelectedListener() {
            @Override
            public void onWifiSelected(Wifi _wifi) {
                wifi = _wifi;
                mEditWifiName.setText(wifi.scanResult.SSID);
                mEditPassword.setText(SPUtils.getInstance().getString(wifi.scanResult.SSID, ""));
            }
        });

        wifiScanner = new WifiScanner(this, new WifiScanner.ScanWifiListener() {
            @Override
            public void onScanWifiSuccess(List<Wifi> wifis) {
                // unbind() sets the bound views to null, so a result arriving after that is
                // dropped instead of touching released views.
                if (mEditWifiName == null) {
                    return;
                }
                dismissLoadDialog();
                if (wifis.size() == 0) {
                    showShortToast(R.string.not_find_any_wifi);
                } else {
                    // Every connected entry overwrites wifi, so if more than one reports
                    // connected, the last one wins.
                    for (Wifi _wifi : wifis) {
                        if (_wifi.isConnected()) {
                            wifi = _wifi;
                            mEditWifiName.setText(_wifi.scanResult.SSID);
                            mEditPassword.setText(SPUtils.getInstance().getString(_wifi.scanResult.SSID, ""));
                        }
                    }
                    // wifi can still hold an earlier choice, so this warns only when no network
                    // has ever been set.
                    if (wifi == null) {
                        ToastUtils.showShort("当前没有连接的wifi，请连接一个可用wifi");
                    }
                }
            }

            @Override
            public void onScanWifiTimeout() {
                // Same guard as in the success callback, for a timeout arriving after unbind.
                if (mEditWifiName == null) {
                    return;
                }
                dismissLoadDialog();
                showShortToast(R.string.search_wifi_failder);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 is the return from the system Wi-Fi settings opened by the replace link; the scan
        // runs again so the newly joined network fills the form.
        if (requestCode == 102) {
            requestLocationPermission();
            if (permissionGranted) {
                showLoadDialog();
                wifiScanner.search();
            }
        }
        if (requestCode == 101) {
            // Android reports the SSID wrapped in quotes, so they are stripped and the name is
            // upper-cased before matching; for example "vcoo-1a2b" becomes VCOO-1A2B and goes to
            // AP config.
            String ssid = wifiScanner.getWifiManager().getConnectionInfo().getSSID().replaceAll("\"", "").toUpperCase();
            if (ssid.contains("@RSC") || ssid.contains("VCOO-")) {
                loadingDialog.show(this);
                // @RSC hotspots go through DeviceCommandSender; VCOO- hotspots use startApConfig
                // with no network to save first.
                if (ssid.contains("@RSC")) {
                    DeviceCommandSender.sendRscConfig(wifi, mEditPassword.getText().toString().trim());
                } else {
                    startApConfig(mEditPassword.getText().toString().trim(), 30, null);
                }
            } else {
                ToastUtils.showShort("没有连接到设备热点哦");
            }
        }
    }

    /**
     * 通用错误处理方法（不输出Log）
     *
     * @param warningMode 失败错误码
     * @param msg         失败信息
     */
    private void handleConfigFailure(int warningMode, String msg) {
        // The credentials are stored even on failure, then the warning screen opens with the given
        // mode.
        if (loadingDialog != null) loadingDialog.dismiss();

        // 存储WIFI信息
        WifiConfigHelper.getInstance().getStore(mContext).save(mContext, wifi, mEditPassword.getText().toString().trim());

        // 启动告警页面
        DeviceAddWarningActivity.start(this, warningMode);
    }

    /**
     * 设备AP模式配网
     */
    private void startApConfig(final String password, int warningMode, Wifi setWifi) {
        // With a network given, it is saved first, and a false result from save aborts with
        // warning mode 1 before the device is contacted.
        if (setWifi != null) {
            if (!WifiConfigHelper.getInstance().getStore(mContext).save(mContext, setWifi, password)) {
                handleConfigFailure(1, "");
                return;
            }
        }


        final BLConfigParam configParam = new BLConfigParam();
        // The parameter value is passed to the SDK as the string "30000".
        configParam.put("CONTROLLER_LOCAL_TIMEOUT", "30000");
        // The blocking AP config call runs on the io scheduler and its result comes back on the
        // main thread, where the dialog and timer can be touched.
        Observable
                .create(new ObservableOnSubscribe<BLAPConfigResult>() {
                    @Override
                    public void subscribe(ObservableEmitter<BLAPConfigResult> e) throws Exception {
                        // Reads the ssid and scan capabilities from the wifi field, not from
                        // setWifi, so wifi must be set by this point.
                        BLAPConfigResult blapConfigResult = BLLet.Controller.deviceAPConfig(wifi.ssid, password, WifiConfigHelper.getSecurity(wifi.scanResult.capabilities), configParam);
                        e.onNext(blapConfigResult);
                    }
                })
                .subscribeOn(SchedulerHelper.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLAPConfigResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLAPConfigResult value) {
                        // A null or failed result goes straight to the warning screen; on success
                        // the code waits for the device to come online.
                        if (value != null && value.succeed()) {
                            deviceFound = false;
                            // 30000 ms with 1000 ms ticks; the ticks do nothing, and onFinish is
                            // the single exit for both timeout and match.
                            countDownTimer = new CountDownTimer(30000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {

                                    if (loadingDialog != null)
                                        loadingDialog.dismiss();
                                    // Removing the listener stops a late device update from
                                    // navigating a second time.
                                    BLLet.Controller.setOnDeviceScanListener(null);
                                    Bundle bundle = new Bundle();
                                    // This path passes the whole product under
                                    // "Key_Vcoo_Product_Entity", while the other paths pass only
                                    // its productId.
                                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                    readyGo(DeviceAddScanListActivity.class, bundle);

                                }

                            };
                            countDownTimer.start();
                            BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {

                                @Override
                                public void onDeviceUpdate(BLDNADevice device, boolean online) {
                                    // Colons are removed and case is ignored, so
                                    // "AA:BB:CC:00:11:22" matches "aabbcc001122".
                                    if (online
                                            && device.getMacAddress().replaceAll(":", "").equalsIgnoreCase(value.getMac().replaceAll(":", ""))) {
                                        deviceFound = true;
                                        if (countDownTimer != null) {
                                            // onFinish is called directly to navigate now, cancel
                                            // stops the scheduled finish, and nulling the timer
                                            // keeps a second match from repeating this.
                                            countDownTimer.onFinish();
                                            countDownTimer.cancel();
                                            countDownTimer = null;
                                        }
                                        BLLet.Controller.setOnDeviceScanListener(null);
                                    }
                                }
                            });
                        } else {
                            handleConfigFailure(1, "");

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleConfigFailure(1, "");
                    }

                    @Override
                    public void onComplete() {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 申请定位权限
     */
    private void requestLocationPermission() {
        // The rationale dialog's cancel gives up on the request with again(false); confirm asks
        // again with again(true).
        PermissionUtils.permission(PermissionGroups.getLocationPermissions()).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                if (permissionDialog == null) {
                    permissionDialog = DialogUtil.alert(WifiConnectActivity.this, R.string.dialog_title_default,
                            R.string.dialog_msg_device_add_scan_permission_location_denied, R.string.dialog_btn_cancel, R.string.dialog_btn_confirm, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog commonDialog) {
                                    commonDialog.dismiss();
                                    WifiConnectActivity.this.dismissLoadDialog();
                                    callback.again(false);
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog commonDialog) {
                                    callback.again(true);
                                }
                            });
                }
                // Avoids stacking the same dialog when the rationale is shown more than once.
                if (!permissionDialog.isShowing()) {
                    permissionDialog.show();
                }
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                LogUtil.i("成功赋予权限");
                permissionGranted = true;
                // Permission alone is not enough for Wi-Fi scanning, so the location service
                // switch is checked too.
                if (!LocationUtils.isLocationEnabled(mContext)) {
                    showLocationSettingsPrompt();
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Only a permanent denial gets a dialog, since the system will no longer ask; an
                // ordinary denial is silent.
                if (!deniedForever.isEmpty()) {
                    DialogUtil.alert(WifiConnectActivity.this, R.string.dialog_title_default,
                            R.string.dialog_msg_device_add_scan_permission_location_need, R.string.dialog_btn_cancel, R.string.dialog_btn_confirm, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog commonDialog) {
                                    WifiConnectActivity.this.dismissLoadDialog();
                                    commonDialog.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog commonDialog) {
                                    // Opens this app's settings page so the user can grant
                                    // location manually.
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }).show();
                }
            }
        }).request();
    }

    /**
     * 提醒手机设置定位信息
     */
    private void showLocationSettingsPrompt() {

        // Created once; its cancel button only closes the loading dialog.
        if (locationDialog == null) {
            locationDialog = DialogUtil.alert(this, R.string.dialog_title_default,
                    R.string.dialog_msg_device_add_scan_permission_location_denied, R.string.dialog_btn_cancel, R.string.dialog_btn_confirm, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            WifiConnectActivity.this.dismissLoadDialog();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog commonDialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // NEW_TASK starts the system location settings screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }
        // Shown only after permission is granted, so it does not overlap the permission rationale.
        if (!locationDialog.isShowing() && permissionGranted) {
            locationDialog.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers through WifiConnectActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // With location off, no scan can find networks, so the prompt is shown and both the
        // password reset and the scan are skipped.
        if (!LocationUtils.isLocationEnabled(mContext)) {
            showLocationSettingsPrompt();
            return;
        }
        // Clears any typed password; the scan result refills the one saved for the connected SSID.
        mEditPassword.setText("");
        if (permissionGranted) {
            showLoadDialog();
            wifiScanner.search();
        }
        WifiManager wifiManager = wifiScanner.getWifiManager();
        boolean isWifiEnabled = wifiManager.isWifiEnabled();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.tv_replace_wifi, R.id.iv_eye, R.id.action_next, R.id.tv_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_next:
                // A network must have been found or chosen, since its ssid is used as the storage
                // key and sent to the device.
                if (wifi == null) {
                    showShortToast(R.string.wifi_not_empty);
                    return;
                }
                String pwd = mEditPassword.getText().toString().trim();
                // Stored under the SSID so the next scan or choice of this network prefills it.
                SPUtils.getInstance().put(wifi.ssid, pwd);
                loadingDialog.setMode(0);

                if (!productEntity.productId.equals("169c56b63ecb07d1169c56b63ecb7601")) {
                    productEntity.productId.equals("1607d2b87dac1f411607d2b87dac9001");
                }

                switch (productEntity.productId) {
                }

                loadingDialog.show(this);

                // Products flagged isGuBeiProduct use BLLet smart config (version 2, timeout
                // argument 60); all others go through DeviceCommandSender.
                if (productEntity.isGuBeiProduct) {
                    BLDeviceConfigParam configParam = new BLDeviceConfigParam();
                    configParam.setSsid(wifi.ssid);
                    configParam.setPassword(pwd);
                    configParam.setVersion(2);
                    Observable
                            .create(new ObservableOnSubscribe<BLDeviceConfigResult>() {

                                @Override
                                public void subscribe(ObservableEmitter<BLDeviceConfigResult> e) throws Exception {
                                    // Blocks until the SDK returns, which is why it runs on the io
                                    // scheduler.
                                    BLDeviceConfigResult result = BLLet.Controller.deviceConfig(configParam, 60);
                                    e.onNext(result);

                                }
                            })
                            .subscribeOn(SchedulerHelper.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BLDeviceConfigResult>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BLDeviceConfigResult result) {
                                    // Success is judged only by a non-null device address; the
                                    // result's MAC is then used to spot the device online.
                                    if (result != null && result.getDevaddr() != null) {
                                        deviceFound = false;
                                        countDownTimer = new CountDownTimer(30000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {

                                                if (loadingDialog != null)
                                                    loadingDialog.dismiss();
                                                BLLet.Controller.setOnDeviceScanListener(null);
                                                // Logs the SDK error code and message with an empty
                                                // tag when the wait ends.
                                                Log.e("", result.getError() + "    " + result.getMsg());
                                                readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);

                                            }

                                        };
                                        countDownTimer.start();
                                        BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {

                                            @Override
                                            public void onDeviceUpdate(BLDNADevice device, boolean online) {
                                                if (online
                                                        && device.getMacAddress().replaceAll(":", "").equalsIgnoreCase(result.getMac().replaceAll(":", ""))) {
                                                    deviceFound = true;
                                                    if (countDownTimer != null) {
                                                        countDownTimer.onFinish();
                                                        countDownTimer.cancel();
                                                        countDownTimer = null;
                                                    }
                                                    BLLet.Controller.setOnDeviceScanListener(null);
                                                }
                                            }
                                        });
                                    } else {
                                        // Configuration gave no device address, so the warning
                                        // screen opens with mode 1.
                                        DeviceAddWarningActivity.start(WifiConnectActivity.this, 1);
                                        if (loadingDialog != null)
                                            loadingDialog.dismiss();
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (loadingDialog != null)
                                        loadingDialog.dismiss();
                                    DeviceAddWarningActivity.start(WifiConnectActivity.this, 1);
                                }

                                @Override
                                public void onComplete() {
                                    if (loadingDialog != null)
                                        loadingDialog.dismiss();
                                }
                            });
                } else {
                    // The loading dialog stays up here; configuratorResult and wifiResult are the
                    // handlers in this class that dismiss it.
                    DeviceCommandSender.sendDeviceConfig(wifi, pwd);
                }
                break;
            case R.id.tv_replace_wifi:
                WifiManager wifiManager = wifiScanner.getWifiManager();
                // Turns Wi-Fi on unless it is already enabled or enabling.
                if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING) {
                    wifiManager.setWifiEnabled(true);
                }
                // Either an app-op denial or a plain denial of coarse location sends the user back
                // through the permission request.
                if (PermissionChecker.checkPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION, 0, 0, getPackageName()) == PermissionChecker.PERMISSION_DENIED_APP_OP ||
                        PermissionChecker.checkPermission(
                                this, Manifest.permission.ACCESS_COARSE_LOCATION, 0, 0, getPackageName()) == PackageManager.PERMISSION_DENIED) {
                    requestLocationPermission();
                    return;
                }
                if (!LocationUtils.isLocationEnabled(mContext)) {
                    showLocationSettingsPrompt();
                    return;
                } else {
                    // Request code 102 brings control back to onActivityResult, which scans again.
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 102);
                }
                break;
            case R.id.iv_eye:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    mIvEye.setImageResource(R.mipmap.ic_eye_light);
                    // HideReturnsTransformationMethod shows the text in plain form;
                    // PasswordTransformationMethod masks it again.
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setImageResource(R.mipmap.ic_eye_night);
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor back to the end after the transformation is switched.
                mEditPassword.setSelection(mEditPassword.getText().toString().length());
                break;
            case R.id.tv_connect:
                // Skips configuration and opens the scan list for this product.
                readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);
                break;
        }
    }

    /**
     * 处理设备配网结果事件
     *
     * @param entity 实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity entity) {
        // Both subscribers receive every EventSimpleEntity, so each one filters on its own tag.
        if (!"Event_Device_Configurator".equals(entity.tag)) {
            return;
        }

        if (entity.isSuccess) {
            readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);
        } else {
            DeviceAddWarningActivity.start(this, 1);
        }

        // Dismissed for both outcomes, after navigation has started.
        loadingDialog.dismiss();
    }

    /**
     * 处理WiFi连接结果事件
     *
     * @param entity 实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wifiResult(EventSimpleEntity entity) {
        if (!"Event_Device_WifiConnect".equals(entity.tag)) {
            return;
        }

        if (entity.isSuccess) {
            // A successful Wi-Fi connect leads to the next step, sending the Wi-Fi config, and the
            // loading dialog stays up; a failure shows the event's error text and dismisses it.
            DeviceCommandSender.sendWifiConfig(wifi, mEditPassword.getText().toString().trim());
        } else {
            showShortToast(entity.errorMsg);
            loadingDialog.dismiss();
        }
    }

}
