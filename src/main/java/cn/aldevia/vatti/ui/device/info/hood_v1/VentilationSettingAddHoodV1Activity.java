/*
 * Lets the user create or edit one timed ventilation entry for a hood: a start hour and minute, a
 * run length of 5, 10 or 15 minutes, and either a single run or a set of weekdays. initView
 * decides the mode from the "json" extra and fills the pickers. initData loads the list of
 * existing entries and the device record, and a throttled tap on the save button runs checkTimer.
 * checkTimer turns the picker state and the activated weekday views into a signed request map,
 * rejects a start time that matches another entry, then posts it through addTime or modifyTime;
 * the canClick flag blocks repeat submissions until a request fails or a clash is found. In edit
 * mode the title-bar button opens a confirmation dialog that posts a delete for the entry's id.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.view.RxView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.aldevia.vatti.dialog.vcoo.NormalMsgDialog;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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

/**
 * 添加或修改定时通风
 */

public class VentilationSettingAddHoodV1Activity extends BaseActivity{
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
     * Picker labels. The hour and minute lists are built so that each index equals its clock
     * value, which is why picker indexes are stored directly as selectHour and selectMinute.
     */
    private final List<String> mHourList = new ArrayList<>();
    private final List<String> mMinuteList = new ArrayList<>();
    /**
     * Holds three labels (5, 10 and 15 minutes), so a picker index of 0, 1 or 2 stands for a run
     * of (index + 1) * 5 minutes.
     */
    private final List<String> mDurationList = new ArrayList<>();

    /**
     * Either "add" or "modify", chosen in initView by whether the "json" extra is empty;
     * checkTimer picks the endpoint from it.
     */
    private String type;
    /**
     * Index in mList of the entry being edited, or -1 when the extra is absent; that index is
     * skipped in the clash check.
     */
    private int position;
    /**
     * Submission gate: checkTimer returns at once while it is false. It is cleared before the
     * clash check and set back after a clash or a failed request.
     */
    private boolean canClick;
    /**
     * Month (1-12) and day of the single-run date, compared against other single-run entries in
     * the clash check.
     */
    private int selectMouth = 1, selectDay = 1;
    /**
     * selectHour and selectMinute are picker indexes equal to the clock values; selectDuration is
     * an index into mDurationList, not a number of minutes.
     */
    private int selectHour = 0, selectMinute = 0, selectDuration = 1;//默认10分钟
    /**
     * The entry being edited, parsed from the "json" extra. It is null in add mode, and its id is
     * what modify and delete send.
     */
    private VentilationBean ventilationBean;
    /**
     * All existing entries for the device, used here only to detect a start-time clash; it must
     * arrive as the "mList" extra, or the clash loop fails on null.
     */
    private ArrayList<VentilationBean> mList;
    /**
     * Value of the "count" extra, 0 when absent; when it is 5 or more, a successful add also shows
     * a toast about the five-timer limit.
     */
    private int count;
    private int year;
    /**
     * Device record from the "Key_Vcoo_Device_Info" extra. It stays null if that extra is empty,
     * yet every request built here reads its deviceId.
     */
    private DeviceListBean.ListBean deviceListBean;

