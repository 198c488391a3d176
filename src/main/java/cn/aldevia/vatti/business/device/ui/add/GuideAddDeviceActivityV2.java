/*
 * Guides the user through adding one product. It takes the product model from the launching intent
 * or, when that is missing, fetches it by product id, then fills a header image and a numbered
 * step list from it. A consent checkbox gates the submit button. Submit runs checkData, which
 * checks location, the Wi-Fi connection and the engineer-mode flag, then picks a Wi-Fi, AP, BLE or
 * NFC screen from the product's module brand and net type. Two hood product keys show a QR scan
 * entry instead, and a confirmed scan is bound through qrBindDevice; in develop builds a long
 * press on the header binds a device by a typed MAC.
 */
package cn.aldevia.vatti.business.device.ui.add;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.base.LocationHelper;
import cn.aldevia.vatti.base.LocationInfo;
import cn.aldevia.vatti.base.ui.dialog.TipsDialog;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.GuideDeviceMessage;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.qrbinddeivce.QrBindDeviceResult;
import cn.aldevia.vatti.bean.wifi.BindDeviceInfo;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.business.device.ui.QrcodeScanActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.databinding.ActivityDeviceAddGuideForVcooV2Binding;
import cn.aldevia.vatti.dialog.vcoo.BindDevicePopUp;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateFamilyEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.http.service.QrBindDeviceService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.ui.aftersale.AfterSaleBleScanActivity;
import cn.aldevia.vatti.ui.aftersale.SendConfigFileActivity;
import cn.aldevia.vatti.ui.aftersale.WriteNFCNormalActivity;
import cn.aldevia.vatti.utils.DialogUtils;
import cn.aldevia.vatti.utils.SensorsUtil;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.clj.fastble.BleManager;

import androidx.core.app.ActivityCompat;

