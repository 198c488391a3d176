/*
 * Runs the device search step of adding an appliance, choosing one of two paths by
 * productEntity.isVcooDevice. The isVcooDevice path broadcasts UDP search and keep-alive packets
 * on port 17603 and parses replies; if the 30 s local search finds nothing, it falls back to a 10
 * s cloud lookup. The other path runs a single SDK scan task filtered by product id. Found devices
 * fill a RecyclerView where a tap marks one selected, and submit signs a sorted parameter map and
 * calls bindDevice, opening the home screen on code 200. sendTimer, keepAliveTimer, the two
 * CountDownTimers and the submitted flag are shared between these steps, and onDestroy tears them
 * down.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v1;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.listener.XLinkScanDeviceListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.XLinkScanDeviceTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.configwifi.Command;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveFindDevice;
import cn.aldevia.vatti.bean.configwifi.revice.CmdReciveProductInfo;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendSearchDevice;
import cn.aldevia.vatti.bean.configwifi.send.CmdSendVatti;
import cn.aldevia.vatti.bean.device.SearchDeviceFromCloud;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.ui.BaseActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blanke.xsocket.tcp.client.bean.TcpMsg;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrodor.mvp.BasePersenter;

import address.RemoteAddress;

import cn.aldevia.vatti.http.api.DeviceApi2;
import cn.aldevia.vatti.http.api.UserApi2;

import cloud.CloudInitHelper;

import listener.UdpListener;



import packet.UdpPacket;


import tcp.TcpConnection;

import udp.UdpConfig;
import udp.UdpSocket;

import util.WifiInfoHelper;

import validation.RegexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * mContext, dialogLoad, showShortToast and readyGo are not declared here, so they come from
 * BaseActivity or its supertypes.
 */
public class SearchDeviceActivity extends BaseActivity {


    /**
     * These view fields stay null until ButterKnife.bind in onCreate has run, so code that touches
     * them must run after that.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_scan_state)
    TextView tvScanState;
    @BindView(R.id.tv_local_search)
    TextView tvLocalSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_parms)
    EditText etParms;
    @BindView(R.id.tv_yunzhiyi_search)
    TextView tvYunzhiyiSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private String tag = "SearchDeviceActivity";
    /**
     * A 1-based count of keep-alive broadcasts, also sent as each packet's sequence number. It
     * caps the keep-alive run at 60 sends, and UDP replies are ignored until it exceeds 8.
     */
    private int keepAliveCount = 1;
    /**
     * Both sockets come from UdpSocket.getInstance() and are configured for port 17603 in
     * startLocalSearch.
     */
    private UdpSocket sendUdp;
    private UdpSocket receiveUdp;
    private RemoteAddress broadcastAddress;
    private TcpConnection mClient;
    /**
     * Set true in initData before the local search starts; startLocalSearch only starts the
     * countdown and search packets while it is true.
     */
    private boolean searchEnabled = false;
    /**
     * Passed to findDeviceAdapter as its data; addDeviceIfNew appends here and then calls
     * notifyDataSetChanged to show the new row.
     */
    private ArrayList<CmdReciveFindDevice> findDevices = new ArrayList<>();
    private ArrayList<XDevice> xDevices = new ArrayList<>();
    private RotateAnimation rtAnim;
    private BaseQuickAdapter<CmdReciveFindDevice, BaseViewHolder> findDeviceAdapter;
    private BaseQuickAdapter<XDevice, BaseViewHolder> xDeviceAdapter;
    private XDevice xDevice;
    private AMapLocation location;
    private DeviceApi2 searchApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    private UserApi2 deviceApi = new RetrofitManager().getDefaultClient(UserApi2.class);
    private CountDownTimer localSearchCountDown;
    /**
     * Seconds for the local countdown (30 000 ms); half of it, 15, is also written into every
     * search packet header.
     */
    private int localSearchTime = 30;
    private CountDownTimer cloudSearchCountDown;
    /**
     * Seconds for the cloud countdown: 10 000 ms with 1 000 ms ticks, so searchDevice is requested
     * about once a second, roughly ten times.
     */
    private int cloudSearchTime = 10;
    private CmdReciveProductInfo productInfo;
    private Timer sendTimer;
    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Copied from productEntity.isVcooDevice in initData; it picks the branch in
     * submitSelectedDevice and in the tv_submit handler.
     */
    private boolean isVcooDevice = true;
    /**
     * Created and acquired once in startLocalSearch and released in onDestroy; holding it lets the
     * Wi-Fi stack deliver multicast packets to the app.
     */
    private WifiManager.MulticastLock multicastLock;
    /**
     * Kept so that starting a new scan can cancel a running one, and so onDestroy can cancel it.
     */
    private XLinkScanDeviceTask xLinkScanDeviceTask;

