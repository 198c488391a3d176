/*
 * Edits one timed reservation slot of a device. Four pickers give a start and end time and seven
 * weekday labels give the repeat days. Saving checks the window, packs it into data point values
 * and sends them. initView reads the product, the data point list, the device and, in edit mode,
 * the slot being changed from the intent, and mEntity turns the data point list into set and unset
 * slots. finishSetting validates the input and hands off to addTime for a new slot or modifyTime
 * for an existing one, while deleteTimer clears the slot. EventBus updates refresh dataPointList,
 * and updateUI rebuilds mEntity from it so later checks see the device's latest slots.
 */
package cn.aldevia.vatti.ui.device.info.gwh_zh7i;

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
import cn.aldevia.vatti.bean.entity.DevicePointsZH7iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定时预约  添加/修改/删除（时段按 起始时、分、结束时、分 压缩进一个数据点，开关与更新按位，重复周期按位：bit1-6 周一至周六，bit0 周日）
 */
public class DeviceMoreReservationChangeZH7iActivity extends BaseActivity {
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
    ConstraintLayout constraintLayout9;
    TextView tvSave;
    TextView tv6;
    TextView tvTimeHint;


    /**
     * Slot model built from dataPointList. Its setOrderTimes and unSetOrderTimes lists drive the
     * duplicate check and the choice of slot for a new reservation.
     */
    private DevicePointsZH7iEntity mEntity;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DevicePointsZH7iEntity.OrderTime orderBean;//进来时候带的数据
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();
    /**
     * Device parsed from the intent. Its deviceId filters incoming events and addresses every
     * send.
     */
    private DeviceListBean.ListBean deviceListBean;
    TextView tv5;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    /**
     * Gate for finishSetting, set to true in initView.
     */
    private boolean canClick;
    /**
     * Taken from the intent extra in initView. It selects edit or add in initData, in
     * finishSetting and in the title bar.
     */
    private boolean isEdit = false;

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zh7i_reservation_change;
    }

    @Override
    public void initData() {
        // Each picker's index equals the hour (0-23) or minute (0-59) it shows. The rest of the
        // class reads times as getValueIndex(), so the lists must stay in this order.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }

        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }
        // In edit mode the pickers open at the saved times. If orderBean is null, the exception is
        // caught and all four pickers fall back to 00:00.
        if (isEdit) {
            int sHour = 0;
            int sMin = 0;
            int eHour = 0;
            int eMin = 0;
            try {
                sHour = orderBean.mStartHour;
                sMin = orderBean.mStartMin;
                eHour = orderBean.mEndHour;
                eMin = orderBean.mEndMin;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The saved hour and minute are used directly as picker positions, so 07:45 opens with
            // hour index 7 and minute index 45.
            pvPackerStartHour.setData(mHourList, sHour);
            pvPackerStartMin.setData(mMinuteList, sMin);
            pvPackerEndHour.setData(mHourList, eHour);
            pvPackerEndMin.setData(mMinuteList, eMin);
        } else {
            // A new reservation starts with start equal to end at the current time. Saving without
            // changing it is rejected as an empty window.
            Calendar cal = Calendar.getInstance();
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            //单独取出分钟
            int mins = cal.get(Calendar.MINUTE);
            pvPackerStartHour.setData(mHourList, hours);
            pvPackerStartMin.setData(mMinuteList, mins);

            pvPackerEndHour.setData(mHourList, hours);
            pvPackerEndMin.setData(mMinuteList, mins);
        }

        pvPackerStartHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int str) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerStartMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int str) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();

            }
        });

        pvPackerEndHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int str) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();

            }
        });

        pvPackerEndMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int str) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();

            }
        });
    }


    @Override
    public void initView() {

        // The right title button serves as delete. initView hides it again when not editing.
        tvRight.setText(R.string.delete);
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.btn_blue_color));

        // dataPointList must be parsed before mEntity.setData, which builds the set and unset slot
        // lists from it.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");//选到最后一层的产品实体类
        // The list arrives as JSON and is parsed with a TypeToken, so the elements come back as
        // VcooDeviceDataPoint objects and not as generic maps.
        dataPointList = (ArrayList<VcooDeviceDataPoint>) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"),
                new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
                }.getType());
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }

        mEntity = new DevicePointsZH7iEntity();
        // pKey comes from the device parsed above, so the device extra has to be present.
        mEntity.pKey = deviceListBean.productKey;
        mEntity.setData(dataPointList);
        // isEdit is read in initView, so initData has to run after initView for the edit branch to
        // take effect.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            String json = getIntent().getStringExtra("json");
            // orderBean is set only in edit mode. modifyTime and deleteTimer dereference it, and
            // they are only reachable when isEdit is true: the delete button is hidden otherwise.
            orderBean = (DevicePointsZH7iEntity.OrderTime) GsonUtils.fromJson(json, DevicePointsZH7iEntity.OrderTime.class);
            // The array order matches day numbers 1 to 7, which getWeekByte later maps to bits.
            TextView[] weeks = {tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5, tvWeek6, tvWeek7};
            for (int day = 1; day <= 7; day++) {
                // mWeek is a comma-terminated list of day numbers: for "1,3," only tvWeek1 and
                // tvWeek3 start selected. The check looks for the day followed by a comma, so a
                // day without a trailing comma is not matched.
                setSelectWeek(weeks[day - 1], orderBean.mWeek.contains(day + ","));
            }
            tvSave.setText(R.string.finish);
            setTitle(R.string.reservation_change);
        } else {
            tvSave.setText(R.string.create);
            tvRight.setVisibility(View.GONE);
            setTitle("添加预约");
        }

        // 保存按钮防抖：1 秒内只响应第一次点击
        RxView.clicks(tvSave).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            finishSetting();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Receives device pushes on the main thread. The tag decides how data is cast:
     * AliPushDeviceStatus for a status change and AliPushDeviceDataPoint for a data point change.
     * A cast that does not fit throws and is swallowed by the catch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBusEntity) {
        try {
            if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change") || eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Handles only events for this activity's device. If deviceListBean was never
                // parsed, the resulting exception is swallowed by the catch below.
                if (!TextUtils.isEmpty(eventBusEntity.deviceId) && eventBusEntity.deviceId.equals(deviceListBean.deviceId)) {
                    if (eventBusEntity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                        // A status change refetches the device's data points. A data point change
                        // is applied to the local list directly.
                        if ((((AliPushDeviceStatus) (eventBusEntity.data)).deviceId).equals(deviceListBean.deviceId)) {
                            getDeviceDataType(deviceListBean.deviceId, false);
                        }
                    } else if (eventBusEntity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                        if (((AliPushDeviceDataPoint) (eventBusEntity.data)).deviceId.equals(deviceListBean.deviceId)) {
                            changeDataPointList((AliPushDeviceDataPoint) eventBusEntity.data);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches by view id. Clicks on any other view fall through the switch and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);//删除预约
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("确定要删除该预约吗？");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("删除预约");
                // Only the dialog's right button is wired here. deleteTimer then sends the clear
                // and closes the page, either on a confirmed send or at once for a virtual device.
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTimer();
                    }
                });
                dialog.showPopupWindow();
                break;
            case R.id.tv_week1:
                // Each weekday label toggles its activated state. That state is what finishSetting
                // reads.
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
        }
    }

    /**
     * Receives data point refreshes on the main thread. Only events flagged isTempRefresh change
     * anything. Other events pass the device filter and then leave the list untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // A general refresh tag is always processed. Other tags are dropped when they carry a
        // different device id; an empty id is accepted.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag)) {
            if (!TextUtils.isEmpty(event.deviceId) && !event.deviceId.equals(deviceListBean.deviceId)) {
                return;
            }
        }
        if (event.isTempRefresh) {//局部刷新
            // When the event holds the same list instance there is nothing to copy. Otherwise the
            // contents are replaced in place with a clone, so the list object shared with mEntity
            // is kept.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
            }
            // This runs in both branches, so mEntity is rebuilt even when the list instance was
            // already the same.
            updateUI();
        }
    }

    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        // While canClick is false a save returns silently, and nothing is validated or sent.
        if (!canClick) {
            return;
        }
        // The selected weekdays are numbered 1 to 7 in tvWeek order. addTime and modifyTime
        // receive this list, but neither puts it in the map they send.
        ArrayList<Integer> repeatTimes = new ArrayList<>();
        if (tvWeek1.isActivated()) {
            repeatTimes.add(1);
        }
        if (tvWeek2.isActivated()) {
            repeatTimes.add(2);
        }
        if (tvWeek3.isActivated()) {
            repeatTimes.add(3);
        }
        if (tvWeek4.isActivated()) {
            repeatTimes.add(4);
        }
        if (tvWeek5.isActivated()) {
            repeatTimes.add(5);
        }
        if (tvWeek6.isActivated()) {
            repeatTimes.add(6);
        }
        if (tvWeek7.isActivated()) {
            repeatTimes.add(7);
        }
        // Picker indices are the hour and minute values themselves, as set up in initData.
        int sHour = pvPackerStartHour.getValueIndex();
        int sMin = pvPackerStartMin.getValueIndex();
        int eHour = pvPackerEndHour.getValueIndex();
        int eMin = pvPackerEndMin.getValueIndex();
        // Both times are reduced to seconds since midnight. For example 08:00 gives 28800 and
        // 07:30 gives 27000, a difference of -1800. A window may not cross midnight, and an empty
        // window is rejected.
        int sTotoal = sHour * 60 * 60 + sMin * 60;
        int eTotal = eHour * 60 * 60 + eMin * 60;
        // A difference of 0 and a negative difference are checked separately so each gets its own
        // message.
        int b = eTotal - sTotoal;
        if (b == 0) {
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间和结束时间一致，请重设");
            return;
        }
        if (b < 0) {
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间大于结束时间，请重设");
            return;
        }

        //如果此次设定时间范围值和已有的预约时间范围值重复
        ArrayList<DevicePointsZH7iEntity.OrderTime> setOrderTimes = mEntity.setOrderTimes;
        if (null != setOrderTimes && setOrderTimes.size() > 0) {
            for (DevicePointsZH7iEntity.OrderTime item : mEntity.setOrderTimes) {
                // In edit mode the slot being edited is skipped, so saving it with unchanged times
                // is not flagged as a duplicate of itself.
                if (orderBean != null && item.index == orderBean.index) {
                    //忽略
                } else {
                    int existingStart = item.mStartMin + (item.mStartHour * 60);
                    int existingEnd = item.mEndMin + (item.mEndHour * 60);
                    int newStart = pvPackerStartMin.getValueIndex() + (pvPackerStartHour.getValueIndex() * 60);
                    int newEnd = pvPackerEndMin.getValueIndex() + (pvPackerEndHour.getValueIndex() * 60);
                    if (existingStart == newStart && existingEnd == newEnd) {
                        ToastUtils.INSTANCE.showToast(getContext(), "已有预约时间范围值重复");
                        return;
                    }
                }

            }
        }
        // By here the window has passed every check. Add fills the first free slot, and edit
        // rewrites the slot passed in.
        if (!isEdit)
            addTime(repeatTimes);
        else
            modifyTime(repeatTimes);
    }

    /**
     * Fills the first free slot with the picked window. It sends the slot's time, enable and
     * update data points, and its repeat-day point when the slot has one, in a single JSON map.
     */
    private void addTime(ArrayList<Integer> repeatTimes) {
        // Takes the first unused slot. This throws if unSetOrderTimes is empty, meaning every
        // slot is already taken. The exception is not caught here.
        DevicePointsZH7iEntity.OrderTime unSetOrderTimeValue = mEntity.unSetOrderTimes.get(0);
        // These fields are written on the slot object held in mEntity.unSetOrderTimes, so the
        // local model holds the new window before the device confirms it.
        unSetOrderTimeValue.mStartHour = pvPackerStartHour.getValueIndex();
        unSetOrderTimeValue.mStartMin = pvPackerStartMin.getValueIndex();
        unSetOrderTimeValue.mEndHour = pvPackerEndHour.getValueIndex();
        unSetOrderTimeValue.mEndMin = pvPackerEndMin.getValueIndex();
        unSetOrderTimeValue.isOpen = true;
        //拼接
        long timeSet = 0;
        // Packs the window into one value, one byte per field: start hour in bits 24-31, start
        // minute 16-23, end hour 8-15, end minute 0-7. For example 06:30 to 08:15 gives
        // (6<<24)|(30<<16)|(8<<8)|15 = 102631439, sent as its decimal string.
        long heat1 = (long) (unSetOrderTimeValue.mStartHour & 0xFF) << 24;
        // Here the value stays an int, which is enough because 255 shifted by 16 still fits below
        // the sign bit. Only the top byte needs the long cast used above.
        long heat2 = (unSetOrderTimeValue.mStartMin & 0xFF) << 16;
        long heat3 = (unSetOrderTimeValue.mEndHour & 0xFF) << 8;
        long heat4 = (unSetOrderTimeValue.mEndMin & 0xFF);
        timeSet = heat1 | heat2 | heat3 | heat4;
        // Keys are the slot's own data point names, so each slot addresses its own points. Values
        // are sent as decimal strings.
        HashMap<String, String> map = new HashMap<>();
        map.put(unSetOrderTimeValue.mOrderTimeDataPointStr, timeSet + "");//设置时间
        // Sets only this slot's bit (1 << index) in the enable byte and keeps the other slots'
        // bits as they were in mEnableValueByte.
        map.put(unSetOrderTimeValue.mEnableDataPointStr, DataPointUtil.updateByteBit(unSetOrderTimeValue.mEnableValueByte, true, 1 << unSetOrderTimeValue.index) + "");//设置enable
        // The update value carries only this slot's bit, so only slot index is affected by this
        // write.
        map.put(unSetOrderTimeValue.mUpdateDataPointStr, (1 << unSetOrderTimeValue.index) + "");//设置update
        // The repeat-day byte is added only when the slot has a week data point name. Otherwise
        // the send carries only time, enable and update.
        if (!TextUtils.isEmpty(unSetOrderTimeValue.mWeekDataPointStr)) {
            map.put(unSetOrderTimeValue.mWeekDataPointStr, getWeekByte(repeatTimes) + "");//设置重复周期
        }
        // The last argument tags this send. modifyTime and deleteTimer each pass their own tag.
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "ZH7iaddTime");
        if (isVirtual) {
            finish();
        } else {
            // A real device closes the page only after the send is confirmed. A failed send leaves
            // the page open with no message. A virtual device closes at once without waiting for a
            // reply.
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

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

    /**
     * Rewrites the window of the slot given at entry. It sends the time, the update value and,
     * when present, the repeat-day value. No enable value is in this map, so this send does not
     * write the slot's enable bit.
     */
    private void modifyTime(ArrayList<Integer> repeatTimes) {
        // orderBean is the object parsed in initView, so these writes change only that copy before
        // it is sent.
        orderBean.mStartHour = pvPackerStartHour.getValueIndex();
        orderBean.mStartMin = pvPackerStartMin.getValueIndex();
        orderBean.mEndHour = pvPackerEndHour.getValueIndex();
        orderBean.mEndMin = pvPackerEndMin.getValueIndex();
        //拼接
        long timeSet = 0;
        // Same byte layout as addTime. The int shift result is widened to long only after
        // shifting, so a start hour of 128 or more would go negative. Picker indices stay within
        // 0-23, so the value stays positive.
        long setH1 = (orderBean.mStartHour & 0xFF) << 24;
        long setH2 = (orderBean.mStartMin & 0xFF) << 16;
        long setH3 = (orderBean.mEndHour & 0xFF) << 8;
        long setH4 = (orderBean.mEndMin & 0xFF);
        timeSet = setH1 | setH2 | setH3 | setH4;
        HashMap<String, String> map = new HashMap<>();
        map.put(orderBean.mOrderTimeDataPointStr, timeSet + "");//设置时间
        // As in addTime, the update value carries only this slot's bit: index 2 sends 4.
        map.put(orderBean.mUpdateDataPointStr, (1 << orderBean.index) + "");//设置update
        if (!TextUtils.isEmpty(orderBean.mWeekDataPointStr)) {
            map.put(orderBean.mWeekDataPointStr, getWeekByte(repeatTimes) + "");//设置重复周期
        }

        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "ZH7imodifyTime");

        if (isVirtual) {
            finish();
        } else {
            // The page closes on a confirmed send, as in addTime, with its own success message.
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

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

    /**
     * Clears the slot in one send: its time becomes 0, its enable bit is cleared and its update
     * bit is set.
     */
    private void deleteTimer() {
        // Only the local copy is marked closed. The device learns of it from the enable value
        // below.
        orderBean.isOpen = false;
        HashMap<String, String> map = new HashMap<>();
        map.put(orderBean.mOrderTimeDataPointStr, 0 + "");//清空时间
        // Clears this slot's enable bit and zeroes its time value. The update bit marks which slot
        // changed.
        map.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 1 << orderBean.index) + "");//设置enable
        map.put(orderBean.mUpdateDataPointStr, (1 << orderBean.index) + "");//设置update
        sendData(deviceListBean.deviceId, GsonUtils.toJson(map), "ZH7ideleteTimer");

        if (isVirtual) {
            finish();
        } else {
            // As with add and edit, a real device closes the page only after a confirmed send.
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isGetDeviceDataSuccess(boolean isSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSuccess) {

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

    /**
     * 重复周期数据点：周一至周六占 bit1-bit6，周日占 bit0
     */
    private int getWeekByte(ArrayList<Integer> repeatTimes) {
        // For example, days 1, 3 and 7 set bits 1, 3 and 0, giving 2 | 8 | 1 = 11. A repeated day
        // sets the same bit again and changes nothing, and an empty list gives 0.
        int week = 0;
        for (int day : repeatTimes) {
            week |= 1 << (day == 7 ? 0 : day);
        }
        return week;
    }

    /**
     * The activated flag is the only record of which days are picked. onViewClicked toggles it and
     * finishSetting reads it.
     */
    private void setSelectWeek(TextView textView, boolean isSelect) {
        textView.setActivated(isSelect);
    }

    @Override
    public void updateUI() {
        super.updateUI();
        // Rebuilds mEntity's slot lists from the current data points, so later duplicate checks
        // and slot choices use the device's latest state.
        mEntity.setData(dataPointList);
    }

}
