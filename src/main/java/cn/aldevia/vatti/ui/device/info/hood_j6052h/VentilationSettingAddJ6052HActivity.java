/*
 * Screen for adding, editing or deleting a timed ventilation schedule for a range hood, stored
 * through a cloud timer service. initData parses the device and the list of existing schedules
 * from intent JSON. initView fills the hour, minute and duration pickers and the seven weekday
 * toggles, using now plus one minute when adding or the schedule passed as "json" when editing.
 * Pressing save runs checkTimer, which builds a VentilationBean with one timer condition and six
 * device actions, signs it, rejects a start time that another schedule already uses, then posts it
 * through addTime or modifyTime. The canClick flag and a one-second throttle stop a second request
 * from being built while one is pending, and the delete icon shown in edit mode posts a delete for
 * the edited schedule's id.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import anet.channel.util.StringUtils;

import com.jakewharton.rxbinding2.view.RxView;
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
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;
import com.warkiz.widget.IndicatorSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Picker choices are kept in the select* fields by pick listeners, while weekday choices live only
 * in the activated state of the tvWeek views.
 */
public class VentilationSettingAddJ6052HActivity extends BaseActivity {

    TextView tvBack;
    TextView tvRight;
    TextView tvTitle;
    ConstraintLayout clTitlebar;
    ConstraintLayout cl1;
    TextView tv1;
    PickerView pvPackerHour;
    PickerView pvPackerMinute;
    ConstraintLayout constraintLayout7;
    TextView tv2;
    PickerView pvPackerDuration;
    ConstraintLayout constraintLayout8;
    TextView tv3;
    View view1;
    TextView tvWeek1;
    TextView tvWeek2;
    TextView tvWeek3;
    TextView tvWeek4;
    TextView tvWeek5;
    TextView tvWeek6;
    TextView tvWeek7;
    ConstraintLayout constraintLayout9;
    ImageView ivReduce;
    ImageView ivAdd;
    IndicatorSeekBar seekbar;
    TextView tvSave;
    TextView tv4;
    View view2;
    TextView tv5;


    /**
     * Set to "add" or "modify" in initView, depending on whether the intent carries a "json"
     * schedule; it decides the labels, the default picker values and whether checkTimer calls
     * addTime or modifyTime.
     */
    private String type;
    /**
     * Device whose deviceId goes into every action, the trigger and the delete request; it is
     * parsed only when its intent extra is non-empty.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Schedule being edited, or null in add mode; its id is reused for modify and delete, and its
     * enable value is carried over on save.
     */
    private VentilationBean ventilationBean;
    private final List<String> mHourList = new ArrayList<>(); //小时
    private final List<String> mMinuteList = new ArrayList<>(); //分钟
    /**
     * Three labels for 5, 10 and 15 minutes; checkTimer maps picked index 0, 1 or 2 to an
     * off-delay of 300, 600 or 900 seconds.
     */
    private final List<String> mDurationList = new ArrayList<>(); //时长
    /**
     * Month and day of the start date, used only by the duplicate check in checkTimer; they are
     * set once in initView, and the pickers do not change them.
     */
    private int selectMouth = 1;
    private int selectDay = 1;
    /**
     * Hour, minute and duration index, kept in step with the pickers by their pick listeners.
     */
    private int selectHour = 0;
    private int selectMinute = 0;
    private int selectDuration = 1;
    private int year;
    /**
     * Existing schedules, used by checkTimer to reject a start time that clashes with one of them.
     */
    private ArrayList<VentilationBean> mList;

    /**
     * Index in mList of the schedule being edited, or -1; the duplicate check skips that entry so
     * an edit can keep its own time.
     */
    private int position;
    /**
     * Number passed as "count"; after a successful add, a value of 5 or more shows the limit
     * toast.
     */
    private int count;
    /**
     * Blocks a second request from being built. It is cleared when checkTimer reaches the
     * duplicate check and set again on a clash, a network error or a non-200 reply.
     */
    private boolean canClick;