    /**
     * Each callback overwrites location with the newest fix.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            location = aMapLocation;
        }
    };

    /**
     * No presenter is used; the activity drives the search and binding itself.
     */
    @Override
    protected BasePersenter createPersenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_device;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setTitle("搜索设备");
        // Required extra: productEntity is dereferenced below without a null check, so the screen
        // must be started with it.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Optional JSON extra; when absent, productInfo stays null, yet the search packets, the
        // cloud search and submit on the isVcooDevice path all read its fields.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("deviceInfo"))) {
            productInfo = GsonUtils.fromJson(getIntent().getStringExtra("deviceInfo"), CmdReciveProductInfo.class);
        }
        searchEnabled = true;
        // The animation is built once and reused by the search buttons: one linear 360° turn every
        // 2 000 ms about the view centre, repeating until setAnimation(null) clears it.
        if (rtAnim == null) {
            rtAnim = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rtAnim.setInterpolator(new LinearInterpolator());
            rtAnim.setDuration(2000);
            rtAnim.setRepeatCount(Animation.INFINITE);
        }
        ivLoading.startAnimation(rtAnim);
        tvScanState.setText("正在搜索设备    ");
        if (productEntity.isVcooDevice) {
            isVcooDevice = true;
            initFindDeviceList();

            if (APP.isDebugMode()) {
                tvSearch.setVisibility(View.VISIBLE);
                tvLocalSearch.setVisibility(View.VISIBLE);
                tvYunzhiyiSearch.setVisibility(View.GONE);
                // Debug builds only: prefills the text field with the device name, family id and
                // login token, joined by commas.
                etParms.setText(productInfo.DEVNAME + "," + APP.getFamilyId() + "," + SharedPreferencesUtils.getString("login", "token"));
            }
        } else {
            isVcooDevice = false;
            // Non-isVcooDevice products skip UDP entirely and start the SDK scan at once.
            startXLinkScan();
            if (APP.isDebugMode()) {
                tvSearch.setVisibility(View.GONE);
                tvLocalSearch.setVisibility(View.GONE);
                tvYunzhiyiSearch.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initFindDeviceList() {
        // The search starts before the adapter below exists. Replies are only handled once
        // keepAliveCount passes 8 (several seconds in), and the countdown reads the adapter after
        // 30 s, so by then findDeviceAdapter is set.
        startLocalSearch();
        findDeviceAdapter = new BaseQuickAdapter<CmdReciveFindDevice, BaseViewHolder>(R.layout.item_choose_device, findDevices) {
            @Override
            protected void convert(BaseViewHolder helper, CmdReciveFindDevice item) {
                // Name and icon come from the screen-level productEntity, and the second line
                // shows TEMPID. The check mark appears only on the row whose TEMPID equals the
                // selection's; resource 0 clears it on the other rows.
                helper.setImageResource(R.id.iv_header, productEntity.drawableId)
                        .setText(R.id.tv_name, productEntity.mDeviceName)
                        .setText(R.id.tv_mac, "" + item.TEMPID)
                        .setImageResource(R.id.iv_select, selectedFindDevice != null && selectedFindDevice.TEMPID.equals(item.TEMPID) ? R.mipmap.ic_search_device : 0)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the tapped row as the selection and redraws every row, so the
                        // previous row's check mark disappears.
                        selectedFindDevice = item;
                        notifyDataSetChanged();
                    }
                });
                // Runs after drawableId was set, so whatever it applies to iv_header is applied
                // last, keyed by this row's PKEY.
                VcooDeviceTypeList.setDeviceImageUrl(item.PKEY, (ImageView) helper.itemView.findViewById(R.id.iv_header));
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(findDeviceAdapter);
    }

    private void startXLinkScan() {
        // Built without a backing list; rows arrive one by one through addData in onScanResult.
        xDeviceAdapter = new BaseQuickAdapter<XDevice, BaseViewHolder>(R.layout.item_choose_device) {
            @Override
            protected void convert(BaseViewHolder helper, XDevice item) {
                // This local variable shadows the field and is looked up per row by the device's
                // product id, so each row shows its own product name and image; selection is
                // matched by MAC address.
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.getProductId());
                helper.setImageResource(R.id.iv_header, productEntity.drawableId)
                        .setText(R.id.tv_name, productEntity.name)
                        .setText(R.id.tv_mac, "" + item.getMacAddress())
                        .setImageResource(R.id.iv_select, xDevice != null && xDevice.getMacAddress().equals(item.getMacAddress()) ? R.mipmap.ic_search_device : 0)
                        .itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        xDevice = item;
                        notifyDataSetChanged();
                    }
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv.setAdapter(xDeviceAdapter);
        // 初始化SDK
        CloudInitHelper.init(new CloudInitHelper.CloudConfigBuilder(this)
                .setDebug(true)
                .setSslEnabled(false)
                .setApiServer("http://203.0.113.10", 80)
                .setMqttServer("mqtt.example", 1883), this);
        // Disabled while the scan runs and re-enabled in onComplete or on error 300101.
        tvSearch.setEnabled(false);
        if (xLinkScanDeviceTask != null && !xLinkScanDeviceTask.isCanceled()) // 当已经启动了，直接取消
        {
            xLinkScanDeviceTask.cancel();
        }
        // The scan is limited to productEntity.productId with a 30 000 ms timeout; results and
        // completion arrive through the listener below.
        xLinkScanDeviceTask = XLinkScanDeviceTask.newBuilder()
                .setProductIds(productEntity.productId)
                .setTimeout(30000)
                .setScanDeviceListener(new XLinkScanDeviceListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onScanResult(XDevice xDevice) {
                        // Each result is appended directly; this path does not go through
                        // addDeviceIfNew.
                        xDeviceAdapter.addData(xDevice);
                    }

                    @Override
                    public void onComplete(Void aVoid) {
                        // Clearing the animation and hiding the view stops the spinner.
                        ivLoading.setAnimation(null);
                        ivLoading.setVisibility(View.GONE);
                        tvScanState.setText("搜索完成");
                        tvSearch.setEnabled(true);
                    }

                    @Override
                    public void onError(XLinkCoreException e) {
                        Log.e("error", e.getErrorDescStr());
                        // Only error code 300101 resets the UI the way completion does; any other
                        // error is only logged and leaves the spinner running and the button
                        // disabled.
                        if (e.getErrorCode() == 300101) {
                            ivLoading.setAnimation(null);
                            ivLoading.setVisibility(View.GONE);
                            tvScanState.setText("搜索完成");
                            tvSearch.setEnabled(true);
                        }
                    }
                }).build();
        XLinkSDK.startTask(xLinkScanDeviceTask);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The row chosen in the local/cloud list. It is null until a tap, and tv_submit refuses to
     * submit while it is null.
     */
    private CmdReciveFindDevice selectedFindDevice;

    private void submitSelectedDevice() {
        // A TreeMap keeps its keys sorted, so the entries fed to the signature come in the same
        // order whatever order they were put in.
        TreeMap<String, Object> params = new TreeMap<>();
        if (isVcooDevice) {
            // Returns silently, with no toast, when there is no family id, when the selected row's
            // CLOUDC is not "SUC", or when DEVNAME is null. The product key and device name sent
            // come from productInfo.
            if (TextUtils.isEmpty(APP.getFamilyId())) return;
            if (!selectedFindDevice.CLOUDC.equals("SUC")) return;
            if (productInfo.DEVNAME == null) return;
            // Set before the countdowns are finished below, so the local countdown's onFinish sees
            // it and does not start a cloud search.
            submitted = true;

            // 停止所有计时器
            if (localSearchCountDown != null) {
                // cancel stops further callbacks, and the manual onFinish runs the cleanup now: it
                // stops sendTimer, hides the spinner and releases the sockets. The cloud
                // countdown's onFinish only toasts when the list is empty, which it is not once a
                // row is selected.
                localSearchCountDown.cancel();
                localSearchCountDown.onFinish();
            }
            if (cloudSearchCountDown != null) {
                cloudSearchCountDown.cancel();
                cloudSearchCountDown.onFinish();
            }
            if (keepAliveTimer != null) {
                keepAliveTimer.cancel();
                keepAliveTimer = null;
            }

            try {
                params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                params.put("productKey", productInfo.PKEY);
                params.put("deviceName", productInfo.DEVNAME);
                params.put("timestamp", SysUtils.getTime());
                params.put("familyId", APP.getFamilyId());
                //签名
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                params.put("source", 1);
                // The signature is computed over all other entries with ACCESS_KEY_SECRET and
                // added last, so it is not part of its own input.
                params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                params.put("productKey", xDevice.getProductId());
                params.put("deviceName", xDevice.getMacAddress());
                params.put("timestamp", SysUtils.getTime());
                params.put("familyId", APP.getFamilyId());
                //签名
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                params.put("source", 1);
                params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // A separate token-check request issued alongside bindDevice; nothing orders the two
            // calls or makes one depend on the other.
            Map<String, Object> params1 = new TreeMap<>();
            params1.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            params1.put("timestamp", SysUtils.getTime());
            params1.put("accessKeyId", Const.ACCESS_KEY_ID);
            params1.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
            // dialogLoad runs on subscribe and is handed to ApiObserver, which also receives the
            // response through super.onNext.
            deviceApi.verifyToken(params1)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(this.mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> t) {
                            try {
                                super.onNext(t);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("数据解析异常");
                            }
                        }
                    });
        }
        // Sends whichever params the branch above built; a parse or handler error only shows a
        // toast.
        searchApi.bindDevice(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<HashMap>>(this.mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HashMap> t) {
                        try {
                            super.onNext(t);
                            // Only response code 200 shows the server message and navigates to
                            // HomeActivity.
                            if (t.code == 200) {
                                showShortToast(t.message);
                                readyGo(HomeActivity.class, null, -1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("发生了点小错误。。");
                        }
                    }
                });
    }

    /**
     * Set only by submitSelectedDevice; it keeps the local countdown's onFinish from starting a
     * cloud search after a submit.
     */
    private boolean submitted = false;

    /**
     * 释放socket绑定的port
     */
    private void releaseSockets() {
        // A single try covers all three teardowns, so an exception in one skips the ones after it
        // and is only printed. Listeners are removed before each stop, so this activity's handlers
        // get no further events from that socket.
        try {
            if (mClient != null) {
                mClient.disconnect();
                mClient.release();
            }
            if (receiveUdp != null) {
                receiveUdp.removeListener(mReciveListener);
                receiveUdp.stop();
            }
            if (sendUdp != null) {
                sendUdp.removeListener(mSendListener);
                sendUdp.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sequence number written into each search packet, incremented after every send; it is not
     * reset when a new local search starts, so numbering continues.
     */
    private int sendCount = 0;

    /**
     * vcoo 开始发送搜索广播包
     */
    private void startSendingSearchPackets() {
        // A running sender is cancelled first, so calling startLocalSearch again does not leave
        // two timers broadcasting.
        if (sendTimer != null) {
            sendTimer.cancel();
            sendTimer = null;
        }
        if (sendTimer == null) {
            sendTimer = new Timer();
            // The Timer runs on its own thread: the first packet goes out at once, then one every
            // 1 700 ms. A 30 s countdown therefore covers about 18 packets (0, 1.7, … 28.9 s).
            sendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    CmdSendSearchDevice sendBean = new CmdSendSearchDevice();
                    sendBean.CMD = "FINDDEV";
                    sendBean.CMP = "ACME";
                    sendBean.DEVTYPE = "";
                    // The SSID from productInfo has its double quotes removed; for example
                    // "\"Home\"" becomes Home.
                    sendBean.SSID = productInfo.SSID.replace("\"", "");
                    String json = GsonUtils.toJson(sendBean);
                    // The header takes APP.functionCode parsed to an Integer, the current
                    // sendCount, 15 (localSearchTime / 2), 0 and the JSON body.
                    byte[] buffer = Command.setJson(Integer.valueOf(APP.functionCode), sendCount, localSearchTime / 2, 0, json);
                    sendUdp.send(new UdpPacket(buffer, broadcastAddress, TcpMsg.MsgType.Send), false);
                    Log.e("test", "Udp_SendMeg:" + json);
                    sendCount++;
                }
            }, 0, 1700);
        }
    }

    /**
     * vcoo 本地搜索计时器
     */
    private void startLocalCountdown() {
        // 30 000 ms with 1 000 ms ticks; onTick is empty, so only onFinish matters.
        localSearchCountDown = new CountDownTimer(localSearchTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // sendTimer is cancelled but not nulled here; startSendingSearchPackets cancels it
                // again before making a new one.
                if (sendTimer != null) {
                    sendTimer.cancel();
                }
                ivLoading.setAnimation(null);
                ivLoading.setVisibility(View.GONE);
                tvScanState.setText("搜索完成");
                // Sockets are released before any cloud fallback, which uses HTTP only. The
                // fallback starts only when no device was found and nothing was submitted.
                releaseSockets();
                // 如果vcoo未搜到设备 在启动云搜索计时器
                if ((findDeviceAdapter.getData() == null || findDeviceAdapter.getData().size() == 0) && !submitted)
                    runCloudSearchCountdown();
            }
        }.start();
    }

    /**
     * 启动本地搜索
     */
    private void startLocalSearch() {
        // The order is: multicast lock, sender setup, countdown and search packets, keep-alive
        // thread, then the receiver.
        Context ctx = mContext;
        WifiManager wm = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        // The lock is created and acquired at most once per activity, however many local searches
        // run.
        if (multicastLock == null) {
            multicastLock = wm.createMulticastLock("multicast.test");
            multicastLock.acquire();
        }

        broadcastAddress = new RemoteAddress("255.255.255.255", 17603);
        if (sendUdp == null) {
            sendUdp = UdpSocket.getInstance();
        }
        // The sender is reset, given its listener and configured for port 17603 before any packet
        // is scheduled.
        sendUdp.reset();
        sendUdp.addListener(mSendListener);
        UdpConfig config = new UdpConfig.UdpConfigBuilder()
                .setPort(17603)
                .build();
        sendUdp.setConfig(config);
        // Only when searching is enabled are the countdown and the search broadcasts started.
        if (sendUdp != null && searchEnabled) {
            Log.e(tag, "正在发送搜索包");
            // 启动本地搜索计时器
            startLocalCountdown();
            // 开始发送设备搜索广播包
            startSendingSearchPackets();
        } else {
            Log.e(tag, "udp_17603为空");
        }

        // 启动保持发包线程，最多发送60次
        if (keepAliveTimer == null)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The keep-alive Timer is assigned on a separate thread. It sends every 1 000
                    // ms from t=0 with counts 1 to 60 and cancels itself on the 61st tick, about
                    // 60 s in. The field is not nulled afterwards, so later startLocalSearch calls
                    // do not restart it.
                    keepAliveTimer = new Timer();
                    keepAliveCount = 1;
                    keepAliveTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (keepAliveCount <= 60) {
                                if (sendUdp != null) {
                                    CmdSendVatti sendBean = new CmdSendVatti();
                                    sendBean.CMP = "ACME";
                                    String json = BLJSON.toJSONString(sendBean);
                                    // The keep-alive header uses 1, the current count, 60 and 0,
                                    // unlike the search packets, which use functionCode and 15.
                                    byte[] buffer = Command.setJson(1, keepAliveCount, 60, 0, json);
                                    sendUdp.send(new UdpPacket(buffer, broadcastAddress, TcpMsg.MsgType.Send), false);
                                    Log.e(tag, "Udp_SendMeg:保持发包vcoo");
                                    keepAliveCount++;
                                } else {
                                    // If there is no sender, the keep-alive timer stops itself
                                    // instead of retrying.
                                    keepAliveTimer.cancel();
                                }
                            } else {
                                keepAliveTimer.cancel();
                            }
                        }
                    }, 0, 1000);
                }
            }).start();

        // The receiver is set up after the senders; the literal port string always matches the
        // 1–65535 pattern, so the 17603 config is always applied.
        receiveUdp = UdpSocket.getInstance();
        if (RegexUtils.matches("17603", "^6553[0-5]|655[0-2][0-9]|65[0-4][0-9]{2}|6[0-4][0-9]{3}|[1-5][0-9]{4}|[1-9][0-9]{0,3}$")) {
            config = new UdpConfig.UdpConfigBuilder()
                    .setPort(17603)
                    .build();
            receiveUdp.setConfig(config);
        }
        // The listener is attached before start so that early replies reach mReciveListener.
        receiveUdp.addListener(mReciveListener);
        receiveUdp.start();
        // The result callback only logs success or failure.
        receiveUdp.setResultCallback(new UdpSocket.UdpCallback() {
            @Override
            public void onSuccess(String message) {
                Log.e(tag, "mRecive17603Udp-success:" + message);
            }

            @Override
            public void onFailure(String message) {
                Log.e(tag, "mRecive17603Udp-error:" + message);
            }
        });
    }

    /**
     * 本地保持发包计时器
     */
    private Timer keepAliveTimer;

    /**
     * 云端搜索计时器
     */
    private void runCloudSearchCountdown() {
        // Each tick sends one cloud lookup; results merge into the same findDevices list as UDP
        // replies.
        cloudSearchCountDown = new CountDownTimer(cloudSearchTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                SearchDeviceFromCloud.MD5Parms parms = new SearchDeviceFromCloud.MD5Parms();
                // When the current Wi-Fi connection reports no BSSID, this tick sends nothing, but
                // the countdown keeps running.
                if (TextUtils.isEmpty(WifiInfoHelper.getConnectionInfo(mContext).getBSSID())) return;
                // Discovery key: the BSSID from productInfo with colons removed (aa:bb:cc… becomes
                // aabbcc…) plus TOKEN, serialised to JSON, hashed with MD5 to hex, lowercased and
                // cut to the first 14 characters.
                parms.BSSID = productInfo.BSSID.replaceAll(":", "");
                parms.Token = productInfo.TOKEN;
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                params.put("deviceDiscoverKey", EncryptUtils.encryptMD5ToString(GsonUtils.toJson(parms)).toLowerCase().substring(0, 14));
                params.put("timestamp", SysUtils.getTime());
                //签名
                params.put("accessKeyId", Const.ACCESS_KEY_ID);
                params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
                // Shows the JSON that was hashed in the parameter field.
                etParms.setText(GsonUtils.toJson(parms));
                searchApi.searchDevice(params)
                        .doOnSubscribe(dialogLoad)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiObserver<RespMsg<SearchDeviceFromCloud>>(SearchDeviceActivity.this.mContext, dialogLoad) {
                            @Override
                            public void onNext(RespMsg<SearchDeviceFromCloud> t) {
                                try {
                                    super.onNext(t);
                                    // A code-200 response with data becomes a synthetic row marked
                                    // CLOUDC "SUC", so both addDeviceIfNew and the submit guard
                                    // accept it. TEMPID holds the cloud deviceName, so the same
                                    // device returned on several ticks is added once.
                                    if (t.code == 200 && t.data != null) {
                                        CmdReciveFindDevice fDevice = new CmdReciveFindDevice();
                                        fDevice.CLOUDC = "SUC";
                                        fDevice.PKEY = t.data.productKey;
                                        fDevice.TEMPID = t.data.deviceName;
                                        addDeviceIfNew(fDevice);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void onFinish() {
                // The same cleanup as the local countdown, plus a toast when both searches found
                // nothing.
                if (sendTimer != null) {
                    sendTimer.cancel();
                }
                ivLoading.setAnimation(null);
                ivLoading.setVisibility(View.GONE);
                tvScanState.setText("搜索完成");
                releaseSockets();
                if (findDeviceAdapter.getData() == null || findDeviceAdapter.getData().size() == 0) {
                    ToastUtils.showShort("没有搜索到设备");
                }
            }
        };
        cloudSearchCountDown.start();
    }

    private void addDeviceIfNew(CmdReciveFindDevice fDevice) {
        // Rows whose CLOUDC is not "SUC" are dropped. A UDP reply without CLOUDC throws a
        // NullPointerException here, which the catch in onReceive absorbs.
        if (!fDevice.CLOUDC.equals("SUC")) return;
        // Duplicates are found by a linear scan on TEMPID; two replies both carrying TEMPID X
        // leave a single row.
        for (CmdReciveFindDevice device : findDevices)
            if (device.TEMPID.equals(fDevice.TEMPID))
                return;
        findDevices.add(fDevice);
        findDeviceAdapter.notifyDataSetChanged();
    }

    /**
     * The sender listener only logs its socket events.
     */
    private UdpListener mSendListener = new UdpListener() {

        @Override
        public void onError(UdpSocket mSocket, String t, Exception e) {
            LogUtils.e(tag, "onError：" + mSocket + t + e);
        }

        @Override
        public void onReceive(UdpSocket mSocket, UdpPacket Packet) {
            LogUtils.e(tag, "mSend17603Udp接收了" + Packet.getContent());
        }


        @Override
        public void onStarted(UdpSocket mSocket) {
            Log.e(tag, "mSend17603Udp已启动");
        }

        @Override
        public void onSent(UdpSocket mSocket, UdpPacket Packet) {
            Log.e(tag, "mSend17603Udp发送了" + Packet.getContent());
        }

        @Override
        public void onStopped(UdpSocket mSocket) {
            Log.e(tag, "mSend17603Udp已停止");
        }
    };


    /**
     * The receiver listener turns UDP replies into list rows through addDeviceIfNew.
     */
    private UdpListener mReciveListener = new UdpListener() {

        @Override
        public void onError(UdpSocket mSocket, String t, Exception e) {
            LogUtils.e(tag, "onError：" + mSocket + t + e);
        }

        @Override
        public void onReceive(UdpSocket mSocket, UdpPacket Packet) {
            try {
                String msg = Packet.getContent();
                Log.e("test", "Udp_ReviceMeg:" + msg);
                // Drops any prefix before the first '{'. A message with no '{' gives indexOf -1,
                // so substring throws and the outer catch discards the message.
                String json = msg.substring(msg.indexOf("{"), msg.length());
                // Only replies containing DEVB are parsed as found devices.
                if (json.contains("DEVB")) {
                    try {
                        // 保持发包超过8次后才处理设备应答
                        if (keepAliveCount > 8) {
                            // keepAliveCount reaches 9 after the eighth keep-alive send, about 7 s
                            // after startLocalSearch, so replies arriving earlier are ignored.
                            CmdReciveFindDevice fDevice = GsonUtils.fromJson(json, CmdReciveFindDevice.class);
                            addDeviceIfNew(fDevice);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStarted(UdpSocket mSocket) {
            LogUtils.e(tag, "mRecive17603Udp已启动");
        }

        @Override
        public void onSent(UdpSocket mSocket, UdpPacket Packet) {
        }

        @Override
        public void onStopped(UdpSocket mSocket) {
            LogUtils.e(tag, "mRecive17603Udp已停止");
        }
    };

    @Override
    protected void onDestroy() {
        // Tears down everything the search paths may have started. The multicast lock exists only
        // if startLocalSearch ran.
        super.onDestroy();
        releaseSockets();
        if (multicastLock != null)
            multicastLock.release();
        if (keepAliveTimer != null) {
            keepAliveTimer.cancel();
            keepAliveTimer = null;
        }
        if (localSearchCountDown != null) {
            localSearchCountDown.cancel();
            localSearchCountDown = null;
        }
        if (cloudSearchCountDown != null) {
            cloudSearchCountDown.cancel();
            cloudSearchCountDown = null;
        }
        if (xLinkScanDeviceTask != null && !xLinkScanDeviceTask.isCanceled())
            xLinkScanDeviceTask.cancel();
        if (sendTimer != null) {
            sendTimer.cancel();
            sendTimer = null;
        }
    }

    /**
     * Each search button restarts the spinner, empties its list and reruns one search kind; submit
     * requires a selection for the current branch.
     */
    @OnClick({R.id.tv_local_search, R.id.tv_search, R.id.tv_submit, R.id.tv_yunzhiyi_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yunzhiyi_search:
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(rtAnim);
                tvScanState.setText("正在搜索设备    ");
                // Rescans for the non-isVcooDevice path; startXLinkScan cancels any running task
                // and builds a new adapter.
                if (xDeviceAdapter.getData() != null && xDeviceAdapter.getData().size() > 0) {
                    xDeviceAdapter.getData().clear();
                    xDeviceAdapter.notifyDataSetChanged();
                }
                startXLinkScan();
                break;
            case R.id.tv_search:
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(rtAnim);
                tvScanState.setText("正在搜索设备    ");
                if (findDeviceAdapter.getData() != null && findDeviceAdapter.getData().size() > 0) {
                    findDeviceAdapter.getData().clear();
                    findDeviceAdapter.notifyDataSetChanged();
                }
                // Runs only the cloud lookup, without UDP broadcasts.
                runCloudSearchCountdown();
                break;
            case R.id.tv_local_search:
                ivLoading.setVisibility(View.VISIBLE);
                ivLoading.startAnimation(rtAnim);
                tvScanState.setText("正在搜索设备    ");
                if (findDeviceAdapter.getData() != null && findDeviceAdapter.getData().size() > 0) {
                    findDeviceAdapter.getData().clear();
                    findDeviceAdapter.notifyDataSetChanged();
                }
                // Reruns the UDP search; the multicast lock and the keep-alive timer are not
                // recreated if they already exist.
                startLocalSearch();
                break;
            case R.id.tv_submit:
                // The branch must match the one chosen in initData, because each reads a different
                // selection field.
                if (isVcooDevice) {
                    if (selectedFindDevice == null) {
                        showShortToast("请先选择一个设备");
                        return;
                    }
                    submitSelectedDevice();
                } else {
                    if (xDevice == null) {
                        showShortToast("请先选择一个设备");
                        return;
                    }
                    submitSelectedDevice();
                }
                break;
        }
    }


}
