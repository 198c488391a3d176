/*
 * Lets the user pick an appliance product model to add, through a two-column category and model
 * list, a keyword search with a stored history, a QR scan, or a popup of nearby Bluetooth devices.
 * Categories and their models are fetched with signed requests. For normal users they are cached
 * as JSON in APP; in engineer mode they are filtered to drop source 1 models and categories left
 * empty. The singleton VcooBleScan feeds the device count label and the popups through
 * bleDeviceListener; scanning starts from refreshBleState, stops in onPause and restarts in
 * onResume. Normal-mode picks and QR results go through openProductGuide, while engineer-mode list
 * picks are routed by intent flags.
 */
package cn.aldevia.vatti.ui.device.insert.vcoo.v2;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.dialog.vcoo.BleDevicePopup;
import cn.aldevia.vatti.dialog.vcoo.BleDevicePopupV2;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.aftersale.CheckNFCNormalActivity;
import cn.aldevia.vatti.ui.aftersale.PreViewDeviceInfoActivity;
import cn.aldevia.vatti.ui.aftersale.RecycleDeviceMacActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import cn.aldevia.vatti.ui.zxing.QRScanForAddDeviceActivity;
import cn.aldevia.vatti.utils.InputFilterUtils;
import cn.aldevia.vatti.utils.BluetoothEnableUtils;
import cn.aldevia.vatti.utils.ImageLoader;
import cn.aldevia.vatti.utils.LocationUtils;
import cn.aldevia.vatti.utils.PermissionGroups;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.data.BleScanState;
import com.google.gson.reflect.TypeToken;

import cn.aldevia.vatti.http.api.DeviceApi2;

import com.clj.fastble.BleManager;

import com.clj.fastble.data.BleDevice;



import io.reactivex.functions.Consumer;



import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TreeMap;


import com.blankj.utilcode.constant.PermissionConstants;

import razerdp.basepopup.BasePopupWindow;


import cn.belreren.base.util.SysUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import cn.aldevia.vatti.http.ApiObserver;
import cn.aldevia.vatti.dialog.DialogUtil;
import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;
import com.blankj.utilcode.util.GsonUtils;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.utils.vcoo.ble.VcooBleScan;
import com.clj.fastble.BleManager;

/**
 * Screen presented by BaseActivity with a DevicePersenter. Its behaviour splits on the
 * "isEngineerMode" extra: normal mode scans Bluetooth and opens the add-device guide, and engineer
 * mode skips scanning and routes to after-sale screens.
 */
public class SelectDeviceTypeActivityV2 extends BaseActivity<DevicePersenter> {

    /**
     * Views are bound by ButterKnife.bind in onCreate. The search views (cl_search_view, history
     * and result panels) overlay the category lists while the search field has focus.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_question)
    ImageView ivQuestion;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.cl_ble)
    ConstraintLayout clBle;
    @BindView(R.id.cl_open_ble)
    ConstraintLayout clOpenBle;
    @BindView(R.id.tv_open_ble)
    TextView tvOpenBle;
    @BindView(R.id.tv_check_ble)
    TextView tvCheckBle;
    @BindView(R.id.cl_search_ble)
    ConstraintLayout clSearchBle;
    @BindView(R.id.rv_class1)
    RecyclerView rvClass1;
    @BindView(R.id.rv_class2)
    RecyclerView rvClass2;
    @BindView(R.id.cl_search_view)
    ConstraintLayout clSearchView;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.cl_search_data)
    ConstraintLayout clSearchData;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.cl_search_history_data)
    ConstraintLayout clSearchHistoryData;
    @BindView(R.id.cl_no_search_history_data)
    ConstraintLayout clNoSearchHistoryData;
    @BindView(R.id.cl_have_search_history_data)
    ConstraintLayout clHaveSearchHistoryData;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.textView24)
    TextView textView24;
    @BindView(R.id.textView29)
    TextView tv1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.cl_search_no_data)
    ConstraintLayout clSearchNoData;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.imageView11)
    ImageView imageView11;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;
    @BindView(R.id.tv_ble_count)
    TextView tvBleCount;
    @BindView(R.id.iv_ble_scan)
    ImageView ivBleScan;
    @BindView(R.id.view)
    View view;
    /**
     * Retrofit client shared by the four server calls in this screen. Each call builds its own
     * TreeMap of parameters and signs it before sending.
     */
    private DeviceApi2 deviceApi = new RetrofitManager().getDefaultClient(DeviceApi2.class);
    /**
     * Category list shown on the left. It is replaced by the cached JSON in initView and again by
     * the server response. Each category carries its own productModels and isSelect flag, which
     * the adapter callbacks change in place.
     */
    private List<ProductCategory> productCategories = new ArrayList<>();
    /**
     * Counts model responses, success or error, since the category fetch. refreshProductAdapters
     * only merges once this equals productCategories.size(); for example, with 4 categories the
     * fourth response triggers the merge.
     */
    private int loadedCount = 0;
    private BaseQuickAdapter<ProductCategory, BaseViewHolder> categoryAdapter;
    private BaseQuickAdapter<ProductModel, BaseViewHolder> productAdapter;
    /**
     * Set from the "isEngineerMode" intent extra. When true, Bluetooth scanning is skipped, the
     * server is asked for after-sale categories and models, and picks are routed by the intent's
     * own flags.
     */
    private boolean isEngineerMode;
    /**
     * Built once, on first need, by showLocationSettingsHint and reused afterwards.
     */
    private CocoaDialog locationDialog;
    /**
     * Becomes true only after the scan permissions are granted in requestLocationPermission.
     * showLocationSettingsHint will not show the dialog until then.
     */
    private boolean showLocationDialog;
    /**
     * Frame animation taken from ivBleScan's background. It is started when a scan begins and
     * stopped in onDestroy.
     */
    private AnimationDrawable bleScanAnimation;
    private Timer refreshTimer;
    /**
     * APP.isTestMode() picks which popup is used: BleDevicePopupV2 through updateDevices, or
     * BleDevicePopup through showDevices.
     */
    private BleDevicePopup blePopup;
    private BleDevicePopupV2 blePopupV2;
    /**
     * Bluetooth consent dialog built in initView. It is shown from the open-Bluetooth button and
     * from openProductGuide when a Bluetooth-provisioned product is picked while Bluetooth is off.
     */
    private NormalMsgDialog normalMsgDialog;