    /**
     * Retrofit client for the add, modify and delete timer endpoints.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vcoo_ventilation_time_add_j6052h;
    }

    @Override
    public void initData() {

        String mlist = getIntent().getStringExtra("mList");
        position = getIntent().getIntExtra("position", -1);
        mList = (ArrayList<VentilationBean>) GsonUtils.fromJson(mlist, new TypeToken<ArrayList<VentilationBean>>() {
        }.getType());
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }

    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @SuppressLint({"DefaultLocale", "CheckResult"})
    @Override
    public void initView() {

        tvBack =  findViewById(R.id.tv_back);
        tvTitle =  findViewById(R.id.tv_title);
        tvRight =  findViewById(R.id.tv_right);
        clTitlebar =  findViewById(R.id.cl_titlebar);
        tv1 =  findViewById(R.id.tv_label1);
        pvPackerHour =  findViewById(R.id.pv_packer_hour);
        pvPackerMinute =  findViewById(R.id.pv_packer_minute);
        cl1 =  findViewById(R.id.constraintLayout1);
        tv2 =  findViewById(R.id.tv_label2);
        pvPackerDuration =  findViewById(R.id.pv_packer_duration);
        constraintLayout7 =  findViewById(R.id.constraintLayout7);
        tv3 =  findViewById(R.id.tv_label3);
        tv4 =  findViewById(R.id.tv_label4);
        view1 =  findViewById(R.id.view1);
        tvWeek1 =  findViewById(R.id.tv_week1);
        tvWeek2 =  findViewById(R.id.tv_week2);
        tvWeek3 =  findViewById(R.id.tv_week3);
        tvWeek4 =  findViewById(R.id.tv_week4);
        tvWeek5 =  findViewById(R.id.tv_week5);
        tvWeek6 =  findViewById(R.id.tv_week6);
        tvWeek7 =  findViewById(R.id.tv_week7);
        constraintLayout8 =  findViewById(R.id.constraintLayout8);
        tv5 =  findViewById(R.id.tv_label5);
        view2 =  findViewById(R.id.view2);
        ivReduce =  findViewById(R.id.iv_reduce);
        ivAdd =  findViewById(R.id.iv_add);
        seekbar =  findViewById(R.id.seekbar);
        constraintLayout9 =  findViewById(R.id.constraintLayout9);
        tvSave =  findViewById(R.id.tv_save);

        // The weekday toggles and the delete icon share onViewClicked; save is wired separately at
        // the end, with a throttle.
        findViewById(R.id.tv_week1).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week3).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week4).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week5).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week6).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_week7).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);

        tvRight.setTextColor(getResources().getColor(R.color.color00));
        canClick = true;
        count = getIntent().getIntExtra("count", 0);
        // A non-empty "json" extra means an existing schedule is being edited, so the title bar's
        // right view becomes the delete icon.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("json"))) {
            ventilationBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), VentilationBean.class);
            type = "modify";
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("删除预约");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(cn.aldevia.vatti.R.mipmap.icon_delete, 0, 0, 0);
            tvRight.setText("");
            tvTitle.setText("编辑定时通风");
            tvSave.setText("编辑并保存");
        } else {
            type = "add";
            tvRight.setVisibility(View.GONE);
            tvTitle.setText("添加定时通风");
            tvSave.setText("保存并添加");
        }

        // Labels are zero-padded, for example 7 becomes "07时", so a picker index equals the hour
        // or minute it shows.
        for (int i = 0; i < 24; i++) {
            mHourList.add(String.format("%02d时", i));
        }
        for (int i = 0; i < 60; i++) {
            mMinuteList.add(String.format("%02d分", i));
        }
        // i = 1 to 3 gives 5, 10 and 15 minutes at indices 0, 1 and 2.
        for (int i = 1; i < 4; i++) {
            mDurationList.add(5 * i + "分钟");
        }
        // Today's month and day; add mode and a "once" edit both overwrite them below.
        selectMouth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        selectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int defaultSelectHour = 0;
        int defaultSelectMinute = 0;
        int defaultSelectDuration = 1;
        if ("add".equals(type)) {
            // The default is one minute from now, so a new schedule starts in the future; 23:59:30
            // becomes 00:00, and the month and day follow the rolled-over date.
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format1 = sf1.format(System.currentTimeMillis() + 60 * 1000);
            String[] currentTime = format1.split(" ");
            String[] date = currentTime[0].split("-");
            String[] time = currentTime[1].split(":");
            defaultSelectHour = Integer.parseInt(time[0]);
            defaultSelectMinute = Integer.parseInt(time[1]);
            selectMouth = Integer.parseInt(date[1]);
            selectDay = Integer.parseInt(date[2]);
            selectHour = Integer.parseInt(time[0]);
            selectMinute = Integer.parseInt(time[1]);
        } else {
            //单次、周循环
            if ("once".equals(ventilationBean.triggerCondition.condition.get(0).period)) {
                // startDate is yyyyMMdd, so characters 4 to 5 hold the month and 6 to 7 hold the
                // day.
                int defaultSelectMouth = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startDate.substring(4, 6));
                int defaultSelectDay = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startDate.substring(6, 8));
                selectMouth = defaultSelectMouth;
                selectDay = defaultSelectDay;
            } else if ("week".equals(ventilationBean.triggerCondition.condition.get(0).period)) {
                // The week string is scanned one character at a time, and each digit 1 to 7
                // activates the matching toggle; "[1,3,7]" activates tvWeek1, tvWeek3 and tvWeek7,
                // while brackets and commas match nothing.
                if (ventilationBean.triggerCondition.condition.get(0).week != null && ventilationBean.triggerCondition.condition.get(0).week.length() != 0) {
                    for (int i = 0; i < ventilationBean.triggerCondition.condition.get(0).week.length(); i++) {
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("1")) {
                            setSelectWeek(tvWeek1, true);
                        }
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("2")) {
                            setSelectWeek(tvWeek2, true);
                        }
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("3")) {
                            setSelectWeek(tvWeek3, true);
                        }
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("4")) {
                            setSelectWeek(tvWeek4, true);
                        }
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("5")) {
                            setSelectWeek(tvWeek5, true);
                        }
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("6")) {
                            setSelectWeek(tvWeek6, true);
                        }
                        if (("" + ventilationBean.triggerCondition.condition.get(0).week.charAt(i)).contains("7")) {
                            setSelectWeek(tvWeek7, true);
                        }
                    }
                }
            }
            // startTime is HH:mm:ss, so characters 0 to 1 hold the hour and 3 to 4 hold the
            // minute.
            defaultSelectHour = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(0, 2));
            defaultSelectMinute = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(3, 5));
            int duration = 0;
            try {
                // Falls back to 600 s (index 1, 10 minutes) when no wGear action has a non-zero
                // delay; if several match, the last one wins.
                duration = 600;
                for (int i = 0; i < ventilationBean.action.size(); i++) {
                    if (!(ventilationBean.action.get(i).delay == 0) && "wGear".equals(ventilationBean.action.get(i).property)) {
                        duration = ventilationBean.action.get(i).delay;
                    }
                }
                // 延时秒数换算为时长选项下标（5/10/15分钟）
                defaultSelectDuration = duration / 60 / 5 - 1;
                // Worked values: 300 s gives 300/60/5−1 = 0, 600 gives 1 and 900 gives 2, which
                // reverses the off-delays that checkTimer writes.
                selectDuration = duration / 60 / 5 - 1;
            } catch (Exception e) {
                // A null action list or any other exception inside the try lands here and falls
                // back to index 1.
                defaultSelectDuration = 1;
                selectDuration = 1;
                e.printStackTrace();
            }
            selectHour = defaultSelectHour;
            selectMinute = defaultSelectMinute;
        }
        pvPackerHour.setData(mHourList, defaultSelectHour);
        pvPackerMinute.setData(mMinuteList, defaultSelectMinute);
        pvPackerDuration.setLoop(false);
        pvPackerDuration.setData(mDurationList, defaultSelectDuration);
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Each listener stores the picker's reported value straight into the field that checkTimer
        // reads; selectDuration is then treated as index 0 to 2.
        pvPackerHour.setOnPickListener((view, position, value) -> selectHour = value);
        pvPackerMinute.setOnPickListener((view, position, value) -> selectMinute = value);
        pvPackerDuration.setOnPickListener((view, position, value) -> selectDuration = value);

        // throttleFirst drops any tap within one second of an accepted one, and canClick covers
        // the time until the request ends.
        RxView.clicks(tvSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> checkTimer());
    }


    /**
     * Each weekday tap flips that view's activated state, which is the only record of the weekday
     * choice.
     */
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
            case R.id.tv_right:
                showDeletePopupWindow();
                break;

