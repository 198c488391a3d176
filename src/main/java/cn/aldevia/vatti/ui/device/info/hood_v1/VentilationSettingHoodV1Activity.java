/*
 * Shows, toggles and prunes the scheduled ventilation timers of one hood device, fetched from a
 * timer web service. initData reads the device from the intent, initView builds the list whose
 * rows render start time, duration and weekdays, and each onResume reloads the list through
 * getData. getData also deletes one-shot timers whose run time has passed. deleteTimer tallies the
 * replies in the shared fields exe, count and deleted, so the list reloads after the last delete.
 * Switching a row calls modifyTimer, and tapping a row or the add button opens
 * VentilationSettingAddHoodV1Activity with the device, the list and either the row position or the
 * enabled count.
 */
package cn.aldevia.vatti.ui.device.info.hood_v1;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.broadlink.base.fastjson.BLJSON;
import cn.belreren.base.net.rx.RetrofitManager;
import cn.belreren.base.util.SharedPreferencesUtils;
import cn.belreren.base.util.SysUtils;
import cn.aldevia.vatti.Const;
import cn.aldevia.vatti.R;
import cn.aldevia.vatti.bean.RespMsg;
import cn.aldevia.vatti.bean.device.DeviceListBean;
import cn.aldevia.vatti.bean.device.vcoo.hoods_j6019z.VentilationBean;
import cn.aldevia.vatti.http.rxandroid.CustomDisposableForJava;
import cn.aldevia.vatti.http.service.TimerService;
import cn.aldevia.vatti.ui.BaseActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.reflect.TypeToken;
import com.dorrodor.mvp.BasePersenter;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

//通风设置
public class VentilationSettingHoodV1Activity extends BaseActivity {

    ConstraintLayout clTitlebar;
    RecyclerView rvTime;
    /**
     * Device whose timers are listed; it is set only when the intent carries Key_Vcoo_Device_Info,
     * and getData and deleteTimer read its deviceId, so it must be set before the first refresh.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Holds the list from the last successful getData; modifyTimer mutates its items in place and
     * the add and edit screens receive it as mList.
     */
    private BaseQuickAdapter<VentilationBean, BaseViewHolder> mAdapter;
    SwipeRefreshLayout swipe;
    TextView tvReservationAdd;
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    /**
     * One Retrofit service, built when the activity is constructed, serves the list, delete and
     * modify requests.
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    /**
     * exe counts answered delete callbacks, count the deletes started by the current getData, and
     * deleted records whether any succeeded; getData resets all three before issuing deletes.
     */
    private int exe = 0;
    int count = 0;
    private boolean deleted = false;

