/*
 * Shows the air-source water heater's three timed-heating periods and the master timed-heating
 * switch, and sends changes as data points. The inherited dataPointList is loaded from the intent
 * and fed into a DevicePointsWaterHeaterAirKR001Entity, which supplies allOrderTimes and
 * isOrdering. Row switches flip one bit of a shared enable value, row taps open
 * OrderEditKR001Activity, and the bottom button flips timing_state. Nothing changes on screen
 * after a send. Device events update dataPointList, and updateUI then reruns initData, which
 * parses the entity again and rebuilds the rows.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * KR001 定时制热：三个时段的列表（点击进入 OrderEditKR001Activity 编辑，开关切换该时段），底部按钮开关定时制热总开关 timing_state
 */
public class OrderSettingKR001Activity extends BaseActivity {

    private DevicePointsWaterHeaterAirKR001Entity mEntity;
    private BaseQuickAdapter<DevicePointsWaterHeaterAirKR001Entity.OrderTime, BaseViewHolder> adapter;
    private DeviceListBean.ListBean deviceListBean;
    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    TextView tvOpenOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wha_kr001_order_setting;
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public void initView() {
        setTitle(R.string.order_setting);
        // dataPointList is a field of the base activity, set here before the entity reads it.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsWaterHeaterAirKR001Entity();
        mEntity.setData(dataPointList);
        adapter = new BaseQuickAdapter<DevicePointsWaterHeaterAirKR001Entity.OrderTime, BaseViewHolder>(R.layout.item_ewh_ba21i_eorder) {
            @Override
            public void convert(BaseViewHolder holder, DevicePointsWaterHeaterAirKR001Entity.OrderTime item) {
                SwitchView switchView = holder.getView(R.id.switch_view);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvTip = holder.getView(R.id.tv_tip);
                TextView tvWeek = holder.getView(R.id.tv_week);
                // 未设置的时段显示为“未设置”，开关不可用
                if (item.isSet) {
                    // Set periods show start-end time and the target temperature in the week slot;
                    // unset ones show 未设置 with a disabled switch.
                    tvTime.setText(item.startHour + ":" + item.startMin + "-" + item.endHour + ":" + item.endMin);
                    tvWeek.setText(item.settingTemp + "℃");
                } else {
                    tvTime.setText("未设置");
                    tvWeek.setText("");
                }
                tvTip.setText("时段" + item.index);
                // An unset period always shows off, whatever its enable bit says.
                switchView.setOpened(item.isSet && item.isOpen);
                switchView.setEnabled(item.isSet);
                switchView.setOnClickListener(v -> {
                    // 三个时段共用一个使能值，第 index 个时段占第 (index - 1) 位
                    HashMap<String, Object> valueMap = new HashMap<>();
                    // The new bit value is the opposite of isOpen, so a tap flips that period:
                    // index 1 uses mask 1, index 2 mask 2, index 3 mask 4.
                    valueMap.put(item.enableDataPointStr, DataPointUtil.updateByteBit(item.enableDataPointValue, !item.isOpen, 1 << (item.index - 1)));
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(valueMap), "KR001点击了时段开关");
                });
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
                    // Replaces the data-point extra with the current list so the editor sees the
                    // latest values, and passes the tapped period as JSON under "item".
                    bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                    bundle.putString("item", GsonUtils.toJson(item));
                    readyGo(OrderEditKR001Activity.class, bundle);
                });
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Parses dataPointList again on every call, which lets updateUI use initData as a refresh.
        mEntity.setData(dataPointList);
        tvOpenOrder.setText(mEntity.isOrdering ? "关闭定时制热" : "开启定时制热");
        // Gives the adapter a copy of the entity's list.
        adapter.setNewInstance(new ArrayList<>(mEntity.allOrderTimes));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvOpenOrder) {
            HashMap<String, String> valueMap = new HashMap<>();
            // Sends the opposite of the current state, so the text and the command always agree.
            valueMap.put("timing_state", mEntity.isOrdering ? "0" : "1");
            sendData(deviceListBean.deviceId, GsonUtils.toJson(valueMap), "KR001定时制热开关");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        if (deviceListBean == null || TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        // A status change re-fetches all data points; a data-point push is merged into the current
        // list instead.
        if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
            if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                getDeviceDataType(deviceListBean.deviceId, false);
            }
        } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
            if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                changeDataPointList((AliPushDeviceDataPoint) entity.data);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // A "Vcoo_Event_Points_Refresh" event passes for any device; other tags pass only with
        // this page's device id.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)
                && (deviceListBean == null || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))) {
            return;
        }
        if (event.isTempRefresh) {
            // Skips the copy when the event carries this very list, since clearing first would
            // otherwise empty both.
            if (dataPointList != event.data) {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        // Besides the base refresh, reruns initData so the button text and rows follow the new
        // data points.
        super.updateUI();
        initData();
    }
}
