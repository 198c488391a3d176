/*
 * Lists a water heater's reservations from its data points and lets the user toggle or edit them.
 * initView reads the product, data points and device from intent extras, parses them into mEntity
 * and builds the adapter, whose rows each render one OrderTime. updateUI always ends in initData,
 * which reparses the points, sorts the set reservations by timeValue and replaces the adapter's
 * data with a JSON copy when it differs. Bus events for this device either ask for fresh device
 * data or merge pushed points, and temporary point refreshes replace the list and redraw. Row and
 * add clicks open the change screen with the current points.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 电热水器预约列表：已设置的时段（开关按位切换），点击或添加进入 DeviceElecticWaterMoreReservationChangeActivity
 */
public class DeviceElecticWaterMoreReservationActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    TextView tvAddOrder;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * The adapter's rows are JSON copies made in initData, kept apart from mEntity.setOrderTimes.
     */
    private BaseQuickAdapter<DevicePointsEletricWaterHeaterEntity.OrderTime, BaseViewHolder> adapter;
    /**
     * This is rebuilt from dataPointList in initView and again on every initData, and its
     * unSetOrderTimes decides whether a reservation may be added.
     */
    private DevicePointsEletricWaterHeaterEntity mEntity;

    /**
     * initView, initData and every event handler read deviceListBean.deviceId or productKey from
     * this field.
     */
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    /**
     * This needs initView to have run, since mEntity and adapter are first created there.
     */
    @Override
    public void initData() {
        // This runs on every updateUI. The entity is refilled from the current dataPointList
        // before the reservation lists are read.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        //显示“新增预约”
        tvAddOrder.setVisibility(View.VISIBLE);

        // An empty adapter, on the first call or after the device reports no reservations, is
        // filled directly without the change check.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            // This sorts mEntity.setOrderTimes itself by ascending timeValue, so 900 then 600
            // becomes 600 then 900.
            Collections.sort(mEntity.setOrderTimes, new Comparator<DevicePointsEletricWaterHeaterEntity.OrderTime>() {
                @Override
                public int compare(DevicePointsEletricWaterHeaterEntity.OrderTime o1, DevicePointsEletricWaterHeaterEntity.OrderTime o2) {
                    // The comparator never returns 0, so equal timeValues still come out in some
                    // order instead of being treated as ties.
                    return o1.timeValue <= o2.timeValue ? -1 : 1;
                }
            });
            // The sorted list is copied through JSON so the adapter gets its own objects. Later
            // changes to mEntity.setOrderTimes then don't touch the rows shown, and the JSON
            // compare in the else branch can spot a difference.
            ArrayList<DevicePointsEletricWaterHeaterEntity.OrderTime> mOrderTimes = GsonUtils.<ArrayList<DevicePointsEletricWaterHeaterEntity.OrderTime>>fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterEntity.OrderTime>>() {
            }.getType());
            // setNewInstance makes the adapter use this list object as its data and redraw.
            adapter.setNewInstance(mOrderTimes);
        } else {
            // This rebuilds the list only when the entity's serialized reservations differ from
            // what the adapter shows, so a refresh with the same data points doesn't redraw the
            // list. The entity list is compared before it is sorted, so an unsorted list with the
            // same items still counts as changed.
            if (!GsonUtils.toJson(mEntity.setOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
                adapter.getData().clear();
                Collections.sort(mEntity.setOrderTimes, new Comparator<DevicePointsEletricWaterHeaterEntity.OrderTime>() {
                    @Override
                    public int compare(DevicePointsEletricWaterHeaterEntity.OrderTime o1, DevicePointsEletricWaterHeaterEntity.OrderTime o2) {
                        return o1.timeValue <= o2.timeValue ? -1 : 1;
                    }
                });
                // The steps match the first branch: sort the entity list in place, copy it through
                // JSON and install the copy.
                ArrayList<DevicePointsEletricWaterHeaterEntity.OrderTime> mOrderTimes = GsonUtils.<ArrayList<DevicePointsEletricWaterHeaterEntity.OrderTime>>fromJson(GsonUtils.toJson(mEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterEntity.OrderTime>>() {
                }.getType());
                adapter.setNewInstance(mOrderTimes);
                adapter.notifyDataSetChanged();
            }
        }

        // This runs on every call, and the empty view shows only while the adapter has no rows.
        adapter.setEmptyView(R.layout.layout_device_more_reservation_zh7i_adapter);
    }

    @Override
    public void initView() {
        // The views are bound by id before anything reads them, and only tv_add_order gets a click
        // handler, routed to onViewClicked.
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvAddOrder = (TextView) findViewById(R.id.tv_add_order);
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);
        setTitle(R.string.str_device_more_reservation_zh7i_title);
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // dataPointList must be filled before mEntity.setData below, which parses it together with
        // the product key.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String string = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(string)) {
            deviceListBean = GsonUtils.fromJson(string, DeviceListBean.ListBean.class);
        }

        mEntity = new DevicePointsEletricWaterHeaterEntity();
        // deviceListBean is only set when the intent carries a non-empty device info string.
        // Without it, this line throws.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // Each row shows one OrderTime with an enable switch, the time and the repeat text.
        // convert rebinds every view and both click handlers on each bind, so a recycled row never
        // keeps an older item.
        adapter = new BaseQuickAdapter<DevicePointsEletricWaterHeaterEntity.OrderTime, BaseViewHolder>(R.layout.layout_device_more_reservation_zh7i_adapter_2) {

            @Override
            public void convert(BaseViewHolder holder, DevicePointsEletricWaterHeaterEntity.OrderTime item) {
                //开关
                SwitchView switchOpen = (SwitchView) holder.getView(R.id.sv);
                //时间
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                //描述
                TextView tvDes = (TextView) holder.getView(R.id.tv_des);
                //重复周期
                TextView tvCycle = (TextView) holder.getView(R.id.tv_cycle);

                switchOpen.setOnClickListener(view -> {
                    HashMap<String, String> codeValueMap = new HashMap<>();
                    // Every reservation shares one enable data point, so the whole enable byte is
                    // sent with only this item's bit flipped. Index 2 gives mask 1 << 2 = 4; with
                    // the byte at 3 (bits 0 and 1 on) and the item off, the new byte is 7.
                    item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, !item.isOpen, 1 << item.index);
                    codeValueMap.put(item.mEnableDataPointStr, "" + item.mEnableValueByte);//这些因为都是一个dataPoint 所以只更新一个 会集体修改
                    // This sends the same single-bit mask again on the update data point, telling
                    // the device which reservation the new enable byte is about.
                    codeValueMap.put(item.mUpdateDataPointStr, "" + (1 << item.index));//然后确定更新哪个bit
                    sendData(DeviceElecticWaterMoreReservationActivity.this.deviceListBean.deviceId, GsonUtils.toJson(codeValueMap), "电热水器点击了预约开关");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                // This opens the change screen in edit mode with this item as JSON and the current
                // points, while the add button opens the same screen without isEdit or json.
                holder.itemView.setOnClickListener(view -> {
                    // getExtras() is not null-checked here, unlike in onViewClicked.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putBoolean("isEdit", true);
                    bundle.putString("json", GsonUtils.toJson(item));
                    readyGo(DeviceElecticWaterMoreReservationChangeActivity.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });


                // Enabled reservations get the darker Black90 time color and disabled ones
                // Black30.
                if (item.isOpen) {
                    switchOpen.setOpened(true);//点亮相应的位置
                    tvTime.setTextColor(getResources().getColor(R.color.Black90));
                } else {
                    switchOpen.setOpened(false);
                    tvTime.setTextColor(getResources().getColor(R.color.Black30));
                }

                // A failing setText is caught so the rest of the row still binds.
                try {
                    tvTime.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // tempList collects one weekday name per recognized digit, in mWeek's order, and
                // its size picks the repeat text below.
                ArrayList<String> tempList = new ArrayList<>();
                try {
                    // Each character of mWeek stands for a weekday, '1' for Monday through '7' for
                    // Sunday. Other characters are skipped. A null mWeek is caught below and
                    // leaves the list empty.
                    for (int i = 0; i < item.mWeek.length(); i++) {
                        if (("" + item.mWeek.charAt(i)).contains("1")) {
                            tempList.add("一");
                        } else if (("" + item.mWeek.charAt(i)).contains("2")) {
                            tempList.add("二");
                        } else if (("" + item.mWeek.charAt(i)).contains("3")) {
                            tempList.add("三");
                        } else if (("" + item.mWeek.charAt(i)).contains("4")) {
                            tempList.add("四");
                        } else if (("" + item.mWeek.charAt(i)).contains("5")) {
                            tempList.add("五");
                        } else if (("" + item.mWeek.charAt(i)).contains("6")) {
                            tempList.add("六");
                        } else if (("" + item.mWeek.charAt(i)).contains("7")) {
                            tempList.add("日");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // For 1 to 6 days, the names are joined with "、" and the last separator is cut
                // off. For example, "135" becomes 每周一、三、五. The exact Monday-to-Friday set becomes
                // 每个工作日, and exactly Saturday plus Sunday becomes 每周末.
                if (tempList.size() > 0 && tempList.size() < 7) { //一周只勾选了1到6天
                    String text = "";
                    for (int j = 0; j < tempList.size(); j++) {
                        text += tempList.get(j) + "、";
                    }
                    text = "每周" + text.substring(0, text.length() - 1);
                    if (tempList.size() == 5) {
                        if (text.contains("一") && text.contains("二") && text.contains("三") && text.contains("四") && text.contains("五")) {
                            text = "每个工作日";
                        }
                    } else {
                        if (tempList.size() == 2) {
                            if (text.contains("六") && text.contains("日")) {
                                text = "每周末";
                            }
                        }

                    }
                    //是不是V2.1 又有周期性 才显示
                    tvCycle.setText(text);
                } else {
                    // Seven entries show as every day even for V2.1 data with the cycle off. More
                    // than seven entries, from repeated digits, leave the text as it was.
                    if (tempList.size() == 7) {//一周的都勾选了表示为每天
                        tvCycle.setText("每天");
                    } else {//一天未勾选表示为不重复
                        // Zero days clears the text, so a recycled row shows no repeat.
                        if (tempList.size() == 0) {
                            tvCycle.setText("");
                        }
                    }
                }
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Any exception here, such as a data object of another type, is caught and printed, so one bad
     * event is skipped without ending the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events for other devices are ignored. A status change triggers a fresh fetch of
                // the device data, and a data point change is merged into the local list.
                if (TextUtils.isEmpty(eventBusEntity.deviceId) || !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    //在线离线改变
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    //数据点改变，通知当前页面刷新
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewh_more_reservation;
    }


    /**
     * Every click routed here first adds the data-point JSON to the bundle, but only tv_add_order
     * leads anywhere.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras();
        // Extras may be missing when the screen is opened without them. A fresh Bundle still lets
        // the data point list be passed on.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_add_order:
                //如果bit位剩下的不足，不让添加了
                if (mEntity.unSetOrderTimes.size() == 0) {
                    // The toast names a limit of five, while the check itself only looks at
                    // whether mEntity found any unset slot left.
                    ToastUtils.INSTANCE.showToast(getContext(), "最多添加5条预约");
                } else {
                    readyGo(DeviceElecticWaterMoreReservationChangeActivity.class, bundle);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    //数据点刷新事件，同步当前设备数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventDataPointEntity) {
        // Only point-refresh events for this device are handled, and the list changes only for
        // temporary refreshes.
        if (!"Vcoo_Event_Points_Refresh".equals(eventDataPointEntity.tag) || TextUtils.isEmpty(eventDataPointEntity.deviceId) || !eventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (eventDataPointEntity.isTempRefresh) {
            // When the event carries the very same list object, clearing it first would empty
            // both. That case is only reassigned, and any other list is copied in.
            if (dataPointList == eventDataPointEntity.data) {
                dataPointList = eventDataPointEntity.data;
            } else {
                dataPointList.clear();
                // The event's list is cloned before adding, so only its elements are put into the
                // page's own list and the list itself isn't shared.
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) eventDataPointEntity.data.clone());
            }
            // updateUI runs only after a temporary refresh, and through initData it rebuilds the
            // list only if the reservations changed.
            updateUI();
        }
    }


    /**
     * Each redraw runs super.updateUI first, then parses the points again and refreshes the
     * reservation list.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }


}
