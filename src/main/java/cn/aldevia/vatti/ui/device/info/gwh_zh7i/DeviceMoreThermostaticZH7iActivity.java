/*
 * Shows the loop-thermostatic schedule of one device as a list and lets the user switch rows on
 * and off or open an editor. The first row is a fixed whole-day entry, and the rows after it are
 * the cycles already set. initView reads the product, device and data-point JSON from the intent
 * extras, builds a DevicePointsZH7iEntity and wires the adapter. It must therefore run before
 * initData, which dereferences the entity, the adapter and the add button. Switch taps send a JSON
 * map of data-point names to string values through sendData. EventBus refreshes for the same
 * deviceId update dataPointList and call updateUI, which re-runs initData to rebuild the rows.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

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
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreThermostaticZH7iActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;

    TextView tvAdd;
    RecyclerView rv;
    /**
     * Parsed view of dataPointList: allThermostaticTimes is read with the whole-day entry at index
     * 0 and cycle slots after it, and setThermostaticTimes holds the cycles already set.
     */
    private DevicePointsZH7iEntity mEntity;
    private BaseQuickAdapter<DevicePointsZH7iEntity.OrderTime, BaseViewHolder> adapter;

    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_thermostatic_zh7i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        // Rebuilds the entity from the current dataPointList, so an in-place refresh of that list
        // shows up in the rows.
        mEntity.setData(dataPointList);
        // At most two cycles are offered: once two or more are set, the add button is hidden.
        if (mEntity.setThermostaticTimes.size() >= 2) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }
        adapter.getData().clear();
        // Row 0 is always the whole-day entry, followed by the set cycles in the entity's order.
        List<DevicePointsZH7iEntity.OrderTime> list = new ArrayList<>();
        list.add(mEntity.allThermostaticTimes.get(0));
        if (mEntity.setThermostaticTimes.size() > 0) {
            list.addAll(mEntity.setThermostaticTimes);
        }
        if (!GsonUtils.toJson(list).equals(GsonUtils.toJson(adapter.getData()))) {
            adapter.setNewInstance(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        rv = (RecyclerView) findViewById(R.id.rv);
        tvAdd = findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(this::onViewClicked);

        setTitle(R.string.LoopThermostatics);

        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String data_pointStr = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(data_pointStr, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // The device info extra is optional; without it deviceListBean stays null, yet the event
        // handlers and switch taps read its deviceId.
        String dtStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(dtStr)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(dtStr, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsZH7iEntity();
        mEntity.setData(dataPointList);

        adapter = new BaseQuickAdapter<DevicePointsZH7iEntity.OrderTime, BaseViewHolder>(R.layout.item_fragment_more_step) {
            @Override
            public void convert(BaseViewHolder holder, DevicePointsZH7iEntity.OrderTime item) {
                SwitchView mSwitchView = holder.getView(R.id.switch_view);
                TextView time = holder.getView(R.id.tv_time);
                TextView title = holder.getView(R.id.tv_title);
                // The row position comes from the item's place in the adapter data, read through
                // the static accessor; 0 marks the whole-day row and n labels cycle n.
                int position = getAdapter(DeviceMoreThermostaticZH7iActivity.this).getItemPosition(item);
                if (position == 0) {
                    title.setText(R.string.All_thermostatic);
                } else {
                    title.setText(getString(R.string.Cycle) + position);
                }

                mSwitchView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Collects data-point name to value-string pairs so that one sendData call
                        // carries every change made by this tap.
                        HashMap<String, String> hashMap = new HashMap<>();
                        if (position == 0) {
                            // Tapping the whole-day switch first resets its window to 00:00–23:59.
                            item.mStartHour = 0;
                            item.mStartMin = 0;

                            item.mEndHour = 23;
                            item.mEndMin = 59;
                            // packed from the highest byte down: start hour, start minute, end hour, end minute
                            long value = (long) item.mStartHour << 24 | (item.mStartMin & 0xff) << 16 | (item.mEndHour & 0xff) << 8 | item.mEndMin & 0xff;
                            // For 00:00–23:59 the packed value is 23 << 8 | 59 = 5888 + 59 = 5947,
                            // sent as the string "5947" under the row's order-time data point.
                            hashMap.put(item.mOrderTimeDataPointStr, value + "");
                        }
                        // The new state is the inverse of the item's isOpen; the enable byte is
                        // updated with mask 1 << index (index 2 gives mask 4) and sent under the
                        // item's enable data point.
                        boolean isOpen = !item.isOpen;
                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, isOpen, 1 << item.index);
                        hashMap.put(item.mEnableDataPointStr, item.mEnableValueByte + "");
                        // Switching the whole-day row on also clears the enable bit of each open
                        // cycle, starting at index 1 so the whole-day entry is skipped, working on
                        // the same enable byte and putting each result into the map.
                        if (position == 0) {
                            if (isOpen) {
                                for (int i = 1; i < getEntity(DeviceMoreThermostaticZH7iActivity.this).allThermostaticTimes.size(); i++) {
                                    DevicePointsZH7iEntity.OrderTime orderTime = getEntity(DeviceMoreThermostaticZH7iActivity.this).allThermostaticTimes.get(i);
                                    if (orderTime.isOpen) {
                                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, false, 1 << orderTime.index);
                                        hashMap.put(orderTime.mEnableDataPointStr, item.mEnableValueByte + "");
                                    }
                                }
                            }
                        }

                        // item.isOpen is not changed here; the row's switch and colours are set
                        // from isOpen in convert when the rows are rebound.
                        sendData(getDeviceListBean(DeviceMoreThermostaticZH7iActivity.this).deviceId, GsonUtils.toJson(hashMap), "循环恒温开关");

                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cycle rows open the editor with the current data points, isEdit set to
                        // true and the row serialised as JSON; the whole-day row cannot be edited
                        // and shows a toast instead.
                        if (position != 0) {
                            Bundle ext = getIntent().getExtras();
                            ext.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                            ext.putBoolean("isEdit", true);
                            ext.putString("json", GsonUtils.toJson(item));
                            readyGo(DeviceMoreThermostaticChangeZH7iActivity.class, ext);
                        } else {
                            ToastUtils.INSTANCE.showToast(getContext(), getString(R.string.only_two_allowed));
                        }

                    }
                });
                // Open rows use the theme colour and closed rows the grey one, for both time and
                // title.
                if (item.isOpen) {
                    mSwitchView.setOpened(true);
                    time.setTextColor(getResources().getColor(R.color.text_theme));
                    title.setTextColor(getResources().getColor(R.color.text_theme));
                } else {
                    mSwitchView.setOpened(false);
                    time.setTextColor(getResources().getColor(R.color.text_gray1));
                    title.setTextColor(getResources().getColor(R.color.text_gray1));
                }
                try {
                    if (position == 0) {
                        // The whole-day row always shows the fixed window, while cycle rows show
                        // their stored time text.
                        time.setText("00:00-23:59");
                    } else {
                        time.setText(item.mOrderTimeStr);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        rv.setAdapter(adapter);

    }

    /**
     * Handles only status or data-point events for this activity's device. A status change reloads
     * the device's data points through getDeviceDataType, and a data-point push is merged through
     * changeDataPointList. Any exception, such as a failed cast of entity.data, is printed and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId)) return;
                if (!entity.deviceId.equals(deviceListBean.deviceId)) return;
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId))
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These static accessors let the adapter's inner classes reach the activity's device, adapter
     * and entity.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceMoreThermostaticZH7iActivity activity) {
        return activity.deviceListBean;
    }

    public static BaseQuickAdapter getAdapter(DeviceMoreThermostaticZH7iActivity activity) {
        return activity.adapter;
    }

    public static DevicePointsZH7iEntity getEntity(DeviceMoreThermostaticZH7iActivity activity) {
        return activity.mEntity;
    }

    public void onViewClicked(View view) {
        Bundle ext = null;
        // Reuses the launching extras so product and device info travel on to the editor, or
        // starts an empty bundle when there are none.
        if (getIntent().getExtras() == null) {
            ext = new Bundle();
        } else {
            ext = getIntent().getExtras();
        }
        ext.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        // Picks the first unset cycle slot from index 1 up for the editor. For example, slot 1 set
        // and slot 2 unset gives 2, and when every slot is set it stays 1.
        int position = 1;
        for (int i = 1; i < mEntity.allThermostaticTimes.size(); i++) {
            if (!mEntity.allThermostaticTimes.get(i).isSet) {
                position = i;
                break;
            }
        }
        ext.putInt("position", position);
        switch (view.getId()) {
            case R.id.tv_add:
                readyGo(DeviceMoreThermostaticChangeZH7iActivity.class, ext);
                break;
        }
    }

    /**
     * Applies only temporary refreshes (isTempRefresh) carrying the Vcoo_Event_Points_Refresh tag
     * for this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) ||
                TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId))
            return;
        if (entity.isTempRefresh) {
            // When the event carries this very list, clearing first would empty it before the
            // clone, so it is left as is. Otherwise its contents are replaced by a clone, keeping
            // the same list object.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((List<VcooDeviceDataPoint>) entity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }
}
