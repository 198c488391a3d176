/*
 * Lets the user add, edit, switch off or delete one reservation slot of a water heater, and writes
 * the result to the device as data points. initView reads the product, the data point list, the
 * device and, when editing, the slot from Intent extras. It then builds the parsed entity and
 * wires the buttons. initData fills the hour, minute and 30–75 temperature pickers and preselects
 * either the slot's stored values or the current time, so it depends on the fields initView has
 * set. A save tap goes through finishSetting, which collects the activated weekday views and calls
 * addTime or modifyTime; these pack the time into one integer and the weekdays into a bitmask and
 * send them with sendData, while EventBus subscribers keep dataPointList and mEntity in step with
 * pushes for the same device.
 */
package cn.aldevia.vatti.ui.device.info.ewh_all;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterEntity;
import cn.aldevia.vatti.bean.entity.ewh.DevicePointsEletricWaterHeaterEntity.OrderTime;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class DeviceElecticWaterMoreReservationChangeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null, so this screen has no presenter and every device write goes through the
     * inherited sendData.
     */
    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    /**
     * View references bound by findViewById in initView; they are null until it runs, and
     * initData, finishSetting and the click handlers all read them.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    PickerView pvPackerStartHour;
    PickerView pvPackerStartMin;
    LinearLayout llOrderStart;
    ConstraintLayout clOrderStart;
    TextView tv2;
    PickerView pvPackerEndHour;
    PickerView pvPackerEndMin;
    ConstraintLayout clOrderEnd;
    TextView tv3;
    TextView tv4;
    TextView tvWeek1;
    TextView tvWeek2;
    TextView tvWeek3;
    TextView tvWeek4;
    TextView tvWeek5;
    TextView tvWeek6;
    TextView tvWeek7;
    ConstraintLayout clOrderWeek;
    TextView tv5;
    PickerView pvPackerSetTemp;
    LinearLayout llSetTemp;
    ConstraintLayout clOrderSetTemp;
    TextView tvAddSave;
    LinearLayout llAdd;
    TextView tvEditClose;
    TextView tvEditSave;
    LinearLayout llEdit;
    LinearLayout llBottom;
    //设置温度
    public List<String> mSetTempList = new ArrayList<>();
    /**
     * Zero-padded labels "00" to "23" and "00" to "59", so a picker's index equals the hour or
     * minute it shows, which is why addTime and modifyTime use getValueIndex directly as the
     * value.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();

    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Parsed view of dataPointList for this product; it supplies the isAiBath and isBacteriostat
     * flags and the set and unset reservation slots, and updateUI rebuilds it.
     */
    private DevicePointsEletricWaterHeaterEntity mEntity;
    /**
     * Read from the isEdit extra in initView; decides whether finishSetting calls modifyTime on
     * orderBean or addTime on a free slot.
     */
    private boolean isEdit = false;//否则就是添加
    /**
     * Set only when isEdit is true; the edit, close and delete paths all dereference it.
     */
    private OrderTime orderBean;//当前预约
    /**
     * Set true in initView; finishSetting returns without doing anything while it is false.
     */
    private boolean canClick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electwater_more_order_change_setting1;
    }


    /**
     * Needs initView to have run first, because it reads the picker views, isEdit and orderBean;
     * edit mode shows the stored slot and add mode starts all four time pickers at the current
     * time.
     */
    @Override
    public void initData() {
        // Builds "30" to "75", 46 entries, so a temperature's picker index is its value minus 30.
        for (int t = 30; t <= 75; t++) {
            mSetTempList.add(t + "");
        }
        pvPackerSetTemp.setData(mSetTempList);
        for (int h = 0; h < 24; h++) {
            mHourList.add(String.format("%02d", h));
        }
        for (int h = 0; h < 60; h++) {
            mMinuteList.add(String.format("%02d", h));
        }
        if (isEdit) {
            // These zero defaults stay in place if reading the slot throws, leaving the pickers at
            // 00:00.
            int startHour = 0, startMin = 0, endHour = 0, endMin = 0;
            try {
                startHour = orderBean.mStartHour;
                startMin = orderBean.mStartMin;
                endHour = orderBean.mEndHour;
                endMin = orderBean.mEndMin;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Because index equals value, the stored hour and minute fields select their labels
            // directly, e.g. mStartHour 7 selects "07".
            pvPackerStartHour.setData(mHourList, startHour);
            pvPackerStartMin.setData(mMinuteList, startMin);
            pvPackerEndHour.setData(mHourList, endHour);
            pvPackerEndMin.setData(mMinuteList, endMin);
            // A slot with no temperature, or with "0", is treated as never configured, so the
            // pickers are moved to the current time, overriding the values just set.
            if (TextUtils.isEmpty(orderBean.mSetTemp) || orderBean.mSetTemp.equals("0")) {
                Calendar calendar = Calendar.getInstance();
                int hour24 = calendar.get(Calendar.HOUR_OF_DAY);// 小时
                int minuteOfHour = calendar.get(Calendar.MINUTE);// 分
                pvPackerStartHour.setData(mHourList, hour24);
                pvPackerStartMin.setData(mMinuteList, minuteOfHour);
                pvPackerEndHour.setData(mHourList, hour24);
                pvPackerEndMin.setData(mMinuteList, minuteOfHour);
            }
            //判断是否含有设置温度参数
            int temp = 0;
            try {
                temp = 0;
                int temp2 = Integer.valueOf(orderBean.mSetTemp);
                if (temp2 >= 30) {
                    if (temp2 > 75) {
                        temp = 75 - 30;
                    } else {
                        temp = temp2 - 30;
                    }
                }
            } catch (Exception e) {
            }

            pvPackerSetTemp.setData(mSetTempList, temp);
            try {
                // mWeek is text such as "[1,3,7]"; each character that is a digit 1–7 activates
                // the matching weekday view, and the brackets and commas match none of the
                // branches.
                for (int i = 0; i < orderBean.mWeek.length(); i++) {
                    if ((orderBean.mWeek.charAt(i) + "").contains("1")) {
                        setSelectWeek(tvWeek1, true);
                    } else if ((orderBean.mWeek.charAt(i) + "").contains("2")) {
                        setSelectWeek(tvWeek2, true);
                    } else if ((orderBean.mWeek.charAt(i) + "").contains("3")) {
                        setSelectWeek(tvWeek3, true);
                    } else if ((orderBean.mWeek.charAt(i) + "").contains("4")) {
                        setSelectWeek(tvWeek4, true);
                    } else if ((orderBean.mWeek.charAt(i) + "").contains("5")) {
                        setSelectWeek(tvWeek5, true);
                    } else if ((orderBean.mWeek.charAt(i) + "").contains("6")) {
                        setSelectWeek(tvWeek6, true);
                    } else if ((orderBean.mWeek.charAt(i) + "").contains("7")) {
                        setSelectWeek(tvWeek7, true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//添加默认当前时间
            // Add mode: start and end pickers both begin at the current hour and minute.
            Calendar calendar = Calendar.getInstance();
            int hour24 = calendar.get(Calendar.HOUR_OF_DAY);// 小时
            int minuteOfHour = calendar.get(Calendar.MINUTE);// 分
            pvPackerStartHour.setData(mHourList, hour24);
            pvPackerStartMin.setData(mMinuteList, minuteOfHour);
            pvPackerEndHour.setData(mHourList, hour24);
            pvPackerEndMin.setData(mMinuteList, minuteOfHour);
        }
    }

    /**
     * Binds views, reads the Intent extras and wires the buttons; it also sets isEdit and
     * orderBean, which initData reads afterwards.
     */
    @Override
    public void initView() {
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tv1 = (TextView) findViewById(R.id.tv1);
        pvPackerStartHour = (PickerView) findViewById(R.id.pv_packer_start_hour);
        pvPackerStartMin = (PickerView) findViewById(R.id.pv_packer_start_min);
        llOrderStart = (LinearLayout) findViewById(R.id.ll_order_start);
        clOrderStart = (ConstraintLayout) findViewById(R.id.cl_order_start);
        tv2 = (TextView) findViewById(R.id.tv2);
        pvPackerEndHour = (PickerView) findViewById(R.id.pv_packer_end_hour);
        pvPackerEndMin = (PickerView) findViewById(R.id.pv_packer_end_min);
        clOrderEnd = (ConstraintLayout) findViewById(R.id.cl_order_end);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tvWeek1 = (TextView) findViewById(R.id.tv_week1);
        tvWeek2 = (TextView) findViewById(R.id.tv_week2);
        tvWeek3 = (TextView) findViewById(R.id.tv_week3);
        tvWeek4 = (TextView) findViewById(R.id.tv_week4);
        tvWeek5 = (TextView) findViewById(R.id.tv_week5);
        tvWeek6 = (TextView) findViewById(R.id.tv_week6);
        tvWeek7 = (TextView) findViewById(R.id.tv_week7);
        clOrderWeek = (ConstraintLayout) findViewById(R.id.cl_order_week);
        tv5 = (TextView) findViewById(R.id.tv5);
        pvPackerSetTemp = (PickerView) findViewById(R.id.pv_packer_set_temp);
        llSetTemp = (LinearLayout) findViewById(R.id.ll_set_temp);
        clOrderSetTemp = (ConstraintLayout) findViewById(R.id.cl_order_set_temp);
        tvAddSave = (TextView) findViewById(R.id.tv_add_save);
        llAdd = (LinearLayout) findViewById(R.id.ll_add);
        tvEditClose = (TextView) findViewById(R.id.tv_edit_close);
        tvEditSave = (TextView) findViewById(R.id.tv_edit_save);
        llEdit = (LinearLayout) findViewById(R.id.ll_edit);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        // The weekday views and the right title button share onViewClicked; the save and close
        // buttons are wired through RxView further down.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);


        // Turns the right title button into a delete icon with no text; onViewClicked opens the
        // delete confirmation for it.
        tvRight.setText("");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete_green2, 0, 0, 0);
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.default_water));
        // Vcoo
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        // Key_Vcoo_Device_Data_Point carries the data point list as JSON, which Gson parses into
        // the inherited dataPointList that mEntity reads.
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        // deviceListBean
        String deviceJsonString = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // deviceListBean is dereferenced a few lines below and in every send, so the caller must
        // supply Key_Vcoo_Device_Info.
        if (!TextUtils.isEmpty(deviceJsonString)) {
            deviceListBean = GsonUtils.fromJson(deviceJsonString, DeviceListBean.ListBean.class);
        }

        //解析
        mEntity = new DevicePointsEletricWaterHeaterEntity();
        // Parses the data points for this product key, so the AI bath and bacteriostat flags and
        // the slot lists are ready before any button is tapped.
        mEntity.setData(dataPointList, deviceListBean.productKey);
        // Only the start row, relabelled as the reservation time, and the temperature row stay
        // shown; with the end row hidden, finishSetting skips its start/end interval check.
        tv1.setText("预约时间");
        clOrderEnd.setVisibility(View.GONE);
        clOrderWeek.setVisibility(View.GONE);
        // isEdit has to be read before the check below, which needs orderBean from the json extra.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setTitle("设置预约");
        tvRight.setVisibility(View.GONE);

        // An open slot gets the edit bar with close and save; a closed slot or a new one gets the
        // single save button of the add bar.
        if (isEdit) {
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), OrderTime.class);
            if (orderBean.isOpen) {
                llAdd.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
            } else {
                llAdd.setVisibility(View.VISIBLE);
                llEdit.setVisibility(View.GONE);
            }
        } else {
            llAdd.setVisibility(View.VISIBLE);
            llEdit.setVisibility(View.GONE);
        }

        // throttleFirst keeps only the first tap in each second, so a double tap sends one write.
        // With AI bath on, the write waits for confirmation in a dialog whose text repeats the
        // aiText extra, and addTime or modifyTime then sends aiBath=0 alongside the slot.
        RxView.clicks(tvAddSave).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(t -> {
                    if (mEntity.isAiBath) {
                        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                        dialog.isShowBottom = true;
                        dialog.tvTitle.setText("温馨提示");
                        dialog.tvContent.setText("当前已开启" + getIntent().getStringExtra("aiText") + "，开启预约将自动关闭" + getIntent().getStringExtra("aiText") + "，是否确认开启？");
                        dialog.tvLeft.setText("取消");
                        dialog.tvRight.setText("开启预约");
                        dialog.showPopupWindow();
                        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                dialog.dismiss();
                                finishSetting();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        finishSetting();
                    }
                });
        RxView.clicks(tvEditSave).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(t -> {

                    // While isBacteriostat is set, the edit save stops here with a toast and sends
                    // nothing.
                    if (mEntity.isBacteriostat) {
                        ToastUtils.INSTANCE.showToast(getContext(), "抑菌中，无法开启预约");
                        return;
                    }

                    // Same AI bath confirmation as the add button; finishSetting runs only from
                    // the dialog's confirm button.
                    if (mEntity.isAiBath) {
                        NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                        dialog.isShowBottom = true;
                        dialog.tvTitle.setText("温馨提示");
                        dialog.tvContent.setText("当前已开启" + getIntent().getStringExtra("aiText") + "，开启预约将自动关闭" + getIntent().getStringExtra("aiText") + "，是否确认开启？");
                        dialog.tvLeft.setText("取消");
                        dialog.tvRight.setText("开启预约");
                        dialog.showPopupWindow();
                        dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                dialog.dismiss();
                                finishSetting();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    } else {
                        finishSetting();
                    }

                });
        // Sends only the enable data point, computed by updateByteBit with false and this slot's
        // mask 1 << index (index 2 gives 4), then finishes at once without waiting for the send
        // result.
        RxView.clicks(tvEditClose).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(t -> {
                    HashMap<String, String> sendDataMap = new HashMap<>();
                    sendDataMap.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 1 << orderBean.index) + "");
                    sendData(deviceListBean.deviceId, GsonUtils.toJson(sendDataMap), "ZH7imodifyTime");
                    finish();
                });

    }

    /**
     * Shared end point of both save buttons: collects the activated weekday views as numbers 1–7
     * in ascending order, checks start against end when both rows are visible, then dispatches on
     * isEdit.
     */
    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        if (!canClick) {
            return;
        }
        ArrayList<Integer> list = new ArrayList<>();
        if (tvWeek1.isActivated()) {
            list.add(1);
        }
        if (tvWeek2.isActivated()) {
            list.add(2);
        }
        if (tvWeek3.isActivated()) {
            list.add(3);
        }
        if (tvWeek4.isActivated()) {
            list.add(4);
        }
        if (tvWeek5.isActivated()) {
            list.add(5);
        }
        if (tvWeek6.isActivated()) {
            list.add(6);
        }
        if (tvWeek7.isActivated()) {
            list.add(7);
        }
        // Interval in seconds from the picker indices: start 08:00 and end 07:30 give 27000 −
        // 28800 = −1800, which is rejected, and equal times give 0, which is rejected too.
        if (clOrderStart.getVisibility() == View.VISIBLE
                && clOrderEnd.getVisibility() == View.VISIBLE) {
            int interval = pvPackerEndHour.getValueIndex() * 3600 + pvPackerEndMin.getValueIndex() * 60 - (pvPackerStartHour.getValueIndex() * 3600 + pvPackerStartMin.getValueIndex() * 60);
            if (interval == 0) {
                showCustomToastText("结束时间不能等于开始时间");
                return;
            } else if (interval < 0) {
                showCustomToastText("结束时间不能早于开始时间");
                return;
            }
        }

        if (!isEdit) {
            addTime(list);
        } else {
            modifyTime(list);
        }


    }

    /**
     * Fills the first unset slot, so mEntity.unSetOrderTimes must hold at least one entry; the end
     * hour and minute keep whatever that slot already has.
     */
    private void addTime(List<Integer> list) {
        OrderTime time = mEntity.unSetOrderTimes.get(0);
        time.mStartHour = pvPackerStartHour.getValueIndex();
        time.mStartMin = pvPackerStartMin.getValueIndex();
        time.isOpen = true;
        // Arrays.toString gives "[1, 3, 7]"; removing the spaces gives "[1,3,7]", the same form
        // initData parses.
        time.mWeek = Arrays.toString(list.toArray(new Integer[list.size()])).replaceAll(" ", "");
        // Weekday bitmask: day 7 is bit 0 and days 1–6 are bits 1–6, so [1,3,7] gives 2 + 8 + 1 =
        // 11; each digit appears once, so adding the bits equals OR-ing them.
        int mWeeksData = 0;
        for (int i = 0; i < time.mWeek.length(); i++) {
            if ((time.mWeek.charAt(i) + "").contains("7")) {
                mWeeksData = mWeeksData + (1 << 0);
            }
            if ((time.mWeek.charAt(i) + "").contains("1")) {
                mWeeksData = mWeeksData + (1 << 1);
            }
            if ((time.mWeek.charAt(i) + "").contains("2")) {
                mWeeksData = mWeeksData + (1 << 2);
            }
            if ((time.mWeek.charAt(i) + "").contains("3")) {
                mWeeksData = mWeeksData + (1 << 3);
            }
            if ((time.mWeek.charAt(i) + "").contains("4")) {
                mWeeksData = mWeeksData + (1 << 4);
            }
            if ((time.mWeek.charAt(i) + "").contains("5")) {
                mWeeksData = mWeeksData + (1 << 5);
            }
            if ((time.mWeek.charAt(i) + "").contains("6")) {
                mWeeksData = mWeeksData + (1 << 6);
            }
        }
        time.mWeekByte = mWeeksData;
        // Packs start hour, start minute, end hour and end minute into one byte each from the top:
        // 07:30 with end 00:00 gives 7·2^24 + 30·2^16 = 119406592.
        long intData = (long) (time.mStartHour & 0xFF) << 24 | (time.mStartMin & 0xFF) << 16 | (time.mEndHour & 0xFF) << 8 | (time.mEndMin & 0xFF) << 0;
        HashMap<String, String> sendDataMap = new HashMap<>();
        sendDataMap.put(time.mOrderTimeDataPointStr, intData + "");
        sendDataMap.put(time.mWeekDataPointStr, time.mWeekByte + "");

        // The enable and update points both carry the slot mask 1 << index; for index 2 the update
        // value is "4".
        sendDataMap.put(time.mEnableDataPointStr, DataPointUtil.updateByteBit(time.mEnableValueByte, true, 1 << time.index) + "");
        sendDataMap.put(time.mUpdateDataPointStr, (1 << time.index) + "");

        // Fixed devMode and powerMode values go with every add and modify; aiBath and bacSwitch
        // are sent as 0 only when the entity reports them on.
        sendDataMap.put("devMode", 1 + "");
        sendDataMap.put("powerMode", 2 + "");

        if (mEntity.isAiBath) {
            sendDataMap.put("aiBath", "0");
        }

        if (mEntity.isBacteriostat) {
            sendDataMap.put("bacSwitch", "0");
        }

        // Sends the picker's label text as the temperature, e.g. index 25 sends "55"; nothing is
        // sent when the temperature row is hidden.
        if (clOrderSetTemp.getVisibility() == View.VISIBLE) {
            sendDataMap.put(time.mSetTempDataPointStr, pvPackerSetTemp.getData().get(pvPackerSetTemp.getValueIndex()) + "");
        }
        sendData(deviceListBean.deviceId, GsonUtils.toJson(sendDataMap), "ZH7iaddTime");
        // A virtual device closes at once; otherwise the listener registered after sendData shows
        // a toast and closes only when the send reports success, and a failed send leaves the
        // screen open.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        showCustomToastText("保存成功");
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }
            });
        }

    }

    /**
     * Same encoding as addTime, but it writes into orderBean, the slot passed in by the caller,
     * whose index picks the enable and update mask.
     */
    private void modifyTime(List<Integer> list) {
        orderBean.mStartHour = pvPackerStartHour.getValueIndex();
        orderBean.mStartMin = pvPackerStartMin.getValueIndex();
        orderBean.mWeek = Arrays.toString(list.toArray(new Integer[list.size()])).replaceAll(" ", "");
        int mWeeksData = 0;
        for (int i = 0; i < orderBean.mWeek.length(); i++) {
            if ((orderBean.mWeek.charAt(i) + "").contains("7")) {
                mWeeksData = mWeeksData + (1 << 0);
            }
            if ((orderBean.mWeek.charAt(i) + "").contains("1")) {
                mWeeksData = mWeeksData + (1 << 1);
            }
            if ((orderBean.mWeek.charAt(i) + "").contains("2")) {
                mWeeksData = mWeeksData + (1 << 2);
            }
            if ((orderBean.mWeek.charAt(i) + "").contains("3")) {
                mWeeksData = mWeeksData + (1 << 3);
            }
            if ((orderBean.mWeek.charAt(i) + "").contains("4")) {
                mWeeksData = mWeeksData + (1 << 4);
            }
            if ((orderBean.mWeek.charAt(i) + "").contains("5")) {
                mWeeksData = mWeeksData + (1 << 5);
            }
            if ((orderBean.mWeek.charAt(i) + "").contains("6")) {
                mWeeksData = mWeeksData + (1 << 6);
            }
        }
        orderBean.mWeekByte = mWeeksData;
        // Built as an int here; with hours 0–23 in the top byte the sign bit stays clear, so the
        // text matches what addTime's long form gives.
        int intData = (orderBean.mStartHour & 0xFF) << 24 | (orderBean.mStartMin & 0xFF) << 16 | (orderBean.mEndHour & 0xFF) << 8 | (orderBean.mEndMin & 0xFF) << 0;
        HashMap<String, String> sendDataMap = new HashMap<>();
        sendDataMap.put(orderBean.mOrderTimeDataPointStr, intData + "");
        sendDataMap.put(orderBean.mWeekDataPointStr, orderBean.mWeekByte + "");
        sendDataMap.put(orderBean.mUpdateDataPointStr, "" + (1 << orderBean.index));
        sendDataMap.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, true, 1 << orderBean.index) + "");

        if (clOrderSetTemp.getVisibility() == View.VISIBLE) {
            sendDataMap.put(orderBean.mSetTempDataPointStr, pvPackerSetTemp.getData().get(pvPackerSetTemp.getValueIndex()) + "");
        }


        sendDataMap.put("devMode", 1 + "");
        sendDataMap.put("powerMode", 2 + "");
        if (mEntity.isAiBath) {
            sendDataMap.put("aiBath", "0");
        }

        if (mEntity.isBacteriostat) {
            sendDataMap.put("bacSwitch", "0");
        }


        sendData(deviceListBean.deviceId, GsonUtils.toJson(sendDataMap), "ZH7imodifyTime");
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        showCustomToastText("保存成功");
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }
            });
        }

    }

    /**
     * Weekday views toggle their activated state, which finishSetting later reads back; the delete
     * button asks for confirmation and calls deleteTimer only from the dialog's confirm button.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("确定要删除该预约吗？");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("删除");
                dialog.isShowBottom = true;
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        deleteTimer();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.showPopupWindow();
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
            default:
                break;
        }
        // Reports every click to the Sensors Data tracker, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Writes the slot as empty: time 0, weekday mask 0, the enable point from updateByteBit with
     * false for mask 1 << index, and the update point set to that same mask.
     */
    private void deleteTimer() {

        // Marking orderBean closed and zeroing its mask keeps the local copy in step with the
        // values sent.
        orderBean.isOpen = false;
        orderBean.mWeekByte = 0;
        HashMap<String, String> sendDataMap = new HashMap<>();
        sendDataMap.put(orderBean.mOrderTimeDataPointStr, 0 + "");
        sendDataMap.put(orderBean.mWeekDataPointStr, orderBean.mWeekByte + "");

        sendDataMap.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 1 << orderBean.index) + "");
        sendDataMap.put(orderBean.mUpdateDataPointStr, "" + (1 << orderBean.index));
        boolean openTimerExist = false;
        for (OrderTime item : mEntity.setOrderTimes) {
            if (item.index == orderBean.index) continue;
            if (item.isOpen) {
                openTimerExist = true;
                break;
            }
        }

        sendData(deviceListBean.deviceId, GsonUtils.toJson(sendDataMap), "ZH7ideleteTimer");

        // Finishes after a successful send, with a toast; virtual devices finish straight away.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean b) {
                    if (b) {
                        ToastUtils.INSTANCE.showToast(getContext(), "删除成功");
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean b) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean b) {

                }
            });
        }
    }

    /**
     * The activated state is the only record of a selected weekday; finishSetting reads it back
     * with isActivated.
     */
    private void setSelectWeek(TextView view, boolean b) {
        view.setActivated(b);
    }


    /**
     * Ignores events with no device id or for another device. A status change re-requests the
     * device data and a data point push is merged by changeDataPointList; any exception, such as a
     * cast failure on event.data, is logged and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity event) {
        try {
            if (event.tag.equals("Event_Vcoo_Device_Status_Change")
                    || event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId)) {
                    return;
                }
                if (event.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // 设备在线状态变更
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) event.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (event.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) event.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(aliPushDeviceDataPoint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Only temporary point refreshes for this device are applied.
        if (!"Vcoo_Event_Points_Refresh".equals(event.tag) || TextUtils.isEmpty(event.deviceId) || !event.deviceId.equals(deviceListBean.deviceId))
            return;
        if (event.isTempRefresh) {
            // When the event carries the same list instance there is nothing to copy; otherwise
            // the contents are replaced in place from a clone of event.data, so the dataPointList
            // object itself is kept and every holder of it sees the new points.
            if (dataPointList == event.data) {
                dataPointList = event.data;
            } else {
                dataPointList.clear();
                dataPointList.addAll((Collection<VcooDeviceDataPoint>) event.data.clone());
            }
            updateUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-parses mEntity after super.updateUI, so the AI bath, bacteriostat and slot data used by
     * the save and delete paths follow the latest points.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        mEntity.setData(dataPointList, deviceListBean.productKey);
    }
}
