/*
 * Lets the user confirm the phone's current Wi-Fi network and password, then passes them to the
 * next device-setup screen along with location and security details. That screen is chosen by the
 * product's module brand and net type. On resume, and on return from the system Wi-Fi settings,
 * the name field is refilled from the live connection and a saved password is looked up in shared
 * preferences. Submitting runs a Bluetooth check, then password-length and 5 GHz checks, then
 * goToConfigWifi, which scans Wi-Fi, fills a VcooWifiInfo and calls readyGo(Bundle); some readyGo
 * paths first run a BLE scan whose results are matched by checkScanBleDeviceIsRight. showLoading
 * and hideLoading share a 40-second timeout runnable, and the isFirst flag makes the first
 * AP-style hand-off from this activity differ from later ones.
 */
package cn.aldevia.vatti.business.device.ui.add;

import com.dorrodor.annotation.NeedPermission;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.clj.fastble.BleManager;
import cn.aldevia.vatti.base.utils.BleTools;
import com.blankj.utilcode.util.PermissionUtils;
import androidx.core.app.ActivityCompat;
import cn.aldevia.vatti.utils.PermissionGroups;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.databinding.ActivitySelectWifiBinding;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.SensorsUtil;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiConnector;
import cn.aldevia.vatti.utils.wifi.WifiScanner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.clj.fastble.data.BleDevice;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@NeedPermission(value = {Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE})
public class SelectWifiActivityV2 extends BaseDatabindActivity<ActivitySelectWifiBinding> {

    // Set in initView; checkHaveConnectWifi and goToConfigWifi read the connection through it, so
    // they depend on initView having run.
    private WifiManager mWifiManager;
    // Toggled by the eye icon; true means the password field shows plain text.
    private boolean hasShowPassword;

    // Read from the "json" parcelable extra; readyGo branches on its module brand list and net
    // type, and checkScanBleDeviceIsRight compares its product key with the identifier a device
    // advertises.
    private ProductModelDTO productModel;
    // Passed as the "isFirst" extra on AP-style hand-offs and cleared right after, so only the
    // first such hand-off in this activity's lifetime is marked true; in the first brand branch it
    // also chooses WifiConnectForVcooActivityV2 over GuideAPConnectActivityV2.
    private boolean isFirst = true;

    // When non-null, goToConfigWifi takes the BSSID from it and the SSID from the name field,
    // instead of both from the current connection.
    private VcooWifiInfo selectVcooWifiInfo;

