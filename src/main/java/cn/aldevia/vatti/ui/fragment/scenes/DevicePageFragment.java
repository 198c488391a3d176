/*
 * Shows the user's bound devices in a paged, pull-to-refresh list and drives firmware upgrades for
 * them. Loading a page calls the device list API, then sends each row's reported versions to the
 * OTA check, whose results are attached to matching rows as devicesBean. An upgrade goes through
 * handleDeviceStatus, which fills updateParams, then showUpgradePrompt, startUpgrade and
 * startOtaUpdate. Status codes then arrive from the confirm response and from push events;
 * updateUpgradeUi maps each one to popup text and a progress range that scheduleProgress animates,
 * while upgradeTimer turns a stalled run into a failure. EventBus subscribers reload the list,
 * resolve NFC scans through matchNfcDevice, track non-smart devices, and collect push messages for
 * a debug dialog.
 */
package cn.aldevia.vatti.ui.fragment.scenes;

import cn.belreren.base.util.LogUtil;
import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import butterknife.BindView;
import butterknife.OnClick;

import cn.belreren.base.wedget.BaseDialog;
import cn.belreren.base.wedget.ui.FixedRecyclerView;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaTestMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.NormalDevice;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.dialog.vcoo.NfcDeviceSelectPopUp;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.EventNormalDeviceEntity;
import cn.aldevia.vatti.event.main.EventBase;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.info.ewh_60y9.DeviceInfoElectricWaterHeater60Y9Activity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v1.SelectVirtualDeviceTypeActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.business.login.ui.LoginActivity;
import cn.aldevia.vatti.business.home.HomeActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.ui.test.NotSmartProductActivity;
import cn.aldevia.vatti.utils.DeviceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;

import cn.aldevia.vatti.http.ApiObserver;

import cn.aldevia.vatti.http.api.DeviceApi2;
import service.OtaApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import cn.belreren.base.net.rx.RetrofitManager;


import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The upgrade fields (updateParams, upgradeDevices, upgradePopUp, lastUpgradeStatus, retryCount)
 * each hold a single device, so only one upgrade is tracked at a time.
 */
public class DevicePageFragment extends BaseFragment<DevicePersenter> {

    /**
     * A long press here opens the push-message debug dialog, in the dev environment only.
     */
    @BindView(R.id.iv_toVirtual) View mIvToVirtual; //  vcoo_tip_to_virtual
    @BindView(R.id.mRv) FixedRecyclerView mRv; //  vcoo_device_rv
    @BindView(R.id.m_swipe) SwipeRefreshLayout mSwipe; //  vcoo_device_swipe
    @BindView(R.id.mTvHomeAdd) ImageView mTvHomeAdd; //  header_add

    /**
     * The DeviceListAdapter created in initView. Its data list is what every event handler scans
     * to match rows by deviceId or deviceName.
     */
    private BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;

    /**
     * One-based page of the device list. It is reset to 1 on refresh and on list events,
     * incremented by load-more, and stepped back when a later page fails.
     */
    private int pageIndex = 1;
    /**
     * Rows per request. For example, with totalRecords 45, pages 1 to 3 are fetched (20 + 20 + 5)
     * before load-more is ended.
     */
    private int pageSize = 20;
    private DeviceApi2 api;
    /**
     * Confirm payload built by handleDeviceStatus. startOtaUpdate sends its first device.
     */
    private OtaCheckUpdateParams updateParams;
    /**
     * Copied from the tapped row's isMcu in handleDeviceStatus. otaAliPush uses it to read either
     * the mcu or the wifi status from pushes.
     */
    private boolean isMcuDevice;
    private BaseDialog upgradeDialog;
    /**
     * The device entry from updateParams that is sent to confirmUpdate, with confirmStatus set to
     * "1".
     */
    private OtaCheckUpdateParams.DevicesBean selectedUpgradeDevice;
    /**
     * Latest OTA check result, matched onto list rows by deviceId.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;
    private OtaApi otaApi;
    /**
     * Set by the device-list event. onResume consumes it and reloads page 1 once.
     */
    private boolean deviceListChanged = false;
    /**
     * The debug dialog's adapters over upgradeMessages and otherUpgradeMessages. They are rebuilt
     * each time that dialog is shown while hidden.
     */
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> upgradeMessageAdapter;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otherMessageAdapter;
    /**
     * Footer holding the add-device entries and the list of non-smart devices. It is attached to
     * deviceAdapter in initView.
     */
    private View footerView;

    RecyclerView normalDeviceList;
    private BaseQuickAdapter<NormalDevice, BaseViewHolder> normalDeviceAdapter;
    private ArrayList<NormalDevice> normalDevices = new ArrayList<>();

    private List<ProductCategory> productCategories = new ArrayList<>();
    /**
     * Number of model requests finished, success or error. It is compared with
     * productCategories.size() to know when every category is done.
     */
    private int categoriesLoaded = 0;

    /**
     * Failure counter for the current upgrade. It is zeroed when startUpgrade begins, and raised
     * by failure statuses and by upgradeTimer expiring while progress is still running.
     */
    private int retryCount = 0;
    /**
     * One-element list holding the devicesBean of the device being upgraded. updateUpgradeUi reads
     * index 0.
     */
    private ArrayList<OtaCheckUpdateBean.DevicesBean> upgradeDevices;
    /**
     * Push messages kept for the debug dialog. They are cleared only by that dialog's clear
     * buttons.
     */
    private ArrayList<AliPushOtaUpdateMessage> upgradeMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otherUpgradeMessages = new ArrayList<>();
    /**
     * Set true by the first progress tick and cleared when progress reaches 1000. upgradeTimer's
     * onFinish counts a failure only while it is true.
     */
    private boolean progressRunning;
    /**
     * Current progress tick, kept so a new schedule can remove the previous pending callback
     * first.
     */
    private Runnable progressRunnable;
    /**
     * Highest push status seen for the current upgrade, reset to 0 when a prompt is shown or a
     * retry starts. Pushes
     * with a lower status are dropped, so an out-of-order push cannot move the popup backwards.
     */
    private int lastUpgradeStatus;
    /**
     * Number of list rows checked against the current NFC scan. Every row is checked when the scan
     * event arrives; once every row is counted, the scan is resolved.
     */
    private int scannedCount = 0;
    /**
     * Rows whose productId matches the scanned p value but whose sn differs. They are offered in a
     * selection popup when the scan resolves.
     */
    private ArrayList<DeviceListBean.ListBean> nfcMatchedDevices = new ArrayList<>();
    private RecyclerView upgradeMessageList;
    private RecyclerView otherMessageList;
    /**
     * Progress popup of the running upgrade, created in startUpgrade. It stays null until an
     * upgrade starts, and otaAliPush checks for that before touching the UI.
     */
    private OtaPopUpWin upgradePopUp;
    /**
     * 210-second watchdog, started on status 17. It is cancelled by failure statuses and when
     * progress reaches 1000.
     */
    private CountDownTimer upgradeTimer;
    /**
     * While true, a progress tick returns without advancing or re-posting itself, so the animation
     * halts until scheduleProgress runs again.
     */
    private boolean paused;

