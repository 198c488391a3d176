/*
 * Shows a bottom popup that lists nearby BLE devices, lets the user tick one or more of them, and
 * opens the next Wi-Fi setup screen for that selection. updateDevices is how scan results reach
 * the list. It attaches product models from the cached category JSON, sorts the devices by signal
 * strength, keeps only devices in factory state, shows them, and requests any model that is still
 * missing. loadProductModel fills a device's productModel over the network and then redraws the
 * list. The list passed to updateDevices is sorted and trimmed in place, and each item's isSelect
 * and productModel fields hold the selection and lookup state.
 */
package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.vcoo.VcooBleDevice;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.GuideUserConnectWiFiActivity;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectWifiActivityV2;
import cn.aldevia.vatti.utils.ImageLoader;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import cn.aldevia.vatti.http.ApiObserver;

import f0.DeviceApi2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import cn.belreren.base.util.GsonUtils;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import razerdp.basepopup.BasePopupWindow;

import y1.BleDeviceManager;

public class BleDevicePopupV2 extends BasePopupWindow {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_mode)
    public LinearLayout llMode;
    @BindView(R.id.tv_cancel)
    ImageView tvCancel;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    public String title = "";
    private Context context;
    private WifiManager wifiManager;

    /**
     * Built in the constructor. Its data is the list handed to updateDevices, and the confirm
     * button reads each item's isSelect flag from it.
     */
    private BaseQuickAdapter<VcooBleDevice, BaseViewHolder> adapter;
    /**
     * Retrofit client for the three product lookups in loadProductModel.
     */
    private DeviceApi2 apiService;

    public BleDevicePopupV2(Context context) {
        super(context);
        // The fields bound in onViewCreated, such as tvCancel and rv, are used further down in
        // this constructor, so the content view must be set before them.
        setContentView(onCreateContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        setMaxHeight(SizeUtils.dp2px(300.0F));
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        apiService = new RetrofitManager().getDefaultClient(DeviceApi2.class);
        setWidth(SysUtils.getScreenWidth());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        adapter = new BaseQuickAdapter<VcooBleDevice, BaseViewHolder>(R.layout.item_ble_device_v2) {
            @Override
            protected void convert(BaseViewHolder helper, VcooBleDevice item) {
                ImageView ivBg = helper.itemView.findViewById(R.id.iv_bg);
                ImageView ivMode = helper.itemView.findViewById(R.id.iv_mode);
                // Only 3 and 2 get their own icon. Any other level, including 0 or values above 3,
                // shows the level-1 icon.
                int level = item.level;
                if (level == 3) {
                    ivMode.setImageResource(R.mipmap.ic_wifi_level3);
                } else if (level == 2) {
                    ivMode.setImageResource(R.mipmap.ic_wifi_level2);
                } else {
                    ivMode.setImageResource(R.mipmap.ic_wifi_level1);
                }
                // Without a product model the row falls back to the raw BLE name and the
                // unsupported-device image.
                if (item.productModel != null) {
                    ImageLoader.loadImage(BleDevicePopupV2.this.context, item.productModel.picUrl, ivBg);
                    String name = item.productModel.productNickName;
                    if (APP.isShowModel()) {
                        // In show-model mode the model is appended with no separator, so a
                        // nickname "Hood" and model "X1" display as "HoodX1".
                        name = item.productModel.productNickName + item.productModel.model;
                    }
                    helper.setText(R.id.tv_name, name);
                } else {
                    helper.setText(R.id.tv_name, item.bleDevice.getName());
                    ivBg.setImageResource(R.mipmap.device_not_support);
                }
                ImageView ivCheck = helper.getView(R.id.iv_check);
                if (item.isSelect) {
                    ivCheck.setImageResource(R.mipmap.check2);
                } else {
                    ivCheck.setImageResource(R.mipmap.check1);
                }
                if (APP.isDebug()){
                    helper.setText(R.id.tv_rssi, item.bleDevice.getRssi() + "");
                }
                // The Wi-Fi MAC is preferred. When it is empty, the BLE MAC is shown without
                // colons and in upper case, so "a1:b2:c3:d4:e5:f6" becomes "A1B2C3D4E5F6".
                helper.setText(R.id.tv_mac, "MAC  " + (TextUtils.isEmpty(item.wifiMac) ? item.bleDevice.getMac().replaceAll(":", "").toUpperCase() : item.wifiMac));

                // Listeners are set again on every bind because holders are recycled, and each
                // closure must capture the item now shown in that row.
                helper.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection lives on the item itself, so it survives redraws and is
                        // what the confirm handler counts.
                        item.isSelect = !item.isSelect;
                        adapter.notifyDataSetChanged();
                    }
                });
                if (APP.isDebug() || APP.isShowModel()) {
                    helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            NormalMsgDialog normalMsgDialog = new NormalMsgDialog(BleDevicePopupV2.this.context);
                            normalMsgDialog.tvTitle.setText("设备信息");
                            String info = "无法解析该产品信息 pid:" + item.pId + "  pkey:" + item.pKey;
                            if (item.productModel != null) {
                                info = item.productModel.productNickName + "\n产品信息 pid:" + item.pId + "  pkey:" + item.pKey;
                            }

                            normalMsgDialog.tvContent.setText(info);
                            normalMsgDialog.showPopupWindow();
                            // Returning false reports the long click as not consumed.
                            return false;
                        }
                    });
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First pass only counts selections. The branches below depend on whether the
                // count is zero, one or more.
                int count = 0;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isSelect) {
                        count++;
                    }
                }
                if (count == 0) {
                    ToastUtils.showShort("请选择设备");
                } else if (count == 1) {
                    VcooBleDevice selectBleDevice = null;
                    // With exactly one selection this loop finds that single item.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect) {
                            selectBleDevice = adapter.getData().get(i);
                        }
                    }
                    if (selectBleDevice.productModel != null) {
                        dismiss();
                        // A null BSSID means the phone is not associated with any Wi-Fi network,
                        // so the user is sent to the screen that guides them to connect. Otherwise
                        // they go straight to Wi-Fi selection.
                        if (wifiManager.getConnectionInfo().getBSSID() == null) {
                            Intent homeIntent = new Intent(context, GuideUserConnectWiFiActivity.class);
                            homeIntent.putExtra("json", GsonUtils.toJson(selectBleDevice.productModel));
                            homeIntent.putExtra("isSupportLong", selectBleDevice.isSupportLong);
                            homeIntent.putExtra("bleDevice", selectBleDevice.bleDevice);
                            context.startActivity(homeIntent);
                        } else {
                            Intent homeIntent = new Intent(context, SelectWifiActivityV2.class);
                            homeIntent.putExtra("json", GsonUtils.toJson(selectBleDevice.productModel));
                            homeIntent.putExtra("isSupportLong", selectBleDevice.isSupportLong);
                            homeIntent.putExtra("bleDevice", selectBleDevice.bleDevice);
                            context.startActivity(homeIntent);
                        }
                    } else {
                        // The popup stays open here. The lookup below fills the model and redraws
                        // the row, so the user can confirm again afterwards.
                        ToastUtils.showShort("解析错误");
                        loadProductModel(selectBleDevice);
                    }
                } else {
                    dismiss();
                    VcooBleDevice selectBleDevice = null;
                    ArrayList bleDevices = new ArrayList<>();
                    ArrayList<VcooBleDevice> vcooBleDevices = new ArrayList<>();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isSelect) {
                            // The first selected device in list order, which after updateDevices
                            // is the strongest signal, supplies the json, isSupportLong and
                            // bleDevice extras. Every selected device's BLE object goes into
                            // bleDevices.
                            if (selectBleDevice == null) {
                                selectBleDevice = adapter.getData().get(i);
                            }
                            bleDevices.add(adapter.getData().get(i).bleDevice);
                            vcooBleDevices.add(adapter.getData().get(i));
                        }
                    }
                    if (wifiManager.getConnectionInfo().getBSSID() == null) {
                        Intent homeIntent = new Intent(context, GuideUserConnectWiFiActivity.class);
                        homeIntent.putExtra("json", GsonUtils.toJson(selectBleDevice.productModel));
                        homeIntent.putExtra("isSupportLong", selectBleDevice.isSupportLong);
                        homeIntent.putExtra("bleDevice", selectBleDevice.bleDevice);
                        homeIntent.putExtra("bleDevices", bleDevices);
                        context.startActivity(homeIntent);
                    } else {
                        Intent homeIntent = new Intent(context, SelectWifiActivityV2.class);
                        homeIntent.putExtra("json", GsonUtils.toJson(selectBleDevice.productModel));
                        homeIntent.putExtra("isSupportLong", selectBleDevice.isSupportLong);
                        homeIntent.putExtra("bleDevice", selectBleDevice.bleDevice);
                        homeIntent.putExtra("bleDevices", bleDevices);
                        context.startActivity(homeIntent);
                    }
                }
            }
        });

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts a new BLE scan. Nothing in this class turns the refresh indicator
                // off again.
                swipe.setRefreshing(true);
                BleDeviceManager.getInstance().startScan();
            }
        });
    }

    // Fetches the product model from the server using the identifier that matches the device's BLE type
    private void loadProductModel(VcooBleDevice selectBleDevice) {
        // bleType picks the identifier and endpoint: 0 uses pKey, 1 uses pId and 2 uses pIdTm. Any
        // other type, or an empty identifier, sends no request.
        if (selectBleDevice.bleType == 0) {
            if (TextUtils.isEmpty(selectBleDevice.pKey)) {
                return;
            }
            // A TreeMap keeps the parameters sorted by key. The MD5 sign is computed over these
            // entries with the app secret before "sign" itself is inserted, so the signature never
            // covers itself.
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            treeMap.put("timestamp", SysUtils.getTime());
            treeMap.put("productKey", selectBleDevice.pKey.trim());
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_SECRET));
            apiService.getProductsByKey(treeMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context) {
                        @Override
                        public void onNext(@NonNull RespMsg<List<ProductModel>> respMsg) {
                            super.onNext(respMsg);
                            if (respMsg.data != null && respMsg.data.size() > 0) {
                                for (ProductModel productModel : respMsg.data) {
                                    // Only the first returned product whose productKey matches is
                                    // attached. The return skips the rest, and without a match
                                    // nothing changes.
                                    if (selectBleDevice.pKey.equals(productModel.productKey)) {
                                        selectBleDevice.productModel = productModel;
                                        adapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else if (selectBleDevice.bleType == 1) {
            if (TextUtils.isEmpty(selectBleDevice.pId)) {
                return;
            }
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            treeMap.put("timestamp", SysUtils.getTime());
            treeMap.put("productId", selectBleDevice.pId);
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_SECRET));
            apiService.getProductsById(treeMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context) {
                        @Override
                        public void onNext(@NonNull RespMsg<List<ProductModel>> respMsg) {
                            super.onNext(respMsg);
                            if (respMsg.data != null && respMsg.data.size() > 0) {
                                for (ProductModel productModel : respMsg.data) {
                                    // The pId is compared against productId.
                                    if (selectBleDevice.pId.equals(productModel.productId)) {
                                        selectBleDevice.productModel = productModel;
                                        adapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else if (selectBleDevice.bleType == 2) {
            if (TextUtils.isEmpty(selectBleDevice.pIdTm)) {
                return;
            }
            TreeMap<String, Object> treeMap = new TreeMap<>();
            treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            treeMap.put("timestamp", SysUtils.getTime());
            treeMap.put("tmallProductId", selectBleDevice.pIdTm);
            treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_SECRET));
            apiService.getProductsByTmallId(treeMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context) {
                        @Override
                        public void onNext(@NonNull RespMsg<List<ProductModel>> respMsg) {
                            super.onNext(respMsg);
                            if (respMsg.data != null && respMsg.data.size() > 0) {
                                for (ProductModel productModel : respMsg.data) {
                                    selectBleDevice.productModel = productModel;
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    public void updateDevices(ArrayList<VcooBleDevice> devices) {
        // An empty list dismisses the popup, but the method still goes on to show the empty list
        // and a count of 0.
        if (devices.size() == 0) {
            dismiss();
        }
        String productModels = APP.getProductCategoryJson();
        if (!TextUtils.isEmpty(productModels)) {
            ArrayList<ProductCategory> sourceData = GsonUtils.fromJson(productModels, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            // Categories without models are skipped. When several models match the same device,
            // the last one in category order wins. Devices identified only by pIdTm are not
            // matched here and rely on the network lookup below.
            for (ProductCategory datum : sourceData) {
                if (datum.productModels == null) continue;
                for (ProductModel productModel : datum.productModels) {
                    for (VcooBleDevice bleDevice : devices) {
                        // pKey takes precedence: pId is compared only when pKey is empty.
                        if (!TextUtils.isEmpty(bleDevice.pKey)) {
                            if (productModel.productKey.equals(bleDevice.pKey)) {
                                bleDevice.productModel = productModel;
                            }
                        } else if (!TextUtils.isEmpty(bleDevice.pId)) {
                            if (productModel.productId.equals(bleDevice.pId)) {
                                bleDevice.productModel = productModel;
                            }
                        }
                    }
                }
            }
        }
        Collections.sort(devices, new Comparator<VcooBleDevice>() {
            @Override
            public int compare(VcooBleDevice o1, VcooBleDevice o2) {
                // Sorts in descending RSSI. For o1 = -70 and o2 = -40 the result is -40 - (-70) =
                // 30, so the -40 device comes first.
                return o2.bleDevice.getRssi() - o1.bleDevice.getRssi();
            }
        });
        // Drop devices that are not in factory state
        for (int i = 0; i < devices.size(); i++) {
            if (!devices.get(i).isSetFactory) {
                devices.remove(i);
                // Stepping back keeps the element that shifted into index i after the removal from
                // being skipped.
                i--;
            }
        }
        adapter.setNewInstance(devices);
        adapter.notifyDataSetChanged();
        // The count shown is taken after non-factory devices have been removed.
        tvTitle.setText("发现附近智能设备" + "·" + devices.size());
        for (VcooBleDevice bleDevice : devices) {
            // Only devices that are still listed and still have no model trigger a request. Each
            // reply redraws the whole list.
            if (bleDevice.productModel == null) {
                loadProductModel(bleDevice);
            }
        }
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_ble_device_v2);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // Fills the @BindView fields from the inflated content view.
        ButterKnife.bind(this, contentView);
    }
}
