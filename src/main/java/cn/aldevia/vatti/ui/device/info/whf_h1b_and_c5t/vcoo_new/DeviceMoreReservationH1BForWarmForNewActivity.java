/*
 * Shows a device's heating reservations and lets the user switch each one on or off, edit it or
 * add a new one. initView reads the product, data points and device from the intent, and builds a
 * DevicePointsH1BNewEntity that splits the points into set and unset order-time lists. initView
 * also creates the list adapter. initData then re-parses the current dataPointList into that
 * entity and refreshes the list. Switch taps send data-point changes for the device. EventBus
 * events either start a reload or replace dataPointList and call updateUI, which runs initData
 * again.
 */
package cn.aldevia.vatti.ui.device.info.whf_h1b_and_c5t.vcoo_new;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsH1BNewEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationH1BForWarmForNewActivity extends BaseActivity {

    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    TextView tvAddOrder;
    private DeviceListBean.ListBean deviceListBean;
    private BaseQuickAdapter<DevicePointsH1BNewEntity.OrderTimeHeat, BaseViewHolder> adapter;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Derived view of dataPointList: the set and unset heating order times plus the isReservation
     * and isImmediatelyHeat flags, recomputed on every setData call.
     */
    private DevicePointsH1BNewEntity mEntity;

    @Override
    public int getLayoutId() {
        return R.layout.vcoo_activity_reservation_h1b_for_warm_new;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Depends on mEntity and adapter created in initView, so this must run after initView.
        // Each call re-parses the current dataPointList.
        mEntity.setData(dataPointList);
        // No unset slots left means no reservation can be added, so the add button is hidden.
        // INVISIBLE keeps its layout space.
        if ((mEntity.unSetHeatOrderTimes.size() == 0)) {
            tvAddOrder.setVisibility(View.INVISIBLE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
        }
        if (null == adapter.getData() || 0 == adapter.getData().size()) {
            // The JSON round trip builds new OrderTimeHeat objects, so the adapter's items are
            // copies rather than the entity's own list entries.
            ArrayList<DevicePointsH1BNewEntity.OrderTimeHeat> setOrderTimeList = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes), new TypeToken<ArrayList<DevicePointsH1BNewEntity.OrderTimeHeat>>() {
            }.getType());
            adapter.setNewInstance(setOrderTimeList);
        } else {
            // Compares the serialized lists so the adapter is reset only when some reservation
            // actually changed, not on every refresh.
            if(!GsonUtils.toJson(mEntity.setHeatOrderTimes).equals(GsonUtils.toJson(adapter.getData()))){
                adapter.getData().clear();
                ArrayList<DevicePointsH1BNewEntity.OrderTimeHeat> setOrderTimeList = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes), new TypeToken<ArrayList<DevicePointsH1BNewEntity.OrderTimeHeat>>() {
                }.getType());
                adapter.setNewInstance(setOrderTimeList);

            }
        }

    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        tvAddOrder = findViewById(R.id.tv_add_order);
        // The same click handler serves the add button, dispatching on view id.
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);
        setTitle("预约供暖");
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The data points arrive as a JSON string and are parsed into the inherited dataPointList
        // that the rest of the screen reads.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType()
        );
        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Without device info, deviceListBean stays null, and every later deviceId lookup depends
        // on it.
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceListBean = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsH1BNewEntity();
        mEntity.setData(dataPointList);
        adapter = new BaseQuickAdapter<DevicePointsH1BNewEntity.OrderTimeHeat, BaseViewHolder>(R.layout.vcoo_h1b_recyclerview_orderlist_read_for_warm_item) {

            @Override
            public void convert(BaseViewHolder helper, DevicePointsH1BNewEntity.OrderTimeHeat item) {

                SwitchView sbCheck = helper.getView(R.id.sb_check);
                TextView tvMode = helper.getView(R.id.tv_mode);
                TextView tvStartDate = helper.getView(R.id.tv_start_date);
                TextView tvEndDate = helper.getView(R.id.tv_end_date);
                sbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Collects the data-point changes sent in one message for this toggle.
                        HashMap hashMap = new HashMap();
                        //更新通信值
                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, !item.isOpen, 1 << item.index);
                        hashMap.put(item.mEnableDataPointStr, item.mEnableValueByte + "");
                        hashMap.put(item.mUpdateDataPointStr, (1 << item.index) + "");

                        // Decided from the switch's state when the click is handled. Turning a
                        // slot on while reservations are globally off also turns on the timer flag
                        // and, if needed, the immediate-heat flag.
                        if (sbCheck.isOpened() && !mEntity.isReservation) {
                            //打开开关，预约状态没开，就开启预约状态
                            hashMap.put("timer", "1");
                            if(!mEntity.isImmediatelyHeat){
                                hashMap.put("heat_imm","1");
                            }
                        } else if (!sbCheck.isOpened() && mEntity.isReservation) {
                            //关闭开关后，若没有其他预约是开启状态，就关闭总开关
                            boolean allDataPointClose = true;
                            // Looks for any other slot, by index, that is still open. One found
                            // means the global flags must stay on.
                            for (DevicePointsH1BNewEntity.OrderTimeHeat heat : mEntity.setHeatOrderTimes) {
                                if (item.index != heat.index && heat.isOpen) {
                                    allDataPointClose = false;
                                    break;
                                }
                            }
                            if (allDataPointClose && mEntity.isReservation) {
                                hashMap.put("timer", "0");
                            }
                            if(allDataPointClose && mEntity.isImmediatelyHeat){
                                hashMap.put("heat_imm","0");
                            }
                            // With no slot left open, all-day heating is cleared too. heat_stat 0
                            // is pushed through tempUpdateUi separately from the command map.
                            if (allDataPointClose){
                                hashMap.put("alldayheat","0");
                                HashMap hashMap1 = new HashMap();
                                hashMap1.put("heat_stat","0");
                                tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(hashMap1));
                            }
                        }

                        // One message carries the slot bit change and any global flag changes
                        // together, keyed by the device id.
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "ZH7i点击了预约开关");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Editing reuses the incoming extras, adds the current data points and
                        // marks the edit mode. The tapped item is passed as JSON.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point",
                                GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeWarmH1BForNewActivity.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                // Set after the listeners are attached, from the item's stored isOpen, so a
                // recycled row shows this item's state.
                sbCheck.setOpened(item.isOpen);
                try {
                    tvMode.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Matches the visibility rule in initData for the first display.
        if ((mEntity.unSetHeatOrderTimes.size() == 0)) {
            tvAddOrder.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Every UI refresh re-runs initData, so the list follows the latest dataPointList.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // Only status and data-point change events are handled. Events for another device id
            // return early. Any exception, such as a failed cast of entity.data, is printed and
            // the event is dropped.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A status change reloads the device's data through getDeviceDataType
                        // rather than patching the list.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A pushed data point is merged through changeDataPointList.
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = null;
        // Extras can be absent, so an empty Bundle is used; the data points are always added
        // before navigation.
        if (getIntent().getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        bundle.putString("Key_Vcoo_Device_Data_Point",
                GsonUtils.toJson(dataPointList));
        switch (view.getId()) {

            case R.id.tv_add_order: {
                // Without isEdit in the bundle, the change screen is opened for adding a
                // reservation.
                readyGo(DeviceMoreReservationChangeWarmH1BForNewActivity.class, bundle);
            }
            break;
            default: break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // The refresh tag skips the device id check. Every other tag must name this device.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId) ) {
                return;
            }
        }
        // Only temporary refreshes replace the local data points and redraw.
        if (event.isTempRefresh) {
            // If the event carries the same list object, clearing it first would empty both, so it
            // is kept as is. Otherwise the contents are replaced from a clone of the event's list.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList) event.data.clone());
            }
            // Redraws through updateUI, which calls initData to re-split the slots and reset the
            // adapter when they differ.
            updateUI();
        }
    }
}
