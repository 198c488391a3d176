/*
 * Guides a user through putting a factory device onto Wi-Fi. It requests Wi-Fi and location
 * permissions, scans for networks, and pre-fills the connected SSID and a saved password. On
 * submit it runs one of two paths. Products flagged isGuBeiProduct go through the BLLet SDK config
 * call on an IO thread, paced by a countdown dialog. All other products go through the presenter,
 * whose results come back as EventBus events that move on to device scanning or to a warning
 * screen. The fields selectedWifi, submitting, deviceFound and remainingTime are shared state
 * between the click handler, the timer and these callbacks.
 */
package cn.aldevia.vatti.ui.device.insert.yunzhiyi;

import cn.aldevia.vatti.ui.device.insert.DeviceAddWarningActivity;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.Manifest;
import android.content.Intent;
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

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.WifiChooseDialog;
import cn.aldevia.vatti.dialog.WifiLoadingForFactoryDialog;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.wifi.JudgeWifiModule;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiScanner;
import cn.aldevia.vatti.utils.wifi.WifiGroup;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.SPUtils;


import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import io.reactivex.schedulers.Schedulers;

/**
 * The fields below hold the UI flow's mutable state. They are all touched on the main thread
 * except where the config call reads the time field in the background.
 */
@NeedPermission({Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_WIFI_STATE,
    Manifest.permission.CHANGE_WIFI_STATE,
    Manifest.permission.CHANGE_NETWORK_STATE,
    Manifest.permission.ACCESS_NETWORK_STATE,
    Manifest.permission.CHANGE_WIFI_MULTICAST_STATE})
