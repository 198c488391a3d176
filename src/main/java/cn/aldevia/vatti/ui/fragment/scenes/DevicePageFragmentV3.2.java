package cn.aldevia.vatti.ui.fragment.scenes;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.login.vcoo.LoginForAliPhoneActivity;
import cn.aldevia.vatti.ui.other.MainActivity;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import cn.aldevia.vatti.utils.ImageLoader;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.o_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import api.DeviceApi2;
import api.OtaApi;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

import observer.ApiObserver;
import common.SpUtils;
import common.SignUtils;
import event.EventHub;
import rx.RxSchedulers;

@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    // 网络请求接口
    private DeviceApi2 deviceApi;
    private OtaApi otaApi;

    // 设备列表与数据管理
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    private List<ProductCategory> productCategories = new ArrayList<>();
    private RecyclerView deviceRecyclerView;
    private RecyclerView categoryRecyclerView;

    // 轮播图与标签相关
    private BaseQuickAdapter<HomeBannerBean.ListBean.PropertiesBean, BaseViewHolder> bannerAdapter;
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> properties;
    int currentPosition = 0;

    // 滑动与状态相关
    @BindView(R.id.banner)
    RecyclerView banner;
    @BindView(R.id.ivCloseBanner)
    ImageView ivCloseBanner;
    @BindView(R.id.mSwipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;

    // 加载控制相关
    private boolean isDataLoaded = false;
    private boolean isLoadingMore = false;
    private boolean isCancelled;
    private boolean controlPending;
    private int completedCount = 0;
    private CountDownTimer countDownTimer;
    private Runnable pendingRunnable;
    private String logTag = "DevicePageFragmentV2";

    // 分页参数
    private int page = 1;                          // 当前页码
    private int pageSize = 20;                     // 每页条数
    private NormalMsgDialog msgDialog;
    private OtaCheckUpdateParams.DevicesBean otaDeviceBean;
    private OtaCheckUpdateParams otaCheckParams;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaResultDevices;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;


    /**
     * 加载产品分类，并为每个分类加载产品型号
     */
    private void loadCategories(boolean isRefresh) {
        // 加载分类数据
        TreeMap<String, Object> parames = new TreeMap<>();
        parames.put("accessKeyId", Const.ACCESS_KEY_ID);
        parames.put("accessToken", SpUtils.getString("login", "token"));
        parames.put("timestamp", SignUtils.getTimestamp());
        // The signature is added last so that it covers every other parameter. TreeMap keeps the
        // keys sorted, so the signing input does not depend on insertion order. A parameter put
        // after this line would be sent unsigned.
        parames.put("sign", SignUtils.sign(parames, Const.SIGN_KEY));
        deviceApi.getCategories(parames)
                .subscribeOn(RxSchedulers.get())
                .observeOn(RxSchedulers.get())
                .subscribe(new ApiObserver<RespMsg<List<ProductCategory>>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<List<ProductCategory>> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            // The first category is marked selected before the list is handed
                            // over, so one tab starts highlighted.
                            respMsg.data.get(0).isSelect = true;
                            DevicePageFragmentV3.setCategories(DevicePageFragmentV3.this, respMsg.data);

                            // One model request is sent per category. Their replies can arrive in
                            // any order, which is why completion is tracked by a count rather than
                            // by position.
                            for (ProductCategory category : respMsg.data) {
                                DevicePageFragmentV3.loadCategoryModels(DevicePageFragmentV3.this, category, isRefresh);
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
        parames.put("accessToken", SpUtils.getString("login", "token"));
        parames.put("timestamp", SignUtils.getTimestamp());
        parames.put("categoryId", category.id);
        // categoryId must be in the map before signing for the same reason: sign only covers keys
        // already present.
        parames.put("sign", SignUtils.sign(parames, Const.SIGN_KEY));
        deviceApi.getProductModels(parames)
                .subscribeOn(RxSchedulers.get())
                .observeOn(RxSchedulers.get())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        // The counter is bumped on both success and error, so each category counts
                        // exactly once whatever the outcome. onModelsLoaded is then called after
                        // every reply.
                        DevicePageFragmentV3.setCompletedCount(DevicePageFragmentV3.this,
                                DevicePageFragmentV3.getCompletedCount(DevicePageFragmentV3.this) + 1);
                        // On a non-200 reply the category keeps whatever productModels it already
                        // had. It still counts as completed.
                        if (respMsg.code == 200) {
                            category.productModels = respMsg.data;
                        }
                        DevicePageFragmentV3.onModelsLoaded(DevicePageFragmentV3.this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DevicePageFragmentV3.setCompletedCount(DevicePageFragmentV3.this,
                                DevicePageFragmentV3.getCompletedCount(DevicePageFragmentV3.this) + 1);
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

        // The OTA check is sent only when at least one device produced a request entry. Devices
        // with an empty or unparseable version add nothing.
        if (otaParams.devices.size() > 0) {
            otaApi.checkUpdate(otaParams)
                    .subscribeOn(RxSchedulers.get())
                    .observeOn(RxSchedulers.get())
                    .subscribe(new ApiObserver<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> respMsg) {
                            try {
                                // The OTA service reports success as 2000, not the 200 used by the
                                // other endpoints here.
                                if (respMsg.code == 2000) {
                                    DevicePageFragmentV3.setOtaResultDevices(DevicePageFragmentV3.this,
                                            (ArrayList<OtaCheckUpdateBean.DevicesBean>) respMsg.data);
                                    // Each list item is matched to an OTA result by deviceId, and
                                    // the first match wins. Items with no matching result keep
                                    // their previous devicesBean.
                                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                                        for (int j = 0; j < DevicePageFragmentV3.getOtaResultDevices(DevicePageFragmentV3.this).size(); j++) {
                                            if (((OtaCheckUpdateBean.DevicesBean) DevicePageFragmentV3.getOtaResultDevices(DevicePageFragmentV3.this).get(j)).deviceId
                                                    .equals(deviceAdapter.getData().get(i).deviceId)) {
                                                deviceAdapter.getData().get(i).devicesBean =
                                                        (OtaCheckUpdateBean.DevicesBean) DevicePageFragmentV3.getOtaResultDevices(DevicePageFragmentV3.this).get(j);
                                                break;
                                            }
                                        }
                                    }
                                    // One full refresh is done after all matches, rather than one
                                    // per item.
                                    deviceAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.z("发生点小错误....");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    private void addOtaDevice(OtaCheckUpdateParams otaParams, DeviceListBean.ListBean device) {
        // Devices without a version string are skipped entirely.
        if (!TextUtils.isEmpty(device.version)) {
            try {
                // The version field holds JSON. If it fails to parse, the catch below drops only
                // this device and the others are still checked.
                DeviceListBean.ListBean.ItemsBean parse = o_2.d(device.version, DeviceListBean.ListBean.ItemsBean.class);
                OtaCheckUpdateParams.DevicesBean devicesBean = new OtaCheckUpdateParams.DevicesBean();
                devicesBean.deviceId = device.deviceId;
                devicesBean.deviceName = device.deviceName;
                devicesBean.productKey = device.productKey;
                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                // When mcu info is absent, sn and the mcu versions stay unset. An empty mcuBean is
                // still attached below, so the request shape stays the same.
                if (parse.upload.mcu != null) {
                    devicesBean.sn = parse.upload.mcu.snX;
                    mcuBean.fwVer = parse.upload.mcu.fwVer;
                    mcuBean.hwVer = parse.upload.mcu.hwVer;
                }
                // Likewise, a missing wifi block leaves deviceMac and the wifi versions unset.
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
        if (!TextUtils.isEmpty(SpUtils.getString("user_info", "family_id"))) {
            // 构建请求参数（包含familyId）
            TreeMap<String, Object> parames = new TreeMap<>();
            parames.put("accessToken", SpUtils.getString("login", "token"));
            parames.put("familyId", SpUtils.getString("user_info", "family_id"));
            // Paging values are sent as strings.
            parames.put("currentPage", "" + page);
            parames.put("pageSize", "" + pageSize);
            parames.put("timestamp", SignUtils.getTimestamp());
            parames.put("accessKeyId", Const.ACCESS_KEY_ID);
            parames.put("sign", SignUtils.sign(parames, Const.SIGN_KEY));

            // 请求设备列表
            deviceApi.getDeviceList(parames)
                    .subscribeOn(RxSchedulers.get())
                    .observeOn(RxSchedulers.get())
                    .subscribe(new ApiObserver<RespMsg<DeviceListBean>>(context, loadingDialog) {
                        @Override
                        public void onNext(RespMsg<DeviceListBean> respMsg) {
                            super.onNext(respMsg);
                            // The view may already be gone when the reply arrives, hence the null
                            // check.
                            if (mSwipe != null) {
                                mSwipe.setRefreshing(false);
                            }
                            try {
                                if (respMsg.code == 200) {
                                    // Load-more is re-enabled on every successful page.
                                    deviceAdapter.getLoadMoreModule().x(true);
                                    // Page 1 replaces the list and resets the activity's lastTab
                                    // to 0. Later pages append to it.
                                    if (DevicePageFragmentV3.getPage(DevicePageFragmentV3.this) == 1) {
                                        // This cast assumes the fragment is hosted by
                                        // MainActivity.
                                        FragmentActivity activity = DevicePageFragmentV3.this.getActivity();
                                        Objects.requireNonNull(activity);
                                        ((MainActivity) activity).lastTab = 0;
                                        DevicePageFragmentV3.getDeviceList(DevicePageFragmentV3.this).clear();

                                        // 处理空数据状态
                                        if (respMsg.data.list.size() == 0) {
                                            DevicePageFragmentV3.showEmptyState(DevicePageFragmentV3.this, true, true);
                                        } else {
                                            DevicePageFragmentV3.showEmptyState(DevicePageFragmentV3.this, false, true);
                                            DevicePageFragmentV3.getDeviceList(DevicePageFragmentV3.this)
                                                    .addAll(DevicePageFragmentV3.getDeviceList(DevicePageFragmentV3.this).size() - 1,
                                                            respMsg.data.list);
                                        }
                                        deviceAdapter.notifyDataSetChanged();
                                    } else {
                                        DevicePageFragmentV3.getDeviceList(DevicePageFragmentV3.this)
                                                .addAll(DevicePageFragmentV3.getDeviceList(DevicePageFragmentV3.this).size() - 1,
                                                        respMsg.data.list);
                                        deviceAdapter.notifyDataSetChanged();
                                    }

                                    // This runs before the load-more state is set, for every
                                    // successful page, including page 1.
                                    DevicePageFragmentV3.onDeviceBeanLoaded(DevicePageFragmentV3.this, respMsg.data);
                                    DevicePageFragmentV3.setLoadingMore2(DevicePageFragmentV3.this, false);
                                    // More pages are offered while the server total exceeds what
                                    // is loaded. For example, with 45 records and 20 loaded there
                                    // are more; with 45 loaded, loading is marked complete.
                                    if (respMsg.data.totalRecords > deviceAdapter.getData().size()) {
                                        deviceAdapter.getLoadMoreModule().p();
                                    } else {
                                        deviceAdapter.getLoadMoreModule().r(true);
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
                            // 显示加载失败状态
                            deviceAdapter.getLoadMoreModule().t();
                        }
                    });
        } else {
            // This is posted only when no family_id is stored.
            EventHub.getDefault().post(new EventBase("Refresh", getClass()));
        }
    }

    /**
     * 获取首页轮播图
     */
    private void loadBanner() {
        TreeMap<String, Object> parames = new TreeMap<>();
        parames.put("accessToken", SpUtils.getString("login", "token"));
        parames.put("timestamp", SignUtils.getTimestamp());
        parames.put("accessKeyId", Const.ACCESS_KEY_ID);
        parames.put("sign", SignUtils.sign(parames, Const.SIGN_KEY));

        deviceApi.getHomeBanner(parames)
                .subscribeOn(RxSchedulers.get())
                .observeOn(RxSchedulers.get())
                .subscribe(new ApiObserver<RespMsg<HomeBannerBean>>(context, loadingDialog) {
                    @Override
                    public void onNext(RespMsg<HomeBannerBean> respMsg) {
                        super.onNext(respMsg);
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                        try {
                            if (respMsg.code == 200) {
                                // A banner is shown only when the first list entry has at least
                                // one property. Any other reply falls through and hides all three
                                // banner views.
                                if (respMsg.data != null && respMsg.data.list != null && respMsg.data.list.size() > 0 && respMsg.data.list.get(0) != null && respMsg.data.list.get(0).properties != null && respMsg.data.list.get(0).properties.size() > 0) {
                                    DevicePageFragmentV3.getBannerAdapter(DevicePageFragmentV3.this).setNewInstance(respMsg.data.list.get(0).properties);
                                    // Returning here skips the hiding below.
                                    return;
                                }
                            }
                            banner.setVisibility(View.GONE);
                            magicIndicator.setVisibility(View.GONE);
                            ivCloseBanner.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // After an exception the banner is hidden only if nothing was shown
                            // before. An earlier banner stays visible.
                            if (DevicePageFragmentV3.getBannerItems(DevicePageFragmentV3.this).size() == 0) {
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
                        // The same rule applies to network errors: a previously loaded banner is
                        // kept.
                        if (DevicePageFragmentV3.getBannerItems(DevicePageFragmentV3.this).size() == 0) {
                            banner.setVisibility(View.GONE);
                            magicIndicator.setVisibility(View.GONE);
                            ivCloseBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private int retryCount = 0;
    // 已登录时加载设备列表和轮播图，否则跳转到登录页
    private void loadData(boolean isRefresh) {
        // Without a stored token neither request is sent and the login screen opens instead.
        if (TextUtils.isEmpty(SpUtils.getString("login", "token"))) {
            startActivity(LoginForAliPhoneActivity.class);
            return;
        }
        // The device list and the banner load independently. Either reply stops the refresh
        // spinner.
        fetchDeviceList(isRefresh);
        loadBanner();

    }


    private void initBanner() {
        // properties starts empty, so the size checks in loadBanner count zero until a banner is
        // stored there.
        properties = new ArrayList<>();
        bannerAdapter = new LoadMoreAdapter<HomeBannerBean.ListBean.PropertiesBean>(R.layout.layout_device_page_banner_adapter) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder helper, HomeBannerBean.ListBean.PropertiesBean listBean) {
                ImageLoader.loadImage(helper.itemView.getContext(), listBean.imgUrl, (ImageView) helper.getView(R.id.imgUrl));
            }
        };
        banner.setAdapter(bannerAdapter);

        // Banner items scroll horizontally.
        banner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));


    }

    /**
     * These static accessors give the anonymous observers above access to private state through
     * the fragment instance passed in.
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
}
