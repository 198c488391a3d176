/*
 * Lists a device's bath reservation slots, lets the user switch each one on or off, and opens an
 * editor for a slot or a new one. The data points arrive as a JSON intent extra and are parsed
 * into a DevicePointsH1BNewEntity, which splits them into set and unset slots. The adapter shows a
 * deep copy of the set slots. Switch taps send a map of data-point values to the device. EventBus
 * pushes for the same device update dataPointList, and updateUI calls initData to bring the list
 * back in step. initData depends on the views, entity and adapter that initView creates.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @类描述: H1 预约洗浴
 */
public class DeviceMoreReservationH1BForBathForNewActivity extends BaseActivity {
    private DeviceListBean.ListBean deviceListBean;
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public UserPersenter createPersenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initData() {
        // Re-parses the current dataPointList so that the set and unset slot lists reflect the
        // latest device values before the UI is rebuilt.
        mEntity.setData(dataPointList);
        // Every slot is already in use when no unset slots remain, so the add button is hidden.
        if (mEntity.unSetBathOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.GONE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
        }
        // A first fill gives the adapter a deep copy made by a Gson round trip, so the rows hold
        // separate objects from those in mEntity.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            ArrayList<DevicePointsH1BNewEntity.OrderTimeBath> list = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setBathOrderTimes), new TypeToken<ArrayList<DevicePointsH1BNewEntity.OrderTimeBath>>() {
            }.getType());
            adapter.setNewInstance(list);
        } else if (!GsonUtils.toJson(mEntity.setBathOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
            // Clears the old rows before handing the adapter a freshly copied list.
            adapter.getData().clear();
            ArrayList<DevicePointsH1BNewEntity.OrderTimeBath> list = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setBathOrderTimes), new TypeToken<ArrayList<DevicePointsH1BNewEntity.OrderTimeBath>>() {
            }.getType());
            adapter.setNewInstance(list);
        }
    }

    private VcooDeviceTypeList.ProductEntity mProductEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h1b_reservation_set_bath_for_new;
    }

    TextView tvTitle;
    TextView tvBack;
    ConstraintLayout clTitlebar;
    RecyclerView rv;

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        tvAddOrder = findViewById(R.id.tv_add_order);
        findViewById(R.id.tv_add_order).setOnClickListener(this::onViewClicked);
        setTitle(R.string.page_car_wash);
        // Reads the product entity, the data point list and the optional device info from the
        // extras; deviceListBean stays null when the info extra is empty.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Key_Vcoo_Device_Info"))) {
            deviceListBean = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsH1BNewEntity();
        mEntity.setData(dataPointList);
        // Each row binds one set slot: a switch for its enabled bit, the start time text and a
        // click that opens the editor.
        adapter = new BaseQuickAdapter<DevicePointsH1BNewEntity.OrderTimeBath, BaseViewHolder>(R.layout.item_reservation_bath_h1b_for_new) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsH1BNewEntity.OrderTimeBath item) {
                SwitchView SBCheck = helper.getView(R.id.sb_check);
                TextView tvStartTime = helper.getView(R.id.tv_time);
                TextView tvWeek = helper.getView(R.id.tv_week);
                TextView tvDonTDisturb = helper.getView(R.id.tv_not_disturb);
                SBCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> valueMap = new HashMap<>();
                        // Flips this slot's bit in the enable byte, using the mask 1 << index; for
                        // example, index 2 gives mask 4.
                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, !item.isOpen, 1 << item.index);
                        valueMap.put(item.mEnableDataPointStr, "" + item.mEnableValueByte);
                        // Sends the new enable byte together with the mask of the slot being
                        // changed, each under the data point name that the item carries.
                        valueMap.put(item.mUpdateDataPointStr, "" + (1 << item.index));
                        // If the switch reports open while the bath reservation flag is off, the
                        // flag is turned on as well.
                        if (SBCheck.isOpened() && !mEntity.isBathReservation) {
                            valueMap.put("bath_order", "1");
                        } else if (!SBCheck.isOpened() && mEntity.isBathReservation) {
                            // If the switch reports closed, the flag is cleared only when no other
                            // slot is still open. Other indices are checked and this item's own
                            // index is skipped.
                            boolean isCloseAllBathReservation = true;
                            for (DevicePointsH1BNewEntity.OrderTimeBath orderTimeBath : mEntity.setBathOrderTimes) {
                                // another reservation is still switched on
                                if (item.index != orderTimeBath.index && orderTimeBath.isOpen) {
                                    isCloseAllBathReservation = false;
                                    break;
                                }
                            }
                            if (isCloseAllBathReservation && mEntity.isBathReservation) {
                                valueMap.put("bath_order", "0");
                            }
                            // When the last open slot closes, immediate heating is also turned off
                            // if it is on.
                            if (isCloseAllBathReservation && mEntity.isImmediatelyHot) {
                                valueMap.put("the_hot", "0");
                            }
                        }
                        // The map goes out as a single JSON string through the inherited sendData.
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(valueMap),"ZH7i点击了预约开关");
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A row tap reuses the intent's extras and adds the current data points,
                        // an edit flag and this item as JSON. The change screen then opens in edit
                        // mode for this slot.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeBathH1BForNewActivity.class, bundle);
                    }
                });
                // Runs after the listeners are attached and sets the switch to the item's stored
                // state.
                SBCheck.setOpened(item.isOpen);
                try {
                    tvStartTime.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // Only hides the button here; initData later sets it either way.
        if (mEntity.unSetBathOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.GONE);
        }
    }

    private BaseQuickAdapter<DevicePointsH1BNewEntity.OrderTimeBath, BaseViewHolder> adapter;
    private DevicePointsH1BNewEntity mEntity;
    TextView tvAddOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles device status and data-point push events and drops any that are for another device.
     * Any exception from the casts or comparisons is printed and the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change") && ((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    // A status change asks for the device data again through the inherited
                    // getDeviceDataType.
                    getDeviceDataType(deviceListBean.deviceId, false);
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change") && ((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId)) {
                    // A data-point push is applied through the inherited changeDataPointList.
                    changeDataPointList((AliPushDeviceDataPoint) entity.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The add button opens the same change screen as a row tap, but without the edit flag or item
     * JSON. A new Bundle is created when the intent has no extras.
     */
    public void onViewClicked(View view) {
        Bundle bundle;
        if (getIntent().getExtras() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {
            case R.id.tv_add_order:
                readyGo(DeviceMoreReservationChangeBathH1BForNewActivity.class, bundle);
                break;
            default:
        }
    }

    /**
     * Applies refreshed data points for this device only, and only when the event is marked as a
     * temporary refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if (!"Vcoo_Event_Points_Refresh".equals(entity.tag) || TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (entity.isTempRefresh) {
            // When the event carries this very list, clearing it would empty the source as well,
            // so the reference is kept. Otherwise the contents are replaced in place with a
            // shallow clone of the event's list.
            if (dataPointList == entity.data) {
                dataPointList = entity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) entity.data.clone());
            }
            updateUI();
        }
    }

    /**
     * 刷新UI
     */
    @Override
    public void updateUI() {
        super.updateUI();
        // Rebuilds the slot entity and the list from the current dataPointList.
        initData();
    }
}
