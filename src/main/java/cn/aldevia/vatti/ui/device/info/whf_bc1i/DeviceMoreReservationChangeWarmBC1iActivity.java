/*
 * Lets the user add, change or delete one heating booking slot for a device: start and end times
 * picked on hour and minute wheels, weekday toggles, and an optional booking temperature. initView
 * reads the product, data points and device info from the intent, builds a DevicePointsBC1iEntity
 * from them and, in edit mode, loads the slot being changed and its temperature. initData then
 * fills the wheels, which depends on the values initView has set. Saving goes through
 * finishSetting, which checks the time range and looks for duplicate slots, then through addTime
 * or modifyTime, which pack the times into one number and send device data points; when the
 * firmware cannot store the temperature itself, a signed server timer request is made first by
 * setOrderTemp. Deleting removes any server timer before deleteTimer clears the slot's points, and
 * the event bus handlers keep dataPointList and mEntity current while the screen is open.
 */
package cn.aldevia.vatti.ui.device.info.whf_bc1i;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.warkiz.widget.IndicatorSeekBar;
import android.widget.ImageView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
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
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.bean.entity.DevicePointsBC1iEntity;
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.dialog.vcoo.PickViewPopUp;
import cn.aldevia.vatti.event.EventBusEntity;
import cn.aldevia.vatti.event.vcoo.VcooEventDataPointEntity;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.rxandroid.OnHttpListener;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.mvp.persenter.UserPersenter;
import cn.aldevia.vatti.ui.BaseActivity;
import cn.aldevia.vatti.ui.device.datapoints.DataPointUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * 添加预约时间
 */
public class DeviceMoreReservationChangeWarmBC1iActivity extends BaseActivity {

    /**
     * Entry i of each list is labelled with the number i, so a wheel's getValueIndex() is the hour
     * or minute itself; the rest of the class relies on this when it builds times.
     */
    public List<String> mHourList = new ArrayList<>();
    public List<String> mMinuteList = new ArrayList<>();
    
    //日期提示控件
    TextView tvTimeHint;

    //开始时间选择
    PickerView pvPackerStartHour;
    PickerView pvPackerStartMin;
    //结束时间选择
    PickerView pvPackerEndHour;
    PickerView pvPackerEndMin;
    //左返回控件
    TextView tvBack;
    //标题控件
    TextView tvTitle;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tvWeek1;
    TextView tvWeek2;
    TextView tvWeek3;
    TextView tvWeek4;
    TextView tvWeek5;
    TextView tvWeek6;
    TextView tvWeek7;
    //提交按钮控件
    TextView tvSave;
    TextView tv6;
    //设置温度
    TextView tvSet;
    
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    private DeviceListBean.ListBean deviceListBean;
    ConstraintLayout clTitlebar;
    View view1;

    ConstraintLayout cl1;
    ConstraintLayout constraintLayout8;
    ConstraintLayout constraintLayout9;
    ConstraintLayout constraintLayout7;
    TextView tvRight;
    /**
     * Set from the "isEdit" intent extra; it chooses between modifyTime and addTime and picks the
     * success toast text.
     */
    private boolean isEdit = false;
    /**
     * Parsed view of dataPointList for this product. It holds the set and unset slot lists, the
     * temperature range and the heating flags, and updateUI rebuilds it whenever the data points
     * change.
     */
    private DevicePointsBC1iEntity mEntity;

    /**
     * Booking temperature in °C. Zero means none has been chosen, and in that case no temperature
     * point or server timer is sent.
     */
    private int selTemp = 0;

    /**
     * Client for the server-side timer endpoints used for add, modify and delete; each request is
     * signed in the same way.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    /**
     * Slot being edited, parsed from the "json" extra; it stays null when adding, so the duplicate
     * check skips no slot.
     */
    private DevicePointsBC1iEntity.OrderTimeHeat orderBean;
    /**
     * finishSetting returns at once while this is false; initView sets it to true.
     */
    private boolean canClick;
    /**
     * Server timer attached to the edited slot. If it is non-null, setOrderTemp modifies that
     * timer instead of adding a new one, and delete removes it on the server first.
     */
    private AirGetBean ventilationBean;
    TextView tv5;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;

