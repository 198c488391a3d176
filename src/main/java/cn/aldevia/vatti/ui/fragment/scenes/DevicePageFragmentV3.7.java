package cn.aldevia.vatti.ui.fragment.scenes;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventNoCanOnlineDialogEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.info.ewh_60y9.DeviceInfoElectricWaterHeater60Y9Activity;
import cn.aldevia.vatti.utils.DeviceOnlineUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import dh.l_2;

import net.ApiObserver;
import api.DeviceApi2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tools.Logger;
import tools.SpUtils;
import tools.SignUtils;

import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    private String tag = "DevicePageFragmentV2";
    private int page = 1;
    private int pageSize = 20;
    private boolean isRefreshing = false;
    private RecyclerView bannerRecycler;
    private RecyclerView categoryRecyclerView;
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    private DeviceApi2 deviceApi;

    private List<ProductCategory> productCategories = new ArrayList<>();

    private int bannerIndex = 0;

    /**
     * These static methods forward to private members so that code outside this class body can
     * reach them.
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

    private void publishCategoriesIfComplete() {
        // Categories are saved only once the list size equals bannerIndex, which marks every
        // expected category as loaded. Earlier calls save nothing.
        if (productCategories.size() == bannerIndex) {
            APP.saveProductCategories(GsonUtils.toJson(productCategories));
        }
    }

    private boolean isCentralOn = false;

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


    private boolean controlPending = false;  //控制标志位
    private int retryCount  = 0;

    public void sendDeviceControl(DeviceListBean.ListBean device, String messageContent, String location) {
        // An empty JSON object carries no data points, so nothing is sent and controlPending stays
        // unchanged.
        if (messageContent.equals("{}")) {
            return;
        }
        // This flag is set before the ID check below, so it is raised even when no request goes
        // out. While it is set, push updates in onDataPointChange change the data but do not
        // redraw the list.
        controlPending = true;
        Log.e(tag, activity.getClass().getSimpleName() + " sendData messageContent:" + messageContent);

        if (APP.isDebug() || APP.isTestMode()) {
            ToastUtils.x("" + messageContent);
        }
        // A blank ID or "0" stops the request. Any early UI change made later in this method is
        // therefore never reached for such a device.
        if (TextUtils.isEmpty(device.deviceId) || "0".equals(device.deviceId)) {
            return; // 设备 ID 为空，放弃操作
        }

        ArrayList<VcooDeviceDataPoint> deepCopy;
        ArrayList<VcooDeviceDataPoint> pointCodes = new ArrayList<>();
        // The JSON round trip gives a separate snapshot of the points as they were before the
        // control. Every failure path below restores this snapshot. A null status list restores as
        // an empty list, not null.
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
            // Each key of the control JSON is applied to the cached point list before the request
            // is sent. The row then shows the new value at once and does not wait for the cloud
            // reply.
            Map<String, Object> map = JSON.parseObject(messageContent, HashMap.class);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String dataPoint = entry.getKey();
                String msectionValue = "" + entry.getValue();
                // Parsing yields numbers as doubles, so an integer such as 45 arrives as "45.0".
                // The value is rounded back to "45" so it matches the integer strings stored in
                // the point list.
                if (("" + msectionValue).endsWith(".0")) {
                    msectionValue = Math.round(Double.parseDouble("" + msectionValue)) + "";
                    BaseVcooPointCode.changeDataPoint(device.propertyStatus, dataPoint, msectionValue, "tempUpdateUi临时更新UI", SignUtils.timestamp(), true);
                } else {
                    BaseVcooPointCode.changeDataPoint(device.propertyStatus, dataPoint, "" + msectionValue, "tempUpdateUi临时更新UI", SignUtils.timestamp(), true);
                }
            }
            deviceAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // TreeMap keeps the keys in sorted order. The signature is computed over the map's
        // iteration order, so the key order stays fixed. "sign" is added last, so it is not part
        // of its own input.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SpUtils.getString("login", "token"));
        params.put("deviceId", ("" + (TextUtils.isEmpty(device.deviceId) ? "0" : device.deviceId)));
        params.put("messageContent", messageContent);
        // The timeout is passed as a string in milliseconds, so "5000" means five seconds.
        params.put("timeout", "5000");
        params.put("timestamp", SignUtils.timestamp());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("sign", SignUtils.sign(params, Const.ACCESS_KEY_SECRET));
        Log.e("BaseActivity:", "sendData deviceId:" + params.get("deviceId") + " messageContent:" + messageContent);
        Log.e("BaseActivity:", "location:" + location);
        // Captured as final so the anonymous observer can use the snapshot after this method
        // returns.
        final ArrayList<VcooDeviceDataPoint> finalDeepCopy = deepCopy;
        deviceApi.sendMessage(params).d(lifecycleTransformer).m(me.a_2.a())
                .e(me.a_2.a())
                .k(new ApiObserver<RespMsg<Object>>(activity, lifecycleTransformer) {
                    @Override
                    public void onNext(RespMsg<Object> response) {
                        try {

                            super.onNext(response);
                            try {
                                super.onNext(response);
                                // On success the early UI state is kept. A 3 s timer, created once
                                // and reused, is restarted so that repeated controls extend the
                                // window. When it finishes, the list redraws only if the activity
                                // is still alive.
                                if (response.code == 200 || response.code == 200) {
                                    if (DevicePageFragmentV3.getCountDownTimer(DevicePageFragmentV3.this) == null) {
                                        // The timer runs 3 × 1000 = 3000 ms, ticking each 1000 ms.
                                        // onTick does nothing. Only onFinish matters.
                                        DevicePageFragmentV3.setCountDownTimer(DevicePageFragmentV3.this, new CountDownTimer(1000 * 3, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            @Override
                                            public void onFinish() {
                                                DevicePageFragmentV3.setLoadingMore(DevicePageFragmentV3.this, false);
                                                if (ActivityUtils.isActivityAlive(DevicePageFragmentV3.this.activity)) {
                                                    deviceAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        });
                                    }
                                    if (DevicePageFragmentV3.getCountDownTimer(DevicePageFragmentV3.this) != null) {
                                        DevicePageFragmentV3.getCountDownTimer(DevicePageFragmentV3.this).cancel();
                                        DevicePageFragmentV3.getCountDownTimer(DevicePageFragmentV3.this).start();
                                    }
                                } else {
                                    ToastUtils.z("控制失败，请稍后再试");
                                    device.propertyStatus = finalDeepCopy;
                                    DevicePageFragmentV3.setLoadingMore(DevicePageFragmentV3.this, false);
                                    deviceAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                device.propertyStatus = finalDeepCopy;
                                DevicePageFragmentV3.setLoadingMore(DevicePageFragmentV3.this, false);
                                deviceAdapter.notifyDataSetChanged();
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            device.propertyStatus = finalDeepCopy;
                            DevicePageFragmentV3.setLoadingMore(DevicePageFragmentV3.this, false);
                            deviceAdapter.notifyDataSetChanged();
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        device.propertyStatus = finalDeepCopy;
                        DevicePageFragmentV3.setLoadingMore(DevicePageFragmentV3.this, false);
                        deviceAdapter.notifyDataSetChanged();
                    }
                });


    }


    private OtaPopUpWin otaPopUpWin;
    private CountDownTimer countDownTimer2;


    /**
     * Only the first entry of otaDevices is read. The list must be set and non-empty, and
     * countDownTimer2 and otaPopUpWin must exist before this is called.
     */
    public void updateOtaProgress(boolean isShowDetail) {
        Logger.log("ota_updateProgressBar:" + otaDevices.get(0).upgradeStatus);
        OtaCheckUpdateBean.DevicesBean devicesBean = otaDevices.get(0);
        // Progress uses a 0–1000 scale split by stage. Stage "17" covers 0–249, stage "33" covers
        // 250–499, upgrading ("49") covers 500–999, and success pins both values to 1000. Codes
        // not listed leave the popup unchanged.
        switch (devicesBean.upgradeStatus) {
            case "17":
                // The timer starts only in the first stage. Later stages assume it is already
                // running.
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
                // Every failure state raises retryCount, shows the retry and cancel buttons, and
                // stops countDownTimer2.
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
                // While the upgrade runs, this event is posted so the app-wide offline dialog can
                // be held back.
                dh.c_2.c().k(new VcooEventNoCanOnlineDialogEntity("Event_Vcoo_No_Can_Online_Dialog"));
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
                // The success text and full bar are set just before the popup is dismissed, so
                // they may not be seen.
                otaPopUpWin.dismiss();
                break;
        }
    }


    //订阅主界面收到下发消息  Event_Vcoo_Device_Status_Change Event_Vcoo_Device_Name_Change
    @l_2(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    entity.tag.equals("Event_Vcoo_Device_Name_Change")) {
                // The list reloads from the first page after a status or name change.
                page = 1;
                fetchDeviceList(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //订阅设备列表变化  Event_Vcoo_Device_List
    @l_2(threadMode = ThreadMode.MAIN)
    public void onDeviceListChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_List")) {
                // This event only sets the refresh flag. No reload is started here.
                isRefreshing = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //订阅重新获取设备列表  Event_Vcoo_Device_List_From_Ali
    @l_2(threadMode = ThreadMode.MAIN)
    public void onDeviceListChangeFromAli(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_List_From_Ali")) {
                // The reload is skipped when the host activity is gone, because the reply would
                // have nothing to update.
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
    @l_2(threadMode = ThreadMode.MAIN)
    public void onDeviceY9CleanRemind(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Y9_Clean_Remind")) {
                if (!TextUtils.isEmpty(entity.deviceId)) {
                    Bundle cleanRemindData = (Bundle) entity.data;
                    for (DeviceListBean.ListBean item : deviceAdapter.getData()) {
                        if (item.deviceId.equals(entity.deviceId)) {
                            // A device whose status is "3" is blocked with a tip, and so is an
                            // offline device. The break stops the search at the first matching row
                            // in both cases.
                            if (item.devicesBean != null && "3".equals(item.devicesBean.status)) {
                                showTip("设备正在升级中\n请稍后");
                                break;
                            }
                            if (DeviceOnlineUtils.interceptOffline(activity, item.status == 1)) {
                                break;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Key_Vcoo_Product_Entity", VcooDeviceTypeList.getDeviceEntity(item.productKey));//传递产品
                            bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(item));
                            // The clean-reminder flag is passed only when spNoticeState is "1".
                            // Any other value opens the page without it.
                            if ("1".equals(cleanRemindData.getString("spNoticeState"))) {
                                bundle.putBoolean("isShowCleanRemind", true);
                            }
                            openActivity(DeviceInfoElectricWaterHeater60Y9Activity.class, bundle);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //订阅刷新接口接口数据点 Event_Vcoo_Device_DataPoint_Change
    @l_2(threadMode = ThreadMode.MAIN)
    public void onDataPointChange(EventBusEntity entity) {
        try {
            // With an empty list there is nothing to match, so the push is ignored.
            if (deviceAdapter.getData().size() > 0) {
                if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    List<DeviceListBean.ListBean> oldData = deviceAdapter.getData();
                    AliPushDeviceDataPoint datapoint = (AliPushDeviceDataPoint) entity.data;
                    boolean dataChange = false;
                    for (DeviceListBean.ListBean item : oldData) {
                        if (datapoint.deviceId.equals(item.deviceId)) {

                            ArrayList<String> list = item.focusDataPoints;
                            // A push counts only if it carries at least one of the row's focus
                            // points. When it does, every key in the push is written, not just the
                            // focus ones.
                            for (String pointCode : list) {
                                for (Object point : BLJSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(datapoint.items), HashMap.class).keySet()) {
                                    if (point.equals(pointCode)) {


                                        HashMap<String, Object> items = BLJSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(datapoint.items), HashMap.class);
                                        for (Object p : items.keySet()) {
                                            String msectionValue = "" + items.get(p);
                                            if (("" + items.get(p)).endsWith(".0")) {
                                                // As in sendDeviceControl, "x.0" doubles are rounded
                                                // to integer strings before they are stored.
                                                msectionValue = Math.round(Double.parseDouble("" + items.get(p))) + "";
                                                BaseVcooPointCode.changeDataPoint(item.propertyStatus, p.toString(), "" + msectionValue, "阿里推送修改数据点", SignUtils.timestamp(), false);
                                            } else {
                                                BaseVcooPointCode.changeDataPoint(item.propertyStatus, p.toString(), "" + items.get(p), "阿里推送修改数据点", SignUtils.timestamp(), false);
                                            }
                                        }
                                        // The same push may set this flag once per matching focus
                                        // point. All the writes are idempotent, so the repeats are
                                        // harmless.
                                        dataChange = true;

                                    }
                                }
                            }
                        }
                    }
                    if (dataChange) {
                        // While a control is pending, the data is still updated but the redraw is
                        // held back. This keeps the early value on screen until the timer in
                        // sendDeviceControl ends.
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


    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;


}
