/*
 * Lets the user create or edit one start/end time window among a ZH7i device's thermostatic
 * timers, then sends it to the device as data points. initView reads the intent extras (product,
 * data point list JSON, device info JSON, the isEdit flag and, when editing, the timer JSON) and
 * builds a DevicePointsZH7iEntity from the data points. initData then fills the four hour and
 * minute pickers, so it relies on initView having run first. The throttled save button runs
 * finishSetting and then addTime or modifyTime, and the title-bar delete icon opens a confirm
 * dialog that leads to deleteTimer. Each of these three puts data point names and string values
 * into a map and passes it to sendData, while the EventBus handlers keep dataPointList and mEntity
 * in step with pushed device updates.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreThermostaticChangeZH7iActivity extends BaseActivity {

    /**
     * Gate checked by finishSetting; initView sets it to true and nothing in this class clears it.
     */
    private boolean canClick;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    PickerView pvPackerStartHour;
    PickerView pvPackerStartMin;
    ConstraintLayout cl1;
    TextView tv2;
    PickerView pvPackerEndHour;
    PickerView pvPackerEndMin;
    ConstraintLayout constraintLayout7;
    TextView tvSave;

    /**
     * Holds "00" to "23" (hours) and "00" to "59" (minutes), so a picker position equals its
     * numeric value and getValueIndex() is used directly as the hour or minute.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();
    /**
     * True when an existing timer is opened. It decides the title, whether the delete icon shows,
     * whether orderBean is parsed and whether saving modifies or adds.
     */
    private boolean isEdit = false;
    /**
     * Timer being edited, parsed from the "json" extra only in edit mode; modifyTime and
     * deleteTimer both depend on it.
     */
    private DevicePointsZH7iEntity.OrderTime orderBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Built from dataPointList; addTime takes its timer slot from allThermostaticTimes, and
     * updateUI rebuilds it after refreshes.
     */
    private DevicePointsZH7iEntity mEntity;
    /**
     * Parsed from "Key_Vcoo_Device_Info" and left null when that extra is empty; its deviceId
     * addresses every sendData call and filters incoming events.
     */
    private DeviceListBean.ListBean deviceListBean;

    @Override
    public void initData() {
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i));
        }

        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i));
        }

        // If orderBean is null, the exception is caught and all four values stay 0, so the pickers
        // open at 00:00 to 00:00.
        if (isEdit) {
            int startHour = 0;
            int startMin = 0;
            int endHour = 0;
            int endMin = 0;
            try {
                startHour = orderBean.mStartHour;
                startMin = orderBean.mStartMin;
                endHour = orderBean.mEndHour;
                endMin = orderBean.mEndMin;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The stored hour is passed as the list position, which works because entry i of
            // mHourList is the two-digit form of i.
            pvPackerStartHour.setData(mHourList, startHour);
            pvPackerStartMin.setData(mMinuteList, startMin);

            pvPackerEndHour.setData(mHourList, endHour);
            pvPackerEndMin.setData(mMinuteList, endMin);
        } else {
            // A new timer starts with start and end both set to the current time, so saving
            // without moving a picker is rejected by the equal-time check in finishSetting.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            pvPackerStartHour.setData(mHourList, hour);
            pvPackerStartMin.setData(mMinuteList, minute);

            pvPackerEndHour.setData(mHourList, hour);
            pvPackerEndMin.setData(mMinuteList, minute);
        }

    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_thermostatic_change_zh7i;
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tv1 = findViewById(R.id.tv1);
        pvPackerStartHour = findViewById(R.id.pv_packer_start_hour);
        pvPackerStartMin = findViewById(R.id.pv_packer_start_min);
        cl1 = findViewById(R.id.cl1);
        tv2 = findViewById(R.id.tv2);
        pvPackerEndHour = findViewById(R.id.pv_packer_end_hour);
        pvPackerEndMin = findViewById(R.id.pv_packer_end_min);
        constraintLayout7 = findViewById(R.id.constraintLayout7);
        tvSave = findViewById(R.id.tv_save);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);


        // The title-bar text is replaced by a delete icon; new timers hide it further down, so
        // deletion is only reachable in edit mode.
        tvRight.setText("");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete_green2, 0, 0, 0);
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.colorAppTheme));

        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // dataPointList is inherited; it is replaced here by the list parsed from the JSON extra,
        // and mEntity is built from it just after.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        String str = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(str)) {
            deviceListBean = GsonUtils.fromJson(str, DeviceListBean.ListBean.class);
        }

        mEntity = new DevicePointsZH7iEntity();
        mEntity.setData(dataPointList);

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), DevicePointsZH7iEntity.OrderTime.class);
            setTitle(R.string.str_device_more_thermostatic_change_zh7i_title_2);
        } else {
            tvRight.setVisibility(View.GONE);
            setTitle(R.string.str_device_more_thermostatic_change_zh7i_title);
        }

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a double tap sends only once.
        RxView.clicks(tvSave).throttleFirst(1L, TimeUnit.SECONDS).subscribe(given -> {
            finishSetting();
        });
    }

    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        if (!canClick) return;

        // Both times are seconds since midnight, e.g. 06:30 gives 6*3600 + 30*60 = 23400.
        int start = pvPackerStartHour.getValueIndex() * (60 * 60)
                + pvPackerStartMin.getValueIndex() * 60;
        int end = pvPackerEndHour.getValueIndex() * (60 * 60)
                + pvPackerEndMin.getValueIndex() * 60;
        int consum = end - start;
        // Only equal times are rejected. An end earlier than the start passes, e.g. 23:00 to 01:00
        // gives 3600 - 82800 = -79200.
        if (consum == 0) {
            showCustomToastText("结束时间不能等于开始时间");
            return;
        }
        if (!isEdit) {
            addTime();
        } else {
            modifyTime();
        }
    }


    /***********************************修改定时器******************************************************/
    private void modifyTime() {
        // Writes into orderBean itself, so it holds the new times even if the send later fails.
        DevicePointsZH7iEntity.OrderTime orderTime = this.orderBean;

        orderTime.mStartHour = pvPackerStartHour.getValueIndex();
        orderTime.mStartMin = pvPackerStartMin.getValueIndex();
        orderTime.mEndHour = pvPackerEndHour.getValueIndex();
        orderTime.mEndMin = pvPackerEndMin.getValueIndex();

        // Packs one byte each for start hour, start minute, end hour and end minute, high to low.
        // For example, 06:30 to 08:15 gives (6<<24)|(30<<16)|(8<<8)|15 = 102631439; 23<<24 still
        // fits in a positive int.
        long timerDp = (((orderTime.mStartHour & 0xff) << 24)
                | ((orderTime.mStartMin & 0xff) << 16)
                | ((orderTime.mEndHour & 0xff) << 8)
                | (orderTime.mEndMin & 0xff));

        Map<String, String> dataMap = new HashMap<>();
        // The packed value goes out as a decimal string under the timer's own data point name.
        dataMap.put(orderTime.mOrderTimeDataPointStr, "" + timerDp);


        // In virtual mode the screen closes straight after sending. Otherwise the listener is set
        // before sendData so the result reaches it, and the screen closes only on success; a
        // failed send leaves it open with no message from this class.
        if (isVirtual) {
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "ZH7imodifyTime");
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        showCustomToastText("保存成功");
                        finish();
                    }
                }
            });
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "ZH7imodifyTime");
        }
    }

    /*********************************新增定时器*****************************************/
    private void addTime() {
        LogUtils.d("addTime position******" + getIntent().getIntExtra("position", 1));
        // The slot comes from the "position" extra, defaulting to 1 when absent; a position
        // outside allThermostaticTimes throws.
        DevicePointsZH7iEntity.OrderTime orderTime = mEntity.allThermostaticTimes.get(getIntent().getIntExtra("position", 1));

        orderTime.mStartHour = pvPackerStartHour.getValueIndex();
        orderTime.mStartMin = pvPackerStartMin.getValueIndex();
        orderTime.mEndHour = pvPackerEndHour.getValueIndex();
        orderTime.mEndMin = pvPackerEndMin.getValueIndex();
        orderTime.isOpen = true;
        long timerDp = (((orderTime.mStartHour & 0xff) << 24) | ((orderTime.mStartMin & 0xff) << 16) | ((orderTime.mEndHour & 0xff) << 8) | (orderTime.mEndMin & 0xff));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put(orderTime.mOrderTimeDataPointStr, "" + timerDp);
        int index = orderTime.index;
        boolean enable = !mEntity.allThermostaticTimes.get(0).isOpen;
        // The mask 1 << index picks this slot's bit in the enable byte, e.g. index 2 gives 0b100,
        // and the result is sent under the enable data point name.
        byte enableDp = (byte) DataPointUtil.updateByteBit(orderTime.mEnableValueByte, enable, 1 << index);
        dataMap.put(orderTime.mEnableDataPointStr, "" + enableDp);


        if (isVirtual) {
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "ZH7iaddTime");
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        showCustomToastText("保存成功");
                        finish();
                    }
                }
            });
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "ZH7iaddTime");
        }
    }

    /**
     * Static entry point used by the delete dialog's click listener.
     */
    public static void invokeDeleteTimer(DeviceMoreThermostaticChangeZH7iActivity ac) {
        ac.deleteTimer();
    }

    private void deleteTimer() {
        // Deletion writes "0" to the timer's data point and clears the slot's enable bit; it needs
        // orderBean, which only edit mode sets.
        this.orderBean.isOpen = false;
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put(orderBean.mOrderTimeDataPointStr, "0");
        int index = orderBean.index;
        // Same per-slot mask as in addTime, e.g. index 0 gives 0b1, passed with false to drop that
        // slot's bit.
        byte enableDp = (byte) DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 1 << index);
        dataMap.put(orderBean.mEnableDataPointStr, "" + enableDp);


        if (isVirtual) {
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "ZH7ideleteTimer");
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        // Uses a different toast call from the save paths, but likewise closes
                        // only after a successful send.
                        showCustomToast("删除成功", true);
                        finish();
                    }
                }
            });
            sendData(deviceListBean.deviceId, GsonUtils.toJson(dataMap), "ZH7ideleteTimer");
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity entity) {
        try {
            // Only the status and data point tags are handled, and events for another device are
            // ignored. Any exception, such as a null deviceListBean or an entity.data of an
            // unexpected type, is caught and printed.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") || entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change refetches the device data through getDeviceDataType, while a
                    // data point change applies the pushed values through changeDataPointList.
                    if (((AliPushDeviceStatus) entity.data).deviceId.equals(deviceListBean.deviceId))
                        getDeviceDataType(deviceListBean.deviceId, false);
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) entity.data).deviceId.equals(deviceListBean.deviceId))
                        changeDataPointList((AliPushDeviceDataPoint) entity.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Acts only on temporary point refreshes for this device; other refresh events leave the
        // screen unchanged.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // If the event carries the same list object there is nothing to copy. Otherwise
                // the contents are replaced in place with the clone, so dataPointList keeps its
                // own list object.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((Collection) entity.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Rebuilds mEntity from the refreshed list, so a later addTime reads current slot and
        // enable values.
        mEntity.setData(dataPointList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Only the delete icon is handled, and deletion waits for the dialog's confirm button;
        // dismissing the dialog leaves the timer as is.
        if (view.getId() == R.id.tv_right) {
            NormalMsgDialog dialog = new NormalMsgDialog(mContext);
            dialog.tvTitle.setText("温馨提示");
            dialog.tvContent.setText("确定要删除该条自定义吗？");
            dialog.tvLeft.setText("取消");
            dialog.tvRight.setText("删除");
            dialog.isShowBottom = true;
            dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    DeviceMoreThermostaticChangeZH7iActivity.invokeDeleteTimer(DeviceMoreThermostaticChangeZH7iActivity.this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.showPopupWindow();
        }
        // Runs for every click that reaches this method, whether or not it was the delete icon.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