    /**
     * Called after each model response, success or error. The categories are written to APP only
     * once the finished count equals the category count; for example, with 4 categories the write
     * happens after the fourth response.
     */
    private void onCategoriesLoaded() {
        if (productCategories.size() == categoriesLoaded) {
            APP.setProductCategoryJson(GsonUtils.toJson(productCategories));
        }
    }

    /**
     * 匹配nfc设备
     *
     * @param bean
     */
    void matchNfcDevice(DeviceListBean.ListBean bean) {
        // APP.nfcScanData holds the scanned values under key p (compared with productId) and key s
        // (compared with sn). Null or empty means no scan is pending.
        if (APP.nfcScanData == null || APP.nfcScanData.size() <= 0) {
            //没有扫描过
            return ;
        }
        // onNFCSetData passes null when the list has no rows.
        if (bean == null) {
            //没有匹配到设备，打开网页
            openWebBindPage();
            return;
        }

        // An exact match on productId and sn opens that device at once and clears the scan. Later
        // rows in the same loop then return at the first check.
        if(bean.productId.equals(APP.nfcScanData.get("p")) && bean.sn.equals(APP.nfcScanData.get("s"))){
            //同一个设备，直接打开
            APP.nfcScanData = null;
            scannedCount = 0;

            VcooDeviceTypeList.ProductEntity entity = VcooDeviceTypeList.getDeviceEntity(bean.productKey);

            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_Vcoo_Product_Entity", entity);
            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
            readyGo(entity.getInfoClass(), bundle);
            return;
        }

        // Same productId but a different sn makes the row a candidate for the selection popup.
        if (bean.productId.equals(APP.nfcScanData.get("p"))) {
            //产品型号相同,收集匹配到的设备
            nfcMatchedDevices.add(bean);
        }

        // Every row that gets here is counted, matched or not. For example, 3 rows with one
        // candidate resolve to the popup on the third call.
        scannedCount++;

        //遍历完所有设备
        if (scannedCount == deviceAdapter.getData().size()) {
            if (nfcMatchedDevices.size() > 0) {
                //如果列表中有相同的型号
                NfcDeviceSelectPopUp nfcDeviceSelectPopUp = new NfcDeviceSelectPopUp(getActivity(), nfcMatchedDevices);
                nfcDeviceSelectPopUp.showPopupWindow();
            } else {
                //没有或者没匹配到
                openWebBindPage();
            }
            APP.nfcScanData = null;
            scannedCount = 0;
        }
    }

    /**
     * 处理设备状态
     *
     * @param bean
     * @param entity
     */
    void handleDeviceStatus(DeviceListBean.ListBean bean, VcooDeviceTypeList.ProductEntity entity) {
        // Only rows that have an OTA check result are handled. Others return without opening
        // anything.
        if (bean.devicesBean == null) {
            return;
        }
        isMcuDevice = bean.isMcu;
        // Status "2" builds updateParams and shows the upgrade prompt. "3" and "5" do nothing. Any
        // other value opens the device's info screen.
        switch (bean.devicesBean.status) {
            case "2":
                OtaCheckUpdateParams.DevicesBean device = new OtaCheckUpdateParams.DevicesBean();
                // updateParams is replaced on every status-2 call, so the prompt confirms the
                // device tapped most recently.
                updateParams = new OtaCheckUpdateParams();
                if (!TextUtils.isEmpty(bean.version)) {
                    try {
                        DeviceListBean.ListBean.ItemsBean versionInfo = GsonUtils.fromJson(bean.version, DeviceListBean.ListBean.ItemsBean.class);
                        device.deviceId = bean.deviceId;
                        device.deviceName = bean.deviceName;
                        device.productKey = bean.productKey;

                        OtaCheckUpdateParams.DevicesBean.UpgradeBean upgrade = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                        OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcu = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                        OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifi = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

                        if (versionInfo.upload.mcu != null) {
                            device.sn = versionInfo.upload.mcu.snX;
                            mcu.fwVer = versionInfo.upload.mcu.fwVer;
                            mcu.hwVer = versionInfo.upload.mcu.hwVer;
                        }

                        if (versionInfo.upload.wifi != null) {
                            device.deviceMac = versionInfo.upload.wifi.mac;
                            wifi.hwVer = versionInfo.upload.wifi.hwVer;
                            wifi.fwVer = versionInfo.upload.wifi.fwVer;
                        }

                        upgrade.mcu = mcu;
                        upgrade.wifi = wifi;
                        device.upgrade = upgrade;
                        updateParams.devices.add(device);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                showUpgradePrompt(bean);
                break;
            case "3":
            case "5":
                break;
            default:
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_Vcoo_Product_Entity", entity);
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(bean));
                readyGo(entity.getInfoClass(), bundle);
                break;
        }
    }

    /**
     * 加载产品列表
     *
     * @param isVirtual
     */
    private void loadProductCategories(boolean isVirtual) {
        // Parameters go into a TreeMap, so they are key-ordered when the MD5 sign is computed.
        // sign is put in only after the computation, so it is not part of its own input.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        // The request is subscribed from, and its results delivered on, the Android main thread,
        // so the callbacks may touch views and adapter data.
        api.getProductCategories(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<List<ProductCategory>>>(getActivity(), dialogLoad) {
            @Override
            public void onNext(RespMsg<List<ProductCategory>> respMsg) {
                super.onNext(respMsg);
                if (respMsg.code == 200) {
                    // Marks the first category as selected, stores the list, then starts one model
                    // request per category. Their responses are counted by categoriesLoaded.
                    respMsg.data.get(0).isSelect = true;
                    productCategories = respMsg.data;
                    for (ProductCategory productCategory : respMsg.data) {
                        loadProductModels(productCategory, isVirtual);
                    }
                }
            }
        });
    }

    /**
     * 加载产品型号
     *
     * @param productCategory
     * @param isVirtual
     */
    private void loadProductModels(ProductCategory productCategory, boolean isVirtual) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("categoryId", productCategory.id);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        api.getProductModels(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<List<ProductModel>>>(getActivity(), dialogLoad) {
            @Override
            public void onNext(RespMsg<List<ProductModel>> respMsg) {
                super.onNext(respMsg);
                // Counted before the code check, so a failed response still lets
                // onCategoriesLoaded reach the total.
                categoriesLoaded++;
                if (respMsg.code == 200) {
                    // productCategory is the same object held in productCategories, so this
                    // assignment fills the list that onCategoriesLoaded serializes.
                    productCategory.productModels = respMsg.data;
                }
                onCategoriesLoaded();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                categoriesLoaded++;
                onCategoriesLoaded();
            }
        });
    }

