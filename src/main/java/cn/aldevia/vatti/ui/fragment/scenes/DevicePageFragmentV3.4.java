package cn.aldevia.vatti.ui.fragment.scenes;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.HomeBannerBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.ProductModel;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.dialog.vcoo.NfcDeviceSelectPopUp;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.nfc.NfcNormalDeviceInfoActivity;
import cn.aldevia.vatti.ui.other.MainActivity;
import cn.aldevia.vatti.ui.other.vcoo.WebViewActivityV2;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import api.DeviceApi2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import observer.ApiObserver;
import utils.JsonUtils;
import utils.SignUtils;
import utils.SpUtils;

@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    int bannerVisibleCount = 0;
    // 适配器
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    private boolean isDataLoaded;
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> properties;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otaOtherUpdateAdapter;
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private int currentUpgradeIndex;
    private DeviceApi2 deviceApi;
    private RecyclerView categoryRecyclerView;
    private NormalMsgDialog msgDialog;
    private CountDownTimer countDownTimer2;
    private boolean isOtaRunning;
    private MainActivity mainActivity;

    private void openBindProductPage() {
        Bundle bundle = new Bundle();
        bundle.putString("url", Const.ApiUrls.WEB_BASE_URL + "/app/bind/product?id=" + APP.scanDeviceInfo.get("pid") + "&sn=" + APP.scanDeviceInfo.get("sn") + "&token=" + APP.getToken());
        String productCategories = APP.getProductCategoryJson();
        boolean canSkip = false;
        if (!TextUtils.isEmpty(productCategories)) {
            // The cached category JSON is searched for the scanned pid. A match lets the web page
            // open directly with the model attached, with no network call.
            List<ProductCategory> categoryList = JsonUtils.fromJson(productCategories, new TypeToken<ArrayList<ProductCategory>>() {
            }.getType());
            for (ProductCategory productCategory : categoryList) {
                List<ProductModel> productModelList = productCategory.productModels;
                // Some categories carry no model list and are skipped instead of being iterated.
                if (productModelList == null) {
                    continue;
                }
                for (ProductModel productModel : productModelList) {
                    // productId is dereferenced, so every cached model must have a non-null
                    // productId.
                    if (productModel.productId.equals(APP.scanDeviceInfo.get("pid"))) {
                        canSkip = true;
                        bundle.putString("title", "");
                        bundle.putString("productJson", GsonUtils.toJson(productModel));
                        // The break only leaves the inner loop. The outer loop goes on through the
                        // remaining categories, and a later match overwrites productJson.
                        break;
                    }
                }
            }
            if (canSkip) {
                bundle.putString("sn", APP.scanDeviceInfo.get("sn"));
                bundle.putString("pid", APP.scanDeviceInfo.get("pid"));
                openActivity(WebViewActivityV2.class, bundle);
            } else {
                // An unknown product, or an empty cache, falls back to asking the server for its
                // models.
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
                // APP.scanDeviceInfo must be non-null here. It is cleared before the page opens,
                // so the return skips the clearing at the end of the method.
                if (listBean.itemTyppe == 0 && APP.scanDeviceInfo.get("pid").equals(listBean.productId)) {
                    //跳对应详情的模式
                    APP.scanDeviceInfo = null;
                    VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(listBean.productKey);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(listBean));
                    // 打开页面
                    openActivity(productEntity.mInfoClassName, bundle);
                    return;
                }
                // This repeats the test above, which already returns on a match. The loop
                // therefore never adds anything to list, and the branches below end in
                // openBindProductPage.
                if (listBean.itemTyppe == 0 && APP.scanDeviceInfo.get("pid").equals(listBean.productId)) {
                    list.add(listBean);
                }
            }
            if (list.size() > 0) {
                if (list.size() == 1) {
                    // netType "4" goes to the NFC info page; every other type opens the product's
                    // own info class.
                    if ("4".equals(list.get(0).netType)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(list.get(0)));
                        // 页面转发
                        openActivity(NfcNormalDeviceInfoActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        VcooDeviceTypeList.ProductEntity productEntity = VcooDeviceTypeList.getDeviceEntity(list.get(0).productKey);
                        bundle.putSerializable("Key_Vcoo_Product_Entity", productEntity);
                        bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(list.get(0)));
                        openActivity(productEntity.mInfoClassName, bundle);
                    }
                } else {
                    ArrayList<DeviceListBean.ListBean> selectList = new ArrayList<>();
                    // Copies the matches through JSON, so the popup gets its own objects rather
                    // than the adapter's entries.
                    selectList = (ArrayList<DeviceListBean.ListBean>) GsonUtils.fromJson(GsonUtils.toJson(list), new TypeToken<ArrayList<DeviceListBean.ListBean>>() {
                    }.getType());
                    NfcDeviceSelectPopUp nfcDeviceSelectPopUp = new NfcDeviceSelectPopUp(context, selectList);
                    View decorView = ActivityUtils.getTopActivity().findViewById(android.R.id.content);
                    nfcDeviceSelectPopUp.showPopupWindow(decorView);

                }
            } else {
                openBindProductPage();
            }
            // Clears the scan result after any outcome, so a later call does not reuse it. Callers
            // must set it again before calling this method.
            APP.scanDeviceInfo = null;
            return;
        }
        openBindProductPage();
    }

    /**
     * 打开产品详情
     */
    private void openProductWebPage(String productId, Bundle bundle) {
        // The sn is read now, while APP.scanDeviceInfo is still set. The callbacks run later,
        // after the caller may already have cleared it.
        String sn = APP.scanDeviceInfo.get("sn");
        // TreeMap keeps the keys sorted, so the signature covers the parameters in a fixed order.
        // sign must be added last so that it is not part of its own input.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("accessToken", SpUtils.getString("login", "token"));
        treeMap.put("timestamp", SignUtils.getTimestamp());
        treeMap.put("productId", productId);
        treeMap.put("sign", SignUtils.getSign(treeMap, Const.ACCESS_KEY_SECRET));
        deviceApi.getProductModels(treeMap).d(lifecycleTransformer).m(me.a_2.a()).e(me.a_2.a()).k(new ApiObserver<RespMsg<List<ProductModel>>>(context, lifecycleTransformer) {
            @Override
            public void onNext(RespMsg<List<ProductModel>> respMsg) {
                super.onNext(respMsg);
                if (respMsg.code == 200) {
                    boolean canSkip = false;
                    ProductModel selectedProductModel = null;
                    // respMsg.data is assumed non-null whenever the code is 200.
                    if (respMsg.data.size() != 0) {
                        for (ProductModel productModel : respMsg.data) {
                            if (productId.equals(productModel.productId)) {
                                canSkip = true;
                                selectedProductModel = productModel;
                                break;
                            }
                        }
                    }
                    // Every outcome, whether a match, no match, a non-200 code or an error, still
                    // opens WebViewActivityV2. Only a match adds the title and productJson.
                    if (canSkip) {
                        bundle.putString("title", "");
                        bundle.putString("sn", sn);
                        bundle.putString("pid", productId);
                        bundle.putString("productJson", GsonUtils.toJson(selectedProductModel));
                        openActivity(WebViewActivityV2.class, bundle);
                    } else {
                        bundle.putString("sn", sn);
                        bundle.putString("pid", productId);
                        openActivity(WebViewActivityV2.class, bundle);
                    }
                } else {
                    bundle.putString("sn", sn);
                    bundle.putString("pid", productId);
                    openActivity(WebViewActivityV2.class, bundle);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bundle.putString("sn", sn);
                bundle.putString("pid", productId);
                openActivity(WebViewActivityV2.class, bundle);
            }
        });
    }

    /**
     * Counts replies in bannerVisibleCount and calls unbindDevices once every device in
     * speStatUpdateDevices is accounted for, whether skipped, answered or failed. The counter is
     * never reset here, so it must be zero before each batch. An empty speStatUpdateDevices never
     * reaches the check, so unbindDevices is not called.
     */
    private void sendSpeStatusToDevices(ArrayList<DeviceListBean.ListBean> speStatUpdateDevices, ArrayList<String> delDevices, ArrayList<DeviceListBean.ListBean> resetDevices) {
        for (DeviceListBean.ListBean listBean : speStatUpdateDevices) {
            String speStat = BaseVcooPointCode.getData(listBean.propertyStatus, "spe_stat");
            // A device whose spe_stat is missing or already "2" gets no command but still counts.
            // Without this increment the total would never reach the list size and the unbind step
            // would never run.
            if (TextUtils.isEmpty(speStat) || "2".equals(speStat)) {
                bannerVisibleCount++;
                if (bannerVisibleCount == speStatUpdateDevices.size()) {
                    unbindDevices(delDevices, resetDevices);
                }
                continue;
            }
            HashMap<String, String> data = new HashMap<>();
            data.put("spe_stat", "2");
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("accessToken", SpUtils.getString("login", "token"));
            map.put("deviceId", listBean.deviceId);
            map.put("messageContent", GsonUtils.toJson(data));
            // Command timeout passed to the server as a string, in milliseconds: 5000 is 5 s.
            map.put("timeout", "5000");
            map.put("timestamp", SignUtils.getTimestamp());
            map.put("accessKeyId", Const.ACCESS_KEY_ID);
            map.put("sign", SignUtils.getSign(map, Const.ACCESS_KEY_SECRET));
            Log.e("BaseActivity:", "sendData:" + GsonUtils.toJson(data));
            // Replies arrive asynchronously and in any order. Only the reply that brings the count
            // up to the list size triggers the unbind.
            deviceApi.sendDeviceCommand(map).d(lifecycleTransformer).m(me.a_2.a()).e(me.a_2.a()).k(new ApiObserver<RespMsg<Object>>(context, lifecycleTransformer) {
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
                    // A failed command counts the same as a success, so one unreachable device
                    // cannot stop the unbind of the rest.
                    super.onError(e);
                    bannerVisibleCount++;
                    if (bannerVisibleCount == speStatUpdateDevices.size()) {
                        unbindDevices(delDevices, resetDevices);
                    }
                }
            });
        }
    }

}
