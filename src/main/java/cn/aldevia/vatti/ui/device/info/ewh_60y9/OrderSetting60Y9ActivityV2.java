/*
 * Shows the water heater's reservation time slots, built from the device data points passed in
 * through the intent, and keeps them current from EventBus pushes. initView reads the intent
 * extras, builds mEntity from the data points and sets up a list adapter whose rows show each
 * slot's time, weekdays and on/off switch. Tapping a switch sends the opposite enable value to the
 * device. Tapping a row or the add button opens OrderEdit60Y9ActivityV2 with the current data
 * points. Device events feed updateUI and initData, which re-parse dataPointList into mEntity and
 * reload the list only when its slots have changed.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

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
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class OrderSetting60Y9ActivityV2 extends BaseActivity {

    /**
     * Holds the parsed view of dataPointList: setOrderTimes feeds the list and unSetOrderTimes
     * decides whether the add button shows. initData refills it through setData on every refresh.
     */
    private DevicePointsEletricWaterHeater60Y9Entity mEntity;

    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    TextView tvAddOrder;
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    /**
     * Created in initView, so initData must not run before initView, or adapter and tvAddOrder are
     * still null.
     */
    private BaseQuickAdapter<DevicePointsEletricWaterHeater60Y9Entity.OrderTime, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        tvAddOrder = findViewById(R.id.tv_add_order);
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);

        setTitle(R.string.text_gt_order_setting);
        // The device info extra is optional, but the event handlers read deviceListBean.deviceId,
        // so without it every event ends in a caught exception.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String device = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(device)) {
            deviceListBean = GsonUtils.fromJson(device, DeviceListBean.ListBean.class);
        }
        // At this point the entity is filled only to decide the add button's visibility; the list
        // itself is loaded later by initData.
        mEntity = new DevicePointsEletricWaterHeater60Y9Entity();
        mEntity.setData(dataPointList);
        adapter = new BaseQuickAdapter<DevicePointsEletricWaterHeater60Y9Entity.OrderTime, BaseViewHolder>(R.layout.item_eletric_water_heater_order_time) {
            @Override
            protected void convert(BaseViewHolder helper, DevicePointsEletricWaterHeater60Y9Entity.OrderTime item) {
                SwitchView switchView = helper.getView(R.id.switch_view);
                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvStatus = helper.getView(R.id.tv_status);
                TextView tvRepeat = helper.getView(R.id.tv_repeat);

                switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the slot's own enable point, for example an open slot sends its
                        // enableDataPointStr key with "0". The row is not changed locally; the
                        // switch is redrawn from item.isOpen once a later refresh reloads the
                        // list.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put(item.enableDataPointStr, item.isOpen ? "0" : "1");
                        sendData(getDeviceListBean(OrderSetting60Y9ActivityV2.this).deviceId, GsonUtils.toJson(map), "Y9点击了预约开关");
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reuses the extras this screen was started with and adds edit mode plus
                        // the tapped slot as JSON, so the edit screen gets the device and product
                        // keys as well.
                        Bundle extras = getIntent().getExtras();
                        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        extras.putBoolean("isEdit", true);
                        extras.putString("json", GsonUtils.toJson(item));
                        readyGo(OrderEdit60Y9ActivityV2.class, extras);
                    }
                });

                // Rows are recycled, so the switch state is set on every bind rather than only
                // when the row is created.
                switchView.setOpened(item.isOpen);
                try {
                    tvTime.setText(item.startHour + ":" + item.startMin + "-" + item.endHour + ":" + item.endMin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<String> temp = new ArrayList<>();
                try {
                    // Each character of week that is a digit from 1 to 7 becomes a weekday label
                    // from Monday to Sunday, and any other character is skipped. For example,
                    // "135" gives Monday, Wednesday and Friday.
                    for (int i = 0; i < item.week.length(); i++) {
                        if (("" + item.week.charAt(i)).contains("1")) {
                            temp.add("周一");
                        } else if (("" + item.week.charAt(i)).contains("2")) {
                            temp.add("周二");
                        } else if (("" + item.week.charAt(i)).contains("3")) {
                            temp.add("周三");
                        } else if (("" + item.week.charAt(i)).contains("4")) {
                            temp.add("周四");
                        } else if (("" + item.week.charAt(i)).contains("5")) {
                            temp.add("周五");
                        } else if (("" + item.week.charAt(i)).contains("6")) {
                            temp.add("周六");
                        } else if (("" + item.week.charAt(i)).contains("7")) {
                            temp.add("周日");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With one to six days, the labels are joined with commas. Exactly Monday to
                // Friday becomes "every workday" and exactly Saturday plus Sunday becomes "every
                // weekend". Seven entries show "every day" and none shows "once".
                if (temp.size() > 0 && temp.size() < 7) {
                    String x = "";
                    for (int i = 0; i < temp.size(); i++) {
                        x = x + temp.get(i) + ",";
                    }
                    // Removes the comma left after the last label. This is safe here because temp
                    // has at least one entry.
                    x = x.substring(0, x.length() - 1);
                    if (temp.size() == 5) {
                        if (x.contains("一") && x.contains("二") && x.contains("三") && x.contains("四") && x.contains("五")) {
                            x = "每个工作日";
                        }
                    } else if (temp.size() == 2) {
                        if (x.contains("六") && x.contains("日")) {
                            x = "每周末";
                        }
                    }
                    tvRepeat.setText(x);
                } else if (temp.size() == 7) {
                    tvRepeat.setText("每天");
                } else if (temp.size() == 0) {
                    tvRepeat.setText("单次");
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Hides the add button when there are no unset slots left to fill.
        if (mEntity.unSetOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eletric_water_heater_order_timer_list;
    }


    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    /**
     * Handles device status and data-point pushes, but only for the device this screen was opened
     * for. A status change calls getDeviceDataType for that device, and a data-point change goes
     * to changeDataPointList. Any exception, including a wrong cast of entity.data, is caught and
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId))
                    return;
                // Ignores events for other devices. deviceListBean must be set by this point.
                if (!entity.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId))
                        getDeviceDataType(deviceListBean.deviceId, false);
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint deviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (deviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(deviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor used by the adapter's click listener to reach the device id through the
     * outer activity.
     */
    public static DeviceListBean.ListBean getDeviceListBean(OrderSetting60Y9ActivityV2 activity) {
        return activity.deviceListBean;
    }

    public void onViewClicked(View view) {
        Bundle extras;
        // getIntent().getExtras() can be null when the activity was started without extras, so a
        // new bundle is made in that case before data points are added.
        if (getIntent().getExtras() == null) {
            extras = new Bundle();
        } else {
            extras = getIntent().getExtras();
        }
        // Passes the current data points, not the ones from the original intent, so the edit
        // screen sees the latest state.
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_add_order:
                readyGo(OrderEdit60Y9ActivityV2.class, extras);
                break;
        }
    }

    /**
     * Applies a refreshed point list only for this device and only when isTempRefresh is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag)
                || TextUtils.isEmpty(entity.deviceId)
                || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }

        if (entity.isTempRefresh) {
            // If the event carries the very list this screen already holds, nothing is copied.
            // Otherwise, dataPointList is cleared and refilled from a clone of the event's list,
            // so the same list object stays in place while its contents are replaced.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    @Override
    public void initData() {
        // Re-parses the points so that both unSetOrderTimes and setOrderTimes match dataPointList
        // before the button and the list are updated.
        mEntity.setData(dataPointList);
        if (mEntity.unSetOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.GONE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
        }
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            // Serializing to JSON and reading it back gives the adapter its own OrderTime copies,
            // separate from mEntity.setOrderTimes.
            ArrayList<DevicePointsEletricWaterHeater60Y9Entity.OrderTime> temp = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeater60Y9Entity.OrderTime>>() {
            }.getType());
            adapter.setNewInstance(temp);
        } else {
            // Compares the slots with the rows as JSON and replaces the adapter data only when
            // they differ, which avoids rebinding the list when a refresh changes no slot.
            if (!GsonUtils.toJson(mEntity.setOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
                adapter.getData().clear();
                ArrayList<DevicePointsEletricWaterHeater60Y9Entity.OrderTime> temp = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeater60Y9Entity.OrderTime>>() {
                }.getType());
                adapter.setNewInstance(temp);
            }
        }
    }
}
