/*
 * Shows a device's heating reservations as a list of switch rows and lets the user turn each one
 * on or off, open one for editing, or add a new one. initView reads the data points and device
 * info from the intent, builds the DevicePointsBC1iEntity and the adapter, and initData then fills
 * the adapter from that entity. A switch click first changes the shared dataPointList
 * optimistically and then sends the changed points to the device. Push events and refresh events
 * replace dataPointList and call updateUI, which runs initData again to rebuild the rows.
 */
package cn.aldevia.vatti.ui.device.info.whf_bc1i;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.APP;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 预约供暖列表
 */
public class DeviceMoreReservationBC1iForWarmActivity extends BaseActivity {

    /**
     * View references, looked up in initView before any other setup uses them.
     */
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    TextView tvAddOrder;

    /**
     * Product description passed in by the caller as a serializable extra; nothing below reads it
     * again.
     */
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Device whose reservations are shown; its deviceId filters incoming events and addresses
     * every command, and its productKey is passed to the entity when it parses the data points.
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Parsed view of dataPointList: the set and unset reservations plus the reservation,
     * immediate-heat and controllable flags.
     */
    private DevicePointsBC1iEntity mEntity;
    /**
     * Holds copies of mEntity.setHeatOrderTimes rather than the same objects, so the two lists can
     * be compared by their JSON.
     */
    private BaseQuickAdapter<DevicePointsBC1iEntity.OrderTimeHeat, BaseViewHolder> adapter;