    /**
     * Static, so its value is shared by every instance of this screen. The scanner callbacks and
     * startBleScan auto-show a popup only while it is false, and each popup's dismiss listener
     * sets it back to true. The tv_check_ble button shows the popup regardless of this flag.
     */
    private static boolean popupDismissed = true;
    /**
     * Registered in initData and unregistered in onDestroy when non-null.
     */
    private BluetoothMonitorReceiver bluetoothReceiver = null;
    private String bleSsidPrefix = "Ble Config-";
    /**
     * 蓝牙监听器
     */
    private VcooBleScan.VcooBleScanListener bleDeviceListener = new VcooBleScan.VcooBleScanListener() {


        @Override
        public void onScanStarted(boolean success) {

        }

        @Override
        public void onScanning(BleDevice device) {
            // The scanner outlives the screen, so a callback can arrive after finish; touching
            // views then would update a dead window.
            if (!ActivityUtils.isActivityAlive(mContext)) {
                return;
            }
            // The label shows the device count in full-width brackets, e.g. 3 devices gives "（3）",
            // and is blank for 0.
            if (VcooBleScan.INSTANCE.getDeviceArray().size() == 0) {
                tvBleCount.setText("");
            } else {
                tvBleCount.setText("（" + VcooBleScan.INSTANCE.getDeviceArray().size() + "）");
            }

            // Refreshes the active popup with a copy of the scanner's array, so later changes by
            // the scanner do not alter the list the popup holds.
            if (VcooBleScan.INSTANCE.getDeviceArray().size() > 0) {
                if (APP.isTestMode()) {
                    blePopupV2.updateDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                    if (!blePopupV2.isShowing() && !popupDismissed) {
                        blePopupV2.showPopupWindow();
                    }
                } else {
                    blePopup.showDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                    if (!blePopup.isShowing() && !popupDismissed) {
                        blePopup.showPopupWindow();
                    }
                }
            }
            // The view-devices button is only offered when at least one device has been found.
            if (VcooBleScan.INSTANCE.getDeviceArray().size() == 0) {
                tvCheckBle.setVisibility(View.GONE);
            } else {
                tvCheckBle.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onScanFinished(List<BleDevice> scanResultList) {
            if (!ActivityUtils.isActivityAlive(mContext)) {
                return;
            }
            if (VcooBleScan.INSTANCE.getDeviceArray().size() == 0) {
                tvBleCount.setText("");
            } else {
                tvBleCount.setText("（" + VcooBleScan.INSTANCE.getDeviceArray().size() + "）");
            }
            // Ends the pull-to-refresh spinner of whichever popup is active, since a scan pass has
            // completed.
            if (APP.isTestMode()) {
                if (blePopupV2.swipe.isRefreshing()) {
                    blePopupV2.swipe.setRefreshing(false);
                }
            } else if (blePopup.swipe.isRefreshing()) {
                blePopup.swipe.setRefreshing(false);
            }

            if (VcooBleScan.INSTANCE.getDeviceArray().size() > 0) {
                if (APP.isTestMode()) {
                    blePopupV2.updateDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                    if (!blePopupV2.isShowing() && !popupDismissed) {
                        blePopupV2.showPopupWindow();
                    }
                } else {
                    blePopup.showDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                    if (!blePopup.isShowing() && !popupDismissed) {
                        blePopup.showPopupWindow();
                    }
                }
            }
            // With no devices left, an empty list is still pushed to the popup so that entries
            // from an earlier pass are cleared.
            if (VcooBleScan.INSTANCE.getDeviceArray().size() == 0) {
                tvCheckBle.setVisibility(View.GONE);
                if (APP.isTestMode()) {
                    blePopupV2.updateDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                } else {
                    blePopup.showDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                }
            } else {
                tvCheckBle.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected DevicePersenter createPersenter() {
        return new DevicePersenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_device_type_v2;
    }

    @Override
    protected void initData() {
        // The receiver is registered before the first state check, so Bluetooth being switched on
        // or off afterwards re-runs refreshBleState. Engineer mode never starts a scan.
        registerBleReceiver();
        if (!isEngineerMode) {
            refreshBleState(false);
        }
    }

    @Override
    protected void initView() {
        if (isEngineerMode) {
            setTitle(R.string.str_select_device_type_title);
        } else {
            setTitle(R.string.str_select_device_type_title_2);
        }
        // Consent dialog for turning Bluetooth on. Its right button requests the runtime scan
        // permissions where needed and then asks the system to enable Bluetooth.
        normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvContent.setGravity(Gravity.LEFT);
        normalMsgDialog.tvContent.setText("“云居助手”想开启您的蓝牙功能 \n\n1.用于蓝牙配网；\n2.物联网蓝牙设备控制等功能。");
        normalMsgDialog.tvLeft.setText("取消");
        normalMsgDialog.tvRight.setText("同意并设置");
        normalMsgDialog.tvRight.setOnClickListener(v -> {
            normalMsgDialog.dismiss();
            // From Android 12 (API 31) Bluetooth scanning needs runtime permissions, so these are
            // requested before the enable request. Older versions go straight to
            // BluetoothEnableUtils.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PermissionUtils.permission(PermissionGroups.getBleScanPermissions())
                        .rationale((activity, requester) -> new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                requester.again(true);
                            }
                        }, 100))
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> granted) {
                                // Only after the permissions are granted is the system asked to
                                // enable Bluetooth. onFinish clears any loading dialog.
                                BluetoothEnableUtils.requestEnable(SelectDeviceTypeActivityV2.this, new BluetoothEnableUtils.LocationServiceCallback() {
                                    @Override
                                    public void onFinish() {
                                        dismissLoadDialog();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> deniedForever, List<String> denied) {
                                // A plain denial does nothing further. Only a permanent denial
                                // offers a dialog that opens the app's settings page, the one
                                // place the permission can still be granted.
                                if (!deniedForever.isEmpty()) {
                                    DialogUtil.alert(getContext(), R.string.prompt, R.string.in_go_to_settings, R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog commonDialog) {
                                            dismissLoadDialog();
                                            commonDialog.dismiss();
                                        }
                                    }, new CocoaDialogAction.OnClickListener() {
                                        @Override
                                        public void onClick(CocoaDialog commonDialog) {
                                            PermissionUtils.launchAppDetailsSettings();
                                        }
                                    }).show();
                                }
                            }
                        })
                        .request();
            } else {
                // Below Android 12 no runtime Bluetooth scan permission is requested here, so the
                // enable request is made directly.
                BluetoothEnableUtils.requestEnable(SelectDeviceTypeActivityV2.this, new BluetoothEnableUtils.LocationServiceCallback() {
                    @Override
                    public void onFinish() {
                        dismissLoadDialog();
                    }
                });
            }
        });