    /**
     * 检查登录状态并加载
     *
     * @param needUp
     */
    private void loadOrLogin(boolean needUp) {
        // An empty stored token sends the user to login instead of loading the list.
        if (TextUtils.isEmpty(SharedPreferencesUtils.getString("login", "token"))) {
            readyGo(LoginActivity.class);
        } else {
            loadDeviceList(needUp);
        }
    }

    /**
     * 检查是否有升级
     */
    private void checkDeviceUpgrades(DeviceListBean bean) {
        // Collects one entry per row that has version data. addUpgradeParam skips rows whose
        // version is empty or fails to parse.
        OtaCheckUpdateParams params = new OtaCheckUpdateParams();
        params.devices = new ArrayList<>();

        for (DeviceListBean.ListBean deviceBean : bean.list) {
            addUpgradeParam(params, deviceBean);
        }
        // No check request is sent when no row had version data.
        if (params.devices.size() > 0) {
            otaApi.checkUpdate(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ApiObserver<RespMsg<List<OtaCheckUpdateBean.DevicesBean>>>(getActivity()) {
                        @Override
                        public void onNext(RespMsg<List<OtaCheckUpdateBean.DevicesBean>> respMsg) {
                            try {
                                // The OTA service reports success as 2000, while the device API
                                // uses 200.
                                if (respMsg.code == 2000) {
                                    otaDevices = (ArrayList<OtaCheckUpdateBean.DevicesBean>) respMsg.data;
                                    // For each row, the first OTA entry with the same deviceId
                                    // becomes its devicesBean. Rows with no matching entry keep
                                    // their earlier value.
                                    for (int j = 0; j < deviceAdapter.getData().size(); j++) {
                                        for (int k = 0; k < otaDevices.size(); k++) {
                                            if (otaDevices.get(k).deviceId.equals(deviceAdapter.getData().get(j).deviceId)) {
                                                deviceAdapter.getData().get(j).devicesBean = otaDevices.get(k);
                                                break;
                                            }
                                        }
                                    }
                                    deviceAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
     * 添加升级参数
     *
     * @param params
     * @param bean
     */
    private void addUpgradeParam(OtaCheckUpdateParams params, DeviceListBean.ListBean bean) {
        try {
            // An empty version adds nothing. A parse or field error is caught below, and that
            // device is left out.
            if (TextUtils.isEmpty(bean.version)) return;

            DeviceListBean.ListBean.ItemsBean versionInfo = GsonUtils.fromJson(bean.version, DeviceListBean.ListBean.ItemsBean.class);
            OtaCheckUpdateParams.DevicesBean device = new OtaCheckUpdateParams.DevicesBean();
            device.deviceId = bean.deviceId;
            device.deviceName = bean.deviceName;
            device.productKey = bean.productKey;

            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgrade = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcu = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifi = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();

            if (versionInfo.upload.mcu != null) {
                device.sn = versionInfo.upload.mcu.snX;
                mcu.fwVer = versionInfo.upload.mcu.fwVer;
                mcu.hwVer = versionInfo.upload.mcu.hwVer;
            }

            if (versionInfo.upload.wifi != null) {
                device.deviceMac = versionInfo.upload.wifi.mac;
                wifi.hwVer = versionInfo.upload.wifi.hwVer;
                wifi.fwVer = versionInfo.upload.wifi.fwVer;
            }

            upgrade.mcu = mcu;
            upgrade.wifi = wifi;
            device.upgrade = upgrade;
            // The device is added last, so it is included only once all of its fields are built.
            params.devices.add(device);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载设备列表
     *
     * @param isVirtual
     */
    private void loadDeviceList(boolean isVirtual) {
        // Without a stored family id, no list request is made and an EventBase "Refresh" event is
        // posted instead.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString("user_info", "family_id"))) {
            //用户的家庭列表不空
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            map.put("familyId", SharedPreferencesUtils.getString("user_info", "family_id"));
            // Page and size are sent as strings. For example, currentPage "2" with pageSize "20"
            // asks for rows 21 to 40.
            map.put("currentPage", "" + pageIndex);
            map.put("pageSize", "" + pageSize);
            map.put("timestamp", SysUtils.getTime());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));

            api.getDeviceList(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<DeviceListBean>>(getActivity(), dialogLoad) {
                @Override
                public void onNext(RespMsg<DeviceListBean> deviceListBeanRespMsg) {
                    super.onNext(deviceListBeanRespMsg);
                    try {
                        // mSwipe is checked for null before the refresh spinner is stopped.
                        if (mSwipe != null) {
                            mSwipe.setRefreshing(false);
                        }
                        if (deviceListBeanRespMsg.code == 200) {
                            // Page 1 replaces the adapter data; later pages append to it.
                            if (pageIndex == 1) {
                                ((MainActivity) getActivity()).lastTab = 0;
                                deviceAdapter.setNewData(deviceListBeanRespMsg.data.list);
                            } else {
                                deviceAdapter.addData(deviceListBeanRespMsg.data.list);
                            }

                            // The OTA check covers only the rows of the page just received.
                            checkDeviceUpgrades(deviceListBeanRespMsg.data);

                            // Load-more stays available while totalRecords exceeds the rows held.
                            // Otherwise it is ended with loadMoreEnd(true).
                            if (deviceListBeanRespMsg.data.totalRecords > deviceAdapter.getData().size()) {
                                deviceAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                deviceAdapter.getLoadMoreModule().loadMoreEnd(true);
                            }

                            // The whole accumulated list, not just this page, is published to APP.
                            APP.setDeviceList(deviceAdapter.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (mSwipe != null) {
                        mSwipe.setRefreshing(false);
                    }
                    // A failure marks load-more as failed and steps pageIndex back, so a retry asks
                    // for the same page.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    deviceAdapter.getLoadMoreModule().loadMoreFail();
                }
            });
        } else {
            EventBus.getDefault().post(new EventBase("Refresh", getClass()));
        }
    }

    /**
     * 开始升级
     *
     * @param popUpHoodMessageGreen
     * @param bean
     * @param data
     */
    private void startUpgrade(PopUpHoodMessageGreen popUpHoodMessageGreen, DeviceListBean.ListBean bean, View data) {
        // The confirm prompt is closed before the progress popup opens.
        popUpHoodMessageGreen.dismiss();

        upgradePopUp = new OtaPopUpWin(getActivity());
        // The title uses the nickname or the product's default name, the same rule as the list
        // row.
        upgradePopUp.tvDeviceName.setText(TextUtils.isEmpty(bean.nickname) ? VcooDeviceTypeList.getDeviceEntity(bean.productKey).mDeviceName : bean.nickname);
        upgradePopUp.showPopupWindow();

        // Progress counts in tenths of a percent, from 0 to 1000, and is shown as value / 10
        // percent.
        upgradePopUp.progressBar.setMax(1000F);

        upgradePopUp.tvAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap retries only while the button text equals the retry label. Any other text,
                // such as the confirm label onFinish sets after two stalls, just dismisses the
                // popup.
                if ("重试".equals(upgradePopUp.tvAction.getText())) {
                    // Reset so the first push of the retried run is not dropped as lower than the
                    // failed run's last status.
                    lastUpgradeStatus = 0;
                    startOtaUpdate(bean);
                } else {
                    upgradePopUp.dismiss();
                }
            }
        });
        // retryCount restarts for each upgrade started from the prompt, but not for retries from
        // the action button.
        retryCount = 0;
        startOtaUpdate(bean);
    }

    /**
     * 打开网页绑定页面
     */
    private void openWebBindPage() {
        Bundle bundle = new Bundle();
        // The bind URL is the web base plus /app/bind/product/ followed by the scanned p and s
        // values. nfcScanData must therefore still be set when this runs, and matchNfcDevice
        // clears it only afterwards.
        bundle.putString("url", Const.ApiUrls.WEB_BASE_URL + "/app/bind/product/" + APP.nfcScanData.get("p") + "/" + APP.nfcScanData.get("s"));

        // The title is the productName of a model whose productId matches the scanned p, taken
        // from the cached category JSON. break leaves only the inner loop, so a match in a later
        // category overwrites an earlier one. With no match or no cache, a default title is used.
        boolean isCanGetTitle = false;
        String data = APP.getProductCategoryJson();
        if (!TextUtils.isEmpty(data)) {
            List<ProductCategory> productCategories = (List<ProductCategory>) GsonUtils.fromJson(data, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            for (ProductCategory productCategory : productCategories) {
                // Categories whose model request failed have no models and are skipped.
                if (productCategory.productModels == null) {
                    continue;
                }
                for (ProductModel productModel : productCategory.productModels) {
                    if (productModel.productId.equals(APP.nfcScanData.get("p"))) {
                        bundle.putString("title", productModel.productName);
                        isCanGetTitle = true;
                        break;
                    }
                }
            }
            if (!isCanGetTitle) {
                bundle.putString("title", "设备详情");
            }
        } else {
            bundle.putString("title", "设备详情");
        }
        bundle.putString("sn", APP.nfcScanData.get("s"));
        bundle.putString("pid", APP.nfcScanData.get("p"));
        readyGo(WebViewActivityV2.class, bundle);
    }

    /**
     * 显示升级推送消息对话框
     */
    private void showUpgradeDialog() {
        // Each show while the dialog is hidden rebuilds both lists, their adapters and the clear
        // buttons. While it is already showing, only the adapters' data is reset.
        if (!upgradeDialog.isShowing()) {
            upgradeDialog.show();
            // Sized after show to 80% of screen width and height; for example, 1080 x 2340 gives
            // 864 x 1872.
            upgradeDialog.setDialogWH((int) (SysUtils.getScreenWidth() * 0.8), (int) (SysUtils.getScreenHeight() * 0.8));

            upgradeMessageList = upgradeDialog.findViewById(R.id.rv_upgradeMessages);
            otherMessageList = upgradeDialog.findViewById(R.id.rv_otherUpgradeMessages);

            // The adapters wrap the same message lists that the push handlers append to, so
            // clearing a list also empties its adapter.
            upgradeMessageAdapter = new BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder>(R.layout
                    .item_ota_upgrade_message,
                    upgradeMessages) {
                @Override
                protected void convert(BaseViewHolder helper, AliPushOtaUpdateMessage item) {
                    // Each row shows the push time followed by the wifi upgradeStatus.
                    helper.setText(R.id.tv_content, TimeUtils.millis2String(item.timeLong) + ":upgradeStatus:" + item.items
                            .upgrading.wifi.upgradeStatus);
                }
            };

            otherMessageAdapter = new BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder>(R.layout
                    .item_ota_upgrade_message,
                    otherUpgradeMessages) {
                @Override
                protected void convert(BaseViewHolder helper, AliPushOtaOtherUpdateMessage item) {
                    helper.setText(R.id.tv_content, TimeUtils.millis2String(item.timeLong) + ":status:" + item.items.status);
                }
            };

            upgradeDialog.findViewById(R.id.btn_clearUpgradeMessage).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    upgradeMessages.clear();
                    if (upgradeMessageAdapter != null) {
                        upgradeMessageAdapter.notifyDataSetChanged();
                    }
                }
            });

            upgradeDialog.findViewById(R.id.btn_clearOtherUpgradeMessage).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    otherUpgradeMessages.clear();
                    if (otherMessageAdapter != null) {
                        otherMessageAdapter.notifyDataSetChanged();
                    }
                }
            });

            upgradeMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
            upgradeMessageList.setAdapter(upgradeMessageAdapter);
            otherMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
            otherMessageList.setAdapter(otherMessageAdapter);
        } else {
            upgradeMessageAdapter.setNewData(upgradeMessages);
            otherMessageAdapter.setNewData(otherUpgradeMessages);
        }
    }

    /**
     * 启动进度动画
     *
     * @param device 升级设备
     */
    private void scheduleProgress(final OtaCheckUpdateBean.DevicesBean device) {
        // Removes the pending tick of any earlier animation, so the old runnable stops before the
        // new one starts.
        if (upgradePopUp.progressBar != null && progressRunnable != null) {
            upgradePopUp.progressBar.removeCallbacks(progressRunnable);
        }

        // Each tick adds 1 to curProgressValue and re-posts itself every 100 ms until
        // stopProgressValue. For example, status 17 animates from 0 to 249 in about 25 seconds.
        progressRunnable = new Runnable() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                if (paused) {
                    return;
                }
                progressRunning = true;

                device.curProgressValue++;
                upgradePopUp.progressBar.setProgress(device.curProgressValue);
                // Integer division gives whole percent, so progress 249 shows 24%.
                upgradePopUp.tvPercent.setText(upgradePopUp.progressBar.getProgress() / 10 + "%");
                // At the end of the range the loop stops and waits for the next status to set a
                // new one. Reaching 1000 also clears progressRunning and cancels the watchdog.
                if (upgradePopUp.progressBar.getProgress() == device.stopProgressValue) {
                    if (upgradePopUp.progressBar.getProgress() == 1000) {
                        progressRunning = false;
                        upgradeTimer.cancel();
                    }
                    return;
                }
                if (device.curProgressValue < device.stopProgressValue) {
                    upgradePopUp.progressBar.postDelayed(this, 100);
                }
            }
        };
        if (upgradePopUp != null && upgradePopUp.progressBar != null) {
            upgradePopUp.progressBar.post(progressRunnable);
        }
    }

    /**
     * 显示升级提示
     *
     * @param bean 设备信息
     */
    private void showUpgradePrompt(DeviceListBean.ListBean bean) {
        // Resets the push ordering guard, so a new upgrade accepts any first status.
        lastUpgradeStatus = 0;
        PopUpHoodMessageGreen popUpHoodMessageGreen = new PopUpHoodMessageGreen(getActivity());
        // 17 equals Gravity.CENTER.
        popUpHoodMessageGreen.setPopupGravity(17);
        popUpHoodMessageGreen.tvTitle.setVisibility(View.GONE);
        popUpHoodMessageGreen.tvConfirm.setText("立即升级");
        popUpHoodMessageGreen.tvCancel.setVisibility(View.VISIBLE);
        popUpHoodMessageGreen.tvCancel.setText("取消");
        popUpHoodMessageGreen.tvContent.setText("检测到最新的固件，升级过程将持续三分钟，请耐心等待...");

        // Confirm hands this prompt to startUpgrade, which dismisses it and opens the progress
        // popup.
        popUpHoodMessageGreen.tvConfirm.setOnClickListener(data -> startUpgrade(popUpHoodMessageGreen, bean, data));
        popUpHoodMessageGreen.tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpHoodMessageGreen.dismiss();
            }
        });
        popUpHoodMessageGreen.showPopupWindow();
    }

    /**
     * 解绑设备
     *
     * @param bean
     * @param position
     */
    void unbindDevice(DeviceListBean.ListBean bean, int position) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("deviceId", bean.deviceId);
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        // On code 200, the row at position is removed locally instead of reloading the list. An
        // unbind message with ubind "2" is then sent to the device through sendData.
        api.unbindDevice(map).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Boolean>>(getActivity()) {
            @Override
            public void onNext(RespMsg<Boolean> booleanRespMsg) {
                try {
                    super.onNext(booleanRespMsg);

                    if (booleanRespMsg.code == 200) {
                        // position comes from getAdapterPosition at tap time and must still point
                        // at bean in the data list.
                        deviceAdapter.getData().remove(position);
                        deviceAdapter.notifyDataSetChanged();

                        Map<String, Object> reqParam = new HashMap<>();
                        reqParam.put("ubind", "2");
                        sendData(bean.deviceId, GsonUtils.toJson(reqParam), "unbindDevice");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("发生点小错误....");
                }
            }
        });
    }

    /**
     * 确认升级
     *
     * @param bean 设备信息
     */
    private void startOtaUpdate(DeviceListBean.ListBean bean) {
        try {
            // Takes the single device that handleDeviceStatus put into updateParams. If that
            // fails, the exception is logged and selectedUpgradeDevice keeps its earlier value.
            selectedUpgradeDevice = updateParams.devices.get(0);
            selectedUpgradeDevice.confirmStatus = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // upgradeDevices holds the row's own devicesBean object, so status updates write straight
        // into that row's OTA entry.
        upgradeDevices = new ArrayList<>();
        upgradeDevices.add(bean.devicesBean);
        // doOnSubscribe(dialogLoad) shows the loading dialog for the confirm call.
        otaApi.confirmUpdate(selectedUpgradeDevice).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<OtaUpdateBean>>(getActivity(), dialogLoad) {
            @Override
            public void onNext(RespMsg<OtaUpdateBean> respMsg) {
                // On 2000, the returned upgradeStatus is stored and the popup is refreshed with
                // the animation restarted. Any other code only shows the response message as a
                // toast.
                if (respMsg.code == 2000) {
                    try {
                        if (bean.isMcu) {
                            upgradeDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                        } else {
                            upgradeDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                        }
                        updateUpgradeUi(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showShortToast(respMsg.message);
                }
            }
        });
    }

    //region framework setting
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_page;
    }

    @Override
    protected DevicePersenter createPresenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected void initView() {
        // A 210000 ms countdown whose 1 s ticks do nothing; only onFinish acts.
        upgradeTimer = new CountDownTimer(210000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Expiry counts as a failure only while progressRunning is true, meaning the
                // animation ran and has not reached 1000. A retryCount of 1 offers a retry; 2 or
                // more shows the final failure with a confirm button.
                if (progressRunning) {
                    retryCount++;
                    if (retryCount >= 2) {
                        //多次升级重试，显示升级失败
                        if (upgradePopUp != null && upgradePopUp.isShowing()) {
                            upgradePopUp.tvStatus.setText("升级失败");
                            upgradePopUp.tvPercent.setVisibility(View.GONE);
                            upgradePopUp.failureView.setVisibility(View.VISIBLE);
                            upgradePopUp.tvAction.setVisibility(View.VISIBLE);
                            upgradePopUp.tvAction.setText("确定");
                        }
                    } else if (retryCount == 1) {
                        //第一次重试，显示一次重试机会
                        if (upgradePopUp != null && upgradePopUp.isShowing()) {
                            upgradePopUp.tvStatus.setText("升级失败，请重试");
                            upgradePopUp.tvPercent.setVisibility(View.GONE);
                            upgradePopUp.failureView.setVisibility(View.VISIBLE);
                            upgradePopUp.tvAction.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        };

        // Two API clients: DeviceApi2 for the list, unbind, send and product calls, and OtaApi on
        // the OTA base URL for the check and confirm calls.
        api = new RetrofitManager().getDefaultClient(DeviceApi2.class);
        upgradeDialog = new BaseDialog(getActivity(), R.layout.dialog_ota_upgrade_message);

        otaApi = new ServiceFactory(Const.ApiUrls.OTA_BASE_URL).create(OtaApi.class);
        deviceAdapter = new DeviceListAdapter(this, R.layout.item_device);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Inflated without a parent. It holds the add-device entries and the non-smart device list
        // that onNormalDeviceAdd fills.
        footerView = getLayoutInflater().inflate(R.layout.item_device_footer, null);
        footerView.findViewById(R.id.ll_tv_add_generic).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(SelectDeviceTypeActivityV2.class);
            }
        });
        // In the dev and test environments, a long press opens SelectDeviceTypeActivity instead of
        // the V2 screen.
        if (APP.isDevEnv() || APP.isTestEnv()) {
            footerView.findViewById(R.id.ll_tv_add_generic).setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    readyGo(SelectDeviceTypeActivity.class);
                    return true;
                }
            });
        }

        normalDeviceList = footerView.findViewById(R.id.rv_normal_device);
        normalDeviceList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // Rows show no device fields and only bind a click that opens NotSmartProductActivity.
        normalDeviceAdapter = new BaseQuickAdapter<NormalDevice, BaseViewHolder>(R.layout.item_normal_device,
                normalDevices) {
            @Override
            protected void convert(BaseViewHolder holder, NormalDevice bean) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readyGo(NotSmartProductActivity.class);
                    }
                });
            }
        };
        normalDeviceList.setAdapter(normalDeviceAdapter);
        footerView.findViewById(R.id.ll_tv_add_generic_virtual).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens virtual device selection with Key_IsVirtual true; the trailing 1 is passed
                // through to readyGo.
                readyGo(SelectVirtualDeviceTypeActivity.class, "Key_IsVirtual", true, 1);
            }
        });

        // The dev, test and pre environments also get a long press that adds isShowAll true to the
        // same screen.
        if (APP.isDevEnv() || APP.isTestEnv() || APP.isPreEnv()) {
            footerView.findViewById(R.id.ll_tv_add_generic_virtual).setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("Key_IsVirtual", true);
                    bundle.putBoolean("isShowAll", true);
                    readyGo(SelectVirtualDeviceTypeActivity.class, bundle);
                    return true;
                }
            });
        }

        deviceAdapter.setFooterView(footerView);
        mRv.setAdapter(deviceAdapter);
        // A refresh resets to page 1 and loads, or opens login when there is no token. It is also
        // invoked once right away, so the list starts loading during view setup.
        final OnRefreshListener refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                pageIndex = 1;

                loadOrLogin(false);
            }
        };
        mSwipe.setOnRefreshListener(refreshListener);

        mSwipe.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();

        //列表滑到顶部时才允许下拉刷新
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only when the list is empty or its first visible
                // child's top is at or below the list's top edge.
                mSwipe.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });

        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting it. onError steps it back if the
                // request fails.
                pageIndex = pageIndex + 1;
                loadOrLogin(false);
            }
        });

        mIvToVirtual.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (APP.isDevEnv()) {
                    showUpgradeDialog();
                }
                return false;
            }
        });
    }

    /**
     * 向设备发送数据
     */
    public void sendData(@Nullable String deviceId, String messageContent, String location) {
        // A message of exactly {} is dropped before any logging or request.
        if (messageContent.equals("{}")) {
            return;
        }
        Log.e("BaseActivity:", "sendData messageContent:" + messageContent);

        // A missing deviceId or "0" stops here, so the ternary below always receives the given id.
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            //没有绑定设备的情况下不允许发数据
            return;
        }

        TreeMap<String, Object> map = new TreeMap<String, Object>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("deviceId", TextUtils.isEmpty(deviceId) ? "0" : deviceId);
        map.put("messageContent", messageContent);
        // timeout is sent as the string "5000".
        map.put("timeout", "5000");
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SysUtils.getMD5Sign(map, Const.ACCESS_KEY_SECRET));
        Log.e("BaseActivity:", "location:" + location);

        // The response body is ignored; only the loading dialog is tied to the call.
        api.sendData(map).doOnSubscribe(dialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiObserver<RespMsg<Object>>(getActivity(), dialogLoad) {
            @Override
            public void onNext(RespMsg<Object> respMsg) {
            }
        });
    }

    @Override
    protected void loadInitialData() {
        // Initial data: the first device page, and the product category cache that openWebBindPage
        // uses for NFC bind titles.
        loadOrLogin(true);
        loadProductCategories(false);
    }
    //endregion

    //region Event Subscribe setting

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            // Status or name changes reload from page 1, which replaces the list.
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_Name_Change")) {
                pageIndex = 1;
                loadDeviceList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_List")) {
                // Only sets the flag; onResume performs the reload.
                deviceListChanged = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceListChangeFromAli(EventBusEntity eventBusEntity) {
        try {
            // These events reload immediately, but only while the hosting activity is alive.
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_List_From_Ali") && ActivityUtils.isActivityAlive(getActivity())) {
                pageIndex = 1;
                loadDeviceList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceY9CleanRemind(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Y9_Clean_Remind") && !TextUtils.isEmpty
                    (eventBusEntity.deviceId)) {
                // data must be a Bundle for this event. A spNoticeState of "1" adds
                // isShowCleanRemind to the screen's bundle.
                Bundle b = (Bundle) eventBusEntity.data;
                for (DeviceListBean.ListBean deviceBean : deviceAdapter.getData()) {
                    // Applies the same guards as a row tap, status 3 and the DeviceUtils
                    // restriction. A row that passes both opens the Y9 water heater screen.
                    if (deviceBean.deviceId.equals(eventBusEntity.deviceId)) {

                        if (deviceBean.devicesBean != null && "3".equals(deviceBean.devicesBean.status)) {
                            showMessage("设备正在升级中\n请稍后");
                            return;
                        }

                        if(DeviceUtils.isEnableWaningDialogForVcooV3(getActivity(), deviceBean.status == 1)){
                            //设备限制性判断
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(deviceBean.productKey));
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceBean));
                        if ("1".equals(b.getString("spNoticeState"))) {
                            bundle.putBoolean("isShowCleanRemind", true);
                        }
                        readyGo(DeviceInfoElectricWaterHeater60Y9Activity.class, bundle);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNFCSetData(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_NFC_Set_Data")) {
                // With rows present, matchNfcDevice runs on every row, bound or not. With no rows,
                // the scan goes straight to the web bind page.
                if (deviceAdapter != null && deviceAdapter.getData().size() > 0) {
                    // The count and the candidate list are reset before checking rows, and a copy
                    // of the data is iterated.
                    scannedCount = 0;
                    nfcMatchedDevices = new ArrayList<>();
                    for (DeviceListBean.ListBean bean : new ArrayList<>(deviceAdapter.getData())) {
                        matchNfcDevice(bean);
                    }
                    // Rebinding calls convert and so matchNfcDevice again. In either outcome the
                    // loop has already cleared nfcScanData, so those calls return early.
                    deviceAdapter.notifyDataSetChanged();
                } else {
                    // With no rows there is nothing to match, and the scan goes straight to the
                    // web bind page.
                    matchNfcDevice(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNormalDeviceAdd(EventNormalDeviceEntity eventBusEntity) {
        try {
            if (!eventBusEntity.tag.equals("Event_Vcoo_Normal_Device_Add")) {
                return;
            }
            // The footer list exists only after initView; events that arrive earlier are dropped.
            if (normalDeviceList == null) {
                //可能未初始化
                return;
            }
            // The header label is shown even when the id is a duplicate and nothing is added.
            footerView.findViewById(R.id.tv_have_normal_device).setVisibility(View.VISIBLE);
            // A deviceId already in the list is ignored.
            for (NormalDevice normalDevice : normalDevices) {
                if (normalDevice.deviceId.equals(eventBusEntity.deviceId)) {
                    return;
                }
            }
            NormalDevice normalDevice = new NormalDevice();
            normalDevice.deviceId = eventBusEntity.deviceId;
            normalDevices.add(normalDevice);
            normalDeviceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so one change triggers one page-1 reload.
        if (deviceListChanged) {
            deviceListChanged = false;
            pageIndex = 1;
            loadDeviceList(false);
        }
    }

    @OnClick({R.id.view_device_page, R.id.mTvHomeAdd})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The header add button opens device type selection; the page view opens it in virtual
        // mode.
        if (id == R.id.mTvHomeAdd) {
            readyGo(SelectDeviceTypeActivity.class);
        } else if (id == R.id.view_device_page) {
            readyGo(SelectDeviceTypeActivity.class, "Key_IsVirtual", true, 1);
        }
    }

    /**
     * 设备升级推送
     *
     * @param eventBusEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPush(EventBusEntity eventBusEntity) {
        if (!"Event_Vcoo_Ota_Upgrading".equals(eventBusEntity.tag)) {
            return;
        }
        // data must be an AliPushOtaUpdateMessage. Rows are matched by deviceName, not deviceId.
        AliPushOtaUpdateMessage message = (AliPushOtaUpdateMessage) eventBusEntity.data;
        if (deviceAdapter != null && deviceAdapter.getData().size() != 0) {
            for (int i = 0; i < deviceAdapter.getData().size(); i++) {
                if (deviceAdapter.getData().get(i).deviceName.equals(message.deviceName)) {
                    DeviceListBean.ListBean deviceBeans = deviceAdapter.getData().get(i);
                    // Each matching row copies the mcu or the wifi status, chosen by its own
                    // isMcu, into its devicesBean. The message is timestamped and kept for the
                    // debug dialog.
                    if (deviceAdapter.getData().get(i).isMcu) {
                        deviceBeans.devicesBean.upgradeStatus = message.items.upgrading.mcu.upgradeStatus;
                    } else {
                        deviceBeans.devicesBean.upgradeStatus = message.items.upgrading.wifi.upgradeStatus;
                    }
                    deviceAdapter.notifyItemChanged(i);

                    message.timeLong = System.currentTimeMillis();
                    upgradeMessages.add(message);
                    if (upgradeDialog.isShowing()) {
                        upgradeMessageAdapter.setNewData(upgradeMessages);
                    }
                }
            }
        }

        // When no upgrade was started here, a placeholder entry lets the pushed status still be
        // recorded.
        if (upgradeDevices == null) {
            upgradeDevices = new ArrayList<>();
            OtaCheckUpdateBean.DevicesBean deviceBean = new OtaCheckUpdateBean.DevicesBean();
            upgradeDevices.add(deviceBean);
        }

        // Ordering guard: a push whose numeric status is lower than lastUpgradeStatus is dropped,
        // so after 33 a late 17 is ignored while 49 is applied. A non-numeric status leaves both
        // lastUpgradeStatus and the stored status unchanged.
        try {
            if (isMcuDevice) {
                if (lastUpgradeStatus > Integer.parseInt(message.items.upgrading.mcu.upgradeStatus)) {
                    return;
                }
                lastUpgradeStatus = Integer.parseInt(message.items.upgrading.mcu.upgradeStatus);
                upgradeDevices.get(0).upgradeStatus = message.items.upgrading.mcu.upgradeStatus;
            } else {
                if (lastUpgradeStatus > Integer.parseInt(message.items.upgrading.wifi.upgradeStatus)) {
                    return;
                }
                lastUpgradeStatus = Integer.parseInt(message.items.upgrading.wifi.upgradeStatus);
                upgradeDevices.get(0).upgradeStatus = message.items.upgrading.wifi.upgradeStatus;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Without a progress popup, meaning no upgrade was started in this fragment, only the list
        // and the message log change.
        if (upgradePopUp == null) {
            return;
        }
        // true restarts the animation at the start of the range for the new status.
        updateUpgradeUi(true);
    }

    /**
     * 设备升级推送
     *
     * @param eventBusEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity eventBusEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Other".equals(eventBusEntity.tag)) {
            return;
        }
        AliPushOtaOtherUpdateMessage message = (AliPushOtaOtherUpdateMessage) eventBusEntity.data;
        // Matched by deviceId. Pushed status "1" sets the row's devicesBean status to "3", status
        // "2" sets it to "1", and any other value leaves it unchanged.
        for (int i = 0; i < deviceAdapter.getData().size(); i++) {
            if (deviceAdapter.getData().get(i).deviceId.equals(message.deviceId)) {
                if ("1".equals(message.items.status)) {
                    //升级中
                    deviceAdapter.getData().get(i).devicesBean.status = "3";
                } else if ("2".equals(message.items.status)) {
                    //在线
                    deviceAdapter.getData().get(i).devicesBean.status = "1";
                }
                message.timeLong = System.currentTimeMillis();
                otherUpgradeMessages.add(message);
                if (upgradeDialog.isShowing()) {
                    otherMessageAdapter.setNewData(otherUpgradeMessages);
                }
                deviceAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * 设备升级推送
     *
     * @param eventBusEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushTest(EventBusEntity eventBusEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Test".equals(eventBusEntity.tag)) {
            return;
        }
        // Test pushes only log their num and the delay in milliseconds between the message time
        // and now.
        AliPushOtaTestMessage message = GsonUtils.fromJson(eventBusEntity.message, AliPushOtaTestMessage.class);
        long sub = System.currentTimeMillis() - message.time;
        LogUtils.log(4, "num:" + message.num + ",time:" + sub + "毫秒");
    }

    /**
     * 处理升级状态
     *
     * @param startTimer 是否启动进度动画
     */
    public void updateUpgradeUi(boolean startTimer) {
        // Reads the single tracked entry. Codes map to popup text and progress ranges of 0–249,
        // 250–499 and 500–999, then 1000 on success; unlisted codes change nothing.
        OtaCheckUpdateBean.DevicesBean deviceBean = upgradeDevices.get(0);

        switch (deviceBean.upgradeStatus) {
            case "17":
                //获取升级链接
                upgradeTimer.start();

                upgradePopUp.tvStatus.setText("正在获取链接，请稍后...");
                upgradePopUp.tvPercent.setVisibility(View.VISIBLE);
                upgradePopUp.failureView.setVisibility(View.GONE);
                upgradePopUp.tvAction.setVisibility(View.GONE);
                deviceBean.curProgressValue = 0;
                deviceBean.stopProgressValue = 249;

                if (startTimer) {
                    scheduleProgress(deviceBean);
                }
                break;
            case "32":
                //获取链接失败
                retryCount++;
                upgradePopUp.tvStatus.setText("获取链接失败，请重试");
                upgradePopUp.tvPercent.setVisibility(View.GONE);
                upgradePopUp.failureView.setVisibility(View.VISIBLE);
                upgradePopUp.tvAction.setVisibility(View.VISIBLE);
                upgradeTimer.cancel();
                break;
            case "33":
                //下载固件
                upgradePopUp.tvStatus.setText("正在下载固件，请稍后...");
                upgradePopUp.tvPercent.setVisibility(View.VISIBLE);
                upgradePopUp.failureView.setVisibility(View.GONE);
                upgradePopUp.tvAction.setVisibility(View.GONE);
                // The download stage starts at 250 (25%) and animates to 499.
                deviceBean.curProgressValue = 250;
                deviceBean.stopProgressValue = 499;

                if (startTimer) {
                    scheduleProgress(deviceBean);
                }
                break;
            case "48":
                //下载固件失败
                retryCount++;
                upgradePopUp.tvStatus.setText("固件下载失败，请重试");
                upgradePopUp.tvPercent.setVisibility(View.GONE);
                upgradePopUp.failureView.setVisibility(View.VISIBLE);
                upgradePopUp.tvAction.setVisibility(View.VISIBLE);
                upgradeTimer.cancel();
                break;
            case "49":
                //正在升级
                upgradePopUp.tvStatus.setText("正在进行升级，请稍后..");
                upgradePopUp.tvPercent.setVisibility(View.VISIBLE);
                upgradePopUp.failureView.setVisibility(View.GONE);
                upgradePopUp.tvAction.setVisibility(View.GONE);
                // The burn stage starts at 500 (50%) and animates to 999.
                deviceBean.curProgressValue = 500;
                deviceBean.stopProgressValue = 999;

                if (startTimer) {
                    scheduleProgress(deviceBean);
                }

                // Entering the burn stage also posts a VcooEventNoCanOnlineDialogEntity with the
                // Event_Vcoo_No_Can_Online_Dialog tag.
                EventBus.getDefault().post(new VcooEventNoCanOnlineDialogEntity("Event_Vcoo_No_Can_Online_Dialog"));
                break;
            case "64":
                //烧录固件失败
            case "66":
                //升级失败
                retryCount++;
                upgradePopUp.tvStatus.setText("升级失败，请重试");
                upgradePopUp.tvPercent.setVisibility(View.GONE);
                upgradePopUp.failureView.setVisibility(View.VISIBLE);
                upgradePopUp.tvAction.setVisibility(View.VISIBLE);
                upgradeTimer.cancel();
                break;
            case "65":
                //升级成功
                upgradePopUp.tvStatus.setText("升级成功");
                upgradePopUp.tvPercent.setVisibility(View.VISIBLE);
                upgradePopUp.failureView.setVisibility(View.GONE);
                upgradePopUp.tvAction.setVisibility(View.GONE);
                // Success sets both values to 1000, schedules the final tick and dismisses the
                // popup in the same call.
                deviceBean.curProgressValue = 1000;
                deviceBean.stopProgressValue = 1000;

                if (startTimer) {
                    scheduleProgress(deviceBean);
                }
                upgradePopUp.dismiss();
                break;
        }
    }
}