    /**
     * This screen has no presenter.
     */
    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_bc1ifor_warm;
    }

    /**
     * Parses the current dataPointList again and puts it into the list only when the reservations
     * changed, so a refresh with equal data does not rebuild the rows.
     */
    @Override
    public void initData() {

        mEntity.setData(dataPointList, deviceListBean.productKey);
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            // The Gson round trip makes a deep copy, so later edits to adapter items do not change
            // mEntity's own list.
            ArrayList<DevicePointsBC1iEntity.OrderTimeHeat> list = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes), new TypeToken<ArrayList<DevicePointsBC1iEntity.OrderTimeHeat>>() {
            }.getType());
            adapter.setNewInstance(list);
        } else {
            // Compares by serialized JSON: if any field of any reservation differs, the whole list
            // is replaced; otherwise the current rows stay.
            if (!GsonUtils.toJson(mEntity.setHeatOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
                adapter.getData().clear();
                ArrayList<DevicePointsBC1iEntity.OrderTimeHeat> list = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes), new TypeToken<ArrayList<DevicePointsBC1iEntity.OrderTimeHeat>>() {
                }.getType());
                adapter.setNewInstance(list);
            }
        }
    }

    /**
     * Must run before initData, because it creates mEntity and adapter, which initData uses.
     */
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        tvAddOrder = findViewById(R.id.tv_add_order);
        setTitle("预约供暖");

        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoStr)) {
            // If the extra is missing or empty, deviceListBean stays null, and the productKey read
            // on the next parse needs it.
            deviceListBean = GsonUtils.fromJson(deviceInfoStr, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsBC1iEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);
        // Each row binds one reservation: a switch for its enable bit, its time text, and a click
        // that opens the editor.
        adapter = new BaseQuickAdapter<DevicePointsBC1iEntity.OrderTimeHeat, BaseViewHolder>(R.layout.item_order_time) {
            @Override
            public void convert(BaseViewHolder holder, DevicePointsBC1iEntity.OrderTimeHeat item) {
                SwitchView sbCheck = (SwitchView) holder.getView(R.id.sb_check);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                TextView tvPauseReason = holder.getView(R.id.tv_pause_reason);
                TextView tvTempStr = holder.getView(R.id.tv_temp_str);
                // The pause reason is always hidden in this list.
                tvPauseReason.setVisibility(View.GONE);
                sbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> map = new HashMap<>();
                        // Each reservation owns one bit of the shared enable byte, found by its
                        // index; for example, index 2 uses mask 4.
                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, !item.isOpen, 1 << item.index);
                        // Writes the new byte into dataPointList before the device answers, so a
                        // refresh built from this list already shows the change.
                        BaseVcooPointCode.changeDataPoint(dataPointList, item.mEnableDataPointStr, item.mEnableValueByte + "", "预约开关乐观更新", String.valueOf(System.currentTimeMillis()), true);

                        // isOpen is read back from the bit in the returned byte, not taken from
                        // the switch.
                        item.isOpen = (item.mEnableValueByte & (1 << item.index)) != 0;
                        map.put(item.mEnableDataPointStr, item.mEnableValueByte + "");
                        // The update point carries only this reservation's mask, e.g. "4" for
                        // index 2, to say which slot changed.
                        map.put(item.mUpdateDataPointStr, (1 << item.index) + "");
                        // When a reservation is switched on while no reservation is active, the
                        // timer is turned on as well, and immediate heating too if it is off.
                        if (sbCheck.isOpened() && !mEntity.isReservation) {
                            map.put("timer", "1");
                            if (!mEntity.isImmediatelyHeat) {
                                map.put("heat_imm", "1");
                            }
                        } else if (!sbCheck.isOpened() && mEntity.isReservation) {
                            // When switching one off, it scans the other reservations; only when
                            // none of them is on does it also turn off the timer, immediate
                            // heating and all-day heating.
                            boolean isAllClose = true;
                            for (DevicePointsBC1iEntity.OrderTimeHeat orderTime : mEntity.setHeatOrderTimes) {
                                if (item.index != orderTime.index && orderTime.isOpen) {
                                    isAllClose = false;
                                    break;
                                }
                            }
                            if (isAllClose && mEntity.isReservation) {
                                map.put("timer", "0");//timer
                            }
                            if (isAllClose && mEntity.isImmediatelyHeat) {
                                map.put("heat_imm", "0");
                            }
                            if (isAllClose) {
                                map.put("alldayheat", "0");
                                HashMap<String, String> map1 = new HashMap<>();
                                map1.put("heat_stat", "0");
                                // Clears the heating status on screen at once through
                                // tempUpdateUi, without waiting for the device.
                                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map1));
                            }
                        }
                        // All changed points go out together as one JSON map; the last argument
                        // lets the send depend on whether the device is currently controllable.
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(map), "ZH7i点击了预约开关", mEntity.isControlable);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit screen gets the original extras plus the current data points,
                        // an edit flag and the chosen reservation as JSON.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));

                        readyGo(DeviceMoreReservationChangeWarmBC1iActivity.class, bundle);
                    }
                });
                // The switch state is set from isOpen on every bind, because rows are reused.
                if (item.isOpen) {
                    sbCheck.setOpened(true);
                } else {
                    sbCheck.setOpened(false);
                }
                try {
                    tvTime.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    /**
     * Retrofit client for the timer endpoints, created when the activity instance is built.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    // 查询定时列表，并把匹配的定时挂到对应的预约上
    private void getTempList() {
        // A TreeMap keeps the keys sorted, so the MD5 signature is computed over a fixed key
        // order; the sign itself is added after signing and is not part of it.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("missionType", "17");
        // Development builds showing a virtual device query a fixed device id instead of the real
        // one.
        if (APP.isDevelop() && isVirtual) {
            map.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            map.put("deviceId", deviceListBean.deviceId);
        }

        String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", sign);


        timerService.postTimerListV2(map)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<AirGetBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<AirGetBean>> messageList) {
                        // A reservation is matched to a timer when any action of that timer has a
                        // property keyed by the reservation's time data point; if several match,
                        // the last one found is kept.
                        boolean isTemp = false;
                        for (DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat : adapter.getData()) {
                            for (AirGetBean airGetBean : messageList.data) {
                                if (airGetBean.params != null) {
                                    for (AirBean.ActionListBean actionListBean : airGetBean.params.actionList) {
                                        if (actionListBean.property != null) {
                                            if (actionListBean.property.get(orderTimeHeat.mOrderTimeDataPointStr) != null) {
                                                orderTimeHeat.tempBean = airGetBean;
                                                isTemp = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The list is redrawn only if at least one reservation got a timer.
                        if (isTemp)
                            adapter.notifyDataSetChanged();
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Handles push events on the main thread; events for other devices are ignored, and any
     * exception, such as a wrong data type, is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change")
                    || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))  //是否是当前设备
                    return;
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change loads all data points again instead of patching the list.
                    AliPushDeviceStatus status = (AliPushDeviceStatus) event.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) event.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // A data point push is merged into the current list.
                        changeDataPointList(dataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity result) {
        // Handles only points refresh events for this device, and only those marked as a temporary
        // refresh.
        if (!"Vcoo_Event_Points_Refresh".equals(result.tag) || TextUtils.isEmpty(result.deviceId) || !result.deviceId.equals(deviceListBean.deviceId))  //是否是当前设备
            return;
        if (result.isTempRefresh) {
            // When the incoming list is a different object, its contents are copied into the
            // existing list object, so dataPointList still refers to the same list as before.
            if (dataPointList == result.data) {
                dataPointList = result.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) result.data.clone());
            }
            updateUI();
        }
    }

    /**
     * Reruns initData after the base class update, so the rows follow the newest data points.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }



    /**
     * Passes the current data points on top of any original extras so the next screen starts from
     * the same state.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        if (getIntent().getExtras() == null)
            bundle = new Bundle();
        else
            bundle = getIntent().getExtras();
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        if (view.getId() == R.id.tv_add_order) {
            // An empty list of unset reservations means every slot is already used, so adding is
            // refused with a toast about the limit of 12.
            if (mEntity.unSetHeatOrderTimes.size() == 0) {
                ToastUtils.INSTANCE.showToast(getContext(), "最多添加12条预约");
                return;
            }
            readyGo(DeviceMoreReservationChangeWarmBC1iActivity.class, bundle);
        }
    }
}
