/*
 * Runs the home device page: it loads the current family's devices page by page into a two-column
 * grid with extra add cards after them, plus a banner and product categories, through signed
 * deviceApi requests. Each device card shows online and firmware state and a power switch whose
 * click builds a per-product command map for sendDeviceControl, which changes the card at once and
 * rolls back on failure. EventBus handlers apply pushed data points, list reloads and upgrade
 * progress to the same adapter data. Tag parameters held in APP steer dispatchControl to a detail
 * page, a bind page or a cloud command. Upgrades go from a confirm popup to confirmUpgrade, then
 * pushed stages animate the progress popup under a 210-second watchdog.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import cn.belreren.base.util.SharedPreferencesUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.aldevia.vatti.http.api.DeviceApi2;
import butterknife.BindView;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.nfc.NfcSendRrpcDeviceListActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import net.lucode.hackware.magicindicator.MagicIndicator;
import cn.aldevia.vatti.http.ApiObserver;
import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.annotation.SuppressLint;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.ui.login.vcoo.LoginForAliPhoneActivity;
import cn.aldevia.vatti.ui.other.MainActivity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.utils.ImageLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.o_2;
import java.util.Objects;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import java.util.HashMap;
import android.util.Log;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.dialog.vcoo.NfcDeviceSelectPopUp;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import com.google.gson.reflect.TypeToken;
import android.widget.TextView;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.vatti.bean.device.pointcode.VcooPointCodeJTTS01;
import cn.aldevia.vatti.bean.device.vcoo.gwh.VcooPointCodeZH7i;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsC3BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsDishWashEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsGH8iEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsH1bEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsLE1BEntity;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.bean.entity.cook.DevicePoints8351bzEntity;
import cn.aldevia.vatti.bean.entity.cook.DevicePointsBF8601BZEntity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
import cn.aldevia.vatti.bean.entity.food.DevicePointsFoodJSST01Entity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ6018HEntity;
import cn.aldevia.vatti.bean.entity.hood.DevicePointsJ659AHEntity;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsG01HEntity;
import cn.aldevia.vatti.bean.entity.integrated.DevicePointsPM08Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa03Entity;
import cn.aldevia.vatti.bean.entity.smb.DevicePointsYa05Entity;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA6EntityV2;
import cn.aldevia.vatti.bean.entity.washdish.DevicePointsDishWashA7Entity;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.factorymode.TslActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectVirtualDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.utils.DeviceUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.b0_2;
import datapoint.DataPointBits;
import java.util.LinkedHashMap;
import java.util.Map;
import android.view.Gravity;
import cn.aldevia.vatti.bean.device.SnCheckBean;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.bean.wifi.UnBindDeviceInfo;
import com.blankj.utilcode.util.TimeUtils;
import java.util.Iterator;
import java.util.SortedMap;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.ui.device.info.ewh_60y9.DeviceInfoElectricWaterHeater60Y9Activity;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import butterknife.OnClick;
import cn.aldevia.vatti.bean.alipush.AliPushOtaTestMessage;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import cn.belreren.base.net.rx.RetrofitManager;

/**
 * Lives inside MainActivity, which initView casts getActivity() to and whose delete bar it drives.
 * The static methods that take a fragment argument read or write private fields and call private
 * methods for code holding a reference to an instance. initView creates deviceApi, otaApi,
 * deviceAdapter and the OTA timer, and the requests and callbacks below dereference them, so it
 * has to run before any of them.
 */
