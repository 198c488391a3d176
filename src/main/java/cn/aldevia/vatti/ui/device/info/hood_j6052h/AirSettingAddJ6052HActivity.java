/*
 * Adds, edits or deletes one daily timer for a hood's air function through TimerService. initData
 * reads the device, the existing timers, this entry's index and a count from extras. initView
 * fills four hour/minute pickers; when a timer JSON is given, it switches to edit mode with a
 * delete button. Saving checks that the times differ and are not duplicated, builds an AirBean,
 * flattens it into a sorted map, adds login and signing fields, then posts add or modify. Delete
 * posts only the id. A reply with code 200 closes the page.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.AirGetBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrodor.mvp.BasePersenter;
import com.dorrodor.widget.PickerView;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.SortedMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 添加或编辑一条空气管家定时：开始与结束的时、分，每天执行；时间段内空气管家开启（otcSwitch=1）
 */
public class AirSettingAddJ6052HActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    TextView tv1;
    PickerView pvPackerHour;
    PickerView pvPackerMinute;
    ConstraintLayout cl1;
    TextView tv2;
    PickerView pvPackerHourEnd;
    PickerView pvPackerMinuteEnd;
    ConstraintLayout constraintLayout7;
    TextView tvSave;

    /**
     * Client built once per activity from the default Retrofit setup.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    private DeviceListBean.ListBean deviceListBean;
    private AirGetBean airGetBean;
    /**
     * Existing timers, used only for the duplicate check. The list is empty when no extra is
     * passed.
     */
    private ArrayList<AirGetBean> mList = new ArrayList<>();
    private int position;
    private int count;

    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_air_setting_add_j6052;
    }

    @Override
    public void initData() {
        String deviceJson = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceJson)) {
            deviceListBean = GsonUtils.fromJson(deviceJson, DeviceListBean.ListBean.class);
        }
        String list = getIntent().getStringExtra("mList");
        if (!TextUtils.isEmpty(list)) {
            mList = GsonUtils.fromJson(list, new TypeToken<ArrayList<AirGetBean>>() {
            }.getType());
        }
        // The default of -1 applies when adding, so no entry is skipped in the duplicate check.
        position = getIntent().getIntExtra("position", -1);
        // Compared with 3 when a new timer's status is chosen; it is 0 when absent.
        count = getIntent().getIntExtra("count", 0);
    }

    @SuppressLint({"DefaultLocale", "CheckResult"})
    @Override
    public void initView() {
        // Picker labels are 24 hours "00时".."23时" and 60 minutes "00分".."59分", so a picker index
        // equals the hour or minute itself.
        List<String> hours = new ArrayList<>();
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d时", i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d分", i));
        }
        int startHour = 0, startMinute = 0, endHour = 0, endMinute = 0;
        String json = getIntent().getStringExtra("json");
        if (!TextUtils.isEmpty(json)) {
            airGetBean = GsonUtils.fromJson(json, AirGetBean.class);
            tvTitle.setText("编辑空气管家");
            tvSave.setText("编辑并保存");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("");
            tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_delete, 0, 0, 0);
            try {
                // Times are read as "HH:mm…", so "07:30:00" gives hour 7 and minute 30. A missing
                // or malformed time stops at the first failure, leaving that value and the later
                // ones at 0.
                startHour = Integer.parseInt(airGetBean.params.startTime.substring(0, 2));
                startMinute = Integer.parseInt(airGetBean.params.startTime.substring(3, 5));
                endHour = Integer.parseInt(airGetBean.params.endTime.substring(0, 2));
                endMinute = Integer.parseInt(airGetBean.params.endTime.substring(3, 5));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvTitle.setText("添加空气管家");
            tvSave.setText("保存并添加");
            tvRight.setVisibility(View.GONE);
        }
        pvPackerHour.setData(hours, startHour);
        pvPackerMinute.setData(minutes, startMinute);
        pvPackerHourEnd.setData(hours, endHour);
        pvPackerMinuteEnd.setData(minutes, endMinute);
        // Allows at most one save per second, so a quick double tap posts once.
        RxView.clicks(tvSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> checkTimer());
    }

    public void onViewClicked(View view) {
        // Only the title's delete button is handled. It is visible only in edit mode, where
        // airGetBean is set.
        if (view.getId() == R.id.tv_right) {
            deleteTimer();
        }
    }

    @SuppressLint("DefaultLocale")
    private void checkTimer() {
        // Picker positions become minutes of the day: 07:30 is 7*60+30 = 450, and 22:00 is 1320.
        int start = pvPackerHour.getValueIndex() * 60 + pvPackerMinute.getValueIndex();
        int end = pvPackerHourEnd.getValueIndex() * 60 + pvPackerMinuteEnd.getValueIndex();
        if (start == end) {
            showShortToast("结束时间不能与开始时间相同");
            return;
        }
        // Formatted back as HH:mm:00, so 450 gives "07:30:00". This is the form compared with
        // stored timers and sent to the server.
        String startTime = String.format("%02d:%02d:00", start / 60, start % 60);
        String endTime = String.format("%02d:%02d:00", end / 60, end % 60);
        // 同一时间段的定时只能有一条
        for (int i = 0; i < mList.size(); i++) {
            AirGetBean bean = mList.get(i);
            // Skipping index position lets an edited timer keep its own times. When adding,
            // position is -1 and every entry is checked.
            if (i != position && bean.params != null && startTime.equals(bean.params.startTime) && endTime.equals(bean.params.endTime)) {
                showShortToast("该时间段的定时已存在");
                return;
            }
        }
        AirBean airBean = new AirBean();
        airBean.startTime = startTime;
        airBean.endTime = endTime;
        airBean.week = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        // Duration in seconds between the two times: 450 to 1320 gives (1320-450)*60 = 52200.
        airBean.duration = (end - start) * 60;
        airBean.productKey = deviceListBean.productKey;
        // 开始时间已过则从明天开始
        int now = Integer.parseInt(new SimpleDateFormat("HH").format(System.currentTimeMillis())) * 60
                + Integer.parseInt(new SimpleDateFormat("mm").format(System.currentTimeMillis()));
        // Compared in minutes of the day. At 09:00 (540), a 07:30 start (450) has passed, so the
        // date is tomorrow. At exactly 07:30 it stays today.
        long day = now > start ? System.currentTimeMillis() + 24 * 60 * 60 * 1000L : System.currentTimeMillis();
        airBean.startDate = new SimpleDateFormat("yyyy-MM-dd").format(day);
        // Editing keeps the stored id and status. Adding sets status 1 while count is below 3, so
        // with a count of 3 the new timer is saved with status 0.
        if (airGetBean != null) {
            airBean.id = airGetBean.id;
            airBean.status = airGetBean.status;
        } else {
            // 最多同时激活 3 个定时，超出时新定时以关闭状态添加
            airBean.status = count < 3 ? 1 : 0;
        }
        // One action at the start time sets otcSwitch to "1"; no action is added for the end time.
        airBean.actionList = new ArrayList<>();
        AirBean.ActionListBean action = new AirBean.ActionListBean();
        action.startTime = startTime;
        action.property = new HashMap<>();
        action.property.put("otcSwitch", "1");
        airBean.actionList.add(action);

        // Round-trips the bean through JSON into a SortedMap, so its fields sit beside the request
        // fields in key order for signing.
        SortedMap<String, Object> map = BLJSON.parseObject(BLJSON.toJSONString(airBean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("missionType", "1");
        map.put("period", "2");
        map.put("deviceId", deviceListBean.deviceId);
        map.put("deviceName", deviceListBean.deviceName);
        // Signed last, over every other entry; a field put after this line would not be covered by
        // the signature.
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        (airGetBean == null ? timerService.postTimerAddV2(map) : timerService.postTimerModifyV2(map))
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            // The base subscriber's onNext runs first. Any code other than 200
                            // leaves the page open.
                            if (respMsg.code == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Assumes edit mode, since airGetBean supplies the id.
     */
    private void deleteTimer() {
        // Sorted like the save request; only the login fields and the id go into the signature.
        SortedMap<String, Object> map = new java.util.TreeMap<>();
        map.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        map.put("timestamp", SysUtils.getTime());
        map.put("accessKeyId", Const.ACCESS_KEY_ID);
        map.put("id", airGetBean.id);
        map.put("sign", SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerDeleteV2(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> respMsg) {
                        try {
                            super.onNext(respMsg);
                            if (respMsg.code == 200) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
