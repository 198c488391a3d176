/*
 * Runs one-tap Wi-Fi provisioning for a single product, then hands the found device to the binding
 * screen. The protocol is chosen by the first entry of `productModel.moduleBrandList`. `initView`
 * parses the product model and Wi-Fi credentials from intent extras. `initData` then starts a
 * 120-second overall countdown and launches either `VattiDeviceConfiguratorV2` or the BroadLink
 * `BLLet` config, so it relies on `initView` having run first. Success opens
 * `WifiConnectForVcooActivityV2` with `goBind`, `pKey`, `deviceName`, `configBeginTime` and
 * `connectType`. Failure swaps in a panel that can offer manual adding. `onDestroy` stops the
 * running protocol and every timer.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import cn.belreren.base.util.SysUtils;
import com.blankj.utilcode.util.ActivityUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.utils.wifi.VattiDeviceConfiguratorV2;
import cn.aldevia.vatti.utils.wifi.XLinkDeviceConfiguratorV2;

/**
 * Uses `DevicePersenter` as its presenter, which `createPersenter` builds, and gets its layout
 * from `getLayoutId`.
 */
public class SmartConfigConnectActivityTest extends BaseActivity<DevicePersenter> {

    @BindView(R.id.clConfig)
    ConstraintLayout clConfig;
    /**
     * Bound to `imageView2`. It is the searching panel, which is hidden when the failure panel
     * `clConfig` is shown.
     */
    @BindView(R.id.imageView2)
    ConstraintLayout clSearchDeivce;
    @BindView(R.id.clTitlebar)
    ConstraintLayout clTitlebar;
    private BaseQuickAdapter<XDevice, BaseViewHolder> deviceAdapter;
    @BindView(R.id.gl1)
    Guideline gl1;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    /**
     * Bound to `magic_indicator`. It displays `deviceAdapter`, which `initAdapter` sets up.
     */
    @BindView(R.id.magic_indicator)
    RecyclerView rv;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.view_smart_config_connect_activity_test)
    TextView tvBack;
    @BindView(R.id.tvConfigHint)
    TextView tvConfigHint;
    @BindView(R.id.tvConfigTime)
    TextView tvConfigTime;
    /**
     * Bound to `sv_energy_save_sleep`. `showSearchFailure` shows it as the manual-add option for
     * the two listed protocol brands.
     */
    @BindView(R.id.sv_energy_save_sleep)
    TextView tvHand;
    @BindView(R.id.tvMyTitle)
    TextView tvMyTitle;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvSearchTime)
    TextView tvSearchTime;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Read only by the overall timeout for the "VeeLink" and "雅观" brands. When it is empty at
     * timeout, the failure panel is shown.
     */
    private ArrayList<CmdReciveFindDevice> foundDevices = new ArrayList<>();
    /**
     * Read by the overall timeout for all other brands. When it is empty at timeout, the failure
     * panel is shown.
     */
    private ArrayList<XDevice> xlinkDevices = new ArrayList<>();
    private VcooDeviceTypeList.ProductEntity productEntity;
    private VattiDeviceConfiguratorV2 wifiConfigurator; //北鱼配网
    private CountDownTimer configTimer; //北鱼配网
    private CountDownTimer searchTimer; //古北配网搜索
    private CountDownTimer waitTimer;
    private CountDownTimer configTimeoutTimer;
    private ProductModel productModel;
    private WifiManager wifiManager;
    private VcooWifiInfo wifiInfo;
    /**
     * Stamped in `initData` right after the overall countdown starts. Every hand-off forwards it
     * under "configBeginTime".
     */
    private String configBeginTime;
    //超时时间
    private int scanTimeout = 90;//搜索超时时间
    /**
     * 2 * 60 = 120 seconds. It is used as the configurator timeout, as the `BLLet.deviceConfig`
     * timeout, and as the overall countdown of 120 * 1000 = 120000 ms.
     */
    private int configTimeout = 2 * 60;//配网超时时间
    private XLinkScanDeviceTask scanTask;

    /**
     * Gets the shared configurator and gives it the 120-second timeout and a result listener, then
     * calls `smartConfigure`. After that it starts a separate 60-second `configTimer` that cancels
     * the configurator if it is still running. The listener either hands off to binding or shows
     * the failure panel.
     */
    private void startBeilinConfig() {
        Log.e(logTag, "开始北鱼一键配网");
        wifiConfigurator = VattiDeviceConfiguratorV2.getInstance(mContext);
        wifiConfigurator.setConfigureTimeout(configTimeout, TimeUnit.SECONDS);
        wifiConfigurator.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean result, String mac) {
                // Any result stops the 60-second countdown, so it cannot cancel the configurator
                // after the outcome is known.
                if (configTimer != null) {
                    configTimer.cancel();
                }
                if (result) {
                    Log.e(logTag, "北鱼一键配网成功");
                    // On success the overall timeout is also stopped, so its `onFinish` cannot
                    // show the failure panel after leaving this screen.
                    if (configTimeoutTimer != null) {
                        configTimeoutTimer.cancel();
                    }
                    // The callback can arrive after the activity has finished. Without this guard,
                    // `readyGo` would run on a dead activity.
                    if (ActivityUtils.isActivityAlive(SmartConfigConnectActivityTest.this)) {
                        // Reuses the launching intent's extras, so upstream keys such as "json"
                        // and "wifiInfo" travel on. `deviceName` is the MAC that the configurator
                        // reported.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("goBind", true);
                        bundle.putString("pKey", productModel.productKey);
                        bundle.putString("deviceName", mac);
                        bundle.putString("configBeginTime", configBeginTime);
                        // Every hand-off in this class puts the same `connectType` value.
                        bundle.putInt("connectType", 2);
                        readyGo(WifiConnectForVcooActivityV2.class, bundle);
                    }
                } else {
                    Log.e(logTag, "北鱼一键配网成功");
                    showSearchFailure();
                }
            }
        });
        // Passes the password separately, even though it is taken from the same `wifiInfo` object.
        wifiConfigurator.smartConfigure(wifiInfo, wifiInfo.passWord);

        if (configTimer != null) {
            configTimer.cancel();
        }
        // Counts down 60000 ms in 1000 ms ticks, half of `configTimeout`. A tick with l = 59400
        // shows 59 seconds. `onFinish` cancels only if the configurator has not already been
        // cancelled.
        configTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvSearchTime.setText("自动寻找剩余时间" + ((int) (l / 1000)) + "秒");
            }

            @Override
            public void onFinish() {
                if (wifiConfigurator != null && !wifiConfigurator.isCanceled()) {
                    Log.e(this.getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    wifiConfigurator.cancel();
                }
            }
        };
        configTimer.start();
    }

    /**
     * Returns at once when the activity is no longer alive, so no views are touched. It swaps the
     * search panel for the failure panel with the checklist text. Only the "北鱼协议" and "博联协议"
     * brands also reveal manual adding and hide the reset option. "" and "VeeLink" change nothing
     * more, and a product with several module brands only gets a toast.
     */
    private void showSearchFailure() {
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) return;
        // 界面切换
        ivHead.setImageResource(R.mipmap.icon_fail);
        tvMyTitle.setText("寻找失败");
        tvConfigTime.setGravity(Gravity.LEFT);
        tvConfigTime.setText("自动寻找设备失败，请检查并确认以下项：\n" +
                "1.产品品类及型号选择无误\n" +
                "2.设备一直保持通电状态\n" +
                "3.家庭WiFi是2.4GHz网络,密码无误并且外网通畅\n" +
                "4.手机正常连接WiFi，和设备距离适中");
        clConfig.setVisibility(View.VISIBLE);
        clSearchDeivce.setVisibility(View.GONE);

        // The single-brand branch assumes `moduleBrandList` holds at least one entry, because
        // `get(0)` is read directly.
        if (productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            String moduleBrand = productModel.moduleBrandList.get(0);
            switch (moduleBrand) {
                case "":
                case "VeeLink":

                    break;
                case "北鱼协议":
                    tvHand.setVisibility(View.VISIBLE);
                    tvReset.setVisibility(View.GONE);
                    tvConfigHint.setText("您可以尝试手动添加设备");
                    break;
                case "博联协议":
                    tvHand.setVisibility(View.VISIBLE);
                    tvReset.setVisibility(View.GONE);
                    tvConfigHint.setText("您可以尝试手动添加设备");
                    break;
                default:
            }
        }
    }

    private String logTag = "SmartConfigConnectActivityTest";

    /**
     * Builds a BroadLink config request from the stored SSID and the given password, with version
     * 2. The blocking `deviceConfig` call runs on the io scheduler with the 120-second timeout,
     * and its result is delivered on the main thread.
     */
    private void startGuBeilinConfig(String password) {
        Log.e(logTag, "开始古北一键配网");
        final BLDeviceConfigParam configParam = new BLDeviceConfigParam();
        configParam.setSsid(wifiInfo.SSID);
        configParam.setPassword(password);

        configParam.setVersion(2);
        Observable.create(new ObservableOnSubscribe<BLDeviceConfigResult>() {
            @Override
            public void subscribe(ObservableEmitter<BLDeviceConfigResult> emitter) throws Exception {
                BLDeviceConfigResult result = BLLet.Controller.deviceConfig(configParam, configTimeout);
                // Emits exactly one result per call. A thrown exception goes to `onError` instead.
                emitter.onNext(result);
            }
        })
                .subscribeOn(Schedulers.io()) //在io线程上执行
                .observeOn(AndroidSchedulers.mainThread()) //在主线程上执行
                .subscribe(new Observer<BLDeviceConfigResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLDeviceConfigResult result) {
                        // Success means a non-null result with a device address. It then arms a
                        // 30-second fallback timer and a LAN scan listener, and whichever fires
                        // first does the hand-off.
                        if (result != null && result.getDevaddr() != null) {
                            Log.e(logTag, "古北一键配网成功");
                            if (searchTimer != null) {
                                searchTimer.cancel();
                            }
                            // `onFinish` holds the hand-off. The scan listener calls it directly
                            // for an early hand-off, and otherwise it runs when the 30000 ms run
                            // out.
                            searchTimer = new CountDownTimer(30000, 1000) {
                                @Override
                                public void onTick(long l) {
                                }

                                @Override
                                public void onFinish() {
                                    // 找到后返回wifi配置界面
                                    BLLet.Controller.setOnDeviceScanListener(null);
                                    // Stops the overall timeout so its `onFinish` cannot show the
                                    // failure panel after the hand-off.
                                    configTimeoutTimer.cancel();
                                    tv2.setVisibility(View.GONE);
                                    if (ActivityUtils.isActivityAlive(SmartConfigConnectActivityTest.this)) {
                                        Bundle bundle = getIntent().getExtras();
                                        bundle.putBoolean("goBind", true);
                                        bundle.putString("pKey", productModel.productKey);
                                        // The MAC comes from the config result, not from the
                                        // scanned device, so both paths forward the same name.
                                        bundle.putString("deviceName", result.getMac());
                                        bundle.putString("configBeginTime", configBeginTime);
                                        bundle.putInt("connectType", 2);
                                        readyGo(WifiConnectForVcooActivityV2.class, bundle);

                                    }
                                }
                            };
                            searchTimer.start();
                            //局域网搜索设备
                            BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {
                                @Override
                                public void onDeviceUpdate(BLDNADevice device, boolean isNewDevice) {

                                    // Matches only newly seen devices. Colons are stripped and
                                    // case is ignored, so "AA:BB:CC:DD:EE:FF" matches
                                    // "aabbccddeeff".
                                    if (isNewDevice
                                            && device.getMacAddress().replaceAll(":", "").equalsIgnoreCase(result.getMac().replaceAll(":", ""))) {
                                        // Calls `onFinish` by hand for an immediate hand-off. It
                                        // then cancels the timer and nulls it, so the timer cannot
                                        // hand off a second time when it expires.
                                        if (searchTimer != null) {
                                            searchTimer.onFinish();
                                            searchTimer.cancel();
                                            searchTimer = null;
                                        }
                                        // The scan listener is cleared once the configured device is found,
                                        // so later scan updates cannot restart the hand-off.
                                        BLLet.Controller.setOnDeviceScanListener(null);
                                    }
                                }
                            });
                        } else {
                            // A failed or address-less result shows the failure panel only while
                            // the device list is empty.
                            if (deviceAdapter.getData() == null || deviceAdapter.getData().size() == 0) {
                                Log.e(logTag, "古北一键配网成功");
                                showSearchFailure();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(logTag, "古北一键配网成功");
                        showSearchFailure();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * 初始化 RecyclerView
     */
    private void initAdapter() {
        // Each row looks up the product entity by the device's product id to get its icon and
        // name, and shows its MAC. Tapping a row hands off with that device's own product id as
        // `pKey`, not with `productModel.productKey`.
        deviceAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.item_powersplit) {
            @Override
            protected void convert(BaseViewHolder holder, XDevice item) {
                final XDevice device = item;
                VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                holder
                        .setImageResource(R.id.iv_icon, entity.drawableId)
                        .setText(R.id.tv_name, entity.name)
                        .setText(R.id.tv_address, item.getMacAddress() + "")
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("goBind", true);
                        bundle.putString("pKey", device.getProductId());
                        bundle.putString("deviceName", device.getMacAddress());
                        bundle.putString("configBeginTime", configBeginTime);
                        bundle.putInt("connectType", 2);
                        readyGo(WifiConnectForVcooActivityV2.class, bundle);

                    }
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(deviceAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smartconfigconnect;
    }

    /**
     * Starts the overall countdown first, then stamps `configBeginTime`, then starts the brand's
     * protocol. It reads `productModel` and `wifiInfo`, which `initView` sets.
     */
    @Override
    protected void initData() {
//开始配网
        if (configTimeoutTimer != null) {
            configTimeoutTimer.cancel();
        }
        // 120 * 1000 ms with 1000 ms ticks, each showing the remaining seconds. At the end, the
        // brand decides which list is checked, and an empty list leads to the failure panel.
        configTimeoutTimer = new CountDownTimer(configTimeout * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvConfigTime.setText("正在自动寻找设备，请稍候…\n" + "本步骤剩余时间" + ((int) (l / 1000)) + "秒");
            }

            @Override
            public void onFinish() {
                if (productModel.moduleBrandList.size() > 1) {
                    ToastUtils.showShort("当前是混合模块的配置");
                } else {
                    String moduleBrand = productModel.moduleBrandList.get(0);
                    switch (moduleBrand) {
                        case "VeeLink":
                        case "雅观":
                            if (foundDevices.size() == 0) {
                                showSearchFailure();
                            }
                            break;
                        case "北鱼协议":
                        case "博联协议":
                        default:
                            if (xlinkDevices.size() == 0) {
                                showSearchFailure();
                            }
                            break;
                    }
                }

            }
        };
        configTimeoutTimer.start();
        configBeginTime = SysUtils.getTime();
        if (productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            // The brand string picks the config protocol. Beiyu uses VattiDeviceConfiguratorV2 and
            // BroadLink uses BLLet. VeeLink and Yaguan start nothing here.
            String moduleBrand = productModel.moduleBrandList.get(0);
            switch (moduleBrand) {
                case "雅观":
                case "VeeLink":
                    // These brands start no provisioning. Only the overall countdown runs, and at
                    // its end it checks `foundDevices`.
                    ToastUtils.showShort("暂无VeeLinkSmartConfig");
                    break;
                case "北鱼协议":
                    tvHand.setVisibility(View.GONE);
                    tvReset.setVisibility(View.GONE);
                    tvConfigHint.setText("");
                    startBeilinConfig();
                    break;
                case "博联协议":
                    tvHand.setVisibility(View.GONE);
                    tvReset.setVisibility(View.GONE);
                    // `startGuBeilinConfig` returns right after subscribing, because the config
                    // call runs on the io thread. The hint is cleared while provisioning is in
                    // progress.
                    startGuBeilinConfig(wifiInfo.passWord);
                    tvConfigHint.setText("");
                    break;
                default:
                    // An unknown brand only gets a toast naming it. The overall countdown still
                    // runs and falls to the `default` check on `xlinkDevices`.
                    ToastUtils.showShort("没有找到" + productModel.moduleBrandList.get(0) + "的协议");
            }
        }
    }

    @Override
    protected void initView() {
        // Reads the product entity, the product model JSON under "json", and the Wi-Fi info JSON
        // under "wifiInfo". It then sets up the device list.
        setTitle("寻找设备");
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String productModelStr = getIntent().getStringExtra("json");
        productModel = GsonUtils.fromJson(productModelStr, ProductModel.class);
        wifiManager = (WifiManager) mContext.getSystemService(WIFI_SERVICE);
        wifiInfo = GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        initAdapter();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@BindView` fields and the `@OnClick` handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Stops the running protocol by brand, then cancels all four timers and the scan task, so that
     * no callback touches this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productModel.moduleBrandList.size() > 1) {
            ToastUtils.showShort("当前是混合模块的配置");
        } else {
            String moduleBrand = productModel.moduleBrandList.get(0);
            switch (moduleBrand) {
                case "":
                case "VeeLink":
                    break;
                case "博联协议":
                    // Cancels the BroadLink config and clears the scan listener, so no further
                    // scan updates reach this activity.
                    BLLet.Controller.deviceConfigCancel();
                    BLLet.Controller.setOnDeviceScanListener(null);
                    break;
                case "北鱼协议":
                    // Cancels the configurator that `startBeilinConfig` assigned.
                    wifiConfigurator.cancel();
                    break;
                case "雅观":
                    break;
                default:
            }
        }
        if (configTimer != null) {
            configTimer.cancel();
        }
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        if (configTimeoutTimer != null) {
            configTimeoutTimer.cancel();
        }
        if (scanTask != null) {
            scanTask.cancel();
        }
    }

    /**
     * Both options go back to `GuideAddDeviceActivityV2` with `isReset` set, and then finish this
     * screen. Manual add also sets `goAp`.
     */
    @OnClick({R.id.tvHand, R.id.tvReset})
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isReset", true);
        switch (view.getId()) {
            case R.id.tvHand:
                bundle.putBoolean("goAp", true);
                // When `wifiIncludeContent` is empty it defaults to "VCoo-GH", and the model is
                // re-serialized into "json" so the next screen sees the change. Otherwise the
                // original "json" extra passes on unchanged.
                if (TextUtils.isEmpty(productModel.wifiIncludeContent)) {
                    productModel.wifiIncludeContent = "VCoo-GH";
                    bundle.putString("json", GsonUtils.toJson(productModel));
                }
                readyGo(GuideAddDeviceActivityV2.class, bundle);
                finish();
                break;
            case R.id.tvReset:
                readyGo(GuideAddDeviceActivityV2.class, bundle);
                finish();
                break;
        }
    }


    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }
}
