/*
 * Collects the Wi-Fi name and password a device should join, then hands off to the page for the
 * product's pairing method. On entry it reads the product from the "json" extra, asks for the
 * permission group, may offer to turn Bluetooth on, starts a one-shot location fix and prefetches
 * the family's device list. Each resume fills the name from the current connection and a saved
 * password. Submit checks location readiness and a 5G-looking name, builds a VcooWifiInfo and
 * starts a WifiScanner; its WifiScanCallback completes the record and calls back into
 * routeByProtocol, which picks the next activity by module brand, netType, the goAp extra and the
 * AP checkbox.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import cn.aldevia.vatti.business.device.ui.add.SmartConfigConnectActivityV2;
import cn.aldevia.vatti.business.device.ui.add.WifiConnectBleConfigActivityV2;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.http.api.DeviceApi2;

import com.clj.fastble.BleManager;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectWifiPopup;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.utils.BluetoothEnableUtils;
import cn.aldevia.vatti.utils.HexUtil;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.utils.wifi.WifiScanner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.reflect.TypeToken;


import com.clj.fastble.data.BleDevice;


import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;



import com.dorrodor.annotation.NeedPermission;

import razerdp.basepopup.BasePopupWindow;



import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import cn.aldevia.vatti.base.utils.BleTools;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan;

/**
 * 选择wifi配网信息
 */
