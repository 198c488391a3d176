package cn.aldevia.vatti.ui.fragment.scenes;

import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushOtaOtherUpdateMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaTestMessage;
import cn.aldevia.vatti.bean.alipush.AliPushOtaUpdateMessage;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateBean;
import cn.aldevia.vatti.bean.ota.OtaCheckUpdateParams;
import cn.aldevia.vatti.dialog.vcoo.OtaPopUpWin;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.mvp.persenter.DevicePersenter;
import cn.aldevia.vatti.ui.BaseFragment;
import cn.aldevia.vatti.ui.device.insert.vcoo.v2.SelectDeviceTypeActivityV2;
import cn.aldevia.vatti.ui.other.MainActivity;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.u_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import eventbus.EventSubscribe;

import api.DeviceApi2;
import api.OtaApi;
import java.util.ArrayList;
import java.util.List;

import listener.LoadMoreListener;

import network.ServiceFactory;

import logging.Logger;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备列表
 */
@Deprecated
public class DevicePageFragmentV3 extends BaseFragment<DevicePersenter> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.iv_to_virtual)
    View mIvToVirtual;
    @BindView(R.id.banner)
    RecyclerView banner;
    public BaseQuickAdapter<DeviceListBean.ListBean, BaseViewHolder> deviceAdapter;

    private OtaPopUpWin otaPopUpWin;
    private MainActivity mainActivity;
    private OtaCheckUpdateParams.DevicesBean otaParamsDevice;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> otaDevices;
    private CountDownTimer otaTimer;
    private boolean isMcuUpgrade;
    private int currentUpgradeIndex;
    private BaseQuickAdapter<AliPushOtaUpdateMessage, BaseViewHolder> otaUpdateAdapter;
    private BaseQuickAdapter<AliPushOtaOtherUpdateMessage, BaseViewHolder> otaOtherUpdateAdapter;
    private DeviceApi2 deviceApi;
    private ArrayList<OtaCheckUpdateBean.DevicesBean> updatableDevices;
    private OtaApi otaApi;
    private BaseDialog baseDialog;
    private RecyclerView otaMessageRv;

    private List<DeviceListBean.ListBean> deviceList = new ArrayList<>();

    private int page = 1;
    private boolean isRefreshing = false;
    private int bannerIndex = 0;

    private boolean controlPending = false;

    private int otaRetryCount = 0;
    private ArrayList<AliPushOtaUpdateMessage> otaUpdateMessages = new ArrayList<>();
    private ArrayList<AliPushOtaOtherUpdateMessage> otaOtherMessages = new ArrayList<>();

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void onNFCSetData(EventBusEntity eventEntity) {
        try {
            if (eventEntity.tag.equals("Event_Vcoo_NFC_Set_Data")) {
                int deviceCount = 0;
                // deviceAdapter is read here before the null test below, so a null adapter ends in
                // the catch. Only rows whose itemTyppe is 0 count as devices.
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (listBean.itemTyppe == 0) {
                        deviceCount++;
                    }
                }
                // Control is dispatched with false when at least one real device is listed and
                // with true when none are.
                if (deviceAdapter != null && deviceCount > 0) {
                    dispatchControl(false);
                } else {
                    dispatchControl(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh flagged while the fragment was away reloads from the first page on return. All
        // device subscriptions are dropped on every resume, whether or not a reload runs.
        if (isRefreshing) {
            isRefreshing = false;
            page = 1;
            fetchDeviceList(false);
        }
        unsubscribeAllDevices();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_page_v2;
    }

    @OnClick({R.id.tv_insert_v2, R.id.iv_close, R.id.iv_to_virtual})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                banner.setVisibility(View.GONE);
                break;
            case R.id.tv_insert_v2:
                openActivity(SelectDeviceTypeActivityV2.class);
                break;
            case R.id.iv_to_virtual:
                openActivityForResult(SelectDeviceTypeActivityV2.class, "Key_IsVirtual", true, 1);
                break;
        }
    }

    @Override
    protected void initData() {
        loadData(true);
        loadCategories(false);
    }

    @Override
    protected void initView() {
        // Marks the OTA upgrade as failed when no progress arrives in time
        otaTimer = new CountDownTimer(210000L, 1000L) {
            @Override
            public void onFinish() {
                // Each expiry during an upgrade counts as one failed attempt. The first shows a
                // retry prompt; the second and later ones show a final failure with the confirm
                // button labelled "确定".
                if (DevicePageFragmentV3.accessIsOtaUpgrading(DevicePageFragmentV3.this)) {
                    DevicePageFragmentV3 fragment = DevicePageFragmentV3.this;
                    DevicePageFragmentV3.accessSetRetryCount(fragment, DevicePageFragmentV3.accessGetRetryCount(fragment) + 1);
                    if (DevicePageFragmentV3.accessGetRetryCount(DevicePageFragmentV3.this) >= 2) {
                        if (DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this) != null
                                && DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).isShowing()) {
                            DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).tvStatus.setText("升级失败");
                            DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).progressView.setVisibility(View.GONE);
                            DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).failureView.setVisibility(View.VISIBLE);
                            DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).tvConfirm.setVisibility(View.VISIBLE);
                            DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).tvConfirm.setText("确定");
                        }
                    } else if (DevicePageFragmentV3.accessGetRetryCount(DevicePageFragmentV3.this) == 1
                            && DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this) != null
                            && DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).isShowing()) {
                        DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).tvStatus.setText("升级失败，请重试");
                        DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).progressView.setVisibility(View.GONE);
                        DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).failureView.setVisibility(View.VISIBLE);
                        DevicePageFragmentV3.accessGetOtaPopUpWin(DevicePageFragmentV3.this).tvConfirm.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
        deviceApi = new ServiceFactory().create(DeviceApi2.class);
        baseDialog = new BaseDialog(context, R.layout.layout_device_page_base_dialog);
        otaApi = new ServiceFactory(Const.Url.OTA_BASE_URL).create(OtaApi.class);
        deviceList.clear();
        initDeviceAdapter(true, true);
        initOtaMessageAdapter();
        initOtaDialog();
        mRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRv.setAdapter(deviceAdapter);
        // This listener replaces the anonymous one set just below, so only this instance stays
        // attached. Calling it directly starts the first page load without a user swipe.
        SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                DevicePageFragmentV3.accessSetPage(DevicePageFragmentV3.this, 1);
                DevicePageFragmentV3.accessFetchDeviceList(DevicePageFragmentV3.this, false);
            }
        };
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                DevicePageFragmentV3.accessSetPage(DevicePageFragmentV3.this, 1);
                DevicePageFragmentV3.accessFetchDeviceList(DevicePageFragmentV3.this, false);
            }
        });
        mSwipe.setOnRefreshListener(refreshListener);
        refreshListener.onRefresh();
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only when the list is empty or scrolled to its very
                // top, and is always turned off in edit mode so a swipe cannot reload while
                // devices are being selected.
                mSwipe.setEnabled(recyclerView.getChildCount() == 0
                        || recyclerView.getChildAt(0).getTop() >= 0);
                if (DevicePageFragmentV3.accessIsEditMode(DevicePageFragmentV3.this)) {
                    mSwipe.setEnabled(false);
                }
            }
        });
        deviceAdapter.getLoadMoreModule().setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                DevicePageFragmentV3 fragment = DevicePageFragmentV3.this;
                // Each load-more request moves to the next page; a pull refresh sets the page back
                // to 1.
                DevicePageFragmentV3.accessSetPage(fragment, DevicePageFragmentV3.accessGetPage(fragment) + 1);
                DevicePageFragmentV3.accessFetchDeviceList(DevicePageFragmentV3.this, false);
            }
        });
        deviceAdapter.getLoadMoreModule().x(false);
        mIvToVirtual.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long-press shortcut works only in debug mode; returning false lets the
                // normal click still be handled.
                if (APP.isDebugMode()) {
                    DevicePageFragmentV3.accessOnToVirtualLongClick(DevicePageFragmentV3.this);
                }
                return false;
            }
        });
        mainActivity = (MainActivity) getActivity();
        mainActivity.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks all devices unless every device is already checked, then unchecks them all
                boolean allChecked = true;
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    // Only real device rows (itemTyppe 0) take part; other row types are never
                    // checked or unchecked.
                    if (!listBean.isCheck && listBean.itemTyppe == 0) {
                        allChecked = false;
                        break;
                    }
                }
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    if (listBean.itemTyppe == 0) {
                        listBean.isCheck = !allChecked;
                    }
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DevicePageFragmentV3.accessGetMainActivity(DevicePageFragmentV3.this).exitEditMode();
                mSwipe.setEnabled(true);
                DevicePageFragmentV3.accessSetEditMode(DevicePageFragmentV3.this, false);
                b0_2.e(getActivity());
                // Leaving edit mode clears the check flag on every row, not only on device rows.
                for (DeviceListBean.ListBean listBean : deviceAdapter.getData()) {
                    listBean.isCheck = false;
                }
                deviceAdapter.notifyDataSetChanged();
            }
        });
        mainActivity.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DevicePageFragmentV3.accessDeleteCheckedDevices(DevicePageFragmentV3.this);
            }
        });
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPush(EventBusEntity eventEntity) {
        String tag = eventEntity.tag;
        if (!"Event_Vcoo_Ota_Upgrading".equals(tag)) {
            return;
        }
        AliPushOtaUpdateMessage otaUpdateMessage = (AliPushOtaUpdateMessage) eventEntity.data;
        Logger.log("otaAliPush0");
        if (deviceAdapter != null && deviceAdapter.getData().size() != 0) {

            for (int j = 0; j < deviceAdapter.getData().size(); j++) {
                if (deviceAdapter.getData().get(j).itemTyppe == 0) {
                    if (deviceAdapter.getData().get(j).deviceName.equals(otaUpdateMessage.deviceName)) {
                        DeviceListBean.ListBean lb = deviceAdapter.getData().get(j);
                        // The status is taken from the mcu or wifi section of the push according
                        // to the row's own isMcu flag; the progress section further down uses the
                        // fragment-wide isMcuUpgrade instead.
                        if (deviceAdapter.getData().get(j).isMcu) {
                            // Status "65" with the upgrade dialog open closes the dialog and
                            // returns at once, so neither the row's upgradeStatus nor the progress
                            // view below is updated for that message.
                            if ("65".equals(otaUpdateMessage.items.upgrading.mcu.upgradeStatus)
                                    && otaPopUpWin != null && otaPopUpWin.isShowing()) {
                                otaPopUpWin.dismiss();
                                deviceAdapter.notifyItemChanged(j);
                                otaUpdateMessage.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(otaUpdateMessage);
                                return;
                            }
                            lb.devicesBean.upgradeStatus = otaUpdateMessage.items.upgrading.mcu.upgradeStatus;
                        } else {
                            if ("65".equals(otaUpdateMessage.items.upgrading.wifi.upgradeStatus)
                                    && otaPopUpWin != null && otaPopUpWin.isShowing()) {
                                otaPopUpWin.dismiss();
                                deviceAdapter.notifyItemChanged(j);
                                otaUpdateMessage.timeLong = System.currentTimeMillis();
                                otaUpdateMessages.add(otaUpdateMessage);
                                return;
                            }
                            lb.devicesBean.upgradeStatus = otaUpdateMessage.items.upgrading.wifi.upgradeStatus;
                        }

                        deviceAdapter.notifyItemChanged(j);
                        otaUpdateMessage.timeLong = System.currentTimeMillis();
                        otaUpdateMessages.add(otaUpdateMessage);
                        // The message list is pushed to the history adapter only while its dialog
                        // is open; messages keep accumulating in otaUpdateMessages either way.
                        if (baseDialog.isShowing()) {
                            otaUpdateAdapter.setNewData(otaUpdateMessages);
                        }
                    }
                }
            }
        }

        // When no update check has filled otaDevices, a single empty entry is created so index 0
        // can hold the pushed status; every path below reads only that first entry.
        if (otaDevices == null) {
            otaDevices = new ArrayList<>();
            OtaCheckUpdateBean.DevicesBean otaUpdateBean = new OtaCheckUpdateBean.DevicesBean();
            otaDevices.add(otaUpdateBean);
        }

        try {
            if (isMcuUpgrade) {
                // Stale pushes are dropped: an upgrade status lower than the highest one already
                // seen for this upgrade is ignored, so progress never moves backwards. A status
                // that is not a number skips this check and the stored status, yet
                // updateOtaProgress still runs.
                if (currentUpgradeIndex > Integer.parseInt(otaUpdateMessage.items.upgrading.mcu.upgradeStatus)) {
                    Logger.log("otaAliPush3");
                    return;
                }
                currentUpgradeIndex = Integer.parseInt(otaUpdateMessage.items.upgrading.mcu.upgradeStatus);
                otaDevices.get(0).upgradeStatus = otaUpdateMessage.items.upgrading.mcu.upgradeStatus;
            } else {
                if (currentUpgradeIndex > Integer.parseInt(otaUpdateMessage.items.upgrading.wifi.upgradeStatus)) {
                    Logger.log("otaAliPush4");
                    return;
                }
                currentUpgradeIndex = Integer.parseInt(otaUpdateMessage.items.upgrading.wifi.upgradeStatus);
                otaDevices.get(0).upgradeStatus = otaUpdateMessage.items.upgrading.wifi.upgradeStatus;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        updateOtaProgress(true);
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushOther(EventBusEntity eventEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Other".equals(eventEntity.tag)) {
            return;
        }
        AliPushOtaOtherUpdateMessage otaOtherUpdateMessage = (AliPushOtaOtherUpdateMessage) eventEntity.data;
        // Matches rows by deviceId, while otaAliPush matches by deviceName. deviceAdapter must
        // already exist, since it is not null-checked here.
        for (int j = 0; j < deviceAdapter.getData().size(); j++) {
            if (deviceAdapter.getData().get(j).itemTyppe == 0) {
                if (deviceAdapter.getData().get(j).deviceId.equals(otaOtherUpdateMessage.deviceId)) {
                    // A pushed status of "1" is stored on the row as "3" and "2" as "1"; any other
                    // value leaves the row's status as it was, although the message is still
                    // logged.
                    if ("1".equals(otaOtherUpdateMessage.items.status)) {
                        deviceAdapter.getData().get(j).devicesBean.status = "3";
                    } else if ("2".equals(otaOtherUpdateMessage.items.status)) {
                        deviceAdapter.getData().get(j).devicesBean.status = "1";
                    }
                    otaOtherUpdateMessage.timeLong = System.currentTimeMillis();
                    otaOtherMessages.add(otaOtherUpdateMessage);
                    if (baseDialog.isShowing()) {
                        otaOtherUpdateAdapter.setNewData(otaOtherMessages);
                    }
                    deviceAdapter.notifyItemChanged(j);
                }
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    public void otaAliPushTest(EventBusEntity eventEntity) {
        if (!"Event_Vcoo_Ota_Upgrading_Test".equals(eventEntity.tag)) {
            return;
        }
        AliPushOtaTestMessage otaTestMessage = o_2.d(eventEntity.message, AliPushOtaTestMessage.class);
        // Elapsed time runs from the timestamp carried in the test message to its arrival here, so
        // it assumes the sender's clock and this device's clock agree.
        long taskTime = System.currentTimeMillis() - otaTestMessage.time;
        u_2.k(4, "num:" + otaTestMessage.num + ",time:" + taskTime + "毫秒");
    }

}
