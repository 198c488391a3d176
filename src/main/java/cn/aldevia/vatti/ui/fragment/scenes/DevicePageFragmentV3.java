package cn.aldevia.vatti.ui.fragment.scenes;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.DeviceApi2;
import api.OtaApi;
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

@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    private OtaPopUpWin otaPopUpWin;
    private MainActivity mainActivity;
    private CountDownTimer countDownTimer;
    private BaseQuickAdapter<HomeBannerBean.ListBean.PropertiesBean, BaseViewHolder> bannerAdapter;
    private ArrayList<HomeBannerBean.ListBean.PropertiesBean> bannerList;
    private OtaCheckUpdateParams.DevicesBean otaDeviceParams;
    private OtaCheckUpdateParams otaCheckParams;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;
    private Runnable pendingTask;
    private boolean otaChecked;
    private boolean otaStarted;
    private CountDownTimer countDownTimer2;
    private boolean isMcu;
    private int otaProgress;
    private NormalMsgDialog msgDialog;
    @BindView(R.id.banner)
    RecyclerView banner;
    @BindView(R.id.ivCloseBanner)
    ImageView ivCloseBanner;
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
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otaOtherUpdateAdapter;
    private DeviceApi2 deviceApi2;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> upgradeDevices;
    private OtaApi otaApi;
    private BaseDialog baseDialog;
    private RecyclerView otaRecyclerView;
    private RecyclerView otaOtherRecyclerView;
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();
    private String tag = "DevicePageFragmentV2";
    private int page = 1;
    private int pageSize = 20;
    private boolean isCentralOn = false;
    private List<ProductCategory> productCategories = new ArrayList<>();
    private int categoryIndex = 0;
    private boolean controlPending = false;
    private boolean isCanDoOTA = false;
    int bannerPosition = 0;
    private int currentUpgradeIndex = 0;
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();

    /**
     * Keeps only devices whose productKey matches a known product; result is empty when no
     * central-control product appears in otherDevices at all.
     */
    private ArrayList<DeviceListBean.ListBean> filterCentralControlDevices(List<DeviceListBean.ListBean> otherDevices,
                                                                           ArrayList<DeviceListBean.ListBean> centralControls) {
        ArrayList<DeviceListBean.ListBean> filtered = new ArrayList<>();
        String centralControlProductKey = "";
        int centralControlProductFlag = 0;
        for (int i = 0; i < otherDevices.size(); i++) {
            DeviceListBean.ListBean device = otherDevices.get(i);
            for (VcooDeviceTypeList.ProductEntity entity : VcooDeviceTypeList.getProductMoSeriesList()) {
                // A device matching several entries in the product list is added once per
                // non-central match, so duplicates are possible.
                if (device.productKey.equals(entity.productId)) {
                    if (entity.isCentralControl) {
                        // If several central-control products are present, only the last one seen
                        // is remembered and checked below.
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
            filtered.clear();
        } else {
            int isOnLine = 0;
            for (DeviceListBean.ListBean centralControl : centralControls) {
                String currentCentralControlProductKey = centralControl.productKey;
                if (centralControlProductKey.equals(currentCentralControlProductKey)) {
                    isOnLine = 1;
                }
            }
            // Central control found in centralControls: the filtered non-central devices are
            // returned as they are.
            if (isOnLine == 1) {
                return filtered;
            } else {
                //保留 centralControls 中与筛选结果 deviceId 相同的设备
                ArrayList<DeviceListBean.ListBean> onlineDevices = new ArrayList<>();

                // Otherwise filtered is replaced by the entries of centralControls that share a
                // deviceId with it; a deviceId that matches more than once is added once per
                // match.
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
        return filtered;
    }

    /**
     * **************设备控制*******************
     */
    private synchronized void dispatchControl(boolean isNFCDevice) {
        if (APP.nfcParams != null && APP.nfcParams.size() > 0) {
            LogUtil.d(GsonUtils.toJson(APP.nfcParams));
            // The "ver" value selects the flow: "01" opens the detail page, "02" checks the serial
            // number, and "03" resolves the device from the pid, sn, mac and rrpc values. Any
            // other version does nothing, and the map is left in place.
            if ("01".equals(APP.nfcParams.get("ver").trim())) {
                openDeviceDetail(isNFCDevice);
            } else if ("02".equals(APP.nfcParams.get("ver").trim())) {
                checkSn();
            } else if ("03".equals(APP.nfcParams.get("ver").trim())) {
                // With no network, version 03 shows the failure dialog and drops the parameters
                // before any request is made.
                if (!NetworkUtils.isConnected()) {
                    // A dialog already on screen is reused and not stacked; the new one closes
                    // itself after a 3 second countdown.
                    if (msgDialog == null || !msgDialog.isShowing()) {
                        msgDialog = new NormalMsgDialog(context);
                        msgDialog.tvTitle.setText("控制失败");
                        msgDialog.tvContent.setText("手机网络异常，请检手机网络后重试");
                        msgDialog.btnCancel.setVisibility(View.GONE);
                        msgDialog.btnConfirm.setText("好的");
                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        msgDialog.setCountDown(true, "好的", 3);
                    }
                    APP.nfcParams = null;
                    return;
                }

                // Only an rrpc value is present, so the device has to be found on the server by
                // order key. Each trim() here needs the key to be present in the map.
                if (TextUtils.isEmpty(APP.nfcParams.get("pid").trim()) && TextUtils.isEmpty(APP.nfcParams.get("sn").trim()) &&
                        TextUtils.isEmpty(APP.nfcParams.get("mac").trim()) && !TextUtils.isEmpty(APP.nfcParams.get("rrpc").trim())) {
                    //设备定位--接口寻找设备sn，mac
                    String formate_long = APP.nfcParams.get("rrpc").trim();
                    // The order key is the text before the first '='. For example, "2001=on" gives
                    // "2001".
                    String formate = formate_long.split("=")[0];
                    // Order key "1004" is sent directly as an RRPC command without a server
                    // lookup.
                    if ("1004".equals(formate)) {
                        sendRrpcCommand();
                        return;
                    }
                    // TreeMap keeps the parameters sorted by key, which gives a stable order for
                    // the signature. The sign value is added only after the signature has been
                    // computed over the other entries.
                    TreeMap<String, Object> params = new TreeMap<>();
                    params.put("familyId", APP.getFamilyId());
                    params.put("orderKey", formate_long.split("=")[0]);
                    params.put("accessToken", APP.getAccessToken());
                    params.put("timestamp", SysUtils.getTime());
                    params.put("accessKeyId", Const.ACCESS_KEY_ID);
                    String sign = SysUtils.getMD5Sign(params, Const.ACCESS_KEY_SECRET);
                    params.put("sign", sign);
                    deviceApi2.getDevicesByOrderKey(params)
                            .d(lifecycleTransformer)
                            .m(AndroidSchedulers.mainThread())
                            .e(AndroidSchedulers.mainThread())
                            .k(new ApiObserver<RespMsg<List<DeviceListBean.ListBean>>>(context, lifecycleTransformer) {
                                @Override
                                public void onNext(RespMsg<List<DeviceListBean.ListBean>> value) {
                                    // Any exception while handling the response clears nfcParams,
                                    // so a half-filled map is not reused.
                                    try {
                                        super.onNext(value);
                                        // A response code other than 200, or null data, leaves
                                        // nfcParams unchanged.
                                        if (value.code == 200) {
                                            if (value.data != null) {
                                                // Exactly one match copies its identifiers back into
                                                // nfcParams. A null sn becomes an empty string.
                                                if (value.data.size() == 1) {
                                                    APP.nfcParams.put("pid", value.data.get(0).productId);
                                                    APP.nfcParams.put("sn", value.data.get(0).sn == null ? "" : value.data.get(0).sn);
                                                    APP.nfcParams.put("mac", value.data.get(0).mac.toString());
                                                    // Any status other than 1 is treated as offline: the
                                                    // user is told and the parameters are dropped.
                                                    if (value.data.get(0).status != 1) {
                                                        if (getMsgDialog(DevicePageFragmentV3.this) == null
                                                                || !getMsgDialog(DevicePageFragmentV3.this).isShowing()) {
                                                            setNormalMsgDialog(DevicePageFragmentV3.this,
                                                                    new NormalMsgDialog(DevicePageFragmentV3.this.context));
                                                            getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("控制失败");
                                                            getMsgDialog(DevicePageFragmentV3.this).tvContent.setText("设备已离线，控制未成功，请检查设备网络连接、或重设 VCOO 贴。");
                                                            getMsgDialog(DevicePageFragmentV3.this).btnCancel.setVisibility(View.GONE);
                                                            getMsgDialog(DevicePageFragmentV3.this).btnConfirm.setText("好的");
                                                            getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                            getMsgDialog(DevicePageFragmentV3.this).setCountDown(true, "好的", 3);
                                                        }
                                                        APP.nfcParams = null;
                                                        return;
                                                    }
                                                    // Runs only for a single matching device whose
                                                    // status is 1.
                                                    refreshOtaStatus(DevicePageFragmentV3.this);
                                                } else if (value.data.size() > 1) {
                                                    //进入多设备选择页面
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("json", GsonUtils.toJson(value.data));
                                                    bundle.putString("map", GsonUtils.toJson(APP.nfcParams));
                                                    DevicePageFragmentV3.this.openActivity(NfcSendRrpcDeviceListActivity.class, bundle);
                                                    APP.nfcParams = null;
                                                } else {
                                                    if (getMsgDialog(DevicePageFragmentV3.this) == null
                                                            || !getMsgDialog(DevicePageFragmentV3.this).isShowing()) {
                                                        setNormalMsgDialog(DevicePageFragmentV3.this,
                                                                new NormalMsgDialog(DevicePageFragmentV3.this.context));
                                                        getMsgDialog(DevicePageFragmentV3.this).tvTitle.setText("未发现设备");
                                                        getMsgDialog(DevicePageFragmentV3.this).tvContent.setText("您要控制的设备不在当前家庭下，请添加设备或切换家庭。");
                                                        getMsgDialog(DevicePageFragmentV3.this).btnCancel.setVisibility(View.GONE);
                                                        getMsgDialog(DevicePageFragmentV3.this).btnConfirm.setText("好的");
                                                        getMsgDialog(DevicePageFragmentV3.this).showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                                                        getMsgDialog(DevicePageFragmentV3.this).setCountDown(true, "好的", 3);
                                                    }
                                                    APP.nfcParams = null;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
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
                    // No field combination matched, so this is reported as a control failure and
                    // the parameters are dropped.
                    if (msgDialog == null || !msgDialog.isShowing()) {
                        msgDialog = new NormalMsgDialog(context);
                        msgDialog.tvTitle.setText("控制失败");
                        msgDialog.tvContent.setText("控制失败，请确保网络通畅后重试");
                        msgDialog.btnCancel.setVisibility(View.GONE);
                        msgDialog.btnConfirm.setText("好的");
                        msgDialog.showPopupWindow(ActivityUtils.getTopActivity().findViewById(android.R.id.content));
                        msgDialog.setCountDown(true, "好的", 3);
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
            isMcu = bean.isMcu;
            switch (devicesBean.status) {
                case "2":
                    //状态为 2：组装 OTA 检查参数并弹出升级提示
                    OtaCheckUpdateParams.DevicesBean deviceParams = new OtaCheckUpdateParams.DevicesBean();
                    // A new parameter object is created on each call; when the version is empty or
                    // cannot be parsed, no device is added to it, but the popup is still shown.
                    otaCheckParams = new OtaCheckUpdateParams();
                    if (!TextUtils.isEmpty(bean.version)) {
                        try {
                            // The version field holds JSON describing the module versions, and it
                            // is parsed into ItemsBean.
                            DeviceListBean.ListBean.ItemsBean itemsBean = GsonUtils.fromJson(bean.version,
                                    DeviceListBean.ListBean.ItemsBean.class);
                            deviceParams.deviceId = bean.deviceId;
                            deviceParams.deviceName = bean.deviceName;
                            deviceParams.productKey = bean.productKey;
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean upgradeBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean mcuBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.McuBean();
                            OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean wifiBean = new OtaCheckUpdateParams.DevicesBean.UpgradeBean.WifiBean();
                            DeviceListBean.ListBean.ItemsBean.UploadBean upload = itemsBean.upload;
                            // A null upload section throws here and is caught below; the device
                            // entry is then left out.
                            DeviceListBean.ListBean.ItemsBean.UploadBean.Mcu mcu = upload.mcu;
                            // The sn comes from the mcu section and the mac from the wifi section;
                            // either may be missing, which leaves the matching fields unset.
                            if (mcu != null) {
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
                            // The device is added only after all the fields have been filled, so a
                            // failed parse adds no partial entry.
                            otaCheckParams.devices.add(deviceParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showUpgradeConfirmPopup(bean);
                    break;
                // An upgrade is in progress or pending, so tapping the device neither opens it nor
                // shows a prompt.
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
}
