/*
 * Edits or adds one weekly start-time reservation for an electric water heater and writes it to
 * the device as data points. initView reads the intent extras: the device, the data-point list
 * and, in edit mode, the reservation being edited. It then builds mEntity from the data points and
 * sets up the title and the save button. initData fills the hour and minute pickers, the day
 * toggles and the temperature bar from that state. Save, delete and the weekday buttons each build
 * a map with three entries: the packed start time, the weekday bitmask and this slot's bit in the
 * "order_switch" byte. The map is sent as JSON. EventBus handlers keep dataPointList and mEntity
 * in step with pushes from the same device.
 */
package cn.aldevia.vatti.ui.device.info.ewh_dde60;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.device.vcoo.ewh.VcooPointCodeDDE60;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterDDE60Entity.OrderTime;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更改预约定时
 */
public class OrderEditDDE60Activity extends BaseActivity {

    /**
     * Read from the "Key_Vcoo_Product_Entity" serializable extra in initView.
     */
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Parsed from the "Key_Vcoo_Device_Info" JSON extra and stays null when that extra is empty;
     * every send and every event filter reads its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Labels "00时".."23时" and "00分".."59分", built from 0 upward, so a picker's value index equals
     * the hour or minute itself.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();
    ConstraintLayout cl1;
    TextView tv1;
    PickerView pvPackerStartHour;
    PickerView pvPackerStartMin;
    LinearLayout ll;
    TextView tv2;
    ConstraintLayout constraintLayout8;
    TextView tv3;
    TextView tv4;
    View view1;
    TextView tvWeek1;
    TextView tvWeek2;
    TextView tvWeek3;
    TextView tvWeek4;
    TextView tvWeek5;
    TextView tvWeek6;
    TextView tvWeek7;
    TextView tv5;
    ImageView ivReduce;
    IndicatorSeekBar seekbar;
    ImageView ivAdd;
    TextView tvSave;
    /**
     * Taken from the "isEdit" extra. When true, the screen rewrites orderBean; when false, it
     * fills the first slot of mEntity.unSetOrderTimes.
     */
    private boolean isEdit = false;
    /**
     * Parsed view of dataPointList, rebuilt by updateUI each time the list changes.
     */
    private DevicePointsEletricWaterHeaterDDE60Entity mEntity;
    /**
     * Slot being edited or deleted; only assigned when isEdit is true.
     */
    private OrderTime orderBean;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    /**
     * Gate read by finishSetting; set to true in initView.
     */
    private boolean canClick;
    View view2;
    ConstraintLayout constraintLayout9;
    TextView tvBack;

    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public void initData() {
        // Range 30..75 with 46 ticks gives one tick per degree (75 - 30 + 1 = 46).
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "加热目标：";
        seekbar.setTickCount(46);
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        // Reads orderBean and mEntity, so initView must already have run.
        if (isEdit) {
            int h = 0;
            int m = 0;
            // If either field fails to parse, h and m stay 0 and the pickers open at 00时 and 00分.
            try {
                h = Integer.valueOf(orderBean.startHour);
                m = Integer.valueOf(orderBean.startMin);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pvPackerStartHour.setData(mHourList, h);
            pvPackerStartMin.setData(mMinuteList, m);
            try {
                // Each character from '1' to '7' activates that weekday; brackets, commas and
                // other characters match no branch. For example, "135" or "[1,3,5]" activates days
                // 1, 3 and 5. A null week throws, the exception is caught, and every day stays
                // off.
                for (int i = 0; i < orderBean.week.length(); i++) {
                    if (("" + orderBean.week.charAt(i)).contains("1")) {
                        setSelectWeek(tvWeek1, true);
                    } else if (("" + orderBean.week.charAt(i)).contains("2")) {
                        setSelectWeek(tvWeek2, true);
                    } else if (("" + orderBean.week.charAt(i)).contains("3")) {
                        setSelectWeek(tvWeek3, true);
                    } else if (("" + orderBean.week.charAt(i)).contains("4")) {
                        setSelectWeek(tvWeek4, true);
                    } else if (("" + orderBean.week.charAt(i)).contains("5")) {
                        setSelectWeek(tvWeek5, true);
                    } else if (("" + orderBean.week.charAt(i)).contains("6")) {
                        setSelectWeek(tvWeek6, true);
                    } else if (("" + orderBean.week.charAt(i)).contains("7")) {
                        setSelectWeek(tvWeek7, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Add mode starts at the current wall-clock time and at the temperature the entity
            // already holds.
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            pvPackerStartHour.setData(mHourList, hour);
            pvPackerStartMin.setData(mMinuteList, minute);
            seekbar.setProgress(mEntity.setTemp);
        }
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvBack = findViewById(R.id.tv_back);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tv1 = findViewById(R.id.tv_1);
        pvPackerStartHour = findViewById(R.id.pv_packer_start_hour);
        pvPackerStartMin = findViewById(R.id.pv_packer_start_min);
        ll = findViewById(R.id.ll);
        tv2 = findViewById(R.id.tv_2);
        cl1 = findViewById(R.id.cl_1);
        tv3 = findViewById(R.id.tv_3);
        tv4 = findViewById(R.id.tv_4);
        view1 = findViewById(R.id.view1);
        tvWeek1 = findViewById(R.id.tv_week1);
        tvWeek2 = findViewById(R.id.tv_week2);
        tvWeek3 = findViewById(R.id.tv_week3);
        tvWeek4 = findViewById(R.id.tv_week4);
        tvWeek5 = findViewById(R.id.tv_week5);
        tvWeek6 = findViewById(R.id.tv_week6);
        tvWeek7 = findViewById(R.id.tv_week7);
        constraintLayout8 = findViewById(R.id.constraintLayout8);
        tv5 = findViewById(R.id.tv_5);
        view2 = findViewById(R.id.view2);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.seekbar);
        constraintLayout9 = findViewById(R.id.constraintLayout9);
        tvSave = findViewById(R.id.tv_save);
        // Title-bar delete, weekday toggles and the temperature steppers all route to
        // onViewClicked; save is wired separately through Rx at the end of this method.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_reduce).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_add).setOnClickListener(this::onViewClicked);
        tvRight.setText(R.string.delete);
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.text_point));

        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // JSON array of data points decoded into dataPointList; the send methods later read
        // "order_switch" from it.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceListBeanStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceListBeanStr)) {
            // Left unparsed when the extra is missing or empty, so deviceListBean stays null.
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(deviceListBeanStr, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsEletricWaterHeaterDDE60Entity();
        mEntity.setData(dataPointList);
        // Edit mode also needs the "json" extra; if it is absent, orderBean is null and initData
        // falls into its catch.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), OrderTime.class);
            tvSave.setText(R.string.save);
            setTitle("编辑预约");
        } else {
            tvSave.setText(R.string.add_2);
            tvRight.setVisibility(View.GONE);
            setTitle(R.string.add);
        }
        // throttleFirst lets only the first tap in each one-second window reach finishSetting, so
        // a double tap does not send the reservation twice.
        RxView.clicks(tvSave).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> finishSetting());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_edit_dde60;
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            // Only these two tags are handled. The event's deviceId must match this screen's
            // device before the payload is even cast.
            if (event.tag.equals("Event_Vcoo_Device_Status_Change") || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId)) {
                    return;
                }
                if (event.deviceId.equals(deviceListBean.deviceId)) {
                    if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        // A status change triggers a fresh fetch of the device's data; a
                        // data-point change is merged into the list directly.
                        if (((AliPushDeviceStatus) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (((AliPushDeviceDataPoint) event.data).deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList((AliPushDeviceDataPoint) event.data);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The whole body is guarded, so a payload of the wrong type or a null deviceListBean
            // is only printed.
            e.printStackTrace();
        }
    }

    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        if (!canClick) {
            return;
        }
        // Days are collected in ascending order, 1 to 7, from the activated toggles; with no day
        // selected the list is empty.
        ArrayList<Integer> weekList = new ArrayList<>();
        boolean isWeekAdd = false;
        if (tvWeek1.isActivated()) {
            weekList.add(1);
            isWeekAdd = true;
        }
        if (tvWeek2.isActivated()) {
            weekList.add(2);
            isWeekAdd = true;
        }
        if (tvWeek3.isActivated()) {
            weekList.add(3);
            isWeekAdd = true;
        }
        if (tvWeek4.isActivated()) {
            weekList.add(4);
            isWeekAdd = true;
        }
        if (tvWeek5.isActivated()) {
            weekList.add(5);
            isWeekAdd = true;
        }
        if (tvWeek6.isActivated()) {
            weekList.add(6);
            isWeekAdd = true;
        }
        if (tvWeek7.isActivated()) {
            weekList.add(7);
            isWeekAdd = true;
        }
        if (!isWeekAdd) {
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
        }

        // The mode fixed in initView decides whether a free slot is filled or the existing slot is
        // overwritten.
        if (!isEdit) {
            addTime(weekList);
        } else {
            modifyTime(weekList);
        }
    }

    private void addTime(ArrayList<Integer> weekList) {
        // Reuses the first unset slot. The list must not be empty, or get(0) throws.
        List<OrderTime> list = mEntity.unSetOrderTimes;
        OrderTime orderTime = list.get(0);
        // Because the picker lists start at 0, the index is the value: index 7 gives "07".
        orderTime.startHour = String.format("%02d", pvPackerStartHour.getValueIndex());
        orderTime.startMin = String.format("%02d", pvPackerStartMin.getValueIndex());
        orderTime.isOpen = true;
        // Selected days 1, 3 and 5 become "[1,3,5]" once spaces are removed.
        orderTime.week = Arrays.toString(weekList.toArray(new Integer[weekList.size()])).replaceAll(" ", "");
        int weekYiHuo = 0;
        // Day n adds 2^(n-1). "[1,3,5]" sums to 1 + 4 + 16 = 21, and an empty "[]" gives 0.
        for (int i = 0; i < orderTime.week.length(); i++) {
            if (("" + orderTime.week.charAt(i)).contains("1")) {
                weekYiHuo += 1;
            } else if (("" + orderTime.week.charAt(i)).contains("2")) {
                weekYiHuo += 2;
            } else if (("" + orderTime.week.charAt(i)).contains("3")) {
                weekYiHuo += 4;
            } else if (("" + orderTime.week.charAt(i)).contains("4")) {
                weekYiHuo += 8;
            } else if (("" + orderTime.week.charAt(i)).contains("5")) {
                weekYiHuo += 16;
            } else if (("" + orderTime.week.charAt(i)).contains("6")) {
                weekYiHuo += 32;
            } else if (("" + orderTime.week.charAt(i)).contains("7")) {
                weekYiHuo += 64;
            }
        }
        // week now holds the decimal mask as a string, for example "21".
        orderTime.week = weekYiHuo + "";
        HashMap hashMap = new HashMap();
        // The hour sits in bits 24-31 and the minute in bits 16-23, with the low 16 bits zero. For
        // 07:30 this is (7 << 24) | (30 << 16) = 117440512 + 1966080 = 119406592.
        int time = ((Integer.valueOf(orderTime.startHour) & 0xFF) << 24) | ((Integer.valueOf(orderTime.startMin) & 0xFF) << 16);
        hashMap.put(orderTime.startTimeDataPointStr, time + "");
        hashMap.put(orderTime.weekDataPointStr, orderTime.week);
        // Starts from the device's current "order_switch" byte so the other slots' bits are kept.
        // Only this slot's bit, mask 1 << (index - 1), is changed; slot 3 uses mask 4.
        byte b = (byte) Integer.parseInt(VcooPointCodeDDE60.getData(dataPointList, "order_switch"));
        if (orderTime.isOpen) {
            //开启指定位
            b = DataPointUtil.updateByteBit(b, true, 1 << (orderTime.index - 1));
        } else {
            //关闭指定位
            b = DataPointUtil.updateByteBit(b, false, 1 << (orderTime.index - 1));
        }
        hashMap.put(orderTime.enableDataPointStr, b);
        // The payload is keyed by the slot's own data-point names and sent as JSON under the
        // "Y9addTime" tag.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "Y9addTime");
        // In virtual mode the screen closes at once. Otherwise it closes only when the send
        // reports success, and a failed send leaves it open.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        showCustomToast("添加成功", true);
                        finish();
                    }
                }
            });
        }
    }

    private void modifyTime(ArrayList<Integer> weekList) {
        // The local variable points at the same object as the field, so every assignment below
        // also changes this.orderBean.
        OrderTime orderBean = this.orderBean;
        orderBean.startHour = String.format("%02d", pvPackerStartHour.getValueIndex());
        orderBean.startMin = String.format("%02d", pvPackerStartMin.getValueIndex());
        // Same weekday encoding as in addTime: the selected list becomes a bracketed string, then
        // a 7-bit mask.
        orderBean.week = Arrays.toString(weekList.toArray(new Integer[weekList.size()])).replaceAll(" ", "");
        int weekYiHuo = 0;
        for (int i = 0; i < orderBean.week.length(); i++) {
            if (("" + orderBean.week.charAt(i)).contains("1")) {
                weekYiHuo += 1;
            } else if (("" + orderBean.week.charAt(i)).contains("2")) {
                weekYiHuo += 2;
            } else if (("" + orderBean.week.charAt(i)).contains("3")) {
                weekYiHuo += 4;
            } else if (("" + orderBean.week.charAt(i)).contains("4")) {
                weekYiHuo += 8;
            } else if (("" + orderBean.week.charAt(i)).contains("5")) {
                weekYiHuo += 16;
            } else if (("" + orderBean.week.charAt(i)).contains("6")) {
                weekYiHuo += 32;
            } else if (("" + orderBean.week.charAt(i)).contains("7")) {
                weekYiHuo += 64;
            }
        }
        // Unlike addTime, isOpen is not touched here, so the slot's enable bit keeps its current
        // on or off state.
        orderBean.week = weekYiHuo + "";
        HashMap hashMap = new HashMap();
        // Same packing as in addTime; 23:59 gives (23 << 24) | (59 << 16) = 389742592.
        int time = ((Integer.valueOf(orderBean.startHour) & 0xFF) << 24) | ((Integer.valueOf(orderBean.startMin) & 0xFF) << 16);
        hashMap.put(orderBean.startTimeDataPointStr, time + "");
        hashMap.put(orderBean.weekDataPointStr, orderBean.week);
        // Keeps the other slots' bits from the device's current "order_switch" value and sets or
        // clears only this slot's bit.
        byte b = (byte) Integer.parseInt(VcooPointCodeDDE60.getData(dataPointList, "order_switch"));
        if (orderBean.isOpen) {
            //开启指定位
            b = DataPointUtil.updateByteBit(b, true, 1 << (orderBean.index - 1));
        } else {
            //关闭指定位
            b = DataPointUtil.updateByteBit(b, false, 1 << (orderBean.index - 1));
        }
        hashMap.put(orderBean.enableDataPointStr, b);
        // Sent under the "Y9modifyTime" tag; the success handler below closes the screen.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "Y9modifyTime");
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        showCustomToast("修改成功", true);
                        finish();
                    }
                }
            });
        }
    }

    private void setSelectWeek(TextView tv, boolean isSelect) {
        // The activated state of each day view is the only place the weekday selection is stored;
        // finishSetting reads it back.
        tv.setActivated(isSelect);
    }

    private void deleteTimer() {
        OrderTime orderBean = this.orderBean;
        // Deleting zeroes the slot. Because isOpen is set to false just above the check, the
        // branch below always clears this slot's enable bit.
        orderBean.startHour = "0";
        orderBean.startMin = "0";
        orderBean.isOpen = false;
        orderBean.week = "0";
        HashMap hashMap = new HashMap();
        // The start time is sent as the literal "0", not packed from the zeroed fields.
        hashMap.put(orderBean.startTimeDataPointStr, 0 + "");
        hashMap.put(orderBean.weekDataPointStr, orderBean.week);
        byte b = (byte) Integer.parseInt(VcooPointCodeDDE60.getData(dataPointList, "order_switch"));
        if (orderBean.isOpen) {
            //开启指定位
            b = DataPointUtil.updateByteBit(b, true, 1 << (orderBean.index - 1));
        } else {
            //关闭指定位
            b = DataPointUtil.updateByteBit(b, false, 1 << (orderBean.index - 1));
        }
        hashMap.put(orderBean.enableDataPointStr, b);
        // Reads the entity's list of unset slots for the scan that follows.
        List<OrderTime> list = mEntity.unSetOrderTimes;
        // The result otherOrderOpen is computed here but never read afterwards.
        if (mEntity.isOrdering) {
            boolean otherOrderOpen = false;
            for (OrderTime os : list) {
                if (os.isOpen) {
                    if (os.index != orderBean.index) {
                        otherOrderOpen = true;
                        break;
                    }
                }
            }
        }
        // Sent under the "Y9deleteTimer" tag. As with add and modify, virtual mode closes at once
        // and a real device closes on a successful send.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "Y9deleteTimer");
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        showCustomToast("删除成功", true);
                        finish();
                    }
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // The refresh tag applies to any device; every other tag must carry this screen's device
        // id.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            if (TextUtils.isEmpty(event.deviceId)) {
                return;
            }
            if (!event.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
        }
        if (event.isTempRefresh) {
            // If the event carries the same list instance, nothing needs copying. Otherwise clear
            // plus addAll of a clone refills the existing list object, so dataPointList keeps its
            // identity while taking the event's entries.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) event.data.clone());
            }
            // Only temperature refreshes reach this point; after the list changes, mEntity is
            // re-parsed.
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-parses the current data points so later sends see the latest slot and switch values.
        mEntity.setData(dataPointList);
    }

    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // Deletion happens only from the dialog's right button; no click handler is set on
                // the left button here.
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("确定要删除该预约吗？");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("删除预约");
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTimer();
                    }
                });
                dialog.showPopupWindow();
                break;
            case R.id.tv_week1:
                // Each weekday button flips its own activated state; nothing is sent until save is
                // tapped.
                setSelectWeek(tvWeek1, !tvWeek1.isActivated());
                break;
            case R.id.tv_week2:
                setSelectWeek(tvWeek2, !tvWeek2.isActivated());
                break;
            case R.id.tv_week3:
                setSelectWeek(tvWeek3, !tvWeek3.isActivated());
                break;
            case R.id.tv_week4:
                setSelectWeek(tvWeek4, !tvWeek4.isActivated());
                break;
            case R.id.tv_week5:
                setSelectWeek(tvWeek5, !tvWeek5.isActivated());
                break;
            case R.id.tv_week6:
                setSelectWeek(tvWeek6, !tvWeek6.isActivated());
                break;
            case R.id.tv_week7:
                setSelectWeek(tvWeek7, !tvWeek7.isActivated());
                break;
            case R.id.iv_reduce:
                // Steps the target temperature by one degree, matching the one-degree ticks set in
                // initData.
                seekbar.setProgress(seekbar.getProgress() - 1);
                break;
            case R.id.iv_add:
                seekbar.setProgress(seekbar.getProgress() + 1);
                break;
        }
    }
}
