/*
 * Lets the user create, edit or delete a timed ventilation schedule for a range-hood device and
 * sends it to a timer service. initData decodes the device's schedule list and the device itself
 * from intent JSON. initView then fills the hour, minute and duration pickers, presetting them
 * from the clock when adding or from the edited schedule when modifying, and routes the save
 * button to checkTimer. checkTimer builds a VentilationBean with one timer condition and six
 * device actions, signs its sorted field map and rejects a start time that clashes with another
 * listed schedule. It then hands the map to addTime or modifyTime, while the shared canClick flag
 * blocks repeat submissions until a request fails or is refused.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6018h;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import anet.channel.util.StringUtils;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.dialog.vcoo.PopUpHoodMessageGreen;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.view.RxView;

/**
 * Form screen for one ventilation timer; the select* fields hold the user's current picker choices
 * and are read only when saving.
 */
public class VentilationSettingAddJ6018HActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    PickerView pvPackerHour;
    PickerView pvPackerMinute;
    ConstraintLayout cl1;
    TextView tv2;
    PickerView pvPackerDuration;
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
     * Hour labels "00时" through "23时", built so that a picker index equals the hour it shows.
     */
    private final List<String> mHourList = new ArrayList<>();//显示看到数据
    /**
     * Minute labels "00分" through "59分", so that a picker index equals the minute.
     */
    private final List<String> mMinuteList = new ArrayList<>();//显示看到数据
    /**
     * Three duration labels for 5, 10 and 15 minutes; checkTimer maps index 0, 1 and 2 to 300, 600
     * and 900 seconds of delay.
     */
    private final List<String> mDurationList = new ArrayList<>();//显示看到数据
    /**
     * The device's existing schedules, decoded from the intent and used only for the time-clash
     * check in checkTimer.
     */
    private ArrayList<VentilationBean> mList;
    /**
     * Month (1–12) and day of month compared against one-off schedules in the clash check; both
     * start as today.
     */
    private int selectMouth = 1;
    private int selectDay = 1;
    private int selectHour = 0;
    private int selectMinute = 0;
    /**
     * Duration picker index 0–2, not a number of minutes.
     */
    private int selectDuration = 0;
    private int year;
    /**
     * Either "add" or "modify", set in initView from whether a "json" extra is present; it selects
     * the request checkTimer sends and whether the delete link is shown.
     */
    private String type;
    /**
     * Schedule being edited; it stays null in add mode, which checkTimer uses to decide between
     * keeping the old enable flag and using 1.
     */
    private VentilationBean ventilationBean;
    private DeviceListBean.ListBean deviceListBean;
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    /**
     * Submission guard: cleared once a request is built and set again on a time clash, a request
     * error or a non-200 reply, so only one save is in flight.
     */
    private boolean canClick;
    /**
     * Index of the edited schedule in mList, or -1 when the extra is absent; that entry is skipped
     * in the clash check so a schedule never clashes with itself.
     */
    private int position;
    /**
     * Schedule count passed by the caller; addTime shows a limit warning when it is 5 or more.
     */
    private int count;

    @Override
    public void initData() {
        // mList is decoded without a null check and checkTimer iterates it, so the caller must
        // always supply the "mList" extra.
        String mListData = getIntent().getStringExtra("mList");
        position = getIntent().getIntExtra("position", -1);
        mList = GsonUtils.fromJson(mListData, new TypeToken<ArrayList<VentilationBean>>() {
        }.getType());
        String mDeviceData = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // The device extra is optional here, but checkTimer and deleteTimer read
        // deviceListBean.deviceId, so saving and deleting need it.
        if (!TextUtils.isEmpty(mDeviceData)) {
            deviceListBean = GsonUtils.fromJson(mDeviceData, DeviceListBean.ListBean.class);
        }
    }

    /**
     * No presenter; all network calls are made directly from this activity through timerService.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @SuppressLint({"DefaultLocale", "CheckResult"})
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tv1 = findViewById(R.id.tv1);
        pvPackerHour = findViewById(R.id.pv_packer_hour);
        pvPackerMinute = findViewById(R.id.pv_packer_minute);
        cl1 = findViewById(R.id.cl1);
        tv2 = findViewById(R.id.tv2);
        pvPackerDuration = findViewById(R.id.pv_packer_duration);
        constraintLayout7 = findViewById(R.id.constraintLayout7);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        view1 = findViewById(R.id.view1);
        tvWeek1 = findViewById(R.id.tv_week1);
        tvWeek2 = findViewById(R.id.tv_week2);
        tvWeek3 = findViewById(R.id.tv_week3);
        tvWeek4 = findViewById(R.id.tv_week4);
        tvWeek5 = findViewById(R.id.tv_week5);
        tvWeek6 = findViewById(R.id.tv_week6);
        tvWeek7 = findViewById(R.id.tv_week7);
        constraintLayout8 = findViewById(R.id.constraintLayout8);
        tv5 = findViewById(R.id.tv5);
        view2 = findViewById(R.id.view2);
        ivReduce = findViewById(R.id.iv_reduce);
        ivAdd = findViewById(R.id.iv_add);
        seekbar = findViewById(R.id.seekbar);
        constraintLayout9 = findViewById(R.id.constraintLayout9);
        tvSave = findViewById(R.id.tv_save);

        // The week buttons toggle their activated state, which is the only record of the chosen
        // weekdays; tv_right opens the delete confirmation.
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);

        // The delete link is made visible only in modify mode just below.
        tvRight.setText("删除预约");
        tvRight.setTextColor(getResources().getColor(R.color.colorAppTheme));
        canClick = true;
        count = getIntent().getIntExtra("count", 0);
        // A non-empty "json" extra carries the schedule being edited and switches the screen into
        // modify mode.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("json"))) {//修改
            ventilationBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), VentilationBean.class);
            type = "modify";
            tvRight.setVisibility(View.VISIBLE);
            tvTitle.setText("编辑定时通风");
        } else {//新增
            type = "add";
            tvRight.setVisibility(View.GONE);
            tvTitle.setText("添加定时通风");
        }
        // The label lists are filled before setData so that each picker index lines up with its
        // value.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d时", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d分", i));
        }
        // i runs from 1 to 3, giving 5, 10 and 15 minutes.
        for (int i = 1; i < 4; i++) {
            mDurationList.add(String.format("%02d", 5 * i) + "分钟");
        }
        selectMouth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        selectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        //初始化时间
        int selectHour = 0;
        int selectMinute = 0;
        int selectDuration = 0;
        if ("add".equals(type)) {//新增
            // The default start is one minute from now, formatted and split back into parts; at
            // 10:59:30 it becomes 11:00:30, giving hour 11 and minute 0, and month and day come
            // from the same shifted moment so a minute past midnight rolls the date.
            String[] time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() + 60 * 1000).split(" ");
            String[] date1 = time[0].split("-");
            String[] time1 = time[1].split(":");
            selectHour = Integer.parseInt(time1[0]);
            selectMinute = Integer.parseInt(time1[1]);
            selectMouth = Integer.parseInt(date1[1]);
            selectDay = Integer.parseInt(date1[2]);
            this.selectHour = Integer.parseInt(time1[0]);
            this.selectMinute = Integer.parseInt(time1[1]);
        } else {//修改
            // startDate is yyyyMMdd, so characters 4–5 are the month and 6–7 the day.
            if ("once".equals(ventilationBean.triggerCondition.condition.get(0).period)) {
                selectMouth = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startDate.substring(4, 6));
                selectDay = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startDate.substring(6, 8));
            } else if ("week".equals(ventilationBean.triggerCondition.condition.get(0).period)) {
                // The week string is scanned one character at a time; digits 1–7 activate the
                // matching button while brackets and commas match nothing, so "[1,3,5]" activates
                // buttons 1, 3 and 5.
                if (ventilationBean.triggerCondition.condition.get(0).week != null && ventilationBean.triggerCondition.condition.get(0).week.length() != 0) {//选中按钮
                    for (int i = 0; i < ventilationBean.triggerCondition.condition.get(0).week.length(); i++) {
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("1")) {
                            tvWeek1.setActivated(true);
                        } else if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("2")) {
                            tvWeek2.setActivated(true);
                        } else if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("3")) {
                            tvWeek3.setActivated(true);
                        } else if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("4")) {
                            tvWeek4.setActivated(true);
                        } else if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("5")) {
                            tvWeek5.setActivated(true);
                        } else if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("6")) {
                            tvWeek6.setActivated(true);
                        } else if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("7")) {
                            tvWeek7.setActivated(true);
                        }
                    }
                }
            }
            // startTime is HH:mm:ss, so characters 0–1 are the hour and 3–4 the minute.
            selectHour = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(0, 2));
            selectMinute = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(3, 5));
            this.selectHour = selectHour;
            this.selectMinute = selectMinute;
            // Defaults to 300 seconds, the first duration option, when no wGear action has a
            // nonzero delay; if several do, the last one wins.
            int delay = 5 * 60;
            try {
                for (int i = 0; i < ventilationBean.action.size(); i++) {
                    if (ventilationBean.action.get(i).delay != 0 && "wGear".equals(ventilationBean.action.get(i).property)) {
                        delay = ventilationBean.action.get(i).delay;
                    }
                }
                // Converts the delay in seconds to a picker index: 600 s gives 600/60/5 − 1 = 1,
                // the 10-minute entry.
                selectDuration = delay / 60 / 5 - 1;
                this.selectDuration = delay / 60 / 5 - 1;
            } catch (Exception e) {
                // If anything in the loop throws, the field takes the local value, still 0, which
                // is the 5-minute option.
                this.selectDuration = selectDuration;
                e.printStackTrace();
            }
        }
        pvPackerHour.setData(mHourList, selectHour);
        pvPackerMinute.setData(mMinuteList, selectMinute);
        // The duration picker does not wrap around, as it has only three entries.
        pvPackerDuration.setLoop(false);
        pvPackerDuration.setData(mDurationList, selectDuration);
        year = Calendar.getInstance().get(Calendar.YEAR);
        // the third argument of the pick callback is the selected index
        pvPackerHour.setOnPickListener((view, index, selected) -> VentilationSettingAddJ6018HActivity.this.selectHour = selected);
        pvPackerMinute.setOnPickListener((view, index, selected) -> VentilationSettingAddJ6018HActivity.this.selectMinute = selected);
        pvPackerDuration.setOnPickListener((view, index, selected) -> VentilationSettingAddJ6018HActivity.this.selectDuration = selected);
        // Only the first save click in each second reaches checkTimer; canClick covers the rest of
        // the time the request is running.
        RxView.clicks(tvSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> checkTimer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The activated state set here is what checkTimer reads to build the weekday list.
     */
    private void setSelectWeek(TextView view, boolean select) {
        view.setActivated(select);
    }

    @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
    private void checkTimer() {
        // Clicks are ignored while an earlier submission is pending or has just succeeded.
        if (canClick) {
            StringBuilder anchor = new StringBuilder();
            List<Integer> anchorList = new ArrayList<>();
            // Any activated weekday switches to weekly mode; with none, the timer runs once.
            int mode = 0;//单次0，每周1
            if (tvWeek1.isActivated()) {//选择了周
                anchor.append("1,");
                anchorList.add(1);
                mode = 1;
            }
            if (tvWeek2.isActivated()) {
                anchor.append("2,");
                anchorList.add(2);
                mode = 1;
            }
            if (tvWeek3.isActivated()) {
                anchor.append("3,");
                anchorList.add(3);
                mode = 1;
            }
            if (tvWeek4.isActivated()) {
                anchor.append("4,");
                anchorList.add(4);
                mode = 1;
            }
            if (tvWeek5.isActivated()) {
                anchor.append("5,");
                anchorList.add(5);
                mode = 1;
            }
            if (tvWeek6.isActivated()) {
                anchor.append("6,");
                anchorList.add(6);
                mode = 1;
            }
            if (tvWeek7.isActivated()) {
                anchor.append("7,");
                anchorList.add(7);
                mode = 1;
            }
            VentilationBean ventilationBeanUpdate = new VentilationBean();
            // Token, timestamp and key id are part of the body and therefore of the fields that
            // get signed.
            ventilationBeanUpdate.accessToken = SharedPreferencesUtils.getString("login", "token");
            ventilationBeanUpdate.timestamp = SysUtils.getTime();
            ventilationBeanUpdate.accessKeyId = Const.ACCESS_KEY_ID;
            // Requires deviceListBean, which initData sets only when the device extra is present.
            ventilationBeanUpdate.triggerCondition.deviceId = deviceListBean.deviceId;
            //时间
            VentilationBean.TriggerConditionBean.ConditionBean conditionBean = new VentilationBean.TriggerConditionBean.ConditionBean();
            conditionBean.linkType = "timer";
            // Zero-padded with seconds fixed at 00, e.g. hour 7 and minute 5 give "07:05:00".
            conditionBean.startTime = String.format("%02d", selectHour) + ":" + String.format("%02d", selectMinute) + ":00";
            if (mode == 0) {//单次
                conditionBean.period = "once";
                String currentTimer = new SimpleDateFormat("HHmm").format(System.currentTimeMillis());
                int currentTimerHour = Integer.parseInt(currentTimer.substring(0, 2));
                int currentTimerMinute = Integer.parseInt(currentTimer.substring(2, 4));
                // A one-off timer runs today unless its time of day has already passed, then
                // tomorrow; now 22:30 (1350 min) with 08:00 chosen (480 min) gives tomorrow's
                // date, while an equal minute stays today. Start and stop date are the same day.
                conditionBean.startDate = conditionBean.stopDate = currentTimerHour * 60 + currentTimerMinute > selectHour * 60 + selectMinute ? new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis() + 86400000) : new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
            } else {
                conditionBean.period = "week";
                // List.toString gives "[1, 3, 5]"; removing the spaces yields "[1,3,5]", the form
                // that initView parses when editing.
                conditionBean.week = "" + anchorList;
                conditionBean.week = conditionBean.week.replace(" ", "");
                conditionBean.startDate = null;
                conditionBean.stopDate = null;
                //检查是否合法
                checkWeek(conditionBean.week);
            }
            // Editing keeps the server id and the current enable flag; new schedules start enabled
            // (1).
            if (ventilationBean != null) {
                ventilationBeanUpdate.id = ventilationBean.id;
                //enable 是否启用  0 禁用  1 启用
                conditionBean.enable = ventilationBean.triggerCondition.condition.get(0).enable;
            } else {
                conditionBean.enable = 1;
            }
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
                long dateTimeStr = simpleDateFormat.parse(conditionBean.startDate + " " + conditionBean.startTime).getTime();
                if (selectDuration == 0) {
                    dateTimeStr = dateTimeStr + 5 * 60 * 1000;
                } else if (selectDuration == 1) {
                    dateTimeStr = dateTimeStr + 10 * 60 * 1000;
                } else if (selectDuration == 2) {
                    dateTimeStr = dateTimeStr + 15 * 60 * 1000;
                }
                String stopDate = TimeUtils.millis2String(dateTimeStr, simpleDateFormat);
                String[] timeStamp = stopDate.split(" ");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            conditionBean.modifyTime = SysUtils.getTime();
            //添加条件
            ventilationBeanUpdate.triggerCondition.condition.add(conditionBean);
            //定时任务
            VentilationBean.ActionBean action = new VentilationBean.ActionBean();//打开电源,打开启停机,打开风机档位
            // productKey and deviceName are static fields of DeviceInfoJ6018HActivity, so that
            // screen must have set them before this one saves.
            action.productKey = DeviceInfoJ6018HActivity.productKey;
            action.deviceName = DeviceInfoJ6018HActivity.deviceName;
            action.property = "powerStat";
            action.value = "1";
            action.delay = 0;
            action.deviceId = deviceListBean.deviceId;
            VentilationBean.ActionBean action1 = new VentilationBean.ActionBean();
            action1.productKey = DeviceInfoJ6018HActivity.productKey;
            action1.deviceName = DeviceInfoJ6018HActivity.deviceName;
            action1.property = "devStat";
            action1.value = "2";
            action1.delay = 0;
            action1.deviceId = deviceListBean.deviceId;
            VentilationBean.ActionBean action3 = new VentilationBean.ActionBean();
            action3.productKey = DeviceInfoJ6018HActivity.productKey;
            action3.deviceName = DeviceInfoJ6018HActivity.deviceName;
            action3.property = "wGear";
            action3.value = "2";
            action3.delay = 0;
            action3.deviceId = deviceListBean.deviceId;
            //延时关闭电源,启停机,风机档位
            VentilationBean.ActionBean action4 = new VentilationBean.ActionBean();
            action4.productKey = DeviceInfoJ6018HActivity.productKey;
            action4.deviceName = DeviceInfoJ6018HActivity.deviceName;
            action4.property = "powerStat";
            action4.value = "0";
            action4.deviceId = deviceListBean.deviceId;
            VentilationBean.ActionBean action5 = new VentilationBean.ActionBean();
            action5.productKey = DeviceInfoJ6018HActivity.productKey;
            action5.deviceName = DeviceInfoJ6018HActivity.deviceName;
            action5.property = "devStat";
            action5.value = "0";
            action5.deviceId = deviceListBean.deviceId;
            VentilationBean.ActionBean action6 = new VentilationBean.ActionBean();
            action6.productKey = DeviceInfoJ6018HActivity.productKey;
            action6.deviceName = DeviceInfoJ6018HActivity.deviceName;
            action6.property = "wGear";
            action6.value = "0";
            action6.deviceId = deviceListBean.deviceId;
            // Picker index to delay seconds: 0 gives 300, 1 gives 600, 2 gives 900; any other
            // index leaves the delay at its default.
            if (selectDuration == 0) {
                action4.delay = 5 * 60;
                action5.delay = 5 * 60;
                action6.delay = 5 * 60;
            } else if (selectDuration == 1) {
                action4.delay = 10 * 60;
                action5.delay = 10 * 60;
                action6.delay = 10 * 60;
            } else if (selectDuration == 2) {
                action4.delay = 15 * 60;
                action5.delay = 15 * 60;
                action6.delay = 15 * 60;
            }
            ventilationBeanUpdate.action = new ArrayList<>();
            ventilationBeanUpdate.action.add(action);
            ventilationBeanUpdate.action.add(action1);
            ventilationBeanUpdate.action.add(action3);
            ventilationBeanUpdate.action.add(action4);
            ventilationBeanUpdate.action.add(action5);
            ventilationBeanUpdate.action.add(action6);
            // For a virtual device only the trigger's deviceId and action6's deviceId become
            // "virtual_" plus the user's phone; the other five actions keep the real deviceId.
            if (isVirtual) {
                action6.deviceId = "virtual_" + AppStoreRepository.INSTANCE.getUserPhone();
                ventilationBeanUpdate.triggerCondition.deviceId = "virtual_" + AppStoreRepository.INSTANCE.getUserPhone();
            }
            // Round-tripping through JSON into a SortedMap puts the keys in sorted order for
            // signing.
            String postBodyJson = BLJSON.toJSONString(ventilationBeanUpdate);
            SortedMap<String, Object> json = BLJSON.parseObject(postBodyJson, new TypeToken<SortedMap<String, Object>>() {
            }.getType());
            // isCloudFunc is added before signing so the signature covers it; sign is added
            // afterwards and is not part of its own input.
            json.put("isCloudFunc", 1);
            String sign = SysUtils.getMD5Sign(json, Const.APP_ACCESS_KEY_SECRET);
            json.put("sign", sign);
            // Cleared before the clash check; each early return below sets it back.
            canClick = false;
            for (int i = 0; i < mList.size(); i++) {//效验时间否合规
                // Skips the schedule being edited.
                if (position != -1 && position == i) {
                    continue;
                }
                // Entries with a startDate are one-off: they clash only on the same month, day and
                // minute of day, compared with the selectMouth and selectDay fields; the year is
                // not compared.
                if (mList.get(i).triggerCondition.condition.get(0).startDate != null) {
                    int month1 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startDate.substring(4, 6));
                    int day1 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startDate.substring(6, 8));
                    int hour1 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                    int min1 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                    if (selectMouth == (month1) && selectDay == (day1) && hour1 * 60 + min1 == (selectHour * 60 + selectMinute)) {
                        showShortToast("当前设定时间已存在");
                        canClick = true;
                        return;
                    }
                } else {
                    // Weekly entries have no startDate and clash on time of day alone, whatever
                    // their weekdays.
                    if (mList.get(i).triggerCondition.condition.get(0).startDate != null)
                        continue;
                    int hour1 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                    int min1 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                    if (hour1 * 60 + min1 == (selectHour * 60 + selectMinute)) {
                        showShortToast("当前设定时间已存在");
                        canClick = true;
                        return;
                    }
                }
            }
            // Any type other than "add" or "modify" sends nothing and leaves canClick false.
            if ("add".equals(type)) {
                addTime(json);
            } else if ("modify".equals(type)) {
                modifyTime(json);
            }
        }
    }

    /**
     * Accepts a bracketed comma list such as "[1,3,5]" with at most seven items, each 1–7; a
     * blank, unbracketed or shorter-than-3 string returns false, and Integer.parseInt throws
     * NumberFormatException on an item that is not a number.
     */
    private boolean checkWeek(String week) {
        if (StringUtils.isBlank(week) || !week.startsWith("[") || !week.endsWith("]") || week.length() < 3) {
            return false;
        }
        String weekRange = week.substring(1, week.length() - 1);
        String[] splitArray = weekRange.split(",");
        if (splitArray.length > 7) {
            return false;
        }
        for (String split : splitArray) {
            if (Integer.parseInt(split) < 1 || Integer.parseInt(split) > 7) {
                return false;
            }
        }
        return true;
    }

    /**
     * Posts a new schedule; dialogLoad is shown on subscribe and passed to
     * CustomDisposableForJava.
     */
    private void addTime(SortedMap<String, Object> json) {
        timerService.postTimerAdd(json)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canClick = true;
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        try {
                            if (respMsg.code == 200) {
                                // At 5 or more the limit toast is shown, but the screen still
                                // closes after a successful add.
                                int size = count;
                                if (size >= 5) {
                                    showShortToast("当前最多可同时激活5个定时”");
                                }
                                finish();
                            } else {
                                canClick = true;
                                super.onNext(respMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the edited schedule, with the same reply handling as addTime but without the count
     * warning.
     */
    private void modifyTime(SortedMap<String, Object> json) {
        timerService.postTimerModify(json)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canClick = true;
                    }

                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        try {
                            if (respMsg.code == 200) {
                                finish();
                            } else {
                                canClick = true;
                                super.onNext(respMsg);
                            }
                            // The virtual-device toast is shown after any reply, successful or
                            // not.
                            if (isVirtual) {
                                showShortToast("虚拟设备暂不支持该功能");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Deletes by sceneId, the edited schedule's id; it is reached only through the delete link
     * shown in modify mode, where ventilationBean is set. The TreeMap keeps keys sorted for
     * signing.
     */
    private void deleteTimer() {
        TreeMap<String, Object> anchor = new TreeMap<>();
        anchor.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        anchor.put("timestamp", SysUtils.getTime());
        anchor.put("accessKeyId", Const.ACCESS_KEY_ID);
        anchor.put("deviceId", deviceListBean.deviceId);
        anchor.put("sceneId", ventilationBean.id);
        String sign = SysUtils.getMD5Sign(anchor, Const.APP_ACCESS_KEY_SECRET);
        anchor.put("sign", sign);
        timerService.postTimerDelete(anchor)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> result) {
                        try {
                            super.onNext(result);
                            // A non-200 reply leaves the screen open, with the code's handling
                            // left to super.onNext.
                            if (result.code == 200) {
                                showCustomToast("删除成功", true);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * tv_right asks for delete confirmation; each week button flips its own activated state.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                showDeletePopupWindow();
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
        }
    }

    /**
     * Deletion runs only from the confirm button, and the popup closes as soon as the request has
     * started rather than waiting for the reply.
     */
    private void showDeletePopupWindow() {
        PopUpHoodMessageGreen popUpHoodMessage = new PopUpHoodMessageGreen(mContext);
        popUpHoodMessage.setPopupGravity(Gravity.CENTER);
        popUpHoodMessage.ivLogo.setVisibility(View.GONE);
        popUpHoodMessage.tvTitle.setText("温情提示");
        popUpHoodMessage.tvCancel.setVisibility(View.VISIBLE);
        popUpHoodMessage.tvMessage.setText("确定要删除该条预约吗？");
        popUpHoodMessage.tvCheck.setText("删除预约");
        popUpHoodMessage.tvCancel.setText("取消");
        popUpHoodMessage.tvCheck.setOnClickListener(v -> {
            deleteTimer();
            popUpHoodMessage.dismiss();
        });
        popUpHoodMessage.tvCancel.setOnClickListener(v -> popUpHoodMessage.dismiss());
        popUpHoodMessage.showPopupWindow();
    }

    /**
     * Layout inflated by BaseActivity; every findViewById in initView depends on its ids.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting_add_j6018_h;
    }

}