import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class GuideAddDeviceActivityV2 extends BaseDatabindActivity<ActivityDeviceAddGuideForVcooV2Binding> {

    /**
     * Set from the intent extra "json" or from the searchById response. refreshData, checkData,
     * bindDevice and the QR confirmation dialog use it without null checks, so they assume it has
     * been set.
     */
    private ProductModelDTO productModel;
    /**
     * Read once in initView and again in checkData, because onNewIntent may replace the intent
     * between those two reads.
     */
    private boolean isEngineerMode;
    private final String TAG = GuideAddDeviceActivityV2.class.getSimpleName();
    private WifiManager mWifiManager;
    private QrBindDeviceService qrBindDeviceService;
    /**
     * Shared by the product lookup in initView and the manual bind in bindDevice; each call signs
     * its own request map.
     */
    private final DeviceService bindDeviceService = new RetrofitManager().getDefaultClient(DeviceService.class);

    /**
     * Created in initView before refreshData can run, because refreshData pushes the step list
     * into it with setNewData.
     */
    private BaseQuickAdapter<GuideDeviceMessage, BaseViewHolder> adapter;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_FAF3E8)
                .statusBarColor(R.color.color_FAF3E8)
                .init();
    }

    @Override
    public void initView() {
        // All four views route to onClick below, which tells them apart by view id.
        mViewDataBinding.tvCheck.setOnClickListener(this);
        mViewDataBinding.vCbCheck.setOnClickListener(this);
        mViewDataBinding.tvSubmit.setOnClickListener(this);
        mViewDataBinding.llScan.setOnClickListener(this);

        mViewDataBinding.vTopBar.tvTitle.setText(R.string.add_device);
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        qrBindDeviceService = new RetrofitManager().getDefaultClient(QrBindDeviceService.class);

        // The long-press manual bind exists only in develop builds or on developer phones; other
        // builds never attach the listener.
        if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
            mViewDataBinding.ivHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    final BindDevicePopUp bindDevicePopUp = new BindDevicePopUp(mContext);
                    bindDevicePopUp.showPopupWindow();
                    bindDevicePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup's checkbox value is only a default, because bindDevice
                            // overrides it whenever the product lists exactly one module brand.
                            bindDevice(bindDevicePopUp.cbVcooDevice.isChecked(), bindDevicePopUp.etMac.getText().toString().trim());
                            bindDevicePopUp.dismiss();
                        }
                    });
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }


        productModel = getIntent().getParcelableExtra("json");
        isEngineerMode = getIntent().getBooleanExtra("isEngineerMode", false);
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // Submit is enabled only while the consent box is checked, so checkData cannot run until
        // the user agrees.
        mViewDataBinding.cbCheck.setOnCheckedChangeListener(new RoundCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundCheckBox roundCheckBox, boolean isChecked) {
                if (isChecked) {
                    mViewDataBinding.tvSubmit.setEnabled(true);
                } else {
                    mViewDataBinding.tvSubmit.setEnabled(false);
                }
            }
        });

        // Starts unchecked before any product data loads; onResume can reset it again through the
        // isReset extra.
        mViewDataBinding.cbCheck.setChecked(false);


        // Only checkData reads productEntity, to decide through wifiModule whether the location
        // checks apply.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // Each row shows a step number string and its message, both taken from a
        // GuideDeviceMessage.
        adapter = new BaseQuickAdapter<GuideDeviceMessage, BaseViewHolder>(R.layout.item_device_guide_list) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, GuideDeviceMessage guideDeviceMessage) {
                baseViewHolder.setText(R.id.tvNum, guideDeviceMessage.num);
                baseViewHolder.setText(R.id.tvMessage, guideDeviceMessage.message);
            }
        };

        mViewDataBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mViewDataBinding.rv.setAdapter(adapter);


        // A fallback lookup runs when the intent carries no model or the model has an empty
        // productId; the "pid" extra becomes the search key.
        if (productModel == null || TextUtils.isEmpty(productModel.getProductId())) {
            String productId = getIntent().getStringExtra("pid");
            // The TreeMap keeps keys sorted. The sign is computed over the four entries already
            // present and only then inserted, so it never covers itself.
            TreeMap searchById = new TreeMap();
            searchById.put("productId", productId);
            searchById.put("accessKeyId", Const.ACCESS_KEY_ID);
            searchById.put("accessToken", APP.getToken());
            searchById.put("timestamp", SysUtils.getTime());
            searchById.put("sign", SysUtils.getMD5Sign(searchById, Const.APP_ACCESS_KEY_SECRET));
            // doOnSubscribe(dialogLoad) shows loading for the request, and the same dialogLoad is
            // handed to the subscriber; the result is handled on the main thread.
            bindDeviceService.searchById(searchById).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ProductModelDTO>>(mContext, dialogLoad) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e(GuideAddDeviceActivityV2.this.TAG, e.getMessage());
                        }

                        @Override
                        public void onNext(RespMsg<ProductModelDTO> respMsgBaseEntity) {
                            // Responses that arrive after the activity has died are dropped, so no
                            // view is touched.
                            if (ActivityUtils.isActivityAlive(GuideAddDeviceActivityV2.this.mContext)) {
                                try {
                                    super.onNext(respMsgBaseEntity);
                                    if (respMsgBaseEntity.code == 200) {
                                        productModel = respMsgBaseEntity.data;
                                        if (productModel != null) {
                                            // Writes the fetched model back into the intent. The
                                            // extras that checkData forwards to the next screen
                                            // then carry the model under "json".
                                            getIntent().putExtra("json", productModel);
                                            // The page is filled only on code 200 with non-null
                                            // data; otherwise the step list stays empty and submit
                                            // keeps its layout visibility.
                                            refreshData();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    });
        } else {
            refreshData();
        }


    }

    /**
     * Only the first boot page is used. A non-null boot page list must not be empty, or get(0)
     * throws. The image and step list depend on the net type, and the product key decides which
     * entry controls are shown.
     */
    private void refreshData() {
        if (productModel.getBootPageList() != null) {
            Glide.with(mContext).load(productModel.getBootPageList().get(0).getUrl()).into(mViewDataBinding.ivHead);
            mViewDataBinding.tvMessage.setText(productModel.getBootPageList().get(0).getText());
        }
        List<GuideDeviceMessage> list = new ArrayList<>();
        // Net type "4" (NFC) gets two fixed steps instead of the boot page text.
        if ("4".equals(productModel.getNetType())) {
            list.add(new GuideDeviceMessage("1", "请确认手机NFC功能已开启"));
            list.add(new GuideDeviceMessage("2", "手机靠近设备NFC标签区域\u201c碰一碰\u201d"));
            setTitle("添加设备");
            // This load runs after the boot-page image load above, so the NFC image replaces it in
            // ivHead.
            Glide.with(mContext).load(productModel.getNfcUrl()).into(mViewDataBinding.ivHead);
        } else if (productModel.getBootPageList() != null) {
            // Steps are separated by ';' and numbered from 1. For example, "Power on;Hold
            // key;Wait" gives rows ("1","Power on"), ("2","Hold key") and ("3","Wait").
            String[] split = productModel.getBootPageList().get(0).getText().split(";");
            for (int i = 0; i < split.length; i++) {
                list.add(new GuideDeviceMessage(i + 1 + "", split[i]));
            }
        }
        // Replaces whatever list the adapter held before, so a second refreshData does not append.
        adapter.setNewData(list);

        // The product-key check comes before the net-type check, so these two hoods show only the
        // scan entry even when their net type is "4".
        if (Const.Vatti.Vcoo.ProductKey_Hood_J6018H.equals(productModel.getProductKey())
                || Const.Vatti.Vcoo.ProductKey_Hood_J6052HS.equals(productModel.getProductKey())) {
            // 这两款烟机只显示扫码绑定入口
            mViewDataBinding.llScan.setVisibility(View.VISIBLE);
            mViewDataBinding.tvSubmit.setVisibility(View.GONE);
            mViewDataBinding.tvCheck.setVisibility(View.GONE);
            mViewDataBinding.cbCheck.setVisibility(View.GONE);
        } else {
            mViewDataBinding.llScan.setVisibility(View.GONE);
            // NFC products hide submit and the consent controls, leaving no submit action on this
            // page.
            if ("4".equals(productModel.getNetType())) {
                mViewDataBinding.tvSubmit.setVisibility(View.GONE);
                mViewDataBinding.tvCheck.setVisibility(View.GONE);
                mViewDataBinding.cbCheck.setVisibility(View.GONE);
            } else {
                // Other net types show submit, and the consent controls keep their layout
                // visibility.
                mViewDataBinding.tvSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Runs on submit. It checks location first, then Wi-Fi and engineer mode, and then routes by
     * module brand and net type. Each branch either shows a toast or opens the next screen with
     * the current extras.
     */
    private void checkData() {
        // A product with wifiModule 4 needs both the location service and the location permission.
        // Each failure returns early, so the user must tap submit again after fixing it.
        if (productEntity != null && productEntity.wifiModule == 4) {
            boolean isOpen = LocationUtils.isLocationEnabled(this);
            boolean hasPermission = PermissionUtils.isGranted(PermissionGroups.getLocationPermissions());
            if (!isOpen) {
                showCustomCenterToast(R.string.location_is_close);
                return;
            } else if (!hasPermission) {
                showCustomCenterToast(R.string.location_permission);
                // Request code 1 is not handled anywhere in this class, so granting the permission
                // does not resume the flow by itself.
                ActivityCompat.requestPermissions(this, PermissionGroups.getLocationPermissions(), 1);
                return;
            }
        }
        // Records the next-step tap through SensorsUtil before any routing.
        SensorsUtil.INSTANCE.setNextStepDevice(mViewDataBinding.tvSubmit);
        // canLoadingCancel is cleared before navigating on.
        canLoadingCancel = false;
        WifiInfo info = mWifiManager.getConnectionInfo();
        // A null BSSID means the phone is on no Wi-Fi network. Outside engineer mode the user is
        // sent to connect first, with the same extras.
        if (info.getBSSID() == null && !isEngineerMode) {
            readyGo(GuideUserConnectWiFiActivity.class, getIntent().getExtras());
        } else {
            // Re-read from the current intent, which onNewIntent may have replaced since initView.
            isEngineerMode = getIntent().getBooleanExtra("isEngineerMode", false);
            if (isEngineerMode) {
                Bundle intent = getIntent().getExtras();
                // More than one brand is treated as ambiguous and only shows a toast. An empty
                // brand list would make get(0) throw.
                if (productModel.getModuleBrandList().size() > 1) {
                    showCustomCenterToast(R.string.product_protocol_uncertainty);
                } else {
                    // Brand names are matched as exact strings.
                    switch (productModel.getModuleBrandList().get(0)) {
                        // The first brand cannot have NFC data set, so only a toast is shown.
                        case "博联协议":
                            showCustomCenterToast(R.string.can_not_support_set_nfc_bl);
                            break;
                        case "北鱼协议":
                            readyGo(GuideAPConnectActivityV2.class, intent);
                            break;
                        // These two brands share one path; the isOnlySetNfcData extra takes
                        // precedence over net-type routing.
                        case "雅观":
                        case "VeeLink":
                            if (intent.getBoolean("isOnlySetNfcData", false)) {
                                // When cloudConnect is 1 the data goes over BLE; otherwise the NFC
                                // write screen opens. The return then skips the net-type routing
                                // below.
                                if (productModel.getCloudConnect() == 1) {
                                    checkBle(intent);
                                } else {
                                    readyGo(WriteNFCNormalActivity.class, intent);
                                }
                                return;
                            }
                            // Net type "2" goes straight to BLE. Net type "6" asks the user which
                            // module is fitted: left opens AP pairing and right opens BLE. Every
                            // other net type uses AP pairing.
                            if ("2".equals(productModel.getNetType()) || "6".equals(productModel.getNetType())) {
                                if ("6".equals(productModel.getNetType())) {
                                    TipsDialog tipsDialog = DialogUtils.showModelTypeDialog(getContext(), "请选择当前WiFi模组是雅观还是汉枫的");
                                    tipsDialog.getBuilder().leftClick(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            readyGo(GuideAPConnectActivityV2.class, intent);
                                            return null;
                                        }
                                    });
                                    tipsDialog.getBuilder().rightClick(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            // Stored in the same Bundle that checkBle forwards, so
                                            // the next screen can tell that BLE was chosen from
                                            // the dialog.
                                            intent.putBoolean("isSelectBle", true);
                                            checkBle(intent);
                                            return null;
                                        }
                                    });
                                    tipsDialog.show();
                                } else {
                                    checkBle(intent);
                                }
                            } else {
                                readyGo(GuideAPConnectActivityV2.class, intent);
                            }
                            break;
                        default:
                            // The toast names the unmatched brand string as it came from the
                            // model.
                            showCustomCenterToast("没有找到" + productModel.getModuleBrandList().get(0) + "的协议");
                            break;
                    }
                }
            } else {
                // Normal mode with Wi-Fi connected: the Wi-Fi selection screen opens only when
                // checkBluetooth reports Bluetooth open; otherwise nothing happens.
                checkBluetooth(bluetoothOpen -> {
                    if (bluetoothOpen) {
                        readyGo(SelectWifiActivityV2.class, getIntent().getExtras());
                    }
                    return null;
                });
            }
        }
    }

    /**
     * Requires BLE hardware support and open Bluetooth. With no "oldMac" extra it opens the BLE
     * scan screen; with one it opens the config-file sender. In both cases the given Bundle is
     * passed on.
     */
    private void checkBle(Bundle intent) {
        if (BleManager.getInstance().isSupportBle()) {
            checkBluetooth(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean isOpen) {
                    if (isOpen) {
                        if (TextUtils.isEmpty(getIntent().getStringExtra("oldMac"))) {
                            readyGo(AfterSaleBleScanActivity.class, intent);
                        } else {
                            readyGo(SendConfigFileActivity.class, intent);
                        }
                    }
                    return null;
                }
            });
        } else {
            showCustomCenterToast(R.string.bluetooth_no_support);
        }
    }

    // 开发调试用：按输入的MAC手动绑定设备
    private void bindDevice(boolean isVcooDevice, String mac) {
        // Starts empty and is replaced by the signed map built in either branch below.
        SortedMap<String, Object> map = new TreeMap<>();
        // With several brands only a toast is shown and the popup's checkbox value is kept. With
        // exactly one brand the brand decides, and any brand not listed falls to the isVcooDevice
        // path.
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.product_protocol_uncertainty);
        } else {
            switch (productModel.getModuleBrandList().get(0)) {
                case "博联协议":
                case "北鱼协议":
                    isVcooDevice = false;
                    break;
                case "雅观":
                case "VeeLink":
                default:
                    isVcooDevice = true;
                    break;
            }
        }
        if (isVcooDevice) {
            AppStoreRepository repository = AppStoreRepository.INSTANCE;
            // This path returns silently when no family id is stored, so nothing is posted.
            if (TextUtils.isEmpty(repository.getFamilyId())) {
                return;
            }
            try {
                BindDeviceInfo info = new BindDeviceInfo();
                info.accessKeyId = Const.ACCESS_KEY_ID;
                info.accessToken = APP.getToken();
                info.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                // No network was configured for a manual bind, so the SSID fields are empty and
                // most timestamps are the current time. configBeginTime comes from the intent and
                // may be null.
                info.configNetWork.ssid = "";
                info.configNetWork.sisid = "";
                info.configNetWork.bindBeginTime = SysUtils.getTime();
                info.configNetWork.bindEndTime = SysUtils.getTime();
                info.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                info.configNetWork.configEndTime = SysUtils.getTime();
                info.configNetWork.connectResult = "0";
                // connectType defaults to 1 when the intent has no such extra, and is sent as a
                // string such as "1".
                info.configNetWork.connectType = "" + getIntent().getIntExtra("connectType", 1);
                // The MAC is sent upper-cased as deviceName; for example "a4:cf:12" becomes
                // "A4:CF:12".
                info.deviceName = mac.toUpperCase();
                info.familyId = repository.getFamilyId();
                // The location comes from the intent's lng/lat extras, or else from the cached
                // location. With neither, lng and lat stay unset.
                if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                    LocationInfo cacheLocation = LocationHelper.INSTANCE.getCacheLocation();
                    if (cacheLocation != null) {
                        info.lng = "" + cacheLocation.getLongitude();
                        info.lat = "" + cacheLocation.getLatitude();
                    }
                } else {
                    info.lng = getIntent().getStringExtra("lng");
                    info.lat = getIntent().getStringExtra("lat");
                }
                info.productKey = productModel.getProductKey();
                info.source = 1;
                info.timestamp = SysUtils.getTime();
                // For NFC binds the trimmed pid and sn extras are added. If either extra is
                // missing, trim throws, and the catch below ends the method without posting.
                if (getIntent().getBooleanExtra("isNfcBind", false)) {
                    String sn = getIntent().getStringExtra("sn");
                    info.productId = getIntent().getStringExtra("pid").trim();
                    info.sn = sn.trim();
                }
                // A round trip through JSON turns the bean into a sorted key map, so the MD5 sign
                // covers every field in key order; "sign" is added last.
                map = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(info),
                        new TypeToken<SortedMap<String, Object>>() {}.getType());
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            // Same payload as above, but without the family-id guard and without the NFC pid/sn
            // fields; familyId may be empty here.
            try {
                BindDeviceInfo info = new BindDeviceInfo();
                info.accessKeyId = Const.ACCESS_KEY_ID;
                info.accessToken = APP.getToken();
                info.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                info.configNetWork.ssid = "";
                info.configNetWork.sisid = "";
                info.configNetWork.bindBeginTime = SysUtils.getTime();
                info.configNetWork.bindEndTime = SysUtils.getTime();
                info.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");
                info.configNetWork.configEndTime = SysUtils.getTime();
                info.configNetWork.connectResult = "0";
                info.configNetWork.connectType = "" + getIntent().getIntExtra("connectType", 1);
                info.deviceName = mac.toUpperCase();
                info.familyId = AppStoreRepository.INSTANCE.getFamilyId();
                if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                    LocationInfo cacheLocation = LocationHelper.INSTANCE.getCacheLocation();
                    if (cacheLocation != null) {
                        info.lng = "" + cacheLocation.getLongitude();
                        info.lat = "" + cacheLocation.getLatitude();
                    }
                } else {
                    info.lng = getIntent().getStringExtra("lng");
                    info.lat = getIntent().getStringExtra("lat");
                }
                info.productKey = productModel.getProductKey();
                info.source = 1;
                info.timestamp = SysUtils.getTime();
                map = (SortedMap<String, Object>) BLJSON.parseObject(BLJSON.toJSONString(info),
                        new TypeToken<SortedMap<String, Object>>() {}.getType());
                map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // 日志中不输出登录令牌
        SortedMap<String, Object> logParams = new TreeMap<>(map);
        logParams.remove("accessToken");
        Log.e(TAG, "bindDeviceParms:" + GsonUtils.toJson(logParams));
        // Posts the signed map, which still holds accessToken; only the logged copy drops it.
        bindDeviceService.postBindDevice(map).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<HashMap>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(GuideAddDeviceActivityV2.this.TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(RespMsg<HashMap> respMsgBaseEntity) {
                        if (!ActivityUtils.isActivityAlive(GuideAddDeviceActivityV2.this.mContext)) {
                            return;
                        }
                        try {
                            super.onNext(respMsgBaseEntity);
                            if (respMsgBaseEntity.code == 200) {
                                // On code 200 only the server message is shown; the user stays on
                                // this page.
                                showCustomCenterToast(respMsgBaseEntity.message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Clears any loading left from a screen that was opened. When the intent asks for a reset,
     * consent is unchecked, which disables submit again.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
        if (getIntent().getBooleanExtra("isReset", false)) {
            mViewDataBinding.cbCheck.setChecked(false);
        }
    }

    /**
     * setIntent makes later getIntent() reads in checkData, bindDevice and onResume see the new
     * extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The label and an overlay view both toggle the round checkbox, whose listener then
            // enables or disables submit.
            case R.id.tv_check:
            case R.id.v_cb_check:
                mViewDataBinding.cbCheck.setChecked(!mViewDataBinding.cbCheck.isChecked());
                break;
            case R.id.ll_scan:
                requestCameraPermission();
                break;
            case R.id.tv_submit:
                checkData();
                break;
        }
    }

    /**
     * The scanner opens from the permission callback, asked to return its result under request
     * code 1002, which onActivityResult matches.
     */
    private void requestCameraPermission() {
        checkCameraPermission(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isGrand) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_RESULT", true);
                readyGo(QrcodeScanActivity.class, bundle, 1002);
                return null;
            }
        });
    }

    /**
     * Handles only scan results with code 1002 and a non-empty QRCODE_RESULT_STR. The status
     * update is posted at once, while the bind itself waits for the dialog's right button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && data != null) {
            String qrResult = data.getStringExtra("QRCODE_RESULT_STR");
            if (!TextUtils.isEmpty(qrResult)) {
                updateQrStatus(qrResult);
                // The dialog text names the product and the current family, so productModel must
                // already be loaded.
                TipsDialog showDislog = DialogUtils.showAddDeviceDialog(getContext(), "确定将" + productModel.getProductName() + "添加到" + APP.getFamilyName() + "的家庭吗?");
                showDislog.getBuilder().rightClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        qrBindDevice(qrResult);
                        return null;
                    }
                });
                showDislog.show();
            }
        }
    }

    /**
     * Posts the scanned code, signed over the sorted keys qrCode, accessToken, accessKeyId and
     * timestamp, to the QR status update endpoint.
     */
    private void updateQrStatus(String qrResult) {
        TreeMap searchById = new TreeMap();
        searchById.put("qrCode", qrResult);
        searchById.put("accessToken", APP.getToken());
        searchById.put("accessKeyId", Const.ACCESS_KEY_ID);
        searchById.put("timestamp", SysUtils.getTime());
        searchById.put("sign", SysUtils.getMD5Sign(searchById, Const.APP_ACCESS_KEY_SECRET));

        qrBindDeviceService.postQrBindUserUpdateStatus(searchById).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<QrBindDeviceResult>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<QrBindDeviceResult> respMsgBaseEntity) {
                        try {

                            if (respMsgBaseEntity.code == 200) {
                                int qrCodeStatus = respMsgBaseEntity.data.qrCodeStatus;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Shows the same confirmation as onActivityResult, but takes the code from a QR bind result.
     */
    private void showBindPopupWindow(QrBindDeviceResult qrBindDeviceResult) {
        TipsDialog showDislog = DialogUtils.showAddDeviceDialog(getContext(), "确定将" + productModel.getProductName() + "添加到" + APP.getFamilyName() + "的家庭吗?");
        showDislog.getBuilder().rightClick(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                qrBindDevice(qrBindDeviceResult.qrCode);
                return null;
            }
        });
        showDislog.show();
    }

    /**
     * Binds the scanned code to the stored family with a signed request. Only qrCodeStatus 2
     * counts as done: a family event goes out on EventBus and the home screen opens; any other
     * status keeps the user here.
     */
    private void qrBindDevice(String qrCode) {
        TreeMap searchById = new TreeMap();
        searchById.put("qrCode", qrCode);
        searchById.put("familyId", AppStoreRepository.INSTANCE.getFamilyId());
        searchById.put("accessKeyId", Const.ACCESS_KEY_ID);
        searchById.put("accessToken", APP.getToken());
        searchById.put("timestamp", SysUtils.getTime());
        searchById.put("sign", SysUtils.getMD5Sign(searchById, Const.APP_ACCESS_KEY_SECRET));

        qrBindDeviceService.postQrBindUser(searchById).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForDatabinding<RespMsg<QrBindDeviceResult>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<QrBindDeviceResult> respMsgBaseEntity) {
                        try {
                            super.onNext(respMsgBaseEntity);
                            if (respMsgBaseEntity.code == 200) {
                                if (respMsgBaseEntity.data.qrCodeStatus == 2) {
                                    // Subscribers receive the current family id with the
                                    // "Event_Vcoo_Create_Family" tag before the home screen
                                    // starts.
                                    EventBus.getDefault().post(new VcooEventCreateFamilyEntity("Event_Vcoo_Create_Family", AppStoreRepository.INSTANCE.getFamilyId()));
                                    readyGo(HomeActivity.class);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