    /**
     * Retrofit client for the timer add, modify and delete endpoints used below.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);



    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting_add_hood_v1;
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter is used; every request goes straight through timerService.
        return null;
    }

    @SuppressLint({"DefaultLocale", "CheckResult"})
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tv1 = findViewById(R.id.tv_1);
        pvPackerHour = findViewById(R.id.pvPackerHour);
        pvPackerMinute = findViewById(R.id.pvPackerMinute);
        cl1 = findViewById(R.id.cl_1);
        tv2 = findViewById(R.id.tv_2);
        pvPackerDuration = findViewById(R.id.pvPackerDuration);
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

        // All seven weekday views and the title-bar button share onViewClicked, which switches on
        // the view id.
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tvRight).setOnClickListener(this::onViewClicked);

        tvRight.setTextColor(this.getResources().getColor(R.color.red1));
        //需要重置
        canClick = true;

        count = getIntent().getIntExtra("count", 0);

        //判断时新增定时还是修改定时
        if (TextUtils.isEmpty(getIntent().getStringExtra("json"))) {
            // An empty or missing "json" extra means a new entry, so the delete button is hidden.
            type = "add";
            tvRight.setVisibility(View.GONE);
            tvTitle.setText("添加定时通风");
            tvSave.setText("保存并添加");
        } else {
            // An existing entry arrives as the JSON of a VentilationBean; edit mode shows the
            // delete button.
            ventilationBean = GsonUtils.fromJson(getIntent().getStringExtra("json")
                    , VentilationBean.class);
            type = "modify";
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("删除预约");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete_red1, 0, 0, 0);
            // Clears the label set just above, so the button shows only the red delete icon.
            tvRight.setText("");
            tvTitle.setText("编辑定时通风");
            tvSave.setText("编辑并保存");
        }

        //时
        for (int i = 0; i < 24; i++) {
            // Builds 24 two-digit labels, so index 7 is the "07" label and the index can be used
            // as the hour.
            mHourList.add(String.format("%02d时", i));
        }
        //分
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d分", i));
        }
        //时长
        for (int i = 1; i < 4; i++) {
            // i runs from 1 to 3, giving the 5-, 10- and 15-minute labels at indexes 0, 1 and 2.
            mDurationList.add(i * 5 + "分钟");
        }

        // Defaults to today's month and day. The add branch overwrites them from the time one
        // minute ahead; the edit branch overwrites them only for single-run entries, so weekly
        // entries keep today.
        selectMouth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        selectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Initial indexes that setData hands to the three pickers below.
        int selectHourTemp=0;
        int selectMinuteTemp=0;
        int selectDurationTemp=0;
        //新增
        if ("add".equals(type)) {
            // Formats now plus 60 seconds as text, then splits the date and time parts by hand;
            // the pieces feed the pickers and the single-run month and day.
            String dateNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis() + 60 * 1000);
            String[] split = dateNow.split(" ");
            String[] split1 = split[0].split("-");
            String[] split2 = split[1].split(":");
            //手动设置偏移量
            selectHourTemp = Integer.parseInt(split2[0]);
            // The start time is taken one minute past now so a new timer never starts at a time
            // already passed. At 14:59 this yields 15:00, carried into the hour and date.
            selectMinuteTemp = Integer.parseInt(split2[1]);
            // Index 1, the 10-minute duration.
            selectDurationTemp = 1;
            selectMouth = Integer.parseInt(split1[1]);
            selectDay = Integer.parseInt(split1[2]);
            selectHour = Integer.parseInt(split2[0]);
            selectMinute = Integer.parseInt(split2[1]);
            //修改
        } else {
            //设置单次日期和是星期
            //设置单次日期
            if ("once".equals(ventilationBean.triggerCondition.condition.get(0).period)) {
                // Single-run entries carry startDate as yyyyMMdd, so characters 4-5 are the month
                // and 6-7 the day.
                String s = ventilationBean.triggerCondition.condition.get(0).startDate;
                int mouth = Integer.parseInt(s.substring(4, 6));
                int day = Integer.parseInt(s.substring(6, 8));
                selectMouth = mouth;
                selectDay = day;

            } else {
                //设置星期
                if ("week".equals(ventilationBean.triggerCondition.condition.get(0).period)) {
                    // Scans the week string one character at a time, and each digit 1-7 activates
                    // the matching weekday view. Brackets and commas match no branch, so a value
                    // like [1,3,5] turns on views 1, 3 and 5.
                    if (ventilationBean.triggerCondition.condition.get(0).week != null
                            && ventilationBean.triggerCondition.condition.get(0).week.length() != 0) {
                        for (int i = 0; i < ventilationBean.triggerCondition.condition.get(0).week.length(); i++) {
                            if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i))
                                    .contains("1")) {
                                tvWeek1.setActivated(true);
                            } else if (("" + ventilationBean.triggerCondition.condition
                                    .get(0).week.charAt(i)).contains("2")) {
                                tvWeek2.setActivated(true);
                            } else if (("" + ventilationBean.triggerCondition.condition
                                    .get(0).week.charAt(i)).contains("3")) {
                                tvWeek3.setActivated(true);
                            } else if (("" + ventilationBean.triggerCondition.condition
                                    .get(0).week.charAt(i)).contains("4")) {
                                tvWeek4.setActivated(true);
                            } else if (("" + ventilationBean.triggerCondition.condition
                                    .get(0).week.charAt(i)).contains("5")) {
                                tvWeek5.setActivated(true);
                            } else if (("" + ventilationBean.triggerCondition.condition
                                    .get(0).week.charAt(i)).contains("6")) {
                                tvWeek6.setActivated(true);
                            } else if (("" + ventilationBean.triggerCondition.condition
                                    .get(0).week.charAt(i)).contains("7")) {
                                tvWeek7.setActivated(true);
                            }
                        }
                    }
                }
            }
            // startTime has the form HH:mm:ss, so characters 0-1 give the hour and 3-4 the minute.
            selectHourTemp = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(0, 2));
            selectMinuteTemp = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(3, 5));
            selectDurationTemp = 1;
            //10分钟随便找个action里的wGear
            try {
                // 600 seconds is the fallback when no nonzero wGear delay is found; a later match
                // in the action list overwrites an earlier one.
                int delay = 600;
                for (int i = 0; i < ventilationBean.action.size(); i++) {
                    if (ventilationBean.action.get(i).delay != 0 && ("wGear").equals(ventilationBean.action.get(i).property)) {
                        delay = ventilationBean.action.get(i).delay;
                    }
                }
                // Turns seconds back into a picker index: 300 gives 0, 600 gives 1 and 900 gives
                // 2, the reverse of the delays checkTimer sets.
                selectDurationTemp = (delay / 60 / 5 - 1);
                selectDuration =  (delay / 60 / 5 - 1);//手动设置
            } catch (Exception e) {
                selectDuration = 1;
                e.printStackTrace();
            }
            //手动设置偏移量
            selectHour = selectHourTemp;
            selectMinute = selectMinuteTemp;
        }

        //设置在上的时间
        pvPackerHour.setData(mHourList,selectHourTemp);
        pvPackerMinute.setData(mMinuteList,selectMinuteTemp);
        // Looping is switched off only for the three-item duration picker.
        pvPackerDuration.setLoop(false);
        pvPackerDuration.setData(mDurationList,selectDurationTemp);
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Each listener stores the picked index; for hour and minute that index is the clock value
        // itself.
        pvPackerHour.setOnPickListener((view, position, selected) -> selectHour = selected);
        pvPackerMinute.setOnPickListener((view, position, selected) -> selectMinute = selected);
        pvPackerDuration.setOnPickListener((view, position, selected) -> selectDuration = selected);
        // throttleFirst passes the first tap and drops any further taps within one second, on top
        // of the canClick gate inside checkTimer.
        RxView.clicks(tvSave).throttleFirst(1L, TimeUnit.SECONDS).subscribe(given -> {
            checkTimer();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        //定时通风列表
        String mListStr = getIntent().getStringExtra("mList");
        // -1 means no list entry is skipped in the clash check.
        position = getIntent().getIntExtra("position",-1);
        // Parses the "mList" extra into the full list of VentilationBean entries.
        mList = GsonUtils.fromJson(mListStr,
                new TypeToken<ArrayList<VentilationBean>>() {
                }.getType());

        String infoStr = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        // Without this extra deviceListBean stays null, yet checkTimer and deleteTimer both read
        // its deviceId.
        if (!TextUtils.isEmpty(infoStr)) {
            deviceListBean = GsonUtils.fromJson(infoStr, DeviceListBean.ListBean.class);
        }

    }

    /**
     * 校验时间重叠并修改
     */

