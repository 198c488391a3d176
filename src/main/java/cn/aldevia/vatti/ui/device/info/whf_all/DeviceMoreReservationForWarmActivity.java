/*
 * Shows a wall-hung furnace's heating reservations in a list where each one can be switched on or
 * off, edited, or added. initView reads the product, data points and device from the intent,
 * builds a DevicePointsWallHanggingFuenaceEntity from the data points and sets up the adapter.
 * initData depends on those objects: it re-parses the data points and rebuilds the list from the
 * entity's set reservations. When the device does not use one shared heating temperature,
 * getTempList fetches timer tasks and attaches each task to the reservation whose time data point
 * it references. Event-bus pushes and refreshes update dataPointList and call updateUI, which
 * reruns initData.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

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
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.pointcode.BaseVcooPointCode;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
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
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationForWarmActivity extends BaseActivity {
    TextView tvAddOrder;
    TextView tv1;

    private VcooDeviceTypeList.ProductEntity mProductEntity;

    ConstraintLayout clTitlebar;
    RecyclerView rv;
    /**
     * Rows are JSON copies of mEntity.setHeatOrderTimes, so per-row state such as tempBean can be
     * attached without touching the entity's own list.
     */
    private BaseQuickAdapter<DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat, BaseViewHolder> adapter;
    TextView tvBack;
    TextView tvTitle;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed from dataPointList; setHeatOrderTimes feeds the list and unSetHeatOrderTimes being
     * empty blocks adding.
     */
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    /**
     * Client used only by getTempList to fetch timer tasks that carry per-reservation
     * temperatures.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    private List<Integer> tempList = new ArrayList<>();

    @Override
    public void initData() {
        // Re-parses the current dataPointList so the reservation lists match the latest pushed or
        // refreshed values.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        // With no reservations the top add button is hidden, because the empty view provides its
        // own add button; tv1 stays invisible in both branches.
        if (mEntity.setHeatOrderTimes.size() == 0) {
            tvAddOrder.setVisibility(View.INVISIBLE);
            tv1.setVisibility(View.INVISIBLE);
        } else {
            tvAddOrder.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.INVISIBLE);
        }


        // First fill: a Gson round trip deep-copies the entity's reservations into new row
        // objects.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat> entities = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes)
                    , new TypeToken<ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat>>() {
                    }.getType());
            adapter.setNewInstance(entities);
        } else {
            //判断数值是否有更新
            if (!GsonUtils.toJson(mEntity.setHeatOrderTimes).equals(GsonUtils.toJson(adapter.getData()))) {
                // Saves the fetched timer task of each row by reservation index, so the rebuilt
                // rows keep their temperatures until getTempList runs again.
                HashMap<Integer, AirGetBean> map = new HashMap<>();
                for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat item : adapter.getData()) {
                    if (item.tempBean != null) {
                        map.put(item.index, item.tempBean);
                    }
                }

                adapter.getData().clear();
                ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat> entities = GsonUtils.fromJson(GsonUtils.toJson(mEntity.setHeatOrderTimes)
                        , new TypeToken<ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat>>() {
                        }.getType());

                // Rows whose index had no saved task get null from the map and show the
                // placeholder temperature.
                for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat item : entities) {
                    item.tempBean = map.get(item.index);
                }

                adapter.setNewInstance(entities);
            }
        }

        // In shared-temperature mode each row shows item.mSetTemp, so fetching per-task
        // temperatures is only needed otherwise.
        if (!mEntity.isFwTempWarm()) {
            getTempList();
        }

    }


    /**
     * Requests the device's timer tasks with a signed parameter set and links every returned task
     * to the reservation row it mentions.
     */
    private void getTempList() {
        // TreeMap keeps the keys sorted, giving a fixed parameter order for the signature.
        TreeMap<String, Object> container = new TreeMap<>();
        container.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        container.put("timestamp", SysUtils.getTime());
        container.put("accessKeyId", Const.ACCESS_KEY_ID);
        container.put("missionType","17");
        // In develop builds with a virtual device a fixed device id is sent instead of the real
        // one.
        if (APP.isDevelop()&&isVirtual) {
            container.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            container.put("deviceId", deviceListBean.deviceId);
        }
        // The signature is computed over the other parameters before "sign" itself is added, so it
        // is not part of its own input.
        String signCurrentTime = SysUtils.getMD5Sign(container, Const.APP_ACCESS_KEY_SECRET);
        container.put("sign", signCurrentTime);
        timerService.postTimerListV2(container)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<AirGetBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<AirGetBean>> respMsg) {
                        // Tracks whether any row got a task, so the list redraws only when
                        // something matched.
                        boolean isUpdated = false;
                        for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat item : adapter.getData()) {
                            for (AirGetBean item2 : respMsg.data) {
                                AirBean airBean = item2.params;
                                if (airBean != null) {
                                    for (AirBean.ActionListBean bean : airBean.actionList) {
                                        HashMap<String, String> property = bean.property;
                                        if (property != null) {
                                            // A task belongs to a row when one of its action
                                            // properties is keyed by the row's time data point
                                            // name; if several tasks match, the last one in the
                                            // response wins.
                                            String heat_temp_set = property.get(item.mOrderTimeDataPointStr);
                                            if (heat_temp_set != null) {
                                                item.tempBean=item2;
                                                isUpdated = true;
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        if (isUpdated) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rv = findViewById(R.id.rv);
        tvAddOrder = findViewById(R.id.tv_addOrder);
        tv1 = findViewById(R.id.tv1);
        tvAddOrder.setOnClickListener(this::onViewClicked);


        setTitle("预约供暖");

        // The extras carry the product object, the data points as JSON and the device as JSON.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
        String deviceInfoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfoStr)) {
            deviceListBean = GsonUtils.fromJson(deviceInfoStr, DeviceListBean.ListBean.class);
        }

        mEntity = new DevicePointsWallHanggingFuenaceEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);

        //预约list适配
        adapter = new BaseQuickAdapter<DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat, BaseViewHolder>(R.layout.item_order_void) {
            @Override
            public void convert(BaseViewHolder helper, DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat item) {
                SwitchView sbCheck = helper.getView(R.id.sb_check);
                TextView tv1 = helper.getView(R.id.tv_time);
                TextView tvTemp = helper.getView(R.id.tv_temp);
                TextView tvTempCycle = helper.getView(R.id.tv_temp_cycle);

                // Shared-temperature mode shows the row's own set temperature; otherwise it reads
                // heat_temp_set from the attached timer task.
                boolean isSameTemp = mEntity.isFwTempWarm();
                String title;
                if (isSameTemp) {
                    title = item.mSetTemp + "℃";
                } else {
                    // Stays "--℃" when no task is attached or no action has a non-empty
                    // heat_temp_set; otherwise the last such value wins, e.g.
                    // {"heat_temp_set":"45"} gives "45℃".
                    String strArray = "--℃";
                    if (item.tempBean != null) {
                        if (item.tempBean.params != null) {
                            if (item.tempBean.params.actionList != null) {
                                for (AirBean.ActionListBean bean : item.tempBean.params.actionList) {
                                    HashMap<String, String> property = bean.property;
                                    if (property != null) {
                                        String heat_temp_set = property.get("heat_temp_set");
                                        if (!TextUtils.isEmpty(heat_temp_set)) {
                                            strArray = heat_temp_set + "℃";
                                        }
                                    }
                                }
                            }
                        }
                    }


                    title = strArray;
                }

                tvTemp.setText(title);
                tvTemp.setVisibility(View.VISIBLE);

                sbCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HashMap<String, String> results = new HashMap<>();
                        // Sets or clears bit 1 << index to the opposite of isOpen; for index 2 the
                        // mask is 4, so a byte of 3 becomes 7 when opening and stays 3 when
                        // closing.
                        item.mEnableValueByte = DataPointUtil.updateByteBit(item.mEnableValueByte, !item.isOpen, 1 << item.index);
                        // Writes the new byte into dataPointList right away so the UI reflects the
                        // change before the device answers.
                        BaseVcooPointCode.changeDataPoint(dataPointList, item.mEnableDataPointStr
                                , item.mEnableValueByte + "", "预约开关乐观更新", System.currentTimeMillis() + "", true);
                        // Shift binds tighter than &, so this tests byte & (1 << index) and
                        // re-derives isOpen from the updated byte.
                        item.isOpen = (item.mEnableValueByte & 1 << item.index) != 0;

                        results.put(item.mEnableDataPointStr, item.mEnableValueByte + "");
                        // The update key carries only this reservation's bit, e.g. 4 for index 2,
                        // marking which entry changed.
                        results.put(item.mUpdateDataPointStr, (1 << item.index) + "");

                        // Uses the switch's opened state as read at click time: turning a
                        // reservation on while reservation mode is off also sends timer=1.
                        if (sbCheck.isOpened() && !mEntity.isReservation) {
                            results.put("timer", "1");
                        } else {

                            if (!sbCheck.isOpened() && mEntity.isReservation) {
                                // Closing a reservation while reservation mode is on checks
                                // whether any other reservation is still open.
                                boolean check = true;
                                for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat heat : mEntity.setHeatOrderTimes) {
                                    if (item.index != heat.index && heat.isOpen) {
                                        check = false;
                                        break;
                                    }
                                }

                                if (check && mEntity.isReservation) {
                                    results.put("timer", "0");
                                }

                                // With no other open reservation, timer=0 and alldayheat=0 are
                                // sent and heat_stat=0 is applied to the local UI through
                                // tempUpdateUi.
                                if(check){
                                    //如果设置没有其他设置
                                    results.put("alldayheat", "0");
                                    HashMap<String, String> map1 = new HashMap<>();
                                    map1.put("heat_stat", "0");
                                    tempUpdateUi(deviceListBean.deviceId, GsonUtils.toJson(map1));
                                }
                            }
                        }

                        // The send goes through sendDataIsControlable, gated by the entity's
                        // isControlable flag.
                        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(results)
                                , "ZH7i点击了预约开关", mEntity.isControlable);

                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor in edit mode with the current data points and this row
                        // serialized as JSON.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));
                        readyGo(DeviceMoreReservationChangeWarmActivity.class, bundle);
                    }
                });

                // Open rows use the checked colour for both time and temperature text.
                if (item.isOpen) {
                    sbCheck.setOpened(true);
                    tv1.setTextColor(getResources().getColor(R.color.wall_checked_main_text));
                    tvTemp.setTextColor(getResources().getColor(R.color.wall_checked_main_text));
                } else {
                    sbCheck.setOpened(false);
                    tv1.setTextColor(getResources().getColor(R.color.wall_main_text));
                    tvTemp.setTextColor(getResources().getColor(R.color.wall_main_text));
                }
                try {
                    tv1.setText(item.mOrderTimeStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // mWeek characters '1' to '7' map to Monday to Sunday labels; any other character
                // is skipped.
                ArrayList<String> strings = new ArrayList<>();
                try {
                    for (int i = 0; i < item.mWeek.length(); i++) {
                        if (("" + item.mWeek.charAt(i)).contains("1")) {
                            strings.add("一");
                        } else if (("" + item.mWeek.charAt(i)).contains("2")) {
                            strings.add("二");
                        } else if (("" + item.mWeek.charAt(i)).contains("3")) {
                            strings.add("三");
                        } else if (("" + item.mWeek.charAt(i)).contains("4")) {
                            strings.add("四");
                        } else if (("" + item.mWeek.charAt(i)).contains("5")) {
                            strings.add("五");
                        } else if (("" + item.mWeek.charAt(i)).contains("6")) {
                            strings.add("六");
                        } else if (("" + item.mWeek.charAt(i)).contains("7")) {
                            strings.add("日");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // One to six days are joined with "、" after "每周", and the trailing separator is
                // cut off, e.g. "135" gives "每周一、三、五".
                if (strings.size() > 0 && strings.size() < 7) {
                    String weekStr = "";
                    for (int i = 0; i < strings.size(); i++) {
                        weekStr = weekStr + strings.get(i) + "、";
                    }

                    weekStr = "每周" + weekStr.substring(0, weekStr.length() - 1);

                    // Exactly Monday to Friday collapses to the workday label, and exactly
                    // Saturday plus Sunday to the weekend label.
                    if (strings.size() == 5) {
                        if (weekStr.contains("一") && weekStr.contains("二") && weekStr.contains("三")
                                && weekStr.contains("四") && weekStr.contains("五")) {
                            weekStr = "每个工作日";
                        }
                    } else if (strings.size() == 2) {
                        if (weekStr.contains("六") && weekStr.contains("日")) {
                            weekStr = "每周末";
                        }
                    }

                    tvTempCycle.setText(weekStr);
                } else if (strings.size() == 7) {
                    tvTempCycle.setText("每天");
                } else if (strings.size() == 0) {
                    tvTempCycle.setText("");
                }


            }
        };

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // The empty view's add button forwards to tvAddOrder.performClick, so both buttons go
        // through the same limit check in onViewClicked even while tvAddOrder is invisible.
        adapter.setEmptyView(R.layout.layout_empty_foot_none_reservation);
        adapter.getEmptyLayout().findViewById(R.id.tv_addOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAddOrder.performClick();
            }
        });


    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_more_reservation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        // Exceptions here, such as an event whose data has another type, are printed and the event
        // is ignored.
        try {
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
                    if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) entity.data;
                        if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        AliPushDeviceDataPoint dataPoint = (AliPushDeviceDataPoint) entity.data;
                        if (dataPoint.deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList(dataPoint);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void updateUI() {
        super.updateUI();
        initData();
    }

    /**
     * Opens the editor to add a reservation, passing the current data points; without "isEdit" the
     * editor gets no row JSON.
     */
    public void onViewClicked(View view) {
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));

        switch (view.getId()) {
            case R.id.tv_addOrder:
                // An empty unSetHeatOrderTimes means no free reservation slot is left, so a toast
                // states the limit of 12 instead of opening the editor.
                if (mEntity.unSetHeatOrderTimes.size() == 0) {
                    ToastUtils.INSTANCE.showToast(getContext(),"预约任务数量最多不能超过12条");
                    return;
                }

                readyGo(DeviceMoreReservationChangeWarmActivity.class, bundle);

                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) || (!TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId))) {
            if (entity.isTempRefresh) {
                // When the event carries this same list there is nothing to copy; clearing first
                // would empty both, which is why the identity check comes before clear.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    // Copies into the existing list object instead of replacing it, so holders of
                    // that list reference see the new values.
                    dataPointList.clear();
                    dataPointList.addAll((Collection) entity.data.clone());
                }
                updateUI();
            }
        }
    }


    /**
     * Static accessors give other classes access to the activity's entity, adapter and device.
     */
    public static DevicePointsWallHanggingFuenaceEntity getEntity(DeviceMoreReservationForWarmActivity deviceMoreReservationFuenaceActivity) {
        return deviceMoreReservationFuenaceActivity.mEntity;
    }

    public static BaseQuickAdapter getAdapter(DeviceMoreReservationForWarmActivity deviceMoreReservationFuenaceActivity) {
        return deviceMoreReservationFuenaceActivity.adapter;
    }

    public static DeviceListBean.ListBean getDeviceListBean(DeviceMoreReservationForWarmActivity deviceMoreReservationFuenaceActivity) {
        return deviceMoreReservationFuenaceActivity.deviceListBean;
    }
}
