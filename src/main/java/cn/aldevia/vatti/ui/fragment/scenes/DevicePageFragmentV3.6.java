package cn.aldevia.vatti.ui.fragment.scenes;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.ProductCategory;
import cn.aldevia.vatti.bean.device.SnCheckBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.bean.ota.OtaUpdateBean;
import cn.aldevia.vatti.bean.wifi.UnBindDeviceInfo;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import com.blankj.utilcode.util.h0_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import api.DeviceApi2;
import api.OtaApi;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import observer.ApiObserver;
import rx.RxSchedulers;
import utils.SignUtils;

@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    private RecyclerView categoryRecyclerView,bannerRecycler;
    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();

    private int pageIndex = 1;
    private int pageSize = 20;
    private BaseDialog baseDialog;
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;
    private List<ProductCategory> productCategories = new ArrayList<>();
    private int bannerIndex = 0;
    private boolean isSnVerified = false;
    private boolean editState = false;
    int bannerVisibleCount = 0;
    private int completedCount = 0;
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otherUpdateMessages = new ArrayList<>();
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private OtaPopUpWin otaPopUpWin;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otherUpdateAdapter;
    private boolean progressPaused;
    private boolean isProgressRunning;
    private boolean otaFlag;

    /**
     * These static accessors give direct read and write access to the private fields of a fragment
     * instance. They do no checking.
     */
    static ArrayList getOtaResultDevices(DevicePageFragmentV3 fragment) {
        return fragment.otaResultDevices;
    }

    static ArrayList getOtaDevices(DevicePageFragmentV3 fragment) {
        return fragment.otaDevices;
    }

    static OtaPopUpWin getOtaPopUpWin(DevicePageFragmentV3 fragment) {
        return fragment.otaPopUpWin;
    }

    static CountDownTimer getCountDownTimer2(DevicePageFragmentV3 fragment) {
        return fragment.countDownTimer2;
    }

    static int getCompletedCount(DevicePageFragmentV3 fragment) {
        return fragment.completedCount;
    }

    static void setProductCategories(DevicePageFragmentV3 fragment, List categories) {
        fragment.productCategories = categories;
    }

    static void setPageIndex(DevicePageFragmentV3 fragment, int value) {
        fragment.pageIndex = value;
    }

    static void setBannerIndex(DevicePageFragmentV3 fragment, int value) {
        fragment.bannerIndex = value;
    }

    static void setEditState(DevicePageFragmentV3 fragment, boolean value) {
        fragment.editState = value;
    }

    static void setSnVerified(DevicePageFragmentV3 fragment, boolean value) {
        fragment.isSnVerified = value;
    }

    static void setProgressRunning(DevicePageFragmentV3 fragment, boolean value) {
        fragment.isProgressRunning = value;
    }

    static void setCountDownTimer(DevicePageFragmentV3 fragment, CountDownTimer timer) {
        fragment.countDownTimer = timer;
    }

    static void setNormalMsgDialog(DevicePageFragmentV3 fragment, NormalMsgDialog dialog) {
        fragment.normalMsgDialog = dialog;
    }

    static void setOtaResultDevices(DevicePageFragmentV3 fragment, ArrayList devices) {
        fragment.otaResultDevices = devices;
    }

    static void setCurrentUpgradeIndex(DevicePageFragmentV3 fragment, int value) {
        fragment.currentUpgradeIndex = value;
    }

    // Appends the extra list entries of item types 1 and 2 after the devices
    private void appendExtraItems(boolean addFirstExtraItem, boolean addSecondExtraItem) {
        if (addFirstExtraItem) {
            DeviceListBean.ListBean bean = new DeviceListBean.ListBean();
            bean.itemTyppe = 1;
            // Adding at size() appends, so a type 1 entry always comes before a type 2 entry when
            // both are requested.
            deviceList.add(deviceList.size(), bean);
        }
        if (addSecondExtraItem) {
            DeviceListBean.ListBean bean = new DeviceListBean.ListBean();
            bean.itemTyppe = 2;
            deviceList.add(deviceList.size(), bean);
        }
    }

    /**
     * 显示OTA升级弹窗（二次确认）
     */
    private void showUpgradeConfirmPopup(DeviceListBean.ListBean deviceItem) {
        // currentUpgradeIndex is reset to 0 each time the confirmation is shown, before the user
        // chooses.
        currentUpgradeIndex = 0;
        PopUpHoodMessageGreen popup = new PopUpHoodMessageGreen(activity);
        popup.setPopupGravity(Gravity.CENTER);
        popup.tvTitle.setVisibility(View.GONE);
        popup.tvConfirm.setText("立即升级");
        popup.tvCancel.setVisibility(View.VISIBLE);
        popup.tvCancel.setText("取消");
        popup.tvContent.setText("检测到最新的固件，升级过程将持续三分钟，请耐心等待...");

        // Confirming hands the popup to showOtaUpdatePopup, which takes over dismissing it.
        // Cancelling only closes the popup.
        popup.tvConfirm.setOnClickListener(view -> showOtaUpdatePopup(popup, deviceItem, view));
        popup.tvCancel.setOnClickListener(view1 -> {
            popup.dismiss();
        });

        popup.showPopupWindow();
    }

    private int currentUpgradeIndex;
    private CountDownTimer countDownTimer2;
    private CountDownTimer countDownTimer;
    private NormalMsgDialog normalMsgDialog;
    private Runnable runnableTask;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaResultDevices;

    private void showUpdateListDialog() {
        // The first call shows the dialog, sizes it to 80% of the screen and builds both adapters.
        // Later calls while it is open only reload the two message lists into the existing
        // adapters.
        if (!baseDialog.isShowing()) {
            baseDialog.show();
            baseDialog.setSize((int) (SignUtils.getScreenWidth() * 0.8), (int) (SignUtils.getScreenHeight() * 0.8));
            bannerRecycler = baseDialog.findViewById(R.id.recyclerViewBanner);
            categoryRecyclerView = baseDialog.findViewById(R.id.recyclerViewCategory);
            otaUpdateAdapter = new BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder>(R.layout.item_ecategory_tab, otaUpdateMessages) {
                @Override
                protected void convert(BaseViewHolder helper, AliPushOtaUpdateMessage item) {
                    // This assumes every message carries items.upgrading.wifi. A missing level
                    // throws inside the bind.
                    String upgradeStatus = item.items.upgrading.wifi.upgradeStatus;
                    helper.setText(R.id.tvCategoryName, h0_2.g(item.timeLong) + ":" + "upgradeStatus:" + upgradeStatus);
                }
            };

            otherUpdateAdapter = new BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder>(R.layout.item_ecategory_tab, otherUpdateMessages) {
                @Override
                protected void convert(BaseViewHolder helper, AliPushOtaOtherUpdateMessage item) {
                    String upgradeStatus = item.items.status;
                    helper.setText(R.id.tvCategoryName, h0_2.g(item.timeLong) + ":" + "status:" + upgradeStatus);
                }
            };

            baseDialog.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing empties the backing list itself, and the adapter is refreshed only
                    // if it has been built.
                    DevicePageFragmentV3.getOtaUpdateMessages(DevicePageFragmentV3.this).clear();
                    if (DevicePageFragmentV3.getOtaUpdateAdapter(DevicePageFragmentV3.this) != null){
                        DevicePageFragmentV3.getOtaUpdateAdapter(DevicePageFragmentV3.this).notifyDataSetChanged();
                    }
                }
            });

            baseDialog.findViewById(R.id.tv_clear_other).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DevicePageFragmentV3.getOtherUpdateMessages(DevicePageFragmentV3.this).clear();
                    if (DevicePageFragmentV3.getOtherUpdateAdapter(DevicePageFragmentV3.this) != null){
                        DevicePageFragmentV3.getOtherUpdateAdapter(DevicePageFragmentV3.this).notifyDataSetChanged();
                    }
                }
            });

            bannerRecycler.setLayoutManager(new LinearLayoutManager(activity));
            bannerRecycler.setAdapter(otaUpdateAdapter);
            categoryRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            categoryRecyclerView.setAdapter(otherUpdateAdapter);
        }else{
            otaUpdateAdapter.setNewData(otaUpdateMessages);
            otherUpdateAdapter.setNewData(otherUpdateMessages);
        }
    }

    private void startProgressAnimation(OtaCheckUpdateBean.DevicesBean devicesBean) {
        // Any pending tick from an earlier call is removed first. Otherwise two runnables would
        // advance the same devicesBean and the bar would move twice as fast.
        if (otaPopUpWin.progressBar != null && runnableTask != null) {
            otaPopUpWin.progressBar.removeCallbacks(runnableTask);
        }

        runnableTask = new Runnable() {
            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void run() {
                // While the loading-more flag is set, the tick returns without reposting. This
                // ends the chain, and only a new startProgressAnimation call restarts it.
                if (DevicePageFragmentV3.isLoadingMore(DevicePageFragmentV3.this)) {
                    return;
                }

                isProgressRunning = true;
                // curProgressValue lives on the devicesBean, not on the bar. A restarted animation
                // therefore continues from where that device left off.
                devicesBean.curProgressValue++;

                // progress runs from 0 to 1000, shown as a percentage
                otaPopUpWin.progressBar.setProgress(devicesBean.curProgressValue);
                // The bar's range is 0 to 1000, so integer division by 10 gives a whole percent. A
                // progress of 537 shows as "53%", and 1000 shows as "100%".
                otaPopUpWin.tvProgress.setText(otaPopUpWin.progressBar.getProgress() / 10 + "%");

                // A tick reposts itself only while it is still below stopProgressValue, so the bar
                // climbs one step per 100 ms and then rests at that value. At 100 ms per step, a
                // full 0 to 1000 run takes about 100 seconds.
                if (otaPopUpWin.progressBar.getProgress() != devicesBean.stopProgressValue) {
                    if (devicesBean.curProgressValue < devicesBean.stopProgressValue) {
                        otaPopUpWin.progressBar.postDelayed(this, 100);
                    }

                } else {
                    // The flag is cleared and countDownTimer2 is cancelled only when the stop
                    // value is 1000. When the bar halts at a lower stop value, isProgressRunning
                    // stays true and the timer keeps going.
                    if (otaPopUpWin.progressBar.getProgress() == 1000) {
                        isProgressRunning = false;
                        countDownTimer2.cancel();
                    }
                }
            }
        };
        if (otaPopUpWin != null) {
            if (otaPopUpWin.progressBar != null) {
                otaPopUpWin.progressBar.post(runnableTask);
            }
        }
    }

    private OtaCheckUpdateParams otaParams;
    private OtaApi otaApi;
    private OtaCheckUpdateParams.DevicesBean currentDevice;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;

    private void checkDeviceSn() {
        TreeMap<String, Object> map = new TreeMap<>();
        // This throws when no "sn" entry is present, because trim is called on the result of get.
        map.put("sn", APP.deviceParams.get("sn").trim());
        map.put("accessToken", APP.getAccessToken());
        map.put("timestamp", SignUtils.getTimestamp());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // The signature covers every entry already in the map, so "sign" must be added last. The
        // TreeMap keeps keys in sorted order, which gives the signing input a fixed order.
        map.put("sign", SignUtils.sign(map, Const.ACCESS_KEY_SECRET));
        deviceApi.checkSn(map).d(lifecycleTransformer).m(RxSchedulers.getScheduler()).e(RxSchedulers.getScheduler()).k(new ApiObserver<RespMsg<SnCheckBean>>(activity, lifecycleTransformer) {
            @Override
            public void onNext(RespMsg<SnCheckBean> respMsg) {
                try {
                    super.onNext(respMsg);
                    if (respMsg.code == 200) {
                        SnCheckBean data = respMsg.data;
                        if (data != null && !TextUtils.isEmpty(data.productId)) {
                            // These parameters are stored only when the server returns a non-empty
                            // productId. On any other reply, APP.deviceParams is left unchanged.
                            APP.deviceParams.put("ver", "01");
                            APP.deviceParams.put("pid", respMsg.data.productId);
                            // count the real device entries in the list
                            Iterator<DeviceListBean.ListBean> iterator = deviceAdapter.getData().iterator();
                            int deviceCount = 0;
                            while (iterator.hasNext()) {
                                // Entries with item type 0 are real devices. Types 1 and 2 are the
                                // extra rows added by appendExtraItems.
                                if (iterator.next().itemTyppe == 0) {
                                    deviceCount++;
                                }
                            }
                            // The loading-more flag is cleared when at least one device entry
                            // exists, and set when the list holds only extra rows or nothing.
                            if (deviceAdapter != null && deviceCount > 0) {
                                DevicePageFragmentV3.setLoadingMore2(DevicePageFragmentV3.this, false);
                            } else {
                                DevicePageFragmentV3.setLoadingMore2(DevicePageFragmentV3.this, true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void unsubscribeAllDevices() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", APP.getAccessToken());
        map.put("timestamp", SignUtils.getTimestamp());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("sign", SignUtils.sign(map, Const.ACCESS_KEY_SECRET));
        deviceApi.unsubscribeAll(map).d(lifecycleTransformer).m(RxSchedulers.getScheduler()).e(RxSchedulers.getScheduler()).k(new ApiObserver<RespMsg<Object>>(activity, lifecycleTransformer) {
            @Override
            public void onNext(RespMsg<Object> respMsg) {
                try {
                    super.onNext(respMsg);
                    if (respMsg.code == 200) {
                        // A successful unsubscribe is only logged. Failures go to the
                        // ApiObserver's default error handling.
                        Log.e(DevicePageFragmentV3.getTag(DevicePageFragmentV3.this), "取消所有设备订阅");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (APP.isDebug()) {
                        showToast("subscribeDeviceProperty:" + e.toString());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void startDeviceUpgrade(DeviceListBean.ListBean deviceItem) {
        try {
            // An empty or missing otaParams device list is caught and only logged. In that case
            // currentDevice keeps its previous value, which may be null, when confirmUpgrade is
            // sent.
            currentDevice = otaParams.devices.get(0);
            // Setting confirmStatus to "1" marks the first requested device as confirmed before
            // the request goes out.
            currentDevice.confirmStatus = "1";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // otaDevices is replaced with a one-entry list that holds the tapped device's bean.
        // Progress updates read the first entry of this list.
        otaDevices = new ArrayList<>();
        otaDevices.add(deviceItem.devicesBean);
        otaApi.confirmUpgrade(currentDevice).d(lifecycleTransformer).m(RxSchedulers.getScheduler()).e(RxSchedulers.getScheduler()).k(new ApiObserver<RespMsg<OtaUpdateBean>>(activity, lifecycleTransformer) {
            @Override
            public void onNext(RespMsg<OtaUpdateBean> respMsg) {
                // This endpoint reports success as code 2000, while the other calls in this class
                // check for 200. Any other code only shows the server message.
                if (respMsg.code == 2000) {
                    try {
                        // Both branches copy the returned upgradeStatus onto the single entry in
                        // otaDevices. updateOtaProgress then runs with that status.
                        if (deviceItem.isMcu) {
                            otaDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                        } else {
                            otaDevices.get(0).upgradeStatus = respMsg.data.upgradeStatus;
                        }
                        updateOtaProgress(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    showShortToast(respMsg.message);
                }
            }
        });

    }

    private DeviceApi2 deviceApi;

    private void showDeleteConfirmDialog() {
        // bannerVisibleCount is reset each time a deletion is attempted, even when the method
        // returns early.
        bannerVisibleCount = 0;
        ArrayList<DeviceListBean.ListBean> devices = new ArrayList<>();
        ArrayList<String> deviceIds = new ArrayList<>();
        for (DeviceListBean.ListBean item : deviceAdapter.getData()) {
            if (item.isCheck) {
                // Only checked entries of item type 0 count, so the extra type 1 and type 2 rows
                // can never be deleted. If nothing qualifies, no dialog is shown.
                if ( item.itemTyppe == 0) {
                    deviceIds.add(item.deviceId);
                    devices.add(item);
                }
            }
        }
        if (deviceIds.size()==0){
            return;
        }

        NormalMsgDialog dialog = new NormalMsgDialog(activity);
        dialog.tvTitle.setText("温馨提示");
        dialog.tvContent.setText("确定要删除设备吗？");
        dialog.tvLeft.setText("取消");
        dialog.tvRight.setText("确定");
        dialog.showPopupWindow();
        dialog.tvRight.setOnClickListener(v -> {
            dialog.dismiss();
            // The selected devices are passed through filterDeviceList. A non-empty result goes to
            // applyDeviceLists, and an empty one goes to applyDeviceIds.
            ArrayList<DeviceListBean.ListBean> deviceIds12 = DevicePageFragmentV3.filterDeviceList(this, getDeviceItems(), devices);
            if (deviceIds12.size()>=1){
                DevicePageFragmentV3.applyDeviceLists(this, deviceIds12, deviceIds, devices);
            }else {
                DevicePageFragmentV3.applyDeviceIds(this, deviceIds, devices);
            }
        });
    }

    private void unbindDevices(ArrayList<String> deviceIdList, ArrayList<DeviceListBean.ListBean> devices) {
        UnBindDeviceInfo info = new UnBindDeviceInfo();
        info.accessKeyId = Const.ACCESS_KEY_ID;
        info.accessToken = APP.getAccessToken();
        info.timestamp = SignUtils.getTimestamp();
        info.deviceIds = deviceIdList;

        // The info object is round-tripped through JSON into a SortedMap. This gives
        // SignUtils.sign the fields in sorted key order, and "sign" is added only after the
        // signature is computed.
        SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(info), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        String sign = SignUtils.sign(map, Const.ACCESS_KEY_SECRET);
        map.put("sign", sign);
        deviceApi.unbindDevices(map).d(lifecycleTransformer).m(RxSchedulers.getScheduler()).e(RxSchedulers.getScheduler()).k(new ApiObserver<RespMsg<Boolean>>(activity, lifecycleTransformer) {

            @Override
            public void onNext(RespMsg<Boolean> respMsg) {
                try {
                    super.onNext(respMsg);
                    // data is a Boolean that gets unboxed here. The list changes only when the
                    // code is 200 and data is true; any exception is caught and logged.
                    if (respMsg.code == 200 && respMsg.data) {

                        List<DeviceListBean.ListBean> listDate = deviceAdapter.getData();
                        // removeAll matches entries through ListBean.equals. The same list
                        // instance is then handed back to the adapter.
                        listDate.removeAll(devices);
                        deviceAdapter.setNewInstance(listDate);


                        // When no entries remain, the selection counter is reset to zero and the
                        // delete icon is swapped.
                        if (deviceAdapter.getData().size() == 0) {
                            DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).tvSelectCount.setText("已选中0个");
                            DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).ivDelete.setImageResource(R.mipmap.xifan_icon_cjrw_scz_hs);
                        }
                        // The finish control's click handler is run for every successful unbind,
                        // whether or not entries remain.
                        DevicePageFragmentV3.getMainActivity(DevicePageFragmentV3.this).tvFinish.performClick();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
