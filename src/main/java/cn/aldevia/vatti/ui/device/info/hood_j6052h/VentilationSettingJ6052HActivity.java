/*
 * Shows a device's timed-ventilation schedules, fetched from the timer service, as a list; each
 * row shows the start time, the run length, a weekday summary and an on/off switch. onResume
 * drives getData, which sends a signed request, shows the returned list and starts deleteTimer for
 * each single-run timer whose end has passed. The count and exe fields pair those deletes with
 * their answers, and the list reloads once every delete has answered and at least one succeeded.
 * Toggling a switch goes through modifyTimer. Tapping a row or the add button opens
 * VentilationSettingAddJ6052HActivity with the device, the current list and edit or count extras.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6052h;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @des 油烟机定时通风
 */
public class VentilationSettingJ6052HActivity extends BaseActivity {


    /**
     * 定时服务
     */
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);

    /**
     * Parsed from the "Key_Vcoo_Device_Info" extra in initData and stays null when that extra is
     * empty; getData and deleteTimer read its deviceId, and both screens' bundles carry it back
     * out as JSON.
     */
    private DeviceListBean.ListBean deviceListBean;
    /**
     * Its data list is the only local copy of the timers; the enabled-count checks, modifyTimer's
     * position lookup and the "mList" extra all read from it.
     */
    private BaseQuickAdapter<VentilationBean, BaseViewHolder> mAdapter;
    /**
     * Number of delete requests that have answered, by success or error, since the last list load;
     * compared against count in deleteTimer.
     */
    private int exe = 0;
    /**
     * Number of expired single-run timers whose delete was started by the last list load.
     */
    int count = 0;
    /**
     * Whether any delete request has succeeded since the last list load.
     */
    private boolean deleted = false;
    /**
     * View references bound by findViewById in initView; only tvTitle, rvTime and swipe are used
     * afterwards.
     */
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rvTime;
    SwipeRefreshLayout swipe;
    TextView tvReservationAdd;

    @Override
    public void initData() {
        // The device extra is parsed only when present and non-empty, so a missing extra leaves
        // deviceListBean null.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("Key_Vcoo_Device_Info"))) {
            deviceListBean = (DeviceListBean.ListBean) GsonUtils.fromJson(getIntent().getStringExtra("Key_Vcoo_Device_Info"), DeviceListBean.ListBean.class);
        }
    }

    @Override
    public BasePersenter createPersenter() {
        // No presenter; requests go straight to timerService from this activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting;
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

        // Binds one timer row; the click listeners are set again on every bind, so they capture
        // the bean and holder of the current binding.
        mAdapter = new BaseQuickAdapter<VentilationBean, BaseViewHolder>(R.layout.item_ventilation) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(BaseViewHolder holder, VentilationBean bean) {

                TextView tv_time = holder.getView(R.id.tv_time);
                TextView tv_info = holder.getView(R.id.tv_info);

                // startTime is read as two-digit hour at offsets 0–1 and minute at 3–4, e.g.
                // "08:30" gives "08" and "30"; a missing or shorter string is caught and leaves
                // both null, which then prints as "null".
                String hour = null;
                String minute = null;
                try {
                    hour = bean.triggerCondition.condition.get(0).startTime.substring(0, 2);
                    minute = bean.triggerCondition.condition.get(0).startTime.substring(3, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SwitchView sb = (SwitchView) holder.getView(R.id.sb);
                // The enabled count is taken from the adapter data before modifyTimer changes this
                // row, so when switching on, the row itself still counts as disabled: with five
                // others enabled, exeC is 5 and the switch is turned back off.
                sb.setOnClickListener(view -> {
                    int exeC = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                            exeC++;
                        }
                    }
                    if (exeC >= 5 && sb.isOpened()) {
                        sb.setOpened(false);
                        showShortToast("当前最多可同时激活5个定时");
                        return;
                    }
                    // Uses the holder's position at click time, not the position it was bound at,
                    // so rows that moved since binding still map to the right bean.
                    modifyTimer(holder.getAdapterPosition(), sb.isOpened());
                });

                sb.setOpened(bean.triggerCondition.condition.get(0).enable == 1);

                // Run length in seconds defaults to 600; only a non-zero delay on an action whose
                // property is "wGear" replaces it, the last such action winning, and any
                // exception, such as a null action list, falls back to 600.
                int delay = 600;
                try {
                    for (int i = 0; i < bean.action.size(); i++) {
                        if (bean.action.get(i).delay != 0) {
                            if ("wGear".equals(bean.action.get(i).property)) {
                                delay = bean.action.get(i).delay;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    delay = 600;
                }

                // Integer division gives whole minutes: 600 s shows "10分钟", 90 s shows "1分钟".
                tv_time.setText(hour + ":" + minute + " " + delay / 60 + "分钟");

                String week = "";
                ArrayList<String> list = new ArrayList<>();
                // Each character of the week string that is a digit 1 to 7 adds the matching
                // weekday, Monday to Sunday; other characters add nothing, e.g. "135" gives 一, 三,
                // 五.
                if ("week".equals(bean.triggerCondition.condition.get(0).period)) {
                    try {
                        for (int i = 0; i < bean.triggerCondition.condition.get(0).week.length(); i++) {
                            if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("1")) {
                                list.add("一");
                            } else if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("2")) {
                                list.add("二");
                            } else if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("3")) {
                                list.add("三");
                            } else if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("4")) {
                                list.add("四");
                            } else if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("5")) {
                                list.add("五");
                            } else if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("6")) {
                                list.add("六");
                            } else if ((bean.triggerCondition.condition.get(0).week.charAt(i) + "").contains("7")) {
                                list.add("日");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("once".equals(bean.triggerCondition.condition.get(0).period)) {
                    // single-run timers list no weekdays
                }
                // One to six days show "每周" plus the comma-joined days, e.g. "每周一,三,五"; exactly
                // Monday to Friday becomes "工作日", exactly Saturday and Sunday "每周末", seven entries
                // "每天", and none, which covers every "once" timer, "单次".
                if (list.size() > 0 && list.size() < 7) {
                    for (int i = 0; i < list.size(); i++) {
                        week += list.get(i) + ",";
                    }
                    week = "每周" + week.substring(0, week.length() - 1);
                    if (list.size() == 5) {
                        if (week.contains("一") && week.contains("二") && week.contains("三") && week.contains("四") && week.contains("五")) {
                            week = "工作日";
                        }
                    } else if (list.size() == 2) {
                        if (week.contains("六") && week.contains("日")) {
                            week = "每周末";
                        }
                    }
                    tv_info.setText(week);
                } else if (list.size() == 7) {
                    tv_info.setText("每天");
                } else if (list.size() == 0) {
                    tv_info.setText("单次");
                }

                // Opens the edit screen with the tapped timer's JSON, its position and the whole
                // list, on top of this activity's own extras.
                holder.itemView.setOnClickListener(view -> {
                    Bundle bundle = getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putString("json", GsonUtils.toJson(bean));
                    bundle.putInt("position", holder.getAdapterPosition());
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(VentilationSettingAddJ6052HActivity.class, bundle);
                });
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(mAdapter);


        // Pull-to-refresh reloads the list; onResume later replaces this listener with an
        // equivalent one.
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
                // Allows the swipe gesture only when the list is empty or scrolled to the top,
                // i.e. the first visible child is not above the top edge.
                swipe.setEnabled(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reinstalls the refresh listener and fires it at once, so the list reloads every time
        // this screen comes back into view, including after adding or editing a timer.
        SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                getData();
            }
        };
        swipe.setOnRefreshListener(listener);
        listener.onRefresh();
    }

    public void onViewClicked(View view) {
        // Reuses this activity's own extras as the bundle passed on to the add screen.
        Bundle bundle = getIntent().getExtras();
        switch (view.getId()) {
            case R.id.tv_reservation_add:
                // Caps the list at five timers before opening the add screen.
                if (mAdapter.getData().size() >= 5) {
                    showShortToast("最多添加5条预约");
                    return;
                }
                // The number of enabled timers goes to the add screen as "count", together with
                // the current list.
                int exeC = 0;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                        exeC++;
                    }
                }
                bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                bundle.putInt("count", exeC);
                bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                readyGo(VentilationSettingAddJ6052HActivity.class, bundle);

                break;
        }
    }

    /**
     * 获取所有定时
     */

    private void getData() {
        // Request parameters are collected in a TreeMap; the signature is computed over the map as
        // it stands, so "sign" is put only after it, and any field put later is not in what
        // getMD5Sign saw.
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        maps.put("timestamp", SysUtils.getTime());
        maps.put("accessKeyId", Const.ACCESS_KEY_ID);
        maps.put("deviceId", deviceListBean.deviceId);
        String strSign = SysUtils.getMD5Sign(maps, Const.APP_ACCESS_KEY_SECRET);
        maps.put("sign", strSign);

        // Both subscribe and observe are on the main thread, so the callbacks below can touch the
        // views directly.
        timerService.postTimerList(maps)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> ventilationRespMsg) {
                        // The spinner stops before the body runs, so a failure while parsing the
                        // list still ends the refresh.
                        swipe.setRefreshing(false);
                        try {
                            super.onNext(ventilationRespMsg);
                            // Resets the delete bookkeeping before scanning, so deleteTimer's
                            // answers are compared against this load only.
                            count = 0;
                            exe = 0;
                            deleted = false;
                            for (int i = 0; i < ventilationRespMsg.data.size(); i++) {
                                // Only "once" timers are checked; startDate is parsed as yyyyMMdd,
                                // giving midnight of the start day, and the end-time test runs
                                // only once that midnight has passed.
                                if ("once".equals(ventilationRespMsg.data.get(i).triggerCondition.condition.get(0).period)) {
                                    long time = TimeUtils.string2Millis(ventilationRespMsg.data.get(i).triggerCondition.condition.get(0).startDate, new SimpleDateFormat("yyyyMMdd"));
                                    if (System.currentTimeMillis() > time) {

                                        String mHour = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH"));
                                        String mMinute = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("mm"));
                                        int cHour = Integer.valueOf(mHour);
                                        int cMinute = Integer.valueOf(mMinute);

                                        int startHour = Integer.parseInt(ventilationRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                                        int startMinute = Integer.parseInt(ventilationRespMsg.data.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));

                                        // Unlike the row display, this takes the last non-null,
                                        // non-zero delay of any action and defaults to 0, so a
                                        // timer with no delay counts as ended at its start minute.
                                        int delay = 0;
                                        for (int k = 0; k < ventilationRespMsg.data.get(i).action.size(); k++) {
                                            if (ventilationRespMsg.data.get(i).action.get(k).delay != null) {
                                                if (ventilationRespMsg.data.get(i).action.get(k).delay != 0) {
                                                    delay = ventilationRespMsg.data.get(i).action.get(k).delay;
                                                }
                                            }
                                        }

                                        // Compares against the timer's end on its start date. The
                                        // end is its start plus the delay, which is in seconds,
                                        // converted to minutes. For example, start "08:30" with a
                                        // 600 s delay ends 8*60+30+10 = 520 minutes after midnight
                                        // of the start date; from 08:41 that day on, the timer
                                        // counts as finished and is deleted.
                                        if (System.currentTimeMillis() > time + (startHour * 60L + startMinute + delay / 60) * 60000L) {
                                            count++;
                                            deleteTimer(ventilationRespMsg.data.get(i).id);
                                        }
                                    }
                                }
                            }

                            // The full list is shown, expired timers included; they disappear on
                            // the reload that deleteTimer triggers.
                            mAdapter.setEmptyView(R.layout.layout_empty);
                            mAdapter.setNewData(ventilationRespMsg.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Changes the bean in the adapter's list in place, then turns it into a key-sorted map through
     * a JSON round trip so all its fields, plus isCloudFunc, are signed and sent.
     */
    private void modifyTimer(int position, boolean sbc) {
        VentilationBean ventilationBean = mAdapter.getData().get(position);
        // The switch state is written to the local bean before the request, so on success the row
        // already matches without a reload.
        ventilationBean.triggerCondition.condition.get(0).enable = sbc ? 1 : 0;
        ventilationBean.accessToken = SharedPreferencesUtils.getString("login", "token");
        ventilationBean.timestamp = SysUtils.getTime();
        ventilationBean.accessKeyId = Const.ACCESS_KEY_ID;
        SortedMap<String, Object> maps = BLJSON.parseObject(BLJSON.toJSONString(ventilationBean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        maps.put("isCloudFunc", 1);
        String strSign = SysUtils.getMD5Sign(maps, Const.APP_ACCESS_KEY_SECRET);
        maps.put("sign", strSign);

        timerService.postTimerModify(maps)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onNext(RespMsg<Object> objectrespMsg) {
                        try {
                            if (objectrespMsg.code != 200) {//没有成功
                                // On failure the base handler gets the response and the list
                                // reloads, bringing the locally changed enable flag back in line
                                // with the server.
                                super.onNext(objectrespMsg);
                                getData();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Deletes one timer by id, sent as sceneId; called only from getData for expired single-run
     * timers.
     */
    private void deleteTimer(String id) {
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        maps.put("timestamp", SysUtils.getTime());
        maps.put("accessKeyId", Const.ACCESS_KEY_ID);
        maps.put("deviceId", deviceListBean.deviceId);
        maps.put("sceneId", id);
        maps.put("isCloudFunc", 1);
        String strSign = SysUtils.getMD5Sign(maps, Const.APP_ACCESS_KEY_SECRET);
        maps.put("sign", strSign);

        timerService.postTimerDelete(maps)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request still counts as answered, so exe can reach count even
                        // when some deletes fail.
                        exe++;
                    }

                    @Override
                    public void onNext(RespMsg<Object> objectrespMsg) {
                        // Counted before anything else so an exception in the base handler cannot
                        // stop exe from reaching count.
                        exe++;
                        try {
                            super.onNext(objectrespMsg);
                            if (objectrespMsg.code == 200) {
                                deleted = true;
                            }
                            // Reloads only when every delete started in getData has answered,
                            // and only if at least one of them succeeded.
                            if (exe == count && deleted) {
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
