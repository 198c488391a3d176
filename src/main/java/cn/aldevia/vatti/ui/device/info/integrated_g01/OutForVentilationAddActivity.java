/*
 * Edits one timed ventilation rule. The rule has a start time, a run length of 5, 10 or 15 minutes
 * and a set of weekdays, and it is signed and posted as an add or modify request through
 * TimerService. initData builds the weekday adapter and reads the other rules and the edit
 * position from the intent. initView binds the views and fills the weekday list, then either
 * decodes the "json" extra into picker positions or preselects the current time. The three dialogs
 * write into the shared picker fields (selectDatePosition1-3, selectPosition) and the WeekBean
 * isSelect flags. The throttled done button runs finishSetting, which validates, rejects a
 * clashing start time, signs, and calls addTime or modifyTime.
 */
package cn.aldevia.vatti.ui.device.info.integrated_g01;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.belreren.base.wedget.BaseDialog;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.app.AppStoreRepository;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean.ActionBean;
import cn.aldevia.vatti.bean.device.vcoo.integrated_g01.WeekBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OutForVentilationAddActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tvStartTimeStr;
    ImageView ivRight1;
    TextView tvStartTime;
    RelativeLayout rlStartTime;
    TextView tvDuration;
    ImageView ivRight2;
    TextView tvDurationStr;
    RelativeLayout rlDuration;
    TextView tvPeriodStr;
    ImageView ivRight3;
    TextView tvPeriod;
    RelativeLayout rlPeriod;
    /**
     * Guards against a double submit. finishSetting returns at once while it is false; it turns
     * false just before the request and true again on an error or a non-200 reply.
     */
    private boolean canClick;
    private int count;
    /**
     * Duration labels; the index into this list is selectPosition, so 0, 1 and 2 mean 5, 10 and 15
     * minutes.
     */
    private ArrayList<String> timeList;
    /**
     * Morning/afternoon labels, indexed by selectDatePosition1 (0 = before noon, 1 = after).
     */
    private ArrayList<String> timeList1;

    /**
     * Chosen duration index in 0..2. It starts at 0, so a new rule defaults to 5 minutes unless
     * the duration picker moves it.
     */
    private int selectPosition;

    /**
     * Set only in modify mode, from the "json" extra; finishSetting copies its id and the enable
     * flag of its first condition into the new request.
     */
    private VentilationBean ventilationBean;

    /**
     * Either "add" or "modify", fixed in initView by whether the "json" extra is empty;
     * finishSetting uses it to pick the endpoint.
     */
    private String type;

    private BaseQuickAdapter<WeekBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> adapter;
    /**
     * Seven entries in Monday-to-Sunday order. Entry i stands for weekday number i + 1 in the
     * request, and the adapter renders this same list.
     */
    private final ArrayList<WeekBean> mListWeek = new ArrayList<>();

    /**
     * Used only by finishSetting to reject a start time that another rule already has.
     */
    private ArrayList<VentilationBean> mList;//返回的列表
    private int position;//编辑项在列表中的位置，-1表示没有

    /**
     * Retrofit client for the timer add and modify endpoints.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_for_ventilation_add;
    }

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initData() {
        // Renders each weekday in the primary colour with a dot when selected. A tap flips
        // isSelect on the shared WeekBean itself and redraws every row, so the choice is live
        // before any dialog button is pressed.
        adapter = new BaseQuickAdapter<WeekBean, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.adapter_week, mListWeek) {
            @Override
            public void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, WeekBean item) {
                helper.setText(R.id.tv_week, item.week);

                if (item.isSelect) {
                    ((TextView) helper.getView(R.id.tv_week)).setTextColor(getResources().getColor(R.color.colorPrimary));
                    helper.getView(R.id.view_dot).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) helper.getView(R.id.tv_week)).setTextColor(getResources().getColor(R.color.color53));
                    helper.getView(R.id.view_dot).setVisibility(View.GONE);
                }

                helper.getView(R.id.rl_week).setOnClickListener(v -> {
                    item.isSelect = !item.isSelect;
                    adapter.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };


        // The other rules arrive as a JSON array string and are parsed into VentilationBean
        // objects for the duplicate-time check.
        String s = getIntent().getStringExtra("mList");
        position = getIntent().getIntExtra("position", -1);
        mList = GsonUtils.fromJson(s, new TypeToken<ArrayList<VentilationBean>>() {
        }.getType());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        tvStartTimeStr = findViewById(R.id.tv_start_time_str);
        ivRight1 = findViewById(R.id.iv_right_1);
        tvStartTime = findViewById(R.id.tv_start_time);
        rlStartTime = findViewById(R.id.rl_start_time);
        tvDuration = findViewById(R.id.tv_duration);
        ivRight2 = findViewById(R.id.iv_right_2);
        tvDurationStr = findViewById(R.id.tv_duration_str);
        rlDuration = findViewById(R.id.rl_duration);
        tvPeriodStr = findViewById(R.id.tv_period_str);
        ivRight3 = findViewById(R.id.iv_right_3);
        tvPeriod = findViewById(R.id.tv_period);
        rlPeriod = findViewById(R.id.rl_period);
        // All three setting rows route to onViewClicked, which opens the matching dialog by view
        // id.
        findViewById(R.id.rl_start_time).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_duration).setOnClickListener(this::onViewClicked);
        findViewById(R.id.rl_period).setOnClickListener(this::onViewClicked);

        setTitle("外出通风设置");

        count = getIntent().getIntExtra("count", 0);

        // Starts enabled so the first press of done can submit.
        canClick = true;
        tvRight.setText("完成");
        tvRight.setTextColor(getResources().getColor(R.color.colorPrimary));

        // The order of these entries is the weekday numbering: index 0 is sent as 1 and index 6 as
        // 7.
        mListWeek.add(new WeekBean("星期一", false));
        mListWeek.add(new WeekBean("星期二", false));
        mListWeek.add(new WeekBean("星期三", false));
        mListWeek.add(new WeekBean("星期四", false));
        mListWeek.add(new WeekBean("星期五", false));
        mListWeek.add(new WeekBean("星期六", false));
        mListWeek.add(new WeekBean("星期日", false));

        // A missing or empty "json" extra means a new rule; otherwise the extra is the rule being
        // edited.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("json"))) {
            ventilationBean = GsonUtils.fromJson(getIntent().getStringExtra("json"), VentilationBean.class);
            type = "modify";
        } else {
            type = "add";
        }

        //通风时长
        timeList = new ArrayList<>();
        timeList.add("5 min");
        timeList.add("10 min");
        timeList.add("15 min");

        //时间选择
        timeList1 = new ArrayList<>();
        timeList1.add("上午");
        timeList1.add("下午");


        //修改
        if ("modify".equals(type)) {
            // startTime is read as "HH:mm..." with hours at 0-2 and minutes at 3-5. For example
            // "14:05:00" gives h = 14, which becomes afternoon (1), hour wheel 2 and minute 5,
            // shown as "下午 02:05".
            String hours = ventilationBean.triggerCondition.condition.get(0).startTime.substring(0, 2);
            String min = ventilationBean.triggerCondition.condition.get(0).startTime.substring(3, 5);

            int h = Integer.parseInt(hours);
            int m = Integer.parseInt(min);
            if (h < 12) {
                selectDatePosition1 = 0;
                selectDatePosition2 = h;
            } else {
                selectDatePosition1 = 1;
                selectDatePosition2 = h - 12;
            }
            selectDatePosition3 = m;

            tvStartTime.setText(timeList1.get(selectDatePosition1) + " " +
                    String.format("%02d", selectDatePosition2) + ":" +
                    String.format("%02d", selectDatePosition3));

            // The duration is taken from the wGear action with a nonzero delay, in seconds; if
            // several match, the last one wins, and if none does the 300-second default stands.
            int delay = 300;
            for (int i = 0; i < ventilationBean.action.size(); i++) {
                if (ventilationBean.action.get(i).delay != 0) {
                    if ("wGear".equals(ventilationBean.action.get(i).property)) {//档位
                        delay = ventilationBean.action.get(i).delay;
                    }
                }
            }

            // Delay seconds become minutes and then a picker index, e.g. 600 -> 10 -> 1. Any other
            // minute count leaves selectPosition at its current value.
            int j = (delay / 60);
            if (j == 5) {
                selectPosition = 0;
            } else if (j == 10) {
                selectPosition = 1;
            } else if (j == 15) {
                selectPosition = 2;
            }
            tvDuration.setText(timeList.get(selectPosition));

            // The week string is scanned one character at a time, and each digit '1'..'7' selects
            // mListWeek at digit - 1. Characters such as '[', ',' and ']' match no branch, so
            // "[1,3,5]" selects Monday, Wednesday and Friday.
            for (int i = 0; i < ventilationBean.triggerCondition.condition.get(0).week.length(); i++) {
                if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '1' == true) {
                    mListWeek.get(0).isSelect = true;
                } else if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '2' == true) {
                    mListWeek.get(1).isSelect = true;
                } else if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '3' == true) {
                    mListWeek.get(2).isSelect = true;
                } else if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '4' == true) {
                    mListWeek.get(3).isSelect = true;
                } else if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '5' == true) {
                    mListWeek.get(4).isSelect = true;
                } else if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '6' == true) {
                    mListWeek.get(5).isSelect = true;
                } else if ((ventilationBean.triggerCondition.condition.get(0).week + "").charAt(i) == '7' == true) {
                    mListWeek.get(6).isSelect = true;
                }
            }
            //选中的日期
            String date = "";
            for (int i = 0; i < mListWeek.size(); i++) {
                if (mListWeek.get(i).isSelect) {
                    countWeek++;
                    date += mListWeek.get(i).week + "、";
                }
            }

            // Three exact sets collapse to a phrase: Monday to Friday alone gives "每个工作日",
            // Saturday plus Sunday alone gives "周末", and all seven give "每天". The count check
            // keeps, for example, six days from being reported as working days.
            if (countWeek == 5 && date.contains("一") && date.contains("二") && date.contains("三") && date.contains("四") && date.contains("五")) {
                countWeek = 0;
                date = "每个工作日";
            } else if (countWeek == 2 && date.contains("六") && date.contains("日")) {
                countWeek = 0;
                date = "周末";
            } else if (countWeek == 7) {
                countWeek = 0;
                date = "每天";
            }
            // Removes the trailing "、" left by the join; the collapsed phrases never end with it.
            if (!TextUtils.isEmpty(date)) {
                if (date.endsWith("、")) {
                    date = date.substring(0, date.length() - 1);
                }
            }
            tvPeriod.setText(date);

        } else {//新增

            // Preselects the current time on the pickers. For example 15:42 gives afternoon (1),
            // hour wheel 3 and minute 43, after the cap below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            String[] date2 = date.split(" ");
            String[] yearMonthDay = date2[0].split("-");
            String[] time = date2[1].split(":");

            if (Integer.parseInt(time[0]) >= 12) {
                selectDatePosition1 = 1;
                selectDatePosition2 = Integer.parseInt(time[0]) - 12;
            } else {
                selectDatePosition1 = 0;
                selectDatePosition2 = Integer.parseInt(time[0]);
            }
            // Preselects one minute after now, capped at 59, the last entry of the 0-59 minute
            // picker.
            selectDatePosition3 = Math.min(Integer.parseInt(time[1]) + 1, 59);
        }

        //点击完成，1秒内只响应一次
        RxView.clicks(tvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(ignored -> {
            //保存设置
            finishSetting();
        });
    }

    /**
     * Counts selected days while a period label is built. showWeekDialog resets it first, and each
     * collapsed phrase resets it too.
     */
    int countWeek = 0;

    @SuppressLint({"SimpleDateFormat", "DefaultLocale"})
    private void finishSetting() {
        // Blocks a second submit while a request is in flight; reset in onError or on a non-200 response.
        if (!canClick) return;

        VentilationBean bean = new VentilationBean();

        // Token, timestamp and access key go into the body, and they are later part of the map
        // that gets signed.
        bean.accessToken = SharedPreferencesUtils.getString("login", "token");
        bean.timestamp = SysUtils.getTime();
        bean.accessKeyId = Const.ACCESS_KEY_ID;
        bean.triggerCondition.deviceId = DeviceInfoG01Activity.deviceId;

        VentilationBean.TriggerConditionBean.ConditionBean conditionBean = new VentilationBean.TriggerConditionBean.ConditionBean();
        conditionBean.linkType = "timer";
        // Collects the 1-based weekday numbers of the selected rows, e.g. rows 0 and 2 give [1,
        // 3].
        ArrayList<Integer> listWeek = new ArrayList<>();
        boolean haveWeek = false;
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect) {
                    listWeek.add(i + 1);
                    haveWeek = true;
                }
            }
        }

        // Each check compares the label text with its placeholder string, so the check passes once
        // any value has been written into the label.
        if ("选择时间".equals(tvStartTime.getText())) {
            showShortToast("请选择通风时长");
            return;
        }
        if ("选择时长".equals(tvDuration.getText())) {
            showShortToast("请选择通风时长");
            return;
        }
        // Stops only when no day is selected and the period label is empty. If the label still
        // holds "选择", it is not empty and the check passes.
        if (!haveWeek && !"选择".equals(tvPeriod.getText()) && "".equals(tvPeriod.getText())) {
            showShortToast("请选择星期几");
            return;
        }

        // Arrays.toString gives "[1, 3]", and removing spaces gives "[1,3]". That is the form
        // initView's digit scan reads back.
        conditionBean.week = Arrays.toString(listWeek.toArray(new Integer[listWeek.size()])).replaceAll(" ", "");
        conditionBean.period = "week";
        conditionBean.startDate = null;
        // The 12-hour picker state is turned back into 24-hour text. For example afternoon, hour 3
        // and minute 7 give "15:07:00".
        conditionBean.startTime = String.format("%02d", selectDatePosition1 == 0 ? selectDatePosition2 : selectDatePosition2 + 12) +
                ":" + String.format("%02d", selectDatePosition3) + ":00";

        //获取修改的属性
        if (null != ventilationBean) {
            bean.id = ventilationBean.id;
            conditionBean.enable = ventilationBean.triggerCondition.condition.get(0).enable;
        } else {
            conditionBean.enable = 1;
        }

        conditionBean.stopDate = null;
        conditionBean.modifyTime = SysUtils.getTime();
        bean.triggerCondition.condition.add(conditionBean);

        // Four actions are built. Power on and gear 1 run at delay 0, then power off and gear 0
        // run after the chosen duration. initView later reads that duration back from the wGear
        // delay.
        ActionBean actionBeanPowerStatOn = new ActionBean();
        actionBeanPowerStatOn.productKey = DeviceInfoG01Activity.productKey;
        actionBeanPowerStatOn.deviceName = DeviceInfoG01Activity.deviceName;
        actionBeanPowerStatOn.deviceId = DeviceInfoG01Activity.deviceId;
        actionBeanPowerStatOn.property = "powerStat";
        actionBeanPowerStatOn.value = "1";
        actionBeanPowerStatOn.delay = 0;

        ActionBean actionBeanGearSpeedOn = new ActionBean();
        actionBeanGearSpeedOn.productKey = DeviceInfoG01Activity.productKey;
        actionBeanGearSpeedOn.deviceName = DeviceInfoG01Activity.deviceName;
        actionBeanGearSpeedOn.deviceId = DeviceInfoG01Activity.deviceId;
        actionBeanGearSpeedOn.property = "wGear";
        actionBeanGearSpeedOn.value = "1";
        actionBeanGearSpeedOn.delay = 0;

        ActionBean actionBeanPowerStatOff = new ActionBean();
        actionBeanPowerStatOff.productKey = DeviceInfoG01Activity.productKey;
        actionBeanPowerStatOff.deviceName = DeviceInfoG01Activity.deviceName;
        actionBeanPowerStatOff.deviceId = DeviceInfoG01Activity.deviceId;
        actionBeanPowerStatOff.property = "powerStat";
        actionBeanPowerStatOff.value = "0";

        ActionBean actionBeanGearSpeedOff = new ActionBean();
        actionBeanGearSpeedOff.productKey = DeviceInfoG01Activity.productKey;
        actionBeanGearSpeedOff.deviceName = DeviceInfoG01Activity.deviceName;
        actionBeanGearSpeedOff.deviceId = DeviceInfoG01Activity.deviceId;
        actionBeanGearSpeedOff.property = "wGear";
        actionBeanGearSpeedOff.value = "0";

        // The duration index becomes seconds, e.g. selectPosition 1 gives 600 on both "off"
        // actions.
        if (selectPosition == 0) {
            actionBeanPowerStatOff.delay = 5 * 60;
            actionBeanGearSpeedOff.delay = 5 * 60;
        } else if (selectPosition == 1) {
            actionBeanPowerStatOff.delay = 10 * 60;
            actionBeanGearSpeedOff.delay = 10 * 60;
        } else if (selectPosition == 2) {
            actionBeanPowerStatOff.delay = 15 * 60;
            actionBeanGearSpeedOff.delay = 15 * 60;
        }

        bean.action = new ArrayList<>();
        bean.action.add(actionBeanPowerStatOn);
        bean.action.add(actionBeanGearSpeedOn);
        bean.action.add(actionBeanPowerStatOff);
        bean.action.add(actionBeanGearSpeedOff);

        // For a virtual device only the trigger and the gear-off action get the "virtual_" plus
        // user-phone id; the other three actions keep the real device id.
        if (isVirtual) {
            actionBeanGearSpeedOff.deviceId = "virtual_" + AppStoreRepository.INSTANCE.getUserPhone();
            bean.triggerCondition.deviceId = "virtual_" + AppStoreRepository.INSTANCE.getUserPhone();
        }

        // The bean is serialised and parsed back into a SortedMap so its keys are ordered before
        // the MD5 signature is computed over them.
        SortedMap<String, Object> smap = BLJSON.parseObject(BLJSON.toJSONString(bean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        // The hour and minute are parsed back from the startTime string just built, so they match
        // exactly what will be sent.
        int h = Integer.parseInt(bean.triggerCondition.condition.get(0).startTime.substring(0, 2));
        int m = Integer.parseInt(bean.triggerCondition.condition.get(0).startTime.substring(3, 5));

        // Compares minutes-of-day with each other rule, e.g. 08:30 becomes 8 * 60 + 30 = 510.
        // Index `position` is skipped so an edited rule does not clash with its own old time; -1
        // checks every entry.
        for (int i = 0; i < mList.size(); i++) {
            if (position == -1 || position != i) {
                int time = h * 60 + m;
                int time2 = Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2)) * 60 +
                        Integer.parseInt(mList.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                if (time == time2) {
                    showShortToast("假日通风设置时间出现重复，请重新设置");
                    return;
                }
            }
        }

        // The flag is cleared only after all validation passes, so a rejected form can be
        // resubmitted; it is set back to true on network error or on a non-200 response.
        canClick = false;

        // The signature covers every field already in the map, so any field added to smap after
        // this line is not part of it.
        String sign = SysUtils.getMD5Sign(smap, Const.APP_ACCESS_KEY_SECRET);
        smap.put("sign", sign);

        // type holds one of the two values set in initView, so exactly one endpoint is called.
        if ("add".equals(type)) {
            addTime(smap);
        } else if ("modify".equals(type)) {
            modifyTime(smap);
        }
    }

    private void addTime(SortedMap<String, Object> smap) {
        // The same noDismissdialogLoad is handed both to doOnSubscribe and to
        // CustomDisposableForJava, and subscribing and observing both happen on the main thread.
        timerService.postTimerAdd(smap).doOnSubscribe(noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, noDismissdialogLoad) {
            @Override
            public void onNext(RespMsg<Object> msg) {
                try {
                    // Only code 200 closes the screen; other codes go to the base handler and
                    // set canClick back to true so the form can be submitted again.
                    if (msg.code == 200) {
                        finish();
                    } else {
                        canClick = true;
                        super.onNext(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The base handler runs first; then submitting is allowed again.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                canClick = true;
            }
        });
    }

    private void modifyTime(SortedMap<String, Object> smap) {
        // Same flow as addTime but on the modify endpoint, with an extra toast for a virtual
        // device.
        timerService.postTimerModify(smap).doOnSubscribe(noDismissdialogLoad).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, noDismissdialogLoad) {
            @Override
            public void onNext(RespMsg<Object> msg) {
                try {
                    if (msg.code == 200) {
                        finish();
                    } else {
                        canClick = true;
                        super.onNext(msg);
                    }
                    // Runs after any reply, success or not, whenever isVirtual is set.
                    if (isVirtual)
                        showShortToast("虚拟设备暂不支持该功能");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                canClick = true;
            }
        });
    }

    /**
     * 开始时间、通风时长、星期设置项的点击
     */
    @SensorsDataInstrumented
    public void onViewClicked(View view) {
        // Dispatches on the row id wired in initView; any other id opens nothing and is only
        // tracked.
        switch (view.getId()) {
            case R.id.rl_start_time:
                showStartTimeDialog();
                break;
            case R.id.rl_duration:
                showGearDialog();
                break;
            case R.id.rl_period:
                showWeekDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the weekday list in a bottom sheet. The confirm button and the dismiss listener both
     * rebuild the tvPeriod summary from the current isSelect flags.
     */
    private void showWeekDialog() {
        // Cleared before counting so each summary counts the days anew.
        countWeek = 0;//先置0
        BaseDialog baseDialog2 = new BaseDialog(mContext, R.layout.dialog_week);
        baseDialog2.show();
        baseDialog2.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog2.setGravity(Gravity.BOTTOM);
        baseDialog2.findViewById(R.id.iv_ok).setOnClickListener(v -> {
            String s = "";
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect) {
                    countWeek++;
                    s += adapter.getData().get(i).week + "、";
                }
            }
            if (countWeek == 5 && s.contains("一") && s.contains("二") && s.contains("三") && s.contains("四") && s.contains("五")) {
                s = "每个工作日";
                countWeek = 0;
            } else if (countWeek == 2 && s.contains("六") && s.contains("日")) {
                countWeek = 0;
                s = "周末";
            } else if (countWeek == 7) {
                countWeek = 0;
                s = "每天";
            }
            if (!TextUtils.isEmpty(s)) {
                if (s.endsWith("、")) {
                    s = s.substring(0, s.length() - 1);
                }
            }
            tvPeriod.setText(s);
            baseDialog2.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs on every dismissal, including the dismiss() from the confirm button and closing the
        // sheet by other means, so tvPeriod always follows the live selection.
        baseDialog2.setOnDismissListener(dialog -> {
            String s = "";
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).isSelect) {
                    countWeek++;
                    s += adapter.getData().get(i).week + "、";
                }
            }
            if (countWeek == 5 && s.contains("一") && s.contains("二") && s.contains("三") && s.contains("四") && s.contains("五")) {
                s = "每个工作日";
                countWeek = 0;
            } else if ((countWeek == 2 && s.contains("六") && s.contains("日"))) {
                countWeek = 0;
                s = "周末";
            } else if (countWeek == 7) {
                countWeek = 0;
                s = "每天";
            }
            if (!TextUtils.isEmpty(s)) {
                if (s.endsWith("、")) {
                    s = s.substring(0, s.length() - 1);
                }
            }
            tvPeriod.setText(s);
        });
        // The dialog reuses the activity's adapter and the mListWeek data, so toggles remain
        // across openings, and finishSetting reads those same flags.
        RecyclerView mRecyclerView = (RecyclerView) baseDialog2.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Together these three give the 24-hour start: hour = selectDatePosition2 + 12 *
     * selectDatePosition1, with the minute 0..59 from selectDatePosition3.
     */
    private int selectDatePosition1;//上下午
    private int selectDatePosition2;//时
    private int selectDatePosition3;//分

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void showStartTimeDialog() {
        BaseDialog baseDialog2 = new BaseDialog(mContext, R.layout.layout_out_for_ventilation_add_base_dialog2);
        baseDialog2.show();
        baseDialog2.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog2.setGravity(Gravity.BOTTOM);
        // Each wheel opens on the value in its field, so reopening the dialog shows the last
        // picked or decoded time.
        PickerView pv_date = baseDialog2.findViewById(R.id.pv_date);
        pv_date.setLoop(false);
        pv_date.setData(timeList1, selectDatePosition1);
        PickerView pv_time = baseDialog2.findViewById(R.id.pv_time);
        ArrayList<String> list1 = new ArrayList<>();
        // Hour labels run 00 to 11; the morning/afternoon wheel supplies the other twelve hours.
        for (int i = 0; i < 12; i++) {
            list1.add(String.format("%02d", i) + "时");
        }
        pv_time.setLoop(false);
        pv_time.setData(list1, selectDatePosition2);
        PickerView pv_time2 = baseDialog2.findViewById(R.id.pv_time2);
        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            list2.add(String.format("%02d", i) + "分");
        }
        pv_time2.setLoop(false);
        pv_time2.setData(list2, selectDatePosition3);
        // The pick listeners write the fields as the wheels move; the start-time label changes
        // only when the confirm button is pressed.
        pv_date.setOnPickListener((pickerView, item, position) -> selectDatePosition1 = position);
        pv_time.setOnPickListener((pickerView, item, position) -> selectDatePosition2 = position);
        pv_time2.setOnPickListener((pickerView, item, position) -> selectDatePosition3 = position);
        baseDialog2.findViewById(R.id.tv_true).setOnClickListener(v -> {
            tvStartTime.setText(timeList1.get(selectDatePosition1) + " " +
                    String.format("%02d", selectDatePosition2) + ":" +
                    String.format("%02d", selectDatePosition3));
            baseDialog2.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        baseDialog2.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            baseDialog2.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 通风时长 选择5分钟 10分钟 15分钟
     */
    private void showGearDialog() {
        // A single duration wheel over timeList, with a one-item "时长" column beside it as a
        // caption.
        BaseDialog baseDialog2 = new BaseDialog(mContext, R.layout.layout_device_info_g01_base_dialog);
        baseDialog2.show();
        baseDialog2.setDialogWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseDialog2.setGravity(Gravity.BOTTOM);
        PickerView pv_date = baseDialog2.findViewById(R.id.pv_packer_time);
        pv_date.setLoop(false);
        pv_date.setData(timeList, selectPosition);
        PickerView pv_time = baseDialog2.findViewById(R.id.pv_packer_time_str);
        ArrayList<String> list1 = new ArrayList<>();
        list1.add("时长");
        pv_time.setLoop(false);
        pv_time.setData(list1);
        // Writes the picked index straight into selectPosition, which finishSetting maps to 300,
        // 600 or 900 seconds.
        pv_date.setOnPickListener((pickerView, item, position) -> selectPosition = position);
        baseDialog2.findViewById(R.id.tv_true).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Refreshes the label from the picked index so the placeholder check in
                // finishSetting passes.
                tvDuration.setText(timeList.get(selectPosition));
                baseDialog2.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        baseDialog2.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                baseDialog2.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
