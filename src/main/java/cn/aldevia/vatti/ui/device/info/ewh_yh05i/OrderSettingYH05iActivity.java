/*
 * Shows the scheduled order times of a water heater as a list, built from the data points passed
 * in the intent and refreshed from event-bus pushes. initView parses the intent extras and creates
 * the adapter. updateView re-reads the shared dataPointList into pointsEntity and replaces the
 * list only when its JSON differs from the shown data. Each row's switch sends a control command
 * that flips one bit of the order_switch point. Tapping a row or the add button opens
 * OrderEditYH05iActivity with the current data points in the bundle.
 */
package cn.aldevia.vatti.ui.device.info.ewh_yh05i;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeYH05i;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterYH05iEntity;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import network.ServiceFactory;

import org.greenrobot.eventbus.ThreadMode;

import utils.BitUtils;

@Deprecated
public class OrderSettingYH05iActivity extends BaseActivity{

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_add_order)
    TextView tvAddOrder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_titlebar)
    ConstraintLayout clTitlebar;

    private VcooDeviceTypeList.ProductEntity productEntity;
    /**
     * Parsed in initView only when its intent extra is non-empty; otherwise it stays null.
     */
    private DeviceListBean.ListBean deviceInfo;

    /**
     * Rows hold their own copies of pointsEntity.setOrderTimes, made by a JSON round trip, so
     * updateView can compare the two lists by their JSON.
     */
    private BaseQuickAdapter<DevicePointsEletricWaterHeaterYH05iEntity.OrderTime, BaseViewHolder> orderTimeAdapter;
    private ApiService apiService = new ServiceFactory().create(ApiService.class);

    /**
     * Rebuilt from the inherited dataPointList by setData in initView and on every updateView.
     */
    private DevicePointsEletricWaterHeaterYH05iEntity pointsEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ewh_order_setting_yh05i;
    }

    @Override
    public void reloadData() {
        // Runs the base reload first, then redraws from the current dataPointList.
        super.reloadData();
        updateView();
    }

    @Override
    protected UserPersenter createPresenter() {
        return new UserPersenter(this);
    }

    @Override
    protected void updateView() {
        // setData must run first, because both the add-button visibility and the list below read
        // the entity's recomputed lists.
        pointsEntity.setData(dataPointList);
        //判断数据变化,
        if (pointsEntity.unSetOrderTimes.size() == 0){
            tvAddOrder.setVisibility(View.GONE);
        }else {
            tvAddOrder.setVisibility(View.VISIBLE);
        }
        // First fill: the adapter is given a copy of setOrderTimes made by serialising to JSON and
        // parsing back, so the row objects are separate from the entity's objects.
        if (orderTimeAdapter.getData()==null || orderTimeAdapter.getData().size() == 0){
            ArrayList<DevicePointsEletricWaterHeaterYH05iEntity.OrderTime> orderTimes = GsonUtils.fromJson(GsonUtils.toJson(pointsEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterYH05iEntity.OrderTime>>() {
            }.getType());
            orderTimeAdapter.setNewInstance(orderTimes);
        }else if (!(GsonUtils.toJson(pointsEntity.setOrderTimes).equals(GsonUtils.toJson(orderTimeAdapter.getData())))){
            orderTimeAdapter.getData().clear();
            ArrayList<DevicePointsEletricWaterHeaterYH05iEntity.OrderTime> orderTimes = GsonUtils.fromJson(GsonUtils.toJson(pointsEntity.setOrderTimes), new TypeToken<ArrayList<DevicePointsEletricWaterHeaterYH05iEntity.OrderTime>>() {
            }.getType());
            orderTimeAdapter.setNewInstance(orderTimes);
        }

    }

    @Override
    protected void initView() {
        setTitle(R.string.order_setting);
        // The data points arrive as a JSON array string under Key_Vcoo_Device_Data_Point and are
        // parsed into the inherited dataPointList.
        productEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());


        String deviceStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceStr)) {
            deviceInfo = GsonUtils.fromJson(deviceStr, DeviceListBean.ListBean.class);
        }
        pointsEntity = new DevicePointsEletricWaterHeaterYH05iEntity();
        pointsEntity.setData(dataPointList);

        orderTimeAdapter = new BaseQuickAdapter<DevicePointsEletricWaterHeaterYH05iEntity.OrderTime,BaseViewHolder>(R.layout.item_ewh_order_time_yh05i){
            @Override
            protected void convert(BaseViewHolder helper, DevicePointsEletricWaterHeaterYH05iEntity.OrderTime item) {
                SwitchView switchView = helper.getView(R.id.switch_view);//预约开关
                TextView tvTime = helper.getView(R.id.tv_time);//定时器时间
                TextView tvOpenClose = helper.getView(R.id.tv_open_close);
                TextView tvRepeatDate = helper.getView(R.id.tv_repeat_date);//重复日期

                // Listeners are set again on every bind, so a recycled holder always acts on the
                // item it currently shows.
                switchView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        //上传数据
                        HashMap<String, Object> map = new HashMap<>();
                        // The new value is built from the current order_switch point, the opposite
                        // of item.isOpen, and a one-bit mask for this slot. For example, index 3
                        // gives the mask 1 << 2 = 4. The result is sent under the item's own
                        // enableDataPointStr key.
                        map.put(item.enableDataPointStr, BitUtils.setBit(VcooPointCodeYH05i.getData(dataPointList, "order_switch"), !item.isOpen, 1 << ((item.index - 1))));
                        controlDevice(deviceInfo.deviceId, GsonUtils.toJson(map), "BP01i点击了预约开关");
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor in edit mode, passing the caller's extras, the latest
                        // data points, and this row serialised as JSON.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
                        bundle.putBoolean("isEdit", true);
                        bundle.putString("json", GsonUtils.toJson(item));
                        switchToActivity(OrderEditYH05iActivity.class, bundle);
                    }
                });


                // Both states are set explicitly, because a recycled holder may still show the
                // previous row's switch state.
                if (item.isOpen) {
                    switchView.setOpened(true);
                } else {
                    switchView.setOpened(false);
                }

                try {
                    // Pads both parts to two digits; for example, hour 7 and minute 5 show as
                    // 07:05. A formatting failure is printed and the text is left unchanged.
                    tvTime.setText(String.format("%02d",item.startHour) + ":" +
                            String.format("%02d",item.startMin));
                }catch (Exception e){
                    e.printStackTrace();
                }


                ArrayList arrayList = new ArrayList();
                try{
                    // Each character of week is read in order. The digits 1 to 7 map to Monday
                    // through Sunday, and any other character is skipped. For example, "135" gives
                    // Monday, Wednesday, Friday.
                    for(int i = 0; i < item.week.length(); ++i) {
                        if (("" + item.week.charAt(i)).contains("1")){
                            arrayList.add("周一");
                            continue;
                        }if (("" + item.week.charAt(i)).contains("2")){
                            arrayList.add("周二");
                            continue;
                        }if (("" + item.week.charAt(i)).contains("3")){
                            arrayList.add("周三");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("4")){
                            arrayList.add("周四");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("5")){
                            arrayList.add("周五");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("6")){
                            arrayList.add("周六");
                            continue;
                        }
                        if (("" + item.week.charAt(i)).contains("7")){
                            arrayList.add("周日");
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // One to six entries are joined with commas, and the trailing comma is cut off.
                // Five entries covering Monday to Friday become "every workday", and exactly
                // Saturday and Sunday become "every weekend".
                if (arrayList.size()>0&&arrayList.size()<7){
                    String s = "";
                    for (int j = 0; j < arrayList.size(); j++) {
                        s = s + arrayList.get(j) + ",";
                    }
                    s = s.substring(0,s.length()-1);
                    if (arrayList.size()==5){
                        if (s.contains("一")&&s.contains("二")&&s.contains("三")&&s.contains("四")&&s.contains("五")){
                            s = "每个工作日";
                        }
                    }else if (arrayList.size()==2){
                        if (s.contains("六")&&s.contains("日")){
                            s = "每周末";
                        }
                    }
                    tvRepeatDate.setText(s);
                }else if (arrayList.size() == 7){
                    tvRepeatDate.setText("每天");
                }else if (arrayList.size() == 0){
                    tvRepeatDate.setText("单次");
                }
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(orderTimeAdapter);

        // Only hides the add button here; updateView later shows it again when unset slots appear.
        if (pointsEntity.unSetOrderTimes.size() == 0){
            tvAddOrder.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_add_order})
    public void onViewClicked(View view) {
        Bundle bundle;
        if (getIntent().getExtras() == null){
            bundle = new Bundle();
        }else {
            bundle = getIntent().getExtras();
        }
        bundle.putString("Key_Vcoo_Device_Data_Point", GsonUtils.toJson(dataPointList));
        switch (view.getId()){
            case R.id.tv_add_order:
                // Adding opens the editor without the isEdit and json keys that a row tap sets.
                switchToActivity(OrderEditYH05iActivity.class,bundle);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        //刷新数据
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)){
            if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceInfo.deviceId +"")){
                return;
            }
        }

        if (event.isTempRefresh) {
            // A different list is copied into the existing dataPointList object, so anything
            // holding that list sees the new points. If it is the same object, nothing needs
            // copying.
            if (dataPointList != event.data) {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            } else {
                dataPointList = event.data;
            }
            // Only events marked isTempRefresh redraw; other events that pass the filter are
            // ignored.
            reloadData();
        }
    }

    /**
     * 设备状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            // Only the status-change and data-point-change tags are handled, and only for this
            // device's id.
            if (!(event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change"))) {
                return;
            }
            if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceInfo.deviceId + "")) {
                return;
            }

            if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                AliPushDeviceStatus pushStatus = (AliPushDeviceStatus) event.data;
                if (pushStatus.deviceId.equals(deviceInfo.deviceId)) {
                    // A status change triggers a fresh status query instead of reading the pushed
                    // status.
                    queryDeviceStatus(deviceInfo.deviceId, false);
                }
            } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                AliPushDeviceDataPoint devicePoints = (AliPushDeviceDataPoint) event.data;
                if (devicePoints.deviceId.equals(deviceInfo.deviceId)) {
                    handleDataPointPush(devicePoints);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