    /**
     * Backing list of the temperature picker, rebuilt each time the dialog opens so that index and
     * value stay aligned.
     */
    private ArrayList<String> mTempList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_bc1i_reservation_warm;
    }

    @Override
    public UserPersenter createPersenter() {
        // No presenter is used; requests in this screen go through timerService and the inherited
        // send helpers.
        return null;
    }

    @Override
    public void initData() {
        // Shows a placeholder prompt until a temperature is chosen; in edit mode initView has
        // already set selTemp from the stored slot.
        tvSet.setText(selTemp == 0 ? getString(R.string.bc1i_please_choose_temp) : selTemp + "℃");
        // 24 hour labels and 60 minute labels, zero-padded, so index 8 reads "08时".
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }

        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }

        // Defaults of 00:00, used if the edited slot's values cannot be read.
        int mRecordStartHour = 0;
        int mRecordStartMin = 0;
        int mRecordEndHour = 0;
        int mRecordEndMin = 0;

        if (isEdit) {
            // If orderBean is null the reads throw and are caught, so the wheels open at 00:00
            // instead of crashing the screen.
            try {
                mRecordStartHour = orderBean.mStartHour;
                mRecordStartMin = orderBean.mStartMin;

                mRecordEndHour = orderBean.mEndHour;
                mRecordEndMin = orderBean.mEndMin;

            } catch (Exception e) {
                e.printStackTrace();
            }

            pvPackerStartHour.setData(mHourList, mRecordStartHour);
            pvPackerStartMin.setData(mMinuteList, mRecordStartMin);

            pvPackerEndHour.setData(mHourList, mRecordEndHour);
            pvPackerEndMin.setData(mMinuteList, mRecordEndMin);
        } else {
            // A new booking starts with start equal to end at the current time, so duration is 0
            // and saving is refused until a wheel is moved.
            final Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            pvPackerStartHour.setData(mHourList, hour);
            pvPackerStartMin.setData(mMinuteList, minute);

            pvPackerEndHour.setData(mHourList, hour);
            pvPackerEndMin.setData(mMinuteList, minute);
        }

        //滚动时时间控件变化监听
        pvPackerStartHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerStartMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerEndHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerEndMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int value) {
                int startHour = pvPackerStartHour.getValueIndex();
                int startMin = pvPackerStartMin.getValueIndex();
                int endHour = pvPackerEndHour.getValueIndex();
                int endMin = pvPackerEndMin.getValueIndex();
            }
        });
    }

    @Override
    public void initView() {
        // Binds the views, reads the intent and prepares mEntity, orderBean and selTemp, which
        // initData and the save path read afterwards.
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        clTitlebar = (ConstraintLayout) findViewById(R.id.cl_titlebar);
        tv1 = (TextView) findViewById(R.id.tv1);
        pvPackerStartHour = (PickerView) findViewById(R.id.pv_packer_start_hour);
        pvPackerStartMin = (PickerView) findViewById(R.id.pv_packer_start_min);
        cl1 = (ConstraintLayout) findViewById(R.id.cl1);
        tv2 = (TextView) findViewById(R.id.tv2);
        pvPackerEndHour = (PickerView) findViewById(R.id.pv_packer_end_hour);
        pvPackerEndMin = (PickerView) findViewById(R.id.pv_packer_end_min);
        constraintLayout7 = (ConstraintLayout) findViewById(R.id.constraintLayout7);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        view1 = findViewById(R.id.view1);
        tvWeek1 = (TextView) findViewById(R.id.tv_week1);
        tvWeek2 = (TextView) findViewById(R.id.tv_week2);
        tvWeek3 = (TextView) findViewById(R.id.tv_week3);
        tvWeek4 = (TextView) findViewById(R.id.tv_week4);
        tvWeek5 = (TextView) findViewById(R.id.tv_week5);
        tvWeek6 = (TextView) findViewById(R.id.tv_week6);
        tvWeek7 = (TextView) findViewById(R.id.tv_week7);
        constraintLayout8 = (ConstraintLayout) findViewById(R.id.constraintLayout8);
        tvSet = (TextView) findViewById(R.id.tv_set);
        constraintLayout9 = (ConstraintLayout) findViewById(R.id.constraintLayout9);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tv6 = (TextView) findViewById(R.id.tv6);
        tvTimeHint = (TextView) findViewById(R.id.tv_time_hint);

        // Delete, the seven weekday toggles and the temperature row all go to onViewClicked; the
        // save button is wired separately at the end.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_set).setOnClickListener(this::onViewClicked);

        tvRight.setText(R.string.delete);
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.home_night));
        // The data point list comes as JSON and the device info as JSON too; deviceListBean stays
        // null when the info extra is empty, and the next setData call then dereferences it.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        dataPointList = GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Data_Point"), new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }

        // Slot lists, temperature limits and heating flags all come from this parse of the current
        // data points.
        mEntity = new DevicePointsBC1iEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);

        // In edit mode the save button reads "change" and delete is shown. In add mode delete is
        // hidden and the title is set to the add text.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        constraintLayout9.setVisibility(View.GONE);
        if (isEdit) {
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), DevicePointsBC1iEntity.OrderTimeHeat.class);
            tvSave.setText(R.string.change);
            setTitle(R.string.device_more_reservation_modify_warm);
            // Firmware that stores booking temperatures keeps it on the slot itself; an empty or
            // missing value leaves selTemp at 0.
            if (mEntity.isFwTempWarm()) {
                String temp = orderBean.mSetTemp;
                if (!TextUtils.isEmpty(temp)) {
                    selTemp = Integer.parseInt(temp);
                }

            } else {
                // Otherwise the temperature lives in the server timer's action list under
                // "heat_temp_set".
                ventilationBean = orderBean.tempBean;
                if (ventilationBean != null) {
                    if (ventilationBean.params != null && ventilationBean.params.actionList != null) {
                        List<AirBean.ActionListBean> actionList = ventilationBean.params.actionList;
                        // Actions with no property map are skipped. If several actions carry a
                        // temperature, the last non-empty one wins.
                        for (AirBean.ActionListBean actionListBean : actionList) {
                            if (actionListBean.property == null) {
                                continue;
                            }
                            String temp = actionListBean.property.get("heat_temp_set");
                            if (!TextUtils.isEmpty(temp)) {
                                selTemp = Integer.parseInt(temp);
                            }
                        }
                    }
                }
            }

        } else {
            tvSave.setText(R.string.save);
            tvRight.setVisibility(View.GONE);
            setTitle("添加供暖预约");
        }
        // throttleFirst drops repeat taps within one second, so a double tap sends only one save.
        RxView.clicks(tvSave).throttleFirst(1L, TimeUnit.SECONDS).subscribe(unit -> finishSetting());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(final EventBusEntity entity) {
        try {
            // Only status or data point changes for this screen's device are handled; events for
            // other devices return early.
            if (entity.tag.equals("Event_Vcoo_Device_Status_Change") ||
                    entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                if (TextUtils.isEmpty(entity.deviceId) || !entity.deviceId.equals(deviceListBean.deviceId))
                    return;
                if (entity.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    // A status change refetches device data, while a data point push is merged
                    // into the list directly. Cast or null failures are caught below and only
                    // logged.
                    AliPushDeviceStatus aliPushDeviceStatus = (AliPushDeviceStatus) entity.data;
                    if (aliPushDeviceStatus.deviceId.equals(deviceListBean.deviceId)) {
                        getDeviceDataType(deviceListBean.deviceId, false);
                    }
                } else if (entity.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    AliPushDeviceDataPoint aliPushDeviceDataPoint = (AliPushDeviceDataPoint) entity.data;
                    if (aliPushDeviceDataPoint.deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(aliPushDeviceDataPoint);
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
     * Weekday views keep their selection in the activated state, so each tap flips it;
     * finishSetting reads the same state back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                // The delete button asks for confirmation first, and only the dialog's right
                // button runs deleteTemp().
                NormalMsgDialog normalMsgDialog = new NormalMsgDialog(mContext);
                normalMsgDialog.tvTitle.setText("温馨提示");
                normalMsgDialog.tvContent.setText("确定要删除该预约吗？");
                normalMsgDialog.tvLeft.setText("取消");
                normalMsgDialog.tvRight.setText("删除预约");
                normalMsgDialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteTemp();
                    }
                });
                normalMsgDialog.showPopupWindow();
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
            case R.id.tv_set:
                showSelTimeDialog();
                break;
        }
    }

    /**
     * Offers every whole degree from the entity's minimum to its maximum heat temperature and
     * preselects either the chosen temperature or the device's current setting.
     */
    private void showSelTimeDialog() {
        PickViewPopUp pickViewPopUp = new PickViewPopUp(mContext);
        pickViewPopUp.tvTitle.setText("预约供暖温度设置");
        mTempList.clear();
        //温度设置
        pickViewPopUp.pv.setLabel("℃");
        int count = 0;
        int selIndex = 0;
        // Example: with a range of 35 to 60 and selTemp 45, the list holds 26 entries and selIndex
        // becomes 10. If the target value is outside the range, selIndex stays 0.
        for (int i = mEntity.minHeatTemp; i <= mEntity.maxHeatTemp; i++) {
            mTempList.add(String.valueOf(i));
            if (selTemp != 0) {
                if (i == selTemp) {
                    selIndex = count;
                }
            } else {
                if (i == mEntity.setHeatTemp) {
                    selIndex = count;
                }
            }
            count++;
        }
        // The popup is shown before the confirm listener is attached; the picked value is only
        // stored when confirm is pressed.
        pickViewPopUp.pv.setData(mTempList, selIndex);
        pickViewPopUp.showPopupWindow();
        pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label string is parsed back into a number, which works because mTempList
                // holds plain digits and the "℃" is a separate picker label.
                selTemp = Integer.parseInt(mTempList.get(pickViewPopUp.pv.getValueIndex()));
                tvSet.setText(selTemp + "℃");
                pickViewPopUp.dismiss();
            }
        });
    }

    /**
     * The activated flag is the only record of weekday choice; nothing else stores it.
     */
    private void setSelectWeek(TextView textView, boolean isSelected) {
        textView.setActivated(isSelected);
    }

    /**
     * Validates the picked range and refuses exact duplicates, then hands over to addTime or
     * modifyTime. Every failure shows a toast and sends nothing.
     */
    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        if (!canClick) {
            return;
        }
        //判断时间
        ArrayList<Integer> weeks = new ArrayList<>();
        // Weekdays are collected as 1 to 7 in the order of the seven toggles.
        if (tvWeek1.isActivated()) {
            weeks.add(1);
        }
        if (tvWeek2.isActivated()) {
            weeks.add(2);
        }
        if (tvWeek3.isActivated()) {
            weeks.add(3);
        }
        if (tvWeek4.isActivated()) {
            weeks.add(4);
        }
        if (tvWeek5.isActivated()) {
            weeks.add(5);
        }
        if (tvWeek6.isActivated()) {
            weeks.add(6);
        }
        if (tvWeek7.isActivated()) {
            weeks.add(7);
        }

        // Difference in seconds between end and start on the same day. For 08:30 to 10:15 this is
        // 36900 minus 30600, which is 6300. A slot cannot cross midnight because a negative result
        // is refused.
        int duration = (pvPackerEndHour.getValueIndex() * 3600 + pvPackerEndMin.getValueIndex() * 60) - (pvPackerStartHour.getValueIndex() * 3600 + pvPackerStartMin.getValueIndex() * 60);

        // Equal times give 0 and get their own message, separate from the case where the end is
        // earlier.
        if (duration == 0) {
            ToastUtils.INSTANCE.showToast(this.getContext(), "开始时间和结束时间一致，请重设");
            return;
        }
        if (duration < 0) {
            ToastUtils.INSTANCE.showToast(this.getContext(), "开始时间大于结束时间，请重设");
            return;
        }

        ArrayList<DevicePointsBC1iEntity.OrderTimeHeat> setHeatOrderTimes = mEntity.setHeatOrderTimes;
        // Compares against every slot already set. Only a slot whose start and end both match
        // exactly is refused; overlapping but different ranges pass.
        if (setHeatOrderTimes != null && setHeatOrderTimes.size() > 0) {
            for (DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat : mEntity.setHeatOrderTimes) {
                // When editing, the slot being changed is skipped by index, so saving it with
                // unchanged times is not reported as a duplicate of itself.
                if (orderBean != null) {
                    if (orderTimeHeat.index == orderBean.index) {
                        continue;
                    }
                }
                int orderTimeStartHour = orderTimeHeat.mStartHour;
                int orderTimeStartMin = orderTimeHeat.mStartMin;
                int orderTimeEndHour = orderTimeHeat.mEndHour;
                int orderTimeEndhMin = orderTimeHeat.mEndMin;
                int orderTimeStart = orderTimeStartHour * 60 + orderTimeStartMin;
                int orderTimeEnd = orderTimeEndHour * 60 + orderTimeEndhMin;
                // Times are compared as minutes of the day, so 08:30 becomes 510.
                int orderStart = pvPackerStartHour.getValueIndex() * 60 + pvPackerStartMin.getValueIndex();
                int orderEnd = pvPackerEndHour.getValueIndex() * 60 + pvPackerEndMin.getValueIndex();
                if (orderTimeStart == orderStart && orderTimeEnd == orderEnd) {
                    ToastUtils.INSTANCE.showToast(this.getContext(), "已有预约时间范围值重复");
                    return;
                }
            }
        }

        // weeks is passed on to the slot writers.
        if (!isEdit) {
            addTime(weeks);
        } else {
            modifyTime(weeks);
        }
    }


    /**
     * Creates a server timer, and only after the server answers does it send the device data
     * points in rrpcParams. On error the base disposable handles it and nothing is sent to the
     * device.
     */
    private void addTemp(SortedMap<String, Object> data, final String rrpcParams) {
        timerService.postTimerAddV2(data)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onNext(RespMsg<Object> count) {
                        super.onNext(count);
                        sendDataIsControlable(rrpcParams);
                    }
                });
    }

    /**
     * Same flow as addTemp but updates the existing timer, whose id setOrderTemp copied into the
     * request.
     */
    private void modifyTemp(SortedMap<String, Object> data, final String rrpcParams) {
        timerService.postTimerModifyV2(data)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                    }

                    @Override
                    public void onNext(RespMsg<Object> count) {
                        super.onNext(count);
                        sendDataIsControlable(rrpcParams);
                    }
                });
    }


    /**
     * Deletes the server timer, if one exists, and then sends rrpcParams only when the response
     * code is 200. Without a timer id it sends straight away.
     */
    private void deleteTemp(final String rrpcParams) {
        if (ventilationBean != null && ventilationBean.id != null) {
            SortedMap<String, Object> data = new TreeMap<>();
            data.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            data.put("timestamp", SysUtils.getTime());
            data.put("accessKeyId", Const.ACCESS_KEY_ID);
            data.put("id", ventilationBean.id);
            // The sign is computed from the entries already in the sorted map and put in last, so
            // it covers accessToken, timestamp, accessKeyId and id but not itself.
            data.put("sign", SysUtils.getMD5Sign(data, Const.APP_ACCESS_KEY_SECRET));

            timerService.postTimerDeleteV2(data)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> count) {
                            try {
                                super.onNext(count);
                                // Any other code leaves the device points unchanged, so the device
                                // never clears a slot whose server timer still exists.
                                if (count.code == 200) {
                                    sendDataIsControlable(rrpcParams);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            sendDataIsControlable(rrpcParams);
        }
    }
    
    /**
     * Used by the delete dialog; it removes the server timer when one exists and then clears the
     * slot on the device with deleteTimer, which runs only after a 200 response.
     */
    private void deleteTemp() {
        if (ventilationBean != null && ventilationBean.id != null) {
            SortedMap<String, Object> data = new TreeMap<>();
            data.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            data.put("timestamp", SysUtils.getTime());
            data.put("accessKeyId", Const.ACCESS_KEY_ID);
            data.put("id", ventilationBean.id);
            data.put("sign", SysUtils.getMD5Sign(data, Const.APP_ACCESS_KEY_SECRET));

            timerService.postTimerDeleteV2(data)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> count) {
                            try {
                                super.onNext(count);
                                if (count.code == 200) {
                                    deleteTimer();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            deleteTimer();
        }
    }
    
    /**
     * Marks the slot closed before the loop below, clears its packed time to "0", clears its bit
     * in the enable byte and flags the slot in the update point.
     */
    private void deleteTimer() {
        orderBean.isOpen = false;
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put(orderBean.mOrderTimeDataPointStr, "0");
        // The mask is 1 << index, so the slot at index 2 uses mask 4, and that bit is cleared from
        // mEnableValueByte.
        hashMap.put(orderBean.mEnableDataPointStr, "" + DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 1 << orderBean.index));
        // The update point carries the same mask as a decimal string, "4" for index 2.
        hashMap.put(orderBean.mUpdateDataPointStr, "" + (1 << orderBean.index));

        /**
         * 预设或者立即供暖
         */
        boolean hasOtherOpen = false;
        // Looks for any other slot that is still open. The edited slot is excluded by index and
        // has also just been set to closed.
        for (DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat : mEntity.setHeatOrderTimes) {
            if (orderTimeHeat.index != orderBean.index && orderTimeHeat.isOpen) {
                hasOtherOpen = true;
                break;
            }
        }

        // 没有其他已开启的预约时才关闭供暖
        if (!hasOtherOpen && mEntity.isImmediatelyHeat) {
            hashMap.put("heat_imm", "0");
            hashMap.put("alldayheat", "0");
            hashMap.put("timer", "0");
        }
        
        // All points go out in one JSON message. Heating is only switched off when this was the
        // last open slot and immediate heating is on.
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(hashMap), "ZH7ideleteTimer", mEntity.isControlable);
        // A virtual device has no send result to wait for, so the screen closes at once. Otherwise
        // the listener below closes it only after a successful send.
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSend) {
                    if (isSend) {
                        showCustomToast("删除成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSend) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSend) {

                }
            });
        }
    }

    /**
     * Builds a signed server timer for older firmware: one action at the slot's start time that
     * sets "heat_temp_set" to selTemp and writes isValue to the point named isOPenTag. The device
     * points in jsonStr are sent only after the server accepts it.
     */
    private void setOrderTemp(final String jsonStr, final String isOPenTag, final String isValue) {
        String startDate = "";
        AirBean airBean = new AirBean();
        // Times are "HH:mm:00" strings; because the wheel index equals the value, 8 and 30 give
        // "08:30:00".
        airBean.startTime = String.format("%02d", pvPackerStartHour.getValueIndex()) + ":" + String.format("%02d", pvPackerStartMin.getValueIndex()) + ":00";
        airBean.endTime = String.format("%02d", pvPackerEndHour.getValueIndex()) + ":" + String.format("%02d", pvPackerEndMin.getValueIndex()) + ":00";
        // The server timer always repeats on all seven days, whatever weekdays were toggled.
        airBean.week = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        // Same seconds formula as in finishSetting, so 08:30 to 10:15 gives 6300.
        airBean.duration = (pvPackerEndHour.getValueIndex() * 60 + pvPackerEndMin.getValueIndex()) * 60 - (pvPackerStartHour.getValueIndex() * 60 + pvPackerStartMin.getValueIndex()) * 60;
        String currentTime = new SimpleDateFormat("HHmm").format(System.currentTimeMillis());
        // If the current minute of the day is already past the start, the first run is dated
        // tomorrow. Example: at 14:30 (870) with a start of 09:00 (540), startDate is today plus
        // 24 hours.
        if (Integer.parseInt(currentTime.substring(0, 2)) * 60 + Integer.parseInt(currentTime.substring(2, 4)) > (pvPackerStartHour.getValueIndex() * 60 + pvPackerStartMin.getValueIndex())) {
            startDate = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 60 * 60 * 1000 * 24);
        } else {
            startDate = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        }
        airBean.startDate = startDate;
        // Copying the existing id and status makes the request update the same timer. A new timer
        // starts with status 1.
        if (ventilationBean != null) {
            airBean.id = ventilationBean.id;
            airBean.status = ventilationBean.status;
        } else {
            airBean.status = 1;
        }

        airBean.actionList = new ArrayList<>();
        AirBean.ActionListBean actionListBean = new AirBean.ActionListBean();
        actionListBean.startTime = airBean.startTime;
        actionListBean.property = new HashMap<>();
        actionListBean.property.put("heat_temp_set", String.valueOf(selTemp));
        actionListBean.property.put(isOPenTag, isValue);
        airBean.actionList.add(actionListBean);

        // The bean is serialised and re-parsed into a sorted map so that its fields sit next to
        // the auth fields below and are all covered by the sign.
        SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(airBean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        // missionType and period are fixed values sent with every timer this screen creates.
        map.put("missionType", "17");
        map.put("period", "2");
        // In develop builds, a virtual device, or a device with no name, gets fixed identifiers so
        // that the request still has a target.
        if (APP.isDevelop() && isVirtual) {
            map.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            map.put("deviceId", deviceListBean.deviceId);
        }

        if (APP.isDevelop() && TextUtils.isEmpty(deviceListBean.deviceName)) {
            map.put("deviceName", "1tuZwRG0yWOSiSgkSvRa");
        } else {
            map.put("deviceName", deviceListBean.deviceName);
        }

        // The sign is added last over every entry above, so any field put in after this line would
        // not be covered.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));

        // Whether a server timer already exists decides between add and modify; the device points
        // follow in both cases.
        if (ventilationBean == null) {
            addTemp(map, jsonStr);
        } else {
            modifyTemp(map, jsonStr);
        }
    }

    /**
     * Fills the first unused slot with the picked times and opens it. It needs at least one unset
     * slot, because get(0) throws on an empty list.
     */
    private void addTime(ArrayList<Integer> weeks) {
        DevicePointsBC1iEntity.OrderTimeHeat orderTimeHeat = mEntity.unSetHeatOrderTimes.get(0);
        orderTimeHeat.mStartHour = pvPackerStartHour.getValueIndex();
        orderTimeHeat.mStartMin = pvPackerStartMin.getValueIndex();
        orderTimeHeat.mEndHour = pvPackerEndHour.getValueIndex();
        orderTimeHeat.mEndMin = pvPackerEndMin.getValueIndex();

        orderTimeHeat.isOpen = true;
        //时间下发
        long value = (((long) (orderTimeHeat.mStartHour & 0xff)) << 24) |
                (((long) (orderTimeHeat.mStartMin & 0xff)) << 16) |
                (((long) (orderTimeHeat.mEndHour & 0xff)) << 8) |
                (((long) (orderTimeHeat.mEndMin & 0xff)));
        // The packed value holds start hour, start minute, end hour and end minute in one byte
        // each, from high to low. For 08:30 to 10:15 that is 0x081E0A0F, which is 136186383.
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put(orderTimeHeat.mOrderTimeDataPointStr, value + "");

        //发送开关
        hashMap.put(orderTimeHeat.mEnableDataPointStr, "" + DataPointUtil.updateByteBit(orderTimeHeat.mEnableValueByte, true, 1 << orderTimeHeat.index));
        //发送时间更新
        hashMap.put(orderTimeHeat.mUpdateDataPointStr, "" + (1 << orderTimeHeat.index));

        /**
         * 预设或者立即供暖
         */
        if (!mEntity.isReservation) {
            // Turns on the booking mode and immediate heating only if the entity reports them as
            // off, so flags that are already on are not sent again.
            hashMap.put("timer", "1");
        }
        if (!mEntity.isImmediatelyHeat) {
            hashMap.put("heat_imm", "1");
        }

        // Firmware that keeps booking temperatures takes the chosen one in the slot's own point
        // (slots 6 to 12 have none); older firmware needs a server timer for it, set before the
        // device points are sent.
        if (mEntity.isFwTempWarm()) {
            if (selTemp > 0 && !TextUtils.isEmpty(orderTimeHeat.mSetTempDataPointStr)) {
                hashMap.put(orderTimeHeat.mSetTempDataPointStr, selTemp + "");
            }
            sendDataIsControlable(GsonUtils.toJson(hashMap));
        } else if (selTemp > 0) {
            // The device points ride in jsonStr and are sent after the server timer call succeeds;
            // the packed time is also stored in the timer's action.
            setOrderTemp(GsonUtils.toJson(hashMap), orderTimeHeat.mOrderTimeDataPointStr, value + "");
        } else {
            sendDataIsControlable(GsonUtils.toJson(hashMap));
        }
    }

    /**
     * Rewrites the edited slot's times and flags it for update. Its enable bit and the heating
     * flags are left as they are, so an edit never opens or closes the slot.
     */
    private void modifyTime(ArrayList<Integer> weeks) {
        orderBean.mStartHour = pvPackerStartHour.getValueIndex();
        orderBean.mStartMin = pvPackerStartMin.getValueIndex();
        orderBean.mEndHour = pvPackerEndHour.getValueIndex();
        orderBean.mEndMin = pvPackerEndMin.getValueIndex();

        // Same byte layout as in addTime; an int is enough because the largest hour, 23, still
        // fits below the sign bit after the shift.
        int value = ((orderBean.mStartHour & 0xff) << 24) |
                ((orderBean.mStartMin & 0xff) << 16) |
                ((orderBean.mEndHour & 0xff) << 8) |
                (orderBean.mEndMin & 0xff);
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put(orderBean.mOrderTimeDataPointStr, value + "");
        hashMap.put(orderBean.mUpdateDataPointStr, "" + (1 << orderBean.index));

        // The chosen temperature goes the same way as in addTime.
        if (mEntity.isFwTempWarm()) {
            if (selTemp > 0 && !TextUtils.isEmpty(orderBean.mSetTempDataPointStr)) {
                hashMap.put(orderBean.mSetTempDataPointStr, selTemp + "");
            }
            sendDataIsControlable(GsonUtils.toJson(hashMap));
        } else if (selTemp > 0) {
            setOrderTemp(GsonUtils.toJson(hashMap), orderBean.mOrderTimeDataPointStr, value + "");
        } else {
            sendDataIsControlable(GsonUtils.toJson(hashMap));
        }
    }

    /**
     * Sends the JSON through the inherited sender for this device. It finishes straight away for a
     * virtual device and otherwise waits for a successful send result, showing the add or change
     * toast.
     */
    private void sendDataIsControlable(String data) {
        sendDataIsControlable(deviceListBean.deviceId, data, "ZH7iaddTime", mEntity.isControlable);
        if (isVirtual) {
            finish();
        } else {
            // A failed send keeps the screen open, so the user can retry without re-entering
            // times.
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSend) {
                    if (isSend) {
                        if (isEdit) {
                            showCustomToast("修改成功", true);
                        } else {
                            showCustomToast("添加成功", true);
                        }
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isSend) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isSend) {

                }
            });
        }
    }


    /**
     * Every data point refresh rebuilds mEntity, so the slot lists and flags used by the duplicate
     * check and addTime reflect the latest device state.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        mEntity.setData(dataPointList, deviceListBean.productKey);
    }


    /**
     * Merges a data point refresh into dataPointList and rebuilds mEntity, but only for events
     * that carry the temperature refresh flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Since && binds tighter than ||, a global refresh tag is accepted for any device, while
        // other events must name this device.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) || !TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId)) {
            if (event.isTempRefresh) {
                // If the event carries the same list instance there is nothing to copy. Otherwise
                // a clone of its contents replaces the contents of the existing list, which keeps
                // dataPointList the same object.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    dataPointList.addAll((ArrayList<VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }


}