    @Override
    public BasePersenter createPersenter() {
        // No presenter is used; every request is made directly from this activity.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Installed on every resume, replacing the equivalent listener set in initView; it relies
        // on swipe having been assigned by initView.
        SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                getData();
            }
        };
        swipe.setOnRefreshListener(onRefreshListener);
        // Invoked directly so each return to the screen, for example from the add or edit screen,
        // shows the spinner and reloads the list.
        onRefreshListener.onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting_hood_v1;
    }

    @Override
    public void initData() {
        // When the extra is missing or empty, deviceListBean stays null.
        String deviceInfo = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceListBean = GsonUtils.fromJson(deviceInfo, DeviceListBean.ListBean.class);
        }
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rvTime = findViewById(R.id.rv_time);
        swipe = findViewById(R.id.swipe);
        tvReservationAdd = findViewById(R.id.tv_reservation_add);
        findViewById(R.id.tv_reservation_add).setOnClickListener(this::onViewClicked);
        tvTitle.setText("定时通风");
        mAdapter = new BaseQuickAdapter<VentilationBean, BaseViewHolder>(R.layout.item_reservation_timer) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(BaseViewHolder helper, VentilationBean item) {
                TextView tvHour = helper.getView(R.id.tv_hour);
                TextView tvNickname = helper.getView(R.id.tv_nickname);
                String s, s2;
                s = s2 = null;
                try {
                    // startTime is read as HH:mm, so "08:30" yields "08" and "30"; a shorter
                    // string or a missing condition throws, and the catch leaves both parts null.
                    s = item.triggerCondition.condition.get(0).startTime.substring(0, 2);
                    s2 = item.triggerCondition.condition.get(0).startTime.substring(3, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SwitchView switchView = helper.getView(R.id.switch_view);
                switchView.setOnClickListener(v -> {
                    int setNum = 0;
                    // The enabled count is taken from the adapter data before modifyTimer changes
                    // this row, so the current row counts only if it was already enabled.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                            setNum++;
                        }
                    }
                    // At five or more enabled timers, turning a switch on is undone locally and no
                    // request is sent; turning a switch off always reaches modifyTimer.
                    if (setNum >= 5 && switchView.isOpened()) {
                        switchView.setOpened(false);
                        showShortToast("当前最多可同时激活5个定时");
                    } else {
                        // The position is read at click time rather than bind time, so it matches
                        // the row even after the list has shifted.
                        modifyTimer(helper.getAdapterPosition(), switchView.isOpened());
                    }
                });
                switchView.setOpened(item.triggerCondition.condition.get(0).enable == 1);
                // The duration starts at 600 seconds and is replaced by the delay of the last
                // wGear action with a nonzero delay, then shown in minutes, so a delay of 900
                // shows 15分钟. A null delay fails the unboxing comparison, and the catch shows 10.
                int time = 600;
                try {
                    for (int i = 0; i < item.action.size(); i++) {
                        if (item.action.get(i).delay != 0 && "wGear".equals(item.action.get(i).property)) {
                            time = item.action.get(i).delay;
                        }
                    }
                    time = time / 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    time = 10;
                }
                tvHour.setText(s + ":" + s2 + " " + time + "分钟");
                List<String> timerList = new ArrayList<>();
                String timerCycle = "";
                // Each character of the week string maps a digit to a weekday, 1 for 一 through 7
                // for 日, and other characters are skipped, so "135" lists 一, 三 and 五; a once timer
                // adds nothing here.
                if ("week".equals(item.triggerCondition.condition.get(0).period)) {
                    try {
                        for (int i = 0; i < item.triggerCondition.condition.get(0).week.length(); i++) {
                            if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("1")) {
                                timerList.add("一");
                            } else if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("2")) {
                                timerList.add("二");
                            } else if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("3")) {
                                timerList.add("三");
                            } else if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("4")) {
                                timerList.add("四");
                            } else if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("5")) {
                                timerList.add("五");
                            } else if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("6")) {
                                timerList.add("六");
                            } else if ((item.triggerCondition.condition.get(0).week.charAt(i) + "").contains("7")) {
                                timerList.add("日");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("once".equals(item.triggerCondition.condition.get(0).period)) {

                }
                // For one to six days the labels are joined with commas after 每周. Exactly 一 to 五
                // becomes 工作日, and exactly 六 and 日 becomes 每周末. Seven days show 每天, and no days,
                // which includes every once timer, show 单次.
                if (timerList.size() > 0 && timerList.size() < 7) {
                    for (int i = 0; i < timerList.size(); i++) {
                        timerCycle += timerList.get(i) + ",";
                    }
                    timerCycle = "每周" + timerCycle.substring(0, timerCycle.length() - 1);
                    if (timerList.size() == 5) {
                        if (timerCycle.contains("一") && timerCycle.contains("二") && timerCycle.contains("三") && timerCycle.contains("四") && timerCycle.contains("五")) {
                            timerCycle = "工作日";
                        }
                    } else if (timerList.size() == 2) {
                        if (timerCycle.contains("六") && timerCycle.contains("日")) {
                            timerCycle = "每周末";
                        }
                    }
                    tvNickname.setText(timerCycle);
                } else if (timerList.size() == 7) {
                    tvNickname.setText("每天");
                } else if (timerList.size() == 0) {
                    tvNickname.setText("单次");
                }
                // Editing reuses the incoming extras and adds the device, this row as JSON, its
                // position and the whole list.
                helper.itemView.setOnClickListener(v -> {
                    Bundle bundle = getIntent().getExtras();
                    if (bundle == null)
                        bundle = new Bundle();
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putString("json", GsonUtils.toJson(item));
                    bundle.putInt("position", helper.getAdapterPosition());
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(VentilationSettingAddHoodV1Activity.class, bundle);
                });
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(mAdapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                getData();
            }
        });
        rvTime.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the list is empty or its first visible
                // child is not scrolled above the top, so dragging down inside a scrolled list
                // scrolls it instead of refreshing.
                swipe.setEnabled(recyclerView.getChildCount() == 0 ? true : (recyclerView.getChildAt(0).getTop() >= 0 ? true : false));
            }
        });
    }

    private void deleteTimer(String id) {
        // A TreeMap keeps the keys sorted for the MD5 signature; the signature is computed over
        // all other parameters and only then added under sign.
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        param.put("deviceId", deviceListBean.deviceId);
        param.put("sceneId", id);
        param.put("isCloudFunc", 1);
        String sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", sign);
        // The loading dialog is attached through doOnSubscribe, so it appears while the delete
        // runs.
        timerService.postTimerDelete(param)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error still advances exe, so the tally keeps step with count.
                        exe++;
                    }

                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        exe++;
                        try {
                            super.onNext(objectRespMsg);
                            if (objectRespMsg.code == 200) {
                                deleted = true;
                            }
                            // exe counts completed delete callbacks from onNext and onError, and
                            // the list is reloaded once when the last one answers and at least one
                            // delete succeeded. If the last callback to arrive is an error, no
                            // reload happens from this path.
                            if (exe == count && deleted) {
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getData() {
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        param.put("timestamp", SysUtils.getTime());
        param.put("accessKeyId", Const.ACCESS_KEY_ID);
        param.put("deviceId", deviceListBean.deviceId);
        String sign = SysUtils.getMD5Sign(param, Const.APP_ACCESS_KEY_SECRET);
        param.put("sign", sign);
        // There is no doOnSubscribe(dialogLoad) on this request; the swipe spinner serves as the
        // progress indicator, and both callbacks stop it.
        timerService.postTimerList(param)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> listRespMsg) {
                        swipe.setRefreshing(false);
                        try {
                            super.onNext(listRespMsg);
                            // The delete tally is reset before the scan, so replies to deletes
                            // from an earlier load are compared against this load's count.
                            count = 0;
                            exe = 0;
                            deleted = false;
                            for (int i = 0; i < listRespMsg.data.size(); i++) {
                                if ("once".equals(listRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {
                                    String d = listRespMsg.data.get(i).triggerCondition.condition.get(0).startDate;
                                    // startDate is parsed as yyyyMMdd to midnight in the device's
                                    // default time zone, so time is the start of the start day.
                                    long time = TimeUtils.string2Millis(d, new SimpleDateFormat("yyyyMMdd"));
                                    if (System.currentTimeMillis() > time) {
                                        String date = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH"));
                                        String minute = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("mm"));
                                        int h = Integer.valueOf(date);
                                        int m = Integer.valueOf(minute);
                                        String time1 = listRespMsg.data.get(i).triggerCondition.condition.get(0).startTime;
                                        int h2 = Integer.parseInt(time1.substring(0, 2));
                                        int m2 = Integer.parseInt(time1.substring(3, 5));
                                        int delay = 0;
                                        // The delay kept is that of the last action with a nonzero
                                        // delay, whatever its property, in seconds. The integer
                                        // division below drops leftover seconds, so 90 s counts as
                                        // 1 minute.
                                        for (int j = 0; j < listRespMsg.data.get(i).action.size(); j++) {
                                            if (listRespMsg.data.get(i).action.get(j).delay != null && listRespMsg.data.get(i).action.get(j).delay != 0) {
                                                delay = listRespMsg.data.get(i).action.get(j).delay;
                                            }
                                        }
                                        // Expired one-shot timers are purged client-side: the
                                        // start date has passed and the current clock minute is
                                        // past start time plus the longest nonzero action delay,
                                        // which is in seconds and converted to minutes. For
                                        // example, a start of 08:30 with a 600 s delay expires
                                        // after 08:40 on its start date; the comparison is made
                                        // against that date, so a timer from an earlier day is
                                        // purged too.
                                        if (System.currentTimeMillis() > time + (h2 * 60L + m2 + delay / 60) * 60000L) {
                                            count++;
                                            deleteTimer(listRespMsg.data.get(i).id);
                                        }
                                    }
                                }
                            }
                            // The full list is shown at once, including timers just sent for
                            // deletion; the reload after the last reply, when a delete has
                            // succeeded, removes them.
                            mAdapter.setEmptyView(R.layout.view_empty);
                            mAdapter.setNewData(listRespMsg.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void modifyTimer(int position, boolean onOff) {
        // The row's bean is changed in place, so the new enable flag and the credential fields
        // stay in the adapter data until getData replaces the list.
        VentilationBean bean = mAdapter.getData().get(position);
        bean.triggerCondition.condition.get(0).enable = onOff ? 1 : 0;
        bean.accessToken = SharedPreferencesUtils.getString("login", "token");
        bean.timestamp = SysUtils.getTime();
        bean.accessKeyId = Const.ACCESS_KEY_ID;
        // The bean is serialized with BLJSON and read back as a SortedMap, so all its fields plus
        // isCloudFunc are signed in key order, as in the TreeMap requests.
        String json = BLJSON.toJSONString(bean);
        Type type = new TypeToken<SortedMap<String, Object>>() {
        }.getType();
        SortedMap<String, Object> map = BLJSON.parseObject(json, type);
        map.put("isCloudFunc", 1);
        String md5Sign = SysUtils.getMD5Sign(map, Const.APP_ACCESS_KEY_SECRET);
        map.put("sign", md5Sign);
        timerService.postTimerModify(map)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> objectRespMsg) {
                        try {
                            // Only a reply with a code other than 200 is passed to the base
                            // handler and triggers getData, which reloads the list from the
                            // server; a 200 reply keeps the local change without a reload.
                            if (objectRespMsg.code != 200) {
                                super.onNext(objectRespMsg);
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        // The intent extras are reused for navigation, so the add path needs the activity to have
        // been started with extras.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tv_reservation_add:
                // Here the limit is five timers in total, enabled or not, while the row switches
                // limit how many are enabled at once.
                if (mAdapter.getData().size() >= 5) {
                    showShortToast("最多添加5条预约");
                } else {
                    int setNum = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                            setNum++;
                        }
                    }
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    // The add screen receives the enabled count as count, while the edit path
                    // sends the row position instead.
                    bundle.putInt("count", setNum);
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(VentilationSettingAddHoodV1Activity.class, bundle);
                }
                break;
        }
    }
}