    @Override
    public void initImmersionBar() {
        // White status and navigation bars with dark status-bar icons; fitsSystemWindows keeps
        // content from drawing under the bars.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The activity itself is the shared click listener; onClick dispatches on the view id.
        mViewDataBinding.ivEye.setOnClickListener(this);
        mViewDataBinding.tvSubmit.setOnClickListener(this);
        mViewDataBinding.tvChange.setOnClickListener(this);
        mViewDataBinding.ivHelp.setOnClickListener(this);
        mViewDataBinding.tvHelp.setOnClickListener(this);
        productModel = getIntent().getParcelableExtra("json");

        // Passed null, so the Bluetooth check runs without any follow-up step.
        checkBluetooth(null);
        // Starts location updates early so that readyGo can later read a cached location for the
        // "lng" and "lat" extras.
        LocationHelper.INSTANCE.requestUpdates();
        mWifiManager = (WifiManager) mContext.getSystemService(Service.WIFI_SERVICE);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        mViewDataBinding.vTopBar.tvTitle.setText(R.string.add_device_add_device);
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // The AP checkbox is visible only on developer phones; readyGo reads its checked state to
        // force the AP-guide path.
        if (APP.isVcooDeveloperPhone()) {
            mViewDataBinding.cbAp.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.cbAp.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                SensorsUtil.INSTANCE.setNextStepWifi(mViewDataBinding.tvSubmit);
                // The submit flow continues only when checkBluetooth reports true; any exception
                // inside the callback is shown as a toast with its message instead of propagating.
                checkBluetooth(new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean aBoolean) {
                        try {
                            if (aBoolean) {


                                String pwd = mViewDataBinding.editPassword.getText().toString().trim();
                                String wifiName = mViewDataBinding.editWifiName.getText().toString().trim();
                                // An empty password is allowed after confirmation: the tip
                                // dialog's right button runs the same checks as the non-empty
                                // path, so both routes reach goToConfigWifi only through
                                // checkPassWordAnd5G.
                                if (TextUtils.isEmpty(pwd)) {
                                    TipsDialog dialog = DialogUtils.showWifiPwEmpty(getContext());
                                    // The dialog content's side margins are widened only when its
                                    // layout params already exist; they are then reapplied so the
                                    // change takes effect.
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog.getContentView().getLayoutParams();
                                    if (params != null) {
                                        params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.x10);
                                        params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.x10);
                                        dialog.getContentView().setLayoutParams(params);
                                    }
                                    dialog.getBuilder().rightClick(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            if (checkPassWordAnd5G()) {
                                                goToConfigWifi();
                                            }
                                            return null;
                                        }
                                    });
                                    dialog.show();
                                } else {
                                    if (checkPassWordAnd5G()) {
                                        goToConfigWifi();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            ToastUtils.INSTANCE.showToast(getContext(), e.getMessage());
                        }
                        return null;
                    }
                });
                break;
            case R.id.iv_eye:
                // Each tap flips between plain and masked text and swaps the icon to match.
                hasShowPassword = !hasShowPassword;
                if (hasShowPassword) {
                    mViewDataBinding.ivEye.setImageResource(R.mipmap.icon_show_pwd);
                    mViewDataBinding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mViewDataBinding.ivEye.setImageResource(R.mipmap.icon_hide_pwd);
                    mViewDataBinding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character once the transformation method has
                // changed.
                mViewDataBinding.editPassword.setSelection(mViewDataBinding.editPassword.getText().toString().length());
                break;
            case R.id.tv_change:
                // Request code 101 makes onActivityResult refresh the Wi-Fi fields when the user
                // comes back from the system Wi-Fi settings.
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 101);
                break;
            case R.id.iv_help:
            case R.id.tv_help:
                // Both help views open the same help screen.
                startActivity(new Intent(this, WifiHelpActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls, such as the extras in
        // goToConfigWifi and the "goAp" flag in readyGo, see the newest values.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name, password and signal line every time the screen returns to the
        // foreground, for example after the user switches networks.
        checkHaveConnectWifi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 检查是否连接上WiFi
     */
    private boolean checkHaveConnectWifi() {
        // A null BSSID is treated as no connection: both fields are cleared and false is returned.
        String mBSSID = mWifiManager.getConnectionInfo().getBSSID();
        if (mBSSID == null) {
            mViewDataBinding.editWifiName.setText("");
            mViewDataBinding.editPassword.setText("");
            return false;
        } else {
            // Surrounding quotes are removed from the SSID. If it already matches the name field,
            // the method returns early, so a password the user typed is not replaced on every
            // resume.
            String ssid = mWifiManager.getConnectionInfo().getSSID().replaceAll("\"", "");
            if (!TextUtils.isEmpty(ssid) && ssid.equals(mViewDataBinding.editWifiName.getText().toString())) {
                return true;
            }
            // Example: an RSSI of -75 gives the strength text plus the weak-signal suffix because
            // -75 < -70, while -70 gets no suffix; the line is visible only in develop builds.
            int rssi = mWifiManager.getConnectionInfo().getRssi();
            String s = "WiFi信号强度：" + rssi + "dBm";
            if (rssi < -70) {
                s += " (WiFi信号弱，请切换WiFi)";
            }
            mViewDataBinding.tvRssi.setText(s);
            mViewDataBinding.tvRssi.setVisibility(APP.isDevelop() ? View.VISIBLE : View.GONE);
            // A new network name clears the password before the saved list is searched, so an
            // unknown network ends with an empty field.
            mViewDataBinding.editWifiName.setText(ssid);
            mViewDataBinding.editPassword.setText("");
            // The saved networks are a JSON list of VcooWifiInfo under this preferences file and
            // key; a null parse result becomes an empty list, which leaves the password empty.
            String json = SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST");
            List<VcooWifiInfo> vcooWifiInfoList = GsonUtils.fromJson(json, new TypeToken<ArrayList<VcooWifiInfo>>() {
            }.getType());
            if (vcooWifiInfoList == null) {
                vcooWifiInfoList = new ArrayList<>();
            }
            // The first saved entry whose SSID equals the trimmed name fills the password, and the
            // loop stops there.
            for (VcooWifiInfo vcooWifiInfo : vcooWifiInfoList) {
                if (vcooWifiInfo.SSID.equals(mViewDataBinding.editWifiName.getText().toString().trim())) {
                    mViewDataBinding.editPassword.setText(vcooWifiInfo.passWord);
                    break;
                }
            }
        }
        // True whenever a BSSID exists, whether or not a saved password was found; the callers
        // here ignore the result.
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Wi-Fi settings request triggers a refresh; resultCode is not checked because
        // the user may change networks and come back any way they like.
        if (requestCode == 101) {
            checkHaveConnectWifi();
        }
    }

    // Returns true only when the password is empty or at least 8 characters and the phone is not
    // on 5 GHz; otherwise it shows a dialog and returns false. Example: "1234567" has 7 characters
    // and gets the length tip.
    private boolean checkPassWordAnd5G() {

        String pwd = mViewDataBinding.editPassword.getText().toString().trim();
        String wifiName = mViewDataBinding.editWifiName.getText().toString().trim();

        if (pwd.length() > 0 && pwd.length() < 8) {
            TipsDialog dialog = DialogUtils.showWifiPwLengthTip(getContext());
            dialog.show();
            return false;
        }
        // On 5 GHz the dialog's left button still lets the user go on: it reruns the Bluetooth
        // check and, on true, calls goToConfigWifi without repeating the password check.
        if (SysUtils.isWifi5G(this)) {
            TipsDialog dialog = DialogUtils.showWifi5G(getContext());
            dialog.getBuilder().leftClick(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    checkBluetooth(new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            if (aBoolean) {
                                goToConfigWifi();
                            }
                            return null;
                        }
                    });
                    return null;
                }
            });
            dialog.show();
            return false;
        }
        return true;

    }

    /**
     * 跳转到配网页
     */
    private void goToConfigWifi() {
        // Reuses the launching intent's extras, so the next screen receives them plus "password",
        // "wifiInfo" and, from readyGo, the location.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("password", mViewDataBinding.editPassword.getText().toString().trim());
        VcooWifiInfo temp = new VcooWifiInfo();
        // The record sent on is always marked as selected; its SSID and BSSID come from
        // selectVcooWifiInfo when set, otherwise from the live connection.
        temp.isSelect = true;
        if (selectVcooWifiInfo != null) {
            temp.SSID = mViewDataBinding.editWifiName.getText().toString().trim();
            temp.BSSID = selectVcooWifiInfo.BSSID;
        } else {
            temp.SSID = mWifiManager.getConnectionInfo().getSSID().replace("\"", "");
            temp.BSSID = mWifiManager.getConnectionInfo().getBSSID();
        }
        temp.passWord = mViewDataBinding.editPassword.getText().toString().trim();

        // The rest of the work happens in the scan callback; showLoading after search() starts the
        // 40-second timeout, and each outcome hides the loading view.
        new WifiScanner(this, new WifiScanner.ScanWifiListener() {
            @Override
            public void onScanWifiSuccess(List<Wifi> wifis) {
                hideLoading();
                try {
                    if (wifis != null && wifis.size() > 0) {
                        // Only the scan entry marked connected is used, and the loop breaks after
                        // it, so this loop makes at most one hand-off.
                        for (Wifi wifi : wifis) {
                            if (!wifi.isConnected()) {
                                continue;
                            }
                            temp.securityMode = wifi.securityMode;
                            temp.capabilities = wifi.scanResult.capabilities;
                            temp.frequency = wifi.scanResult.frequency;
                            // WPA2 is tested before WPA because "WPA2" contains "WPA". For
                            // example, "[WPA2-PSK-CCMP][ESS]" gives WPA2 and secure 8,
                            // "[WEP][ESS]" gives WEP and secure 1, and anything else stays OPEN
                            // with secure 0.
                            WifiConnector.SecurityMode securityMode = WifiConnector.SecurityMode.OPEN;
                            if (temp.capabilities != null) {
                                if (temp.capabilities.contains("WPA2") || temp.capabilities.contains("wpa2")) {
                                    securityMode = WifiConnector.SecurityMode.WPA2;
                                    temp.secure = 8;
                                } else if (temp.capabilities.contains("WPA") || temp.capabilities.contains("wpa")) {
                                    securityMode = WifiConnector.SecurityMode.WPA;
                                    temp.secure = 8;
                                } else if (temp.capabilities.contains("WEP") || temp.capabilities.contains("wep")) {
                                    securityMode = WifiConnector.SecurityMode.WEP;
                                    temp.secure = 1;
                                }
                            }

                            if (securityMode.name().equals(WifiConnector.SecurityMode.OPEN.name())) {
                                temp.secure = 0;
                            }
                            // The JSON is written before the frequency check, so the warning path
                            // and the direct path send the same data.
                            bundle.putString("wifiInfo", GsonUtils.toJson(temp));

                            // Frequencies strictly between 4900 and 5900 MHz count as 5 GHz. For
                            // example, 5180 shows the warning and continues only through its left
                            // button, while 2412 goes straight to readyGo.
                            if (temp.frequency > 4900 && temp.frequency < 5900) {
                                hideLoading();
                                TipsDialog dialog = DialogUtils.showWifi5G(getContext());
                                dialog.getBuilder().leftClick(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        readyGo(bundle);

                                        return null;
                                    }
                                });
                                dialog.show();
                            } else {
                                readyGo(bundle);
                            }
                            break;
                        }


                        // Fallback when no connected entry set the capabilities: the system's
                        // cached scan results are matched against the current BSSID.
                        if (TextUtils.isEmpty(temp.capabilities)) {
                            // 使用之前方式读取
                            List<ScanResult> list = mWifiManager.getScanResults();
                            if (list != null) {
                                String bssid = mWifiManager.getConnectionInfo() != null ? mWifiManager.getConnectionInfo().getBSSID() : null;
                                // Surrounding quotes are removed from the BSSID, if present,
                                // before comparing.
                                if (bssid != null && bssid.startsWith("\"")) {
                                    bssid = bssid.substring(1, bssid.length() - 1);
                                }
                                // Classification follows the same WPA2, WPA, WEP order as above;
                                // this branch never assigns temp.frequency, so the 5 GHz test uses
                                // whatever value temp already holds.
                                for (ScanResult s : list) {
                                    if (s.BSSID.equals(bssid)) {
                                        WifiConnector.SecurityMode securityMode = WifiConnector.SecurityMode.OPEN;
                                        if (s.capabilities != null) {
                                            if (s.capabilities.contains("WPA2") || s.capabilities.contains("wpa2")) {
                                                securityMode = WifiConnector.SecurityMode.WPA2;
                                                temp.secure = 8;
                                            } else if (s.capabilities.contains("WPA") || s.capabilities.contains("wpa")) {
                                                securityMode = WifiConnector.SecurityMode.WPA;
                                                temp.secure = 8;
                                            } else if (s.capabilities.contains("WEP") || s.capabilities.contains("wep")) {
                                                securityMode = WifiConnector.SecurityMode.WEP;
                                                temp.secure = 1;
                                            }
                                        }
                                        if (securityMode.name().equals(WifiConnector.SecurityMode.OPEN.name())) {
                                            temp.secure = 0;
                                        }
                                        temp.securityMode = securityMode;
                                        temp.capabilities = s.capabilities;
                                        bundle.putString("wifiInfo", GsonUtils.toJson(temp));

                                        if (temp.frequency > 4900 && temp.frequency < 5900) {
                                            hideLoading();
                                            TipsDialog dialog = DialogUtils.showWifi5G(getContext());
                                            dialog.getBuilder().leftClick(new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    readyGo(bundle);

                                                    return null;
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            readyGo(bundle);
                                        }
                                        break;
                                    }
                                }
                            }
                            // If neither path set the capabilities, no hand-off happened and the
                            // user is told the network was not found.
                            if (TextUtils.isEmpty(temp.capabilities)) {
                                showCustomCenterToast(R.string.not_found_wifi);
                            }
                        }
                    } else {
                        // A null or empty scan list gets a separate "no Wi-Fi" message.
                        showCustomCenterToast(R.string.not_any_wifi);
                    }
                } catch (Exception e) {
                    // Any exception while building the record is shown by its message, and the
                    // loading view is hidden so the timeout does not also fire.
                    showCustomCenterToast(e.getMessage());
                    e.printStackTrace();
                    hideLoading();
                }
            }

            @Override
            public void onScanWifiTimeout() {
                // On a scan timeout the loading view is hidden with no message and no hand-off.
                hideLoading();
            }
        }).search();
        showLoading();
    }

    // Adds location to the bundle, then picks the next screen from the single module brand and the
    // net type; several branches run a BLE scan first and decide in its callbacks.
    private void readyGo(Bundle bundle) {

        // Develop builds show the SSID and password decoded back from the "wifiInfo" extra as a
        // toast.
        if (APP.isDevelop() && !TextUtils.isEmpty(bundle.getString("wifiInfo"))) {
            VcooWifiInfo wifiInfo1 = GsonUtils.fromJson(bundle.getString("wifiInfo"), VcooWifiInfo.class);
            showCustomCenterToast(String.format(getString(R.string.wifi_configure_info), wifiInfo1.SSID, wifiInfo1.passWord));
        }


        // "lng" and "lat" are added as strings only when a cached location exists; otherwise the
        // keys are absent.
        LocationInfo locationInfo = LocationHelper.INSTANCE.getCacheLocation();
        if (locationInfo != null) {
            bundle.putString("lng", locationInfo.getLongitude() + "");
            bundle.putString("lat", locationInfo.getLatitude() + "");
        }
        // A product with more than one module brand gets a toast and no hand-off; with exactly
        // one, the switch below picks the flow.
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.multiple_protocols);
        } else {
            switch (productModel.getModuleBrandList().get(0)) {
                case "VeeLink":
                case "雅观":

                    // totalApConfig starts from the "goAp" extra and is forced true for any net
                    // type other than "1". For example, net type "3" takes the AP path even when
                    // "goAp" is false.
                    boolean totalApConfig = getIntent().getBooleanExtra("goAp", false);
                    if (!"1".equals(productModel.getNetType())) {
                        totalApConfig = true;
                    }
                    // Net types other than "2", "6" and "7" skip BLE entirely.
                    if (!"2".equals(productModel.getNetType()) && !"6".equals(productModel.getNetType()) && !"7".equals(productModel.getNetType())) {


                        hideLoading();
                        // On the non-AP path, only a develop build with the AP box checked goes to
                        // the AP guide; every other case goes to smart config.
                        if (!totalApConfig) {
                            if (APP.isDevelop()) {

                                if (mViewDataBinding.cbAp.isChecked()) {
                                    readyGo(GuideAPConnectActivityV2.class, bundle);
                                } else {
                                    readyGo(SmartConfigConnectActivityV2.class, bundle);
                                }
                            } else {
                                readyGo(SmartConfigConnectActivityV2.class, bundle);
                            }
                        } else {
                            // A checked AP box clears isFirst, so the AP guide is used instead of
                            // WifiConnectForVcooActivityV2.
                            if (mViewDataBinding.cbAp.isChecked()) {
                                isFirst = false;
                            }

                            if (isFirst) {
                                bundle.putBoolean("isFirst", isFirst);
                                readyGo(WifiConnectForVcooActivityV2.class, bundle);
                                isFirst = false;
                            } else {
                                readyGo(GuideAPConnectActivityV2.class, bundle);
                            }
                        }
                    } else {
                        // 搜索蓝牙设备
                        if ("2".equals(productModel.getNetType())) {
                            // Net type "2" goes to the BLE config screen without scanning; "6" and
                            // "7" scan first.
                            hideLoading();
                            readyGo(WifiConnectBleConfigActivityV2.class, bundle);
                        } else {
                            // Without BLE scan permissions, they are requested with request code 1
                            // and this call returns with no hand-off.
                            if (!PermissionUtils.isGranted(PermissionGroups.getBleScanPermissions())) {
                                hideLoading();
                                ActivityCompat.requestPermissions(this, PermissionGroups.getBleScanPermissions(), 1);
                                return;
                            }
                            showLoading();
                            // The listener is registered before the scan starts. A matching device
                            // stops the scan and goes to BLE config, but only if BLE is supported
                            // and enabled; the listener is removed on a match and when the scan
                            // finishes.
                            VcooBleScan.INSTANCE.setVcooBleScanListener(new VcooBleScan.VcooBleScanListener() {
                                @Override
                                public void onScanStarted(boolean success) {

                                }

                                @Override
                                public void onScanning(@NonNull BleDevice result) {
                                    boolean isRightDevice = checkScanBleDeviceIsRight(result);
                                    if (isRightDevice) {
                                        VcooBleScan.INSTANCE.stopScan();
                                        if (BleManager.getInstance().isSupportBle()) {
                                            if (BleTools.INSTANCE.isEnable()) {
                                                hideLoading();
                                                readyGo(WifiConnectBleConfigActivityV2.class, bundle);
                                            }
                                        }
                                        VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                    }
                                }

                                @Override
                                public void onScanFinished(@NonNull List<BleDevice> scanResultList) {
                                    hideLoading();
                                    VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                    // With no accepted device, the first attempt goes to
                                    // WifiConnectForVcooActivityV2 with "isFirst" true, and later
                                    // attempts go to the AP guide.
                                    if (isFirst) {
                                        bundle.putBoolean("isFirst", isFirst);
                                        readyGo(WifiConnectForVcooActivityV2.class, bundle);
                                        isFirst = false;
                                    } else {
                                        readyGo(GuideAPConnectActivityV2.class, bundle);
                                    }
                                }
                            });
                            VcooBleScan.INSTANCE.startScanBleOnce(5);
                        }

                    }
                    break;
                case "北鱼协议":
                    // This brand always goes to the AP guide, with "isFirst" true only on the
                    // first hand-off from this activity.
                    hideLoading();
                    bundle.putBoolean("isFirst", isFirst);
                    isFirst = false;
                    readyGo(GuideAPConnectActivityV2.class, bundle);
                    break;
                case "博联协议":
                    // goAp and the AP box together decide between smart config and the AP guide
                    // once the scan or the direct branch finishes.
                    boolean goAp = getIntent().getBooleanExtra("goAp", false);
                    // Net types "2", "6" and "7" first scan for a matching BLE device, which would
                    // go straight to BLE config.
                    if ("2".equals(productModel.getNetType()) || "6".equals(productModel.getNetType()) || "7".equals(productModel.getNetType())) {
                        showLoading();
                        VcooBleScan.INSTANCE.setVcooBleScanListener(new VcooBleScan.VcooBleScanListener() {
                            @Override
                            public void onScanStarted(boolean success) {

                            }

                            @Override
                            public void onScanning(@NonNull BleDevice result) {
                                boolean isRightDevice = checkScanBleDeviceIsRight(result);
                                if (isRightDevice) {
                                    VcooBleScan.INSTANCE.startScanBle();
                                    if (BleManager.getInstance().isSupportBle()) {
                                        if (BleTools.INSTANCE.isEnable()) {
                                            hideLoading();
                                            readyGo(WifiConnectBleConfigActivityV2.class, bundle);
                                        }
                                    }
                                    VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                }
                            }

                            @Override
                            public void onScanFinished(@NonNull List<BleDevice> scanResultList) {
                                hideLoading();
                                VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                // Smart config always receives "isFirst" true, while the AP guide
                                // receives the current flag, which is then cleared.
                                if (!goAp && !mViewDataBinding.cbAp.isChecked()) {
                                    bundle.putBoolean("isFirst", true);
                                    readyGo(SmartConfigConnectActivityV2.class, bundle);
                                } else {
                                    bundle.putBoolean("isFirst", isFirst);
                                    isFirst = false;
                                    readyGo(GuideAPConnectActivityV2.class, bundle);
                                }
                            }
                        });
                        VcooBleScan.INSTANCE.startScanBleOnce(3);
                    } else {
                        // Other net types make the same smart-config-or-AP-guide choice without
                        // scanning.
                        hideLoading();
                        if (!goAp && !mViewDataBinding.cbAp.isChecked()) {
                            bundle.putBoolean("isFirst", true);
                            readyGo(SmartConfigConnectActivityV2.class, bundle);
                        } else {
                            bundle.putBoolean("isFirst", isFirst);
                            isFirst = false;
                            readyGo(GuideAPConnectActivityV2.class, bundle);
                        }
                    }
                    break;
                default:
                    hideLoading();
                    // Any other brand name is reported in a toast, and nothing is launched.
                    showCustomCenterToast("没有找到" + productModel.getModuleBrandList().get(0) + "的协议");

                    break;
            }
        }
    }

    /**
     * 扫描到的BLE设备  是不是正确的
     */
    private boolean checkScanBleDeviceIsRight(BleDevice result) {
        // Accepts a scanned device only when its name and its manufacturer data both match one of
        // two name patterns and, where an identifier is present, that identifier equals the
        // product key.
        boolean isRightDevice = false;
        byte[] deviceByte = result.getScanRecord();
        int index = 0;
        ArrayList<byte[]> listStringByte = new ArrayList<>();
        // Splits the advertisement into length-prefixed structures of L+1 bytes each, where L is
        // the leading byte. The loop stops at a zero-length entry or when an entry would run past
        // the array; for example, 02 01 06 03 FF 12 34 yields [02 01 06] and [03 FF 12 34].
        while (index < deviceByte.length) {
            int length = deviceByte[index] & 0xFF;
            if (index + length + 1 > deviceByte.length) {
                break;
            }
            byte[] bytes = new byte[length + 1];
            System.arraycopy(deviceByte, index, bytes, 0, length + 1);
            if (bytes.length == 1 && bytes[0] == 0) {
                break;
            }
            listStringByte.add(bytes);
            index += length + 1;
        }
        byte[] manufacturerData = null;
        // Structures whose type byte is 0xFF give the manufacturer data with their length and type
        // bytes removed; if there are several, the last one wins, so the example above yields 12
        // 34.
        for (byte[] bytes : listStringByte) {
            if ((bytes[1] & 0xFF) == 0xFF) {
                manufacturerData = new byte[bytes.length - 2];
                System.arraycopy(bytes, 2, manufacturerData, 0, manufacturerData.length);
            }
        }
        if (manufacturerData == null) {
            return false;
        }
        // For names containing "Hi-", the manufacturer data must be at least 8 bytes and the text
        // after the first "-" must equal the product key. For example, "Hi-ABC" compares "ABC",
        // while the name "Hi-" splits to one part and stays rejected.
        if (result.getName().contains("Hi-") && manufacturerData.length >= 8) {
            byte[] macBytes = new byte[6];
            System.arraycopy(manufacturerData, 2, macBytes, 0, macBytes.length);
            String id = HexUtil.bytesToHexString(macBytes).toUpperCase();
            String[] split = result.getName().split("-");
            if (split.length > 1) {
                String uniqueId = split[1];
                if (!productModel.getProductKey().equals(uniqueId)) {
                    LogUtil.e("选择产品入口是：" + productModel.getProductKey() + "  而匹配的是：" + uniqueId);
                    return false;
                } else {
                    isRightDevice = true;
                }
            }
        } else if (result.getName().toUpperCase().contains("VCOO-")) {
            // For names containing "VCOO-" in any case, at least 3 bytes are required so that byte
            // 2 can be read.
            if (manufacturerData.length < 3) {
                return false;
            }
            // Counts the set bits among the low four bits of byte 2. Example: 0x04 sums to 1 and
            // triggers the identifier check below, while 0x05 sums to 2 and skips it.
            int bit3 = manufacturerData[2] >> 3 & 0X01;
            int bit2 = manufacturerData[2] >> 2 & 0X01;
            int bit1 = manufacturerData[2] >> 1 & 0X01;
            int bit0 = manufacturerData[2] & 0X01;
            if (bit3 + bit2 + bit1 + bit0 == 1) {
                if (manufacturerData.length < 11) {
                    return false;
                }
                // If bit 0 of byte 10 is set, byte 11 gives a length n and the n bytes from index
                // 12 form the identifier, so n = 4 needs at least 16 bytes; a mismatch with the
                // product key rejects the device.
                if ((manufacturerData[10] & 0x01) == 0x01) {
                    if (manufacturerData.length < 12) {
                        return false;
                    }
                    int dataLength = manufacturerData[11] & 0xFF;
                    if (12 + dataLength > manufacturerData.length) {
                        return false;
                    }
                    byte[] data = new byte[dataLength];
                    System.arraycopy(manufacturerData, 12, data, 0, data.length);
                    String boduUniqueId = new String(data);
                    if (!productModel.getProductKey().equals(boduUniqueId)) {
                        LogUtil.e("选择产品入口是：" + productModel.getProductKey() + "  而匹配的是：" + boduUniqueId);
                        return false;
                    }
                }
            }
            // A VCOO device that passes every check that applies is accepted, including one with
            // no embedded identifier.
            isRightDevice = true;
        } else {
            // Devices with any other name are rejected.
            return false;
        }

        return isRightDevice;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every call schedules the same runnable 40 × 1000 ms later, so repeated calls can leave
        // several posts pending.
        handlerLoading.postDelayed(runnableLoading, 40 * 1000);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // removeCallbacks drops every pending post of this runnable, so one hideLoading cancels
        // the timeouts from all earlier showLoading calls.
        handlerLoading.removeCallbacks(runnableLoading);
    }

    // Created while the activity is being constructed, so the timeout runs on the thread that
    // created the activity.
    Handler handlerLoading = new Handler();

    Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            // After a timeout, the runnable does nothing if the activity is no longer alive;
            // otherwise it hides the loading view and reports that the scan found nothing.
            if (!ActivityUtils.isActivityAlive(getContext())) {
                return;
            }
            hideLoading();
            showCustomCenterToast(R.string.scan_finished_not_found);
        }
    };
}
