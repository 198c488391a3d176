/*
 * Lets the user add or edit a one-time ventilation timer for a hood, picking a start month, day,
 * hour and minute plus a run length of 5, 10 or 15 minutes. initData reads the existing timer list
 * and the edited index from the intent. initView fills the pickers, seeds them either from one
 * minute past now (add) or from the timer passed as "json" (modify), and has each picker listener
 * write into the select* fields. Tapping the right title button runs checkTimer, which validates
 * the start, builds a signed request with six device actions and sends it through addTime or
 * modifyTime. canClick blocks a second submit while a request is running and is set back to true
 * when the request fails.
 */
package cn.aldevia.vatti.ui.device.info.hood_j659ah;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jakewharton.rxbinding2.view.RxView;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

public class VentilationSettingAddActivity extends BaseActivity {

    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tvTimeStr;
    PickerView pvPackerMonth;
    PickerView pvPackerDay;
    PickerView pvPackerHour;
    PickerView pvPackerMinute;
    CardView cvTime;
    TextView tvDurationStr;
    PickerView pvPackerDuration;
    CardView cvDuration;
    /**
     * Current year, read once in initView; it decides February's length and is the year written
     * into every startDate.
     */
    private int year;
    private List<String> mMonthList = new ArrayList<>();
    private List<String> mDayList = new ArrayList<>();
    private List<String> mHourList = new ArrayList<>();
    private List<String> mMinuteList = new ArrayList<>();
    private List<String> mDurationList = new ArrayList<>();
    /**
     * Months with 31 days; mouth30 lists the 30-day months, and February is handled apart, with a
     * leap-year check.
     */
    private int[] mouth31 = {1, 3, 5, 7, 8, 10, 12};
    private int[] mouth30 = {4, 6, 9, 11};
    private VentilationBean ventilationBean;
    /**
     * Selected month and day are 1-based values, while hour and minute hold their values starting
     * at 0. selectDuration is an index 0..2 into mDurationList, not a number of minutes.
     */
    private int selectMouth = 1;
    private int selectDay = 1;
    private int selectHour = 0;
    private int selectMinute = 0;
    private int selectDuration = 0;
    /**
     * Either "add" or "modify"; only these two values route checkTimer to addTime or modifyTime.
     */
    private String type;
    private TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    /**
     * Set to false once a request is sent and back to true on error or a non-200 reply, so the
     * timer cannot be submitted twice.
     */
    private boolean canClick;
    /**
     * Every existing timer, used by checkTimer to reject a start that matches one of them.
     */
    private ArrayList<VentilationBean> mList;
    /**
     * Taken from the intent; after a successful add, a value of 5 or more shows the five-timer
     * notice.
     */
    private int count;
    /**
     * Index in mList of the timer being edited, or -1 when the extra is absent; that entry is
     * skipped in the duplicate check.
     */
    private int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting_add_j659a;
    }

    @Override
    public void initData() {
        // The timer list arrives as a JSON string and is parsed into VentilationBean objects with
        // a Gson TypeToken.
        String mStr = getIntent().getStringExtra("mList");
        position = getIntent().getIntExtra("position", -1);
        mList = GsonUtils.fromJson(mStr, new TypeToken<ArrayList<VentilationBean>>() {
        }.getType());
    }

    @SuppressLint({"DefaultLocale", "CheckResult"})
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tvTimeStr = findViewById(R.id.tv_time_str);
        pvPackerMonth = findViewById(R.id.pv_packer_month);
        pvPackerDay = findViewById(R.id.pv_packer_day);
        pvPackerHour = findViewById(R.id.pv_packer_hour);
        pvPackerMinute = findViewById(R.id.pv_packer_minute);
        cvTime = findViewById(R.id.cv_time);
        tvDurationStr = findViewById(R.id.tv_duration_str);
        pvPackerDuration = findViewById(R.id.pv_packer_duration);
        cvDuration = findViewById(R.id.cv_duration);
        tvTitle.setText(getString(R.string.alert_house_ventilation));
        tvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.timer_right, 0);
        canClick = true;
        count = getIntent().getIntExtra("count", 0);
        // A non-empty "json" extra means an existing timer is being edited; otherwise a new one is
        // created.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("json"))) {
            ventilationBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), VentilationBean.class);
            type = "modify";
        } else {
            type = "add";
        }
        // Picker labels are zero-padded, so the list position equals the value: hours 00..23 and
        // minutes 00..59, which is why the hour and minute listeners store the position directly.
        for (int i = 0; i < 24; i++) {
            String temp = String.format("%02d", i);
            mHourList.add(temp);
        }
        for (int i = 0; i < 60; i++) {
            String temp = String.format("%02d", i);
            mMinuteList.add(temp);
        }
        // Three durations, 05min, 10min and 15min, at indexes 0, 1 and 2, matching the branches in
        // checkTimer.
        for (int i = 1; i < 4; i++) {
            mDurationList.add(String.format("%02d", i * 5) + "min");
        }
        for (int i = 1; i < 13; i++) {
            mMonthList.add(String.format("%02d", i) + "月");
        }
        int minuteIndex = 0;
        int hourIndex = 0;
        int dayIndex = 0;
        int monthIndex = 0;
        int durationIndex = 0;
        year = Calendar.getInstance().get(Calendar.YEAR);
        if ("add".equals(type)) {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.MINUTE, 1);
            // The day list is sized to the real length of the default start's month, for example
            // 30 entries when that month is April.
            for (int i = 1; i <= start.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                mDayList.add(String.format("%02d", i) + "日");
            }
            long time = start.getTimeInMillis();
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String[] times = sdf2.format(time).split(" ");
            String[] date = times[0].split("-");
            String[] timer = times[1].split(":");
            // The formatted default start is split into parts to get picker indexes. At 14:59 the
            // added minute gives 15:00, so hourIndex is 15 and minuteIndex is 0; month and day are
            // reduced by one because their lists start at 01.
            monthIndex = Integer.parseInt(date[1]) - 1;
            dayIndex = Integer.parseInt(date[2]) - 1;
            hourIndex = Integer.parseInt(timer[0]);
            // The default start is one minute after now so that the check in checkTimer passes
            // when the user saves without touching the pickers. The hour, day and month roll
            // over with that minute, so the index stays within the 60-entry minute list.
            minuteIndex = Integer.parseInt(timer[1]);
            selectMouth = Integer.parseInt(date[1]);
            selectDay = Integer.parseInt(date[2]);
            selectHour = Integer.parseInt(timer[0]);
            selectMinute = Integer.parseInt(timer[1]);
        } else {
            // The stored startDate is read as yyyyMMdd (month at characters 4-6, day at 6-8) and
            // startTime as HH:mm:ss, the same layout checkTimer writes. The stored year is
            // ignored.
            int mouth = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startDate.substring(4, 6));
            int day = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startDate.substring(6, 8));
            int hour = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(0, 2));
            int minute = Integer.parseInt(ventilationBean.triggerCondition.condition.get(0).startTime.substring(3, 5));
            // A month outside 1..12 matches neither table, so dayMax stays 0 and the day list is
            // left empty.
            int dayMax = 0;
            for (int m : mouth31) {
                if (m == mouth) {
                    dayMax = 31;
                }
            }
            for (int d : mouth30) {
                if (d == mouth) {
                    dayMax = 30;
                }
            }
            if (mouth == 2) {
                // Gregorian leap-year rule applied to the current year, not the stored one:
                // divisible by 4 and not by 100, or divisible by 400.
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    dayMax = 29;
                } else {
                    dayMax = 28;
                }
            }
            for (int i = 1; i <= dayMax; i++) {
                String temp = String.format("%02d", i);
                mDayList.add(temp + "日");
            }
            // The default delay of 300 seconds maps to index 0 (5 min). A wGear action with a
            // nonzero delay overrides it, and the last such action wins. checkTimer writes that
            // delay on the final wGear action.
            int delay = 5 * 60;
            try {
                for (int i = 0; i < ventilationBean.action.size(); i++) {
                    if (ventilationBean.action.get(i).delay != 0) {
                        if ("wGear".equals(ventilationBean.action.get(i).property)) {
                            delay = ventilationBean.action.get(i).delay;
                        }
                    }
                }
                // The delay in seconds is turned into a list index: 600 s is 10 min, 10/5 = 2,
                // minus 1 gives index 1 ("10min"). If the action list is null, the exception is
                // caught and both durationIndex and selectDuration stay 0.
                durationIndex = (delay / 60 / 5) - 1;
                selectDuration = (delay / 60 / 5) - 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            monthIndex = mouth - 1;
            dayIndex = day - 1;
            hourIndex = hour;
            minuteIndex = minute;
            selectMouth = mouth;
            selectDay = day;
            selectHour = hour;
            selectMinute = minute;
        }
        pvPackerMonth.setData(mMonthList, monthIndex);
        pvPackerDay.setData(mDayList, dayIndex);
        pvPackerHour.setData(mHourList, hourIndex);
        pvPackerMinute.setData(mMinuteList, minuteIndex);
        pvPackerDuration.setData(mDurationList, durationIndex);
        // The month listener gets a 0-based position, so position + 1 is the month. The day list
        // is rebuilt for that month, and selectDay returns to 1 so that a day such as 31 cannot
        // carry over into a 30-day month.
        pvPackerMonth.setOnPickListener((pickerView, item, position) -> {
            int dayMax = 0;
            for (int i : mouth31) {
                if (i == (position + 1)) {
                    dayMax = 31;
                }
            }
            for (int i : mouth30) {
                if (i == (position + 1)) {
                    dayMax = 30;
                }
            }
            if (position + 1 == 2) {
                if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                    dayMax = 29;
                } else {
                    dayMax = 28;
                }
            }
            mDayList.clear();
            for (int i = 1; i < dayMax + 1; i++) {
                mDayList.add(String.format("%02d", i) + "日");
            }
            selectMouth = position + 1;
            selectDay = 1;
            pvPackerDay.setData(mDayList);
        });
        pvPackerDay.setOnPickListener((pickerView, item, position) -> {
            selectDay = position + 1;
        });
        pvPackerHour.setOnPickListener((pickerView, item, position) -> {
            selectHour = position;
        });
        pvPackerMinute.setOnPickListener((pickerView, item, position) -> {
            selectMinute = position;
        });
        pvPackerDuration.setOnPickListener((pickerView, item, position) -> {
            selectDuration = position;
        });
        // throttleFirst drops taps that come within one second of an accepted tap, on top of the
        // canClick guard.
        RxView.clicks(tvRight).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> {
            checkTimer();
        });
    }

    @SuppressLint("DefaultLocale")
    private void checkTimer() {
        if (!canClick) {
            return;
        }
        // Each field comes from a separate Calendar.getInstance() call; all are compared below as
        // month, day and minutes since midnight.
        int mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int mDday = Calendar.getInstance().get(Calendar.DATE);
        int Hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int Minute = Calendar.getInstance().get(Calendar.MINUTE);
        // The start must be strictly later than now within the current year: a later month, a
        // later day in the same month, or the same day with a later minute of day. At 14:30,
        // picking 14:30 fails and 14:31 passes. A month earlier than the current one is rejected
        // rather than moved into the next year.
        if (selectMouth > mMonth || (selectMouth == mMonth && selectDay > mDday) || (selectMouth == mMonth && selectDay == mDday && ((Hour * 60) + Minute) < ((selectHour * 60) + selectMinute))) {
            // This local bean hides the field; this.ventilationBean below refers to the timer
            // being edited.
            VentilationBean ventilationBean = new VentilationBean();
            ventilationBean.accessToken = SharedPreferencesUtils.getString("login", "token");
            ventilationBean.timestamp = SysUtils.getTime();
            ventilationBean.accessKeyId = Const.ACCESS_KEY_ID;
            ventilationBean.triggerCondition.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            VentilationBean.TriggerConditionBean.ConditionBean triggerConditionBean = new VentilationBean.TriggerConditionBean.ConditionBean();
            //setting
            triggerConditionBean.linkType = "timer";
            triggerConditionBean.period = "once";
            // Built as yyyyMMdd: month 3, day 7 gives the year followed by "0307". startTime
            // always ends in ":00".
            triggerConditionBean.startDate = year + "" + String.format("%02d", selectMouth) + "" + String.format("%02d", selectDay);
            triggerConditionBean.startTime = String.format("%02d", selectHour) + ":" + String.format("%02d", selectMinute) + ":00";
            // An edit keeps the server id and the existing enable flag; a new timer starts
            // enabled.
            if (this.ventilationBean != null) {
                //修改
                ventilationBean.id = this.ventilationBean.id;
                triggerConditionBean.enable = this.ventilationBean.triggerCondition.condition.get(0).enable;
            } else {
                //添加
                triggerConditionBean.enable = 1;
            }
            try {
                // The stop moment is the start plus the chosen duration, and only its date part is
                // kept. A start at 23:55 with 10 minutes ends at 00:05, so stopDate is the next
                // day. On a ParseException, stopDate is left unset.
                long startTime = new SimpleDateFormat("yyyyMMdd HH:mm:ss").parse(triggerConditionBean.startDate + " " + triggerConditionBean.startTime).getTime();
                if (selectDuration == 0) {
                    startTime += 5 * 60 * 1000;
                } else if (selectDuration == 1) {
                    startTime += 10 * 60 * 1000;
                } else if (selectDuration == 2) {
                    startTime += 15 * 60 * 1000;
                }
                String stopTime = TimeUtils.millis2String(startTime, new SimpleDateFormat("yyyyMMdd HH:mm:ss"));
                triggerConditionBean.stopDate = stopTime.split(" ")[0];
            } catch (ParseException e) {
                e.printStackTrace();
            }
            triggerConditionBean.modifyTime = SysUtils.getTime();
            ventilationBean.triggerCondition.condition.add(triggerConditionBean);
            // The first three actions fire at the start with delay 0 (powerStat 1, devStat 2,
            // wGear 1). Actions four to six set the same properties to 0 after the run length.
            VentilationBean.ActionBean actionBean1 = new VentilationBean.ActionBean();
            actionBean1.productKey = DeviceInfoJ659AHActivity_Green.productKey;
            actionBean1.deviceName = DeviceInfoJ659AHActivity_Green.deviceName;
            actionBean1.property = "powerStat";
            actionBean1.value = "1";
            actionBean1.delay = 0;
            actionBean1.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            VentilationBean.ActionBean actionBean2 = new VentilationBean.ActionBean();
            actionBean2.productKey = DeviceInfoJ659AHActivity_Green.productKey;
            actionBean2.deviceName = DeviceInfoJ659AHActivity_Green.deviceName;
            actionBean2.property = "devStat";
            actionBean2.value = "2";
            actionBean2.delay = 0;
            actionBean2.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            VentilationBean.ActionBean actionBean3 = new VentilationBean.ActionBean();
            actionBean3.productKey = DeviceInfoJ659AHActivity_Green.productKey;
            actionBean3.deviceName = DeviceInfoJ659AHActivity_Green.deviceName;
            actionBean3.property = "wGear";
            actionBean3.value = "1";
            actionBean3.delay = 0;
            actionBean3.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            VentilationBean.ActionBean actionBean4 = new VentilationBean.ActionBean();
            actionBean4.productKey = DeviceInfoJ659AHActivity_Green.productKey;
            actionBean4.deviceName = DeviceInfoJ659AHActivity_Green.deviceName;
            actionBean4.property = "powerStat";
            actionBean4.value = "0";
            actionBean4.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            VentilationBean.ActionBean actionBean5 = new VentilationBean.ActionBean();
            actionBean5.productKey = DeviceInfoJ659AHActivity_Green.productKey;
            actionBean5.deviceName = DeviceInfoJ659AHActivity_Green.deviceName;
            actionBean5.property = "devStat";
            actionBean5.value = "0";
            actionBean5.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            VentilationBean.ActionBean actionBean6 = new VentilationBean.ActionBean();
            actionBean6.productKey = DeviceInfoJ659AHActivity_Green.productKey;
            actionBean6.deviceName = DeviceInfoJ659AHActivity_Green.deviceName;
            actionBean6.property = "wGear";
            actionBean6.value = "0";
            actionBean6.deviceId = DeviceInfoJ659AHActivity_Green.deviceId;
            // Delays are in seconds: index 0, 1 and 2 give 300, 600 and 900. initView reads this
            // value back from the wGear action to restore the duration picker.
            if (selectDuration == 0) {
                actionBean4.delay = 5 * 60;
                actionBean5.delay = 5 * 60;
                actionBean6.delay = 5 * 60;
            } else if (selectDuration == 1) {
                actionBean4.delay = 10 * 60;
                actionBean5.delay = 10 * 60;
                actionBean6.delay = 10 * 60;
            } else if (selectDuration == 2) {
                actionBean4.delay = 15 * 60;
                actionBean5.delay = 15 * 60;
                actionBean6.delay = 15 * 60;
            }
            ventilationBean.action = new ArrayList<>();
            ventilationBean.action.add(actionBean1);
            ventilationBean.action.add(actionBean2);
            ventilationBean.action.add(actionBean3);
            ventilationBean.action.add(actionBean4);
            ventilationBean.action.add(actionBean5);
            ventilationBean.action.add(actionBean6);
            // isVirtual comes from BaseActivity. For a virtual device, only the trigger and the
            // final wGear action get the "virtual_" + phone id; the other actions keep the real
            // deviceId.
            if (isVirtual) {
                AppStoreRepository appStoreRepository = AppStoreRepository.INSTANCE;
                actionBean6.deviceId = "virtual_" + appStoreRepository.getUserPhone();
                ventilationBean.triggerCondition.deviceId = "virtual_" + appStoreRepository.getUserPhone();
            }
            // The bean is serialized and re-parsed into a SortedMap so its keys are in order
            // before the MD5 sign is computed with the app secret. The virtual-id change above
            // therefore comes before signing, and the sign is added only after it is computed, so
            // it is not part of its own input.
            Type mapType = new TypeToken<SortedMap<String, Object>>() {
            }.getType();
            SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(ventilationBean), mapType);
            String sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
            map.put("sign", sign);
            // Checks every other timer for the same month, day, hour and minute, ignoring the year
            // and skipping the edited entry when position is set. A clash shows a message and
            // returns while canClick is still true, so the user can change the time and retry.
            for (int i = 0; i < mList.size(); i++) {
                if (position == -1 || position != i) {
                    int mouth = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startDate.substring(4, 6));
                    int day = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startDate.substring(6, 8));
                    int hour = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                    int minute = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                    if (selectMouth == mouth && selectDay == day && ((hour * 60) + minute) == ((selectHour * 60) + selectMinute)) {
                        showShortToast("假日通风设置时间出现重复，请重新设置");
                        return;
                    }
                }
            }
            // canClick is cleared only after all checks pass, just before the request is sent.
            canClick = false;
            if ("add".equals(type)) {
                addTime(map);
            } else if ("modify".equals(type)) {
                modifyTime(map);
            }
        } else {
            // Reached when the selected start is not later than the current minute.
            showShortToast("开始时间错误");
        }
    }

    /**
     * Sends the signed map to the timer-add endpoint. The subscriber is given dialogLoad, which is
     * also passed to doOnSubscribe.
     */
    private void addTime(SortedMap<String, Object> map) {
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
                    public void onNext(RespMsg<Object> data) {
                        // The base onNext runs for every reply. A code other than 200 counts as
                        // failure: it re-enables the button and calls the base onNext again.
                        super.onNext(data);
                        try {
                            if (data.code != 200) {
                                //失败
                                canClick = true;
                                super.onNext(data);
                            } else {
                                //成功
                                if (count >= 5) {
                                    showShortToast("当前最多可同时激活5个定时”");
                                }
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Same flow as addTime but sent to the modify endpoint, with no timer-count check.
     */
    private void modifyTime(SortedMap<String, Object> map) {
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
                    public void onNext(RespMsg<Object> data) {
                        super.onNext(data);
                        try {
                            if (data.code != 200) {
                                //失败
                                canClick = true;
                                super.onNext(data);
                            } else {
                                //成功
                                finish();
                            }
                            // This runs after the success or failure branch, so a virtual device
                            // shows the unsupported message whatever the reply code.
                            if (isVirtual) {
                                showShortToast("虚拟设备暂不支持该功能");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
