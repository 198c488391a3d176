/*
 * Walks the user through adding the product described by the launching intent. It shows the
 * product's setup image and numbered instructions, then offers up to three ways on: a submit
 * button, a QR scan area, and a manual bind popup wired only in dev and test environments. Submit
 * runs goNextConfigStep, which checks Bluetooth, the Wi-Fi connection, factory and engineer mode,
 * the module brand and permissions before opening the matching setup screen. The QR path gets
 * camera permission, receives the scan through onActivityResult, queries the code's status, asks
 * the user to confirm and then binds. Each of the three network calls sends a key-sorted map
 * signed with SysUtils.getMD5Sign, shows dialogLoad on subscribe and observes on the main thread.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.http.api.DeviceApi2;
import cn.aldevia.vatti.http.api.DeviceApi3;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.GuideDeviceMessage;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.qrbinddeivce.QrBindDeviceResult;
import cn.aldevia.vatti.bean.wifi.BindDeviceInfo;
import cn.aldevia.vatti.dialog.vcoo.BindDevicePopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.vcoo.VcooEventCreateFamilyEntity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.aftersale.AfterSaleBleScanActivity;
import cn.aldevia.vatti.ui.aftersale.SendConfigFileActivity;
import cn.aldevia.vatti.ui.aftersale.WriteNFCNormalActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.WifiConnectForFactoryForVcooActivity;
import cn.aldevia.vatti.ui.zxing.QRScanForAddDeviceActivity;
import cn.aldevia.vatti.utils.BluetoothEnableUtils;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;
import cn.aldevia.vatti.widget.RoundCheckBox;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;



import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;


import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import cn.aldevia.vatti.base.utils.BleTools;
import com.clj.fastble.BleManager;
import com.berwin.cocoadialog.CocoaDialogAction;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.belreren.base.net.rx.RetrofitManager;


/**
 * Carries no presenter, so every step lives in this activity. Intent extras are read again through
 * getIntent() at the moment they are needed, so they reflect the intent that onNewIntent last set.
 */
