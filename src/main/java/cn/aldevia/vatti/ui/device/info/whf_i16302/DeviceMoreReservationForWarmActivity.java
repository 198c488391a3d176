/*
 * Shows one device's scheduled heating time slots and lets the user switch each slot on or off or
 * open it for editing. initView reads the device data points and device info from the launching
 * intent, parses them into a DevicePointsBC1iEntity and builds the list adapter. initData relies
 * on mEntity and adapter from initView. It is run again through updateUI whenever a refresh event
 * replaces dataPointList, and it rebuilds the adapter rows from the entity while keeping the timer
 * records already attached to each slot index. When the entity reports isFwTempWarm false, slot
 * temperatures come from a signed timer-list request instead of the data points.
 */
package cn.aldevia.vatti.ui.device.info.whf_i16302;

import io.reactivex.android.schedulers.AndroidSchedulers;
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
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 预约供暖列表页
 **/
public class DeviceMoreReservationForWarmActivity extends BaseActivity {
    /**
     * Retrofit client used only by getTempList to fetch the timer records that carry per-slot
     * temperatures.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;
    ConstraintLayout clTitlebar;
    TextView tvBack;
    TextView tvTitle;
    RecyclerView rv;
    TextView tvAddOrder, tvReservationHint;
    /**
     * Parsed view of dataPointList: setHeatOrderTimes holds the configured slots and
     * unSetHeatOrderTimes the free ones; initData re-parses it on every refresh.
     */
    private DevicePointsBC1iEntity mEntity;
    TextView tv1;
    /**
     * Rows are OrderTimeHeat items; a row's tempBean holds the timer record matched to it by
     * getTempList.
     */
    private BaseQuickAdapter<DevicePointsBC1iEntity.OrderTimeHeat, BaseViewHolder> adapter;

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initData() {
        //dataPointList更新了
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // With no configured slots the header add button and hint are hidden; INVISIBLE keeps
        // their layout space, and the adapter's empty view shows its own add button instead.
        if (mEntity.setHeatOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.INVISIBLE);
            tvReservationHint.setVisibility(View.INVISIBLE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
            tvReservationHint.setVisibility(View.VISIBLE);
        }

        // First fill: the configured slots go through a Gson round trip, so the adapter gets its
        // own list rather than the entity's.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            ArrayList<DevicePointsBC1iEntity.OrderTimeHeat> devicePointsBC1iEntities = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes), new TypeToken<ArrayList<DevicePointsBC1iEntity.OrderTimeHeat>>() {
            }.getType());
            adapter.setNewInstance(devicePointsBC1iEntities);
        } else if (!GsonUtils.toJson(mEntity.setHeatOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
            //有差异
            HashMap<Integer, AirGetBean> map = new HashMap<>();
            // Rows changed: collect the timer records already attached, keyed by slot index, so a
            // rebuild does not lose temperatures fetched earlier. For example, rows with index 0
            // and 2 holding records keep them after the rebuild, while a new slot with index 5
            // starts with null until getTempList matches it.
            for (DevicePointsBC1iEntity.OrderTimeHeat t : adapter.getData()) {
                if (t.tempBean != null) {
                    map.put(t.index, t.tempBean);
                }
            }
            // The old rows are cleared before the fresh copy is installed; if the JSON of both
            // lists matched, nothing is rebuilt.
            adapter.getData().clear();
            ArrayList<DevicePointsBC1iEntity.OrderTimeHeat> devicePointsBC1iEntities = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes), new TypeToken<ArrayList<DevicePointsBC1iEntity.OrderTimeHeat>>() {
            }.getType());
            for (DevicePointsBC1iEntity.OrderTimeHeat t : devicePointsBC1iEntities) {
                t.tempBean = map.get(t.index);
            }
            adapter.setNewInstance(devicePointsBC1iEntities);
        }

        // Temperatures are not carried in the data points for this device, so the timer list is
        // fetched again on each initData.
        if (!mEntity.isFwTempWarm()) {
            getTempList();
        }

    }

    private void getTempList() {
        // TreeMap keeps the parameter keys in sorted order when the map is handed to getMD5Sign.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        params.put("timestamp", SysUtils.getTime());
        params.put("accessKeyId", Const.ACCESS_KEY_ID);
        params.put("missionType", "17");
        // In a develop build viewing a virtual device, a fixed device id is sent instead of the
        // real one.
        if (APP.isDevelop() && isVirtual) {
            params.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            params.put("deviceId", deviceListBean.deviceId);
        }
        // The sign is added last, after every other parameter, so it is computed over them and not
        // over itself.
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));

        // Results are observed on the main thread because onNext mutates adapter rows and notifies
        // the adapter.
        timerService.postTimerListV2(params).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<AirGetBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<ArrayList<AirGetBean>> listRespMsg) {

                        // A row takes a timer record when any action in that record has a property
                        // keyed by the row's mOrderTimeDataPointStr. If several records match, the
                        // last one checked wins. Rows with no match keep whatever tempBean they
                        // already had.
                        List<DevicePointsBC1iEntity.OrderTimeHeat> data = adapter.getData();
                        boolean needNotifyChanged = false;
                        for (DevicePointsBC1iEntity.OrderTimeHeat t : data) {
                            for (AirGetBean p : listRespMsg.data) {
                                if (p.params == null) {
                                    continue;
                                }
                                for (AirBean.ActionListBean bean : p.params.actionList) {
                                    if (bean.property == null) continue;
                                    if (bean.property.get(t.mOrderTimeDataPointStr) != null) {
                                        t.tempBean = p;
                                        needNotifyChanged = true;
                                    }
                                }
                            }
                        }
                        // The list is redrawn only when at least one row got a record.
                        if (needNotifyChanged) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvAddOrder = findViewById(R.id.tv_add_order);
        tvReservationHint = (TextView) findViewById(R.id.tv_reservation_hint);
        // The header add button and the empty view's button both end in onViewClicked.
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);
        setTitle("预约供暖");
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String bean = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Device info is only parsed when present; the setData call below reads productKey from
        // it.
        if (!TextUtils.isEmpty(bean)) {
            deviceListBean = GsonUtils.fromJson(bean, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsBC1iEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);
        adapter = new BaseQuickAdapter<DevicePointsBC1iEntity.OrderTimeHeat, BaseViewHolder>(R.layout.item_reservation_warm_for_zh9) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsBC1iEntity.OrderTimeHeat item) {
                SwitchView checkBox = helper.getView(R.id.sb_check);
                TextView textView = helper.getView(R.id.tv_time);
                TextView textView1 = helper.getView(R.id.tv_popup_module);
                TextView textView2 = helper.getView(R.id.tv_temp);
                // Shown when no temperature is found. With firmware-stored temperatures the row's
                // mSetTemp is used; otherwise the last non-empty heat_temp_set among the attached
                // record's actions is used.
                String temp1 = "--℃";
                if (mEntity.isFwTempWarm()) {
                    temp1 = item.mSetTemp + "℃";
                } else {
                    if ((item.tempBean != null) && (item.tempBean.params != null) && (item.tempBean.params.actionList != null)) {
                        for (AirBean.ActionListBean bean : item.tempBean.params.actionList) {
                            if (bean.property != null) {
                                String temp = bean.property.get("heat_temp_set");
                                if (!TextUtils.isEmpty(temp)) temp1 = temp + "℃";
                            }
                        }
                    }
                }
                textView2.setText(temp1);
                textView2.setVisibility(View.VISIBLE);
                // Listeners are set again on each bind because row views are recycled across
                // items.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, String> dataPoint = new HashMap<>();
                        // Toggles this slot's bit in the shared enable mask, using the bit value 1
                        // shifted left by index. The new mask is written into dataPointList at
                        // once as an optimistic update, so the list shows the change before the
                        // device reports it. isOpen is then derived from the resulting mask.
                        int isOpenValue = item.mEnableValueByte;
                        item.mEnableValueByte = DataPointUtil.updateByteBit(isOpenValue, !item.isOpen, 1 << item.index);
                        BaseVcooPointCode.changeDataPoint(dataPointList, item.mEnableDataPointStr, item.mEnableValueByte + "", "预约开关乐观更新", System.currentTimeMillis() + "", true);
                        item.isOpen = (item.mEnableValueByte & (1 << item.index)) != 0;
                        dataPoint.put(item.mEnableDataPointStr, item.mEnableValueByte + "");
                        // The update point carries only this slot's bit value; for index 3 that is
                        // "8".
                        dataPoint.put(item.mUpdateDataPointStr, (1 << item.index) + "");
                        boolean flag = true;
                        // Reads the switch state as it is when the listener runs. Switching on
                        // while reservation mode is off also sends timer=1 to turn the mode on.
                        if (checkBox.isOpened() && !mEntity.isReservation) {
                            dataPoint.put("timer", "1");
                        } else {
                            if (!checkBox.isOpened() && mEntity.isReservation) {
                                // Switching off while reservation mode is on checks whether any
                                // other slot in the entity is still open. If none is, the request
                                // also carries timer=0 and alldayheat=0, and heat_stat=0 is sent
                                // through tempUpdateUi.
                                for (DevicePointsBC1iEntity.OrderTimeHeat rest : mEntity.setHeatOrderTimes) {
                                    if (item.index != rest.index) {
                                        if (rest.isOpen) {
                                            flag = false;
                                            break;
                                        }
                                    }
                                }
                                if (flag&&mEntity.isReservation) {
                                    dataPoint.put("timer", "0");
                                }
                                if (flag) {
                                    dataPoint.put("alldayheat", "0");
                                    Map<String, String> orderTask = new HashMap<>();
                                    orderTask.put("heat_stat", "0");
                                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(orderTask));
                                }
                            }
                        }
                        // The control request is sent in every branch, with the entity's
                        // controllable flag.
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(dataPoint), "ZH7i点击了预约开关", mEntity.isControlable);
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Editing reuses the launch extras, replaces the data points with the
                        // current list, and passes the row as JSON with isEdit set so the edit
                        // screen knows which slot it is changing.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeWarmActivity.class, bundle);
                    }
                });
                // Text colours follow the slot's open state.
                if (item.isOpen) {
                    checkBox.setOpened(true);
                    textView.setTextColor(getResources().getColor(R.color.use_gas_hour));
                    textView2.setTextColor(getResources().getColor(R.color.use_gas_hour));

                } else {
                    checkBox.setOpened(false);
                    textView.setTextColor(getResources().getColor(R.color.hint_color));
                    textView2.setTextColor(getResources().getColor(R.color.hint_color));
                }
                try {
                    textView.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // The empty view's add button forwards to tvAddOrder, so it goes through the same
        // slot-limit check.
        adapter.setEmptyView(R.layout.no_data);
        adapter.getEmptyLayout().findViewById(R.id.tv_add_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAddOrder.performClick();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_for_warm;
    }

    /**
     * Every refresh goes back through initData to rebuild the entity and rows.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    /**
     * Events for other devices are ignored. A status change requests fresh device data, and a
     * pushed data-point change is handed to changeDataPointList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        // The casts of event.data can throw; any exception here is only printed.
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    //不是本页面的设备id
                } else if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        // 设备状态改变，重新获取设备数据
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }

                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {

                    if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList((AliPushDeviceDataPoint) event.data);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        Bundle bundle;
        // Falls back to a new Bundle when the activity was started without extras; the current
        // data points always go in as JSON.
        if (getIntent().getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_add_order:
                // No free slot is left, so a dialog explains that at most 12 reservation tasks are
                // allowed instead of opening the edit screen.
                if (mEntity.unSetHeatOrderTimes.size() == 0) {
                    NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                    dialog.tvContent.setText("预约任务数量最多不能超过12条");
                    dialog.tvTitle.setText("温馨提示");
                    dialog.tvLeft.setVisibility(View.GONE);
                    dialog.tvRight.setText("好的");
                    dialog.isShowBottom = true;
                    dialog.showPopupWindow();
                } else {
                    readyGo(DeviceMoreReservationChangeWarmActivity.class, bundle);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Handles a points-refresh tag for any device, or any event for this device, but only acts
        // when isTempRefresh is set.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) || !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
            if (event.isTempRefresh) {
                // dataPointList stays the same list object: when the event carries a different
                // list, its contents are copied in place, so the adapter callbacks and the entity
                // keep reading the list that is current.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

}