            default:
                break;
        }
    }

    @SuppressLint({"DefaultLocale", "SimpleDateFormat"})
    private void checkTimer() {
        if (!canClick) return;
        // 周循环条件
        boolean isWeekPeriod = false;
        // 根据页面得出周期
        List<Integer> week = new ArrayList<>();
        String weekS = "";
        if (tvWeek1.isActivated()) { // 周一
            week.add(1);
            weekS += "1,";
            isWeekPeriod = true;
        }
        if (tvWeek2.isActivated()) { // 周二
            week.add(2);
            weekS += "2,";
            isWeekPeriod = true;
        }
        if (tvWeek3.isActivated()) { // 周三
            week.add(3);
            weekS += "3,";
            isWeekPeriod = true;
        }
        if (tvWeek4.isActivated()) { // 周四
            week.add(4);
            weekS += "4,";
            isWeekPeriod = true;
        }
        if (tvWeek5.isActivated()) { // 周五
            week.add(5);
            weekS += "5,";
            isWeekPeriod = true;
        }
        if (tvWeek6.isActivated()) { // 周六
            week.add(6);
            weekS += "6,";
            isWeekPeriod = true;
        }
        if (tvWeek7.isActivated()) { // 周日
            week.add(7);
            isWeekPeriod = true;
        }
        // Auth fields come from the stored login token and from constants; the sign added further
        // down covers them.
        VentilationBean bean = new VentilationBean();
        bean.accessToken = SharedPreferencesUtils.getString("login", "token");
        bean.timestamp = SysUtils.getTime();
        bean.accessKeyId = Const.ACCESS_KEY_ID;
        bean.triggerCondition.deviceId = deviceListBean.deviceId;
        // 子条件
        VentilationBean.TriggerConditionBean.ConditionBean child = new VentilationBean.TriggerConditionBean.ConditionBean();
        child.linkType = "timer";
        // Stored as HH:mm:00, so hour 7 and minute 5 give "07:05:00", matching the substring
        // positions read back in initView and in the duplicate check.
        child.startTime = String.format("%02d", selectHour) + ":" + String.format("%02d", selectMinute) + ":00";
        if (!isWeekPeriod) { // 单次
            child.period = "once";
            // 用于判断是今天还是明天
            String systemTimeS = new SimpleDateFormat("HHmm").format(System.currentTimeMillis());
            int systemTime = Integer.parseInt(systemTimeS.substring(0, 2)) * 60 + Integer.parseInt(systemTimeS.substring(2, 4));
            int requestTime = selectHour * 60 + selectMinute;
            if (systemTime > requestTime) { // 明天
                // Start and stop date are the same day, 24 hours ahead.
                child.startDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
                child.stopDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
            } else { // 今天
                child.startDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
                child.stopDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
            }
        } else { // 周循环
            child.period = "week";
            // List.toString gives "[1, 3]", and removing the spaces yields "[1,3]", the form that
            // initView parses back one character at a time.
            child.week = week + "";
            child.week = child.week.replace(" ", "");
            child.startDate = null;
            child.stopDate = null;
            checkWeek(child.week);
        }
        // An edited schedule keeps its id and current enable value, while a new one starts with
        // enable 1.
        if (ventilationBean != null) {
            bean.id = ventilationBean.id;
            child.enable = ventilationBean.triggerCondition.condition.get(0).enable;
        } else child.enable = 1;
        try {
            Date date = new SimpleDateFormat("yyyyMMdd HH:mm:ss").parse(child.startDate + " " + child.startTime);
            long ms = date.getTime();
            if (selectDuration == 0) ms += 5 * 60 * 1000;
            else if (selectDuration == 1) ms += 10 * 60 * 1000;
            else if (selectDuration == 2) ms += 15 * 60 * 1000;
            TimeUtils.millis2String(ms, new SimpleDateFormat("yyyyMMdd HH:mm:ss")).split(" ");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        child.modifyTime = SysUtils.getTime();
        bean.triggerCondition.condition.add(child);

        // Six actions are built, in order: power on, devStat 2 and wGear 1 at once, then the same
        // three properties set to 0 after the chosen duration; initView reads that duration back
        // from the wGear delay.
        VentilationBean.ActionBean ch1 = new VentilationBean.ActionBean();
        ch1.productKey = DeviceInfoAllHoodActivity.productKey;
        ch1.deviceName = DeviceInfoAllHoodActivity.deviceName;
        ch1.property = "powerStat";
        ch1.value = "1";
        ch1.delay = 0;
        ch1.deviceId = deviceListBean.deviceId;

        VentilationBean.ActionBean ch45 = new VentilationBean.ActionBean();
        ch45.productKey = DeviceInfoAllHoodActivity.productKey;
        ch45.deviceName = DeviceInfoAllHoodActivity.deviceName;
        ch45.property = "devStat";
        ch45.value = "2";
        ch45.delay = 0;
        ch45.deviceId = deviceListBean.deviceId;

        VentilationBean.ActionBean ch2 = new VentilationBean.ActionBean();
        ch2.productKey = DeviceInfoAllHoodActivity.productKey;
        ch2.deviceName = DeviceInfoAllHoodActivity.deviceName;
        ch2.property = "wGear";
        ch2.value = "1";
        ch2.delay = 0;
        ch2.deviceId = deviceListBean.deviceId;

        VentilationBean.ActionBean bch1 = new VentilationBean.ActionBean();
        bch1.productKey = DeviceInfoAllHoodActivity.productKey;
        bch1.deviceName = DeviceInfoAllHoodActivity.deviceName;
        bch1.property = "powerStat";
        bch1.value = "0";
        bch1.deviceId = deviceListBean.deviceId;

        VentilationBean.ActionBean bch45 = new VentilationBean.ActionBean();
        bch45.productKey = DeviceInfoAllHoodActivity.productKey;
        bch45.deviceName = DeviceInfoAllHoodActivity.deviceName;
        bch45.property = "devStat";
        bch45.value = "0";
        bch45.deviceId = deviceListBean.deviceId;


        VentilationBean.ActionBean bch2 = new VentilationBean.ActionBean();
        bch2.productKey = DeviceInfoAllHoodActivity.productKey;
        bch2.deviceName = DeviceInfoAllHoodActivity.deviceName;
        bch2.property = "wGear";
        bch2.value = "0";
        bch2.deviceId = deviceListBean.deviceId;


        // Index 0, 1 or 2 gives 300, 600 or 900 s; any other index leaves these three delays as
        // constructed.
        if (selectDuration == 0) {
            bch1.delay = 300;
            bch45.delay = 300;
            bch2.delay = 300;
        } else if (selectDuration == 1) {
            bch1.delay = 600;
            bch45.delay = 600;
            bch2.delay = 600;
        } else if (selectDuration == 2) {
            bch1.delay = 900;
            bch45.delay = 900;
            bch2.delay = 900;
        }
        bean.action = new ArrayList<>();
        bean.action.add(ch1);
        bean.action.add(ch45);
        bean.action.add(ch2);
        bean.action.add(bch1);
        bean.action.add(bch45);
        bean.action.add(bch2);
        // For a virtual device, only the trigger and the final wGear-off action are re-targeted to
        // "virtual_" plus the user's phone; the other five actions keep the real deviceId.
        if (isVirtual) {
            bch2.deviceId = "virtual_" + AppStoreRepository.INSTANCE.getUserPhone();
            bean.triggerCondition.deviceId = "virtual_" + AppStoreRepository.INSTANCE.getUserPhone();
        }

        // Round-trips the bean through JSON into a SortedMap so its keys are held in sorted order
        // for getMD5Sign; isCloudFunc is put before signing so it is in the signed set, and sign
        // itself is added last.
        SortedMap<String, Object> params = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        params.put("isCloudFunc", 1);
        params.put("sign", SysUtils.getMD5Sign(params, Const.APP_ACCESS_KEY_SECRET));


        // Cleared here so that further taps are ignored; each early return below restores it.
        canClick = false;
        // Checks against every other schedule. One with a startDate clashes only on the same
        // month, day and minute, while one without a startDate clashes on the time of day alone,
        // so an existing 07:05 weekly schedule blocks any new 07:05.
        for (int i = 0; i < mList.size(); i++) {
            if (position == -1 || position != i) {
                if (mList.get(i).triggerCondition.condition.get(0).startDate != null) {
                    int mouth = Integer.parseInt(mList.get(i).triggerCondition
                            .condition.get(0).startDate.substring(4, 6));
                    int day = Integer.parseInt(mList.get(i).triggerCondition
                            .condition.get(0).startDate.substring(6, 8));
                    int hour = Integer.parseInt(mList.get(i).triggerCondition
                            .condition.get(0).startTime.substring(0, 2));
                    int min = Integer.parseInt(mList.get(i).triggerCondition
                            .condition.get(0).startTime.substring(3, 5));
                    // Compares against selectMouth and selectDay, which hold the date set in
                    // initView.
                    if (selectMouth == mouth && selectDay == day && hour * 60 + min == selectHour * 60 + selectMinute) {
                        showShortToast("当前设定时间已存在");
                        canClick = true;
                        return;
                    }
                } else if (mList.get(i).triggerCondition.condition.get(0).startDate == null) {
                    if (Integer.parseInt(mList.get(i).triggerCondition
                            .condition.get(0).startTime.substring(0, 2)) * 60 + Integer.parseInt(mList.get(i).triggerCondition
                            .condition.get(0).startTime.substring(3, 5)) == selectHour * 60 + selectMinute) {
                        showShortToast("当前设定时间已存在");
                        canClick = true;
                        return;
                    }
                }
            }
        }
        // type decides the endpoint, and both endpoints receive the same signed params.
        if ("add".equals(type)) {
            //添加定时
            addTime(params);
        } else if ("modify".equals(type)) {
            //修改定时
            modifyTime(params);
        }
    }

    /**
     * Posts the edited schedule. A 200 reply closes the screen, while any other code or an error
     * makes saving possible again; for a virtual device a notice toast follows the reply.
     */
    private void modifyTime(SortedMap<String, Object> params) {
        timerService.postTimerModify(params)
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
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        try {
                            if (respMsg.code == 200) {
                                finish();
                            } else {
                                canClick = true;
                                super.onNext(respMsg);
                            }
                            if (isVirtual)
                                showShortToast("虚拟设备暂不支持该功能");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


    }


    /**
     * Posts a new schedule. On a 200 reply it warns when count is 5 or more but still closes the
     * screen; any other code or an error makes saving possible again.
     */
    private void addTime(SortedMap<String, Object> params) {
        timerService.postTimerAdd(params)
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
                    public void onNext(RespMsg<Object> respMsg) {
                        super.onNext(respMsg);
                        try {
                            if (respMsg.code == 200) {
                                if (count >= 5) {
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
     * checkTimer reads this activated state to build the week list.
     */
    private void setSelectWeek(TextView tvWeek, boolean isSelect) {
        tvWeek.setActivated(isSelect);
    }

    /**
     * Confirmation popup whose right button runs deleteTimer. It is reached only from the title
     * bar's right view, which is visible only in modify mode, so ventilationBean is set.
     */
    private void showDeletePopupWindow() {
        NormalMsgDialog pop = new NormalMsgDialog(mContext);
        pop.tvTitle.setText("温馨提示");
        pop.tvContent.setText("确定要删除该条预约吗？");
        pop.tvLeft.setText("取消");
        pop.tvRight.setText("删除");
        pop.isShowBottom = true;
        pop.tvRight.setOnClickListener(v -> {
            deleteTimer();
        });
        pop.showPopupWindow();
    }

    /**
     * Signs a TreeMap of auth fields, deviceId, sceneId (the edited schedule's id) and
     * isCloudFunc, then posts the delete. A 200 reply shows a toast and closes the screen, and
     * canClick is not touched here.
     */
    private void deleteTimer() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("deviceId", deviceListBean.deviceId);
        treeMap.put("sceneId", ventilationBean.id);
        treeMap.put("isCloudFunc", 1);
        String sign = SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET);
        treeMap.put("sign", sign);
        timerService.postTimerDelete(treeMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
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
     * Accepts a bracketed, comma-separated list of at most seven numbers, each between 1 and 7, so
     * "[1,3]" returns true. "[]" fails the length check, "[0]" or "[8]" return false, and a
     * non-numeric item such as "[1, 3]" with a space throws NumberFormatException.
     */
    private boolean checkWeek(String week) {
        if (!StringUtils.isBlank(week) && week.startsWith("[") && week.endsWith("]") && week.length() >= 3) {
            String[] split = week.substring(1, week.length() - 1).split(",");
            if (split.length > 7) return false;
            for (String s : split) if (Integer.parseInt(s) < 1 || Integer.parseInt(s) > 7) return false;
            return true;
        }
        return false;
    }




}