public class GuideAddDeviceActivityV2 extends BaseActivity {
    /**
     * Tag for the error-level logs of the bind parameters and of failed bind requests.
     */
    private String logTag = "GuideAddDeviceActivityV2";
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_message)
    TextView mTvMessage;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_cooking)
    View mRlCooking;
    @BindView(R.id.iv_gas_dev)
    ImageView mIvGasDev;
    @BindView(R.id.tv_msg_gas_dev)
    TextView mTvMsgGasDev;
    @BindView(R.id.iv_pot_dev)
    ImageView mIvPotDev;
    @BindView(R.id.tv_msg_pot_dev)
    TextView mTvMsgPotDev;
    @BindView(R.id.iv_cooking_dev)
    ImageView mIvCookingDev;
    @BindView(R.id.tv_msg_cooking_dev)
    TextView mTvMsgCookingDev;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_cooking_title)
    TextView tvCookingTitle;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.cb_check)
    RoundCheckBox cbCheck;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;

    /**
     * Built when the field is initialised and used only by requestBindDevice; the QR status and QR
     * bind calls go through qrBindApi instead.
     */
    private DeviceApi2 deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);

    /**
     * Parsed from the "json" extra in initData, the only place it is assigned. Every later method
     * dereferences it, so initData must run before them.
     */
    private ProductModel productModel;

    /**
     * Used only to test whether the phone currently reports a connected access point (a non-null
     * BSSID).
     */
    private WifiManager wifiManager;

    /**
     * First read in initData, then read again in goNextConfigStep so that an intent swapped in by
     * onNewIntent takes effect.
     */
    private boolean engineerMode;
    private boolean mStateFlag;

    /**
     * Optional serializable extra. When it is present and wifiModule is 4, Bluetooth must be
     * supported and switched on before goNextConfigStep goes any further.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;

    private DeviceApi3 qrBindApi;

    /**
     * Created lazily on the first call to showLocationSettingsDialog and reused after that, so
     * repeated permission grants do not stack new dialogs.
     */
    private CocoaDialog locationDialog;
    /**
     * Set to true only in the location permission granted callback and never cleared.
     * showLocationSettingsDialog checks it before showing locationDialog.
     */
    private boolean locationPermissionGranted = false;

    /**
     * Renders one numbered instruction row per GuideDeviceMessage; the list is filled in initData.
     */
    private BaseQuickAdapter<GuideDeviceMessage, BaseViewHolder> messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_add_device;
    }

    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    /**
     * Left empty; all view setup happens in initData.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitle(R.string.add_device);
        qrBindApi = new RetrofitManager().getDefaultClient(DeviceApi3.class);
        // The long-press manual bind popup is attached to the header image only in dev or test
        // environments. Release builds have no manual bind entry.
        if (APP.isDevEnvironment() || APP.isTestEnvironment()) {
            mIvHead.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    BindDevicePopUp bindDevicePopUp = new BindDevicePopUp(mContext);
                    bindDevicePopUp.showPopupWindow();
                    bindDevicePopUp.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup checkbox reaches requestBindDevice as openCallBack, which
                            // decides the parameter set only for mixed-module products. The typed
                            // text is trimmed here and uppercased later.
                            requestBindDevice(bindDevicePopUp.cbVcooDevice.isChecked(), bindDevicePopUp.etMac.getText().toString().trim());
                            bindDevicePopUp.dismiss();
                        }
                    });
                    // Returns false, so the long click is reported as not consumed.
                    return false;
                }
            });
        }

        productModel = GsonUtils.fromJson(getIntent().getStringExtra("json"), ProductModel.class);
        engineerMode = getIntent().getBooleanExtra("isEngineerMode", false);
        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // The agreement checkbox gates the submit button. Ticked gives the active background,
        // white text and an enabled button; unticked gives the grey style and disables it.
        cbCheck.setOnCheckedChangeListener(new RoundCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RoundCheckBox v, boolean isChecked) {
                if (isChecked) {
                    mTvSubmit.setBackground(mContext.getDrawable(R.drawable.uniplat_shape_login));
                    mTvSubmit.setTextColor(mContext.getResources().getColor(R.color.white));
                    mTvSubmit.setEnabled(true);
                } else {
                    mTvSubmit.setBackground(mContext.getDrawable(R.drawable.shape_ovethehot_check));
                    mTvSubmit.setTextColor(mContext.getResources().getColor(R.color.font_grey_deep));
                    mTvSubmit.setEnabled(false);
                }
            }
        });

        // Starts unticked. onResume puts it back to this state when the current intent carries
        // isReset.
        cbCheck.setChecked(false);

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        // Only the first boot page is used, for both the header image and the message. A non-null
        // list is assumed to hold at least one entry, because get(0) runs unchecked.
        if (productModel.bootPageList != null) {
            Glide.with(mContext).load(productModel.bootPageList.get(0).url).into(mIvHead);
            mTvMessage.setText(productModel.bootPageList.get(0).text);

        }

        // The index badge's background depends on netType. It uses the NFC-styled shape when
        // netType is "4" and the numbered shape otherwise, and this is re-checked on every bind of
        // a row.
        messageAdapter = new BaseQuickAdapter<GuideDeviceMessage, BaseViewHolder>(R.layout.item_device_message) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, GuideDeviceMessage item) {
                baseViewHolder.setText(R.id.tv_index, item.num);
                baseViewHolder.setText(R.id.tv_message, item.message);
                if ("4".equals(productModel.netType)) {
                    baseViewHolder.itemView.findViewById(R.id.tv_index).setBackgroundResource(R.drawable.shape_device_message_nfc);
                } else {
                    baseViewHolder.itemView.findViewById(R.id.tv_index).setBackgroundResource(R.drawable.shape_device_message_num);
                }
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(messageAdapter);
        ArrayList<GuideDeviceMessage> list = new ArrayList<>();
        // For netType "4" the list gets two fixed steps, and the title and header image are
        // replaced with the NFC ones, overriding what the boot page set above. Otherwise the first
        // boot page text is split on ";". For example "a;b;c" gives rows "1" a, "2" b and "3" c,
        // while "a;b;" gives only two rows, because String.split drops trailing empty strings.
        if ("4".equals(productModel.netType)) {
            list.add(new GuideDeviceMessage("1", "请确认手机NFC功能已开启"));
            list.add(new GuideDeviceMessage("2", "手机靠近设备NFC标签区域“碰一碰”"));
            setTitle("添加设备");
            Glide.with(mContext).load(productModel.nfcUrl).into(mIvHead);
        } else {
            List<ProductModel.BootPageListBean> bootPageList = productModel.bootPageList;
            if (bootPageList != null) {
                String[] split = bootPageList.get(0).text.split(";");
                for (int i = 0; i < split.length; i++) {
                    list.add(new GuideDeviceMessage("" + (i + 1), split[i]));
                }
            }
        }
        // Replaces the adapter's data with the rows built above. With a null bootPageList and a
        // netType other than "4", the list stays empty.
        messageAdapter.setNewData(list);


        // Products whose key matches either QR bind key show only the scan area. Otherwise the
        // scan area is hidden, and netType "4" also hides submit and the checkbox, leaving no
        // button on the page. For all other products submit is shown, and the checkbox keeps the
        // visibility set by the layout.
        if (productModel.productKey.equals(Const.Vatti.ProductKeys.QR_BIND_KEY_PRIMARY) || productModel.productKey.equals(Const.Vatti.ProductKeys.QR_BIND_KEY_SECONDARY)) {
            llScan.setVisibility(View.VISIBLE);
            mTvSubmit.setVisibility(View.GONE);
            tvCheck.setVisibility(View.GONE);
            cbCheck.setVisibility(View.GONE);
        } else {
            llScan.setVisibility(View.GONE);
            if ("4".equals(productModel.netType)) {
                mTvSubmit.setVisibility(View.GONE);
                tvCheck.setVisibility(View.GONE);
                cbCheck.setVisibility(View.GONE);
            } else {
                mTvSubmit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 请求是否绑定成功
     *
     * @param deviceName 设备名
     */
    private void requestBindDevice(boolean openCallBack, String deviceName) {
        SortedMap<String, Object> bindDeviceParams = new TreeMap<>();
        boolean withNfcInfo;
        // With more than one module brand, the caller's openCallBack decides whether the extended
        // fields are sent. With one brand, the case labels below send only the base fields and any
        // other brand sends the extended set. An empty brand list would fail at get(0), outside
        // the try blocks.
        if (productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
            withNfcInfo = openCallBack;
        } else {
            switch (productModel.moduleBrandList.get(0)) {
                // 博联、北鱼协议只提交基础绑定参数
                case "博联协议":
                case "北鱼协议":
                    withNfcInfo = false;
                    break;
                default:
                    withNfcInfo = true;
                    break;
            }
        }
        if (withNfcInfo) {
            // The extended path silently does nothing when no family is selected. The base path
            // below has no such check.
            if (TextUtils.isEmpty(APP.getFamilyId())) {
                return;
            }
            try {
                BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
                bindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;//系统参数-密钥标识
                bindDeviceInfo.accessToken = APP.getAccessToken();//访问令牌
                bindDeviceInfo.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                bindDeviceInfo.configNetWork.ssid = "";//配网的路由器名称
                bindDeviceInfo.configNetWork.sisid = "";//配网的路由器安全标识
                // Bind begin time, bind end time and config end time are all taken at call time.
                // Only the config begin time comes from the intent, and it is null when that extra
                // is absent.
                bindDeviceInfo.configNetWork.bindBeginTime = SysUtils.getTime();//设备绑定开始时间
                bindDeviceInfo.configNetWork.bindEndTime = SysUtils.getTime();//设备绑定结束时间
                bindDeviceInfo.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");//配网开始时间
                bindDeviceInfo.configNetWork.configEndTime = SysUtils.getTime();//配网结束时间
                bindDeviceInfo.configNetWork.connectResult = "0"; //注册结果
                // connectType falls back to 1 when the extra is missing and is sent as text, so
                // the default becomes "1".
                bindDeviceInfo.configNetWork.connectType = getIntent().getIntExtra("connectType", 1) + "";            //当前连接方式
                // The device name is uppercased before it is sent, so "a0b1c2" is sent as
                // "A0B1C2".
                bindDeviceInfo.deviceName = deviceName.toUpperCase();//装备名
                bindDeviceInfo.familyId = APP.getFamilyId();//家庭Id
                // The choice rests only on the "lng" extra. When lng is present, lat is also taken
                // from the intent; otherwise both come from the location stored in APP.
                if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                    bindDeviceInfo.lng = APP.getLongitude();//装备地址经度
                    bindDeviceInfo.lat = APP.getLatitude();//装备地址纬度
                } else {
                    bindDeviceInfo.lng = getIntent().getStringExtra("lng");//装备地址经度
                    bindDeviceInfo.lat = getIntent().getStringExtra("lat");//装备地址纬度
                }
                bindDeviceInfo.productKey = productModel.productKey;//产品标识
                bindDeviceInfo.source = 1;//来源
                bindDeviceInfo.timestamp = SysUtils.getTime();
                // For NFC binds, pid and sn are trimmed and added. If either extra is missing,
                // trim() throws, and the catch below abandons the bind.
                if (getIntent().getBooleanExtra("isNfcBind", false)) {
                    String sn = getIntent().getStringExtra("sn");
                    String pid = getIntent().getStringExtra("pid");
                    bindDeviceInfo.productId = pid.trim();
                    bindDeviceInfo.sn = sn.trim();
                }
                // The bean is round-tripped through JSON into a SortedMap, so its fields become
                // map entries in key order for signing. The sign is added only afterwards, so it
                // is never part of its own input.
                bindDeviceParams = BLJSON.parseObject(BLJSON.toJSONString(bindDeviceInfo), new TypeToken<SortedMap<String, Object>>() {
                }.getType());
                //生成签名sign
                bindDeviceParams.put("sign", SysUtils.getMD5Sign(bindDeviceParams, Const.SIGN_SECRET));
            } catch (Exception e) {
                // Any failure while building or signing ends the method without a request or a
                // message to the user.
                e.printStackTrace();
                return;
            }
        } else {
            try {
                // Same fields as the extended branch, except for the NFC pid and sn. This branch
                // has no family id precondition.
                BindDeviceInfo bindDeviceInfo = new BindDeviceInfo();
                bindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;//系统参数-密钥标识
                bindDeviceInfo.accessToken = APP.getAccessToken();//访问令牌
                bindDeviceInfo.configNetWork = new BindDeviceInfo.ConfigNetWorkBean();
                bindDeviceInfo.configNetWork.ssid = "";//配网的路由器名称
                bindDeviceInfo.configNetWork.sisid = "";//配网的路由器安全标识
                bindDeviceInfo.configNetWork.bindBeginTime = SysUtils.getTime();//设备绑定开始时间
                bindDeviceInfo.configNetWork.bindEndTime = SysUtils.getTime();//设备绑定结束时间
                bindDeviceInfo.configNetWork.configBeginTime = getIntent().getStringExtra("configBeginTime");//配网开始时间
                bindDeviceInfo.configNetWork.configEndTime = SysUtils.getTime();//配网结束时间
                bindDeviceInfo.configNetWork.connectResult = "0"; //注册结果
                bindDeviceInfo.configNetWork.connectType = getIntent().getIntExtra("connectType", 1) + "";            //当前连接方式
                bindDeviceInfo.deviceName = deviceName.toUpperCase();//装备名
                bindDeviceInfo.familyId = APP.getFamilyId();//家庭Id
                if (TextUtils.isEmpty(getIntent().getStringExtra("lng"))) {
                    bindDeviceInfo.lng = APP.getLongitude();//装备地址经度
                    bindDeviceInfo.lat = APP.getLatitude();//装备地址纬度
                } else {
                    bindDeviceInfo.lng = getIntent().getStringExtra("lng");//装备地址经度
                    bindDeviceInfo.lat = getIntent().getStringExtra("lat");//装备地址纬度
                }
                bindDeviceInfo.productKey = productModel.productKey;//产品标识
                bindDeviceInfo.source = 1;//来源
                bindDeviceInfo.timestamp = SysUtils.getTime();
                bindDeviceParams = BLJSON.parseObject(BLJSON.toJSONString(bindDeviceInfo), new TypeToken<SortedMap<String, Object>>() {
                }.getType());
                //生成签名sign
                bindDeviceParams.put("sign", SysUtils.getMD5Sign(bindDeviceParams, Const.SIGN_SECRET));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // 令牌和签名不写入日志
        SortedMap<String, Object> logParams = new TreeMap<>(bindDeviceParams);
        logParams.remove("accessToken");
        logParams.remove("sign");
        Log.e(logTag, "bindDeviceParms:" + GsonUtils.toJson(logParams));
        // The loading dialog appears on subscribe and is handed to ApiObserver. A successful
        // response only toasts the server's message; this flow never navigates anywhere.
        deviceApi.bindDevice(bindDeviceParams).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<HashMap>>(mContext, dialogLoad) {
            @Override
            public void onNext(RespMsg<HashMap> wifiListRespMsg) {
                // Skips all handling when the activity is no longer alive, because the response
                // may arrive after it has closed.
                if (!ActivityUtils.isActivityAlive(GuideAddDeviceActivityV2.this.mContext)) return;
                try {
                    super.onNext(wifiListRespMsg);
                    if (wifiListRespMsg.code == 200) {
                        GuideAddDeviceActivityV2.this.showShortToast(wifiListRespMsg.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Logs the failure under logTag after ApiObserver has handled it.
                Log.e(logTag, e.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 is the request code that requestCameraAndScan uses to launch the scanner. The
        // result code is not checked; a non-empty qrResult is enough to start the status query.
        if (requestCode == 1002 && data != null) {
            String qrResult = data.getStringExtra("qrResult");
            if (!TextUtils.isEmpty(qrResult)) {
                checkQrCodeStatus(qrResult);
            }
        }
    }

    @OnClick({R.id.view_guide_add_device, R.id.view_guide_add_device_2, R.id.tv_submit})
    public void onViewClicked(View view) {
        // The second guide view toggles the agreement checkbox, submit moves to the next
        // configuration step, and the first guide view starts the camera permission and scan flow.
        switch (view.getId()) {
            case R.id.view_guide_add_device_2:
                cbCheck.setChecked(!cbCheck.isChecked());
                break;
            case R.id.tv_submit:
                goNextConfigStep();
                break;
            case R.id.view_guide_add_device:
                requestCameraAndScan();
                break;
        }
    }

    /**
     * 选择下一步
     */
    private void goNextConfigStep() {
        // For products whose wifiModule is 4, the flow stops with a toast when the phone lacks
        // BLE. When Bluetooth is off, it asks to turn it on and also stops, so the user has to
        // press submit again.
        if (productEntity != null && productEntity.wifiModule == 4) {
            boolean support = BleManager.getInstance().isSupportBle();
            boolean enable = BleTools.INSTANCE.isBLTOpen(this);
            if (!support) {
                ToastUtils.showShort("当前手机不支持蓝牙设备配网");
                return;
            }
            if (!enable) {
                ToastUtils.showShort("蓝牙没打开，请先打开蓝牙");
                BleTools.INSTANCE.openBluetooth(this);
                return;
            }
        }
        mStateFlag = false;
        // Routing order: first, no connected access point outside engineer mode sends the user to
        // connect Wi-Fi. Next, factory mode opens the factory screen. Last comes the engineer or
        // normal path below, which depends on permissions.
        if (wifiManager.getConnectionInfo().getBSSID() == null && !engineerMode) {
            readyGo(GuideUserConnectWiFiActivity.class, getIntent().getExtras());//去连接WIFI
        } else if (APP.isFactoryMode) {
            readyGo(WifiConnectForFactoryForVcooActivity.class, getIntent().getExtras());//选择配网方式
        } else {
            // Re-read here because onNewIntent may have replaced the intent since initData ran.
            engineerMode = getIntent().getBooleanExtra("isEngineerMode", false);
            if (engineerMode) {
                Bundle bundle = getIntent().getExtras();
                //选择配网方式
                if (productModel.moduleBrandList.size() > 1) {
                    ToastUtils.showShort("当前是混合模块的配置");
                } else {
                    switch (productModel.moduleBrandList.get(0)) {
                        case "北鱼协议":
                            readyGo(GuideAPConnectActivityV2.class, bundle);
                            break;
                        case "雅观":
                        case "VeeLink":
                            // isOnlySetNfcData picks between two paths. A cloudConnect of 1 takes
                            // the Bluetooth path; anything else opens the plain NFC writing
                            // screen.
                            if (bundle.getBoolean("isOnlySetNfcData", false)) {
                                if (productModel.cloudConnect == 1) {
                                    checkBlePermissionAndStart(bundle);
                                } else {
                                    readyGo(WriteNFCNormalActivity.class, bundle);
                                }
                            } else {
                                // netType "6" lets the user pick the Wi-Fi module maker: the left
                                // button opens the AP screen, and the right button adds
                                // isSelectBle and takes the Bluetooth path. netType "2" goes
                                // straight to the Bluetooth path, and every other netType opens
                                // the AP screen.
                                if ("2".equals(productModel.netType) || "6".equals(productModel.netType)) {
                                    if ("6".equals(productModel.netType)) {
                                        NormalMsgDialog gasAutoCloseDialog = new NormalMsgDialog(mContext);
                                        gasAutoCloseDialog.tvTitle.setText("温馨提示");
                                        gasAutoCloseDialog.tvContent.setText("请选择当前WiFi模组是雅观还是汉枫的");
                                        gasAutoCloseDialog.tvLeft.setText("雅观");
                                        gasAutoCloseDialog.tvRight.setText("汉枫");
                                        gasAutoCloseDialog.showPopupWindow();
                                        gasAutoCloseDialog.tvLeft.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                gasAutoCloseDialog.dismiss();
                                                readyGo(GuideAPConnectActivityV2.class, bundle);
                                            }
                                        });
                                        gasAutoCloseDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                gasAutoCloseDialog.dismiss();
                                                // Marks the bundle passed on to the Bluetooth path,
                                                // so that choice travels to the next screen.
                                                bundle.putBoolean("isSelectBle", true);
                                                checkBlePermissionAndStart(bundle);
                                            }
                                        });

                                    } else {
                                        checkBlePermissionAndStart(bundle);
                                    }
                                } else {
                                    readyGo(GuideAPConnectActivityV2.class, bundle);
                                }
                            }
                            break;
                        case "博联协议":
                            // This brand has no AP hotspot, so a toast is shown and the page stays
                            // put.
                            ToastUtils.showShort("当前模组没AP 热点");
                            break;
                        default:
                            // An unknown brand label is named in the toast, for example "没有找到X的协议"
                            // for brand X.
                            ToastUtils.showShort("没有找到" + productModel.moduleBrandList.get(0) + "的协议");
                            break;
                    }
                }
            } else {
                // In the normal path, Wi-Fi selection opens only once location permission is held.
                // Granting it in requestLocationPermission does not navigate, so the user has to
                // press submit again.
                if (PermissionUtils.isGranted(PermissionGroups.getLocationPermissions())) {
                    readyGo(SelectWifiActivityV2.class, getIntent().getExtras());
                } else {
                    requestLocationPermission();
                }
            }
        }
    }

    private void checkBlePermissionAndStart(Bundle bundle) {
        // Without BLE only a toast is shown. With Bluetooth off, the method only works on turning
        // it on and never navigates, so the user has to retry. With Bluetooth on, the location
        // permission decides between moving on and asking for it.
        if (BleManager.getInstance().isSupportBle()) {
            if (!BleManager.getInstance().isBlueEnable()) {
                // From Android 12 (API 31, VERSION_CODES.S) the Bluetooth runtime permissions have
                // to be granted before enabling is requested. Earlier versions ask to enable
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PermissionUtils.permission(PermissionGroups.getBluetoothPermissions())
                            .rationale(new PermissionUtils.OnRationaleListener() {
                                @Override
                                public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                    // 延迟处理权限申请
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            shouldRequest.again(true);
                                        }
                                    }, 100);
                                }
                            })
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> granted) {
                                    BluetoothEnableUtils.requestEnable(GuideAddDeviceActivityV2.this, new BluetoothEnableUtils.LocationServiceCallback() {
                                        @Override
                                        public void onFinish() {
                                            // Enabling finished, whatever its outcome, so the
                                            // page's loading dialog is closed.
                                            GuideAddDeviceActivityV2.this.dismissLoadDialog();
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    // Only a permanent denial leads to the dialog that offers the
                                    // app settings screen. An ordinary denial ends silently.
                                    if (!deniedForever.isEmpty()) {
                                        DialogUtil.alert(getContext(), R.string.prompt, R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dia) {
                                                dismissLoadDialog();//关闭页面进度条
                                                dia.dismiss();
                                            }
                                        }, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog dia) {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }).show();
                                    }
                                }
                            }).request();
                } else {
                    BluetoothEnableUtils.requestEnable(GuideAddDeviceActivityV2.this, new BluetoothEnableUtils.LocationServiceCallback() {
                        @Override
                        public void onFinish() {
                            GuideAddDeviceActivityV2.this.dismissLoadDialog();
                        }
                    });
                }
            } else {
                if (PermissionUtils.isGranted(PermissionGroups.getLocationPermissions())) {
                    // The "oldMac" extra is read from the current intent, not from the bundle
                    // passed in. Without it the Bluetooth scan screen opens; with it the config
                    // file sending screen opens.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("oldMac"))) {
                        readyGo(AfterSaleBleScanActivity.class, bundle);
                    } else {
                        readyGo(SendConfigFileActivity.class, bundle);
                    }
                } else {
                    requestLocationPermission();
                }
            }
        } else {
            ToastUtils.showShort("当前手机不支持蓝牙");
        }
    }

    /**
     * 通过二维码绑定设备
     */
    private void bindByQrCode(String qrCode) {
        // The keys qrCode, familyId, accessKeyId, accessToken and timestamp are signed in sorted
        // order, and the sign is added last so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("qrCode", qrCode);
        map.put("familyId", APP.getFamilyId());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", APP.getAccessToken());
        map.put("timestamp", SysUtils.getTime());
        //生成签名
        String sign = SysUtils.getMD5Sign(map, Const.SIGN_SECRET);
        map.put("sign", sign);

        qrBindApi.bindDeviceByQrCode(map).doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<QrBindDeviceResult>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<QrBindDeviceResult> queryBindDeviceMsgResultRespMsg) {
                        try {
                            super.onNext(queryBindDeviceMsgResultRespMsg);
                            // Only code 200 together with qrCodeStatus 2 counts as bound. A null
                            // data field throws inside the try, and the exception is only printed.
                            if (queryBindDeviceMsgResultRespMsg.code == 200 && queryBindDeviceMsgResultRespMsg.data.qrCodeStatus == 2) {
                                // The event carries the current family id and is posted before
                                // HomeActivity opens.
                                EventBus.getDefault().post(new VcooEventCreateFamilyEntity("Event_Vcoo_Create_Family", APP.getFamilyId()));
                                readyGo(HomeActivity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The camera permission prompt is continued through the library request. The scanner opens
     * only from the granted callback.
     */
    private void requestCameraAndScan() {
        // The rationale re-requests at once, without any explanation to the user. Only the granted
        // callback opens the scanner, passing the current extras and request code 1002, which
        // onActivityResult matches.
        PermissionUtils.permission("CAMERA")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        readyGo(QRScanForAddDeviceActivity.class, getIntent().getExtras(), 1002);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // An ordinary denial does nothing. A permanent denial offers a dialog
                        // whose confirm button opens the app's settings screen.
                        if (!deniedForever.isEmpty()) {
                            DialogUtil.alert(mContext, R.string.prompt, R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dia) {
                                    dia.dismiss();
                                }
                            }, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog dia) {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }).show();
                        }
                    }
                })
                .request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent() reads, such as isReset in onResume and
        // the extras in goNextConfigStep, see the latest values.
        setIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Closes any loading dialog still open after leaving for a settings, permission or scanner
        // screen.
        dismissLoadDialog();
        // With isReset on the current intent, the agreement checkbox is unticked again, so submit
        // needs a fresh tick.
        if (getIntent().getBooleanExtra("isReset", false)) {
            cbCheck.setChecked(false);
        }
    }

    /**
     * 请求定位权限并处理结果
     */
    private void requestLocationPermission() {
        // The rationale shows a custom dialog, and only its right button dismisses it and
        // re-requests. A grant only records the fact and checks whether location services are on;
        // it does not move to the next screen.
        PermissionUtils.permission(PermissionGroups.getLocationPermissions())
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(@NonNull UtilsTransActivity activity, @NonNull PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        final NormalMsgDialog popUpNormalMessage = new NormalMsgDialog(mContext);
                        popUpNormalMessage.showPopupWindow();
                        popUpNormalMessage.tvTitle.setText("温馨提示");
                        popUpNormalMessage.tvContent.setText("应用需要获取您的定位权限，是否允许");
                        popUpNormalMessage.tvLeft.setText("取消");
                        popUpNormalMessage.tvRight.setText("允许");
                        popUpNormalMessage.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popUpNormalMessage.dismiss();
                                shouldRequest.again(true);
                            }
                        });
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // 权限已授予，检查定位服务是否已打开
                        locationPermissionGranted = true;
                        // The permission alone is not enough, because the system location service
                        // can still be off. In that case the user is prompted to turn it on.
                        if (!LocationUtils.isLocationEnabled(mContext)) {
                            showLocationSettingsDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        if (!deniedForever.isEmpty()) {
                            // Only a permanent denial offers the app settings screen. Its cancel
                            // button also closes the page's loading dialog.
                            DialogUtil.alert(mContext, R.string.prompt, R.string.in_go_to_settings, R.string.cancel, R.string.confirm,
                                    new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dia) {
                                            dismissLoadDialog();
                                            dia.dismiss();
                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog dia) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).show();
                        }
                    }
                })
                .request();
    }

    /**
     * 显示Dialog提示去打开系统定位服务
     */
    private void showLocationSettingsDialog() {
        if (locationDialog == null) {
            // Cancel closes the page's loading dialog. Confirm opens the system location source
            // settings screen, started with FLAG_ACTIVITY_NEW_TASK.
            locationDialog = DialogUtil.alert(this, R.string.prompt, R.string.str_wifi_connect_for_factory_permission_dialog, R.string.cancel, R.string.confirm,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            dismissLoadDialog(); // 关闭页面进度条
                        }
                    }, new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog dialog) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        }
        // The dialog is shown only when it is not already visible and permission has been recorded
        // as granted. A second call therefore does not re-show it.
        if (!locationDialog.isShowing() && locationPermissionGranted) {
            locationDialog.show();
        }
    }

    private void checkQrCodeStatus(String qrCode) {
        // Signed like the QR bind request but without familyId, since this call only asks for the
        // code's status.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("qrCode", qrCode);
        map.put("accessToken", APP.getAccessToken());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("timestamp", SysUtils.getTime());
        //生成签名
        String sign = SysUtils.getMD5Sign(map, Const.SIGN_SECRET);
        map.put("sign", sign);
        qrBindApi.queryQrCodeStatus(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<QrBindDeviceResult>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<QrBindDeviceResult> qrBindDeviceResultRespMsg) {
                        try {
                            super.onNext(qrBindDeviceResultRespMsg);
                            if (qrBindDeviceResultRespMsg.code == 200) {
                                // Only qrCodeStatus 1 leads to the confirmation popup. Any other
                                // status or code ends with no further action beyond what
                                // ApiObserver does.
                                if (qrBindDeviceResultRespMsg.data.qrCodeStatus == 1) {
                                    showAddDeviceConfirm(qrBindDeviceResultRespMsg.data);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void showAddDeviceConfirm(QrBindDeviceResult result) {
        // The popup is centred, hides its extra view, and asks whether to add productName to the
        // current family's home.
        PopUpHoodMessageGreen popUpHoodMessageGreen = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessageGreen.tvConfirm.setText("添加");
        popUpHoodMessageGreen.tvCancel.setText("取消");
        popUpHoodMessageGreen.viewExtra.setVisibility(View.GONE);
        popUpHoodMessageGreen.tvCancel.setVisibility(View.VISIBLE);
        popUpHoodMessageGreen.setPopupGravity(Gravity.CENTER);
        popUpHoodMessageGreen.tvContent.setText("确定将" + productModel.productName + "添加到" + APP.getFamilyName() + "的家庭吗?");
        popUpHoodMessageGreen.showPopupWindow();
        popUpHoodMessageGreen.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessageGreen.dismiss();
                // Binds with the qrCode returned by the status query rather than the raw scan
                // string.
                bindByQrCode(result.qrCode);
            }
        });
        popUpHoodMessageGreen.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessageGreen.dismiss();
            }
        });
    }

}