@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    /**
     * Progress popup for one upgrade run. It is created in showOtaUpdatePopup, so it is null until
     * the first upgrade is confirmed; updateOtaProgress, the progress runnable, the watchdog and
     * otaAliPush all write to it.
     */
    private OtaPopUpWin otaPopUpWin;
    /**
     * Host activity, cast in initView after the adapter is built. The edit-mode part of the card
     * binder, the select-all, finish and delete handlers, and unbindDevices all write to its bar
     * views.
     */
    private MainActivity mainActivity;
    /**
     * Quiet-window timer for device control. sendDeviceControl creates it on the first successful
     * send and then cancels and restarts it on every later success, so repeated taps push the end
     * of the window back. Its onFinish clears controlPending and redraws.
     */
    private CountDownTimer countDownTimer;
    /**
     * Banner list adapter; loadBanner replaces its items with the first banner group's properties.
     */
    private BaseQuickAdapter<HomeBannerBean.ListBean.PropertiesBean, BaseViewHolder> bannerAdapter;
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> bannerList;
    private OtaCheckUpdateParams.DevicesBean otaDeviceParams;
    /**
     * Upgrade request rebuilt in handleOtaStatus for a status "2" device; startDeviceUpgrade sends
     * its first device to confirmUpgrade, so it must be filled before the confirm button is
     * pressed.
     */
    private OtaCheckUpdateParams otaCheckParams;
    /**
     * Holds exactly one entry whose upgradeStatus drives updateOtaProgress. startDeviceUpgrade
     * replaces it with the clicked item's firmware bean, and otaAliPush creates it with a blank
     * bean when it is still null.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;
    private Runnable pendingTask;
    private boolean otaChecked;
    private boolean otaStarted;
    /**
     * Same object as otaTimer, assigned in initView. Status 17 starts it; failure stages and the
     * animation reaching 1000 cancel it.
     */
    private CountDownTimer countDownTimer2;
    private boolean isMcu;
    private int otaProgress;
    /**
     * Single shared message dialog. Each result path builds a new one only when none is showing,
     * so several failures arriving together show one dialog instead of a stack.
     */
    private NormalMsgDialog msgDialog;
    /**
     * Bound from fragment_device_page_v2; these views are null before binding, which is why some
     * callbacks check mSwipe first.
     */
    @BindView(R.id.banner)
    RecyclerView banner;
    @BindView(R.id.iv_close_banner)
    ImageView ivCloseBanner;
    /**
     * Grid adapter over deviceList. Entries with itemTyppe 0 are devices; entries 1 and 2 are the
     * extra cards appended after them. Most counting and matching code below filters on itemTyppe
     * 0 so the extra cards never count as devices.
     */
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    @BindView(R.id.mIvToVirtual)
    View mIvToVirtual;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.mTvHomeAdd)
    ImageView mTvHomeAdd;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    /**
     * Debug list adapter for upgrade push messages, created the first time showUpdateListDialog
     * opens the dialog.
     */
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otaOtherUpdateAdapter;
    private DeviceApi2 deviceApi2;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> upgradeDevices;
    /**
     * Retrofit service for the OTA endpoints (checkUpdate, confirmUpgrade), created in initView
     * against the OTA base URL.
     */
    private OtaApi otaApi;
    /**
     * Debug dialog that lists received upgrade pushes; otaAliPush and otaAliPushOther refresh its
     * lists only while it is showing.
     */
    private BaseDialog baseDialog;
    private RecyclerView otaRecyclerView;
    private RecyclerView otaOtherRecyclerView;
    /**
     * Backing list passed to the adapter in initDeviceAdapter. fetchDeviceList clears it for page
     * 1 and inserts later pages; initView clears it before the adapter is built.
     */
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    private String tag = "DevicePageFragmentV2";
    /**
     * One-based page requested by fetchDeviceList. Refreshes and list events reset it to 1,
     * load-more adds one, and a failed page above 1 steps it back so the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean isCentralOn = false;
    /**
     * Categories from loadCategories, with the first one marked selected;
     * publishCategoriesIfComplete serializes this list into APP.
     */
    private List<ProductCategory> productCategories = new ArrayList<>();
    private int categoryIndex = 0;
    /**
     * True from a control send until the 3-second timer finishes or the send fails. While it is
     * true, onDataPointChange still writes pushed values into the data but skips the redraw, so
     * the optimistic card state is not replaced mid-command.
     */
    private boolean controlPending = false;
    private boolean isCanDoOTA = false;
    int bannerPosition = 0;
    /**
     * Highest upgrade status number accepted so far. otaAliPush drops any push whose status number
     * is lower; for example, after 49 a late 33 is ignored. It is reset to 0 before each new
     * confirm popup and on retry.
     */
    private int currentUpgradeIndex = 0;
    /**
     * Upgrade push messages stamped with their arrival time, listed in the debug dialog and
     * emptied by its clear button.
     */
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();

    // 网络请求接口
    private DeviceApi2 deviceApi;
    private RecyclerView deviceRecyclerView;
    private RecyclerView categoryRecyclerView;
    /**
     * Banner item list created in initBanner; loadBanner's error paths hide the banner area only
     * while this list is empty.
     */
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> properties;
    int currentPosition = 0;

    // 加载控制相关
    private boolean isDataLoaded = false;
    /**
     * Cleared after each successful list page and whenever a control send settles. While it is
     * true, the progress runnable returns without stepping or reposting. checkDeviceSn sets it to
     * true when the list holds no device entries.
     */
    private boolean isLoadingMore = false;
    private boolean isCancelled;
    /**
     * Incremented once for every loadProductModels response or error, so it counts finished
     * category requests whatever their outcome.
     */
    private int completedCount = 0;
    private Runnable pendingRunnable;
    private String logTag = "DevicePageFragmentV2";
    private OtaCheckUpdateParams.DevicesBean otaDeviceBean;
    /**
     * Result of the last OTA check; checkOtaUpdates matches its entries to adapter items by
     * deviceId.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaResultDevices;

    /**
     * Upgrade failure count for the current run. showOtaUpdatePopup resets it to 0; failure stages
     * in updateOtaProgress and the watchdog each add one, and the watchdog shows a retry at 1 and
     * a final failure at 2 or more.
     */
    private int retryCount = 0;
    private RecyclerView bannerRecycler;
    private boolean progressRunning;

    /**
     * Counts finished spe_stat sends in sendSpeStatusToDevices, including devices that needed no
     * send. showDeleteConfirmDialog resets it to 0, and unbinding starts when it equals the device
     * count.
     */
    int bannerVisibleCount = 0;
    private boolean isOtaRunning;

    /**
     * Selection mode flag. While true, cards show check icons, clicks toggle isCheck instead of
     * opening pages, and power switches are disabled. A long press on a card sets it.
     */
    private boolean isRefreshing = false;
    /**
     * Set by the device-list event; onResume consumes it and reloads page 1, so the reload waits
     * until the page is visible again.
     */
    private boolean needReloadList = false;
    /**
     * Compared with the category count in publishCategoriesIfComplete to decide when the category
     * cache is written.
     */
    private int bannerIndex = 0;

    private int pageIndex = 1;
    private boolean isSnVerified = false;
    private boolean editState = false;
    private ArrayList<AliPushOtaOtherUpdateMessage> otherUpdateMessages = new ArrayList<>();
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otherUpdateAdapter;
    private boolean progressPaused;
    private boolean isProgressRunning;
    private boolean otaFlag;
    private NormalMsgDialog normalMsgDialog;
    /**
     * The progress runnable currently posted; startProgressAnimation removes it before posting a
     * new one so two runnables never step the same bar.
     */
    private Runnable runnableTask;

    private OtaCheckUpdateParams otaParams;
    /**
     * Request body sent to confirmUpgrade, taken from otaCheckParams with confirmStatus set to
     * "1".
     */
    private OtaCheckUpdateParams.DevicesBean currentDevice;
    private OtaCheckUpdateParams.DevicesBean otaParamsDevice;
    /**
     * 210-second upgrade watchdog built in initView; it is also reachable as countDownTimer2.
     */
    private CountDownTimer otaTimer;
    /**
     * Chooses whether otaAliPush reads the mcu part or the wifi part of a push when it tracks the
     * running upgrade.
     */
    private boolean isMcuUpgrade;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> updatableDevices;
    private RecyclerView otaMessageRv;

    private int otaRetryCount = 0;


    /**
     * Keeps the devices that sit behind a central control. Each device is matched against the
     * product series list: a central-control product records its key, and any other matching
     * product goes into the result. With no central control found, the result is empty. If that
     * key also appears in centralControls, the matches are returned as they are; otherwise only
     * centralControls entries whose deviceId equals a match are kept, taking the objects from
     * centralControls.
     */
    private ArrayList<DeviceListBean.ListBean> filterCentralControlDevices(List<DeviceListBean.ListBean> otherDevices,
                                                                           ArrayList<DeviceListBean.ListBean> centralControls) {
        ArrayList<DeviceListBean.ListBean> filtered = new ArrayList<>();
        String centralControlProductKey = "";
        int centralControlProductFlag = 0;
        // A device whose productKey matches no series entry is dropped, and a device matching two
        // series entries is added twice; when several central controls appear, the last one seen
        // wins.
        for (int i = 0; i < otherDevices.size(); i++) {
            DeviceListBean.ListBean device = otherDevices.get(i);
            for (VcooDeviceTypeList.ProductEntity entity : VcooDeviceTypeList.getProductMoSeriesList()) {
                if (device.productKey.equals(entity.productId)) {
                    if (entity.isCentralControl) {
                        centralControlProductKey = device.productKey;
                        centralControlProductFlag = 1;
                    } else {
                        filtered.add(device);
                    }
                }
            }
        }
        //判断是否存在中控
        if (centralControlProductFlag == 0) {
            // No central-control product in the input, so nothing is kept even if other series
            // devices matched.
            filtered.clear();
        } else {
            // Set to 1 when any entry of centralControls shares the productKey of the last central
            // control found; only that single key is compared.
            int isOnLine = 0;
            for (DeviceListBean.ListBean centralControl : centralControls) {
                String currentCentralControlProductKey = centralControl.productKey;
                if (centralControlProductKey.equals(currentCentralControlProductKey)) {
                    isOnLine = 1;
                }
            }
            if (isOnLine == 1) {
                return filtered;
            } else {
                //保留 centralControls 中与筛选结果 deviceId 相同的设备
                ArrayList<DeviceListBean.ListBean> onlineDevices = new ArrayList<>();

                // Result order follows centralControls, and each matching pair adds one entry.
                // Example: matches [L, M] and centralControls [M', X'] with M'.deviceId equal to
                // M.deviceId gives [M'].
                for (int i = 0; i < centralControls.size(); i++) {
                    for (int m = 0; m < filtered.size(); m++) {
                        if (centralControls.get(i).deviceId.equals(filtered.get(m).deviceId)) {
                            onlineDevices.add(centralControls.get(i));
                        }
                    }
                }
                filtered.clear();
                filtered.addAll(onlineDevices);
            }
            return filtered;
        }
        // Reached only on the no-central-control path, where the list was cleared above.
        return filtered;
    }

    /**
     * **************设备控制*******************
     */
    private synchronized void dispatchControl(boolean isNFCDevice) {
        // A null or empty map means no tag is pending, so nothing happens.
        if (APP.nfcParams != null && APP.nfcParams.size() > 0) {
            LogUtil.d(GsonUtils.toJson(APP.nfcParams));
            if ("01".equals(APP.nfcParams.get("ver").trim())) {
                openDeviceDetail(isNFCDevice);
            } else if ("02".equals(APP.nfcParams.get("ver").trim())) {
                checkSn();
            } else if ("03".equals(APP.nfcParams.get("ver").trim())) {
                // Without a network connection no request can run, so a failure dialog is shown
                // and the parameters are dropped.
                if (!NetworkUtils.isConnected()) {
                    if (msgDialog == null || !msgDialog.isShowing()) {
                        msgDialog = new NormalMsgDialog(context);
                        msgDialog.tvTitle.setText("控制失败");
                        msgDialog.tvContent.setText("手机网络异常，请检手机网络后重试");
                        msgDialog.tvLeft.setVisibility(View.GONE);
                        msgDialog.tvRight.setText("好的");
                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        msgDialog.setCountDownDissmiss(true, "好的", 3);
                    }
                    APP.nfcParams = null;
                    return;
                }

                // Only a command is present, with no pid, sn or mac. The order key is the text
                // before "=", for example "1004=1" gives "1004". Key 1004 goes straight to
                // sendRrpcCommand; any other key is first resolved to devices in the current
                // family.
                if (TextUtils.isEmpty(APP.nfcParams.get("pid").trim()) && TextUtils.isEmpty(APP.nfcParams.get("sn").trim()) &&
                        TextUtils.isEmpty(APP.nfcParams.get("mac").trim()) && !TextUtils.isEmpty(APP.nfcParams.get("rrpc").trim())) {
                    //设备定位--接口寻找设备sn，mac
                    String formate_long = APP.nfcParams.get("rrpc").trim();
                    String formate = formate_long.split("=")[0];
                    if ("1004".equals(formate)) {
                        sendRrpcCommand();
                        return;
                    }
                    // The parameters go into a TreeMap and the sign is computed before it is
                    // added, so the sign is never part of its own input.
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("familyId", APP.getFamilyId());
                    params.put("orderKey", formate_long.split("=")[0]);
                    params.put("accessToken", APP.getAccessToken());
                    params.put("timestamp", SysUtils.getTime());
                    params.put("accessKeyId", Const.ACCESS_KEY_ID);
                    String sign = SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET);
                    params.put("sign", sign);
                    deviceApi2.getDevicesByOrderKey(params)
                            .doOnSubscribe(dialogLoad)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ApiObserver<RespMsg<List<DeviceListBean.ListBean>>>(context, dialogLoad) {
                                @Override
                                public void onNext(RespMsg<List<DeviceListBean.ListBean>> value) {
                                    try {
                                        super.onNext(value);
                                        // With code 200 and data present: exactly one device
                                        // copies its pid, sn (null becomes "") and mac into
                                        // nfcParams and is stopped by an offline dialog when
                                        // status is not 1; several devices open a picker activity
                                        // with both JSON strings; no devices shows the not-found
                                        // dialog. Each end path except the online one clears
                                        // nfcParams.
                                        if (value.code == 200) {
                                            if (value.data != null) {
                                                if (value.data.size() == 1) {
                                                    APP.nfcParams.put("pid", value.data.get(0).productId);
                                                    APP.nfcParams.put("sn", value.data.get(0).sn == null ? "" : value.data.get(0).sn);
                                                    APP.nfcParams.put("mac", value.data.get(0).mac.toString());
                                                    if (value.data.get(0).status != 1) {
                                                        if (msgDialog == null
                                                                || !msgDialog.isShowing()) {
                                                            msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.context);
                                                            msgDialog.tvTitle.setText("控制失败");
                                                            msgDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                                            msgDialog.tvLeft.setVisibility(View.GONE);
                                                            msgDialog.tvRight.setText("好的");
                                                            msgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                            msgDialog.setCountDownDissmiss(true, "好的", 3);
                                                        }
                                                        APP.nfcParams = null;
                                                        return;
                                                    }
                                                    // An online single match continues with
                                                    // refreshOtaStatus, with pid, sn and mac now filled
                                                    // in nfcParams.
                                                    refreshOtaStatus(DevicePageFragmentV3.this);
                                                } else if (value.data.size() > 1) {
                                                    //进入多设备选择页面
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("json", GsonUtils.toJson(value.data));
                                                    bundle.putString("map", GsonUtils.toJson(APP.nfcParams));
                                                    DevicePageFragmentV3.this.openActivity(NfcSendRrpcDeviceListActivity.class, bundle);
                                                    APP.nfcParams = null;
                                                } else {
                                                    if (msgDialog == null
                                                            || !msgDialog.isShowing()) {
                                                        msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.context);
                                                        msgDialog.tvTitle.setText("未发现设备");
                                                        msgDialog.tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                                        msgDialog.tvLeft.setVisibility(View.GONE);
                                                        msgDialog.tvRight.setText("好的");
                                                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                        msgDialog.setCountDownDissmiss(true, "好的", 3);
                                                    }
                                                    APP.nfcParams = null;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any failure while handling the reply drops the
                                        // parameters so a half-filled map is not reused.
                                        e.printStackTrace();
                                        APP.nfcParams = null;
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    APP.nfcParams = null;
                                }
                            });
                } else if (!TextUtils.isEmpty(APP.nfcParams.get("sn")) && !TextUtils.isEmpty(APP.nfcParams.get("sn").trim()) && TextUtils.isEmpty(APP.nfcParams.get("pid").trim())) {
                    checkSn();
                } else if (!TextUtils.isEmpty(APP.nfcParams.get("sn")) && !TextUtils.isEmpty(APP.nfcParams.get("sn").trim()) && (!TextUtils.isEmpty(APP.nfcParams.get("pid").trim())) && TextUtils.isEmpty(APP.nfcParams.get("rrpc").trim())) {
                    openDeviceDetail(isNFCDevice);
                } else if (!TextUtils.isEmpty(APP.nfcParams.get("pid").trim()) && !TextUtils.isEmpty(APP.nfcParams.get("mac").trim()) && !TextUtils.isEmpty(APP.nfcParams.get("rrpc").trim())) {
                    //rrpc 请求
                    sendRrpcCommand();
                } else {
                    // Any other mix of fields cannot be acted on, so the generic failure dialog is
                    // shown and the map is dropped.
                    if (msgDialog == null || !msgDialog.isShowing()) {
                        msgDialog = new NormalMsgDialog(context);
                        msgDialog.tvTitle.setText("控制失败");
                        msgDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                        msgDialog.tvLeft.setVisibility(View.GONE);
                        msgDialog.tvRight.setText("好的");
                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        msgDialog.setCountDownDissmiss(true, "好的", 3);
                    }
                    APP.nfcParams = null;
                }
            }
        }
    }

    /**
     * 根据设备的 OTA 状态决定进入详情页或弹出升级提示
     */
    private void handleOtaStatus(DeviceListBean.ListBean bean, VcooDeviceTypeList.ProductEntity entity) {
        OtaCheckUpdateBean.DevicesBean devicesBean = bean.devicesBean;
        if (devicesBean != null) {
            // Copied here so the upgrade run that follows knows which firmware part this device
            // reports.
            isMcu = bean.isMcu;
            switch (devicesBean.status) {
                case "2":
                    //状态为 2：组装 OTA 检查参数并弹出升级提示
                    OtaCheckUpdateParams.DevicesBean deviceParams = new OtaCheckUpdateParams.DevicesBean();
                    // Rebuilt on each call so the later confirm request only ever contains this
                    // device.
                    otaCheckParams = new OtaCheckUpdateParams();
                    if (!TextUtils.isEmpty(bean.version)) {
                        try {
                            // bean.version holds JSON with upload.mcu and upload.wifi parts. If it
                            // cannot be parsed or upload is null, the exception is caught, no
                            // device is added, and the popup still opens below.
                            DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(bean.version,
                                    DeviceListBean.ListBean.ItemsBean.class);
                            deviceParams.deviceId = bean.deviceId;
                            deviceParams.deviceName = bean.deviceName;
                            deviceParams.productKey = bean.productKey;
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                            DeviceListBean.ListBean.ItemsBean.UploadBean upload = itemsBean.upload;
                            DeviceListBean.ListBean.ItemsBean.UploadBean.Mcu mcu = upload.mcu;
                            if (mcu != null) {
                                // The serial number comes from the mcu part and the MAC from the
                                // wifi part; a missing part leaves that half of the request with
                                // empty version fields.
                                deviceParams.sn = mcu.snX;
                                mcuBean.fwVer = mcu.fwVer;
                                mcuBean.hwVer = mcu.hwVer;
                            }
                            DeviceListBean.ListBean.ItemsBean.UploadBean.WifiBean wifi = upload.wifi;
                            if (wifi != null) {
                                deviceParams.deviceMac = wifi.mac;
                                wifiBean.hwVer = wifi.hwVer;
                                wifiBean.fwVer = wifi.fwVer;
                            }
                            upgradeBean.mcu = mcuBean;
                            upgradeBean.wifi = wifiBean;
                            deviceParams.upgrade = upgradeBean;
                            otaCheckParams.devices.add(deviceParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showUpgradeConfirmPopup(bean);
                    break;
                case "3":
                case "5":
                    //状态 3、5 不处理
                    break;
                default:
                    //其他状态进入设备详情页
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", entity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
                    readyGo(entity.getInfoClass(), bundle);
                    break;
            }
        }
    }


    /**
     * 加载产品分类，并为每个分类加载产品型号
     */
    private void loadCategories(boolean isRefresh) {
        // 加载分类数据
        TreeMap<String, Object> parames = new TreeMap<>();
        parames.put("accessKeyId", Const.ACCESS_KEY_ID);
        parames.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        parames.put("timestamp", SysUtils.getTime());
        // The sign is computed before it is put in the map, so it covers only the three fields
        // above.
        parames.put("sign", SysUtils.getMD5Sign(parames, Const.SIGN_KEY));
        deviceApi.getCategories(parames)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductCategory>>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductCategory>> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            respMsg.data.get(0).isSelect = true;
                            productCategories = respMsg.data;

                            for (ProductCategory category : respMsg.data) {
                                loadProductModels(category, isRefresh);
                            }
                        }
                    }
                });
    }

    /**
     * 加载某个分类下的产品型号
     */
    private void loadProductModels(ProductCategory category, boolean isRefresh) {
        TreeMap<String, Object> parames = new TreeMap<>();
        parames.put("accessKeyId", Const.ACCESS_KEY_ID);
        parames.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        parames.put("timestamp", SysUtils.getTime());
        parames.put("categoryId", category.id);
        parames.put("sign", SysUtils.getMD5Sign(parames, Const.SIGN_KEY));
        deviceApi.getProductModels(parames)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        // Counted before the code check, and also on error, so the count reaches
                        // the number of categories whatever each request returns.
                        completedCount = completedCount + 1;
                        if (respMsg.code == 200) {
                            category.productModels = respMsg.data;
                        }
                        DevicePageFragmentV3.onModelsLoaded(DevicePageFragmentV3.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        completedCount = completedCount + 1;
                        DevicePageFragmentV3.onModelsLoaded(DevicePageFragmentV3.this);
                    }
                });
    }

    /**
     * 检查设备的OTA更新，并把结果关联到对应的列表项
     */
    private void checkOtaUpdates(DeviceListBean deviceBean) {
        OtaCheckUpdateParams otaParams = new OtaCheckUpdateParams();
        for (DeviceListBean.ListBean device : deviceBean.list) {
            addOtaDevice(otaParams, device);
        }

        if (otaParams.devices.size() > 0) {
            otaApi.checkUpdate(otaParams)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> respMsg) {
                            try {
                                if (respMsg.code == 2000) {
                                    // The reply list is kept so static callers can read the last
                                    // results later.
                                    otaResultDevices = (ArrayList<OtaCheckUpdateBean.DevicesBean>) respMsg.data;
                                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                        for (int j = 0; j < otaResultDevices.size(); j++) {
                                            if (((OtaCheckUpdateBean.DevicesBean) otaResultDevices.get(j)).deviceId
                                                    .equals(deviceAdapter.getData().get(i).deviceId)) {
                                                deviceAdapter.getData().get(i).devicesBean =
                                                        (OtaCheckUpdateBean.DevicesBean) otaResultDevices.get(j);
                                                break;
                                            }
                                        }
                                    }
                                    deviceAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while matching, such as a null deviceId, shows a
                                // short toast instead of crashing.
                                ToastUtils.showShort("发生点小错误....");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Turns one device into an entry of the upgrade check request, in the same shape as
     * handleOtaStatus builds. A device with an empty version is skipped, and a version that fails
     * to parse is skipped after a stack trace, so one bad device does not block the rest.
     */
    private void addOtaDevice(OtaCheckUpdateParams otaParams, DeviceListBean.ListBean device) {
        if (!TextUtils.isEmpty(device.version)) {
            try {
                DeviceListBean.ListBean.ItemsBean parse = GsonUtils.fromJson(device.version, DeviceListBean.ListBean.ItemsBean.class);
                OtaCheckUpdateParams.DevicesBean devicesBean = new OtaCheckUpdateParams.DevicesBean();
                devicesBean.deviceId = device.deviceId;
                devicesBean.deviceName = device.deviceName;
                devicesBean.productKey = device.productKey;
                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                if (parse.upload.mcu != null) {
                    devicesBean.sn = parse.upload.mcu.snX;
                    mcuBean.fwVer = parse.upload.mcu.fwVer;
                    mcuBean.hwVer = parse.upload.mcu.hwVer;
                }
                if (parse.upload.wifi != null) {
                    devicesBean.deviceMac = parse.upload.wifi.mac;
                    wifiBean.hwVer = parse.upload.wifi.hwVer;
                    wifiBean.fwVer = parse.upload.wifi.fwVer;
                }
                upgradeBean.mcu = mcuBean;
                upgradeBean.wifi = wifiBean;
                devicesBean.upgrade = upgradeBean;
                otaParams.devices.add(devicesBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 分页加载当前家庭的设备列表
     */
    private void fetchDeviceList(boolean isRefresh) {
        // 已选择家庭时才请求设备列表
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id"))) {
            // 构建请求参数（包含familyId）
            TreeMap<String, Object> parames = new TreeMap<>();
            parames.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            parames.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
            parames.put("currentPage", "" + page);
            parames.put("pageSize", "" + pageSize);
            parames.put("timestamp", SysUtils.getTime());
            parames.put("accessKeyId", Const.ACCESS_KEY_ID);
            // The sign is added last, so it covers all the paging and identity fields above.
            parames.put("sign", SysUtils.getMD5Sign(parames, Const.SIGN_KEY));

            // 请求设备列表
            deviceApi.getDeviceList(parames)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<DeviceListBean>>(context, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<DeviceListBean> respMsg) {
                            super.onNext(respMsg);
                            // The swipe spinner is stopped first whatever the code is, so a failed
                            // reply does not leave it spinning.
                            if (mSwipe != null) {
                                mSwipe.setRefreshing(false);
                            }
                            try {
                                if (respMsg.code == 200) {
                                    deviceAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                    if (page == 1) {
                                        // The host must be a MainActivity; if the fragment is
                                        // detached, requireNonNull throws and the catch below ends
                                        // the handling of this page.
                                        FragmentActivity activity = DevicePageFragmentV3.this.getActivity();
                                        Objects.requireNonNull(activity);
                                        ((MainActivity) activity).lastTab = 0;
                                        deviceList.clear();

                                        // 处理空数据状态
                                        if (respMsg.data.list.size() == 0) {
                                            DevicePageFragmentV3.showEmptyState(DevicePageFragmentV3.this, true, true);
                                        } else {
                                            DevicePageFragmentV3.showEmptyState(DevicePageFragmentV3.this, false, true);
                                            deviceList
                                                    .addAll(deviceList.size() - 1,
                                                            respMsg.data.list);
                                        }
                                        deviceAdapter.notifyDataSetChanged();
                                    } else {
                                        // Later pages are inserted before the current last entry,
                                        // so the entry at the end of the list stays last.
                                        deviceList
                                                .addAll(deviceList.size() - 1,
                                                        respMsg.data.list);
                                        deviceAdapter.notifyDataSetChanged();
                                    }

                                    DevicePageFragmentV3.onDeviceBeanLoaded(DevicePageFragmentV3.this, respMsg.data);
                                    isLoadingMore = false;
                                    // Only itemTyppe 0 entries are counted, so the extra cards
                                    // never make the list look complete early.
                                    if (respMsg.data.totalRecords > getDeviceItems().size()) {
                                        deviceAdapter.getLoadMoreModule().loadMoreComplete();
                                    } else {
                                        deviceAdapter.getLoadMoreModule().loadMoreEnd(true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mSwipe.setRefreshing(false);
                            // A failed page is asked for again on the next load-more.
                            if (page > 1) {
                                page--;
                            }
                            // 显示加载失败状态
                            deviceAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    });
        } else {
            // With no family yet, the event lets another part of the app select one and trigger a
            // refresh.
            EventBus.getDefault().post(new EventBase("Refresh", getClass()));
        }
    }

    /**
     * 获取首页轮播图
     */
    private void loadBanner() {
        TreeMap<String, Object> parames = new TreeMap<>();
        parames.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        parames.put("timestamp", SysUtils.getTime());
        parames.put("accessKeyId", Const.ACCESS_KEY_ID);
        parames.put("sign", SysUtils.getMD5Sign(parames, Const.SIGN_KEY));

        deviceApi.getHomeBanner(parames)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<HomeBannerBean>>(context, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<HomeBannerBean> respMsg) {
                        super.onNext(respMsg);
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                        try {
                            if (respMsg.code == 200) {
                                // Each step is checked in order, so a missing list, a null first
                                // group or empty properties all fall through to hiding the banner.
                                if (respMsg.data != null && respMsg.data.list != null && respMsg.data.list.size() > 0 && respMsg.data.list.get(0) != null && respMsg.data.list.get(0).properties != null && respMsg.data.list.get(0).properties.size() > 0) {
                                    bannerAdapter.setNewInstance(respMsg.data.list.get(0).properties);
                                    return;
                                }
                            }
                            banner.setVisibility(View.GONE);
                            magicIndicator.setVisibility(View.GONE);
                            ivCloseBanner.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (properties.size() == 0) {
                                banner.setVisibility(View.GONE);
                                magicIndicator.setVisibility(View.GONE);
                                ivCloseBanner.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSwipe.setRefreshing(false);
                        if (properties.size() == 0) {
                            banner.setVisibility(View.GONE);
                            magicIndicator.setVisibility(View.GONE);
                            ivCloseBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }
    // 已登录时加载设备列表和轮播图，否则跳转到登录页
    private void loadData(boolean isRefresh) {
        // Without a login token nothing is requested; the login page opens instead.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
            startActivity(LoginForAliPhoneActivity.class);
            return;
        }
        fetchDeviceList(isRefresh);
        loadBanner();

    }


    /**
     * Creates the banner item list and an adapter that loads each item's imgUrl into its image
     * view, in a horizontal LinearLayoutManager. loadBanner's error paths read properties, so this
     * has to run before a banner reply arrives.
     */
    private void initBanner() {
        properties = new ArrayList<>();
        bannerAdapter = new LoadMoreAdapter<HomeBannerBean.ListBean.PropertiesBean>(R.layout.layout_device_page_banner_adapter) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, HomeBannerBean.ListBean.PropertiesBean listBean) {
                ImageLoader.loadImage(helper.itemView.getContext(), listBean.imgUrl, (ImageView) helper.getView(R.id.imgUrl));
            }
        };
        banner.setAdapter(bannerAdapter);

        banner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


    }

    /**
     * Reads the live field at call time, so a caller sees the current value rather than a copy
     * taken earlier.
     */
    static String getLogTag(DevicePageFragmentV3 fragment) {
        return fragment.logTag;
    }

    static List getDeviceList(DevicePageFragmentV3 fragment) {
        return fragment.deviceList;
    }

    static BaseQuickAdapter getBannerAdapter(DevicePageFragmentV3 fragment) {
        return fragment.bannerAdapter;
    }

    static ArrayList getBannerItems(DevicePageFragmentV3 fragment) {
        return fragment.properties;
    }

    static int getPage(DevicePageFragmentV3 fragment) {
        return fragment.page;
    }

    static int getCompletedCount(DevicePageFragmentV3 fragment) {
        return fragment.completedCount;
    }

    static boolean isDataLoaded(DevicePageFragmentV3 fragment) {
        return fragment.isDataLoaded;
    }

    static boolean isControlPending(DevicePageFragmentV3 fragment) {
        return fragment.controlPending;
    }

    static boolean isCancelled(DevicePageFragmentV3 fragment) {
        return fragment.isCancelled;
    }

    // 显示ota升级浮窗
    private void showOtaUpdatePopup(final PopUpHoodMessageGreen popUpHoodMessageGreen,
                                    final DeviceListBean.ListBean bean,
                                    View view) {
        popUpHoodMessageGreen.dismiss();
        otaPopUpWin = new OtaPopUpWin(activity);
        otaPopUpWin.tvDeviceName.setText((TextUtils.isEmpty(bean.nickname))
                ? VcooDeviceTypeList.getDeviceEntity(bean.productKey).mDeviceName : bean.nickname);
        otaPopUpWin.showPopupWindow();
        // The bar runs from 0 to 1000, matching the stage ranges in updateOtaProgress, so 10 units
        // make 1 percent.
        otaPopUpWin.progressBar.setMax(1000.0F);
        otaPopUpWin.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("重试".equals(otaPopUpWin.tvAction.getText())) {
                    //重新开始的场景：起始下标为0
                    currentUpgradeIndex = 0;
                    updateDeviceBean(DevicePageFragmentV3.this, bean);
                } else {
                    otaPopUpWin.dismiss();
                }
            }
        });
        // Reset so the watchdog's first-failure and final-failure thresholds count from this run
        // only.
        retryCount = 0;
        startDeviceUpgrade(bean);
    }

    static BaseQuickAdapter getOtaUpdateAdapter(DevicePageFragmentV3 fragment) {
        return fragment.otaUpdateAdapter;
    }

    //云端控制
    private void sendRrpcCommand() {
        LogUtil.d("云端控制");
        String key = APP.rrpcParams.get("rrpc").trim();
        //orderKey=2
        String[] keys = key.split("=");
        int count = keys.length;
        // Examples: "2=1" sends orderKey 2 with value 1; "2=0" and "2" send orderKey 2 with no
        // value. A second part that is not a number makes Integer.valueOf throw.
        boolean isValList = count > 1 && (Integer.valueOf(keys[1]) != 0);
        TreeMap<String, Object> mMap = new TreeMap<>();
        mMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        mMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        mMap.put("timestamp", SysUtils.getTime());
        mMap.put("familyId", APP.getFamilyId());
        // Every key read here must be present in rrpcParams, because its value is trimmed
        // directly.
        if (!TextUtils.isEmpty(APP.rrpcParams.get("pid").trim())) {
            mMap.put("productId", APP.rrpcParams.get("pid").trim());
        }
        if (!TextUtils.isEmpty(APP.rrpcParams.get("sn").trim())) {
            mMap.put("sn", APP.rrpcParams.get("sn").trim());
        }
        // deviceName优先，没有时传mac
        if (!TextUtils.isEmpty(APP.rrpcParams.get("deviceName").trim())) {
            mMap.put("deviceName", APP.rrpcParams.get("deviceName").trim());
        } else if (!TextUtils.isEmpty(APP.rrpcParams.get("mac").trim())) {
            mMap.put("mac", APP.rrpcParams.get("mac").trim());
        }
        mMap.put("orderKey", keys[0]);
        if (isValList) {
            mMap.put("value", keys[1]);
        }
        // Signed with SIGN_SECRET after all fields are in, so the sign covers the order key and
        // any value.
        mMap.put("sign", SysUtils.getMD5Sign(mMap, Const.SIGN_SECRET));
        // 日志中不输出accessToken
        TreeMap<String, Object> logMap = new TreeMap<>(mMap);
        logMap.remove("accessToken");
        LogUtil.d(GsonUtils.toJson(logMap));
        deviceApi.rrpcControl(mMap).doOnSubscribe(dialogLoad).m(AndroidSchedulers.mainThread())
                .e(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(activity, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> o) {
                        int code = o.code;
                        Object obj = o.data;
                        if (code == 200 && obj != null) {
                            // The data is turned to text and parsed as a map to read rrpcCode and
                            // message; a reply without rrpcCode gets the generic failure dialog.
                            HashMap<String, Object> resMap = GsonUtils.fromJson(obj.toString(), HashMap.class);
                            if (resMap.get("rrpcCode") != null) {
                                String rrpcCode = resMap.get("rrpcCode").toString().trim();
                                if (!TextUtils.isEmpty(rrpcCode) && "SUCCESS".equals(rrpcCode)) {
                                    if (!(msgDialog != null
                                            && msgDialog.isShowing())) {
                                        msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                        msgDialog.tvTitle.setText("控制成功");
                                        // The device's own message is shown when it is non-empty,
                                        // otherwise a fixed success text.
                                        if (!TextUtils.isEmpty(resMap.get("message").toString())) {
                                            msgDialog.tvContent
                                                    .setText(resMap.get("message").toString());
                                        } else {
                                            msgDialog.tvContent.setText("控制成功");
                                        }
                                        msgDialog.tvLeft.setVisibility(View.GONE);
                                        msgDialog.tvRight.setText("好的");
                                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                                .findViewById(android.R.id.content));
                                        msgDialog.setCountDownDissmiss(true, "好的", 3);
                                    }
                                } else if (!TextUtils.isEmpty(rrpcCode) && "OFFLINE".equals(rrpcCode)) {
                                    if (!(msgDialog != null
                                            && msgDialog.isShowing())) {
                                        msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                        msgDialog.tvTitle.setText("控制失败");
                                        msgDialog.tvContent
                                                .setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                        msgDialog.tvLeft.setVisibility(View.GONE);
                                        msgDialog.tvRight.setText("好的");
                                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                                .findViewById(android.R.id.content));
                                        msgDialog.setCountDownDissmiss(true, "好的", 3);
                                    }
                                } else {
                                    if (!(msgDialog != null
                                            && msgDialog.isShowing())) {
                                        msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                        msgDialog.tvTitle.setText("控制失败");
                                        msgDialog.tvContent
                                                .setText("控制失败，请确保网络通畅后重试");
                                        msgDialog.tvLeft.setVisibility(View.GONE);
                                        msgDialog.tvRight.setText("好的");
                                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                                .findViewById(android.R.id.content));
                                        msgDialog.setCountDownDissmiss(true, "好的", 3);
                                    }
                                }
                            } else {
                                if (!(msgDialog != null
                                        && msgDialog.isShowing())) {
                                    msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                    msgDialog.tvTitle.setText("控制失败");
                                    msgDialog.tvContent
                                            .setText("控制失败，请确保网络通畅后重试");
                                    msgDialog.tvLeft.setVisibility(View.GONE);
                                    msgDialog.tvRight.setText("好的");
                                    msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                            .findViewById(android.R.id.content));
                                    msgDialog.setCountDownDissmiss(true, "好的", 3);
                                }
                            }
                        } else if (code == 1002
                                || code == 3009) {
                            if (!(msgDialog != null
                                    && msgDialog.isShowing())) {
                                msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                msgDialog.tvTitle.setText("未发现设备");
                                msgDialog.tvContent
                                        .setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                msgDialog.tvLeft.setVisibility(View.GONE);
                                msgDialog.tvRight.setText("好的");
                                msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                msgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                        } else if (code == 400) {
                            if (!(msgDialog != null
                                    && msgDialog.isShowing())) {
                                msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                msgDialog.tvTitle.setText("控制失败");
                                msgDialog.tvContent
                                        .setText("控制失败，请在智能-场景-VCOO贴中重设VCOO贴");
                                msgDialog.tvLeft.setVisibility(View.GONE);
                                msgDialog.tvRight.setText("好的");
                                msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                msgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                        } else if (code == 5006) {
                            if (!(msgDialog != null
                                    && msgDialog.isShowing())) {
                                msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                msgDialog.tvTitle.setText("控制失败");
                                msgDialog.tvContent
                                        .setText("设备故障中无法控制，您可以在设备页中查看故障详情");
                                msgDialog.tvLeft.setVisibility(View.GONE);
                                msgDialog.tvRight.setText("好的");
                                msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                msgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                        } else if (code == 3004) {
                            if (!(msgDialog != null
                                    && msgDialog.isShowing())) {
                                msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                msgDialog.tvTitle.setText("控制失败");
                                msgDialog.tvContent
                                        .setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                msgDialog.tvLeft.setVisibility(View.GONE);
                                msgDialog.tvRight.setText("好的");
                                msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                msgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                        } else {
                            //发送失败
                            if (!(msgDialog != null
                                    && msgDialog.isShowing())) {
                                msgDialog = new NormalMsgDialog(DevicePageFragmentV3.this.activity);
                                msgDialog.tvTitle.setText("控制失败");
                                msgDialog.tvContent
                                        .setText("控制失败，请确保网络通畅后重试");
                                msgDialog.tvLeft.setVisibility(View.GONE);
                                msgDialog.tvRight.setText("好的");
                                msgDialog.showPopupWindow(ActivityUtils.getTopActivity()
                                        .findViewById(android.R.id.content));
                                msgDialog.setCountDownDissmiss(true, "好的", 3);
                            }
                        }
                        //查后台后清空云端控制传过来的值
                        APP.rrpcParams = null;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        APP.rrpcParams = null;
                    }
                });
    }

    /**
     * Opens the bind page for the scanned device in APP.scanDeviceInfo. The URL carries pid, sn
     * and the token. When the cached category JSON in APP lists a model with the same productId,
     * the page opens at once with an empty title and that model's JSON. Otherwise, or when there
     * is no cache, openProductWebPage asks the server first.
     */
    private void openBindProductPage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Const.ApiUrls.WEB_BASE_URL + "/app/bind/product?id=" + APP.scanDeviceInfo.get("pid") + "&sn=" + APP.scanDeviceInfo.get("sn") + "&token=" + APP.getToken());
        String productCategories = APP.getProductCategoryJson();
        boolean canSkip = false;
        if (!TextUtils.isEmpty(productCategories)) {
            List<ProductCategory> categoryList = GsonUtils.fromJson(productCategories, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            for (ProductCategory productCategory : categoryList) {
                List<ProductModel> productModelList = productCategory.productModels;
                // Categories whose models never loaded are skipped instead of failing the search.
                if (productModelList == null) {
                    continue;
                }
                // The break only leaves the model loop, so a match in a later category overwrites
                // productJson with that later model.
                for (ProductModel productModel : productModelList) {
                    if (productModel.productId.equals(APP.scanDeviceInfo.get("pid"))) {
                        canSkip = true;
                        bundle.putString("title", "");
                        bundle.putString("productJson", GsonUtils.toJson(productModel));
                        break;
                    }
                }
            }
            if (canSkip) {
                bundle.putString("sn", APP.scanDeviceInfo.get("sn"));
                bundle.putString("pid", APP.scanDeviceInfo.get("pid"));
                readyGo(WebViewActivityV2.class, bundle);
            } else {
                openProductWebPage(APP.scanDeviceInfo.get("pid"), bundle);
            }
        } else {
            openProductWebPage(APP.scanDeviceInfo.get("pid"), bundle);
        }
    }

    /**
     * 打开扫描到的设备详情，列表中没有该产品的设备时打开绑定页
     */
    private void openDeviceDetail(boolean isQrScan) {
        ArrayList<DeviceListBean.ListBean> list = new ArrayList<>();
        if (!isQrScan) {
            for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                // The scanned pid must be present, since equals is called on it.
                if (listBean.itemTyppe == 0 && APP.scanDeviceInfo.get("pid").equals(listBean.productId)) {
                    //跳对应详情的模式
                    APP.scanDeviceInfo = null;
                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(listBean.productKey);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listBean));
                    // 打开页面
                    readyGo(productEntity.getInfoClass(), bundle);
                    return;
                }
                if (listBean.itemTyppe == 0 && APP.scanDeviceInfo.get("pid").equals(listBean.productId)) {
                    list.add(listBean);
                }
            }
            if (list.size() > 0) {
                if (list.size() == 1) {
                    if ("4".equals(list.get(0).netType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(list.get(0)));
                        // 页面转发
                        readyGo(NfcNormalDeviceInfoActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(list.get(0).productKey);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(list.get(0)));
                        readyGo(productEntity.getInfoClass(), bundle);
                    }
                } else {
                    ArrayList<DeviceListBean.ListBean> selectList = new ArrayList<>();
                    selectList = (ArrayList<DeviceListBean.ListBean>) GsonUtils.fromJson(GsonUtils.toJson(list), new TypeToken<ArrayList<DeviceListBean.ListBean>>() {
                    }.getType());
                    NfcDeviceSelectPopUp nfcDeviceSelectPopUp = new NfcDeviceSelectPopUp(context, selectList);
                    View decorView = ActivityUtils.getTopActivity().findViewById(android.R.id.content);
                    nfcDeviceSelectPopUp.showPopupWindow(decorView);

                }
            } else {
                openBindProductPage();
            }
            // Cleared only after openBindProductPage returns, because it and openProductWebPage
            // read pid and sn synchronously; the network callback uses the sn captured before the
            // request.
            APP.scanDeviceInfo = null;
            return;
        }
        openBindProductPage();
    }

    /**
     * 打开产品详情
     */
    private void openProductWebPage(String productId, Bundle bundle) {
        String sn = APP.scanDeviceInfo.get("sn");
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("productId", productId);
        // Signed with ACCESS_KEY_SECRET after the productId is in, so the filter is part of the
        // signed input.
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.ACCESS_KEY_SECRET));
        deviceApi.getProductModels(treeMap).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<List<ProductModel>>>(context, dialogLoad) {
            @Override
            public void onNext(RespMsg<List<ProductModel>> respMsg) {
                super.onNext(respMsg);
                if (respMsg.code == 200) {
                    boolean canSkip = false;
                    ProductModel selectedProductModel = null;
                    if (respMsg.data.size() != 0) {
                        for (ProductModel productModel : respMsg.data) {
                            if (productId.equals(productModel.productId)) {
                                canSkip = true;
                                selectedProductModel = productModel;
                                break;
                            }
                        }
                    }
                    if (canSkip) {
                        bundle.putString("title", "");
                        bundle.putString("sn", sn);
                        bundle.putString("pid", productId);
                        bundle.putString("productJson", GsonUtils.toJson(selectedProductModel));
                        readyGo(WebViewActivityV2.class, bundle);
                    } else {
                        bundle.putString("sn", sn);
                        bundle.putString("pid", productId);
                        readyGo(WebViewActivityV2.class, bundle);
                    }
                } else {
                    bundle.putString("sn", sn);
                    bundle.putString("pid", productId);
                    readyGo(WebViewActivityV2.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bundle.putString("sn", sn);
                bundle.putString("pid", productId);
                readyGo(WebViewActivityV2.class, bundle);
            }
        });
    }

    /**
     * Sets spe_stat to "2" on each device before unbinding. Devices already at "2", or with no
     * value, count as done at once; the rest send {"spe_stat":"2"} with a 5000 ms timeout and
     * count when the reply or error arrives. When the count equals the list size, unbindDevices
     * runs once. Example: three devices with one already at "2" give 1 immediately and reach 3
     * after two replies. An empty list never reaches unbinding.
     */
    private void sendSpeStatusToDevices(ArrayList<DeviceListBean.ListBean> speStatUpdateDevices, ArrayList<String> delDevices, ArrayList<DeviceListBean.ListBean> resetDevices) {
        for (DeviceListBean.ListBean listBean : speStatUpdateDevices) {
            String speStat = BaseVcooPointCode.getData(listBean.propertyStatus, "spe_stat");
            if (TextUtils.isEmpty(speStat) || "2".equals(speStat)) {
                bannerVisibleCount++;
                // Equality rather than greater-or-equal makes unbindDevices run exactly once, on
                // the last finished device.
                if (bannerVisibleCount == speStatUpdateDevices.size()) {
                    unbindDevices(delDevices, resetDevices);
                }
                continue;
            }
            HashMap<String, String> data = new HashMap<>();
            data.put("spe_stat", "2");
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            map.put("deviceId", listBean.deviceId);
            map.put("messageContent", GsonUtils.toJson(data));
            map.put("timeout", "5000");
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
            Log.e("BaseActivity:", "sendData:" + GsonUtils.toJson(data));
            deviceApi.sendDeviceCommand(map).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                @Override
                public void onNext(RespMsg<Object> respMsg) {
                    super.onNext(respMsg);
                    bannerVisibleCount++;
                    if (bannerVisibleCount == speStatUpdateDevices.size()) {
                        unbindDevices(delDevices, resetDevices);

                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    bannerVisibleCount++;
                    if (bannerVisibleCount == speStatUpdateDevices.size()) {
                        unbindDevices(delDevices, resetDevices);
                    }
                }
            });
        }
    }

    /**
     * Builds the grid card binder over deviceList. itemTyppe 1 shows the add-device card, 2 the
     * virtual-device card, and anything else a device card. A device card shows its image, name,
     * online or warranty state, firmware badge and power switch, and it wires the click and
     * long-press actions. Every bind rewrites listeners and visibility because recycled views keep
     * those from their previous item.
     */
    private void initDeviceAdapter() {
        deviceAdapter = new LoadMoreAdapter<DeviceListBean.ListBean>(R.layout.item_home_devices, deviceList) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder holder, DeviceListBean.ListBean item) {

                // Even adapter positions form the left column (16 dp outside, 6 dp inside) and odd
                // positions the right column, matching the 2-span grid set in initView. Example:
                // position 3 is on the right, with 6 dp left and 16 dp right.
                if (holder.getAdapterPosition() % 2 == 0) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.leftMargin = SizeUtils.dp2px(16.0F);
                    lp.rightMargin = SizeUtils.dp2px(6.0F);
                    lp.topMargin = SizeUtils.dp2px(5.0F);
                    lp.bottomMargin = SizeUtils.dp2px(5.0F);
                    holder.itemView.setLayoutParams(lp);
                } else {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    lp.leftMargin = SizeUtils.dp2px(6.0F);
                    lp.rightMargin = SizeUtils.dp2px(16.0F);
                    lp.topMargin = SizeUtils.dp2px(5.0F);
                    lp.bottomMargin = SizeUtils.dp2px(5.0F);
                    holder.itemView.setLayoutParams(lp);
                }


                // The default branch covers itemTyppe 0 and any value other than 1 and 2.
                switch (item.itemTyppe) {
                    default:
                        holder.itemView.findViewById(R.id.layout_card_device).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.layout_card_group).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_add).setVisibility(View.GONE);

                        TextView textView1 = holder.getView(R.id.tv_device_name);
                        TextView textView2 = holder.getView(R.id.tv_status);
                        TextView statusV = holder.getView(R.id.tv_status_sub);
                        ImageView switchDevice1 = holder.itemView.findViewById(R.id.switch_item_device);
                        ImageView nfcIndicator = holder.itemView.findViewById(R.id.iv_nfc_indicator);
                        ImageView ivCheck = holder.itemView.findViewById(R.id.iv_check);

                        // 显示编辑状态
                        if (isRefreshing) {
                            ivCheck.setVisibility(View.VISIBLE);
                            //选中的图标
                            if (item.isCheck) {
                                ivCheck.setImageResource(R.mipmap.ic_select);
                            } else { //未选中的图标
                                ivCheck.setImageResource(R.mipmap.ic_unselect);
                            }
                            // Recounts device entries and checked entries on every bind to update
                            // the host bar. The delete icon is enabled once anything is selected,
                            // and the select-all label turns to "全不选" when every device is
                            // checked. Example: 4 devices with 4 checked shows "已选中4个" and "全不选".
                            List<DeviceListBean.ListBean> data = getData();
                            int productSize = 0;
                            for (DeviceListBean.ListBean datum : data) {
                                if (datum.itemTyppe == 0) {
                                    productSize++;
                                }
                            }
                            int selectSize = 0;
                            for (DeviceListBean.ListBean datum : data) {
                                if (datum.isCheck) {
                                    selectSize++;
                                }
                            }
                            if (selectSize > 0) {
                                mainActivity.ivDelete.setImageResource(R.mipmap.ic_delete_enable);
                            } else {
                                mainActivity.ivDelete.setImageResource(R.mipmap.ic_delete_option);
                            }
                            mainActivity.tvSelectCount.setText("已选中" + selectSize + "个");
                            if (selectSize == productSize) {
                                mainActivity.ivCheck.setImageResource(R.mipmap.ic_select);
                                mainActivity.tvCheck.setText("全不选");
                            } else {
                                mainActivity.ivCheck.setImageResource(R.mipmap.ic_unselect);
                                mainActivity.tvCheck.setText("全选");
                            }
                        } else {
                            // Outside selection mode, isCheck is cleared as cards rebind, so the
                            // next selection starts empty.
                            ivCheck.setVisibility(View.GONE);
                            item.isCheck = false;
                        }


                        // With no picture URL, the image comes from the product type list by
                        // productKey.
                        if (TextUtils.isEmpty(item.picUrl)) {
                            VcooDeviceTypeList.setDeviceImageUrl(item.productKey, (ImageView) holder.getView(R.id.device_image));
                        } else {
                            ImageLoader.load(DevicePageFragmentV3.this.context, item.picUrl, (ImageView) holder.getView(R.id.device_image), true);
                        }

                        // 长按进入编辑状态
                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {

                                // Only the first long press enters selection mode. The pressed
                                // card starts checked, the host shows its delete bar, and a full
                                // redraw reveals the check icons on every card.
                                if (!isRefreshing) {
                                    item.isCheck = true;
                                    isRefreshing = true;
                                    mSwipe.setEnabled(true);
                                    mainActivity.enterDeleteMode();
                                    KeyboardUtils.hideSoftInput(getActivity());
                                    deviceAdapter.notifyDataSetChanged();
                                }
                                return false;
                            }
                        });

                        // netType "4" cards have no power switch or sub-status and show a lock
                        // icon. The fallback name is written back into item.nickname so JSON
                        // passed to detail pages carries a name.
                        if ("4".equals(item.netType)) {
                            // nfc设备
                            holder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                            if (TextUtils.isEmpty(item.nickname)) {
                                item.nickname = item.productNickName;
                            }
                            switchDevice1.setVisibility(View.GONE);
                            statusV.setVisibility(View.GONE);
                            nfcIndicator.setVisibility(View.VISIBLE);
                            nfcIndicator.setImageResource(R.mipmap.ic_lock);

                            textView1.setTextColor(DevicePageFragmentV3.this.context.getResources().getColor(R.color.black137));
                            // In selection mode a click toggles this card; otherwise it opens the
                            // info page for this kind of card.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    if (isRefreshing) {
                                        item.isCheck = !item.isCheck;
                                        notifyDataSetChanged();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                        readyGo(NfcNormalDeviceInfoActivity.class, bundle);
                                    }
                                }
                            });
                            ImageView view = (ImageView) holder.getView(R.id.tv_status_icon);
                            // inRepair 1 shows "在保" in green; any other value shows "非在保" in grey.
                            if (item.inRepair == 1) {
                                holder.setText(R.id.tv_status, "在保");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green39));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_zaibao_status));
                            } else {
                                holder.setText(R.id.tv_status, "非在保");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.gray92));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_outside_status));
                            }
                        } else {
                            textView1.setMaxEms(14);
                            // Made visible again on every bind, because the 8351BZ branch hides
                            // the switch while that product is off and views are recycled.
                            switchDevice1.setVisibility(View.VISIBLE);
                            statusV.setVisibility(View.VISIBLE);
                            VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);

                            holder.setText(R.id.tv_device_name, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                            if (TextUtils.isEmpty(item.nickname)) {
                                item.nickname = item.productNickName;
                            }
                            ImageView view = (ImageView) holder.getView(R.id.tv_status_icon);
                            // status 1 means online: green status and dark name; anything else
                            // greys both.
                            if (item.status == 1) {
                                // 在线
                                holder.setText(R.id.tv_status, "在线");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.green39));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_zaibao_status));
                                textView1.setTextColor(DevicePageFragmentV3.this.context.getResources().getColor(R.color.black137));
                            } else {
                                // 离线
                                holder.setText(R.id.tv_status, "离线");
                                ((TextView) holder.getView(R.id.tv_status)).setTextColor(getResources().getColor(R.color.gray92));
                                view.setBackground(getResources().getDrawable(R.drawable.ic_outside_status));
                                textView1.setTextColor(DevicePageFragmentV3.this.context.getResources().getColor(R.color.gray9F));
                            }

                            // netType "5" cards also show the lock icon, locked while online and
                            // unlocked while offline.
                            if ("5".equals(item.netType)) {
                                nfcIndicator.setVisibility(View.VISIBLE);
                                nfcIndicator.setImageResource(item.status == 1 ? R.mipmap.ic_lock : R.mipmap.ic_unlock);
                            } else {
                                nfcIndicator.setVisibility(View.GONE);
                            }

                            // The firmware badge follows devicesBean.status: "2" becomes a
                            // new-firmware badge, "3" and "5" an upgrading badge, "4" a failed
                            // badge, and "1" or any other value hides it.
                            if (item.devicesBean != null) {

                                // Marks the item as mcu firmware for otaAliPush; this line only
                                // ever sets it to true.
                                if ("mcu".equals(item.devicesBean.firmwareType)) {
                                    item.isMcu = true;
                                }

                                // 升级状态
                                int state = -1;
                                switch (item.devicesBean.status) {
                                    case "2":
                                        state = 0;
                                        break;
                                    case "3":
                                        state = 1;
                                        break;
                                    case "5":
                                        state = 2;
                                        break;
                                    case "4":
                                        state = 3;
                                        break;
                                    case "1":
                                        state = 4;
                                        break;
                                    default:
                                        break;
                                }

                                switch (state) {
                                    case 0:
                                        // 检查本地是否有记录
                                        OtaCheckUpdateParams otaCheckUpdateParamsSpecial = new OtaCheckUpdateParams();
                                        otaCheckUpdateParamsSpecial.devices = new ArrayList<>();
                                        // item.version is parsed inside the try block below, so an
                                        // unparsable version leaves bean.upgrade unset.
                                        OtaCheckUpdateParams.DevicesBean bean = new OtaCheckUpdateParams.DevicesBean();
                                        // When item.version is empty, bean.upgrade stays unset,
                                        // and the SpUtils lookup after this block is skipped.
                                        if (!TextUtils.isEmpty(item.version)) {
                                            try {
                                                DeviceListBean.ListBean.ItemsBean specialItem = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
                                                bean.deviceId = item.deviceId;
                                                bean.deviceName = item.deviceName;
                                                bean.productKey = item.productKey;
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                                                if (specialItem.upload.mcu != null) {
                                                    bean.sn = specialItem.upload.mcu.snX;
                                                    mcuBean.fwVer = specialItem.upload.mcu.fwVer;
                                                    mcuBean.hwVer = specialItem.upload.mcu.hwVer;
                                                }
                                                if (specialItem.upload.wifi != null) {
                                                    bean.deviceMac = specialItem.upload.wifi.mac;
                                                    wifiBean.hwVer = specialItem.upload.wifi.hwVer;
                                                    wifiBean.fwVer = specialItem.upload.wifi.fwVer;
                                                }
                                                upgradeBean.mcu = mcuBean;
                                                upgradeBean.wifi = wifiBean;

                                                bean.upgrade = upgradeBean;
                                                otaCheckUpdateParamsSpecial.devices.add(bean);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }


                                        if (bean.upgrade != null && SharedPreferencesUtils.contains("ota", bean.upgrade.mcu.fwVer + bean.deviceId)) {
                                            textView1.setMaxEms(14);
                                            statusV.setVisibility(View.GONE);
                                        } else if (bean.upgrade != null && SharedPreferencesUtils.contains("ota", bean.upgrade.wifi.fwVer + bean.deviceId)) {
                                            textView1.setMaxEms(14);
                                            statusV.setVisibility(View.GONE);
                                        } else {

                                            // With the badge shown, names longer than 11
                                            // characters are capped at 11 ems to leave room.
                                            if (textView1.getText().length() > 11) {
                                                textView1.setMaxEms(11);
                                            }
                                            statusV.setText("有新固件");
                                            statusV.setVisibility(View.VISIBLE);
                                            statusV.setBackground(getResources().getDrawable(R.drawable.background_deive_status_tx));
                                        }
                                        break;
                                    case 1:
                                    case 2:
                                        // 升级中
                                        statusV.setText("升级中");
                                        statusV.setVisibility(View.VISIBLE);
                                        statusV.setBackground(getResources().getDrawable(R.drawable.background_deive_status_jiandu));
                                        break;
                                    case 3:
                                        // 升级失败
                                        statusV.setText("升级失败");
                                        statusV.setVisibility(View.VISIBLE);
                                        statusV.setBackground(getResources().getDrawable(R.drawable.shape_ffffff_fef6f6_99));
                                        break;
                                    default:
                                        statusV.setVisibility(View.GONE);
                                        textView1.setMaxEms(14);
                                        break;
                                }
                            } else {
                                statusV.setVisibility(View.GONE);
                                textView1.setMaxEms(14);
                            }

                            // In internal, debug and test builds a long press on the image opens
                            // the data-point page, and a plain tap on the image is forwarded to
                            // the card click.
                            if (BaseActivity.isInternalMode(DevicePageFragmentV3.this.context) || APP.isDebugMode() || APP.isTestMode()) {
                                holder.itemView.findViewById(R.id.device_image).setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {

                                        if (!isRefreshing) {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                            readyGo(TslActivity.class, bundle);
                                        }
                                        return false;
                                    }
                                });

                                holder.itemView.findViewById(R.id.device_image).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        holder.itemView.performClick();
                                    }
                                });
                            }
                            // Outside selection mode a click is refused while devicesBean.status
                            // is "3", stops when the DeviceUtils warning check returns true for
                            // the online state, and goes to updateDeviceEntity when isForce is
                            // "1". Otherwise it opens the product info page with the entity and
                            // item JSON.
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                    if (isRefreshing) {
                                        item.isCheck = !item.isCheck;
                                        notifyDataSetChanged();
                                    } else {
                                        if (item.devicesBean != null
                                                && "3".equals(item.devicesBean.status)) {
                                            showShortToast("设备正在升级中\n请稍后");
                                            return;
                                        }
                                        if (DeviceUtils.isEnableWaningDialogForVcooV3(DevicePageFragmentV3.this.context, item.status == 1)) {
                                            return;
                                        }
                                        if (item.devicesBean != null && "1".equals(item.devicesBean.isForce)) {
                                            DevicePageFragmentV3.updateDeviceEntity(DevicePageFragmentV3.this, item, productEntity);
                                            return;
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                        LogUtil.d(GsonUtils.toJson(item));
                                        readyGo(productEntity.getInfoClass(), bundle);
                                    }
                                }
                            });
                            // The switch works only when data points exist and the device is
                            // online, and stays disabled in selection mode. Each product branch
                            // below reads power state through its own entity, sends that product's
                            // command map, and sets focusDataPoints so onDataPointChange redraws
                            // this card only for those pushed keys.
                            if (item.propertyStatus != null) {
                                if (item.status == 1) {
                                    if (isRefreshing) {
                                        switchDevice1.setEnabled(false);
                                    } else {
                                        switchDevice1.setEnabled(true);
                                    }
                                    if ("169c56b63ecb07d1169c56b63ecb7601".equals(item.productKey)
                                            || "1607d2b87dac1f411607d2b87dac9001".equals(item.productKey)) {

                                        DevicePointsGH8iEntity entity = new DevicePointsGH8iEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // The power flag inside data point index 16 is
                                                // flipped with DataPointBits.encode, and the encoded
                                                // value is sent as function_switch.
                                                map.put("function_switch", String.valueOf(DataPointBits.encode(entity.getDataPointForIndex(16), !entity.isPower(), 1).getValue()));
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("function_switch");
                                    } else if ("1607d2b86b451f411607d2b86b45ce01".equals(item.productKey)) {
                                        DevicePointsC3BEntity entity = new DevicePointsC3BEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // Same pattern on data point index 41, sent as
                                                // Device_control; the LE1B and H1B branches below
                                                // build it the same way.
                                                map.put("Device_control", "" + DataPointBits.encode(entity.getDataPointForIndex(41), !entity.isPower(), 256).getValue());
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");
                                    } else if ("1607d2ba382d1f411607d2ba382d9c01".equals(item.productKey)) {
                                        DevicePointsLE1BEntity entity = new DevicePointsLE1BEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("Device_control", "" + DataPointBits.encode(entity.getDataPointForIndex(41), !entity.isPower(), 256).getValue());
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");

                                    } else if ("1607d2bac9ae1f411607d2bac9ae2a01".equals(item.productKey)
                                            || "1607d2bbd16e1f411607d2bbd16eea01".equals(item.productKey)) {
                                        DevicePointsH1bEntity entity = new DevicePointsH1bEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("Device_control", "" + DataPointBits.encode(entity.getDataPointForIndex(41), !entity.isPower(), 256).getValue());
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");
                                    } else if ("1607d2b688d41f411607d2b688d47a01".equals(item.productKey)) {
                                        DevicePointsDishWashEntity entity = new DevicePointsDishWashEntity();
                                        entity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (entity.isPower()) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }

                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // control_cmd is built by setting one bit in a zero
                                                // byte, bit 1 while on and bit 0 while off; redraws
                                                // follow dev_statu rather than the command key.
                                                map.put("control_cmd", "" + ByteUtil.setBit((byte) 0, entity.isPower() ? 1 : 0, true));
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("dev_statu");
                                    } else if (Const.Vatti.ProductKeys.A6_V2_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A6_V2_2.equals(item.productKey)) {
                                        DevicePointsDishWashA6EntityV2 entity = new DevicePointsDishWashA6EntityV2();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                // Turning off sends dev_statu 1 and powerStat 0,
                                                // plus func_step 1 when no step is running; turning
                                                // on sends dev_statu 2 and powerStat 1. The A7
                                                // branch builds the same maps.
                                                if (entity.isPower) {
                                                    map.put("dev_statu", "1");
                                                    map.put("powerStat", "0");
                                                    if (entity.mRunningStep == 0) {
                                                        // 未运行的默认值
                                                        map.put("func_step", "1");
                                                    }
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("dev_statu", "2");
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.YA03_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.YA03_2.equals(item.productKey)) {
                                        DevicePointsYa03Entity entity = new DevicePointsYa03Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // LinkedHashMap keeps keys in insertion order in the
                                                // JSON. A runStat of "2" sends only powerStat 1.
                                                // Otherwise devMode 1 is sent with the opposite
                                                // powerStat, and runStat 0 is added when runStat was
                                                // "1". The YA05 branch below follows the same rules.
                                                Map<String, Object> map = new LinkedHashMap<>();
                                                if ("2".equals(entity.runStat)) {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, BLJSON.toJSONString(map), "powerSwitch-ya03");
                                                } else {
                                                    map.put("devMode", "1");
                                                    if (entity.isPower) {
                                                        map.put("powerStat", "0");
                                                    } else {
                                                        map.put("powerStat", "1");
                                                    }
                                                    if ("1".equals(entity.runStat)) {
                                                        map.put("runStat", "0");
                                                    }
                                                    sendDeviceControl(item, BLJSON.toJSONString(map), "powerSwitch-ya03");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                        item.focusDataPoints.add("devMode");
                                        item.focusDataPoints.add("runStat");
                                    } else if (Const.Vatti.ProductKeys.COOK_8351BZ.equals(item.productKey)) {
                                        DevicePoints8351bzEntity entity = new DevicePoints8351bzEntity();
                                        entity.setData(item.propertyStatus);
                                        // While on, the switch sends lBStat, rBStat and pwStat all
                                        // 0; while off, the switch is hidden, so it can only turn
                                        // this product off.
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                            switchDevice1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("lBStat", "0");
                                                    map.put("rBStat", "0");
                                                    map.put("pwStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            });
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                            // 关机状态下不显示开关
                                            switchDevice1.setVisibility(View.GONE);
                                        }
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("lBStat");
                                        item.focusDataPoints.add("rBStat");
                                        item.focusDataPoints.add("pwStat");
                                    } else if (Const.Vatti.ProductKeys.HOOD_J659AH.equals(item.productKey)) {
                                        DevicePointsJ659AHEntity entity = new DevicePointsJ659AHEntity();
                                        entity.setData(item.propertyStatus);

                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The state is read at click time. Turning off also
                                                // zeroes devStat and wGear and turns the light off;
                                                // turning on sends powerStat and devStat 1 with
                                                // wGear 0. The J6018H and hood-series branches send
                                                // the same maps.
                                                boolean isPower = entity.isPower;
                                                Map<String, Object> map = new HashMap<>();
                                                if (isPower) {
                                                    map.put("powerStat", "0");
                                                    map.put("devStat", "0");
                                                    map.put("wGear", "0");
                                                    // 默认关灯
                                                    map.put("lightStat", "0");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devStat", "1");
                                                    map.put("wGear", "0");
                                                }
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerSwitch");

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.G01H_1.equals(item.productKey) || Const.Vatti.ProductKeys.G01H_2.equals(item.productKey) || Const.Vatti.ProductKeys.G01H_3.equals(item.productKey)) {
                                        DevicePointsG01HEntity entity = new DevicePointsG01HEntity();
                                        entity.setData(item.propertyStatus);
                                        // Every click also zeroes the listed run states. Only
                                        // powerStat "0" or "1" sends a command; any other value
                                        // makes the click do nothing.
                                        if ("1".equals(entity.powerStat)) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("sStat", "0");
                                                map.put("devStat", "0");
                                                map.put("remainWashTime", "0");
                                                map.put("wGear", "0");
                                                map.put("lightStat", "0");
                                                map.put("hotWash", "0");
                                                map.put("sTime", "0");
                                                map.put("sRemainTime", "0");
                                                map.put("delayClose", "0");
                                                if ("0".equals(entity.powerStat)) {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "setPowerStat");
                                                } else if ("1".equals(entity.powerStat)) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "setPowerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.FOOD_JSST01.equals(item.productKey)) {
                                        DevicePointsFoodJSST01Entity entity = new DevicePointsFoodJSST01Entity();
                                        // This branch fills the entity from item.propertyStatus,
                                        // so the switch follows the device's reported values.
                                        entity.setData(item.propertyStatus, false);
                                        if ("1".equals(entity.powerStat)) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Values "1" to "4" count as on for the click and
                                                // send 0, and anything else sends 1, while the image
                                                // shows on only for "1".
                                                if ("1".equals(entity.powerStat) || "2".equals(entity.powerStat)
                                                        || "3".equals(entity.powerStat) || "4".equals(entity.powerStat)) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.WHA_KR001.equals(item.productKey)) {
                                        DevicePointsWaterHeaterAirKR001Entity entity = new DevicePointsWaterHeaterAirKR001Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.ZH7I_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_3.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_4.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.ZH7I_5.equals(item.productKey)) {
                                        DevicePointsZH7iEntity entity = new DevicePointsZH7iEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    // 关机时同时关闭即热
                                                    if (entity.isImmediatelyHot) {
                                                        // Turning off also clears the instant-heat flag
                                                        // within func_switch when it is set, so both go off
                                                        // in one command.
                                                        map.put("func_switch", DataPointBits.encodeString(VcooPointCodeZH7i.getData(entity.dataPointList, "func_switch"), !entity.isImmediatelyHot, 8));
                                                    }
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.EWH_60Y9.equals(item.productKey)) {
                                        DevicePointsEletricWaterHeater60Y9Entity entity = new DevicePointsEletricWaterHeater60Y9Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.HOOD_J6018H.equals(item.productKey)) {
                                        DevicePointsJ6018HEntity entity = new DevicePointsJ6018HEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = entity.isPower;
                                                Map<String, Object> map = new HashMap<>();
                                                if (isPower) {
                                                    map.put("powerStat", "0");
                                                    map.put("devStat", "0");
                                                    map.put("wGear", "0");
                                                    // 默认关灯
                                                    map.put("lightStat", "0");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devStat", "1");
                                                    map.put("wGear", "0");
                                                }
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerSwitch");

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.YA05_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.YA05_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.YA05_3.equals(item.productKey)) {
                                        DevicePointsYa05Entity entity = new DevicePointsYa05Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new LinkedHashMap<>();
                                                if ("2".equals(entity.runStat)) {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, JSON.toJSONString(map), "powerSwitch-ya03");
                                                } else {
                                                    map.put("devMode", "1");
                                                    if (entity.isPower) {
                                                        map.put("powerStat", "0");
                                                    } else {
                                                        map.put("powerStat", "1");
                                                    }
                                                    if ("1".equals(entity.runStat)) {
                                                        map.put("runStat", "0");
                                                    }
                                                    sendDeviceControl(item, JSON.toJSONString(map), "powerSwitch-ya05");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.COOK_BF8601BZ.equals(item.productKey)) {
                                        DevicePointsBF8601BZEntity entity = new DevicePointsBF8601BZEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.A7_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A7_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A7_3.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.A7_4.equals(item.productKey)) {
                                        DevicePointsDishWashA7Entity entity = new DevicePointsDishWashA7Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("dev_statu", "1");
                                                    map.put("powerStat", "0");
                                                    if (entity.mRunningStep == 0) {
                                                        // 未运行的默认值
                                                        map.put("func_step", "1");
                                                    }
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("dev_statu", "2");
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.EWH_DDE60.equals(item.productKey)) {
                                        DevicePointsEletricWaterHeaterDDE60Entity entity = new DevicePointsEletricWaterHeaterDDE60Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.H1B_NEW_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.H1B_NEW_2.equals(item.productKey)) {
                                        DevicePointsH1BNewEntity entity = new DevicePointsH1BNewEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.PM08_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.PM08_2.equals(item.productKey)) {

                                        DevicePointsPM08Entity entity = new DevicePointsPM08Entity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    // devMode 1 is sent in both directions together with
                                                    // the new powerStat.
                                                    map.put("devMode", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devMode", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }
                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.BC1I.equals(item.productKey)) {
                                        DevicePointsBC1iEntity entity = new DevicePointsBC1iEntity();
                                        // This entity's setData also takes the productKey.
                                        entity.setData(item.propertyStatus, item.productKey);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> map = new HashMap<>();
                                                if (entity.isPower) {
                                                    map.put("powerStat", "0");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                }

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else if (Const.Vatti.ProductKeys.HOOD_SERIES_1.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_2.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_3.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_4.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_5.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_6.equals(item.productKey)
                                            || Const.Vatti.ProductKeys.HOOD_SERIES_7.equals(item.productKey)) {
                                        // These product keys reuse the J6018H entity and its power
                                        // commands.
                                        DevicePointsJ6018HEntity entity = new DevicePointsJ6018HEntity();
                                        entity.setData(item.propertyStatus);
                                        if (entity.isPower) {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                        } else {
                                            switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                        }
                                        switchDevice1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = entity.isPower;
                                                Map<String, Object> map = new HashMap<>();
                                                if (isPower) {
                                                    map.put("powerStat", "0");
                                                    map.put("devStat", "0");
                                                    map.put("wGear", "0");
                                                    // 默认关灯
                                                    map.put("lightStat", "0");
                                                } else {
                                                    map.put("powerStat", "1");
                                                    map.put("devStat", "1");
                                                    map.put("wGear", "0");
                                                }
                                                sendDeviceControl(item, GsonUtils.toJson(map), "powerSwitch");

                                            }
                                        });
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                    } else {
                                        // Fallback for other products. With no powerStat, the card
                                        // shows a know-more icon, drops the click listener and
                                        // clears focusDataPoints so pushes never redraw it.
                                        // Otherwise "1" means on, and a click sends the opposite
                                        // of the state the card had when it was bound.
                                        String powerStat = BaseVcooPointCode.getData(item.propertyStatus, "powerStat");
                                        if (TextUtils.isEmpty(powerStat)) {
                                            switchDevice1.setImageResource(R.mipmap.ic_device_knowmore);
                                            switchDevice1.setOnClickListener(null);
                                            item.focusDataPoints.clear();
                                        } else {
                                            boolean isPower = powerStat.equals("1");
                                            if (isPower) {
                                                switchDevice1.setImageResource(R.mipmap.ic_switch_on);
                                            } else {
                                                switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                            }
                                            switchDevice1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Map<String, Object> map = new HashMap<>();
                                                    if (isPower) {
                                                        map.put("powerStat", "0");
                                                        sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                    } else {
                                                        map.put("powerStat", "1");
                                                        sendDeviceControl(item, GsonUtils.toJson(map), "powerStat");
                                                    }

                                                }
                                            });
                                            item.focusDataPoints.clear();
                                            item.focusDataPoints.add("powerStat");
                                        }

                                    }
                                } else {
                                    // An offline device shows a disabled switch in the off image
                                    // whatever its data points say.
                                    switchDevice1.setEnabled(false);
                                    switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                                }
                            } else {
                                switchDevice1.setEnabled(false);
                                switchDevice1.setImageResource(R.mipmap.ic_switch_off);
                            }
                        }
                        break;
                    case 1:
                        holder.itemView.findViewById(R.id.layout_card_device).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_group).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.layout_card_add).setVisibility(View.GONE);


                        // Outside selection mode the add card opens the device-type picker with
                        // the deviceList flag set.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (!isRefreshing) {

                                    String deviceListJson = GsonUtils.toJson(deviceAdapter.getData());

                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("deviceList", true);
                                    readyGo(SelectDeviceTypeActivityV2.class, bundle);
                                }
                            }
                        });

                        // In debug and test builds a long press opens the first-version type
                        // picker instead.
                        if (APP.isDebugMode() || APP.isTestMode()) {
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!isRefreshing) {
                                        readyGo(SelectDeviceTypeActivity.class);
                                    }
                                    return true;
                                }
                            });
                        }

                        break;
                    case 2:
                        holder.itemView.findViewById(R.id.layout_card_device).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_group).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.layout_card_add).setVisibility(View.VISIBLE);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (!isRefreshing) {
                                    // Opens the virtual-device picker with request code 1, passing
                                    // Key_IsVirtual.
                                    openActivityForResult(SelectVirtualDeviceTypeActivity.class, "Key_IsVirtual", true, 1);
                                }
                            }
                        });

                        // In debug, test and preview builds a long press opens the virtual picker
                        // with isShowAll set.
                        if (APP.isDebugMode() || APP.isTestMode() || APP.isPreviewMode()) {
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!isRefreshing) {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("Key_IsVirtual", true);
                                        bundle.putBoolean("isShowAll", true);
                                        readyGo(SelectVirtualDeviceTypeActivity.class, bundle);
                                    }
                                    return true;
                                }
                            });
                        }
                        break;
                }

            }
        };


    }

    static ArrayList getOtaResultDevices(DevicePageFragmentV3 fragment) {
        return fragment.otaResultDevices;
    }

    static ArrayList getOtaDevices(DevicePageFragmentV3 fragment) {
        return fragment.otaDevices;
    }

    static OtaPopUpWin getOtaPopUpWin(DevicePageFragmentV3 fragment) {
        return fragment.otaPopUpWin;
    }

    static CountDownTimer getCountDownTimer2(DevicePageFragmentV3 fragment) {
        return fragment.countDownTimer2;
    }

    /**
     * Replaces the list that publishCategoriesIfComplete later serializes.
     */
    static void setProductCategories(DevicePageFragmentV3 fragment, List categories) {
        fragment.productCategories = categories;
    }

    static void setPageIndex(DevicePageFragmentV3 fragment, int value) {
        fragment.pageIndex = value;
    }

    static void setBannerIndex(DevicePageFragmentV3 fragment, int value) {
        fragment.bannerIndex = value;
    }

    static void setEditState(DevicePageFragmentV3 fragment, boolean value) {
        fragment.editState = value;
    }

    static void setSnVerified(DevicePageFragmentV3 fragment, boolean value) {
        fragment.isSnVerified = value;
    }

    static void setProgressRunning(DevicePageFragmentV3 fragment, boolean value) {
        fragment.isProgressRunning = value;
    }

    /**
     * Replaces the control quiet-window timer; sendDeviceControl creates its own only while this
     * field is null.
     */
    static void setCountDownTimer(DevicePageFragmentV3 fragment, CountDownTimer timer) {
        fragment.countDownTimer = timer;
    }

    static void setNormalMsgDialog(DevicePageFragmentV3 fragment, NormalMsgDialog dialog) {
        fragment.msgDialog = dialog;
    }

    static void setOtaResultDevices(DevicePageFragmentV3 fragment, ArrayList devices) {
        fragment.otaResultDevices = devices;
    }

    static void setCurrentUpgradeIndex(DevicePageFragmentV3 fragment, int value) {
        fragment.currentUpgradeIndex = value;
    }

    // Appends the extra list entries of item types 1 and 2 after the devices
    private void appendExtraItems(boolean addFirstExtraItem, boolean addSecondExtraItem) {
        if (addFirstExtraItem) {
            DeviceListBean.ListBean bean = new DeviceListBean.ListBean();
            bean.itemTyppe = 1;
            deviceList.add(deviceList.size(), bean);
        }
        if (addSecondExtraItem) {
            DeviceListBean.ListBean bean = new DeviceListBean.ListBean();
            bean.itemTyppe = 2;
            deviceList.add(deviceList.size(), bean);
        }
    }

    /**
     * 显示OTA升级弹窗（二次确认）
     */
    private void showUpgradeConfirmPopup(DeviceListBean.ListBean deviceItem) {
        currentUpgradeIndex = 0;
        PopUpHoodMessageGreen popup = new PopUpHoodMessageGreen(activity);
        popup.setPopupGravity(Gravity.CENTER);
        popup.tvTitle.setVisibility(View.GONE);
        popup.tvConfirm.setText("立即升级");
        popup.tvCancel.setVisibility(View.VISIBLE);
        popup.tvCancel.setText("取消");
        popup.tvContent.setText("检测到最新的固件，升级过程将持续三分钟，请耐心等待...");

        popup.tvConfirm.setOnClickListener(view -> showOtaUpdatePopup(popup, deviceItem, view));
        popup.tvCancel.setOnClickListener(view1 -> {
            popup.dismiss();
        });

        popup.showPopupWindow();
    }

    /**
     * Debug dialog sized to 80 percent of the screen, for example 864 x 1872 px on a 1080 x 2340
     * screen. The first open builds two list adapters over the message lists and wires the clear
     * buttons; opening it again while it is shown only hands the current lists to the adapters.
     */
    private void showUpdateListDialog() {
        if (!baseDialog.isShowing()) {
            baseDialog.show();
            baseDialog.setSize((int) (ScreenUtils.getScreenWidth() * 0.8), (int) (ScreenUtils.getScreenHeight() * 0.8));
            bannerRecycler = baseDialog.findViewById(R.id.recyclerViewBanner);
            categoryRecyclerView = baseDialog.findViewById(R.id.recyclerViewCategory);
            otaUpdateAdapter = new BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder>(R.layout.item_ecategory_tab, otaUpdateMessages) {
                @Override
                protected void convert(BaseViewHolder helper, AliPushOtaUpdateMessage item) {
                    // Each listed push must carry a wifi upgrading part, since its status is read
                    // directly.
                    String upgradeStatus = item.items.upgrading.wifi.upgradeStatus;
                    helper.setText(R.id.tvCategoryName, TimeUtils.millis2String(item.timeLong) + ":" + "upgradeStatus:" + upgradeStatus);
                }
            };

            otherUpdateAdapter = new BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder>(R.layout.item_ecategory_tab, otherUpdateMessages) {
                @Override
                protected void convert(BaseViewHolder helper, AliPushOtaOtherUpdateMessage item) {
                    String upgradeStatus = item.items.status;
                    helper.setText(R.id.tvCategoryName, TimeUtils.millis2String(item.timeLong) + ":" + "status:" + upgradeStatus);
                }
            };

            baseDialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Empties the stored push log as well as the view, so later pushes start a
                    // fresh list.
                    otaUpdateMessages.clear();
                    if (otaUpdateAdapter != null){
                        otaUpdateAdapter.notifyDataSetChanged();
                    }
                }
            });

            baseDialog.findViewById(R.id.tv_clear_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    otaOtherMessages.clear();
                    if (otaOtherUpdateAdapter != null){
                        otaOtherUpdateAdapter.notifyDataSetChanged();
                    }
                }
            });

            bannerRecycler.setLayoutManager(new LinearLayoutManager(activity));
            bannerRecycler.setAdapter(otaUpdateAdapter);
            categoryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            categoryRecyclerView.setAdapter(otherUpdateAdapter);
        }else{
            otaUpdateAdapter.setNewData(otaUpdateMessages);
            otherUpdateAdapter.setNewData(otherUpdateMessages);
        }
    }

    /**
     * Steps the bar by one unit every 100 ms from curProgressValue up to stopProgressValue,
     * showing progress divided by 10 as a percentage. Example: the download stage runs 250 to 499,
     * about 25 seconds, from 25% to 49%. Only one runnable is active at a time.
     */
    private void startProgressAnimation(OtaCheckUpdateBean.DevicesBean devicesBean) {
        if (otaPopUpWin.progressBar != null && runnableTask != null) {
            otaPopUpWin.progressBar.removeCallbacks(runnableTask);
        }

        runnableTask = new Runnable() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                // While isLoadingMore is true a step is skipped and not reposted, so the bar
                // pauses until the next stage posts a new runnable.
                if (isLoadingMore) {
                    return;
                }

                isProgressRunning = true;
                devicesBean.curProgressValue++;

                // progress runs from 0 to 1000, shown as a percentage
                otaPopUpWin.progressBar.setProgress(devicesBean.curProgressValue);
                otaPopUpWin.tvProgress.setText(otaPopUpWin.progressBar.getProgress() / 10 + "%");

                // Reposts only while below the stop value; on reaching it at 1000, the run is
                // complete and the watchdog is cancelled.
                if (otaPopUpWin.progressBar.getProgress() != devicesBean.stopProgressValue) {
                    if (devicesBean.curProgressValue < devicesBean.stopProgressValue) {
                        otaPopUpWin.progressBar.postDelayed(this, 100);
                    }

                } else {
                    if (otaPopUpWin.progressBar.getProgress() == 1000) {
                        isProgressRunning = false;
                        countDownTimer2.cancel();
                    }
                }
            }
        };
        if (otaPopUpWin != null) {
            if (otaPopUpWin.progressBar != null) {
                // The first step is posted at once; later steps come from the runnable reposting
                // itself.
                otaPopUpWin.progressBar.post(runnableTask);
            }
        }
    }

    /**
     * Checks the serial number in APP.deviceParams, which must contain "sn". A reply with a
     * productId rewrites the parameters to version "01" with that pid, and sets isLoadingMore from
     * whether the list holds any device entries.
     */
    private void checkDeviceSn() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("sn", APP.deviceParams.get("sn").trim());
        map.put("accessToken", APP.getAccessToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        deviceApi.checkSn(map).doOnSubscribe(dialogLoad).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<SnCheckBean>>(activity, dialogLoad) {
            @Override
            public void onNext(RespMsg<SnCheckBean> respMsg) {
                try {
                    super.onNext(respMsg);
                    if (respMsg.code == 200) {
                        SnCheckBean data = respMsg.data;
                        if (data != null && !TextUtils.isEmpty(data.productId)) {
                            APP.deviceParams.put("ver", "01");
                            APP.deviceParams.put("pid", respMsg.data.productId);
                            // count the real device entries in the list
                            Iterator<DeviceListBean.ListBean> iterator = deviceAdapter.getData().iterator();
                            int deviceCount = 0;
                            while (iterator.hasNext()) {
                                if (iterator.next().itemTyppe == 0) {
                                    deviceCount++;
                                }
                            }
                            if (deviceAdapter != null && deviceCount > 0) {
                                isLoadingMore = false;
                            } else {
                                isLoadingMore = true;
                            }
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

    /**
     * Runs on every resume; success only logs, and a failure shows a toast only in debug builds.
     */
    private void unsubscribeAllDevices() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getAccessToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        deviceApi.unsubscribeAll(map).doOnSubscribe(dialogLoad).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(activity, dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> respMsg) {
                try {
                    super.onNext(respMsg);
                    if (respMsg.code == 200) {
                        Log.e(tag, "取消所有设备订阅");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (APP.isDebug()) {
                        showShortToast("subscribeDeviceProperty:" + e.toString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Marks the request as confirmed and sends it. otaDevices becomes a one-entry list holding the
     * item's firmware bean. A reply with code 2000 copies the returned upgradeStatus into that
     * bean and renders the stage through updateOtaProgress; any other code shows the server
     * message.
     */
    private void startDeviceUpgrade(DeviceListBean.ListBean deviceItem) {
        try {
            // An empty or missing otaCheckParams device list is caught and only logged. In that case
            // currentDevice keeps its previous value, which may be null, when confirmUpgrade is
            // sent.
            currentDevice = otaCheckParams.devices.get(0);
            currentDevice.confirmStatus = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        otaDevices = new ArrayList<>();
        otaDevices.add(deviceItem.devicesBean);
        otaApi.confirmUpgrade(currentDevice).doOnSubscribe(dialogLoad).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<OtaUpdateBean>>(activity, dialogLoad) {
            @Override
            public void onNext(RespMsg<OtaUpdateBean> respMsg) {
                if (respMsg.code == 2000) {
                    try {
                        if (deviceItem.isMcu) {
                            otaDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                        } else {
                            otaDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                        }
                        updateOtaProgress(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    showShortToast(respMsg.message);
                }
            }
        });

    }

    /**
     * Collects the checked device entries, and does nothing when none are checked. After
     * confirmation, it hands the current device list and the selection to filterDeviceList; a
     * non-empty result goes to applyDeviceLists, and an empty one to applyDeviceIds. The spe_stat
     * counter is reset first so a new deletion counts from zero.
     */
    private void showDeleteConfirmDialog() {
        bannerVisibleCount = 0;
        ArrayList<DeviceListBean.ListBean> devices = new ArrayList<>();
        ArrayList<String> deviceIds = new ArrayList<>();
        for (DeviceListBean.ListBean item : deviceAdapter.getData()) {
            if (item.isCheck) {
                if ( item.itemTyppe == 0) {
                    deviceIds.add(item.deviceId);
                    devices.add(item);
                }
            }
        }
        if (deviceIds.size()==0){
            return;
        }

        NormalMsgDialog dialog = new NormalMsgDialog(activity);
        dialog.tvTitle.setText("温馨提示");
        dialog.tvContent.setText("确定要删除设备吗？");
        dialog.tvLeft.setText("取消");
        dialog.tvRight.setText("确定");
        dialog.showPopupWindow();
        dialog.tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            ArrayList<DeviceListBean.ListBean> deviceIds12 = DevicePageFragmentV3.filterDeviceList(this, getDeviceItems(), devices);
            if (deviceIds12.size()>=1){
                DevicePageFragmentV3.applyDeviceLists(this, deviceIds12, deviceIds, devices);
            }else {
                DevicePageFragmentV3.applyDeviceIds(this, deviceIds, devices);
            }
        });
    }

    /**
     * The request is built from UnBindDeviceInfo and converted through JSON into a SortedMap, so
     * keys are signed in sorted order; the sign is added afterwards. A reply of code 200 with data
     * true removes the deleted items by equals, resets the host bar when nothing is left, and
     * leaves selection mode.
     */
    private void unbindDevices(ArrayList<String> deviceIdList, ArrayList<DeviceListBean.ListBean> devices) {
        UnBindDeviceInfo info = new UnBindDeviceInfo();
        info.accessKeyId = Const.ACCESS_KEY_ID;
        info.accessToken = APP.getAccessToken();
        info.timestamp = SysUtils.getTime();
        info.deviceIds = deviceIdList;

        SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(info), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceApi.unbindDevices(map).doOnSubscribe(dialogLoad).m(AndroidSchedulers.mainThread()).e(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Boolean>>(activity, dialogLoad) {

            @Override
            public void onNext(RespMsg<Boolean> respMsg) {
                try {
                    super.onNext(respMsg);
                    if (respMsg.code == 200 && respMsg.data) {

                        List<DeviceListBean.ListBean> listDate = deviceAdapter.getData();
                        listDate.removeAll(devices);
                        deviceAdapter.setNewInstance(listDate);


                        if (deviceAdapter.getData().size() == 0) {
                            mainActivity.tvSelectCount.setText("已选中0个");
                            mainActivity.ivDelete.setImageResource(R.mipmap.xifan_icon_cjrw_scz_hs);
                        }
                        // Reuses the finish button's handler so leaving selection mode always runs
                        // the same steps.
                        mainActivity.tvFinish.performClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * These static forwarders let code holding a fragment reference reach private fields and
     * methods.
     */
    static void accessSetRetryCount(DevicePageFragmentV3 fragment, int count) {
        fragment.retryCount = count;
    }

    static void accessPublishCategoriesIfComplete(DevicePageFragmentV3 fragment) {
        fragment.publishCategoriesIfComplete();
    }

    static ArrayList accessBuildDeviceList(DevicePageFragmentV3 fragment, List list, ArrayList list1) {
        return fragment.buildDeviceList(list, list1);
    }

    static void accessSyncDeviceList(DevicePageFragmentV3 fragment, boolean flag) {
        fragment.syncDeviceList(flag);
    }

    static void accessOpenDevicePage(DevicePageFragmentV3 fragment, DeviceListBean.ListBean bean, VcooDeviceTypeList.ProductEntity entity) {
        fragment.openDevicePage(bean, entity);
    }

    static void accessSelectCategory(DevicePageFragmentV3 fragment, ProductCategory category, boolean flag) {
        fragment.selectCategory(category, flag);
    }

    static void accessUpdateEmptyState(DevicePageFragmentV3 fragment, boolean flag) {
        fragment.updateEmptyState(flag);
    }

    static void accessHandleDeviceList(DevicePageFragmentV3 fragment, DeviceListBean bean) {
        fragment.handleDeviceList(bean);
    }

    static void accessOnDevicesLoaded(DevicePageFragmentV3 fragment) {
        fragment.onDevicesLoaded();
    }

    static void accessQueryDeviceStatus(DevicePageFragmentV3 fragment, ArrayList list, ArrayList list1, ArrayList list2) {
        fragment.queryDeviceStatus(list, list1, list2);
    }

    static void accessUpdateViewState(DevicePageFragmentV3 fragment, boolean flag1, boolean flag2) {
        fragment.updateViewState(flag1, flag2);
    }

    static void accessInitOtaDialog(DevicePageFragmentV3 fragment) {
        fragment.initOtaDialog();
    }

    static void accessStopRefresh(DevicePageFragmentV3 fragment) {
        fragment.stopRefresh();
    }

    static void accessQueryDevicePoints(DevicePageFragmentV3 fragment, ArrayList list, ArrayList list1) {
        fragment.queryDevicePoints(list, list1);
    }

    static void accessCheckDeviceOta(DevicePageFragmentV3 fragment, DeviceListBean.ListBean bean) {
        fragment.checkDeviceOta(bean);
    }

    /**
     * Writes the category JSON into APP once the category count equals bannerIndex, for example 5
     * categories with bannerIndex 5; openBindProductPage reads this cache.
     */
    private void publishCategoriesIfComplete() {
        if (productCategories.size() == bannerIndex) {
            APP.saveProductCategories(GsonUtils.toJson(productCategories));
        }
    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    //返回设备
    public ArrayList<DeviceListBean.ListBean> getDeviceItems() {
        ArrayList<DeviceListBean.ListBean> deviceItems = new ArrayList<>();
        for (DeviceListBean.ListBean item : deviceAdapter.getData()) {
            if (item.itemTyppe == 0) {
                deviceItems.add(item);
            }
        }
        return deviceItems;
    }

    /**
     * Sends a command and shows it on the card at once. "{}" is ignored. A deep copy of
     * propertyStatus is kept; each command value is written into the live data and the card
     * redraws. On success a 3-second window starts, during which pushed changes are not drawn; on
     * a failed reply or error the copy is restored and the card redraws. controlPending is set
     * before the deviceId check.
     */
    public void sendDeviceControl(DeviceListBean.ListBean device, String messageContent, String location) {
        if (messageContent.equals("{}")) {
            return;
        }
        controlPending = true;
        Log.e(tag, activity.getClass().getSimpleName() + " sendData messageContent:" + messageContent);

        if (APP.isDebug() || APP.isTestMode()) {
            ToastUtils.x("" + messageContent);
        }
        if (TextUtils.isEmpty(device.deviceId) || "0".equals(device.deviceId)) {
            return; // 设备 ID 为空，放弃操作
        }

        ArrayList<VcooDeviceDataPoint> deepCopy;
        ArrayList<VcooDeviceDataPoint> pointCodes = new ArrayList<>();
        // With no data points, the snapshot is an empty list, so a rollback leaves the device with
        // an empty list rather than null.
        if (device.propertyStatus != null) {
            // 对 propertyStatus 列表进行深拷贝
            deepCopy = GsonUtils.fromJson(GsonUtils.toJson(device.propertyStatus), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
            }.getType());
            pointCodes.addAll(device.propertyStatus);
        } else {
            // 如果原始列表为 null，创建一个新的空列表
            deepCopy = new ArrayList<>();
        }
        /**
         * 发送控制消息后先临时更新UI，3s内收到的推送不刷新UI
         */
        try {
            // Numbers that parse with a trailing ".0" are rounded back to integer text, for
            // example 3.0 becomes "3". A parse failure skips the optimistic update, but the
            // command is still sent.
            Map<String, Object> map = JSON.parseObject(messageContent, HashMap.class);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String dataPoint = entry.getKey();
                String msectionValue = "" + entry.getValue();
                if (("" + msectionValue).endsWith(".0")) {
                    msectionValue = Math.round(Double.parseDouble("" + msectionValue)) + "";
                    BaseVcooPointCode.changeDataPoint(device.propertyStatus, dataPoint, msectionValue, "tempUpdateUi临时更新UI", SysUtils.getTime(), true);
                } else {
                    BaseVcooPointCode.changeDataPoint(device.propertyStatus, dataPoint, "" + msectionValue, "tempUpdateUi临时更新UI", SysUtils.getTime(), true);
                }
            }
            deviceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("deviceId", ("" + (TextUtils.isEmpty(device.deviceId) ? "0" : device.deviceId)));
        params.put("messageContent", messageContent);
        params.put("timeout", "5000");
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The sign is computed after all fields are in, and the raw messageContent is part of its
        // input.
        params.put("sign", SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET));
        Log.e("BaseActivity:", "sendData deviceId:" + params.get("deviceId") + " messageContent:" + messageContent);
        Log.e("BaseActivity:", "location:" + location);
        final ArrayList<VcooDeviceDataPoint> finalDeepCopy = deepCopy;
        deviceApi.sendMessage(params).doOnSubscribe(dialogLoad).m(me.a_2.a())
                .e(me.a_2.a())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(activity, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> response) {
                        try {

                            super.onNext(response);
                            try {
                                super.onNext(response);
                                if (response.code == 200 || response.code == 200) {
                                    // The timer is created once and then reused; cancel followed
                                    // by start restarts the full 3 seconds. Example: taps at 0 s
                                    // and 2 s end the window at 5 s.
                                    if (countDownTimer == null) {
                                        countDownTimer = new CountDownTimer(1000 * 3, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            @Override
                                            public void onFinish() {
                                                isLoadingMore = false;
                                                controlPending = false;
                                                // Redraws only while the activity is alive, because
                                                // the timer can fire after the page is gone.
                                                if (ActivityUtils.isActivityAlive(DevicePageFragmentV3.this.activity)) {
                                                    deviceAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        };
                                    }
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                        countDownTimer.start();
                                    }
                                } else {
                                    ToastUtils.showShort("控制失败，请稍后再试");
                                    // A non-200 reply puts the pre-command data back and redraws
                                    // so the card shows the real state again.
                                    device.propertyStatus = finalDeepCopy;
                                    isLoadingMore = false;
                                    controlPending = false;
                                    deviceAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                device.propertyStatus = finalDeepCopy;
                                isLoadingMore = false;
                                controlPending = false;
                                deviceAdapter.notifyDataSetChanged();
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            device.propertyStatus = finalDeepCopy;
                            isLoadingMore = false;
                            controlPending = false;
                            deviceAdapter.notifyDataSetChanged();
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        device.propertyStatus = finalDeepCopy;
                        isLoadingMore = false;
                        controlPending = false;
                        deviceAdapter.notifyDataSetChanged();
                    }
                });


    }


    /**
     * Shows the stage held in otaDevices' first entry in the progress popup; otaDevices and
     * otaPopUpWin must both be set. Running stages set a bar range and animate it when
     * isShowDetail is true: 17 runs 0 to 249 and starts the watchdog, 33 runs 250 to 499, 49 runs
     * 500 to 999, and 65 sets 1000. Failure stages add one to retryCount, show retry and cancel,
     * and stop the watchdog. Any other status changes nothing.
     */
    public void updateOtaProgress(boolean isShowDetail) {
        LogUtil.d("ota_updateProgressBar:" + otaDevices.get(0).upgradeStatus);
        OtaCheckUpdateBean.DevicesBean devicesBean = otaDevices.get(0);
        switch (devicesBean.upgradeStatus) {
            case "17":
                countDownTimer2.start();
                otaPopUpWin.tvStatus.setText("正在获取链接，请稍后...");
                otaPopUpWin.progressBar.setVisibility(View.VISIBLE);
                otaPopUpWin.btnRetry.setVisibility(View.GONE);
                otaPopUpWin.btnCancel.setVisibility(View.GONE);
                devicesBean.curProgressValue = 0;
                devicesBean.stopProgressValue = 249;
                if (isShowDetail) {
                    startProgressAnimation(devicesBean);
                }
                break;
            case "32":  //获取链接失败
                retryCount++;
                otaPopUpWin.tvStatus.setText("获取链接失败，请重试");
                otaPopUpWin.progressBar.setVisibility(View.GONE);
                otaPopUpWin.btnRetry.setVisibility(View.VISIBLE);
                otaPopUpWin.btnCancel.setVisibility(View.VISIBLE);
                countDownTimer2.cancel();
                break;
            case "33":
                otaPopUpWin.tvStatus.setText("正在下载固件，请稍后...");
                otaPopUpWin.progressBar.setVisibility(View.VISIBLE);
                otaPopUpWin.btnRetry.setVisibility(View.GONE);
                otaPopUpWin.btnCancel.setVisibility(View.GONE);
                devicesBean.curProgressValue = 250;
                devicesBean.stopProgressValue = 499;
                if (isShowDetail) {
                    startProgressAnimation(devicesBean);
                }
                break;
            case "48":  //固件下载失败
                retryCount++;
                otaPopUpWin.tvStatus.setText("固件下载失败，请重试");
                otaPopUpWin.progressBar.setVisibility(View.GONE);
                otaPopUpWin.btnRetry.setVisibility(View.VISIBLE);
                otaPopUpWin.btnCancel.setVisibility(View.VISIBLE);
                countDownTimer2.cancel();
                break;
            case "49":  //升级中
                otaPopUpWin.tvStatus.setText("正在进行升级，请稍后..");
                otaPopUpWin.progressBar.setVisibility(View.VISIBLE);
                otaPopUpWin.btnRetry.setVisibility(View.GONE);
                otaPopUpWin.btnCancel.setVisibility(View.GONE);
                devicesBean.curProgressValue = 500;
                devicesBean.stopProgressValue = 999;
                if (isShowDetail) {
                    startProgressAnimation(devicesBean);
                }
                // Entering the upgrade stage also posts the no-can-online dialog event.
                dh.EventBus.getDefault().post(new VcooEventNoCanOnlineDialogEntity("Event_Vcoo_No_Can_Online_Dialog"));
                break;
            case "64":  //升级失败
            case "66":  //升级失败
                retryCount++;
                otaPopUpWin.tvStatus.setText("升级失败，请重试");
                otaPopUpWin.progressBar.setVisibility(View.GONE);
                otaPopUpWin.btnRetry.setVisibility(View.VISIBLE);
                otaPopUpWin.btnCancel.setVisibility(View.VISIBLE);
                countDownTimer2.cancel();
                break;
            case "65":  //升级成功
                otaPopUpWin.tvStatus.setText("升级成功");
                otaPopUpWin.progressBar.setVisibility(View.VISIBLE);
                otaPopUpWin.btnRetry.setVisibility(View.GONE);
                otaPopUpWin.btnCancel.setVisibility(View.GONE);
                devicesBean.curProgressValue = 1000;
                devicesBean.stopProgressValue = 1000;
                if (isShowDetail) {
                    startProgressAnimation(devicesBean);
                }
                // Success closes the popup right after setting the final value.
                otaPopUpWin.dismiss();
                break;
        }
    }


    //订阅主界面收到下发消息  Event_Vcoo_Device_Status_Change Event_Vcoo_Device_Name_Change
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
                page = 1;
                fetchDeviceList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //订阅设备列表变化  Event_Vcoo_Device_List
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_List")) {
                needReloadList = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //订阅重新获取设备列表  Event_Vcoo_Device_List_From_Ali
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChangeFromAli(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_List_From_Ali")) {
                if (ActivityUtils.isActivityAlive(activity)) {
                    page = 1;
                    fetchDeviceList(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //订阅启动Y9清洗页面的Event Event_Vcoo_Device_Y9_Clean_Remind
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceY9CleanRemind(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Y9_Clean_Remind")) {
                if (!TextUtils.isEmpty(entity.deviceId)) {
                    Bundle cleanRemindData = (Bundle) entity.data;
                    for (DeviceListBean.ListBean item : deviceAdapter.getData()) {
                        if (item.deviceId.equals(entity.deviceId)) {
                            if (item.devicesBean != null && "3".equals(item.devicesBean.status)) {
                                showTip("设备正在升级中\n请稍后");
                                break;
                            }
                            if (DeviceUtils.isEnableWaningDialogForVcooV3(activity, item.status == 1)) {
                                break;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(item.productKey));//传递产品
                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                            if ("1".equals(cleanRemindData.getString("spNoticeState"))) {
                                bundle.putBoolean("isShowCleanRemind", true);
                            }
                            readyGo(DeviceInfoElectricWaterHeater60Y9Activity.class, bundle);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //订阅刷新接口接口数据点 Event_Vcoo_Device_DataPoint_Change
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataPointChange(EventBusEntity entity) {
        try {
            if (deviceAdapter.getData().size() > 0) {
                if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    List<DeviceListBean.ListBean> oldData = deviceAdapter.getData();
                    AliPushDeviceDataPoint datapoint = (AliPushDeviceDataPoint) entity.data;
                    boolean dataChange = false;
                    for (DeviceListBean.ListBean item : oldData) {
                        if (datapoint.deviceId.equals(item.deviceId)) {

                            ArrayList<String> list = item.focusDataPoints;
                            for (String pointCode : list) {
                                // The push items are re-parsed for each focus point; when two
                                // focus points match, the same values are simply written twice.
                                for (Object point : BLJSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(datapoint.items), HashMap.class).keySet()) {
                                    if (point.equals(pointCode)) {


                                        HashMap<String, Object> items = BLJSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(datapoint.items), HashMap.class);
                                        for (Object p : items.keySet()) {
                                            String msectionValue = "" + items.get(p);
                                            if (("" + items.get(p)).endsWith(".0")) {
                                                msectionValue = Math.round(Double.parseDouble("" + items.get(p))) + "";
                                                BaseVcooPointCode.changeDataPoint(item.propertyStatus, p.toString(), "" + msectionValue, "阿里推送修改数据点", SysUtils.getTime(), false);
                                            } else {
                                                BaseVcooPointCode.changeDataPoint(item.propertyStatus, p.toString(), "" + items.get(p), "阿里推送修改数据点", SysUtils.getTime(), false);
                                            }
                                        }
                                        dataChange = true;

                                    }
                                }
                            }
                        }
                    }
                    if (dataChange) {
                        // While a command is pending the data changes but the view does not; the
                        // control timer's redraw then shows the latest values.
                        if (!controlPending) { //不在控制当中，直接刷新
                            deviceAdapter.notifyDataSetChanged();
                        }
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNFCSetData(EventBusEntity eventEntity) {
        try {
            if (eventEntity.tag.equals("Event_Vcoo_NFC_Set_Data")) {
                int deviceCount = 0;
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (listBean.itemTyppe == 0) {
                        deviceCount++;
                    }
                }
                if (deviceAdapter != null && deviceCount > 0) {
                    dispatchControl(false);
                } else {
                    dispatchControl(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReloadList) {
            needReloadList = false;
            page = 1;
            fetchDeviceList(false);
        }
        unsubscribeAllDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_page_v2;
    }

    @OnClick({R.id.tv_insert_v2, R.id.iv_close, R.id.iv_to_virtual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                banner.setVisibility(View.GONE);
                break;
            case R.id.tv_insert_v2:
                readyGo(SelectDeviceTypeActivityV2.class);
                break;
            case R.id.iv_to_virtual:
                openActivityForResult(SelectDeviceTypeActivityV2.class, "Key_IsVirtual", true, 1);
                break;
        }
    }

    @Override
    protected void initData() {
        loadData(true);
        loadCategories(false);
    }

    @Override
    protected void initView() {
        // Marks the OTA upgrade as failed when no progress arrives in time
        otaTimer = new CountDownTimer(210000L, 1000L) {
            @Override
            public void onFinish() {
                // A timeout counts only while an upgrade is running. The first timeout shows a
                // retry message; the second or later shows the final failure with a "确定" button.
                // Failure stages in updateOtaProgress add to the same count, so one pushed failure
                // plus one timeout already reaches the final state.
                if (DevicePageFragmentV3.accessIsOtaUpgrading(DevicePageFragmentV3.this)) {
                    DevicePageFragmentV3 fragment = DevicePageFragmentV3.this;
                    DevicePageFragmentV3.accessSetRetryCount(fragment, DevicePageFragmentV3.accessGetRetryCount(fragment) + 1);
                    if (retryCount >= 2) {
                        if (otaPopUpWin != null
                                && otaPopUpWin.isShowing()) {
                            otaPopUpWin.tvStatus.setText("升级失败");
                            otaPopUpWin.progressView.setVisibility(View.GONE);
                            otaPopUpWin.failureView.setVisibility(View.VISIBLE);
                            otaPopUpWin.tvConfirm.setVisibility(View.VISIBLE);
                            otaPopUpWin.tvConfirm.setText("确定");
                        }
                    } else if (retryCount == 1
                            && otaPopUpWin != null
                            && otaPopUpWin.isShowing()) {
                        otaPopUpWin.tvStatus.setText("升级失败，请重试");
                        otaPopUpWin.progressView.setVisibility(View.GONE);
                        otaPopUpWin.failureView.setVisibility(View.VISIBLE);
                        otaPopUpWin.tvConfirm.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        // Same timer under a second name; cancelling either stops it.
        countDownTimer2 = otaTimer;
        deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
        baseDialog = new BaseDialog(context, R.layout.layout_device_page_base_dialog);
        otaApi = new ServiceFactory(Const.Url.OTA_BASE_URL).create(OtaApi.class);
        // Emptied so a re-created view starts without entries from an earlier one.
        deviceList.clear();
        initDeviceAdapter();
        initOtaMessageAdapter();
        initOtaDialog();
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRv.setAdapter(deviceAdapter);
        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                page = 1;
                fetchDeviceList(false);
            }
        };
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                page = 1;
                fetchDeviceList(false);
            }
        });
        // This call replaces the listener set just above; calling onRefresh directly shows the
        // spinner and loads page 1 during setup.
        mSwipe.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is allowed only when the list is empty or its first child starts
                // at the top, and never in edit mode.
                mSwipe.setEnabled(recyclerView.getChildCount() == 0
                        || recyclerView.getChildAt(0).getTop() >= 0);
                if (DevicePageFragmentV3.accessIsEditMode(DevicePageFragmentV3.this)) {
                    mSwipe.setEnabled(false);
                }
            }
        });
        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                DevicePageFragmentV3 fragment = DevicePageFragmentV3.this;
                // Load-more asks for the next page; a failed page is stepped back in
                // fetchDeviceList's error path.
                DevicePageFragmentV3.accessSetPage(fragment, DevicePageFragmentV3.accessGetPage(fragment) + 1);
                fetchDeviceList(false);
            }
        });
        // Off until the first successful page turns it back on, so an empty or failed start does
        // not trigger paging.
        deviceAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mIvToVirtual.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (APP.isDebugMode()) {
                    DevicePageFragmentV3.accessOnToVirtualLongClick(DevicePageFragmentV3.this);
                }
                return false;
            }
        });
        // The host must be a MainActivity; the buttons below belong to its bar.
        mainActivity = (MainActivity) getActivity();
        mainActivity.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks all devices unless every device is already checked, then unchecks them all
                boolean allChecked = true;
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (!listBean.isCheck && listBean.itemTyppe == 0) {
                        allChecked = false;
                        break;
                    }
                }
                // Only device entries are toggled, so the extra cards never become checked.
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (listBean.itemTyppe == 0) {
                        listBean.isCheck = !allChecked;
                    }
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainActivity.exitEditMode();
                mSwipe.setEnabled(true);
                DevicePageFragmentV3.accessSetEditMode(DevicePageFragmentV3.this, false);
                KeyboardUtils.hideSoftInput(getActivity());
                // Every entry is unchecked, extra cards included, before the redraw.
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    listBean.isCheck = false;
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DevicePageFragmentV3.accessDeleteCheckedDevices(DevicePageFragmentV3.this);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPush(EventBusEntity eventEntity) {
        String tag = eventEntity.tag;
        if (!"Event_Vcoo_Ota_Upgrading".equals(tag)) {
            return;
        }
        AliPushOtaUpdateMessage otaUpdateMessage = (AliPushOtaUpdateMessage) eventEntity.data;
        LogUtil.d("otaAliPush0");
        if (deviceAdapter != null && deviceAdapter.getData().size() != 0) {

            for (int j = 0; j < deviceAdapter.getData().size(); j++) {
                if (deviceAdapter.getData().get(j).itemTyppe == 0) {
                    // Matched by deviceName rather than deviceId, because that is the field the
                    // push carries.
                    if (deviceAdapter.getData().get(j).deviceName.equals(otaUpdateMessage.deviceName)) {
                        DeviceListBean.ListBean lb = deviceAdapter.getData().get(j);
                        if (deviceAdapter.getData().get(j).isMcu) {
                            if ("65".equals(otaUpdateMessage.items.upgrading.mcu.upgradeStatus)
                                    && otaPopUpWin != null && otaPopUpWin.isShowing()) {
                                otaPopUpWin.dismiss();
                                deviceAdapter.notifyItemChanged(j);
                                otaUpdateMessage.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(otaUpdateMessage);
                                return;
                            }
                            lb.devicesBean.upgradeStatus = otaUpdateMessage.items.upgrading.mcu.upgradeStatus;
                        } else {
                            if ("65".equals(otaUpdateMessage.items.upgrading.wifi.upgradeStatus)
                                    && otaPopUpWin != null && otaPopUpWin.isShowing()) {
                                otaPopUpWin.dismiss();
                                deviceAdapter.notifyItemChanged(j);
                                otaUpdateMessage.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(otaUpdateMessage);
                                return;
                            }
                            lb.devicesBean.upgradeStatus = otaUpdateMessage.items.upgrading.wifi.upgradeStatus;
                        }

                        deviceAdapter.notifyItemChanged(j);
                        otaUpdateMessage.timeLong = System.currentTimeMillis();
                        otaUpdateMessages.add(otaUpdateMessage);
                        // The debug list refreshes only while its dialog is open; otherwise the
                        // message just waits in the log.
                        if (baseDialog.isShowing()) {
                            otaUpdateAdapter.setNewData(otaUpdateMessages);
                        }
                    }
                }
            }
        }

        // A blank entry lets updateOtaProgress read index 0 even when no upgrade was started from
        // this page.
        if (otaDevices == null) {
            otaDevices = new ArrayList<>();
            OtaCheckUpdateBean.DevicesBean otaUpdateBean = new OtaCheckUpdateBean.DevicesBean();
            otaDevices.add(otaUpdateBean);
        }

        try {
            if (isMcuUpgrade) {
                // A status that is not a number throws, the catch skips the copy, and the popup is
                // redrawn with the previous status.
                if (currentUpgradeIndex > Integer.parseInt(otaUpdateMessage.items.upgrading.mcu.upgradeStatus)) {
                    LogUtil.d("otaAliPush3");
                    return;
                }
                currentUpgradeIndex = Integer.parseInt(otaUpdateMessage.items.upgrading.mcu.upgradeStatus);
                otaDevices.get(0).upgradeStatus = otaUpdateMessage.items.upgrading.mcu.upgradeStatus;
            } else {
                if (currentUpgradeIndex > Integer.parseInt(otaUpdateMessage.items.upgrading.wifi.upgradeStatus)) {
                    LogUtil.d("otaAliPush4");
                    return;
                }
                currentUpgradeIndex = Integer.parseInt(otaUpdateMessage.items.upgrading.wifi.upgradeStatus);
                otaDevices.get(0).upgradeStatus = otaUpdateMessage.items.upgrading.wifi.upgradeStatus;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        updateOtaProgress(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity eventEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Other".equals(eventEntity.tag)) {
            return;
        }
        AliPushOtaOtherUpdateMessage otaOtherUpdateMessage = (AliPushOtaOtherUpdateMessage) eventEntity.data;
        for (int j = 0; j < deviceAdapter.getData().size(); j++) {
            if (deviceAdapter.getData().get(j).itemTyppe == 0) {
                if (deviceAdapter.getData().get(j).deviceId.equals(otaOtherUpdateMessage.deviceId)) {
                    if ("1".equals(otaOtherUpdateMessage.items.status)) {
                        deviceAdapter.getData().get(j).devicesBean.status = "3";
                    } else if ("2".equals(otaOtherUpdateMessage.items.status)) {
                        deviceAdapter.getData().get(j).devicesBean.status = "1";
                    }
                    otaOtherUpdateMessage.timeLong = System.currentTimeMillis();
                    otaOtherMessages.add(otaOtherUpdateMessage);
                    if (baseDialog.isShowing()) {
                        otaOtherUpdateAdapter.setNewData(otaOtherMessages);
                    }
                    deviceAdapter.notifyItemChanged(j);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushTest(EventBusEntity eventEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Test".equals(eventEntity.tag)) {
            return;
        }
        AliPushOtaTestMessage otaTestMessage = GsonUtils.fromJson(eventEntity.message, AliPushOtaTestMessage.class);
        long taskTime = System.currentTimeMillis() - otaTestMessage.time;
        LogUtils.i("num:" + otaTestMessage.num + ",time:" + taskTime + "毫秒");
    }
}
