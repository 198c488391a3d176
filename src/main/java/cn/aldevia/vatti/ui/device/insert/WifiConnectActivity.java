/*
 * Collects the Wi-Fi network and password that a new device should join, then starts network
 * configuration for that device. initView reads the product from the "Key_Bean" extra, scans for
 * networks and preselects the connected one, and WifiChooseDialog lets the user pick a different
 * one. Submit saves the password under the SSID. Products with isGuBeiProduct set run BroadLink's
 * deviceConfig on an IO thread. Other products call DevicePersenter.connectWifi, and the flow then
 * continues through bus events tagged "Event_Device_WifiConnect" and "Event_Device_Configurator".
 * Success opens DeviceAddScanListActivity, and failure opens DeviceAddWarningActivity in
 * Waring_Other mode.
 */
package cn.aldevia.vatti.ui.device.insert;

import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.dialog.DialogUtil;
import cn.aldevia.vatti.dialog.WifiChooseDialog;
import cn.aldevia.vatti.dialog.WifiLoadingDialog;
import cn.aldevia.vatti.event.EventSimpleEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiScanner;
import cn.aldevia.vatti.widget.LoginEditText;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.dorrodor.activity.PermissionFailActivity;
import com.dorrodor.annotation.NeedPermission;
import cn.aldevia.vatti.ui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Beyond these permissions, initView and the replace-network button also require location services
 * on API 23 and above, which isLocationEnable checks.
 */
