/*
 * Shows one device's zero-cold-water bath reservations as a list, where each row can be switched
 * on or off or opened for editing. initView reads the product, the data-point list and the device
 * JSON from the launch intent, builds a DevicePointsWallHanggingFuenaceEntity from them and sets
 * up the list adapter. initData depends on the entity and adapter that initView created: it
 * re-derives the reservations from the inherited dataPointList and hands the adapter a copy of
 * them. Matching EventBus events either replace the data points and rerun initData through
 * updateUI, or pass the change to inherited helpers. Toggling a row sends a JSON map of data-point
 * updates to the device, and tapping a row or the add button opens
 * DeviceMoreReservationChangeBathActivity with the current data points.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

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
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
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

public class DeviceMoreReservationForBathActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    RecyclerView rv;
    TextView tvAddOrder;
    TextView tv1;
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;
    private BaseQuickAdapter<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath, BaseViewHolder> adapter;
    private DevicePointsWallHanggingFuenaceEntity mEntity;

    /**
     * The adapter's anonymous listeners call this with the outer activity, so they read
     * deviceListBean at click time rather than when the row was bound.
     */
    public static DeviceListBean.ListBean getDeviceListBean(DeviceMoreReservationForBathActivity activity) {
        return activity.deviceListBean;
    }

    /**
     * Used by the row listeners to reach the entity that initData refills, so a click sees the
     * reservations as they were last parsed.
     */
    public static DevicePointsWallHanggingFuenaceEntity getEntity(DeviceMoreReservationForBathActivity activity) {
        return activity.mEntity;
    }

    /**
     * Returns null, so this screen has no presenter; device commands go through the inherited send
     * methods.
     */
    @Override
    public UserPersenter createPersenter() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation_for_bath;
    }


    @Override
    public void initData() {
        // Re-parses the reservations from the current dataPointList, so this works both on first
        // load and after refreshResult has replaced that list.
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // With no reservations the list shows its empty view, which has its own add button, so the
        // title-bar add button is hidden; tv1 stays invisible in both branches.
        if (mEntity.setBathOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.INVISIBLE);
            tv1.setVisibility(View.INVISIBLE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.INVISIBLE);
        }


        if (adapter.getData() == null || adapter.getData().size() == 0) {//列表为空时直接设置数据
            // The Gson round trip gives the adapter a deep copy, so the switch handler can change
            // an item's enable byte without changing mEntity.setBathOrderTimes, which it later
            // scans.
            ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath> mOrderTimes = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setBathOrderTimes),
                    new TypeToken<ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath>>() {
                    }.getType());
            adapter.setNewInstance(mOrderTimes);


        } else {//只在数据发生变化的时候重新设置
            // Compares both lists by their JSON text and rebuilds the rows only when something
            // differs, which avoids redrawing on every data-point push.
            if (!GsonUtils.toJson(mEntity.setBathOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
                adapter.getData().clear();
                ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath> mOrderTimes = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setBathOrderTimes),
                        new TypeToken<ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath>>() {
                        }.getType());
                adapter.setNewInstance(mOrderTimes);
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
        tv1 = findViewById(R.id.tv_1);
        tvAddOrder.setOnClickListener(this::onViewClicked);
        setTitle("预约零冷水");
        // The product entity arrives as a Serializable extra, while the data points and the device
        // arrive as JSON strings.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());

        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // The device bean is parsed only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceListBean = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsWallHanggingFuenaceEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);


        adapter = new BaseQuickAdapter<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath, BaseViewHolder>(R.layout.item_setting_order_time_for_bath) {
            @Override
            public void convert(BaseViewHolder holder, DevicePointsWallHanggingFuenaceEntity.OrderTimeBath item) {


                SwitchView sbCheck = holder.getView(R.id.sb_check);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView desc = holder.getView(R.id.desc);

                TextView tvType = holder.getView(R.id.tv_type);
                sbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> updateMap = new HashMap<>();

                        // Passes the inverse of the row's isOpen state and the mask 1 << index to
                        // DataPointUtil.updateByteBit; for example index 2 gives the mask 4.
                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte,
                                item.isOpen ? false : true, 1 << item.index);
                        updateMap.put(item.mEnableDataPointStr, item.mEnableValueByte + "");
                        // Besides the new enable byte, the mask of the changed slot is sent under
                        // the update data point, for example "4" for index 2.
                        updateMap.put(item.mUpdateDataPointStr, (1 << item.index) + "");

                      /*  若用户设置每周某一天预约功能开启则，
                                设备工作状态-预设开关打开
                        若用户设置每周某一天预约功能都不开启或取消预约，
                        则设备工作状态-预设开关关闭*/

                        if (sbCheck.isOpened()) {
                            updateMap.put("bath_order", "1");

                        } else {
                            // When the switch is closed, bath_order is turned off only if no other
                            // reservation in the entity, found by a different index, is still
                            // open.
                            if (!sbCheck.isOpened()) {
                                boolean allOff = true;
                                for (DevicePointsWallHanggingFuenaceEntity.OrderTimeBath orderTime : getEntity(DeviceMoreReservationForBathActivity.this).setBathOrderTimes) {
                                    if ((item.index != orderTime.index) && orderTime.isOpen) {
                                        allOff = false;//有其他非当前item是开启状态
                                        break;
                                    }
                                }
                                if (allOff) {
                                    updateMap.put("bath_order", "0");
                                }
                            }

                        }
                        // Also turns bath_order off whenever the updated enable byte has no bits
                        // left, whatever the other rows report.
                        if (!sbCheck.isOpened() && item.mEnableValueByte == 0) {//所有预约都未使能时关闭预约
                            updateMap.put("bath_order", "0");

                        }


                        // The whole map goes out as one JSON string, together with the entity's
                        // isControlable flag, so the enable byte, the slot mask and bath_order
                        // travel together.
                        sendDataIsControlable(getDeviceListBean(DeviceMoreReservationForBathActivity.this).deviceId, GsonUtils.toJson(updateMap), "ZH7i点击了预约开关",
                                getEntity(DeviceMoreReservationForBathActivity.this).isControlable);
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reuses the launch extras and adds the current data points, isEdit=true
                        // and the row serialized as JSON, so the edit screen opens on this
                        // reservation.
                        Bundle mBundle = getIntent().getExtras();
                        mBundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        mBundle.putBoolean("isEdit", true);
                        mBundle.putString("json", GsonUtils.toJson(item));

                        readyGo(DeviceMoreReservationChangeBathActivity.class, mBundle);
                    }
                });


                // Both the switch state and the time colour follow isOpen; a recycled view holder
                // needs both branches to drop its previous row's look.
                if (item.isOpen) {
                    sbCheck.setOpened(true);
                    tvTime.setTextColor(getResources().getColor(R.color.white));

                } else {
                    sbCheck.setOpened(false);
                    tvTime.setTextColor(getResources().getColor(R.color.text333_night));
                }


                try {
                    tvTime.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ArrayList<String> weekList = new ArrayList<>();

                try {
                    // Each character of mWeek that is a digit 1 to 7 becomes a weekday from Monday
                    // (一) to Sunday (日), and any other character is skipped; "135" gives 一, 三, 五.
                    for (int i = 0; i < item.mWeek.length(); i++) {
                        //每周的 1 2 ...
                        if (("" + item.mWeek.charAt(i)).contains("1")) {
                            weekList.add("一");
                        } else if (("" + item.mWeek.charAt(i)).contains("2")) {
                            weekList.add("二");
                        } else if (("" + item.mWeek.charAt(i)).contains("3")) {
                            weekList.add("三");
                        } else if (("" + item.mWeek.charAt(i)).contains("4")) {
                            weekList.add("四");
                        } else if (("" + item.mWeek.charAt(i)).contains("5")) {
                            weekList.add("五");
                        } else if (("" + item.mWeek.charAt(i)).contains("6")) {
                            weekList.add("六");
                        } else if (("" + item.mWeek.charAt(i)).contains("7")) {
                            weekList.add("日");
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // One to six days are joined with 、 and the trailing separator is cut off, so
                // "135" shows 每周一、三、五.
                if (weekList.size() > 0 && weekList.size() < 7) {
                    String str = "";
                    for (int i = 0; i < weekList.size(); i++) {
                        str += weekList.get(i) + "、";
                    }
                    String weekStr = "每周" + str.substring(0, str.length() - 1);

                    // Exactly Monday to Friday becomes 每个工作日 (every workday); for example
                    // [一,二,三,四,五] first builds 每周一、二、三、四、五 and is then replaced.
                    if (weekList.size() == 5) {
                        if (weekStr.contains("一") && weekStr.contains("二")
                                && weekStr.contains("三") && weekStr.contains("四")
                                && weekStr.contains("五")) {
                            weekStr = "每个工作日";
                        }
                    } else if (weekList.size() == 2) {
                        if (weekStr.contains("六") && weekStr.contains("日")) {
                            weekStr = "每周末";
                        }
                    }
                    desc.setText(weekStr);
                } else if (weekList.size() == 7) {
                    desc.setText("每天");
                } else if (weekList.size() == 0) {
                    desc.setText("");
                }


            }
        };
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view_more_setting_for_bath);
        // The empty layout has its own add button, which forwards to tvAddOrder.performClick, so
        // both buttons go through onViewClicked and its limit check.
        adapter.getEmptyLayout().findViewById(R.id.tv_add_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvAddOrder.performClick();
            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            // Accepts only status and data-point change events for this activity's device; other
            // tags and device IDs are ignored.
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(eventBusEntity.deviceId) ||
                        !eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // Online and offline changes re-request the device's data through the
                    // inherited getDeviceDataType, while data-point pushes go to the inherited
                    // changeDataPointList.
                    AliPushDeviceStatus status = (AliPushDeviceStatus) eventBusEntity.data;
                    if (status.deviceId.equals(deviceListBean.deviceId)) {
                        //设备上下线
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    //设备数据更新
                    AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(dataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        // Falls back to a new Bundle when the intent has no extras, and always adds the current
        // data points for the next screen.
        Bundle mBundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mBundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()) {


            case R.id.tv_add_order:
                // unSetBathOrderTimes holds the free reservation slots; when none is left the
                // toast says no more than five reservations are allowed, and nothing opens.
                if (mEntity.unSetBathOrderTimes.size() == 0) {
                    ToastUtils.INSTANCE.showToast(getContext(), "预约任务数量最多不能超过5条");
                    return;
                }
                // Opens the edit screen without isEdit, so it is used to create a new reservation.
                readyGo(DeviceMoreReservationChangeBathActivity.class, mBundle);

                break;

            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity vcooEventDataPointEntity) {
        if ("Vcoo_Event_Points_Refresh".equals(vcooEventDataPointEntity.tag) &&
                !TextUtils.isEmpty(vcooEventDataPointEntity.deviceId) &&
                vcooEventDataPointEntity.deviceId.equals(deviceListBean.deviceId)) {

            // Only temporary refreshes for this device are handled here; other refresh events are
            // ignored.
            if (vcooEventDataPointEntity.isTempRefresh) {
                // When the event carries the same list object, the assignment changes nothing;
                // otherwise the contents are replaced by a shallow clone, so dataPointList keeps
                // its own list object.
                if (dataPointList == vcooEventDataPointEntity.data) {
                    dataPointList = vcooEventDataPointEntity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) vcooEventDataPointEntity.data.clone());

                }
                updateUI();

            }
        }
    }


    /**
     * Runs the base update and then initData, which re-parses dataPointList and refreshes the rows
     * only if the reservations changed.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }


}
