/*
 * Runs the one-key Wi-Fi provisioning screen: it sends the home network credentials to a device,
 * then searches for it and lists what it finds. The path is chosen by the first entry of the
 * product model's module brand list. The Vcoo path runs VcooSmConfig, then a LAN UDP search, while
 * polling the cloud once per second. The 博联协议 path runs BLLet deviceConfig and then an XLink scan,
 * and 北鱼协议 runs VattiDeviceConfiguratorV2 and then the same XLink scan. initView reads the intent
 * extras and initData starts an overall countdown and the branch. A device that passes the filters
 * goes into the list, cancels the countdown and swaps the progress panel for the result panel;
 * timeouts and failures end in connectFail, and onDestroy tears down branch state and timers.
 */
package cn.aldevia.vatti.business.device.ui.add;

import org.reactivestreams.Subscription;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.broadlink.sdk.BLLet;
import cn.com.broadlink.sdk.data.controller.BLDNADevice;
import cn.com.broadlink.sdk.interfaces.controller.BLDeviceScanListener;
import cn.com.broadlink.sdk.param.controller.BLDeviceConfigParam;
import cn.com.broadlink.sdk.result.controller.BLDeviceConfigResult;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.NetWorkUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloudForSc;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.wifi.VcooWifiInfo;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.databinding.ActivitySmartConfigConnectBinding;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForDatabinding;
import cn.aldevia.vatti.http.service.DeviceService;
import cn.aldevia.vatti.ui.BaseDatabindActivity;
import cn.aldevia.vatti.utils.SingleClickListener;
import cn.aldevia.vatti.utils.vcoo.VcooLinkV3;
import cn.aldevia.vatti.utils.vcoo.simpleconfig.VcooSmConfig;
import cn.aldevia.vatti.utils.wifi.VattiDeviceConfiguratorV2;
import cn.aldevia.vatti.utils.wifi.Wifi;
import cn.aldevia.vatti.utils.wifi.WifiScanner;
import cn.aldevia.vatti.utils.wifi.XLinkDeviceConfiguratorV2;
import cn.aldevia.vatti.xlink.XLinkAgent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class SmartConfigConnectActivityV2 extends BaseDatabindActivity<ActivitySmartConfigConnectBinding> {

    /**
     * Parcelable "json" extra; element 0 of getModuleBrandList picks the provisioning branch
     * everywhere, and getProductKey filters found devices, so it must be set before initData runs.
     */
    private ProductModelDTO productModel;
    /**
     * Overall step countdown; any found device cancels it, so its onFinish failure logic only runs
     * when nothing was added in time.
     */
    private CountDownTimer smarConfigTimer;
    /**
     * Taken from SysUtils.getTime right after the overall countdown starts and forwarded to later
     * screens as "configBeginTime".
     */
    private String startConfigTime;
    /**
     * Kept in step with mVcooAdapter's data; its size decides whether the Vcoo branch has failed
     * when the overall or cloud countdown ends.
     */
    private final ArrayList<CmdReciveFindDevice> allVcooDevice = new ArrayList();
    private BaseQuickAdapter<CmdReciveFindDevice, BaseViewHolder> mVcooAdapter;
    private WifiManager mWifiManager;
    /**
     * Parsed from the "wifiInfo" JSON extra; supplies SSID, BSSID and passWord to every
     * provisioning branch.
     */
    private VcooWifiInfo vcooWifiInfo;
    private final String TAG = "SmartConfigConnectActivityV2";
    /**
     * Label-only countdown for the search phase; it is shared by the XLink scan and the Vcoo
     * success path, and each of them cancels the previous one before starting a new one.
     */
    private CountDownTimer yunZhiYiSearchTimer;
    private XLinkScanDeviceTask mScanTask;
    /**
     * Search window in seconds; starts at 60, which the Vcoo UDP search and its label use, and
     * setYunZhiYiSearch overwrites it with 90 or smartConfigTime.
     */
    private int searchTime = 60;
    /**
     * Overall window in seconds, 120 by default; initData raises it to 150 for the 博联协议 branch and
     * it also feeds the cloud poll and the SDK timeouts.
     */
    private int smartConfigTime = 60 * 2;
    private BaseQuickAdapter<XDevice, BaseViewHolder> mYunZhiYiAdapter;
    /**
     * Unbound XLink devices found so far; mirrors mYunZhiYiAdapter and is checked before failing
     * the XLink-based branches.
     */
    private final ArrayList<XDevice> allYunZhiYiDevice = new ArrayList();
    private VattiDeviceConfiguratorV2 beiYuConfig;
    private CountDownTimer beiYuConfigTimer;
    /**
     * Guards scanWifi so only one Wi-Fi scan runs at a time; the scan callbacks reset it on
     * success, exception or timeout.
     */
    private boolean isStartScanWifi = false;
    /**
     * Set once a scanned SSID contains the product's wifiIncludeContent; after that scanWifi does
     * nothing, and the overall timeout sends the user to the AP guide.
     */
    private boolean isFoundGubeiAp = false;
    private String gubeiApName = "";
    /**
     * 30 second wait after BLLet reports success, during which the device is expected to appear
     * online through the scan listener.
     */
    private CountDownTimer guBeiConfigTimer;
    /**
     * Once-per-second cloud poll for the Vcoo branch; connectFail and onDestroy cancel it.
     */
    private CountDownTimer mCloudTimer;
    private final DeviceService deviceService = new RetrofitManager().getDefaultClient(DeviceService.class);
    /**
     * First 14 hex characters of an MD5 digest built in setVcooCloudSearch; the Vcoo result list
     * forwards it to the binding screen, so it stays empty until the first poll tick has run.
     */
    private String deviceDiscoverKey = "";
    //为 true 时，古北配网成功后继续走云智易搜索设备，否则直接跳转绑定
    public static boolean isGubeiSearchDevice = true;
    /**
     * 记录开始配网的时间，用于过滤掉之前注册的设备
     */
    private long startVcooConfigTime = 0;

    /**
     * Relies on productModel and vcooWifiInfo from initView; starts the overall countdown first,
     * so even an unsupported or rejected brand still reaches the countdown's onFinish handling.
     */
    @Override
    public void initData() {
        // Drops a countdown left from an earlier call so two overall timers never update the same
        // label.
        if (smarConfigTimer != null) {
            smarConfigTimer.cancel();
        }
        // The 博联协议 branch scans for the device's AP near the end, so its window is 150 s, i.e. a
        // 150000 ms countdown.
        if ("博联协议".equals(productModel.getModuleBrandList().get(0))) { //古北协议，要再扫描wifi，所以要多等一点
            smartConfigTime = 30 + 120;
        }
        // Ticks once a second; for 150000 ms remaining the label shows 150, and the value falls
        // toward 0 as the timer runs.
        smarConfigTimer = new CountDownTimer(smartConfigTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                mViewDataBinding.tvConfigTime.setText("正在自动寻找设备，请稍候…\n本步骤剩余时间" + second + "秒");
                // In the last 10 seconds of the 博联协议 window each tick calls scanWifi, which starts
                // a new scan only when none is running and no AP was found yet.
                if (second <= 10) {
                    if ("博联协议".equals(productModel.getModuleBrandList().get(0))) {
                        scanWifi();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Stops the XLink scan only when it has found nothing, so a scan that already has
                // results can keep adding devices.
                if (mScanTask != null && !mScanTask.isCanceled()) {
                    if (allYunZhiYiDevice.size() == 0) {
                        mScanTask.cancel();
                    }
                }
                // A product with several module brands is not supported; the same toast-and-return
                // check appears at each brand dispatch.
                if (productModel.getModuleBrandList().size() > 1) {
                    showCustomCenterToast(R.string.device_resource_show_error);
                    return;
                }
                // The default case covers 北鱼协议 and any unlisted brand, whose outcome is judged by
                // the XLink list; the Vcoo brands are judged by allVcooDevice.
                switch (productModel.getModuleBrandList().get(0)) {
                    default:
                        if (allYunZhiYiDevice.size() == 0) {
                            connectFail();
                        }
                        break;
                    case "VeeLink":
                    case "雅观":
                        if (allVcooDevice.size() == 0) {
                            connectFail();
                        }
                        break;
                    case "博联协议":
                        // The AP found during the final-seconds scan means one-key setup did not
                        // work but the device is in AP mode, so the user continues with AP
                        // provisioning (connectType 1) instead of failing.
                        if (isFoundGubeiAp) {
                            Bundle bundle = getIntent().getExtras();
                            bundle.putString("configBeginTime", startConfigTime);
                            bundle.putInt("connectType", 1);
                            readyGo(GuideAPConnectActivityV2.class, bundle);
                        } else {
                            connectFail();
                        }
                        break;
                }
            }
        };
        smarConfigTimer.start();
        // Recorded after the timer starts and before the brand check, so it is set even when
        // provisioning is rejected.
        startConfigTime = SysUtils.getTime();
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.device_resource_show_error);
            return;
        }
        // An unsupported brand only shows a toast here; the overall countdown keeps running and
        // its default case later calls connectFail because the XLink list is empty.
        switch (productModel.getModuleBrandList().get(0)) { //对应的协议走对应的处理，然后其他的出错处理

            default:
                showCustomCenterToast(String.format(getString(R.string.device_protocol_not_support), productModel.getModuleBrandList().get(0)));
                break;
            case "VeeLink":
            case "雅观":
                // Manual-add and retry buttons stay hidden while a provisioning attempt is
                // running; connectFail and searchTimeOut show the right one afterwards.
                mViewDataBinding.tvHand.setVisibility(View.GONE);
                mViewDataBinding.tvReset.setVisibility(View.GONE);
                mViewDataBinding.tvConfigHint.setText("");
                // Swaps the list adapter from the XLink one set in initView to the Vcoo one before
                // any search result can arrive.
                initVcooAdapter();
                vcooSimpleConfig();
                break;
            case "博联协议":
                mViewDataBinding.tvHand.setVisibility(View.GONE);
                mViewDataBinding.tvReset.setVisibility(View.GONE);
                mViewDataBinding.tvConfigHint.setText("");
                // BLLet runs the credential broadcast itself and reports the device address; the
                // XLink scan starts only after that succeeds.
                gubeiSmartConfig(vcooWifiInfo.passWord);
                break;
            case "北鱼协议":

                mViewDataBinding.tvHand.setVisibility(View.GONE);
                mViewDataBinding.tvReset.setVisibility(View.GONE);
                mViewDataBinding.tvConfigHint.setText("");

                // VattiDeviceConfiguratorV2 reports success or failure to its listener, which then
                // starts the XLink scan or fails.
                beiYuConfig();
                break;
        }
    }


    /**
     * 云智易设备搜索
     */
    private void setYunZhiYiSearch(final Boolean isChange) {
        // Callers reach this from SDK callbacks and timers, so the body is posted to the UI
        // thread; an activity that is already finishing or destroyed is skipped.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both call sites pass true, giving a 90 s scan; false would reuse the overall
                // window.
                if (isChange) {
                    searchTime = 90;
                } else {
                    searchTime = smartConfigTime;
                }

                // XLinkAgent is initialised again before every scan with a fixed debug, non-SSL
                // server configuration.
                XLinkAgent.init(
                        new XLinkAgent.Config(mContext).setDebug(true).setEnableSSL(false).setApiServer("http://203.0.113.10", 80).setCloudServer("broker.example", 1883)
                        , mContext);

                // Cancelling the previous task keeps a single scan active, so results and timeouts
                // from an older task cannot overlap with the new one.
                if (mScanTask != null && !mScanTask.isCanceled()) {
                    mScanTask.cancel();
                }
                if (yunZhiYiSearchTimer != null) {
                    yunZhiYiSearchTimer.cancel();
                }
                // One extra second lets the first tick show the full window: with searchTime 90
                // the timer runs 91000 ms and the first tick reads just under that, i.e. 90.
                yunZhiYiSearchTimer = new CountDownTimer((searchTime + 1) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int second = (int) (millisUntilFinished / 1000);
                        mViewDataBinding.tvSearchTime.setText("自动寻找剩余时间" + second + "秒");
                    }

                    @Override
                    public void onFinish() {
                        mViewDataBinding.tvSearchTime.setText("自动寻找已完成");
                        // When the label countdown ends and nothing was found the scan is
                        // cancelled; with results it is left to finish by its own timeout.
                        if (mScanTask != null && !mScanTask.isCanceled() && allYunZhiYiDevice.size() == 0) {
                            mScanTask.cancel();
                        }
                    }
                };
                yunZhiYiSearchTimer.start();
                Log.e(TAG, "开始云智易搜索id为：" + productModel.getProductKey());
                // The scan is limited to productEntity.productId and times out after searchTime *
                // 1000 ms, e.g. 90000 ms.
                mScanTask =
                        XLinkScanDeviceTask.newBuilder()
                                .setProductIds(productEntity.productId)
                                .setTimeout(searchTime * 1000)
                                .setScanDeviceListener(new XLinkScanDeviceListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onScanResult(XDevice xDevice) {
                                        Log.e(TAG, "云智易搜索到设备了" + xDevice.getMacAddress());
                                        if (!ActivityUtils.isActivityAlive(mContext)) {
                                            return;
                                        }
                                        // Bound devices are only logged; an unbound one is dropped
                                        // when its MAC matches a listed device ignoring case, so
                                        // repeated broadcasts do not duplicate rows.
                                        if (!xDevice.isBound()) {
                                            List<XDevice> currentDatas = mYunZhiYiAdapter.getData();
                                            for (int i = 0; i < currentDatas.size(); i++) {
                                                if (currentDatas.get(i).getMacAddress().equalsIgnoreCase(xDevice.getMacAddress())) {
                                                    return;
                                                }
                                            }
                                            setTitle("找到设备");
                                            mViewDataBinding.tv2.setVisibility(View.VISIBLE);
                                            // Cancelling the overall countdown at the first hit
                                            // keeps its onFinish from calling connectFail while
                                            // results are shown.
                                            smarConfigTimer.cancel();
                                            mViewDataBinding.clConfig.setVisibility(View.GONE);
                                            mViewDataBinding.clSearchDeivce.setVisibility(View.VISIBLE);
                                            mYunZhiYiAdapter.addData(xDevice);
                                            allYunZhiYiDevice.add(xDevice);
                                        } else {
                                            Log.e("scan xDevice isBound :", xDevice.getProductId());
                                        }
                                    }

                                    @Override
                                    public void onError(XLinkCoreException e) {
                                        Log.e(TAG, e.getErrorDescStr());
                                        if (!ActivityUtils.isActivityAlive(mContext)) {
                                            return;
                                        }
                                        // Errors only count for a scan started with isChange: with
                                        // no devices it fails, otherwise searchTimeOut offers the
                                        // manual or retry hint next to the results.
                                        if (isChange) {
                                            if (allYunZhiYiDevice.size() == 0) {
                                                connectFail();
                                            } else {
                                                searchTimeOut();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onComplete(Void aVoid) {
                                        if (!ActivityUtils.isActivityAlive(mContext)) {
                                            return;
                                        }
                                        //搜索结束后还没有发现设备，则显示连接失败
                                        if (allYunZhiYiDevice.size() == 0) {
                                            connectFail();
                                        }

                                    }
                                })
                                .build();


                // Starts the task built above; its listener callbacks drive the result list and
                // failure handling.
                XLinkSDK.startTask(mScanTask);
            }
        });

    }

    /**
     * 连接失败
     */
    private void connectFail() {
        // Can be reached from several timers and callbacks; it cancels the overall and
        // search-label countdowns first so neither reports again, then shows the failure
        // checklist.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if (smarConfigTimer != null) {
            smarConfigTimer.cancel();
        }
        if (yunZhiYiSearchTimer != null) {
            yunZhiYiSearchTimer.cancel();
        }
        mViewDataBinding.ivHead.setImageResource(R.mipmap.icon_equipment);
        mViewDataBinding.tvMyTitle.setText("寻找失败");
        // Left gravity keeps the numbered multi-line checklist aligned.
        mViewDataBinding.tvConfigTime.setGravity(Gravity.LEFT);
        mViewDataBinding.tvConfigTime.setText("自动寻找设备失败，请检查并确认以下项：\n" +
                "1.产品品类及型号选择无误\n" +
                "2.设备一直保持通电状态\n" +
                "3.家庭WiFi是2.4GHz网络,密码无误并且外网通畅\n" +
                "4.手机正常连接WiFi，和设备距离适中");
        // Returns to the progress panel even if part of the result panel had been shown.
        mViewDataBinding.clConfig.setVisibility(View.VISIBLE);
        mViewDataBinding.clSearchDeivce.setVisibility(View.GONE);
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.device_resource_show_error);
            return;
        }
        // 北鱼协议 and the Vcoo brands offer manual add, and 博联协议 offers a fresh retry; other brands
        // leave both buttons hidden as initData set them.
        switch (productModel.getModuleBrandList().get(0)) {
            case "北鱼协议":
                mViewDataBinding.tvHand.setVisibility(View.VISIBLE);
                mViewDataBinding.tvReset.setVisibility(View.GONE);
                mViewDataBinding.tvConfigHint.setText("您可以尝试手动添加设备");
                break;
            case "VeeLink":
            case "雅观":
                mViewDataBinding.tvHand.setVisibility(View.VISIBLE);
                mViewDataBinding.tvReset.setVisibility(View.GONE);
                mViewDataBinding.tvConfigHint.setText("您可以尝试手动添加设备");
                mViewDataBinding.tvReset.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewDataBinding.tvReset.setBackgroundResource(R.drawable.button_blue_shape);
                if (mCloudTimer != null) { //停止云端轮询
                    mCloudTimer.cancel();
                }
                // Both Vcoo singletons are torn down here so a failed attempt stops broadcasting
                // and LAN searching; onDestroy repeats this for the Vcoo brands.
                VcooSmConfig.getInstance().destory();
                VcooLinkV3.getInstance().destory(true);
                break;
            case "博联协议":
                mViewDataBinding.tvHand.setVisibility(View.GONE);
                mViewDataBinding.tvReset.setVisibility(View.VISIBLE);
                mViewDataBinding.tvConfigHint.setText("您可以尝试重新添加设备");
                mViewDataBinding.tvReset.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewDataBinding.tvReset.setBackgroundResource(R.drawable.button_blue_shape);
                break;
        }
    }

    /**
     * 初始化adaper
     */
    private void initYunZhiYiAdapter() {
        // Rows use the XDevice product id to find the icon and name in VcooDeviceTypeList and show
        // the MAC as the subtitle.
        mYunZhiYiAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.view_item_search_device) {

            @Override
            public void convert(BaseViewHolder helper, XDevice item) {
                VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                helper.setImageResource(R.id.iv_device, deviceEntity.drawableId)
                        .setText(R.id.tv_name, deviceEntity.name)
                        .setText(R.id.tv_symbol, item.getMacAddress());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Forwards the incoming extras plus goBind, product id, MAC as deviceName
                        // and the start time; this list does not finish the activity, unlike the
                        // Vcoo list.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("goBind", true);
                        bundle.putString("pKey", item.getProductId());
                        bundle.putString("deviceName", item.getMacAddress());
                        bundle.putString("configBeginTime", startConfigTime);
                        //代表是一键配网
                        bundle.putInt("connectType", 2);
                        readyGo(WifiConnectForVcooActivityV2.class, bundle);
                    }
                });
            }
        };
        // Vertical list with dividers; initVcooAdapter replaces the adapter on the same
        // RecyclerView for the Vcoo brands.
        mViewDataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mViewDataBinding.rv.setAdapter(mYunZhiYiAdapter);
    }

    /**
     * 初始化adaper
     */
    private void initVcooAdapter() {
        // Vcoo rows are looked up by PKEY and show TEMPID (the MAC for cloud results) as the
        // subtitle.
        mVcooAdapter = new BaseQuickAdapter<CmdReciveFindDevice, BaseViewHolder>(R.layout.view_item_search_device) {

            @Override
            public void convert(BaseViewHolder helper, CmdReciveFindDevice item) {
                VcooDeviceTypeList.ProductEntity deviceEntity = VcooDeviceTypeList.getDeviceEntity(item.PKEY);
                helper.setImageResource(R.id.iv_device, deviceEntity.drawableId)
                        .setText(R.id.tv_name, deviceEntity.name)
                        .setText(R.id.tv_symbol, item.TEMPID);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = getIntent().getExtras();
                        bundle.putBoolean("goBind", true);
                        bundle.putString("pKey", item.PKEY);
                        // DEVTYPE is sent as deviceName, and deviceDiscoverKey goes with it so the
                        // binding screen can repeat the cloud lookup.
                        bundle.putString("deviceName", item.DEVTYPE);
                        bundle.putString("configBeginTime", startConfigTime);
                        //代表是一键配网
                        bundle.putInt("connectType", 2);
                        bundle.putString("lookingForTeammateDeviceDiscoverKey", deviceDiscoverKey);
                        readyGo(WifiConnectForVcooActivityV2.class, bundle);
                        // Finishing here runs onDestroy, which tears down the Vcoo singletons and
                        // cancels the cloud poll and other timers.
                        finish();
                    }
                });


            }
        };
        mViewDataBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mViewDataBinding.rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mViewDataBinding.rv.setAdapter(mVcooAdapter);
    }

    /**
     * Reads every extra initData needs: product entity, product model, Wi-Fi service and parsed
     * credentials; it also installs the XLink list adapter as the default list.
     */
    @Override
    public void initView() {
        // Both hint buttons share the activity's onClick, which branches on the view id.
        mViewDataBinding.tvHand.setOnClickListener(this);
        mViewDataBinding.tvReset.setOnClickListener(this);


        mViewDataBinding.vTopBar.tvTitle.setText("寻找设备");
        mViewDataBinding.vTopBar.tvBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        productModel = getIntent().getParcelableExtra("json");
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // The "wifiInfo" extra is JSON, so it is parsed with a TypeToken into VcooWifiInfo.
        vcooWifiInfo = GsonUtils.fromJson(getIntent().getStringExtra("wifiInfo"), new TypeToken<VcooWifiInfo>() {
        }.getType());
        initYunZhiYiAdapter();
    }

    /**
     * isReset is put in the bundle before the switch, so both buttons pass it on.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = getIntent().getExtras();
        bundle.putBoolean("isReset", true);
        switch (v.getId()) {
            // Manual add picks the next screen by brand: the AP guide for 博联协议, the general add
            // guide with goAp for the others, and a toast for unknown brands.
            case R.id.tv_hand: //手动添加
                if (productModel.getModuleBrandList().size() > 1) {
                    showCustomCenterToast(R.string.device_resource_show_error);
                    return;
                }
                switch (productModel.getModuleBrandList().get(0)) { //对应的协议走对应的处理，然后其他的出错处理
                    case "VeeLink":
                    case "雅观":
                        bundle.putBoolean("goAp", true);
                        readyGo(GuideAddDeviceActivityV2.class, bundle);
                        finish();
                        break;
                    case "北鱼协议":
                        bundle.putBoolean("goAp", true);
                        readyGo(GuideAddDeviceActivityV2.class, bundle);
                        finish();
                        break;
                    case "博联协议":
                        bundle.putBoolean("goAp", true);
                        readyGo(GuideAPConnectActivityV2.class, bundle);
                        finish();
                        break;
                    default:
                        ToastUtils.INSTANCE.showToast(getContext(), "没有找到" + productModel.getModuleBrandList().get(0) + "的协议");
                        break;
                }
                break;
            // Retry goes back to the add guide with isReset regardless of brand.
            case R.id.tv_reset: //重新配网
                readyGo(GuideAddDeviceActivityV2.class, bundle);
                finish();
                break;

        }
    }

    /**
     * The listener is registered before startSmartConfig so a quick result cannot be missed;
     * success starts the label countdown and the LAN UDP search, failure calls connectFail.
     */
    private void vcooSimpleConfig() {
        VcooSmConfig.getInstance().init(mContext);
        VcooSmConfig.getInstance().setVcooLinkListener(new VcooSmConfig.VcooSmListenner() {
            @Override
            public void smConfig(final boolean isSucc, final List<HashMap<String, Object>> messages) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isSucc) {
                            LogUtil.e("VCOO SimpleConfig设备配网成功：" + GsonUtils.toJson(messages));
                            if (yunZhiYiSearchTimer != null) {
                                yunZhiYiSearchTimer.cancel();
                            }
                            // searchTime is still the default 60 here, so the label counts from a
                            // 61000 ms timer, i.e. from 60.
                            yunZhiYiSearchTimer = new CountDownTimer((searchTime + 1) * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    int second = (int) (millisUntilFinished / 1000);
                                    mViewDataBinding.tvSearchTime.setText("自动寻找剩余时间" + second + "秒");
                                }


                                @Override
                                public void onFinish() {
                                    mViewDataBinding.tvSearchTime.setText("自动寻找已完成");

                                }
                            };
                            yunZhiYiSearchTimer.start();

                            setVcooUDPSearchV2(vcooWifiInfo, messages);
                        } else {
                            LogUtil.e("VCOO SimpleConfig配网失败");
                            connectFail();
                        }
                    }
                });
            }

            @Override
            public void tempData(String s) {
                LogUtil.e(s);
            }
        });

        LogUtil.e("VCOO SimpleConfig开始配网");
        // Scan results need fine location; without it the method returns silently and the overall
        // countdown later fails the attempt because allVcooDevice is empty.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        List<ScanResult> list = mWifiManager.getScanResults();
        WifiInfo conWifiInfo = mWifiManager.getConnectionInfo();
        ScanResult configWifiInfo = null;
        String configBssid = null;
        // configBssid is set only when there is connection info, and it comes from the saved
        // credentials rather than from the live connection.
        if (conWifiInfo != null) {
            configBssid = vcooWifiInfo.BSSID;
            // A quoted BSSID loses its first and last characters, so "\"xx\"" becomes xx, to match
            // the unquoted form in scan results.
            if (configBssid.startsWith("\"")) {
                configBssid = configBssid.substring(1, configBssid.length() - 1);
            }
        }
        // A scan result must match both SSID and BSSID; the loop does not break, so with several
        // matches the last one is used.
        for (ScanResult result : list) {
            if (vcooWifiInfo.SSID.equals(result.SSID) && configBssid.equals(result.BSSID)) {
                configWifiInfo = result;
            }
        }
        // Without the home network's ScanResult neither the broadcast nor the cloud poll starts;
        // the overall countdown decides the outcome.
        if (configWifiInfo == null) {
            ToastUtils.INSTANCE.showToast(getContext(), "VCOO SimpleConfig 搜索不到连接的家庭wifi");
            return;
        }
        // Taken just before broadcasting so the cloud filter drops devices registered before this
        // attempt.
        startVcooConfigTime = System.currentTimeMillis();
        VcooSmConfig.getInstance().startSmartConfig(configWifiInfo, vcooWifiInfo.passWord);
        setVcooCloudSearch();
    }

    /**
     * 开始局域网vcoo设备搜索
     */
    private void setVcooUDPSearchV2(VcooWifiInfo wifiLatlyInfo, List<HashMap<String, Object>> messages) {
        LogUtil.e("VCOO 局域网开始搜索设备");
        // The LAN search runs for searchTime seconds and reports through the listener below,
        // ending with timeOut.
        VcooLinkV3.getInstance().initSearch(mContext, wifiLatlyInfo, searchTime);
        VcooLinkV3.getInstance().setVcooLinkSearchListener(new VcooLinkV3.VcooLinkSearchListenner() {
            @Override
            public void searchDevice(final CmdReciveFindDevice findDevice) {
                LogUtil.e("VCOO" + "局域网搜索出设备:" + findDevice.BSSID);
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // A device already listed by TEMPID, ignoring case, is skipped before the product
                // key check, and one with a different PKEY is dropped.
                List<CmdReciveFindDevice> currentDatas = mVcooAdapter.getData();
                for (CmdReciveFindDevice recivefindDevice : currentDatas) {
                    if (recivefindDevice.TEMPID.equalsIgnoreCase(findDevice.TEMPID)) {
                        return;
                    }
                }
                if (!findDevice.PKEY.equals(productModel.getProductKey())) { //如果找到的设备id和当前配网的id不一样，过滤掉
                    return;
                }
                setTitle("找到设备");
                mViewDataBinding.tv2.setVisibility(View.VISIBLE);
                // The first accepted device cancels the overall countdown so its failure branch
                // cannot run; later devices only append rows.
                smarConfigTimer.cancel();
                mViewDataBinding.clConfig.setVisibility(View.GONE);
                mViewDataBinding.clSearchDeivce.setVisibility(View.VISIBLE);
                mVcooAdapter.addData(findDevice);
                allVcooDevice.add(findDevice);
            }

            @Override
            public void timeOut() {
                LogUtil.e("VCOO 局域网搜索设备结束");
                if (!ActivityUtils.isActivityAlive(mContext)) {
                    return;
                }
                // The LAN search ending with an empty list counts as failure even if the cloud
                // poll is still running.
                if (mVcooAdapter.getData() == null || mVcooAdapter.getData().size() == 0) {
                    connectFail();
                }
            }
        });
    }

    /**
     * 搜索设备超时后的提示
     */
    private void searchTimeOut() {
        // Used when a search ends with results already listed; only 北鱼协议 and 博联协议 change the hint,
        // other brands keep the current screen.
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.device_resource_show_error);
            return;
        }
        switch (productModel.getModuleBrandList().get(0)) {
            case "北鱼协议":
                mViewDataBinding.tvConfigHint.setText("如果没有寻找到您的设备，您可以尝试手动添加");
                mViewDataBinding.tvHand.setVisibility(View.VISIBLE);
                mViewDataBinding.tvReset.setVisibility(View.GONE);
                break;
            case "博联协议":
                mViewDataBinding.tvConfigHint.setText("如果没有寻找到您的设备，您可以尝试重新添加");
                mViewDataBinding.tvHand.setVisibility(View.GONE);
                mViewDataBinding.tvReset.setVisibility(View.VISIBLE);
                mViewDataBinding.tvReset.setTextColor(mContext.getResources().getColor(R.color.white));
                mViewDataBinding.tvReset.setBackgroundResource(R.drawable.button_blue_shape);
                break;
        }
    }


    /**
     * 轮询云端，搜索当前 bssid 下发现的设备
     */
    private void setVcooCloudSearch() {
        // The BSSID is read once, without colons and in upper case: "aa:bb:cc:dd:ee:ff" becomes
        // "AABBCCDDEEFF", which later ticks reuse.
        String uuid = mWifiManager.getConnectionInfo().getBSSID().replaceAll(":", "").toUpperCase();
        // Runs for smartConfigTime seconds, e.g. 120000 ms, sending about one request per
        // one-second tick.
        mCloudTimer = new CountDownTimer(1000 * smartConfigTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SearchDeviceFromCloud.MD5Parms md5Parms = new SearchDeviceFromCloud.MD5Parms();
                // A tick with no current Wi-Fi BSSID sends nothing; the next tick tries again.
                if (TextUtils.isEmpty(NetWorkUtils.getCurConnectWifiInfo(mContext).getBSSID())) {
                    return;
                }
                md5Parms.BSSID = uuid;
                // Token is the key from the seventh character on, so a 12-character "AABBCCDDEEFF"
                // gives "DDEEFF".
                md5Parms.Token = md5Parms.BSSID.substring(6);
                // A TreeMap keeps the keys sorted for getMD5Sign; "sign" is added last, after the
                // signature over the other four entries has been computed.
                TreeMap<String, Object> params2 = new TreeMap<>();
                params2.put("accessToken", APP.getToken());
                // The same BSSID gives the same MD5 each tick, so the key stays stable: the digest
                // is lowercased and its first 14 hex characters kept.
                deviceDiscoverKey = EncryptUtils.encryptMD5ToString(GsonUtils.toJson(md5Parms)).toLowerCase().substring(0, 14);
                params2.put("deviceDiscoverKey", deviceDiscoverKey);
                params2.put("timestamp", SysUtils.getTime());
                params2.put("accessKeyId", Const.ACCESS_KEY_ID);
                params2.put("sign", SysUtils.getMD5Sign(params2, Const.APP_ACCESS_KEY_SECRET));
                Log.e(TAG, "=============================  云端请求发现设备   ==================================");
                Log.e(TAG, GsonUtils.toJson(md5Parms));
                //倒计时每一秒请求一次后台
                deviceService.postDeviceCloudSearchForSC(params2)
                        .doOnSubscribe(new Consumer<Subscription>() {

                            @Override
                            public void accept(Subscription subscription) throws Exception {
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new CustomDisposableForDatabinding<RespMsg<ArrayList<SearchDeviceFromCloudForSc>>>(mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<ArrayList<SearchDeviceFromCloudForSc>> respMsg) {
                                try {
                                    super.onNext(respMsg);
                                    // Only code 200 with a non-empty list is processed; any other
                                    // response just waits for the next tick.
                                    if (respMsg.code == 200) {
                                        if (respMsg.data != null && respMsg.data.size() > 0) {
                                            LogUtil.e("=========云端===初步===发现了设备了============");
                                            if (!ActivityUtils.isActivityAlive(SmartConfigConnectActivityV2.this.mContext)) {
                                                return;
                                            }
                                            // Cloud records are converted to the LAN result type,
                                            // with mac as TEMPID and createTime as REGIN, so both
                                            // sources share one adapter.
                                            ArrayList<CmdReciveFindDevice> deviceList = new ArrayList();
                                            for (SearchDeviceFromCloudForSc device : respMsg.data) {
                                                CmdReciveFindDevice findDevice = new CmdReciveFindDevice();
                                                findDevice.CLOUDC = "SUC";
                                                findDevice.PKEY = device.productKey;
                                                findDevice.DEVTYPE = device.deviceName;
                                                findDevice.TEMPID = device.mac;
                                                findDevice.REGIN = device.createTime;
                                                deviceList.add(findDevice);
                                            }

                                            //先过滤产品 key 不匹配的
                                            for (int i = 0; i < deviceList.size(); i++) {
                                                if (!deviceList.get(i).PKEY.equals(productModel.getProductKey())) {
                                                    deviceList.remove(i);
                                                    i--;
                                                }
                                            }

                                            //再过滤掉重复的
                                            for (int i = 0; i < deviceList.size(); i++) {
                                                for (int a = 0; a < mVcooAdapter.getData().size(); a++) {
                                                    if (deviceList.get(i).BSSID.equalsIgnoreCase(mVcooAdapter.getData().get(a).BSSID)) {
                                                        deviceList.remove(i);
                                                        i--;
                                                        break;
                                                    }
                                                }
                                            }

                                            //再过滤掉注册时间早于开始配网的
                                            for (int i = 0; i < deviceList.size(); i++) {
                                                if (Long.valueOf(deviceList.get(i).REGIN) < startVcooConfigTime) {
                                                    deviceList.remove(i);
                                                    i--;
                                                }
                                            }


                                            // Nothing left after filtering leaves the screen as
                                            // is; the poll continues on the next tick.
                                            if (deviceList.size() == 0) {
                                                return;
                                            }

                                            Log.e(TAG, "=============================  云端 ====发现了设备   ==================================");
                                            setTitle("找到设备");
                                            mViewDataBinding.tv2.setVisibility(View.VISIBLE);
                                            // Cancels the overall countdown but not mCloudTimer,
                                            // so later polls can still append new devices that
                                            // pass the filters.
                                            smarConfigTimer.cancel();
                                            mViewDataBinding.clConfig.setVisibility(View.GONE);
                                            mViewDataBinding.clSearchDeivce.setVisibility(View.VISIBLE);
                                            mVcooAdapter.addData(deviceList);
                                            allVcooDevice.addAll(deviceList);
                                        } else {
                                            Log.e(TAG, "=============================  没有发现了设备   ==================================");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network errors are left to the base disposable; the countdown
                                // keeps polling.
                                super.onError(e);
                            }
                        });

            }

            @Override
            public void onFinish() {
                //倒计时结束后没有找到相关设备，则显示失败，
                if (allVcooDevice.size() == 0) {
                    // The toast and failure only happen when neither the LAN search nor the cloud
                    // poll added a device in the window.
                    showCustomCenterToast(R.string.search_ble_addr_null);
                    connectFail();
                }
            }
        };
        mCloudTimer.start();
    }


    @Override
    public void initImmersionBar() {
        // Status and navigation bars use the page background colour with dark status icons and fit
        // system windows.
        ImmersionBar.with(this)
                .autoDarkModeEnable(false)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorBackground)
                .statusBarColor(R.color.colorBackground)
                .init();
    }

    /**
     * The credentials go into a version 2 config param, and the blocking deviceConfig call runs on
     * the io scheduler with smartConfigTime as its timeout argument.
     */
    private void gubeiSmartConfig(String pass) {
        Log.e(TAG, "开始古北一键配网");
        //一键配网调用
        BLDeviceConfigParam param = new BLDeviceConfigParam();
        param.setSsid(vcooWifiInfo.SSID);
        param.setPassword(pass);
        param.setVersion(2);

        // The observable emits one result and does not complete; onComplete is empty anyway, so
        // handling happens in onNext and onError.
        Observable.create(new ObservableOnSubscribe() {
                    @Override
                    public void subscribe(ObservableEmitter emitter) throws Exception {
                        emitter.onNext(BLLet.Controller.deviceConfig(param, smartConfigTime));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // A null result or missing device address counts as failure, but
                        // connectFail runs only when the XLink list is still empty.
                        BLDeviceConfigResult value = (BLDeviceConfigResult) o;
                        if (value == null || value.getDevaddr() == null) {
                            Log.e(TAG, "古北一键配网失败");
                            if (mYunZhiYiAdapter.getData() == null || mYunZhiYiAdapter.getData().size() == 0) {
                                connectFail();
                            }
                        } else {
                            // Success is toasted only on development builds or registered
                            // developer phones.
                            if (APP.isDevelop() || APP.isVcooDeveloperPhone()) {
                                showCustomCenterToast(R.string.smart_connect_success);
                            }
                            Log.e(TAG, "古北一键配网成功" + value.getMac() + value.getDevaddr() + value.getDid());
                            if (guBeiConfigTimer != null) {
                                guBeiConfigTimer.cancel();
                            }
                            // Success starts a 30 s wait; onFinish runs either when it expires or
                            // earlier from the scan listener once the device is online.
                            guBeiConfigTimer = new CountDownTimer(30000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    // The listener is cleared first so a late scan event cannot
                                    // run onFinish again.
                                    BLLet.Controller.setOnDeviceScanListener(null);
                                    // isGubeiSearchDevice true continues with a 90 s XLink scan;
                                    // false cancels the overall countdown and, if the screen is in
                                    // front, goes straight to binding.
                                    if (isGubeiSearchDevice) {
                                        setYunZhiYiSearch(true);
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                smarConfigTimer.cancel();
                                                if (SysUtils.isForeground(SmartConfigConnectActivityV2.this)) {
                                                    mViewDataBinding.tv2.setVisibility(View.GONE);
                                                    Bundle bundle = getIntent().getExtras();
                                                    bundle.putBoolean("goBind", true);
                                                    bundle.putString("pKey", productModel.getProductKey());
                                                    // The device name is the MAC without colons in upper
                                                    // case, e.g. "aa:bb:cc" becomes "AABBCC".
                                                    bundle.putString("deviceName", value.getMac().replaceAll(":", "").toUpperCase());
                                                    bundle.putString("configBeginTime", startConfigTime);
                                                    bundle.putInt("connectType", 2);
                                                    readyGo(WifiConnectForVcooActivityV2.class, bundle);
                                                }

                                            }
                                        });
                                    }
                                }
                            };
                            guBeiConfigTimer.start();
                            // Only an online device whose MAC matches the configured one, ignoring
                            // colons and case, ends the wait early.
                            BLLet.Controller.setOnDeviceScanListener(new BLDeviceScanListener() {
                                @Override
                                public void onDeviceUpdate(BLDNADevice blDNADevice, boolean online) {
                                    if (online
                                            && blDNADevice.getMacAddress().replaceAll(":", "").equalsIgnoreCase(value.getMac().replaceAll(":", ""))) {
                                        if (guBeiConfigTimer != null) {
                                            // onFinish is called directly, then the timer is
                                            // cancelled and cleared so the 30 s expiry cannot run
                                            // it a second time.
                                            guBeiConfigTimer.onFinish();
                                            guBeiConfigTimer.cancel();
                                            guBeiConfigTimer = null;
                                        }
                                        BLLet.Controller.setOnDeviceScanListener(null);
                                    }
                                }
                            });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception from deviceConfig fails the attempt at once, without
                        // checking the XLink list.
                        Log.e(TAG, "古北一键配网失败");
                        connectFail();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 北鱼一键配网
     */
    private void beiYuConfig() {
        // The configurator is a shared instance, so a new listener and a timeout of
        // smartConfigTime seconds are set before it starts.
        Log.e(TAG, "开始北鱼一键配网");
        beiYuConfig = VattiDeviceConfiguratorV2.getInstance(mContext);
        beiYuConfig.setConfigureTimeout(smartConfigTime, TimeUnit.SECONDS);
        beiYuConfig.setOnConfigureListener(new XLinkDeviceConfiguratorV2.OnDeviceConfigureListener() {
            @Override
            public void onConfigureResult(boolean success, String bssid) {
                // The result stops the label countdown; success hands over to a 90 s XLink scan,
                // and failure shows the failure screen.
                if (beiYuConfigTimer != null) {
                    beiYuConfigTimer.cancel();
                }
                if (success) {
                    setYunZhiYiSearch(true);
                    Log.e(TAG, "北鱼一键配网成功");
                } else {
                    connectFail();
                    Log.e(TAG, "北鱼一键配网失败");
                }
            }
        });
        beiYuConfig.smartConfigure(vcooWifiInfo, vcooWifiInfo.passWord);
        //本步骤配网搜索时间60秒
        if (beiYuConfigTimer != null) {
            beiYuConfigTimer.cancel();
        }
        // Label countdown of 60 s; when it ends a configurator that has not finished is cancelled.
        beiYuConfigTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished / 1000);
                mViewDataBinding.tvSearchTime.setText("自动寻找剩余时间" + second + "秒");
            }

            @Override
            public void onFinish() {
                if (SmartConfigConnectActivityV2.this.beiYuConfig != null && !SmartConfigConnectActivityV2.this.beiYuConfig.isCanceled()) {
                    Log.e(getClass().getCanonicalName(), "Configure time out, cancel configure.");
                    SmartConfigConnectActivityV2.this.beiYuConfig.cancel();
                }
            }
        };
        beiYuConfigTimer.start();
    }


    /**
     * 搜索古北AP热点
     */
    private void scanWifi() {
        // Does nothing while a scan is running or once an AP has been found; the overall countdown
        // calls it once per tick in its last 10 seconds.
        if (!isStartScanWifi && !isFoundGubeiAp) {
            isStartScanWifi = true;
            WifiScanner wifiScanner = new WifiScanner(this, new WifiScanner.ScanWifiListener() {
                @Override
                public void onScanWifiSuccess(List<Wifi> list) {
                    try {
                        if (list != null && list.size() > 0) {
                            for (Wifi sr : list) {
                                // Matching is a case-insensitive substring test against
                                // wifiIncludeContent; the first matching SSID is kept and ends the
                                // loop.
                                if (sr.ssid.toUpperCase().contains(productModel.getWifiIncludeContent().toUpperCase())) {
                                    isFoundGubeiAp = true;
                                    gubeiApName = sr.ssid;
                                    break;
                                }
                            }
                        } else {
                            Log.e(TAG, "扫描不到博联AP热点，所以不进入博联ap配网了");
                        }
                        // The flag is reset on success, exception and timeout so the next tick can
                        // scan again if no AP was found.
                        isStartScanWifi = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isStartScanWifi = false;
                    }
                }

                @Override
                public void onScanWifiTimeout() {
                    isStartScanWifi = false;
                }

            });
            wifiScanner.search();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Teardown follows the brand: cancel BLLet config and clear its scan listener, cancel the
        // configurator, or destroy both Vcoo singletons; multi-brand products only get the toast.
        super.onDestroy();
        if (productModel.getModuleBrandList().size() > 1) {
            showCustomCenterToast(R.string.device_resource_show_error);
        } else {
            switch (productModel.getModuleBrandList().get(0)) {
                case "博联协议":
                    BLLet.Controller.deviceConfigCancel();
                    BLLet.Controller.setOnDeviceScanListener(null);
                    break;
                case "北鱼协议": //北鱼
                    // beiYuConfig is created in beiYuConfig(), which initData runs for this brand.
                    this.beiYuConfig.cancel();
                    break;
                case "VeeLink":
                case "雅观":
                    VcooSmConfig.getInstance().destory();
                    VcooLinkV3.getInstance().destory(true);
                    break;
            }
        }
        // The timers and the XLink scan task are cancelled for any brand so no callback touches
        // views after destruction.
        if (beiYuConfigTimer != null) {
            beiYuConfigTimer.cancel();
        }
        if (guBeiConfigTimer != null) {
            guBeiConfigTimer.cancel();
        }
        if (yunZhiYiSearchTimer != null) {
            yunZhiYiSearchTimer.cancel();
        }
        if (smarConfigTimer != null) {
            smarConfigTimer.cancel();
        }
        if (mScanTask != null) {
            mScanTask.cancel();
        }
        if (mCloudTimer != null) {
            mCloudTimer.cancel();
        }
    }
}