@NeedPermission(value = {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
})
public class WifiConnectActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.edit_wifiName)
    LoginEditText mEditWifiName;
    @BindView(R.id.tv_replaceWifi)
    TextView mTvReplaceWifi;
    @BindView(R.id.edit_password)
    LoginEditText mEditPassword;
    @BindView(R.id.iv_eye)
    ImageView mIvEye;

    /** 设备品类 */
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private XDevice mXDevice;
    private WifiChooseDialog mWifiChooseDialog;
    private WifiLoadingDialog mWifiLoadingDialog;
    // Set by the chooser dialog or by the scan. While it is null, submit is refused and a finished
    // scan opens the chooser.
    private Wifi mChooseWifi;

    // Toggled by the eye icon. False means the password is masked.
    private boolean hasShowPassword;
    private WifiScanner mWifiScanner;
    private final int mRequestCodeSelectDevice = 10;

    @Override
    protected void initData() {

    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        // The "Key_Bean" extra must hold a ProductEntity. Its name becomes the title, and
        // productId and isGuBeiProduct are read later in the flow.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Bean");
        setTitle(mProductEntity.name);
        mWifiLoadingDialog = new WifiLoadingDialog();
        mWifiChooseDialog = new WifiChooseDialog();
        // Picking a network fills the name field and restores the password saved for that SSID, or
        // an empty string if none was saved.
        mWifiChooseDialog.setWifiListener(new WifiChooseDialog.OnWifiSelectedListener() {
            @Override
            public void onWifiSelected(Wifi wifi) {
                mChooseWifi = wifi;
                mEditWifiName.setText(mChooseWifi.scanResult.SSID);
                String password = SPUtils.getInstance().getString(mChooseWifi.scanResult.SSID, "");
                mEditPassword.setText(password);
            }
        });
        mWifiScanner = new WifiScanner(this, new WifiScanner.ScanWifiListener() {
            @Override
            public void onScanWifiTimeout() {
                dismissLoadDialog();
                showShortToast(R.string.wifi_scan_timeout);
            }

            @Override
            public void onScanWifiSuccess(List<Wifi> wifis) {
                dismissLoadDialog();
                if (wifis.size() == 0) {
                    showShortToast(R.string.wifi_scan_isNull);
                } else {
                    for (Wifi wifi : wifis) {
                        if (wifi.isConnected()) {
                            mChooseWifi = wifi;
                            mEditWifiName.setText(mChooseWifi.scanResult.SSID);
                            String password = SPUtils.getInstance().getString(mChooseWifi.scanResult.SSID, "");
                            mEditPassword.setText(password);
                        }
                    }
                    if (mChooseWifi == null) {
                        mWifiChooseDialog.show(WifiConnectActivity.this);
                    }
                }
            }
        });
        // On API 23 and above with both the network and GPS location providers off, no scan starts
        // at all. The dialog offers to open the location settings instead.
        if (Build.VERSION.SDK_INT >= 23 && !isLocationEnable()) {
            showGpsDisableDialog();
            return;
        } else {
            mWifiScanner.search();
            // The loading dialog appears only when Wi-Fi is already on. Both scan callbacks
            // dismiss it.
            if (mWifiScanner.getWifiManager().isWifiEnabled()) {
                showLoadDialog();
            }
        }
    }

    @OnClick({R.id.tv_replaceWifi, R.id.tv_submit, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replaceWifi: {
                WifiManager wifiManager = mWifiScanner.getWifiManager();
                // First asks the system to enable Wi-Fi when it is neither enabled nor enabling.
                if (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLING) {
                    wifiManager.setWifiEnabled(true);
                }
                // The state is read again right after the request. If it is still disabled, for
                // example because the request was refused, PermissionFailActivity opens instead of
                // the chooser.
                if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED || wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
                    if (Build.VERSION.SDK_INT >= 23 && !isLocationEnable()) {
                        showGpsDisableDialog();
                        return;
                    } else {
                        mWifiChooseDialog.show(this);
                    }
                } else {
                    readyGo(PermissionFailActivity.class);
                }
            }
            break;
            case R.id.tv_submit: {
                if (mChooseWifi == null) {
                    showShortToast(R.string.wifi_choose_hint);
                    return;
                }
                // The password is trimmed, so leading and trailing spaces are neither saved nor
                // sent to the device.
                String password = mEditPassword.getText().toString().trim();
                //保存密码
                SPUtils.getInstance().put(mChooseWifi.ssid, password);
                mWifiLoadingDialog.setMode(0);
                mWifiLoadingDialog.show(WifiConnectActivity.this);
                //古北产品使用 BroadLink 配网
                if (mProductEntity.isGuBeiProduct) {
                    BLDeviceConfigParam param = new BLDeviceConfigParam();
                    param.setSsid(mChooseWifi.ssid);
                    param.setPassword(password);
                    param.setVersion(2);
                    Observable.create(new ObservableOnSubscribe<BLDeviceConfigResult>() {
                        @Override
                        public void subscribe(ObservableEmitter<BLDeviceConfigResult> e) throws Exception {
                            // deviceConfig blocks, so it runs on the IO scheduler. The emitter
                            // sends a single result and never calls onComplete.
                            BLDeviceConfigResult result = BLLet.Controller.deviceConfig(param, 60);
                            e.onNext(result);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BLDeviceConfigResult>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BLDeviceConfigResult result) {
                                    // A null result or a missing device address counts as failure
                                    // and shows the warning page.
                                    if (result == null || result.getDevaddr() == null) {
                                        LogUtils.e("" + result.getError() + "    " + result.getMsg());
                                        DeviceAddWarningActivity.start(WifiConnectActivity.this, DeviceAddWarningActivity.Waring_Other);
                                    } else {
                                        readyGo(DeviceAddScanListActivity.class, "Key_ProductId", mProductEntity.productId, 1);
                                    }
                                    // The loading dialog is dismissed here because onComplete is
                                    // never reached with this emitter.
                                    if (mWifiLoadingDialog != null) {
                                        mWifiLoadingDialog.dismiss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    if (mWifiLoadingDialog != null) {
                                        mWifiLoadingDialog.dismiss();
                                    }
                                    DeviceAddWarningActivity.start(WifiConnectActivity.this, DeviceAddWarningActivity.Waring_Other);
                                }

                                @Override
                                public void onComplete() {
                                    if (mWifiLoadingDialog != null) {
                                        mWifiLoadingDialog.dismiss();
                                    }
                                }
                            });
                } else {
                    // On this path the loading dialog stays visible until wifiResult or
                    // configuratorResult dismisses it.
                    mPersenter.connectWifi(mChooseWifi, password);
                }
            }
            break;
            case R.id.iv_eye: {
                hasShowPassword = !hasShowPassword;
                // HideReturnsTransformationMethod shows the text in plain form, and
                // PasswordTransformationMethod masks it again.
                if (hasShowPassword) {
                    mIvEye.setImageResource(R.mipmap.icon_input_box_eye_01);
                    mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mIvEye.setImageResource(R.mipmap.icon_login_eye_02);
                    mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //切换后光标在最后
                mEditPassword.setSelection(mEditPassword.getText().toString().length());
            }
            break;
        }
    }

    // Both handlers receive every EventSimpleEntity posted on the bus on the main thread and
    // filter by tag, so each ignores the other's events.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wifiResult(EventSimpleEntity simpleEntity) {
        if (!"Event_Device_WifiConnect".equals(simpleEntity.tag)) {
            return;
        }
        if (simpleEntity.isSuccess) {
            // The second stage re-reads and trims the password field rather than reusing the value
            // that submit saved.
            mPersenter.configuratorDevice(mChooseWifi, mEditPassword.getText().toString().trim());
        } else {
            showShortToast(simpleEntity.errorMsg);
            mWifiLoadingDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void configuratorResult(EventSimpleEntity simpleEntity) {
        if (!"Event_Device_Configurator".equals(simpleEntity.tag)) {
            return;
        }
        // Last stage of the presenter path. Either outcome dismisses the loading dialog.
        if (simpleEntity.isSuccess) {
            readyGo(DeviceAddScanListActivity.class, "Key_ProductId", mProductEntity.productId, 1);
        } else {
            DeviceAddWarningActivity.start(this, DeviceAddWarningActivity.Waring_Other);
        }
        mWifiLoadingDialog.dismiss();
    }

    // A null LocationManager counts as disabled. Either the network provider or the GPS provider
    // being on is enough.
    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if(locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    // Only the "go to open" action has a listener. It opens the system location settings with
    // FLAG_ACTIVITY_NEW_TASK, and cancel just closes the dialog.
    private void showGpsDisableDialog() {
        DialogUtil.alert(this, R.string.remind, R.string.scan_wifi_gps_disabled, R.string.cancel, R.string.go_to_open, null, new CocoaDialogAction.OnClickListener() {
            @Override
            public void onClick(CocoaDialog dialog) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wifi_connect;
    }
}
