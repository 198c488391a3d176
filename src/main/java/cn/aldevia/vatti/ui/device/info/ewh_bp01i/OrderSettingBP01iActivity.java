/*
 * Shows the reservation slots of a BP01i water heater and lets the user toggle, edit or add them.
 * initView reads the product, data points and device info from the Intent extras, builds the list
 * adapter and derives reservation slots from the data points. initData and the EventBus handlers
 * then keep that list in step with later data-point pushes. Row switches send a single changed
 * data point to the device; tapping a row or the add button opens OrderEditBP01iActivity with the
 * current data points serialized into the Bundle.
 */
package cn.aldevia.vatti.ui.device.info.ewh_bp01i;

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
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeBP01i;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterBP01intity;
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
import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约设置
 */
public class OrderSettingBP01iActivity extends BaseActivity {

    /**
     * Created once in the constructor from a default Retrofit client.
     */
    private final TimerService timerService;
    /**
     * Set to a new instance in initView and rebuilt from dataPointList on every setData call;
     * setOrderTimes feeds the list, and unSetOrderTimes decides whether the add button shows.
     */
    private DevicePointsEletricWaterHeaterBP01intity mEntity;
    private BaseQuickAdapter<DevicePointsEletricWaterHeaterBP01intity.OrderTime, BaseViewHolder> adapter;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Parsed from the "Key_Vcoo_Device_Info" extra only when that string is non-empty; its
     * deviceId filters every event and addresses every switch command.
     */
    private DeviceListBean.ListBean deviceListBean;
    RecyclerView rv;
    TextView tvAddOrder;
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;

    public OrderSettingBP01iActivity() {
        timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewh_bp01i_order_setting;
    }

