/*
 * Shows a product's picture and name, then sends the user on to DownLoadDeviceConfigFileActivity.
 * It either passes the incoming extras unchanged or, when the "isOtaUpgrade" extra is true, adds a
 * firmware package picked from two tabbed lists. In OTA mode initView builds both adapters over
 * the wifiUpgradeList and mcuUpgradeList fields, onResume fetches the upgrade tasks once, and the
 * response refills those same lists in place. currentTab is the shared switch: the tab clicks set
 * it, switchTab shows the matching adapter, and handleOtaUpgrade reads it to pick the selection
 * and the "isOtaWiFi" flag.
 */
package cn.aldevia.vatti.ui.aftersale;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.ota.OtaUpgradeTaskBean;
import cn.aldevia.vatti.bean.ota.OtaUpgradeTaskGroupVo;
import cn.aldevia.vatti.business.device.api.model.ProductModelDTO;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.AfterSaleService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.aftersale.adapter.OtaUpgradeListAdapter;
import cn.aldevia.vatti.utils.GlideUtils;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.blankj.utilcode.util.LogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class PreViewDeviceInfoActivity extends BaseActivity {
    ImageView ivIcon;
    TextView tvSubmit;
    LinearLayout llTabContainer;
    TextView tvTabWifi;
    TextView tvTabMcu;
    RecyclerView rvOtaList;

    private ProductModelDTO productModel;
    private boolean isOtaUpgrade;
    private OtaUpgradeListAdapter otaWifiAdapter;
    private OtaUpgradeListAdapter otaMcuAdapter;
    private AfterSaleService afterSaleService;
    private List<OtaUpgradeTaskBean> wifiUpgradeList = new ArrayList<>();
    private List<OtaUpgradeTaskBean> mcuUpgradeList = new ArrayList<>();
    /**
     * Only 0 and 1 are ever assigned; switchTab and handleOtaUpgrade treat any value other than 0
     * as the MCU tab.
     */
    private int currentTab = 0; // 0: WIFI, 1: MCU
    /**
     * Limits the task request to at most once per activity instance; it is set before the request,
     * so a failed request is not repeated on a later resume.
     */
    private boolean isDataLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_device_info;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        // The picture is loaded only when a model with a non-empty picture URL is present.
        if (productModel != null && !TextUtils.isEmpty(productModel.getPicUrl())) {
            GlideUtils.loadUrl(mContext, productModel.getPicUrl(), ivIcon);
        }
    }

    @Override
    public void initView() {
        ivIcon = findViewById(R.id.ivIcon);
        tvSubmit = findViewById(R.id.tv_submit);
        llTabContainer = findViewById(R.id.ll_tab_container);
        tvTabWifi = findViewById(R.id.tv_tab_wifi);
        tvTabMcu = findViewById(R.id.tv_tab_mcu);
        rvOtaList = findViewById(R.id.rv_ota_list);

        afterSaleService = new RetrofitManager().getDefaultClient(AfterSaleService.class);

        // The product arrives as a parcelable under the "json" key; when it is missing, the title
        // is left unset and onResume never sends the OTA request.
        productModel = getIntent().getParcelableExtra("json");
        // Defaults to false, which selects the plain download flow; the tab row and list are made
        // visible here only when it is true.
        isOtaUpgrade = getIntent().getBooleanExtra("isOtaUpgrade", false);

        LogUtils.i("isOtaUpgrade:" + isOtaUpgrade);

        if (productModel != null) {
            setTitle(productModel.getProductName());
        }

        // 根据是否OTA升级显示/隐藏相关控件
        if (isOtaUpgrade) {
            llTabContainer.setVisibility(View.VISIBLE);
            rvOtaList.setVisibility(View.VISIBLE);
            // The adapters must exist before switchTab runs, because switchTab attaches and
            // notifies them; with currentTab still 0, this first call selects the WIFI tab.
            initOtaList();
            // 设置默认状态：选中wifi，未选中mcu
            switchTab();
        }

        // Each tab click updates currentTab first, so both switchTab and a later submit see the
        // new tab.
        tvTabWifi.setOnClickListener(v -> {
            currentTab = 0;
            switchTab();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvTabMcu.setOnClickListener(v -> {
            currentTab = 1;
            switchTab();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvSubmit.setOnClickListener(v -> {
            if (isOtaUpgrade) {
                // 检查选中的tab是否有升级任务
                handleOtaUpgrade();
            } else {
                // From Android 11 (API R) on, navigation needs all-files access; without it this
                // click only requests that access, and the user has to tap submit again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (PermissionGroups.hasAllFilesAccess()) {
                        readyGo(DownLoadDeviceConfigFileActivity.class, getIntent().getExtras());
                    } else {
                        PermissionGroups.requestAllFilesAccess(this);
                    }
                } else {
                    readyGo(DownLoadDeviceConfigFileActivity.class, getIntent().getExtras());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initOtaList() {
        // Each adapter wraps one of the list fields, which onNext later clears and refills in
        // place, so a notify is enough to show new data. The item callbacks are empty, and the
        // chosen row is read back through getSelectedItem.
        otaWifiAdapter = new OtaUpgradeListAdapter(wifiUpgradeList, (bean, position) -> {
        });
        // Shown while the adapter's list is empty, for example before the response arrives or when
        // the server sends no packages for that tab.
        otaWifiAdapter.setEmptyView(R.layout.layout_empty);

        otaMcuAdapter = new OtaUpgradeListAdapter(mcuUpgradeList, (bean, position) -> {
        });
        otaMcuAdapter.setEmptyView(R.layout.layout_empty);

        // One RecyclerView serves both tabs; switchTab swaps which adapter it shows.
        rvOtaList.setLayoutManager(new LinearLayoutManager(this));
        rvOtaList.setAdapter(otaWifiAdapter);
    }

    /**
     * 检查选中的tab是否有升级任务
     */

    private void handleOtaUpgrade() {
        // Only the visible tab's adapter is consulted, so a row selected on the other tab is
        // ignored.
        OtaUpgradeTaskBean selectedItem = null;
        if (currentTab == 0) {
            // WIFI模式，获取WiFi选中项
            selectedItem = otaWifiAdapter.getSelectedItem();
        } else {
            // MCU模式，获取MCU选中项
            selectedItem = otaMcuAdapter.getSelectedItem();
        }

        if (selectedItem == null) {
            showShortToast("请选择一个升级包");
            return;
        }

        // 检查升级包是否有下载链接
        String downloadUrl = selectedItem.getFirstDownloadUrl();
        // Only a null URL is rejected; any other value goes straight to the download screen.
        if (downloadUrl == null) {
            showShortToast("该升级包暂无下载链接");
            return;
        }

        // 直接跳转到下载页面
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("isOtaUpgrade", true);
        bundle.putString("otaDownloadUrl", downloadUrl);
        bundle.putString("otaVersionName", selectedItem.firmwareVersion);
        bundle.putString("productKey", productModel.getProductKey());
        // 将currentTab转换为布尔值：0表示WIFI，1表示MCU
        bundle.putBoolean("isOtaWiFi", currentTab == 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionGroups.hasAllFilesAccess()) {
                readyGo(DownLoadDeviceConfigFileActivity.class, bundle);
            } else {
                PermissionGroups.requestAllFilesAccess(this);
            }
        } else {
            readyGo(DownLoadDeviceConfigFileActivity.class, bundle);
        }
    }

    /**
     * Marks one tab selected with textColor4 and the other with textColor17, then points the list
     * at that tab's adapter and notifies it. This also displays data that arrived while the other
     * tab was visible.
     */
    private void switchTab() {
        if (currentTab == 0) {
            // 选中WIFI
            tvTabWifi.setSelected(true);
            tvTabWifi.setTextColor(getResources().getColor(R.color.textColor4));
            tvTabMcu.setSelected(false);
            tvTabMcu.setTextColor(getResources().getColor(R.color.textColor17));
            rvOtaList.setAdapter(otaWifiAdapter);
            otaWifiAdapter.notifyDataSetChanged();
        } else {
            // 选中MCU
            tvTabWifi.setSelected(false);
            tvTabWifi.setTextColor(getResources().getColor(R.color.textColor17));
            tvTabMcu.setSelected(true);
            tvTabMcu.setTextColor(getResources().getColor(R.color.textColor4));
            rvOtaList.setAdapter(otaMcuAdapter);
            otaMcuAdapter.notifyDataSetChanged();
        }
    }

    private void loadOtaUpgradeTask(String fromType) {
        // The request needs both the model and its product key; without them only a toast is
        // shown.
        if (productModel == null || TextUtils.isEmpty(productModel.getProductKey())) {
            showShortToast("产品信息不完整");
            return;
        }

        // A TreeMap keeps the keys sorted (accessKeyId, accessToken, productKey, timestamp), and
        // the sign is computed from these four entries before "sign" itself is added.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("productKey", productModel.getProductKey());
        params.put("accessToken", APP.getToken());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("timestamp", SysUtils.getTime());
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));

        // dialogLoad runs on subscribe and is also handed to the observer; subscription and
        // callbacks both use the main thread, so onNext can touch the lists and adapters directly.
        afterSaleService.getOtaUpgradeTask(params)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<OtaUpgradeTaskGroupVo>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<OtaUpgradeTaskGroupVo> respMsg) {
                        super.onNext(respMsg);
                        // Any other code, or a null payload, leaves both lists as they were.
                        if (respMsg.code == 200 && respMsg.data != null) {
                            // Both lists are cleared before refilling, so a repeated response
                            // replaces rather than appends; a null or empty group leaves its list
                            // empty.
                            wifiUpgradeList.clear();
                            mcuUpgradeList.clear();
                            if (respMsg.data.wifi != null && !respMsg.data.wifi.isEmpty()) {
                                wifiUpgradeList.addAll(respMsg.data.wifi);
                            }
                            if (respMsg.data.mcu != null && !respMsg.data.mcu.isEmpty()) {
                                mcuUpgradeList.addAll(respMsg.data.mcu);
                            }
                            // Only the adapter named by fromType is notified and preselected here;
                            // the other list is filled, and its adapter is refreshed when
                            // switchTab shows it.
                            if ("WIFI".equals(fromType)) {
                                otaWifiAdapter.notifyDataSetChanged();
                                // 如果默认是WIFI tab，自动选中第一个升级包
                                if (!wifiUpgradeList.isEmpty()) {
                                    // Preselecting the first package lets submit work without a
                                    // tap; with an empty list nothing is selected, and submit
                                    // shows the select-a-package toast.
                                    otaWifiAdapter.setSelectedPosition(0);
                                }
                            } else {
                                otaMcuAdapter.notifyDataSetChanged();
                                // 如果默认是MCU tab，自动选中第一个升级包
                                if (!mcuUpgradeList.isEmpty()) {
                                    otaMcuAdapter.setSelectedPosition(0);
                                }
                            }
                        }
                    }


                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // "WIFI" matches the default tab 0 chosen in initView.
        if (isOtaUpgrade && productModel != null && !isDataLoaded) {
            isDataLoaded = true;
            loadOtaUpgradeTask("WIFI");
        }
    }
}
