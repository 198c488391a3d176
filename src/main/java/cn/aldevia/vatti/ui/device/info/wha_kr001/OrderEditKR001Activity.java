/*
 * Lets the user edit one scheduled heating time slot of a device and write it back to the device.
 * The slot arrives as JSON in the intent, and its start and end hour and minute are loaded into
 * four pickers. Saving sends the slot's time string and enable bit as data points, or clears the
 * slot when every picker is zero. If no other slot is still set, saving a cleared slot first asks
 * whether to switch timing off. Event bus pushes for the same device refresh the data point list
 * and the parsed entity that saving reads from.
 */
package cn.aldevia.vatti.ui.device.info.wha_kr001;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.wha.DevicePointsWaterHeaterAirKR001Entity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.SelectTimePopup;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class OrderEditKR001Activity extends BaseActivity {

    ConstraintLayout clTitlebar;

    TextView tvTitle;

    TextView tvBack;

    TextView tvRight;

    TextView tvReset;

    TextView tv1;

    PickerView pvPackerStartHour;

    PickerView pvPackerStartMin;

    ConstraintLayout cl1;

    TextView tv2;

    PickerView pvPackerEndHour;

    PickerView pvPackerEndMin;

    /**
     * Labels shared by the start and end pickers; position i holds the number i zero-padded, so a
     * picker's index is the hour or minute itself (index 7 is "07时").
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();

    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;//产品信息
    /**
     * Parsed view of dataPointList; saving reads isOrdering, allOrderTimes and setTemp from it,
     * and updateUI rebuilds it whenever the list changes.
     */
    private DevicePointsWaterHeaterAirKR001Entity mEntity;
    /**
     * Slot being edited: its index selects the enable bit, and timeDataPointStr and
     * enableDataPointStr name the two data points that saving writes.
     */
    private DevicePointsWaterHeaterAirKR001Entity.OrderTime orderTimeItem;
    private SelectTimePopup selectStartTimePopup,selectEndTimePopup;
    private boolean isDelete;

    @Override
    public void initData() {
        // sendData reports back through this listener, so this is where a save of a non-virtual
        // device ends.
        setOnHttpListenerListener(new OnHttpListener() {
            @Override
            public void isGetDeviceDataSuccess(boolean isSuccess) {

            }

            @Override
            public void isGetDeviceStatusSuccess(boolean isSuccess) {

            }

            @Override
            public void isSendDataSuccess(boolean isSuccess) {
                // Only success is acted on; on failure nothing happens and the edit screen stays
                // open, so the user can retry.
                if (isSuccess) {
                    showCustomToast("保存成功", true);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tvReset = findViewById(R.id.tv_reset);
        tv1 = findViewById(R.id.tv_1);
        pvPackerStartHour = findViewById(R.id.pv_packer_start_hour);
        pvPackerStartMin = findViewById(R.id.pv_packer_start_min);
        cl1 = findViewById(R.id.cl_1);
        tv2 = findViewById(R.id.tv_2);
        pvPackerEndHour = findViewById(R.id.pv_packer_end_hour);
        pvPackerEndMin = findViewById(R.id.pv_packer_end_min);

        findViewById(R.id.tv_reset).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);

        tvRight.setText("保存");
        tvRight.setTextColor(mContext.getResources().getColor(R.color.colorAppTheme));

        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String datapoints = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        // mEntity is parsed from this list just below, so the extra must be set before this screen
        // opens.
        dataPointList = GsonUtils.fromJson(datapoints, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // When the device info extra is empty deviceListBean stays null, and every later deviceId
        // comparison depends on it.
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsWaterHeaterAirKR001Entity();
        mEntity.setData(dataPointList);
        setTitle(R.string.edit);
        // The item extra is required: its four time fields go through Integer.valueOf, which
        // throws on a missing or non-numeric value.
        orderTimeItem = GsonUtils.fromJson(getIntent().getStringExtra("item"), DevicePointsWaterHeaterAirKR001Entity.OrderTime.class);
        int startHour = Integer.valueOf(orderTimeItem.startHour);
        int startMin = Integer.valueOf(orderTimeItem.startMin);
        int endHour = Integer.valueOf(orderTimeItem.endHour);
        int endMin = Integer.valueOf(orderTimeItem.endMin);
        // Builds 24 hour labels and 60 minute labels once; because both lists start at zero, index
        // and value are the same number.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        // Selects by index, which equals the value, so a stored startHour of 6 shows "06时".
        pvPackerStartHour.setData(mHourList, startHour);
        pvPackerStartMin.setData(mMinuteList, startMin);
        pvPackerEndHour.setData(mHourList, endHour);
        pvPackerEndMin.setData(mMinuteList, endMin);
        // Sets the initial reset button state from the stored strings: it is disabled only when
        // all four equal "0", meaning there is nothing to reset.
        if ("0".equals(orderTimeItem.startHour)&&"0".equals(orderTimeItem.startMin)&&"0".equals(orderTimeItem.endHour)&&"0".equals(orderTimeItem.endMin)){
            tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_font_gray));
            tvReset.setBackgroundResource(R.drawable.vcoo_shape_gray_frame);
            tvReset.setEnabled(false);
        }else {
            tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_primary));
            tvReset.setBackgroundResource(R.drawable.vcoo_shape_button_green);
            tvReset.setEnabled(true);
        }
        // The four pick listeners share one body: whichever picker moved, the reset button state
        // is recomputed from all four current indexes.
        pvPackerStartHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int id, int value) {
                if (pvPackerStartHour.getValueIndex()==0&&pvPackerStartMin.getValueIndex()==0&&pvPackerEndHour.getValueIndex()==0&&pvPackerEndMin.getValueIndex()==0){
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_font_gray));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_gray_frame);
                    tvReset.setEnabled(false);
                }else {
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_primary));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_button_green);
                    tvReset.setEnabled(true);
                }
            }
        });
        pvPackerStartMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int id, int value) {
                if (pvPackerStartHour.getValueIndex()==0&&pvPackerStartMin.getValueIndex()==0&&pvPackerEndHour.getValueIndex()==0&&pvPackerEndMin.getValueIndex()==0){
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_font_gray));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_gray_frame);
                    tvReset.setEnabled(false);
                }else {
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_primary));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_button_green);
                    tvReset.setEnabled(true);
                }
            }
        });
        pvPackerEndHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int id, int value) {
                if (pvPackerStartHour.getValueIndex()==0&&pvPackerStartMin.getValueIndex()==0&&pvPackerEndHour.getValueIndex()==0&&pvPackerEndMin.getValueIndex()==0){
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_font_gray));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_gray_frame);
                    tvReset.setEnabled(false);
                }else {
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_primary));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_button_green);
                    tvReset.setEnabled(true);
                }
            }
        });
        pvPackerEndMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int id, int value) {
                if (pvPackerStartHour.getValueIndex()==0&&pvPackerStartMin.getValueIndex()==0&&pvPackerEndHour.getValueIndex()==0&&pvPackerEndMin.getValueIndex()==0){
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_font_gray));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_gray_frame);
                    tvReset.setEnabled(false);
                }else {
                    tvReset.setTextColor(mContext.getResources().getColor(R.color.vcoo_primary));
                    tvReset.setBackgroundResource(R.drawable.vcoo_shape_button_green);
                    tvReset.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Drops events for other devices; exceptions in this block, such as one from a
                // null deviceListBean, are caught and printed below.
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {//设备状态更新
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) event.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status change triggers a fresh fetch of the device data instead of
                        // reading values from the push payload.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {//推送数据更新
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // Pushed values are merged into dataPointList by the inherited
                        // changeDataPointList.
                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.kr001_order_edit_activity;
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset://重置
                // Zeroing all four pickers leads a later save into the clear-slot path, since
                // start and end are then equal and all zero.
                pvPackerStartHour.setValueIndex(0,false);
                pvPackerStartMin.setValueIndex(0,false);
                pvPackerEndHour.setValueIndex(0,false);
                pvPackerEndMin.setValueIndex(0,false);
                break;
            case R.id.tv_right://保存
                // Picker indexes become unpadded decimal strings, so 06:30 gives "6" and "30".
                String startHour = pvPackerStartHour.getValueIndex()+"";
                String startMin = pvPackerStartMin.getValueIndex()+"";
                String endHour = pvPackerEndHour.getValueIndex()+"";
                String endMin = pvPackerEndMin.getValueIndex()+"";
                // Equal start and end times make an empty range, so saving is refused, unless all
                // pickers are at zero, which clears this slot.
                if (pvPackerStartHour.getValueIndex()==pvPackerEndHour.getValueIndex()&&pvPackerStartMin.getValueIndex()==pvPackerEndMin.getValueIndex()&&!(pvPackerStartHour.getValueIndex()==0&&pvPackerStartMin.getValueIndex()==0)){
                    showCustomToast("起始和终止时间一致，请重设");
                }else {
                    // A range collapsed to the same start and end after reset is taken as a
                    // request to clear this slot. The guard above lets equal start and end through
                    // only when all pickers are zero, so needToSend is true only in that case.
                    boolean needToSend = startHour.equals(endHour) && startMin.equals(endMin);
                    // Clearing a slot while timing is on: checks whether any other slot would
                    // still be active.
                    if (needToSend && mEntity.isOrdering) {//保存重置数据
                        List<DevicePointsWaterHeaterAirKR001Entity.OrderTime> orderTimes = new ArrayList<>();
                        // Filters by index so that the edited slot's own isSet, which is about to
                        // be cleared, does not count.
                        for (DevicePointsWaterHeaterAirKR001Entity.OrderTime ot : mEntity.allOrderTimes) {
                            if (ot.index != orderTimeItem.index) {
                                orderTimes.add(ot);
                            }
                        }
                        //判断是否全部关闭，如果是则关闭总开关
                        boolean isAllClosed = true;
                        for (DevicePointsWaterHeaterAirKR001Entity.OrderTime ot : orderTimes) {
                            if (ot.isSet) {
                                isAllClosed = false;
                                break;
                            }
                        }
                        // When no remaining slot is set, clearing this one would leave timing on
                        // with nothing scheduled, so the user is asked to switch timing off.
                        if (isAllClosed) {//所有时段都关闭了，则提示是否关闭定时功能
                            // Nothing is sent until the right button is pressed; no listener is
                            // set on the left button here.
                            NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                            dialog.tvTitle.setText("温馨提示");
                            dialog.tvContent.setText("所有时段均已重置，继续保存，将关闭定时制热功能。");
                            dialog.tvLeft.setText("取消");
                            dialog.tvRight.setText("关闭定时制热");
                            dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    Map<String, Object> pointList1 = new HashMap<>();
                                    // Clears the slot and switches timing off in one message, so
                                    // the device gets both changes together.
                                    pointList1.put("timing_state","0");//定时开关
                                    pointList1.put(orderTimeItem.timeDataPointStr, startHour + "-" + startMin + "-" + endHour + "-" + endMin + "-" + mEntity.setTemp);
                                    // The mask picks the slot's bit from its 1-based index: index
                                    // 3 gives 1 << 2 = 4. False is passed so that bit is cleared.
                                    pointList1.put(orderTimeItem.enableDataPointStr, DataPointUtil.updateByteBit(orderTimeItem.enableDataPointValue, false, 1 << (orderTimeItem.index - 1)));
                                    sendData(deviceListBean.deviceId, GsonUtils.toJson(pointList1), "KR001预约开关");
                                    // A virtual device sends no success callback, so the screen
                                    // closes here. A real device closes in isSendDataSuccess.
                                    if (isVirtual) {
                                        showCustomToast("修改成功", true);
                                        finish();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            dialog.showPopupWindow();
                            // Leaves the switch so the plain clear below is skipped; the only send
                            // on this path is the one behind the dialog button.
                            break;
                        }
                    }
                    // Reached when timing is off, or when another slot is still set, so
                    // timing_state is left as it is.
                    if (needToSend) {//删除该时段
                        Map<String, Object> pointList1 = new HashMap<>();
                        // With all pickers at zero this writes "0-0-0-0-" followed by setTemp.
                        pointList1.put(orderTimeItem.timeDataPointStr, startHour + "-" + startMin + "-" + endHour + "-" + endMin + "-" + mEntity.setTemp);
                        pointList1.put(orderTimeItem.enableDataPointStr, DataPointUtil.updateByteBit(orderTimeItem.enableDataPointValue, false, 1 << (orderTimeItem.index - 1)));
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(pointList1), "KR001预约开关");
                        if (isVirtual) {
                            showCustomToast("修改成功", true);
                            finish();
                        }
                    } else {//添加或者修改时段
                        Map<String, Object> pointList1 = new HashMap<>();
                        // Adding a slot while timing is off also switches timing on in the same
                        // message.
                        if (!mEntity.isOrdering) {//打开预约功能
                            pointList1.put("timing_state", "1");//定时开关
                        }
                        // For 06:30 to 08:00 this writes "6-30-8-0-" followed by the current
                        // setTemp from mEntity.
                        pointList1.put(orderTimeItem.timeDataPointStr, startHour + "-" + startMin + "-" + endHour + "-" + endMin + "-" + mEntity.setTemp);
                        // True is passed to updateByteBit with the slot's mask, the opposite of
                        // the clear paths above.
                        pointList1.put(orderTimeItem.enableDataPointStr, DataPointUtil.updateByteBit(orderTimeItem.enableDataPointValue, true, 1 << (orderTimeItem.index - 1)));
                        sendData(deviceListBean.deviceId, GsonUtils.toJson(pointList1), "KR001预约开关");
                        if (isVirtual) {
                            showCustomToast("添加成功", true);
                            finish();
                        }
                    }
                }
                break;
        }
        // Runs after every click, including the dialog path that leaves the switch early with
        // break.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventDataPointEntity) {
        // Acts only on point refresh events for the device on this screen; among those, only the
        // ones flagged isTempRefresh change anything.
        if (!"Vcoo_Event_Points_Refresh".equals(eventDataPointEntity.tag) || TextUtils.isEmpty(eventDataPointEntity.deviceId) || !eventDataPointEntity.deviceId.equals(deviceListBean.deviceId))
            return;
        if (eventDataPointEntity.isTempRefresh) {//温度刷新
            // If the event carries this same list object there is nothing to copy. Otherwise the
            // clone's contents are copied into the existing list, so the list object stays the
            // same.
            if (dataPointList == eventDataPointEntity.data) {
                dataPointList = eventDataPointEntity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) eventDataPointEntity.data.clone());
            }
            // Rebuilds mEntity, so a later save reads the refreshed setTemp and slot states.
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-parses the current data point list into the same entity object that onViewClicked
        // reads.
        mEntity.setData(dataPointList);
    }

    /**
     * Static accessors hand out the activity's own fields as they are, with no copy and no null
     * check.
     */
    public static DevicePointsWaterHeaterAirKR001Entity getEntity(OrderEditKR001Activity activity) {
        return activity.mEntity;
    }

    public static DeviceListBean.ListBean getDeviceListBean(OrderEditKR001Activity activity) {
        return activity.deviceListBean;
    }

    public static DevicePointsWaterHeaterAirKR001Entity.OrderTime getOrderTimeItem(OrderEditKR001Activity activity) {
        return activity.orderTimeItem;
    }
}
