/*
 * Runs the home device page: a two-column grid of the family's devices followed by add-device
 * rows, a top banner, quick power switches, bulk deletion, firmware-upgrade prompts and the
 * handling of pending NFC tag data. Lists, the banner and product categories come from signed
 * requests. Each request puts its parameters in a TreeMap, signs them with SysUtils.getMD5Sign and
 * adds the sign key afterwards. Rows are DeviceListBean.ListBean objects kept in deviceList and
 * shared with deviceAdapter. The OTA, push and control handlers change those rows in place and
 * then notify the adapter, and list redraws from data-point pushes are skipped while
 * sendingControl is set. Pending NFC data in APP.nfcData is routed by dispatchControlByVer after
 * each successful list load or NFC event.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaTestMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.SnCheckBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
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
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.bean.wifi.UnBindDeviceInfo;
import cn.aldevia.vatti.dialog.vcoo.NfcDeviceSelectPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.factorymode.TslActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectVirtualDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.ui.device.nfc.NfcSendRrpcDeviceListActivity;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.utils.DeviceUtils;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.adapter.LoadMoreAdapter;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.ScaleCircleNavigator;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.DeviceApi2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belreren.base.net.rx.RetrofitManager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import cn.belreren.base.util.LogUtil;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Deprecated
public class DevicePageFragmentV2 extends BaseFragment<DevicePersenter> {
    /**
     * Dot indicator under the banner. initBanner gives it a CircleNavigator with zero circles, and
     * loadBanner replaces that with a ScaleCircleNavigator that has one circle per loaded banner
     * item.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Grid adapter built in initAdapter over deviceList. Its data holds device rows (itemTyppe 0)
     * followed by the add rows that addHeaderFooter appends. Many methods here read and change
     * these rows directly.
     */
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    /**
     * Row list handed to the adapter in initAdapter. loadDeviceList and addHeaderFooter edit it in
     * place and then notify deviceAdapter, instead of passing the adapter a new list.
     */
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    /**
     * Tag for the Log.e calls in sendControlMessage and cancelDeviceSubscription.
     */
    private String logTag = "DevicePageFragmentV2";
    /**
     * Page number sent by loadDeviceList, starting at 1. Pull-to-refresh and list-change events
     * set it back to 1, load-more raises it by one, and a failed load-more request in
     * loadDeviceList lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Sent as text with each list request. The totalRecords value in the reply, compared with the
     * device rows held, decides whether load-more stays open.
     */
    private int pageSize = 20;
    /**
     * Banner items, created in initBanner and shared with bannerAdapter. loadBanner refills this
     * same list with clear and addAll so the adapter sees the new items; assigning a new list
     * would leave the adapter on the old one.
     */
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> bannerProperties;
    private DeivceHomeBannerAdapter bannerAdapter;
    /**
     * Set by onDeviceListChange and read in onResume. The reload for a list-change event therefore
     * waits until the page is next resumed, and only one reload runs however many events arrived.
     */
    private boolean deviceListChanged = false;

    /**
     * Returns a new list that holds only device rows (itemTyppe 0) and leaves out the add-device
     * and add-virtual-device rows. The row objects are the adapter's own, so changing them changes
     * the grid. Example: adapter data [d1, d2, addVirtual] gives [d1, d2].
     */
    public ArrayList<DeviceListBean.ListBean> getDeviceItems() {
        ArrayList<DeviceListBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            if (deviceAdapter.getData().get(i).itemTyppe == 0) {
                list.add(deviceAdapter.getData().get(i));
            }
        }
        return list;
    }

    /**
     * 将请求参数转为日志文本，不输出accessToken
     */
    private static String toLogJson(Map<String, Object> map) {
        // The request map is copied first so the accessToken is removed only from the copy, and
        // the map that is still sent keeps its token. The TreeMap copy also prints the keys in
        // sorted order.
        TreeMap<String, Object> copy = new TreeMap<>(map);
        copy.remove("accessToken");
        return GsonUtils.toJson(copy);
    }

    /**
     * Loads the banner for the top of the page. Only the first banner group's properties are
     * shown. An empty or failed reply hides the banner area, unless items from an earlier load are
     * still on screen.
     */
    private void loadBanner() {
        // Parameters go into a TreeMap so they are held in sorted key order when getMD5Sign reads
        // them. The sign is computed before it is put into the map, so it covers only the three
        // parameters above it.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);

        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        // Both subscribeOn and observeOn use the main thread, so the callbacks below may change
        // views directly.
        deviceApi.getHomeBanner(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<HomeBannerBean>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<HomeBannerBean> respMsg) {
                        super.onNext(respMsg);
                        try {

                            // Checks each step down to the first group's properties before using
                            // them. Later groups in the list are ignored. A 200 reply with an
                            // empty list goes to the else branch and hides the banner.
                            if (respMsg.code == 200 && respMsg.data != null && respMsg.data.list != null && respMsg.data.list.size() > 0 && respMsg.data.list.get(0) != null && respMsg.data.list.get(0).properties != null && respMsg.data.list.get(0).properties.size() > 0) {
                                // Refills the list instance that bannerAdapter holds, so
                                // notifyDataSetChanged on the banner's adapter shows the new items
                                // without setting a new adapter.
                                bannerProperties.clear();
                                bannerProperties.addAll(respMsg.data.list.get(0).properties);

                                // Replaces the zero-circle navigator set in initBanner with one
                                // circle per loaded item. The circles are white when selected and
                                // light grey otherwise, sized between 3.0 and 3.5 dp through
                                // dip2px.
                                ScaleCircleNavigator scaleCircleNavigator = new ScaleCircleNavigator(context);
                                scaleCircleNavigator.setCircleCount(bannerProperties.size());
                                scaleCircleNavigator.setSelectedCircleColor(Color.WHITE);
                                scaleCircleNavigator.setNormalCircleColor(Color.LTGRAY);
                                scaleCircleNavigator.setMaxRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.5));
                                scaleCircleNavigator.setMinRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0));
                                // Tapping a circle moves the banner to the page at that index.
                                scaleCircleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
                                    @Override
                                    public void onClick(int index) {
                                        banner.setCurrentItem(index);
                                    }
                                });
                                magicIndicator.setNavigator(scaleCircleNavigator);

                                banner.getAdapter().notifyDataSetChanged();

                            } else {
                                // The banner, its indicator and its close button are hidden
                                // together, so no empty frame or stray dots are left on screen.
                                banner.setVisibility(View.GONE);
                                magicIndicator.setVisibility(View.GONE);
                                ivCloseBanner.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            // When parsing fails, the banner stays if items loaded earlier are
                            // still in bannerProperties. It is hidden only when nothing has been
                            // loaded yet.
                            if (bannerProperties.size() == 0) {
                                banner.setVisibility(View.GONE);
                                magicIndicator.setVisibility(View.GONE);
                                ivCloseBanner.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // Also stops the pull-to-refresh spinner, because refreshData starts this
                        // request together with the device list. The same rule as above decides
                        // whether the banner is hidden.
                        mSwipe.setRefreshing(false);
                        if (bannerProperties.size() == 0) {
                            banner.setVisibility(View.GONE);
                            magicIndicator.setVisibility(View.GONE);
                            ivCloseBanner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Categories from the last successful getProductCategories reply. loadProductModels fills each
     * category's productModels in place, and checkCategoriesLoaded saves the whole tree.
     */
    private List<ProductCategory> productCategories = new ArrayList<>();
    /**
     * Number of model requests that have finished, whether they succeeded or failed.
     * checkCategoriesLoaded compares it with productCategories.size().
     */
    private int loadedCategoryCount = 0;

    /**
     * Requests the product categories, marks the first one as selected, stores the list and then
     * sends one getProductModels request per category. The flag is passed on to loadProductModels
     * unchanged. The categories, with their models, are saved as JSON only after every model
     * request has finished.
     */
    private void loadProductCategories(final boolean flag) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());

        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.getProductCategories(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<ProductCategory>>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<List<ProductCategory>> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            // Marks index 0 as selected before the list is stored.
                            respMsg.data.get(0).isSelect = true;
                            productCategories = respMsg.data;
                            // The model requests run together and may finish in any order.
                            // Completion is tracked by loadedCategoryCount rather than by the
                            // order of the replies.
                            for (int i = 0; i < respMsg.data.size(); i++) {
                                loadProductModels(respMsg.data.get(i), flag);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the models for one category, with categoryId included in the signed parameters. A
     * reply and an error both count as finished, so the save in checkCategoriesLoaded still
     * happens when some categories fail. A failed category keeps productModels unset, and
     * openBindWebPage skips such categories.
     */
    private void loadProductModels(final ProductCategory productCategory, final boolean flag) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("categoryId", productCategory.id);

        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.getProductModels(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<ProductModel>>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        // Counted before the code check, so a non-200 reply still counts as
                        // finished.
                        loadedCategoryCount++;
                        if (respMsg.code == 200) {
                            // Writes into the same ProductCategory object that productCategories
                            // holds, so the saved JSON includes these models.
                            productCategory.productModels = respMsg.data;
                        }

                        checkCategoriesLoaded();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadedCategoryCount++;

                        checkCategoriesLoaded();
                    }
                });
    }

    /**
     * Saves the categories as JSON through APP.saveProductCategoryJson once the finished count
     * equals the number of categories. Example: with 3 categories the save happens on the third
     * reply, whichever category that is. openBindWebPage later reads this JSON to match an NFC
     * product id without going to the network.
     */
    private void checkCategoriesLoaded() {
        if (productCategories.size() == loadedCategoryCount) {
            APP.saveProductCategoryJson(GsonUtils.toJson(productCategories));
        }
    }

    /**
     * With no stored login token, opens LoginActivity and loads nothing. Otherwise it loads the
     * device page given by pageIndex and reloads the banner. The caller sets pageIndex first, so
     * the same method serves pull-to-refresh (page 1) and load-more (the next page).
     */
    private void refreshData(boolean flag) {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
            readyGo(LoginActivity.class);
        } else {
            loadDeviceList(flag);
            loadBanner();
        }
    }

    /**
     * 检查OTA升级
     */
    private void checkOtaUpdates(DeviceListBean item) {
        // Adds one entry for each device on the page just loaded whose version JSON parses. Rows
        // without a version and rows with bad JSON are skipped inside fillOtaParams.
        OtaCheckUpdateParams paramJson = new OtaCheckUpdateParams();
        for (int i = 0; i < item.list.size(); i++) {
            fillOtaParams(paramJson, item.list.get(i));
        }

        // No request is sent when no device was added, for example when the page holds only the
        // trailing add rows.
        if (paramJson.devices.size() > 0) {
            otaApi.checkUpdate(paramJson)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(context) {
                        @Override
                        public void onNext(@NonNull RespMsg<List<OtaCheckUpdateBean.DevicesBean>> respMsg) {

                            try {
                                // The OTA service reports success as 2000, not the 200 that the
                                // device API uses.
                                if (respMsg.code == 2000) {
                                    otaCheckDevices = (ArrayList<OtaCheckUpdateBean.DevicesBean>) respMsg.data;

                                    // Each reply entry is matched by deviceId against every row in
                                    // the adapter, not only the rows of the page just loaded, and
                                    // the first match wins. The trailing add rows have no
                                    // deviceId, and equals(null) is false for them. Rows with no
                                    // matching entry keep the devicesBean they already had.
                                    for (int i = 0; i < deviceAdapter.getData().size(); i++) {

                                        for (int j = 0; j < otaCheckDevices.size(); j++) {
                                            if (otaCheckDevices.get(j).deviceId.equals(deviceAdapter.getData().get(i).deviceId)) {
                                                deviceAdapter.getData().get(i).devicesBean = otaCheckDevices.get(j);
                                                break;
                                            }
                                        }
                                    }
                                    // Redraws every row so convert can rebuild the upgrade badges
                                    // from the newly attached devicesBean values.
                                    deviceAdapter.notifyDataSetChanged();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any failure while merging, such as a cast problem or a null
                                // deviceId in the reply, ends in a short toast instead of a crash.
                                ToastUtils.showShort("发生点小错误....");
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * 填充OTA参数
     */
    private void fillOtaParams(OtaCheckUpdateParams paramJson,
                               DeviceListBean.ListBean item) {
        // A row without version JSON, such as a trailing add row, adds nothing to the request.
        if (TextUtils.isEmpty(item.version)) {
            return;
        }
        try {
            // The version text is parsed as ItemsBean, and upload.mcu and upload.wifi each fill
            // their part only when present. Any exception, including one thrown when upload is
            // null, skips only this device, because the add at the end of the block is never
            // reached.
            DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
            OtaCheckUpdateParams.DevicesBean devicesBean = new OtaCheckUpdateParams.DevicesBean();
            devicesBean.deviceId = item.deviceId;
            devicesBean.deviceName = item.deviceName;
            devicesBean.productKey = item.productKey;

            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();


            // The mcu part supplies the serial number and the mcu firmware and hardware versions.
            if (itemsBean.upload.mcu != null) {
                devicesBean.sn = itemsBean.upload.mcu.snX;
                mcuBean.fwVer = itemsBean.upload.mcu.fwVer;
                mcuBean.hwVer = itemsBean.upload.mcu.hwVer;
            }

            // The wifi part supplies the MAC address and the wifi hardware and firmware versions.
            if (itemsBean.upload.wifi != null) {
                devicesBean.deviceMac = itemsBean.upload.wifi.mac;
                wifiBean.hwVer = itemsBean.upload.wifi.hwVer;
                wifiBean.fwVer = itemsBean.upload.wifi.fwVer;
            }

            // Both version beans are attached even when they stay empty, so upgrade.mcu and
            // upgrade.wifi are non-null for every device added here.
            upgradeBean.mcu = mcuBean;
            upgradeBean.wifi = wifiBean;
            devicesBean.upgrade = upgradeBean;
            paramJson.devices.add(devicesBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout holding the grid, banner, indicator and buttons bound below.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @BindView(R.id.tvHomeAdd)
    ImageView mTvHomeAdd;
    /**
     * Pull-to-refresh container. The grid's scroll listener, the banner's page listener and select
     * mode all switch whether a pull can start a refresh.
     */
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * In dev mode, a long press on this view opens the OTA log dialog.
     */
    @BindView(R.id.ivToVirtual)
    View mIvToVirtual;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Close button for the banner. It is hidden together with the banner when there is nothing to
     * show.
     */
    @BindView(R.id.ivCloseBanner)
    ImageView ivCloseBanner;

    //OTA日志
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    /**
     * Created in showOtaLogDialog and null until the dialog has been opened once.
     */
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otaOtherAdapter;
    /**
     * Device REST client, created in initView. Any request started before initView would find it
     * null.
     */
    private DeviceApi2 deviceApi;

    /**
     * Every OTA progress push received for a listed device, stamped with the time it arrived. It
     * is shown in the dev log dialog and cleared only by that dialog's clear button.
     */
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    /**
     * Log of the other OTA status pushes, kept the same way as the progress pushes.
     */
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();


    /**
     * Device list from the last OTA check reply, cast from the reply's List to ArrayList.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaCheckDevices;

    /**
     * OTA client built in initView on the OTA base URL, separate from deviceApi.
     */
    private OtaApi otaApi;

    /**
     * The first load fetches the device list and the banner, then the product categories that the
     * NFC bind flow looks up.
     */
    @Override
    protected void loadInitialData() {
        refreshData(true);
        loadProductCategories(false);
    }

    /**
     * Order matters here: the timers and API clients are created first, the adapter before it is
     * attached and before its load-more listener is set, and the pull-to-refresh listener is
     * called directly to start the first load.
     */
    @Override
    protected void initView() {
        // Watchdog for a running upgrade. Status 17 starts it, and 210 s later onFinish counts a
        // failure if the progress animation still reports an upgrade in progress. Failure statuses
        // cancel it, and so does the bar reaching 1000.
        upgradeTimer = new CountDownTimer(210 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // upgrading is set on every animation step and cleared only when the bar reaches
                // exactly 1000. An animation that stopped at the end of an earlier stage therefore
                // counts as stalled when the timer ends.
                if (upgrading) {
                    //统计失败次数
                    upgradeFailCount++;
                    // A second failure ends the flow: the confirm button is labelled 确定, which its
                    // click handler treats as close. Pushes with failure statuses also raise the
                    // count. Example: a status 48 push makes it 1, and the watchdog ending makes
                    // it 2.
                    if (upgradeFailCount >= 2) {
                        //弹窗显示升级失败，并显示确定按钮
                        if (upgradePopUp != null && upgradePopUp.isShowing()) {
                            upgradePopUp.tvStatus.setText("升级失败");
                            upgradePopUp.tvProgress.setVisibility(View.GONE);
                            upgradePopUp.failView.setVisibility(View.VISIBLE);
                            upgradePopUp.btnConfirm.setVisibility(View.VISIBLE);
                            upgradePopUp.btnConfirm.setText("确定");
                        }
                    } else {
                        // On the first failure the button keeps its current label. Its click
                        // handler starts a retry only when that label is 重试.
                        if (upgradeFailCount == 1) {
                            //弹窗显示升级失败，请重试，并显示重试按钮
                            if (upgradePopUp != null && upgradePopUp.isShowing()) {
                                upgradePopUp.tvStatus.setText("升级失败，请重试");
                                upgradePopUp.tvProgress.setVisibility(View.GONE);
                                upgradePopUp.failView.setVisibility(View.VISIBLE);
                                upgradePopUp.btnConfirm.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        };
        // The REST clients are created here, so no request may run before initView.
        deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
        // The log dialog is built once and reused by every later showOtaLogDialog call.
        otaLogDialog = new BaseDialog(context, R.layout.dialog_ota_log);

        otaApi = new ServiceFactory(Const.ApiUrls.OTA_BASE_URL).create(OtaApi.class);
        // The grid starts with only the two trailing add rows (types 1 and 2) until the first page
        // arrives.
        deviceList.clear();
        addHeaderFooter(true, true);

        // initAdapter must run before setAdapter and before the load-more listener below, since
        // both use deviceAdapter.
        initAdapter();
        initBanner();
        // Two columns. convert sets margins from whether the adapter position is even or odd to
        // match.
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRv.setAdapter(deviceAdapter);

        // Every pull-to-refresh goes back to page 1. refreshData also reloads the banner, whose
        // error path stops the spinner as well.
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                pageIndex = 1;
                refreshData(false);
            }
        };
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                pageIndex = 1;
                refreshData(false);
            }
        });
        // This listener replaces the one set just above. Calling onRefresh directly shows the
        // spinner and starts the first page load.
        mSwipe.setOnRefreshListener(onRefreshListener);
        onRefreshListener.onRefresh();

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Pull-to-refresh is allowed only with the grid at the top: either no children, or
                // the first child's top at or below the list's top edge. Select mode always turns
                // it off.
                mSwipe.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                if (selectMode) {
                    mSwipe.setEnabled(false);
                }
            }
        });

        // Load-more asks for the next page, and refreshData also reloads the banner. If the
        // request fails, loadDeviceList lowers pageIndex again so the same page is asked for next
        // time.
        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                refreshData(false);
            }
        });
        // Load-more stays off until loadDeviceList gets a 200 reply and switches it on.
        deviceAdapter.getLoadMoreModule().setEnableLoadMore(false);

        mIvToVirtual.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press opens the log only in dev mode. Returning false leaves the event
                // unconsumed.
                if (APP.isDevMode()) {
                    showOtaLogDialog();
                }
                return false;
            }
        });

        // The host must be MainActivity: the cast throws otherwise. The select-mode menu views
        // used here and in convert belong to it.
        mainActivity = (MainActivity) getActivity();
        mainActivity.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // all becomes true when any device row is unchecked; every device row is then
                // checked, otherwise every device row is cleared. Example: 3 devices with 2
                // checked all become checked, and 3 of 3 checked all become unchecked. The
                // trailing add rows are left alone.
                boolean all = false;
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (!listBean.isCheck && listBean.itemTyppe == 0) {
                        all = true;
                        break;
                    }
                }
                if (all) {//选中所有
                    for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                        if (listBean.itemTyppe == 0) {
                            listBean.isCheck = true;
                        }
                    }
                } else {//全部不选中
                    for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                        if (listBean.itemTyppe == 0) {
                            listBean.isCheck = false;
                        }
                    }
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves select mode, turns pull-to-refresh back on, and clears isCheck on every
                // row, the trailing add rows included. unbindDevices also triggers this click
                // after a successful delete, to end select mode.
                mainActivity.hideEditMenu();
                mSwipe.setEnabled(true);
                selectMode = false;
                KeyboardUtils.hideSoftInput(getActivity());
                for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                    deviceAdapter.getData().get(i).isCheck = false;
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting works only from select mode; deleteSelectedDevices does nothing when no
                // device row is checked.
                deleteSelectedDevices();
            }
        });
    }

    /**
     * Creates bannerProperties and shares it with bannerAdapter, so loadBanner can fill it later.
     * The banner is registered with this fragment's lifecycle and autoplay starts at once, with no
     * pages until the first reply.
     */
    private void initBanner() {
        bannerProperties = new ArrayList<>();
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is enabled only while the banner is idle (state 0), so a
                // sideways swipe across the banner cannot start a refresh. The state is also
                // passed to the indicator so its dots follow the pages.
                mSwipe.setEnabled(state == 0);
                magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });

        // Placeholder navigator with zero circles, since bannerProperties is still empty here.
        // loadBanner swaps it for a ScaleCircleNavigator once items arrive.
        CircleNavigator circleNavigator = new CircleNavigator(context);
        circleNavigator.setCircleCount(bannerProperties.size());
        circleNavigator.setCircleColor(Color.LTGRAY);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                banner.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);

        bannerAdapter = new DeivceHomeBannerAdapter(bannerProperties);
        banner.setAdapter(bannerAdapter);

        banner.start();
    }

    /**
     * Dev-only dialog that lists the OTA pushes received. It is created in initView and filled in
     * showOtaLogDialog.
     */
    private BaseDialog otaLogDialog;
    private RecyclerView otaUpdateRv;
    private RecyclerView otaOtherRv;

    /**
     * True while multi-select for deletion is on. convert then shows checkboxes, row taps toggle
     * isCheck instead of opening pages, quick power switches are disabled and pull-to-refresh is
     * blocked on scroll.
     */
    private boolean selectMode = false;

    /**
     * Host activity, set in initView. Its select-mode views show the checked count and the delete
     * and select-all states.
     */
    private MainActivity mainActivity;

    /**
     * 显示OTA日志
     */
    private void showOtaLogDialog() {
        // On first open the dialog is sized to 80% of the screen width and height, and adapters
        // are built over otaUpdateMessages and otaOtherMessages. If it is already showing, the
        // adapters are only reloaded from the same lists.
        if (!otaLogDialog.isShowing()) {
            otaLogDialog.show();
            otaLogDialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), (int) (SysUtils.getScreenHeight() * 0.8));
            otaUpdateRv = (RecyclerView) otaLogDialog.findViewById(R.id.otaUpdateRv);
            otaOtherRv = (RecyclerView) otaLogDialog.findViewById(R.id.otaOtherRv);

            // The adapters wrap the message lists directly, so the clear buttons empty the same
            // lists that the push handlers add to.
            otaUpdateAdapter = new BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder>(R.layout.item_ota_log, otaUpdateMessages) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, AliPushOtaUpdateMessage item) {
                    // Each entry shows the time the push arrived and the wifi upgradeStatus it
                    // carried.
                    helper.setText(R.id.tvLog, TimeUtils.millis2String(item.timeLong.longValue()) + ":upgradeStatus:" + item.items.upgrading.wifi.upgradeStatus);
                }
            };

            otaOtherAdapter = new BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder>(R.layout.item_ota_log, otaOtherMessages) {
                @Override
                protected void convert(@NonNull BaseViewHolder helper, AliPushOtaOtherUpdateMessage item) {
                    helper.setText(R.id.tvLog, TimeUtils.millis2String(item.timeLong.longValue()) + ":status:" + item.items.status);
                }
            };

            // The two clear buttons empty their own list and redraw only the adapter for that
            // list.
            otaLogDialog.findViewById(R.id.tvClear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otaUpdateMessages.clear();
                    if (otaUpdateAdapter != null) {
                        otaUpdateAdapter.notifyDataSetChanged();
                    }
                }
            });

            otaLogDialog.findViewById(R.id.tvClear1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otaOtherMessages.clear();
                    if (otaOtherAdapter != null) {
                        otaOtherAdapter.notifyDataSetChanged();
                    }
                }
            });

            otaUpdateRv.setLayoutManager(new LinearLayoutManager(context));
            otaUpdateRv.setAdapter(otaUpdateAdapter);
            otaOtherRv.setLayoutManager(new LinearLayoutManager(context));
            otaOtherRv.setAdapter(otaOtherAdapter);
        } else {
            otaUpdateAdapter.setNewData(otaUpdateMessages);
            otaOtherAdapter.setNewData(otaOtherMessages);
        }
    }

    //OTA设备
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;
    /**
     * 210-second upgrade watchdog built in initView; see the notes there.
     */
    private CountDownTimer upgradeTimer;
    /**
     * One 3-second timer shared by all rows. It is created on the first successful control in
     * sendControlMessage and restarted on each later success.
     */
    private CountDownTimer controlTimer;
    /**
     * The progress step currently posted. It is kept so startProgressAnimation can remove it
     * before posting a new one.
     */
    private Runnable progressRunnable;
    /**
     * Failures during the current upgrade dialog. showUpgradeProgress sets it to 0, and failure
     * statuses and the watchdog raise it.
     */
    private int upgradeFailCount = 0;
    /**
     * Progress dialog of the upgrade being followed. otaAliPush moves it forward only while it is
     * non-null and the push names otaDeviceName.
     */
    private OtaPopUpWin upgradePopUp;
    //是否升级
    private boolean upgrading;
    //是否取消进度条
    private boolean progressCancelled;
    /**
     * Request built by handleForceUpgrade from the row's version JSON. requestOtaUpgrade sends its
     * first device.
     */
    private OtaCheckUpdateParams otaParams;
    /**
     * First device of otaParams, marked with confirmStatus 1 and sent to confirmUpgrade.
     */
    private OtaCheckUpdateParams.DevicesBean otaDevice;
    /**
     * deviceName of the device whose upgrade was requested. otaAliPush moves the dialog forward
     * only for pushes with this name.
     */
    private String otaDeviceName;
    /**
     * True from the moment a control command is sent until it fails or the 3-second window after
     * success ends. While it is true, onDataPointChange still writes pushed values but does not
     * redraw the grid.
     */
    private boolean sendingControl = false;

    /**
     * 显示升级进度弹窗
     */
    private void showUpgradeProgress(PopUpHoodMessageGreen popUp, DeviceListBean.ListBean item, View v) {
        // Replaces the prompt with a new progress dialog. Its title is the row's nickname, or the
        // product's device name when there is none.
        popUp.dismiss();
        upgradePopUp = new OtaPopUpWin(context);
        upgradePopUp.tvName.setText(TextUtils.isEmpty(item.nickname) ? VcooDeviceTypeList.getDeviceEntity(item.productKey).mDeviceName : item.nickname);
        upgradePopUp.showPopupWindow();
        // The bar runs on a 0–1000 scale set by updateOtaProgress: 0–249 while fetching the link,
        // 250–499 while downloading, 500–999 while upgrading, and 1000 when done. The percentage
        // text is the progress divided by 10.
        upgradePopUp.progressBar.setMax(1000.0F);
        upgradePopUp.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重试 starts a retry: lastUpgradeStatus goes back to 0 so pushes that start again
                // from low statuses are not dropped by otaAliPush. Any other label only closes the
                // dialog.
                if ("重试".equals(upgradePopUp.btnConfirm.getText())) {
                    lastUpgradeStatus = 0;
                    requestOtaUpgrade(item);
                } else {
                    upgradePopUp.dismiss();
                }
            }
        });
        // Each new dialog starts with a fail count of 0 before the first confirm request is sent.
        upgradeFailCount = 0;
        requestOtaUpgrade(item);
    }

    /**
     * Highest numeric upgrade status accepted by otaAliPush. Pushes with a lower number are
     * dropped so the dialog does not step backwards. showUpgradePrompt and the retry button set it
     * back to 0.
     */
    private int lastUpgradeStatus;
    /**
     * Copied from the row's isMcu in handleForceUpgrade. It decides whether otaAliPush reads the
     * mcu status or the wifi status from a push.
     */
    private boolean mcuUpgrade;

    /**
     * 提示升级固件Dialog
     */
    private void showUpgradePrompt(DeviceListBean.ListBean item) {
        // Starts from 0 so the first pushes of this upgrade pass the check in otaAliPush.
        lastUpgradeStatus = 0;
        PopUpHoodMessageGreen popUpHoodMessageGreen = new PopUpHoodMessageGreen(context);
        popUpHoodMessageGreen.setPopupGravity(Gravity.CENTER);
        popUpHoodMessageGreen.tvTitle.setVisibility(View.GONE);
        popUpHoodMessageGreen.tvConfirm.setText("立即升级");
        popUpHoodMessageGreen.tvCancel.setVisibility(View.VISIBLE);
        popUpHoodMessageGreen.tvCancel.setText("取消");
        popUpHoodMessageGreen.tvContent.setText("检测到最新的固件，升级过程将持续三分钟，请耐心等待...");

        popUpHoodMessageGreen.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpgradeProgress(popUpHoodMessageGreen, item, v);
            }
        });
        popUpHoodMessageGreen.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessageGreen.dismiss();
            }
        });
        popUpHoodMessageGreen.showPopupWindow();
    }

    /**
     * Turns the tracked device's upgradeStatus (otaDevices index 0) into dialog text, the visible
     * parts and a progress stage; with animate true it also runs the bar from the stage start
     * towards its end. A status outside the listed codes changes nothing. Each call starts the
     * stage again, so a repeated push of the same status moves the bar back to that stage's start.
     * otaDevices and upgradePopUp must be set, as requestOtaUpgrade and showUpgradeProgress do.
     */
    public void updateOtaProgress(boolean animate) {
        LogUtil.d("ota_updateProgressBar:" + otaDevices.get(0).upgradeStatus);
        OtaCheckUpdateBean.DevicesBean device = otaDevices.get(0);
        switch (device.upgradeStatus) {
            // Status 17 is the only one that starts the 210 s watchdog.
            case "17":
                //获取升级链接中0-249
                upgradeTimer.start();
                upgradePopUp.tvStatus.setText("正在获取链接，请稍后...");
                upgradePopUp.tvProgress.setVisibility(View.VISIBLE);
                upgradePopUp.failView.setVisibility(View.GONE);
                upgradePopUp.btnConfirm.setVisibility(View.GONE);
                device.curProgressValue = 0;
                device.stopProgressValue = 249;
                if (animate) {
                    startProgressAnimation(device);
                }
                break;
            // The failure statuses 32, 48, 64 and 66 all do the same steps: raise the fail count,
            // show the failure view and the confirm button, hide the percentage and stop the
            // watchdog.
            case "32":
                upgradeFailCount++;
                upgradePopUp.tvStatus.setText("获取链接失败，请重试");
                upgradePopUp.tvProgress.setVisibility(View.GONE);
                upgradePopUp.failView.setVisibility(View.VISIBLE);
                upgradePopUp.btnConfirm.setVisibility(View.VISIBLE);
                upgradeTimer.cancel();
                break;
            case "33":
                //正在下载固件250-499
                upgradePopUp.tvStatus.setText("正在下载固件，请稍后...");
                upgradePopUp.tvProgress.setVisibility(View.VISIBLE);
                upgradePopUp.failView.setVisibility(View.GONE);
                upgradePopUp.btnConfirm.setVisibility(View.GONE);
                device.curProgressValue = 250;
                device.stopProgressValue = 499;
                if (animate) {
                    startProgressAnimation(device);
                }
                break;
            case "48":
                //下载失败，显示重试按钮
                upgradeFailCount++;
                upgradePopUp.tvStatus.setText("固件下载失败，请重试");
                upgradePopUp.tvProgress.setVisibility(View.GONE);
                upgradePopUp.failView.setVisibility(View.VISIBLE);
                upgradePopUp.btnConfirm.setVisibility(View.VISIBLE);
                upgradeTimer.cancel();
                break;
            case "49":
                //正在升级中500-999
                upgradePopUp.tvStatus.setText("正在进行升级，请稍后..");
                upgradePopUp.tvProgress.setVisibility(View.VISIBLE);
                upgradePopUp.failView.setVisibility(View.GONE);
                upgradePopUp.btnConfirm.setVisibility(View.GONE);
                device.curProgressValue = 500;
                device.stopProgressValue = 999;
                if (animate) {
                    startProgressAnimation(device);
                }

                // Posted on every call that sees status 49, so each repeated 49 push sends it
                // again.
                EventBus.getDefault().post(new VcooEventNoCanOnlineDialogEntity("Event_Vcoo_No_Can_Online_Dialog"));
                break;
            case "64":
            case "66":
                //升级失败，显示重试按钮
                upgradeFailCount++;
                upgradePopUp.tvStatus.setText("升级失败，请重试");
                upgradePopUp.tvProgress.setVisibility(View.GONE);
                upgradePopUp.failView.setVisibility(View.VISIBLE);
                upgradePopUp.btnConfirm.setVisibility(View.VISIBLE);
                upgradeTimer.cancel();
                break;
            // On success both values become 1000 and the dialog is closed in the same call.
            case "65":
                upgradePopUp.tvStatus.setText("升级成功");
                upgradePopUp.tvProgress.setVisibility(View.VISIBLE);
                upgradePopUp.failView.setVisibility(View.GONE);
                upgradePopUp.btnConfirm.setVisibility(View.GONE);
                device.curProgressValue = 1000;
                device.stopProgressValue = 1000;
                if (animate) {
                    startProgressAnimation(device);
                }
                upgradePopUp.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 启动进度条动画，每100毫秒前进一格直到本阶段的终点
     */
    private void startProgressAnimation(OtaCheckUpdateBean.DevicesBean device) {
        // Removes the step posted for the previous stage so only one loop moves the bar when a new
        // stage begins.
        if (upgradePopUp.progressBar != null && progressRunnable != null) {
            upgradePopUp.progressBar.removeCallbacks(progressRunnable);
        }
        progressRunnable = new Runnable() {

            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                // Setting progressCancelled stops the loop at its next step.
                if (progressCancelled) {
                    return;
                }
                // Tells the watchdog that an upgrade is moving; it is set again on each step.
                upgrading = true;
                device.curProgressValue = device.curProgressValue + 1;
                upgradePopUp.progressBar.setProgress(device.curProgressValue);
                upgradePopUp.tvProgress.setText(upgradePopUp.progressBar.getProgress() / 10 + "%");
                // Keeps stepping while below the stage end. Example: the 250–499 stage takes 249
                // steps of 100 ms, about 25 s, then waits at 499 for the next status push.
                if (upgradePopUp.progressBar.getProgress() != device.stopProgressValue) {
                    if (device.curProgressValue < device.stopProgressValue) {
                        upgradePopUp.progressBar.postDelayed(this, 100);
                    }
                } else {
                    // Only a bar at exactly 1000 ends the upgrade: upgrading is cleared and the
                    // watchdog is cancelled.
                    if (upgradePopUp.progressBar.getProgress() == 1000) {
                        upgrading = false;
                        upgradeTimer.cancel();
                    }
                }
            }
        };
        // The first step is posted at once and later ones every 100 ms.
        if (upgradePopUp != null && upgradePopUp.progressBar != null) {
            upgradePopUp.progressBar.post(progressRunnable);
        }
    }

    /**
     * 请求OTA升级
     */
    private void requestOtaUpgrade(DeviceListBean.ListBean item) {
        // Takes the first device of otaParams and marks it confirmed with confirmStatus 1. If
        // otaParams is null or empty, the exception is only logged and otaDevice keeps its
        // previous value.
        try {
            otaDevice = otaParams.devices.get(0);
            otaDevice.confirmStatus = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // otaDeviceName filters the pushes in otaAliPush. otaDevices holds the row's own
        // devicesBean, so a status written to index 0 is also what the row's badge shows.
        otaDeviceName = item.deviceName;
        otaDevices = new ArrayList<>();
        otaDevices.add(item.devicesBean);

        otaApi.confirmUpgrade(otaDevice)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<OtaUpdateBean>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<OtaUpdateBean> respMsg) {
                        // 2000 means success for the OTA service: the returned status is copied in
                        // and the dialog is drawn again with animation. Any other code only shows
                        // the server's message.
                        if (respMsg.code == 2000) {
                            try {
                                if (item.isMcu) {
                                    otaDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                                } else {
                                    otaDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                                }

                                updateOtaProgress(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            showShortToast(respMsg.message);
                        }
                    }
                });
    }

    /**
     * 强制升级设备的点击处理
     */
    private void handleForceUpgrade(DeviceListBean.ListBean item, VcooDeviceTypeList.ProductEntity productEntity) {
        // Does nothing when the row has no OTA info. Status 2 builds otaParams and asks the user
        // to upgrade, 3 and 5 do nothing, and any other status opens the device page like a normal
        // tap. Coming from the row tap, status 3 is stopped earlier by the upgrading message.
        OtaCheckUpdateBean.DevicesBean otaBean = item.devicesBean;
        if (otaBean != null) {
            mcuUpgrade = item.isMcu;
            switch (otaBean.status) {
                case "2": {
                    OtaCheckUpdateParams.DevicesBean devicesBean = new OtaCheckUpdateParams.DevicesBean();
                    otaParams = new OtaCheckUpdateParams();
                    // Same version JSON layout as fillOtaParams. The prompt still appears when
                    // version is empty or does not parse, and otaParams then holds no device.
                    if (!TextUtils.isEmpty(item.version)) {
                        try {
                            DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
                            devicesBean.deviceId = item.deviceId;
                            devicesBean.deviceName = item.deviceName;
                            devicesBean.productKey = item.productKey;

                            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                            if (itemsBean.upload.mcu != null) {
                                devicesBean.sn = itemsBean.upload.mcu.snX;
                                mcuBean.fwVer = itemsBean.upload.mcu.fwVer;
                                mcuBean.hwVer = itemsBean.upload.mcu.hwVer;
                            }

                            if (itemsBean.upload.wifi != null) {
                                devicesBean.deviceMac = itemsBean.upload.wifi.mac;
                                wifiBean.hwVer = itemsBean.upload.wifi.hwVer;
                                wifiBean.fwVer = itemsBean.upload.wifi.fwVer;
                            }

                            upgradeBean.mcu = mcuBean;
                            upgradeBean.wifi = wifiBean;
                            devicesBean.upgrade = upgradeBean;
                            otaParams.devices.add(devicesBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showUpgradePrompt(item);
                    break;
                }
                case "3":
                case "5":
                    break;
                default: {
                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                    readyGo(productEntity.getInfoClass(), bundle);
                    break;
                }
            }
        }
    }

    /**
     * Logs how long a test push took to arrive: the current time minus the message's time field,
     * in milliseconds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushTest(EventBusEntity eventBusEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Test".equals(eventBusEntity.tag)) {
            return;
        }
        AliPushOtaTestMessage aliPushOtaUpdateMessage = GsonUtils.fromJson(eventBusEntity.message, AliPushOtaTestMessage.class);

        long time = System.currentTimeMillis() - aliPushOtaUpdateMessage.time;
        LogUtils.log(Log.INFO, "num:" + aliPushOtaUpdateMessage.num + ",time:" + time + "毫秒");
    }

    /**
     * Handles an OTA progress push. It sets the status on each device row with the same deviceName
     * and logs the push. If the push is for the device whose dialog is open, it then moves that
     * dialog forward. Status 65 arriving while the dialog is showing returns at once: the dialog
     * closes and neither the row status nor the dialog stage is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPush(EventBusEntity eventBusEntity) {
        if (!"Event_Vcoo_Ota_Upgrading".equals(eventBusEntity.tag)) {
            return;
        }
        AliPushOtaUpdateMessage message = (AliPushOtaUpdateMessage) eventBusEntity.data;
        LogUtil.d("otaAliPush0");
        if (deviceAdapter != null && deviceAdapter.getData().size() != 0) {
            for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                DeviceListBean.ListBean listBean = deviceAdapter.getData().get(i);
                // Rows are matched by deviceName, not deviceId, and the add rows are excluded by
                // itemTyppe 0. The row's isMcu picks whether the mcu or the wifi part of the push
                // is read.
                if (listBean.itemTyppe == 0 && listBean.deviceName.equals(message.deviceName)) {
                    if (listBean.isMcu) {
                        // Status 65 with the dialog open only closes the dialog, redraws the row
                        // and logs the push; the row keeps its previous status.
                        if ("65".equals(message.items.upgrading.mcu.upgradeStatus)) {
                            if (upgradePopUp != null && upgradePopUp.isShowing()) {
                                upgradePopUp.dismiss();
                                deviceAdapter.notifyItemChanged(i);
                                message.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(message);
                                return;
                            }
                        }
                        // Once requestOtaUpgrade has run for this row, its devicesBean is the same
                        // object as otaDevices index 0.
                        listBean.devicesBean.upgradeStatus = message.items.upgrading.mcu.upgradeStatus;
                    } else {
                        if ("65".equals(message.items.upgrading.wifi.upgradeStatus)) {
                            if (upgradePopUp != null && upgradePopUp.isShowing()) {
                                upgradePopUp.dismiss();
                                deviceAdapter.notifyItemChanged(i);
                                message.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(message);
                                return;
                            }
                        }
                        listBean.devicesBean.upgradeStatus = message.items.upgrading.wifi.upgradeStatus;
                    }
                    deviceAdapter.notifyItemChanged(i);
                    message.timeLong = System.currentTimeMillis();
                    otaUpdateMessages.add(message);
                    // The log adapter is refreshed only while the dialog is open; otherwise the
                    // list keeps growing until it is next shown.
                    if (otaLogDialog.isShowing()) {
                        otaUpdateAdapter.setNewData(otaUpdateMessages);
                    }
                }
            }
        }
        // Only pushes for the device whose upgrade dialog was opened drive the progress dialog.
        if (upgradePopUp == null || !TextUtils.equals(message.deviceName, otaDeviceName)) {
            return;
        }
        // A placeholder entry makes sure otaDevices.get(0) exists before it is read.
        if (otaDevices == null) {
            otaDevices = new ArrayList<>();
            otaDevices.add(new OtaCheckUpdateBean.DevicesBean());
        }
        try {
            //状态值不能回退
            if (mcuUpgrade) {
                // Example: after 49 was accepted, a late 33 is dropped but 65 passes. A status
                // that is not a number throws NumberFormatException, which is only logged, and the
                // dialog is then drawn with whatever status is already stored.
                if (lastUpgradeStatus > Integer.parseInt(message.items.upgrading.mcu.upgradeStatus)) {
                    LogUtil.d("otaAliPush3");
                    return;
                }
                lastUpgradeStatus = Integer.parseInt(message.items.upgrading.mcu.upgradeStatus);
                otaDevices.get(0).upgradeStatus = message.items.upgrading.mcu.upgradeStatus;
            } else {
                if (lastUpgradeStatus > Integer.parseInt(message.items.upgrading.wifi.upgradeStatus)) {
                    LogUtil.d("otaAliPush4");
                    return;
                }
                lastUpgradeStatus = Integer.parseInt(message.items.upgrading.wifi.upgradeStatus);
                otaDevices.get(0).upgradeStatus = message.items.upgrading.wifi.upgradeStatus;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        updateOtaProgress(true);
    }

    /**
     * Applies the other OTA status pushes to the row badge, matched by deviceId. Push status 1
     * sets row status 3, which convert shows as upgrading; 2 sets row status 1, which shows no
     * badge. Any other status leaves the row unchanged but is still logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity eventBusEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Other".equals(eventBusEntity.tag)) {
            return;
        }
        AliPushOtaOtherUpdateMessage message = (AliPushOtaOtherUpdateMessage) eventBusEntity.data;
        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            DeviceListBean.ListBean listBean = deviceAdapter.getData().get(i);
            if (listBean.itemTyppe == 0 && listBean.deviceId.equals(message.deviceId)) {
                if ("1".equals(message.items.status)) {
                    listBean.devicesBean.status = "3";
                } else if ("2".equals(message.items.status)) {
                    listBean.devicesBean.status = "1";
                }
                message.timeLong = System.currentTimeMillis();
                otaOtherMessages.add(message);
                if (otaLogDialog.isShowing()) {
                    otaOtherAdapter.setNewData(otaOtherMessages);
                }
                deviceAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Handles NFC data that carries a product id (pid). With no true, as callers pass when there
     * are no device rows, it goes straight to the bind web page. Otherwise it looks for device
     * rows with that productId: one match opens its page, several open a picker, and none falls
     * back to the bind page. APP.nfcData is cleared at the end of that branch, after
     * openBindWebPage has already read it and fetchNfcProductModel has saved its sn.
     */
    private void handleNfcDevices(boolean no) {
        List<DeviceListBean.ListBean> devices = new ArrayList<>();

        if (no) {
            openBindWebPage();
        } else {
            //判断NFC发送过来的productId对应的设备是否在设备列表里
            for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                // The tag's pid is compared with each device row's productId, and only device rows
                // (itemTyppe 0) take part.
                if (deviceAdapter.getData().get(i).itemTyppe == 0 && APP.nfcData.get("pid").equals(deviceAdapter.getData().get(i).productId)) {
                    devices.add(deviceAdapter.getData().get(i));
                }
            }

            if (devices.size() > 0) {
                if (devices.size() == 1) {
                    // netType 4 rows open NfcNormalDeviceInfoActivity, as the row tap does; other
                    // rows open their product's info page.
                    if ("4".equals(devices.get(0).netType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(devices.get(0)));
                        readyGo(NfcNormalDeviceInfoActivity.class, bundle);

                    } else {
                        // HomeActivity is started first when MainActivity is not the top activity,
                        // and then the device page.
                        if (!(ActivityUtils.getTopActivity() instanceof MainActivity)) {
                            readyGo(HomeActivity.class);
                        }

                        Bundle bundle = new Bundle();
                        VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(devices.get(0).productKey);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(devices.get(0)));
                        readyGo(productEntity.getInfoClass(), bundle);
                    }
                } else {
                    //多台设备时弹出选择框
                    ArrayList<DeviceListBean.ListBean> list = new ArrayList<>();
                    // The JSON round trip gives the picker copies of the rows instead of the
                    // adapter's own objects.
                    String json = GsonUtils.toJson(devices);
                    list = GsonUtils.fromJson(json, new TypeToken<ArrayList<DeviceListBean.ListBean>>() {
                    }.getType());

                    // An earlier picker is closed so only one is ever showing.
                    if (nfcSelectPopUp != null) {
                        nfcSelectPopUp.dismiss();
                    }
                    nfcSelectPopUp = new NfcDeviceSelectPopUp(context, list);
                    nfcSelectPopUp.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                }
            } else {
                openBindWebPage();
            }
            APP.nfcData = null;
        }
    }

    private NfcDeviceSelectPopUp nfcSelectPopUp;

    /**
     * Builds the bind page URL from the tag's pid and sn and the login token, then looks the pid
     * up in the saved product categories to attach the model JSON. With no saved categories, or no
     * match, it asks the server through fetchNfcProductModel with the same bundle. It reads
     * APP.nfcData, so it must run before that is cleared.
     */
    private void openBindWebPage() {
        Bundle bundle = new Bundle();
        String url = Const.ApiUrls.WEB_BASE_URL + "/app/bind/product?id=" + APP.nfcData.get("pid") + "&sn=" + APP.nfcData.get("sn") + "&token=" + APP.getToken();
        bundle.putString("url", url);

        String productJson = APP.getProductCategoryJson();
        if (TextUtils.isEmpty(productJson)) {
            fetchNfcProductModel(APP.nfcData.get("pid"), bundle);
        } else {
            List<ProductCategory> productCategories = (List<ProductCategory>) GsonUtils.fromJson(productJson, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            boolean contains = false;
            // Categories whose models failed to load are skipped. break leaves only the inner
            // loop, so if several categories list the pid, the model from the last one is used.
            for (ProductCategory productCategory : productCategories) {
                if (productCategory.productModels == null) {
                    continue;
                }

                for (ProductModel item5 : productCategory.productModels) {
                    if (item5.productId.equals(APP.nfcData.get("pid"))) {
                        bundle.putString("title", "");
                        bundle.putString("productJson", GsonUtils.toJson(item5));
                        contains = true;
                        break;
                    }
                }
            }

            // A match opens the web page at once, with sn and pid added to the bundle.
            if (contains) {
                bundle.putString("sn", APP.nfcData.get("sn"));
                bundle.putString("pid", APP.nfcData.get("pid"));
                readyGo(WebViewActivityV2.class, bundle);
            } else {
                //本地没有产品信息，走网络获取
                fetchNfcProductModel(APP.nfcData.get("pid"), bundle);
            }
        }
    }

    /**
     * Asks the server for models by productId and opens the bind page when one with exactly that
     * productId comes back. Otherwise, whether on no match, a non-200 reply or an error, it shows
     * a notice that closes itself via setCountDownDissmiss and clears APP.nfcData.
     */
    private void fetchNfcProductModel(final String productId, final Bundle bundle) {
        // sn is read now, before the request, because the caller may clear APP.nfcData before the
        // reply arrives.
        final String sn = APP.nfcData.get("sn");
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("productId", productId);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.getProductModelsById(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<List<ProductModel>>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<List<ProductModel>> respMsg) {
                        super.onNext(respMsg);
                        if (respMsg.code == 200) {
                            ProductModel productModel = null;
                            boolean contains = false;
                            // Only an exact productId match counts, and an empty reply counts as
                            // not found.
                            if (respMsg.data.size() != 0) {
                                for (ProductModel item5 : respMsg.data) {
                                    if (productId.equals(item5.productId)) {
                                        productModel = item5;
                                        contains = true;
                                        break;
                                    }
                                }
                            }

                            if (contains) {
                                bundle.putString("title", "");
                                bundle.putString("sn", sn);
                                bundle.putString("pid", productId);
                                bundle.putString("productJson", GsonUtils.toJson(productModel));
                                readyGo(WebViewActivityV2.class, bundle);
                            } else {
                                //提示弹窗
                                NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                String content = "获取NFC信息失败";
                                debindDialog.tvTitle.setText("温馨提示");
                                debindDialog.tvContent.setText(content);
                                debindDialog.tvLeft.setVisibility(View.GONE);
                                debindDialog.tvRight.setText("好的");
                                debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                debindDialog.setCountDownDissmiss(true, "好的", 3);
                                APP.nfcData = null;

                            }
                        } else {
                            //提示弹窗
                            NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                            String content = "获取NFC信息失败";
                            debindDialog.tvTitle.setText("温馨提示");
                            debindDialog.tvContent.setText(content);
                            debindDialog.tvLeft.setVisibility(View.GONE);
                            debindDialog.tvRight.setText("好的");
                            debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            debindDialog.setCountDownDissmiss(true, "好的", 3);
                            APP.nfcData = null;

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        //提示弹窗
                        NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                        String content = "获取VCOO贴信息失败";
                        debindDialog.tvTitle.setText("温馨提示");
                        debindDialog.tvContent.setText(content);
                        debindDialog.tvLeft.setVisibility(View.GONE);
                        debindDialog.tvRight.setText("好的");
                        debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        debindDialog.setCountDownDissmiss(true, "好的", 3);
                        APP.nfcData = null;
                    }
                });
    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    private void initAdapter() {
        // One layout for all row kinds. convert shows or hides its parts by itemTyppe: 1 is the
        // add-device row, 2 the add-virtual-device row and any other value a device. Each bind
        // sets the click listeners and the power switch again from the row's current data, so
        // notifyDataSetChanged is how state changes reach the grid.
        deviceAdapter = new LoadMoreAdapter<DeviceListBean.ListBean>(R.layout.item_device_info, deviceList) {

            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder holder, DeviceListBean.ListBean item) {
                // In the 2-column grid, even positions sit in the left column and get 16 dp
                // outside and 6 dp inside; odd positions get the reverse. Example: position 3 is
                // in the right column with 6 dp left and 16 dp right. Top and bottom are 5 dp for
                // both.
                if (holder.getAdapterPosition() % 2 == 0) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.leftMargin = SysUtils.dp2px(16.0F);
                    layoutParams.rightMargin = SysUtils.dp2px(6.0F);
                    layoutParams.topMargin = SysUtils.dp2px(5.0F);
                    layoutParams.bottomMargin = SysUtils.dp2px(5.0F);
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.leftMargin = SysUtils.dp2px(6.0F);
                    layoutParams.rightMargin = SysUtils.dp2px(16.0F);
                    layoutParams.topMargin = SysUtils.dp2px(5.0F);
                    layoutParams.bottomMargin = SysUtils.dp2px(5.0F);
                    holder.itemView.setLayoutParams(layoutParams);
                }
                switch (item.itemTyppe) {
                    // default handles device rows (itemTyppe 0) and any value other than 1 or 2.
                    default:
                        holder.itemView.findViewById(R.id.llContent).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.rlAddDevice).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.rlAddVirtualDevice).setVisibility(View.GONE);
                        TextView tvName = (TextView) holder.getView(R.id.tvName);
                        TextView tvState = (TextView) holder.getView(R.id.tvOnline);
                        TextView tvUpdateState = holder.getView(R.id.tvUpdateState);
                        ImageView ivSwitch = holder.itemView.findViewById(R.id.ivSwitch);
                        ImageView ivWifi = holder.itemView.findViewById(R.id.ivWifi);
                        ImageView ivCheck = holder.itemView.findViewById(R.id.ivCheck);

                        // In select mode each bind counts the device rows and the checked rows
                        // again, and updates the host's delete icon, selected count and select-all
                        // toggle. Example: 4 devices with 4 checked show the toggle as 全不选, and 3
                        // checked show 全选.
                        if (selectMode) {
                            ivCheck.setVisibility(View.VISIBLE);
                            if (item.isCheck) {
                                ivCheck.setImageResource(R.mipmap.icon_checked);
                            } else {
                                ivCheck.setImageResource(R.mipmap.icon_certified_unchecked);
                            }

                            int itemCount = 0;
                            for (DeviceListBean.ListBean listBean : getData()) {
                                if (listBean.itemTyppe == 0) {
                                    itemCount++;
                                }
                            }
                            int checkCount = 0;
                            for (DeviceListBean.ListBean listBean : getData()) {
                                if (listBean.isCheck) {
                                    checkCount++;
                                }
                            }
                            if (checkCount > 0) {
                                mainActivity.ivDelete.setImageResource(R.mipmap.icon_shanchu_selected);
                            } else {
                                mainActivity.ivDelete.setImageResource(R.mipmap.icon_shanchu_normal);
                            }
                            mainActivity.tvSelectCount.setText("已选中" + checkCount + "个");
                            if (checkCount == itemCount) {
                                mainActivity.ivCheck.setImageResource(R.mipmap.icon_checked);
                                mainActivity.tvCheck.setText("全不选");
                            } else {
                                mainActivity.ivCheck.setImageResource(R.mipmap.icon_certified_unchecked);
                                mainActivity.tvCheck.setText("全选");
                            }
                        } else {
                            // Outside select mode the checkbox is hidden and isCheck is cleared as
                            // each row is drawn.
                            ivCheck.setVisibility(View.GONE);
                            item.isCheck = false;
                        }


                        // Rows with no picUrl get the product's default image, looked up by
                        // productKey.
                        if (TextUtils.isEmpty(item.picUrl)) {
                            VcooDeviceTypeList.setDeviceImageUrl(item.productKey, (ImageView) holder.getView(R.id.ivWARmB));
                        } else {
                            ImageLoader.loadImage(context, item.picUrl, (ImageView) holder.getView(R.id.ivWARmB), true);
                        }
                        // A long press enters select mode with this row already checked and
                        // redraws all rows to show the checkboxes. Returning false leaves the
                        // event unconsumed.
                        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (!selectMode) {
                                    item.isCheck = true;
                                    selectMode = true;
                                    mSwipe.setEnabled(true);
                                    mainActivity.showEditMenu();
                                    KeyboardUtils.hideSoftInput(getActivity());
                                    deviceAdapter.notifyDataSetChanged();
                                }
                                return false;
                            }
                        });

                        // netType 4 rows show warranty state from inRepair instead of online
                        // state, and have no power switch or upgrade badge.
                        if ("4".equals(item.netType)) {
                            holder.setText(R.id.tvName, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                            // The fallback name is written back into the row, so later JSON copies
                            // of it carry a nickname.
                            if (TextUtils.isEmpty(item.nickname)) {
                                item.nickname = item.productNickName;
                            }
                            ivSwitch.setVisibility(View.GONE);
                            tvUpdateState.setVisibility(View.GONE);
                            ivWifi.setVisibility(View.VISIBLE);
                            ivWifi.setImageResource(R.mipmap.icon_nfc_on);
                            tvName.setTextColor(context.getResources().getColor(R.color.txt14));

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // In select mode a tap only toggles the check and redraws.
                                    if (selectMode) {
                                        item.isCheck = !item.isCheck;
                                        notifyDataSetChanged();
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                        readyGo(NfcNormalDeviceInfoActivity.class, bundle);
                                    }
                                }
                            });

                            ImageView circle = (ImageView) holder.getView(R.id.circle);
                            if (item.inRepair == 1) {
                                holder.setText(R.id.tvOnline, "在保");
                                ((TextView) holder.getView(R.id.tvOnline)).setTextColor(getResources().getColor(R.color.txt2));
                                circle.setBackground(getResources().getDrawable(R.drawable.icon_success_light));
                            } else {
                                holder.setText(R.id.tvOnline, "非在保");
                                ((TextView) holder.getView(R.id.tvOnline)).setTextColor(getResources().getColor(R.color.txt8));
                                circle.setBackground(getResources().getDrawable(R.drawable.icon_fail_light));
                            }
                        } else {
                            // Width and visibility are reset on each bind, because views are
                            // recycled and other branches hide the switch or shorten the name.
                            tvName.setMaxEms(14);
                            ivSwitch.setVisibility(View.VISIBLE);
                            tvUpdateState.setVisibility(View.VISIBLE);
                            // Product entity for this productKey, used for the info page, the TSL
                            // page and handleForceUpgrade.
                            final VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                            holder.setText(R.id.tvName, TextUtils.isEmpty(item.nickname) ? item.productNickName : item.nickname);
                            if (TextUtils.isEmpty(item.nickname)) {
                                item.nickname = item.productNickName;
                            }

                            ImageView circle = (ImageView) holder.getView(R.id.circle);
                            // status 1 counts as online here: the text, its colour, the light and
                            // the name colour all follow it.
                            if (item.status == 1) {
                                holder.setText(R.id.tvOnline, "在线");
                                ((TextView) holder.getView(R.id.tvOnline)).setTextColor(getResources().getColor(R.color.txt2));
                                circle.setBackground(getResources().getDrawable(R.drawable.icon_success_light));

                                tvName.setTextColor(context.getResources().getColor(R.color.txt14));
                            } else {
                                holder.setText(R.id.tvOnline, "离线");
                                ((TextView) holder.getView(R.id.tvOnline)).setTextColor(getResources().getColor(R.color.txt8));
                                circle.setBackground(getResources().getDrawable(R.drawable.icon_fail_light));

                                tvName.setTextColor(context.getResources().getColor(R.color.txt16));
                            }

                            // netType 5 rows show the NFC icon, lit only when online.
                            if ("5".equals(item.netType)) {
                                ivWifi.setVisibility(View.VISIBLE);
                                ivWifi.setImageResource(item.status == 1 ? R.mipmap.icon_nfc_on : R.mipmap.icon_nfc_off);
                            } else {
                                ivWifi.setVisibility(View.GONE);
                            }

                            //显示是否有升级
                            if (item.devicesBean != null) {
                                // firmwareType mcu marks the row so upgrade pushes read the mcu
                                // status. The flag is only ever set here, never cleared.
                                if ("mcu".equals(item.devicesBean.firmwareType)) {
                                    item.isMcu = true;
                                }
                                //设备是否处于升级状态
                                switch (item.devicesBean.status) {
                                    // Status 2 means new firmware is on offer. The badge is still
                                    // hidden when a stored boolean in the ota preferences is set
                                    // for this device under either firmware version.
                                    case "2": {
                                        // Local request object, separate from the otaParams field
                                        // that requestOtaUpgrade uses.
                                        OtaCheckUpdateParams otaParams = new OtaCheckUpdateParams();
                                        otaParams.devices = new ArrayList<>();
                                        // The version JSON is parsed inside the try block. An
                                        // empty or unparsable version leaves upgrade unset.
                                        OtaCheckUpdateParams.DevicesBean devicesBean = new OtaCheckUpdateParams.DevicesBean();
                                        if (!TextUtils.isEmpty(item.version)) {
                                            try {
                                                DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(item.version, DeviceListBean.ListBean.ItemsBean.class);
                                                devicesBean.deviceId = item.deviceId;
                                                devicesBean.deviceName = item.deviceName;
                                                devicesBean.productKey = item.productKey;

                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                                                OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();


                                                if (itemsBean.upload.mcu != null) {
                                                    devicesBean.sn = itemsBean.upload.mcu.snX;
                                                    mcuBean.fwVer = itemsBean.upload.mcu.fwVer;
                                                    mcuBean.hwVer = itemsBean.upload.mcu.hwVer;
                                                }

                                                if (itemsBean.upload.wifi != null) {
                                                    devicesBean.deviceMac = itemsBean.upload.wifi.mac;
                                                    wifiBean.hwVer = itemsBean.upload.wifi.hwVer;
                                                    wifiBean.fwVer = itemsBean.upload.wifi.fwVer;
                                                }

                                                upgradeBean.mcu = mcuBean;
                                                upgradeBean.wifi = wifiBean;
                                                devicesBean.upgrade = upgradeBean;
                                                otaParams.devices.add(devicesBean);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // The preference key is the firmware version followed by
                                        // the deviceId, for example fwVer 1.0.2 and deviceId abc
                                        // give 1.0.2abc. The mcu key is tried first, then the wifi
                                        // key.
                                        if (devicesBean.upgrade != null && SharedPreferencesUtils.getBoolean("ota", devicesBean.upgrade.mcu.fwVer + devicesBean.deviceId)) {
                                            tvName.setMaxEms(14);
                                            tvUpdateState.setVisibility(View.GONE);
                                        } else {
                                            if (devicesBean.upgrade != null && SharedPreferencesUtils.getBoolean("ota", devicesBean.upgrade.wifi.fwVer + devicesBean.deviceId)) {
                                                tvName.setMaxEms(14);
                                                tvUpdateState.setVisibility(View.GONE);
                                            } else {
                                                // While the badge is shown, names longer than 11
                                                // characters are capped at 11 ems to leave room for
                                                // it.
                                                if (tvName.getText().length() > 11) {
                                                    tvName.setMaxEms(11);
                                                }
                                                tvUpdateState.setText("有新固件");
                                                tvUpdateState.setVisibility(View.VISIBLE);
                                                tvUpdateState.setBackground(getResources().getDrawable(R.drawable.shape_radius_8_ev));
                                            }
                                        }

                                        break;
                                    }
                                    // Statuses 3 and 5 both show the upgrading badge, which is
                                    // what otaAliPushOther's status 1 push produces.
                                    case "3":
                                    case "5":
                                        tvUpdateState.setText("升级中");
                                        tvUpdateState.setVisibility(View.VISIBLE);
                                        tvUpdateState.setBackground(getResources().getDrawable(R.drawable.shape_radius_8_a_up));
                                        break;
                                    case "4":
                                        tvUpdateState.setText("升级失败");
                                        tvUpdateState.setVisibility(View.VISIBLE);
                                        tvUpdateState.setBackground(getResources().getDrawable(R.drawable.shape_radius_8_f32));
                                        break;
                                    // Any other status, such as the 1 set by otaAliPushOther,
                                    // shows no badge and gives the name its full width.
                                    default:
                                        tvUpdateState.setVisibility(View.GONE);
                                        tvName.setMaxEms(14);
                                        break;
                                }
                            } else {
                                tvUpdateState.setVisibility(View.GONE);
                                tvName.setMaxEms(14);
                            }

                            //方便测试查看TSL
                            if (BaseActivity.isFactoryMode(context) || APP.isDevMode() || APP.isTestMode()) {
                                // Factory, dev or test builds only: a long press on the image
                                // opens the TSL page, and a plain tap on the image is passed on to
                                // the row tap.
                                holder.itemView.findViewById(R.id.ivWARmB).setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        if (!selectMode) {
                                            final Bundle bundle = new Bundle();
                                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                            readyGo(TslActivity.class, bundle);
                                        }
                                        return false;
                                    }
                                });

                                holder.itemView.findViewById(R.id.ivWARmB).setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        holder.itemView.performClick();
                                    }
                                });
                            }

                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The checks run in this order: select mode toggles the check;
                                    // status 3 shows an upgrading message; DeviceUtils may show a
                                    // warning dialog and stop; a forced upgrade goes to
                                    // handleForceUpgrade. Only after all of them does the device
                                    // page open, with the product entity and the row as JSON.
                                    if (selectMode) {
                                        item.isCheck = !item.isCheck;
                                        notifyDataSetChanged();
                                    } else {
                                        if (item.devicesBean != null && "3".equals(item.devicesBean.status)) {//升级中
                                            showMessage("设备正在升级中\n" + "请稍后");
                                            return;
                                        }

                                        if (DeviceUtils.isEnableWaningDialogForVcooV3(context, item.status == 1)) {
                                            return;
                                        }

                                        //强制升级
                                        if (item.devicesBean != null && "1".equals(item.devicesBean.isForce)) {
                                            handleForceUpgrade(item, productEntity);
                                            return;
                                        }

                                        final Bundle bundle = new Bundle();
                                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                                        LogUtil.d(GsonUtils.toJson(item));
                                        readyGo(productEntity.getInfoClass(), bundle);
                                    }
                                }
                            });

                            // The quick switch needs property data and an online device; otherwise
                            // it is disabled with the closed icon.
                            if (item.propertyStatus != null) {
                                if (item.status == 1) {
                                    // Disabled while selecting so a tap meant for checking cannot
                                    // send a command.
                                    if (selectMode) {
                                        ivSwitch.setEnabled(false);
                                    } else {
                                        ivSwitch.setEnabled(true);
                                    }
                                    // Each branch below reads propertyStatus with the entity class
                                    // for its product keys, sets the icon from the power state and
                                    // sends that product's own power message. It also sets
                                    // focusDataPoints to the names whose pushes redraw this row in
                                    // onDataPointChange.
                                    if ("169c56b63ecb07d1169c56b63ecb7601".equals(item.productKey) || "1607d2b87dac1f411607d2b87dac9001".equals(item.productKey)) {
                                        DevicePointsGH8iEntity vcooDevicePoints = new DevicePointsGH8iEntity();
                                        vcooDevicePoints.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (vcooDevicePoints.isPower()) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                // Flips the power bit of data point 16 with
                                                // DataPointUtil.updateByteBit (argument 1) and sends
                                                // the whole resulting value as function_switch, so
                                                // the other bits keep their current state.
                                                entity.put("function_switch", "" + DataPointUtil.updateByteBit(vcooDevicePoints.getDataPointForIndex(16), !vcooDevicePoints.isPower(), 1).getValue());
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("function_switch");

                                    } else if ("1607d2b86b451f411607d2b86b45ce01".equals(item.productKey)) {
                                        DevicePointsC3BEntity vcooDevicePointsC3BEntity = new DevicePointsC3BEntity();
                                        vcooDevicePointsC3BEntity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (vcooDevicePointsC3BEntity.isPower()) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                // Same pattern on data point 41 with argument 256,
                                                // sent as Device_control.
                                                entity.put("Device_control", "" + DataPointUtil.updateByteBit(vcooDevicePointsC3BEntity.getDataPointForIndex(41), !vcooDevicePointsC3BEntity.isPower(), 256).getValue());
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");

                                    } else if ("1607d2ba382d1f411607d2ba382d9c01".equals(item.productKey)) {
                                        DevicePointsLE1BEntity vcooDevicePointsLE1BEntity = new DevicePointsLE1BEntity();
                                        vcooDevicePointsLE1BEntity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (vcooDevicePointsLE1BEntity.isPower()) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                entity.put("Device_control", "" + DataPointUtil.updateByteBit(vcooDevicePointsLE1BEntity.getDataPointForIndex(41), !vcooDevicePointsLE1BEntity.isPower(), 256).getValue());
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");

                                    } else if ("1607d2bac9ae1f411607d2bac9ae2a01".equals(item.productKey) || "1607d2bbd16e1f411607d2bbd16eea01".equals(item.productKey)) {

                                        // Two product keys share the H1b entity and the same
                                        // Device_control command.
                                        DevicePointsH1bEntity vcooDevicePointsH1bEntity = new DevicePointsH1bEntity();
                                        vcooDevicePointsH1bEntity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (vcooDevicePointsH1bEntity.isPower()) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                entity.put("Device_control", "" + DataPointUtil.updateByteBit(vcooDevicePointsH1bEntity.getDataPointForIndex(41), !vcooDevicePointsH1bEntity.isPower(), 256).getValue());
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("Device_control");

                                    } else if ("1607d2b688d41f411607d2b688d47a01".equals(item.productKey)) {
                                        DevicePointsDishWashEntity vcooDevicePointsDishWashEntity = new DevicePointsDishWashEntity();
                                        vcooDevicePointsDishWashEntity.setVcooDatas(item.propertyStatus, item.status == 1, item);
                                        if (vcooDevicePointsDishWashEntity.isPower()) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                Map<String, String> entity = new HashMap<>();

                                                // setBit on a zero byte: the bit index is 1 while
                                                // powered and 0 otherwise, and the result is sent as
                                                // control_cmd.
                                                byte control_cmd = ByteUtil.setBit((byte) 0, vcooDevicePointsDishWashEntity.isPower() ? 1 : 0, true);
                                                entity.put("control_cmd", control_cmd + "");
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        // For this product, pushes of dev_statu, not powerStat,
                                        // redraw the row.
                                        item.focusDataPoints.add("dev_statu");

                                    } else if (Const.Vatti.ProductKeys.A6.equals(item.productKey) || Const.Vatti.ProductKeys.A6_2.equals(item.productKey)) {
                                        DevicePointsDishWashA6EntityV2 vcooDevicePointsDishWashA6Entity = new DevicePointsDishWashA6EntityV2();
                                        vcooDevicePointsDishWashA6Entity.setData(item.propertyStatus);
                                        if (vcooDevicePointsDishWashA6Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();

                                                // Turning off sends dev_statu 1 with powerStat 0,
                                                // plus func_step 1 when mRunningStep is 0. Turning
                                                // on sends dev_statu 2 with powerStat 1.
                                                if (vcooDevicePointsDishWashA6Entity.isPower) {
                                                    entity.put("dev_statu", "1");
                                                    entity.put("powerStat", "0");
                                                    if (vcooDevicePointsDishWashA6Entity.mRunningStep == 0) {
                                                        entity.put("func_step", "1");
                                                    }
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("dev_statu", "2");
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.YA03.equals(item.productKey) || Const.Vatti.ProductKeys.YA03_2.equals(item.productKey)) {
                                        DevicePointsYa03Entity devicePointsYa03Entity = new DevicePointsYa03Entity();
                                        devicePointsYa03Entity.setData(item.propertyStatus);
                                        if (devicePointsYa03Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // LinkedHashMap keeps the keys in insertion order in
                                                // the JSON. runStat 2 sends only powerStat 1;
                                                // otherwise it sends devMode 1, the opposite
                                                // powerStat and, when runStat is 1, runStat 0.
                                                AbstractMap<String, String> entity = new LinkedHashMap<>();
                                                if ("2".equals(devicePointsYa03Entity.runStat)) {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, BLJSON.toJSONString(entity), "powerSwitch-ya03");
                                                } else {
                                                    entity.put("devMode", "1");
                                                    if (devicePointsYa03Entity.isPower) {
                                                        entity.put("powerStat", "0");
                                                    } else {
                                                        entity.put("powerStat", "1");
                                                    }
                                                    if ("1".equals(devicePointsYa03Entity.runStat)) {
                                                        entity.put("runStat", "0");
                                                    }
                                                    sendControlMessage(item, BLJSON.toJSONString(entity), "powerSwitch-ya03");
                                                }
                                            }
                                        });

                                        // Three focus names, so a push of any of them redraws this
                                        // row.
                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");
                                        item.focusDataPoints.add("devMode");
                                        item.focusDataPoints.add("runStat");

                                    } else if (Const.Vatti.ProductKeys.BZ8351.equals(item.productKey)) {
                                        DevicePoints8351bzEntity devicePoints8351bzEntity = new DevicePoints8351bzEntity();
                                        devicePoints8351bzEntity.setData(item.propertyStatus);
                                        // Only a powered device gets a switch, and it sends
                                        // lBStat, rBStat and pwStat all as 0. When off, the switch
                                        // is hidden, and the visibility reset at the start of this
                                        // branch shows it again on the next bind.
                                        if (devicePoints8351bzEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                            ivSwitch.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Map<String, String> entity = new HashMap<>();
                                                    entity.put("lBStat", "0");
                                                    entity.put("rBStat", "0");
                                                    entity.put("pwStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            });
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                            ivSwitch.setVisibility(View.GONE);
                                        }

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("lBStat");
                                        item.focusDataPoints.add("rBStat");
                                        item.focusDataPoints.add("pwStat");

                                    } else if (Const.Vatti.ProductKeys.J659AH.equals(item.productKey)) {
                                        DevicePointsJ659AHEntity hoodJ659AHEntity = new DevicePointsJ659AHEntity();
                                        hoodJ659AHEntity.setData(item.propertyStatus);
                                        if (hoodJ659AHEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = hoodJ659AHEntity.isPower;
                                                Map<String, String> entity = new HashMap<>();
                                                // Off clears powerStat, devStat, wGear and
                                                // lightStat. On sets powerStat and devStat to 1 with
                                                // wGear 0 and leaves the light as it is.
                                                if (isPower) {
                                                    entity.put("powerStat", "0");
                                                    entity.put("devStat", "0");
                                                    entity.put("wGear", "0");
                                                    entity.put("lightStat", "0");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    entity.put("devStat", "1");
                                                    entity.put("wGear", "0");
                                                }
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerSwitch");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.G01H.equals(item.productKey) || Const.Vatti.ProductKeys.G01H_2.equals(item.productKey) || Const.Vatti.ProductKeys.G01H_3.equals(item.productKey)) {
                                        DevicePointsG01HEntity devicePointsG01HEntity = new DevicePointsG01HEntity();
                                        devicePointsG01HEntity.setData(item.propertyStatus);
                                        if ("1".equals(devicePointsG01HEntity.powerStat)) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Nine fields are set to 0 in both directions.
                                                // powerStat 0 turns the device on and 1 turns it
                                                // off; any other value sends nothing.
                                                Map<String, String> entity = new HashMap<>();
                                                entity.put("sStat", "0");
                                                entity.put("devStat", "0");
                                                entity.put("remainWashTime", "0");
                                                entity.put("wGear", "0");
                                                entity.put("lightStat", "0");
                                                entity.put("hotWash", "0");
                                                entity.put("sTime", "0");
                                                entity.put("sRemainTime", "0");
                                                entity.put("delayClose", "0");

                                                if ("0".equals(devicePointsG01HEntity.powerStat)) {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "setPowerStat");
                                                } else {
                                                    if ("1".equals(devicePointsG01HEntity.powerStat)) {
                                                        entity.put("powerStat", "0");
                                                        sendControlMessage(item, GsonUtils.toJson(entity), "setPowerStat");
                                                    }
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.JSST01.equals(item.productKey)) {
                                        DevicePointsFoodJSST01Entity devicePointsFoodJSST01Entity = new DevicePointsFoodJSST01Entity();
                                        // This branch reads the item's propertyStatus, so the
                                        // icon follows the real device.
                                        devicePointsFoodJSST01Entity.setData(item.propertyStatus, false);
                                        if ("1".equals(devicePointsFoodJSST01Entity.powerStat)) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // powerStat 1 to 4 count as on and send 0; anything
                                                // else sends 1. The icon shows on only for 1.
                                                if ("1".equals(devicePointsFoodJSST01Entity.powerStat) || "2".equals(devicePointsFoodJSST01Entity.powerStat) || "3".equals(devicePointsFoodJSST01Entity.powerStat) || "4".equals(devicePointsFoodJSST01Entity.powerStat)) {
                                                    Map<String, String> entity = new HashMap<>();
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    Map<String, String> entity = new HashMap<>();
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.KR001.equals(item.productKey)) {
                                        DevicePointsWaterHeaterAirKR001Entity devicePointsWaterHeaterAirKR001Entity = new DevicePointsWaterHeaterAirKR001Entity();
                                        devicePointsWaterHeaterAirKR001Entity.setData(item.propertyStatus);
                                        if (devicePointsWaterHeaterAirKR001Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                if (devicePointsWaterHeaterAirKR001Entity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.ZH7I.equals(item.productKey) || Const.Vatti.ProductKeys.ZH7I_2.equals(item.productKey) || Const.Vatti.ProductKeys.ZH7I_3.equals(item.productKey) || Const.Vatti.ProductKeys.ZH7I_4.equals(item.productKey) || Const.Vatti.ProductKeys.ZH7I_5.equals(item.productKey)) {
                                        DevicePointsZH7iEntity devicePointsZH7iEntity = new DevicePointsZH7iEntity();
                                        devicePointsZH7iEntity.setData(item.propertyStatus);
                                        if (devicePointsZH7iEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, Object> entity = new HashMap<>();
                                                DevicePointsZH7iEntity entity1 = devicePointsZH7iEntity;
                                                // Turning off while immediate heat is on also sends
                                                // func_switch with that bit cleared through
                                                // updateByteBit (argument 8). The map is typed
                                                // Object so it can hold the value updateByteBit
                                                // returns.
                                                if (entity1.isPower) {
                                                    if (entity1.isImmediatelyHot) {//关机时一并关闭即热
                                                        entity.put("func_switch", DataPointUtil.updateByteBit(VcooPointCodeZH7i.getData(entity1.dataPointList, "func_switch"), !devicePointsZH7iEntity.isImmediatelyHot, 8));
                                                    }
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.Y9_60.equals(item.productKey)) {
                                        DevicePointsEletricWaterHeater60Y9Entity heater60Y9Entity = new DevicePointsEletricWaterHeater60Y9Entity();
                                        heater60Y9Entity.setData(item.propertyStatus);
                                        if (heater60Y9Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                if (heater60Y9Entity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.J6018H.equals(item.productKey)) {
                                        DevicePointsJ6018HEntity hoodJ6018HEntity = new DevicePointsJ6018HEntity();
                                        hoodJ6018HEntity.setData(item.propertyStatus);
                                        if (hoodJ6018HEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = hoodJ6018HEntity.isPower;
                                                Map<String, String> entity = new HashMap<>();
                                                if (isPower) {
                                                    entity.put("powerStat", "0");
                                                    entity.put("devStat", "0");
                                                    entity.put("wGear", "0");
                                                    entity.put("lightStat", "0");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    entity.put("devStat", "1");
                                                    entity.put("wGear", "0");
                                                }
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerSwitch");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.YA05.equals(item.productKey) || Const.Vatti.ProductKeys.YA05_2.equals(item.productKey) || Const.Vatti.ProductKeys.YA05_3.equals(item.productKey)) {
                                        DevicePointsYa05Entity devicePointsYa05Entity = new DevicePointsYa05Entity();
                                        devicePointsYa05Entity.setData(item.propertyStatus);
                                        if (devicePointsYa05Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Same rules as the YA03 branch, but written with
                                                // fastjson JSON. The location text is
                                                // powerSwitch-ya03 when runStat is 2 and
                                                // powerSwitch-ya05 otherwise, and only powerStat is
                                                // a focus name.
                                                AbstractMap<String, String> entity = new LinkedHashMap<>();
                                                if ("2".equals(devicePointsYa05Entity.runStat)) {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, JSON.toJSONString(entity), "powerSwitch-ya03");
                                                } else {
                                                    entity.put("devMode", "1");
                                                    if (devicePointsYa05Entity.isPower) {
                                                        entity.put("powerStat", "0");
                                                    } else {
                                                        entity.put("powerStat", "1");
                                                    }
                                                    if ("1".equals(devicePointsYa05Entity.runStat)) {
                                                        entity.put("runStat", "0");
                                                    }
                                                    sendControlMessage(item, JSON.toJSONString(entity), "powerSwitch-ya05");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.BF8601BZ.equals(item.productKey)) {
                                        DevicePointsBF8601BZEntity devicePointsBF8601BZEntity = new DevicePointsBF8601BZEntity();
                                        devicePointsBF8601BZEntity.setData(item.propertyStatus);
                                        if (devicePointsBF8601BZEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();

                                                if (devicePointsBF8601BZEntity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.A7.equals(item.productKey) || Const.Vatti.ProductKeys.A7_2.equals(item.productKey)) {
                                        DevicePointsDishWashA7Entity vcooDevicePointsDishWashA7Entity = new DevicePointsDishWashA7Entity();
                                        vcooDevicePointsDishWashA7Entity.setData(item.propertyStatus);
                                        if (vcooDevicePointsDishWashA7Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();

                                                if (vcooDevicePointsDishWashA7Entity.isPower) {
                                                    entity.put("dev_statu", "1");
                                                    entity.put("powerStat", "0");
                                                    if (vcooDevicePointsDishWashA7Entity.mRunningStep == 0) {
                                                        entity.put("func_step", "1");
                                                    }
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("dev_statu", "2");
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.DDE60.equals(item.productKey)) {
                                        DevicePointsEletricWaterHeaterDDE60Entity heaterDDE60Entity = new DevicePointsEletricWaterHeaterDDE60Entity();
                                        heaterDDE60Entity.setData(item.propertyStatus);
                                        if (heaterDDE60Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();
                                                if (heaterDDE60Entity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.H1B_NEW.equals(item.productKey) || Const.Vatti.ProductKeys.H1B_NEW_2.equals(item.productKey)) {
                                        DevicePointsH1BNewEntity vcooDevicePointsH1BEntity = new DevicePointsH1BNewEntity();
                                        vcooDevicePointsH1BEntity.setData(item.propertyStatus);
                                        if (vcooDevicePointsH1BEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();

                                                if (vcooDevicePointsH1BEntity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.PM08.equals(item.productKey) || Const.Vatti.ProductKeys.PM08_2.equals(item.productKey)) {
                                        DevicePointsPM08Entity devicePointsPM08Entity = new DevicePointsPM08Entity();
                                        devicePointsPM08Entity.setData(item.propertyStatus);
                                        if (devicePointsPM08Entity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // devMode 1 is sent in both directions, together
                                                // with the new powerStat.
                                                Map<String, String> entity = new HashMap<>();
                                                if (devicePointsPM08Entity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    entity.put("devMode", "1");

                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    entity.put("devMode", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.BC1I.equals(item.productKey)) {
                                        DevicePointsBC1iEntity devicePointsBC1iEntity = new DevicePointsBC1iEntity();
                                        // Reading BC1i data also takes the productKey.
                                        devicePointsBC1iEntity.setData(item.propertyStatus, item.productKey);
                                        if (devicePointsBC1iEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Map<String, String> entity = new HashMap<>();

                                                if (devicePointsBC1iEntity.isPower) {
                                                    entity.put("powerStat", "0");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                }
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else if (Const.Vatti.ProductKeys.J6018H_2.equals(item.productKey) || Const.Vatti.ProductKeys.J6018H_3.equals(item.productKey)) {
                                        // The other J6018H keys send the same messages as the
                                        // first J6018H branch.
                                        DevicePointsJ6018HEntity hoodJ6018HEntity = new DevicePointsJ6018HEntity();
                                        hoodJ6018HEntity.setData(item.propertyStatus);
                                        if (hoodJ6018HEntity.isPower) {
                                            ivSwitch.setImageResource(R.mipmap.icon_opened);
                                        } else {
                                            ivSwitch.setImageResource(R.mipmap.icon_close);
                                        }
                                        ivSwitch.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                boolean isPower = hoodJ6018HEntity.isPower;
                                                Map<String, String> entity = new HashMap<>();
                                                if (isPower) {
                                                    entity.put("powerStat", "0");
                                                    entity.put("devStat", "0");
                                                    entity.put("wGear", "0");
                                                    entity.put("lightStat", "0");
                                                } else {
                                                    entity.put("powerStat", "1");
                                                    entity.put("devStat", "1");
                                                    entity.put("wGear", "0");
                                                }
                                                sendControlMessage(item, GsonUtils.toJson(entity), "powerSwitch");
                                            }
                                        });

                                        item.focusDataPoints.clear();
                                        item.focusDataPoints.add("powerStat");

                                    } else {
                                        // Fallback for every other product: powerStat is read
                                        // straight from propertyStatus. With no value the row gets
                                        // the neutral icon, no click handler and no focus names,
                                        // so pushes never redraw it.
                                        String pw = BaseVcooPointCode.getData(item.propertyStatus, "powerStat");
                                        if (TextUtils.isEmpty(pw)) {
                                            ivSwitch.setImageResource(R.mipmap.icon_bg);
                                            ivSwitch.setOnClickListener(null);

                                            item.focusDataPoints.clear();
                                        } else {
                                            // open is taken when the row is bound; a tap sends the
                                            // opposite of the state shown.
                                            final boolean open = pw.equals("1");
                                            if (open) {
                                                ivSwitch.setImageResource(R.mipmap.icon_opened);
                                            } else {
                                                ivSwitch.setImageResource(R.mipmap.icon_close);
                                            }
                                            ivSwitch.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Map<String, String> entity = new HashMap<>();
                                                    if (open) {
                                                        entity.put("powerStat", "0");
                                                        sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                    } else {
                                                        entity.put("powerStat", "1");
                                                        sendControlMessage(item, GsonUtils.toJson(entity), "powerStat");
                                                    }
                                                }
                                            });

                                            item.focusDataPoints.clear();
                                            item.focusDataPoints.add("powerStat");

                                        }
                                    }
                                } else {
                                    // Offline: the switch is disabled, so a listener left over
                                    // from a recycled view cannot fire.
                                    ivSwitch.setEnabled(false);
                                    ivSwitch.setImageResource(R.mipmap.icon_close);
                                }
                            } else {
                                ivSwitch.setEnabled(false);
                                ivSwitch.setImageResource(R.mipmap.icon_close);
                            }

                        }
                        break;
                    // Add-device row: a tap opens SelectDeviceTypeActivityV2 with deviceList set
                    // to true, unless selecting. Dev and test builds also get a long press to
                    // SelectDeviceTypeActivity, which returns true so no tap follows.
                    case 1:
                        holder.itemView.findViewById(R.id.llContent).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.rlAddDevice).setVisibility(View.VISIBLE);
                        holder.itemView.findViewById(R.id.rlAddVirtualDevice).setVisibility(View.GONE);

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!selectMode) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("deviceList", true);
                                    readyGo(SelectDeviceTypeActivityV2.class, bundle);
                                }
                            }
                        });
                        if (APP.isDevMode() || APP.isTestMode()) {
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!selectMode) {
                                        readyGo(SelectDeviceTypeActivity.class);
                                    }
                                    return true;
                                }
                            });
                        }
                        break;
                    // Add-virtual-device row: a tap opens the virtual type list. Dev, test and
                    // preview builds get a long press that also sets isShowAll.
                    case 2:
                        holder.itemView.findViewById(R.id.llContent).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.rlAddDevice).setVisibility(View.GONE);
                        holder.itemView.findViewById(R.id.rlAddVirtualDevice).setVisibility(View.VISIBLE);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!selectMode) {
                                    readyGo(SelectVirtualDeviceTypeActivity.class, "Key_IsVirtual", true, 1);
                                }
                            }
                        });
                        if (APP.isDevMode() || APP.isTestMode() || APP.isPreviewMode()) {
                            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    if (!selectMode) {
                                        final Bundle bundle = new Bundle();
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

    /**
     * Appends the trailing rows at the end of deviceList: b adds the add-device row (type 1) and
     * b1 the add-virtual-device row (type 2). loadDeviceList inserts devices at size() - 1, so
     * they land before the last row. Example: [type 2] plus five devices becomes [d1..d5, type 2];
     * with no devices the list is [type 1, type 2].
     */
    private void addHeaderFooter(boolean b, boolean b1) {
        if (b) {
            DeviceListBean.ListBean listBean = new DeviceListBean.ListBean();
            listBean.itemTyppe = 1;
            deviceList.add(deviceList.size(), listBean);
        }
        if (b1) {
            DeviceListBean.ListBean listBean1 = new DeviceListBean.ListBean();
            listBean1.itemTyppe = 2;
            deviceList.add(deviceList.size(), listBean1);
        }
    }

    /**
     * 删除设备
     */
    private void deleteSelectedDevices() {
        // Resets the counter that sendMessageToDevices uses to tell when every send has finished.
        pendingRequestCount = 0;
        final ArrayList<String> deviceIds = new ArrayList<>();
        final ArrayList<DeviceListBean.ListBean> items = new ArrayList<>();
        // Collects checked device rows, leaving out the add rows even if they are flagged. With
        // nothing checked, no dialog is shown.
        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            if (deviceAdapter.getData().get(i).isCheck && deviceAdapter.getData().get(i).itemTyppe == 0) {
                deviceIds.add(deviceAdapter.getData().get(i).deviceId);
                items.add(deviceAdapter.getData().get(i));
            }
        }
        if (deviceIds.size() == 0) {
            return;
        }
        final NormalMsgDialog dialog = new NormalMsgDialog(context);
        dialog.tvTitle.setText("温馨提示");
        dialog.tvContent.setText("确定要删除设备吗？");
        dialog.tvLeft.setText("取消");
        dialog.tvRight.setText("确定");
        dialog.showPopupWindow();
        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // filterCentralDevices decides which devices get a spe_stat message before
                // unbinding. An empty result unbinds at once.
                ArrayList<DeviceListBean.ListBean> deviceItems = getDeviceItems();
                ArrayList<DeviceListBean.ListBean> devices2 = filterCentralDevices(deviceItems, items);
                if (devices2.size() >= 1) {
                    sendMessageToDevices(devices2, deviceIds, items);
                } else {
                    unbindDevices(deviceIds, items);
                }
            }
        });
    }

    /**
     * Unbinds the given device ids in one signed request. UnBindDeviceInfo is turned into a
     * SortedMap through a BLJSON round trip so its fields are signed as sorted keys. On code 200
     * with data true, the rows are removed and select mode ends through a tvFinish click; any
     * other reply leaves the list as it is.
     */
    private void unbindDevices(ArrayList<String> deviceIds, final ArrayList<DeviceListBean.ListBean> items) {
        UnBindDeviceInfo unBindDeviceInfo = new UnBindDeviceInfo();
        unBindDeviceInfo.accessKeyId = Const.ACCESS_KEY_ID;
        unBindDeviceInfo.accessToken = APP.getToken();
        unBindDeviceInfo.timestamp = SysUtils.getTime();
        unBindDeviceInfo.deviceIds = deviceIds;

        SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(unBindDeviceInfo), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.unbindDevices(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Boolean>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<Boolean> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // respMsg.data is a Boolean; a null value throws on unboxing and is
                            // caught below.
                            if (respMsg.code == 200 && respMsg.data) {
                                List<DeviceListBean.ListBean> list = deviceAdapter.getData();
                                // removeAll uses the same row objects that deleteSelectedDevices
                                // collected from the adapter.
                                list.removeAll(items);
                                deviceAdapter.setNewInstance(list);

                                if (deviceAdapter.getData().size() == 0) {//没有设备，恢复到默认按钮
                                    mainActivity.tvSelectCount.setText("已选中0个");
                                    mainActivity.ivDelete.setImageResource(R.mipmap.icon_shanchu_normal);
                                }

                                mainActivity.tvFinish.performClick();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Finished spe_stat sends, skipped devices included. When it reaches the number of devices
     * passed to sendMessageToDevices, unbinding runs.
     */
    int pendingRequestCount = 0;

    /**
     * 删除前给设备发送spe_stat指令，全部返回后再解绑
     */
    private void sendMessageToDevices(ArrayList<DeviceListBean.ListBean> selectedDevices, final ArrayList<String> deviceIds, final ArrayList<DeviceListBean.ListBean> items) {
        // Example: three devices, one already at spe_stat 2. That one counts at once and the two
        // replies bring the count to 3, which starts the unbind. If every device is skipped,
        // unbinding runs inside this loop.
        for (DeviceListBean.ListBean listBean : selectedDevices) {
            String data = BaseVcooPointCode.getData(listBean.propertyStatus, "spe_stat");
            if (TextUtils.isEmpty(data) || "2".equals(data)) {//空值或已为2时不发送
                pendingRequestCount++;
                if (pendingRequestCount == selectedDevices.size()) {
                    unbindDevices(deviceIds, items);
                }
                continue;
            }

            Map<String, String> map = new HashMap<>();
            map.put("spe_stat", "2");
            TreeMap<String, Object> request = new TreeMap<>();
            request.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            request.put("deviceId", listBean.deviceId);
            request.put("messageContent", GsonUtils.toJson(map));
            request.put("timeout", "5000");
            request.put("timestamp", SysUtils.getTime());
            request.put("accessKeyId", Const.ACCESS_KEY_ID);
            request.put("sign", SysUtils.getMD5Sign(request, Const.ACCESS_KEY_SECRET));
            // Logged through toLogJson so the token is left out of the log.
            Log.e("BaseActivity:", "sendData:" + toLogJson(request));

            deviceApi.sendDeviceMessage(request)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                        @Override
                        public void onNext(@NonNull RespMsg<Object> respMsg) {
                            super.onNext(respMsg);
                            // A reply and an error both count, so one failed send does not hold up
                            // unbinding.
                            pendingRequestCount++;
                            if (pendingRequestCount == selectedDevices.size()) {
                                unbindDevices(deviceIds, items);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            pendingRequestCount++;
                            if (pendingRequestCount == selectedDevices.size()) {
                                unbindDevices(deviceIds, items);
                            }
                        }
                    });
        }
    }

    /**
     * 找出需要随中控设备一起处理的设备
     */
    private ArrayList<DeviceListBean.ListBean> filterCentralDevices(List<DeviceListBean.ListBean> devices, ArrayList<DeviceListBean.ListBean> items) {
        // Goes through each family device whose productKey matches a product in the series list.
        // Central-control products set flag and key, with the last one seen kept; all the other
        // matching devices are collected. With no central device in the family the result is
        // empty. If the selection includes a device with the central product key, all collected
        // devices are returned; otherwise only the selected ones among them. Example: with central
        // C and devices A and B, selecting A gives [A] and selecting C gives [A, B].
        ArrayList<DeviceListBean.ListBean> devices2 = new ArrayList<>();
        String key = "";
        boolean flag = false;
        for (int i = 0; i < devices.size(); i++) {
            for (VcooDeviceTypeList.ProductEntity productEntity : VcooDeviceTypeList.getProductMoSeriesList()) {
                if (devices.get(i).productKey.equals(productEntity.productId)) {
                    if (productEntity.isCentralControl) {
                        key = devices.get(i).productKey;//存在中控设备
                        flag = true;
                    } else {
                        devices2.add(devices.get(i));
                    }
                }
            }
        }

        if (!flag) {//不存在中控设备
            devices2.clear();
        } else {//存在中控设备
            boolean contains = false;
            for (DeviceListBean.ListBean listBean : items) {
                if (key.equals(listBean.productKey)) {
                    contains = true;
                }
            }
            if (!contains) {
                ArrayList<DeviceListBean.ListBean> deviceListBeans = new ArrayList<>();
                // Keeps the selected rows whose deviceId is among the collected series devices.
                for (int item = 0; item < items.size(); item++) {
                    for (int devices3 = 0; devices3 < devices2.size(); devices3++) {
                        if (items.get(item).deviceId.equals(devices2.get(devices3).deviceId)) {
                            deviceListBeans.add(items.get(item));
                        }
                    }
                }

                devices2.clear();
                devices2.addAll(deviceListBeans);
            }
        }

        return devices2;
    }

    /**
     * Loads page pageIndex of the family's devices. With no stored family id it posts an EventBase
     * Refresh for this class and returns without a request. On a 200 reply, page 1 rebuilds
     * deviceList and later pages insert before the trailing row. Then the OTA check and any
     * pending NFC data are handled, and the rows are passed to APP.setDeviceList.
     */
    private void loadDeviceList(final boolean flag) {
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id"))) {
            EventBus.getDefault().post(new EventBase("Refresh", getClass()));
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
        map.put("currentPage", pageIndex + "");
        map.put("pageSize", pageSize + "");

        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.getDeviceList(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<DeviceListBean>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<DeviceListBean> respMsg) {
                        super.onNext(respMsg);

                        // The spinner stops before the reply is read, so it stops even if reading
                        // throws.
                        if (null != mSwipe) {
                            mSwipe.setRefreshing(false);
                        }

                        try {
                            if (respMsg.code == 200) {
                                // Load-more is switched on after the first good reply.
                                deviceAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                if (pageIndex == 1) {//第一页显示
                                    // A first-page reply sets the host's deviceListState to 0.
                                    // requireNonNull fails fast if the fragment is no longer
                                    // attached.
                                    FragmentActivity activity = getActivity();
                                    Objects.requireNonNull(activity);
                                    ((MainActivity) activity).deviceListState = 0;
                                    deviceList.clear();
                                    // An empty family gets both trailing rows. Otherwise only the
                                    // add-virtual row is added, and the devices are inserted
                                    // before it.
                                    if (respMsg.data.list.size() == 0) {
                                        addHeaderFooter(true, true);
                                    } else {
                                        addHeaderFooter(false, true);
                                        deviceList.addAll(deviceList.size() - 1, respMsg.data.list);
                                    }
                                    deviceAdapter.notifyDataSetChanged();

                                } else {//加载更多
                                    deviceList.addAll(deviceList.size() - 1, respMsg.data.list);
                                    deviceAdapter.notifyDataSetChanged();
                                }

                                // The OTA check covers only this page's devices. Pending NFC data
                                // is handled now, when there are device rows to match against.
                                checkOtaUpdates(respMsg.data);
                                dispatchControlByVer(false);

                                // totalRecords is compared with the number of device rows only,
                                // leaving out the footer and header rows.
                                // Example: 21 records and 20 device rows keep load-more open.
                                if (respMsg.data.totalRecords > getDeviceItems().size()) {
                                    deviceAdapter.getLoadMoreModule().loadMoreComplete();
                                } else {
                                    deviceAdapter.getLoadMoreModule().loadMoreEnd(true);
                                }
                                // Passes on the adapter's rows, trailing rows included.
                                APP.setDeviceList(deviceAdapter.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        mSwipe.setRefreshing(false);

                        // A failed request marks load-more as failed. pageIndex is rolled back,
                        // so the next load-more asks for the same page again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        deviceAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Status or name change events reload page 1. A null tag throws inside the try and is only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
                pageIndex = 1;
                loadDeviceList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据点推送，更新列表中对应设备的数据点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataPointChange(EventBusEntity eventBusEntity) {
        // Writes a push's data points into the matching row's propertyStatus only when the push
        // holds one of the row's focusDataPoints, then redraws unless a control command is
        // pending. Rows with an empty focus list ignore pushes.
        try {
            if (deviceAdapter.getData().size() > 0 && eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                List<DeviceListBean.ListBean> deviceAdapterData = deviceAdapter.getData();
                AliPushDeviceDataPoint pushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                boolean all = false;
                for (DeviceListBean.ListBean listBean : deviceAdapterData) {
                    if (pushDeviceDataPoint.deviceId.equals(listBean.deviceId)) {
                        //查找需要关心的数据点推送
                        for (String focusDataPoint : listBean.focusDataPoints) {
                            boolean contains = false;
                            // Push items are written with fastjson and read back with BLJSON to
                            // get their key names.
                            Object[] allDataPoints = BLJSON.parseObject(JSON.toJSONString(pushDeviceDataPoint.items), HashMap.class).keySet().toArray();
                            for (Object allDataPoint : allDataPoints) {
                                if (allDataPoint.equals(focusDataPoint)) {
                                    contains = true;
                                }
                            }

                            //如果包含
                            if (contains) {
                                // Once a focus name matches, every pushed key is written, not only
                                // the focus ones. With several matching focus names, the same
                                // values are written again.
                                HashMap map = BLJSON.parseObject(JSON.toJSONString(pushDeviceDataPoint.items), HashMap.class);
                                for (Object objkey : map.keySet()) {
                                    // Numbers that come back as doubles are stored as whole-number
                                    // text. Example: 3.0 becomes "3".
                                    if (("" + map.get(objkey)).endsWith(".0")) {//去小数点
                                        BaseVcooPointCode.changeDataPoint(listBean.propertyStatus, objkey.toString(), "" + Math.round(Double.parseDouble("" + map.get(objkey))), "阿里推送修改数据点", SysUtils.getTime(), false);
                                    } else {
                                        BaseVcooPointCode.changeDataPoint(listBean.propertyStatus, objkey.toString(), "" + map.get(objkey), "阿里推送修改数据点", SysUtils.getTime(), false);
                                    }
                                }
                                all = true;
                            }
                        }
                    }
                }

                if (all) {//数据点有修改。才刷新界面
                    if (!sendingControl) {//发控中不更新列表
                        deviceAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only sets a flag; the reload happens on the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_List")) {
                deviceListChanged = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads page 1 at once, but only while the host activity is still alive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChangeFromAli(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_List_From_Ali") && ActivityUtils.isActivityAlive(context)) {
                pageIndex = 1;
                loadDeviceList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the device page for the event's deviceId, with the same upgrading and warning checks
     * as a row tap. The event data must be a Bundle. When its spNoticeState is 1, the page is
     * asked to show the cleaning reminder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceY9CleanRemind(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Y9_Clean_Remind")) {
                if (!TextUtils.isEmpty(eventBusEntity.deviceId)) {
                    Bundle bundle = (Bundle) eventBusEntity.data;
                    for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                        if (listBean.deviceId.equals(eventBusEntity.deviceId)) {
                            if (listBean.devicesBean != null && "3".equals(listBean.devicesBean.status)) {//升级中
                                showMessage("设备正在升级中\n" + "请稍后");
                                return;
                            }

                            if (DeviceUtils.isEnableWaningDialogForVcooV3(context, listBean.status == 1)) {
                                return;
                            }

                            Bundle productButton = new Bundle();
                            VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(listBean.productKey);
                            productButton.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            productButton.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listBean));
                            if ("1".equals(bundle.getString("spNoticeState"))) {
                                productButton.putBoolean("isShowCleanRemind", true);
                            }
                            readyGo(productEntity.getInfoClass(), productButton);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * New NFC data is routed at once. no is true when the grid has no device rows, so ver 01 data
     * goes straight to the bind page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNFCSetData(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_NFC_Set_Data")) {
                int itemCount = 0;
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (listBean.itemTyppe == 0) {
                        itemCount++;
                    }
                }
                if (deviceAdapter == null || itemCount <= 0) {
                    dispatchControlByVer(true);
                } else {
                    dispatchControlByVer(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads page 1 if a list-change event arrived since the last resume, and asks the server to
     * cancel all device subscriptions on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (deviceListChanged) {
            deviceListChanged = false;
            pageIndex = 1;
            loadDeviceList(false);
        }

        cancelDeviceSubscription();

    }

    /**
     * 取消所有设备订阅
     */
    private void cancelDeviceSubscription() {

        // Signed with token, timestamp and key id only. Success is only logged, and in test mode a
        // failure while reading the reply is shown on screen.
        TreeMap<String, Object> map = new TreeMap<>();

        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.cancelAllSubscriptions(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                Log.e(logTag, "取消所有设备订阅");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (APP.isTestMode()) {
                                showMessage("subscribeDeviceProperty:" + e.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends a cloud command from the tag's rrpc entry, written as key=value. Example: 1004=1 sends
     * orderKey 1004 with value 1, while 1004=0 or 1004 alone sends only the orderKey. pid, sn and
     * mac are added only when not blank. The reply becomes a result dialog that closes itself, and
     * APP.nfcData is cleared in every case, reply or error.
     */
    private void sendRrpcControl() {
        LogUtil.d("云端控制");
        String[] split = APP.nfcData.get("rrpc").trim().split("=");
        // value is included only when there is a second part and its integer value is not zero.
        boolean value = split.length > 1 && Integer.valueOf(split[1]) != 0;
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("familyId", APP.getFamilyId());
        if (!TextUtils.isEmpty(APP.nfcData.get("pid").trim())) {
            map.put("productId", APP.nfcData.get("pid").trim());
        }
        if (!TextUtils.isEmpty(APP.nfcData.get("sn").trim())) {
            map.put("sn", APP.nfcData.get("sn").trim());
        }
        if (!TextUtils.isEmpty(APP.nfcData.get("mac").trim())) {
            map.put("mac", APP.nfcData.get("mac").trim());
        }
        map.put("orderKey", split[0]);
        if (value) {
            map.put("value", split[1]);
        }
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        LogUtil.d(toLogJson(map));

        deviceApi.sendRrpcCommand(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<Object> respMsg) {
                        // A 200 reply carries rrpcCode in its data: SUCCESS shows the server's
                        // message or a default text, OFFLINE shows the offline text, and anything
                        // else the general failure text.
                        if (respMsg.code == 200 && respMsg.data != null) {
                            // data is turned into text with toString and read back with Gson into
                            // a HashMap.
                            String json = respMsg.data.toString();
                            HashMap map = GsonUtils.fromJson(json, HashMap.class);
                            if (map.get("rrpcCode") != null) {
                                String rrpcCode = map.get("rrpcCode").toString().trim();
                                if (!TextUtils.isEmpty(rrpcCode) && "SUCCESS".equals(rrpcCode)) {
                                    //rrpc控制成功弹窗
                                    NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                    debindDialog.tvTitle.setText("控制成功");
                                    if (!TextUtils.isEmpty(map.get("message").toString())) {
                                        debindDialog.tvContent.setText(map.get("message").toString());
                                    } else {
                                        debindDialog.tvContent.setText("控制成功");
                                    }
                                    debindDialog.tvLeft.setVisibility(View.GONE);
                                    debindDialog.tvRight.setText("好的");
                                    debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    debindDialog.setCountDownDissmiss(true, "好的", 3);
                                } else if (!TextUtils.isEmpty(rrpcCode) && "OFFLINE".equals(rrpcCode)) {
                                    //rrpc设备离线失败弹窗
                                    NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                    debindDialog.tvTitle.setText("控制失败");
                                    debindDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                    debindDialog.tvLeft.setVisibility(View.GONE);
                                    debindDialog.tvRight.setText("好的");
                                    debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    debindDialog.setCountDownDissmiss(true, "好的", 3);
                                } else {
                                    //rrpc失败弹窗
                                    NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                    debindDialog.tvTitle.setText("控制失败");
                                    debindDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                                    debindDialog.tvLeft.setVisibility(View.GONE);
                                    debindDialog.tvRight.setText("好的");
                                    debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                    debindDialog.setCountDownDissmiss(true, "好的", 3);

                                }
                            } else {
                                //rrpc失败弹窗
                                NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                debindDialog.tvTitle.setText("控制失败");
                                debindDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                                debindDialog.tvLeft.setVisibility(View.GONE);
                                debindDialog.tvRight.setText("好的");
                                debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                debindDialog.setCountDownDissmiss(true, "好的", 3);

                            }
                        } else if (respMsg.code == 1002 || respMsg.code == 3009) {//未发现设备
                            // Codes 1002 and 3009 show the device-not-in-this-family dialog; 400,
                            // 5006 and 3004 follow below with their own texts.
                            NormalMsgDialog dialog = new NormalMsgDialog(context);
                            dialog.tvTitle.setText("未发现设备");
                            dialog.tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                            dialog.tvLeft.setVisibility(View.GONE);
                            dialog.tvRight.setText("好的");
                            dialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            dialog.setCountDownDissmiss(true, "好的", 3);
                        } else if (respMsg.code == 400) {
                            NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                            debindDialog.tvTitle.setText("控制失败");
                            debindDialog.tvContent.setText("控制失败，请在智能-场景-VCOO贴中重设VCOO贴");
                            debindDialog.tvLeft.setVisibility(View.GONE);
                            debindDialog.tvRight.setText("好的");
                            debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            debindDialog.setCountDownDissmiss(true, "好的", 3);
                        } else if (respMsg.code == 5006) {//设备故障
                            NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                            debindDialog.tvTitle.setText("控制失败");
                            debindDialog.tvContent.setText("设备故障中无法控制，您可以在设备页中查看故障详情");
                            debindDialog.tvLeft.setVisibility(View.GONE);
                            debindDialog.tvRight.setText("好的");
                            debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            debindDialog.setCountDownDissmiss(true, "好的", 3);
                        } else if (respMsg.code == 3004) {//设备离线
                            NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                            debindDialog.tvTitle.setText("控制失败");
                            debindDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                            debindDialog.tvLeft.setVisibility(View.GONE);
                            debindDialog.tvRight.setText("好的");
                            debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            debindDialog.setCountDownDissmiss(true, "好的", 3);
                        } else {
                            NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                            debindDialog.tvTitle.setText("控制失败");
                            debindDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                            debindDialog.tvLeft.setVisibility(View.GONE);
                            debindDialog.tvRight.setText("好的");
                            debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                            debindDialog.setCountDownDissmiss(true, "好的", 3);
                        }

                        APP.nfcData = null;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        APP.nfcData = null;
                    }
                });
    }

    /**
     * Routes pending NFC data by its ver field. 01 goes to handleNfcDevices. 02 first looks the
     * product up by sn in checkSnAndLoad, which sets ver to 01 and calls back here. 03 needs a
     * network connection, then picks a path from which of pid, sn, mac and rrpc are blank. Nothing
     * happens when APP.nfcData is null or empty, or for any other ver.
     */
    private void dispatchControlByVer(boolean no) {
        if (APP.nfcData != null && APP.nfcData.size() > 0) {
            LogUtil.d(GsonUtils.toJson(APP.nfcData));

            if ("01".equals(APP.nfcData.get("ver").trim())) {
                handleNfcDevices(no);
            } else if ("02".equals(APP.nfcData.get("ver").trim())) {
                checkSnAndLoad();
            } else if ("03".equals(APP.nfcData.get("ver").trim())) {

                // Without a network the 03 command cannot be sent, so a failure notice is shown
                // and the data is dropped.
                if (!NetworkUtils.isConnected()) {
                    //rrpc失败网络异常提示
                    NormalMsgDialog rrpcDialog = new NormalMsgDialog(context);
                    rrpcDialog.tvTitle.setText("控制失败");
                    rrpcDialog.tvContent.setText("手机网络异常，请检手机网络后重试");
                    rrpcDialog.tvLeft.setVisibility(View.GONE);
                    rrpcDialog.tvRight.setText("好的");
                    rrpcDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    rrpcDialog.setCountDownDissmiss(true, "好的", 3);
                    APP.nfcData = null;
                    return;
                }

                // Only rrpc present: orderKey 1004 is sent straight away, and other keys first ask
                // the server which family devices answer to that orderKey.
                if ((TextUtils.isEmpty(APP.nfcData.get("pid").trim()) && TextUtils.isEmpty(APP.nfcData.get("sn").trim()) && TextUtils.isEmpty(APP.nfcData.get("mac").trim())) && !TextUtils.isEmpty(APP.nfcData.get("rrpc").trim())) {//只有rrpc参数
                    //发送rrpc指令
                    String orderKey = APP.nfcData.get("rrpc").trim();
                    if ("1004".equals(orderKey.split("=")[0])) {
                        sendRrpcControl();
                    } else {
                        TreeMap<String, Object> map = new TreeMap<>();
                        map.put("familyId", APP.getFamilyId());
                        map.put("orderKey", orderKey.split("=")[0]);
                        map.put("accessToken", APP.getToken());
                        map.put("timestamp", SysUtils.getTime());
                        map.put("accessKeyId", Const.ACCESS_KEY_ID);
                        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
                        map.put("sign", sign);

                        deviceApi.getDevicesByOrderKey(map)
                                .doOnSubscribe(dialogLoad)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new ApiObserver<RespMsg<List<DeviceListBean.ListBean>>>(context, dialogLoad) {
                                    @Override
                                    public void onNext(@NonNull RespMsg<List<DeviceListBean.ListBean>> respMsg) {
                                        try {
                                            super.onNext(respMsg);
                                            if (respMsg.code == 200 && respMsg.data != null) {
                                                // One device: its pid, sn (empty when null) and mac
                                                // are copied into the NFC data, and the command is
                                                // sent only if the device is online (status 1).
                                                // Several devices: the picker activity gets them and
                                                // the NFC data as JSON. None: a not-found dialog.
                                                if (respMsg.data.size() == 1) {
                                                    APP.nfcData.put("pid", respMsg.data.get(0).productId);
                                                    APP.nfcData.put("sn", (respMsg.data.get(0).sn == null) ? "" : respMsg.data.get(0).sn);
                                                    APP.nfcData.put("mac", respMsg.data.get(0).mac.toString());
                                                    if (respMsg.data.get(0).status != 1) { //1：在线
                                                        //rrpc失败设备离线失败弹窗
                                                        NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                                        debindDialog.tvTitle.setText("控制失败");
                                                        debindDialog.tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                                        debindDialog.tvLeft.setVisibility(View.GONE);
                                                        debindDialog.tvRight.setText("好的");
                                                        debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                        debindDialog.setCountDownDissmiss(true, "好的", 3);
                                                        APP.nfcData = null;
                                                        return;
                                                    }
                                                    sendRrpcControl();
                                                } else if (respMsg.data.size() > 1) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("json", GsonUtils.toJson(respMsg.data));
                                                    bundle.putString("map", GsonUtils.toJson(APP.nfcData));
                                                    readyGo(NfcSendRrpcDeviceListActivity.class, bundle);
                                                    APP.nfcData = null;
                                                } else {//本地无该设备
                                                    //rrpc提示弹窗
                                                    NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                                                    debindDialog.tvTitle.setText("未发现设备");
                                                    debindDialog.tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                                    debindDialog.tvLeft.setVisibility(View.GONE);
                                                    debindDialog.tvRight.setText("好的");
                                                    debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                    debindDialog.setCountDownDissmiss(true, "好的", 3);
                                                    APP.nfcData = null;
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            APP.nfcData = null;
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        APP.nfcData = null;
                                    }
                                });
                    }
                } else if (!TextUtils.isEmpty(APP.nfcData.get("sn")) && !TextUtils.isEmpty(APP.nfcData.get("sn").trim()) && TextUtils.isEmpty(APP.nfcData.get("pid").trim())) {
                    // sn without pid: the product is looked up by sn first.
                    checkSnAndLoad();
                } else if (!TextUtils.isEmpty(APP.nfcData.get("sn")) && !TextUtils.isEmpty(APP.nfcData.get("sn").trim()) && !TextUtils.isEmpty(APP.nfcData.get("pid").trim()) && TextUtils.isEmpty(APP.nfcData.get("rrpc").trim())) {
                    // sn and pid without rrpc: handled the same way as ver 01.
                    handleNfcDevices(no);
                } else if (!TextUtils.isEmpty(APP.nfcData.get("pid").trim()) && !TextUtils.isEmpty(APP.nfcData.get("mac").trim()) && !TextUtils.isEmpty(APP.nfcData.get("rrpc").trim())) {
                    // pid, mac and rrpc together are enough to send the command.
                    sendRrpcControl();
                } else {
                    //rrpc检测指令失败提示
                    NormalMsgDialog debindDialog = new NormalMsgDialog(context);
                    debindDialog.tvTitle.setText("控制失败");
                    debindDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                    debindDialog.tvLeft.setVisibility(View.GONE);
                    debindDialog.tvRight.setText("好的");
                    debindDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                    debindDialog.setCountDownDissmiss(true, "好的", 3);
                }
            }
        }
    }

    /**
     * 根据sn查询productId
     */
    private void checkSnAndLoad() {
        TreeMap<String, Object> map = new TreeMap<>();
        // sn is read from APP.nfcData, which must still be set.
        map.put("sn", APP.nfcData.get("sn").trim());
        map.put("accessToken", APP.getToken());
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        String sign = SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);

        deviceApi.checkSn(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<RespMsg<SnCheckBean>>(context, dialogLoad) {
                    @Override
                    public void onNext(@NonNull RespMsg<SnCheckBean> respMsg) {

                        try {
                            super.onNext(respMsg);
                            // A product id in the reply turns the data into ver 01 with that pid
                            // and routes it again, with no set when there are no device rows. Any
                            // other reply leaves APP.nfcData as it was.
                            if (respMsg.code == 200 && respMsg.data != null && !TextUtils.isEmpty(respMsg.data.productId)) {
                                APP.nfcData.put("ver", "01");
                                APP.nfcData.put("pid", respMsg.data.productId);

                                int itemCount = 0;
                                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                                    if (listBean.itemTyppe == 0) {
                                        itemCount++;
                                    }
                                }
                                if (deviceAdapter == null || itemCount <= 0) {
                                    dispatchControlByVer(true);
                                } else {
                                    dispatchControlByVer(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 发送控制指令，先本地更新数据点，失败时恢复
     */
    public void sendControlMessage(DeviceListBean.ListBean item, String messageContent, String location) {
        // An empty JSON object sends nothing.
        if (messageContent.equals("{}")) {
            return;
        }
        // Set before anything else so data-point pushes stop redrawing the list while this command
        // is pending. It is cleared on failure, or 3 s after a success.
        sendingControl = true;
        Log.e(logTag, context.getClass().getSimpleName() + " sendData messageContent:" + messageContent);
        if (APP.isTestMode() || APP.isDevMode()) {
            ToastUtils.showShort("" + messageContent);
        }
        if (!TextUtils.isEmpty(item.deviceId)) {
            String deviceId = item.deviceId;
            String defaultDeviceId = "0";
            // A deviceId of 0 sends nothing.
            if (!"0".equals(deviceId)) {
                ArrayList<VcooDeviceDataPoint> currentDataPoints = new ArrayList<>();
                ArrayList<VcooDeviceDataPoint> propertyStatus = item.propertyStatus;
                ArrayList<VcooDeviceDataPoint> backupDataPoints;
                // The backup is a deep copy made by a Gson round trip before the local change. A
                // row with no property data is backed up as an empty list.
                if (propertyStatus != null) {
                    backupDataPoints = GsonUtils.fromJson(GsonUtils.toJson(propertyStatus), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                    }.getType());
                    currentDataPoints.addAll(item.propertyStatus);
                } else {
                    backupDataPoints = new ArrayList<>();
                }
                try {
                    // Local update before the reply: each key of the message is written into
                    // propertyStatus with changeDataPoint, with values such as 1.0 rounded to 1,
                    // and the grid is redrawn so the switch changes at once. If this fails it is
                    // only logged and the command is still sent.
                    for (Map.Entry entry : (java.util.Set<Map.Entry>) JSON.parseObject(messageContent, HashMap.class).entrySet()) {
                        if (("" + entry.getValue()).endsWith(".0")) {
                            BaseVcooPointCode.changeDataPoint(item.propertyStatus, (String) entry.getKey(), "" + Math.round(Double.parseDouble("" + entry.getValue())), "tempUpdateUi临时更新UI", SysUtils.getTime(), true);
                            continue;
                        }
                        BaseVcooPointCode.changeDataPoint(item.propertyStatus, (String) entry.getKey(), "" + entry.getValue(), "tempUpdateUi临时更新UI", SysUtils.getTime(), true);
                    }
                    deviceAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
                map.put("deviceId", !TextUtils.isEmpty(item.deviceId) ? item.deviceId : defaultDeviceId);
                map.put("messageContent", messageContent);
                map.put("timeout", "5000");
                map.put("timestamp", SysUtils.getTime());
                map.put("accessKeyId", Const.ACCESS_KEY_ID);
                map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
                Log.e("BaseActivity:", "sendData:" + toLogJson(map));
                Log.e("BaseActivity:", "location:" + location);
                // Kept for the callbacks, which put it back as the row's propertyStatus on
                // failure.
                final ArrayList<VcooDeviceDataPoint> oldDataPoints = backupDataPoints;
                deviceApi.sendDeviceMessage(map)
                        .doOnSubscribe(dialogLoad)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ApiObserver<RespMsg<Object>>(context, dialogLoad) {
                            @Override
                            public void onNext(@NonNull RespMsg<Object> respMsg) {
                                try {
                                    super.onNext(respMsg);
                                    try {
                                        super.onNext(respMsg);
                                        if (respMsg.code == 200) {
                                            // One timer is shared by all rows and created on the
                                            // first success; each success cancels and restarts it.
                                            // Example: two successes 1 s apart end the window
                                            // about 3 s after the second. When it ends it clears
                                            // sendingControl and redraws the grid if the activity
                                            // is alive.
                                            if (controlTimer == null) {
                                                //3秒内不响应数据点推送刷新
                                                controlTimer = new CountDownTimer(3000L, 1000L) {
                                                    @Override
                                                    public void onTick(long millisUntilFinished) {
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        sendingControl = false;
                                                        if (!ActivityUtils.isActivityAlive(context)) {
                                                            return;
                                                        }
                                                        deviceAdapter.notifyDataSetChanged();
                                                    }
                                                };
                                            }
                                            if (controlTimer != null) {
                                                controlTimer.cancel();
                                                controlTimer.start();
                                            }
                                        } else {
                                            // Any code other than 200 puts the backup back, clears
                                            // the flag and redraws, which undoes the local change.
                                            ToastUtils.showShort("控制失败，请稍后再试");
                                            item.propertyStatus = oldDataPoints;
                                            sendingControl = false;
                                            deviceAdapter.notifyDataSetChanged();
                                        }
                                    } catch (Exception e) {
                                        item.propertyStatus = oldDataPoints;
                                        sendingControl = false;
                                        deviceAdapter.notifyDataSetChanged();
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    item.propertyStatus = oldDataPoints;
                                    sendingControl = false;
                                    deviceAdapter.notifyDataSetChanged();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // A network error rolls back the same way, without a toast here.
                                item.propertyStatus = oldDataPoints;
                                sendingControl = false;
                                deviceAdapter.notifyDataSetChanged();
                            }
                        });
            }
        }
    }

    /**
     * The banner's close button stops autoplay and hides the banner and itself. ivToHome opens the
     * virtual device type list. rlAddDevice opens the type list without the deviceList extra that
     * the add row's tap passes.
     */
    @OnClick({R.id.rlAddDevice, R.id.ivCloseBanner, R.id.ivToHome})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCloseBanner:
                //关闭顶部轮播图
                banner.stop();
                banner.setVisibility(View.GONE);
                ivCloseBanner.setVisibility(View.GONE);
                break;
            case R.id.ivToHome:
                readyGo(SelectDeviceTypeActivityV2.class, "Key_IsVirtual", true, 1);
                break;
            case R.id.rlAddDevice:
                readyGo(SelectDeviceTypeActivityV2.class);
                break;
        }
    }

}
