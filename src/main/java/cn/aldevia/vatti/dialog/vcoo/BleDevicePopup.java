/*
 * Shows a bottom popup that lists nearby Bluetooth devices and sends the user into Wi-Fi setup for
 * the one they tap. showDevices matches each scanned device to a product model from the cached
 * category JSON, sorts the list by signal strength, keeps only devices flagged isSetFactory, and
 * hands that same list to the adapter. Devices still unmatched are looked up on the server by
 * queryProductModel, which writes the found model into the shared device object and refreshes the
 * adapter. Pulling down to refresh starts a new scan through the BleDeviceManager singleton.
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
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import api.DeviceApi2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import cn.belreren.base.net.rx.RetrofitManager;

import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import cn.aldevia.vatti.http.ApiObserver;

import ble.BleDeviceManager;

import razerdp.basepopup.BasePopupWindow;

public class BleDevicePopup extends BasePopupWindow {

    /**
     * Filled by the ButterKnife binding in onViewCreated; none of these views can be used before
     * that binding has run.
     */
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.ll_mode)
    public LinearLayout llMode;
    @BindView(R.id.tv_cancel)
    ImageView tvCancel;

    public String hint = "";

    /**
     * Used only on item click, where a null BSSID is taken to mean the phone is not connected to
     * Wi-Fi.
     */
    private WifiManager wifiManager;
    private DeviceApi2 apiService;
    /**
     * Kept for image loading, starting activities and building ApiObserver instances.
     */
    private Context context;

    public BleDevicePopup(Context context) {
        super(context);
        // Must run first: the lines below use tvCancel, rv and swipe, which only the binding in
        // onViewCreated fills in.
        setContentView(onCreateContentView());
        // Assigned after the content view is set up, so nothing on the view creation path may read
        // this field.
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // Caps the popup at 300dp tall, so a long list scrolls inside the RecyclerView.
        setMaxHeight(SizeUtils.dp2px(300.0F));
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        RetrofitManager factory = new RetrofitManager();
        apiService = factory.getDefaultClient(DeviceApi2.class);

        setWidth(SysUtils.getScreenWidth());
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Built in the constructor, before showDevices can run, because showDevices and
        // queryProductModel both use it without a null check.
        adapter = new BaseQuickAdapter<VcooBleDevice, BaseViewHolder>(R.layout.item_device_insert_local) {
            @Override
            protected void convert(BaseViewHolder helper, VcooBleDevice device) {
                ImageView ivDevice = (ImageView) helper.itemView.findViewById(R.id.iv_device);
                ImageView ivSignal = (ImageView) helper.itemView.findViewById(R.id.iv_signal);
                // Maps level 3 to signal_0 and level 2 to signal_1; every other value, including 0
                // and 1, falls through to signal_2.
                int level = device.level;
                if(level==3){
                    ivSignal.setImageResource(R.drawable.signal_0);
                }else if(level==2){
                    ivSignal.setImageResource(R.drawable.signal_1);
                }else {
                    ivSignal.setImageResource(R.drawable.signal_2);
                }
                // Without a matched product model, the row falls back to the raw Bluetooth name
                // and a generic device image.
                if (device.productModel != null) {
                    ImageLoader.loadImage(BleDevicePopup.this.context, device.productModel.picUrl, ivDevice);
                    String name = device.productModel.productNickName;
                    // Test builds append the model straight onto the nickname with no separator,
                    // so "Hood" plus "X1" shows as "HoodX1".
                    if (APP.isTest())
                        name += device.productModel.model;
                    helper.setText(R.id.tv_device_name, name);
                } else {
                    helper.setText(R.id.tv_device_name, device.bleDevice.getName());
                    ivDevice.setImageResource(R.drawable.device_123);
                }
                // Raw RSSI is written only in debug builds; elsewhere this text view keeps its
                // layout content.
                if (APP.isDebug()) {
                    helper.setText(R.id.tv_device_rssi, device.bleDevice.getRssi() + "");//显示信号强度
                }

                // Prefers the device's wifiMac; otherwise the Bluetooth MAC loses its colons and
                // is upper-cased, so "aa:bb:cc:dd:ee:ff" shows as "AABBCCDDEEFF".
                helper.setText(R.id.tv_device_mac, "MAC  " + (TextUtils.isEmpty(device.wifiMac) ? device.bleDevice.getMac().replaceAll(":", "").toUpperCase() : device.wifiMac));

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a device with a known product model can start setup; the popup is
                        // dismissed before the next screen opens.
                        if (device.productModel != null) {
                            dismiss();
                            // Both branches pass the same three extras; only the target screen
                            // depends on whether the phone is on Wi-Fi.
                            if (wifiManager.getConnectionInfo().getBSSID() == null) {
                                //没连Wi-Fi跳转到指导绑定界面
                                Intent intent = new Intent(BleDevicePopup.this.context, GuideUserConnectWiFiActivity.class);
                                // The product model travels as a JSON string, so the receiving
                                // screen must parse it back with a compatible Gson mapping.
                                intent.putExtra("json", GsonUtils.toJson(device.productModel));
                                intent.putExtra("isSupportLong", device.isSupportLong);
                                intent.putExtra("bleDevice", device.bleDevice);
                                BleDevicePopup.this.context.startActivity(intent);
                            }else {
                                //连接Wi-Fi跳转到选择网络界面
                                Intent intent = new Intent(BleDevicePopup.this.context, SelectWifiActivityV2.class);
                                intent.putExtra("json", GsonUtils.toJson(device.productModel));
                                intent.putExtra("isSupportLong", device.isSupportLong);
                                intent.putExtra("bleDevice", device.bleDevice);
                                BleDevicePopup.this.context.startActivity(intent);
                            }
                        } else {
                            // A tap on an unresolved device retries the server lookup; when that
                            // lookup succeeds the row refreshes and the next tap can proceed.
                            ToastUtils.showShort("解析错误");
                            queryProductModel(device);
                        }
                    }
                });

                // The long-press info dialog is attached only in debug or test builds.
                if (APP.isDebug() || APP.isTest())
                    helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            NormalMsgDialog dialog = new NormalMsgDialog(BleDevicePopup.this.context);
                            dialog.tvTitle.setText("设备信息");
                            String msg = "";
                            if (device.productModel != null) {
                                msg = device.productModel.productNickName + "\n"
                                        + "产品信息 pid:" + device.pId + "  pkey:" + device.pKey;
                            } else {
                                msg = "无法解析该产品信息 pid:" + device.pId + "  pkey:" + device.pKey;
                            }
                            dialog.tvContent.setText(msg);
                            dialog.showPopupWindow();
                            // Returns false, so the long press is not reported as consumed.
                            return false;
                        }
                    });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(this.context));
        rv.setAdapter(adapter);

        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner and asks the scan manager for a fresh scan; nothing in this
                // class turns the spinner off.
                swipe.setRefreshing(true);
                BleDeviceManager.getInstance().startScan();
            }
        };
        swipe.setOnRefreshListener(refreshListener);
    }

    private void queryProductModel(VcooBleDevice device) {
        // Picks the lookup by bleType: 0 looks up by productKey, 1 by productId and 2 by
        // tmallProductId. Any other type does nothing, and each branch returns early when its
        // identifier is empty.
        if (device.bleType == 0) {
            if (TextUtils.isEmpty(device.pKey))
                return;
            // A TreeMap keeps the parameters in sorted key order. The sign is added only after
            // getMD5Sign has read the other entries, so it is never part of its own input.
            TreeMap<String, Object> t = new TreeMap<>();
            t.put("accessKeyId", Const.ACCESS_KEY_ID);
            t.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            t.put("timestamp", SysUtils.getTime());
            // The key is trimmed for the request, but the match below compares the untrimmed pKey.
            t.put("productKey", device.pKey.trim());
            t.put("sign", SysUtils.getMD5Sign(t, Const.SIGN_KEY));
            apiService.getProductByKey(t)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<ProductModel>> value) {
                            super.onNext(value);
                            if (value.data != null && value.data.size() > 0) {
                                for (ProductModel productModel : value.data) {
                                    // Takes the first returned model whose productKey equals the
                                    // device's key and refreshes the list once.
                                    if (device.pKey.equals(productModel.productKey)) {
                                        device.productModel = productModel;
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only passed to ApiObserver; the device stays unresolved
                            // and a later tap can retry.
                            super.onError(e);
                        }
                    });
        } else if (device.bleType == 1) {
            if (TextUtils.isEmpty(device.pId))
                return;

            TreeMap<String, Object> t = new TreeMap<>();
            t.put("accessKeyId", Const.ACCESS_KEY_ID);
            t.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            t.put("timestamp", SysUtils.getTime());
            t.put("productId", device.pId);
            t.put("sign", SysUtils.getMD5Sign(t, Const.SIGN_KEY));
            apiService.getProductById(t)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<ProductModel>> value) {
                            super.onNext(value);
                            if (value.data != null && value.data.size() > 0) {
                                for (ProductModel productModel : value.data) {
                                    // Same matching as the productKey branch, but by productId.
                                    if (device.pId.equals(productModel.productId)) {

                                        device.productModel = productModel;
                                        adapter.notifyDataSetChanged();
                                        break;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else if (device.bleType == 2) {
            if (TextUtils.isEmpty(device.pIdTm))
                return;
            TreeMap<String, Object> t = new TreeMap<>();
            t.put("accessKeyId", Const.ACCESS_KEY_ID);
            t.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            t.put("timestamp", SysUtils.getTime());
            t.put("tmallProductId", device.pIdTm);
            t.put("sign", SysUtils.getMD5Sign(t, Const.SIGN_KEY));
            apiService.getProductByTmallId(t)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<RespMsg<List<ProductModel>>>(context) {
                        @Override
                        public void onNext(RespMsg<List<ProductModel>> value) {
                            super.onNext(value);
                            if (value.data != null && value.data.size() > 0) {
                                //取第一个产品
                                for (ProductModel productModel : value.data) {
                                    device.productModel = productModel;
                                    adapter.notifyDataSetChanged();
                                    break;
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


    private BaseQuickAdapter<VcooBleDevice, BaseViewHolder> adapter;

    public void showDevices(ArrayList<VcooBleDevice> arrayList) {
        // An empty list dismisses the popup, but the method still runs on, leaving the adapter
        // empty and the title count at 0.
        if (arrayList.size() == 0)
            dismiss();
        // Local matching uses pKey when it is present and pId only when pKey is empty, so type 2
        // devices, which carry pIdTm, are never matched here. There is no break, so a later
        // matching model in the categories overwrites an earlier one.
        String json = APP.getProductCategoryJson();
        if (!TextUtils.isEmpty(json)) {
            List<ProductCategory> productCategories = (List<ProductCategory>) GsonUtils.fromJson(json, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            for (ProductCategory productCategory : productCategories) {
                List<ProductModel> productModels = productCategory.productModels;
                // Categories with no model list are skipped.
                if (productModels == null)
                    continue;
                for (ProductModel productModel : productModels) {
                    for (VcooBleDevice item : arrayList) {
                        if (!TextUtils.isEmpty(item.pKey)) {
                            if (productModel.productKey.equals(item.pKey))
                                item.productModel = productModel;
                        } else if (!TextUtils.isEmpty(item.pId)) {
                            if (productModel.productId.equals(item.pId))
                                item.productModel = productModel;
                        }

                    }

                }
            }
        }

        //按信号强度排序
        Collections.sort(arrayList, new Comparator<VcooBleDevice>() {
            @Override
            public int compare(VcooBleDevice o1, VcooBleDevice o2) {
                // Strongest signal first. For o1 = -70 and o2 = -40 this returns 30, so the -70
                // device sorts after the -40 one. RSSI values are small enough that the
                // subtraction cannot overflow.
                return o2.bleDevice.getRssi() - o1.bleDevice.getRssi();
            }
        });
        //只保留 isSetFactory 的设备
        for(int i=0;i<arrayList.size();i++){
            if (!arrayList.get(i).isSetFactory)
                arrayList.remove(i--);
        }


        // The caller's list is handed to the adapter as is, so the list changes made above are
        // what the adapter shows.
        adapter.setNewInstance(arrayList);
        adapter.notifyDataSetChanged();

        // The count is taken after the filter, so it matches the rows shown.
        tvTitle.setText("发现附近智能设备·" + arrayList.size());

        // Runs after the adapter has its data, so each later server response only has to fill in
        // its device and notify.
        for (VcooBleDevice item : arrayList) {
            if (item.productModel == null)
                queryProductModel(item);
        }
    }

    /**
     * Inflates the popup layout; the constructor passes the result to setContentView.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_device_list);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        // Binds every @BindView field to the inflated layout; it has to run during setContentView,
        // before the constructor touches any view.
        ButterKnife.bind(this, contentView);
    }

}