    @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
    private void checkTimer() {
        // Once a save has passed the gate, later taps do nothing until a clash or a failed request
        // sets canClick back.
        if (!canClick) return;

        //设置周期
        boolean checkWeek = false;
        //选中周一到周天
        String week = "";
        // Weekday numbers 1-7 in view order, taken from the activated state that onViewClicked
        // toggles; an empty list means a single run.
        ArrayList<Integer> weekList = new ArrayList<>();
        if (tvWeek1.isActivated()) {
            weekList.add(1);
            week = week + "1,";
            checkWeek = true;
        }
        if (tvWeek2.isActivated()) {
            weekList.add(2);
            week = week + "2,";
            checkWeek = true;
        }
        if (tvWeek3.isActivated()) {
            weekList.add(3);
            week = week + "3,";
            checkWeek = true;
        }
        if (tvWeek4.isActivated()) {
            weekList.add(4);
            week = week + "4,";
            checkWeek = true;
        }
        if (tvWeek5.isActivated()) {
            weekList.add(5);
            week = week + "5,";
            checkWeek = true;
        }
        if (tvWeek6.isActivated()) {
            weekList.add(6);
            week = week + "6,";
            checkWeek = true;
        }
        if (tvWeek7.isActivated()) {
            weekList.add(7);
            week = week + "7";
            checkWeek = true;
        }

        // Request body: authentication fields, one trigger condition and six device actions.
        VentilationBean postVentilationBean = new VentilationBean();
        postVentilationBean.accessToken = SharedPreferencesUtils.getString("login", "token");

        postVentilationBean.timestamp = SysUtils.getTime();
        postVentilationBean.accessKeyId = Const.ACCESS_KEY_ID;
        postVentilationBean.triggerCondition.deviceId = deviceListBean.deviceId;

        //scene.triggerCondition.condition value
        VentilationBean.TriggerConditionBean.ConditionBean triggerConditionBean = new VentilationBean.TriggerConditionBean
                .ConditionBean();
        triggerConditionBean.linkType = "timer";
        // The start time is sent as HH:mm:00; for example, hour 8 and minute 5 give 08:05:00.
        triggerConditionBean.startTime = String.format("%02d", selectHour) + ":" + String.format("%02d", selectMinute) + ":" + "00";
        //单次
        if (!checkWeek) {
            triggerConditionBean.period = "once";
            // Compares minutes since midnight. At 18:30 (1110), a chosen 08:00 (480) has already
            // passed, so the run is dated tomorrow; an equal time stays today.
            String currentTime = new SimpleDateFormat("HHmm").format(System.currentTimeMillis());
            int time = Integer.parseInt(currentTime.substring(0, 2)) * 60 + Integer.parseInt(currentTime.substring(2, 4));
            int selectTime = selectHour * 60 + selectMinute;

            if (time > selectTime) {
                triggerConditionBean.startDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
            } else {
                triggerConditionBean.startDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
            }
            // A single run starts and stops on the same date.
            triggerConditionBean.stopDate = triggerConditionBean.startDate;
            //每周
        } else {
            //每周数据
            triggerConditionBean.period = "week";
            // List.toString gives a form like [1, 3, 5]; removing the spaces yields [1,3,5], the
            // form initView scans when editing.
            triggerConditionBean.week = "" + weekList;
            triggerConditionBean.week = triggerConditionBean.week.replace(" ", "");
            // Weekly entries carry no dates; the clash check uses a null startDate to tell weekly
            // entries from single-run ones.
            triggerConditionBean.startDate = null;
            triggerConditionBean.stopDate = null;
            checkWeek(triggerConditionBean.week);
        }
        // Editing keeps the entry's id and its enabled flag, while a new entry starts enabled (1).
        if (ventilationBean != null) {
            postVentilationBean.id = ventilationBean.id;
            triggerConditionBean.enable = ventilationBean.triggerCondition.condition.get(0).enable;
        } else {
            triggerConditionBean.enable = 1;
        }

        try {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
            long millisecond = sdf2.parse(triggerConditionBean.startDate + " " + triggerConditionBean.startTime).getTime();
            if (selectDuration == 0) {
                millisecond += 5 * 60 * 1000;
            } else if (selectDuration == 1) {
                millisecond += 10 * 60 * 1000;
            } else if (selectDuration == 2) {
                millisecond += 15 * 60 * 1000;
            }
            TimeUtils.millis2String(millisecond, sdf2).split(" ");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        triggerConditionBean.modifyTime = SysUtils.getTime();
        // The new condition is added to the trigger's condition list; initView and the clash check
        // read each entry back through condition.get(0).
        postVentilationBean.triggerCondition.condition.add(triggerConditionBean);

        //scene.action
        VentilationBean.ActionBean actionBeanOpen = new VentilationBean.ActionBean();
        // First of three start actions, all with no delay: powerStat 1, devStat 2 and wind gear 1.
        actionBeanOpen.productKey=DeviceInfoAllHoodV1Activity.productKey;
        actionBeanOpen.deviceName=DeviceInfoAllHoodV1Activity.deviceName;

        actionBeanOpen.property="powerStat";
        actionBeanOpen.value="1";

        actionBeanOpen.delay = 0;
        actionBeanOpen.deviceId = deviceListBean.deviceId;

        //设置工作模式
        VentilationBean.ActionBean actionBeanWork = new VentilationBean.ActionBean();
        actionBeanWork.productKey=DeviceInfoAllHoodV1Activity.productKey;
        actionBeanWork.deviceName=DeviceInfoAllHoodV1Activity.deviceName;

        actionBeanWork.property="devStat";
        actionBeanWork.value="2";

        actionBeanWork.delay = 0;
        actionBeanWork.deviceId = deviceListBean.deviceId;

        //档位
        VentilationBean.ActionBean actionBeanWGear = new VentilationBean.ActionBean();
        actionBeanWGear.productKey=DeviceInfoAllHoodV1Activity.productKey;
        actionBeanWGear.deviceName=DeviceInfoAllHoodV1Activity.deviceName;

        actionBeanWGear.property="wGear";
        actionBeanWGear.value="1";


        actionBeanWGear.delay = 0;
        actionBeanWGear.deviceId = deviceListBean.deviceId;

        // The three stop actions undo the start ones (powerStat 0, devStat 0 and wGear 0), and
        // each is delayed by the run length.
        VentilationBean.ActionBean actionBeanClose = new VentilationBean.ActionBean();
        actionBeanClose.productKey=DeviceInfoAllHoodV1Activity.productKey;
        actionBeanClose.deviceName=DeviceInfoAllHoodV1Activity.deviceName;
        actionBeanClose.property="powerStat";
        actionBeanClose.value="0";

        actionBeanClose.deviceId = deviceListBean.deviceId;

        VentilationBean.ActionBean actionBeanStop = new VentilationBean.ActionBean();
        actionBeanStop.productKey=DeviceInfoAllHoodV1Activity.productKey;
        actionBeanStop.deviceName=DeviceInfoAllHoodV1Activity.deviceName;

        actionBeanStop.property="devStat";
        actionBeanStop.value="0";

        actionBeanStop.deviceId = deviceListBean.deviceId;

        VentilationBean.ActionBean actionBeanWGearZero = new VentilationBean.ActionBean();

        actionBeanWGearZero.productKey=DeviceInfoAllHoodV1Activity.productKey;
        actionBeanWGearZero.deviceName=DeviceInfoAllHoodV1Activity.deviceName;

        actionBeanWGearZero.property="wGear";
        actionBeanWGearZero.value="0";


        actionBeanWGearZero.deviceId = deviceListBean.deviceId;
        //设置执行的步骤
        if (selectDuration == 0) {
            // Delays are in seconds: indexes 0, 1 and 2 give 300, 600 and 900, so the device runs
            // 5, 10 or 15 minutes before the stop actions fire. initView recovers the index from
            // the wGear stop delay.
            actionBeanClose.delay = 5 * 60;
            actionBeanStop.delay = 5 * 60;
            actionBeanWGearZero.delay = 5 * 60;
        } else if (selectDuration == 1) {
            actionBeanClose.delay = 10 * 60;
            actionBeanStop.delay = 10 * 60;
            actionBeanWGearZero.delay = 10 * 60;
        } else if (selectDuration == 2) {
            actionBeanClose.delay = 15 * 60;
            actionBeanStop.delay = 15 * 60;
            actionBeanWGearZero.delay = 15 * 60;
        }

        // The order is the three start actions, then the three stop actions.
        postVentilationBean.action = new ArrayList<VentilationBean.ActionBean>();
        postVentilationBean.action.add(actionBeanOpen);
        postVentilationBean.action.add(actionBeanWork);
        postVentilationBean.action.add(actionBeanWGear);
        postVentilationBean.action.add(actionBeanClose);
        postVentilationBean.action.add(actionBeanStop);
        postVentilationBean.action.add(actionBeanWGearZero);

        //虚拟设备补上deviceId
        if(isVirtual){
            String phone = AppStoreRepository.INSTANCE.getUserPhone();
            actionBeanWGearZero.deviceId = "virtual_"+phone;
            postVentilationBean.triggerCondition.deviceId = "virtual_"+phone;
        }

        // Round-trips the bean through JSON into a SortedMap, so its fields become sorted keys for
        // signing.
        String jsonObject = BLJSON.toJSONString(postVentilationBean);
        SortedMap<String, Object> map = BLJSON.parseObject(jsonObject, new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        // isCloudFunc is put in before the sign is computed, so it is part of the map passed to
        // getMD5Sign.
        map.put("isCloudFunc", 1);
        map.put("sign", SysUtils.getMD5Sign(map,Const.APP_ACCESS_KEY_SECRET));

        // Cleared before the clash loop; each early return below sets it back so the user can pick
        // another time.
        canClick = false; //校验关闭按钮连点
        for (int i = 0; i < mList.size(); i++) {
            //跳过当前修改的定时通风
            if (position!=-1&&position == i) {
                // Skips the entry being edited, so saving it at its own time is not a clash with
                // itself.
                continue;
            }
            // A single-run entry clashes only on the same month, day, hour and minute, using
            // selectMouth and selectDay from initView. A weekly entry, whose startDate is null,
            // clashes on hour and minute alone. The new entry's weekdays are not compared.
            if (mList.get(i).triggerCondition.condition.get(0).startDate != null) {
                int oldMouth = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startDate.substring(4, 6));
                int oldDay = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startDate.substring(6, 8));
                int oldHour = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                int oldMinute = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                if (selectMouth == oldMouth && selectDay == oldDay && (oldHour * 60 + oldMinute) == (selectHour * 60 + selectMinute)) {
                    showShortToast("当前设定时间已存在");
                    canClick = true;
                    return;
                }
            } else if (mList.get(i).triggerCondition.condition.get(0).startDate == null) {
                int oldHour = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                int oldMinute = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                if ((oldHour * 60 + oldMinute) == (selectHour * 60 + selectMinute)) {
                    showShortToast("当前设定时间已存在");
                    canClick = true;
                    return;
                }
            }
        }

        //新增或修改
        if ("add".equals(type)) {
            // type is only ever "add" or "modify", so exactly one of these requests is sent.
            addTime(map);
        } else if ("modify".equals(type)){
            modifyTime(map);
        }
    }