@NeedPermission({Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_WIFI_MULTICAST_STATE
})
public class SelectWifiActivityV2 extends BaseActivity<DevicePersenter> {
    @BindView(R.id.tv_wifi)
    TextView tvWifi;
    @BindView(R.id.edit_wifi_name)
    EditText editWifiName;
    @BindView(R.id.rl_wifi)
    ConstraintLayout rlWifi;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_right)
    TextView tvRight;

    // Its visibility depends on APP.isApEnabled(), but routeByProtocol reads cbAp.isChecked()
    // whether or not the box is shown.
    @BindView(R.id.cb_ap)
    CheckBox cbAp;
    // Retrofit client for the device list request made in loadDeviceList.
    private DeviceApi2 deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    // Starts false; initView flips it once through the eye icon's click handler, and each later
    // tap on iv_eye flips it again.
    private boolean passwordVisible = false;

    // Set in initData; refreshWifiInfo, startWifiScan and WifiScanCallback (through
    // getWifiManager) read the current connection and scan results from it.
    private WifiManager wifiManager;
    // Read from the Key_Vcoo_Product_Entity extra in initData.
    private VcooDeviceTypeList.ProductEntity productEntity;
    // Parsed from the "json" extra; its netType, moduleBrandList and productKey drive
    // showBluetoothPrompt, routeByProtocol and isMatchingBleDevice.
    private ProductModel productModel;
    // 判断是否是初次连接设备
    private boolean firstConnect = true;
    // Network picked in the SelectWifiPopup; it is non-null only after a pick, and then
    // startWifiScan takes the BSSID from it instead of from the live connection.
    private VcooWifiInfo selectedWifi;

    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient locationClient;

    /**
     * 声明LocationClientOption对象
     */
    private AMapLocationClientOption locationOption;
    // Latest value delivered to locationListener, possibly null; routeByProtocol copies its
    // coordinates into the bundle as lng and lat only when it is present.
    private AMapLocation lastLocation;

    // Gate for showGpsDialog: reset to false in initData and set true only in the permission
    // onGranted callback, so the GPS prompt cannot appear before the permissions are granted.
    private boolean shouldShowGpsDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_wifi_v2;
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }


    @Override
    protected void initView() {
        // Simulates a tap on the eye icon so onViewClicked flips passwordVisible from false to
        // true; the password field therefore starts readable with the open-eye icon.
        ivEye.performClick();
    }

    @Override
    protected void initData() {
        shouldShowGpsDialog = false;
        // productModel has to be parsed before showBluetoothPrompt runs, because that method reads
        // its netType.
        String product = getIntent().getStringExtra("json");
        productModel = GsonUtils.fromJson(product, ProductModel.class);
        // The permission request and Bluetooth prompt only start here; their results come back
        // later through callbacks, so the lines below run without waiting for them.
        requestLocationPermission();
        showBluetoothPrompt();
        // 获取并初始化gps服务
        initLocation();
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        setTitle(R.string.str_select_wifi_title);
        // Only the checkbox's visibility is decided here; its checked state is what later routing
        // reads.
        if (APP.isApEnabled()) {
            cbAp.setVisibility(View.VISIBLE);
        } else {
            cbAp.setVisibility(View.GONE);
        }
        // Caches the family's devices in APP before any pairing page opens.
        loadDeviceList();
    }

    private CocoaDialog gpsDialog;

    private boolean isLocationReady() {
        // True only when every permission in PermissionGroups.getRequiredPermissions() is granted
        // and system location is on; the submit path and startWifiScan both gate on this and fall
        // back to requestLocationPermission when it is false.
        if (PermissionUtils.isGranted(PermissionGroups.getRequiredPermissions())) {
            if (LocationUtils.isLocationEnabled(mContext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查定位权限及gps
     */
    private void requestLocationPermission() {
        // On a rationale the request is retried automatically after 100 ms with no explanation UI.
        // When granted, the GPS prompt is armed and shown if location services are off. When
        // denied, only a permanent denial produces the go-to-settings alert; an ordinary denial
        // ends silently, so the next submit asks again.
        PermissionUtils
                .permission(PermissionGroups.getRequiredPermissions())
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest callback) {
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
                    public void onGranted(List<String> permissionsGranted) {
                        // Set before the location check so showGpsDialog's gate passes on this
                        // call and on later ones.
                        shouldShowGpsDialog = true;
                        if (!LocationUtils.isLocationEnabled(mContext)) {//权限没有问题时检查gps
                            showGpsDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (!permissionsDeniedForever.isEmpty()) {
                            DialogUtil.alert(SelectWifiActivityV2.this, R.string.prompt,
                                    R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            // Cancel closes the alert and any loading dialog; no
                                            // further request is made until the user submits
                                            // again.
                                            dismissLoadDialog();
                                            dialog.dismiss();
                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dialog) {
                                            // Opens this app's system details page so the
                                            // permanently denied permissions can be granted by
                                            // hand.
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).show();

                        }
                    }
                })
                .request();
    }

    private void showGpsDialog() {
        // The alert is built once and reused, and the isShowing check below skips a second show
        // while it is visible, so repeated calls do not stack alerts.
        if (gpsDialog == null) {
            gpsDialog = DialogUtil.alert(SelectWifiActivityV2.this, R.string.prompt,
                    R.string.str_wifi_connect_for_factory_permission_dialog, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            // Cancel only dismisses the loading dialog; location stays off, so
                            // isLocationReady keeps returning false until it is switched on.
                            dismissLoadDialog();
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // FLAG_ACTIVITY_NEW_TASK launches the location settings screen in its
                            // own task rather than in this activity's task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }
        if (!gpsDialog.isShowing() && shouldShowGpsDialog) {
            gpsDialog.show();
        }

    }

    private void showBluetoothPrompt() {
        // The dialog appears only when productModel is present, its netType is "2", the phone
        // supports BLE and Bluetooth is currently off; in every other case the method does
        // nothing.
        if (productModel != null) {
            if ("2".equals(productModel.netType) && BleManager.getInstance().isSupportBle() && !BleManager.getInstance().isBlueEnable()) {//蓝牙配网
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setGravity(Gravity.LEFT);
                dialog.tvContent.setText("“悦居生活”想开启您的蓝牙功能 \n\n1.用于蓝牙配网；\n2.物联网蓝牙设备控制等功能。");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("同意并设置");
                dialog.tvRight.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // On API 31 and later the required permission group is requested
                                // first, and Bluetooth is enabled only after it is granted; older
                                // versions go straight to the enable request.
                                if (Build.VERSION.SDK_INT >= 31) {//蓝牙
                                    PermissionUtils.permission(PermissionGroups.getRequiredPermissions())
                                            .rationale(new PermissionUtils.OnRationaleListener() {
                                                @Override
                                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull final PermissionUtils.OnRationaleListener.ShouldRequest callback) {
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
                                                public void onGranted(List<String> permissionsGranted) {
                                                    BluetoothEnableUtils.requestEnable(SelectWifiActivityV2.this, new BluetoothEnableUtils.LocationServiceCallback() {
                                                        @Override
                                                        public void onFinish() {
                                                            // Whatever the outcome of the enable request, the
                                                            // finish callback only closes the loading dialog.
                                                            dismissLoadDialog();
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                    if (!permissionsDeniedForever.isEmpty()) {
                                                        // Same permanent-denial handling as in
                                                        // requestLocationPermission, with getContext() as
                                                        // the alert's context.
                                                        DialogUtil.alert(getContext(), R.string.prompt,
                                                                R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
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

                                } else {
                                    BluetoothEnableUtils.requestEnable(SelectWifiActivityV2.this, new BluetoothEnableUtils.LocationServiceCallback() {
                                        @Override
                                        public void onFinish() {
                                            dismissLoadDialog();
                                        }
                                    });
                                }
                            }
                        });
                dialog.showPopupWindow();
            }
        }
    }

    /**
     * 高德定位对象
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Every callback replaces lastLocation, even with null; only a non-null fix is
            // published to APP, with coordinates turned into decimal strings, e.g. longitude
            // 120.15 becomes "120.15".
            lastLocation = location;
            if (lastLocation != null) {
                APP.setLongitude(lastLocation.getLongitude() + "");
                APP.setLatitude(lastLocation.getLatitude() + "");
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code the Wi-Fi settings shortcut in the rl_wifi popup uses, so coming
        // back from that screen re-reads the connected network.
        if (requestCode == 101) {
            refreshWifiInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the base class has run its own
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls, such as the extras in
        // startWifiScan and goAp in routeByProtocol, see the newest extras.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the location or Wi-Fi settings
        // screens, so the name and saved password follow the current connection.
        refreshWifiInfo();
    }


    @OnClick({R.id.tv_submit, R.id.iv_eye, R.id.rl_wifi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Location must be ready first; otherwise permissions are requested again and
                // nothing else happens. check5GhzWarning returns true only for names that do not
                // look like a 5 GHz network, and for those that do, its dialog's Continue button
                // starts the scan instead. Any exception here surfaces as a short toast of its
                // message.
                try {
                    if (!isLocationReady()) {
                        requestLocationPermission();
                        return;
                    }
                    if (check5GhzWarning()) {
                        startWifiScan();
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(e.getMessage());
                }
                break;
            case R.id.iv_eye:
                passwordVisible = !passwordVisible;
                if (passwordVisible) {
                    ivEye.setImageResource(R.mipmap.ic_eye_light);
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivEye.setImageResource(R.mipmap.ic_eye_night);
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is placed back at
                // the end of the text, e.g. index 8 for an 8-character password.
                editPassword.setSelection(editPassword.getText().toString().length());
                break;
            case R.id.rl_wifi:
                // The popup is seeded with the name currently in the field and anchored at the
                // bottom; the soft keyboard is hidden once it shows.
                final SelectWifiPopup window = new SelectWifiPopup(mContext, editWifiName.getText().toString());
                window.tvTitle.setVisibility(View.GONE);
                window.setPopupGravity(Gravity.BOTTOM);
                window.showPopupWindow();
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
                window.tvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        window.dismiss();
                    }
                });
                // On dismissal a picked network replaces both fields and is kept in selectedWifi,
                // whose BSSID startWifiScan then uses; dismissing without a pick leaves the fields
                // and selectedWifi unchanged.
                window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (window.selectedWifi != null) {
                            selectedWifi = window.selectedWifi;
                            editWifiName.setText(window.selectedWifi.SSID);
                            editPassword.setText(window.selectedWifi.passWord);
                            window.dismiss();
                        }
                    }
                });
                window.tvSkip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system Wi-Fi settings with request code 101, which
                        // onActivityResult answers with refreshWifiInfo.
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivityForResult(intent, 101);
                        window.dismiss();
                    }
                });
                break;

        }
    }

    private void loadDeviceList() {
        // A TreeMap holds the request parameters ordered by key.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        map.put("currentPage", "1");
        map.put("pageSize", "200");
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature is computed over the six entries already in the map with
        // Const.ACCESS_KEY_SECRET, before the sign entry itself is added.
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        // Subscription and observation both run on the main thread; ApiObserver is given the
        // context and dialogLoad.
        deviceApi.getDeviceList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<DeviceListBean>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<DeviceListBean> t) {
                        super.onNext(t);
                        // Only a response code of 200 replaces APP's device list; other codes
                        // leave it untouched here.
                        if (t.code == 200) {
                            APP.setDeviceList(t.data.list);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private boolean refreshWifiInfo() {
        // A null BSSID is taken to mean there is no current Wi-Fi connection.
        if (wifiManager.getConnectionInfo().getBSSID() != null) {
            // The platform reports the SSID wrapped in double quotes; stripping every quote turns
            // the quoted HomeNet into HomeNet.
            editWifiName.setText(wifiManager.getConnectionInfo().getSSID().replaceAll("\"", ""));
            // Saved networks are a JSON array stored under SP_WIFI_INFO /
            // VCOO_CONNECTED_WIFI_LIST, and a missing entry is treated as an empty list. The first
            // entry whose SSID equals the trimmed field text fills the password; with no match the
            // password field keeps whatever it held.
            final ArrayList<VcooWifiInfo> localArrayList = GsonUtils.fromJson(SharedPreferencesUtils.getString("SP_WIFI_INFO", "VCOO_CONNECTED_WIFI_LIST"),
                    new TypeToken<ArrayList<VcooWifiInfo>>() {
                    }.getType());
            ArrayList<VcooWifiInfo> wifiInfos = localArrayList == null ? new ArrayList<VcooWifiInfo>() : localArrayList;
            for (VcooWifiInfo info : wifiInfos) {
                if (info.SSID.equals(editWifiName.getText().toString().trim())) {
                    editPassword.setText(info.passWord);
                    break;
                }
            }
            tvHint.setText("提示：\n1.请使用2.4GHz WiFi\n2.密码长度至少应为8位");
        } else {
            editWifiName.setText("您目前没有设置WiFi");
            // Returns false in this case and true when connected; the name field then holds
            // placeholder text, not a network name, until the user types one.
            tvHint.setText("提示：\n1.无法获取当前Wifi，请重启手机尝试，或手动输入WiFi名称和密码\n2.此设备只支持使用2.4GHz WiFi连接使用");
            return false;
        }
        return true;
    }

    private boolean check5GhzWarning() {
        String wifi = editWifiName.getText().toString().trim();
        // Only the name is checked, case-insensitively: "Home_5g" becomes HOME_5G and triggers the
        // dialog, while "Home5G" or "Home-5G-2" do not.
        if (wifi.toUpperCase().endsWith("-5G") || wifi.toUpperCase().endsWith("_5G")) {//wifi名称以“-5G”或“_5G”结尾时弹窗提示
            final NormalMsgDialog dialog = new NormalMsgDialog(mContext);
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.setTitle("温馨提示");
            dialog.setContent("您连接的家庭WiFi频段可能是设备不支持的5GHz，是否继续？\n");
            dialog.tvLeft.setText("取消");
            dialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.tvRight.setText("继续");
            dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectWifiActivityV2.this.startWifiScan();
                    dialog.dismiss();
                }
            });

            dialog.showPopupWindow();
            // Returning false stops the caller from scanning; the Continue button starts the scan
            // itself, and startWifiScan rechecks location readiness at that point.
            return false;
        }
        return true;

    }

    private void startWifiScan() {
        // Rechecked here because the 5G dialog's Continue path calls this method directly and
        // skips the submit check.
        if (!isLocationReady()) {
            requestLocationPermission();
            return;
        }
        // The launching intent's extras become the payload for the next page, so what the previous
        // screen put there, such as json, travels on together with password and, later, wifiInfo.
        Bundle extras = getIntent().getExtras();// 接收Intent
        extras.putString("password", editPassword.getText().toString().trim());
        VcooWifiInfo wifiInfo = new VcooWifiInfo();
        wifiInfo.isSelect = true;
        // The SSID is always the name in the field (typed or picked). The BSSID is the picked
        // network's, otherwise the current connection's.
        if (selectedWifi != null) {
            wifiInfo.SSID = editWifiName.getText().toString().trim();
            wifiInfo.BSSID = selectedWifi.BSSID;
        } else {
            wifiInfo.SSID = editWifiName.getText().toString().trim();
            wifiInfo.BSSID = wifiManager.getConnectionInfo().getBSSID();
        }
        wifiInfo.passWord = editPassword.getText().toString().trim();
        // WifiScanCallback gets this activity, the record and the extras, fills in the security
        // fields and routes; the loading dialog shown next stays up until the callback or
        // routeByProtocol dismisses it.
        WifiScanner scanner = new WifiScanner(this, new WifiScanCallback(this, wifiInfo, extras));
        scanner.search();
        showLoadDialog();
    }

    static WifiManager getWifiManager(SelectWifiActivityV2 activity) {
        // Package-level accessor so WifiScanCallback can read the private wifiManager for the
        // fallback scan results.
        return activity.wifiManager;
    }

    static void jumpToNextPage(SelectWifiActivityV2 activity, Bundle extras) {
        // 协议分发
        activity.routeByProtocol(extras);
    }

    private void initLocation() {
        try {
            // Any exception while creating or configuring the location client is printed and
            // swallowed, leaving lastLocation unset, so no lng or lat reach the bundle.
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(locationListener);
            //初始化定位参数
            locationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //关闭mock位置
            locationOption.setMockEnable(false);
            //设置是否开启缓存
            locationOption.setLocationCacheEnable(false);
            //设置为单次定位
            locationOption.setOnceLocation(true);
            // stopLocation before startLocation ends any request already running, then a single
            // high-accuracy fix is requested with caching and mock positions turned off.
            if (null != locationClient) {
                //给定位客户端对象设置定位参数
                locationClient.setLocationOption(locationOption);
                //启动定位
                locationClient.stopLocation();
                locationClient.startLocation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 按模块协议跳转到对应的配网页面
     */
    private void routeByProtocol(final Bundle bundle) {
        // Debug builds echo the Wi-Fi name and password from the wifiInfo JSON that
        // WifiScanCallback stored in the bundle.
        if (APP.isDebug()) {// 展示wifi名称和密码
            if (!TextUtils.isEmpty(bundle.getString("wifiInfo"))) {
                VcooWifiInfo wifiInfo = GsonUtils.fromJson(bundle.getString("wifiInfo"), VcooWifiInfo.class);
                ToastUtils.showShort("wifi账号：" + wifiInfo.SSID + "\n密码：" + wifiInfo.passWord);
            }
        }
        // Coordinates are added only if a fix has arrived; otherwise the next page gets no lng or
        // lat keys.
        if (lastLocation != null) {
            bundle.putString("lng", lastLocation.getLongitude() + "");
            bundle.putString("lat", lastLocation.getLatitude() + "");
        }
        // A product listing more than one module brand only gets a toast and no navigation; a
        // single brand is dispatched by its name below.
        if (productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            // firstConnect decides isFirst on AP routes: it starts true and is cleared after the
            // first such route, so a second submit in the same activity, for example, sends
            // isFirst false to the AP guide.
            switch (productModel.moduleBrandList.get(0)) {
                case "博联协议": {
                    // First brand: goAp comes from the launching intent's extra and defaults to
                    // false.
                    final boolean goAp = getIntent().getBooleanExtra("goAp", false);
                    // For netType 2, 6 or 7 a BLE scan runs with argument 3; a matching device
                    // opens the BLE config page, while a finished scan falls back to the AP guide
                    // (goAp or checkbox) or to smart config.
                    if ("2".equals(productModel.netType) || "6".equals(productModel.netType) || "7".equals(productModel.netType)) {
                        showLoadDialog();
                        VcooBleScan.INSTANCE.setVcooBleScanListener(new VcooBleScan.VcooBleScanListener() {
                            @Override
                            public void onScanStarted(boolean z) {

                            }

                            @Override
                            public void onScanning(BleDevice device) {
                                // On the first advertisement isMatchingBleDevice accepts, the scan
                                // stops and the listener is removed; the BLE config page opens
                                // only if Bluetooth is supported and on at that moment.
                                if (isMatchingBleDevice(device)) {//判断是否当前产品
                                    VcooBleScan.INSTANCE.stopScan();
                                    if (BleManager.getInstance().isSupportBle() && BleManager.getInstance().isBlueEnable()) {
                                        dismissLoadDialog();
                                        readyGo(WifiConnectBleConfigActivityV2.class, bundle);
                                    }
                                    VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                }
                            }

                            @Override
                            public void onScanFinished(List<BleDevice> bleDevices) {
                                dismissLoadDialog();
                                VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                if (goAp || cbAp.isChecked()) {//ap配网
                                    // The AP route passes the current firstConnect and then clears
                                    // it, while smart config always receives isFirst true.
                                    bundle.putBoolean("isFirst", firstConnect);
                                    firstConnect = false;
                                    readyGo(GuideAPConnectActivityV2.class, bundle);
                                } else {//smart配网
                                    bundle.putBoolean("isFirst", true);
                                    readyGo(SmartConfigConnectActivityV2.class, bundle);
                                }
                            }
                        });
                        VcooBleScan.INSTANCE.startScanBleOnce(3);
                    } else {
                        // Other netTypes skip the scan and choose AP or smart config at once by
                        // the same rule.
                        dismissLoadDialog();
                        if (goAp || cbAp.isChecked()) {//ap配网
                            bundle.putBoolean("isFirst", firstConnect);
                            firstConnect = false;
                            readyGo(GuideAPConnectActivityV2.class, bundle);
                        } else {//smart配网
                            bundle.putBoolean("isFirst", true);
                            readyGo(SmartConfigConnectActivityV2.class, bundle);
                        }
                    }
                    break;
                }
                case "北鱼协议":
                    // Second brand goes straight to the AP guide, using and clearing firstConnect
                    // the same way.
                    dismissLoadDialog();
                    bundle.putBoolean("isFirst", firstConnect);
                    firstConnect = false;
                    readyGo(GuideAPConnectActivityV2.class, bundle);
                    break;
                case "VeeLink":
                case "雅观": {
                    boolean goAp = getIntent().getBooleanExtra("goAp", false);
                    // For these two brands AP is forced unless netType is "1", so smart config is
                    // reachable only with netType "1" and a false goAp extra.
                    if (!"1".equals(productModel.netType)) {
                        goAp = true;
                    }
                    if ("2".equals(productModel.netType) || "6".equals(productModel.netType) || "7".equals(productModel.netType)) {
                        // netType 2 opens the BLE config page at once; 6 and 7 scan first
                        // (argument 5) when Bluetooth is on, and with Bluetooth off openBluetooth
                        // is called and nothing is routed, so the user has to submit again.
                        if ("2".equals(productModel.netType)) {
                            dismissLoadDialog();
                            readyGo(WifiConnectBleConfigActivityV2.class, bundle);
                        } else if (BleTools.INSTANCE.isBLTOpen(this)) {//蓝牙已开启
                            showLoadDialog();
                            VcooBleScan.INSTANCE.setVcooBleScanListener(new VcooBleScan.VcooBleScanListener() {
                                @Override
                                public void onScanStarted(boolean z) {}

                                @Override
                                public void onScanning(BleDevice device) {
                                    if (isMatchingBleDevice(device)) {//判断是否当前产品
                                        VcooBleScan.INSTANCE.stopScan();
                                        if (BleManager.getInstance().isSupportBle() && BleManager.getInstance().isBlueEnable()) {
                                            dismissLoadDialog();
                                            readyGo(WifiConnectBleConfigActivityV2.class, bundle);
                                        }
                                        VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                    }
                                }

                                @Override
                                public void onScanFinished(List<BleDevice> bleDevices) {
                                    dismissLoadDialog();
                                    VcooBleScan.INSTANCE.removeVcooBleScanListener(this);
                                    // A finished scan without a match goes the first time to
                                    // WifiConnectForVcooActivityV2 with isFirst true, and to the
                                    // AP guide afterwards.
                                    if (firstConnect) {
                                        //首次进入时跳转WifiConnectForVcoo页面
                                        bundle.putBoolean("isFirst", firstConnect);
                                        readyGo(WifiConnectForVcooActivityV2.class, bundle);
                                        firstConnect = false;
                                    } else {
                                        readyGo(GuideAPConnectActivityV2.class, bundle);
                                    }
                                }
                            });
                            VcooBleScan.INSTANCE.startScanBleOnce(5);
                        } else {
                            dismissLoadDialog();
                            BleTools.INSTANCE.openBluetooth(this);
                        }
                    } else {
                        dismissLoadDialog();
                        if (goAp) {//ap配网
                            // A checked AP box clears firstConnect, so the AP guide opens
                            // directly; with it unchecked the first AP attempt goes to
                            // WifiConnectForVcooActivityV2 and later ones to the guide.
                            if (cbAp.isChecked()) {
                                firstConnect = false;
                            }
                            if (firstConnect) {
                                bundle.putBoolean("isFirst", firstConnect);
                                readyGo(WifiConnectForVcooActivityV2.class, bundle);
                                firstConnect = false;
                            } else {
                                readyGo(GuideAPConnectActivityV2.class, bundle);
                            }
                        } else if (APP.isDebug() && cbAp.isChecked()) {
                            readyGo(GuideAPConnectActivityV2.class, bundle);
                        } else {//smart配网
                            readyGo(SmartConfigConnectActivityV2.class, bundle);
                        }
                    }

                    break;
                }
                default:
                    dismissLoadDialog();
                    // An unknown brand ends in a toast that names it, and no page opens.
                    ToastUtils.showShort("没有找到" + productModel.moduleBrandList.get(0) + "的协议");
                    break;
            }
        }
    }

    private boolean isMatchingBleDevice(BleDevice device) {
        // Decides whether an advertising BLE device belongs to the product being added; a missing
        // scan record, a missing name or no manufacturer-specific block means no match.
        byte[] scanRecord = device.getScanRecord();
        if (scanRecord == null) {
            return false;
        }
        //拆分广播为多组数据
        ArrayList<byte[]> advertise = new ArrayList<>();
        // The record is a run of length-prefixed pieces: a length byte L covers the L bytes after
        // it, so each piece is L+1 bytes. E.g. 02 01 06 05 FF 11 22 33 44 00 splits into [02 01
        // 06] and [05 FF 11 22 33 44], and the trailing 00 ends the loop.
        int start = 0;
        int end = scanRecord.length;
        byte[] tempArray;
        int length;
        while (start < end) {
            length = (scanRecord[start] & 0xff) + 1;
            // A length that would run past the end of the record stops parsing and keeps only the
            // pieces gathered so far.
            if (start + length > end) {
                break;
            }
            tempArray = new byte[length];
            System.arraycopy(scanRecord, start, tempArray, 0, length);
            if (length == 1 && tempArray[0] == 0) {
                break;
            }
            advertise.add(tempArray);
            start += length;
        }
        byte[] gopeMeshBytes = null;
        for (byte[] b : advertise) {
            if (b.length < 2) {
                continue;
            }
            // Byte 1 of each piece is its AD type; 0xFF marks manufacturer-specific data, whose
            // payload after the length and type bytes is kept. If several such pieces exist the
            // last one wins, and in the example above the payload becomes 11 22 33 44.
            int type = b[1] & 0xff;//取第二位判断广播类型
            if (type == 0xff) {//判断是否为自定义广播
                gopeMeshBytes = new byte[b.length - 2];
                System.arraycopy(b, 2, gopeMeshBytes, 0, gopeMeshBytes.length);
            }
        }
        if (gopeMeshBytes == null || device.getName() == null) {
            return false;
        }
        // Names containing Hi- match whenever the payload has at least 8 bytes, with no product
        // check.
        if (device.getName().contains("Hi-") && gopeMeshBytes.length >= 8) {
            byte[] result = new byte[6];
            System.arraycopy(gopeMeshBytes, 2, result, 0, result.length);
            HexUtil.bytesToHexString(result).toUpperCase();
            return true;
        }
        //协议比对
        if (device.getName().toUpperCase().contains("VCOO-")) {
            // VCOO- names (any case) need payload byte 2, the core protocol byte, whose low four
            // bits are counted below.
            if (gopeMeshBytes.length < 3) {
                return false;
            }
            int coreAgreement = gopeMeshBytes[2];//核心协议
            int coreNumberSum = 0;
            // E.g. 0x04 has one low bit set, so the product filter may apply; 0x05 has two and
            // 0x00 none, so those devices match without any productKey comparison.
            for (int j = 0; j < 4; j++) {//统计核心协议低四位为1的数量，不为一个时不过滤productKey
                coreNumberSum += (coreAgreement >> j) & 1;
            }
            // With exactly one bit set the payload must reach byte 10; if bit 0 of byte 10 is set,
            // byte 11 gives the productKey length and the key starts at byte 12. E.g. a length of
            // 4 needs at least 16 bytes, reads bytes 12 to 15, and that key must equal
            // productModel.productKey.
            if (coreNumberSum == 1 && gopeMeshBytes.length < 11) {
                return false;
            }
            if (coreNumberSum == 1 && (gopeMeshBytes[10] & 1) == 1) {//判断类别是否为 产品类,需要过滤具体的productKey
                if (gopeMeshBytes.length < 12) {
                    return false;
                }
                int pkLength = gopeMeshBytes[11];//productKey的长度
                if (pkLength < 0 || 12 + pkLength > gopeMeshBytes.length) {
                    return false;
                }
                byte[] productKeyByte = new byte[pkLength];
                System.arraycopy(gopeMeshBytes, 12, productKeyByte, 0, productKeyByte.length);
                // new String decodes the key bytes with the platform default charset.
                String productKey = new String(productKeyByte);
                if (!productModel.productKey.equals(productKey)) {
                    LogUtil.d("选择产品入口是：" + productModel.productKey + "  而匹配的是：" + productKey);
                    return false;
                }
            }
            return true;
        }
        // Names with neither marker do not match.
        return false;
    }

}
