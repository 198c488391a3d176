/*
 * Shows and edits the hot-water reservation slots of one water heater device. initView reads the
 * product, data-point list and device info from the launch intent, builds a
 * DevicePointsEletricWaterHeaterDDE60Entity from the data points, and binds its set slots to a
 * RecyclerView. Each row's switch sends a bit-masked data-point update through sendData. Tapping a
 * row or the add button opens OrderEditDDE60Activity with the current data points. EventBus
 * handlers merge or refetch device data, and updateUI reruns initData, so initView must have
 * created mEntity and adapter before any refresh arrives.
 */
package cn.aldevia.vatti.ui.device.info.ewh_dde60;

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
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeDDE60;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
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
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约热水
 */
public class OrderSettingDDE60Activity extends BaseActivity {
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);


    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;

    private BaseQuickAdapter<DevicePointsEletricWaterHeaterDDE60Entity.OrderTime, BaseViewHolder> adapter;
    /**
     * Parsed view of dataPointList; its setOrderTimes feed the list and its unSetOrderTimes decide
     * whether a new reservation can be added.
     */
    private DevicePointsEletricWaterHeaterDDE60Entity mEntity;

    /**
     * Lets the anonymous adapter listener reach deviceListBean; returns null when the launch
     * intent carried no device info.
     */
    public static DeviceListBean.ListBean getDeviceListBean(OrderSettingDDE60Activity activity) {
        return activity.deviceListBean;
    }

    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;

    RecyclerView rv;

    TextView tvAddOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Re-parses the current dataPointList into the same entity, so every refresh rebuilds both
        // slot lists from the latest points.
        mEntity.setData(dataPointList);
        // With no free slots left the add button is hidden; otherwise it is shown again.
        if(mEntity.unSetOrderTimes.size() == 0){
            tvAddOrder.setVisibility(View.GONE);
        }else {
            tvAddOrder.setVisibility(View.VISIBLE);
        }
        if(adapter.getData() == null || adapter.getData().size() == 0){
            // A JSON round-trip gives the adapter its own copies of the OrderTime objects, so the
            // comparison below checks two separate lists rather than one list against itself.
            ArrayList<DevicePointsEletricWaterHeaterDDE60Entity.OrderTime> orderTimes = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterDDE60Entity.OrderTime>>() {}.getType());
            adapter.setNewInstance(orderTimes);
        }else {
            // The list is replaced only when the serialized slots differ. For example, turning one
            // slot's isOpen from false to true changes the JSON and rebinds every row, while an
            // unrelated data-point change leaves the rows untouched.
            if(!GsonUtils.toJson(mEntity.setOrderTimes).equals(GsonUtils.toJson(adapter.getData()))){
                    //预约数据有变化时刷新列表
                    adapter.getData().clear();
                    ArrayList<DevicePointsEletricWaterHeaterDDE60Entity.OrderTime> orderTimes = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterDDE60Entity.OrderTime>>() {}.getType());
                    adapter.setNewInstance(orderTimes);
                }
        }

    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvAddOrder = (TextView) findViewById(R.id.tv_add_order);
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);

        setTitle("预约热水");

        //产品信息
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // dataPointList is the shared list that the switch listener, the edit intents and
        // refreshResult all read or update in place.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            // deviceListBean stays null when the extra is empty or absent.
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        mEntity = new DevicePointsEletricWaterHeaterDDE60Entity();
        mEntity.setData(dataPointList);



        adapter = new BaseQuickAdapter<DevicePointsEletricWaterHeaterDDE60Entity.OrderTime, BaseViewHolder>(R.layout.item_order_list_layout_tmp) {
            @Override
            public void convert(BaseViewHolder helper, final DevicePointsEletricWaterHeaterDDE60Entity.OrderTime item) {
                SwitchView switchView = helper.getView(R.id.switch_view);
                TextView tvTime = (TextView) helper.getView(R.id.tv_time);
                TextView tvLabel = (TextView) helper.getView(R.id.tv_label);
                TextView tvRepeat = (TextView) helper.getView(R.id.tv_repeat);

                switchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //修改状态
                        Map<String, Object> map = new HashMap<>();
                        // Builds the new order_switch value from the current one by setting or
                        // clearing only this slot's bit, to the opposite of its displayed state.
                        // For example, index 3 uses mask 1 << 2 = 4. The value is stored under the
                        // slot's own enableDataPointStr key.
                        map.put(item.enableDataPointStr, DataPointUtil.updateByteBit(VcooPointCodeDDE60.getData(dataPointList, "order_switch"), !item.isOpen, 1 << (item.index - 1)));
                        sendData(getDeviceListBean(OrderSettingDDE60Activity.this).deviceId, GsonUtils.toJson(map), "BP01i点击了预约开关");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        //修改预约
                        Bundle extras = getIntent().getExtras();
                        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        extras.putBoolean("isEdit", true);
                        extras.putString("json", GsonUtils.toJson(item));
                        readyGo(OrderEditDDE60Activity.class, extras);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                switchView.setOpened(item.isOpen);
                try {
                    // Pads each part to two digits, so hour 7 and minute 5 show as 07:05.
                    tvTime.setText(String.format("%02d", item.startHour) + ":" + String.format("%02d", item.startMin));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //重复频率
                ArrayList<String> listData = new ArrayList<>();
                String tmpStr = "";
                try {
                    // Each character '1' to '7' in week maps to Monday through Sunday in order of
                    // appearance, and any other character is skipped. For example, "135" gives
                    // Monday, Wednesday and Friday.
                    for (int i = 0; i < item.week.length(); i++) {
                        if (("" + item.week.charAt(i)).contains("1")) {
                            listData.add("每周一");
                        } else if (("" + item.week.charAt(i)).contains("2")) {
                            listData.add("每周二");
                        } else if (("" + item.week.charAt(i)).contains("3")) {
                            listData.add("每周三");
                        } else if (("" + item.week.charAt(i)).contains("4")) {
                            listData.add("每周四");
                        } else if (("" + item.week.charAt(i)).contains("5")) {
                            listData.add("每周五");
                        } else if (("" + item.week.charAt(i)).contains("6")) {
                            listData.add("每周六");
                        } else if (("" + item.week.charAt(i)).contains("7")) {
                            listData.add("每周日");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // One to six days are joined with commas, and the trailing comma is then cut off.
                // Exactly Monday to Friday becomes 每个工作日, and exactly Saturday plus Sunday becomes
                // 每周末. Seven entries show 每天 and none show 单次. More than seven entries set no
                // text.
                if (listData.size() > 0 && listData.size() < 7) {
                    for (int i = 0; i < listData.size(); i++) {
                        tmpStr = tmpStr + listData.get(i) + ",";
                    }
                    tmpStr = tmpStr.substring(0, tmpStr.length() - 1);
                    if (listData.size() == 5) {
                        // The day names are matched by their final character, which works because
                        // each added entry ends in a distinct day character.
                        if (tmpStr.contains("一") && tmpStr.contains("二") && tmpStr.contains("三") && tmpStr.contains("四") && tmpStr.contains("五")) {
                            tmpStr = "每个工作日";
                        }
                    } else if (listData.size() == 2) {
                        if (tmpStr.contains("六") && tmpStr.contains("日")) {
                            tmpStr = "每周末";
                        }
                    }
                    tvRepeat.setText(tmpStr);
                } else if (listData.size() == 7) {
                    tvRepeat.setText("每天");
                } else if (listData.size() == 0) {
                    tvRepeat.setText("单次");
                }
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);

        // Only hides the button here; initData is where it is made visible again when free slots
        // appear.
        if(mEntity.unSetOrderTimes.size() == 0){
            tvAddOrder.setVisibility(View.GONE);
        }
    }

    /**
     * 设备状态、属性变化的事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            // Only device status and data-point change events are handled, and only those whose
            // deviceId matches this screen's device.
            if (!event.tag.equals("Event_Vcoo_Device_Status_Change") && !event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                return;
            }
            if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }

            // A status change refetches the device data. A data-point change merges the pushed
            // points directly. Any exception, such as an unexpected event.data type, is caught and
            // logged.
            if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                    this.getDeviceDataType(deviceListBean.deviceId, false);
                }
            } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                    changeDataPointList((AliPushDeviceDataPoint) event.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle extras;
        // Falls back to an empty bundle when the screen was started without extras.
        if (getIntent().getExtras() == null) {
            extras = new Bundle();
        } else {
            extras = getIntent().getExtras();
        }
        // Always passes the current data points, so the edit screen starts from the state this
        // list shows.
        extras.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));

        // Only the add-order button is handled. It opens the edit screen without the isEdit flag,
        // which makes it a new reservation.
        switch (view.getId()) {
            case R.id.tv_add_order:
                //新增预约
                readyGo(OrderEditDDE60Activity.class, extras);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 刷新数据点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventEntity) {
        // Events with another tag, no device id, or for a different device are dropped before the
        // refresh below.
        if (!"Vcoo_Event_Points_Refresh".equals(eventEntity.tag) || TextUtils.isEmpty(eventEntity.deviceId) || !eventEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }

        // Only temporary refreshes are applied here; other refresh events are ignored.
        if (eventEntity.isTempRefresh) {
            // When the event carries this same list object there is nothing to copy. Otherwise the
            // list is cleared and refilled from a clone of the event data. This keeps the same
            // dataPointList instance that the listeners capture, while later changes to the
            // event's list do not reach it.
            if (dataPointList == eventEntity.data) {
                dataPointList = eventEntity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) eventEntity.data.clone());
            }

            // updateUI then runs initData, which re-parses the points and refreshes the list and
            // the add button.
            this.updateUI();
        }

    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Routes every UI refresh through initData, so the base class's refresh path and the
        // refresh event both update this list.
        initData();
    }

    @Override
    public UserPersenter createPersenter() {
        // Supplies the UserPersenter that the base activity uses for this screen.
        return new UserPersenter(this);
    }

    @Override
    public int getLayoutId() {
        // Layout that contains the title bar, the rv list and the tv_add_order button found in
        // initView.
        return R.layout.ac_order_setting_dde60;
    }
}
