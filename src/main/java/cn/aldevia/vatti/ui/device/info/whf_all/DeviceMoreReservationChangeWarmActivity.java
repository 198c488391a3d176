/*
 * Lets the user add or edit one heating reservation slot of a device, choosing a start and end
 * time, the days of the week and an optional heating temperature. initView reads the product, the
 * data point list, the device info and the edit flag from the intent, and builds mEntity from the
 * data points. initData fills the pickers, and a throttled tap on save runs finishSetting, which
 * validates the input and calls addTime or modifyTime. Those methods pack the slot into data point
 * values. When mEntity.isFwTempWarm() is false and a temperature is involved, they first add,
 * modify or delete a cloud timer through timerService, then write the data points with
 * sendDataIsControlable. EventBus callbacks refresh dataPointList and rebuild mEntity, so the
 * later checks see current device state.
 */
package cn.aldevia.vatti.ui.device.info.whf_all;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.warkiz.widget.IndicatorSeekBar;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.Subscribe;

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
import cn.aldevia.vatti.bean.entity.DevicePointsWallHanggingFuenaceEntity;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

public class DeviceMoreReservationChangeWarmActivity extends BaseActivity {

    ConstraintLayout clTitlebar;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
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
    TextView tvSet;
    ConstraintLayout constraintLayout9;
    TextView tvSave;
    TextView tv6;
    TextView tvTimeHint;
    /**
     * Slot being edited, parsed from the "json" extra only in edit mode; it stays null when
     * adding, which finishSetting relies on to skip its self-exclusion check.
     */
    private DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderBean;
    /**
     * Hour labels "00时".."23时"; since they start at 0, a picker's value index equals the hour
     * itself, and the save code uses it that way.
     */
    public List<String> mHourList = new ArrayList<>();
    /**
     * Minute labels "00分".."59分", indexed so that value index equals the minute.
     */
    public List<String> mMinuteList = new ArrayList<>();
    private boolean isEdit = false;//是否是编辑
    /**
     * Cloud timer attached to the edited slot when the temperature is not stored in firmware; when
     * it is non-null, saving modifies it instead of adding one, and clearing the temperature
     * deletes it.
     */
    private AirGetBean ventilationBean;
    private VcooDeviceTypeList.ProductEntity mProductEntity;
    /**
     * Parsed view of the device's data points; it supplies free and used slots, firmware version,
     * temperature range and the controllable flag, and it is rebuilt on every updateUI.
     */
    private DevicePointsWallHanggingFuenaceEntity mEntity;
    /**
     * Device info from the "Key_Vcoo_Device_Info" extra; it is dereferenced right after parsing
     * and in every event handler, so the extra must be present.
     */
    private DeviceListBean.ListBean deviceListBean;
    TextView tv5;
    View view2;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    /**
     * Set to true in initView; finishSetting returns at once while it is false.
     */
    private boolean canClick;//是否还可以再点击
    /**
     * Chosen heating temperature in ℃; 0 means none chosen, and only a value above 0 is sent to
     * the device or the cloud timer.
     */
    private int selTemp = 0;
    /**
     * Retrofit client for the cloud timer add, modify and delete calls used by the non-firmware
     * temperature path.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    /**
     * Backing list for the temperature picker, refilled each time the dialog opens so that indices
     * match the current min..max range.
     */
    private ArrayList<String> mTempList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_device_more_reservation_change_warm_2;
    }

    @Override
    public UserPersenter createPersenter() {
        return null;
    }

    @Override
    public void initView() {
        this.clTitlebar = findViewById(R.id.cl_titlebar);
        this.tvBack = findViewById(R.id.tv_back);
        this.tvTitle = findViewById(R.id.tv_title);
        this.tvRight = findViewById(R.id.tv_right);
        this.tv1 = findViewById(R.id.tv_1);
        this.pvPackerStartHour = findViewById(R.id.pv_packer_start_hour);
        this.pvPackerStartMin = findViewById(R.id.pv_packer_start_min);
        this.cl1 = findViewById(R.id.cl_1);
        this.tv2 = findViewById(R.id.tv_2);
        this.pvPackerEndHour = findViewById(R.id.pv_packer_end_hour);
        this.pvPackerEndMin = findViewById(R.id.pv_packer_end_min);
        this.constraintLayout7 = findViewById(R.id.constraintLayout7);
        this.tv3 = findViewById(R.id.tv_3);
        this.tv4 = findViewById(R.id.tv_4);
        this.view1 = findViewById(R.id.view1);
        this.tvWeek1 = findViewById(R.id.tv_week1);
        this.tvWeek2 = findViewById(R.id.tv_week2);
        this.tvWeek3 = findViewById(R.id.tv_week3);
        this.tvWeek4 = findViewById(R.id.tv_week4);
        this.tvWeek5 = findViewById(R.id.tv_week5);
        this.tvWeek6 = findViewById(R.id.tv_week6);
        this.tvWeek7 = findViewById(R.id.tv_week7);
        this.constraintLayout8 = findViewById(R.id.constraintLayout8);
        this.tvSet = findViewById(R.id.tv_set);
        this.constraintLayout9 = findViewById(R.id.constraintLayout9);
        this.tvSave = findViewById(R.id.tv_save);
        this.tv6 = findViewById(R.id.tv_6);
        this.tvTimeHint = findViewById(R.id.tvTimeHint);
        // Every listed view routes to onViewClicked, which dispatches on the view id; save is
        // wired separately below with a throttle.
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_set).setOnClickListener(this::onViewClicked);

        // Turns the title bar's right button into a delete icon with no text; it stays visible
        // only in edit mode.
        tvRight.setText("");
        tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete_green2, 0, 0, 0);
        canClick = true;
        tvRight.setTextColor(mContext.getResources().getColor(R.color.colorAppTheme));//删除颜色

        // Data points arrive as a JSON string and are parsed into dataPointList, which mEntity and
        // later refreshes depend on.
        mProductEntity = (VcooDeviceTypeList.ProductEntity) getIntent().getSerializableExtra("Key_Vcoo_Product_Entity");
        String dataPoint = getIntent().getStringExtra("Key_Vcoo_Device_Data_Point");
        dataPointList = GsonUtils.fromJson(dataPoint, new TypeToken<ArrayList<VcooDeviceDataPoint>>() {
        }.getType());

        String str = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(str)) {
            deviceListBean = GsonUtils.fromJson(str, DeviceListBean.ListBean.class);
        }

        // mEntity must be built before the edit branch below, because that branch asks it which
        // temperature mode applies.
        mEntity = new DevicePointsWallHanggingFuenaceEntity();
        mEntity.setData(dataPointList, deviceListBean.productKey);

        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // Edit mode restores the slot from the JSON extra, and recovers its temperature from
        // either the firmware field or the cloud timer.
        if (isEdit) {//编辑模式默认有数据的
            orderBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat.class);
            tvSave.setText(R.string.str_device_more_reservation_change_warm_tv_save);
            setTitle(R.string.str_device_more_reservation_change_warm_title);
            // In firmware mode the temperature is read from orderBean.mSetTemp; an empty string
            // leaves selTemp at 0.
            if (mEntity.isFwTempWarm()) {//判断是哪种温度设置方式
                String str_1 = orderBean.mSetTemp;
                if (!TextUtils.isEmpty(str_1)) {
                    selTemp = Integer.parseInt(str_1);
                }
            } else {
                ventilationBean = orderBean.tempBean;
                if (ventilationBean != null) {//有新风预约
                    if (ventilationBean.params != null) {
                        if (ventilationBean.params.actionList != null) {
                            // Every action is scanned, and the last one with a non-empty
                            // heat_temp_set decides selTemp; the null checks let a timer without
                            // params or actions leave selTemp at 0.
                            for (AirBean.ActionListBean actionListBean : ventilationBean.params.actionList) {
                                if (actionListBean.property != null) {
                                    String heatTempSet = actionListBean.property.get("heat_temp_set");
                                    if (!TextUtils.isEmpty(heatTempSet)) {
                                        selTemp = Integer.parseInt(heatTempSet);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Add mode has nothing to delete, so the delete button is hidden.
            tvSave.setText(R.string.str_device_more_reservation_change_warm_tv_save_2);
            tvRight.setVisibility(View.GONE);
            setTitle("添加供暖预约");
        }


        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // cannot start two saves.
        RxView.clicks(tvSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((o) -> finishSetting());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Shows the placeholder text when no temperature is chosen, otherwise for example "45℃".
        tvSet.setText(selTemp == 0 ? getString(R.string.str_device_more_reservation_change_warm_tv_set) : (selTemp + "℃"));

        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d", i) + "时");
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d", i) + "分");
        }

        // Edit mode positions the four pickers on the stored slot; the try block falls back to
        // 00:00 for any field it cannot read.
        if (isEdit) {
            int mStartHour = 0, mStartMin = 0, mEndHour = 0, mEndMin = 0;
            try {
                mStartHour = orderBean.mStartHour;
                mStartMin = orderBean.mStartMin;
                mEndHour = orderBean.mEndHour;
                mEndMin = orderBean.mEndMin;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            pvPackerStartHour.setData(mHourList, mStartHour);
            pvPackerStartMin.setData(mMinuteList, mStartMin);
            pvPackerEndHour.setData(mHourList, mEndHour);
            pvPackerEndMin.setData(mMinuteList, mEndMin);

            try {
                // Scans every character of the stored week string and activates the matching day;
                // for "[1,3,7]" the brackets and commas match nothing, and days 1, 3 and 7 become
                // active.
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
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // A new slot starts with both the start and the end at the current time, so saving
            // without moving a picker hits the equal-time rejection in finishSetting.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            pvPackerStartHour.setData(mHourList, hour);
            pvPackerStartMin.setData(mMinuteList, minute);
            pvPackerEndHour.setData(mHourList, hour);
            pvPackerEndMin.setData(mMinuteList, minute);
        }

        pvPackerStartHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int valueIndex) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerStartMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int valueIndex) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerEndHour.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int valueIndex) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();
            }
        });

        pvPackerEndMin.setOnPickListener(new PickerView.OnPickListener() {
            @Override
            public void onPick(PickerView view, int position, int valueIndex) {
                int sHour = pvPackerStartHour.getValueIndex();
                int sMin = pvPackerStartMin.getValueIndex();
                int eHour = pvPackerEndHour.getValueIndex();
                int eMin = pvPackerEndMin.getValueIndex();
            }
        });
    }

    /**
     * Click dispatcher for delete, temperature and the seven day toggles.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // After confirmation, firmware mode deletes only the device slot; otherwise deleteTemp
            // removes the cloud timer first and then calls deleteTimer.
            case R.id.tv_right://右上角删除
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.isShowBottom = true;
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("确定要删除该任务吗？");
                dialog.tvLeft.setText("取消");
                dialog.tvRight.setText("删除");
                dialog.tvRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEntity.isFwTempWarm()) {
                            deleteTimer();
                        } else {
                            deleteTemp();
                        }
                    }
                });
                dialog.showPopupWindow();
                break;
            // Opens the temperature picker; the result only lands in selTemp and is sent on save.
            case R.id.tv_set:
                showSelTimeDialog();
                break;
            // Each day toggle flips the view's activated state, which finishSetting later reads as
            // the selection.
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
        }
    }

    /**
     * The activated flag is the single store of day selection; no separate list is kept.
     */
    private void setSelectWeek(TextView children, boolean select) {
        children.setActivated(select);
    }

    @SuppressLint("DefaultLocale")
    private void finishSetting() {
        // Stops the save once canClick is false.
        if (!canClick) {
            return;//点击过了就不允许再点击返回了
        }
        // Days are collected in ascending order 1..7, so the week string built later is sorted,
        // for example [1,3,7].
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

        // Seconds since midnight; 08:30 gives 8*3600+30*60 = 30600. Only the sign and zero of the
        // difference are used.
        int startTime = pvPackerStartHour.getValueIndex() * 3600 + pvPackerStartMin.getValueIndex() * 60;
        int endTime = pvPackerEndHour.getValueIndex() * 3600 + pvPackerEndMin.getValueIndex() * 60;
        int deltaTime = endTime - startTime;

        // A zero-length range is always rejected, whatever the firmware version.
        if (deltaTime == 0) {
            ToastUtils.INSTANCE.showToast(getContext(), "开始时间和结束时间一致，请重设");
            return;
        }
        // Firmware below version 5 rejects an end earlier than the start; version 5 and above
        // accepts it, so a range such as 22:00 to 06:00 passes this check.
        if (mEntity.fwVer < 5) {//新协议不做这个判断
            if (deltaTime < 0) {
                ToastUtils.INSTANCE.showToast(getContext(), "开始时间大于结束时间，请重设");
                return;
            }
        }

        // Duplicate check in minutes since midnight (08:30 gives 510). Only a slot with exactly
        // the same start and end is rejected; overlapping ranges pass. The slot being edited is
        // skipped by its index.
        if (mEntity.setHeatOrderTimes != null && mEntity.setHeatOrderTimes.size() > 0) {
            for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderTime : mEntity.setHeatOrderTimes) {
                //排除自己
                if (orderBean != null) {
                    if (orderTime.index == orderBean.index) {
                        continue;
                    }
                }
                int originalStartTime = orderTime.mStartMin + orderTime.mStartHour * 60;
                int originalEndTime = orderTime.mEndMin + orderTime.mEndHour * 60;
                int currentStartTime = pvPackerStartMin.getValueIndex() + pvPackerStartHour.getValueIndex() * 60;
                int currentEndTime = pvPackerEndMin.getValueIndex() + pvPackerEndHour.getValueIndex() * 60;
                if (originalStartTime == currentStartTime && originalEndTime == currentEndTime) {
                    ToastUtils.INSTANCE.showToast(getContext(), "已有预约时间范围值重复");
                    return;
                }
            }
        }


        // A full table shows up as an empty free-slot list; adding is then refused with a dialog
        // stating the 12-task limit, while editing never needs a free slot.
        if (!isEdit) {//只有新加的时候判断是否大于12条
            //超过12条提示
            if (mEntity.unSetHeatOrderTimes.size() == 0) {
                NormalMsgDialog dialog = new NormalMsgDialog(mContext);
                dialog.isShowBottom = true;
                dialog.tvTitle.setText("温馨提示");
                dialog.tvContent.setText("预约任务数量最多不能超过12条");
                dialog.tvLeft.setText("好的");
                dialog.tvRight.setVisibility(View.GONE);
                dialog.showPopupWindow();
                return;
            }
            addTime(weekList);
        } else {//修改预约
            modifyTime(weekList);
        }
    }

    /**
     * Writes the data point JSON under the "ZH7iaddTime" tag for both add and modify. A virtual
     * device closes the screen at once; otherwise the screen closes with a success toast only
     * after the send reports success.
     */
    private void sendDataIsControlable(String mParams) {
        sendDataIsControlable(deviceListBean.deviceId, mParams, "ZH7iaddTime", mEntity.isControlable);
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSendDataSuccess) {
                    if (isSendDataSuccess) {
                        showCustomToast(isEdit ? "修改成功" : "添加成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                }
            });
        }
    }

    /**
     * Fills the first free slot, marks it open, and sends time, enable, update and week data
     * points.
     */
    private void addTime(ArrayList<Integer> weekList) {
        DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderBean = mEntity.unSetHeatOrderTimes.get(0);
        orderBean.mStartHour = pvPackerStartHour.getValueIndex();
        orderBean.mStartMin = pvPackerStartMin.getValueIndex();
        orderBean.mEndHour = pvPackerEndHour.getValueIndex();
        orderBean.mEndMin = pvPackerEndMin.getValueIndex();
        orderBean.isOpen = true;
        // Arrays.toString with spaces removed turns [1, 3, 7] into "[1,3,7]", the same form
        // initData parses back.
        orderBean.mWeek = Arrays.toString(weekList.toArray(new Integer[weekList.size()])).replaceAll(" ", "");
        //计算星期字节
        int mWeekByte = 0;
        for (int i = 0; i < orderBean.mWeek.length(); i++) {
            if (("" + orderBean.mWeek.charAt(i)).contains("7")) {//星期日
                mWeekByte += 1;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("1")) {
                mWeekByte += 2;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("2")) {
                mWeekByte += 4;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("3")) {
                mWeekByte += 8;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("4")) {
                mWeekByte += 16;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("5")) {
                mWeekByte += 32;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("6")) {
                mWeekByte += 64;
            }
        }
        orderBean.mWeekByte = mWeekByte;
        //依次打包开始时、开始分、结束时、结束分，各占一个字节
        long time = orderBean.mStartHour & 0xff;
        time <<= 8;
        time |= (orderBean.mStartMin & 0xff);
        time <<= 8;
        time |= (orderBean.mEndHour & 0xff);
        time <<= 8;
        time |= (orderBean.mEndMin & 0xff);

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(orderBean.mOrderTimeDataPointStr, time + "");
        // Passes the current enable byte and this slot's bit (1 << index) to
        // DataPointUtil.updateByteBit with true, so the device sees this slot enabled.
        paramsMap.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, true, 1 << orderBean.index) + "");
        // Update mask names the changed slot by its bit; index 2 gives 4.
        paramsMap.put(orderBean.mUpdateDataPointStr, (1 << orderBean.index) + "");
        paramsMap.put(orderBean.mWeekDataPointStr, orderBean.mWeekByte + "");

        // Firmware mode sends the temperature as a data point of the slot, and only when one was
        // chosen.
        if (mEntity.isFwTempWarm()) {
            if (selTemp > 0) {
                paramsMap.put(orderBean.mSetTempDataPointStr, selTemp + "");
            }
            sendDataIsControlable(GsonUtils.toJson(paramsMap));
        } else {
            // Cloud mode with a temperature goes through setOrderTemp, which writes the cloud
            // timer and then the data points. Without a temperature, an existing cloud timer is
            // deleted first; otherwise the data points are sent directly.
            if (selTemp > 0) {
                setOrderTemp(GsonUtils.toJson(paramsMap), orderBean.mOrderTimeDataPointStr, "" + time);
            } else {
                if (ventilationBean != null) {
                    deleteTemp(GsonUtils.toJson(paramsMap));
                } else {
                    sendDataIsControlable(GsonUtils.toJson(paramsMap));
                }
            }
        }
    }

    /**
     * Rewrites the edited slot in place with the same time and week encoding as addTime, but sends
     * no enable data point and does not touch isOpen, so the slot's on or off state is kept.
     */
    private void modifyTime(ArrayList<Integer> weekList) {
        DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderBean = this.orderBean;
        orderBean.mStartHour = pvPackerStartHour.getValueIndex();
        orderBean.mStartMin = pvPackerStartMin.getValueIndex();
        orderBean.mEndHour = pvPackerEndHour.getValueIndex();
        orderBean.mEndMin = pvPackerEndMin.getValueIndex();
        orderBean.mWeek = Arrays.toString(weekList.toArray(new Integer[weekList.size()])).replaceAll(" ", "");
        //计算星期字节
        int mWeekByte = 0;
        for (int i = 0; i < orderBean.mWeek.length(); i++) {
            if (("" + orderBean.mWeek.charAt(i)).contains("7")) {//星期日
                mWeekByte += 1;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("1")) {
                mWeekByte += 2;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("2")) {
                mWeekByte += 4;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("3")) {
                mWeekByte += 8;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("4")) {
                mWeekByte += 16;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("5")) {
                mWeekByte += 32;
            } else if (("" + orderBean.mWeek.charAt(i)).contains("6")) {
                mWeekByte += 64;
            }
        }
        orderBean.mWeekByte = mWeekByte;
        //依次打包开始时、开始分、结束时、结束分，各占一个字节
        int time = orderBean.mStartHour & 0xff;
        time <<= 8;
        time |= (orderBean.mStartMin & 0xff);
        time <<= 8;
        time |= (orderBean.mEndHour & 0xff);
        time <<= 8;
        time |= (orderBean.mEndMin & 0xff);

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(orderBean.mOrderTimeDataPointStr, time + "");
        // The update mask again carries this slot's bit, so only this slot is rewritten on the
        // device.
        paramsMap.put(orderBean.mUpdateDataPointStr, (1 << orderBean.index) + "");
        paramsMap.put(orderBean.mWeekDataPointStr, orderBean.mWeekByte + "");

        if (mEntity.isFwTempWarm()) {
            if (selTemp > 0) {
                paramsMap.put(orderBean.mSetTempDataPointStr, selTemp + "");
            }
            sendDataIsControlable(GsonUtils.toJson(paramsMap));
        } else {
            // Same three-way choice as in addTime; clearing the temperature removes the existing
            // cloud timer before the device write.
            if (selTemp > 0) {
                setOrderTemp(GsonUtils.toJson(paramsMap), orderBean.mOrderTimeDataPointStr, "" + time);
            } else {//未设置温度时删除温度预约
                if (ventilationBean != null) {
                    deleteTemp(GsonUtils.toJson(paramsMap));
                } else {
                    sendDataIsControlable(GsonUtils.toJson(paramsMap));
                }
            }
        }
    }

    /**
     * Empties the edited slot on the device: time 0, week byte 0, enable bit cleared and the
     * update bit set for this slot.
     */
    private void deleteTimer() {
        DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderBean = this.orderBean;
        orderBean.isOpen = false;
        orderBean.mWeekByte = 0;

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put(orderBean.mOrderTimeDataPointStr, "0");
        paramsMap.put(orderBean.mWeekDataPointStr, orderBean.mWeekByte + "");
        paramsMap.put(orderBean.mEnableDataPointStr, DataPointUtil.updateByteBit(orderBean.mEnableValueByte, false, 1 << orderBean.index) + "");
        paramsMap.put(orderBean.mUpdateDataPointStr, (1 << orderBean.index) + "");

        // Looks for any other used slot that is still open, skipping this one by index.
        boolean hasOtherOpen = false;
        for (DevicePointsWallHanggingFuenaceEntity.OrderTimeHeat orderTime : mEntity.setHeatOrderTimes) {
            if (orderTime.index == orderBean.index) {//排除自己
                continue;
            }
            if (orderTime.isOpen) {
                hasOtherOpen = true;
                break;
            }
        }
        // When this was the last open slot, alldayheat and timer are also set to "0" in the same
        // write.
        if (!hasOtherOpen) {//没有其它开启的预约时，全天供暖和定时都置零
            paramsMap.put("alldayheat", "0");
            paramsMap.put("timer", "0");
        }
        // Sent under the "ZH7ideleteTimer" tag; a virtual device closes at once, otherwise the
        // screen closes after a successful send with a deletion toast.
        sendDataIsControlable(deviceListBean.deviceId, GsonUtils.toJson(paramsMap), "ZH7ideleteTimer", mEntity.isControlable);
        if (isVirtual) {
            finish();
        } else {
            setOnHttpListenerListener(new OnHttpListener() {
                @Override
                public void isSendDataSuccess(boolean isSendDataSuccess) {
                    if (isSendDataSuccess) {
                        showCustomToast("删除成功", true);
                        finish();
                    }
                }

                @Override
                public void isGetDeviceDataSuccess(boolean isGetDeviceDataSuccess) {

                }

                @Override
                public void isGetDeviceStatusSuccess(boolean isGetDeviceStatusSuccess) {

                }
            });
        }
    }


    /**
     * Acts only on events for this device. A status change triggers a fresh data fetch, and a data
     * point push is merged through changeDataPointList. Exceptions such as an unexpected data type
     * are caught and only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataOrStatusChange(EventBusEntity eventBus) {
        try {
            if (eventBus.tag.equals("Event_Vcoo_Device_Status_Change") || eventBus.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                // Events with an empty or different deviceId are dropped before any cast of
                // eventBus.data.
                if (TextUtils.isEmpty(eventBus.deviceId) || !eventBus.deviceId.equals(deviceListBean.deviceId)) return;
                if (eventBus.tag.equals("Event_Vcoo_Device_Status_Change")) {
                    if (((AliPushDeviceStatus) eventBus.data).deviceId.equals(deviceListBean.deviceId))
                        getDeviceDataType(deviceListBean.deviceId, false);
                } else if (eventBus.tag.equals("Event_Vcoo_Device_DataPoint_Change")) {
                    if (((AliPushDeviceDataPoint) eventBus.data).deviceId.equals(deviceListBean.deviceId)) {
                        changeDataPointList(((AliPushDeviceDataPoint) eventBus.data));
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshResult(VcooEventDataPointEntity event) {
        // Accepts either the global refresh tag or an event for this device, and only temperature
        // refreshes change the data.
        if ("Vcoo_Event_Points_Refresh".equals(event.tag) || (!TextUtils.isEmpty(event.deviceId) && event.deviceId.equals(deviceListBean.deviceId))) {
            if (event.isTempRefresh) {//表示是温度数据
                // When the event carries the same list object, clearing it would also empty the
                // source before the copy, so the list is kept as is.
                if (dataPointList == event.data) {
                    dataPointList = event.data;
                } else {
                    dataPointList.clear();
                    // A clone of the incoming list is copied in, so dataPointList keeps its own
                    // identity and does not share later changes made to the event's list.
                    dataPointList.addAll((Collection<? extends VcooDeviceDataPoint>) event.data.clone());
                }
                updateUI();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rebuilds mEntity from the current data points, so free slots, firmware version and
     * temperature range in later checks reflect the refresh.
     */
    @Override
    public void updateUI() {
        super.updateUI();
        mEntity.setData(dataPointList, deviceListBean.productKey);
    }

    /**
     * Builds the signed cloud timer request for this slot with one action that sets heat_temp_set
     * and the packed time data point, then adds or modifies depending on ventilationBean.
     */
    private void setOrderTemp(String mParams, String mDataPointStr, String mDataPointValue) {
        AirBean airBean = new AirBean();
        // Times are "HH:mm:00"; 8 and 30 give "08:30:00".
        airBean.startTime = String.format("%02d", pvPackerStartHour.getValueIndex()) + ":" + String.format("%02d", pvPackerStartMin.getValueIndex()) + ":00";
        airBean.endTime = String.format("%02d", pvPackerEndHour.getValueIndex()) + ":" + String.format("%02d", pvPackerEndMin.getValueIndex()) + ":00";
        airBean.week = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        // Duration in seconds, end minus start; 08:30 to 17:45 gives 63900 - 30600 = 33300, and an
        // end earlier than the start gives a negative value.
        airBean.duration = (pvPackerEndHour.getValueIndex() * 60 + pvPackerEndMin.getValueIndex()) * 60 - (pvPackerStartHour.getValueIndex() * 60 + pvPackerStartMin.getValueIndex()) * 60;

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmm");
        // The phone's current time in minutes is compared with the chosen start; now 09:00 (540)
        // against start 08:30 (510) gives tomorrow's date, while an equal minute keeps today.
        String format = simpleDateFormat.format(System.currentTimeMillis());
        int phoneTimeM = Integer.parseInt(format.substring(0, 2)) * 60 + Integer.parseInt(format.substring(2, 4));
        int selectTimeM = pvPackerStartHour.getValueIndex() * 60 + pvPackerStartMin.getValueIndex();
        if (phoneTimeM > selectTimeM) {
            airBean.startDate = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        } else {
            airBean.startDate = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        }
        // Modifying keeps the existing timer's id and status; a new timer gets status 1.
        if (ventilationBean != null) {
            airBean.id = ventilationBean.id;
            airBean.status = ventilationBean.status;
        } else {
            airBean.status = 1;
        }
        // A single action runs at the start time and carries both the temperature and the device
        // time value passed in.
        airBean.actionList = new ArrayList<>();
        AirBean.ActionListBean actionListBean = new AirBean.ActionListBean();
        actionListBean.startTime = airBean.startTime;
        actionListBean.property = new HashMap<>();
        actionListBean.property.put("heat_temp_set", String.valueOf(selTemp));
        actionListBean.property.put(mDataPointStr, mDataPointValue);
        airBean.actionList.add(actionListBean);

        // The bean is round-tripped through JSON into a SortedMap, so every field is a key in
        // sorted order for the signature.
        SortedMap<String, Object> mMap = BLJSON.parseObject(BLJSON.toJSONString(airBean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());

        // Access token, timestamp and key id are added, along with the fixed missionType and
        // period values that are sent with every such timer.
        mMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        mMap.put("timestamp", SysUtils.getTime());
        mMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        mMap.put("missionType", "17");
        mMap.put("period", "2");
        // In a develop build a fixed deviceId replaces the real one for virtual devices, and a
        // fixed deviceName is used when the device has none.
        if (APP.isDevelop() && isVirtual) {
            mMap.put("deviceId", "63f81840d243d513575bc71a");
        } else {
            mMap.put("deviceId", deviceListBean.deviceId);
        }
        if (APP.isDevelop() && TextUtils.isEmpty(deviceListBean.deviceName)) {
            mMap.put("deviceName", "1tuZwRG0yWOSiSgkSvRa");
        } else {
            mMap.put("deviceName", deviceListBean.deviceName);
        }
        // The signature is computed last over every entry already in the map; any field put after
        // this line would not be covered by it.
        mMap.put("sign", SysUtils.getMD5Sign(mMap, Const.APP_ACCESS_KEY_SECRET));
        if (ventilationBean == null) {
            addTemp(mMap, mParams);
        } else {
            modifyTemp(mMap, mParams);
        }
    }

    /**
     * Creates the cloud timer; the device data points are written only from onNext, so a failed
     * request leaves the device unchanged and the screen open.
     */
    private void addTemp(SortedMap<String, Object> mMap, String mParams) {
        // dialogLoad is passed both as the subscribe hook and to the observer.
        timerService.postTimerAddV2(mMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        sendDataIsControlable(mParams);
                    }
                });
    }

    /**
     * Same flow as addTemp, but it updates the existing timer whose id setOrderTemp copied in.
     */
    private void modifyTemp(SortedMap<String, Object> mMap, String mParams) {
        timerService.postTimerModifyV2(mMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        sendDataIsControlable(mParams);
                    }
                });
    }

    /**
     * Deletes the cloud timer and then writes the given data points, used when a save clears the
     * temperature. Without a timer id the data points go out directly.
     */
    private void deleteTemp(String params) {
        if (ventilationBean != null && ventilationBean.id != null) {
            // TreeMap keeps keys sorted for the MD5 signature, which is added after all the other
            // fields.
            SortedMap<String, Object> mMap = new TreeMap<>();
            mMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            mMap.put("timestamp", SysUtils.getTime());
            mMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            mMap.put("id", ventilationBean.id);
            mMap.put("sign", SysUtils.getMD5Sign(mMap, Const.APP_ACCESS_KEY_SECRET));
            timerService.postTimerDeleteV2(mMap)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            try {
                                super.onNext(respMsg);
                                // Only a response code of 200 proceeds to the device write; any
                                // other code ends the flow with nothing sent.
                                if (respMsg.code == 200) {
                                    sendDataIsControlable(params);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } else {
            sendDataIsControlable(params);
        }
    }

    /**
     * Delete-button variant: removes the cloud timer, then clears the device slot through
     * deleteTimer, or goes straight to deleteTimer when there is no timer id.
     */
    private void deleteTemp() {
        if (ventilationBean != null && ventilationBean.id != null) {
            SortedMap<String, Object> mMap = new TreeMap<>();
            mMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
            mMap.put("timestamp", SysUtils.getTime());
            mMap.put("accessKeyId", Const.ACCESS_KEY_ID);
            mMap.put("id", ventilationBean.id);
            mMap.put("sign", SysUtils.getMD5Sign(mMap, Const.APP_ACCESS_KEY_SECRET));
            timerService.postTimerDeleteV2(mMap)
                    .doOnSubscribe(dialogLoad)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                        @Override
                        public void onNext(RespMsg<Object> respMsg) {
                            try {
                                super.onNext(respMsg);
                                // The device slot is cleared only after the cloud delete returns
                                // 200, so a failed cloud delete leaves both untouched.
                                if (respMsg.code == 200) {
                                    deleteTimer();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
        } else {
            deleteTimer();
        }
    }

    /**
     * Temperature picker covering minHeatTemp..maxHeatTemp inclusive. It preselects selTemp when
     * set, otherwise the device's current setHeatTemp, and index 0 when neither is in range; with
     * range 30..80 and selTemp 45, k is 15.
     */
    private void showSelTimeDialog() {
        PickViewPopUp pickViewPopUp = new PickViewPopUp(mContext);
        pickViewPopUp.tvTitle.setText("预约供暖温度设置");

        mTempList.clear();
        pickViewPopUp.pv.setLabel("℃");
        int index = 0;
        int k = 0;
        for (int i = mEntity.minHeatTemp; i <= mEntity.maxHeatTemp; i++) {
            mTempList.add(String.valueOf(i));
            if (selTemp != 0) {
                if (i == selTemp) {
                    k = index;
                }
            } else {
                if (i == mEntity.setHeatTemp) {
                    k = index;
                }
            }
            index++;
        }
        pickViewPopUp.pv.setData(mTempList, k);
        pickViewPopUp.showPopupWindow();

        pickViewPopUp.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker index is mapped back through mTempList to the integer temperature; it
                // is stored only locally until the next save.
                selTemp = Integer.parseInt(mTempList.get(pickViewPopUp.pv.getValueIndex()));
                tvSet.setText(selTemp + "℃");
                pickViewPopUp.dismiss();
            }
        });
    }
}