public class WifiConnectForFactoryActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.edit_wifi_name)
    EditText mEditWifiName;

    @BindView(R.id.tv_replace_wifi)
    TextView mTvReplaceWifi;

    @BindView(R.id.edit_password)
    EditText mEditPassword;

    @BindView(R.id.iv_eye)
    ImageView mIvEye;

    @BindView(R.id.tv_connect)
    TextView tvConnect;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.et_config_time)
    EditText etConfigTime;


    // Toggled by the eye icon; true means the password is shown in plain text.
    private boolean passwordVisible;

    // The network to configure, set either by the scan (the currently connected network) or by the
    // chooser dialog; submit refuses to proceed while it is null.
    private Wifi selectedWifi;

    private WifiLoadingForFactoryDialog loadingDialog;

    private WifiChooseDialog wifiChooseDialog;
    private WifiScanner wifiScanner;
    private VcooDeviceTypeList.ProductEntity productEntity;

    private CocoaDialog locationDialog;
    private CocoaDialog permissionDialog;

    // Stays null for products that are not isGuBeiProduct, so code starting it must null-check.
    private CountDownTimer countDownTimer;
    private final int maxRetries = 10;
    private int configTimeSeconds = 60;
    // Set when the SDK config result carries a device address; read only when the countdown
    // finishes, to decide whether to open the scan list.
    private boolean deviceFound = false;
    // Starts at 60, but each timer tick overwrites it with milliseconds remaining, not seconds.
    private long remainingTime = 60;
    // Guards against restarting the countdown on repeated submits; only the timer's onFinish
    // clears it.
    private boolean submitting = false;

    // Returns true when the user must fix the time field, showing a toast for each failed rule.
    // Text that does not parse as an int throws from valueOf. The catch resets the field to "60"
    // and returns false, so submission continues with that value. For example, "0" returns true
    // with the "at least 1" toast.
    private boolean isConfigTimeInvalid() {
        try {
            boolean flag = false;
            if (etConfigTime.getText().toString().length() == 0) {
                flag = true;
                ToastUtils.showShort("请输入配网时间");
            }
            if (Integer.valueOf(etConfigTime.getText().toString()) <= 0) {
                flag = true;
                ToastUtils.showShort("配网时间不能少于1");
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
            etConfigTime.setText("60");
        }
        return false;
    }

    // Set only in the permission grant callback; it gates scanning and the location dialog.
    private boolean locationGranted;

    // Asks for the Wi-Fi permission group through PermissionUtils. The rationale dialog is built
    // once and cached. Cancel tells the library not to ask again, and confirm tells it to re-ask.
    // On grant, the location-services check runs. On a permanent denial, a dialog offers the app
    // settings page. A plain denial does nothing further.
    private void requestPermissions() {
        PermissionUtils.permission(PermissionGroups.wifiPermissions())
            .rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public void rationale(@NonNull final UtilsTransActivity activity, @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest callback) {
                    if (permissionDialog == null) {
                        permissionDialog = DialogUtil.alert(WifiConnectForFactoryActivity.this, R.string.prompt, R.string.str_wifi_connect_for_factory_permission_dialog, R.string.cancel, R.string.confirm,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
                                    dialog.dismiss();
                                    dismissLoadDialog();
                                    callback.again(false);
                                }
                            },
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dialog) {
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
                    locationGranted = true;
                    if (!LocationUtils.isLocationEnabled(mContext)) {
                        showLocationDialog();
                    }
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    if (!deniedForever.isEmpty()) {
                        DialogUtil.alert(WifiConnectForFactoryActivity.this, R.string.prompt, R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dismissLoadDialog();
                                dialog.dismiss();
                            }
                        }, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }).show();
                    }
                }
            })
            .request();
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_connect_for_factory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Order matters here. The product must be read from the "Key_Bean" extra before setTitle and
    // createCountdownTimer, both of which dereference productEntity. The scanner and dialogs must
    // exist before onResume triggers a search.
    @Override
    protected void initData() {
        locationGranted = false;
        requestPermissions();
        initWifiModule();

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Bean");
        setTitle(productEntity.name);

        loadingDialog = new WifiLoadingForFactoryDialog();

        wifiChooseDialog = new WifiChooseDialog();
        // Picking a network in the chooser fills the name and restores any password saved under
        // that SSID, or an empty string.
        wifiChooseDialog.setWifiListener(new WifiChooseDialog.OnWifiSelectedListener() {
            @Override
            public void onWifiSelected(Wifi wifi) {
                selectedWifi = wifi;
                mEditWifiName.setText(wifi.scanResult.SSID);
                mEditPassword.setText(SPUtils.getInstance().getString(wifi.scanResult.SSID, ""));
            }
        });
        wifiScanner = new WifiScanner(this, new WifiScanner.ScanWifiListener() {

            @Override
            public void onScanWifiTimeout() {
                // Bound views become null once the binding's unbind clears them, so scan callbacks
                // arriving after that return early instead of touching dead views.
                if (mEditWifiName == null) {
                    return;
                }
                dismissLoadDialog();
                showShortToast(R.string.str_wifi_connect_for_factory_short_toast_3);
            }

            @Override
            public void onScanWifiSuccess(List<Wifi> wifiList) {
                if (mEditWifiName == null) {
                    return;
                }
                dismissLoadDialog();
                if (wifiList.size() == 0) {
                    showShortToast(R.string.str_wifi_connect_for_factory_short_toast_2);
                } else {
                    // Every connected entry is applied, so the last connected one wins. The
                    // chooser opens only when nothing was selected, either by this scan or
                    // earlier.
                    for (Wifi item : wifiList) {
                        if (item.isConnected()) {
                            selectedWifi = item;
                            mEditWifiName.setText(item.scanResult.SSID);
                            mEditPassword.setText(SPUtils.getInstance().getString(item.scanResult.SSID, ""));
                        }
                    }
                    if (selectedWifi == null) {
                        wifiChooseDialog.show(WifiConnectForFactoryActivity.this);
                    }
                }
            }
        });
        loadingDialog.setState(0);
        createCountdownTimer();
    }

    // Reads the time field in seconds, falling back to 60 when it does not parse. It builds a
    // one-second-interval timer only for isGuBeiProduct products. For example, 30 seconds gives a
    // 30000 ms timer whose ticks show 29, 28 and so on, down in the dialog.
    private void createCountdownTimer() {
        try {
            configTimeSeconds = Integer.valueOf(etConfigTime.getText().toString());
        } catch (Exception e) {
            // 如果解析失败，使用默认值
            configTimeSeconds = 60;
        }
        loadingDialog.setCancelable(false);
        if (productEntity.isGuBeiProduct) {
            // 创建倒计时
            countDownTimer = new CountDownTimer(configTimeSeconds * 1000, 1000) {
                @Override
                public void onFinish() {
                    submitting = false;
                    if (deviceFound) {
                        readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);
                    }
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    remainingTime = millisUntilFinished;
                    // Integer division truncates: 12500 ms left shows "12".
                    loadingDialog.setCountdown(millisUntilFinished / 1000 + "");
                }
            };
        }
    }

    // Starts the module detector with 10 as its argument and only logs the module type and status
    // it reports; group results are ignored.
    private void initWifiModule() {
        JudgeWifiModule.getInstance().start(mContext, 10);
        JudgeWifiModule.getInstance().setListener(new JudgeWifiModule.ScanListener() {
            @Override
            public void onModuleType(int i) {
                Log.e("JudgeWifiModule","moduleType:"+i);
            }

            @Override
            public void onWifiGroups(ArrayList<WifiGroup> arrayList) {

            }

            @Override
            public void onStatus(int i) {
                Log.e("JudgeWifiModule","status:"+i);
            }
        });
    }

    @OnClick({
        R.id.iv_eye,
        R.id.tv_replace_wifi,
        R.id.tv_submit,
        R.id.tv_connect
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    mIvEye.setImageResource(R.mipmap.ic_eye_light);
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setImageResource(R.mipmap.ic_eye_night);
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method resets the cursor, so it is moved back to the
                // end of the text.
                mEditPassword.setSelection(mEditPassword.getText().toString().length());
                break;
            case R.id.tv_replace_wifi:
                WifiManager wifiManager = wifiScanner.getWifiManager();
                // Wi-Fi is switched on unless it is already on or turning on.
                if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && wifiManager.getWifiState()!= WifiManager.WIFI_STATE_ENABLING) {
                    wifiManager.setWifiEnabled(true);
                }
                // Both a denied runtime permission and a denied app-op count as lacking coarse
                // location; either case re-runs the permission flow. Otherwise location services
                // must be on before Wi-Fi settings open. Request code 102 is the one
                // onActivityResult checks for.
                if (PermissionChecker.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0, 0, getPackageName()) == PermissionChecker.PERMISSION_DENIED_APP_OP ||
                    PermissionChecker.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0, 0, getPackageName()) == PermissionChecker.PERMISSION_DENIED){
                    requestPermissions();
                }else{
                    if (!LocationUtils.isLocationEnabled(mContext)) {
                        showLocationDialog();
                        return;
                    }
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 102);
                }
                break;
            case R.id.tv_connect:
                readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);
                break;
            // Submit flow: require a selected network and a valid time, start the countdown once,
            // save the password under the SSID, show the loading dialog, then configure the
            // device.
            case R.id.tv_submit:
                if (selectedWifi == null) {
                    showShortToast(R.string.str_wifi_connect_for_factory_short_toast);
                    return;
                }
                if (isConfigTimeInvalid()) {
                    return;
                }
                if (!submitting) {
                    submitting = true;
                    createCountdownTimer();
                    // 只有古北产品才会创建倒计时
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                }

                String psw = mEditPassword.getText().toString().trim();
                // Saving the password before connecting lets later scans and chooser picks
                // pre-fill it for the same SSID.
                SPUtils.getInstance().put(selectedWifi.ssid, psw);
                loadingDialog.show(this);
                // The switch has only a default branch, so every productId takes the same route,
                // chosen by isGuBeiProduct.
                switch (productEntity.productId){

                    default:
                        if (productEntity.isGuBeiProduct) {
                            BLDeviceConfigParam configParam =new  BLDeviceConfigParam();
                            configParam.setSsid(selectedWifi.ssid);
                            configParam.setPassword(psw);
                            configParam.setVersion(2);
                            // The blocking SDK call runs on the IO scheduler, with the time field
                            // in seconds as its second argument. Its result is delivered on the
                            // main thread.
                            Observable.create(new ObservableOnSubscribe<BLDeviceConfigResult>() {
                                @Override
                                public void subscribe(ObservableEmitter<BLDeviceConfigResult> emitter) throws Exception {
                                    BLDeviceConfigResult result = BLLet.Controller.deviceConfig(configParam,Integer.valueOf(etConfigTime.getText().toString()));
                                    emitter.onNext(result);
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BLDeviceConfigResult>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BLDeviceConfigResult value) {
                                    // A result with a device address only marks success; the move
                                    // to the scan list waits for the countdown's onFinish. A null
                                    // result or address opens the warning screen immediately.
                                    if (value != null && value.getDevaddr() != null) {
                                        deviceFound = true;
                                        if (remainingTime > 100) {
                                            tvSubmit.performLongClick();
                                        }
                                    }else{
                                        DeviceAddWarningActivity.start(WifiConnectForFactoryActivity.this, 1);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    DeviceAddWarningActivity.start(WifiConnectForFactoryActivity.this, 1);
                                }

                                @Override
                                public void onComplete() {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                }
                            });
                        }else {
                            // Non-SDK products hand off to the presenter. Its outcome arrives
                            // through wifiResult and then configuratorResult.
                            mPersenter.connectWifi(selectedWifi, psw);
                        }
                        break;
                }

                break;
            default:
                break;
        }
    }

    // Builds the location-services prompt once and reuses it. It is shown only after permissions
    // were granted, so it never stacks on top of the permission request. Confirm opens the system
    // location settings.
    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = DialogUtil.alert(this, R.string.prompt, R.string.str_wifi_connect_for_factory_permission_dialog, R.string.cancel, R.string.confirm,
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
        if (!locationDialog.isShowing() && locationGranted) {
            locationDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen re-checks location services. When they are on, the password
        // field is cleared and, if permission is held, a new scan starts, which re-fills the
        // fields from the scan result.
        if (!LocationUtils.isLocationEnabled(mContext)) {
            showLocationDialog();
        } else {
            mEditPassword.setText("");
            if (locationGranted) {
                showLoadDialog();
                wifiScanner.search();
            }
            WifiManager wifiManager = wifiScanner.getWifiManager();
            if (wifiManager.isWifiEnabled()) {
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from Wi-Fi settings (request 102) re-runs the permission flow. It rescans only
        // if permission was already granted.
        if (requestCode == 102) {
            requestPermissions();
            if (locationGranted) {
                showLoadDialog();
                wifiScanner.search();
            }
        }
    }

    @Override
    protected void initView() {

    }

    // Final step of the presenter path. Success opens the scan list for this product, and failure
    // opens the warning screen; either way the loading dialog closes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity eventEntity) {
        if (!"Event_Device_Configurator".equals(eventEntity.tag)) return;

        if (eventEntity.isSuccess) {
            readyGo(DeviceAddScanListActivity.class, "Key_ProductId", productEntity.productId, 1);
        } else {
            DeviceAddWarningActivity.start(WifiConnectForFactoryActivity.this, 1);
        }
        loadingDialog.dismiss();
    }

    // First step of the presenter path. Once the phone joins the network, device configuration
    // starts with the same SSID and trimmed password. On failure, the error text is shown and the
    // loading dialog closes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wifiResult(EventSimpleEntity eventEntity) {
        if (!"Event_Device_WifiConnect".equals(eventEntity.tag)) return;

        if (eventEntity.isSuccess) {
            mPersenter.configDevice(selectedWifi, mEditPassword.getText().toString().trim());
        } else {
            showShortToast(eventEntity.errorMsg);
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The module detector is a shared singleton, so it is stopped and released here to avoid
        // outliving the activity.
        JudgeWifiModule.getInstance().stopScan();
        JudgeWifiModule.getInstance().release();
    }
}
