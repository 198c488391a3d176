/*
 * Runs the Wi-Fi provisioning and device-discovery screen for one product, with the path chosen by
 * the product's wifiModule: 3 uses the BroadLink SDK's deviceConfig, and 2 uses
 * VattiDeviceConfiguratorV2. initData reads the product entity and Wi-Fi info from the intent, and
 * initView starts a 120-second overall timeout and then the chosen provisioning. When provisioning
 * succeeds, startSearch runs an XLinkScanDeviceTask filtered by the product id and lists each new
 * unbound device; tapping a device opens WifiConnectForVcooActivity. Failures, errors and timeouts
 * route to showSearchFailure, which swaps the search panel for an error panel offering retry or
 * manual add. Several CountDownTimers and the scan task are shared fields, each replaced by
 * cancel-then-create, and all are cancelled in onDestroy.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import cloud.CloudInitHelper;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.utils.wifi.VattiDeviceConfiguratorV2;
import cn.aldevia.vatti.utils.wifi.XLinkDeviceConfiguratorV2;

/**
 * 设备配网并寻找新设备
 */

public class SmartConfigConnectActivity extends BaseActivity<DevicePersenter> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_my_title)
    TextView tvMyTitle;
    @BindView(R.id.tv_config_time)
    TextView tvConfigTime;
    @BindView(R.id.tv_config_hint)
    TextView tvConfigHint;
    @BindView(R.id.tv_hand)
    TextView tvHand;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.cl_config)
    ConstraintLayout clConfig;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_search_time)
    TextView tvSearchTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tv2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.rv_devices)
    RecyclerView rv;
    @BindView(R.id.cl_search_deivce)
    ConstraintLayout clSearchDeivce;
    @BindView(R.id.guideline_mid)
    Guideline gl1;
    /**
     * Comes from the intent extra; its wifiModule picks the branch in initView, the timeout, the
     * failure UI and onDestroy, and its productId filters the scan.
     */
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Only read, in the overall timeout's default branch, where an empty list means failure is
     * shown.
     */
    private ArrayList<CmdReciveFindDevice> cmdFindDevices = new ArrayList<>();
    /**
     * Unbound devices found by the scan, one per MAC address; whether it is empty decides failure
     * in the timeout, scan completion and scan error.
     */
    private ArrayList<XDevice> foundDevices = new ArrayList<>();
    /**
     * Parsed from the "wifiInfo" JSON extra; its SSID and passWord are what the device is given.
     */
    private VcooWifiInfo wifiInfo;

    private WifiManager wifiManager;
    private VattiDeviceConfiguratorV2 configurer;
    private XLinkScanDeviceTask scanTask;

    /**
     * 90 seconds; bounds the scan task (converted to ms) and sizes the search countdown.
     */
    private int scanTimeout = 60 + 30;
    /**
     * 120 seconds; used by the overall timer, the configurator timeout and the blocking BroadLink
     * deviceConfig call.
     */
    private int configTimeout = 60 + 60;

    /**
     * Caps configurator provisioning at 60 seconds.
     */
    private CountDownTimer configureTimer;
    private BaseQuickAdapter<XDevice, BaseViewHolder> deviceAdapter;
    /**
     * BroadLink path only: waits 30 seconds for the configured device to appear on the LAN before
     * scanning anyway.
     */
    private CountDownTimer connectTimer;
    /**
     * Drives the scan countdown text in tvSearchTime.
     */
    private CountDownTimer searchTimer;
    /**
     * Overall timeout from initView; startSearch cancels it, so it fires only if provisioning
     * never reaches the scan within 120 seconds.
     */
    private CountDownTimer timeoutTimer;


    private void initRecyclerView() {
        deviceAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.devices_item) {

            @Override
            protected void convert(BaseViewHolder helper, XDevice item) {
                // Looks up the product by each scanned device's own product id (this local shadows
                // the screen's productEntity) to pick the icon and name.
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                helper.setImageResource(R.id.iv_device, productEntity.drawableId)
                        .setText(R.id.tv_device, productEntity.name)
                        .setText(R.id.tv_mac, "" + item.getMacAddress())
                        .itemView
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes on the extras this screen was started with, adding
                                // goBind, the product id as pKey and the MAC address as
                                // deviceName.
                                Bundle bundle = getIntent().getExtras();
                                bundle.putBoolean("goBind", true);
                                bundle.putString("pKey", item.getProductId());
                                bundle.putString("deviceName", item.getMacAddress());
                                readyGo(WifiConnectForVcooActivity.class, bundle);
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
        return R.layout.activity_wifi;
    }

    @Override
    protected void initData() {
        setTitle("寻找设备");

        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");

        wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        wifiInfo = (VcooWifiInfo) com.blankj.utilcode.util.GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the provisioning that initView started for this module; for module 2 the
        // configurer was assigned in startConfigure, and other modules started none.
        switch (productEntity.wifiModule) {
            case 3://BroadLink配网
                BLLet.Controller.deviceConfigCancel();
                BLLet.Controller.setOnDeviceScanListener(null);
                break;

            case 2:
                configurer.cancel();
                break;

        }


        // Every countdown is cancelled so no tick or finish callback touches views after destroy.
        if (configureTimer != null) {
            configureTimer.cancel();
        }

        if (connectTimer != null) {
            connectTimer.cancel();
        }

        if (searchTimer != null) {
            searchTimer.cancel();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }


        if (scanTask != null) {
            scanTask.cancel();
        }
    }

    @Override
    protected void initView() {
        // Cancel-before-replace keeps only one overall countdown alive.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        // 120 × 1000 = 120000 ms, ticking each second; the text shows whole seconds left, e.g.
        // 119500 ms shows 119.
        timeoutTimer = new CountDownTimer(configTimeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvConfigTime.setText("正在自动寻找设备，请稍候…\n本步骤剩余时间" + (int) (millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                // Case 3 has no break and falls into case 2, so both judge by foundDevices; other
                // modules judge by cmdFindDevices.
                switch (productEntity.wifiModule) {
                    case 3:

                    case 2:
                        if (foundDevices.size() == 0) {
                            showSearchFailure();
                        }
                        break;

                    default:
                        if (cmdFindDevices.size() == 0) {
                            showSearchFailure();
                        }
                        break;
                }
            }
        };
        timeoutTimer.start();

        // Module 3 starts BroadLink provisioning with the stored password, module 2 starts the
        // configurator, and other modules start nothing, leaving only the overall timer running.
        switch (productEntity.wifiModule) {
            case 3://BroadLink配网
                tvHand.setVisibility(View.GONE);
                tvReset.setVisibility(View.GONE);
                startDeviceConfig(wifiInfo.passWord);
                tvConfigHint.setText("");
                break;

            case 2:
                tvHand.setVisibility(View.GONE);
                tvReset.setVisibility(View.GONE);
                tvConfigHint.setText("");
                startConfigure();
                break;

            default:
                break;
        }
    }

    private void startConfigure() {
        configurer = VattiDeviceConfiguratorV2.getInstance(mContext);
        // The configurer gets 120 seconds, but configureTimer below cancels it after 60 if it is
        // still running.
        configurer.setConfigureTimeout(configTimeout, TimeUnit.SECONDS);
        configurer.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean success, String description) {
                if (configureTimer != null) {
                    configureTimer.cancel();
                }

                if (success) {
                    startSearch();
                } else {
                    showSearchFailure();
                }
            }
        });
        configurer.configure(wifiInfo, wifiInfo.passWord);

        if (configureTimer != null) {
            configureTimer.cancel();
        }

        // Counts 60 seconds in tvSearchTime; on finish it cancels a still-running configurer, so
        // the effective limit is 60 seconds, not 120.
        configureTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSearchTime.setText("自动寻找剩余时间" + (int) (millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                if (configurer != null && !configurer.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    configurer.cancel();
                }
            }
        }.start();
    }


    /**
     * Both buttons return to GuideAddDeviceActivity with the original extras plus isReset=true and
     * close this screen; the manual-add button also sets goAp=true.
     */
    @OnClick({R.id.tvHand, R.id.tvReset})
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isReset", true);
        switch (view.getId()) {
            case R.id.tvHand:
                bundle.putBoolean("goAp", true);
                readyGo(GuideAddDeviceActivity.class, bundle);
                finish();
                break;

            case R.id.tvReset:
                readyGo(GuideAddDeviceActivity.class, bundle);
                finish();
                break;
        }
    }

    /**
     * 显示寻找失败
     */
    private void showSearchFailure() {
        // Reached from timers and SDK callbacks that can arrive after the activity is gone, so it
        // returns early unless the activity is alive.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
            return;
        }

        ivHead.setImageResource(R.mipmap.icon_error_head);
        tvMyTitle.setText("寻找失败");
        // Left alignment suits the multi-line checklist that replaces the centred countdown text.
        tvConfigTime.setGravity(Gravity.LEFT);
        tvConfigTime.setText("自动寻找设备失败，请检查并确认以下项：\n1.产品品类及型号选择无误\n2.设备一直保持通电状态\n3.家庭WiFi是2.4GHz网络,密码无误并且外网通畅\n4.手机正常连接WiFi，和设备距离适中");

        // The error text lives in the config panel, so it is shown again and the device list is
        // hidden.
        clConfig.setVisibility(View.VISIBLE);
        clSearchDeivce.setVisibility(View.GONE);

        // BroadLink offers a styled retry button; module 2 offers manual add instead.
        switch (productEntity.wifiModule) {
            case 3://BroadLink配网
                tvHand.setVisibility(View.GONE);
                tvReset.setVisibility(View.VISIBLE);
                tvConfigHint.setText("您可以尝试重新添加设备");
                tvReset.setTextColor(mContext.getResources().getColor(R.color.white));
                tvReset.setBackgroundResource(R.drawable.shape_28d49b_100);
                break;

            case 2:
                tvHand.setVisibility(View.VISIBLE);
                tvReset.setVisibility(View.GONE);
                tvConfigHint.setText("您可以尝试手动添加设备");
                break;

            default:
                break;
        }
    }

    /**
     * 更新寻找失败设备的提示
     */
    private void updateAddHint() {
        // Used when the scan errors after at least one device was found: the list stays and the
        // user is offered the other route.
        switch (productEntity.wifiModule) {
            case 3://BroadLink配网
                tvConfigHint.setText("如果没有寻找到您的设备，您可以尝试重新添加");
                tvHand.setVisibility(View.GONE);
                tvReset.setVisibility(View.VISIBLE);
                tvReset.setTextColor(mContext.getResources().getColor(R.color.white));
                tvReset.setBackgroundResource(R.drawable.shape_28d49b_100);
                break;

            case 2:
                tvConfigHint.setText("如果没有寻找到您的设备，您可以尝试手动添加");
                tvHand.setVisibility(View.VISIBLE);
                tvReset.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * 扫描未绑定的设备
     */
    private void startSearch() {
        // Can be reached from async callbacks, so it does nothing once the activity is dead.
        if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Stops the overall timeout so it cannot show failure while the scan runs; initView always
        // creates this timer first.
        timeoutTimer.cancel();

        // Callers include the configurator callback and countdown callbacks; everything below
        // touches views or starts the SDK, so it is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Sets up the cloud client (secure, no auto-reconnect) before the XLink scan task
                // is started.
                CloudInitHelper.init(new CloudInitHelper.CloudConfigBuilder(mContext)
                        .setSecure(true)
                        .setAutoReconnect(false)
                        .setServer("http://203.0.113.10", 80)
                        .setMqtt("mqtt.example", 1883), mContext);

                // startSearch can run more than once, e.g. from connectTimer, so any earlier scan
                // and countdown are stopped first.
                if (scanTask != null && !scanTask.isCanceled()) {
                    scanTask.cancel();
                }
                if (searchTimer != null) {
                    searchTimer.cancel();
                }

                // (90 + 1) × 1000 = 91000 ms, one second past the scan task's 90000 ms timeout.
                searchTimer = new CountDownTimer((scanTimeout + 1) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvSearchTime.setText("自动寻找剩余时间" + (int) (millisUntilFinished / 1000) + "秒");
                    }

                    @Override
                    public void onFinish() {
                        tvSearchTime.setText("自动寻找已完成");
                        // Cancels a still-running scan only when nothing was found; if devices
                        // were found the task is left to finish.
                        if (scanTask != null && !scanTask.isCanceled()) {
                            if (foundDevices.size() == 0) {
                                scanTask.cancel();
                            }
                        }
                    }
                };
                searchTimer.start();
                clConfig.setVisibility(View.GONE);
                clSearchDeivce.setVisibility(View.VISIBLE);

                Log.e("productEntity.productId",productEntity.productId);
                // Limits the scan to this product's id and to scanTimeout seconds; results arrive
                // through the listener below.
                scanTask = XLinkScanDeviceTask.newBuilder()
                        .setProductIds(productEntity.productId)
                        .setTimeout(scanTimeout * 1000)
                        .setScanDeviceListener(new XLinkScanDeviceListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onScanResult(XDevice xDevice) {
                                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
                                    return;
                                }
                                // Bound devices are skipped; only unbound ones are listed for
                                // binding.
                                if (xDevice.isBound()) {
                                    Log.e("scan xDevice isBound :", xDevice.getProductId());
                                    return;
                                }

                                // Skips repeat reports of a device already listed, comparing MAC
                                // addresses in upper case, so "ab:cd" and "AB:CD" count as one.
                                List<XDevice> xDevices = deviceAdapter.getData();
                                for (XDevice device : xDevices) {
                                    if (device.getMacAddress().toUpperCase().equals(xDevice.getMacAddress().toUpperCase())) {
                                        return;
                                    }
                                }
                                // The first hit switches the title and makes sure the list panel
                                // is showing.
                                setTitle("找到设备");
                                clConfig.setVisibility(View.GONE);
                                clSearchDeivce.setVisibility(View.VISIBLE);

                                // Adapter and foundDevices are updated together so their contents
                                // stay in step.
                                deviceAdapter.addData(xDevice);
                                foundDevices.add(xDevice);
                            }

                            @Override
                            public void onComplete(Void aVoid) {
                                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
                                    return;
                                }
                                if (foundDevices.size() == 0) {
                                    showSearchFailure();
                                }
                            }

                            @Override
                            public void onError(XLinkCoreException e) {
                                if (!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(mContext)) {
                                    return;
                                }

                                Log.e("ScanDeviceTask-error", e.getErrorDescStr());
                                if (foundDevices.size() == 0) {
                                    showSearchFailure();
                                } else {
                                    updateAddHint();
                                }
                            }
                        }).build();
                XLinkSDK.startTask(scanTask);
            }
        });
    }


    /**
     * 进行BroadLink配网的方法
     *
     * @param pwd wifi密码
     */
    private void startDeviceConfig(String pwd) {

        // 设备配网参数
        final BLDeviceConfigParam devCfgParam = new BLDeviceConfigParam();
        // The config parameters carry the SSID from wifiInfo, the given password and protocol
        // version 2.
        devCfgParam.setSsid(wifiInfo.SSID);
        devCfgParam.setPassword(pwd);
        devCfgParam.setVersion(2);

        // deviceConfig blocks for up to configTimeout, so it runs on the io scheduler and its
        // result is handled on the main thread.
        Observable.create(new ObservableOnSubscribe<BLDeviceConfigResult>() {

            @Override
            public void subscribe(ObservableEmitter<BLDeviceConfigResult> emitter) throws Exception {
                //此方法阻塞，在后台线程执行
                BLDeviceConfigResult cfgResult = BLLet.Controller.deviceConfig(devCfgParam, configTimeout);
                emitter.onNext(cfgResult);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BLDeviceConfigResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BLDeviceConfigResult result) {
                        // Without a device address no device took the credentials, so failure is
                        // shown and no scan starts.
                        if (result == null || result.getDevaddr() == null) {
                            //无设备
                            showSearchFailure();
                            return;
                        }

                        if (connectTimer != null) {
                            connectTimer.cancel();
                        }

                        // If the device never shows up locally, after 30 seconds the listener is
                        // dropped and the XLink scan starts anyway.
                        connectTimer = new CountDownTimer(30 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                BLLet.Controller.setOnDeviceScanListener(null);
                                startSearch();
                            }
                        };
                        connectTimer.start();
                        //设备在局域网出现后立即开始扫描
                        BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {
                            @Override
                            public void onDeviceUpdate(BLDNADevice aDevice, boolean isLocal) {
                                if (isLocal
                                        && aDevice.getMacAddress().replaceAll(":", "").equalsIgnoreCase(result.getMac().replaceAll(":", ""))) {
                                    if (connectTimer != null) {
                                        // Calling onFinish directly starts the scan at once;
                                        // cancel and null then stop the countdown from starting it
                                        // a second time.
                                        connectTimer.onFinish();
                                        connectTimer.cancel();
                                        connectTimer = null;
                                    }
                                    // Unregisters after the first match so later updates are
                                    // ignored.
                                    BLLet.Controller.setOnDeviceScanListener(null);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown by deviceConfig ends in the failure panel.
                        showSearchFailure();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
