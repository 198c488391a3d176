/*
 * Screen for creating, editing or deleting one timed heating slot on a device: a start time, an
 * end time, optional weekdays and a target-temperature seekbar. initView reads the intent extras
 * (product, data-point JSON, device info, edit flag and slot JSON), builds the device entity and
 * wires the listeners. initData then fills the pickers, and in edit mode it restores the slot. A
 * throttled save tap runs finishSetting, which checks the times and hands off to addTime or
 * modifyTime. The delete dialog runs deleteTimer. All three send a map of data-point values
 * through sendData. Two EventBus subscribers keep dataPointList and the entity in step with pushes
 * for the same device.
 */
package cn.aldevia.vatti.ui.device.info.ewh_60y9;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;

import cn.belreren.base.net.rx.RetrofitManager;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeater60Y9Entity.OrderTime;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class OrderEdit60Y9ActivityV2 extends BaseActivity {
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
    ConstraintLayout constraintLayout8;
    TextView tv5;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    ConstraintLayout constraintLayout9;
    TextView tvSave;

    /**
     * Set from the "isEdit" extra in initView and read by initData and finishSetting, so initView
     * must run before both. It decides between restoring orderBean (true) and filling a fresh slot
     * (false).
     */
    private boolean isEdit = false;
    /**
     * The slot being edited, parsed from the "json" extra only in edit mode. It stays null when
     * creating, and modifyTime and deleteTimer dereference it, so they are only reached in edit
     * mode.
     */
    private DevicePointsEletricWaterHeater60Y9Entity.OrderTime orderBean;
    /**
     * Parsed view of dataPointList. It supplies setTemp for the seekbar and unSetOrderTimes for
     * addTime, and updateUI parses it again whenever the data points change.
     */
    private DevicePointsEletricWaterHeater60Y9Entity mEntity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;

    /**
     * The position in each list equals its value (index 5 is "05时"), so getValueIndex() on a
     * picker yields the hour or minute directly.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();
    /**
     * Gate for finishSetting. initView sets it to true, and no shown path sets it back to false.
     */
    private boolean canClick;

    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public void initData() {

        // The seekbar runs from 30 to 75 °C, and the indicator shows the prefix and unit around
        // the value.
        seekbar.setMin(30);
        seekbar.setMinShowText(30);
        seekbar.setMax(75);
        seekbar.indicatorUnit = "℃";
        seekbar.indicatorPrefix = "加热目标：";

        // 46 ticks cover 30..75 inclusive (75 - 30 + 1 = 46), one tick per degree.
        seekbar.setTickCount(46);

        // Builds the labels "00时".."23时" and "00分".."59分", with the same index-to-value order the
        // save code relies on.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        //展示默认时间
        int startHour = 0;
        int startMin = 0;
        int endHour = 0;
        int endMin = 0;

        // Edit mode restores the saved slot. If any of the four strings fails to parse, the catch
        // leaves the rest at their defaults, so a bad slot shows 00:00 for the fields not yet read
        // instead of crashing.
        if (isEdit) {
            try {
                startHour = Integer.valueOf(orderBean.startHour);
                startMin = Integer.valueOf(orderBean.startMin);
                endHour = Integer.valueOf(orderBean.endHour);
                endMin = Integer.valueOf(orderBean.endMin);
            } catch (Exception e) {
                e.printStackTrace();
            }
            pvPackerStartHour.setData(mHourList, startHour);

            pvPackerStartMin.setData(mMinuteList, startMin);

            pvPackerEndHour.setData(mHourList, endHour);

            pvPackerEndMin.setData(mMinuteList, endMin);

            try {
                // Scans week one character at a time and activates the button for each digit 1..7
                // it finds. Brackets, commas and other characters match nothing and are skipped,
                // so "[2,4]" selects buttons 2 and 4.
                for (int k = 0; k < orderBean.week.length(); k++) {
                    //日期
                    if (("" + (orderBean.week.charAt(k))).contains("1")) {
                        setSelectWeek(tvWeek1, true);
                    } else if (("" + (orderBean.week.charAt(k))).contains("2")) {
                        setSelectWeek(tvWeek2, true);
                    } else if (("" + (orderBean.week.charAt(k))).contains("3")) {
                        setSelectWeek(tvWeek3, true);
                    } else if (("" + (orderBean.week.charAt(k))).contains("4")) {
                        setSelectWeek(tvWeek4, true);
                    } else if (("" + (orderBean.week.charAt(k))).contains("5")) {
                        setSelectWeek(tvWeek5, true);
                    } else if (("" + (orderBean.week.charAt(k))).contains("6")) {
                        setSelectWeek(tvWeek6, true);
                    } else if (("" + (orderBean.week.charAt(k))).contains("7")) {
                        setSelectWeek(tvWeek7, true);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // New mode opens both pickers at the current time, for example 14:05 for start and
            // end. Saving without moving a picker therefore hits the equal-times check in
            // finishSetting.
            Calendar calendar = Calendar.getInstance();
            startHour = calendar.get(Calendar.HOUR_OF_DAY);
            startMin = calendar.get(Calendar.MINUTE);

            pvPackerStartHour.setData(mHourList, startHour);

            pvPackerStartMin.setData(mMinuteList, startMin);

            pvPackerEndHour.setData(mHourList, startHour);

            pvPackerEndMin.setData(mMinuteList, startMin);

            // New mode takes the seekbar's starting position from the device's current setTemp
            // data point. Edit mode leaves the seekbar untouched.
            seekbar.setProgress(mEntity.setTemp);

        }
    }

    @Override
    public void initView() {
        // Binds every view by id. initData uses these fields, so they must be bound before it
        // runs.
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tv1 = findViewById(R.id.tv_1);
        pvPackerStartHour = findViewById(R.id.pv_packer_startHour);
        pvPackerStartMin = findViewById(R.id.pv_packer_startMin);
        cl1 = findViewById(R.id.cl_1);
        tv2 = findViewById(R.id.tv_2);
        pvPackerEndHour = findViewById(R.id.pv_packer_endHour);
        pvPackerEndMin = findViewById(R.id.pv_packer_endMin);
        constraintLayout7 = findViewById(R.id.constraintLayout7);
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

        // The delete button, the seven weekday buttons and the two temperature steppers all go to
        // onViewClicked. The save button is wired separately below through RxView.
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

        setTitle(R.string.str_order_edit60_y9_title);
        tvRight.setText(R.string.str_order_edit60_y9_tv_right);
        canClick = true;
        // The title-bar right button acts as the delete action, shown in a highlight colour.
        tvRight.setTextColor(mContext.getResources().getColor(R.color.color_f8717f));
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Parses the data-point JSON extra into dataPointList. refreshResult later updates that
        // list, and mEntity is parsed from it.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // deviceListBean is only set when the device-info extra is non-empty. The event handlers
        // and every send read deviceListBean.deviceId.
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
        mEntity = new DevicePointsEletricWaterHeater60Y9Entity();
        mEntity.setData(dataPointList);

        // The edit flag and the slot JSON decide the save label and whether the delete button is
        // visible. Hiding it in new mode keeps deleteTimer away from a null orderBean.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), DevicePointsEletricWaterHeater60Y9Entity.OrderTime.class);
            tvSave.setText(R.string.str_device_more_reservation_change_warm_tv_save);

        } else {
            tvSave.setText(R.string.str_device_more_reservation_change_warm_tv_save_2);
            tvRight.setVisibility(View.GONE);
        }

        // ignore repeated taps on save within one second
        RxView.clicks(tvSave).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> finishSetting());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_order_edit_ewh_60y9_v2;
    }

    @Override
    public UserPersenter createPersenter() {
        return new UserPersenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(eventBusEntity.deviceId))
                    return;
                if (!eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }

                if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    AliPushDeviceStatus deviceStatus = (AliPushDeviceStatus) eventBusEntity.data;
                    if (deviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        // A status change for this device triggers a fresh data fetch through
                        // getDeviceDataType with false.
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) eventBusEntity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        // A data-point push for this device is merged into the local data through
                        // changeDataPointList.
                        changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        // Validates the form and, if it passes, saves through addTime or modifyTime. Every
        // rejection shows a toast and returns without sending.
        if (!canClick) {
            return;
        }
        // Collects the activated weekday buttons as 1..7 in ascending order. isNormal records
        // whether at least one day is chosen, which makes the slot a repeating one.
        ArrayList<Integer> weeks = new ArrayList<>();
        boolean isNormal = false;
        if (tvWeek1.isActivated()) {
            weeks.add(1);
            isNormal = true;
        }
        if (tvWeek2.isActivated()) {
            weeks.add(2);
            isNormal = true;
        }
        if (tvWeek3.isActivated()) {
            weeks.add(3);
            isNormal = true;
        }
        if (tvWeek4.isActivated()) {
            weeks.add(4);
            isNormal = true;
        }
        if (tvWeek5.isActivated()) {
            weeks.add(5);
            isNormal = true;
        }
        if (tvWeek6.isActivated()) {
            weeks.add(6);
            isNormal = true;
        }
        if (tvWeek7.isActivated()) {
            weeks.add(7);
            isNormal = true;
        }
        // Converts both picker times to seconds since midnight, for example 08:30 → 8*3600 + 30*60
        // = 30600. The end must be strictly later than the start on the same day, so a range that
        // crosses midnight is rejected.
        int nStartTime = pvPackerStartHour.getValueIndex() * 3600 + pvPackerStartMin.getValueIndex() * 60;
        int nEndTime = pvPackerEndHour.getValueIndex() * 3600 + pvPackerEndMin.getValueIndex() * 60;
        int start_end = nEndTime - nStartTime;
        //时间相等
        if (start_end == 0) {
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间和结束时间一致，请重设");

            return;
        } else if (start_end < 0) {//开始时间大于结束时间
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间大于结束时间，请重设");

            return;
        } else if (!isNormal) {
            // With no weekday chosen, the slot is a single run, and its end must still lie ahead
            // today. For example, at 14:05 (845 minutes) an end of 14:00 (840) is rejected because
            // 845 >= 840.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            //当前时间 比要 设置的结束时间大
            if (hour * 60 + min >= pvPackerEndHour.getValueIndex() * 60 + pvPackerEndMin.getValueIndex()) {
                showShortToast("您设置的时间已过，请重设");
                return;
            }
        }

        // The choice follows the isEdit flag from the intent: a new slot fills an unset entry, and
        // an edit rewrites orderBean.
        if (!isEdit) {
            //新建
            addTime(weeks);
        } else {
            //修改
            modifyTime(weeks);
        }
    }

    /**
     * 修改预约
     */
    private void modifyTime(ArrayList<Integer> weeks) {
        // Writes the picker values into orderBean as two-digit strings, converts the weekdays to a
        // bitmask and sends the four data points. orderBean.isOpen keeps whatever the saved slot
        // held.
        orderBean.startHour = String.format("%02d", pvPackerStartHour.getValueIndex());
        orderBean.startMin = String.format("%02d", pvPackerStartMin.getValueIndex());
        orderBean.endHour = String.format("%02d", pvPackerEndHour.getValueIndex());
        orderBean.endMin = String.format("%02d", pvPackerEndMin.getValueIndex());
        // Arrays.toString with the spaces removed gives for example "[1,3,5]", and the loop below
        // reads only its digit characters.
        orderBean.week = Arrays.toString(weeks.toArray(new Integer[weeks.size()])).replaceAll(" ", "");
        //计算week值
        int weekValue = 0;
        // Day n adds 2^(n-1). For "[1,3,5]" that gives 1 + 4 + 16 = 21, and an empty list "[]"
        // gives 0. The decimal bitmask then replaces the week string.
        for (int i = 0; i < orderBean.week.length(); i++) {
            if (("" + (orderBean.week.charAt(i))).contains("1")) {
                weekValue += 1;
            } else if (("" + (orderBean.week.charAt(i))).contains("2")) {
                weekValue += 2;
            } else if (("" + (orderBean.week.charAt(i))).contains("3")) {
                weekValue += 4;
            } else if (("" + (orderBean.week.charAt(i))).contains("4")) {
                weekValue += 8;
            } else if (("" + (orderBean.week.charAt(i))).contains("5")) {
                weekValue += 16;
            } else if (("" + (orderBean.week.charAt(i))).contains("6")) {
                weekValue += 32;
            } else if (("" + (orderBean.week.charAt(i))).contains("7")) {
                weekValue += 64;
            }
        }
        orderBean.week = "" + weekValue;
        // The keys are the slot's own data-point names. Times are sent as HHmm (08 and 30 become
        // "0830"), week as the decimal bitmask, and enable as "1" or "0".
        Map<String, String> map = new HashMap<String, String>();
        map.put(orderBean.startTimeDataPointStr, orderBean.startHour + orderBean.startMin);
        map.put(orderBean.endTimeDataPointStr, orderBean.endHour + orderBean.endMin);
        map.put(orderBean.weekDataPointStr, orderBean.week);
        map.put(orderBean.enableDataPointStr, orderBean.isOpen ? "1" : "0");
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "Y9modifyTime");
        // For a virtual device the screen closes right after sending. Otherwise it stays open
        // until the send callback reports success, and on failure it remains open with no message
        // from this code.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        showCustomToast("修改成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }
            });
        }
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // The delete button only opens a confirmation dialog, and deleteTimer runs only from its
        // confirm button. Weekday taps toggle the activated state that finishSetting reads. The
        // steppers move the seekbar by one degree.
        switch (view.getId()) {
            case R.id.tv_right:
                //删除预约时间
                new NormalMsgDialog(mContext) {{
                    tvTitle.setText("温馨提示");
                    tvContent.setText("确定要删除该预约吗？");
                    tvLeft.setText("取消");
                    tvRight.setText("删除预约");
                    tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            deleteTimer();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    showPopupWindow();
                }};
                break;
            case R.id.tv_week1:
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
                seekbar.setProgress(seekbar.getProgress() - 1);
                break;
            case R.id.iv_add:
                seekbar.setProgress(seekbar.getProgress() + 1);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The activated state is the only record of which days are selected. initData sets it, taps
     * toggle it and finishSetting reads it.
     */
    private void setSelectWeek(TextView textView, boolean b) {
        textView.setActivated(b);
    }

    /**
     * 新增预约
     */
    private void addTime(ArrayList<Integer> weeks) {
        // A new slot always fills the first entry of unSetOrderTimes, so that list must not be
        // empty here, because get(0) throws on an empty list.
        OrderTime orderTime = mEntity.unSetOrderTimes.get(0);
        orderTime.startHour = String.format("%02d", pvPackerStartHour.getValueIndex());
        orderTime.startMin = String.format("%02d", pvPackerStartMin.getValueIndex());
        orderTime.endHour = String.format("%02d", pvPackerEndHour.getValueIndex());
        orderTime.endMin = String.format("%02d", pvPackerEndMin.getValueIndex());
        // A new slot is always sent enabled. The time, week and map steps below match modifyTime.
        orderTime.isOpen = true;
        orderTime.week = Arrays.toString(weeks.toArray(new Integer[weeks.size()])).replaceAll(" ", "");
        //计算week值
        int weekValue = 0;
        for (int i = 0; i < orderTime.week.length(); i++) {
            if (("" + (orderTime.week.charAt(i))).contains("1")) {
                weekValue += 1;
            } else if (("" + (orderTime.week.charAt(i))).contains("2")) {
                weekValue += 2;
            } else if (("" + (orderTime.week.charAt(i))).contains("3")) {
                weekValue += 4;
            } else if (("" + (orderTime.week.charAt(i))).contains("4")) {
                weekValue += 8;
            } else if (("" + (orderTime.week.charAt(i))).contains("5")) {
                weekValue += 16;
            } else if (("" + (orderTime.week.charAt(i))).contains("6")) {
                weekValue += 32;
            } else if (("" + (orderTime.week.charAt(i))).contains("7")) {
                weekValue += 64;
            }
        }
        orderTime.week = "" + weekValue;

        Map<String, String> map = new HashMap<String, String>();
        map.put(orderTime.startTimeDataPointStr, orderTime.startHour + orderTime.startMin);
        map.put(orderTime.endTimeDataPointStr, orderTime.endHour + orderTime.endMin);
        map.put(orderTime.weekDataPointStr, orderTime.week);
        map.put(orderTime.enableDataPointStr, orderTime.isOpen ? "1" : "0");
        // The tag string passed here is what sets this send apart from the modify and delete
        // sends.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "Y9addTime");
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        showCustomToast("添加成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }
            });
        }
    }

    /**
     * 删除预约
     */
    private void deleteTimer() {
        // Deleting resets the slot to 00:00–00:00 with week 0 and enable "0", and sends those
        // values for the same four data points.
        orderBean.startHour = "00";
        orderBean.startMin = "00";
        orderBean.endHour = "00";
        orderBean.endMin = "00";
        orderBean.isOpen = false;
        orderBean.week = "0";
        Map<String, String> map = new HashMap<String, String>();
        map.put(orderBean.startTimeDataPointStr, orderBean.startHour + orderBean.startMin);
        map.put(orderBean.endTimeDataPointStr, orderBean.endHour + orderBean.startMin);
        map.put(orderBean.weekDataPointStr, orderBean.week);
        map.put(orderBean.enableDataPointStr, orderBean.isOpen ? "1" : "0");

        int openNum = 0;
        List<OrderTime> unSetOrderTimes = mEntity.unSetOrderTimes;
        if (mEntity.isOrdering) {
            for (OrderTime dto : unSetOrderTimes) {
                if (dto.isOpen && dto.index != orderBean.index) {
                    openNum++;
                }
            }
        }
        // The result is handled as in modifyTime: a virtual device closes at once, and a real one
        // closes only after a successful send, with a delete toast.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "Y9deleteTimer");
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {

                @Override
                public void isSendDataSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        showCustomToast("删除成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity eventEntity) {
        // Ignores any event that is not a points refresh for this device. Only events with
        // isTempRefresh set change the local data.
        if (!"Vcoo_Event_Points_Refresh".equals(eventEntity.tag) || TextUtils.isEmpty(eventEntity.deviceId) || !eventEntity.deviceId.equals(deviceListBean.deviceId)) {
            return;
        }
        if (eventEntity.isTempRefresh) {
            // When the event carries a different list, its contents are copied into the existing
            // dataPointList, so the list object this screen holds stays the same. The cloned copy
            // also keeps later changes to the event's list out of it.
            if (dataPointList == eventEntity.data) {
                dataPointList = eventEntity.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection) eventEntity.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Parses the refreshed data points into mEntity again. The pickers, weekday buttons and
        // seekbar are not redrawn here.
        mEntity.setData(dataPointList);
    }
}
