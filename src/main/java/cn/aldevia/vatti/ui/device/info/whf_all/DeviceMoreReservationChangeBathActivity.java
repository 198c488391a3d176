/*
 * Lets the user add, edit or delete one bath reservation slot of a device and writes that slot to
 * the device as data point values. initView reads the device, its data point list and, in edit
 * mode, the chosen slot from the intent, then fills mEntity from those data points; initData then
 * fills the hour and minute pickers and the weekday toggles. A throttled tap on save runs
 * finishSetting, which validates the chosen times and calls addTime or modifyTime, while the
 * delete icon asks for confirmation and then calls deleteTimer. Each of those three packs the slot
 * into a map of data point names to string values, sends it as JSON and closes the screen once the
 * send succeeds, or at once for a virtual device. Event bus handlers keep dataPointList and
 * mEntity current while the screen is open.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

import android.annotation.SuppressLint;
import com.warkiz.widget.IndicatorSeekBar;
import android.widget.ImageView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;

import cn.aldevia.vatti.R;
import cn.aldevia.vatti.base.ui.utils.ToastUtils;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceDataPoint;
import cn.aldevia.vatti.bean.alipush.AliPushDeviceStatus;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.VcooDeviceDataPoint;
import cn.aldevia.vatti.bean.device.VcooDeviceTypeList;
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeBathActivity extends BaseActivity {
    ConstraintLayout clTitlebar;
    TextView tvBack;
    TextView tvRight;
    TextView tvTitle;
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
    ConstraintLayout constraintLayout9;
    TextView tvSave;
    TextView tv6;
    TextView tvTimeHint;

    /**
     * Parsed view of dataPointList, rebuilt by initView and updateUI; it supplies the set and
     * unset bath slots, the firmware version and the controllable flag that validation and every
     * send rely on.
     */
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    private DeviceListBean.ListBean deviceListBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * True when the intent asks to edit an existing slot; then orderBean holds that slot, the
     * delete icon stays visible and save goes to modifyTime instead of addTime.
     */
    private boolean isEdit = false;
    /**
     * Slot being edited, parsed from the "json" intent extra, so it is a separate object from the
     * entries in mEntity's slot lists; it stays null in add mode.
     */
    private DevicePointsWallHanggingFuenaceEntity.OrderTimeBath orderBean;
    TextView tv5;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    /**
     * Gate checked first by finishSetting; initView sets it to true and nothing in this class
     * clears it.
     */
    private boolean canClick;
    /**
     * Label lists where position i is hour i or minute i, so a picker's value index is used
     * directly as the hour or minute number everywhere below.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();

    /**
     *  添加时间
     */
    private void addTime(ArrayList<Integer> weekList) {
        //设置定时任务
        ArrayList<DevicePointsWallHanggingFuenaceEntity.OrderTimeBath> orderTimeBathList = mEntity.unSetBathOrderTimes;
        // Takes the first free slot; finishSetting has already checked that unSetBathOrderTimes is
        // not empty, otherwise get(0) would throw.
        DevicePointsWallHanggingFuenaceEntity.OrderTimeBath bath = orderTimeBathList.get(0);
        bath.mStartHour = pvPackerStartHour.getValueIndex();
        bath.mStartMin = pvPackerStartMin.getValueIndex();
        bath.mEndHour = pvPackerEndHour.getValueIndex();
        bath.mEndMin = pvPackerEndMin.getValueIndex();
        bath.isOpen = true;
        // Stores the days as text such as "[1,3,7]"; the loop below reads it one character at a
        // time, so brackets and commas match no branch and only the single digits count.
        bath.mWeek = (Arrays.toString(weekList.toArray(new Integer[weekList.size()])).replaceAll(" ", ""));
        int week = 0;
        // Builds the day bit mask: day 7 sets bit 0x01 and days 1 to 6 set bits 0x02 to 0x40; for
        // "[1,3,7]" this gives 0x02 + 0x08 + 0x01 = 0x0B, sent as 11.
        for (int i = 0; i < bath.mWeek.length(); i++) {
            String weekStr = "" + bath.mWeek.charAt(i);
            if (weekStr.contains("7")) {
                week += 0x01;
            } else if (weekStr.contains("1")) {
                week += 0x02;
            } else if (weekStr.contains("2")) {
                week += 0x04;
            } else if (weekStr.contains("3")) {
                week += 0x08;
            } else if (weekStr.contains("4")) {
                week += 0x10;
            } else if (weekStr.contains("5")) {
                week += 0x20;
            } else if (weekStr.contains("6")) {
                week += 0x40;
            }
        }
        bath.mWeekByte = week;
        // Packs start hour, start minute, end hour and end minute into one byte each, highest
        // first; 06:30 to 08:15 gives 6<<24 | 30<<16 | 8<<8 | 15 = 102631439.
        long mTimeValue = (long) (bath.mStartHour & 0xFF) << 24 | (bath.mStartMin & 0xFF) << 16 | (bath.mEndHour & 0xFF) << 8 | bath.mEndMin & 0xFF;
        HashMap<String, String> timeMap = new HashMap<>();
        timeMap.put(bath.mOrderTimeDataPointStr, mTimeValue + "");
        // The enable value is computed from the slot's stored enable byte and its mask 1 << index
        // with true; the update data point carries only that mask, so slot index 2 sends 4.
        timeMap.put(bath.mEnableDataPointStr, DataPointUtil.updateByteBit(bath.mEnableValueByte, true, 0x01 << bath.index) + "");
        timeMap.put(bath.mUpdateDataPointStr, (0x01 << bath.index) + "");
        timeMap.put(bath.mWeekDataPointStr, bath.mWeekByte + "");
        // bath_order is sent as 1 on every add; deleteTimer sends it back as 0 only when no other
        // slot stays open.
        timeMap.put("bath_order", "1" );

        // Sends the whole map at once together with the device's controllable flag; the outcome
        // arrives through the listener set below.
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(timeMap), "ZH7iaddTime", mEntity.isControlable);
        // For a virtual device the screen closes right after sending; otherwise it closes only
        // when the listener reports success and stays open on failure.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean success) {
                    if (success) {
                        showCustomToast("添加成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDataSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetStatusSuccess) {

                }

            });
        }
    }

    /**
     * 删除预约
     */
    private void deleteTimer() {
        // Sends the slot's time as 0 and its day mask as 0, clears its bit in the enable byte and
        // marks it in the update mask, as addTime does for setting it.
        orderBean.isOpen = false;
        orderBean.mWeekByte = 0x00;
        HashMap<String, String> timeMap = new HashMap<>();
        timeMap.put(orderBean.mOrderTimeDataPointStr, 0 + "");
        timeMap.put(orderBean.mWeekDataPointStr, orderBean.mWeekByte + "");
        timeMap.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 0x01 << orderBean.index) + "");
        timeMap.put(orderBean.mUpdateDataPointStr, (0x01 << orderBean.index) + "");
        // Looks for another open slot in setBathOrderTimes, matching by index rather than by
        // object because orderBean was parsed from the intent and is never one of those list
        // entries.
        boolean isExitOtherAbleOrder = false;
        for (DevicePointsWallHanggingFuenaceEntity.OrderTimeBath bath : mEntity.setBathOrderTimes) {
            if (bath.index != orderBean.index && bath.isOpen) {
                // 还有其他预约中
                isExitOtherAbleOrder = true;
                break;
            }
        }
        // When the deleted slot was the last open one, the same message also switches alldayheat
        // and bath_order to 0.
        if (!isExitOtherAbleOrder) {
            timeMap.put("alldayheat", "0");
            timeMap.put("bath_order", "0");
        }
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(timeMap), "ZH7ideleteTimer", mEntity.isControlable);
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean success) {
                    if (success) {
                        showCustomToast("删除成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDataSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetStatusSuccess) {

                }

            });
        }
    }

    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        // Returns without sending anything while canClick is false.
        if (!canClick) {
            return;
        }
        // Collects day numbers 1 to 7 in ascending order from the activated toggles; no day is
        // required, and an empty list ends up as a day mask of 0.
        ArrayList<Integer> weekList = new ArrayList<>();
        if (tvWeek1.isActivated()) {
            weekList.add(1);
        }
        if (tvWeek2.isActivated()) {
            weekList.add(2);
        }
        if (tvWeek3.isActivated()) {
            weekList.add(3);
        }
        if (tvWeek4.isActivated()) {
            weekList.add(4);
        }
        if (tvWeek5.isActivated()) {
            weekList.add(5);
        }
        if (tvWeek6.isActivated()) {
            weekList.add(6);
        }
        if (tvWeek7.isActivated()) {
            weekList.add(7);
        }
        // Converts both picks to seconds since midnight; a 07:00 start and a 06:30 end give slot =
        // 23400 - 25200 = -1800.
        int startTimeSeconds = pvPackerStartHour.getValueIndex() * 60 * 60 + pvPackerStartMin.getValueIndex() * 60 ;
        int endTimeSeconds = pvPackerEndHour.getValueIndex() * 60 * 60 + pvPackerEndMin.getValueIndex() * 60;
        int slot = endTimeSeconds - startTimeSeconds;
        // Equal start and end are refused; in add mode both pickers open at the current time, so
        // saving without moving either one always lands here.
        if (slot == 0) {
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间和结束时间一致，请重设");
            return;
        }
        // Firmware version 5 or later accepts an end earlier than the start, as in the -1800 case
        // above; older firmware refuses it.
        boolean fwVerGTE5 = mEntity.fwVer >=5 ? true : false;
        if (!fwVerGTE5 && slot < 0) {
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间大于结束时间，请重设");
            return;
        }
        // Compares minutes since midnight with every other stored slot and refuses only an exact
        // match of both start and end, so overlapping ranges pass; the edited slot is skipped by
        // index so it can be saved unchanged.
        if (mEntity.setBathOrderTimes != null && mEntity.setBathOrderTimes.size() > 0) {
            for (DevicePointsWallHanggingFuenaceEntity.OrderTimeBath orderTimeBath : mEntity.setBathOrderTimes) {
                if (orderBean != null && orderTimeBath.index == orderBean.index) {
                    continue;
                }
                int curStartTime = orderTimeBath.mStartMin + orderTimeBath.mStartHour * 60;
                int curEndTime = orderTimeBath.mEndMin + orderTimeBath.mEndHour * 60;
                int newStartTime = pvPackerStartMin.getValueIndex() + pvPackerStartHour.getValueIndex() * 60;
                int newEndTime = pvPackerEndMin.getValueIndex() + pvPackerEndHour.getValueIndex() * 60;
                if (curStartTime == newStartTime && curEndTime == newEndTime) {
                    ToastUtils.INSTANCE.showToast(getContext(), "已有预约时间范围值重复");
                    return;
                }
            }
        }
        // Adding needs a free slot; with unSetBathOrderTimes empty only the notice dialog appears
        // and nothing is sent.
        if (!isEdit) {
            if (mEntity.unSetBathOrderTimes.size() == 0) {
                NormalMsgDialog exitNormalMsgDialog = new NormalMsgDialog(mContext);
                exitNormalMsgDialog.isShowBottom = true;
                exitNormalMsgDialog.tvTitle.setText("温馨提示");
                exitNormalMsgDialog.tvContent.setText("预约任务数量最多不能超过12条");
                exitNormalMsgDialog.tvLeft.setText("好的");
                exitNormalMsgDialog.tvRight.setVisibility(View.GONE);
                exitNormalMsgDialog.showPopupWindow();
                return;
            }
            addTime(weekList);
        } else {
            modifyTime(weekList);
        }
    }

    /**
     * 修改预约
     */
    private void modifyTime(ArrayList<Integer> weekList) {
        // Edits orderBean in place and reuses its index and data point names; only the time,
        // update and week data points are sent, so the enable byte and bath_order are left as they
        // are.
        DevicePointsWallHanggingFuenaceEntity.OrderTimeBath orderTimeBath = orderBean;
        orderTimeBath.mStartHour = pvPackerStartHour.getValueIndex();
        orderTimeBath.mStartMin = pvPackerStartMin.getValueIndex();
        orderTimeBath.mEndHour = pvPackerEndHour.getValueIndex();
        orderTimeBath.mEndMin = pvPackerEndMin.getValueIndex();
        orderTimeBath.mWeek = (Arrays.toString(weekList.toArray(new Integer[weekList.size()])).replaceAll(" ", ""));
        // Same day mask as in addTime: day 7 gives 0x01 and days 1 to 6 give 0x02 to 0x40.
        int week = 0;
        for (int i = 0; i < orderTimeBath.mWeek.length(); i++) {
            String weekStr = "" + orderTimeBath.mWeek.charAt(i);
            if (weekStr.contains("7")) {
                week += 0x01;
            } else if (weekStr.contains("1")) {
                week += 0x02;
            } else if (weekStr.contains("2")) {
                week += 0x04;
            } else if (weekStr.contains("3")) {
                week += 0x08;
            } else if (weekStr.contains("4")) {
                week += 0x10;
            } else if (weekStr.contains("5")) {
                week += 0x20;
            } else if (weekStr.contains("6")) {
                week += 0x40;
            }
        }
        orderTimeBath.mWeekByte = week;
        // Same byte layout as addTime; the top byte is an hour of at most 23, so the packed value
        // stays positive in an int.
        int mTimeValue = (orderTimeBath.mStartHour & 0xFF) << 24 | (orderTimeBath.mStartMin & 0xFF) << 16 | (orderTimeBath.mEndHour & 0xFF) << 8 | orderTimeBath.mEndMin & 0xFF;
        HashMap<String, String> timeMap = new HashMap<>();
        timeMap.put(orderTimeBath.mOrderTimeDataPointStr, mTimeValue + "");
        timeMap.put(orderTimeBath.mUpdateDataPointStr, (0x01 << orderBean.index) + "");
        timeMap.put(orderTimeBath.mWeekDataPointStr, orderTimeBath.mWeekByte + "");
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(timeMap), "ZH7imodifyTime", mEntity.isControlable);
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean success) {
                    if (success) {
                        showCustomToast("修改成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDataSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetStatusSuccess) {

                }

            });
        }
    }

    /**
     * The activated state is the only record of a day's selection; finishSetting reads it back
     * when saving.
     */
    private void setSelectWeek(TextView tvWeek, boolean isSelect) {
        tvWeek.setActivated(isSelect);
    }

    @Override
    public UserPersenter createPersenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void initData() {
        // Builds 24 hour labels and 60 minute labels, so each picker index runs from 0 up to 23 or
        // 59.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        // Reads isEdit and orderBean, which initView sets, so initView must have run first; if
        // orderBean is null the exception is caught and all four pickers fall back to 00:00.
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
            pvPackerStartHour.setData(mHourList, startHour);
            pvPackerStartMin.setData(mMinuteList, startMin);
            pvPackerEndHour.setData(mHourList, endHour);
            pvPackerEndMin.setData(mMinuteList, endMin);
            try {
                // Each digit of mWeek, such as "[2,5]", switches on the matching toggle, and other
                // characters match nothing; a null mWeek is caught and leaves every day off.
                for (int i = 0; i < orderBean.mWeek.length(); i++) {
                    if (("" + orderBean.mWeek.charAt(i)).contains("1")) {
                        setSelectWeek(tvWeek1, true);
                    } else if (("" + orderBean.mWeek.charAt(i)).contains("2")) {
                        setSelectWeek(tvWeek2, true);
                    } else if (("" + orderBean.mWeek.charAt(i)).contains("3")) {
                        setSelectWeek(tvWeek3, true);
                    } else if (("" + orderBean.mWeek.charAt(i)).contains("4")) {
                        setSelectWeek(tvWeek4, true);
                    } else if (("" + orderBean.mWeek.charAt(i)).contains("5")) {
                        setSelectWeek(tvWeek5, true);
                    } else if (("" + orderBean.mWeek.charAt(i)).contains("6")) {
                        setSelectWeek(tvWeek6, true);
                    } else if (("" + orderBean.mWeek.charAt(i)).contains("7")) {
                        setSelectWeek(tvWeek7, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A new slot starts with both start and end at the current hour and minute.
            Calendar calendar = Calendar.getInstance();//获取日历对象
            int mHour = calendar.get(Calendar.HOUR_OF_DAY);
            int mMinute = calendar.get(Calendar.MINUTE);

            pvPackerStartHour.setData(mHourList, mHour);
            pvPackerStartMin.setData(mMinuteList, mMinute);

            pvPackerEndHour.setData(mHourList, mHour);
            pvPackerEndMin.setData(mMinuteList, mMinute);//设置默认选中的值（使选择器跳到某项位置）
        }

        pvPackerStartHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView picker, int index, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });
        pvPackerStartMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView picker, int index, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });
        pvPackerEndHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView picker, int index, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });
        pvPackerEndMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView picker, int index, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });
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
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        view1 = findViewById(R.id.view1);
        tvWeek1 = findViewById(R.id.tv_week_1);
        tvWeek2 = findViewById(R.id.tv_week_2);
        tvWeek3 = findViewById(R.id.tv_week_3);
        tvWeek4 = findViewById(R.id.tv_week_4);
        tvWeek5 = findViewById(R.id.tv_week_5);
        tvWeek6 = findViewById(R.id.tv_week_6);
        tvWeek7 = findViewById(R.id.tv_week_7);
        constraintLayout8 = findViewById(R.id.constraintLayout8);
        constraintLayout9 = findViewById(R.id.constraintLayout9);
        // This section of the layout stays hidden on this screen.
        constraintLayout9.setVisibility(View.GONE);
        tvSave = findViewById(R.id.tv_save);
        tv6 = findViewById(R.id.tv6);
        tvTimeHint = findViewById(R.id.tav_time_hint);

        // The delete icon and all seven day toggles share onViewClicked, which switches on the
        // view id.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week_7).setOnClickListener(this::onViewClicked);
        tvRight.setText("");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vcoo_bell_ring, 0, 0, 0);
        // Enables finishSetting; save taps are only wired further down, so this is set before any
        // tap can arrive.
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.color_orange_FF8309));
        // Reads the product, the data point list and the device from intent extras;
        // deviceListBean.productKey is used right after, so the device extra must be present.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {}.getType());
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        // Builds mEntity once here from the intent's data points; updateUI later rebuilds it in
        // the same way when the device reports new values.
        mEntity = new DevicePointsWallHanggingFuenaceEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            // The slot to edit arrives as JSON in the "json" extra.
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), DevicePointsWallHanggingFuenaceEntity.OrderTimeBath.class);
            tvSave.setText(R.string.reservation_save);
            setTitle(R.string.reservation_update_reservationn);
        } else {
            tvSave.setText(R.string.more_reservation_add);
            // Hiding the delete icon in add mode keeps deleteTimer reachable only while editing.
            tvRight.setVisibility(View.GONE);
            setTitle("添加预约");
        }
        // Ignore repeated taps on save within one second
        RxView.clicks(tvSave).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> finishSetting());

        // Labels for the start and end picker rows.
        tv1.setText("开始时间");
        tv2.setText("结束时间");

    }

    @Override
    public int getLayoutId() {
        return R.layout.device_more_reservation_change_bath_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 数据点变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity busEntity) {
        try {
            // Handles only the two device change tags and ignores events for other devices; any
            // exception, such as a failed cast of the event data, is printed and dropped.
            if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change") || busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(busEntity.deviceId) || !busEntity.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (busEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change reloads the device's data, while a data point change hands
                    // the pushed values to changeDataPointList; each first checks the device id
                    // inside the payload too.
                    if (((AliPushDeviceStatus) busEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (busEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) busEntity.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(((AliPushDeviceDataPoint) busEntity.data));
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

    /**
     * Static entry point used by the delete confirmation dialog's click listener.
     */
    public static void invokeDeleteTimer(DeviceMoreReservationChangeBathActivity deviceMoreReservationChangeBathActivity) {
        deviceMoreReservationChangeBathActivity.deleteTimer();
    }

    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens a confirmation dialog; the slot is deleted only when its right button is
            // tapped.
            case R.id.tv_right:
                NormalMsgDialog exitNormalMsgDialog = new NormalMsgDialog(mContext);
                exitNormalMsgDialog.isShowBottom = true;
                exitNormalMsgDialog.tvTitle.setText("温馨提示");
                exitNormalMsgDialog.tvContent.setText("确定要删除该任务吗？");
                exitNormalMsgDialog.tvLeft.setText("取消");
                exitNormalMsgDialog.tvRight.setText("删除");
                exitNormalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        DeviceMoreReservationChangeBathActivity.invokeDeleteTimer(DeviceMoreReservationChangeBathActivity.this);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                exitNormalMsgDialog.showPopupWindow();
                break;
            // Each day toggle flips its activated state, which finishSetting reads when saving.
            case R.id.tv_week_1:
                setSelectWeek(tvWeek1, !tvWeek1.isActivated());
                break;
            case R.id.tv_week_2:
                setSelectWeek(tvWeek2, !tvWeek2.isActivated());
                break;
            case R.id.tv_week_3:
                setSelectWeek(tvWeek3, !tvWeek3.isActivated());
                break;
            case R.id.tv_week_4:
                setSelectWeek(tvWeek4, !tvWeek4.isActivated());
                break;
            case R.id.tv_week_5:
                setSelectWeek(tvWeek5, !tvWeek5.isActivated());
                break;
            case R.id.tv_week_6:
                setSelectWeek(tvWeek6, !tvWeek6.isActivated());
                break;
            case R.id.tv_week_7:
                setSelectWeek(tvWeek7, !tvWeek7.isActivated());
                break;
        }
        // Click tracking runs after every handled or unhandled id.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity entity) {
        // Reacts only to a temporary refresh for this device; other tags, devices or full
        // refreshes are ignored.
        if ("Vcoo_Event_Points_Refresh".equals(entity.tag) && !TextUtils.isEmpty(entity.deviceId) && entity.deviceId.equals(deviceListBean.deviceId)) {
            if (entity.isTempRefresh) {
                // When the event carries the same list object there is nothing to copy; otherwise
                // the existing list is emptied and refilled from a clone, so dataPointList keeps
                // its identity.
                if (dataPointList == entity.data) {
                    dataPointList = entity.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList) entity.data.clone());
                }
                // Rebuilds mEntity from the refreshed data points.
                updateUI();
            }
        }
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Re-derives the slot lists from the current data points, so later checks in finishSetting
        // and deleteTimer see slots changed on the device.
        mEntity.setData(dataPointList, deviceListBean.productKey);

    }
}