    @Override
    public void initData() {
        // Re-derives both slot lists from the current dataPointList, so callers must update
        // dataPointList first, as refreshResult does.
        mEntity.setData(dataPointList);
        // When no unset slot remains, no further reservation can be added, so the add button is
        // hidden; otherwise it is shown again.
        if (mEntity.unSetOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.GONE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
        }
        // First fill: the set slots go through a JSON round trip, so the adapter holds its own
        // OrderTime objects rather than the entity's.
        if (null == adapter.getData() || adapter.getData().size() == 0) {
            ArrayList<DevicePointsEletricWaterHeaterBP01intity.OrderTime> array = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterBP01intity.OrderTime>>() {
            }.getType());
            adapter.setNewInstance(array);
        } else {
            // Later fills compare the JSON of the entity's slots with the adapter's data and
            // replace the list only when they differ, so an unchanged push does not reset the
            // rows.
            if (!GsonUtils.toJson(mEntity.setOrderTimes).equals(GsonUtils
                    .toJson(adapter.getData()))) {
                adapter.getData().clear();
                ArrayList<DevicePointsEletricWaterHeaterBP01intity.OrderTime> array = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterBP01intity.OrderTime>>() {
                }.getType());
                adapter.setNewInstance(array);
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
        // The add button's click goes to onViewClicked, which switches on the view id.
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);
        setTitle(R.string.order_setting);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // The data points arrive as a JSON string and must be parsed before mEntity.setData below
        // uses them.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsEletricWaterHeaterBP01intity();
        mEntity.setData(dataPointList);
        // Each row shows one set reservation: switch state, start time and a repeat label built
        // from its week string.
        adapter = new BaseQuickAdapter<DevicePointsEletricWaterHeaterBP01intity.OrderTime, BaseViewHolder>(R.layout.item_ewh_ba21i_eorder) {
            @Override
            public void convert(BaseViewHolder holder, DevicePointsEletricWaterHeaterBP01intity.OrderTime item) {
                String s = "";
                SwitchView switchView = holder.getView(R.id.switch_view);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvTip = holder.getView(R.id.tv_tip);
                TextView tvWeek = holder.getView(R.id.tv_week);
                switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        HashMap<String, String> valueMap = new HashMap<>();
                        // Builds the new value from the current "order_switch" point, the inverted
                        // open state and the mask 1 << (index - 1); for index 3 the mask is 4. The
                        // value is sent under the slot's own enableDataPointStr key.
                        valueMap.put(item.enableDataPointStr, DataPointUtil.updateByteBit(VcooPointCodeBP01i.getData(dataPointList, "order_switch"), !item.isOpen, 1 << (item.index - 1)));
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(valueMap), "BP01i点击了预约开关");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // Puts the latest data points, isEdit = true and the slot as JSON into the
                        // Activity's extras, so the editor opens this slot for editing.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));
                        readyGo(OrderEditBP01iActivity.class, bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Shows the switch state from the model only; the row flips after a later
                // data-point push, not on the tap itself.
                switchView.setOpened(item.isOpen);
                try {
                    tvTime.setText(item.startHour + ":" + item.startMin);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ArrayList<String> list = new ArrayList<>();
                try {
                    // Each character of the week string is a day digit; '1' to '7' map to Monday
                    // through Sunday labels, e.g. "135" gives 周一, 周三, 周五, and other characters add
                    // nothing.
                    for (int i = 0; i < item.week.length(); i++) {
                        if (("" + item.week.charAt(i)).contains("1")) {
                            list.add("周一");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("2")) {
                            list.add("周二");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("3")) {
                            list.add("周三");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("4")) {
                            list.add("周四");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("5")) {
                            list.add("周五");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("6")) {
                            list.add("周六");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("7")) {
                            list.add("周日");
                            continue;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One to six days are joined with commas, and the last comma is cut off by the
                // substring.
                if (list.size() > 0 && list.size() < 7) {
                    for (int i = 0; i < list.size(); i++) {
                        s = s + list.get(i) + ",";
                    }
                    String repeat = s.substring(0, s.length() - 1);
                    // Exactly Monday to Friday reads as 每个工作日 (every workday), and exactly
                    // Saturday plus Sunday as 每周末 (every weekend); other sets of five or two keep
                    // the joined list.
                    if (list.size() == 5) {
                        if (repeat.contains("一") && repeat.contains("二") && repeat.contains("三") && repeat.contains("四") && repeat.contains("五")) {
                            repeat = "每个工作日";
                        }
                    } else if (list.size() == 2) {
                        if (repeat.contains("六") && repeat.contains("日")) {
                            repeat = "每周末";
                        }
                    }
                    tvWeek.setText(repeat);
                } else if (list.size() == 7) {
                    tvWeek.setText("每天");
                } else if (list.size() == 0) {
                    tvWeek.setText("单次");
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Only hides the button here; initData also restores its visibility on later updates.
        if (mEntity.unSetOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change reloads the device's data through getDeviceDataType with
                    // false as its second argument.
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        // A data-point change is passed to changeDataPointList together with the
                        // pushed values.
                        changeDataPointList(((AliPushDeviceDataPoint) entity.data));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
   // Falls back to an empty Bundle when the Intent has no extras, so the data-point string can
   // always be added.
   Bundle bundle=getIntent().getExtras()==null? new Bundle() : getIntent().getExtras();
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_add_order:
                // Unlike a row tap, no isEdit flag or slot JSON is added, so the editor opens
                // without a slot from this list.
                readyGo(OrderEditBP01iActivity.class,bundle);

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only refresh-tag events carrying this device's id are handled.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        // Only events flagged isTempRefresh change the list; other refresh events are ignored.
        if (event.isTempRefresh) {
            // When the event carries a different list, its contents are copied into the existing
            // dataPointList from a clone of event.data. When it is the same instance, it is just
            // reassigned.
            if (dataPointList != event.data) {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            } else {
                dataPointList = event.data;
            }
            // Reapplies the refreshed points to the slots, rows and add button through initData.
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        // Runs the base update first, then rebuilds the reservation list from dataPointList.
        super.updateUI();
        initData();
    }
}
