/*
 * Shows a device's ventilation timers in a pull-to-refresh list, lets the user switch each one on
 * or off, and opens the add/edit screen for them. Each list load from the timer service also
 * deletes one-off timers whose start time plus run length has passed, then reloads once those
 * deletions finish; the load and delete callbacks share the exe, count and deleted fields for
 * this. Every request is a sorted parameter map holding the token, timestamp and access key, plus
 * an MD5 sign over those entries. The list reloads on each resume and on pull, with caps of five
 * entries and five enabled timers.
 */
package cn.aldevia.vatti.ui.device.info.hood_j6018h;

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
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class VentilationSettingJ6018HActivity extends BaseActivity {
    TextView tvBack;
    TextView tvTitle;
    TextView tvRight;
    ConstraintLayout clTitlebar;
    RecyclerView rvTime;
    SwipeRefreshLayout swipe;
    TextView tvReservationAdd;
    /**
     * Adapter whose data list supplies the enabled counts, the positions used by modifyTimer and
     * the lists passed to the add screen; modifyTimer changes its items in place.
     */
    private BaseQuickAdapter<VentilationBean, BaseViewHolder> mAdapter;

    /**
     * Device parsed from the intent in initData; its deviceId scopes every request, and it stays
     * null when the extra is missing or empty.
     */
    private DeviceListBean.ListBean deviceListBean;
    private final TimerService timerService = new RetrofitManager().getDefaultClient(TimerService.class);
    /**
     * Deletions finished in the current cleanup pass, success or error; reset together with count
     * and deleted each time a list arrives.
     */
    private int exe = 0;
    /**
     * Deletions started in the current cleanup pass. Responses are delivered on the main thread,
     * so none can run until the loop that starts the pass has ended, and count is final when they
     * compare against it.
     */
    int count = 0;
    /**
     * Set when any deletion in the current pass returns code 200.
     */
    private boolean deleted = false;

    /**
     * Deletes one timer, sent as sceneId, for this device.
     */
    private void deleteTimer(String id) {
        // TreeMap keeps the keys in sorted order; the sign is computed from the entries added
        // before it, so it never covers itself.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("deviceId", deviceListBean.deviceId);
        treeMap.put("sceneId", id);
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerDelete(treeMap)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        exe++;
                    }

                    @Override
                    public void onNext(RespMsg<Object> t) {
                        // Counted before the try, so a response that throws later still counts as
                        // finished.
                        exe++;
                        try {
                            super.onNext(t);
                            if (t.code == 200) {
                                // Only code 200 marks a success; other codes still count toward
                                // exe.
                                deleted = true;
                            }
                            // The list is reloaded once, only when the number of finished
                            // deletions reaches the number started in this pass and at least one
                            // succeeded; an error still counts as finished but never triggers the
                            // reload itself.
                            if (exe == count && deleted) {
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Loads the device's timer list, starts deletion of expired one-off timers, and shows the full
     * list.
     */
    private void getData() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("accessToken", SharedPreferencesUtils.getString("login", "token"));
        treeMap.put("timestamp", SysUtils.getTime());
        treeMap.put("accessKeyId", Const.ACCESS_KEY_ID);
        treeMap.put("deviceId", deviceListBean.deviceId);
        treeMap.put("sign", SysUtils.getMD5Sign(treeMap, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerList(treeMap)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<ArrayList<VentilationBean>>>(mContext, dialogLoad) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the pull indicator on failure too, otherwise it would keep
                        // spinning.
                        swipe.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RespMsg<ArrayList<VentilationBean>> t) {
                        swipe.setRefreshing(false);
                        try {
                            super.onNext(t);

                            // Starts a new cleanup pass, so counts from an earlier list never mix
                            // with this one.
                            count = 0;
                            exe = 0;
                            deleted = false;
                            // Delete one-off timers whose run time has already passed
                            for (int i = 0; i < t.data.size(); i++) {
                                // Only the first condition of each timer is read, here and
                                // everywhere else in this class.
                                if ("once".equals(t.data.get(i).triggerCondition.condition.get(0).period)) {
                                    // startDate in yyyyMMdd becomes the millis of that day's local
                                    // midnight; this first check skips timers whose date has not
                                    // yet begun.
                                    long longData = TimeUtils.string2Millis(t.data.get(i).triggerCondition.condition.get(0).startDate, new SimpleDateFormat("yyyyMMdd"));
                                    if (System.currentTimeMillis() > longData) {
                                        String hour = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("HH"));
                                        String mm = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("mm"));
                                        int currentHour = Integer.valueOf(hour);
                                        int currentMM = Integer.valueOf(mm);
                                        // startTime is read as a two-digit hour at characters 0-1
                                        // and minutes at 3-4, so "08:30" gives 8 and 30.
                                        int startHour = Integer.parseInt(t.data.get(i).triggerCondition.condition.get(0).startTime.substring(0, 2));
                                        int startMM = Integer.parseInt(t.data.get(i).triggerCondition.condition.get(0).startTime.substring(3, 5));
                                        int wGear = 0;
                                        // Run length in seconds comes from the last action with a
                                        // non-null, nonzero delay; it stays 0 when no action has
                                        // one.
                                        for (int j = 0; j < t.data.get(i).action.size(); j++) {
                                            if (t.data.get(i).action.get(j).delay != null && t.data.get(i).action.get(j).delay != 0) {
                                                wGear = t.data.get(i).action.get(j).delay;
                                            }
                                        }
                                        // Deletes only when now is past start plus the run length
                                        // in whole minutes on the start date, e.g. start 08:30
                                        // with a delay of 600 s gives 510 + 10 = 520 minutes after
                                        // that midnight, so from 08:41 that day on it qualifies.
                                        if (System.currentTimeMillis() > longData + (startHour * 60L + startMM + wGear / 60) * 60000L) {
                                            count++;
                                            deleteTimer(t.data.get(i).id);
                                        }
                                    }
                                }
                            }

                            // Set before the data so an empty response shows the empty layout.
                            mAdapter.setEmptyView(R.layout.empty_device);
                            // The list shown still holds timers just sent for deletion; they drop
                            // out when the reload after the deletions arrives.
                            mAdapter.setNewData(t.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sets the enable flag of the row at pos directly on the adapter's item, so the row already
     * shows the new state, then sends the whole item as the modify request.
     */
    private void modifyTimer(int pos, boolean enable) {
        VentilationBean ventilationBean = mAdapter.getData().get(pos);
        ventilationBean.triggerCondition.condition.get(0).enable = enable ? 1 : 0;
        ventilationBean.accessToken = SharedPreferencesUtils.getString("login", "token");
        ventilationBean.timestamp = SysUtils.getTime();
        ventilationBean.accessKeyId = Const.ACCESS_KEY_ID;
        // The bean goes through JSON into a sorted map, so each of its fields, including the
        // token, timestamp and key just set, becomes a request parameter before signing.
        SortedMap<String, Object> mapToken = BLJSON.parseObject(BLJSON.toJSONString(ventilationBean), new TypeToken<SortedMap<String, Object>>() {
        }.getType());
        mapToken.put("sign", SysUtils.getMD5Sign(mapToken, Const.APP_ACCESS_KEY_SECRET));
        timerService.postTimerModify(mapToken)
                .doOnSubscribe(dialogLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomDisposableForJava<RespMsg<Object>>(mContext, dialogLoad) {
                    @Override
                    public void onNext(RespMsg<Object> t) {
                        try {
                            // On failure, report it and reload the list to restore the switch state
                            if (t.code != 200) {
                                super.onNext(t);
                                getData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * No presenter is used; requests go straight to timerService.
     */
    @Override
    public BasePersenter createPersenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ventilation_setting_j6018h;
    }

    @Override
    public void initData() {
        // The device arrives as JSON under this key, and the same key carries it on to the add
        // screen.
        String json = getIntent().getStringExtra("Key_Vcoo_Device_Info");
        if (!TextUtils.isEmpty(json)) {
            deviceListBean = GsonUtils.fromJson(json, DeviceListBean.ListBean.class);
        }
    }

    @Override
    public void initView() {
        tvBack = findViewById(R.id.tvBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        clTitlebar = findViewById(R.id.cl_titlebar);
        rvTime = findViewById(R.id.rv_time);
        swipe = findViewById(R.id.swipe);
        tvReservationAdd = findViewById(R.id.tvReservationAdd);

        findViewById(R.id.tvReservationAdd).setOnClickListener(this::onViewClicked);

        tvTitle.setText("定时通风");
        // Each row shows the start time with run minutes, a switch and the repeat days, and opens
        // the edit screen on tap.
        mAdapter = new BaseQuickAdapter<VentilationBean, BaseViewHolder>(R.layout.item_ventilation_time) {

            @Override
            @SuppressLint("SetTextI18n")
            public void convert(BaseViewHolder helper, VentilationBean item) {

                TextView tvTime = helper.getView(R.id.tv_time);
                TextView tvData = helper.getView(R.id.tv_data);
                String startHour = null;
                String startMM = null;
                try {
                    // On a short or missing startTime the exception is caught and the hour and
                    // minute stay null.
                    startHour = item.triggerCondition.condition.get(0).startTime.substring(0, 2);
                    startMM = item.triggerCondition.condition.get(0).startTime.substring(3, 5);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SwitchView mSwitchView = helper.getView(R.id.mSwitchView);
                mSwitchView.setOnClickListener(v -> {
                    // The enabled count comes from the stored flags, which the tapped row has not
                    // yet changed. With five already on, a switch that reports opened is turned
                    // back off with a limit toast and no request is sent.
                    int onNumber = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                            onNumber++;
                        }
                    }
                    if (onNumber >= 5 && mSwitchView.isOpened() == true) {
                        mSwitchView.setOpened(false);
                        showShortToast("当前最多可同时激活5个定时");
                    } else {
                        // The adapter position is read at click time, since the holder may have
                        // been bound to another row since.
                        modifyTimer(helper.getAdapterPosition(), mSwitchView.isOpened());
                    }
                });
                // The switch mirrors the stored flag each time the row is bound.
                if (item.triggerCondition.condition.get(0).enable == 1) {
                    mSwitchView.setOpened(true);
                } else {
                    mSwitchView.setOpened(false);
                }
                int wGear;
                try {
                    // Defaults to 300 s. Only actions on the wGear property with a nonzero delay
                    // override it, and the result is shown in whole minutes: 900 s shows as 15min,
                    // and any exception falls back to 5.
                    wGear = 300;
                    for (int i = 0; i < item.action.size(); i++) {
                        if (item.action.get(i).delay != 0 && "wGear".equals(item.action.get(i).property)) {
                            wGear = item.action.get(i).delay;
                        }
                    }
                    wGear = wGear / 60;
                } catch (Exception e) {
                    e.printStackTrace();
                    wGear = 5;
                }

                tvTime.setText(startHour + ":" + startMM + " " + wGear + "min");
                List<String> list = new ArrayList();
                if ("week".equals(item.triggerCondition.condition.get(0).period)) {
                    try {
                        // Each character of the week string is matched to a day label, 1 for
                        // Monday through 7 for Sunday; other characters add nothing, so "135"
                        // gives Monday, Wednesday and Friday.
                        for (int i = 0; i < item.triggerCondition.condition.get(0).week.length(); i++) {
                            if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("1")) {
                                list.add("每周一");
                            } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("2")) {
                                list.add("每周二");
                            } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("3")) {
                                list.add("每周三");
                            } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("4")) {
                                list.add("每周四");
                            } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("5")) {
                                list.add("每周五");
                            } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("6")) {
                                list.add("每周六");
                            } else if (("" + item.triggerCondition.condition.get(0).week.charAt(i)).contains("7")) {
                                list.add("每周日");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("once".equals(item.triggerCondition.condition.get(0).period)) {
                    list.add("单次");
                }
                // One to six labels are joined with commas and the trailing comma is trimmed.
                // Exactly Monday to Friday becomes the workday text and exactly Saturday and
                // Sunday the weekend text, while seven labels show the every-day text. With no
                // labels, or more than seven, tvData is not set.
                if (list.size() > 0 && list.size() < 7) {
                    String s = "";
                    for (int i = 0; i < list.size(); i++) {
                        s = s + list.get(i) + ",";
                    }
                    s = s.substring(0, s.length() - 1);
                    if (list.size() == 5) {
                        if (s.contains("一") && s.contains("二") && s.contains("三") && s.contains("四") && s.contains("五")) {
                            s = "每个工作日";
                        }
                    } else if (list.size() == 2) {
                        if (s.contains("六") && s.contains("日")) {
                            s = "每周末";
                        }
                    }

                    tvData.setText(s);
                } else if (list.size() == 7) {
                    tvData.setText("每天");
                }

                helper.itemView.setOnClickListener(v -> {
                    // Reuses the incoming extras when present and adds the device, the tapped
                    // item, its position and the whole list for the edit screen.
                    Bundle bundle = getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putString("json", GsonUtils.toJson(item));
                    bundle.putInt("position", helper.getAdapterPosition());
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(VentilationSettingAddJ6018HActivity.class, bundle);
                });
            }
        };
        rvTime.setLayoutManager(new LinearLayoutManager(this));
        rvTime.setAdapter(mAdapter);
        // This listener is replaced by the one installed in onResume.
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
                // Pull-to-refresh is enabled only when the list is empty or its first child is not
                // scrolled above the top, so dragging down mid-list scrolls instead of refreshing.
                swipe.setEnabled(
                        recyclerView.getChildCount() == 0 ? true : recyclerView.getChildAt(0).getTop() >= 0
                );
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
        // Each resume installs a fresh refresh listener and fires it at once, so the list reloads
        // on first show and again on each return to this screen.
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

    public void onViewClicked(View v) {
        // The outgoing bundle is this activity's own intent extras, filled with the device, the
        // enabled-timer count and the serialized list.
        Bundle bundle = getIntent().getExtras();
        switch (v.getId()) {
            case R.id.tvReservationAdd:
                // Adding is refused once five timers exist, whether they are on or off.
                if (mAdapter.getData().size() >= 5) {
                    showShortToast("最多添加5条预约");
                } else {
                    int onNumber = 0;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).triggerCondition.condition.get(0).enable == 1) {
                            onNumber++;
                        }
                    }
                    bundle.putString("Key_Vcoo_Device_Info", GsonUtils.toJson(deviceListBean));
                    bundle.putInt("count", onNumber);
                    bundle.putString("mList", GsonUtils.toJson(mAdapter.getData()));
                    readyGo(VentilationSettingAddJ6018HActivity.class, bundle);
                }
                break;
        }
    }

}