    /**
     * Accepts only a bracketed, comma-separated list of one to seven weekday numbers, each in 1-7;
     * for example, [1,3,5] passes.
     */
    private boolean checkWeek(String week) {
        return !StringUtils.isBlank(week) && week.startsWith("[") && week.endsWith("]") && week.length() >= 3
                && week.substring(1, week.length() - 1).split(",").length <= 7
                && checkWeekCount(week.substring(1, week.length() - 1).split(","));
    }

    /**
     * Returns false on the first value outside 1-7; a non-numeric value makes parseInt throw
     * NumberFormatException instead of returning false.
     */
    private boolean checkWeekCount(String[] weeks) {
        for (String week : weeks) {
            if (Integer.parseInt(week) < 1 || Integer.parseInt(week) > 7) {
                return false;
            }
        }
        return true;
    }

    /**
     * 添加定时
     */
    private void addTime(SortedMap<String, Object> map) {

        // Shows the loading dialog on subscribe. On code 200 the screen closes; on any other code,
        // or on an error, canClick is restored so the user can retry.
        timerService.postTimerAdd(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canClick = true;
                    }

                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        super.onNext(objectRespMsg);
                        try {
                            if(objectRespMsg.code==200){
                                // count was passed in before this add; at 5 or more a toast notes
                                // the five-timer limit, and the screen still closes.
                                if(count>=5){
                                    showShortToast("当前最多可同时激活5个定时”");
                                }
                                finish();
                            }else{
                                canClick = true;
                                super.onNext(objectRespMsg);
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改定时
     */
    private void modifyTime(SortedMap<String, Object> map) {
        // Same flow as addTime but for the modify endpoint; on a virtual device, a toast about the
        // unsupported feature follows the response whatever its code.
        timerService.postTimerModify(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        canClick = true;
                    }

                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        super.onNext(objectRespMsg);
                        try {
                            if(objectRespMsg.code==200){
                                finish();
                            }else{
                                canClick = true;
                                super.onNext(objectRespMsg);
                            }
                            if(isVirtual)
                                showShortToast("虚拟设备暂不支持该功能");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Each weekday tap flips that view's activated state, which checkTimer reads later; the
     * title-bar button, shown only in edit mode, opens the delete dialog.
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.tvRight:
                showDeletePopupWindow();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void setSelectWeek(TextView textView, boolean selecte) {
        textView.setActivated(selecte);
    }

    /**
     * 删除定时的弹窗
     */
    private void showDeletePopupWindow() {
        // Confirmation dialog; only its right button gets a listener here, and that listener sends
        // the delete.
        NormalMsgDialog deleteDialog = new NormalMsgDialog(mContext);
        deleteDialog.tvTitle.setText("温馨提示");
        deleteDialog.tvContent.setText("确定要删除该条预约吗？");
        deleteDialog.tvLeft.setText("取消");
        deleteDialog.tvRight.setText("删除");
        deleteDialog.isShowBottom = true;
        deleteDialog.tvRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                deleteTimer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        deleteDialog.showPopupWindow();
    }

    private void deleteTimer() {
        // A TreeMap keeps the keys sorted, like the SortedMap used for add and modify, and
        // isCloudFunc is put in before the sign.
        SortedMap<String, Object> map = new TreeMap<>();

        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("deviceId", deviceListBean.deviceId);
        // ventilationBean is set only in edit mode, the only mode that shows the delete button.
        map.put("sceneId", ventilationBean.id);
        map.put("isCloudFunc", 1);

        map.put("sign", SysUtils.getMD5Sign(map,Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerDelete(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        try {
                            super.onNext(objectRespMsg);
                            // Only code 200 shows the success toast and closes the screen; any
                            // other code leaves it open.
                            if(objectRespMsg.code==200){
                                showCustomToast("删除成功",true);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }


}