        // The ImageView's background must be an AnimationDrawable in the layout, otherwise this
        // cast throws ClassCastException.
        bleScanAnimation = (AnimationDrawable) ivBleScan.getBackground();
        isEngineerMode = getIntent().getBooleanExtra("isEngineerMode", false);
        // Both popups are created up front, but APP.isTestMode() decides which one every later
        // call uses.
        blePopup = new BleDevicePopup(mContext);
        blePopupV2 = new BleDevicePopupV2(mContext);
        // Dismissing either popup sets the shared flag, so scan callbacks stop reopening a popup
        // the user has closed.
        blePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupDismissed = true;
            }
        });
        blePopupV2.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupDismissed = true;
            }
        });
        // Left column. One category is highlighted at a time, and tapping it fills the right
        // column with that category's models.
        categoryAdapter = new BaseQuickAdapter<ProductCategory, BaseViewHolder>(R.layout.layout_select_device_type_category_adapter) {

            @Override
            protected void convert(BaseViewHolder holder, ProductCategory item) {
                View view = holder.itemView.findViewById(R.id.view42);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                ConstraintLayout cl = holder.itemView.findViewById(R.id.cl);
                // Uses the alias when set and falls back to the plain name when the alias is null
                // or empty.
                tvTitle.setText(TextUtils.isEmpty(item.aliasName) ? item.name : item.aliasName);
                // The selected row gets bold text, a tinted background and a visible marker view.
                // Other rows revert, which matters because rows are recycled.
                if (item.isSelect) {
                    tvTitle.setTextColor(mContext.getResources().getColor(2131099810));
                    tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    cl.setBackgroundColor(Color.parseColor("#EDFCFA"));
                    view.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setTextColor(mContext.getResources().getColor(2131099652));
                    tvTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                    cl.setBackgroundColor(mContext.getResources().getColor(2131099954));
                    view.setVisibility(View.GONE);
                }
                // Single selection: every category is cleared, the tapped one is marked, and
                // notifyDataSetChanged redraws all rows with their new styling.
                holder.itemView.setOnClickListener(v -> {
                    for (ProductCategory bean : categoryAdapter.getData()) {
                        bean.isSelect = false;
                    }
                    item.isSelect = true;
                    // Models are fetched lazily, with a loading dialog and refreshAdapter true, so
                    // the right column is filled when the response arrives. Categories that
                    // already hold models are shown at once.
                    if (item.productModels == null || item.productModels.size() == 0) {
                        loadProductModels(item, true, true);
                    } else {
                        productAdapter.setNewData(item.productModels);
                    }
                    categoryAdapter.notifyDataSetChanged();
                });
            }
        };
        rvClass1.setLayoutManager(new LinearLayoutManager(this));
        rvClass1.setAdapter(categoryAdapter);
        // Right column listing the models of the selected category. The same click routing is
        // repeated in the search and history adapters.
        productAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.layout_select_device_type_product_adapter) {

            @Override
            protected void convert(BaseViewHolder holder, ProductModel item) {
                TextView model = holder.itemView.findViewById(R.id.tv_title);
                TextView nickName = holder.itemView.findViewById(R.id.tv_nick_name);
                ImageView pic = holder.itemView.findViewById(R.id.iv_pic);
                // Strips characters in the CJK range U+4E00 to U+9FA5 from the display name, e.g.
                // "烟机JX01" becomes "JX01". The raw model is used when there is no display name.
                if (!TextUtils.isEmpty(item.appDisplayName)) {
                    model.setText(item.appDisplayName.replaceAll("[\u4E00-\u9FA5]", ""));
                } else {
                    model.setText(item.model);
                }
                nickName.setText(item.productNickName);
                ImageLoader.load(mContext, item.picUrl, pic);
                holder.itemView.setOnClickListener(v -> {

                    // Looks up a local product entity by productKey. It travels in the bundle
                    // under "Key_Vcoo_Product_Entity", next to the full model as JSON under
                    // "json".
                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                    if (!isEngineerMode) {
                        // Normal mode needs the Bluetooth scan permissions before adding a device.
                        // Without them the Bluetooth panel is hidden and a permission request
                        // starts, with the rationale prompt enabled.
                        if (!PermissionUtils.isGranted(PermissionGroups.getBleScanPermissions())) {
                            clBle.setVisibility(View.GONE);
                            requestLocationPermission(true);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                            bundle.putString("json", GsonUtils.toJson(item));
                            LogUtil.d("pKey:" + item.productKey + "  pId:" + item.productId + "  " + GsonUtils.toJson(item));
                            openProductGuide(item,bundle);
                        }
                    } else {
                        // Engineer mode reuses the incoming extras, so flags from the caller
                        // travel on. isOnlySetNfcData sends cloud-connected models (cloudConnect
                        // 1) to the guide and others to the NFC check. isOta always goes to the
                        // guide. Otherwise source 2 goes to the MAC recycle screen and anything
                        // else to the device info preview.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("json", GsonUtils.toJson(item));
                        if (bundle.getBoolean("isOnlySetNfcData", false)) {
                            if (item.cloudConnect == 1) {
                                readyGo(GuideAddDeviceActivityV2.class, bundle);
                            } else {
                                readyGo(CheckNFCNormalActivity.class, bundle);
                            }
                        } else if (bundle.getBoolean("isOta", false)) {
                            readyGo(GuideAddDeviceActivityV2.class, bundle);
                        } else {
                            if (item.source == 2) {
                                readyGo(RecycleDeviceMacActivity.class, bundle);
                            } else {
                                readyGo(PreViewDeviceInfoActivity.class, bundle);
                            }
                        }
                    }
                });

                // Debug and test builds only: a long press shows the product key, the module brand
                // and the provisioning type for this model.
                if (APP.isDebugMode() || APP.isTestMode()) {
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                            normalMsgDialog.tvTitle.setText("pKey:" + item.productKey);
                            String str = "";
                            // Only the first brand in moduleBrandList is read. With an empty list
                            // the dialog shows just the key title and empty content.
                            if (item.moduleBrandList.size() > 0) {
                                switch (item.moduleBrandList.get(0)) {
                                    case "雅观":
                                    case "VeeLink":
                                        str += "WiFi模组：雅观或汉枫模组\n";
                                        break;
                                    case "北鱼协议":
                                        str += "WiFi模组：北鱼模组\n";
                                        break;
                                    case "博联协议":
                                        str += "WiFi模组：博联模组\n";
                                        break;
                                    default:
                                        str += "WiFi模组：未知\n";
                                        break;
                                }
                                // Maps the netType string codes 0 to 5 to provisioning labels.
                                // Code "2" is labelled Bluetooth provisioning, the same code
                                // openProductGuide checks for Bluetooth support and state.
                                if ("2".equals(item.netType)) {
                                    str += "蓝牙配网 所以是汉枫模组\n";
                                } else if ("0".equals(item.netType)) {
                                    str += "AP热点配网\n";
                                } else if ("1".equals(item.netType)) {
                                    str += "AP热点+一键配网\n";
                                } else if ("3".equals(item.netType)) {
                                    str += "一键配网\n";
                                } else if ("4".equals(item.netType)) {
                                    str += "仅NFC\n";
                                } else if ("5".equals(item.netType)) {
                                    str += "AP热点+NFC\n";
                                } else {
                                    str += "未知配网方式 \n";
                                }
                            }
                            normalMsgDialog.tvContent.setText(str);
                            normalMsgDialog.showPopupWindow();
                            // Returns false, so the long press is reported as not consumed.
                            return false;
                        }
                    });
                }

            }
        };
        rvClass2.setLayoutManager(new LinearLayoutManager(this));
        rvClass2.setAdapter(productAdapter);
        // Keeps the search box within 20 characters and within whatever InputFilterUtils.filter
        // allows. It also shows the clear icon whenever there is any text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (etSearch.getText().toString().length() > 0) {
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    ivClose.setVisibility(View.GONE);
                }
                // The limit is measured on trimmed text, but the cut keeps the first 20 raw
                // characters. For example, a paste of 25 non-space characters is cut to 20, with
                // the cursor placed at the end.
                if (etSearch.getText().toString().trim().length() > 20) {
                    ToastUtils.showShort("最大长度为20！");
                    etSearch.setText(etSearch.getText().toString().substring(0, 20));
                    if (etSearch.getText().toString().length() < 20) {
                        etSearch.setSelection(etSearch.getText().toString().length());
                    } else {
                        etSearch.setSelection(20);
                    }
                }

                String source = etSearch.getText().toString();
                // setText re-enters this watcher, so the replacement is only made when the
                // filtered text differs from what is already in the field.
                String dest = InputFilterUtils.filter(source);
                if (!etSearch.getText().toString().equals(dest)) {
                    etSearch.setText(dest);
                    etSearch.setSelection(dest.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The keyboard's search action hides the keyboard and clicks tvSearch, which runs
        // searchProducts through onClick.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    tvSearch.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Gaining focus switches to search mode: a new title, the search overlay, a fresh history
        // list, and the previous results hidden. Losing focus changes nothing here; onBackPressed
        // leaves search mode.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setTitle(R.string.str_select_device_type_title_3);
                    clSearchView.setVisibility(View.VISIBLE);
                    clSearchHistoryData.setVisibility(View.VISIBLE);
                    showSearchHistory();
                    rvSearch.setVisibility(View.GONE);

                }
            }
        });
        // A cached category JSON lets the lists show at once. A background refresh without a
        // dialog follows. With no cache, the first load shows the loading dialog.
        String categoryJson = APP.getProductCategoryJson();
        if (!TextUtils.isEmpty(categoryJson)) {
            productCategories = (List<ProductCategory>) GsonUtils.fromJson(categoryJson, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            // Engineer mode removes models with source 1. Each removal steps the index back, so
            // the element that slides into the slot is checked too; for example, sources [1, 1, 2]
            // leave only [2].
            if (isEngineerMode) {
                for (int i = 0; i < productCategories.size(); i++) {
                    if (productCategories.get(i).productModels != null && productCategories.get(i).productModels.size() > 0) {
                        for (int j = 0; j < productCategories.get(i).productModels.size(); j++) {
                            if (productCategories.get(i).productModels.get(j).source == 1) {
                                productCategories.get(i).productModels.remove(j);
                                j--;
                            }
                        }
                    }
                }
                // Categories left with no models are then dropped, using the same step-back so
                // adjacent empty categories are all removed.
                for (int i = 0; i < productCategories.size(); i++) {
                    if (productCategories.get(i).productModels == null || productCategories.get(i).productModels.size() == 0) {
                        productCategories.remove(i);
                        i--;
                    }
                }
            }
            // Shows the first category's models on the right, but only when at least one category
            // survived filtering.
            if (productCategories.size() > 0) {
                categoryAdapter.setNewData(productCategories);
                productAdapter.setNewData(productCategories.get(0).productModels);
            }
            loadProductCategories(false);
        } else {
            loadProductCategories(true);
        }

    }

    /**
     * Syncs the Bluetooth panel with the adapter and permission state. Without BLE support the
     * panel is hidden. If Bluetooth is off, the open prompt is shown. With the permissions
     * granted, scanning starts and the searching panel and animation are shown. Otherwise the
     * panel is hidden and permissions are requested, passing the flag on as whether to show the
     * rationale prompt.
     */
    private void refreshBleState(boolean checkLocationPermission) {
        if (BleManager.getInstance().isSupportBle()) {
            clBle.setVisibility(View.VISIBLE);
            if (!BleManager.getInstance().isBlueEnable()) {
                clOpenBle.setVisibility(View.VISIBLE);
                clSearchBle.setVisibility(View.GONE);
            } else if (PermissionUtils.isGranted(PermissionGroups.getBleScanPermissions())) {
                    startBleScan();
                clOpenBle.setVisibility(View.GONE);
                clSearchBle.setVisibility(View.VISIBLE);
                if (bleScanAnimation != null) {
                    bleScanAnimation.start();
                }
            } else {
                clBle.setVisibility(View.GONE);
                requestLocationPermission(checkLocationPermission);
            }
        } else {
            clBle.setVisibility(View.GONE);
        }
    }

    /**
     * 所有品类的型号请求结束后刷新列表
     */
    private void refreshProductAdapters() {
        // Runs only after every category's model request has answered, whether with success or
        // failure.
        if (productCategories.size() == loadedCount) {
            if (!isEngineerMode) {
                // Only normal mode writes the cache, and it stores the unfiltered lists, so
                // engineer filtering never reaches the cached JSON.
                APP.setProductCategoryJson(GsonUtils.toJson(productCategories));
            }
            // Same source 1 and empty-category filtering as in initView, now applied to the
            // freshly fetched models.
            if (isEngineerMode) {
                for (int i = 0; i < productCategories.size(); i++) {
                    if (productCategories.get(i).productModels != null && productCategories.get(i).productModels.size() > 0) {
                        for (int j = 0; j < productCategories.get(i).productModels.size(); j++) {
                            if (productCategories.get(i).productModels.get(j).source == 1) {
                                productCategories.get(i).productModels.remove(j);
                                j--;
                            }
                        }
                    }
                }
                for (int i = 0; i < productCategories.size(); i++) {
                    if (productCategories.get(i).productModels == null || productCategories.get(i).productModels.size() == 0) {
                        productCategories.remove(i);
                        i--;
                    }
                }
                categoryAdapter.notifyDataSetChanged();
            }
            // Fills either adapter only if it is still empty, so a list already shown from the
            // cache is not replaced here.
            if (categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0) {
                categoryAdapter.setNewInstance(productCategories);
            }
            if ((productAdapter.getData() == null || productAdapter.getData().size() == 0) && productCategories.size() > 0) {
                // Filled only when at least one category remains after filtering; otherwise the
                // model list stays empty.
                productAdapter.setNewInstance(productCategories.get(0).productModels);
            }

            // Compares the JSON serialisation of the shown categories with the fetched ones. On
            // any difference both columns are replaced and the right column resets to the first
            // category.
            if (!JSON.toJSONString(categoryAdapter.getData()).equals(JSON.toJSONString(productCategories))) {
                categoryAdapter.setNewInstance(productCategories);
                productAdapter.setNewInstance(productCategories.get(0).productModels);
            }
        }
    }

    /**
     * 简单检查是否已添加同类型设备（V2 用户弹窗提示）
     */
    private boolean isProductAlreadyAdded(ProductModel item) {
        // 检测 如果是魔系设备,提示切换家庭
        if (item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_FIRST) ||
                item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_SECOND) ||
                item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_THIRD) ||
                item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_FOURTH)) {
            // The check only runs when the caller passed the "deviceList" extra as true and the
            // product is one of the four MAGIC_SERIES keys. In that case APP.getDeviceList() is
            // scanned for a device with the same productKey. On a match an explanatory dialog with
            // one button is shown and true is returned, which stops openProductGuide.
            if (getIntent().getBooleanExtra("deviceList", false)) {
                ArrayList<DeviceListBean.ListBean> list = APP.getDeviceList();
                if (item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_FIRST) ||
                        item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_SECOND)) {
                } else if (item.productKey.equals(Const.Vatti.ProductKeys.MAGIC_SERIES_THIRD)) {
                } else {
                }
                if (list.size() > 0) {
                    for (DeviceListBean.ListBean listBean : list) {
                        if (item.productKey.equals(listBean.productKey)) {
                            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                            normalMsgDialog.tvTitle.setText("温馨提示");
                            normalMsgDialog.tvLeft.setVisibility(View.GONE);
                            normalMsgDialog.tvRight.setText("好的");
                            normalMsgDialog.tvContent.setText("当前家庭已存在魔系设备" + item.model + ",\n如需添加，请切换至其他家庭");
                            normalMsgDialog.showPopupWindow();
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * 加载品类列表
     *
     * @param loading 是否显示加载 Dialog
     */
    private void loadProductCategories(boolean loading) {
        // The TreeMap keeps the keys in sorted order, so getMD5Sign sees the parameters in key
        // order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        // Engineer mode adds showInAfterSale 1 to the category request.
        if (isEngineerMode) {
            map.put("showInAfterSale", 1);
        }
        // The sign is computed from the entries present so far, so it has to be added after every
        // other parameter.
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        deviceApi.getProductCategories(map)
                .doOnSubscribe(loading ? dialogLoad : new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductCategory>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductCategory>> o) {
                        super.onNext(o);
                        if (o.code == 200) {
                            if (o.data != null && o.data.size() > 0) {
                                // The first category is marked selected so it is highlighted,
                                // matching initView, which shows that category's models on the
                                // right.
                                o.data.get(0).isSelect = true;
                                productCategories = o.data;
                                categoryAdapter.setNewInstance(productCategories);
                                for (ProductCategory bean : o.data) {
                                    // One model request per category, each with refreshAdapter
                                    // false. The right column is rebuilt once, in
                                    // refreshProductAdapters, after the last one answers.
                                    loadProductModels(bean, loading, false);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 加载品类商品型号列表
     *
     * @param category       品类数据
     * @param loading        是否显示加载 Dialog
     * @param refreshAdapter 是否刷新右侧列表
     */
    private void loadProductModels(ProductCategory category, boolean loading, boolean refreshAdapter) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        // Only the categoryId differs from the category request. Engineer mode adds insource 0.
        map.put("categoryId", category.id);
        if (isEngineerMode) {
            map.put("insource", 0);
        }
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        deviceApi.getProductModels(map)
                .doOnSubscribe(loading ? dialogLoad : new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> o) {
                        super.onNext(o);
                        // Counted before the code check, so a non-200 answer still moves the fetch
                        // towards completion and the merge still runs.
                        loadedCount++;
                        if (o.code == 200) {
                            // Only a category tapped by the user passes true, so its models appear
                            // at once rather than waiting for the merge.
                            if (refreshAdapter) {
                                productAdapter.setNewInstance(o.data);
                            }
                            // A non-200 answer leaves the category's earlier models, possibly from
                            // the cache, untouched.
                            category.productModels = o.data;
                        }
                        refreshProductAdapters();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failed requests are counted too. Without this, a single network error
                        // would stop loadedCount from ever reaching the category count, and the
                        // merge would never run.
                        loadedCount++;
                        refreshProductAdapters();
                    }
                });
    }

    private BaseQuickAdapter<ProductModel, BaseViewHolder> searchAdapter;
    private BaseQuickAdapter<ProductModel, BaseViewHolder> historyAdapter;

    /**
     * Reads the stored search history, newest first, capped at 15 entries. An empty preference or
     * a parse failure gives an empty list.
     */
    private ArrayList<ProductModel> loadSearchHistory() {
        ArrayList<ProductModel> list = new ArrayList<>();
        String searchJson = SharedPreferencesUtils.getString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO");
        if (TextUtils.isEmpty(searchJson)) {
            return list;
        }
        try {
            list.addAll((ArrayList<ProductModel>) GsonUtils.fromJson(searchJson, new TypeToken<ArrayList<ProductModel>>() {
            }.getType()));
            // Trims from the tail, e.g. 18 stored entries become the first 15.
            if (list.size() > 15) {
                while (15 < list.size()) {
                    list.remove(15);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 展示搜索历史
     */
    private void showSearchHistory() {
        // Toggles between the empty-history and history panels, then rebuilds the history adapter
        // from storage. This runs on each focus gain and after the history is cleared.
        ArrayList<ProductModel> list = loadSearchHistory();
        if (list.size() == 0) {
            clNoSearchHistoryData.setVisibility(View.VISIBLE);
            clHaveSearchHistoryData.setVisibility(View.GONE);
        } else {
            clNoSearchHistoryData.setVisibility(View.GONE);
            clHaveSearchHistoryData.setVisibility(View.VISIBLE);
        }
        // A new adapter is created on every call rather than updated, so the list always reflects
        // what is currently stored.
        historyAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.layout_select_device_type_product_adapter, list) {
            @Override
            protected void convert(BaseViewHolder holder, ProductModel item) {
                TextView model = holder.itemView.findViewById(R.id.tv_title);
                TextView nickName = holder.itemView.findViewById(R.id.tv_nick_name);
                ImageView pic = holder.itemView.findViewById(R.id.iv_pic);
                model.setText(item.model);
                nickName.setText(item.productNickName);
                ImageLoader.load(mContext, item.picUrl, pic);
                holder.itemView.setOnClickListener(v -> {
                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                    if (!isEngineerMode) {
                        // Normal mode re-fetches the product by productId instead of trusting the
                        // stored copy, so the guide gets current data. History picks are not saved
                        // again.
                        loadProductById(item.productId);
                    } else {
                        Bundle bundle = getIntent().getExtras();
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("json", GsonUtils.toJson(item));
                        if (bundle.getBoolean("isOnlySetNfcData", false)) {
                            if (item.cloudConnect == 1) {
                                readyGo(GuideAddDeviceActivityV2.class, bundle);
                            } else {
                                readyGo(CheckNFCNormalActivity.class, bundle);
                            }
                        } else if (bundle.getBoolean("isOta", false)) {
                            readyGo(GuideAddDeviceActivityV2.class, bundle);
                        } else {
                            if (item.source == 2) {
                                readyGo(RecycleDeviceMacActivity.class, bundle);
                            } else {
                                readyGo(PreViewDeviceInfoActivity.class, bundle);
                            }
                        }
                    }
                });
            }
        };
        rvHistorySearch.setLayoutManager(new LinearLayoutManager(this));
        rvHistorySearch.setAdapter(historyAdapter);
    }

    /**
     * 搜索产品型号
     */
    private void searchProducts() {
        // Searches the server for models by keyword. An empty or all-space keyword shows a prompt
        // and refocuses the field instead.
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入家电品类或型号");
            etSearch.requestFocus();
            return;
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("keyword", keyword);
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        deviceApi.searchProductModels(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> o) {
                        super.onNext(o);
                        if (o.code == 200) {
                            // An empty result hides both the history and the results and shows the
                            // no-results panel.
                            if (o.data.size() == 0) {
                                rvSearch.setVisibility(View.GONE);
                                clSearchHistoryData.setVisibility(View.GONE);
                                clSearchNoData.setVisibility(View.VISIBLE);
                            } else {
                                clSearchHistoryData.setVisibility(View.GONE);
                                rvSearch.setVisibility(View.VISIBLE);
                                clSearchNoData.setVisibility(View.GONE);
                                // A new adapter is built for each search response, with the same
                                // name rules as the model list.
                                searchAdapter = new BaseQuickAdapter<ProductModel, BaseViewHolder>(R.layout.layout_select_device_type_product_adapter, o.data) {

                                    @Override
                                    protected void convert(BaseViewHolder holder, ProductModel item) {
                                        TextView model = holder.itemView.findViewById(R.id.tv_title);
                                        TextView nickName = holder.itemView.findViewById(R.id.tv_nick_name);
                                        ImageView pic = holder.itemView.findViewById(R.id.iv_pic);
                                        if (!TextUtils.isEmpty(item.appDisplayName)) {
                                            model.setText(item.appDisplayName.replaceAll("[\u4E00-\u9FA5]", ""));
                                        } else {
                                            model.setText(item.model);
                                        }
                                        nickName.setText(item.productNickName);
                                        // A bundled placeholder image is used when the model has
                                        // no picture URL.
                                        if (TextUtils.isEmpty(item.picUrl)) {
                                            ImageLoader.load(mContext, R.mipmap.ic_share_manager_img_device, pic);
                                        } else {
                                            ImageLoader.load(mContext, item.picUrl, pic);
                                        }
                                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                                                // Saved to history before routing, so the pick is
                                                // recorded even if openProductGuide then stops for
                                                // Bluetooth or duplicate reasons.
                                                saveSearchHistory(item);
                                                if (!isEngineerMode) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                                    bundle.putString("json", GsonUtils.toJson(item));
                                                    openProductGuide(item,bundle);
                                                } else {
                                                    Bundle bundle = getIntent().getExtras();
                                                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                                                    bundle.putString("json", GsonUtils.toJson(item));
                                                    if (bundle.getBoolean("isOnlySetNfcData", false)) {
                                                        if (item.cloudConnect == 1) {
                                                            readyGo(GuideAddDeviceActivityV2.class, bundle);
                                                        } else {
                                                            readyGo(CheckNFCNormalActivity.class, bundle);
                                                        }
                                                    } else if (bundle.getBoolean("isOta", false)) {
                                                        readyGo(GuideAddDeviceActivityV2.class, bundle);
                                                    } else {
                                                        if (item.source == 2) {
                                                            readyGo(RecycleDeviceMacActivity.class, bundle);
                                                        } else {
                                                            readyGo(PreViewDeviceInfoActivity.class, bundle);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                };
                                rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
                                rvSearch.setAdapter(searchAdapter);
                            }
                        } else {
                            clSearchNoData.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back first leaves search mode: the title is restored, the keyboard hidden, the text
        // cleared and focus dropped. Only outside search mode does it close the screen.
        if (clSearchView.getVisibility() == View.VISIBLE) {
            setTitle(R.string.str_select_device_type_title_2);
            clSearchView.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this);
            etSearch.setText("");
            etSearch.clearFocus();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this screen's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_scan, R.id.tv_check_ble, R.id.tv_search, R.id.tv_open_ble, R.id.iv_close, R.id.iv_delete, R.id.iv_question})
    public void onClick(View v) {
        // Only the help button case puts anything into this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_scan:
                requestCameraPermissionAndScan();
                break;
            case R.id.tv_check_ble:
                // Manual open of the device list: the popup is shown whenever devices exist, even
                // if the user dismissed it before.
                if (VcooBleScan.INSTANCE.getDeviceArray().size() > 0) {
                    if (APP.isTestMode()) {
                        blePopupV2.updateDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                        if (!blePopupV2.isShowing()) {
                            blePopupV2.showPopupWindow();
                        }
                    } else {
                        blePopup.showDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                        if (!blePopup.isShowing()) {
                            blePopup.showPopupWindow();
                        }
                    }
                }
                break;
            case R.id.tv_search:
                clSearchView.setVisibility(View.VISIBLE);
                searchProducts();
                break;
            case R.id.tv_open_ble:
                // Shows the consent dialog, whose right button handles permissions and the enable
                // request. It is not reopened if already visible.
                if (normalMsgDialog != null && !normalMsgDialog.isShowing()) {
                    normalMsgDialog.showPopupWindow();
                }
                break;
            case R.id.iv_close:
                etSearch.setText("");
                break;
            case R.id.iv_delete:
                // A local dialog that shadows the consent dialog field. Confirming writes an empty
                // string, which loadSearchHistory reads as no history, so the refresh shows the
                // empty panel.
                final NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("确定要清空所有搜索历史吗？");
                normalMsgDialog.tvRight.setText("清空");
                normalMsgDialog.tvLeft.setText("取消");
                normalMsgDialog.showPopupWindow();
                normalMsgDialog.tvRight.setOnClickListener(v1 -> {
                    SharedPreferencesUtils.putString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO", "");
                    showSearchHistory();
                    normalMsgDialog.dismiss();
                });
                break;
            case R.id.iv_question:
                // Opens the web tutorial. The "clear" flag is passed through for WebViewActivityV2
                // to use.
                bundle.putString("url", Const.ApiUrls.WEB_HOST + "/app/vcoo-web-tutorial");
                bundle.putBoolean("clear", true);
                readyGo(WebViewActivityV2.class, bundle);
                break;
            default:
        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermissionAndScan() {
        // With the camera permission already granted the scanner opens directly. Otherwise an
        // explanatory dialog comes first, and the system request only starts from its allow
        // button.
        if (!PermissionUtils.isGranted(PermissionConstants.getPermissions("CAMERA"))) {
            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
            normalMsgDialog.showPopupWindow();
            normalMsgDialog.tvTitle.setText("温馨提示");
            normalMsgDialog.tvContent.setText("开启相机权限，用于扫码添加联网的设备");
            normalMsgDialog.tvLeft.setText("取消");
            normalMsgDialog.tvRight.setText("允许");
            normalMsgDialog.tvRight.setOnClickListener(v -> {
                normalMsgDialog.dismiss();
                PermissionUtils.permission("CAMERA")
                        .rationale((activity, requester) -> requester.again(true))
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                // Request code 1002 is the code onActivityResult checks for a QR
                                // result. The incoming extras are passed on to the scanner.
                                readyGo(QRScanForAddDeviceActivity.class, getIntent().getExtras(), 1002);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                if (!permissionsDeniedForever.isEmpty()) {
                                    DialogUtil.alert(mContext,
                                            R.string.prompt, R.string.n_cancel,
                                            R.string.cancel, R.string.confirm,
                                            new CocoaDialogAction.OnClickListener() {
                                                @Override
                                                public void onClick(CocoaDialog commonDialog) {

                                                    commonDialog.dismiss();

                                                }
                                            },
                                            new CocoaDialogAction.OnClickListener() {
                                                @Override
                                                public void onClick(CocoaDialog commonDialog) {
                                                    PermissionUtils.launchAppDetailsSettings();
                                                }
                                            }).show();
                                }
                            }
                        })
                        .request();
            });
        } else {
            readyGo(QRScanForAddDeviceActivity.class, getIntent().getExtras(), 1002);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-empty "qrResult" from the scanner is handled. It is parsed as a ProductModel
        // JSON and the raw string is stored as "json", so both modes continue through
        // openProductGuide.
        if (requestCode == 1002 && data != null) {
            String qrResult = data.getStringExtra("qrResult");
            if (!TextUtils.isEmpty(qrResult)) {
                ProductModel item = GsonUtils.fromJson(qrResult, ProductModel.class);
                VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(item.productKey);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                bundle2.putString("json", qrResult);
                openProductGuide(item,bundle2);
            }
        }
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission(boolean showPermissionPrompt) {
        // A first dialog explains the permission before the system request. showPermissionPrompt
        // then decides whether a second dialog is shown when the library asks for a rationale;
        // only that dialog's allow button repeats the request.
        NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
        normalMsgDialog.showPopupWindow();
        normalMsgDialog.tvTitle.setText("温馨提示");
        normalMsgDialog.tvContent.setText("开启定位权限后，云居助手将自动发现您周边要联网的设备");
        normalMsgDialog.tvLeft.setText("取消");
        normalMsgDialog.tvRight.setText("允许");
        normalMsgDialog.tvRight.setOnClickListener(v -> {
            normalMsgDialog.dismiss();
            PermissionUtils.permission(
                    PermissionGroups.getBleScanPermissions())
                    .rationale((activity, requester) -> {
                        if (showPermissionPrompt) {
                            NormalMsgDialog permissionDialog = new NormalMsgDialog(mContext);
                            permissionDialog.showPopupWindow();
                            permissionDialog.tvTitle.setText("温馨提示");
                            permissionDialog.tvContent.setText("应用需要获取您的定位权限，是否允许");
                            permissionDialog.tvLeft.setText("取消");
                            permissionDialog.tvRight.setText("允许");
                            permissionDialog.tvRight.setOnClickListener(v2 -> {
                                permissionDialog.dismiss();
                                requester.again(true);
                            });
                        }
                    })
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // Allows showLocationSettingsHint to show. If location services are
                            // off it prompts for them. Either way the Bluetooth state is
                            // re-checked, which starts scanning now that permission exists.
                            showLocationDialog = true;
                            if (!LocationUtils.isLocationEnabled(mContext)) {
                                showLocationSettingsHint();
                            }
                            refreshBleState(false);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // As in the consent flow, only a permanent denial offers the settings
                            // page; a plain denial leaves the Bluetooth panel hidden.
                            if (!permissionsDeniedForever.isEmpty()) {
                                DialogUtil.alert(SelectDeviceTypeActivityV2.this,
                                        R.string.prompt, R.string.in_go_to_settings,
                                        R.string.cancel, R.string.confirm,
                                        new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog commonDialog) {
                                                dismissLoadDialog();
                                                commonDialog.dismiss();

                                            }
                                        }, new CocoaDialogAction.OnClickListener() {
                                            @Override
                                            public void onClick(CocoaDialog commonDialog) {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }).show();
                            }
                        }
                    }).request();
        });
    }

    /**
     * 弹出定位开启dialog
     */
    private void showLocationSettingsHint() {
        // The dialog is created once and kept in locationDialog. Later calls only decide whether
        // to show it again.
        if (locationDialog == null) {
            locationDialog = DialogUtil.alert(this, R.string.prompt, R.string.str_wifi_connect_for_factory_permission_dialog,
                            R.string.cancel, R.string.confirm, new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog commonDialog) {
                                    dismissLoadDialog();
                                }
                            }
                            ,
                            new CocoaDialogAction.OnClickListener() {
                                @Override
                                public void onClick(CocoaDialog commonDialog) {
                                    // Confirm opens the system location settings. NEW_TASK is
                                    // added to the intent.
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });
        }
        // Requires both that the scan permissions were granted in this session
        // (showLocationDialog) and that the dialog is not already on screen.
        if (!locationDialog.isShowing() && showLocationDialog) {
            locationDialog.show();
        }
    }

    /**
     * Inner receiver, so it can call refreshBleState on this screen. Only adapter state changes
     * act; the connect and disconnect actions fall through without effect.
     */
    public class BluetoothMonitorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra reads as 0, which matches neither case. Transitional states
                    // are also ignored, so only the final on or off triggers a refresh.
                    int blutoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (blutoothState) {
                        // Bluetooth turned off: refreshBleState shows the open prompt again.
                        case BluetoothAdapter.STATE_OFF:
                            refreshBleState(false);
                            break;
                        // Bluetooth turned on: the refresh starts scanning if permitted, or
                        // requests the permissions with the rationale prompt enabled.
                        case BluetoothAdapter.STATE_ON:
                            refreshBleState(true);
                            break;
                        default:
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:

                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Listens for adapter on/off changes and link connect/disconnect broadcasts. The receiver is
     * kept in a field so onDestroy can unregister it.
     */
    private void registerBleReceiver() {
        bluetoothReceiver = new BluetoothMonitorReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    private void startBleScan() {
        // Initialises BleManager with the application context before the scanner is used, and
        // attaches this screen's listener.
        BleManager.getInstance().init(getApplication());
        VcooBleScan.INSTANCE.setVcooBleScanListener(bleDeviceListener);
        // Shows results already held by the scanner at once, e.g. from a pass before onResume,
        // rather than waiting for the first callback.
        if (VcooBleScan.INSTANCE.getDeviceArray().size() == 0) {
            tvBleCount.setText("");
            tvCheckBle.setVisibility(View.GONE);
        } else {
            tvBleCount.setText("（" + VcooBleScan.INSTANCE.getDeviceArray().size() + "）");
            tvCheckBle.setVisibility(View.VISIBLE);
        }
        if (VcooBleScan.INSTANCE.getDeviceArray().size() > 0) {
            if (APP.isTestMode()) {
                blePopupV2.updateDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                if (!blePopupV2.isShowing() && !popupDismissed) {
                    blePopupV2.showPopupWindow();
                }
            } else {
                blePopup.showDevices(new ArrayList<>(VcooBleScan.INSTANCE.getDeviceArray()));
                if (!blePopup.isShowing() && !popupDismissed) {
                    blePopup.showPopupWindow();
                }
            }
        }
        // Starts the scan last, so the label and popup already show the current state when
        // callbacks begin.
        VcooBleScan.INSTANCE.startScanBle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleScanAnimation != null) {
            bleScanAnimation.stop();
        }
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // Detaches from the singleton scanner so it stops calling into this finished screen.
        if (bleDeviceListener != null) {
            VcooBleScan.INSTANCE.removeVcooBleScanListener(bleDeviceListener);
        }
    }

    /**
     * Set in onPause, so onResume only restarts scanning after a real pause and not on the first
     * resume, where initData's refreshBleState starts it.
     */
    private boolean scanPaused = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (scanPaused) {
            scanPaused = false;
            // Restarts only when a scan could run: normal mode, BLE supported, adapter on and
            // permissions granted. Otherwise the panel keeps the state refreshBleState last set.
            if (!isEngineerMode && BleManager.getInstance().isSupportBle() && BleManager.getInstance().isBlueEnable()
                    && PermissionUtils.isGranted(PermissionGroups.getBleScanPermissions())) {
                startBleScan();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the scan for restart on the next onResume.
        scanPaused = true;
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        // Cancels a running low-level scan as well as the scanner wrapper, and clears its cache,
        // so results are collected afresh on return.
        if (BleManager.getInstance().getScanState() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        if (VcooBleScan.INSTANCE != null) {
            VcooBleScan.INSTANCE.stopScan();
            VcooBleScan.INSTANCE.clearScanCache();
        }
    }

    /**
     * 打开产品引导页
     */
    private void openProductGuide(ProductModel item,  Bundle bundle) {
        // 简单的添加操作判断
        if (isProductAlreadyAdded(item)) {
            return;
        }
        // 判断该手机是否支持蓝牙配网，否则拦截
        if ("2".equals(item.netType) && !BleManager.getInstance().isSupportBle()) {
                // Products with netType "2" are provisioned over Bluetooth, so a phone without BLE
                // support is stopped here with a toast.
                ToastUtils.showShort("当前手机不支持蓝牙配网");
            return;
        }
        // 判断该手机蓝牙是否打开，未打开只弹窗提示
        if ("2".equals(item.netType) &&  !BleManager.getInstance().isBlueEnable()) {
            // If Bluetooth is off, the consent dialog offers to turn it on and the pick is
            // dropped; the user has to pick again afterwards.
            if (normalMsgDialog != null && !normalMsgDialog.isShowing()) {
                normalMsgDialog.showPopupWindow();
            }
            return;
        }

        // 简单的添加操作判断
        if(isProductAlreadyAdded(item)){
            return;
        }
        // All checks passed: the guide screen receives the bundle with the product entity and
        // JSON.
        readyGo(GuideAddDeviceActivityV2.class, bundle);
    }

    /**
     * Puts the picked model at the front of the stored history, with no duplicate productKey and
     * at most 15 entries.
     */
    private void saveSearchHistory(ProductModel item) {
        String searchJson = SharedPreferencesUtils.getString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO");
        if (TextUtils.isEmpty(searchJson)) {
            List<ProductModel> list = new ArrayList<>();
            list.add(item);
            String json = GsonUtils.toJson(list);
            SharedPreferencesUtils.putString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO", json);
        } else {
            try {
                List<ProductModel> list = (ArrayList<ProductModel>) GsonUtils.fromJson(searchJson, new TypeToken<ArrayList<ProductModel>>() {
                }.getType());
                // Removes every earlier entry with the same productKey, stepping back after each
                // removal. For example, [A, B, C] with B picked becomes [B, A, C].
                for (int i = 0; i < list.size(); i++) {
                    if (item.productKey.equals(list.get(i).productKey)) {
                        list.remove(i);
                        i--;
                    }
                }
                list.add(0, item);
                // Caps the list at 15 entries by dropping from the end, so the oldest entries go
                // first.
                if (list.size() > 15) {
                    while (15 < list.size()) {
                        list.remove(15);
                    }
                }
                String json = GsonUtils.toJson(list);
                SharedPreferencesUtils.putString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO", json);
            } catch (Exception e) {
                e.printStackTrace();
                List<ProductModel> list = new ArrayList<>();
                list.add(item);
                String json = GsonUtils.toJson(list);
                SharedPreferencesUtils.putString("SP_PRODUCT_INFO", "SP_SEARCH_PRODUCT_INFO", json);
            }
        }
    }

    /**
     * 加载产品信息
     */
    private void loadProductById(String productId) {
        // Fetches models for a stored productId and opens the guide with the entry whose productId
        // matches exactly.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("productId", productId);
        map.put("sign", SysUtils.getMD5Sign(map, Const.SIGN_SECRET));
        deviceApi.getProductModelsByProductId(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<List<ProductModel>> o) {
                        super.onNext(o);
                        if (o.code == 200) {
                            boolean isHave = false;
                            ProductModel productModel = null;
                            // An empty result shows one message. A non-empty result with no exact
                            // match falls through to the other message below.
                            if (o.data.size() == 0) {
                                ToastUtils.showShort("无该产品信息");
                            } else {
                                for (ProductModel bean : o.data) {
                                    if (productId.equals(bean.productId)) {
                                        isHave = true;
                                        productModel = bean;
                                        break;
                                    }
                                }
                            }
                            // isHave is true only when productModel was set in the loop, so
                            // productModel is non-null inside this branch.
                            if (isHave) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(productModel.productKey));
                                bundle.putString("json", GsonUtils.toJson(productModel));
                                openProductGuide(productModel,bundle);
                            } else {
                                ToastUtils.showShort("搜索不到产品");
                            }
                        }
                    }
                });
    }
}
